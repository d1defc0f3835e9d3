/*
 * Maps a response envelope of code, msg and a nested data object. DataBean carries a companyCarId,
 * three int flags and a list of StopAddressesBean entries, each with an id, a name and an
 * isDefault int. No class declares a constructor, so every instance starts with defaults (0 or
 * null) and is filled through setters or reflection.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

public class SendCheckCarBean {

    private int code;
    /**
     * Stays null until set, so check it for null before reading DataBean fields.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {

        private String companyCarId;

        public String getCompanyCarId() {
            return companyCarId;
        }

        public void setCompanyCarId(String companyCarId) {
            this.companyCarId = companyCarId;
        }
        private int bindCarType;
        private int noCarStatus;
        private int isPrompt;
        /**
         * Stored and returned by reference with no copy and no default value. It is null if never
         * set, and changes made through the returned list show in the bean.
         */
        private List<StopAddressesBean> stopAddresses;

        public int getBindCarType() {
            return bindCarType;
        }

        public void setBindCarType(int bindCarType) {
            this.bindCarType = bindCarType;
        }

        public int getNoCarStatus() {
            return noCarStatus;
        }

        public void setNoCarStatus(int noCarStatus) {
            this.noCarStatus = noCarStatus;
        }

        public int getIsPrompt() {
            return isPrompt;
        }

        public void setIsPrompt(int isPrompt) {
            this.isPrompt = isPrompt;
        }

        public List<StopAddressesBean> getStopAddresses() {
            return stopAddresses;
        }

        public void setStopAddresses(List<StopAddressesBean> stopAddresses) {
            this.stopAddresses = stopAddresses;
        }

        public static class StopAddressesBean {

            private String carAddressId;
            private String carAddressName;
            /**
             * An int rather than a boolean, and nothing here enforces that exactly one address in
             * the list has it set.
             */
            private int isDefault;

            public String getCarAddressId() {
                return carAddressId;
            }

            public void setCarAddressId(String carAddressId) {
                this.carAddressId = carAddressId;
            }

            public String getCarAddressName() {
                return carAddressName;
            }

            public void setCarAddressName(String carAddressName) {
                this.carAddressName = carAddressName;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}

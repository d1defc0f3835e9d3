/*
 * Reply model listing branches. Each entry holds company details, car fields, run and SMS
 * settings, and a list of stop addresses shaped like CarAddressListBean's entries minus property
 * and tag.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 车辆可选网点 (companyCar/companyList): each branch with the stops of its company.
 */
public class CarCompanyBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * A String here but an int in CompanyAddressBean and CarAddressListBean, so matching a
         * branch to its stops needs a conversion.
         */
        private String companyId;
        private String companyName;
        private String property;
        private String tag;
        /**
         * The int fields stay 0 unless the reply sets them, so a 0 cannot be told apart from a
         * missing value.
         */
        private int bindCarType;
        private int carId;
        private String carCode;
        private int runType;
        private int msgDistanceSign;
        private int smsSendStatus;
        private int smsType;
        /**
         * Kept as the reply's text, with no parsing done here.
         */
        private String sendTime;
        /**
         * Null unless the reply sets it, and the getter returns this list itself.
         */
        private List<CompanyAddressBean> companyAddress;

        public String getCompanyId() { return companyId; }
        public String getCompanyName() { return companyName; }
        public String getProperty() { return property; }
        public String getTag() { return tag; }
        public int getBindCarType() { return bindCarType; }
        public int getCarId() { return carId; }
        public String getCarCode() { return carCode; }
        public int getRunType() { return runType; }
        public int getMsgDistanceSign() { return msgDistanceSign; }
        public int getSmsSendStatus() { return smsSendStatus; }
        public int getSmsType() { return smsType; }
        public String getSendTime() { return sendTime; }
        public List<CompanyAddressBean> getCompanyAddress() { return companyAddress; }

        public static class CompanyAddressBean {
            private int id;
            private int companyId;
            private String stopAddress;

            public int getId() { return id; }
            public int getCompanyId() { return companyId; }
            public String getStopAddress() { return stopAddress; }
        }
    }
}

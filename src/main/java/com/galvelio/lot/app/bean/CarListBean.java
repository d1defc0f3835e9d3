/*
 * Holds the company car list reply. The private fields have no setters, so they are filled from
 * the reply's JSON keys by name. Only data can be read, each row describing one car with its
 * company, stop and SMS state.
 */
package com.galvelio.lot.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆列表 (companyCar/getCarList); one row is also passed to EditCarActivity as JSON.
 */
public class CarListBean {

    /**
     * code and msg are filled from the reply but have no getters, so callers can only tell success
     * by whether data holds rows.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    /**
     * It is Serializable so a row can travel in an Intent extra. Every field is an int or a
     * String, so nothing more is needed for that.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int carId;
        private int companyId;
        private String companyName;
        private String carCode;
        private String carName;
        private String property;
        private String tag;
        private String companyAddress;
        private String stopAddress;
        /**
         * The stop appears both as readable text (stopAddress) and as its id here, so an edit can
         * keep the id while the text is shown.
         */
        private int stopAddressId;
        private int bindCarType;
        private int isOnline;
        private int runType;
        private int msgDistanceSign;
        private int smsSendStatus;
        private int smsType;
        private String sendTime;

        public int getId() { return id; }
        public int getCarId() { return carId; }
        public int getCompanyId() { return companyId; }
        public String getCompanyName() { return companyName; }
        public String getCarCode() { return carCode; }
        public String getCarName() { return carName; }
        public String getProperty() { return property; }
        public String getTag() { return tag; }
        public String getCompanyAddress() { return companyAddress; }
        public String getStopAddress() { return stopAddress; }
        public int getStopAddressId() { return stopAddressId; }
        public int getBindCarType() { return bindCarType; }
        public int getIsOnline() { return isOnline; }
        public int getRunType() { return runType; }
        public int getMsgDistanceSign() { return msgDistanceSign; }
        public int getSmsSendStatus() { return smsSendStatus; }
        public int getSmsType() { return smsType; }
        public String getSendTime() { return sendTime; }
    }
}

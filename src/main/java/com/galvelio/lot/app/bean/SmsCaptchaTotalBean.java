/*
 * Holds the count of parcels waiting at one car stop, along with the company, car and address ids
 * that the count was taken for.
 */
package com.galvelio.lot.app.bean;

/**
 * 待取件统计 (companyCarThird/getAddressSmsCaptchaCount): how many parcels wait at a car stop.
 */
public class SmsCaptchaTotalBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int count;
        private int companyId;
        private int companyCarId;
        /**
         * carAddressId is a String, while the other two ids are ints, so compare it as text.
         */
        private String carAddressId;

        public int getCount() { return count; }
        public int getCompanyId() { return companyId; }
        public int getCompanyCarId() { return companyCarId; }
        public String getCarAddressId() { return carAddressId; }
    }
}

/*
 * Holds the detail of one parcel: who and where it belongs to, its express company, and an ordered
 * list of steps. Each step has a title, an int status, a time and a message.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 到派 单条详情 (daopaiDetails/detail): the parcel and its step list in data.data.
 */
public class DPDetailsCodeBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public DataBeanX getData() { return data; }

    /**
     * It is named DataBeanX because the step class nested inside it already takes the name
     * DataBean. Both names must stay as they are, since the JSON keys map to the fields, not to
     * the class names.
     */
    public static class DataBeanX {
        private String barCode;
        private String siteName;
        private String siteLoginName;
        private String expressCompany;
        private String expressCompanyText;
        private String userName;
        private String userPhone;
        private String property;
        private String tag;
        private String createTime;
        /**
         * The key data appears twice: the outer reply's data is this object, and its own data is
         * the step list, so callers reach the steps through getData().getData().
         */
        private List<DataBean> data;

        public String getBarCode() { return barCode; }
        public String getSiteName() { return siteName; }
        public String getSiteLoginName() { return siteLoginName; }
        public String getExpressCompany() { return expressCompany; }
        public String getExpressCompanyText() { return expressCompanyText; }
        public String getUserName() { return userName; }
        public String getUserPhone() { return userPhone; }
        public String getProperty() { return property; }
        public String getTag() { return tag; }
        public String getCreateTime() { return createTime; }
        public List<DataBean> getData() { return data; }

        /**
         * One step of the parcel's progress, kept in reply order.
         */
        public static class DataBean {
            private String title;
            private int status;
            private String time;
            private String msg;

            public String getTitle() { return title; }
            public int getStatus() { return status; }
            public String getTime() { return time; }
            public String getMsg() { return msg; }
        }
    }
}

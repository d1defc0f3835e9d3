/*
 * Reply model listing stop addresses, where each entry carries an id, an owning company id, a
 * property, a tag and the address text.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 停靠站点列表 (companyCar/address/select).
 */
public class CarAddressListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        /**
         * An int here, while CarCompanyBean.DataBean.companyId is a String, so comparing them
         * needs a conversion.
         */
        private int companyId;
        private String property;
        private String tag;
        private String stopAddress;

        public int getId() { return id; }
        public int getCompanyId() { return companyId; }
        public String getProperty() { return property; }
        public String getTag() { return tag; }
        public String getStopAddress() { return stopAddress; }
    }
}

package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * Receive-package list page (Gson): code 1 = ok, data holds the parcels.
 */
public class ReceiveListBean {
    private int code;
    private String msg;
    private List<Data> data;

    public int getCode() { return code; }
    public List<Data> getData() { return data; }

    public static class Data {
        private int id;
        private String status;
        private String express_no;
        private String express_company_text;
        private String express_fee;
        private String remark;
        private String save_at;
        private String cancel_at;
        private String pick_at;
        private String id_number;
        private Company company;
        private Door door;
        private User send_user;
        private User receive_user;

        public int getId() { return id; }
        public String getStatus() { return status; }
        public String getExpress_no() { return express_no; }
        public void setExpress_no(String express_no) { this.express_no = express_no; }
        public String getExpress_company_text() { return express_company_text; }
        public String getExpress_fee() { return express_fee; }
        public String getRemark() { return remark; }
        public String getSave_at() { return save_at; }
        public String getCancel_at() { return cancel_at; }
        public String getPick_at() { return pick_at; }
        public String getId_number() { return id_number; }
        public Company getCompany() { return company; }
        public Door getDoor() { return door; }
        public User getSend_user() { return send_user; }
        public User getReceive_user() { return receive_user; }
    }

    public static class Company {
        private String company_id;
        private String property;
        private String tag;

        public String getCompany_id() { return company_id; }
        public String getProperty() { return property; }
        public String getTag() { return tag; }
    }

    public static class Door {
        private String door_number;

        public String getDoor_number() { return door_number; }
    }

    public static class User {
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String addr;

        public String getName() { return name; }
        public String getMobile() { return mobile; }
        public String getProvince() { return province; }
        public String getCity() { return city; }
        public String getArea() { return area; }
        public String getAddr() { return addr; }
    }
}

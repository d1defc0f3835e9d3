package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * Paid-for-me bindings and applications (Gson): data holds each with the paying user.
 */
public class PaidBindedInfo {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        private int id;
        private String create_at;
        private PayedUser payeduser;

        public int getId() { return id; }
        public String getCreate_at() { return create_at; }
        public PayedUser getPayeduser() { return payeduser; }
    }

    public static class PayedUser {
        private String nickname;
        private String mobile;

        public String getNickname() { return nickname; }
        public String getMobile() { return mobile; }
    }
}

package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * 代付绑定列表 (bound payers / pending requests): code, msg and the rows in data.
 */
public class PaidBindedInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String create_at;
        public PayedUser payeduser;

        public int getId() { return id; }
    }

    public static class PayedUser {
        public String nickname;
        public String mobile;
    }
}

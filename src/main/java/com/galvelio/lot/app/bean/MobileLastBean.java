/*
 * Holds the receivers whose phone numbers end in the digits queried. Each match gives a name, a
 * full phone and an address, so a courier can pick the right receiver.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 手机后4位匹配 (device_api/getMobilesByLast4): data.match_list of receivers.
 */
public class MobileLastBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * The field name keeps the reply's underscore key so that by-name mapping finds it.
         */
        private List<MatchListBean> match_list;

        public List<MatchListBean> getMatch_list() { return match_list; }

        public static class MatchListBean {
            private String user_name;
            private String user_phone;
            private String user_address;

            public String getUser_name() { return user_name; }
            public String getUser_phone() { return user_phone; }
            public String getUser_address() { return user_address; }
        }
    }
}

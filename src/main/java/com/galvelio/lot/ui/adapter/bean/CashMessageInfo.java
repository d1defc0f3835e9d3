package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * Withdrawal messages (Gson): status 0 = ok, result holds the messages.
 */
public class CashMessageInfo {
    private int status;
    private String msg;
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int id;
        private String create_at;

        public int getId() { return id; }
        public String getCreate_at() { return create_at; }
    }
}

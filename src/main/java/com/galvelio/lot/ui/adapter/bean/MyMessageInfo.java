package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * The courier's messages (Gson): status 0 = ok, result holds the messages.
 */
public class MyMessageInfo {
    private int status;
    private String msg;
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int id;
        private String content;
        private String create_time;

        public int getId() { return id; }
        public String getContent() { return content; }
        public String getCreate_time() { return create_time; }
    }
}

package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * Feedback records (Gson): reply_status 0 means replied (reply_content).
 */
public class FeedbackInfo {
    private int code;
    private String msg;
    private List<DataBean> data;


    public static class DataBean {
        private String content;
        private String create_time;
        private int reply_status;
        private String reply_content;

        public String getContent() { return content; }
        public String getCreate_time() { return create_time; }
        public int getReply_status() { return reply_status; }
        public String getReply_content() { return reply_content; }
    }
}

package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * 意见反馈记录: code, msg and the feedback rows in data.
 */
public class FeedbackInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String content;
        public String create_time;
        public int reply_status;
        public String reply_content;
    }
}

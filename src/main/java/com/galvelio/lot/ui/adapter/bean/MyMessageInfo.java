package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * 我的消息列表: status, msg and the messages in result.
 */
public class MyMessageInfo {

    public int status;
    public String msg;
    public List<ResultBean> result;

    public static class ResultBean {
        public int id;
        public String content;
        public String create_time;
    }
}

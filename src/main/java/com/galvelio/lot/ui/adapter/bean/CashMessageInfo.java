package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * 提现消息列表: status, msg and the messages in result.
 */
public class CashMessageInfo {

    public int status;
    public String msg;
    public List<ResultBean> result;

    public static class ResultBean {
        public int id;
        public String create_at;
    }
}

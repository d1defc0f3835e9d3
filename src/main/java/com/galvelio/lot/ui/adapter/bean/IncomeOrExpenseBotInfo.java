package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * 机器人收支记录: code, msg and the payments in data.
 */
public class IncomeOrExpenseBotInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String fee;
        public String duration_months;
        public String pay_time;
    }
}

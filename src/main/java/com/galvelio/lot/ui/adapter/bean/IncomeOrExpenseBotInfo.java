package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * Bottom-sheet (底单) payments (Gson): code 1 = ok, data holds fee, months bought and pay time.
 */
public class IncomeOrExpenseBotInfo {
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String fee;
        private String duration_months;
        private String pay_time;

        public String getFee() { return fee; }
        public String getDuration_months() { return duration_months; }
        public String getPay_time() { return pay_time; }
    }
}

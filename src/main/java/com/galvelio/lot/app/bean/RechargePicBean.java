/*
 * Holds the recharge plans, each an id, a month string and a price string. Both are kept as text
 * as the reply sends them.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 小包充值套餐 (finace/getSheetRechargeItem).
 */
public class RechargePicBean {

    private int code;
    private String msg;
    private List<Data> data;

    public List<Data> getData() { return data; }

    public static class Data {
        private int id;
        private String month;
        private String price;

        public int getId() { return id; }
        public String getMonth() { return month; }
        public String getPrice() { return price; }
    }
}

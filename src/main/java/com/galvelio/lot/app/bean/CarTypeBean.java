/*
 * Holds the car type list reply; each entry pairs an int type, used as the value to send, with the
 * text shown for it.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 车辆类型 (companyCar/carTypeList).
 */
public class CarTypeBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int type;
        private String text;

        public int getType() { return type; }
        public String getText() { return text; }
    }
}

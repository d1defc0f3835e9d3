/*
 * Holds the stops a car can park at, each with an int id and a name to show.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 车辆停靠站点 (companyCar/checkStop): the stops in data.data.
 */
public class StopStationBean {

    private int code;
    private String msg;
    private DataBeanX data;

    public DataBeanX getData() { return data; }

    /**
     * The outer data object wraps a second data list, so the stops are read as
     * getData().getData().
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private int id;
            private String name;

            public int getId() { return id; }
            public String getName() { return name; }
        }
    }
}

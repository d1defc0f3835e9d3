/*
 * Reply model of the vehicle station list. Only data can be read, and each DataBean gives a
 * station's name and its vehicleBusinessStatus as a string.
 */
package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * 车辆站点列表 (code 200): the stations in data.
 */
public class StationItem {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String name;
        private String vehicleBusinessStatus;

        public String getName() { return name; }
        public String getVehicleBusinessStatus() { return vehicleBusinessStatus; }
    }
}

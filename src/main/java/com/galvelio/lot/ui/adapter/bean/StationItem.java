package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * Stop stations of an express car (Gson): name and business status.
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

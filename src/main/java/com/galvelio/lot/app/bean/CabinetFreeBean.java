/*
 * Reply model whose data is a bare list rather than an object; each entry pairs a group name with
 * its free count, which stays 0 unless set.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 柜机空闲格口 (v2/app_api/getCabinetFreeDoorData): one row per cabinet group.
 */
public class CabinetFreeBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String cabinet_group_name;
        private int free_num;

        public String getCabinet_group_name() { return cabinet_group_name; }
        public int getFree_num() { return free_num; }
    }
}

/*
 * Holds free door counts grouped by door type. The reply uses status and result rather than code
 * and data, matching the cabinet-side API.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 空闲格口 by door type: result.list of {door_type, count}.
 */
public class EmptyDoorNewBean {

    private int status;
    private String msg;
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String door_type;
            /**
             * count is the number of free doors of the door_type string beside it.
             */
            private int count;

            public String getDoor_type() { return door_type; }
            public int getCount() { return count; }
        }
    }
}

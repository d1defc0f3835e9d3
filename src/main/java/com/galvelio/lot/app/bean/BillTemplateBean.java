/*
 * Reply model where annotations bind JSON keys to differently named fields, while status and msg
 * bind by their own names.
 */
package com.galvelio.lot.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 计费规则 (Cabinet/billTemplateText): result.door_list of {door_type, door_type_text, content}.
 */
public class BillTemplateBean {

    private int status;
    private String msg;
    @SerializedName("result")
    private ResultBean resultBean;

    public ResultBean getResultBean() { return resultBean; }

    public static class ResultBean {
        @SerializedName("door_list")
        private List<DoorListBean> doorListBeanList;

        public List<DoorListBean> getDoorListBeanList() { return doorListBeanList; }

        public static class DoorListBean {
            /**
             * These fields bind by name, so their underscores must match the reply's keys.
             */
            private String door_type;
            private String door_type_text;
            private String content;

            public String getDoor_type() { return door_type; }
            public String getDoor_type_text() { return door_type_text; }
            public String getContent() { return content; }
        }
    }
}

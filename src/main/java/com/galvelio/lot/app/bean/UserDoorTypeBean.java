/*
 * Holds the door types a cabinet uses. Each entry pairs a key to send back with a door_type label
 * to show.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 柜机在用格口类型 (Cabinet/getCompanyUsedDoorType): result.used_door_type.
 */
public class UserDoorTypeBean {

    private int status;
    private String msg;
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<UsedDoorTypeBean> used_door_type;

        public List<UsedDoorTypeBean> getUsed_door_type() { return used_door_type; }

        public static class UsedDoorTypeBean {
            /**
             * door_type_key is the value to send in requests, and door_type is the text shown for
             * it.
             */
            private String door_type_key;
            private String door_type;

            public String getDoor_type_key() { return door_type_key; }
            public String getDoor_type() { return door_type; }
        }
    }
}

/*
 * Read-only reply model whose nested classes mirror the reply's nesting and expose getters only.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 代充值快递员手机号列表 (User/getAutoloadMobileList): data.autoload_mobile_list of {text, value}.
 */
public class AutoloadMobileBean {

    /**
     * Null unless the reply sets data, so callers check it before reading the list.
     */
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<AutoloadMobileListBean> autoload_mobile_list;

        /**
         * Returns the list itself, not a copy.
         */
        public List<AutoloadMobileListBean> getAutoload_mobile_list() { return autoload_mobile_list; }

        public static class AutoloadMobileListBean {
            private String text;
            private int value;

            public String getText() { return text; }
            public int getValue() { return value; }
        }
    }
}

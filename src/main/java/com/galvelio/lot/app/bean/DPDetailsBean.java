/*
 * Holds one page of detail records; each record gives an id, a barcode and a creation time, and is
 * enough to list a parcel and request its detail by id or barcode.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 到派 详情记录列表 (daopaiDetails/list): one page of records.
 */
public class DPDetailsBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Only records is mapped, so paging totals in the reply are not kept.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() { return records; }

        public static class RecordsBean {
            private int id;
            private String barCode;
            private String createTime;

            public int getId() { return id; }
            public String getBarCode() { return barCode; }
            public String getCreateTime() { return createTime; }
        }
    }
}

/*
 * Holds one page of account flow records, each a title, a fee and a creation time.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 到派 流水 (toPai/*Record): one page of records; fee in fen (or li).
 */
public class ExpenseBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() { return records; }

        public static class RecordsBean {
            private String title;
            /**
             * fee is kept as the raw String from the reply, so any division into yuan is done by
             * whoever shows it.
             */
            private String fee;
            private String createAt;

            public String getTitle() { return title; }
            public String getFee() { return fee; }
            public String getCreateAt() { return createAt; }
        }
    }
}

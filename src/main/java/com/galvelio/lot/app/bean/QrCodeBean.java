/*
 * Holds the cabinet state returned after a courier scans in. It can also be built by hand through
 * its constructors, for example to build a reply locally.
 */
package com.galvelio.lot.app.bean;

/**
 * 扫码进柜 (Pay/beforePost): the cabinet the courier checked in to.
 */
public class QrCodeBean {

    private int code;
    private String msg;
    private Data data;

    /**
     * A hand-built instance sets all three top-level fields, just as a parsed reply would.
     */
    public QrCodeBean(int code, String msg, Data data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public Data getData() { return data; }

    public static class Data {
        private int is_strand;
        private int is_privacy;
        private int is_sheet;
        private int is_video;
        private int cabinet_type;
        private String company_id;
        private String double_side;
        private String platform_type;
        private int status;
        private String property;
        private String tag;

        /**
         * This constructor leaves property and tag null. Only a parsed reply fills them, so
         * callers of getProperty or getTag must allow for null.
         */
        public Data(int is_strand, int is_privacy, int is_sheet, int is_video, int cabinet_type, String company_id, String double_side, String platform_type, int status) {
            this.is_strand = is_strand;
            this.is_privacy = is_privacy;
            this.is_sheet = is_sheet;
            this.is_video = is_video;
            this.cabinet_type = cabinet_type;
            this.company_id = company_id;
            this.double_side = double_side;
            this.platform_type = platform_type;
            this.status = status;
        }

        /**
         * Of the Data fields, only company_id, double_side, property and tag have getters; the int
         * flags can be set but not read back.
         */
        public String getCompany_id() { return company_id; }
        public String getDouble_side() { return double_side; }
        public String getProperty() { return property; }
        public String getTag() { return tag; }
    }
}

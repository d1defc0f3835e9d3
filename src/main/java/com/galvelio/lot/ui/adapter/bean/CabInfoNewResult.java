/*
 * Holds a result with a status code, a message and a list of ResultBean entries. Each ResultBean
 * carries counts for a range of sizes, a tag, a property, a company id, a like value and a
 * door_list of DoorListBean entries, each a door type, its text and a count. Every class keeps its
 * data in private fields with plain getters and setters. The toString methods nest, so printing
 * the outer object prints the entire tree.
 */
package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

public class CabInfoNewResult {

    /**
     * Stores whatever code is set; nothing in this class interprets it.
     */
    private int status;
    private String msg;
    /**
     * Null until setResult is called. The getter returns this same list reference rather than a
     * copy.
     */
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // List.toString calls each ResultBean's toString, which in turn prints its door list, so
        // the whole tree appears on one line. A null result prints as "null".
        return "CabInfoNewResult{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        /**
         * The total is a separate stored value and is not computed from the size counts below.
         */
        private int total;
        private int small;
        private int big;
        private int middle;
        /**
         * The explicit 0 here and on supersmall is the same as Java's default for an int field.
         */
        private int superbig=0;
        private int supersmall=0;
        private String tag;
        private String property;
        private int company_id;
        /**
         * Stored as an int rather than a boolean, so any integer can be held.
         */
        private int is_like;

        /**
         * The four prefixed size counts default to 0 until their setters are called.
         */
        private int xxsuperbig;
        private int xsuperbig;
        private int xsupersmall;
        private int xxsupersmall;

        /**
         * Null until setDoor_list is called, and toString then prints "null" for it.
         */
        private List<DoorListBean> door_list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSmall() {
            return small;
        }

        public void setSmall(int small) {
            this.small = small;
        }

        public int getBig() {
            return big;
        }

        public void setBig(int big) {
            this.big = big;
        }

        public int getMiddle() {
            return middle;
        }

        public void setMiddle(int middle) {
            this.middle = middle;
        }

        public int getSuperbig() {
            return superbig;
        }

        public void setSuperbig(int superbig) {
            this.superbig = superbig;
        }

        public int getSupersmall() {
            return supersmall;
        }

        public void setSupersmall(int supersmall) {
            this.supersmall = supersmall;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getXxsuperbig() {
            return xxsuperbig;
        }

        public void setXxsuperbig(int xxsuperbig) {
            this.xxsuperbig = xxsuperbig;
        }

        public int getXsuperbig() {
            return xsuperbig;
        }

        public void setXsuperbig(int xsuperbig) {
            this.xsuperbig = xsuperbig;
        }

        public int getXsupersmall() {
            return xsupersmall;
        }

        public void setXsupersmall(int xsupersmall) {
            this.xsupersmall = xsupersmall;
        }

        public int getXxsupersmall() {
            return xxsupersmall;
        }

        public void setXxsupersmall(int xxsupersmall) {
            this.xxsupersmall = xxsupersmall;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this bean.
         */
        public List<DoorListBean> getDoor_list() {
            return door_list;
        }

        public void setDoor_list(List<DoorListBean> door_list) {
            this.door_list = door_list;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "total=" + total +
                    ", small=" + small +
                    ", big=" + big +
                    ", middle=" + middle +
                    ", superbig=" + superbig +
                    ", supersmall=" + supersmall +
                    ", tag='" + tag + '\'' +
                    ", property='" + property + '\'' +
                    ", company_id=" + company_id +
                    ", is_like=" + is_like +
                    ", xxsuperbig=" + xxsuperbig +
                    ", xsuperbig=" + xsuperbig +
                    ", xsupersmall=" + xsupersmall +
                    ", xxsupersmall=" + xxsupersmall +
                    ", door_list=" + door_list +
                    '}';
        }

        /**
         * Static nested class, so it can be created without a ResultBean instance.
         */
        public static class DoorListBean {

            private String door_type;
            private String door_type_text;
            /**
             * A plain int that defaults to 0 when never set.
             */
            private int count;


            @Override
            public String toString() {
                // Quotes the two string fields and leaves the count unquoted; null strings print
                // as 'null'.
                return "DoorListBean{" +
                        "door_type='" + door_type + '\'' +
                        ", door_type_text='" + door_type_text + '\'' +
                        ", count=" + count +
                        '}';
            }

            public String getDoor_type() {
                return door_type;
            }

            public void setDoor_type(String door_type) {
                this.door_type = door_type;
            }

            public String getDoor_type_text() {
                return door_type_text;
            }

            public void setDoor_type_text(String door_type_text) {
                this.door_type_text = door_type_text;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}

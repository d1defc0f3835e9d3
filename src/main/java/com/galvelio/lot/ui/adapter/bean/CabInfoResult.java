/*
 * Reply model of the empty-compartment query: status, msg, and one Result per cabinet. Each Result
 * has its company id, property and tag, the free compartment counts for each size from supersmall
 * to superbig, and is_like.
 */
package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * 空箱查询: status, msg and per cabinet the free compartments by size in result.
 */
public class CabInfoResult {

    public int status;
    public String msg;
    public List<Result> result;

    public static class Result {
        public String property;
        public String tag;
        public int company_id;
        public int supersmall;
        public int small;
        public int middle;
        public int big;
        public int superbig;
        public int is_like;

        public int getSupersmall() { return supersmall; }
        public int getSmall() { return small; }
        public int getMiddle() { return middle; }
        public int getBig() { return big; }
        public int getSuperbig() { return superbig; }
    }
}

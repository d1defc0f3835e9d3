package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * Empty-cabinet list (Gson): per cabinet its name parts, free box counts by size and whether it is a favourite (is_like 1).
 */
public class CabInfoResult {
    private List<Result> result;


    public static class Result {
        private String property;
        private String tag;
        private int supersmall;
        private int small;
        private int middle;
        private int big;
        private int superbig;
        private int is_like;

        public String getProperty() { return property; }
        public String getTag() { return tag; }
        public int getSupersmall() { return supersmall; }
        public int getSmall() { return small; }
        public int getMiddle() { return middle; }
        public int getBig() { return big; }
        public int getSuperbig() { return superbig; }
        public int getIs_like() { return is_like; }
    }
}

package com.galvelio.lot.ui.adapter.bean;

import java.util.List;

/**
 * Sign settings per express company (Gson): switch (1 on) and hours until auto sign (0 off).
 */
public class SignSettingBean {
    private int code;
    private String msg;
    private List<Data> data;

    public List<Data> getData() { return data; }

    public static class Data {
        private String name;
        private String value;
        private int btn_switch;
        private int over_time_hour;

        public String getName() { return name; }
        public String getValue() { return value; }
        public int getBtn_switch() { return btn_switch; }
        public void setBtn_switch(int btn_switch) { this.btn_switch = btn_switch; }
        public int getOver_time_hour() { return over_time_hour; }
    }
}

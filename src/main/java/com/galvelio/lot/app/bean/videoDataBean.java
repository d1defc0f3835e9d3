/*
 * Holds the monitoring video reply: for each cabinet, its id, name, a done flag and its camera
 * list. Cameras carry serial, ip, name, prefix name and a second serial. Both nested classes have
 * setters, so they can be built in code as well as parsed.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 监控视频 (Smscaptcha/historyVideoDetail): the cabinet and its cameras.
 */
public class videoDataBean {

    private int code;
    private String msg;
    /**
     * result has no getter here, so the list of cabinets is not read through this class.
     */
    private List<ResultBean> result;

    /**
     * It has setters for every field but only one getter (company_id), so it is mostly written in
     * code rather than read back.
     */
    public static class ResultBean {
        private int company_id;
        private String company_name;
        private int is_done;
        private List<CameraBean> camera;

        public int getCompany_id() { return company_id; }
        public void setCompany_id(int company_id) { this.company_id = company_id; }
        public void setCompany_name(String company_name) { this.company_name = company_name; }
        public void setIs_done(int is_done) { this.is_done = is_done; }
        public void setCamera(List<CameraBean> camera) { this.camera = camera; }

        /**
         * CameraBean is also what a choice row (FakeBean) can carry, so picking a row in a list
         * yields the camera itself. All of its fields have both a getter and a setter.
         */
        public static class CameraBean {
            private String camera_sn;
            private String ip;
            private String name;
            private String prefix_name;
            private String wif_sn;

            public String getCamera_sn() { return camera_sn; }
            public void setCamera_sn(String camera_sn) { this.camera_sn = camera_sn; }
            public String getIp() { return ip; }
            public void setIp(String ip) { this.ip = ip; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getPrefix_name() { return prefix_name; }
            public void setPrefix_name(String prefix_name) { this.prefix_name = prefix_name; }
            public String getWif_sn() { return wif_sn; }
            public void setWif_sn(String wif_sn) { this.wif_sn = wif_sn; }
        }
    }
}

/*
 * Holds the list of misdelivered parcels. Unlike most replies here, result is directly a list,
 * with no wrapper object around it.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 误投件列表 (cab_api/get_problem_package_list): status 0 and the parcels in result.
 */
public class ProblemBean {

    private int status;
    private String msg;
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        /**
         * captcha_id is an int, while company_id is kept as a String, following the reply's own
         * types.
         */
        private int captcha_id;
        private String company_id;
        private String bar_code;
        private String area_no;
        private String address;
        private String error_msg;

        public int getCaptcha_id() { return captcha_id; }
        public String getCompany_id() { return company_id; }
        public String getBar_code() { return bar_code; }
        public String getArea_no() { return area_no; }
        public String getAddress() { return address; }
        public String getError_msg() { return error_msg; }
    }
}

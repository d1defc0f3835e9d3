/*
 * Nested reply model: a code, a message, and data holding one site with its list of accounts, each
 * with a company, its text, a name and a status.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 到派 登录/注册 (daopaiAccount/bindRequest): the site found for the login name and its accounts.
 */
public class BindQeqestBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String siteId;
        private String siteName;
        private String siteLoginName;
        /**
         * Null unless the reply includes accounts.
         */
        private List<AccountsBean> accounts;

        public String getSiteId() { return siteId; }
        public String getSiteName() { return siteName; }
        public String getSiteLoginName() { return siteLoginName; }
        public List<AccountsBean> getAccounts() { return accounts; }

        public static class AccountsBean {
            private String company;
            private String companyText;
            private String name;
            /**
             * status is the only field here with a setter, so an account's status can change after
             * parsing while the rest stays as received.
             */
            private int status;

            public String getCompany() { return company; }
            public String getCompanyText() { return companyText; }
            public String getName() { return name; }
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
        }
    }
}

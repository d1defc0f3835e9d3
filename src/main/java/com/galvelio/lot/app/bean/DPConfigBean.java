/*
 * Holds the account binding reply: the bound account's id, bind and status flags, its site login
 * name, and one entry per express company with that company's own switch.
 */
package com.galvelio.lot.app.bean;

import java.util.List;

/**
 * 到派 配置 (daopaiAccount/config): the bound account and its per-company switches.
 */
public class DPConfigBean {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int accountId;
        private int bindStatus;
        private int failStatusIn;
        private int status;
        private String siteLoginName;
        /**
         * accounts can be null or empty when the reply carries none, so callers must check before
         * iterating.
         */
        private List<AccountsBean> accounts;

        public int getAccountId() { return accountId; }
        public int getBindStatus() { return bindStatus; }
        public int getFailStatusIn() { return failStatusIn; }
        public int getStatus() { return status; }
        public String getSiteLoginName() { return siteLoginName; }
        public List<AccountsBean> getAccounts() { return accounts; }

        /**
         * company is the code, companyText the label to show, and status this company's own
         * switch, separate from the account-wide status above.
         */
        public static class AccountsBean {
            private String company;
            private String companyText;
            private int status;

            public String getCompany() { return company; }
            public String getCompanyText() { return companyText; }
            public int getStatus() { return status; }
        }
    }
}

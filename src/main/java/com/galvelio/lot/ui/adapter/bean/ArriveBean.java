/*
 * Holds an account id, company, name and one boolean flag, all set by the constructor and each
 * readable and replaceable on its own through its getter and setter. Nothing is validated, so the
 * strings may be null.
 */
package com.galvelio.lot.ui.adapter.bean;

public class ArriveBean {

    private int accont_id;
    private String accont_company;
    private String accont_name;
    private boolean is_true;

    public ArriveBean(int accont_id, String accont_company, String accont_name, boolean is_true) {
        this.accont_id = accont_id;
        this.accont_company = accont_company;
        this.accont_name = accont_name;
        this.is_true = is_true;
    }

    public int getAccont_id() {
        return accont_id;
    }

    public void setAccont_id(int accont_id) {
        this.accont_id = accont_id;
    }

    public String getAccont_company() {
        return accont_company;
    }

    public void setAccont_company(String accont_company) {
        this.accont_company = accont_company;
    }

    public String getAccont_name() {
        return accont_name;
    }

    public void setAccont_name(String accont_name) {
        this.accont_name = accont_name;
    }

    /**
     * The getter for the boolean flag is named with an is prefix, giving isIs_true.
     */
    public boolean isIs_true() {
        return is_true;
    }

    public void setIs_true(boolean is_true) {
        this.is_true = is_true;
    }

}

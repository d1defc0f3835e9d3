/*
 * Holds one record of twenty-one values, all set together by a single constructor, each with a
 * getter and setter, plus a toString for logging. No value is checked or converted; each is stored
 * exactly as passed, including null strings.
 */
package com.galvelio.lot.app.bean;

public class HistoryExpressBean {

    /**
     * Flag-like values such as is_done and is_overtime are plain ints, so any int is accepted;
     * which numbers mean what is left to the code that reads them.
     */
    private int is_done;
    private int type;
    private int group_id;
    private String mobile;
    private String bar_code;
    /**
     * create_at, pick_at and update_time stay raw strings with no parsing or format check, so
     * ordering them needs parsing first, or a fixed-width format if they are compared as text.
     */
    private String create_at;
    private String pick_at;
    private String done_from;
    private String update_time;
    private int is_overtime;
    /**
     * door_id is an int here, while OpenDoorBean keeps its door_id as a String. Moving an id
     * between the two needs a conversion, and a non-numeric string would fail to parse.
     */
    private int door_id;
    private int sms_captcha_id;
    private int code;
    private String property;
    private String tag;
    private String address;
    private int door_number;
    private String status_in;
    private String status_sign;
    private String express_company;
    /**
     * Unlike the int flags above, this status is a String, so an unset value is null rather than
     * 0.
     */
    private String forbid_pickup_status;

    public String getForbid_pickup_status() {
        return forbid_pickup_status;
    }

    public void setForbid_pickup_status(String forbid_pickup_status) {
        this.forbid_pickup_status = forbid_pickup_status;
    }

    /**
     * The only constructor. There is no no-argument form, so every instance needs all twenty-one
     * values passed in declaration order. Neighbouring parameters often share a type, such as the
     * ints door_id, sms_captcha_id and code, so swapping two of them still compiles and silently
     * stores values under the wrong fields. Adding a field means updating every call.
     */
    public HistoryExpressBean(int is_done, int type, int group_id, String mobile, String bar_code, String create_at, String pick_at, String done_from, String update_time, int is_overtime, int door_id, int sms_captcha_id, int code, String property, String tag, String address, int door_number, String status_in, String status_sign, String express_company, String forbid_pickup_status) {
        this.is_done = is_done;
        this.type = type;
        this.group_id = group_id;
        this.mobile = mobile;
        this.bar_code = bar_code;
        this.create_at = create_at;
        this.pick_at = pick_at;
        this.done_from = done_from;
        this.update_time = update_time;
        this.is_overtime = is_overtime;
        this.door_id = door_id;
        this.sms_captcha_id = sms_captcha_id;
        this.code = code;
        this.property = property;
        this.tag = tag;
        this.address = address;
        this.door_number = door_number;
        this.status_in = status_in;
        this.status_sign = status_sign;
        this.express_company = express_company;
        this.forbid_pickup_status = forbid_pickup_status;
    }

    public int getIs_done() {
        return is_done;
    }

    /**
     * Each setter overwrites its field with no check, and the object is mutable, so every holder
     * of the same instance sees the change.
     */
    public void setIs_done(int is_done) {
        this.is_done = is_done;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBar_code() {
        return bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getPick_at() {
        return pick_at;
    }

    public void setPick_at(String pick_at) {
        this.pick_at = pick_at;
    }

    public String getDone_from() {
        return done_from;
    }

    public void setDone_from(String done_from) {
        this.done_from = done_from;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getIs_overtime() {
        return is_overtime;
    }

    public void setIs_overtime(int is_overtime) {
        this.is_overtime = is_overtime;
    }

    public int getDoor_id() {
        return door_id;
    }

    public void setDoor_id(int door_id) {
        this.door_id = door_id;
    }

    public int getSms_captcha_id() {
        return sms_captcha_id;
    }

    public void setSms_captcha_id(int sms_captcha_id) {
        this.sms_captcha_id = sms_captcha_id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDoor_number() {
        return door_number;
    }

    public void setDoor_number(int door_number) {
        this.door_number = door_number;
    }

    public String getStatus_in() {
        return status_in;
    }

    public void setStatus_in(String status_in) {
        this.status_in = status_in;
    }

    public String getStatus_sign() {
        return status_sign;
    }

    public void setStatus_sign(String status_sign) {
        this.status_sign = status_sign;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    @Override
    public String toString() {
        // Prints fields from is_done through express_company in declaration order. String values
        // are wrapped in single quotes and ints are left bare, so a null String prints as 'null'.
        // forbid_pickup_status is not part of the text.
        return "HistoryExpressBean{" +
                "is_done=" + is_done +
                ", type=" + type +
                ", group_id=" + group_id +
                ", mobile='" + mobile + '\'' +
                ", bar_code='" + bar_code + '\'' +
                ", create_at='" + create_at + '\'' +
                ", pick_at='" + pick_at + '\'' +
                ", done_from='" + done_from + '\'' +
                ", update_time='" + update_time + '\'' +
                ", is_overtime=" + is_overtime +
                ", door_id=" + door_id +
                ", sms_captcha_id=" + sms_captcha_id +
                ", code=" + code +
                ", property='" + property + '\'' +
                ", tag='" + tag + '\'' +
                ", address='" + address + '\'' +
                ", door_number=" + door_number +
                ", status_in='" + status_in + '\'' +
                ", status_sign='" + status_sign + '\'' +
                ", express_company='" + express_company + '\'' +
                '}';
    }
}

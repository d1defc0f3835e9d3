/*
 * Holds nine values that are set together through a single constructor and exposed through getters
 * and setters, with a toString for logging. Nothing is validated; each value is stored as passed.
 */
package com.galvelio.lot.app.bean;

public class OpenDoorBean {

    private String bar_code_scan;
    private String scan_mobile;
    /**
     * door_type, is_jump_mark_check, is_jump_cancel_check and status_add_order are Strings, while
     * is_current_privacy and is_jump_barcode_check are ints. Similar flags therefore need
     * different comparisons, and an unset String flag is null rather than 0.
     */
    private String door_type;
    private String is_jump_mark_check;
    private String is_jump_cancel_check;
    private String status_add_order;
    /**
     * Kept as a String even though HistoryExpressBean stores door_id as an int, so passing an id
     * between them needs a conversion.
     */
    private String door_id;
    private int is_current_privacy;
    private int is_jump_barcode_check;

    /**
     * The seven String parameters come first in a fixed order, so swapping any two of them
     * compiles and stores the values under the wrong fields. The two ints follow, with
     * is_current_privacy before is_jump_barcode_check.
     */
    public OpenDoorBean(String bar_code_scan, String scan_mobile, String door_type, String is_jump_mark_check, String is_jump_cancel_check, String status_add_order, String door_id, int is_current_privacy, int is_jump_barcode_check) {
        this.bar_code_scan = bar_code_scan;
        this.scan_mobile = scan_mobile;
        this.door_type = door_type;
        this.is_jump_mark_check = is_jump_mark_check;
        this.is_jump_cancel_check = is_jump_cancel_check;
        this.status_add_order = status_add_order;
        this.door_id = door_id;
        this.is_current_privacy = is_current_privacy;
        this.is_jump_barcode_check = is_jump_barcode_check;
    }

    public int getIs_jump_barcode_check() {
        return is_jump_barcode_check;
    }

    public void setIs_jump_barcode_check(int is_jump_barcode_check) {
        this.is_jump_barcode_check = is_jump_barcode_check;
    }

    public int getIs_current_privacy() {
        return is_current_privacy;
    }

    public void setIs_current_privacy(int is_current_privacy) {
        this.is_current_privacy = is_current_privacy;
    }

    public String getBar_code_scan() {
        return bar_code_scan;
    }

    public void setBar_code_scan(String bar_code_scan) {
        this.bar_code_scan = bar_code_scan;
    }

    public String getScan_mobile() {
        return scan_mobile;
    }

    public void setScan_mobile(String scan_mobile) {
        this.scan_mobile = scan_mobile;
    }

    public String getDoor_type() {
        return door_type;
    }

    public void setDoor_type(String door_type) {
        this.door_type = door_type;
    }

    public String getIs_jump_mark_check() {
        return is_jump_mark_check;
    }

    public void setIs_jump_mark_check(String is_jump_mark_check) {
        this.is_jump_mark_check = is_jump_mark_check;
    }

    public String getStatus_add_order() {
        return status_add_order;
    }

    public void setStatus_add_order(String status_add_order) {
        this.status_add_order = status_add_order;
    }

    public String getDoor_id() {
        return door_id;
    }

    public void setDoor_id(String door_id) {
        this.door_id = door_id;
    }

    public String getIs_jump_cancel_check() {
        return is_jump_cancel_check;
    }

    public void setIs_jump_cancel_check(String is_jump_cancel_check) {
        this.is_jump_cancel_check = is_jump_cancel_check;
    }

    @Override
    public String toString() {
        // Quotes the String fields and prints is_current_privacy bare. is_jump_barcode_check is
        // left out of the text, so logs will not show it.
        return "OpenDoorBean{" +
                "bar_code_scan='" + bar_code_scan + '\'' +
                ", scan_mobile='" + scan_mobile + '\'' +
                ", door_type='" + door_type + '\'' +
                ", is_jump_mark_check='" + is_jump_mark_check + '\'' +
                ", is_jump_cancel_check='" + is_jump_cancel_check + '\'' +
                ", status_add_order='" + status_add_order + '\'' +
                ", door_id='" + door_id + '\'' +
                ", is_current_privacy=" + is_current_privacy +
                '}';
    }
}

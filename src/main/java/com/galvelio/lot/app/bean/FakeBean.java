package com.galvelio.lot.app.bean;

/**
 * One row of a choice list (SimpleItemChoiceDialog): the text shown, an optional code and type,
 * or the camera it stands for, and whether it is selected.
 */
public class FakeBean {

    private String value;
    private String code;
    private int type;
    private videoDataBean.ResultBean.CameraBean cameraBean;
    private boolean selected;

    public FakeBean(String value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    public FakeBean(String value, String code, boolean selected) {
        this(value, selected);
        this.code = code;
    }

    public FakeBean(String value, String code, int type, boolean selected) {
        this(value, code, selected);
        this.type = type;
    }

    public FakeBean(String value, videoDataBean.ResultBean.CameraBean cameraBean, boolean selected) {
        this(value, selected);
        this.cameraBean = cameraBean;
    }

    public String getValue() { return value; }
    public int getType() { return type; }
    public videoDataBean.ResultBean.CameraBean getCameraBean() { return cameraBean; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}

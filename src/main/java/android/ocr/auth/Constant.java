/*
 * Shared key names and integer status codes for the auth layer.
 */
package android.ocr.auth;

public class Constant {

  public static final String SP_UPLOAD_TIME = "sp_upload_time";


  /**
   * Same string as API.SP_REMOTE_LOCAL, so both names address one stored key.
   */
  public static final String SP_REMOTE_LOCAL = "sp_remote_local";

  //服务线上状态 0在线 1离线
  public static final int OCR_REMOTE = 0, OCR_LOCAL = 1;

  public static final int REGISTER_STATUS_SUCCESS = 0; //到期，可以使用
  public static final int REGISTER_STATUS_PROBATION_PERIOD = 1; //试用期
  public static final int REGISTER_STATUS_ERROR_IMG = 2;   //水印图片有误
  public static final int REGISTER_STATUS_ERROR_TEXT = 3;   //文字显示有误



}

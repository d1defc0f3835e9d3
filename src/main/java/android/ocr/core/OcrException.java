/*
 * Checked exception carrying an integer code, which stays -10000 when a constructor without a code
 * is used. The constructors are package-private, so only code in android.ocr.core can create it.
 */
package android.ocr.core;

public class OcrException extends Exception{

  public int errorCode = -10000;

  OcrException(){}

  OcrException(String detailMessage){
    super(detailMessage);
  }

  OcrException(String message, Throwable cause){
    super(message, cause);
  }

  OcrException(int errorCode, String message){
    super(message);
    this.errorCode = errorCode;
  }

  OcrException(int errorCode, String message, Throwable cause){
    super(message, cause);
    this.errorCode = errorCode;
  }

  public int getErrorCode(){
    return errorCode;
  }


}

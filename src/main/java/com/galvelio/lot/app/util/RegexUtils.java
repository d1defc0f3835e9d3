package com.galvelio.lot.app.util;

/**
 * Input checks: mainland mobile number, password with both letters and digits.
 */
public class RegexUtils {

    public static boolean isValidChinesePhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isPasswordValid(String password) {
        return password != null && password.matches("^(?=.*\\d)(?=.*[A-Za-z]).+$");
    }
}

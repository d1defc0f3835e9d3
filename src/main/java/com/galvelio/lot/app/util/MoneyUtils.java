package com.galvelio.lot.app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts from the server are in fen (1/100 yuan) or li (1/1000 yuan); shown in yuan.
 */
public class MoneyUtils {

    private static String toYuan(String amount, int unit, int scale) {
        if (TextUtils.isEmpty(amount)) amount = "0";
        return new BigDecimal(amount).divide(BigDecimal.valueOf(unit), scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getfen2Yuan(String fen) {
        return toYuan(fen, 100, 2);
    }

    public static String getLi3Yuan(String li) {
        return toYuan(li, 1000, 3);
    }
}

/*
 * Divides two numbers through BigDecimals built from their string forms, rounding half up to 10
 * places, so 1 divided by 3 gives 0.3333333333.
 */
package com.brademex.camera.camera;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Arith {
    private static final int DEF_DIV_SCALE = 10;

    public static double div(Number v1, Number v2) {
        return new BigDecimal(v1.toString()).divide(new BigDecimal(v2.toString()), DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}

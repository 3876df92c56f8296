/*
 * Does double arithmetic through a BigDecimal built from Double.toString, so each operand is the
 * short decimal text of the double rather than its exact binary value. For example, 0.1 + 0.2
 * gives 0.3, not 0.30000000000000004. Results go back to double, except doubleCaculat.
 */
package com.evvezo.massage.client.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic in decimal, free of binary rounding errors.
 */
public class DoubleCalculation {
    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double round(double v, int scale) {
        // HALF_UP is applied to the decimal text, so round(2.675, 2) gives 2.68. Rounding the
        // binary value would give 2.67.
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A money value with two decimals, e.g. 12.5 → "12.50".
     */
    public static String doubleCaculat(double v) {
        return new BigDecimal(Double.toString(v)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}

package com.dorlalia.flutter_ibmp.utils;

public class DataTypeUtils {

    /**
     * 0 for text that is not a whole number.
     */
    public static int String2Int(String value) {
        try {
            // trim lets " 12 " parse as 12. Null and overflow such as "3000000000" throw
            // RuntimeExceptions, so they give 0 as well.
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 0 for text that is not a number.
     */
    public static double String2Double(String value) {
        try {
            // This accepts "1e3" and "NaN" as numbers; null gives 0.
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

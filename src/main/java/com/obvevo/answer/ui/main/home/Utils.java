/*
 * Formats a count for display, switching to tenths of 万 from 10000 upward.
 */
package com.obvevo.answer.ui.main.home;

public class Utils {
    /**
     * 大于一万时以“万”为单位显示，保留一位小数
     */
    public static String getWan(int num) {
        if ((num / 10000) > 0) {
            // Truncates to thousands: 12345 gives i=12, then "1.2万"; 20000 gives i=20, then "2万".
            int i = num / 1000;
            if (i % 10 > 0) {
                return i / 10f + "万";
            } else {
                return (i / 10) + "万";
            }
        } else {
            return "" + num;
        }
    }

}

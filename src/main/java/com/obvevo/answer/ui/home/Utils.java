package com.obvevo.answer.ui.home;

public class Utils {
   // Counts of ten thousand or more are shown in units of 万 with one decimal place
   public static String getWan(int number) {
        if (number / 10000 > 0) {
            // Truncates rather than rounds: 12999 / 1000 = 12, giving "1.2万".
            return number / 1000 / 10.0f + "万";
        }
        return number + "";
    }
}

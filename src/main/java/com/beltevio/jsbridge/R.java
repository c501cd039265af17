package com.beltevio.jsbridge;

/**
 * define string 资源文件内 app_name
 */
public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f10001b;

    }
}

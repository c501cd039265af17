// Stand-in for the share SDK's PlatformConfig, which no registry serves: keeps the WeChat, QQ and
// Weibo app keys and file provider authorities the app configures.
package com.umeng.socialize;

/**
 * Each setter only stores its values, and nothing in this stub reads them, while the SDK's
 * PlatformConfig supplies them to its per-platform sign-in and share handlers.
 */
public final class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;
    private static String weixinFileProvider;
    private static String qqZoneId;
    private static String qqZoneKey;
    private static String qqFileProvider;
    private static String sinaKey;
    private static String sinaSecret;
    private static String sinaRedirectUrl;
    private static String sinaFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        sinaKey = key;
        sinaSecret = secret;
        sinaRedirectUrl = redirectUrl;
    }

    public static void setSinaFileProvider(String authority) {
        sinaFileProvider = authority;
    }
}

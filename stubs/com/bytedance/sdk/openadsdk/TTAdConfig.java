// Stand-in for the ad SDK's TTAdConfig, which no registry serves: the app id and name passed to
// TTAdSdk.init. The stand-in only keeps them.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;
    private final String appName;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
    }

    @Override
    public String toString() {
        return "TTAdConfig{appId=" + appId + ", appName=" + appName + "}";
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}

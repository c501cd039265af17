// Stand-in for the share SDK's SHARE_MEDIA enum, which no registry serves: the share platforms the
// app offers, each with its Chinese name and icon drawable name.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN("weixin", "微信", "umeng_socialize_wechat"),
    WEIXIN_CIRCLE("weixin_circle", "微信朋友圈", "umeng_socialize_wxcircle"),
    QQ("qq", "QQ", "umeng_socialize_qq"),
    QZONE("qzone", "QQ空间", "umeng_socialize_qzone");

    private final String keyword;
    private final String showWord;
    private final String icon;

    SHARE_MEDIA(String keyword, String showWord, String icon) {
        this.keyword = keyword;
        this.showWord = showWord;
        this.icon = icon;
    }

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mKeyword = keyword;
        platform.mShowWord = showWord;
        platform.mIcon = icon;
        platform.mPlatform = this;
        return platform;
    }
}

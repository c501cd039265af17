// Stand-in for the share SDK's SnsPlatform, which no registry serves: one entry of the share
// board (keyword, Chinese name, icon drawable name, platform).
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;
    public String mIcon;
    public SHARE_MEDIA mPlatform;
}

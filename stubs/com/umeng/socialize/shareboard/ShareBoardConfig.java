// Stand-in for the share SDK's ShareBoardConfig, which no registry serves: share board options.
// The stand-in's board is a plain list dialog, so the indicator setting is only kept.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    private boolean indicatorVisible = true;

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        this.indicatorVisible = visible;
        return this;
    }
}

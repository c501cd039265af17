// Stand-in for the ad SDK's DislikeInfo, which no registry serves: the dislike reasons of an ad.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DislikeInfo {
    private final List<FilterWord> filterWords;

    DislikeInfo(List<FilterWord> filterWords) {
        this.filterWords = Collections.unmodifiableList(new ArrayList<>(filterWords));
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }
}

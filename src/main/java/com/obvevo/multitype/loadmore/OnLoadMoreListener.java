/*
 * Declares a single callback, onLoadMore, which takes no arguments and returns nothing.
 */
package com.obvevo.multitype.loadmore;

public interface OnLoadMoreListener {

    void onLoadMore();

}

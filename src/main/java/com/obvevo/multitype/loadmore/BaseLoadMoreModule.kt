package com.obvevo.multitype.loadmore

import com.drakeet.multitype.MultiTypeAdapter

open class BaseLoadMoreModule constructor(private val adapter: MultiTypeAdapter) : LoadMoreListenerImp {
    /**
     * load-more trigger listener
     */
    private var mLoadMoreListener: OnLoadMoreListener? = null
    /**
     * how many positions before the end loading more starts
     * should be bigger than zero
     */
    private var preLoadNumber = 1
    /**
     * the load-more module's switch
     */
    var isLoadMoreEnable = true
    var isLoadingMore: Boolean = false
    /**
     * @param position the current item position
     * to trigger loading more
     */
    internal fun autoLoadMore(position: Int) {
        // With 20 items and preLoadNumber 1, positions 19 and later fire. Callers set isLoadingMore
        // while loading, or each later bind fires again.
        if (isLoadMoreEnable && !isLoadingMore && position >= adapter.itemCount - preLoadNumber) {
            mLoadMoreListener?.onLoadMore()
        }
    }

    /**
     * Passing null clears the listener, so autoLoadMore does nothing.
     */
    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        mLoadMoreListener = listener
    }
}

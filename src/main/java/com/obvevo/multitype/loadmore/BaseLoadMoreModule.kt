package com.obvevo.multitype.loadmore

import com.drakeet.multitype.MultiTypeAdapter

open class BaseLoadMoreModule constructor(private val baseQuickAdapter: MultiTypeAdapter) : LoadMoreListenerImp {
    /**
     * upFetch trigger listener
     */
    private var mUpFetchListener: OnLoadMoreListener? = null
    /**
     * init start upFetching position
     * should be bigger than zero
     */
    private var preLoadNumber = 1
    /**
     * the up fetch module's switch
     */
    var isUpFetchEnable = true
    var isUpFetching: Boolean = false
    /**
     * @param position the current item position
     * to trigger upFetch
     */
    internal fun autoLoadMore(position: Int) {
        // With 20 items and preLoadNumber 1, positions 19 and later fire. Callers set isUpFetching
        // while loading, or each later bind fires again.
        if (isUpFetchEnable && !isUpFetching && position >= baseQuickAdapter.itemCount - preLoadNumber) {
            mUpFetchListener?.onLoadMore()
        }
    }

    /**
     * Passing null clears the listener, so autoLoadMore does nothing.
     */
    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        mUpFetchListener = listener
    }
}

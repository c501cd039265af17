/*
 * Gives each implementer a default way to create a load-more module.
 */
package com.obvevo.multitype.loadmore

import com.drakeet.multitype.MultiTypeAdapter

interface LoadMoreModule {
    fun addLoadMoreModule(adapter: MultiTypeAdapter) = BaseLoadMoreModule(adapter)
}

/*
 * Declares one setter through which an implementer is handed an OnLoadMoreListener callback.
 */
package com.obvevo.multitype.loadmore;

public interface LoadMoreListenerImp {

    void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener);

}

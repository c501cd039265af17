/*
 * Binds the load-more footer row for a MultiTypeAdapter: LoadMoreBean items are shown with the
 * inflated brvah_quick_view_load_more layout.
 */
package com.obvevo.multitype.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvevo.multitype.R
import com.drakeet.multitype.ItemViewBinder

class LoadMoreViewBinder : ItemViewBinder<LoadMoreViewBinder.LoadMoreBean, LoadMoreViewBinder.ViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.brvah_quick_view_load_more, parent, false)
        return ViewHolder(view)
    }

    /**
     * Empty because LoadMoreBean carries no data; the layout is static.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: LoadMoreBean) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Marker type used only to register and place the footer row.
     */
    class LoadMoreBean
}

/*
 * Shows a row whose nested RecyclerView lists related recommendations. Unlike the other binders,
 * each holder creates its HotRecommendAdapter once, in init. Every bind then submits the bean's
 * relate list to that same adapter.
 */
package com.obvevo.answer.ui.detail.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.obvevo.answer.R
import com.obvevo.answer.databinding.ItemType4LayoutBinding
import com.obvevo.answer.ui.detail.hot.HotRecommendAdapter
import com.drakeet.multitype.ItemViewBinder

/**
 * 热门推荐
 */
class ItemViewBinder4 : ItemViewBinder<HotRecommendBean, ItemViewBinder4.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The binding object is discarded after taking its root, and no data variable is ever set
        // on it.
        return ViewHolder(ItemType4LayoutBinding.inflate(inflater, parent, false).root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HotRecommendBean) {
        holder.bindData(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val adapter = HotRecommendAdapter()

        init {
            // The adapter is attached once here, so later binds only need to hand it a new list.
            itemView.findViewById<RecyclerView>(R.id.rv_hot_rec).adapter = adapter
        }

        fun bindData(data: HotRecommendBean) {
            adapter.submitList(data.relate)
        }
    }
}

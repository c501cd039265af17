/*
 * Lists hot-recommended entries, showing each row's cover image, title and view count, and opens
 * that entry's detail screen when the row is tapped. ListAdapter diffs each submitted list with
 * DiffCallback, and onBindViewHolder passes the current item to ViewHolder.bindData.
 */
package com.obvevo.answer.ui.detail.hot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvevo.answer.R
import com.obvevo.answer.databinding.ItemHotRecLayoutBinding
import com.obvevo.answer.ui.detail.DetailActivity
import com.obvevo.answer.ui.detail.RecBean
import com.obvevo.answer.ui.main.home.Utils

class HotRecommendAdapter : ListAdapter<RecBean.RelateEntity, HotRecommendAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHotRecLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    class ViewHolder(itemView :View): RecyclerView.ViewHolder(itemView) {

        private val imageView :ImageView = itemView.findViewById(R.id.iv_bg)
        private val name : TextView = itemView.findViewById(R.id.tv_hot_name)
        private val desc : TextView = itemView.findViewById(R.id.tv_hot_desc)

        fun bindData(data : RecBean.RelateEntity){
            // The first cover entry, cast to String, is used as the image source.
            Glide.with(itemView.context).load(data.cover[0] as String).into(imageView)
            name.text = data.title
            // Utils.getWan formats the integer count, and the Chinese word for views is appended.
            desc.text = "${Utils.getWan(data.visit_pv.toInt())}浏览"

            // The listener is replaced on every bind, so a recycled row opens the item it
            // currently shows.
            itemView.setOnClickListener{
                itemView.context.startActivity(DetailActivity.getIntent(itemView.context,data.id))
            }
        }
    }

}

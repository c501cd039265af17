/*
 * Binds a DetailBean to a row with an avatar. Data binding fills the layout from the item. The
 * holder adds a click listener that opens an author page in WebActivity, keyed by the item's
 * user_id.
 */
package com.obvevo.answer.ui.detail.item

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvevo.answer.R
import com.obvevo.answer.common.net.RetrofitUtils
import com.obvevo.answer.databinding.ItemType1LayoutBinding
import com.obvevo.answer.ui.detail.DetailBean
import com.obvevo.answer.ui.webview.WebActivity
import com.drakeet.multitype.ItemViewBinder

class ItemViewBinder1 : ItemViewBinder<DetailBean, ItemViewBinder1.ViewHolder>() {

    private lateinit var binding: ItemType1LayoutBinding

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        binding = DataBindingUtil.inflate(inflater, R.layout.item_type1_layout, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailBean) {

        DataBindingUtil.getBinding<ItemType1LayoutBinding>(holder.itemView)?.data = item
        holder.setupData(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The avatar view is looked up once per holder and reused on every bind.
         */
        var avatarView: View = itemView.findViewById(R.id.iv_avatar)

        fun setupData(data: DetailBean) {

            // The listener is replaced on each bind, so it always captures the item currently
            // shown in this recycled holder.
            avatarView.setOnClickListener {
                // A null user_id makes the click do nothing. Otherwise the id is passed on, with
                // the clicked view's context used to start the activity.
                data.user_id?.apply { contentAvatarClick(it.context, this) }
            }
        }

        private fun contentAvatarClick(context: Context, userId: String) {

            // Opens the author page in WebActivity. releaseUrl builds the full address from the
            // path, and it is passed as the "url" extra.
            val intent = Intent(context,WebActivity::class.java)
            // The userId value is placed into the user_id query parameter exactly as given.
            val url = RetrofitUtils.instance.releaseUrl("home/data/author?user_id=$userId")
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }
}

/*
 * Binds a DetailBean to a row holding a report link. Data binding fills the layout from the item.
 * Tapping report_text opens the report page in WebActivity. The page address does not depend on
 * the bound item.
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
import com.obvevo.answer.databinding.ItemType3LayoutBinding
import com.obvevo.answer.ui.detail.DetailBean
import com.obvevo.answer.ui.webview.WebActivity
import com.drakeet.multitype.ItemViewBinder

class ItemViewBinder3 : ItemViewBinder<DetailBean, ItemViewBinder3.ViewHolder>() {

    private lateinit var binding: ItemType3LayoutBinding

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        binding = DataBindingUtil.inflate(inflater, R.layout.item_type3_layout, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailBean) {

        DataBindingUtil.getBinding<ItemType3LayoutBinding>(holder.itemView)?.data = item
        holder.setupData(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This view is looked up once per holder.
         */
        var view : View = itemView.findViewById(R.id.report_text)
        fun setupData(data: DetailBean) {
            // The listener ignores data. Re-setting it on each bind only replaces an identical
            // handler.
            view.setOnClickListener{
                openReportPage(it.context)
            }
        }

        private fun openReportPage(context: Context) {

            // Opens the report page in WebActivity, with the full address from releaseUrl
            // passed as the "url" extra.
            val intent = Intent(context,WebActivity::class.java)
            // The path contains no item fields, so every row opens the same report address.
            val url = RetrofitUtils.instance.releaseUrl("home/data/reportpage")
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }
}

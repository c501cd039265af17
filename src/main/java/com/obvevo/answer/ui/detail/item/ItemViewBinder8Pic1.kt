/*
 * Single-cover version of the recommended row; it reads its views from the generated
 * ItemType8Pic1LayoutBinding instead of findViewById. onBindViewHolder fetches the binding from
 * the item view, sets its data, and passes it to setupData. setupData fills in the title, read
 * count and first cover, and wires the open-detail and delete-confirm actions.
 */
package com.obvevo.answer.ui.detail.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvevo.answer.databinding.ItemType8Pic1LayoutBinding
import com.obvevo.answer.ui.detail.DetailActivity
import com.obvevo.answer.ui.detail.RecBean
import com.obvevo.answer.ui.main.home.Utils
import com.obvevo.answer.ui.main.home.dialog.ConfirmDialog
import com.drakeet.multitype.ItemViewBinder
import com.jeremyliao.liveeventbus.LiveEventBus

class ItemViewBinder8Pic1 : ItemViewBinder<RecBean.RelateEntity, ItemViewBinder8Pic1.ViewHolder>() {
    private lateinit var binding: ItemType8Pic1LayoutBinding
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        binding = ItemType8Pic1LayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecBean.RelateEntity) {
        // !! throws a NullPointerException if the view has no binding; rows come from the
        // generated inflate in onCreateViewHolder.
        val rowBinding = DataBindingUtil.getBinding<ItemType8Pic1LayoutBinding>(holder.itemView)!!
        rowBinding.data = item
        holder.setupData(item, rowBinding)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setupData(data: RecBean.RelateEntity, binding: ItemType8Pic1LayoutBinding) {
            // The read count uses the same format as ItemViewBinder8: getWan of visit_pv as an
            // Int, followed by "阅读".
            binding.tvVisit.text = Utils.getWan(data.visit_pv.toInt())+"阅读"
            binding.tvTitle.text = data.title
            // Only cover[0] is loaded, so one entry is enough for this layout.
            Glide.with(itemView.context).load(data.cover[0]).into(binding.iv1)
            // Listeners are reassigned on every bind and capture the current entity, so recycled
            // rows act on the item they now display.
            itemView.setOnClickListener {
                itemView.context.startActivity(DetailActivity.getIntent(itemView.context,data.id))
            }
            binding.delete.setOnClickListener {
                val dialog = ConfirmDialog(it.context, data.author)
                // On the dialog's result, the entity is posted on the same "delete" channel that
                // ItemViewBinder8 uses.
                dialog.onResultClick = {
                    LiveEventBus.get<Any>("delete").post(data)
                }
                dialog.show()
            }
        }
    }
}

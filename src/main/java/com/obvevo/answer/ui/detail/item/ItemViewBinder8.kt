/*
 * Shows a recommended RelateEntity row with a title, a read count and three cover images. Tapping
 * the row opens DetailActivity for the entity's id. The delete icon opens a ConfirmDialog, and its
 * result callback posts the entity on the "delete" LiveEventBus channel for observers elsewhere.
 * The holder looks up its views once when it is constructed, and setupData resets their contents
 * and listeners on every bind.
 */
package com.obvevo.answer.ui.detail.item

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvevo.answer.R
import com.obvevo.answer.databinding.ItemType8LayoutBinding
import com.obvevo.answer.ui.detail.DetailActivity
import com.obvevo.answer.ui.detail.RecBean
import com.obvevo.answer.ui.main.home.Utils
import com.obvevo.answer.ui.main.home.dialog.ConfirmDialog
import com.drakeet.multitype.ItemViewBinder
import com.jeremyliao.liveeventbus.LiveEventBus

class ItemViewBinder8 : ItemViewBinder<RecBean.RelateEntity, ItemViewBinder8.ViewHolder>() {
    /**
     * This field is overwritten on every create, so onBindViewHolder fetches the binding from the
     * holder's view instead.
     */
    private lateinit var binding: ItemType8LayoutBinding
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        binding = ItemType8LayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecBean.RelateEntity) {
        DataBindingUtil.getBinding<ItemType8LayoutBinding>(holder.itemView)?.data = item
        holder.setupData(item)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once per holder and are reused each time a recycled holder is bound
         * again.
         */
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val tvVisit: TextView = itemView.findViewById(R.id.tv_visit)
        private val imageView1: ImageView = itemView.findViewById(R.id.iv1)
        private val imageView2: ImageView = itemView.findViewById(R.id.iv2)
        private val imageView3: ImageView = itemView.findViewById(R.id.iv3)
        private val deleteView: ImageView = itemView.findViewById(R.id.delete)
        private val titleBar: TextView = itemView.findViewById(R.id.tv_rec_title)
        fun setupData(data: RecBean.RelateEntity) {
            Log.i("TAG1234", "setupData: "+data.title+"    "+adapterPosition)
            // GONE removes the heading's space entirely, so rows that hide it take up less height.
            titleBar.visibility = if (data.isShowRecTitle) View.VISIBLE else View.GONE
            // visit_pv is converted to Int, formatted by Utils.getWan, and "阅读" is appended.
            tvVisit.text = Utils.getWan(data.visit_pv.toInt())+"阅读"
            tvTitle.text = data.title
            // This row expects cover to hold at least three URLs, at indices 0, 1 and 2.
            Glide.with(itemView.context).load(data.cover[0]).into(imageView1)
            Glide.with(itemView.context).load(data.cover[1]).into(imageView2)
            Glide.with(itemView.context).load(data.cover[2]).into(imageView3)
            // The listener is replaced on each bind and captures the current data, so a recycled
            // row opens the id of the entity it now shows.
            itemView.setOnClickListener {
                itemView.context.startActivity(DetailActivity.getIntent(itemView.context,data.id))
            }
            deleteView.setOnClickListener {
                val dialog = ConfirmDialog(it.context, data.author)
                // The callback posts the whole entity rather than its id.
                dialog.onResultClick = {
                    LiveEventBus.get<Any>("delete").post(data)
                }
                dialog.show()
            }
        }
    }
}

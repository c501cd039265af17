/*
 * Renders a DetailBean's content list as a nested RecyclerView inside one row. Each bind creates a
 * new MultiTypeAdapter and registers Content with a text binder and an image binder. It then adds
 * the item's content list. The call order matters: setupRecyclerView must run first, because
 * setupItemTypes and loadData both touch the lateinit adapter.
 */
package com.obvevo.answer.ui.detail.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvevo.answer.R
import com.obvevo.answer.databinding.ItemType2LayoutBinding
import com.obvevo.answer.ui.detail.Content
import com.obvevo.answer.ui.detail.DetailBean
import com.drakeet.multitype.ItemViewBinder
import com.obvevo.multitype.MultiTypeAdapter

class ItemViewBinder2 : ItemViewBinder<DetailBean, ItemViewBinder2.ViewHolder>() {

    private lateinit var binding: ItemType2LayoutBinding

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        binding = DataBindingUtil.inflate(inflater, R.layout.item_type2_layout, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailBean) {
        DataBindingUtil.getBinding<ItemType2LayoutBinding>(holder.itemView)?.data = item
        holder.setupData(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var adapter: MultiTypeAdapter
        private lateinit var recyclerView: RecyclerView
        fun setupData(data: DetailBean) {
            // The inner RecyclerView is looked up again on every bind rather than once per holder.
            recyclerView = itemView.findViewById(R.id.content_recycler_view)
            // A fresh adapter is installed on each bind, so the inner list starts empty and shows
            // no rows from the previously bound item.
            setupRecyclerView()

            setupItemTypes()

            // A null content list leaves the new adapter empty.
            data.content?.apply {
                loadData(this)
            }
        }

        private fun setupRecyclerView() {
            adapter = MultiTypeAdapter()
            recyclerView.adapter = adapter
        }

        private fun setupItemTypes() {
            // The linker picks a binder per element. For example, a type of "image" routes to
            // AnswerImageViewBinder, while any other type, such as "text" or null, falls to
            // AnswerTextViewBinder.
            adapter.register<Content>()
                .to(AnswerTextViewBinder(),AnswerImageViewBinder())
                .withKotlinClassLinker { _, data ->
                    if (data.type == "image") AnswerImageViewBinder::class else AnswerTextViewBinder::class
                }
        }


        private fun loadData(data: List<Content>) {
            adapter.addData(data)
        }

    }
}

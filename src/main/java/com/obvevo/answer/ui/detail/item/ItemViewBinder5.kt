/*
 * Shows a DetailBean row inflated through data binding, with a nested RecyclerView that lists the
 * bean's Content entries. onCreateViewHolder inflates the row and onBindViewHolder hands the bean
 * to the layout binding before calling the holder's setupData. setupData must run its steps in
 * order: find the nested list, attach a new MultiTypeAdapter, register the content binders, then
 * add the content. The lateinit fields are not initialized until the earlier steps run.
 */
package com.obvevo.answer.ui.detail.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvevo.answer.R
import com.obvevo.answer.databinding.ItemType5LayoutBinding
import com.obvevo.answer.ui.detail.Content
import com.obvevo.answer.ui.detail.DetailBean
import com.drakeet.multitype.ItemViewBinder
import com.obvevo.multitype.MultiTypeAdapter

class ItemViewBinder5 : ItemViewBinder<DetailBean, ItemViewBinder5.ViewHolder>() {
    /**
     * Each onCreateViewHolder call overwrites this field, so it refers only to the row inflated
     * most recently.
     */
    private lateinit var binding: ItemType5LayoutBinding
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_type5_layout, parent, false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DetailBean) {
        // The binding is looked up from the holder's own view because the field above may belong
        // to another row; ?. skips the assignment if the view has none.
        DataBindingUtil.getBinding<ItemType5LayoutBinding>(holder.itemView)?.data = item
        holder.setupData(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var recyclerView: RecyclerView
        private lateinit var adapter: MultiTypeAdapter

        fun setupData(data: DetailBean) {
            // Every bind looks up the view again and builds a new adapter, so a recycled row drops
            // the content of its previous bean.
            recyclerView = itemView.findViewById(R.id.content_recycler_view)
            setupRecyclerView()
            setupItemTypes()
            // When content is null the new adapter is left empty.
            data.content?.let { loadData(it) }
        }

        private fun setupRecyclerView() {
            adapter = MultiTypeAdapter()
            recyclerView.adapter = adapter
        }

        /**
         * The linker compares type with the exact string "image", so "Image" or any other value
         * goes to AnswerTextViewBinder.
         */
        private fun setupItemTypes() {
            // Image content uses the image binder, everything else the text binder
            adapter.register(Content::class)
                .to(AnswerTextViewBinder(),AnswerImageViewBinder())
                .withKotlinClassLinker { _, item ->
                    if (item.type == "image") AnswerImageViewBinder::class else AnswerTextViewBinder::class
                }
        }

        private fun loadData(data: List<Content>) {
            adapter.addData(data)
        }
    }
}

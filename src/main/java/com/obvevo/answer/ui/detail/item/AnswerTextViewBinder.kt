/*
 * Binds a text Content item by inflating its layout through data binding and assigning the item to
 * the binding's data variable. The layout's own expressions render the item, and setupData adds
 * nothing.
 */
package com.obvevo.answer.ui.detail.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvevo.answer.R
import com.obvevo.answer.databinding.ItemContentTextLayoutBinding
import com.obvevo.answer.ui.detail.Content
import com.drakeet.multitype.ItemViewBinder

class AnswerTextViewBinder : ItemViewBinder<Content, AnswerTextViewBinder.ViewHolder>() {

    private lateinit var binding: ItemContentTextLayoutBinding

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        binding = DataBindingUtil.inflate(inflater,R.layout.item_content_text_layout,parent,false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Content) {

        // The binding is fetched from the holder's view because the binding field only holds the
        // last inflated row.
        DataBindingUtil.getBinding<ItemContentTextLayoutBinding>(holder.itemView)?.data = item
        holder.setupData(item)

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This is empty, so all text display comes from the data-binding assignment above.
         */
        fun setupData(data : Content){}

    }
}

package com.obvevo.answer.ui.detail.hot

import androidx.recyclerview.widget.DiffUtil
import com.obvevo.answer.ui.detail.RecBean

/**
 * Rows are the same item when their ids match, and unchanged when what the row shows matches.
 */
class DiffCallback : DiffUtil.ItemCallback<RecBean.RelateEntity>() {
    override fun areItemsTheSame(oldItem: RecBean.RelateEntity, newItem: RecBean.RelateEntity) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RecBean.RelateEntity, newItem: RecBean.RelateEntity) =
        oldItem.title == newItem.title && oldItem.visit_pv == newItem.visit_pv && oldItem.cover == newItem.cover
}

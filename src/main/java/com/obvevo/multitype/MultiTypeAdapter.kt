package com.obvevo.multitype

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.OneToManyFlow
import com.obvevo.multitype.loadmore.BaseLoadMoreModule
import com.obvevo.multitype.loadmore.LoadMoreModule

/**
 * MultiType's adapter with a list that can be added to and removed from, and the load-more
 * module, which is asked on every bind whether the end has been reached.
 */
open class MultiTypeAdapter : com.drakeet.multitype.MultiTypeAdapter(ArrayList<Any>()), LoadMoreModule {

    val loadMoreModule: BaseLoadMoreModule by lazy { addLoadMoreModule(this) }

    @Suppress("UNCHECKED_CAST")
    private val data: MutableList<Any>
        get() = items as MutableList<Any>

    inline fun <reified T : Any> register(): OneToManyFlow<T> = register(T::class)

    fun addData(list: List<Any>) {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addData(item: Any) {
        addData(data.size, item)
    }

    fun addData(index: Int, item: Any) {
        data.add(index, item)
        notifyItemInserted(index)
    }

    fun remove(item: Any) {
        val index = data.indexOf(item)
        if (index >= 0) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        loadMoreModule.autoLoadMore(position)
    }
}

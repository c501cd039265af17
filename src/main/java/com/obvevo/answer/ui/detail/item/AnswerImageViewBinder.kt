/*
 * Binds a Content item to an image row and loads its picture with Glide. onCreateViewHolder
 * inflates the layout through data binding, and onBindViewHolder sets the binding's data variable
 * before calling setupData. When the item carries a nonzero width and height, the ImageView is
 * sized before the load starts. Otherwise it is sized from the bitmap once the bitmap arrives.
 * Each holder keeps its pending Glide target, so a recycled row drops the previous load before
 * starting a new one.
 */
package com.obvevo.answer.ui.detail.item

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.obvevo.answer.R
import com.obvevo.answer.databinding.ItemContentImageLayoutBinding
import com.obvevo.answer.ui.detail.Content
import com.obvevo.answer.ui.screenWidth
import com.obvevo.answer.ui.dp2px
import com.drakeet.multitype.ItemViewBinder

class AnswerImageViewBinder : ItemViewBinder<Content, AnswerImageViewBinder.ViewHolder>() {

    /**
     * Holds the binding of the most recently inflated row only. Binding therefore looks the
     * binding up from holder.itemView instead of reading this field.
     */
    private lateinit var binding: ItemContentImageLayoutBinding

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.item_content_image_layout, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Content) {

        DataBindingUtil.getBinding<ItemContentImageLayoutBinding>(holder.itemView)?.data = item
        holder.setupData(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_pic)
        // The load for the item bound last; a rebind clears it so its bitmap cannot land here.
        private var target: SimpleTarget<Bitmap>? = null

        fun setupData(data: Content) {
            // The guard keeps data.width nonzero for the division below. For example, if
            // screenWidth returns 1080 and dp2px returns 90, the width is 990. An item of 400x300
            // then gets a height of 990 * 300 / 400 = 742, since integer division truncates 742.5.
            if (data.width != 0 && data.height != null && data.height != 0) {

                val params = imageView.layoutParams
                // Both helpers receive the context cast to Activity, so the holder's context must
                // be an Activity or this throws ClassCastException.
                params.width = screenWidth(itemView.context as Activity) -
                        dp2px(30f, itemView.context as Activity)
                params.height = params.width * data.height!! / data.width
                imageView.layoutParams = params
                imageView.requestLayout()
            }
            target?.let { Glide.with(itemView.context).clear(it) }
            target = Glide.with(itemView.context).asBitmap().load(data.url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Without known dimensions, size the view from the loaded bitmap
                        if (data.width == 0 || data.height == null || data.height == 0) {
                            val width = resource.width
                            val height = resource.height

                            val params = imageView.layoutParams
                            // This path uses the full screen width, without the dp2px(30f) margin
                            // that the known-size path subtracts.
                            params.width = screenWidth(itemView.context as Activity)
                            // Mutating the view's own params in place and calling requestLayout
                            // applies them. For example, an 800x600 bitmap on a 1080 screen gets a
                            // height of 1080 * 600 / 800 = 810.
                            params.height = params.width * height / width
                            imageView.requestLayout()
                            imageView.setImageBitmap(resource)
                        } else {
                            // The view was already sized in setupData, so only the bitmap is set.
                            imageView.setImageBitmap(resource)

                        }
                    }

                })

        }
    }
}

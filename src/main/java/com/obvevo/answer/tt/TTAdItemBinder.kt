/*
 * Shows TTNativeExpressAd objects as rows of a multitype RecyclerView list. onCreateViewHolder
 * inflates the item layout with data binding, and onBindViewHolder passes each ad to its
 * ViewHolder. The holder sets up dislike handling and, for ads with interaction type 4, a download
 * listener, then moves the ad's own express view into the row's FrameLayout. The default dislike
 * path gives the ad the SDK template popup. The custom path builds a DislikeDialog and posts the
 * ad on the "delete" LiveEventBus channel when a filter word is chosen.
 */
package com.obvevo.answer.tt

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obvevo.answer.R
import com.obvevo.answer.databinding.ItemAdNativeExpressBinding
import com.drakeet.multitype.ItemViewBinder
import com.jeremyliao.liveeventbus.LiveEventBus

class TTAdItemBinder : ItemViewBinder<TTNativeExpressAd, TTAdItemBinder.ViewHolder>() {

    /**
     * Reassigned by each onCreateViewHolder call, so it only refers to the layout inflated last;
     * each holder keeps its own root view instead.
     */
    private lateinit var binding: ItemAdNativeExpressBinding

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_ad_native_express, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TTNativeExpressAd) {
        holder.setupData(item)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var expressView: FrameLayout? = null

        /**
         * Runs on every bind, recycled holders included, so the container lookup and the listener
         * registration repeat for each ad shown.
         */
        fun setupData(data: TTNativeExpressAd) {
            expressView = itemView.findViewById(R.id.iv_item_express)

            bindData(data)
            expressView?.let { frameLayout ->
                val expressAdView = data.expressAdView
                // Clears any ad view a recycled holder showed before, so a row never stacks two
                // ads.
                frameLayout.removeAllViews()

                // A View can have only one parent and addView throws if it already has one, so an
                // ad view still held by another holder is taken out of it first.
                (expressAdView.parent as? ViewGroup)?.removeView(expressAdView)
                if (expressAdView.parent == null) {
                    frameLayout.addView(expressAdView)
                }
            }
        }

        private fun bindData(ad: TTNativeExpressAd) {
            bindDislike(ad, false)
            // interaction type 4: download ad
            if (ad.interactionType == 4) {
                bindDownloadListener(ad)
            }
        }

        /**
         * The custom style builds a DislikeDialog from the ad's dislike info. When there are no
         * filter words it returns early and leaves the ad without a dialog. Otherwise the SDK
         * callback is registered, and that needs itemView's context to be an Activity, because the
         * cast throws ClassCastException for any other context.
         */
        private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
            if (customStyle) {
                //使用自定义样式
                val words: List<FilterWord>? = ad.getDislikeInfo()?.getFilterWords()
                if (words == null || words.isEmpty()) {
                    return
                }
                val dislikeDialog = DislikeDialog(itemView.context, ad.getDislikeInfo())
                dislikeDialog.setOnDislikeItemClick(object : DislikeDialog.OnDislikeItemClick {
                    override fun onItemClick(filterWord: FilterWord) {
                        // The ad itself is the event payload, so an observer of "delete" can find
                        // that exact item and drop it from the list.
                        LiveEventBus.get<Any>("delete").post(ad)
                    }
                })
                ad.dislikeDialog = dislikeDialog
            } else {
                //使用默认模板中默认dislike弹出样式
                ad.setDislikeCallback(itemView.context as Activity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    }

                    override fun onCancel() {
                    }

                    override fun onShow() {
                    }
                })
            }
        }

        /**
         * Every callback first reads isValid and returns straight away when it is false. The
         * listener keeps its own flag for each ad, because a new object is created on each bind.
         */
        private fun bindDownloadListener(ad: TTNativeExpressAd) {
            ad.setDownloadListener(object : TTAppDownloadListener {
                private var mHasShowDownloadActive = false
                override fun onIdle() {
                    if (!isValid) {
                        return
                    }
                }

                override fun onDownloadActive(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                    if (!isValid) {
                        return
                    }
                    // Flips only on the first active progress report that passes the check, and it
                    // is never reset.
                    if (!mHasShowDownloadActive) {
                        mHasShowDownloadActive = true
                    }
                }

                override fun onDownloadPaused(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                    if (!isValid) {
                        return
                    }
                }

                override fun onDownloadFailed(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                    if (!isValid) {
                        return
                    }
                }

                override fun onDownloadFinished(
                    totalBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                    if (!isValid) {
                        return
                    }
                }

                override fun onInstalled(fileName: String, appName: String) {
                    if (!isValid) {
                        return
                    }
                }

                private val isValid: Boolean
                    get() = false
            })
        }
    }
}

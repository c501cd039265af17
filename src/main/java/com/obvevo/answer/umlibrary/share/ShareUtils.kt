/*
 * Shares one web link, made of a URL, title, description and a thumbnail from a drawable id, to
 * WeChat, WeChat Moments, QQ or QZone through the Umeng share SDK. showDialog opens a share board
 * that lists those four platforms; tapping one starts a share to that platform. setViewShare binds
 * a single platform to an ImageView instead, setting its icon and sharing on click. Both routes
 * build the same UMWeb content and report to one shared listener.
 */
package com.obvevo.answer.umlibrary.share

import android.app.Activity
import android.widget.ImageView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.common.ResContainer
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform

class ShareUtils(
    private val mActivity: Activity,
    private val shareUrl: String,
    private val shareTitle: String,
    private val desc: String,
    private val mImgId: Int
) {
    private var mShareAction: ShareAction? = null
    /**
     * Created once per instance and passed to every ShareAction, so board shares and per-view
     * shares report to the same callbacks.
     */
    private var mShareListener: UMShareListener = CustomShareListener(mActivity)

    /**
     * 弹出分享面板
     */
    fun showDialog() {
        // Stored so the board can be opened below; each call replaces the action from any earlier
        // call.
        mShareAction = ShareAction(mActivity)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE
            )
            .setShareboardclickCallback { snsPlatform: SnsPlatform, shareMedia: SHARE_MEDIA ->
                val web = UMWeb(shareUrl)
                web.title = shareTitle
                web.setDescription(desc)
                web.setThumb(UMImage(mActivity, mImgId))
                ShareAction(mActivity)
                    .withMedia(web)
                    .setPlatform(shareMedia)
                    .setCallback(mShareListener)
                    .share()
            }
        val shareBoardConfig = ShareBoardConfig()
        // Hides the board's page indicator.
        shareBoardConfig.setIndicatorVisibility(false)
        mShareAction?.open(shareBoardConfig)
    }

    fun release() {
        UMShareAPI.get(mActivity).release()
    }

    /**
     * @param position：来区分各个分享的平台
     * 0 微信
     * 1 朋友圈
     * 2 QQ
     * 3 QQ空间
     */
    fun setViewShare(position: Int, view: ImageView) {
        // Positions other than 1, 2 and 3, including 0 and negatives, fall to WeChat; for example,
        // 7 gives SHARE_MEDIA.WEIXIN.
        val eachShareMedia: SHARE_MEDIA = when (position) {
            1 -> {
                SHARE_MEDIA.WEIXIN_CIRCLE
            }
            2 -> {
                SHARE_MEDIA.QQ
            }
            3 -> {
                SHARE_MEDIA.QZONE
            }
            else -> {
                SHARE_MEDIA.WEIXIN
            }
        }

        view.setImageResource(getImageId(eachShareMedia))
        view.setOnClickListener {
            share(eachShareMedia)
        }
    }

    /**
     * 获得每个分享平台对应的ImageId
     * @param shareMedia: 分享平台
     */
    private fun getImageId(shareMedia: SHARE_MEDIA?): Int {
        // Looks up the platform's own icon by name among the app's drawables; the !! throws if
        // shareMedia is null, but setViewShare always passes a non-null value.
        return ResContainer.getResourceId(
            mActivity, "drawable", shareMedia!!.toSnsPlatform().mIcon
        )
    }

    /**
     * 分享
     * @param shareMedia: 分享平台
     */
    private fun share(shareMedia: SHARE_MEDIA?) {
        val web = UMWeb(shareUrl)
        web.title = shareTitle
        web.setThumb(UMImage(mActivity, mImgId))
        web.setDescription(desc)
        ShareAction(mActivity)
            .withMedia(web)
            .setPlatform(shareMedia)
            .setCallback(mShareListener)
            .share()
    }
}

/*
 * Runs the profile tab, switching between a not-logged-in layout, with WeChat login and agreement
 * links, and a logged-in layout, with share targets, help and online service. onCreate gets the
 * MineViewModel and asks it for the login state. onCreateView builds the binding, sets sharing,
 * the agreement text and the observer. LoginUtils.loginStatus picks the visible layout, while the
 * view model handles login and logout.
 */
package com.obvevo.answer.ui.main.me

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obvevo.answer.R
import com.obvevo.answer.common.net.RetrofitUtils
import com.obvevo.answer.databinding.FragmentMeBinding
import com.obvevo.answer.login.LoginUtils
import com.obvevo.answer.ui.screenWidth
import com.obvevo.answer.ui.splash.PrivacyUtils
import com.obvevo.answer.umlibrary.share.ShareUtils
import com.obvevo.answer.wxapi.LoginSuccessInterface
import com.obvevo.answer.wxapi.UMLoginUtils

class MineFragment : androidx.fragment.app.Fragment() {

    private lateinit var viewModel: MineViewModel
    private lateinit var binding: FragmentMeBinding

    /**
     * Created in setupTitle only when the fragment is attached to an activity, so it can be null
     * and every use goes through ?.
     */
    private var shareUtils: ShareUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)

        // Runs once per fragment instance, not on each view recreation in onCreateView.
        checkLoginStatus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false)
        binding.viewModel = viewModel
        binding.handler = this
        // Ties the binding's LiveData updates to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        setupTitle()
        setupRegisterTips()
        setupObservers()

        return binding.root
    }

    private fun checkLoginStatus() {
        viewModel.loginStatus()
    }

    private fun setupTitle() {
        binding.titleBar.tvTitle.text = getString(R.string.login)

        binding.layoutLogin.tvShareTitle.text = getString(R.string.share_friends)
        binding.layoutLogin.ivShareIcon.setImageResource(R.drawable.ic_share)
        binding.layoutLogin.layoutHelp.tvTitle.text = getString(R.string.help)
        binding.layoutLogin.layoutHelp.ivIcon.setImageResource(R.drawable.ic_help)
        binding.layoutLogin.layoutService.tvTitle.text = getString(R.string.online_service)
        binding.layoutLogin.layoutService.ivIcon.setImageResource(R.drawable.ic_service)

        // 分享
        activity?.let {
            // The shared link is the release URL for home/data/download, with the app name and
            // tagline as title and description.
            shareUtils = ShareUtils(it
                    , RetrofitUtils.instance.releaseUrl("home/data/download"), "知识回答", "知识回答，有问必答", R.mipmap.ic_launcher)
            // Each of the four share views is bound to its own index, 0 to 3.
            shareUtils?.setViewShare(0, binding.layoutLogin.share1)
            shareUtils?.setViewShare(1, binding.layoutLogin.share2)
            shareUtils?.setViewShare(2, binding.layoutLogin.share3)
            shareUtils?.setViewShare(3, binding.layoutLogin.share4)
        }
    }

    private fun setupRegisterTips() {
        val ssb = SpannableStringBuilder()
        // The span offsets depend on this exact text. 《用户协议》 sits at indices 7 to 12 and 《隐私协议》 at
        // 14 to 19, so any change to the wording means recounting them.
        val register = "注册表明您同意《用户协议》和《隐私协议》"
        ssb.append(register)
        // The first span covers the end-exclusive range 7 to 13 and opens PrivacyUtils.FUWU, the
        // same link as HelpActivity's user agreement row.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val uri: Uri = Uri.parse(PrivacyUtils.FUWU)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(resources.getColor(R.color.colorBlue))
                ds.setUnderlineText(false) //去除下划线
            }
        }, 7, 13, 1)
        // The second span covers 14 to 20, which runs to the end of the string, and opens
        // PrivacyUtils.XIEYI.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val uri: Uri = Uri.parse(PrivacyUtils.XIEYI)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(resources.getColor(R.color.colorBlue))
                ds.setUnderlineText(false) //去除下划线
            }
        }, 14, 20, 1)

        binding.layoutNotLogin.tvRegisterTips.setHighlightColor(Color.TRANSPARENT)
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan
        // objects.
        binding.layoutNotLogin.tvRegisterTips.movementMethod = LinkMovementMethod.getInstance()
        binding.layoutNotLogin.tvRegisterTips.text = ssb
    }

    private fun setupObservers() {
        // The observer is tied to viewLifecycleOwner, so it is dropped with the view and added
        // again on each onCreateView. True shows the logged-in layout and hides the other, and
        // false does the reverse.
        LoginUtils.loginStatus.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.layoutNotLogin.clLayout.visibility = View.GONE
                binding.layoutLogin.clLayout.visibility = View.VISIBLE
            } else {
                binding.layoutNotLogin.clLayout.visibility = View.VISIBLE
                binding.layoutLogin.clLayout.visibility = View.GONE
            }
        })
    }

    fun onHelpClick() {
        val intent = Intent(context, HelpActivity::class.java)
        startActivity(intent)
    }

    fun onServiceClick() {
        context?.let {
            val serviceDialog = ServiceDialog(it)
            val params: WindowManager.LayoutParams? = serviceDialog.window?.attributes
            // The dialog width is 80 percent of the screen width, truncated, so a 1080-pixel
            // screen gives 864.
            params?.width = (activity?.let { act -> screenWidth(act) }!! * 0.8).toInt()

            serviceDialog.window?.attributes = params
            serviceDialog.show()
        }
    }

    fun onWXLoginClick() {
        activity?.let {
            UMLoginUtils.onWXLoginClick(it, object : LoginSuccessInterface {
                override fun success(map: Map<String, String>?) {
                    // Only a non-null result map is passed on, so a null map uploads nothing.
                    map?.let { uploadUserInfo(it) }
                }
            })
        }
    }

    private fun uploadUserInfo(map: Map<String, String>) {
        // The copy keeps every key from the login result and adds type=wechat. When iconurl is
        // present it is also copied into avatar, so {iconurl: u} becomes {iconurl: u, type:
        // wechat, avatar: u}.
        val newMap = HashMap(map)
        newMap["type"] = "wechat"
        map["iconurl"]?.let { newMap.put("avatar", it) }
        viewModel.uploadUserInfo(newMap)
    }

    fun loginOut() {
        showLoginOutDialog()
    }

    private fun showLoginOutDialog() {
        // The positive button, labelled 取消, only closes the dialog. The negative button, labelled
        // 确定, calls viewModel.loginOut.
        activity?.let {
            val alertDialog = AlertDialog.Builder(it)
            alertDialog.setMessage("确定退出登录？")
                    .setPositiveButton("取消") { dialog, which -> }
                    .setNegativeButton("确定") { dialog, which ->
                        viewModel.loginOut()
                    }
            alertDialog.create().show()
        }
    }
}

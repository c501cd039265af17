/*
 * Hosts an X5 web view inside a fragment, with a loading bar, an optional title bar, a back button
 * and a share dialog. onCreateView inflates the layout, attaches the page client and chrome
 * client, and registers the "openDetail" bridge handler. onViewCreated then reads the "showTitle"
 * argument and wires the back and share buttons. Page scripts reach native code through prompt
 * dialogs, which the chrome client passes to the bridge. Subclasses can override backListener,
 * which by default finishes the host activity.
 */
package com.obvevo.answer.common.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvevo.answer.R
import com.obvevo.answer.common.net.RetrofitUtils
import com.obvevo.answer.ui.detail.DetailActivity
import com.obvevo.answer.umlibrary.share.ShareUtils
import com.beltevio.jsbridge.core.BridgeHandler
import com.beltevio.jsbridge.core.CallBackFunction
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONObject

open class WebBaseFragment : Fragment() {
    /**
     * Assigned in onCreateView, so loadUrl and subclasses must not touch it before the view
     * exists.
     */
    lateinit var mWebView: X5WebView

    private lateinit var rootView: View
    /**
     * Starts false and is later set from the "showTitle" argument or by setTitle.
     */
    private var isShowTitle = false
    private var titleRootView: View? = null
    /**
     * Holds the latest share helper so that onDestroy can release it.
     */
    private var shareUtils: ShareUtils? = null

    private lateinit var progressBar : ProgressBar


    private fun share() {
        activity?.apply {
            shareUtils = ShareUtils(
                this,
                RetrofitUtils.instance.releaseUrl("home/data/download"),
                "\u77e5\u8bc6\u56de\u7b54", "\u77e5\u8bc6\u56de\u7b54\uff0c\u6709\u95ee\u5fc5\u7b54", R.mipmap.ic_launcher
            )

            shareUtils?.showDialog()
        }
    }

    /**
     * Debounce window in milliseconds for openDetail; lastClickTime starts at 0, so the first tap
     * always passes.
     */
    private val FAST_CLICK_DELAY_TIME = 1000
    private var lastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.web_fragment, container, false)
        mWebView = rootView.findViewById(R.id.web_view)
        mWebView.setBackgroundColor(Color.parseColor("#00000000"))
        progressBar = rootView.findViewById(R.id.loading)
        mWebView.setWebViewClient(client)
        mWebView.setWebChromeClient(chromeClient)
        addBridge()
        return rootView
    }

    private fun addBridge() {
        mWebView.addHandlerLocal(
            "openDetail",
            object : BridgeHandler() {
                override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
                    data?.apply {
                        // Example: taps at 5000 and 5600 ms are 600 apart, so the second is
                        // ignored; a tap at 6100 is 1100 after the first and passes.
                        if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                            lastClickTime = System.currentTimeMillis()
                            val json = JSONObject(this)
                            // The payload is JSON with a "url" field; a url of ".../detail?id=42"
                            // opens DetailActivity with id "42".
                            val uri = Uri.parse(json.optString("url"))
                            val id = uri.getQueryParameter("id")
                            if (id != null) context?.startActivity(DetailActivity.getIntent(context, id))
                        }
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            isShowTitle = getBoolean("showTitle", false)
        }
        titleRootView = rootView.findViewById(R.id.title_bar_back)
        // The title bar stays hidden unless showTitle is set.
        titleRootView?.visibility = if(isShowTitle) View.VISIBLE else View.GONE
        rootView.findViewById<View>(R.id.iv_web_back)?.apply {
            setOnClickListener {
                backListener()
            }
        }
        rootView.findViewById<View>(R.id.share)?.apply {
            setOnClickListener {
               share()
            }
        }

    }

    open fun backListener() {
        activity?.finish()
    }

    private val client: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            url: String
        ): Boolean {
            // http and https URLs are reloaded in this same view and false is returned. Any other
            // scheme goes to an ACTION_VIEW intent, with a missing target app caught and logged.
            // True is then returned so that the web view does not try to load it.
            var isHandle = false
            //如果打开的是http/https协议则继续加载,否则打开其它应用界面
            if (url.startsWith("http://") || url.startsWith("https://")) {
                webView.loadUrl(url)
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                isHandle = true
            }
            return isHandle
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            // Each finished page is handed to the bridge's webViewLoadJs before the loading bar is
            // hidden.
            mWebView.getBridgeTiny().webViewLoadJs(mWebView)
            progressBar.visibility = View.GONE
        }
    }
    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onJsPrompt(
            webView: WebView,
            url: String,
            message: String,
            defaultValue: String,
            result: JsPromptResult
        ): Boolean {
            mWebView.getBridgeTiny()
                .onJsPrompt(mWebView, message)
            // Confirming the prompt and returning true marks it as handled, so no prompt dialog
            // appears.
            result.confirm("do")
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Full progress also hides the bar, independent of onPageFinished.
            if(newProgress == 100){
                progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * If this is called before onViewCreated, only the flag changes, and onViewCreated then
     * replaces it from the arguments when they exist.
     */
    fun setTitle(title: String) {
        isShowTitle = true
        titleRootView?.visibility = View.VISIBLE
        titleRootView?.findViewById<TextView>(R.id.tv_web_title)?.apply {
            text = title
        }
    }

    fun loadUrl(url: String) {
        mWebView.loadUrl(url)
    }

    /**
     * Each view has its own web view, so it is destroyed with the view: its page, scripts and
     * bridge end here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // mWebView still refers to the destroyed view until the next onCreateView replaces it.
        mWebView.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment can outlive its view, so the share helper is released here rather than in
        // onDestroyView.
        shareUtils?.release()
    }
}

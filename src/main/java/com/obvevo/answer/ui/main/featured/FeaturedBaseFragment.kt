/*
 * Shows the featured Q&A page in the shared web view. The view model is fetched in onCreateView so
 * that onViewCreated can load its URL and set the title. Back presses go back in web history while
 * they can, and otherwise post 0 on the "homePage" channel.
 */
package com.obvevo.answer.ui.main.featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.obvevo.answer.common.view.WebBaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 精选问答页
 *
 */
class FeaturedBaseFragment : WebBaseFragment() {

    private lateinit var viewModel: FeaturedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(FeaturedViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadUrl(viewModel.url)

        setTitle("精选问答")
    }

    override fun backListener() {
        // With no web history left, the back press becomes an event on the "homePage" bus.
        if (mWebView.canGoBack()) mWebView.goBack()
        else LiveEventBus.get<Int>("homePage").post(0)
    }
}

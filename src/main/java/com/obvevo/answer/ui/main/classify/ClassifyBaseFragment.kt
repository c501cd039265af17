/*
 * Shows the category page in the shared web view. onCreateView gets the view model before the base
 * view is built, and onViewCreated then loads its URL and sets the title. Back presses step
 * through web history first, then post 0 on the "homePage" channel.
 */
package com.obvevo.answer.ui.main.classify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.obvevo.answer.common.view.WebBaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 问答分类页
 *
 */
class ClassifyBaseFragment : WebBaseFragment() {

    private lateinit var viewModel: ClassifyViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must run before onViewCreated reads viewModel.url, because viewModel is lateinit
        // and would throw if read unset.
        viewModel = ViewModelProvider(this).get(ClassifyViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadUrl(viewModel.url)

        setTitle("问答分类")
    }

    override fun backListener() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            // Reached only when the web view has no earlier page to return to.
            LiveEventBus.get<Int>("homePage").post(0)
        }
    }
}

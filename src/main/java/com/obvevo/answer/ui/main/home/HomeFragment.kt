/*
 * Builds the home list screen. onCreateView inflates the layout, attaches the adapter to the
 * refresh layout and makes the search box open WebActivity. onViewCreated observes the view
 * model's refresh, load-more and header streams, wires the pull and load-more gestures to the view
 * model, then starts the first load. Results arrive on the main thread and are copied into the
 * adapter's item list.
 */
package com.obvevo.answer.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obvevo.answer.R
import com.obvevo.answer.common.net.RetrofitUtils
import com.obvevo.answer.common.ui.MyRefreshLayout
import com.obvevo.answer.ui.webview.WebActivity

/**
 * 首页
 *
 */
class HomeFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel

    private lateinit var mAdapter: HomeDataBindingAdapter

    private lateinit var refreshLayout : MyRefreshLayout

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        val view =  inflater.inflate(R.layout.fragment_home, container, false)

        refreshLayout = view.findViewById(R.id.recycler_view)

        // Observers below change mAdapter.items in place rather than replacing the list. The
        // banner follows this view's lifecycle, so it ends with the view.
        mAdapter = HomeDataBindingAdapter(context,viewLifecycleOwner)

        refreshLayout.adapter = mAdapter


        val search : TextView = view.findViewById(R.id.search)
        search.setOnClickListener{
            val intent = Intent(context, WebActivity::class.java)
            // The search page URL is built from the same release base URL the other pages use, and
            // is passed under the "url" extra.
            intent.putExtra("url",RetrofitUtils.instance.releaseBaseUrl + "home/data/search")
            context?.startActivity(intent)
        }


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //观察实时数据的变化
        homeViewModel.listRefresh.observe(viewLifecycleOwner, {
            // A null list leaves the current rows shown, and completeRefresh still runs, so the
            // indicator stops after success or failure.
            if (it != null) {
                mAdapter.items.clear()
                mAdapter.items.addAll(it)
            }
            refreshLayout.completeRefresh()
        })
        homeViewModel.listMore.observe(viewLifecycleOwner, {
            if (it != null) {
                // New rows go after the existing ones. On null nothing is added, but
                // completeLoadMore still ends the spinner.
                mAdapter.items.addAll(it)
            }
            refreshLayout.completeLoadMore()
        })
        homeViewModel.header.observe(viewLifecycleOwner, {
            if (it != null) {
                // One header response fills both the banner and the header category list.
                mAdapter.setBannerList(it.questions)
                mAdapter.setHeaderList(it.category)
            }
        })

        refreshLayout.setRefreshListener(object : MyRefreshLayout.RefreshListener{
            override fun refresh() {
                homeViewModel.refresh()
            }

            override fun loadMore() {
                homeViewModel.addMore()
            }

        })




        // Fetches the header and the first page once the observers exist. This runs on every view
        // creation, since it sits in onViewCreated.
        homeViewModel.refresh()

    }

}

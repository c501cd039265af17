/*
 * Home screen: a pull-to-refresh list whose rows, banners and header entries come from
 * HomeViewModel, plus a search box that opens a web page. onViewCreated attaches three LiveData
 * observers and the refresh listener, then asks for the first load. Each answer arrives through an
 * observer, which updates the adapter and ends the matching refresh or load-more spinner.
 */
package com.obvevo.answer.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obvevo.answer.R
import com.obvevo.answer.common.ui.MyRefreshLayout
import com.obvevo.answer.ui.webview.WebActivity

class HomeFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var mAdapter: HomeDataBindingAdapter
    private lateinit var refreshLayout: MyRefreshLayout

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        refreshLayout = root.findViewById(R.id.recycler_view)
        mAdapter = HomeDataBindingAdapter(context, viewLifecycleOwner)
        refreshLayout.adapter = mAdapter
        // Opens WebActivity with the search page's address under the "url" extra.
        root.findViewById<TextView>(R.id.search).setOnClickListener {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", "http://www.quizhub.example/home/data/search")
            context?.startActivity(intent)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A refresh replaces every row. Null marks a failed request, so the old rows stay but the
        // spinner still stops.
        homeViewModel.listRefresh.observe(viewLifecycleOwner) {
            if (it != null) {
                mAdapter.items.clear()
                mAdapter.items.addAll(it)
            }
            refreshLayout.completeRefresh()
        }
        // Load-more appends to the existing rows instead of replacing them.
        homeViewModel.listMore.observe(viewLifecycleOwner) {
            if (it != null) {
                mAdapter.items.addAll(it)
            }
            refreshLayout.completeLoadMore()
        }
        // A null header leaves the banner and header lists as they were.
        homeViewModel.header.observe(viewLifecycleOwner) {
            if (it != null) {
                mAdapter.setBannerList(it.questions)
                mAdapter.setHeaderList(it.category)
            }
        }
        refreshLayout.setRefreshListener(object : MyRefreshLayout.RefreshListener {
            override fun loadMore() {
                homeViewModel.addMore()
            }

            override fun refresh() {
                homeViewModel.refresh()
            }
        })
        // Starts the first load without waiting for a pull gesture.
        homeViewModel.refresh()
    }
}

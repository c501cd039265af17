/*
 * Shows one question's detail cells in a single RecyclerView, then pages in recommended entries
 * below them and places a native express ad inside each appended page. The detail result prepares
 * the share button, writes the answer count into the type_1 cell and requests recommend page "1".
 * Each recommend result removes the load-more placeholder, appends entries and starts one ad
 * request for the rows just added. Scrolling to the end adds the placeholder again and requests
 * page "0", while a "delete" bus event removes any posted item.
 */
package com.obvevo.answer.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obvevo.answer.R
import com.obvevo.answer.common.net.RetrofitUtils
import com.obvevo.answer.tt.TTAdItemBinder
import com.obvevo.answer.tt.TTAdManagerHolder
import com.obvevo.answer.ui.detail.item.HotRecommendBean
import com.obvevo.answer.ui.detail.item.ItemViewBinder1
import com.obvevo.answer.ui.detail.item.ItemViewBinder2
import com.obvevo.answer.ui.detail.item.ItemViewBinder3
import com.obvevo.answer.ui.detail.item.ItemViewBinder4
import com.obvevo.answer.ui.detail.item.ItemViewBinder5
import com.obvevo.answer.ui.detail.item.ItemViewBinder8
import com.obvevo.answer.ui.detail.item.ItemViewBinder8Pic1
import com.obvevo.answer.umlibrary.share.ShareUtils
import com.obvevo.multitype.loadmore.LoadMoreViewBinder
import com.obvevo.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Key shared by getIntent and setupQuestionId, so the two must keep the same value.
 */
const val extra_id_name="id"

class DetailActivity : AppCompatActivity() {

    private lateinit var viewModel: DetailViewModel

    /**
     * Stays null when the intent has no id extra; then neither detail nor recommend data is ever
     * requested.
     */
    private var questionId: String? = null

    private lateinit var adapter: MultiTypeAdapter

    private lateinit var recyclerView: RecyclerView

    private lateinit var pbLoading: ProgressBar

    /**
     * Stays null until a type_1 or type_5 cell arrives, so the share button does nothing before
     * that.
     */
    private var shareUtils: ShareUtils?=null

    /**
     * The adapter must exist before item registration and observers, since both use the lateinit
     * field. LiveData delivers only once the activity is started, after onCreate returns, so
     * mTTAdNative is set before any loadListAd call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)

        initViews()

        viewModel = ViewModelProvider(this).get(DetailViewModel::class.java)

        setupQuestionId()

        setupRecyclerView()

        setupItemTypes()

        setupObservers()

        loadDetailData()

        clickListener()

        initTTSDK()
    }

    private fun setupQuestionId() {
        questionId = intent.getStringExtra(extra_id_name)
    }

    private fun initViews() {
        recyclerView = findViewById(R.id.recycler_view)
        pbLoading = findViewById(R.id.pb_loading)
    }

    private fun setupRecyclerView() {
        adapter = MultiTypeAdapter()
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(false)
    }

    private fun setupObservers() {
        viewModel.getDetailDataEvent().observe(this) { list ->
            pbLoading.visibility = View.GONE
            // null: the request failed; the screen stays empty and asks for no recommendations.
            if (list == null) return@observe

            list.forEach {
                if (it.cell_type == "type_1"
                        || it.cell_type == "type_5"){
                    val shared=findViewById<View>(R.id.share)
                    shared.visibility=View.VISIBLE
                    // A second shareable cell replaces the helper, so the first one is released.
                    shareUtils?.release()
                    // Both title and description must be non-null on a shareable cell, or the !!
                    // throws inside the observer.
                    shareUtils = ShareUtils(this,RetrofitUtils.instance.releaseUrl("resultpage?id=$questionId"),
                            it.title!!,it.description!!,R.mipmap.ic_launcher)
                    shared.setOnClickListener {
                        shareUtils?.showDialog()
                    }
                }
            }

            // Counts type_2 cells, each shown as an answer; for example, three such cells make the
            // type_1 text read question_hit formatted with 3.
            var answerCount: Int = 0
            list.forEach {
                if (it.cell_type == "type_2")
                    answerCount++
            }

            list.forEach {
                if (it.cell_type == "type_1") {
                    val description = String.format(getString(R.string.question_hit),
                            answerCount)
                    it.description = description
                }
            }

            adapter.addData(list)
            // Load-more waits for the first recommend page, which clears this flag.
            adapter.loadMoreModule.isLoadingMore = true
            questionId?.let { viewModel.loadRecommendData(it, "1") }
        }

        // Clears the fetching flag and drops the load-more placeholder added below before new
        // items are appended, or when the request failed.
        viewModel.getRecommendDataEvent().observe(this) {
            adapter.loadMoreModule.isLoadingMore = false
            adapter.remove(viewModel.loadMoreObject)
            // null: the request failed; loading more is allowed again from the list's end.
            if (it == null) return@observe
            // The ad range starts here, so a plain page of eight entries appended to a list of ten
            // gives the range 10 to 18.
            var index = adapter.items.size
            // The hot block goes in first and the range then restarts after it, so ads land only
            // among relate entries; the first relate entry is flagged to show the recommendation
            // title.
            if (it.isHotRecommend) {
                adapter.addData(viewModel.createHotRecommend(it.hot))
                it.relate[0].apply {
                    isShowRecTitle = true
                }
                index = adapter.items.size
                adapter.addData(it.relate)
            } else {
                adapter.addData(it.relate)
            }

            loadListAd(index,adapter.items.size)

        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            adapter.loadMoreModule.isLoadingMore = true
            // Adding the placeholder from a posted runnable keeps the adapter from being changed
            // while RecyclerView is still inside its own scroll pass.
            recyclerView.post {
                adapter.addData(viewModel.loadMoreObject)
                questionId?.let { viewModel.loadRecommendData(it, "0") }
            }

        }
        // Whatever object a "delete" post carries is removed from the list if it is present.
        LiveEventBus.get("delete",Any::class.java).observe(this, Observer {
            if (it != null) {
                adapter.remove(it)
            }
        })
    }

    private fun loadDetailData() {
        questionId?.let { viewModel.loadDetailData(it) }
    }

    private fun setupItemTypes() {
        // Unknown cell types fall back to ItemViewBinder2, and types 5, 6 and 7 share
        // ItemViewBinder5.
        adapter.register<DetailBean>()
                .to(ItemViewBinder1(), ItemViewBinder2(), ItemViewBinder3(), ItemViewBinder5())
                .withKotlinClassLinker { _, detailBean ->
                    when (detailBean.cell_type) {
                        "type_1" -> ItemViewBinder1::class
                        "type_2" -> ItemViewBinder2::class
                        "type_3" -> ItemViewBinder3::class
                        "type_5" -> ItemViewBinder5::class
                        "type_6" -> ItemViewBinder5::class
                        "type_7" -> ItemViewBinder5::class
                        else -> ItemViewBinder2::class
                    }
                }

        adapter.register<RecBean.RelateEntity>()
                .to(ItemViewBinder8(), ItemViewBinder8Pic1())
                .withKotlinClassLinker { _, recommendBean ->

                    when {
                        // Entries with fewer than three covers, such as two, use
                        // ItemViewBinder8Pic1.
                        recommendBean.cover.size < 3 -> ItemViewBinder8Pic1::class
                        else -> ItemViewBinder8::class
                    }
                }

        //广告布局
        adapter.register(TTNativeExpressAd::class.java,TTAdItemBinder())

        //加载更多
        adapter.register(LoadMoreViewBinder.LoadMoreBean::class.java, LoadMoreViewBinder())

        //热门推荐
        adapter.register(HotRecommendBean::class.java, ItemViewBinder4())
    }

    private fun clickListener() {
        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }
    }

    /**
     * Ads sit in the list as items, so each one still held there is destroyed with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareUtils?.release()
        adapter.items.forEach {
            if (it is TTNativeExpressAd){
                it.destroy()
            }
        }
    }

    companion object {
        /**
         * Builds the intent with the question id under extra_id_name.
         */
        fun getIntent(context: Context, id: String) = Intent(context, DetailActivity::class.java).putExtra(extra_id_name, id)
    }


    /**穿山甲广告下文**/
    private var mTTAdNative: TTAdNative?=null
    /**
     * Uses the application context so the ad loader does not hold this activity.
     */
    private fun initTTSDK() {
        val ttAdManager = TTAdManagerHolder.get()
        mTTAdNative = ttAdManager.createAdNative(applicationContext)
    }

    /**
     * Requests ads for the rows between start and end, end being the list size when the request
     * was sent. Failures are ignored, so that page simply gets no ad.
     */
    private fun loadListAd(start:Int,end:Int) {
        val codeId = "YOUR_AD_CODE_ID"
        val supportDeepLink = true
        val expressViewWidth = 640
        val expressViewHeight = 320
        val adCount = 1
        // Asks for a single ad with 640 by 320 as the accepted express size.
        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(supportDeepLink)
                .setAdCount(adCount)
                .setExpressViewAcceptedSize(expressViewWidth.toFloat(), expressViewHeight.toFloat())
                .build()
        //调用原生广告
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                //加载成功
               bindAdListener(ads,start,end)
            }
        })
    }
    private fun bindAdListener(ads: List<TTNativeExpressAd>,start:Int,end:Int) {
        for ((index,ad) in ads.withIndex()){
            // Each ad goes five rows after the previous one, clamped to the last row. With start
            // 10 and end 18, ad 0 goes to 10, and ad 2 would be 20, clamped to 17.
            var insertIndex=start+(5*index)
            if (insertIndex>=end) insertIndex=end-1
            adapter.addData(insertIndex,ad)
            // The show, click and render callbacks are all empty, so render results do not change
            // the list.
            ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdShow(view: View, type: Int) {

                }

                override fun onAdClicked(view: View, type: Int) {
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                }

            })
            // The ad is already in the adapter before render, so its row exists while the view is
            // still being drawn.
            ad.render()
        }
    }
}

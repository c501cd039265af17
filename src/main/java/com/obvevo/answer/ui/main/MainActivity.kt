/*
 * Hosts four fragment pages in a NoScrollViewPager driven by a bottom navigation bar, and routes
 * incoming deep links. Tapping a bar item only moves the pager; the pager's page-change listener
 * then moves the checked mark on the bar, so taps, swipes and bus-posted page indexes all end with
 * the matching item checked. Views are bound in onCreate before the listeners and adapter that
 * read them are set up. Storage permission is asked first, and the phone-state check runs only
 * after that request's result arrives.
 */
package com.obvevo.answer.ui.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.obvevo.answer.R
import com.obvevo.answer.common.view.NoScrollViewPager
import com.obvevo.answer.tt.TTAdManagerHolder
import com.obvevo.answer.ui.detail.DetailActivity
import com.obvevo.answer.ui.main.classify.ClassifyBaseFragment
import com.obvevo.answer.ui.main.featured.FeaturedBaseFragment
import com.obvevo.answer.ui.main.home.HomeFragment
import com.obvevo.answer.ui.main.me.MineFragment
import com.obvevo.answer.ui.webview.WebActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 主页的activity
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomNavigationView = findViewById(R.id.nav_view)
        viewPager = findViewById(R.id.viewPager_home)
        // A null tint list makes the bar draw icons in their own colors instead of one shared
        // tint.
        bottomNavigationView.itemIconTintList = null//保持原有图标样式

        //禁止底部导航栏点击动画
        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView)
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        setupViewPager(viewPager)

        // With four pages, a limit of 3 keeps every page's fragment alive while switching.
        viewPager.setOffscreenPageLimit(3)
        // 默认开启滑动
        viewPager.setNoScroll(false)
        viewPager.addOnPageChangeListener(mViewPagerOnPageChangeListener)
        //处理传入的跳转链接
        handleIntent(intent)
        //申请存储卡权限
        verifyStoragePermissions(this)


        //申请穿山甲广告权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A wap query parameter wins: its value opens WebActivity as the url extra; only otherwise
     * does page=detail with a non-null id open DetailActivity, e.g. ?page=detail&id=5 passes "5".
     * A null intent or one without data does nothing.
     */
    private fun handleIntent(mIntent: Intent?) {
        val uri = mIntent?.data
        val wap = uri?.getQueryParameter("wap")
        if (wap != null) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("url", wap)
            startActivity(intent)

        } else {
            val page = uri?.getQueryParameter("page")
            if (TextUtils.equals(page, "detail")) {
                val id = uri?.getQueryParameter("id")
                if (id != null) {
                    startActivity(DetailActivity.getIntent(this, id))
                }
            }
        }
    }

    private val PERMISSIONS_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    private val PERMISSIONS_STATE = arrayOf(
        "android.permission.READ_PHONE_STATE"
    )

    /**
     * Request code 100 is checked in onRequestPermissionsResult to chain the phone-state request;
     * any exception is only logged.
     */
    private fun verifyStoragePermissions(activity: Activity) {
        try {
            //检测是否有写的权限
            val permission = ActivityCompat.checkSelfPermission(
                activity,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Uses request code 200, which onRequestPermissionsResult does not act on.
     */
    private fun verifyPhonePermissions(activity: Activity) {
        try {
            //检测是否有读取手机状态的权限
            val permission = ActivityCompat.checkSelfPermission(
                activity,
                "android.permission.READ_PHONE_STATE"
            )
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有读取手机状态的权限，去申请该权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STATE, 200)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private var mPressedTime: Long = 0
    /**
     * Menu item currently checked by onPageSelected; null until the first page selection.
     */
    private var menuItem: MenuItem? = null
    /**
     * Maps each bar item to a page index without animation. Returning false keeps the bar from
     * marking the tapped item itself; onPageSelected sets the check instead.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_home -> {
                //切换到对应的页面
                viewPager.setCurrentItem(0, false)
            }
            R.id.navigation_dashboard -> {
                //切换到对应的页面
                viewPager.setCurrentItem(1, false)
            }
            R.id.navigation_classify -> {
                //切换到对应的页面
                viewPager.setCurrentItem(2, false)
            }
            R.id.navigation_me -> {
                //切换到对应的页面
                viewPager.setCurrentItem(3, false)
            }
        }
        false
    }
    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var viewPager: NoScrollViewPager
    private val mViewPagerOnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        // On the first call menuItem is null, so item 0, checked by default, is cleared. E.g.
        // tapping item 2 selects page 2, which clears the old item and checks menu item 2;
        // position indexes the menu directly, so page order must match menu order.
        override fun onPageSelected(position: Int) {
            //将底部选中item项，选中状态去除
            if (menuItem != null) {
                menuItem!!.isChecked = false
            } else {
                bottomNavigationView.menu.getItem(0).isChecked = false
            }
            //将position对应位置的菜单item项设置为选中状态
            menuItem = bottomNavigationView.menu.getItem(position)
            menuItem?.isChecked = true
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // Fragments are added in the same order as the menu indexes used by the navigation
        // listener.
        val adapter = ViewPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT)
        adapter.addFragment(HomeFragment())
        adapter.addFragment(FeaturedBaseFragment())
        adapter.addFragment(ClassifyBaseFragment())
        adapter.addFragment(MineFragment())
        viewPager.adapter = adapter
        // Any Int posted to homePage while this activity's lifecycle is active switches the pager
        // to that page index; onPageSelected then syncs the bar.
        LiveEventBus.get("homePage", Int::class.java)
            .observe(this, Observer<Int> {
                viewPager.setCurrentItem(it, false)
            })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request (code 100) triggers the phone-state check, whatever the user
        // answered.
        if (requestCode == 100) {
            verifyPhonePermissions(this)
        }
    }

    /**
     * A second press within 2000 ms exits: a first press at 10000 shows the toast, and a press at
     * 11500 (1500 ms later) calls super; a press at 12500 instead shows the toast again and
     * restarts the window.
     */
    override fun onBackPressed() {
        val nowTime = System.currentTimeMillis()
        if (nowTime - mPressedTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            mPressedTime = nowTime
        } else {
            //退出程序
            super.onBackPressed()
        }
    }
}

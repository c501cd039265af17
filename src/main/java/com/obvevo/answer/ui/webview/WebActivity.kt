package com.obvevo.answer.ui.webview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvevo.answer.R
import com.obvevo.answer.common.view.WebBaseFragment

/**
 * Shows the page of the "url" extra in a WebBaseFragment with its title bar; back finishes.
 */
class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val fragment = WebBaseFragment()
        fragment.arguments = Bundle().apply { putBoolean("showTitle", true) }
        val url = intent.getStringExtra("url")
        // The page is loaded once the fragment's web view exists.
        fragment.viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner != null && url != null) {
                fragment.loadUrl(url)
            }
        }
        supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commit()
    }
}

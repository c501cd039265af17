/*
 * Checks that tapping the main screen's search box opens WebActivity with baseUrl() plus
 * home/data/search as its url extra, that the web view loads that url with the title-bar back
 * visible, and that the back icon finishes the activity.
 */
package com.obvevo.answer.ui.webview;

import static com.obvevo.answer.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import com.obvevo.answer.R;
import com.tencent.smtt.sdk.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void searchBoxOpensItsPageWithTheTitleBarAndBackFinishes() {
        Activity main = startToMain();
        main.findViewById(R.id.search).performClick();
        WebActivity web = follow(main, WebActivity.class);
        String url = baseUrl() + "home/data/search";
        assertEquals(url, web.getIntent().getStringExtra("url"));
        WebView view = web.findViewById(R.id.web_view);
        // getView() gives the inner view, cast to the platform WebView so that Robolectric's
        // shadow can report the last url it loaded.
        assertEquals(url, shadowOf((android.webkit.WebView) view.getView()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.title_bar_back).getVisibility());

        web.findViewById(R.id.iv_web_back).performClick();
        assertTrue(web.isFinishing());
    }
}

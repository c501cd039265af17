/*
 * Opens the classify tab from the main screen and checks its web page: the title bar and the
 * categories address it loads, and how WebViewClient routes links. It also checks the share board
 * and a back button that steps back through web history before returning to the home page. openTab
 * and inner are shared helpers from FeaturedTabTest.
 */
package com.obvevo.answer.ui.main.classify;

import static com.obvevo.answer.AppDriver.*;
import static com.obvevo.answer.ui.main.featured.FeaturedTabTest.inner;
import static com.obvevo.answer.ui.main.featured.FeaturedTabTest.openTab;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.obvevo.answer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ClassifyTabTest {

    @Test
    public void classifyTabLoadsItsPageFollowsLinksSharesAndGoesBack() {
        Activity main = startToMain();
        View root = openTab(main, R.id.navigation_classify, 2, ClassifyBaseFragment.class);
        assertEquals(View.VISIBLE, root.findViewById(R.id.title_bar_back).getVisibility());
        assertEquals("问答分类", ((TextView) root.findViewById(R.id.tv_web_title)).getText().toString());
        WebView web = inner(root);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(baseUrl() + "home/data/allcategories?categorie=2", shadow.getLastLoadedUrl());

        // An http(s) link stays in the web view; any other scheme goes to another app.
        WebViewClient client = shadow.getWebViewClient();
        String link = baseUrl() + "home/data/secondcate?tag1=a";
        // An http(s) link makes the client return false. The link ends up as the view's last
        // loaded address, and no app screen is started.
        assertFalse(client.shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadow.getLastLoadedUrl());
        assertNull(nextStarted(main));
        // The client claims any other scheme and starts an ACTION_VIEW intent for it, while the
        // web view keeps its address. getNextStartedActivity is read directly because nextStarted
        // would skip this intent, which has no component.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business/?t=x"));
        Intent other = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("weixin://dl/business/?t=x", other.getDataString());
        assertEquals(link, shadow.getLastLoadedUrl());

        root.findViewById(R.id.share).performClick();
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());

        ViewPager pager = main.findViewById(R.id.viewPager_home);
        // While the page has history, back calls goBack once and the pager stays on page 2.
        shadow.setCanGoBack(true);
        root.findViewById(R.id.iv_web_back).performClick();
        idle();
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(2, pager.getCurrentItem());
        // With no history left, back does not call goBack again but returns the pager to page 0.
        shadow.setCanGoBack(false);
        root.findViewById(R.id.iv_web_back).performClick();
        idle();
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(0, pager.getCurrentItem());
    }
}

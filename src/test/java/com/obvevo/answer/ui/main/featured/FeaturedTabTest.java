/*
 * Robolectric tests for the featured tab, page 1 of the home pager, which is opened from the
 * bottom navigation and holds a web page. The SDK web view wraps a platform WebView, and the tests
 * drive that inner view through its Robolectric shadow: they read the URLs it loaded and call the
 * web and chrome clients that the app installed on it. prompt() hands a bridge message to
 * onJsPrompt the same way the page's injected script would. The tests cover page loading, dispatch
 * of bridge calls by handler name with a one-second debounce, and going back through the web
 * view's history before leaving the tab.
 */
package com.obvevo.answer.ui.main.featured;

import static com.obvevo.answer.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.obvevo.answer.R;
import com.obvevo.answer.ui.detail.DetailActivity;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
// App classes are not instrumented by default, so their System.currentTimeMillis() would read
// the real clock; instrumenting WebBaseFragment's package puts its debounce on the test clock.
@Config(instrumentedPackages = "com.obvevo.answer.common.view")
public class FeaturedTabTest {

    /** Taps a bottom tab, checks the page shown and returns the view of that page's fragment. */
    public static View openTab(Activity main, int tabId, int page, Class<?> type) {
        // The click switches the pager. The page index and the fragment list are read only after
        // idle(), once the queued work has run.
        main.findViewById(tabId).performClick();
        idle();
        assertEquals(page, ((ViewPager) main.findViewById(R.id.viewPager_home)).getCurrentItem());
        // Returns the first attached fragment of the requested class. The page-index check above
        // is what ties it to the tab that was tapped.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The system WebView inside the TBS one, where TBS installs the app's clients. */
    public static WebView inner(View root) {
        // getView() on the SDK wrapper returns its inner view. The cast expects a platform
        // WebView, whose shadow exposes the clients and the loaded URLs.
        return (WebView) ((com.tencent.smtt.sdk.WebView) root.findViewById(R.id.web_view)).getView();
    }

    /** A page's bridge call as the injected script sends it through prompt(); returns the answer. */
    private static JsPromptResult prompt(WebView web, String handler, String data) throws Exception {
        // The data field is itself a JSON string, such as the output of openDetail. The callbackId
        // is fixed because no test reads it back.
        String msg = new JSONObject().put("handlerName", handler).put("data", data)
                .put("callbackId", "cb_1").toString();
        // The receiver ignores the confirm or cancel notice. getResult() still reports whether the
        // handler confirmed the prompt.
        JsPromptResult result = new JsPromptResult(r -> { });
        // onJsPrompt must return true, meaning the client consumed the prompt. The message goes in
        // as the prompt text, with an empty default value.
        assertTrue(shadowOf(web).getWebChromeClient().onJsPrompt(web, web.getUrl(), msg, "", result));
        return result;
    }

    private static String openDetail(String id) throws Exception {
        // For the id q3 this gives {"url":"<base>resultpage?id=q3"}. The detail screen's id extra
        // comes from that query.
        return new JSONObject().put("url", baseUrl() + "resultpage?id=" + id).toString();
    }

    @Test
    public void featuredTabLoadsItsPageAndAPageLinkOpensDetail() throws Exception {
        Activity main = startToMain();
        View root = openTab(main, R.id.navigation_dashboard, 1, FeaturedBaseFragment.class);
        assertEquals(View.VISIBLE, root.findViewById(R.id.title_bar_back).getVisibility());
        assertEquals("精选问答", ((TextView) root.findViewById(R.id.tv_web_title)).getText().toString());
        WebView web = inner(root);
        ShadowWebView shadow = shadowOf(web);
        // The exact URL the fragment must load: an empty tag1, type 26 and header=0.
        String url = baseUrl() + "home/data/secondcate?tag1=&type=26&header=0";
        assertEquals(url, shadow.getLastLoadedUrl());

        View loading = root.findViewById(R.id.loading);
        // Both client callbacks are invoked by hand. Start shows the loading view. Finish hides it
        // and evaluates the script that defines window.WebViewJavascriptBridge.
        shadow.getWebViewClient().onPageStarted(web, url, null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadow.getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, loading.getVisibility());
        assertTrue(shadow.getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge"));

        // The openDetail handler confirms the prompt and starts DetailActivity with the id taken
        // from the URL, which is q3 here.
        assertTrue(prompt(web, "openDetail", openDetail("q3")).getResult());
        Intent detail = nextStarted(main);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("q3", detail.getStringExtra("id"));
    }

    @Test
    public void bridgeCallsAreDispatchedByNameAndDebouncedForOneSecond() throws Exception {
        Activity main = startToMain();
        WebView web = inner(openTab(main, R.id.navigation_dashboard, 1, FeaturedBaseFragment.class));
        // A share call starts no activity, even when its payload carries a valid link.
        prompt(web, "share", openDetail("q1"));
        assertNull(nextStarted(main));

        prompt(web, "openDetail", openDetail("q1"));
        assertEquals("q1", nextStarted(main).getStringExtra("id"));
        // Timing trace: q1 is accepted at time T. q2 is dropped right after it, and again at T+998
        // ms. q4 passes at T+1000 ms. The window is therefore measured from the last accepted
        // call, not from the last dropped one.
        prompt(web, "openDetail", openDetail("q2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(998));
        prompt(web, "openDetail", openDetail("q2"));
        assertNull(nextStarted(main));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
        prompt(web, "openDetail", openDetail("q4"));
        assertEquals("q4", nextStarted(main).getStringExtra("id"));
        // A link without an id opens nothing (and must not crash the app).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The one-second wait above has cleared the debounce window. The null start therefore
        // comes from the missing id, not from the debounce.
        prompt(web, "openDetail", new JSONObject().put("url", baseUrl() + "resultpage").toString());
        assertNull(nextStarted(main));
    }

    @Test
    public void backGoesThroughPageHistoryThenToTheHomeTab() {
        Activity main = startToMain();
        View root = openTab(main, R.id.navigation_dashboard, 1, FeaturedBaseFragment.class);
        WebView web = inner(root);
        // The URL the fragment loaded first, which the first back tap must return to.
        String first = web.getUrl();
        // The page went on to a link: the web view's history now holds both pages.
        shadowOf(web).pushEntryToHistory(first);
        shadowOf(web).pushEntryToHistory(baseUrl() + "resultpage?id=q2");

        // The web view still has history, so back returns to the first page and the pager stays on
        // page 1.
        root.findViewById(R.id.iv_web_back).performClick();
        idle();
        assertEquals(first, web.getUrl());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager_home)).getCurrentItem());
        // With no history left, back moves the pager to page 0, the home tab.
        root.findViewById(R.id.iv_web_back).performClick();
        idle();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager_home)).getCurrentItem());
    }
}

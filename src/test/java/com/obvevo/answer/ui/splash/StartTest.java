/*
 * Robolectric tests for the splash screen, covering its first-run consent dialog and its exits to
 * the main screen. On a first start the dialog shows linked agreement names. Agreeing stores
 * consent and starts MainActivity; refusing stores nothing and finishes the splash. Once consent
 * is stored, no dialog appears and the splash shows an ad view. It leaves for MainActivity on
 * timeout, on skip, or on returning from the background, and the tests check that no second start
 * follows a timeout or a skip.
 */
package com.obvevo.answer.ui.splash;

import static com.obvevo.answer.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obvevo.answer.R;
import com.obvevo.answer.ui.main.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartAsksConsentThenOpensTheMainScreen() {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        int screenWidth = splash.getWindowManager().getDefaultDisplay().getWidth();
        // The dialog is 70% of the display width, truncated to an int. A 1080 px display gives
        // 756.
        assertEquals((int) (screenWidth * 0.7), dialog.getWindow().getAttributes().width);
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        assertLink(splash, tips, R.string.privacy_tips_key1, baseUrl() + "zsfwxy.html");
        assertLink(splash, tips, R.string.privacy_tips_key2, baseUrl() + "zhishifacen.html");

        dialog.findViewById(R.id.btn_enter).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing dismisses the dialog and finishes the splash as MainActivity is started.
        assertTrue(splash.isFinishing());
        MainActivity main = follow(splash, MainActivity.class);
        // More rows than the header alone shows that page 1 loaded once consent was given.
        waitFor(() -> rows(main.findViewById(R.id.recycler_view)) > 1);
    }

    private static void assertLink(Activity splash, TextView tips, int key, String url) {
        Spanned text = (Spanned) tips.getText();
        String name = splash.getString(key);
        int start = text.toString().indexOf(name);
        ClickableSpan[] links = text.getSpans(start, start + name.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Each key phrase carries exactly one link span and one color span.
        assertEquals(1, text.getSpans(start, start + name.length(), ForegroundColorSpan.class).length);
        links[0].onClick(tips);
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(url, link.getDataString());
    }

    @Test
    public void refusingStoresNothingAndLeavesSoTheNextStartAsksAgainThenShowsTheAd() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Activity first = controller.get();
        // Leaving and coming back while the dialog is up does not skip it.
        controller.pause().stop().restart().start().resume();
        // Nothing starts while the dialog is pending, even after the lifecycle round trip.
        assertNull(nextStarted(first));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(first.isFinishing());
        assertNull(nextStarted(first));
        // Refusal stored no consent, so the check still asks for the dialog.
        assertTrue(PrivacyUtils.getInstance().isNeedShowPrivacy(first));

        // Clears the record of past dialogs, so getLatestDialog sees only what the next launch
        // shows.
        ShadowDialog.reset();
        Activity second = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(second).getComponent().getClassName());
        assertFalse(PrivacyUtils.getInstance().isNeedShowPrivacy(second));

        ShadowDialog.reset();
        Activity third = launch();
        assertNull(ShadowDialog.getLatestDialog());
        ViewGroup container = third.findViewById(R.id.splash_container);
        idle();
        // After the queued work runs, the container holds a single child, the ad view.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void everySplashExitReachesTheMainScreenOnce() {
        // Consent is stored up front, so each launch below goes straight to the ad.
        agreePrivacy();
        // Time over.
        Activity timedOut = launch();
        settle();
        assertNull(nextStarted(timedOut));
        // Nothing started before the timer fired. Three idle seconds reach the timeout, which
        // starts MainActivity once.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted(timedOut).getComponent().getClassName());
        assertTrue(timedOut.isFinishing());
        assertNull(nextStarted(timedOut));

        // Skip, then no time-over afterwards.
        Activity skipped = launch();
        idle();
        ViewGroup ad = (ViewGroup) ((ViewGroup) skipped.findViewById(R.id.splash_container)).getChildAt(0);
        // The ad view's second child acts as the skip control, and clicking it starts MainActivity
        // at once.
        ad.getChildAt(1).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(skipped).getComponent().getClassName());
        // Five idle seconds are more than the timeout, yet no second start follows the skip.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(nextStarted(skipped));

        // Leaving the splash and coming back.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.pause().stop().restart().start().resume();
        // Leaving the splash and coming back goes on to the main screen.
        assertEquals(MainActivity.class.getName(), nextStarted(left.get()).getComponent().getClassName());
    }
}

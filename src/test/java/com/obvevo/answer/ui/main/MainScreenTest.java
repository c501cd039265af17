package com.obvevo.answer.ui.main;

import static com.obvevo.answer.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obvevo.answer.R;
import com.obvevo.answer.ui.detail.DetailActivity;
import com.obvevo.answer.ui.webview.WebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabsAndPagesStayInStep() {
        Activity main = startToMain();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        ViewPager pager = main.findViewById(R.id.viewPager_home);
        assertEquals(4, pager.getAdapter().getCount());

        // Tapping the classify tab must select pager page 2.
        main.findViewById(R.id.navigation_classify).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(nav.getMenu().findItem(R.id.navigation_classify).isChecked());

        // Moving the pager directly must move the checked tab, here to "me", and uncheck the
        // previous one.
        pager.setCurrentItem(3);
        idle();
        assertTrue(nav.getMenu().findItem(R.id.navigation_me).isChecked());
        assertFalse(nav.getMenu().findItem(R.id.navigation_classify).isChecked());

        // Any component can switch pages by posting the page index on the "homePage" event.
        LiveEventBus.get("homePage", Integer.class).post(0);
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(nav.getMenu().findItem(R.id.navigation_home).isChecked());
    }

    @Test
    public void linksOpenAPageOrAQuestionAtStartAndLater() {
        String page = baseUrl() + "home/data/download";
        // The wap parameter carries a URL-encoded address, which must arrive decoded as
        // WebActivity's "url" extra.
        Intent wap = new Intent(app(), MainActivity.class)
                .setData(Uri.parse("answer://open?wap=" + Uri.encode(page)));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, wap).setup();
        Intent web = nextStarted(controller.get());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));

        // newIntent delivers the link to the running activity. page=detail opens DetailActivity
        // with the given id.
        controller.newIntent(new Intent(app(), MainActivity.class).setData(Uri.parse("answer://open?page=detail&id=q7")));
        Intent detail = nextStarted(controller.get());
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("q7", detail.getStringExtra("id"));

        // Neither page=list nor an intent without data may start an app screen. nextStarted skips
        // intents without a component, so null covers both.
        controller.newIntent(new Intent(app(), MainActivity.class).setData(Uri.parse("answer://open?page=list&id=q7")));
        controller.newIntent(new Intent(app(), MainActivity.class));
        assertNull(nextStarted(controller.get()));
    }

    @Test
    public void asksStorageThenPhoneStatePermission() {
        Activity main = startToMain();
        ShadowActivity.PermissionsRequest storage = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, storage.requestCode);
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, storage.requestedPermissions);

        // Storage is denied (-1 is PERMISSION_DENIED for both), yet the phone-state request with
        // code 200 still follows.
        main.onRequestPermissionsResult(100, storage.requestedPermissions, new int[]{-1, -1});
        ShadowActivity.PermissionsRequest phone = shadowOf(main).getLastRequestedPermission();
        assertEquals(200, phone.requestCode);
        assertArrayEquals(new String[]{"android.permission.READ_PHONE_STATE"}, phone.requestedPermissions);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        Activity main = startToMain();
        // The first press only shows the toast and keeps the activity.
        main.onBackPressed();
        assertTrue(ShadowToast.showedToast("再按一次退出程序"));
        assertFalse(main.isFinishing());

        // The rule reads the wall clock.
        try {
            // After more than two seconds the earlier press has expired, so the next press again
            // counts as the first.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Clears recorded toasts, so the check below sees only the new one.
        ShadowToast.reset();
        main.onBackPressed();
        assertTrue(ShadowToast.showedToast("再按一次退出程序"));
        assertFalse(main.isFinishing());

        // A second press straight after the first one finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

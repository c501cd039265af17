/*
 * Robolectric tests for the Me tab. They cover sign-in with a WeChat account described by the
 * wechat.* system properties, the logged-in and logged-out layouts, sharing, help, the service
 * dialog and log-out. Results are checked both in the UI and against the session status the test
 * server reports. openMeTab resets the process-wide login status and drains the started intents
 * before each start, so a restart inside a test begins clean. forgetWeChatAccount clears the
 * account properties after every test. serverStatus queries the server with the cookies the app
 * stored, which shows that log-out ends the session on the server too.
 */
package com.obvevo.answer.ui.main.me;

import static com.obvevo.answer.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvevo.answer.R;
import com.obvevo.answer.common.view.GlideImageView;
import com.obvevo.answer.login.LoginUtils;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * The display name given to the accounts these tests sign in with.
     */
    private static final String NAME = "测试用户";

    @After
    public void forgetWeChatAccount() {
        // With the account properties cleared, a login tap in the next test finds no account,
        // which is the case notLoggedInTips... tests.
        System.clearProperty("wechat.uid");
        System.clearProperty("wechat.name");
        System.clearProperty("wechat.iconurl");
    }

    @Test
    public void signInShareGetHelpCallServiceAndLogOut() {
        Fragment tab = openMeTab();
        Activity main = tab.requireActivity();
        View me = tab.requireView();
        assertTrue(shown(me, R.id.layout_not_login));
        assertFalse(shown(me, R.id.layout_login));

        // signIn waits for the logged-in layout, then returns the avatar URL it gave the account.
        String avatar = signIn(me, "wx-sign-in", NAME);
        assertFalse(shown(me, R.id.layout_not_login));
        assertEquals(NAME, text(me, R.id.tv_name));
        assertEquals(avatar, ((GlideImageView) me.findViewById(R.id.iv_avatar)).getImageUrl());

        me.findViewById(R.id.share_1).performClick();
        idle();
        // A successful share is reported by a toast carrying the platform name.
        assertEquals("微信 分享成功", ShadowToast.getTextOfLatestToast());

        me.findViewById(R.id.layout_help).performClick();
        HelpActivity help = follow(main, HelpActivity.class);
        assertEquals("帮助", text(help.findViewById(R.id.title_bar), R.id.tv_title));
        assertEquals("当前版本：1.0.0.2", text(help.getWindow().getDecorView(), R.id.tv_version));
        View user = help.findViewById(R.id.cl_user_agreement);
        View privacy = help.findViewById(R.id.cl_privacy_agreement);
        assertEquals("用户协议", text(user, R.id.tv_title));
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        user.performClick();
        // Each agreement row opens an ACTION_VIEW intent for its page under the base URL.
        assertOpened(help, baseUrl() + "zsfwxy.html");
        privacy.performClick();
        assertOpened(help, baseUrl() + "zhishifacen.html");

        me.findViewById(R.id.layout_service).performClick();
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service instanceof ServiceDialog);
        assertTrue(service.isShowing());
        DisplayMetrics screen = new DisplayMetrics();
        main.getWindowManager().getDefaultDisplay().getRealMetrics(screen);
        // The service dialog is 80% of the real screen width, truncated to an int. A 320 px screen
        // gives 256.
        assertEquals((int) (screen.widthPixels * 0.8), service.getWindow().getAttributes().width);
        service.findViewById(R.id.tv_close).performClick();
        assertFalse(service.isShowing());

        // In this dialog the negative button confirms the log-out, as logOutDialog checks.
        logOutDialog(me).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shown(me, R.id.layout_not_login));
        assertFalse(shown(me, R.id.layout_login));
    }

    @Test
    public void notLoggedInTipsOpenTheAgreementsAndNoWeChatMeansLoginFailed() {
        Fragment tab = openMeTab();
        View me = tab.requireView();
        TextView tips = me.findViewById(R.id.tv_register_tips);
        assertLink(tab.requireActivity(), tips, "《用户协议》", baseUrl() + "zsfwxy.html");
        assertLink(tab.requireActivity(), tips, "《隐私协议》", baseUrl() + "zhishifacen.html");

        // No stand-in account: the phone has no WeChat.
        me.findViewById(R.id.wx_login_btn).performClick();
        idle();
        assertEquals("登录失败：未安装微信", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(shown(me, R.id.layout_not_login));
        assertFalse(shown(me, R.id.layout_login));
    }

    @Test
    public void onlyAnAnswerWithNameAndAvatarLogsIn() {
        View me = openMeTab().requireView();
        // With no session the status check answers status 0 with an empty name and avatar.
        waitFor(() -> logged("onNext:loginStatus") > 0);
        // The status answer has arrived and settled, so an answer with empty fields must still
        // leave the not-logged-in layout shown.
        settle();
        assertTrue(shown(me, R.id.layout_not_login));

        // An account without an avatar: the server refuses it.
        useAccount("wx-no-avatar", NAME, "");
        me.findViewById(R.id.wx_login_btn).performClick();
        // The refusal goes down the error path, which is logged under TAG1234 with the
        // onError:userLogin prefix.
        waitFor(() -> logged("onError:userLogin") > 0);
        settle();
        assertTrue(shown(me, R.id.layout_not_login));
        assertFalse(shown(me, R.id.layout_login));
    }

    @Test
    public void sessionSurvivesARestartAndLogOutEndsItOnTheServer() {
        // This signs in during one start. The second openMeTab below starts the main screen again,
        // and the session must come back from stored state.
        String avatar = signIn(openMeTab().requireView(), "wx-restart", NAME);

        View me = openMeTab().requireView();
        // Restoring the session is asynchronous, so the test waits for both the logged-in layout
        // and the name.
        waitFor(() -> shown(me, R.id.layout_login) && NAME.equals(text(me, R.id.tv_name)));
        assertFalse(shown(me, R.id.layout_not_login));
        assertEquals(avatar, ((GlideImageView) me.findViewById(R.id.iv_avatar)).getImageUrl());
        // The server also treats the stored cookie as logged in.
        assertEquals(1, serverStatus());

        // 取消 keeps the session.
        AlertDialog dialog = logOutDialog(me);
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(shown(me, R.id.layout_login));
        assertEquals(1, serverStatus());

        logOutDialog(me).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shown(me, R.id.layout_not_login));
        assertFalse(shown(me, R.id.layout_login));
        // After confirming, the same cookie reads as logged out on the server.
        assertEquals(0, serverStatus());
    }

    @Test
    public void eachShareIconSharesTheDownloadPageToItsPlatform() {
        Fragment tab = openMeTab();
        View me = tab.requireView();
        signIn(me, "wx-share", NAME);
        // Parallel arrays: the icon at index i must show drawable i, share to platform i, and
        // toast name i.
        int[] icons = {R.id.share_1, R.id.share_2, R.id.share_3, R.id.share_4};
        int[] images = {R.drawable.umeng_socialize_wechat, R.drawable.umeng_socialize_wxcircle,
                R.drawable.umeng_socialize_qq, R.drawable.umeng_socialize_qzone};
        String[] platforms = {"WEIXIN", "WEIXIN_CIRCLE", "QQ", "QZONE"};
        String[] names = {"微信", "微信朋友圈", "QQ", "QQ空间"};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = me.findViewById(icons[i]);
            // The drawables are compared by constant state, because two drawables loaded from the
            // same resource share one even when they are different objects.
            assertEquals(tab.requireContext().getDrawable(images[i]).getConstantState(),
                    icon.getDrawable().getConstantState());
            // Clearing the logs makes entry 0 below the UMShare entry for this click.
            ShadowLog.clear();
            icon.performClick();
            idle();
            assertEquals(names[i] + " 分享成功", ShadowToast.getTextOfLatestToast());
            String shared = ShadowLog.getLogsForTag("UMShare").get(0).msg;
            // The trailing comma ends the url field, so a longer URL with extra text would fail
            // the check.
            assertTrue(shared, shared.startsWith("share: platform=" + platforms[i]
                    + ", url=" + baseUrl() + "home/data/download,"));
        }
    }

    /** From the app's start to the Me tab; returns its MineFragment. */
    private static Fragment openMeTab() {
        // LoginUtils.loginStatus is a process-wide object that outlives earlier tests (and the
        // earlier start in a restart); false is the state a fresh process with no session reaches.
        LoginUtils.INSTANCE.getLoginStatus().setValue(false);
        // Started intents are kept app-wide; a restart must not follow an earlier start's.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            continue;
        }
        FragmentActivity main = (FragmentActivity) startToMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_me);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // isVisible requires the Me tab to actually be shown, not merely added.
            if (f instanceof MineFragment && f.isVisible()) {
                return f;
            }
        }
        throw new AssertionError("the Me tab is not shown");
    }

    private static void useAccount(String uid, String name, String iconurl) {
        System.setProperty("wechat.uid", uid);
        System.setProperty("wechat.name", name);
        System.setProperty("wechat.iconurl", iconurl);
    }

    private static String signIn(View me, String uid, String name) {
        // The avatar URL is built from the uid; for example, wx-share gives
        // <base>img/avatar-wx-share.png. Callers compare it with the image URL the view loaded.
        String avatar = baseUrl() + "img/avatar-" + uid + ".png";
        useAccount(uid, name, avatar);
        me.findViewById(R.id.wx_login_btn).performClick();
        waitFor(() -> shown(me, R.id.layout_login));
        return avatar;
    }

    private static long logged(String prefix) {
        // Counts TAG1234 log lines whose message starts with the prefix, such as
        // onNext:loginStatus.
        return ShadowLog.getLogsForTag("TAG1234").stream().filter(l -> l.msg.startsWith(prefix)).count();
    }

    private static AlertDialog logOutDialog(View me) {
        // The log-out entry is found as the TextView child of the logged-in layout that carries
        // that label.
        find((ViewGroup) me.findViewById(R.id.layout_login), "退出登录").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定退出登录？", text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        return dialog;
    }

    /** The server's login status (1 or 0) for the session cookie the app has stored. */
    private static int serverStatus() {
        // The cookie string comes from the cookies preferences. An empty string is sent when none
        // is stored.
        String cookies = app().getSharedPreferences("cookies", Context.MODE_PRIVATE).getString("cookies", "");
        try {
            HttpURLConnection c = (HttpURLConnection)
                    new URL(baseUrl() + "home/ClientUser/userStatusCheck").openConnection();
            c.setRequestProperty("Cookie", cookies);
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // Any body without "status":1 counts as 0.
            return body.contains("\"status\":1") ? 1 : 0;
        } catch (java.io.IOException e) {
            // A network failure fails the test instead of reading as logged out.
            throw new AssertionError(e);
        }
    }

    private static void assertLink(Activity main, TextView tips, String name, String url) {
        Spanned text = (Spanned) tips.getText();
        int start = text.toString().indexOf(name);
        // The span search is limited to the label's first occurrence. Exactly one ClickableSpan
        // must start and end on its bounds.
        ClickableSpan[] links = text.getSpans(start, start + name.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(start, text.getSpanStart(links[0]));
        assertEquals(start + name.length(), text.getSpanEnd(links[0]));
        // Calls the span's onClick directly, as tapping that text would.
        links[0].onClick(tips);
        assertOpened(main, url);
    }

    private static void assertOpened(Activity from, String url) {
        Intent last = shadowOf(from).getNextStartedActivity();  // the most recent start
        assertNotNull(last);
        assertEquals(Intent.ACTION_VIEW, last.getAction());
        assertEquals(url, last.getDataString());
    }

    private static View find(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // contentEquals compares against the possibly styled CharSequence without converting
            // it to a String first.
            if (child instanceof TextView && label.contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        throw new AssertionError("no " + label);
    }

    private static boolean shown(View me, int id) {
        return me.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

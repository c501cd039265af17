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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obvevo.answer.R;
import com.obvevo.answer.ui.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartAsksConsentThenOpensTheMainScreen() {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        String key1 = splash.getString(R.string.privacy_tips_key1);
        int start = text.toString().indexOf(key1);
        ClickableSpan[] links = text.getSpans(start, start + key1.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(1, text.getSpans(start, start + 1, ForegroundColorSpan.class).length);
        links[0].onClick(tips);
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(PrivacyUtils.FUWU, link.getDataString());

        dialog.findViewById(R.id.btn_enter).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(PrivacyUtils.getInstance().isNeedShowPrivacy(splash));
        MainActivity main = follow(splash, MainActivity.class);
        waitFor(() -> rows(main.findViewById(R.id.recycler_view)) > 1);
    }
}

/*
 * Runs the first-launch privacy consent step and records acceptance in preferences. One instance
 * exists, reached through getInstance. isNeedShowPrivacy reads the stored flag. showPrivacy fills
 * the dialog text with two blue, clickable key phrases that open the FUWU and XIEYI pages through
 * ACTION_VIEW intents, sets the dialog to 70% of the screen width, and wires the exit and agree
 * buttons.
 */
package com.obvevo.answer.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvevo.answer.CheeseApplication;
import com.obvevo.answer.R;
import com.obvevo.answer.common.net.RetrofitUtils;
import com.obvevo.answer.privacy.PrivacyDialog;
import com.obvevo.answer.privacy.SPUtil;
import com.obvevo.answer.ui.main.MainActivity;

public class PrivacyUtils {

    /**
     * This preference is stored as true once the user taps the agree button.
     */
    private final String SP_PRIVACY = "sp_privacy";
    /**
     * Both addresses are computed once, when this class initializes, from whatever releaseUrl
     * returns at that moment.
     */
    public static final String FUWU = RetrofitUtils.Companion.getInstance().releaseUrl("zsfwxy.html");
    public static final String XIEYI = RetrofitUtils.Companion.getInstance().releaseUrl("zhishifacen.html");

    /**
     * Private, so the holder class below is the only place an instance is made.
     */
    private PrivacyUtils() {
    }

    /**
     * The holder's static field is created when SingletonClassInstance is first used, here on the
     * first call; class initialization runs once, so every call returns the same object.
     */
    public static PrivacyUtils getInstance() {
        return SingletonClassInstance.instance;
    }

    public boolean isNeedShowPrivacy(Context context) {
        // A missing preference counts as false, so the dialog shows until agreeing stores the flag.
        return !(boolean) SPUtil.get(context, SP_PRIVACY, false);
    }

    /**
     * Package-private; SplashActivity calls it when the stored flag is still unset.
     */
    void showPrivacy(final Activity activity) {
        PrivacyDialog dialog = new PrivacyDialog(activity);
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView cancel = dialog.findViewById(R.id.btn_exit);
        TextView agree = dialog.findViewById(R.id.btn_enter);
        dialog.show();

        String content = activity.getResources().getString(R.string.privacy_tips);
        String key1 = activity.getResources().getString(R.string.privacy_tips_key1);
        String key2 = activity.getResources().getString(R.string.privacy_tips_key2);

        // Each key must occur in the tips text, because indexOf gives -1 otherwise and setSpan
        // rejects a negative start. Only the first occurrence of each key is styled.
        int key1Start = content.indexOf(key1);
        int key2Start = content.indexOf(key2);

        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorBlue)), key1Start, key1Start + key1
                .length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorBlue)), key2Start, key2Start + key2
                .length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The second argument true makes 14 a size in dp, not pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), key1Start, key1Start + key1
                .length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), key2Start, key2Start + key2
                .length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The first key phrase opens FUWU; the span below it does the same for the second key and
        // XIEYI.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Uri uri = Uri.parse(FUWU);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, key1Start, key1Start + key1
                .length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Uri uri = Uri.parse(XIEYI);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, key2Start, key2Start + key2
                .length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight, so tapping a link leaves no highlight.
        // LinkMovementMethod is what delivers clicks to the ClickableSpans.
        tips.setHighlightColor(Color.TRANSPARENT);
        tips.setMovementMethod(LinkMovementMethod.getInstance());
        tips.setText(spannableString);
        Display d = activity.getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, a 1080-pixel-wide display gives a dialog 756 pixels wide.
        p.width = (int) (d.getWidth() * 0.7);    //宽度为屏幕的0.7
        // The changed attributes take effect only once they are set back on the window, which here
        // happens after show().
        dialog.getWindow().setAttributes(p);     //设置生效
        // Declining stores nothing and leaves the app; only agreeing stores the flag and moves on
        // to MainActivity.
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            // This finish() ends the calling activity; for SplashActivity that is its override
            // with no exit animation.
            activity.finish();
        });

        agree.setOnClickListener(v -> onAgree(activity, dialog));
    }

    /**
     * The agree button's path: the flag is saved before MainActivity starts, and initUM runs only
     * after it.
     * finish() comes last.
     */
    void onAgree(Activity activity, PrivacyDialog dialog) {
        dialog.dismiss();
        SPUtil.put(activity, SP_PRIVACY, true);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // It is given the application context, so the activity finished next is not what it
        // receives.
        CheeseApplication.initUM(activity.getApplicationContext());
        activity.finish();
    }

    /**
     * Nested holder whose only job is lazy creation of the single instance.
     */
    private static class SingletonClassInstance {
        private static final PrivacyUtils instance = new PrivacyUtils();
    }
}

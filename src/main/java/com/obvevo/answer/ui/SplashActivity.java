/*
 * Decides at launch whether to show a privacy consent dialog or go straight to MainActivity. check
 * compares a stored consent flag and a stored version code with the running app's version code.
 * Only when consent was given under the same version does it wait 800 ms on a background thread
 * and then open MainActivity. Otherwise showPrivacy builds a dialog with two tappable link
 * phrases, and either button stores the current version code and the choice before opening
 * MainActivity. The two preference keys are the state shared between these steps.
 */
package com.obvevo.answer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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
import androidx.appcompat.app.AppCompatActivity;

import com.obvevo.answer.ui.main.MainActivity;
import com.obvevo.answer.R;
import com.obvevo.answer.privacy.AppUtil;
import com.obvevo.answer.privacy.PrivacyDialog;
import com.obvevo.answer.privacy.SPUtil;

public class SplashActivity extends AppCompatActivity {

    /**
     * Preference keys for the consent flag and for the version code it was recorded under; check
     * reads both and the dialog buttons write both.
     */
    private final String SP_PRIVACY = "sp_privacy";
    private final String SP_VERSION_CODE = "sp_version_code";
    /**
     * Set in check before showPrivacy runs, so the button handlers store the version that was
     * running when the dialog appeared.
     */
    private long currentVersionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        check();
    }

    private void check() {
        currentVersionCode = AppUtil.getAppVersionCode(this);
        // Defaults of 0L and false make a first launch fail the test below and show the dialog;
        // the casts rely on SPUtil.get returning the same type as the default passed in.
        long versionCode = (long) SPUtil.get(this, SP_VERSION_CODE, 0L);
        boolean isAgree = (boolean) SPUtil.get(this, SP_PRIVACY, false);
        // Example: consent stored under version 5 with the app now at version 6 fails the equality
        // check, so the dialog appears again after each version change.
        if (isAgree && versionCode == currentVersionCode) {
            new Thread(() -> {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // In finally so MainActivity still opens if the 800 ms wait is interrupted,
                    // unless the user has left with back meanwhile.
                    if (!isFinishing()) {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }).start();
        } else {
            showPrivacy();
        }
    }

    private void showPrivacy() {
        final PrivacyDialog privacyDialog = new PrivacyDialog(this);
        TextView tvPrivacyTips = privacyDialog.findViewById(R.id.tv_privacy_tips);
        TextView btnExit = privacyDialog.findViewById(R.id.btn_exit);
        TextView btnEnter = privacyDialog.findViewById(R.id.btn_enter);
        privacyDialog.show();

        String string = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        // indexOf finds only the first occurrence of each key phrase, and each span range runs
        // from that start to start plus the phrase length.
        int key1Start = string.indexOf(key1);
        int key2Start = string.indexOf(key2);
        SpannableString spannableString = new SpannableString(string);
        // Each key phrase gets three spans over the same range: blue colour, 14 dip text size (the
        // true flag makes the size density-independent), and a click handler that opens a web
        // page.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)),
                key1Start, key1Start + key1.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)),
                key2Start, key2Start + key2.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), key1Start, key1Start + key1.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), key2Start, key2Start + key2.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Uri uri = Uri.parse("http://static.answers.example/service.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the underline ClickableSpan draws by default, leaving the blue colour as
                // the only link cue.
                ds.setUnderlineText(false);
            }
        }, key1Start, key1Start + key1.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Uri uri = Uri.parse("http://static.answers.example/privacy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, key2Start, key2Start + key2.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

        // The transparent highlight hides the tap colour, and LinkMovementMethod is what routes
        // taps on the text to the ClickableSpans.
        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spannableString);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = privacyDialog.getWindow().getAttributes();
        // Dialog width is 70% of the display width; for example, a 1080 px wide display gives
        // int(756.0) = 756 px.
        params.width = (int) (display.getWidth() * 0.7);
        privacyDialog.getWindow().setAttributes(params);


        // Declining still records the current version and opens MainActivity, but with consent
        // stored as false the dialog returns on the next launch.
        btnExit.setOnClickListener(v -> {
            privacyDialog.dismiss();
            SPUtil.put(SplashActivity.this, SP_VERSION_CODE, currentVersionCode);
            SPUtil.put(SplashActivity.this, SP_PRIVACY, false);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        });
        // Accepting records consent under the current version, so later launches take the delayed
        // path in check until the version code changes.
        btnEnter.setOnClickListener(v -> {
            privacyDialog.dismiss();
            SPUtil.put(SplashActivity.this, SP_VERSION_CODE, currentVersionCode);
            SPUtil.put(SplashActivity.this, SP_PRIVACY, true);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        });
    }
}

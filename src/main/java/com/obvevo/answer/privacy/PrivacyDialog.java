package com.obvevo.answer.privacy;

import android.app.Activity;
import android.app.Dialog;

import com.obvevo.answer.R;

/**
 * The consent dialog: tips text and the two buttons; the caller fills the text and sets the
 * buttons' actions. It cannot be dismissed by back or a tap outside.
 */
public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Activity activity) {
        super(activity, R.style.CustomDialog);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}

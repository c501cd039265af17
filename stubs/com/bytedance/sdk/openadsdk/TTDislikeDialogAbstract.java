// Stand-in for the ad SDK's TTDislikeDialogAbstract, which no registry serves: the base class of
// an app-made dislike dialog. Here it is a plain Dialog with nothing abstract.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

public abstract class TTDislikeDialogAbstract extends Dialog {
    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}

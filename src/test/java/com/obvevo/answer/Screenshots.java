/*
 * Renders an activity's window into an ARGB bitmap and writes it to the given PNG file. When the
 * most recent dialog is still showing, the page is first dimmed and the dialog's decor is drawn
 * centred over it, so one image shows both layers. The activity must already be laid out, because
 * the bitmap takes the decor's current size.
 */
package com.obvevo.answer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.MeasureSpec;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.shadows.ShadowDialog;

/** Draws an activity's decor view, and a dialog showing over it, into a PNG (needs @GraphicsMode(NATIVE)). */
public final class Screenshots {
    private Screenshots() {
    }

    public static File capture(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a decor that has not been through
        // a layout pass fails here.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            // A width of 0 means the dialog's decor was never laid out. A positive window width is
            // measured exactly; MATCH_PARENT and WRAP_CONTENT are negative, so they are capped at
            // the activity's width. For example, a window width of 600 measures exactly 600.
            if (dialogDecor.getWidth() == 0) {
                int width = dialog.getWindow().getAttributes().width;
                dialogDecor.measure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(decor.getWidth(), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(decor.getHeight(), MeasureSpec.AT_MOST));
                dialogDecor.layout(0, 0, dialogDecor.getMeasuredWidth(), dialogDecor.getMeasuredHeight());
            }
            canvas.drawColor(0x99000000);
            // This runs after the scrim, so the dimming still covers the whole page. For example,
            // a 720x1280 decor and a 600x400 dialog give an offset of (60, 440).
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        // getAbsoluteFile gives a bare relative name a parent directory to create.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}

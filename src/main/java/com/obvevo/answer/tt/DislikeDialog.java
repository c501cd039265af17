/*
 * Builds a vertical list with one text row per filter word when the dialog is created. The
 * listener set through setOnDislikeItemClick is read on each tap, so it can be set before or after
 * the dialog is shown.
 */
package com.obvevo.answer.tt;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.List;

/**
 * Lists an ad's filter words; a tap on one closes the dialog and reports it.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    private final List<FilterWord> mWords;
    private OnDislikeItemClick mOnDislikeItemClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        // Kept as given and iterated in onCreate, so it must be non-null by then; an empty list
        // gives a dialog with no rows.
        mWords = dislikeInfo.getFilterWords();
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels, truncated: at density 2.75 this is 44.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        for (FilterWord word : mWords) {
            TextView item = new TextView(getContext());
            item.setText(word.getName());
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                // Dismisses first, then reports the word this row captured; nothing is reported
                // when no listener is set.
                dismiss();
                if (mOnDislikeItemClick != null) {
                    mOnDislikeItemClick.onItemClick(word);
                }
            });
            list.addView(item);
        }
        setContentView(list);
    }
}

package com.obvevo.answer.ui.main.home.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.obvevo.answer.R

/**
 * Asks whether to stop seeing an author's item; onResultClick runs when the user confirms.
 */
class ConfirmDialog(context: Context, author: String?) : Dialog(context, R.style.CustomDialog) {

    var onResultClick: (() -> Unit)? = null

    /** For Java callers, which pass a block lambda. */
    fun setOnResultClick(onResultClick: Runnable) {
        this.onResultClick = { onResultClick.run() }
    }

    init {
        setContentView(R.layout.dialog_confirm)
        findViewById<TextView>(R.id.tv_content).text =
            context.getString(R.string.confirm_delete_tips, author ?: "")
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onResultClick?.invoke()
        }
    }
}

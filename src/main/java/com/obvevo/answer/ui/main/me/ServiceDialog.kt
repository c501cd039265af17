package com.obvevo.answer.ui.main.me

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.obvevo.answer.R

/**
 * Tells how to reach the online service; the button closes it.
 */
class ServiceDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    init {
        setContentView(R.layout.dialog_service)
        findViewById<TextView>(R.id.tv_close).setOnClickListener { dismiss() }
    }
}

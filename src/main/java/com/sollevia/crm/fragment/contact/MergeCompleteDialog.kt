/*
 * Shows the crm_dialog_merge_complete layout in MyDialogStyle, and dismisses it when the ic_close
 * icon is tapped.
 */
package com.sollevia.crm.fragment.contact

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.sollevia.crm.R
import com.sollevia.view.widgets.IconFont

class MergeCompleteDialog(context: Context) : Dialog(context, R.style.MyDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.crm_dialog_merge_complete)

        // The safe call skips setting the listener when the layout has no ic_close view.
        findViewById<IconFont>(R.id.ic_close)?.apply {
            setOnClickListener { dismiss() }
        }
    }
}

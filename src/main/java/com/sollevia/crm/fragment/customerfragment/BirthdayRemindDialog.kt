/*
 * Shows the crm_dialog_birthday_remind layout filled from an optional CustomerInfo: customer and
 * title text, plus an extra-info row that appears only when extra text is present. The close icon
 * dismisses the dialog and logs a "gb" click, while the main button dismisses it, logs "btn" and
 * opens CustomerManagerActivity. A null info leaves the texts empty and hides the extra row.
 */
package com.sollevia.crm.fragment.customerfragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollevia.crm.R
import com.sollevia.crm.activity.CustomerManagerActivity
import com.sollevia.module.utils.stats.server.BxsStatsUtils
import com.sollevia.view.ued.button.BxsCommonButton
import com.sollevia.view.widgets.IconFont

class BirthdayRemindDialog(context: Context, val info: CustomerInfo?) :
        Dialog(context, R.style.MyDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.crm_dialog_birthday_remind,null)
        setContentView(view)
        findViewById<TextView>(R.id.tv_birthday_customer)?.text = info?.customerInfo
        findViewById<TextView>(R.id.tv_birthday_title)?.text = info?.birthdayTitle
        // TextUtils.isEmpty is true for both null and "", so a null info or empty extra text takes
        // the GONE branch.
        if (!TextUtils.isEmpty(info?.customerExtraInfo)) {
            findViewById<RelativeLayout>(R.id.rl_week_birthday_customer_info)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_birthday_customer_extra)?.text = info?.customerExtraInfo
        } else {
            findViewById<RelativeLayout>(R.id.rl_week_birthday_customer_info)?.visibility = View.GONE
        }
        findViewById<IconFont>(R.id.ic_dialog_birthday_remind_close)?.apply {
            setOnClickListener {
                dismiss()
                BxsStatsUtils.recordClickEvent("BirthdayRemindDialog", "gb")
            }
        }
        findViewById<BxsCommonButton>(R.id.btn_dialog_birthday_remind)?.apply {
            setOnClickListener {
                dismiss()
                BxsStatsUtils.recordClickEvent("BirthdayRemindDialog", "btn")
                // The qualified this selects the dialog's context, because inside apply a bare
                // context would resolve to the button's context.
                this@BirthdayRemindDialog.context.startActivity(CustomerManagerActivity.intent(this@BirthdayRemindDialog.context))
            }
        }
    }
}

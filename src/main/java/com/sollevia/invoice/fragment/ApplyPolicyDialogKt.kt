/*
 * Builds a dialog for one checkable order in the policy-application list that can only be closed
 * through its buttons. When the listener gets isChecked false, the order is unchecked and the
 * list, the select-all box and the selection state are brought back in line.
 */
@file:JvmName("ApplyPolicyDialogKt")

package com.sollevia.invoice.fragment

import com.sollevia.invoice.model.CheckableOrder
import com.sollevia.view.ued.dialog.CommonDialog
import com.sollevia.invoice.R

fun InsuranceApplyPolicyFragmentBase.showDialog(applyPolicyCheckedData: CheckableOrder){
    CommonDialog.createBuilder(context)
            .setContent("当前订单可由保司免费寄送正式保单，如选择批量代打印，需支付对应费用。")
            .setPositiveBtn("继续申请")
            .setPositiveColor(resources.getColor(R.color.color_508cee))
            .setNegativeBtn(resources.getString(R.string.apply_policy_btn_cancel))
            .setNegativeBtnColor(resources.getColor(R.color.text_black))
            .setBtnListener(object : CommonDialog.OnButtonClickListener{
            override fun refreshPriorityUI(isChecked: Boolean) {
                // A true value leaves the order checked and changes nothing.
                if (!isChecked) {
                    applyPolicyCheckedData!!.isChecked = false
                    policyAdapter.notifyDataSetChanged()
                    // Both values are recomputed after the uncheck, so unchecking the last checked
                    // order makes updateSelectionState receive false.
                    selectAll.isChecked = isAllChecked
                    updateSelectionState(checkedItems.size > 0)
                }
            }

        }).setCancelable(false).create().show()
}

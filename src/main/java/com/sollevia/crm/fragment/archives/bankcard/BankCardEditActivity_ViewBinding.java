/*
 * Binds the activity's five @BindView fields to views found under a root view, and clears those
 * fields again on unbind.
 */
package com.sollevia.crm.fragment.archives.bankcard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.inputformlayout.InputFormLayout;
import com.sollevia.view.ued.button.BxsCommonButton;

public class BankCardEditActivity_ViewBinding implements Unbinder {
    public BankCardEditActivity_ViewBinding(BankCardEditActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public BankCardEditActivity_ViewBinding(BankCardEditActivity target, View source) {
        this.target = target;
        // Fails if the id is missing or the view has another type; the quoted text names the field
        // in that error.
        target.btSaveIdCard = Utils.findRequiredViewAsType(source, R.id.bt_save_bank_card, "field 'btSaveIdCard'", BxsCommonButton.class);
        target.iflBankCardNumLayout = Utils.findRequiredViewAsType(source, R.id.ifl_bank_card_num_layout, "field 'iflBankCardNumLayout'", InputFormLayout.class);
        target.slBankCardBankLayout = Utils.findRequiredViewAsType(source, R.id.sl_bank_card_bank_layout, "field 'slBankCardBankLayout'", BxsBankCardSingleLineListItem.class);
        target.iflBankCardPhoneNumLayout = Utils.findRequiredViewAsType(source, R.id.ifl_bank_card_phone_num_layout, "field 'iflBankCardPhoneNumLayout'", InputFormLayout.class);
        target.btDeleteBankCard = Utils.findRequiredViewAsType(source, R.id.bt_delete_bank_card, "field 'btDeleteBankCard'", BxsCommonButton.class);
    }

    private BankCardEditActivity target;

    @Override
    public void unbind() {
        BankCardEditActivity target = this.target;
        // Unbinding works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to the views.
        target.btSaveIdCard = null;
        target.iflBankCardNumLayout = null;
        target.slBankCardBankLayout = null;
        target.iflBankCardPhoneNumLayout = null;
        target.btDeleteBankCard = null;
    }
}

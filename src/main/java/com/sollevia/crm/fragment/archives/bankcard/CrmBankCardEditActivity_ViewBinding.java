/*
 * Binds the five annotated view fields of the bank-card activity by finding each id in a source
 * view and casting it to the field's type, and clears them again on unbind. ButterKnife's
 * findRequiredViewAsType throws when a view is missing or of another type, so the layout must
 * contain all five ids with matching types.
 */
package com.sollevia.crm.fragment.archives.bankcard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;

public class CrmBankCardEditActivity_ViewBinding implements Unbinder {
    private CrmBankCardEditActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public CrmBankCardEditActivity_ViewBinding(CrmBankCardEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CrmBankCardEditActivity_ViewBinding(CrmBankCardEditActivity target, View source) {
        this.target = target;

        target.sebBankCardNumLayout = Utils.findRequiredViewAsType(source, R.id.seb_bank_card_num, "field 'sebBankCardNumLayout'", SingleEditBox.class);
        target.sebBankOpenAccountLayout = Utils.findRequiredViewAsType(source, R.id.seb_bank_open_account, "field 'sebBankOpenAccountLayout'", SingleEditBox.class);
        target.sebBankCardPhoneNumLayout = Utils.findRequiredViewAsType(source, R.id.seb_bank_card_phone_num, "field 'sebBankCardPhoneNumLayout'", SingleEditBox.class);
        target.btSaveIdCard = Utils.findRequiredViewAsType(source, R.id.bt_save_bank_card, "field 'btSaveIdCard'", BxsCommonButton.class);
        target.btDeleteBankCard = Utils.findRequiredViewAsType(source, R.id.bt_delete_bank_card, "field 'btDeleteBankCard'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        CrmBankCardEditActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call clears
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sebBankCardNumLayout = null;
        target.sebBankOpenAccountLayout = null;
        target.sebBankCardPhoneNumLayout = null;
        target.btSaveIdCard = null;
        target.btDeleteBankCard = null;
    }
}

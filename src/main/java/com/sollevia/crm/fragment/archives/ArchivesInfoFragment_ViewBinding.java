/*
 * Connects ArchivesInfoFragment's @BindView fields to the views of a content view and clears them
 * again. The constructor looks up each id in source and casts it to the field's type through
 * Utils.findRequiredViewAsType, which throws when a view is missing or of another type and names
 * the field in the message through the "field '...'" text. ButterKnife.bind in the fragment
 * returns an instance of this class as its Unbinder, and unbind sets the same fields back to null
 * a single time.
 */
package com.sollevia.crm.fragment.archives;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.view.CustomerEditHeadItem;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.input.MultiTextBox;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.crm.R;

public class ArchivesInfoFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields were filled; unbind sets it to null, and it is also used to detect a
     * second call.
     */
    private ArchivesInfoFragment target;

    public ArchivesInfoFragment_ViewBinding(ArchivesInfoFragment target, View source) {
        this.target = target;

        // Every lookup is required, so the layout must contain all seventeen ids with matching
        // view types, or binding fails at the first one that does not.
        target.tvEditArchives = Utils.findRequiredViewAsType(source, R.id.tv_edit_archives,
                "field 'tvEditArchives'", TextView.class);
        target.layoutHeadItem = Utils.findRequiredViewAsType(source, R.id.layout_head_item,
                "field 'layoutHeadItem'", CustomerEditHeadItem.class);
        target.sebWechatName = Utils.findRequiredViewAsType(source, R.id.seb_wechat_name,
                "field 'sebWechatName'", SingleEditBox.class);
        target.sebName = Utils.findRequiredViewAsType(source, R.id.seb_name,
                "field 'sebName'", SingleEditBox.class);
        target.mtbMobile = Utils.findRequiredViewAsType(source, R.id.mtb_mobile,
                "field 'mtbMobile'", MultiTextBox.class);
        target.sebSex = Utils.findRequiredViewAsType(source, R.id.seb_sex,
                "field 'sebSex'", SingleEditBox.class);
        target.sebBirth = Utils.findRequiredViewAsType(source, R.id.seb_birth,
                "field 'sebBirth'", SingleEditBox.class);
        target.mtbEmail = Utils.findRequiredViewAsType(source, R.id.mtb_email,
                "field 'mtbEmail'", MultiTextBox.class);
        target.sebIncome = Utils.findRequiredViewAsType(source, R.id.seb_income,
                "field 'sebIncome'", SingleEditBox.class);
        target.sebHeight = Utils.findRequiredViewAsType(source, R.id.seb_height,
                "field 'sebHeight'", SingleEditBox.class);
        target.sebWeight = Utils.findRequiredViewAsType(source, R.id.seb_weight,
                "field 'sebWeight'", SingleEditBox.class);
        target.sebComment = Utils.findRequiredViewAsType(source, R.id.seb_comment,
                "field 'sebComment'", SingleEditBox.class);
        target.slCredential = Utils.findRequiredViewAsType(source, R.id.sl_credential,
                "field 'slCredential'", BxsSingleLineListItem.class);
        target.slAddress = Utils.findRequiredViewAsType(source, R.id.sl_address,
                "field 'slAddress'", BxsSingleLineListItem.class);
        target.slBankcard = Utils.findRequiredViewAsType(source, R.id.sl_bankcard,
                "field 'slBankcard'", BxsSingleLineListItem.class);
        target.slCar = Utils.findRequiredViewAsType(source, R.id.sl_car,
                "field 'slCar'", BxsSingleLineListItem.class);
        target.slMember = Utils.findRequiredViewAsType(source, R.id.sl_member,
                "field 'slMember'", BxsSingleLineListItem.class);
    }

    @Override
    public void unbind() {
        ArchivesInfoFragment target = this.target;
        // A second unbind throws IllegalStateException, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, fragment code that touches these views after onDestroyView
        // fails with a NullPointerException; the fragment's editBoxes list still holds the old
        // views until onContentViewCreated clears it.
        target.tvEditArchives = null;
        target.layoutHeadItem = null;
        target.sebWechatName = null;
        target.sebName = null;
        target.mtbMobile = null;
        target.sebSex = null;
        target.sebBirth = null;
        target.mtbEmail = null;
        target.sebIncome = null;
        target.sebHeight = null;
        target.sebWeight = null;
        target.sebComment = null;
        target.slCredential = null;
        target.slAddress = null;
        target.slBankcard = null;
        target.slCar = null;
        target.slMember = null;
    }
}

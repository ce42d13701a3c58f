/*
 * Binds the eleven view fields of a training-camp course item by id and clears them on unbind.
 * Utils.findRequiredViewAsType throws when an id is absent from the source view or its view has a
 * different class, so every one of these ids must be in the layout, and the item's fields must
 * keep these names and types. Binding happens once per instance, and unbind may only be called
 * once.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.course.R;

public class ExcellentCourseTrainingBattalionItem_ViewBinding implements Unbinder {
    private ExcellentCourseTrainingBattalionItem target;

    /**
     * Searches the item's own view tree, passing it as both target and source.
     */
    public ExcellentCourseTrainingBattalionItem_ViewBinding(ExcellentCourseTrainingBattalionItem target) {
        this(target, target);
    }

    /**
     * The source may be any view that contains the ids, not only the target itself; fields are
     * assigned in the order the lookups run, so a throw leaves the later ones unset.
     */
    public ExcellentCourseTrainingBattalionItem_ViewBinding(ExcellentCourseTrainingBattalionItem target, View source) {
        this.target = target;

        target.imvTbIcon = Utils.findRequiredViewAsType(source, R.id.imv_tb_icon, "field 'imvTbIcon'", ImageView.class);
        target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvSignUpNumber = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_number, "field 'tvSignUpNumber'", TextView.class);
        target.tvStudyStatus = Utils.findRequiredViewAsType(source, R.id.tv_study_status, "field 'tvStudyStatus'", TextView.class);
        target.tvCashBack = Utils.findRequiredViewAsType(source, R.id.tv_cash_back, "field 'tvCashBack'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvCashbackAlreadyPay = Utils.findRequiredViewAsType(source, R.id.tv_cash_back_already_pay, "field 'tvCashbackAlreadyPay'", TextView.class);
        target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseTrainingBattalionItem target = this.target;
        // Guards against a second unbind: target is nulled right after this check, so the next
        // call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvTbIcon = null;
        target.tvClassNumber = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvSignUpNumber = null;
        target.tvStudyStatus = null;
        target.tvCashBack = null;
        target.tvPrice = null;
        target.llContentContainer = null;
        target.tvCashbackAlreadyPay = null;
        target.btnEvaluate = null;
    }
}

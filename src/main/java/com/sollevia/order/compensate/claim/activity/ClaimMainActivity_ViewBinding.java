/*
 * Connects ClaimMainActivity's view fields to views in its layout and disconnects them again, as a
 * ButterKnife Unbinder. The two-argument constructor looks up each id under a source view and
 * stores the result in the matching activity field. The one-argument form uses the activity
 * window's decor view as that source. unbind nulls the same set of fields and may run only once
 * per binding. The activity reaches its views only through these fields, so they are usable only
 * between construction and unbind.
 */
package com.sollevia.order.compensate.claim.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.tipsview.WYTipsView;

public class ClaimMainActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, and a later unbind call uses that null to
     * detect the repeat.
     */
    private ClaimMainActivity target;

    /**
     * Searches the whole window, so the activity's content view must already be set; otherwise the
     * required lookups fail.
     */
    public ClaimMainActivity_ViewBinding(ClaimMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, and the quoted field description is what names the field when an id
     * cannot be found or has the wrong type.
     */
    public ClaimMainActivity_ViewBinding(ClaimMainActivity target, View source) {
        this.target = target;

        target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
        target.rlClaimMainApply = Utils.findRequiredViewAsType(source, R.id.rl_claim_main_apply, "field 'rlClaimMainApply'", RelativeLayout.class);
        target.rlClaimMainMine = Utils.findRequiredViewAsType(source, R.id.rl_claim_main_mine, "field 'rlClaimMainMine'", RelativeLayout.class);
        // Looked up without a type argument, so the field holds a plain View and any view class
        // with this id is accepted.
        target.tvOrderClaimMainStatement = Utils.findRequiredView(source, R.id.ll_order_claim_main_statement, "field 'tvOrderClaimMainStatement'");
        target.llClaimMainQuestion = Utils.findRequiredViewAsType(source, R.id.ll_claim_main_question, "field 'llClaimMainQuestion'", LinearLayout.class);
        target.llClaimMainMonthMore = Utils.findRequiredViewAsType(source, R.id.ll_claim_main_month_more, "field 'llClaimMainMonthMore'", LinearLayout.class);
        target.cbBanner = Utils.findRequiredViewAsType(source, R.id.cb_claim_main, "field 'cbBanner'", ConvenientBanner.class);
        target.wyIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'wyIndicator'", WYIndicator.class);
        // The step containers are also bound as plain Views with no type check; only the shared
        // View API can be relied on for them.
        target.claimStepThree = Utils.findRequiredView(source, R.id.cl_three, "field 'claimStepThree'");
        target.claimStepFour = Utils.findRequiredView(source, R.id.cl_four, "field 'claimStepFour'");
        target.claimNumber = Utils.findRequiredViewAsType(source, R.id.tv_claim_number, "field 'claimNumber'", TextView.class);
        target.claimNumberUnit = Utils.findRequiredViewAsType(source, R.id.tv_claim_number_unit, "field 'claimNumberUnit'", TextView.class);
        target.claimAmount = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount, "field 'claimAmount'", TextView.class);
        target.claimAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount_unit, "field 'claimAmountUnit'", TextView.class);
        target.claimTime = Utils.findRequiredViewAsType(source, R.id.tv_claim_time, "field 'claimTime'", TextView.class);
        target.claimTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_claim_time_unit, "field 'claimTimeUnit'", TextView.class);
        target.clClaimMainLesson = Utils.findRequiredViewAsType(source, R.id.cl_claim_main_lesson, "field 'clClaimMainLesson'", ConstraintLayout.class);
        target.clClaimMainLessonItem = Utils.findRequiredViewAsType(source, R.id.cl_claim_main_lesson_item, "field 'clClaimMainLessonItem'", ConstraintLayout.class);
        target.llClaimMainLessonMore = Utils.findRequiredView(source, R.id.ll_claim_main_lesson_more, "field 'llClaimMainLessonMore'");
        target.tvClaimMainLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_claim_main_lesson_title, "field 'tvClaimMainLessonTitle'", TextView.class);
        target.ivClaimMainLessonImg = Utils.findRequiredViewAsType(source, R.id.iv_claim_main_lesson_img, "field 'ivClaimMainLessonImg'", ImageView.class);
        // Bound as a plain View, like the other containers that use findRequiredView without a
        // type.
        target.claimMonthContainer = Utils.findRequiredView(source, R.id.order_include_claim_month, "field 'claimMonthContainer'");
        target.tvClaimMonthTip = Utils.findRequiredViewAsType(source, R.id.tv_claim_main_month_tip, "field 'tvClaimMonthTip'", TextView.class);
        target.claimMonthList = Utils.findRequiredViewAsType(source, R.id.claim_month_list, "field 'claimMonthList'", LinearLayout.class);
        target.claimDataMore = Utils.findRequiredView(source, R.id.ll_claim_data_more, "field 'claimDataMore'");
        target.problemRoot = Utils.findRequiredView(source, R.id.ll_problem_root, "field 'problemRoot'");
    }

    @Override
    public void unbind() {
        // The field is cleared before the views, so a second unbind throws at once instead of
        // running the nulling again.
        ClaimMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the activity holds no view references once
        // the bindings are cleared.
        target.wyTipsView = null;
        target.rlClaimMainApply = null;
        target.rlClaimMainMine = null;
        target.tvOrderClaimMainStatement = null;
        target.llClaimMainQuestion = null;
        target.llClaimMainMonthMore = null;
        target.cbBanner = null;
        target.wyIndicator = null;
        target.claimStepThree = null;
        target.claimStepFour = null;
        target.claimNumber = null;
        target.claimNumberUnit = null;
        target.claimAmount = null;
        target.claimAmountUnit = null;
        target.claimTime = null;
        target.claimTimeUnit = null;
        target.clClaimMainLesson = null;
        target.clClaimMainLessonItem = null;
        target.llClaimMainLessonMore = null;
        target.tvClaimMainLessonTitle = null;
        target.ivClaimMainLessonImg = null;
        target.claimMonthContainer = null;
        target.tvClaimMonthTip = null;
        target.claimMonthList = null;
        target.claimDataMore = null;
        target.problemRoot = null;
    }
}

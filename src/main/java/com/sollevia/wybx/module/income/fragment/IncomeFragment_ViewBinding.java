/*
 * Connects IncomeFragment's ten annotated fields to views under the fragment's layout and clears
 * them on unbind. The constructor looks up each id under the given view and stores it with the
 * declared type. unbind detaches the fragment and sets every field to null, so the fragment no
 * longer holds its old views. A binding can be unbound only once.
 */
package com.sollevia.wybx.module.income.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.income.view.IncomeCircleView;

public class IncomeFragment_ViewBinding implements Unbinder {

    private IncomeFragment target;

    /**
     * Only the two-argument form exists here; it matches ButterKnife.bind(this, view) in initView,
     * where view is the inflated layout root.
     */
    public IncomeFragment_ViewBinding(IncomeFragment target, View view) {
        this.target = target;
        // Every lookup is required: a missing id or a view of another type makes the constructor
        // throw with the field name in the message, so the layout must contain all ten.
        target.tvIncomeNum = Utils.findRequiredViewAsType(view, R.id.tv_income_num, "field 'tvIncomeNum'", CountView.class);
        target.tvIncomeName = Utils.findRequiredViewAsType(view, R.id.tv_income_name, "field 'tvIncomeName'", TextView.class);
        target.cvPromotion = Utils.findRequiredViewAsType(view, R.id.cv_promotion, "field 'cvPromotion'", TextView.class);
        target.llPromotion = Utils.findRequiredViewAsType(view, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
        target.cvReward = Utils.findRequiredViewAsType(view, R.id.cv_reward, "field 'cvReward'", TextView.class);
        target.llReward = Utils.findRequiredViewAsType(view, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
        target.cvLive = Utils.findRequiredViewAsType(view, R.id.cv_live, "field 'cvLive'", TextView.class);
        target.llLive = Utils.findRequiredViewAsType(view, R.id.ll_live, "field 'llLive'", LinearLayout.class);
        target.rlIncome = Utils.findRequiredViewAsType(view, R.id.rl_income, "field 'rlIncome'", RelativeLayout.class);
        target.incomeView = Utils.findRequiredViewAsType(view, R.id.incomeView, "field 'incomeView'", IncomeCircleView.class);
    }

    @Override
    public void unbind() {
        IncomeFragment target = this.target;
        // Calling unbind twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncomeNum = null;
        target.tvIncomeName = null;
        target.cvPromotion = null;
        target.llPromotion = null;
        target.cvReward = null;
        target.llReward = null;
        target.cvLive = null;
        target.llLive = null;
        target.rlIncome = null;
        target.incomeView = null;
    }
}

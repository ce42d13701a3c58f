/*
 * Click handler that steps through a list of guide views in the activity's guide layout. After the
 * last view it hides the layout and records the guide as shown, so it is not shown again.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import com.sollevia.wybx.utils.TDevice;

import java.util.List;

class InsuranceClassificationActivity$9 implements View.OnClickListener {
    final /* synthetic */ InsuranceClassificationActivity activity;
    final /* synthetic */ List guideViews;

    InsuranceClassificationActivity$9(InsuranceClassificationActivity activity, List list) {
        this.activity = activity;
        this.guideViews = list;
    }

    @Override
    public void onClick(View v) {
        // With three guides at positions 0, 1 and 2, clicks at 0 and 1 replace the layout's
        // content with the next padded view. A click at 2 falls through and hides the layout.
        if (this.activity.guidePosition < this.guideViews.size() - 1) {
            this.activity.guidePosition = this.activity.guidePosition + 1;
            this.activity.layoutGuide.removeAllViews();
            this.activity.layoutGuide.addView(this.activity.padViewHeight((View) this.guideViews.get(this.activity.guidePosition)));
            return;
        }
        this.activity.layoutGuide.setVisibility(View.GONE);
        TDevice.setIsGuideShown("personal_insure_show", true);
    }
}

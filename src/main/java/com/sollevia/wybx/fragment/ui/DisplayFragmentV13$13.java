/*
 * Click listener that opens InsuranceClassificationActivity from the fragment's activity, always
 * with argument 0, whichever view was clicked.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import com.sollevia.wybx.activity.ui.InsuranceClassification.InsuranceClassificationActivity;

class DisplayFragmentV13$13 implements View.OnClickListener {
    final DisplayFragmentV13 fragment;

    DisplayFragmentV13$13(DisplayFragmentV13 this$0) {
        this.fragment = this$0;
    }

    public void onClick(View v) {
        InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(this.fragment.getActivity(), 0);
    }
}

/*
 * Click listener that opens the address from the captured info's getJUrl() in
 * GeneralWebViewActivity from the fragment's activity; when that address is null the click does
 * nothing, and the address is read anew on each click.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import com.sollevia.bxs.model.sales.BXInsureProductJInfo;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;

class DisplayFragmentV13$18 implements View.OnClickListener {
    final DisplayFragmentV13 fragment;
    final BXInsureProductJInfo val$info;

    DisplayFragmentV13$18(DisplayFragmentV13 this$0, BXInsureProductJInfo info) {
        this.fragment = this$0;
        this.val$info = info;
    }

    public void onClick(View v) {
        if (this.val$info.getJUrl() != null) {
            GeneralWebViewActivity.jumpTo(this.fragment.getActivity(), this.val$info.getJUrl());
        }
    }
}

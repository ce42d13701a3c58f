/*
 * Click listener that opens GeneralWebViewActivity at the fragment's subBanner URL, reading
 * subBanner when clicked rather than when the listener is made.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;

class DisplayFragmentV13$15 implements View.OnClickListener {
    final DisplayFragmentV13 fragment;

    DisplayFragmentV13$15(DisplayFragmentV13 this$0) {
        this.fragment = this$0;
    }

    public void onClick(View v) {
        GeneralWebViewActivity.jumpTo(this.fragment.getActivity(), this.fragment.subBanner.getUrl());
    }
}

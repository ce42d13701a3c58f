/*
 * Click listener whose one action is to make the fragment request promotion data again.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

class DisplayFragmentV13$4 implements View.OnClickListener {
    final DisplayFragmentV13 fragment;
    
    DisplayFragmentV13$4(final DisplayFragmentV13 fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(final View view) {
        fragment.requestPromotionData();
    }
}

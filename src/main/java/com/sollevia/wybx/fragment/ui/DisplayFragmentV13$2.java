/*
 * On click, sets the fragment's error display to state 2 and then issues seven requests again:
 * bell status, marquee, banners, product promotion, sub banner, description list and products.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

class DisplayFragmentV13$2 implements View.OnClickListener {
    final DisplayFragmentV13 fragment;
    
    DisplayFragmentV13$2(final DisplayFragmentV13 fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(final View view) {
        fragment.showErrorState(2);
        fragment.requestBellStatus();
        fragment.requestMarquee();
        fragment.requestBanners();
        fragment.requestProductPro();
        fragment.requestSubBanner();
        fragment.requestDescList();
        fragment.requestProducts();
    }
}

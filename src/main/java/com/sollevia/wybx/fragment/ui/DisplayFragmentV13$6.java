/*
 * Banner request callback: after the base class's handling, a response sends code 11 with the
 * fragment's bannerRequest result, and an error sends code 12 with no payload.
 */
package com.sollevia.wybx.fragment.ui;

import com.sollevia.bxs.service.user.IMainService.ListBanner;

class DisplayFragmentV13$6 extends IMainService.ListBanner {
    final DisplayFragmentV13 fragment;
    
    DisplayFragmentV13$6(final DisplayFragmentV13 fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onError() {
        super.onError();
        fragment.sendMessage(12, null);
    }
    
    @Override
    public void onResponse() {
        super.onResponse();
        fragment.sendMessage(11, fragment.bannerRequest.getResult());
    }
}

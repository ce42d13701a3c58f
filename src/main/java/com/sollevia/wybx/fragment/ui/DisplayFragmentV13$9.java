/*
 * Sub-banner request callback: after the base class's handling, a response sends code 71 with the
 * fragment's subBannerRequest result, and an error sends 72 with no payload.
 */
package com.sollevia.wybx.fragment.ui;

import com.sollevia.bxs.service.user.IMainService.SubBanner;

class DisplayFragmentV13$9 extends IMainService.SubBanner {
    final DisplayFragmentV13 fragment;
    
    DisplayFragmentV13$9(final DisplayFragmentV13 fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onError() {
        super.onError();
        fragment.sendMessage(72, null);
    }
    
    @Override
    public void onResponse() {
        super.onResponse();
        fragment.sendMessage(71, fragment.subBannerRequest.getResult());
    }
}

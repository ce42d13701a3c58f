/*
 * Marquee request callback: after the base class's handling, a response sends code 41 with the
 * String list from the fragment's marqueeRequest, and an error sends 42 without a payload.
 */
package com.sollevia.wybx.fragment.ui;

import com.sollevia.bxs.service.user.IMainService.ListMarquee;

import java.util.List;

class DisplayFragmentV13$7 extends IMainService.ListMarquee {
    final DisplayFragmentV13 fragment;
    
    DisplayFragmentV13$7(final DisplayFragmentV13 fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onError() {
        super.onError();
        fragment.sendMessage(42, null);
    }
    
    @Override
    public void onResponse() {
        super.onResponse();
        final List<String> list = fragment.marqueeRequest.getResult();
        fragment.sendMessage(41, list);
    }
}

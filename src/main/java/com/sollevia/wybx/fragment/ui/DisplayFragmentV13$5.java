/*
 * Bell-status request callback: after the base class's handling, a response sends code 21 carrying
 * the fragment's bellStatusRequest result, and an error sends code 22 with no payload.
 */
package com.sollevia.wybx.fragment.ui;

import com.sollevia.bxs.service.msg.IMsgService.GetBellStatus;

class DisplayFragmentV13$5 extends IMsgService.GetBellStatus {
    final DisplayFragmentV13 fragment;
    
    DisplayFragmentV13$5(final DisplayFragmentV13 fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onError() {
        super.onError();
        fragment.sendMessage(22, null);
    }
    
    @Override
    public void onResponse() {
        super.onResponse();
        // The result is read from the fragment's field, so that field must hold this request.
        fragment.sendMessage(21, fragment.bellStatusRequest.getResult());
    }
}

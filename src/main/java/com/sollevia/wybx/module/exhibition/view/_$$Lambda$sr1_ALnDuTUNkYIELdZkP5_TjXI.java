package com.sollevia.wybx.module.exhibition.view;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.view.widgets.CountDownView;

/**
 * Stores each countdown tick on the captured banner as its remaining seconds.
 */
public final class _$$Lambda$sr1_ALnDuTUNkYIELdZkP5_TjXI implements CountDownView.OnCountListener {
    private final BXBanner f$0;

    public _$$Lambda$sr1_ALnDuTUNkYIELdZkP5_TjXI(BXBanner bXBanner) {
        this.f$0 = bXBanner;
    }

    @Override
    public final void onCountLeft(long j) {
        this.f$0.setRemainSec(Long.valueOf(j));
    }
}

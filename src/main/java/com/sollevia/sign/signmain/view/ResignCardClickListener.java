/*
 * Handles taps on the resign-card label of a SignRankView: it records a click event for
 * "SignMainFragment" under a formatted button key, then hands the tap to the owner's resign-card
 * listener.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

class ResignCardClickListener implements View.OnClickListener {
    final SignRankView owner;

    ResignCardClickListener(SignRankView owner) {
        this.owner = owner;
    }

    // Repeated taps are filtered by the SingleClick aspect.
    @Override
    @SingleClick
    public void onClick(View view) {
        BxsStatsUtils.recordClickEvent("SignMainFragment",
                String.format("btn_%s", "bqk"));
        // The field is read on each tap, so a listener set after this object was created is still
        // used; with none set, a tap is only logged.
        if (owner.resignCardListener != null) {
            owner.resignCardListener.onResignCardClick();
        }
    }
}

/*
 * Sends a click on the attached view to its owning item as host event code 1007, through a
 * SingleClick-annotated handler.
 */
package com.sollevia.wybx.module.peerhelp.circledetails;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;

class ClickListener implements View.OnClickListener {
    final PeerHelpCircleDetailsItem owner;

    @Override
    @SingleClick
    public void onClick(final View view) {
        // tells the host that the avatar was clicked
        owner.notifyHandler(1007);
    }

    ClickListener(PeerHelpCircleDetailsItem owner){
        this.owner = owner;

    }
}

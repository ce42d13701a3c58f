/*
 * Click handler for rows of a link list. It maps the tapped position to the string at that index
 * in the message's content list, then sends it with message code 8 through the owning
 * RobotIncomingLinkMessage's handler. It keeps the view and message it was created for, so each
 * binding needs a fresh instance.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;

import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

class RobotIncomingLinkItemClickListener implements BasicRvAdapter.ItemClickListener {

    final RobotIncomingLinkMessage message;
    final RobotMessage item;

    RobotIncomingLinkItemClickListener(RobotIncomingLinkMessage message, RobotMessage item) {
        this.message = message;
        this.item = item;
    }

    @Override
    @SingleClick
    public void onItemClick(View view, int position) {
        // position indexes the list that was given to the adapter in attachData, so the adapter
        // rows and getContentList() must stay in the same order.
        message.notifyHandler(message.getHandler().obtainMessage(
                8, item.getBxGuessYouLike().getContentList().get(position)));
    }
}

/*
 * Shows a robot message made of an optional title and a vertical list of link strings. attachData
 * runs only when both the message and its getBxGuessYouLike() value are non-null. On each run it
 * rebuilds the layout manager and adapter, fills the adapter from the content list and attaches a
 * RobotIncomingLinkItemClickListener. That listener turns a tapped row into a handler message.
 * Views are bound in onFinishInflate, before any data arrives.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class RobotIncomingLinkMessage extends RelativeLayoutModuleView<RobotMessage> {
    @BindView(R2.id.rv_robot_incoming_link) RecyclerView rvLink;
    @BindView(R2.id.tv_robot_incoming_link_title)TextView tvTitle;

    /**
     * Replaced on every attachData; the adapter is built with getModuleHandler().
     */
    private CommonRvAdapter<String> adapter;

    public RobotIncomingLinkMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(RobotMessage robotMessage) {
        if (robotMessage != null && robotMessage.getBxGuessYouLike() != null) {
            // An empty title uses GONE, so the title takes no space and the list moves up.
            if (StringUtils.isEmpty(robotMessage.getBxGuessYouLike().getTitle())) {
                tvTitle.setVisibility(GONE);
            } else {
                tvTitle.setVisibility(VISIBLE);
                tvTitle.setText(robotMessage.getBxGuessYouLike().getTitle());
            }

            // A new manager and adapter on each bind keep rows from a previous message out of a
            // reused view.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvLink.setLayoutManager(layoutManager);

            adapter = new CommonRvAdapter<>(getContext(), R.layout.cs_recycle_item_robot_link, getModuleHandler());
            rvLink.setAdapter(adapter);
            // With a null content list the new adapter stays empty and no click listener is set.
            if (robotMessage.getBxGuessYouLike().getContentList() != null) {
                adapter.addAllAndNotifyChanged(robotMessage.getBxGuessYouLike().getContentList(), true);
                // The listener holds this view and message, so tap positions resolve against this
                // message's content list.
                adapter.setOnItemClickListener(new RobotIncomingLinkItemClickListener(RobotIncomingLinkMessage.this, robotMessage));
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}

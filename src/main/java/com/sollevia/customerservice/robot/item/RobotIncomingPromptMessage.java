/*
 * Shows a robot chat message carrying a row of prompt buttons in a horizontal list. attachData
 * first calls the parent's attachData and then, for a non-null message, builds a new horizontal
 * layout manager and a new adapter and loads the message's button list. The adapter gets the same
 * item layout that RobotIncomingPrompt returns from onAttachView and this view's module handler.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.IntelligentAssistant.BXButton;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class RobotIncomingPromptMessage extends RelativeLayoutModuleView<RobotMessage> {
    @BindView(R2.id.rv_prompt)
    VerticalScrollRecycleView rvPrompt;
    private CommonRvAdapter<BXButton> adapter;

    public RobotIncomingPromptMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(RobotMessage robotMessage) {
        // The parent receives the message before the null check, so it also sees null messages.
        super.attachData(robotMessage);
        if (null != robotMessage) {
            // A new layout manager and adapter replace the old ones on each call.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPrompt.setLayoutManager(layoutManager);
            adapter = new CommonRvAdapter<>(getContext(), R.layout.cs_recycle_item_robot_prompt, getModuleHandler());
            rvPrompt.setAdapter(adapter);
            // Fills the adapter from getBxButton() on the message.
            adapter.addAllAndNotifyChanged(robotMessage.getBxButton(), true);
        }
    }
}

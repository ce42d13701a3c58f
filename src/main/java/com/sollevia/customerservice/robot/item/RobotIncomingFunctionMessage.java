/*
 * Shows a robot message's cards as a horizontally scrolling list. Each attachData call builds a
 * new layout manager and adapter and loads the message's BXCardObject list into it. The adapter
 * receives this view's module handler, through which card items can report events.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.IntelligentAssistant.BXCardObject;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class RobotIncomingFunctionMessage extends RelativeLayoutModuleView<RobotMessage> {
    /**
     * Injected in onFinishInflate; attachData needs it to be set.
     */
    @BindView(R.id.rv_recommend)
    VerticalScrollRecycleView rvRecommend;
    /**
     * This is replaced on every attachData call, so items from the previous adapter are dropped.
     */
    private CommonRvAdapter<BXCardObject> adapter;

    public RobotIncomingFunctionMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(RobotMessage data) {
        if (data == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the cards side by side.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(layoutManager);
        adapter = new CommonRvAdapter<>(getContext(), R.layout.cs_recycle_item_robot_function, getModuleHandler());
        rvRecommend.setAdapter(adapter);
        // The message's whole card list is passed in one call.
        adapter.addAllAndNotifyChanged(data.getBxCardObjectList(), true);
    }
}

/*
 * Shows a robot message's thread list as a vertical list of rows that use the thread row layout.
 * Each attachData call builds a new layout manager and adapter, so rows from an earlier message
 * are not kept. A null message leaves the list as it was.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class RobotIncomingThreadMessage extends RelativeLayoutModuleView<RobotMessage> {
    @BindView(R2.id.rv_thread) VerticalScrollRecycleView rvThread;

    public RobotIncomingThreadMessage(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(RobotMessage data) {
        super.attachData(data);
        if (data != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvThread.setLayoutManager(layoutManager);
            CommonRvAdapter adapter = new CommonRvAdapter<>(getContext(), R.layout.cs_recycle_item_robot_thread, getModuleHandler());
            rvThread.setAdapter(adapter);
            adapter.addAllAndNotifyChanged(data.getBxSalesThreadList(), true);
        }
    }
}

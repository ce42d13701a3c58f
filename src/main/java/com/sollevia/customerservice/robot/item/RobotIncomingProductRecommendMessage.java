/*
 * Shows a robot chat message whose products are laid out in a horizontally scrolling list. On each
 * attachData call with a non-null message it builds a new horizontal LinearLayoutManager and a new
 * CommonRvAdapter, then loads the message's product list into the adapter. The adapter gets the
 * same item layout that RobotIncomingProductRecommend returns from onAttachView, along with this
 * view's module handler.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.IntelligentAssistant.BXBrokerGuaranteeCalcRecommendProduct;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class RobotIncomingProductRecommendMessage extends RelativeLayoutModuleView<RobotMessage> {
    @BindView(R2.id.rv_product_recommend)
    VerticalScrollRecycleView rvProductRecommend;
    private CommonRvAdapter<BXBrokerGuaranteeCalcRecommendProduct> adapter;

    public RobotIncomingProductRecommendMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(RobotMessage robotMessage) {
        // A null message leaves the list as it was.
        if (null != robotMessage) {
            // A fresh layout manager and adapter are made on every call, replacing whatever the
            // list held before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvProductRecommend.setLayoutManager(layoutManager);
            adapter = new CommonRvAdapter<>(getContext(), R.layout.cs_recycle_item_robot_product_recommend, getModuleHandler());
            rvProductRecommend.setAdapter(adapter);
            adapter.addAllAndNotifyChanged(robotMessage.getBxProductList(), true);
        }
    }
}

/*
 * Fills a chat row with a horizontal strip of five recommendation cards. ButterKnife binds
 * rvRecommend after inflation. attachData then installs a horizontal LinearLayoutManager and a
 * CommonRecyclerAdapter that inflates robot_item_recommend for each string, so each card is
 * handled by that layout's view.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.robot.model.RobotMessage;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.customerservice.R;

public class RobotIncomingRecommendMessage extends ListItem<RobotMessage> {
    @BindView(R2.id.rv_recommend)
    VerticalScrollRecycleView rvRecommend;
    private CommonRecyclerAdapter<String> adapter;

    public RobotIncomingRecommendMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before attachData, which dereferences rvRecommend.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(RobotMessage data) {
        // A fresh manager and adapter on each call mean rebinding replaces the previous strip
        // entirely.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(layoutManager);

        adapter = new CommonRecyclerAdapter<>(getContext(), R.layout.robot_item_recommend, getModuleHandler());
        rvRecommend.setAdapter(adapter);

        List<String> itemList = new ArrayList<>();
        // Produces the fixed label followed by 0 through 4; the RobotMessage passed in is not
        // read.
        for (int i = 0; i < 5; i++) {
            itemList.add("测试内容" + i);
        }
        adapter.addAllAndNotifyChanged(itemList, true);
    }
}

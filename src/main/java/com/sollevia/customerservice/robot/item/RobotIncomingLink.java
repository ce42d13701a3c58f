/*
 * List row that shows one string from the robot's link list in layout cs_recycle_item_robot_link.
 * onAttachData casts the model to String, so a model of any other type throws ClassCastException.
 * tvContent is bound in onFinishInflate and must exist before data is attached.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.view.listitem.ListItem;

public class RobotIncomingLink extends ListItem {
    @BindView(R2.id.tv_robot_item_link)TextView tvContent;

    public RobotIncomingLink(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        // RobotIncomingLinkMessage passes this same layout id to its CommonRvAdapter.
        return R.layout.cs_recycle_item_robot_link;
    }

    @Override
    protected void onAttachData(Object model) {
        // The model must be a String; a null model reaches setText as null.
        showContent((String) model);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void showContent(String content) {
        tvContent.setText(content);
    }
}

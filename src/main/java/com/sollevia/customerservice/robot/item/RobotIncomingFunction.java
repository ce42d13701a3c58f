/*
 * Shows one function card with an icon, title and description. The data is cast to BXCardObject,
 * and tapping the card sends event 11 carrying the card's URL. The same layout resource is also
 * handed to the adapter in RobotIncomingFunctionMessage.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXCardObject;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class RobotIncomingFunction extends ListItem {

    @BindView(R2.id.iv_robot_recommend_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_robot_item_recommend_title)
    TextView tvTitle;
    @BindView(R2.id.tv_robot_item_recommend_desc)
    TextView tvDesc;

    public RobotIncomingFunction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other data type throws ClassCastException.
        bindData((BXCardObject) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_recycle_item_robot_function;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after inflation so the three views exist before bindData uses them.
        ButterKnife.bind(this);
    }

    protected void bindData(final BXCardObject model) {
        if (model == null) {
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) getLayoutParams();
        // The first item gets a 54 dp left margin and the others 9 dp; the right margin is 9 dp.
        // The cast requires RecyclerView layout params.
        params.setMargins(getIsFirst() ? SizeUtils.dp2px(54) : SizeUtils.dp2px(9), 0, SizeUtils.dp2px(9), 0);
        tvTitle.setText(model.getTitle());
        tvDesc.setText(model.getDescribe());
        WYImageLoader.getInstance().display(getContext(), model.getImgUrl(), ivIcon, WYImageOptions.NONE);
        // The listener captures the model bound at that moment, so a rebind replaces the URL it
        // sends.
        setOnClickListener(view -> onItemClick(model, view));
    }

    private void onItemClick(BXCardObject model, View view) {
        obtainEvent(11, model.getUrl()).sendToTarget();
    }
}

/*
 * Shows one prompt button as a text chip in a horizontal list. onAttachData casts the data to a
 * button model and bindPrompt sets its text, adjusts the item's margins and wires the click. A
 * click on the text sends event code 5 carrying the whole button object through obtainEvent.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXButton;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.view.listitem.ListItem;

public class RobotIncomingPrompt extends ListItem {
    @BindView(R2.id.tv_robot_item_prompt)
    TextView tvTitle;

    public RobotIncomingPrompt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_recycle_item_robot_prompt;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private void onPromptClick(BXButton bxButton, View view) {
        // The payload is the button model itself, not just its text.
        EventBuilder message = obtainEvent(5, bxButton);
        message.sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        // Non-button data throws ClassCastException; null is passed on and ignored by bindPrompt.
        bindPrompt((BXButton) data);
    }

    protected void bindPrompt(final BXButton bxButton) {
        // Returns before touching views when null. The margin step below needs
        // RecyclerView.LayoutParams, giving the first item a 54dp left margin and the rest 9dp,
        // with 9dp on the right.
        if (null == bxButton) return;
        ((RecyclerView.LayoutParams) getLayoutParams()).setMargins(getIsFirst() ? SizeUtils.dp2px(54) : SizeUtils.dp2px(9), 0, SizeUtils.dp2px(9), 0);

        tvTitle.setText(bxButton.getTextContent());
        // Only the text view is clickable here, not the whole item; the listener is reset on every
        // bind.
        tvTitle.setOnClickListener(v -> onPromptClick(bxButton, v));
    }
}

/*
 * Shows a reminder card for an expiring policy in a horizontal list. bindRemind renders the card's
 * title, content and tips as HTML, then picks one url and the matching button label. A click on
 * the card sends event code 7 with that url and records a click statistic with the product id and
 * a one-based position. The view fields come from ButterKnife in onFinishInflate and must be bound
 * before bindRemind runs.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXExpirePolicyAiDTO;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

public class RobotIncomingRemind extends ListItem {
    @BindView(R2.id.tv_robot_item_remind_title)
    TextView tvTitle;
    @BindView(R2.id.tv_robot_item_remind_content)
    TextView tvContent;
    @BindView(R2.id.tv_robot_item_remind_desc)
    TextView tvDesc;
    @BindView(R2.id.btn_robot_remind)
    TextView tvRemindBtn;

    public RobotIncomingRemind(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_recycle_item_robot_remind;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private void onRemindClick(String url, BXExpirePolicyAiDTO bxExpirePolicyAiDTO, View view) {
        // The url may be the empty string when the model had none of the three links.
        obtainEvent(7, url).sendToTarget();
        // getPosition() is zero-based here, so the first card is recorded as position 1.
        BxsStatsUtils.recordClickEvent("RobotCsActivity", "remind", String.valueOf(bxExpirePolicyAiDTO.getProductId()), getPosition() + 1);
    }

    @Override
    protected void onAttachData(Object data) {
        // Non-reminder data throws ClassCastException; null is passed on and stopped in
        // bindRemind.
        bindRemind((BXExpirePolicyAiDTO) data);
    }

    protected void bindRemind(BXExpirePolicyAiDTO bxExpirePolicyAiDTO) {
        // Returns on null before any view change. The margin step below requires
        // RecyclerView.LayoutParams: 54dp on the left for the first item, 9dp otherwise, and 9dp
        // on the right.
        if (null == bxExpirePolicyAiDTO) return;
        ((RecyclerView.LayoutParams) getLayoutParams()).setMargins(getIsFirst() ? SizeUtils.dp2px(54) : SizeUtils.dp2px(9), 0, SizeUtils.dp2px(9), 0);

        // Title, content and tips are parsed as HTML, so markup in these strings is rendered
        // rather than shown as text.
        tvTitle.setText(Html.fromHtml(bxExpirePolicyAiDTO.getCardTitle()));
        tvContent.setText(Html.fromHtml(bxExpirePolicyAiDTO.getCardContent()));
        tvDesc.setText(Html.fromHtml(bxExpirePolicyAiDTO.getCardTips()));
        String url = "";
        // Links are checked in a fixed order: renewal url first, then product recommend url, then
        // policy url; the first non-empty one sets both the url and the button label. When all
        // three are empty, url stays "" and the button label is not set.
        if (!StringUtils.isEmpty(bxExpirePolicyAiDTO.getRenewalUrl())) {
            url = bxExpirePolicyAiDTO.getRenewalUrl();
            tvRemindBtn.setText(getContext().getString(R.string.cs_robot_item_remind_btn_insure));
        } else if (!StringUtils.isEmpty(bxExpirePolicyAiDTO.getProductRecommendUrl())) {
            url = bxExpirePolicyAiDTO.getProductRecommendUrl();
            tvRemindBtn.setText(getContext().getString(R.string.cs_robot_item_remind_btn_recommend));
        } else if (!StringUtils.isEmpty(bxExpirePolicyAiDTO.getPolicyUrl())) {
            url = bxExpirePolicyAiDTO.getPolicyUrl();
            tvRemindBtn.setText(getContext().getString(R.string.cs_robot_item_remind_btn_look));
        }
        // Copied into an effectively final local because the lambda cannot capture url, which is
        // reassigned above.
        String finalUrl = url;
        // The whole card gets the listener, replaced on each bind.
        setOnClickListener(v -> onRemindClick(finalUrl, bxExpirePolicyAiDTO, v));
    }
}

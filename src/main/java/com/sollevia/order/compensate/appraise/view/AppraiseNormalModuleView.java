/*
 * List item that wraps an AppraiseNormalView together with a divider and a header, which callers
 * can show or hide. Each attached BXClaimEvaluateInfo is forwarded to the inner view along with
 * this item's position and event handler. Events the inner view raises therefore go to the same
 * handler as this item's own events.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.view.listitem.ListItem;

public class AppraiseNormalModuleView extends ListItem {

    @BindView(com.sollevia.order.R.id.module_divider) View divider;
    @BindView(com.sollevia.order.R.id.module_header) View header;
    @BindView(com.sollevia.order.R.id.normal_view) AppraiseNormalView appraiseNormalView;

    public AppraiseNormalModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXClaimEvaluateInfo evaluateInfo = (BXClaimEvaluateInfo) data;
        bindInfo(evaluateInfo);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    public void setDividerVisibility(int visibility){
        divider.setVisibility(visibility);
    }

    public void setHeaderVisibility(int visibility){
        header.setVisibility(visibility);
    }

    protected void bindInfo(BXClaimEvaluateInfo info) {
        // Position and handler are passed before the data, so they are already set on the inner
        // view when attachData runs.
        appraiseNormalView.setPosition(getPosition());
        appraiseNormalView.setHandler(getEventHandler());
        appraiseNormalView.attachData(info);
    }
}

/*
 * Header cell that shows a section title and an optional top spacer for an
 * AllSuperVisorHeaderModel row. onAttachData casts the data to BXVideoLiveHostInfo and passes it
 * to bindHeaderInfo. That method fills the views only when the data is a header model; for any
 * other data the views keep what they showed before. The view fields are bound in onFinishInflate.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.view.commonrecycler.listitem.InteractiveMessageComponent;
import com.sollevia.wybx.R;

public class AllSuperVisorHeaderItem extends InteractiveMessageComponent{

    @BindView(R.id.tv_allvisor_head)
    TextView tvAllvisorHead;
    @BindView(R.id.view_margintop)
    View view_margintop;

    public AllSuperVisorHeaderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindHeaderInfo(BXVideoLiveHostInfo info){
        super.onAttachData(info);
        // When the data is null or a plain BXVideoLiveHostInfo, the method returns after
        // super.onAttachData, and neither the text nor the spacer is touched.
        if (info == null || !(info instanceof AllSuperVisorHeaderModel))
            return;
        String headerName = ((AllSuperVisorHeaderModel) info).getHeaderName();
        tvAllvisorHead.setText(headerName);
        // hasMargin is false for a model built with the one-argument constructor, so its spacer is
        // hidden.
        if (((AllSuperVisorHeaderModel) info).isHasMargin()) {
            view_margintop.setVisibility(VISIBLE);
        }else {
            view_margintop.setVisibility(GONE);
        }

    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the attached object is not a BXVideoLiveHostInfo.
        bindHeaderInfo((BXVideoLiveHostInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_allsupervisor_head;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after inflation so that the views with these ids exist as children.
        ButterKnife.bind(this);
    }
}

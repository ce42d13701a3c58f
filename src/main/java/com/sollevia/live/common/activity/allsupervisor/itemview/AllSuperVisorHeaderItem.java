/*
 * Renders a section header row in a list. The list framework inflates the layout named by
 * onAttachView, and ButterKnife binds the title text and the top spacer once inflation finishes.
 * Each attached item is cast to the host-info type; only a header model then sets the title and
 * shows or hides the spacer.
 */
package com.sollevia.live.common.activity.allsupervisor.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.view.listitem.ListItem;

@SuppressWarnings({"unused", "WeakerAccess"})
public class AllSuperVisorHeaderItem extends ListItem {
    @BindView(R2.id.tv_allvisor_head) TextView tvAllVisitorHead;
    @BindView(R2.id.view_margintop) View viewMarginTop;

    public AllSuperVisorHeaderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any object that is not a host-info instance throws ClassCastException at this cast; host
        // entries that are not header models leave the views untouched.
        updateHeader((BXVideoLiveHostInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_allsupervisor_head;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void updateHeader(BXVideoLiveHostInfo data) {
        if(data!=null && data instanceof AllSuperVisorHeaderModel){
            AllSuperVisorHeaderModel headerModel = (AllSuperVisorHeaderModel) data;
            String headerName = headerModel.getHeaderName();
            tvAllVisitorHead.setText(headerName);
            viewMarginTop.setVisibility(headerModel.isHasMargin() ? VISIBLE:GONE);
        }
    }
}

/*
 * List row that shows a section heading and, optionally, a top spacer. Both come from an
 * AllSuperVisorHeaderModel passed in as the row's data. The list asks onAttachView for the layout,
 * and the view fields are bound in onFinishInflate. After that, onAttachData sends each data
 * object to bindHeader.
 */
package com.sollevia.live.mvp.allsupervisor.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class AllSuperVisorHeaderItem extends ListItem {
    @BindView(R.id.tv_allvisor_head)
    TextView tvAllVisitorHead;
    @BindView(R.id.view_margintop)
    View viewMarginTop;
    public AllSuperVisorHeaderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindHeader(BXVideoLiveHostInfo bxVideoLiveHostInfo) {
        // Null, or any host info that is not a header model, is ignored. The view then keeps
        // whatever heading text and spacer visibility it already had.
        if (bxVideoLiveHostInfo!=null && bxVideoLiveHostInfo instanceof AllSuperVisorHeaderModel){
            String headerName= ((AllSuperVisorHeaderModel) bxVideoLiveHostInfo).getHeaderName();
            tvAllVisitorHead.setText(headerName);
            if (((AllSuperVisorHeaderModel) bxVideoLiveHostInfo).isHasMargin()){//需要上边距
                viewMarginTop.setVisibility(VISIBLE);
            }else {//不需要
                viewMarginTop.setVisibility(GONE);
            }

        }
    }

    @Override
    protected void onAttachData(Object object) {
        // The cast throws ClassCastException if the list hands this row anything other than a
        // BXVideoLiveHostInfo.
        bindHeader((BXVideoLiveHostInfo) object);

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
}

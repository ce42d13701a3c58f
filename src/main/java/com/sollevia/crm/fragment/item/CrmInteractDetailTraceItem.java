/*
 * Shows one step in a trajectory row, either a circular avatar loaded from the given string or,
 * for null, a plain point marker. The trailing arrow is hidden on the last item.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class CrmInteractDetailTraceItem extends ListItem{
    @BindView(R2.id.view_trace_point)
    View viewTracePoint;
    @BindView(R2.id.iv_trace_icon)
    ImageView ivTraceIcon;
    @BindView(R2.id.view_arrow)
    View viewArrow;

    public CrmInteractDetailTraceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_interact_detail_trace;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object obj) {
        // A non-String object throws ClassCastException here.
        bindIcon((String) obj);
    }

    protected void bindIcon(String icon){
        // A null comes from the placeholder slot that CrmInteractDetailSubItem.showTrace inserts
        // when it collapses a long trajectory.
        if (icon != null){
            WYImageLoader.getInstance().display(getContext(),icon,ivTraceIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
            ivTraceIcon.setVisibility(VISIBLE);
            viewTracePoint.setVisibility(GONE);
        }else{
            ivTraceIcon.setVisibility(GONE);
            viewTracePoint.setVisibility(VISIBLE);
        }
        // This reads getIsLast, so setLast must already have been called, as showTrace does.
        viewArrow.setVisibility(getIsLast() ? GONE:VISIBLE);
    }
}

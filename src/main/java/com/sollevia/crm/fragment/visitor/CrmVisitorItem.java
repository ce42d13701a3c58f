/*
 * Renders one visitor row: an optional date header, a round avatar, the nickname, the event time
 * as HH:mm and the event text. The views are bound after inflation, and the row fills them from
 * the VisitorEntry handed to onAttachData.
 */
package com.sollevia.crm.fragment.visitor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;
import com.sollevia.crm.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.crm.R;

public class CrmVisitorItem extends ListItem {

    @BindView(R2.id.tv_date_classification) TextView tvDateClassification;
    @BindView(R2.id.iv_head_icon) ImageView ivHeadIcon;
    @BindView(R2.id.tv_time) TextView tvTime;
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.tv_description) TextView tvDescription;

    public CrmVisitorItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data is cast without a check, so only VisitorEntry objects may be attached to this
        // row.
        bindVisitor((VisitorEntry) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_huoke_visitor;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields are bound here, so they are only usable after inflation has finished.
        ButterKnife.bind(this);
    }

    /**
     * The header is shown when the date label differs from the previous entry's label, and a null
     * previous date always differs; for labels today, today, yesterday the header appears on the
     * first and third rows.
     */
    protected void bindVisitor(VisitorEntry visitorEntry) {
        // header
        if (!visitorEntry.getDateLabel().equals(visitorEntry.getPreviousDate())) {
            tvDateClassification.setVisibility(VISIBLE);
            tvDateClassification.setText(visitorEntry.getDateLabel());
        } else {
            tvDateClassification.setVisibility(GONE);
        }
        BXCustomerClientVO visitor = visitorEntry.getCustomer();
        if (visitor != null) {
            WYImageLoader.getInstance().display(getContext(),
                    visitor.getHeadImgUrl(), ivHeadIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvName.setText(visitor.getNickName());
            // A missing timestamp is formatted as epoch 0 rather than left blank, so the text
            // reflects that instant in the local time zone.
            tvTime.setText(TimeUtils.millis2String(visitor.getEventtimestamp() != null ? visitor.getEventtimestamp() : 0, "HH:mm"));
            tvDescription.setText(visitor.getEvent());
        }
    }
}

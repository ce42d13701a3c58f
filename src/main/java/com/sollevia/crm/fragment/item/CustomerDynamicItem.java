/*
 * Shows one customer activity entry from a BXCustomerClientVO: a rounded avatar, the event time, a
 * nickname and the event text. Views are bound after inflation, and the list passes data through
 * onAttachData. bindDynamic fills the views and sets no click handling.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXCustomerClientVO;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CustomerDynamicItem extends ListItem {

    @BindView(R2.id.iv_dynamic_head)
    ImageView ivDynamicHead;
    @BindView(R2.id.tv_dynamic_time)
    TextView tvDynamicTime;
    @BindView(R2.id.tv_dynamic_name)
    TextView tvDynamicName;
    @BindView(R2.id.tv_dynamic_content)
    TextView tvDynamicContent;

    public CustomerDynamicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast: the data must be BXCustomerClientVO or null, or a ClassCastException is
        // thrown.
        bindDynamic((BXCustomerClientVO) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_dynamic;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindDynamic(BXCustomerClientVO bxCustomerClientVO) {
        // Null data leaves every view as it was; nothing is cleared.
        if (bxCustomerClientVO != null) {
            // The radius_4 dimension in pixels is truncated to int, for example 10.5 becomes 10,
            // and the 0 margin rounds the avatar right at its edge.
            int dimen = (int) getContext().getResources().getDimension(R.dimen.radius_4);
            WYImageLoader.getInstance().display(getContext(), bxCustomerClientVO.getHeadImgUrl(), ivDynamicHead, WYImageOptions.OPTION_HEAD, new RoundedCornersTransformation(dimen, 0));
            tvDynamicTime.setText(bxCustomerClientVO.getEventTime());
            tvDynamicName.setText(bxCustomerClientVO.getNickName());
            tvDynamicContent.setText(bxCustomerClientVO.getEvent());
        }
    }

}

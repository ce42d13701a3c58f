/*
 * Shows one hot-sale recommendation from a BXHotSalesRecommendInfo: an image rounded at the top, a
 * title, a description and a fee. Blank spacer views at the head and end are shown or hidden from
 * the item's first and last flags. Tapping the row posts event 2 through obtainEvent. The click
 * listener is attached once in onFinishInflate, after ButterKnife has bound the views.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXHotSalesRecommendInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HotRecommendItem extends ListItem implements View.OnClickListener {

    @BindView(R.id.view_blank_head)
    View viewBlankHead;
    @BindView(R.id.iv_product_pic)
    ImageView ivProductPic;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_desc)
    TextView tvProductDesc;
    @BindView(R.id.tv_product_fee)
    TextView tvProductFee;
    @BindView(R.id.rl_hot_recommend_item)
    RelativeLayout rlHotRecommendItem;
    @BindView(R.id.view_blank_end)
    View viewBlankEnd;

    public HotRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding has to come before the next line, because rlHotRecommendItem is null until then.
        ButterKnife.bind(this);

        rlHotRecommendItem.setOnClickListener(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Casts and hands off; there is no null check before bindInfo reads the data.
        bindInfo((BXHotSalesRecommendInfo) data);
    }

    protected void bindInfo(BXHotSalesRecommendInfo hotSalesRecommendInfo) {
        // Across the four cases the head spacer is visible only on the first item and the end
        // spacer only on the last. A single item shows both, the first of several shows only the
        // head, the last shows only the end, and middle items show neither.
        if (!getIsFirst() || getIsLast()) {
            if (getIsFirst() && getIsLast()) {
                viewBlankHead.setVisibility(View.VISIBLE);
                viewBlankEnd.setVisibility(View.VISIBLE);
            } else if (!getIsFirst() && getIsLast()) {
                viewBlankHead.setVisibility(View.GONE);
                viewBlankEnd.setVisibility(View.VISIBLE);
            } else {
                viewBlankHead.setVisibility(View.GONE);
                viewBlankEnd.setVisibility(View.GONE);
            }
        } else {
            viewBlankHead.setVisibility(View.VISIBLE);
            viewBlankEnd.setVisibility(View.GONE);
        }
        // The radius comes from a dimension resource, truncated to whole pixels, and only the top
        // corners are rounded, with zero margin.
        WYImageLoader.getInstance().display(getContext(), hotSalesRecommendInfo.getImgUrl(), ivProductPic, WYImageOptions.OPTION_SKU,  new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.radius_3), 0, RoundedCornersTransformation.CornerType.TOP));
        tvProductName.setText(hotSalesRecommendInfo.getTitle());
        tvProductDesc.setText(hotSalesRecommendInfo.getDesc());
        tvProductFee.setText(hotSalesRecommendInfo.getPromotionFee());
    }

    @Override
    public void onClick(View v) {
        // Only the row view is registered with this listener, but the id check keeps other views
        // from posting the event.
        if (v.getId() == R.id.rl_hot_recommend_item) {
            obtainEvent(2).sendToTarget();
        }
    }
}

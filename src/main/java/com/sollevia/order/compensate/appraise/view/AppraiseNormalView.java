/*
 * Displays one claim appraisal as a list item: it inflates its own layout, binds its child views,
 * forwards taps as item events and fills the views from a BXClaimEvaluateInfo handed in through
 * onAttachData. bindEvaluateInfo sets the user, rating, tags and text, shows the product block
 * only when a product exists, and rebuilds the description and comment lists with new adapters on
 * every bind.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.order.R2;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.order.R;

public class AppraiseNormalView extends ListItem {

    @BindView(R2.id.iv_user_logo)
    ImageView mUserLogo;
    @BindView(R2.id.tv_name)
    TextView mUserName;
    @BindView(R2.id.rb_value)
    RatingBar mRateBar;
    @BindView(R2.id.tv_rate_value)
    TextView mRateValue;
    @BindView(R2.id.tag_flow)
    TagFlowLayout mTagFlowLayout;
    @BindView(R2.id.tv_content)
    TextView mContent;
    @BindView(R2.id.rl_product_container)
    RelativeLayout mProductContainer;
    @BindView(R2.id.iv_logo)
    ImageView mProductLogo;
    @BindView(R2.id.tv_product_name)
    TextView mProductName;
    @BindView(R2.id.tv_product_price)
    TextView mProductPrice;
    @BindView(R2.id.tv_description)
    TextView mDescription;
    @BindView(R2.id.ll_items)
    LinearListView mDescriptionItems;
    @BindView(R2.id.ll_comment_container)
    LinearLayout mCommentContainer;
    @BindView(R2.id.ll_comment)
    LinearListView mCommentItems;

    public AppraiseNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Inflates the row layout into this view before ButterKnife.bind, because binding looks
        // the children up by id and they do not exist until inflation.
        LayoutInflater.from(getContext()).inflate(R.layout.order_item_appraise_normal, this, true);
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Taps on the root, the tag area, a description row or a comment row all send event 4096;
        // only the product block sends 4097.
        setOnClickListener(this::onRootClick);
        mProductContainer.setOnClickListener(this::onProductClick);
        mTagFlowLayout.setOnlyShowing(true);
        mTagFlowLayout.setOnClickListener(this::onTagFlowClick);
        mDescriptionItems.setOnItemClickListener(this::onDescriptionItemClick);
        mCommentItems.setOnItemClickListener(this::onCommentItemClick);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any object other than a BXClaimEvaluateInfo fails the cast here; null passes through and
        // is ignored by bindEvaluateInfo.
        bindEvaluateInfo((BXClaimEvaluateInfo) data);
    }

    private void onRootClick(View v) {
        obtainEvent(4096).sendToTarget();
    }

    private void onProductClick(View v) {
        obtainEvent(4097).sendToTarget();
    }

    private void onTagFlowClick(View v) {
        obtainEvent(4096).sendToTarget();
    }

    private void onDescriptionItemClick(LinearListView parent, View view, int position, long id) {
        obtainEvent(4096).sendToTarget();
    }

    private void onCommentItemClick(LinearListView parent, View view, int position, long id) {
        obtainEvent(4096).sendToTarget();
    }

    protected void bindEvaluateInfo(BXClaimEvaluateInfo data) {
        // With null data the views keep whatever the previous bind put in them.
        if (data == null) return;
        WYImageLoader.getInstance().display(getContext(), data.getUserLogoImg(), mUserLogo, WYImageOptions.OPTION_HEAD_CIRCLE);
        mUserName.setText(data.getUserName());
        // Indicator mode makes the bar display-only, so touches cannot change the rating.
        mRateBar.setIsIndicator(true);
        // The score feeds both the stars and the label; a score of 4 shows four stars and the text
        // 4.0, since Double.toString prints at least one decimal digit.
        mRateBar.setRating(Double.valueOf(data.getEvaluateScore()).floatValue());
        mRateValue.setText(Double.valueOf(data.getEvaluateScore()).toString());
        TagFlowHelper.bind(getContext(), mTagFlowLayout, data.getTagList(), R.layout.order_tag_view_item);
        mContent.setText(data.getEvaluateContent());
        BXInsureProduct product = data.getProductInfo();
        // Product fields are only written when a product exists, so a hidden block may still hold
        // values from an earlier bind.
        mProductContainer.setVisibility(product == null ? GONE : VISIBLE);
        if (product != null) {
            WYImageLoader.getInstance().display(getContext(), product.getCompanyLogo(), mProductLogo);
            mProductName.setText(product.getName());
            mProductPrice.setText(product.getShowPrice());
        }
        mDescription.setText(data.getInsuranceDescription());
        // A fresh adapter is made on each bind from the claim detail list, using the description
        // row layout.
        ProviderListAdapter adapter
                = new ProviderListAdapter<>(getContext(), null, R.layout.order_item_description, data.getClaimDetailList());
        mDescriptionItems.setAdapter(adapter);

        List comment = data.getCommentList();
        // The comment section is shown only with at least one comment, yet the adapter below is
        // still set for a null or empty list.
        if (comment != null && !comment.isEmpty()) {
            mCommentContainer.setVisibility(VISIBLE);
        } else {
            mCommentContainer.setVisibility(GONE);
        }
        ProviderListAdapter commentAdapter
                = new ProviderListAdapter<>(getContext(), null, R.layout.order_item_comment, comment);
        mCommentItems.setAdapter(commentAdapter);
    }

}

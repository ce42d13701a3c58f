/*
 * Shows one recommended item inside an interaction card: a logo with rounded corners, a title, a
 * subtitle, a button label and an optional price. Its parent CrmInteractDetailItem sets the parent
 * id and calls onAttachData directly. A tap on the button or anywhere on the view opens the item's
 * jump URL through the bxs scheme router. It then records the item's own stats tag under the
 * parent id.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.salesClient.BXClientFootmarkRecommend;
import com.sollevia.crm.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.crm.R;

public class CrmInteractDetailRecommendItem extends ListItem<BXClientFootmarkRecommend> {
    /**
     * Corner radius in pixels, computed once when the class loads from 6 dp at the device density;
     * for example, 18 px at density 3.
     */
    private final static int cornerRadius = SizeUtils.dp2px(6.0F);

    @BindView(R2.id.iv_recommend_logo)
    ImageView ivRecommendLogo;
    @BindView(R2.id.btn_recommend)
    BxsCommonButton btnRecommend;
    @BindView(R2.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R2.id.tv_recommend_desc)
    TextView tvRecommendDesc;
    @BindView(R2.id.tv_recommend_price)
    TextView tvRecommendPrice;

    public CrmInteractDetailRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_interact_detail_recommend;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void onAttachData(BXClientFootmarkRecommend data) {
        // Null data returns early, leaving earlier content and listeners in place.
        if (data == null) return;

        WYImageLoader.getInstance().display(getContext(), data.getIcon(), ivRecommendLogo, WYImageOptions.NONE, new RoundedCornersTransformation(cornerRadius, 0));

        tvRecommendTitle.setText(data.getTitle());
        tvRecommendDesc.setText(data.getSubtitle());
        btnRecommend.setText(data.getButtonText());

        // An empty price hides the field; a non-empty one is shown and formatted by
        // PriceUtils.bigNum.
        if (TextUtils.isEmpty(data.getShowPrice())) {
            tvRecommendPrice.setVisibility(GONE);
        } else {
            tvRecommendPrice.setVisibility(VISIBLE);
            PriceUtils.bigNum(tvRecommendPrice, data.getShowPrice());
        }

        // One listener serves both the button and the whole item, so either tap does the same
        // thing.
        OnClickListener clickListener = v -> onRecommendClick(data, v);

        btnRecommend.setOnClickListener(clickListener);
        setOnClickListener(clickListener);
    }

    private void onRecommendClick(BXClientFootmarkRecommend data, View v) {
        BxsScheme.bxsSchemeJump(getContext(), data.getJumpUrl());
        // getParentId returns whatever the parent set, so setParentId must be called before a
        // click for the event to be attributed to a page.
        BxsStatsUtils.recordClickEvent(getParentId(), data.getMaidianTag());
    }
}

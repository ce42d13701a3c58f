/*
 * Fills one banner card from a BXBanner with a title, the first subtitle, an optional countdown,
 * an optional value label and an image whose corners may be rounded. ButterKnife fills the view
 * fields in onFinishInflate, so onAttachData works only on an item that was inflated from a
 * layout. An item made in code and never inflated still has null fields. The countdown's listener
 * is the banner's own setRemainSec, so values it reports are written back into that banner object.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.widgets.CountDownView;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExhibitionRecommendDrawItem extends ConstraintLayout {

    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.tv_recommend_subtitle)
    TextView tvRecommendSubtitle;
    @BindView(R.id.cdv_ad_time_limit)
    CountDownView cdvAd;
    @BindView(R.id.tv_recommend_value)
    TextView tvRecommendValue;

    public ExhibitionRecommendDrawItem(Context context) {
        super(context);
    }

    public ExhibitionRecommendDrawItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Sets every @BindView field below; until this runs they are all null.
        ButterKnife.bind(this);
    }

    public void onAttachData(BXBanner data, RoundedCornersTransformation.CornerType cornerType) {
        // A null banner returns at once and leaves every view showing what it showed before.
        if (data == null) {
            return;
        }
        tvRecommendTitle.setText(data.getTitle() != null ? data.getTitle() : "");
        tvRecommendSubtitle.setText(data.getSubTitle1() != null ? data.getSubTitle1() : "");
        // The else branch cancels the countdown as well as hiding it, so a card bound again with a
        // banner that has no remaining time does not keep counting for the earlier one.
        if (data.getRemainSec() != null) {
            cdvAd.setTime(data.getRemainSec());
            // The banner itself is the listener's sink, so it keeps the latest reported remaining
            // seconds.
            cdvAd.setOnCountListener(data::setRemainSec);
            cdvAd.setVisibility(VISIBLE);
        } else {
            cdvAd.cancel();
            cdvAd.setVisibility(GONE);
        }
        // isEmpty treats null and "" the same, and both hide the label.
        if (!TextUtils.isEmpty(data.getButtonContent())) {
            tvRecommendValue.setVisibility(VISIBLE);
            tvRecommendValue.setText(data.getButtonContent());
        } else {
            tvRecommendValue.setVisibility(GONE);
        }
        // A null cornerType passes no transformation, so the image is not rounded. Otherwise a 6
        // dp radius with zero margin is applied to the given corners; at a density of 3 that is 18
        // px.
        WYImageLoader.getInstance().display(getContext(), data.getImageUrl(), ivRecommend, WYImageOptions.NONE,
                cornerType != null ? new RoundedCornersTransformation(SizeUtils.dp2px(6.0F), 0, cornerType) : null);
    }
}

/*
 * A large recommendation card. It fills the title, subtitle, an optional countdown, an optional
 * button label and an image from a BXBanner, with the image's corners rounded as the caller asks.
 * Views are bound in onFinishInflate, so onAttachData may only run after inflation.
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

public class ExhibitionRecommendBigItem extends ConstraintLayout {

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

    public ExhibitionRecommendBigItem(Context context) {
        super(context);
    }

    public ExhibitionRecommendBigItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void onAttachData(BXBanner bxBanner, RoundedCornersTransformation.CornerType cornerType) {
        // A null banner leaves every view as the earlier binding set it.
        if (null == bxBanner) {
            return ;
        }
        // Null texts become empty strings so a reused view does not keep an old title.
        tvRecommendTitle.setText(null == bxBanner.getTitle() ? "" : bxBanner.getTitle());

        tvRecommendSubtitle.setText(null == bxBanner.getSubTitle1() ? "" : bxBanner.getSubTitle1());
        // The countdown shows only when remaining seconds are present. The count listener writes
        // each new value back through setRemainSec, so the banner object holds the latest
        // remaining time.
        if (bxBanner.getRemainSec() != null) {
            cdvAd.setTime(bxBanner.getRemainSec());
            cdvAd.setOnCountListener(bxBanner::setRemainSec);
            cdvAd.setVisibility(VISIBLE);
        } else {
            // Stops any countdown running from an earlier banner before hiding the view.
            cdvAd.cancel();
            cdvAd.setVisibility(GONE);
        }

        // Null or empty button content hides the value label.
        if (!TextUtils.isEmpty(bxBanner.getButtonContent())) {
            tvRecommendValue.setVisibility(VISIBLE);
            tvRecommendValue.setText(bxBanner.getButtonContent());
        } else {
            tvRecommendValue.setVisibility(GONE);
        }

        WYImageLoader wyImageLoader = WYImageLoader.getInstance();
        // Rounds the corners picked by cornerType with a 6-dp radius and no margin; a null
        // cornerType passes no transformation.
        wyImageLoader.display(getContext(), bxBanner.getImageUrl(), ivRecommend, WYImageOptions.NONE, null == cornerType ? null : new RoundedCornersTransformation(SizeUtils.dp2px(6), 0, cornerType));
    }
}

/*
 * Fills a small banner card from a BXBanner with a title, the first subtitle, an optional value
 * label and an image whose corners may be rounded. It is the draw item without a countdown. Views
 * are bound in onFinishInflate, so onAttachData must run only on an inflated item.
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
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExhibitionRecommendSmallItem extends ConstraintLayout {

    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.tv_recommend_subtitle)
    TextView tvRecommendSubtitle;
    @BindView(R.id.tv_recommend_value)
    TextView tvRecommendValue;

    public ExhibitionRecommendSmallItem(Context context) {
        super(context);
    }

    public ExhibitionRecommendSmallItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Sets the four @BindView fields, which stay null until this point.
        ButterKnife.bind(this);
    }

    public void onAttachData(BXBanner data, RoundedCornersTransformation.CornerType cornerType) {
        // A null banner returns at once and leaves the previous contents in place.
        if (data == null) {
            return;
        }
        // A missing title or subtitle is shown as an empty string, so old text from an earlier
        // bind does not remain.
        tvRecommendTitle.setText(data.getTitle() != null ? data.getTitle() : "");
        tvRecommendSubtitle.setText(data.getSubTitle1() != null ? data.getSubTitle1() : "");
        // Both null and empty button text hide the value label.
        if (!TextUtils.isEmpty(data.getButtonContent())) {
            tvRecommendValue.setVisibility(VISIBLE);
            tvRecommendValue.setText(data.getButtonContent());
        } else {
            tvRecommendValue.setVisibility(GONE);
        }
        // Passing null as cornerType applies no transformation. Any other value rounds those
        // corners by 6 dp with zero margin, which is 12 px at a density of 2.
        WYImageLoader.getInstance().display(getContext(), data.getImageUrl(), ivRecommend, WYImageOptions.NONE,
                cornerType != null ? new RoundedCornersTransformation(SizeUtils.dp2px(6.0F), 0, cornerType) : null);
    }
}

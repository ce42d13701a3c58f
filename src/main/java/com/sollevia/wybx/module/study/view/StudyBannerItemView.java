/*
 * Fills one banner entry from a BXLLearningNewsInfo. onAttachView names the layout,
 * ButterKnife.bind fills the view fields once inflation finishes, and onAttachData then hands each
 * data object to bindInfo. bindInfo fixes the image height, loads the banner image, and shows the
 * company and news tags only when they have text.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

public class StudyBannerItemView extends BaseAttachView {

    @BindView(R.id.iv_banner_img)
    ImageView ivBannerImg;
    @BindView(R.id.tv_banner_company_tag)
    TextView tvBannerCompanyTag;
    @BindView(R.id.tv_banner_news_tag)
    TextView tvBannerNewsTag;
    @BindView(R.id.tv_banner_info)
    TextView tvBannerInfo;

    public StudyBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_banner;
    }

    @Override
    protected void onAttachData(Object object) {
        // The object must be a BXLLearningNewsInfo; any other type throws ClassCastException here.
        bindInfo((BXLLearningNewsInfo) object);
    }

    protected void bindInfo(BXLLearningNewsInfo info) {

        // The height comes from ViewUtils.adjustHeight with the fixed factor 2.34375. It is
        // written into the image view's layout params before the image is requested, so the slot's
        // height is set by this value and not by the loaded picture.
        int height = ViewUtils.adjustHeight(getContext(), 0, 0, 2.34375f);

        ViewGroup.LayoutParams layoutParams = ivBannerImg.getLayoutParams();
        layoutParams.height = height;
        ivBannerImg.setLayoutParams(layoutParams);

        String screenAdImg = info.getBannerImg();

        WYImageLoader.getInstance().display(getContext(), screenAdImg, ivBannerImg, WYImageOptions.BIG_IMAGE);

        // TextUtils.isEmpty treats null and "" alike, so a missing company or tag name hides its
        // label with GONE, which also frees its space.
        tvBannerCompanyTag.setVisibility(!TextUtils.isEmpty(info.getCompanyName()) ? VISIBLE : GONE);
        tvBannerCompanyTag.setText(info.getCompanyName());
        tvBannerNewsTag.setVisibility(TextUtils.isEmpty(info.getTagName()) ? GONE : VISIBLE);
        tvBannerNewsTag.setText(info.getTagName());
        tvBannerInfo.setText(info.getTitle());

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after super.onFinishInflate so the child views exist; until then the fields
        // are null, so bindInfo must not run earlier.
        ButterKnife.bind(this);
    }
}

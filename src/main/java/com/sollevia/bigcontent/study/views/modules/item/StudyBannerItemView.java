/*
 * Shows a banner row for a news item: a large image sized by a fixed width-to-height ratio,
 * optional company and type tags, and a title. It supplies its own layout through onAttachView and
 * binds views after inflation. showBanner then renders each attached BXLLearningNewsInfo.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.bigcontent.R;

/**
 * 用于显示Banner结构的自定义ListItem
 */

public class StudyBannerItemView extends ListItem {

    @BindView(R2.id.iv_banner_img)
    ImageView ivBannerImg;

    @BindView(R2.id.tv_banner_company_tag)
    TextView tvBannerCompanyTag;

    @BindView(R2.id.tv_banner_news_tag)
    TextView tvBannerNewsTag;

    @BindView(R2.id.tv_banner_info)
    TextView tvBannerInfo;

    public StudyBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_series_banner;
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a BXLLearningNewsInfo fails here with a ClassCastException.
        showBanner((BXLLearningNewsInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void showBanner(BXLLearningNewsInfo newsInfo) {
        int width = 0;
        int height = 0;
        // Example: a ratio of 2.34375 matches 750 wide by 320 high.
        float widthHeightRatio = 2.34375f;
        //适配banner的高度
        int bannerHeight = ViewUtils.adjustHeight(getContext(), width, height, widthHeightRatio);
        // The computed height replaces the image's layout height on every bind, and
        // setLayoutParams applies the change.
        ViewGroup.LayoutParams layoutParams = ivBannerImg.getLayoutParams();
        layoutParams.height = bannerHeight;
        ivBannerImg.setLayoutParams(layoutParams);

        //加载大图banner 宽高比:2.34375f
        String imgUrl = newsInfo.getBannerImg();
        WYImageLoader.getInstance().display(getContext(), imgUrl, ivBannerImg, WYImageOptions.OPTION_BANNER);

        //加载公司标签和类型标签
        tvBannerCompanyTag.setVisibility(TextUtils.isEmpty(newsInfo.getCompanyName()) ? GONE : VISIBLE);
        tvBannerCompanyTag.setText(newsInfo.getCompanyName());
        tvBannerNewsTag.setVisibility(TextUtils.isEmpty(newsInfo.getTagName()) ? GONE : VISIBLE);
        tvBannerNewsTag.setText(newsInfo.getTagName());

        // The title is set as it is, so a null title goes straight to setText.
        tvBannerInfo.setText(newsInfo.getTitle());
    }
}

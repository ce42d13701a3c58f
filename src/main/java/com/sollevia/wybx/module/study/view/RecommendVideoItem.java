/*
 * Grid cell for a recommended video, showing a cover image and a title from BXLLearningNewsInfo.
 * After inflation it binds its views with ButterKnife and sets the cover's height to 97/168 of a
 * half-screen column width.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.List;

public class RecommendVideoItem extends ListItem {
    @BindView(R.id.imv_recommend_video)
    ImageView imvRecommendVideo;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;

    public RecommendVideoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_video_recommand;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        initImageView(imvRecommendVideo);
    }

    @Override
    protected void onAttachData(Object data) {
        bindInfo((BXLLearningNewsInfo) data);
    }

    protected void bindInfo(BXLLearningNewsInfo data) {
        // Lets the ListItem base handle the data first. Because of the cast in onAttachData, any
        // other data type fails before this point.
        super.onAttachData(data);
        String title = data.getTitle();
        List<String> images = data.getThumbnails();
        if (!TextUtils.isEmpty(title)) {
            tvRecommendTitle.setText(title);
        } else {
            tvRecommendTitle.setText("");
        }

        // The cover is the first thumbnail; with a null or empty list, an empty string rather than
        // null is passed to the loader.
        String cover = "";
        if (images != null && images.size() > 0) {
            cover = images.get(0);
        }

        WYImageLoader.getInstance().display(getContext(), cover, imvRecommendVideo,
                WYImageOptions.SMALL_IMAGE);
    }

    /**
     * Height is 97dp × column / 168dp, where the column is half of the screen width less 39dp. On
     * a 1080px screen at density 3, the column is (1080 − 117) / 2 = 481, the ratio is 504 / 481 ≈
     * 1.048, and the height is (int)(291 / 1.048) = 277 px. The cast requires RelativeLayout
     * params.
     */
    public void initImageView(ImageView imageView) {
        int screenDp = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(39)) / 2;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
        float density = (float) SizeUtils.dp2px(168) / screenDp;
        layoutParams.height = (int) (SizeUtils.dp2px(97) / density);
        imageView.setLayoutParams(layoutParams);
    }
}

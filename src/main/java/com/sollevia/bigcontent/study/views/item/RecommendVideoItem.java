/*
 * Shows a recommended video as a cover image and a title. After inflation it binds its views and
 * sets the image height once from the screen width. Each bind then sets the title, using an empty
 * one when it is absent, and loads the first thumbnail, or an empty URL when the list is null or
 * empty.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 推荐视频item
 */
public class RecommendVideoItem extends ListItem {

    @BindView(R2.id.imv_recommend_video)
    ImageView imvRecommendVideo;
    @BindView(R2.id.tv_recommend_title)
    TextView tvRecommendTitle;


    public RecommendVideoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initImageView(ImageView imageView) {
        int screenWidth = ScreenUtils.getScreenWidth();
        // Half of the screen width left after 39dp of margins.
        int width = (screenWidth - SizeUtils.dp2px(12 + 12 + 15)) / 2;//get image width
        // The cast requires the image to sit directly in a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        float rate = (float) SizeUtils.dp2px(168) / (float) width;
        // This gives height = 97dp × width / 168dp, keeping a 168:97 ratio. Example at density 3
        // on a 1080px screen: width = (1080 − 117) / 2 = 481, and height = 291 × 481 / 504 ≈
        // 277.7, truncated to 277.
        int height = (int) ((float) SizeUtils.dp2px(97) / rate);//get Height
        lp.height = height;
        imageView.setLayoutParams(lp);
    }

    @Override
    protected void onAttachData(Object data) {
        bindNews((BXLLearningNewsInfo) data);
    }

    @Override
    protected int onAttachView() {
        // Supplies this item's layout resource id to the base class.
        return R.layout.item_video_recommand;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        initImageView(imvRecommendVideo);
    }

    protected void bindNews(BXLLearningNewsInfo info) {
        String title = info.getTitle();
        List<String> thumbnailList = info.getThumbnails();
        tvRecommendTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        String headerPic = thumbnailList != null && thumbnailList.size() > 0 ? thumbnailList.get(0) : "";

        WYImageLoader.getInstance().display(getContext(), headerPic, imvRecommendVideo, WYImageOptions.OPTION_SKU);
    }

}

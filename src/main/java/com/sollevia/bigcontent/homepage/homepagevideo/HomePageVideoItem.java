/*
 * Renders one grid cell: the title, the duration and a rounded cover sized to half the usable
 * screen width. ButterKnife binds the three views after inflation, and onAttachData casts the
 * bound data to BXShortVideoInfo before filling them.
 */
package com.sollevia.bigcontent.homepage.homepagevideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomePageVideoItem extends ListItem {

    @BindView(R2.id.tv_homepage_video_title) TextView tvTitle;
    @BindView(R2.id.tv_homepage_video_time) TextView tvTime;
    @BindView(R2.id.iv_homepage_video) ImageView ivImage;

    public HomePageVideoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException. A null value passes the cast, and
        // bindVideoInfo then leaves the cell unchanged.
        bindVideoInfo((BXShortVideoInfo)data);
    }

    protected void bindVideoInfo(BXShortVideoInfo bxShortVideoInfo) {
        if (bxShortVideoInfo != null) {
            tvTitle.setText(bxShortVideoInfo.getVideoTitle());
            tvTime.setText(bxShortVideoInfo.getDuration());
            int windowsWidth = ScreenUtils.getScreenWidth();
            // Subtracts 30dp of outer margins and the 16dp between the columns, matching the
            // fragment's item offsets. For example, a 1080px screen at density 3 gives (1080 - 90
            // - 48) / 2 = 471px.
            int cardWidth = (windowsWidth - SizeUtils.dp2px(30) - SizeUtils.dp2px(16)) / 2;
            int cardHeight = ViewUtils.adjustHeight4specificWidth(cardWidth, 0.6875f);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivImage.getLayoutParams();
            layoutParams.width = cardWidth;
            layoutParams.height = cardHeight;
            // The cover is drawn with a 6dp corner radius and no margin.
            WYImageLoader.getInstance().display(getContext(),
                    bxShortVideoInfo.getCoverImgUrl(),
                    ivImage,
                    WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));
        }
    }
}

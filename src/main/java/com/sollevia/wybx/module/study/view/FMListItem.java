/*
 * Fills a list row for a learning news entry: thumbnail, title, optional read count and a media
 * tag. After Butter Knife binds the fields in onFinishInflate, onAttachData casts the data and
 * passes it to bindInfo. initImageView resizes an image so that its height keeps a 108:96
 * width-to-height ratio against one third of the usable screen width.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.item.BaseListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;

import java.util.List;

public class FMListItem extends BaseListItem {

    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.tv_hot_title)
    TextView tvHotTitle;
    @BindView(R.id.imv_hot_pic)
    ImageView imvHotPic;
    @BindView(R.id.tv_tag)
    TextView tvTag;

    /**
     * Context kept from construction for image loading and for building the tag.
     */
    private Context context;
    public FMListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The info must not be null, since it is used directly.
     */
    protected void bindInfo(BXLLearningNewsInfo bxlLearningNewsInfo) {
        String title = bxlLearningNewsInfo.getTitle();
        String read_count = bxlLearningNewsInfo.getReadCount();
        List<String> thumbnails = bxlLearningNewsInfo.getThumbnails();
        // Only the first thumbnail is used; with none, null is passed so the loader shows its
        // small-image default.
        if(null != thumbnails && thumbnails.size() >0) {
            String picUrl = thumbnails.get(0);
            WYImageLoader.getInstance().display(context, picUrl, imvHotPic, WYImageOptions.SMALL_IMAGE);
        } else {
            WYImageLoader.getInstance().display(context, null, imvHotPic, WYImageOptions.SMALL_IMAGE);
        }
        tvHotTitle.setText(StringUtils.isEmpty(title) ? "" : title);
        // The read count shows only when the entry asks for it, and an empty count shows as "0".
        if(bxlLearningNewsInfo.getIsShow()) {
            tvReadNum.setVisibility(View.VISIBLE);
            tvReadNum.setText(StringUtils.isEmpty(read_count) ? "0" : read_count);
        } else {
            tvReadNum.setVisibility(View.GONE);
        }
        //显示标签
        String tagColour = bxlLearningNewsInfo.getTagColour();
        String tagName = bxlLearningNewsInfo.getTagName();
        // The final false is passed through to StudyJumpUtils unchanged.
        StudyJumpUtils.addMediaTag(context, tvTag, tagName, tagColour, false);
    }

    public void initImageView(ImageView iv) {
        // Subtracts 20dp and 16dp of margins from the screen width, then splits the rest into
        // thirds.
        int totalWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20) - SizeUtils.dp2px(16);
        int aWidth = totalWidth/3;
        // The image's layout params must be RelativeLayout.LayoutParams or this cast throws.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv.getLayoutParams();
        int localWidth = SizeUtils.dp2px(108);
        float scale = ((float)localWidth)/aWidth;
        int localHeight = SizeUtils.dp2px(96);
        // Example: a 1440px screen at density 3 gives totalWidth 1332, aWidth 444, scale
        // 324/444≈0.73, height (int)(288/0.73)=394.
        int height = (int) (localHeight / scale);
        params.height = height;
        LogUtils.e("WeeklyHotItem", "font_width=" + aWidth + ",localwidth=" + localWidth + ",scale=" + scale
                + ",localheight=" + localHeight + ",imageHeight=" + height + ",totalwidth=" + getMeasuredWidth());
        iv.setLayoutParams(params);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindInfo((BXLLearningNewsInfo) data);
    }

}

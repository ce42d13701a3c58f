/*
 * Shows one photo of a feed post inside a rounded-corner ImageView. When the photo is the only one
 * in its list, its size comes from the image's own information through PhotoCropUtil. Otherwise
 * the photo gets a fixed square size so that three fit across the screen. Data arrives through
 * onAttachData, which requires the view to be bound in onFinishInflate first.
 */
package com.sollevia.moment.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.ossimageinfo.PhotoCropUtil;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MomentMainPhotoItem extends ListItem {

    @BindView(com.sollevia.moment.R.id.iv_moment_main_photo)
    ImageView ivPhoto;

    public MomentMainPhotoItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onAttachData(Object obj) {
        // The data object must be a String URL; any other type throws ClassCastException.
        loadPhoto((String) obj);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills ivPhoto; loadPhoto relies on it being non-null.
        ButterKnife.bind(this);
    }

    protected void loadPhoto(String url) {
        // The cast requires the ImageView's parent to be a RelativeLayout. The params are changed
        // in place, not replaced.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.ivPhoto.getLayoutParams();
        // Being both first and last means the photo is alone in its list, so it keeps its natural
        // proportions instead of becoming a square cell.
        if (getIsFirst() && getIsLast()) {
            PhotoCropUtil.setViewSizeWithOssInfo(url, this.ivPhoto);
        } else {
            // Square cell: three per row
            layoutParams.width = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0f)) - SizeUtils.dp2px(18.0f)) / 3;
            layoutParams.height = layoutParams.width;
        }
        // Rounds the corners with a 6dp radius and zero margin.
        WYImageLoader.getInstance().display(getContext(), url, this.ivPhoto, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(SizeUtils.dp2px(6.0f), 0));
    }
}

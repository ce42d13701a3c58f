/*
 * A single banner page that treats the attached string as the image source and shows it in its
 * ImageView through the app image loader, using large-image options.
 */
package com.sollevia.wybx.ui.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

public class CommonBannerItemView extends AttachableItemView<String> {

    @BindView(R.id.iv_banner_img)
    ImageView ivBannerImg;

    public CommonBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(String data) {
        WYImageLoader.getInstance().display(getContext(), data, ivBannerImg, WYImageOptions.BIG_IMAGE);
    }

    /**
     * Binding runs only once inflation has added the children, so ivBannerImg is null before this
     * point and data must not be attached earlier.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}

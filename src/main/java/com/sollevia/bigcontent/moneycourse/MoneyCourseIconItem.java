/*
 * Displays one icon entry as a circle-cropped image with its title. onFinishInflate binds the
 * image and text views. onAttachData casts the untyped data to an icon entry and passes it to
 * bindIcon, which loads the image through the shared image loader and sets the title.
 */
package com.sollevia.bigcontent.moneycourse;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

/**
 * 赚钱课 赚钱icon
 */

public class MoneyCourseIconItem extends ListItem {
    @BindView(R2.id.icon)               ImageView ivIcon;
    @BindView(R2.id.title)              TextView tvTitle;

    public MoneyCourseIconItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object bxIconInfo1) {
        // Data that is not an icon entry throws a ClassCastException here. A null value passes the
        // cast and is ignored by bindIcon.
        bindIcon((BXIconInfo) bxIconInfo1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views are bound here, so bindIcon must not run before inflation has finished.
        ButterKnife.bind(this);
    }

    /**
     * 绑定icon数据
     */
    protected void bindIcon(BXIconInfo bxIconInfo) {
        // For a null entry the method returns early, so the image and title from the previous
        // entry stay shown.
        if (bxIconInfo == null) {
            return;
        }
        // icon
        WYImageLoader.getInstance().display(getContext(), bxIconInfo.getIconUrl(), ivIcon, WYImageOptions.OPTION_HEAD_CIRCLE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
        // 文字
        tvTitle.setText(bxIconInfo.getTitle());
    }
}

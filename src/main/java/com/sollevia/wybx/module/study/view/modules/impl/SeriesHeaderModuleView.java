/*
 * Shows a series header image, title and description. After inflation, ButterKnife binds the three
 * views and the image height is set through ViewUtils.adjustHeight with no padding and a ratio of
 * 3.75. attachData then fills the texts and loads the image URL with the big-image options.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseModuleView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.modules.base.Modules;

/**
 * 系列大头图
 */

public class SeriesHeaderModuleView extends BaseModuleView<Modules.SeriesHeaderModule> {

    @BindView(R.id.iv_series_img)
    ImageView ivSeriesImg;

    @BindView(R.id.tv_series_title)
    TextView tvSeriesTitle;

    @BindView(R.id.tv_series_desc)
    TextView tvSeriesDesc;

    public SeriesHeaderModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(Modules.SeriesHeaderModule data) {
        // data must be non-null, since its title, description and image URL are read without a
        // check.
        super.attachData(data);
        tvSeriesTitle.setText(data.getSeriesTitle());
        tvSeriesDesc.setText(data.getSeriesDesc());
        WYImageLoader.getInstance().display(getContext(), data.getSeriesUrl(), ivSeriesImg, WYImageOptions.BIG_IMAGE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        //调整系列大头图尺寸
        int rightHeight = ViewUtils.adjustHeight(getContext(), 0, 0, 3.75f);
        // Only the height is changed and the width stays as the layout defines it. The params are
        // set back so the new height takes effect.
        ViewGroup.LayoutParams rightLayoutParams =  ivSeriesImg.getLayoutParams();
        rightLayoutParams.height = rightHeight;
        ivSeriesImg.setLayoutParams(rightLayoutParams);
    }
}

/*
 * Shows a series header made of a title, a description and an image loaded from the module's URL
 * with banner options. onFinishInflate binds the views and fixes the image height once, and
 * attachData only fills in content, so it depends on inflation having finished.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.views.modules.base.Modules;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.modules.LinearLayoutModuleView;

public class SeriesHeaderModuleView extends LinearLayoutModuleView<Modules.SeriesHeaderModule> {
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
        super.attachData(data);
        tvSeriesTitle.setText(data.getSeriesTitle());
        tvSeriesDesc.setText(data.getSeriesDesc());
        WYImageLoader.getInstance().display(getContext(), data.getSeriesUrl(), ivSeriesImg, WYImageOptions.OPTION_BANNER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The height comes from ViewUtils.adjustHeight with zero margins and a factor of 3.75. It
        // is written into the existing layout params, which are set back so the view applies the
        // new height.
        int h = ViewUtils.adjustHeight(getContext(), 0, 0, 3.75f);
        ViewGroup.LayoutParams layoutParams = ivSeriesImg.getLayoutParams();
        layoutParams.height = h;
        ivSeriesImg.setLayoutParams(layoutParams);
    }
}

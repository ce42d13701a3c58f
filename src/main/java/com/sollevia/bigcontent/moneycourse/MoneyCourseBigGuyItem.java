/*
 * Grid cell view for one BXBigGuyShareInfo. After inflation it binds the image, period, tag and
 * title views; each attached data object then fills the texts, recolors the tag background and
 * loads the cover image with rounded corners.
 */
package com.sollevia.bigcontent.moneycourse;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.BXBigGuyShareInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MoneyCourseBigGuyItem extends ListItem {
    @BindView(R2.id.image)
    ImageView ivBg;

    @BindView(R2.id.period)
    TextView tvPeriod;

    @BindView(R2.id.tag)
    TextView tvTag;

    @BindView(R2.id.title)
    TextView tvTitle;

    public MoneyCourseBigGuyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((BXBigGuyShareInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(BXBigGuyShareInfo info) {
        // A null entry leaves the cell's views unchanged.
        if (info == null) {
            return;
        }

        tvPeriod.setText(info.getPeriodsStr());

        tvTag.setText(info.getTagName());
        // The tag background must be a GradientDrawable; mutate lets this cell recolor it without
        // changing the state shared with other views built from the same drawable.
        GradientDrawable drawable = (GradientDrawable) tvTag.getBackground().mutate();

        try {
            // Color.parseColor throws IllegalArgumentException for an unrecognized color string;
            // catching it keeps the rest of the binding running and leaves the previous tag color.
            drawable.setColor(Color.parseColor(info.getTagBackgroundColor()));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        tvTitle.setText(info.getTitle());

        // Corner radius of 2 dp with zero margin.
        WYImageLoader.getInstance().display(getContext(), info.getImgUrl(), ivBg,
                                            WYImageOptions.OPTION_BANNER, new RoundedCornersTransformation(SizeUtils.dp2px(2.0f), 0));
    }
}

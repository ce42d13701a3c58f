/*
 * Shows one external-article image in a list row: onAttachData treats the row data as an image
 * URL, and loadImage draws it into the single bound ImageView with rounded corners.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyExternalArticleImgListItem extends ListItem {

    @BindView(R2.id.iv_study_external_article_img)
    ImageView ivImg;

    public StudyExternalArticleImgListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException unless the row data is a String.
        String imgUrl = (String) data;
        loadImage(imgUrl);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before data is attached, because loadImage writes into ivImg.
        ButterKnife.bind(this);
    }

    protected void loadImage(String url) {
        // The corner radius is the radius_6 dimension in pixels truncated to int; the trailing 0
        // is the transformation's margin.
        WYImageLoader.getInstance().display(getContext(), url, ivImg, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_6), 0));
    }
}

/*
 * Shows one banner as a rounded-corner image inside a list item. onAttachData casts the data to
 * BXBanner and loads its image. A click on the image passes the banner's url to
 * BxsScheme.bxsSchemeJump and records a click event with the item's position. The ImageView field
 * is filled by ButterKnife in onFinishInflate, so data can only be bound after inflation has
 * finished.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.course.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

public class EasyCourseBannerItem extends ListItem {

    @BindView(R2.id.image)ImageView imageView;

    public EasyCourseBannerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if data is not a BXBanner; a null passes the cast and
        // is handled in bindBanner.
        bindBanner((BXBanner) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.layout_easy_course_banner_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindBanner(BXBanner bxBanner){
        // A null banner or an empty image url returns early, so the view keeps whatever image and
        // click listener an earlier bind left on it.
        if(bxBanner==null)return;
        if(TextUtils.isEmpty(bxBanner.getImageUrl()))return;

        // The corner radius is 6dp converted to pixels for this screen; the second argument, 0, is
        // the margin of RoundedCornersTransformation.
        WYImageLoader.getInstance().display(getContext(),bxBanner.getImageUrl(),imageView, WYImageOptions.NONE,new RoundedCornersTransformation(DensityUtils.dp2px(getContext(),6.0F),0));
        imageView.setOnClickListener(v->onBannerClick(bxBanner,v));
    }

    private void onBannerClick(BXBanner bxBanner, View v) {
        String url = bxBanner.getUrl();
        // An empty url skips the jump, but the click is still recorded below; the reported
        // position is one-based, so the item at position 0 is sent as 1.
        if(!TextUtils.isEmpty(url)){
            BxsScheme.bxsSchemeJump(getContext(),url);
        }
        //统计
        BxsStatsUtils.recordClickEvent("EasyCourseFragment",
                "banner",
                String.valueOf(bxBanner.getId()),
                getPosition() + 1
        );
    }
}

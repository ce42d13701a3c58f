/*
 * Shows exactly three rounded bottom banners from the model, each opening its own URL when tapped.
 * Each bind rebuilds the array of the three image views and fills them in the order of the banner
 * list.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 优才课堂 底Item
 */
public class ExcellentCourseBottomBannerItem extends EcListItem {
    @BindView(R2.id.imv_banner1) ImageView imvBanner1;
    @BindView(R2.id.imv_banner2) ImageView imvBanner2;
    @BindView(R2.id.imv_banner3) ImageView imvBanner3;
    private Context context;
    /**
     * Rebuilt on every bind from the three bound fields; the index i maps banner i to view i.
     */
    private ImageView[] bannerViews;

    public ExcellentCourseBottomBannerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindItem((ExcellentCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_bottom_banner;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindItem(ExcellentCourseModel model) {
        List<BXBanner> banners = model.getBottomBanners();
        // Must run after ButterKnife.bind, or the array would hold nulls.
        bannerViews = new ImageView[]{imvBanner1, imvBanner2, imvBanner3};
        // Only a list of exactly three is shown. Null, two or four banners leave the images and
        // listeners from the previous bind unchanged.
        if (banners != null && banners.size() == 3) {
            for (int i = 0; i < banners.size(); i++) {
                final BXBanner banner = banners.get(i);
                // The corner radius is 3 dp converted to pixels, with no margin.
                WYImageLoader.getInstance().display(context, banner.getImageUrl(), bannerViews[i], WYImageOptions.NONE, new RoundedCornersTransformation(SizeUtils.dp2px(3), 0));
                // Each lambda captures its own final banner, so view 2 always opens banner 2's
                // URL.
                bannerViews[i].setOnClickListener(view -> onBannerClick(banner, view));
            }
        }
    }

    private void onBannerClick(BXBanner banner, View view) {
        // Reads the URL when clicked, from the banner captured at bind time.
        BxsScheme.bxsSchemeJump(context, banner.getUrl());
        // TODO: 埋点
    }
}

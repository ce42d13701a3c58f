/*
 * Shows one rounded banner image for a model and opens the banner URL when tapped, then records a
 * click event with the banner id. After inflation, the fields are bound and the image height is
 * set from the screen width. bindItem reads the URL, image and id from the model's banner.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.ViewUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 优才课堂 一级Item 标准Banner
 */
public class ExcellentCourseBannerItem extends EcListItem {
    @BindView(R2.id.imv_banner) ImageView imvBanner;
    /**
     * Kept from the constructor for the image loader, dimension lookup and scheme jump.
     */
    private Context context;

    public ExcellentCourseBannerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindItem((ExcellentCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excelent_course_banner;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Height is fixed once here, not on each bind, so it follows the screen width at inflation
        // time.
        adjustBannerHeight();
    }

    /**
     * Width is the screen less 30 dp, e.g. 1080 − 90 = 990 px, then the 4.928571 ratio gives the
     * height. The cast needs a RelativeLayout parent, and the existing params object is changed in
     * place.
     */
    private void adjustBannerHeight() {
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = screenWidth - SizeUtils.dp2px(30);
        int height = ViewUtils.adjustHeight4specificWidth(width, 4.928571f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imvBanner.getLayoutParams();
        layoutParams.height = height;
    }

    protected void bindItem(ExcellentCourseModel model) {
        BXBanner bxBanner = model.getBxBanner();
        model.getTabId();
        final String url = bxBanner.getUrl();
        String imageUrl = bxBanner.getImageUrl();
        final Long id = bxBanner.getId();
        WYImageLoader.getInstance().display(context, imageUrl, imvBanner, WYImageOptions.NONE, new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.radius_6), 0));
        // The listener captures this bind's URL and id, replacing any earlier listener.
        imvBanner.setOnClickListener(view -> onBannerClick(url, id, view));
    }

    private void onBannerClick(String url, Long id, View view) {
        BxsScheme.bxsSchemeJump(context, url);
        // A null id is recorded as the text "null" by String.valueOf.
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "banner_yf", String.valueOf(id));
    }
}

/*
 * Shows a banner image above a row of entrance icons, both filled from the ExcellentCourseData
 * handed to onAttachData. After inflation the views are bound and the banner's height is fixed
 * once from the screen width, so later binds only change content. refreshBanner hides the whole
 * banner container when no banner is given. Otherwise it loads the rounded image and wires a click
 * that jumps to the banner's scheme and records a stats event.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExcellentCourseBanner extends EcListItem {

    /**
     * 该控件宽高比例为345w/84h
     */
    private static final float BANNER_WIDTH_HEIGHT_RATIO = 4.107143f;

    @BindView(R.id.imv_banner)
    ImageView imvBanner;
    @BindView(R.id.ll_banner_container)
    LinearLayout llBannerContainer;
    @BindView(R.id.iil_icon_list)
    BXIconInfoLayout iilIconList;

    private Context context;

    public ExcellentCourseBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     *  调整banner的高度
     */
    private void adjustBannerHeight() {
        int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0f); //屏幕宽度 - 左右margin 15dp
        int targetHeight = ViewUtils.adjustHeight4specificWidth(screenWidth, BANNER_WIDTH_HEIGHT_RATIO);
        // The cast requires the image's parent to be a LinearLayout. The existing params object is
        // edited in place, which works because this runs from onFinishInflate before the first
        // layout pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imvBanner.getLayoutParams();
        layoutParams.height = targetHeight;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_banner_and_entrance;
    }

    @Override
    protected void onAttachData(Object data) {
        // data must be an ExcellentCourseData, or the cast throws ClassCastException.
        bindData((ExcellentCourseData) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because adjustBannerHeight reads imvBanner, which stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this);
        adjustBannerHeight();
    }

    protected void bindData(ExcellentCourseData ecd) {
        refreshBanner(ecd.getBxBanner());
        refreshEntranceIconList(ecd.getBxIconInfo());
    }

    /**
     * 刷新banner图
     */
    public void refreshBanner(BXBanner bxBanner) {
        if (bxBanner != null) {
            llBannerContainer.setVisibility(VISIBLE);
            final String bannerUrl = bxBanner.getImageUrl();
            final String schemeUrl = bxBanner.getUrl();

            WYImageLoader.getInstance().display(context, bannerUrl, imvBanner, WYImageOptions.NONE,
                    new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.radius_2), 0));

            // Each bind replaces the previous listener. The lambda captures this banner's scheme
            // URL, so a click opens it and logs it under the same page name that the icon list is
            // given.
            imvBanner.setOnClickListener(v -> {
                BxsScheme.bxsSchemeJump(context, schemeUrl);
                BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "banner", schemeUrl);
            });
        }else {
            // A null banner hides the container with GONE so it takes no space, while bindData
            // still refreshes the icon list.
            llBannerContainer.setVisibility(GONE);
        }
    }

    /**
     * 刷新优秀课程快捷入口
     *
     * @param iconInfoList 快捷入口列表
     */
    public void refreshEntranceIconList(List<BXIconInfo> iconInfoList) {
        iilIconList.bindData(iconInfoList, "GoodCourseIndexFragment");
    }

}

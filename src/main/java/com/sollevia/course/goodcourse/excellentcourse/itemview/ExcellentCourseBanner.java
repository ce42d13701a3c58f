/*
 * Shows a rounded banner image above a row of entrance icons, both taken from one
 * ExcellentCourseModel. The banner's height is fixed once after inflation, from the screen width.
 * Each bind either shows the banner with a click handler or hides its whole container. A click
 * opens the banner URL through the scheme router and records a stats event.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.util.ViewUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExcellentCourseBanner extends EcListItem {

    @BindView(R2.id.imv_banner) ImageView imvBanner;
    @BindView(R2.id.ll_banner_container) LinearLayout llBannerContainer;
    @BindView(R2.id.iil_icon_list) BXIconInfoLayout iilIconList;
    /**
     * Kept from the constructor and used for image loading, the radius dimension, and scheme
     * jumps.
     */
    private Context context;

    public ExcellentCourseBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindItem((ExcellentCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_banner_and_entrance;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since imvBanner is null until binding runs.
        adjustBannerHeight();
    }

    /**
     * Height comes from the screen width less 30 dp and the 4.107143 ratio; for a 1080 px screen
     * where SizeUtils.dp2px(30) is 90, the width is 990. The cast needs the image's parent to be a
     * LinearLayout, and only the existing params object is changed.
     */
    private void adjustBannerHeight() {
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = screenWidth - SizeUtils.dp2px(30);
        int height = ViewUtils.adjustHeight4specificWidth(width, 4.107143f);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imvBanner.getLayoutParams();
        layoutParams.height = height;
    }

    /**
     * A null banner hides the whole container, and the click listener from the previous bind stays
     * on the image.
     */
    public void refreshBanner(BXBanner banner) {
        if (banner != null) {
            llBannerContainer.setVisibility(VISIBLE);
            String imageUrl = banner.getImageUrl();
            final String url = banner.getUrl();
            // getDimension returns pixels as a float; the cast truncates, so 18.5 becomes 18.
            WYImageLoader.getInstance().display(context, imageUrl, imvBanner, WYImageOptions.NONE, new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.radius_6), 0));
            // The lambda captures this bind's URL, so a later bind replaces both the image and its
            // target.
            imvBanner.setOnClickListener(view -> onBannerClick(url, view));
        } else {
            llBannerContainer.setVisibility(GONE);
        }

    }

    public void refreshEntranceIconList(List<BXIconInfo> iconInfos) {
        // The fixed page name is passed along with the icon list; the layout decides how a null or
        // empty list is shown.
        iilIconList.bindData(iconInfos, "GoodCourseIndexFragment");
    }

    private void onBannerClick(String url, View view) {
        BxsScheme.bxsSchemeJump(context, url);
        // Records the URL itself as the event value, after the jump is started.
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "banner", url);
    }

    protected void bindItem(ExcellentCourseModel model) {
        refreshBanner(model.getBxBanner());
        refreshEntranceIconList(model.getBxIconInfo());
    }
}

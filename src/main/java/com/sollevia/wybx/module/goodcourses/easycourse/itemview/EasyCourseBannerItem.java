/*
 * Displays one banner image and handles taps on it. Data arrives through onAttachData as a
 * BXBanner, and bindBanner loads it into the image view bound after inflation and attaches the
 * click handler.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class EasyCourseBannerItem extends ListItem {

    @BindView(R.id.image)
    ImageView imageView;


    public EasyCourseBannerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindBanner(final BXBanner bannerModel) {
        // A null banner, or one without an image URL, is skipped, and the image and click handler
        // are left untouched.
        if (bannerModel == null || TextUtils.isEmpty(bannerModel.getImageUrl())) {
            return;
        }

        WYImageLoader.getInstance().display(getContext(), bannerModel.getImageUrl(), imageView, WYImageOptions.NONE);

        imageView.setOnClickListener(v -> {
            String bannerUrl = bannerModel.getUrl();
            // The jump happens only when a URL is present.
            if (!TextUtils.isEmpty(bannerUrl)) {
                BxsScheme.bxsSchemeJump(getContext(), bannerUrl);
            }
            // The click is recorded even without a URL, with a 1-based position: the item at
            // position 0 is recorded as 1.
            BxsStatsUtils.recordClickEvent("EasyCourseFragment", "banner", String.valueOf(bannerModel.getId()), getPosition() + 1);
        });
    }

    @Override
    protected void onAttachData(Object data) {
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

}

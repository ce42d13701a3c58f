/*
 * Binds the photo wall activity's tips view, banner container, banner, tab indicator, pager and
 * publish button by id, and clears them on unbind.
 */
package com.sollevia.sign.photo.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.tipsview.WYTipsView;

public class PhotoWallMainActivity_ViewBinding implements Unbinder {

    private PhotoWallMainActivity activity;


    public PhotoWallMainActivity_ViewBinding(PhotoWallMainActivity activity) {
        // The single-argument form searches the activity window's decor view, so all six ids must
        // exist in the activity's content.
        this(activity, activity.getWindow()
                .getDecorView());
    }

    public PhotoWallMainActivity_ViewBinding(PhotoWallMainActivity activity, View source) {
        this.activity = activity;

        // Each lookup throws when the id is missing or has another type, so binding fails at once
        // rather than leaving a null field.
        activity.wyTipsView = Utils.findRequiredViewAsType(
                source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
        activity.clBannerContainer = Utils.findRequiredViewAsType(
                source, R.id.cl_banner_container, "field 'clBannerContainer'", ConstraintLayout.class);
        activity.cbBanner = Utils.findRequiredViewAsType(
                source, R.id.banner, "field 'cbBanner'", ConvenientBanner.class);
        activity.indicator = Utils.findRequiredViewAsType(
                source, R.id.indicator_tab_control, "field 'indicator'", WYIndicator.class);
        activity.vpPhotoWall = Utils.findRequiredViewAsType(
                source, R.id.vp_photo_wall, "field 'vpPhotoWall'", ViewPager.class);
        activity.ivPublish = Utils.findRequiredViewAsType(
                source, R.id.iv_photo_wall_publish, "field 'ivPublish'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhotoWallMainActivity activity = this.activity;
        // unbind can only run once; a second call throws because the activity reference is already
        // null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its activity reference before nulling the fields, so it no longer
        // keeps the activity reachable.
        this.activity = null;

        activity.wyTipsView = null;
        activity.clBannerContainer = null;
        activity.cbBanner = null;
        activity.indicator = null;
        activity.vpPhotoWall = null;
        activity.ivPublish = null;
    }
}

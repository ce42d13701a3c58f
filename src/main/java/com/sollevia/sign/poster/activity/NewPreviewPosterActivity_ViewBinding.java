/*
 * Looks up twelve views of a NewPreviewPosterActivity by resource id and stores each in the
 * activity's matching field, then clears those fields again on unbind. The one-argument
 * constructor searches the activity's window decor view, and the two-argument constructor searches
 * any given root. Each lookup goes through findRequiredViewAsType, which throws when the id is
 * absent or the view has another type. The quoted field description is used in that error message.
 * Only one unbind is allowed: the stored target is nulled on the first call, so a second call
 * throws IllegalStateException.
 */
package com.sollevia.sign.poster.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.sign.R;

public class NewPreviewPosterActivity_ViewBinding implements Unbinder {
    private NewPreviewPosterActivity target;

    public NewPreviewPosterActivity_ViewBinding(NewPreviewPosterActivity target) {
        // The decor view spans the whole window, so these views are only found once the activity's
        // layout has been put into it.
        this(target, target.getWindow().getDecorView());
    }

    public NewPreviewPosterActivity_ViewBinding(NewPreviewPosterActivity target, View source) {
        this.target = target;

        target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_new_preview_poster_back, "field 'icBack'", TextView.class);
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_new_preview_poster_setting, "field 'tvSetting'", TextView.class);
        target.vpPreviewPoster = Utils.findRequiredViewAsType(source, R.id.vp_new_preview_poster, "field 'vpPreviewPoster'", ViewPager.class);
        target.icLeft = Utils.findRequiredViewAsType(source, R.id.ic_new_preview_poster_left, "field 'icLeft'", IconFont.class);
        target.icRight = Utils.findRequiredViewAsType(source, R.id.ic_new_preview_poster_right, "field 'icRight'", IconFont.class);
        target.tvMoment = Utils.findRequiredViewAsType(source, R.id.tv_new_preview_poster_moment, "field 'tvMoment'", TextView.class);
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_new_preview_poster_wechat, "field 'tvWechat'", TextView.class);
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_new_preview_poster_download, "field 'tvDownload'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_new_preview_poster_qrcode, "field 'ivQrCode'", ImageView.class);
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_new_preview_poster_info, "field 'ivInfo'", ImageView.class);
        target.clPoster = Utils.findRequiredViewAsType(source, R.id.cl_new_preview_poster, "field 'clPoster'", ConstraintLayout.class);
        target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_new_preview_poster_container, "field 'clContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        NewPreviewPosterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so this binding no longer holds the
        // activity even if a later step fails.
        this.target = null;

        // Nulling each field lets the views be released while the activity object itself still
        // exists.
        target.icBack = null;
        target.tvSetting = null;
        target.vpPreviewPoster = null;
        target.icLeft = null;
        target.icRight = null;
        target.tvMoment = null;
        target.tvWechat = null;
        target.tvDownload = null;
        target.ivQrCode = null;
        target.ivInfo = null;
        target.clPoster = null;
        target.clContainer = null;
    }
}

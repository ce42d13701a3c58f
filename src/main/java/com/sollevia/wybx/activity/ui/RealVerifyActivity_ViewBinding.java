/*
 * Connects the activity's view fields to views in its layout by id, and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view, and the two-argument
 * one from the given root. Each lookup is required, so a missing or wrongly typed view fails at
 * binding time instead of leaving a null field.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class RealVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, so a second unbind throws.
     */
    private RealVerifyActivity target;

    public RealVerifyActivity_ViewBinding(RealVerifyActivity target) {
        // The decor view is the root of the whole window, so views from the content layout are
        // found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public RealVerifyActivity_ViewBinding(RealVerifyActivity target, View source) {
        this.target = target;

        // The description string names the field, so a failed lookup says which binding broke.
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.imvTakePhotoFg = Utils.findRequiredViewAsType(source, R.id.imv_take_photo_fg, "field 'imvTakePhotoFg'", ImageView.class);
        target.imvTakePhotoBg = Utils.findRequiredViewAsType(source, R.id.imv_take_photo_bg, "field 'imvTakePhotoBg'", ImageView.class);
        target.rlFg = Utils.findRequiredViewAsType(source, R.id.rl_fg, "field 'rlFg'", RelativeLayout.class);
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
        target.imvFgShow = Utils.findRequiredViewAsType(source, R.id.imv_fg_show, "field 'imvFgShow'", ImageView.class);
        target.imvBgShow = Utils.findRequiredViewAsType(source, R.id.imv_bg_show, "field 'imvBgShow'", ImageView.class);
        target.tvUploadStatusFg = Utils.findRequiredViewAsType(source, R.id.tv_upload_status_fg, "field 'tvUploadStatusFg'", TextView.class);
        target.tvReTakePhotoFg = Utils.findRequiredViewAsType(source, R.id.tv_re_take_photo_fg, "field 'tvReTakePhotoFg'", TextView.class);
        target.rlFgStatus = Utils.findRequiredViewAsType(source, R.id.rl_fg_status, "field 'rlFgStatus'", RelativeLayout.class);
        target.tvUploadStatusBg = Utils.findRequiredViewAsType(source, R.id.tv_upload_status_bg, "field 'tvUploadStatusBg'", TextView.class);
        target.tvReTakePhotoBg = Utils.findRequiredViewAsType(source, R.id.tv_re_take_photo_bg, "field 'tvReTakePhotoBg'", TextView.class);
        target.rlBgStatus = Utils.findRequiredViewAsType(source, R.id.rl_bg_status, "field 'rlBgStatus'", RelativeLayout.class);
        target.tv_error_tips_fg = Utils.findRequiredViewAsType(source, R.id.tv_error_tips_fg, "field 'tv_error_tips_fg'", TextView.class);
        target.tv_error_tips_bg = Utils.findRequiredViewAsType(source, R.id.tv_error_tips_bg, "field 'tv_error_tips_bg'", TextView.class);
    }

    @Override
    public void unbind() {
        RealVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so this binding cannot be unbound twice.
        this.target = null;

        // Drops the view references so that after unbind the activity no longer holds its views.
        target.tvOk = null;
        target.backFinish = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.imvTakePhotoFg = null;
        target.imvTakePhotoBg = null;
        target.rlFg = null;
        target.rlBg = null;
        target.imvFgShow = null;
        target.imvBgShow = null;
        target.tvUploadStatusFg = null;
        target.tvReTakePhotoFg = null;
        target.rlFgStatus = null;
        target.tvUploadStatusBg = null;
        target.tvReTakePhotoBg = null;
        target.rlBgStatus = null;
        target.tv_error_tips_fg = null;
        target.tv_error_tips_bg = null;
    }
}

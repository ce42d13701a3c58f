/*
 * Connects the views of a dialog fragment's layout to sixteen package-visible fields of
 * SignHonorLevelDialogFragment, using ButterKnife's Unbinder contract. The constructor looks each
 * view up by id inside the source view, casts it to the field's declared type and stores it on the
 * target. unbind later sets every one of those fields back to null and drops the target, so a
 * binding can be undone exactly once. A field added to the fragment needs a matching lookup here
 * and a matching null assignment in unbind.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.sign.R;

public class SignHonorLevelDialogFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; it stays non-null until unbind runs, and null afterwards marks the binding
     * as cleared.
     */
    private SignHonorLevelDialogFragment target;

    /**
     * Each findRequiredViewAsType call throws if the id is missing from source or the view has
     * another type, so a layout change fails here rather than leaving a null field; the quoted
     * text names the field in that error.
     */
    public SignHonorLevelDialogFragment_ViewBinding(SignHonorLevelDialogFragment target, View source) {
        this.target = target;

        target.vpPreviewPoster = Utils.findRequiredViewAsType(source, R.id.vp_sign_honor_level, "field 'vpPreviewPoster'", ViewPager.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_sign_honor_level_left_arrow, "field 'rlLeft'", RelativeLayout.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_sign_honor_level_right_arrow, "field 'rlRight'", RelativeLayout.class);
        target.tvMoment = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_level_moment, "field 'tvMoment'", TextView.class);
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_level_wechat, "field 'tvWechat'", TextView.class);
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_level_download, "field 'tvDownload'", TextView.class);
        target.clPoster = Utils.findRequiredViewAsType(source, R.id.cl_sign_honor_level_poster, "field 'clPoster'", ConstraintLayout.class);
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_level_page, "field 'tvPage'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_sign_honor_level_qrcode, "field 'ivQrCode'", ImageView.class);
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_sign_honor_level_info, "field 'ivInfo'", ImageView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_level_rank, "field 'tvRank'", TextView.class);
        target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_level_rank_num, "field 'tvRankNum'", TextView.class);
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_sign_honor_level_share, "field 'rlShare'", RelativeLayout.class);
        target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_sign_honor_level, "field 'clMain'", ConstraintLayout.class);
        target.icLeft = Utils.findRequiredViewAsType(source, R.id.ic_sign_honor_level_left_arrow, "field 'icLeft'", IconFont.class);
        target.icRight = Utils.findRequiredViewAsType(source, R.id.ic_sign_honor_level_right_arrow, "field 'icRight'", IconFont.class);
    }

    /**
     * Releases the fragment's view references so they do not outlive the view hierarchy they came
     * from.
     */
    @Override
    public void unbind() {
        SignHonorLevelDialogFragment target = this.target;
        // A second unbind on the same object ends here with an exception instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the guard above already sees the cleared
        // state for any later call.
        this.target = null;

        target.vpPreviewPoster = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.tvMoment = null;
        target.tvWechat = null;
        target.tvDownload = null;
        target.clPoster = null;
        target.tvPage = null;
        target.ivQrCode = null;
        target.ivInfo = null;
        target.tvRank = null;
        target.tvRankNum = null;
        target.rlShare = null;
        target.clMain = null;
        target.icLeft = null;
        target.icRight = null;
    }
}

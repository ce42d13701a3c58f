/*
 * Connects GiftUnreceivedListItem's eight view fields to their views by id and clears them. The
 * two-argument constructor searches source, and the one-argument form searches the item itself.
 * unbind nulls every field and fails if called again.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.R;

public class GiftUnreceivedListItem_ViewBinding implements Unbinder {
    private GiftUnreceivedListItem target;

    public GiftUnreceivedListItem_ViewBinding(GiftUnreceivedListItem target) {
        this(target, target);
    }

    public GiftUnreceivedListItem_ViewBinding(GiftUnreceivedListItem target, View source) {
        this.target = target;

        // The rounded image must really be a RoundedImageView; any other type or a missing id
        // throws, naming the field in the message.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
        target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.tv_share_time, "field 'tvShareTime'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
        target.btnReShare = Utils.findRequiredViewAsType(source, R.id.btn_re_share, "field 'btnReShare'", Button.class);
    }

    @Override
    public void unbind() {
        GiftUnreceivedListItem target = this.target;
        // After the first unbind target is null, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first so that the check above catches later calls, even if a later
        // field assignment were skipped.
        this.target = null;

        target.ivPic = null;
        target.tvName = null;
        target.ivLogo = null;
        target.tvBackTime = null;
        target.tvShareTime = null;
        target.tvLeft = null;
        target.tvUsed = null;
        target.btnReShare = null;
    }
}

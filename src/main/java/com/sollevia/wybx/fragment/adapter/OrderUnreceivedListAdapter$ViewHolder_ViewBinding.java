/*
 * Binds the eight view fields of an OrderUnreceivedListAdapter.ViewHolder to views found by id
 * inside a row view, and clears them again on unbind. The constructor does every lookup at once.
 * Unbind may run only once, because it nulls the stored target and a second call throws.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.roundedimageview.RoundedImageView;
import com.sollevia.wybx.R;

public class OrderUnreceivedListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderUnreceivedListAdapter.ViewHolder target;

    public OrderUnreceivedListAdapter$ViewHolder_ViewBinding(OrderUnreceivedListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name goes into that error message.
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
        OrderUnreceivedListAdapter.ViewHolder target = this.target;
        // Guards against unbinding twice: the target is cleared just below, so any later call
        // lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

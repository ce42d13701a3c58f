/*
 * Looks up the seven views of the moment screen by id and assigns them to the activity's fields.
 * On unbind it nulls them all, so the activity no longer holds those views.
 */
package com.sollevia.sign.signmain.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.widgets.IconFont;

public class SignBigMomentActivity_ViewBinding implements Unbinder {
    private SignBigMomentActivity target;

    public SignBigMomentActivity_ViewBinding(SignBigMomentActivity target) {
        // The single-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SignBigMomentActivity_ViewBinding(SignBigMomentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is not of the given
        // class; the quoted field name is used in that error message.
        target.icBack = Utils.findRequiredViewAsType(source, R.id.ic_moment_back, "field 'icBack'", IconFont.class);
        target.tvHelperTab = Utils.findRequiredViewAsType(source, R.id.tv_moment_helper_tab, "field 'tvHelperTab'", TextView.class);
        target.tvGossipTab = Utils.findRequiredViewAsType(source, R.id.tv_moment_gossip_tab, "field 'tvGossipTab'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_moment_head, "field 'ivHead'", ImageView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_moment_container, "field 'flContainer'", FrameLayout.class);
        target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_moment_gossip_red_point, "field 'rlNum'", RelativeLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_moment_gossip_red_point_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        SignBigMomentActivity target = this.target;
        // Unbinding twice throws, because the first call clears target before it releases the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icBack = null;
        target.tvHelperTab = null;
        target.tvGossipTab = null;
        target.ivHead = null;
        target.flContainer = null;
        target.rlNum = null;
        target.tvNum = null;
    }
}

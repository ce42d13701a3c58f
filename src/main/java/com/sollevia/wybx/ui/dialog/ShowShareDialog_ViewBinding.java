/*
 * Wires the eight @BindView fields of ShowShareDialog as a ButterKnife Unbinder. The one-argument
 * constructor looks the views up in the dialog window's decor view; the two-argument one accepts
 * any root view. Each id is resolved with findRequiredViewAsType and assigned straight into the
 * dialog's package-private fields. unbind clears the same fields and can run only once.
 */
package com.sollevia.wybx.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ShowShareDialog_ViewBinding implements Unbinder {
    private ShowShareDialog target;

    /**
     * Binds against the decor view, so setContentView must already have run for the ids to be
     * found.
     */
    public ShowShareDialog_ViewBinding(ShowShareDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShowShareDialog_ViewBinding(ShowShareDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type. The
        // quoted field name appears in that error message.
        target.tvTextCopy = Utils.findRequiredViewAsType(source, R.id.tv_text_copy, "field 'tvTextCopy'", TextView.class);
        target.rvCopyContent = Utils.findRequiredViewAsType(source, R.id.rv_copy_content, "field 'rvCopyContent'", RelativeLayout.class);
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        target.tvShareCancel = Utils.findRequiredViewAsType(source, R.id.tv_show_share_cancel, "field 'tvShareCancel'", TextView.class);
        target.tvCopyTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_copy_text_title, "field 'tvCopyTextTitle'", TextView.class);
        target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        target.llWxFriend = Utils.findRequiredViewAsType(source, R.id.ll_wx_friend, "field 'llWxFriend'", LinearLayout.class);
        target.llWxTimeline = Utils.findRequiredViewAsType(source, R.id.ll_wx_timeline, "field 'llWxTimeline'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShowShareDialog target = this.target;
        // target is nulled on the first call, so a second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTextCopy = null;
        target.rvCopyContent = null;
        target.tvTitleText = null;
        target.tvShareCancel = null;
        target.tvCopyTextTitle = null;
        target.llQq = null;
        target.llWxFriend = null;
        target.llWxTimeline = null;
    }
}

/*
 * Connects AuditingResultActivity's five view fields to views found under a root view, and clears
 * them again. The one-argument constructor uses the window's decor view as that root, and unbind
 * may run only once, after which the fields are null.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AuditingResultActivity_ViewBinding implements Unbinder {
    private AuditingResultActivity target;

    public AuditingResultActivity_ViewBinding(AuditingResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuditingResultActivity_ViewBinding(AuditingResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the given class.
        // The quoted field name appears in that error.
        target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.imvResult = Utils.findRequiredViewAsType(source, R.id.imv_result, "field 'imvResult'", ImageView.class);
    }

    @Override
    public void unbind() {
        AuditingResultActivity target = this.target;
        // A second unbind call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backFinish = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.tvTips = null;
        target.imvResult = null;
    }
}

/*
 * Connects AuditResultActivity's six view fields to views found by id and clears them in unbind.
 * The one-argument constructor searches the activity's decor view, so setContentView must run
 * first. findRequiredViewAsType throws when an id is missing or the view is not of the given
 * class.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

/**
 * AuditResultActivity  ViewBinding
 **/

public class AuditResultActivity_ViewBinding implements Unbinder {
    private AuditResultActivity target;

    public AuditResultActivity_ViewBinding(AuditResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuditResultActivity_ViewBinding(AuditResultActivity target, View source) {
        this.target = target;

        target.ifCertifyStatusIcon = Utils.findRequiredViewAsType(source, R.id.if_certify_status_icon, "field 'ifCertifyStatusIcon'", IconFont.class);
        target.tvCertifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_certify_status, "field 'tvCertifyStatus'", TextView.class);
        target.imvCertifyStatus = Utils.findRequiredViewAsType(source, R.id.imv_certify_status, "field 'imvCertifyStatus'", ImageView.class);
        target.tvCertifyResult = Utils.findRequiredViewAsType(source, R.id.tv_certify_result, "field 'tvCertifyResult'", TextView.class);
        target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", BxsCommonButton.class);
        target.llAuditResult = Utils.findRequiredViewAsType(source, R.id.ll_audit_result, "field 'llAuditResult'", LinearLayout.class);
    }

    /**
     * Can run only once. The target is cleared before the fields, so a second call meets null and
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
        AuditResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ifCertifyStatusIcon = null;
        target.tvCertifyStatus = null;
        target.imvCertifyStatus = null;
        target.tvCertifyResult = null;
        target.btnComplete = null;
        target.llAuditResult = null;
    }
}

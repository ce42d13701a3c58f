/*
 * Connects the three view fields of PointExpireRuleActivity to views found by id under a source
 * view, by default the window's decor view. unbind clears them and releases the activity.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class PointExpireRuleActivity_ViewBinding implements Unbinder {
    private PointExpireRuleActivity target;

    public PointExpireRuleActivity_ViewBinding(PointExpireRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PointExpireRuleActivity_ViewBinding(PointExpireRuleActivity target, View source) {
        this.target = target;

        target.llDialogView = Utils.findRequiredViewAsType(source, R.id.ll_dialog_view, "field 'llDialogView'", LinearLayout.class);
        target.btnKnown = Utils.findRequiredViewAsType(source, R.id.btn_known, "field 'btnKnown'", BxsCommonButton.class);
        target.ifClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'ifClose'", IconFont.class);
    }

    @Override
    public void unbind() {
        PointExpireRuleActivity target = this.target;
        // Clearing target first makes any later unbind call throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDialogView = null;
        target.btnKnown = null;
        target.ifClose = null;
    }
}

/*
 * Assigns the three @BindView fields of WebTextControlDialog from a root view, as a ButterKnife
 * Unbinder. By default the root is the dialog window's decor view. Each lookup throws if the id is
 * absent or has the wrong type. unbind nulls the fields and refuses a second call.
 */
package com.sollevia.wybx.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.ScaleView;
import com.sollevia.wybx.R;

public class WebTextControlDialog_ViewBinding implements Unbinder {
    private WebTextControlDialog target;

    public WebTextControlDialog_ViewBinding(WebTextControlDialog target) {
        // Uses the dialog window's decor view as the root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public WebTextControlDialog_ViewBinding(WebTextControlDialog target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_web_text_control_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_web_text_control_confirm, "field 'tvConfirm'", TextView.class);
        target.scaleView = Utils.findRequiredViewAsType(source, R.id.web_text_control_scaleView, "field 'scaleView'", ScaleView.class);
    }

    @Override
    public void unbind() {
        WebTextControlDialog target = this.target;
        // The first unbind clears target, so any later call throws here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvConfirm = null;
        target.scaleView = null;
    }
}

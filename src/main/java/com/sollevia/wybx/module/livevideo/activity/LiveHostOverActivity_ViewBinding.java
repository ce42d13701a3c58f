/*
 * Binds the back area, the info list and the back button of the host closing screen into the
 * activity's fields, and nulls them on unbind. Lookups use findRequiredViewAsType, so a view that
 * is missing from the layout or of the wrong type fails at bind time. A second unbind throws
 * IllegalStateException.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveHostOverActivity_ViewBinding implements Unbinder {
    private LiveHostOverActivity target;

    public LiveHostOverActivity_ViewBinding(LiveHostOverActivity target) {
        // Without an explicit root view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public LiveHostOverActivity_ViewBinding(LiveHostOverActivity target, View source) {
        this.target = target;

        target.llLiveOverBack = Utils.findRequiredViewAsType(source, R.id.ll_live_over_back, "field 'llLiveOverBack'", LinearLayout.class);
        target.lvLiveOverInfo = Utils.findRequiredViewAsType(source, R.id.lv_live_over_info, "field 'lvLiveOverInfo'", ListView.class);
        target.btnLiveOverHostBack = Utils.findRequiredViewAsType(source, R.id.btn_live_over_host_back, "field 'btnLiveOverHostBack'", Button.class);
    }

    @Override
    public void unbind() {
        LiveHostOverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLiveOverBack = null;
        target.lvLiveOverInfo = null;
        target.btnLiveOverHostBack = null;
    }
}

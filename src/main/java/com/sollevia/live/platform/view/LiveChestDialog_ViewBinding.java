/*
 * Looks up the dialog's title, close icon, divider line and grid list by id in a source view,
 * stores them in the LiveChestDialog fields, and nulls them all on unbind. The one-argument form
 * searches the window's decor view, so the dialog's content must already be set. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.widgets.IconFont;

public class LiveChestDialog_ViewBinding implements Unbinder {
    private LiveChestDialog target;

    public LiveChestDialog_ViewBinding(LiveChestDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveChestDialog_ViewBinding(LiveChestDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ifClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'ifClose'", IconFont.class);
        // viewLine is declared as a plain View, so it is fetched without a type check.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveChestDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ifClose = null;
        target.viewLine = null;
        target.rvContent = null;
    }
}

/*
 * Finds the activity's two title FrameLayouts by id and writes them into its fields; unbind later
 * nulls those fields and drops the target, and works only once.
 */
package com.sollevia.wybx.module.homepage.homepagemain;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class HomePageActivity_ViewBinding implements Unbinder {
    private HomePageActivity target;

    public HomePageActivity_ViewBinding(HomePageActivity target) {
        // Searches the window's decor view, so the whole window tree is covered; both ids must be
        // present there or the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
        this.target = target;

        target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
        target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HomePageActivity target = this.target;
        // A second unbind finds the target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flTitleContainer = null;
        target.flTitleStatusContainer = null;
    }
}

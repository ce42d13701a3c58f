/*
 * ButterKnife binding for CommunityMainDetailsActivity. The constructor finds the two title-bar
 * FrameLayouts under the given root and assigns them to the activity's fields, and it fails if
 * either is missing or has another type. unbind sets both fields to null and may run only once.
 */
package com.sollevia.wybx.module.community.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityMainDetailsActivity_ViewBinding implements Unbinder {
    private CommunityMainDetailsActivity target;

    public CommunityMainDetailsActivity_ViewBinding(CommunityMainDetailsActivity target) {
        // By default the lookup starts from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CommunityMainDetailsActivity_ViewBinding(CommunityMainDetailsActivity target, View source) {
        this.target = target;

        target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
        target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CommunityMainDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flTitleContainer = null;
        target.flTitleStatusContainer = null;
    }
}

/*
 * Binds and clears the fragment's srlList reference. The constructor looks up the refresh layout
 * by id in the given root and fails if it is missing or of another type. unbind nulls the
 * reference and throws if it is called twice.
 */
package com.sollevia.bigcontent.homepage.homepagevideo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class HomePageVideoFragment_ViewBinding implements Unbinder {
    private HomePageVideoFragment target;

    public HomePageVideoFragment_ViewBinding(HomePageVideoFragment target, View source) {
        this.target = target;

        target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_homepage_list, "field 'srlList'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomePageVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlList = null;
    }
}

/*
 * Binds PhotoWallMainFragment's refresh layout and empty layout fields to views found by id under
 * the given root, and nulls them on unbind. Both lookups are required, so a layout lacking either
 * id, or holding a view of another type, fails in the constructor. The fragment keeps this object
 * as its Unbinder and calls unbind in onDestroyView.
 */
package com.sollevia.sign.photo.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.sign.R;

public class PhotoWallMainFragment_ViewBinding implements Unbinder {
    private PhotoWallMainFragment target;

    public PhotoWallMainFragment_ViewBinding(PhotoWallMainFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_photo_wall, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        PhotoWallMainFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.emptyLayout = null;
    }
}

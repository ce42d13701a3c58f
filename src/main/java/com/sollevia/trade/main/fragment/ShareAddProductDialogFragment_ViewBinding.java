/*
 * Binds ShareAddProductDialogFragment's seven view fields by finding each id in the given root
 * view and casting it to the field's declared type. findRequiredViewAsType fails when a view is
 * missing or of another type. unbind sets every field and the stored target back to null, so the
 * fragment must not touch these views afterwards. The fragment keeps the Unbinder and calls unbind
 * in onDestroyView.
 */
package com.sollevia.trade.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.widgets.IconFont;

public class ShareAddProductDialogFragment_ViewBinding implements Unbinder {
    private ShareAddProductDialogFragment target;

    public ShareAddProductDialogFragment_ViewBinding(ShareAddProductDialogFragment target, View source) {
        this.target = target;

        target.icClose = Utils.findRequiredViewAsType(source, R.id.ic_share_product_close, "field 'icClose'", IconFont.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_share_product_add_click, "field 'llAdd'", LinearLayout.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_share_product, "field 'rvProduct'", RecyclerView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share_product_share, "field 'tvShare'", TextView.class);
        target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_share_product_dialog_container, "field 'clContainer'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_product_title, "field 'tvTitle'", TextView.class);
        target.tvNoSelect = Utils.findRequiredViewAsType(source, R.id.tv_share_product_no_select, "field 'tvNoSelect'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareAddProductDialogFragment target = this.target;
        // A second unbind finds the target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icClose = null;
        target.llAdd = null;
        target.rvProduct = null;
        target.tvShare = null;
        target.clContainer = null;
        target.tvTitle = null;
        target.tvNoSelect = null;

    }
}

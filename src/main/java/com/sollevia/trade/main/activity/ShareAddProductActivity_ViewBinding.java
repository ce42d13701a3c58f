/*
 * ButterKnife-style binder for ShareAddProductActivity: it finds each of the six bound views by
 * id, casts it to the field's type and assigns it to the activity, and unbind clears them.
 */
package com.sollevia.trade.main.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.trade.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ubrowser.widgets.HackyViewPager;

public class ShareAddProductActivity_ViewBinding implements Unbinder {
    private ShareAddProductActivity target;

    public ShareAddProductActivity_ViewBinding(ShareAddProductActivity target) {
        // Without an explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShareAddProductActivity_ViewBinding(ShareAddProductActivity target, View source) {
        this.target = target;
        // The quoted field name goes into the error thrown when the view is missing or of the
        // wrong type.
        target.rlChoose = Utils.findRequiredViewAsType(source, R.id.rl_share_add_product_choose, "field 'rlChoose'", RelativeLayout.class);
        target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_share_add_product_complete, "field 'btnComplete'", BxsCommonButton.class);
        target.rvProductChoose = Utils.findRequiredViewAsType(source, R.id.rv_share_add_product_choose, "field 'rvProductChoose'", RecyclerView.class);
        target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_share_add_product_classify, "field 'rvClassify'", RecyclerView.class);
        target.rightViewPager = Utils.findRequiredViewAsType(source, R.id.right_view_pager, "field 'rightViewPager'", HackyViewPager.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.el_widget_empty_view, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        ShareAddProductActivity target = this.target;
        // Calling unbind twice fails here, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled.
        this.target = null;

        target.rlChoose = null;
        target.btnComplete = null;
        target.rvProductChoose = null;
        target.rvClassify = null;
        target.rightViewPager = null;
        target.emptyLayout = null;
    }
}

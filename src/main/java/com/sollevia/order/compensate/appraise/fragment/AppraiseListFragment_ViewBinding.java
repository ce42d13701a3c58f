/*
 * Fills AppraiseListFragment's two annotated view fields by looking up srl_list and btn_claim_home
 * in the given root, throwing if either is missing or has the wrong type. The fragment keeps this
 * object as its Unbinder. unbind clears the target and nulls both fields, so a second unbind
 * throws.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.order.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class AppraiseListFragment_ViewBinding implements Unbinder {
    private AppraiseListFragment target;

    public AppraiseListFragment_ViewBinding(AppraiseListFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
        target.btnClaimHome = Utils.findRequiredViewAsType(source,R.id.btn_claim_home,"field 'btnClaimHome'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        AppraiseListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.smartRefreshLayout = null;
        target.btnClaimHome = null;
    }
}

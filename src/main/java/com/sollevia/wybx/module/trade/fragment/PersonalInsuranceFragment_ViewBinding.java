/*
 * Binds four PersonalInsuranceFragment fields to their views by id: the insurance list, the
 * pull-to-refresh frame, the load-more container and the back-to-top image. findRequiredViewAsType
 * fails when a view is missing or has another type, so the layout must contain all four. unbind
 * clears the target reference before nulling the fields, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.sollevia.wybx.module.trade.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class PersonalInsuranceFragment_ViewBinding implements Unbinder {
    private PersonalInsuranceFragment target;

    public PersonalInsuranceFragment_ViewBinding(PersonalInsuranceFragment target, View source) {
        this.target = target;

        target.lvPersonalInsurance = Utils.findRequiredViewAsType(source, R.id.lv_personal_insurance, "field 'lvPersonalInsurance'", ListView.class);
        target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
        target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields is what makes a repeated unbind fail fast instead
        // of running twice.
        this.target = null;

        target.lvPersonalInsurance = null;
        target.ptrDisplay = null;
        target.loadMoreListViewContainer = null;
        target.ivBackTop = null;
    }
}

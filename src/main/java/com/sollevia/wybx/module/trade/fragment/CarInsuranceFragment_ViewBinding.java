/*
 * Fills CarInsuranceFragment's four @BindView fields from the inflated layout and clears them on
 * unbind. Each lookup is required, so a missing id or wrong view type fails at bind time with the
 * field name in the message.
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

public class CarInsuranceFragment_ViewBinding implements Unbinder {
    private CarInsuranceFragment target;

    public CarInsuranceFragment_ViewBinding(CarInsuranceFragment target, View source) {
        this.target = target;

        target.lvCarInsurance = Utils.findRequiredViewAsType(source, R.id.lv_car_insurance, "field 'lvCarInsurance'", ListView.class);
        target.ptrCarInsurance = Utils.findRequiredViewAsType(source, R.id.ptr_car_insurance, "field 'ptrCarInsurance'", PtrFrameLayout.class);
        target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarInsuranceFragment target = this.target;
        // Clearing target makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvCarInsurance = null;
        target.ptrCarInsurance = null;
        target.loadMoreContainer = null;
        target.ivBackTop = null;
    }
}

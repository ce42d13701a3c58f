/*
 * Fills the view fields of PersonalInsuranceOrderFragment from a root view by id, and nulls the
 * same fourteen fields on unbind so the fragment stops holding those views. Each lookup goes
 * through findRequiredViewAsType, which fails when the id is missing from the layout or the view
 * has another type, and the field name appears in the message. Adding a field to the fragment's
 * bindings means adding it both here and in unbind.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class PersonalInsuranceOrderFragment_ViewBinding implements Unbinder {
	private PersonalInsuranceOrderFragment target;

	public PersonalInsuranceOrderFragment_ViewBinding(PersonalInsuranceOrderFragment target, View source) {
		this.target = target;

		// List and pull-to-refresh container.
		target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
		target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
		// Start row with its button and close icon.
		target.rlToStart = Utils.findRequiredViewAsType(source, R.id.rl_to_start, "field 'rlToStart'", RelativeLayout.class);
		target.btnToStart = Utils.findRequiredViewAsType(source, R.id.btn_to_start, "field 'btnToStart'", BxsCommonButton.class);
		target.tvToClose = Utils.findRequiredViewAsType(source, R.id.iconfont_to_close, "field 'tvToClose'", IconFont.class);
		// App bar and the container that holds the filter bar.
		target.ablTodayVisit = Utils.findRequiredViewAsType(source, R.id.abl_today_visit, "field 'ablTodayVisit'", AppBarLayout.class);
		target.llFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_container, "field 'llFilterContainer'", LinearLayout.class);
		// Empty-state layout, bound from head_empty_layout.
		target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.head_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
		// Bottom delete bar with its select-all checkbox and delete button.
		target.rlBottomDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_delete, "field 'rlBottomDelete'", RelativeLayout.class);
		target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'cbSelectAll'", CheckBox.class);
		target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", BxsCommonButton.class);
		// Bottom add bar with its count text and add button.
		target.rlBottomAdd = Utils.findRequiredViewAsType(source, R.id.rl_bottom_add, "field 'rlBottomAdd'", RelativeLayout.class);
		target.tvAddNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'tvAddNum'", TextView.class);
		target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", BxsCommonButton.class);
	}

	@Override
	public void unbind() {
		PersonalInsuranceOrderFragment target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.loadMoreRecyclerView = null;
		target.ptrFramelayout = null;
		target.rlToStart = null;
		target.btnToStart = null;
		target.tvToClose = null;
		target.ablTodayVisit = null;
		target.llFilterContainer = null;
		target.emptyLayout = null;
		target.rlBottomDelete = null;
		target.cbSelectAll = null;
		target.btnDelete = null;
		target.rlBottomAdd = null;
		target.tvAddNum = null;
		target.btnAdd = null;
	}
}

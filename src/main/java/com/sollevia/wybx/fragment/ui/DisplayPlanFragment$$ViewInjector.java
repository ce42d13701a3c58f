/*
 * Binds the three views that DisplayPlanFragment needs from an inflated layout into its fields,
 * and clears them again on reset.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class DisplayPlanFragment$$ViewInjector<T extends DisplayPlanFragment>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T t, Object object) {
		// findRequiredView fails with the quoted field name in its message if the id is absent,
		// and castView then checks that the view fits the field's type.
		t.lvSearchContent = (ListView) finder.castView(
				(View) finder.findRequiredView(object, R.id.lv_search_content,
						"field 'lvSearchContent'"),
				R.id.lv_search_content, "field 'lvSearchContent'");
		t.ptrDisplay = (PtrFrameLayout) finder
				.castView(
						(View) finder.findRequiredView(object, R.id.ptr_display,
								"field 'ptrDisplay'"), R.id.ptr_display,
						"field 'ptrDisplay'");
		t.errorLayout = (EmptyLayout) finder.castView(
				(View) finder.findRequiredView(object, R.id.error_layout,
						"field 'errorLayout'"), R.id.error_layout,
				"field 'errorLayout'");
	}

	@Override
	public void reset(T t) {
		// Nulling the fields lets the fragment drop its view references once its view is torn
		// down.
		t.lvSearchContent = null;
		t.ptrDisplay = null;
		t.errorLayout = null;
	}
}

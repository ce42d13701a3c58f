/*
 * Fills in and clears the six view fields GoodColumnActivity needs: indicator, tab row, pager,
 * list container, pull-to-refresh frame and empty layout. The one-argument constructor searches
 * the activity's whole window. unbind nulls the same fields and fails if called twice.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class GoodColumnActivity_ViewBinding implements Unbinder {
  private GoodColumnActivity target;

  public GoodColumnActivity_ViewBinding(GoodColumnActivity target) {
    // The window's decor view is the root of everything the activity shows, so every id in its
    // content layout can be found under it. The layout must already be set on the window before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GoodColumnActivity_ViewBinding(GoodColumnActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this throw at bind time rather than leaving a null
    // field. The string names the field in that error message.
    target.indicatorGoodColumnControl = Utils.findRequiredViewAsType(source, R.id.indicator_good_column_control, "field 'indicatorGoodColumnControl'", WYIndicator.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.vpGoodColumn = Utils.findRequiredViewAsType(source, R.id.vp_good_column, "field 'vpGoodColumn'", ViewPager.class);
    target.llGoodColumn = Utils.findRequiredViewAsType(source, R.id.ll_good_column, "field 'llGoodColumn'", LinearLayout.class);
    target.ptrGoodCourse = Utils.findRequiredViewAsType(source, R.id.ptr_good_course, "field 'ptrGoodCourse'", PtrFrameLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    GoodColumnActivity target = this.target;
    // target is nulled first, so only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorGoodColumnControl = null;
    target.llTab = null;
    target.vpGoodColumn = null;
    target.llGoodColumn = null;
    target.ptrGoodCourse = null;
    target.emptyLayout = null;
  }
}

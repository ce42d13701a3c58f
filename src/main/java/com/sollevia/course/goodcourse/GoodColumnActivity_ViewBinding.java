/*
 * Looks up the activity's six bound views by id, assigns them to its fields, and clears them again
 * on unbind. The one-argument constructor searches from the window's decor view, so it must run
 * after the activity has set its content view. Otherwise the required lookups throw instead of
 * returning null, and no field is left half bound silently.
 */
package com.sollevia.course.goodcourse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.course.R;

public class GoodColumnActivity_ViewBinding implements Unbinder {
  private GoodColumnActivity target;

  public GoodColumnActivity_ViewBinding(GoodColumnActivity target) {
    // The decor view holds the whole window content, so every id in activity_good_column can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public GoodColumnActivity_ViewBinding(GoodColumnActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or names a view of another type. The
    // quoted field name appears in that message.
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
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the activity holds no views
    // after unbinding.
    target.indicatorGoodColumnControl = null;
    target.llTab = null;
    target.vpGoodColumn = null;
    target.llGoodColumn = null;
    target.ptrGoodCourse = null;
    target.emptyLayout = null;
  }
}

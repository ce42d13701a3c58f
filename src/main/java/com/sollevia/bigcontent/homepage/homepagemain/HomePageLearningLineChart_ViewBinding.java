/*
 * Connects HomePageLearningLineChart's chart and message fields to the children with matching ids
 * and clears them on unbind, which may run only once.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sollevia.bigcontent.R;

public class HomePageLearningLineChart_ViewBinding implements Unbinder {
  private HomePageLearningLineChart target;

  @UiThread
  public HomePageLearningLineChart_ViewBinding(HomePageLearningLineChart target) {
    // The view itself is both the field owner and the view searched for ids.
    this(target, target);
  }

  @UiThread
  public HomePageLearningLineChart_ViewBinding(HomePageLearningLineChart target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view is
    // of another type.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tvNoValues = Utils.findRequiredViewAsType(source, R.id.tv_no_values, "field 'tvNoValues'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageLearningLineChart target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the view's references to its children.
    target.lineChart = null;
    target.tvNoValues = null;
  }
}

/*
 * Connects HomePageLearningRadarChart's radar and message fields to the children with matching ids
 * and clears them on unbind, which may run only once.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.sollevia.bigcontent.R;

public class HomePageLearningRadarChart_ViewBinding implements Unbinder {
  private HomePageLearningRadarChart target;

  @UiThread
  public HomePageLearningRadarChart_ViewBinding(HomePageLearningRadarChart target) {
    // The radar view serves as both field owner and search root.
    this(target, target);
  }

  @UiThread
  public HomePageLearningRadarChart_ViewBinding(HomePageLearningRadarChart target, View source) {
    this.target = target;

    // A missing or mismatched id raises an error naming the quoted field.
    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radar_chart, "field 'radarChart'", RadarChart.class);
    target.tvNoValues = Utils.findRequiredViewAsType(source, R.id.tv_no_values, "field 'tvNoValues'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageLearningRadarChart target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references undoes the binding made in the constructor.
    target.radarChart = null;
    target.tvNoValues = null;
  }
}

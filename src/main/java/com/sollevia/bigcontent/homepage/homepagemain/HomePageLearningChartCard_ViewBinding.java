/*
 * Connects HomePageLearningChartCard's five view fields to the children with matching ids and
 * clears them again on unbind. The one-argument constructor searches the card itself, and unbind
 * may run only once.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.widgets.IconFont;

public class HomePageLearningChartCard_ViewBinding implements Unbinder {
  /**
   * The card being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomePageLearningChartCard target;

  @UiThread
  public HomePageLearningChartCard_ViewBinding(HomePageLearningChartCard target) {
    // The card is both the object whose fields are set and the view searched for ids.
    this(target, target);
  }

  @UiThread
  public HomePageLearningChartCard_ViewBinding(HomePageLearningChartCard target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it. The quoted field name goes into the error
    // raised when the view is missing or of another type.
    target.tvLearningTime = Utils.findRequiredViewAsType(source, R.id.tv_learning_time, "field 'tvLearningTime'", TextView.class);
    target.tvLearningUnit = Utils.findRequiredViewAsType(source, R.id.tv_learning_unit, "field 'tvLearningUnit'", TextView.class);
    target.icLearningLeft = Utils.findRequiredViewAsType(source, R.id.ic_learning_left, "field 'icLearningLeft'", IconFont.class);
    target.icLearningRight = Utils.findRequiredViewAsType(source, R.id.ic_learning_right, "field 'icLearningRight'", IconFont.class);
    target.bannerChart = Utils.findRequiredViewAsType(source, R.id.banner_chart, "field 'bannerChart'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageLearningChartCard target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the card's references to its child views.
    target.tvLearningTime = null;
    target.tvLearningUnit = null;
    target.icLearningLeft = null;
    target.icLearningRight = null;
    target.bannerChart = null;
  }
}

/*
 * Looks up the ten views of a CrmClientTrendItem row by resource id, assigns them to the item's
 * fields, and clears those fields again on unbind. The constructor does every lookup at once
 * through Utils.findRequiredViewAsType. That call throws, naming the field, if an id is missing or
 * the view has another class, so a layout mismatch shows up when the binding is created rather
 * than on first use. unbind can succeed only once per instance.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class CrmClientTrendItem_ViewBinding implements Unbinder {
  /**
   * Set only until unbind; null afterwards marks this binding as spent.
   */
  private CrmClientTrendItem target;

  /**
   * Searches the target itself as the view tree, so the item must be a View that contains all ten
   * children.
   */
  public CrmClientTrendItem_ViewBinding(CrmClientTrendItem target) {
    this(target, target);
  }

  public CrmClientTrendItem_ViewBinding(CrmClientTrendItem target, View source) {
    this.target = target;

    target.ivTrendIcon = Utils.findRequiredViewAsType(source, R.id.iv_trend_icon, "field 'ivTrendIcon'", ImageView.class);
    target.ivReadingCorner = Utils.findRequiredViewAsType(source, R.id.iv_reading_corner, "field 'ivReadingCorner'", ImageView.class);
    target.ivReading = Utils.findRequiredViewAsType(source, R.id.iv_reading, "field 'ivReading'", ImageView.class);
    target.tvTrendType = Utils.findRequiredViewAsType(source, R.id.tv_trend_type, "field 'tvTrendType'", TextView.class);
    target.tvTrendTime = Utils.findRequiredViewAsType(source, R.id.tv_trend_time, "field 'tvTrendTime'", TextView.class);
    target.tvTrendTitle = Utils.findRequiredViewAsType(source, R.id.tv_trend_title, "field 'tvTrendTitle'", TextView.class);
    target.clTrendTrace = Utils.findRequiredViewAsType(source, R.id.cl_trend_trace, "field 'clTrendTrace'", ConstraintLayout.class);
    target.llTrendTrace = Utils.findRequiredViewAsType(source, R.id.ll_trend_trace, "field 'llTrendTrace'", LinearLayout.class);
    target.tvTrendTraceMore = Utils.findRequiredViewAsType(source, R.id.tv_trend_trace_more, "field 'tvTrendTraceMore'", TextView.class);
    target.tvTrendTraceCount = Utils.findRequiredViewAsType(source, R.id.tv_trend_trace_count, "field 'tvTrendTraceCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CrmClientTrendItem target = this.target;
    // A second unbind fails fast here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the item drop its references to the views; any code that touches
    // them afterwards sees null.
    target.ivTrendIcon = null;
    target.ivReadingCorner = null;
    target.ivReading = null;
    target.tvTrendType = null;
    target.tvTrendTime = null;
    target.tvTrendTitle = null;
    target.clTrendTrace = null;
    target.llTrendTrace = null;
    target.tvTrendTraceMore = null;
    target.tvTrendTraceCount = null;
  }
}

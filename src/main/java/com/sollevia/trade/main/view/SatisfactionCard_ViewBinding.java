/*
 * Looks up the satisfaction card's five views under a source view, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class SatisfactionCard_ViewBinding implements Unbinder {
  private SatisfactionCard target;

  public SatisfactionCard_ViewBinding(SatisfactionCard target) {
    this(target, target);
  }

  public SatisfactionCard_ViewBinding(SatisfactionCard target, View source) {
    this.target = target;

    // Uses findRequiredView, which checks presence but not type, because the field is a plain
    // View.
    target.ticketContainer = Utils.findRequiredView(source, R.id.ticket_container, "field 'ticketContainer'");
    target.stars = Utils.findRequiredViewAsType(source, R.id.ticket_value, "field 'stars'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ticket_rating, "field 'ratingBar'", RatingBar.class);
    target.ticketAverageTime = Utils.findRequiredViewAsType(source, R.id.ticket_average_time, "field 'ticketAverageTime'", TextView.class);
    target.ticketTotal = Utils.findRequiredViewAsType(source, R.id.ticket_total, "field 'ticketTotal'", TextView.class);
  }

  /**
   * The target is nulled first, so only the first unbind succeeds and later calls throw.
   */
  @Override
  public void unbind() {
    SatisfactionCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketContainer = null;
    target.stars = null;
    target.ratingBar = null;
    target.ticketAverageTime = null;
    target.ticketTotal = null;
  }
}

/*
 * Binds LongPromotionView's recyclerView field to the view with id rv_list and nulls it on unbind;
 * the lookup fails if that id is missing from the layout.
 */
package com.sollevia.trade.longterm.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class LongPromotionView_ViewBinding implements Unbinder {
  private LongPromotionView target;

  public LongPromotionView_ViewBinding(LongPromotionView target) {
    this(target, target);
  }

  public LongPromotionView_ViewBinding(LongPromotionView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LongPromotionView target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * Binds GroupPromotionView's recyclerView field to the list view by id, and sets it back to null
 * on unbind.
 */
package com.sollevia.trade.group.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class GroupPromotionView_ViewBinding implements Unbinder {
  private GroupPromotionView target;

  /**
   * The promotion view serves as its own lookup root.
   */
  public GroupPromotionView_ViewBinding(GroupPromotionView target) {
    this(target, target);
  }

  public GroupPromotionView_ViewBinding(GroupPromotionView target, View source) {
    this.target = target;

    // Fails unless the id resolves to a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupPromotionView target = this.target;
    // Clearing the target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

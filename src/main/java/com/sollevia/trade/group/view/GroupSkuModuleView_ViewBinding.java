/*
 * Binds GroupSkuModuleView's imageView field to its image child by id, and clears it on unbind.
 */
package com.sollevia.trade.group.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class GroupSkuModuleView_ViewBinding implements Unbinder {
  private GroupSkuModuleView target;

  /**
   * The module view is its own lookup root.
   */
  public GroupSkuModuleView_ViewBinding(GroupSkuModuleView target) {
    this(target, target);
  }

  public GroupSkuModuleView_ViewBinding(GroupSkuModuleView target, View source) {
    this.target = target;

    // The child must exist and be an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupSkuModuleView target = this.target;
    // A repeated unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}

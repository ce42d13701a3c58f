/*
 * Fills FaithListItem's five view fields by finding their ids in a source view and clears them
 * again on unbind. The one-argument constructor uses the item itself as the source, which is how
 * ButterKnife.bind(this) in onFinishInflate reaches this class.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class FaithListItem_ViewBinding implements Unbinder {
  private FaithListItem target;

  public FaithListItem_ViewBinding(FaithListItem target) {
    this(target, target);
  }

  public FaithListItem_ViewBinding(FaithListItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when an id is
    // missing or the view has another type. A layout lacking one of these ids therefore fails at
    // bind time.
    target.ivFaithIcon = Utils.findRequiredViewAsType(source, R.id.iv_faith_icon, "field 'ivFaithIcon'", ImageView.class);
    target.tvFaithTitle = Utils.findRequiredViewAsType(source, R.id.tv_faith_title, "field 'tvFaithTitle'", TextView.class);
    target.tvFaithInfo = Utils.findRequiredViewAsType(source, R.id.tv_faith_info, "field 'tvFaithInfo'", TextView.class);
    target.ivItemNew = Utils.findRequiredViewAsType(source, R.id.iv_item_new, "field 'ivItemNew'", ImageView.class);
    target.ivItemHot = Utils.findRequiredViewAsType(source, R.id.iv_item_hot, "field 'ivItemHot'", ImageView.class);
  }

  @Override
  public void unbind() {
    FaithListItem target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any call that touches these fields sees null.
    target.ivFaithIcon = null;
    target.tvFaithTitle = null;
    target.tvFaithInfo = null;
    target.ivItemNew = null;
    target.ivItemHot = null;
  }
}

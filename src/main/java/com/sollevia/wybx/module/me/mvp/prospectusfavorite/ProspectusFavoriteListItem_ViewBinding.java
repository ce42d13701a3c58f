/*
 * Connects the list row's six view fields to views found by id and clears them on unbind. Because
 * the row is itself a view, it can serve as both the target and the source of the lookups. Each
 * lookup fails if the view is missing or has a different type. unbind may run only once, and a
 * second call throws.
 */
package com.sollevia.wybx.module.me.mvp.prospectusfavorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ProspectusFavoriteListItem_ViewBinding implements Unbinder {
  private ProspectusFavoriteListItem target;

  /**
   * With a single argument, the row itself becomes the view that is searched by id.
   */
  public ProspectusFavoriteListItem_ViewBinding(ProspectusFavoriteListItem target) {
    this(target, target);
  }

  public ProspectusFavoriteListItem_ViewBinding(ProspectusFavoriteListItem target, View source) {
    this.target = target;

    // The string names the field so that a failed lookup can report which binding was missing.
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_label, "field 'tvItemLabel'", TextView.class);
    target.ivItemNew = Utils.findRequiredViewAsType(source, R.id.iv_item_new, "field 'ivItemNew'", ImageView.class);
    target.ivItemHot = Utils.findRequiredViewAsType(source, R.id.iv_item_hot, "field 'ivItemHot'", ImageView.class);
    target.tvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'tvItemDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ProspectusFavoriteListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind call is caught by the check
    // above.
    this.target = null;

    target.ivItemIcon = null;
    target.tvItemTitle = null;
    target.tvItemLabel = null;
    target.ivItemNew = null;
    target.ivItemHot = null;
    target.tvItemDescription = null;
  }
}

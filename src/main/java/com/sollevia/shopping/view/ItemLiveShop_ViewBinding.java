/*
 * Binds and unbinds the six child views of ItemLiveShop: portrait, title, subtitle, name, time and
 * play tag. The constructor resolves each view by id under source into the item's fields. unbind
 * nulls all six once and refuses a second call.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class ItemLiveShop_ViewBinding implements Unbinder {
  private ItemLiveShop target;

  public ItemLiveShop_ViewBinding(ItemLiveShop target) {
    // The single-argument constructor searches the item's own view hierarchy.
    this(target, target);
  }

  public ItemLiveShop_ViewBinding(ItemLiveShop target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if its id is absent or the view type differs, so
    // binding stops at the first missing view.
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.playTag = Utils.findRequiredViewAsType(source, R.id.play_tag, "field 'playTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemLiveShop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind throws "Bindings already cleared."
    this.target = null;

    target.portrait = null;
    target.title = null;
    target.subTitle = null;
    target.name = null;
    target.time = null;
    target.playTag = null;
  }
}

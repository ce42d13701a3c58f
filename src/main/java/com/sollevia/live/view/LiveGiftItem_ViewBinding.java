/*
 * Binds the four child views of a LiveGiftItem and releases them later. The constructor finds each
 * view by id in the source view and assigns it to the item's field, and unbind sets those fields
 * back to null.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveGiftItem_ViewBinding implements Unbinder {
  private LiveGiftItem target;

  public LiveGiftItem_ViewBinding(LiveGiftItem target) {
    this(target, target);
  }

  /**
   * Each lookup throws, naming the field, if source lacks the id or holds a view of another type,
   * so the layout must contain all four views.
   */
  public LiveGiftItem_ViewBinding(LiveGiftItem target, View source) {
    this.target = target;

    target.imvChooseStatus = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.imv_choose_status, "field 'imvChooseStatus'", ImageView.class);
    target.imvGift = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.imv_gift, "field 'imvGift'", ImageView.class);
    target.tvYuanBao = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.tv_yuanbao, "field 'tvYuanBao'", TextView.class);
    target.tvOriginalYb = Utils.findRequiredViewAsType(source, com.sollevia.live.R.id.tv_orignal_yb, "field 'tvOriginalYb'", DeleteLineTextVIew.class);
  }

  @Override
  public void unbind() {
    LiveGiftItem target = this.target;
    // Because target is cleared before the fields, unbind works only once and a second call
    // throws. Nulling the fields drops the item's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvChooseStatus = null;
    target.imvGift = null;
    target.tvYuanBao = null;
    target.tvOriginalYb = null;
  }
}

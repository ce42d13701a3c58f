/*
 * Binds the cover ImageView and four TextView fields of BaseLiveProductGiftMessage by id and
 * releases them. When no source view is passed, the card itself is searched. The two-argument
 * constructor does all the lookups. unbind first drops its reference to the card, then nulls all
 * five fields, and it throws if it is called after bindings were already cleared.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class BaseLiveProductGiftMessage_ViewBinding implements Unbinder {
  private BaseLiveProductGiftMessage target;

  public BaseLiveProductGiftMessage_ViewBinding(BaseLiveProductGiftMessage target) {
    this(target, target);
  }

  public BaseLiveProductGiftMessage_ViewBinding(BaseLiveProductGiftMessage target, View source) {
    this.target = target;

    // A missing id or a view that is not an ImageView makes this throw, and the quoted field name
    // is put in the error text.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_gift_desc, "field 'tvGiftDesc'", TextView.class);
    target.tvGiftSoldCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_sold_count, "field 'tvGiftSoldCount'", TextView.class);
    target.tvGiftPrice = Utils.findRequiredViewAsType(source, R.id.tv_gift_price, "field 'tvGiftPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseLiveProductGiftMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the null check above.
    this.target = null;

    target.ivGift = null;
    target.tvGiftName = null;
    target.tvGiftDesc = null;
    target.tvGiftSoldCount = null;
    target.tvGiftPrice = null;
  }
}

/*
 * Connects the item's @BindView fields to views found under a source view and clears them again.
 * The one-argument constructor searches the item itself. The two-argument constructor looks up
 * each id and assigns the typed view. unbind nulls all seven fields and the stored target.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class CustomerBirthFestivalExpireItem_ViewBinding implements Unbinder {
  /**
   * Item being bound; null means unbind has already run.
   */
  private CustomerBirthFestivalExpireItem target;

  public CustomerBirthFestivalExpireItem_ViewBinding(CustomerBirthFestivalExpireItem target) {
    this(target, target);
  }

  public CustomerBirthFestivalExpireItem_ViewBinding(CustomerBirthFestivalExpireItem target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name labels that error.
    target.tvCustomerBirthfestivalExpire = Utils.findRequiredViewAsType(source, R.id.tv_customer_birthfestival_expire, "field 'tvCustomerBirthfestivalExpire'", TextView.class);
    target.tvSendWish = Utils.findRequiredViewAsType(source, R.id.btn_send_wish, "field 'tvSendWish'", BxsCommonButton.class);
    target.tvCustomerBirthfestivalExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_birthfestival_expire_time, "field 'tvCustomerBirthfestivalExpireTime'", TextView.class);
    target.tvCustomerBirthfestivalExpireContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_birthfestival_expire_content, "field 'tvCustomerBirthfestivalExpireContent'", TextView.class);
    target.cbiCustomerBirthfestivalExpire = Utils.findRequiredViewAsType(source, R.id.cbi_customer_birthfestival_expire, "field 'cbiCustomerBirthfestivalExpire'", CustomerBirthFestivalExpireItem.class);
    target.ivCustomerBirthfestivalExpire = Utils.findRequiredViewAsType(source, R.id.iv_customer_birthfestival_expire, "field 'ivCustomerBirthfestivalExpire'", ImageView.class);
    // The separator is declared as plain View, so no type check is done for it.
    target.viewCustomerBirthfestivalExpire = Utils.findRequiredView(source, R.id.view_customer_birthfestival_expire, "field 'viewCustomerBirthfestivalExpire'");
  }

  @Override
  public void unbind() {
    CustomerBirthFestivalExpireItem target = this.target;
    // Calling unbind a second time throws instead of doing nothing, since the target was nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerBirthfestivalExpire = null;
    target.tvSendWish = null;
    target.tvCustomerBirthfestivalExpireTime = null;
    target.tvCustomerBirthfestivalExpireContent = null;
    target.cbiCustomerBirthfestivalExpire = null;
    target.ivCustomerBirthfestivalExpire = null;
    target.viewCustomerBirthfestivalExpire = null;
  }
}

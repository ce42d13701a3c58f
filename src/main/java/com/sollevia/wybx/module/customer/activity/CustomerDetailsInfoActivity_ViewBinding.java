/*
 * Connects each @BindView field of CustomerDetailsInfoActivity to its view by id and clears all of
 * them again on unbind. The one-argument constructor searches the activity window's decor view;
 * the two-argument one searches any root view it is given. Each lookup is required, so a missing
 * id or a view of the wrong class throws, and the message names the field. unbind can succeed only
 * once, and afterwards every field is null, which is why the activity checks views for null in its
 * network callback.
 */
package com.sollevia.wybx.module.customer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.EmailCompleteUtils;

public class CustomerDetailsInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null marks the binding as
   * cleared.
   */
  private CustomerDetailsInfoActivity target;

  public CustomerDetailsInfoActivity_ViewBinding(CustomerDetailsInfoActivity target) {
    // The decor view is the root of the window, so every id in the inflated layout can be reached.
    // The content view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailsInfoActivity_ViewBinding(CustomerDetailsInfoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class. It
    // throws when the id is absent or the view is of another class, naming the field in the
    // message.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rlGeneralHead = Utils.findRequiredViewAsType(source, R.id.rl_general_head, "field 'rlGeneralHead'", RelativeLayout.class);
    target.imgNewCustomerHead = Utils.findRequiredViewAsType(source, R.id.img_new_customer_head, "field 'imgNewCustomerHead'", ImageView.class);
    target.tvCustomerDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_name, "field 'tvCustomerDetailsName'", TextView.class);
    target.tvCustomerDetailsSex = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_sex, "field 'tvCustomerDetailsSex'", TextView.class);
    target.tvCustomerDetailsBirth = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_birth, "field 'tvCustomerDetailsBirth'", TextView.class);
    target.tvCustomerDetailsPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_phone, "field 'tvCustomerDetailsPhone'", TextView.class);
    target.llCustomerMobile = Utils.findRequiredViewAsType(source, R.id.ll_customer_mobile, "field 'llCustomerMobile'", LinearLayout.class);
    target.edtNewCustomerPhone = Utils.findRequiredViewAsType(source, R.id.edt_new_customer_phone, "field 'edtNewCustomerPhone'", EditText.class);
    target.llNewCustomerContactPhone = Utils.findRequiredViewAsType(source, R.id.ll_new_customer_contact_phone, "field 'llNewCustomerContactPhone'", LinearLayout.class);
    // Divider lines are bound as plain View with findRequiredView, so no cast is needed and any
    // view type in the layout is accepted.
    target.lineNewCustomerContactPhone = Utils.findRequiredView(source, R.id.line_new_customer_contact_phone, "field 'lineNewCustomerContactPhone'");
    target.tvCustomerCredentType = Utils.findRequiredViewAsType(source, R.id.tv_customer_credent_type, "field 'tvCustomerCredentType'", TextView.class);
    target.customIdNumberImg = Utils.findRequiredViewAsType(source, R.id.custom_id_number_img, "field 'customIdNumberImg'", ImageView.class);
    target.llCustomerCredentType = Utils.findRequiredViewAsType(source, R.id.ll_customer_credent_type, "field 'llCustomerCredentType'", LinearLayout.class);
    target.customIdNumber = Utils.findRequiredViewAsType(source, R.id.custom_id_number, "field 'customIdNumber'", EditText.class);
    target.tvReginal = Utils.findRequiredViewAsType(source, R.id.tv_reginal, "field 'tvReginal'", TextView.class);
    target.customReginalImg = Utils.findRequiredViewAsType(source, R.id.custom_reginal_img, "field 'customReginalImg'", ImageView.class);
    target.llCustomReginal = Utils.findRequiredViewAsType(source, R.id.ll_custom_reginal, "field 'llCustomReginal'", LinearLayout.class);
    target.customHomeAddress = Utils.findRequiredViewAsType(source, R.id.custom_home_address, "field 'customHomeAddress'", EditText.class);
    target.tvCarShow = Utils.findRequiredViewAsType(source, R.id.tv_car_show, "field 'tvCarShow'", TextView.class);
    target.customCarImg = Utils.findRequiredViewAsType(source, R.id.custom_car_img, "field 'customCarImg'", ImageView.class);
    target.llCustomCar = Utils.findRequiredViewAsType(source, R.id.ll_custom_car, "field 'llCustomCar'", LinearLayout.class);
    target.lineCarShow = Utils.findRequiredView(source, R.id.line_car_show, "field 'lineCarShow'");
    // The e-mail field in the layout must be an EmailCompleteUtils (or a subclass). The activity
    // passes it to disableEditText, which takes an EditText.
    target.customEmail = Utils.findRequiredViewAsType(source, R.id.custom_email, "field 'customEmail'", EmailCompleteUtils.class);
    target.customRemark = Utils.findRequiredViewAsType(source, R.id.custom_remark, "field 'customRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomerDetailsInfoActivity target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call already sees the binding as
    // released.
    this.target = null;

    // Each field is set to null so the activity no longer holds its views after unbind. Callbacks
    // that arrive later find null fields and skip their updates because of the null checks in the
    // activity.
    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
    target.rlGeneralHead = null;
    target.imgNewCustomerHead = null;
    target.tvCustomerDetailsName = null;
    target.tvCustomerDetailsSex = null;
    target.tvCustomerDetailsBirth = null;
    target.tvCustomerDetailsPhone = null;
    target.llCustomerMobile = null;
    target.edtNewCustomerPhone = null;
    target.llNewCustomerContactPhone = null;
    target.lineNewCustomerContactPhone = null;
    target.tvCustomerCredentType = null;
    target.customIdNumberImg = null;
    target.llCustomerCredentType = null;
    target.customIdNumber = null;
    target.tvReginal = null;
    target.customReginalImg = null;
    target.llCustomReginal = null;
    target.customHomeAddress = null;
    target.tvCarShow = null;
    target.customCarImg = null;
    target.llCustomCar = null;
    target.lineCarShow = null;
    target.customEmail = null;
    target.customRemark = null;
  }
}

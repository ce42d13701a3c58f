/*
 * Finds each of the row's six views by id, assigns it to the matching field of the item, and
 * clears them all on unbind.
 */
package com.sollevia.crm.fragment.customerhomemembers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.crm.R;

public class CustomerHomeMembersItem_ViewBinding implements Unbinder {
  private CustomerHomeMembersItem target;

  /**
   * With one argument the item is both the target and the view searched, since the views are its
   * own children.
   */
  public CustomerHomeMembersItem_ViewBinding(CustomerHomeMembersItem target) {
    this(target, target);
  }

  public CustomerHomeMembersItem_ViewBinding(CustomerHomeMembersItem target, View source) {
    this.target = target;

    target.ivHomeMemberHeadProtrait = Utils.findRequiredViewAsType(source, R.id.iv_home_member_head_protrait, "field 'ivHomeMemberHeadProtrait'", ImageView.class);
    target.tvHomeMemberName = Utils.findRequiredViewAsType(source, R.id.tv_home_member_name, "field 'tvHomeMemberName'", TextView.class);
    target.tvHomeMemberRelationship = Utils.findRequiredViewAsType(source, R.id.tv_home_member_relationship, "field 'tvHomeMemberRelationship'", TextView.class);
    target.btnHomeMemberModifyInfo = Utils.findRequiredViewAsType(source, R.id.btn_home_member_modify_info, "field 'btnHomeMemberModifyInfo'", BxsCommonButton.class);
    // The top line is kept as a plain View, so it is looked up without a type check.
    target.viewHomeMemberTopLine = Utils.findRequiredView(source, R.id.view_home_member_top_line, "field 'viewHomeMemberTopLine'");
    target.tvHomeMemberTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_member_title, "field 'tvHomeMemberTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerHomeMembersItem target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeMemberHeadProtrait = null;
    target.tvHomeMemberName = null;
    target.tvHomeMemberRelationship = null;
    target.btnHomeMemberModifyInfo = null;
    target.viewHomeMemberTopLine = null;
    target.tvHomeMemberTitle = null;
  }
}

/*
 * Binds the fragment's list and add-member bar from its content view by id, and clears them again
 * on unbind. findRequiredViewAsType fails when a view is missing or has the wrong type, and a
 * second unbind throws because the target is already null.
 */
package com.sollevia.crm.fragment.customerhomemembers;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.crm.R;

public class CustomerHomeMembersFragment_ViewBinding implements Unbinder {
  private CustomerHomeMembersFragment target;

  public CustomerHomeMembersFragment_ViewBinding(CustomerHomeMembersFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
    target.rlFragmentAddHomeMember = Utils.findRequiredViewAsType(source, R.id.rl_fragment_add_home_member, "field 'rlFragmentAddHomeMember'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomerHomeMembersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlFragmentAddHomeMember = null;
  }
}

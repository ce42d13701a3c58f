/*
 * Binds the two view fields of a MinePrivilegeItem by looking both ids up under a root view, and
 * nulls them on unbind, which may be called only once.
 */
package com.sollevia.wybx.module.me.mvp.personalcenter.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MinePrivilegeItem_ViewBinding implements Unbinder {
  private MinePrivilegeItem target;

  /**
   * Searches the item's own view tree for both ids.
   */
  public MinePrivilegeItem_ViewBinding(MinePrivilegeItem target) {
    this(target, target);
  }

  public MinePrivilegeItem_ViewBinding(MinePrivilegeItem target, View source) {
    this.target = target;

    target.imvMinePrivilege = Utils.findRequiredViewAsType(source, R.id.imv_mine_privilege, "field 'imvMinePrivilege'", ImageView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tvPeopleCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MinePrivilegeItem target = this.target;
    // A repeated unbind throws here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMinePrivilege = null;
    target.tvPeopleCount = null;
  }
}

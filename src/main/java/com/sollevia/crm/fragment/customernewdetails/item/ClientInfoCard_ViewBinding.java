package com.sollevia.crm.fragment.customernewdetails.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.crm.R;

public class ClientInfoCard_ViewBinding implements Unbinder {
  private ClientInfoCard target;

  /**
   * Uses the card as its own root, so views are looked up inside the card's own inflated
   * hierarchy.
   */
  public ClientInfoCard_ViewBinding(ClientInfoCard target) {
    this(target, target);
  }

  public ClientInfoCard_ViewBinding(ClientInfoCard target, View source) {
    this.target = target;

    // All six views are required. A layout lacking any id, or holding another view type there,
    // throws here.
    target.clClientInfo = Utils.findRequiredViewAsType(source, R.id.cl_client_info, "field 'clClientInfo'", ConstraintLayout.class);
    target.ivClientHead = Utils.findRequiredViewAsType(source, R.id.iv_client_head, "field 'ivClientHead'", ImageView.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", BxsCommonButton.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvClientNickName = Utils.findRequiredViewAsType(source, R.id.tv_client_nick_name, "field 'tvClientNickName'", TextView.class);
    target.tvClientCopyName = Utils.findRequiredViewAsType(source, R.id.tv_client_copy_name, "field 'tvClientCopyName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientInfoCard target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clClientInfo = null;
    target.ivClientHead = null;
    target.btnAction = null;
    target.tvClientName = null;
    target.tvClientNickName = null;
    target.tvClientCopyName = null;
  }
}

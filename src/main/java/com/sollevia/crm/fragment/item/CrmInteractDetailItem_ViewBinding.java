/*
 * Connects the eleven view fields of CrmInteractDetailItem to their views by id and releases them
 * on unbind. The constructor resolves each id in the source tree. Utils.findRequiredViewAsType
 * throws, naming the field, if a view is missing or has the wrong class, so the inflated layout
 * and these ids must stay in step. unbind nulls the same fields and succeeds only once.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.tag.WyTag;
import com.sollevia.crm.R;

public class CrmInteractDetailItem_ViewBinding implements Unbinder {
  private CrmInteractDetailItem target;

  /**
   * Uses the item as its own view tree, so the item must already contain the inflated children.
   */
  public CrmInteractDetailItem_ViewBinding(CrmInteractDetailItem target) {
    this(target, target);
  }

  public CrmInteractDetailItem_ViewBinding(CrmInteractDetailItem target, View source) {
    this.target = target;

    target.rlClientInfo = Utils.findRequiredViewAsType(source, R.id.rl_client_info, "field 'rlClientInfo'", RelativeLayout.class);
    target.ivClientIcon = Utils.findRequiredViewAsType(source, R.id.iv_client_icon, "field 'ivClientIcon'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvClientNickName = Utils.findRequiredViewAsType(source, R.id.tv_client_nick_name, "field 'tvClientNickName'", TextView.class);
    target.wtReading = Utils.findRequiredViewAsType(source, R.id.wt_reading, "field 'wtReading'", WyTag.class);
    // Declared as a plain View, so only the id's presence is checked, not the class; any view type
    // with this id satisfies it.
    target.btnCreateProfile = Utils.findRequiredView(source, R.id.btn_create_profile, "field 'btnCreateProfile'");
    target.tvClientTip = Utils.findRequiredViewAsType(source, R.id.tv_client_tip, "field 'tvClientTip'", TextView.class);
    target.llContactClient = Utils.findRequiredViewAsType(source, R.id.ll_contact_client, "field 'llContactClient'", LinearLayout.class);
    target.llClientTip = Utils.findRequiredViewAsType(source, R.id.ll_client_tip, "field 'llClientTip'", LinearLayout.class);
    target.llvClientTrend = Utils.findRequiredViewAsType(source, R.id.llv_client_trend, "field 'llvClientTrend'", LinearListView.class);
    // The nested view must really be a CrmInteractDetailRecommendItem, because bindPaged calls its
    // onAttachData and setParentId.
    target.viewRecommend = Utils.findRequiredViewAsType(source, R.id.view_recommend, "field 'viewRecommend'", CrmInteractDetailRecommendItem.class);
  }

  @Override
  public void unbind() {
    CrmInteractDetailItem target = this.target;
    // Guards against a double unbind; the reference is cleared before the fields so the instance
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClientInfo = null;
    target.ivClientIcon = null;
    target.tvClientName = null;
    target.tvClientNickName = null;
    target.wtReading = null;
    target.btnCreateProfile = null;
    target.tvClientTip = null;
    target.llContactClient = null;
    target.llClientTip = null;
    target.llvClientTrend = null;
    target.viewRecommend = null;
  }
}

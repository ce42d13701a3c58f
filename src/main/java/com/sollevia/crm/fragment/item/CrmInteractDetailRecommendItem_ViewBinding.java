/*
 * Binds the five view fields of CrmInteractDetailRecommendItem by id and clears them on unbind.
 * Each lookup throws, naming the field, if the view is missing or not of the expected class, so
 * the layout must supply these ids with matching types. An instance can be unbound only once.
 */
package com.sollevia.crm.fragment.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.crm.R;

public class CrmInteractDetailRecommendItem_ViewBinding implements Unbinder {
  private CrmInteractDetailRecommendItem target;

  public CrmInteractDetailRecommendItem_ViewBinding(CrmInteractDetailRecommendItem target) {
    this(target, target);
  }

  public CrmInteractDetailRecommendItem_ViewBinding(CrmInteractDetailRecommendItem target,
      View source) {
    this.target = target;

    target.ivRecommendLogo = Utils.findRequiredViewAsType(source, R.id.iv_recommend_logo, "field 'ivRecommendLogo'", ImageView.class);
    // Must be a BxsCommonButton, because onAttachData sets its label and click listener through
    // that type.
    target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btnRecommend'", BxsCommonButton.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendDesc = Utils.findRequiredViewAsType(source, R.id.tv_recommend_desc, "field 'tvRecommendDesc'", TextView.class);
    target.tvRecommendPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price, "field 'tvRecommendPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CrmInteractDetailRecommendItem target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendLogo = null;
    target.btnRecommend = null;
    target.tvRecommendTitle = null;
    target.tvRecommendDesc = null;
    target.tvRecommendPrice = null;
  }
}

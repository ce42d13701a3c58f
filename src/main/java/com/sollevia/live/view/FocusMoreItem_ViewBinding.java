/*
 * ButterKnife binding for FocusMoreItem. The constructor finds the two image views, three text
 * views and the cancel button by id in the source view and assigns them to the target's fields.
 * unbind sets them all back to null and drops the target, so a binding can be released only once.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class FocusMoreItem_ViewBinding implements Unbinder {
  private FocusMoreItem target;

  public FocusMoreItem_ViewBinding(FocusMoreItem target) {
    // The one-argument form uses the item itself as the view to search.
    this(target, target);
  }

  public FocusMoreItem_ViewBinding(FocusMoreItem target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the row layout
    // must contain all six views.
    target.ivFocusHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_live_focus_head_icon, "field 'ivFocusHeadIcon'", ImageView.class);
    target.ivFocusHeadLv = Utils.findRequiredViewAsType(source, R.id.iv_live_focus_head_lv, "field 'ivFocusHeadLv'", ImageView.class);
    target.tvFocusName = Utils.findRequiredViewAsType(source, R.id.tv_live_focus_name, "field 'tvFocusName'", TextView.class);
    target.tvFocusLiveTag = Utils.findRequiredViewAsType(source, R.id.tv_live_focus_live_tag, "field 'tvFocusLiveTag'", TextView.class);
    target.tvFocusDescription = Utils.findRequiredViewAsType(source, R.id.tv_live_focus_description, "field 'tvFocusDescription'", TextView.class);
    target.btnFocusCancel = Utils.findRequiredViewAsType(source, R.id.btn_live_focus_cancel, "field 'btnFocusCancel'", Button.class);
  }

  @Override
  public void unbind() {
    FocusMoreItem target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFocusHeadIcon = null;
    target.ivFocusHeadLv = null;
    target.tvFocusName = null;
    target.tvFocusLiveTag = null;
    target.tvFocusDescription = null;
    target.btnFocusCancel = null;
  }
}

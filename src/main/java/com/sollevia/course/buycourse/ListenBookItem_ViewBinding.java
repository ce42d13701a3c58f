/*
 * Binds the five view fields of the audiobook row by id when constructed, and nulls them in
 * unbind. The one-argument form uses the row as its own source view. Each lookup throws if the id
 * is absent or the view type differs, which keeps the layout and the annotated fields in step.
 */
package com.sollevia.course.buycourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class ListenBookItem_ViewBinding implements Unbinder {
  private ListenBookItem target;

  public ListenBookItem_ViewBinding(ListenBookItem target) {
    this(target, target);
  }

  public ListenBookItem_ViewBinding(ListenBookItem target, View source) {
    this.target = target;

    target.imvLbIcon = Utils.findRequiredViewAsType(source, R.id.imv_lb_icon, "field 'imvLbIcon'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The lookup succeeds only if ll_content_container is a LinearLayout in the row's layout.
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListenBookItem target = this.target;
    // After the first unbind, target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvLbIcon = null;
    target.tvTag = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.llContentContainer = null;
  }
}

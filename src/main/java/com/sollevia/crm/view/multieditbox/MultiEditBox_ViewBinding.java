/*
 * Fills MultiEditBox's five view fields by looking up their ids in a source view, and nulls them
 * again on unbind. The one-argument constructor uses the box itself as the source, which is the
 * case that ButterKnife.bind(this) in initView uses.
 */
package com.sollevia.crm.view.multieditbox;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class MultiEditBox_ViewBinding implements Unbinder {
  private MultiEditBox target;

  public MultiEditBox_ViewBinding(MultiEditBox target) {
    this(target, target);
  }

  public MultiEditBox_ViewBinding(MultiEditBox target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
    // another type, so the inflated layout must contain all five ids with these types.
    target.llBoxContainer = Utils.findRequiredViewAsType(source, R.id.ll_box_container, "field 'llBoxContainer'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MultiEditBox target = this.target;
    // Unbinding works only once; a second call throws because target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBoxContainer = null;
    target.llAdd = null;
    target.tvAdd = null;
    target.llEmpty = null;
    target.tvEmptyTitle = null;
  }
}

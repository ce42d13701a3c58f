/*
 * Fills MultiTextBox's four view fields from a source view by id and nulls them on unbind; the
 * one-argument constructor uses the box itself as the source.
 */
package com.sollevia.crm.view.multieditbox;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class MultiTextBox_ViewBinding implements Unbinder {
  private MultiTextBox target;

  public MultiTextBox_ViewBinding(MultiTextBox target) {
    this(target, target);
  }

  public MultiTextBox_ViewBinding(MultiTextBox target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    // viewLine is fetched as a plain View, since only its visibility is changed; like the other
    // lookups, it throws IllegalStateException if the id is missing.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    MultiTextBox target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.llContentContainer = null;
    target.viewLine = null;
  }
}

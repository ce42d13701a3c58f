/*
 * Fills SingleEditBox's five view fields by looking up ids in a source view and nulls them on
 * unbind; the one-argument constructor uses the row itself as the source.
 */
package com.sollevia.crm.view.multieditbox;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.edittext.FormEditText;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.crm.R;

public class SingleEditBox_ViewBinding implements Unbinder {
  private SingleEditBox target;

  public SingleEditBox_ViewBinding(SingleEditBox target) {
    this(target, target);
  }

  public SingleEditBox_ViewBinding(SingleEditBox target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is missing or, for typed lookups, when
    // the view has another type.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewLine is only shown or hidden, so a plain View lookup is enough.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.fetContent = Utils.findRequiredViewAsType(source, R.id.fet_content, "field 'fetContent'", FormEditText.class);
    target.ifAction = Utils.findRequiredViewAsType(source, R.id.if_action, "field 'ifAction'", IconFont.class);
  }

  @Override
  public void unbind() {
    SingleEditBox target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.fetContent = null;
    target.ifAction = null;
  }
}

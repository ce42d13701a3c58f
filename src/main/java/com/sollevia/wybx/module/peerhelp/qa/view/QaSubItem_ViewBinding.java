/*
 * Finds QaSubItem's three views by id in the source view and stores them in its fields.
 * findRequiredViewAsType fails with the quoted field name when a view is absent or of another
 * type. unbind nulls the fields again.
 */
package com.sollevia.wybx.module.peerhelp.qa.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class QaSubItem_ViewBinding implements Unbinder {
  private QaSubItem target;

  public QaSubItem_ViewBinding(QaSubItem target) {
    // The item itself is the view searched for the ids.
    this(target, target);
  }

  public QaSubItem_ViewBinding(QaSubItem target, View source) {
    this.target = target;

    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
    target.ivTabBg = Utils.findRequiredViewAsType(source, R.id.iv_tab_bg, "field 'ivTabBg'", ImageView.class);
    target.ivTabShadow = Utils.findRequiredViewAsType(source, R.id.iv_tab_shadow, "field 'ivTabShadow'", ImageView.class);
  }

  @Override
  public void unbind() {
    QaSubItem target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabName = null;
    target.ivTabBg = null;
    target.ivTabShadow = null;
  }
}

/*
 * Links an InsureMapClassifyItem to its indicator and label views by id; unbind clears both fields
 * again.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class InsureMapClassifyItem_ViewBinding implements Unbinder {
  private InsureMapClassifyItem target;

  public InsureMapClassifyItem_ViewBinding(InsureMapClassifyItem target) {
    this(target, target);
  }

  public InsureMapClassifyItem_ViewBinding(InsureMapClassifyItem target, View source) {
    this.target = target;

    // The indicator field is a plain View, so it is found without a type check; the label must be
    // a TextView.
    target.indicator = Utils.findRequiredView(source, R.id.view_indicator, "field 'indicator'");
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_insure_map_classify, "field 'tvClassify'", TextView.class);
  }

  @Override
  public void unbind() {
    InsureMapClassifyItem target = this.target;
    // The first unbind nulls the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.tvClassify = null;
  }
}

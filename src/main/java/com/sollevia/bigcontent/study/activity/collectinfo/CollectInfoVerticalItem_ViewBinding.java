/*
 * ButterKnife binding that fills the item's tvContent field from a source view and clears it again
 * on unbind.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class CollectInfoVerticalItem_ViewBinding implements Unbinder {
  private CollectInfoVerticalItem target;

  public CollectInfoVerticalItem_ViewBinding(CollectInfoVerticalItem target) {
    // The one-argument form searches the item itself for the label view.
    this(target, target);
  }

  public CollectInfoVerticalItem_ViewBinding(CollectInfoVerticalItem target, View source) {
    this.target = target;

    // Throws if the label is missing from the layout or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_collect_info_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectInfoVerticalItem target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    this.target = null;
  }
}

/*
 * Fills HeadlineContentSingleItem's two TextView fields from their ids in a source view and nulls
 * them on unbind. The one-argument constructor, with the item as its own source, serves
 * ButterKnife.bind(this).
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class HeadlineContentSingleItem_ViewBinding implements Unbinder {
  private HeadlineContentSingleItem target;

  public HeadlineContentSingleItem_ViewBinding(HeadlineContentSingleItem target) {
    this(target, target);
  }

  public HeadlineContentSingleItem_ViewBinding(HeadlineContentSingleItem target, View source) {
    this.target = target;

    target.tvHeadlineTag = Utils.findRequiredViewAsType(source, R.id.tv_headline_tag, "field 'tvHeadlineTag'", TextView.class);
    target.tvHeadlineMsg = Utils.findRequiredViewAsType(source, R.id.tv_headline_msg, "field 'tvHeadlineMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadlineContentSingleItem target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadlineTag = null;
    target.tvHeadlineMsg = null;
  }
}

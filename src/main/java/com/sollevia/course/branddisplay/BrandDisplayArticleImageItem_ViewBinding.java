/*
 * Binds the two view fields of the image article row by id when constructed, and nulls them again
 * in unbind. A binding can be released only once.
 */
package com.sollevia.course.branddisplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class BrandDisplayArticleImageItem_ViewBinding implements Unbinder {
  private BrandDisplayArticleImageItem target;

  public BrandDisplayArticleImageItem_ViewBinding(BrandDisplayArticleImageItem target) {
    // The row is its own root view, so it serves as both the target and the view searched for ids.
    this(target, target);
  }

  public BrandDisplayArticleImageItem_ViewBinding(BrandDisplayArticleImageItem target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the found view is of another type.
    target.imvCover = Utils.findRequiredViewAsType(source, R.id.imv_cover, "field 'imvCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandDisplayArticleImageItem target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvCover = null;
    target.tvTitle = null;
  }
}

/*
 * Binds the three view fields of the text article row by id when constructed. unbind nulls the
 * stored target and then each field, so a binding can be cleared only once.
 */
package com.sollevia.course.branddisplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class BrandDisplayArticleTextItem_ViewBinding implements Unbinder {
  private BrandDisplayArticleTextItem target;

  public BrandDisplayArticleTextItem_ViewBinding(BrandDisplayArticleTextItem target) {
    // The row view is both the target and the view searched for ids.
    this(target, target);
  }

  public BrandDisplayArticleTextItem_ViewBinding(BrandDisplayArticleTextItem target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a different view type, so the layout
    // and the fields must stay in step.
    target.imvArticleIcon = Utils.findRequiredViewAsType(source, R.id.imv_article_icon, "field 'imvArticleIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandDisplayArticleTextItem target = this.target;
    // Guard against a repeated unbind, which would otherwise work on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvArticleIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}

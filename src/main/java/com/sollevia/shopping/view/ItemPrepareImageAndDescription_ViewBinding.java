/*
 * Binds and unbinds the five child views of ItemPrepareImageAndDescription. The constructor looks
 * up the cover, title and time views, plus the sign-up tag and count views by the tag_sign_up and
 * tv_sign_up_num ids, and stores them in the item's fields. unbind nulls them once.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.live.R;

public class ItemPrepareImageAndDescription_ViewBinding implements Unbinder {
  private ItemPrepareImageAndDescription target;

  public ItemPrepareImageAndDescription_ViewBinding(ItemPrepareImageAndDescription target) {
    // Passing the item twice makes its own view tree the lookup source.
    this(target, target);
  }

  public ItemPrepareImageAndDescription_ViewBinding(ItemPrepareImageAndDescription target,
      View source) {
    this.target = target;

    target.coverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The sign-up tag is requested as a WyTag, so a view of another type under this id makes the
    // lookup throw.
    target.tagSignUp = Utils.findRequiredViewAsType(source, R.id.tag_sign_up, "field 'tagSignUp'", WyTag.class);
    target.tvSignUpNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_num, "field 'tvSignUpNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemPrepareImageAndDescription target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImage = null;
    target.title = null;
    target.time = null;
    target.tagSignUp = null;
    target.tvSignUpNum = null;
  }
}

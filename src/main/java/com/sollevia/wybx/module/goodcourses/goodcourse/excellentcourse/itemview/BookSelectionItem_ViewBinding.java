/*
 * Links the four view fields of BookSelectionItem to views found by id, and releases them on
 * unbind.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class BookSelectionItem_ViewBinding implements Unbinder {
  private BookSelectionItem target;

  /**
   * target is passed both as the owner of the fields and as the view searched for the ids.
   */
  public BookSelectionItem_ViewBinding(BookSelectionItem target) {
    this(target, target);
  }

  public BookSelectionItem_ViewBinding(BookSelectionItem target, View source) {
    this.target = target;

    target.tvBookHandpicked = Utils.findRequiredViewAsType(source, R.id.tv_book_handpicked, "field 'tvBookHandpicked'", TextView.class);
    target.tvBookHandpickedMore = Utils.findRequiredViewAsType(source, R.id.tv_book_handpicked_more, "field 'tvBookHandpickedMore'", TextView.class);
    target.rvBookHandpicked = Utils.findRequiredViewAsType(source, R.id.rv_book_handpicked, "field 'rvBookHandpicked'", RecyclerView.class);
    // The block's root is looked up under rl_book_handpicked and must have type BookSelectionItem,
    // or findRequiredViewAsType throws.
    target.rlBookHandpicked = Utils.findRequiredViewAsType(source, R.id.rl_book_handpicked, "field 'rlBookHandpicked'", BookSelectionItem.class);
  }

  @Override
  public void unbind() {
    BookSelectionItem target = this.target;
    // Calling unbind twice throws, as the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBookHandpicked = null;
    target.tvBookHandpickedMore = null;
    target.rvBookHandpicked = null;
    target.rlBookHandpicked = null;
  }
}

/*
 * Wires the views of a BookRankingItem. It finds each view by id under a source view and assigns
 * it to the matching field of the target, and unbind sets those fields back to null.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout must
 * contain every id listed.
 */
package com.sollevia.course.ranking.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class BookRankingItem_ViewBinding implements Unbinder {
  private BookRankingItem target;

  /**
   * Uses the item itself as the root to search, since the item is a View.
   */
  public BookRankingItem_ViewBinding(BookRankingItem target) {
    this(target, target);
  }

  public BookRankingItem_ViewBinding(BookRankingItem target, View source) {
    this.target = target;

    target.imvBookCover = Utils.findRequiredViewAsType(source, R.id.imv_book_cover, "field 'imvBookCover'", ImageView.class);
    target.tvRankingNumber = Utils.findRequiredViewAsType(source, R.id.tv_ranking_number, "field 'tvRankingNumber'", TextView.class);
    target.tvMediaType = Utils.findRequiredViewAsType(source, R.id.tv_media_type, "field 'tvMediaType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlContentContainer = Utils.findRequiredViewAsType(source, R.id.rl_content_container, "field 'rlContentContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BookRankingItem target = this.target;
    // A second unbind call throws instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a repeat call hits the
    // check above.
    this.target = null;

    target.imvBookCover = null;
    target.tvRankingNumber = null;
    target.tvMediaType = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPrice = null;
    target.rlContentContainer = null;
  }
}

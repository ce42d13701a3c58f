/*
 * Binds the list view of BookRankingListActivity by id and releases it later. The single-argument
 * constructor searches the activity's decor view. unbind nulls the field and may run only once.
 */
package com.sollevia.course.ranking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.course.R;

public class BookRankingListActivity_ViewBinding implements Unbinder {
  private BookRankingListActivity target;

  public BookRankingListActivity_ViewBinding(BookRankingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookRankingListActivity_ViewBinding(BookRankingListActivity target, View source) {
    this.target = target;

    target.srlBookRanking = Utils.findRequiredViewAsType(source, R.id.srl_book_ranking, "field 'srlBookRanking'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BookRankingListActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlBookRanking = null;
  }
}

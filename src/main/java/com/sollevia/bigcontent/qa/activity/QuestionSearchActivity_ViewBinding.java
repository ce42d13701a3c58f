/*
 * Binds QuestionSearchActivity's list, load-more container, bottom bar and ask button to its
 * fields, searching the window's decor view unless a root is given. The bottom bar uses
 * findRequiredView because its field is a plain View, and the others are cast to their declared
 * types. A missing id fails at bind time.
 */
package com.sollevia.bigcontent.qa.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.bigcontent.R;

public class QuestionSearchActivity_ViewBinding implements Unbinder {
  private QuestionSearchActivity target;

  public QuestionSearchActivity_ViewBinding(QuestionSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionSearchActivity_ViewBinding(QuestionSearchActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.mBottomContainer = Utils.findRequiredView(source, R.id.bottom_container, "field 'mBottomContainer'");
    target.mBtnAsk = Utils.findRequiredViewAsType(source, R.id.ask, "field 'mBtnAsk'", Button.class);
  }

  @Override
  public void unbind() {
    QuestionSearchActivity target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.loadMoreListViewContainer = null;
    target.mBottomContainer = null;
    target.mBtnAsk = null;
  }
}

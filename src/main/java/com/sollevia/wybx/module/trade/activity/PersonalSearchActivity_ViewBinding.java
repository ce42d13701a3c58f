/*
 * Binds five views of PersonalSearchActivity: it finds each id in a source view, checks that
 * view's type, and stores it in the matching field. unbind clears those fields again. The
 * one-argument constructor uses the activity's window decor view as the source. An id that is
 * missing or has the wrong type fails while the binding is being built, with the field name in the
 * error.
 */
package com.sollevia.wybx.module.trade.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;

public class PersonalSearchActivity_ViewBinding implements Unbinder {
  private PersonalSearchActivity target;

  /**
   * Searches the whole window, so every bound id has to exist in the activity's content once its
   * layout has been set.
   */
  public PersonalSearchActivity_ViewBinding(PersonalSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalSearchActivity_ViewBinding(PersonalSearchActivity target, View source) {
    this.target = target;

    target.tvHistoryLabel = Utils.findRequiredViewAsType(source, R.id.search_history_label, "field 'tvHistoryLabel'", TextView.class);
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.personal_search_history, "field 'llHistory'", LinearLayout.class);
    target.lvSearchResultTrade = Utils.findRequiredViewAsType(source, R.id.personal_search_result, "field 'lvSearchResultTrade'", ListView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    PersonalSearchActivity target = this.target;
    // A binding can be cleared only once. A second unbind call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.tvHistoryLabel = null;
    target.tagHistory = null;
    target.llHistory = null;
    target.lvSearchResultTrade = null;
    target.loadMoreListViewContainer = null;
  }
}

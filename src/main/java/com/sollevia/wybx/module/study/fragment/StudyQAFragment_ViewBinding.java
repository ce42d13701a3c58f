/*
 * Binds six view fields of StudyQAFragment and routes clicks on the ask button to its askClick
 * method, then undoes both in unbind. Each lookup throws with the quoted description if the view
 * is missing or has the wrong type. The ask button is kept in a field, so unbind can remove the
 * listener that holds the fragment.
 */
package com.sollevia.wybx.module.study.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudySubTabView;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class StudyQAFragment_ViewBinding implements Unbinder {
  private StudyQAFragment target;

  /**
   * Kept only so unbind can detach the click listener, which captures the fragment.
   */
  private View askButton;

  public StudyQAFragment_ViewBinding(final StudyQAFragment target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSubTabView = Utils.findRequiredViewAsType(source, R.id.sub_tab, "field 'mSubTabView'", StudySubTabView.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PtrFrameLayout.class);
    target.mLoadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'mLoadMoreContainer'", LoadMoreListViewContainer.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mBackTop'", ImageView.class);
    askButton = Utils.findRequiredView(source, R.id.ask, "method 'askClick'");
    // DebouncingOnClickListener ignores further clicks that arrive before the previous one has
    // finished being handled, so rapid taps call askClick only once.
    askButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.askClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a repeated unbind throw instead of running again.
    StudyQAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyLayout = null;
    target.mSubTabView = null;
    target.mPtr = null;
    target.mLoadMoreContainer = null;
    target.mListView = null;
    target.mBackTop = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // class.
    askButton.setOnClickListener(null);
    askButton = null;
  }
}

/*
 * Sets the five view fields of AskTitleFragment from a root view, one for each of its @BindView
 * ids. Each lookup fails if its id is missing or the view has the wrong type. unbind clears the
 * same fields and can run only once.
 */
package com.sollevia.wybx.module.qa.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.view.AnswerAddImgView;

public class AskTitleFragment_ViewBinding implements Unbinder {
  private AskTitleFragment target;

  public AskTitleFragment_ViewBinding(AskTitleFragment target, View source) {
    this.target = target;

    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.mLoadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'mLoadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvSearchSuggest = Utils.findRequiredViewAsType(source, R.id.lv_search_suggest, "field 'lvSearchSuggest'", ListView.class);
    target.answerAddImgView = Utils.findRequiredViewAsType(source, R.id.answerAddImgView, "field 'answerAddImgView'", AnswerAddImgView.class);
  }

  @Override
  public void unbind() {
    AskTitleFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitle = null;
    target.tvTitleLeft = null;
    target.mLoadMoreContainer = null;
    target.lvSearchSuggest = null;
    target.answerAddImgView = null;
  }
}

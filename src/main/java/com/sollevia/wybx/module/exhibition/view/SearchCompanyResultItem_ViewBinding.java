/*
 * Links the suggestion TextView of a SearchCompanyResultItem by id, and unlinks it through unbind.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SearchCompanyResultItem_ViewBinding implements Unbinder {
  private SearchCompanyResultItem target;

  public SearchCompanyResultItem_ViewBinding(SearchCompanyResultItem target) {
    this(target, target);
  }

  public SearchCompanyResultItem_ViewBinding(SearchCompanyResultItem target, View source) {
    this.target = target;

    // Throws an exception naming tvSuggestionContent if the id is missing or is not a TextView.
    target.tvSuggestionContent = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_content, "field 'tvSuggestionContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCompanyResultItem target = this.target;
    // unbind works once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggestionContent = null;
  }
}

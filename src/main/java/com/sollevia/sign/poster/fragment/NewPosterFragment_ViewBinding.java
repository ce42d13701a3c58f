/*
 * Attaches the view with id srl_new_poster under the given root to NewPosterFragment's
 * srlNewPoster, failing if absent or not a BxsSmartRefreshLayout; unbind nulls that field and the
 * stored fragment, and calling it twice throws IllegalStateException.
 */
package com.sollevia.sign.poster.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.sign.R;

public class NewPosterFragment_ViewBinding implements Unbinder {
  private NewPosterFragment fragment;

  public NewPosterFragment_ViewBinding(NewPosterFragment fragment, View source) {
    this.fragment = fragment;
    fragment.srlNewPoster = Utils.findRequiredViewAsType(source, R.id.srl_new_poster, "field 'srlNewPoster'", BxsSmartRefreshLayout.class);
  }

  @Override public void unbind() {
    NewPosterFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;
    fragment.srlNewPoster = null;
  }
}

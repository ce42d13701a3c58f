/*
 * Looks up the grid and the more control by id under a source view and stores them on the target's
 * fields, checking that the grid is a RecyclerView. unbind clears both fields.
 */
package com.sollevia.bigcontent.moneycourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class MoneyCourseBigGuyView_ViewBinding implements Unbinder {
  private MoneyCourseBigGuyView target;

  public MoneyCourseBigGuyView_ViewBinding(MoneyCourseBigGuyView target) {
    // The view acts as its own source, which matches ButterKnife.bind(this) in the view.
    this(target, target);
  }

  public MoneyCourseBigGuyView_ViewBinding(MoneyCourseBigGuyView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadMore = Utils.findRequiredView(source, R.id.rl_more, "field 'mLoadMore'");
  }

  @Override
  public void unbind() {
    MoneyCourseBigGuyView target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadMore = null;
  }
}

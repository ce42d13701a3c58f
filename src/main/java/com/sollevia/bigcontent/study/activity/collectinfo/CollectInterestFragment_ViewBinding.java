/*
 * ButterKnife binding that looks up the interest grid in the content view and nulls the field
 * again on unbind.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class CollectInterestFragment_ViewBinding implements Unbinder {
  private CollectInterestFragment target;

  public CollectInterestFragment_ViewBinding(CollectInterestFragment target, View source) {
    this.target = target;

    // Throws if the view is absent from the layout or is not a RecyclerView.
    target.rvInterest = Utils.findRequiredViewAsType(source, R.id.rv_collect_info_interest, "field 'rvInterest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectInterestFragment target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvInterest = null;

    this.target = null;
  }
}

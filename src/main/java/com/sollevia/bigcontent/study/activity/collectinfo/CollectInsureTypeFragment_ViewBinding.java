/*
 * ButterKnife binding that looks up the fragment's RecyclerView in the content view and nulls it
 * again on unbind.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class CollectInsureTypeFragment_ViewBinding implements Unbinder {
  private CollectInsureTypeFragment target;

  public CollectInsureTypeFragment_ViewBinding(CollectInsureTypeFragment target, View source) {
    this.target = target;

    // Throws if the view is absent from the layout or is not a RecyclerView.
    target.rvInsureType = Utils.findRequiredViewAsType(source, R.id.rv_collect_info_insure_type, "field 'rvInsureType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectInsureTypeFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvInsureType = null;

    this.target = null;
  }
}

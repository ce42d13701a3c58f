/*
 * ButterKnife binding that looks up the purpose list in the content view and nulls the field again
 * on unbind.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class CollectPurposeFragment_ViewBinding implements Unbinder {
  private CollectPurposeFragment target;

  public CollectPurposeFragment_ViewBinding(CollectPurposeFragment target, View source) {
    this.target = target;

    // Throws if the view is absent from the layout or is not a RecyclerView.
    target.rvPurpose = Utils.findRequiredViewAsType(source, R.id.rv_collect_info_purpose, "field 'rvPurpose'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectPurposeFragment target = this.target;
    // Calling unbind a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPurpose = null;

    this.target = null;
  }
}

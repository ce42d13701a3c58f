/*
 * Looks up the BxsSmartRefreshLayout and ImageView from the fragment's root view into its fields,
 * and nulls them again on unbind.
 */
package com.sollevia.bigcontent.study.fragment.qatab;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class MvpQATabFragment_ViewBinding implements Unbinder {
  private MvpQATabFragment target;

  public MvpQATabFragment_ViewBinding(MvpQATabFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain both ids.
    target.srlStudyQa = Utils.findRequiredViewAsType(source, R.id.srl_study_qa, "field 'srlStudyQa'", BxsSmartRefreshLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    MvpQATabFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlStudyQa = null;
    target.ivBackTop = null;
  }
}

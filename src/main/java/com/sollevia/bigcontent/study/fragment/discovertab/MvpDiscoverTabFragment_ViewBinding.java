/*
 * Binds three views from a fragment's root view into its fields, and clears them again on unbind.
 * The constructor looks up each id as a required view of the stated type. unbind nulls the same
 * fields and is allowed once per binding.
 */
package com.sollevia.bigcontent.study.fragment.discovertab;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class MvpDiscoverTabFragment_ViewBinding implements Unbinder {
  private MvpDiscoverTabFragment target;

  public MvpDiscoverTabFragment_ViewBinding(MvpDiscoverTabFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes findRequiredViewAsType throw, and the error
    // message names the field.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.srlDiscover = Utils.findRequiredViewAsType(source, R.id.srl_study_discover_module, "field 'srlDiscover'", BxsSmartRefreshLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    MvpDiscoverTabFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.srlDiscover = null;
    target.ivBackTop = null;
  }
}

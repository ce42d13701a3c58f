/*
 * Butterknife binder for MvpStudyFocusFragment. The constructor looks up five views in the
 * inflated source by resource id and assigns them to the fragment's fields. unbind nulls those
 * fields again and can run only once per binder.
 */
package com.sollevia.bigcontent.study.fragment.studyfocus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.bigcontent.R;

public class MvpStudyFocusFragment_ViewBinding implements Unbinder {
  private MvpStudyFocusFragment target;

  public MvpStudyFocusFragment_ViewBinding(MvpStudyFocusFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the
    // layout or the view has another class, so a layout change surfaces here at bind time.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.srlFocus = Utils.findRequiredViewAsType(source, R.id.srl_study_focus_module, "field 'srlFocus'", BxsSmartRefreshLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.rlTopTrumpet = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_trumpet, "field 'rlTopTrumpet'", RelativeLayout.class);
    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MvpStudyFocusFragment target = this.target;
    // The target is read and then cleared before the fields are nulled, so a second unbind throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.srlFocus = null;
    target.ivBackTop = null;
    target.rlTopTrumpet = null;
    target.nsvContainer = null;
  }
}

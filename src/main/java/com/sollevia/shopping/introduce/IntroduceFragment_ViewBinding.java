/*
 * ButterKnife view binder for IntroduceFragment. The constructor looks up seven views by resource
 * id in source and assigns them to the fragment's fields, and unbind nulls those same fields.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field
 * in its message.
 */
package com.sollevia.shopping.introduce;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.shopping.view.BubbleCourseView;
import com.sollevia.shopping.view.BubbleProductView;
import com.sollevia.shopping.view.LiveShoppingInputView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.live.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
  private IntroduceFragment target;

  public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    target.viewInput = Utils.findRequiredViewAsType(source, R.id.view_input, "field 'viewInput'", LiveShoppingInputView.class);
    target.bvProduct = Utils.findRequiredViewAsType(source, R.id.bv_product, "field 'bvProduct'", BubbleProductView.class);
    target.bvCourse = Utils.findRequiredViewAsType(source, R.id.bv_course, "field 'bvCourse'", BubbleCourseView.class);
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btn_sign_up, "field 'btnSignUp'", BxsCommonButton.class);
    target.flSignUp = Utils.findRequiredViewAsType(source, R.id.fl_sign_up, "field 'flSignUp'", FrameLayout.class);
    target.flToolBar = Utils.findRequiredViewAsType(source, R.id.fl_tool_bar, "field 'flToolBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IntroduceFragment target = this.target;
    // Clearing target before nulling the fields makes unbind one-shot: a repeat call hits this
    // null check and throws IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so it does not keep
    // destroyed views reachable.
    target.smartRefreshLayout = null;
    target.viewInput = null;
    target.bvProduct = null;
    target.bvCourse = null;
    target.btnSignUp = null;
    target.flSignUp = null;
    target.flToolBar = null;
  }
}

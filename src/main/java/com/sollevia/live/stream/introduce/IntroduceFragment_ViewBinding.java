/*
 * Butter Knife binder that looks up six required views under the given root and stores them in
 * IntroduceFragment's fields, then clears those fields on unbind. Utils.findRequiredViewAsType
 * throws if an id is missing or its view has the wrong type, so the constructor either binds every
 * field or fails.
 */
package com.sollevia.live.stream.introduce;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.live.common.view.bubble.BubbleCourseView;
import com.sollevia.live.common.view.bubble.BubbleGiftView;
import com.sollevia.live.common.view.bubble.BubbleProductView;
import com.sollevia.live.stream.view.LiveShoppingInputView;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class IntroduceFragment_ViewBinding implements Unbinder {
  private IntroduceFragment target;

  public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(
        source, R.id.srl_layout, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    target.viewInput = Utils.findRequiredViewAsType(
        source, R.id.view_input, "field 'viewInput'", LiveShoppingInputView.class);
    target.bvProduct = Utils.findRequiredViewAsType(
        source, R.id.bv_product, "field 'bvProduct'", BubbleProductView.class);
    target.bvCourse = Utils.findRequiredViewAsType(
        source, R.id.bv_course, "field 'bvCourse'", BubbleCourseView.class);
    target.bvProductGift = Utils.findRequiredViewAsType(
        source, R.id.bv_product_gift, "field 'bvProductGift'", BubbleGiftView.class);
    target.flToolBar = Utils.findRequiredViewAsType(
        source, R.id.fl_tool_bar, "field 'flToolBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IntroduceFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes any later unbind call hit
    // the check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.viewInput = null;
    target.bvProduct = null;
    target.bvCourse = null;
    target.bvProductGift = null;
    target.flToolBar = null;
  }
}

/*
 * Binds each of the fragment's seven annotated view fields to its id in the inflated root view,
 * and unbind sets them all back to null. It keeps the fragment as its target, so bind must come
 * before unbind, and unbind is allowed only once.
 */
package com.sollevia.live.stream.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.live.common.view.bubble.BubbleCourseView;
import com.sollevia.live.common.view.bubble.BubbleGiftView;
import com.sollevia.live.common.view.bubble.BubbleProductView;
import com.sollevia.live.common.view.bubble.BubbleRedPackView;
import com.sollevia.live.stream.view.LiveShoppingInputView;

public class BaseInteractFragment_ViewBinding implements Unbinder {
  private BaseInteractFragment target;

  public BaseInteractFragment_ViewBinding(BaseInteractFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from the layout or the view has the wrong
    // type, naming the field in the error.
    target.rvInteract = Utils.findRequiredViewAsType(source, R.id.rv_interact, "field 'rvInteract'", RecyclerView.class);
    target.viewInput = Utils.findRequiredViewAsType(source, R.id.view_input, "field 'viewInput'", LiveShoppingInputView.class);
    target.bvProduct = Utils.findRequiredViewAsType(source, R.id.bv_product, "field 'bvProduct'", BubbleProductView.class);
    target.bvCourse = Utils.findRequiredViewAsType(source, R.id.bv_course, "field 'bvCourse'", BubbleCourseView.class);
    target.bvProductGift = Utils.findRequiredViewAsType(source, R.id.bv_product_gift, "field 'bvProductGift'", BubbleGiftView.class);
    target.bvRedPack = Utils.findRequiredViewAsType(source, R.id.bv_redpack, "field 'bvRedPack'", BubbleRedPackView.class);
    target.llNewMsg = Utils.findRequiredViewAsType(source, R.id.ll_live_shop_new_message, "field 'llNewMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseInteractFragment target = this.target;
    // A second unbind throws IllegalStateException, because the target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInteract = null;
    target.viewInput = null;
    target.bvProduct = null;
    target.bvCourse = null;
    target.bvProductGift = null;
    target.bvRedPack = null;
    target.llNewMsg = null;
  }
}

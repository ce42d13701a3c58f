/*
 * Binds BaseInteractFragment's message list, input view, three bubble views and new-message bar
 * from the fragment's root view. unbind nulls each of these fields. Each field is required:
 * ButterKnife throws when an id is missing from the layout or has another view type, and the
 * quoted field name appears in that error. Each binding holds its fragment only until unbind, so
 * calling unbind twice throws.
 */
package com.sollevia.shopping;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.shopping.view.BubbleCourseView;
import com.sollevia.shopping.view.BubbleProductView;
import com.sollevia.shopping.view.BubbleRedPackView;
import com.sollevia.shopping.view.LiveShoppingInputView;
import com.sollevia.live.R;

public class BaseInteractFragment_ViewBinding implements Unbinder {
    private BaseInteractFragment target;

    /**
     * The view passed in is the root that all six ids are searched under. Its layout must contain
     * every one of them.
     */
    public BaseInteractFragment_ViewBinding(BaseInteractFragment baseInteractFragment, View view) {
        this.target = baseInteractFragment;
        baseInteractFragment.rvInteract = Utils.findRequiredViewAsType(view, R.id.rv_interact, "field 'rvInteract'", RecyclerView.class);
        baseInteractFragment.viewInput = Utils.findRequiredViewAsType(view, R.id.view_input, "field 'viewInput'", LiveShoppingInputView.class);
        baseInteractFragment.bvProduct = Utils.findRequiredViewAsType(view, R.id.bv_product, "field 'bvProduct'", BubbleProductView.class);
        baseInteractFragment.bvCourse = Utils.findRequiredViewAsType(view, R.id.bv_course, "field 'bvCourse'", BubbleCourseView.class);
        baseInteractFragment.bvRedPack = Utils.findRequiredViewAsType(view, R.id.bv_redpack, "field 'bvRedPack'", BubbleRedPackView.class);
        baseInteractFragment.llNewMsg = Utils.findRequiredViewAsType(view, R.id.ll_live_shop_new_message, "field 'llNewMsg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseInteractFragment baseInteractFragment = this.target;
        if (baseInteractFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are nulled, so the check above stops any later
        // unbind.
        this.target = null;
        baseInteractFragment.rvInteract = null;
        baseInteractFragment.viewInput = null;
        baseInteractFragment.bvProduct = null;
        baseInteractFragment.bvCourse = null;
        baseInteractFragment.bvRedPack = null;
        baseInteractFragment.llNewMsg = null;
    }
}

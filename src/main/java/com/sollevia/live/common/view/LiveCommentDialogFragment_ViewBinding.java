/*
 * Fills the comment dialog's two view fields from an inflated view and clears them again on
 * unbind. Each lookup is required and type-checked, so a layout without either id fails at bind
 * time rather than later.
 */
package com.sollevia.live.common.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

public class LiveCommentDialogFragment_ViewBinding implements Unbinder {
    private LiveCommentDialogFragment target;

    /**
     * Binds against the passed view, not the fragment itself, because the fragment's views live in
     * its inflated layout.
     */
    public LiveCommentDialogFragment_ViewBinding(LiveCommentDialogFragment target, View source) {
        this.target = target;

        target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.key_board_layout, "field 'keyBoardLayout'", KeyBoardLayout.class);
        target.bxsInputBoxView = Utils.findRequiredViewAsType(source, R.id.view_bxs_input_box, "field 'bxsInputBoxView'", BxsInputBoxView.class);
    }

    @Override
    public void unbind() {
        LiveCommentDialogFragment target = this.target;
        // The target is dropped first, so a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyBoardLayout = null;
        target.bxsInputBoxView = null;
    }
}

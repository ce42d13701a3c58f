/*
 * Binds UploadView's two error labels and its RecyclerView by id, failing at construction if any
 * of them is missing; unbind clears those fields again.
 */
package com.sollevia.module.ui.imguploader;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;

public class UploadView_ViewBinding implements Unbinder {
    private UploadView target;

    public UploadView_ViewBinding(UploadView target) {
        // Uses the target itself as the view to search, so the lookups run inside UploadView's own
        // hierarchy.
        this(target, target);
    }

    public UploadView_ViewBinding(UploadView target, View source) {
        this.target = target;

        target.tvErrorMsgExternal = Utils.findRequiredViewAsType(source, R.id.tv_error_msg_external, "field 'tvErrorMsgExternal'", TextView.class);
        target.tvErrorMsgInternal = Utils.findRequiredViewAsType(source, R.id.tv_error_msg_internal, "field 'tvErrorMsgInternal'", TextView.class);
        target.rvUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_upload_img, "field 'rvUploadImg'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UploadView target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one nulls the target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvErrorMsgExternal = null;
        target.tvErrorMsgInternal = null;
        target.rvUploadImg = null;
    }
}

/*
 * Binds and releases the five views of UploadFileItem by looking each one up by id under a root
 * view and writing it into the item's fields.
 */
package com.sollevia.bigcontent.upload;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.bigcontent.R;

public class UploadFileItem_ViewBinding implements Unbinder {
    private UploadFileItem target;

    public UploadFileItem_ViewBinding(UploadFileItem target) {
        // The item is its own root, so the lookups search the row's inflated children.
        this(target, target);
    }

    public UploadFileItem_ViewBinding(UploadFileItem target, View source) {
        this.target = target;

        // The order of the lookups does not matter; each call throws with the field name if its id
        // is absent or the view has the wrong type.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_file_time, "field 'tvTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_upload_file_state, "field 'tvState'", TextView.class);
        target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_upload_file_reload, "field 'btnReload'", BxsCommonButton.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_upload_file, "field 'pbProgress'", ProgressBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_upload_file_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadFileItem target = this.target;
        // A second unbind throws because target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvState = null;
        target.btnReload = null;
        target.pbProgress = null;
        target.tvTitle = null;
    }
}

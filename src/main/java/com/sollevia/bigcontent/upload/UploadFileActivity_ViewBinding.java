/*
 * Fills UploadFileActivity's RecyclerView field from its window's decor view and sets it back to
 * null on unbind.
 */
package com.sollevia.bigcontent.upload;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class UploadFileActivity_ViewBinding implements Unbinder {
    private UploadFileActivity target;

    public UploadFileActivity_ViewBinding(UploadFileActivity target) {
        // The decor view is the lookup root, so the content layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public UploadFileActivity_ViewBinding(UploadFileActivity target, View source) {
        this.target = target;

        // Required lookup: the helper throws if the id is missing or the view is not a
        // RecyclerView.
        target.rvUpload = Utils.findRequiredViewAsType(source, R.id.rv_upload_file, "field 'rvUpload'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UploadFileActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvUpload = null;
    }
}

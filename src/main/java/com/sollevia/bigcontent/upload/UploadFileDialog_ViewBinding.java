/*
 * Binds and releases the seven views of UploadFileDialog by looking each one up by id in a root
 * view and assigning it directly to the dialog's package-visible fields.
 */
package com.sollevia.bigcontent.upload;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.bigcontent.R;

public class UploadFileDialog_ViewBinding implements Unbinder {
    private UploadFileDialog target;

    public UploadFileDialog_ViewBinding(UploadFileDialog target) {
        // Searches the dialog window's decor view, so this must be called after the content view
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    public UploadFileDialog_ViewBinding(UploadFileDialog target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type.
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
        target.okBtn = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'okBtn'", BxsCommonButton.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancelBtn'", BxsCommonButton.class);
        target.cbTypeInfo = Utils.findRequiredViewAsType(source, R.id.cb_file_type_info, "field 'cbTypeInfo'", CheckBox.class);
        target.cbTypeProduct = Utils.findRequiredViewAsType(source, R.id.cb_file_type_product, "field 'cbTypeProduct'", CheckBox.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadFileDialog target = this.target;
        // Because target is cleared first, a second unbind throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFileName = null;
        target.tvFileSize = null;
        target.okBtn = null;
        target.cancelBtn = null;
        target.cbTypeInfo = null;
        target.cbTypeProduct = null;
        target.tvDesc = null;
    }
}

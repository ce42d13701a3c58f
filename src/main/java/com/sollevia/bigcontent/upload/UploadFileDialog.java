/*
 * Shows a confirmation dialog for uploading one file. It displays the file's name and size, lets
 * the user pick at most one of two type checkboxes, and passes OK, cancel and checkbox changes to
 * optional listeners. The caller constructs the dialog, calls bindData and the setters, and then
 * shows it. onCreate binds the views and copies the bound name and size into them. The two
 * checkbox handlers keep the boxes mutually exclusive and switch the description text to match the
 * selection.
 */
package com.sollevia.bigcontent.upload;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.bigcontent.R;

public class UploadFileDialog extends Dialog {
    @BindView(R2.id.tv_file_name)   TextView tvFileName;
    @BindView(R2.id.tv_file_size)   TextView tvFileSize;
    @BindView(R2.id.btn_ok)         BxsCommonButton okBtn;
    @BindView(R2.id.btn_cancel)     BxsCommonButton cancelBtn;
    @BindView(R2.id.cb_file_type_info)    CheckBox cbTypeInfo;
    @BindView(R2.id.cb_file_type_product) CheckBox cbTypeProduct;
    @BindView(R2.id.tv_desc)        TextView tvDesc;

    /**
     * These are read only in onCreate, so bindData must run before the dialog is first shown;
     * later calls do not update the labels.
     */
    private String fileName;
    private String fileSize;
    private Context context;

    public interface OkListener {
        void okClick();
    }

    public interface CancelListener {
        void cancelClick();
    }

    public interface InfoCheckedListener {
        void infoCheckedChange(boolean isChecked);
    }

    public interface ProductCheckedListener {
        void productCheckedChange(boolean isChecked);
    }

    /**
     * Each listener is optional; if a listener is null, the matching event does nothing.
     */
    private OkListener okListener;
    private CancelListener cancelListener;
    private InfoCheckedListener infoCheckedListener;
    private ProductCheckedListener productCheckedListener;

    UploadFileDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }

    public void bindData(String fileName, String fileSize) {
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_file_tips);

        ButterKnife.bind(this);
        tvFileName.setText(fileName);
        // A null or empty size is shown as 0.0KB inside the formatted size string.
        tvFileSize.setText(getContext().getString(
                R.string.upload_file_tips_dialog_file_size, TextUtils.isEmpty(fileSize) ? "0.0KB" : fileSize));
        okBtn.setOnClickListener(this::onOkClick);
        cancelBtn.setOnClickListener(this::onCancelClick);
        cbTypeInfo.setOnCheckedChangeListener(this::onInfoCheckedChanged);
        cbTypeProduct.setOnCheckedChangeListener(this::onProductCheckedChanged);
    }

    private void onOkClick(View view) {
        if (okListener != null) {
            okListener.okClick();
        }
    }

    private void onCancelClick(View view) {
        if (cancelListener != null) {
            cancelListener.cancelClick();
        }
    }

    /**
     * Checking this box unchecks the other one, which at once runs onProductCheckedChanged with
     * false. Because this box is already checked at that point, that handler leaves the
     * description alone and only notifies its listener. The default description comes back only
     * when both boxes end up unchecked.
     */
    private void onInfoCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            cbTypeProduct.setChecked(false);
            tvDesc.setText(context.getString(R.string.upload_file_tips_dialog_desc));
        } else if (!cbTypeProduct.isChecked()) {
            tvDesc.setText(context.getString(R.string.upload_file_tips_dialog_desc_default));
        }
        if (infoCheckedListener != null) {
            infoCheckedListener.infoCheckedChange(isChecked);
        }
    }

    /**
     * Works like onInfoCheckedChanged with the roles swapped, so the product description is shown
     * while the product box is checked.
     */
    private void onProductCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            cbTypeInfo.setChecked(false);
            tvDesc.setText(context.getString(R.string.upload_file_tips_dialog_desc_product));
        } else if (!cbTypeInfo.isChecked()) {
            tvDesc.setText(context.getString(R.string.upload_file_tips_dialog_desc_default));
        }
        if (productCheckedListener != null) {
            productCheckedListener.productCheckedChange(isChecked);
        }
    }

    void setOkListener(OkListener listener) {
        this.okListener = listener;
    }

    void setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
    }

    void setInfoCheckedListener(InfoCheckedListener listener) {
        this.infoCheckedListener = listener;
    }

    void setProductCheckedListener(ProductCheckedListener listener) {
        this.productCheckedListener = listener;
    }

    /**
     * Reads views that are bound in onCreate, so calling this before the dialog has been shown
     * fails on a null view.
     */
    boolean isInfoChecked() {
        return cbTypeInfo.isChecked();
    }

    boolean isProductChecked() {
        return cbTypeProduct.isChecked();
    }
}

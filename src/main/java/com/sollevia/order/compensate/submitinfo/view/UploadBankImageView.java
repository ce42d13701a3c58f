/*
 * Shows two image-upload slots, taken from the left and right lists of a CertificateImagePair.
 * Each slot shows its first image, an upload-status label and a drop button. onFinishInflate
 * inflates the layout and binds the views, so the fields are null until then. onAttachData casts
 * the data and hands it to bindModel. When validity is on, an error text appears while either slot
 * is empty.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.ui.imguploader.UploadImage;
import com.sollevia.module.ui.imguploader.UploadManager;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.order.compensate.submitinfo.model.CertificateImagePair;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class UploadBankImageView extends ListItem {

    @BindView(R.id.tv_error_info)
    TextView ivError;

    @BindView(R.id.iv_obverse)
    ImageView ivObverse;
    @BindView(R.id.tv_obverse_status)
    TextView tvObverseStatus;
    @BindView(R.id.iv_obverse_drop)
    ImageView ivObverseDrop;
    @BindView(R.id.iv_reverse)
    ImageView ivReverse;
    @BindView(R.id.tv_reverse_status)
    TextView tvReverseStatus;
    @BindView(R.id.iv_reverse_drop)
    ImageView tvReverseDrop;

    /**
     * Read only inside bindModel, so calling validity changes nothing on screen until the next
     * bind.
     */
    private boolean validityRequired = false;

    public UploadBankImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Status 1 shows the uploading text and 3 shows the failure text. A null image or any other
     * status hides the label.
     */
    private void showUploadStatus(UploadImage uploadViewModel, TextView tvStatus) {
        if (uploadViewModel == null) {
            tvStatus.setVisibility(GONE);
            return;
        }
        int status = uploadViewModel.getUploadStatus();
        if (status == 1) {
            tvStatus.setVisibility(VISIBLE);
            tvStatus.setText(com.sollevia.module.R.string.uploadview_uploading);
        } else if (status == 3) {
            tvStatus.setVisibility(VISIBLE);
            tvStatus.setText(com.sollevia.module.R.string.uploadview_upload_fail);
        } else {
            tvStatus.setVisibility(GONE);
        }
    }

    /**
     * Only the first image of the list is shown, and its local path is used before the server url.
     * An empty list clears the picture.
     */
    private void bindImages(final UploadManager imageList, ImageView ivUpload, ImageView btnDrop) {
        if (imageList.size() > 0) {
            UploadImage image = imageList.get(0);
            String path;
            if (image.getLocalPath() != null) {
                path = image.getLocalPath();
            } else {
                path = image.getServerUrl();
            }

            WYImageLoader.getInstance().display(getContext(), path, ivUpload);
        } else {
            ivUpload.setImageBitmap(null);
        }

        // Posts event 1027 with the whole upload list and this item's position as arg1, leaving
        // the handling to whoever receives it.
        ivUpload.setOnClickListener((View v) -> obtainEvent(1027, imageList).arg1(getPosition()).sendToTarget());

        // The drop button shows only while the slot holds an image. Tapping it calls removeAll on
        // the list and does not rebind this view itself.
        btnDrop.setVisibility(imageList.size() >= 1 ? VISIBLE : GONE);
        btnDrop.setOnClickListener((v) -> imageList.removeAll());
    }

    protected void bindModel(CertificateImagePair cardModel) {
        bindImages(cardModel.getLeftModel(), ivObverse, ivObverseDrop);
        bindImages(cardModel.getRightModel(), ivReverse, tvReverseDrop);
        // Both label calls check size first, so an empty slot passes null and its label is hidden.
        showUploadStatus(cardModel.getLeftModel().size() > 0 ? cardModel.getLeftModel().get(0) : null, tvObverseStatus);
        showUploadStatus(cardModel.getRightModel().size() > 0 ? cardModel.getRightModel().get(0) : null, tvReverseStatus);
        if (validityRequired) {
            // The error shows if either side has no image, and it is hidden once both sides have
            // at least one.
            if (cardModel.getLeftModel().size() == 0 || cardModel.getRightModel().size() == 0) {
                ivError.setVisibility(VISIBLE);
                ivError.setText(getResources().getString(com.sollevia.order.R.string.order_submit_bank_card_not_empty));
            } else {
                ivError.setVisibility(GONE);
            }
        } else {
            ivError.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindModel((CertificateImagePair) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout is inflated with attachToRoot false and then added by hand. ButterKnife.bind
        // has to follow, because the bound views only exist after this line.
        addView(LayoutInflater.from(getContext()).inflate(com.sollevia.order.R.layout.order_upload_bank_image_view, this, false));
        ButterKnife.bind(this);
    }

    public void validity(boolean require) {
        validityRequired = require;
    }
}

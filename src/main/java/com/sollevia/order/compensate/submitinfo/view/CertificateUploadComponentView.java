/*
 * Renders one CertificateImagePair as two image slots, each with a preview, a status label, a
 * remove button and a caption, and turns taps into events for the host. The host sets captions,
 * error text, event ids and the required flag first; onAttachData then calls bindData, which draws
 * both slots, updates the labels, and shows the error when a required side is empty. Each side's
 * server URL from the previous bind is kept in a field, so a side that gains its first URL between
 * two binds triggers an upload-finished event.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.ui.imguploader.UploadImage;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.order.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.order.R;

/**
 * 证件左右两张图片上传
 */
public class CertificateUploadComponentView extends ListItem {

    @BindView(R2.id.tv_error_info)
    TextView ivError;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.tv_left_status)
    TextView tvLeftStatus;
    @BindView(R2.id.iv_left_drop)
    ImageView ivLeftDrop;
    @BindView(R2.id.tv_left_name)
    TextView tvLeftName;

    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.tv_right_status)
    TextView tvRightStatus;
    @BindView(R2.id.iv_right_drop)
    ImageView tvRightDrop;
    @BindView(R2.id.tv_right_name)
    TextView tvRightName;


    /**
     * State carried between binds: required comes from validity, the last URLs hold each side's
     * server URL from the previous bind, and firstBind suppresses upload-finished events on the
     * first bind.
     */
    private boolean required = false;
    private String lastLeftUrl = null;
    private String lastRightUrl = null;
    private boolean firstBind = true;

    /**
     * Event ids come from the host; an upload-finished id of 0 or less turns that event off,
     * because bindData sends it only when the id is above 0.
     */
    private int operateEvent;
    private int retryEvent;
    private int leftUploadFinishEvent;
    private int rightUploadFinishEvent;
    private String leftNameText;
    private String rightNameText;
    private String errorText;


    /**
     * Null means the slot is empty, so the label is hidden; any status other than 1 or 3 hides it
     * too.
     */
    private void setStatusText(UploadImage uploadImage, TextView textView) {
        if (uploadImage == null) {
            textView.setVisibility(View.GONE);
            return;
        }

        int uploadStatus = uploadImage.getUploadStatus();
        // 1: 上传中, 3: 上传失败
        if (uploadStatus == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.uploadview_uploading);
        } else if (uploadStatus == 3){
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.uploadview_upload_fail);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Previews the first image, using its local path when present and its server URL otherwise; an
     * empty model clears the preview. Listeners are set again on every bind so they act on the
     * current pair's models, and the remove button shows only while the model holds an image.
     */
    private void bindImageSlot(com.sollevia.module.ui.imguploader.UploadManager model, ImageView imageView, ImageView dropView) {
        if(model.size() > 0){
            UploadImage uploadImage = model.get(0);
            String uri = uploadImage.getLocalPath() != null ? uploadImage.getLocalPath() : uploadImage.getServerUrl();
            WYImageLoader.getInstance().display(getContext(), uri, imageView);
        }else {
            imageView.setImageBitmap(null);
        }

        imageView.setOnClickListener(v -> {
            dispatchOperateEvent(model, v);
        });

        dropView.setVisibility(model.size() < 1 ? View.GONE : View.VISIBLE);
        dropView.setOnClickListener(v -> clearImages(model, v));
    }
    private static void clearImages(com.sollevia.module.ui.imguploader.UploadManager model, View v){
        model.removeAll();
    }

    /**
     * An empty slot sends retryEvent, the same id as a failed upload; the event carries the model
     * and this item's position as arg1.
     */
    private void dispatchOperateEvent(com.sollevia.module.ui.imguploader.UploadManager model, View v){
        int event;
        if(model.size() > 0){
            UploadImage uploadImage = model.get(0);
            // 2: 上传成功, 3: 上传失败, 其余状态不处理
            if (uploadImage.getUploadStatus() == 2) {
                event = operateEvent;
            } else if (uploadImage.getUploadStatus() == 3) {
                event = retryEvent;
            } else {
                return;
            }
        } else {
            event = retryEvent;
        }

        obtainEvent(event, model).arg1(getPosition()).sendToTarget();
    }

    /**
     * The layout is inflated unattached, added as a child, and only then are the annotated fields
     * bound, because the views exist only once inflated.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.order_certificate_upload_component_view, this, false));
        ButterKnife.bind(this);
    }

    public CertificateUploadComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackground(int leftIcon, int rightIcon) {
        ivLeft.setBackgroundResource(leftIcon);
        ivRight.setBackgroundResource(rightIcon);
    }

    /**
     * These texts are only stored here; they reach the screen on the next bindData.
     */
    public void setConfigData(String leftNameText, String rightNameText, String errorInfo) {
        this.leftNameText = leftNameText;
        this.rightNameText = rightNameText;
        this.errorText = errorInfo;
    }

    public void setImageOperateEvent(int operateEvent, int retryEvent) {
        this.operateEvent = operateEvent;
        this.retryEvent = retryEvent;
    }

    public void setUploadFinishEvent(int leftEvent, int rightEvent) {
        this.leftUploadFinishEvent = leftEvent;
        this.rightUploadFinishEvent = rightEvent;
    }

    /**
     * 是否校验两侧图片均已上传
     *
     * @param required
     */
    public void validity(boolean required) {
        this.required = required;
    }

    @Override
    protected void onAttachData(Object o) {
        bindData((com.sollevia.order.compensate.submitinfo.model.CertificateImagePair) o);
    }

    /**
     * Captions are set before the null check, so a null pair still updates them but leaves images,
     * labels and error text as they were.
     */
    protected void bindData(com.sollevia.order.compensate.submitinfo.model.CertificateImagePair certificateImagePair) {
        tvLeftName.setText(leftNameText);
        tvRightName.setText(rightNameText);

        if (certificateImagePair == null) {
            return;
        }
        bindImageSlot(certificateImagePair.getLeftModel(), ivLeft, ivLeftDrop);
        bindImageSlot(certificateImagePair.getRightModel(), ivRight, tvRightDrop);

        setStatusText(certificateImagePair.getLeftModel().size() > 0 ? certificateImagePair.getLeftModel().get(0) : null, tvLeftStatus);
        setStatusText(certificateImagePair.getRightModel().size() > 0 ? certificateImagePair.getRightModel().get(0) : null, tvRightStatus);
        // Example: the first bind has no left URL and stores null; a later bind finds a left URL,
        // sees last empty and current set, and sends leftUploadFinishEvent once; later binds see a
        // non-empty last URL and send nothing. A URL present on the first bind sends nothing,
        // because firstBind blocks it.
        String currLftUrl = certificateImagePair.getLeftModel().size() > 0 ? certificateImagePair.getLeftModel().get(0).getServerUrl() : null;
        if(!firstBind && TextUtils.isEmpty(lastLeftUrl) && !TextUtils.isEmpty(currLftUrl) && leftUploadFinishEvent > 0){
            obtainEvent(leftUploadFinishEvent, certificateImagePair.getLeftModel()).arg1(getPosition()).sendToTarget();
        }
        lastLeftUrl = currLftUrl;

        String currRightUrl = certificateImagePair.getRightModel().size() > 0 ? certificateImagePair.getRightModel().get(0).getServerUrl() : null;
        if(!firstBind && TextUtils.isEmpty(lastRightUrl) && !TextUtils.isEmpty(currRightUrl) && rightUploadFinishEvent > 0){
            obtainEvent(rightUploadFinishEvent, certificateImagePair.getRightModel()).arg1(getPosition()).sendToTarget();
        }
        lastRightUrl = currRightUrl;

        firstBind = false;

        // With required set, a pair holding one left image and no right image shows errorText;
        // with required unset the error is hidden whatever the models hold.
        if (required && (certificateImagePair.getLeftModel().size() == 0 || certificateImagePair.getRightModel().size() == 0)) {
            ivError.setVisibility(View.VISIBLE);
            ivError.setText(errorText);
        } else {
            ivError.setVisibility(View.GONE);
        }
    }
}

/*
 * Dialog that pages through images in a ViewPager with a title, an "n/m" indicator, a download
 * icon and an upload button. Views are bound in the constructor, so setters can run any time after
 * it, but setImagePosition must come before setImageAdapter, which reads the stored position. Page
 * changes update currentPosition and the indicator; the download icon saves the bitmap the adapter
 * recorded for that position. The upload button dismisses the dialog and then fires the caller's
 * callback.
 */
package com.sollevia.order.compensate.submitinfo.imagebrowser;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sollevia.order.R;
import com.sollevia.view.ubrowser.adapter.ImageAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;

public class UBrowserWithUpload extends Dialog implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private TextView titleView;
    private BxsCommonButton uploadButton;
    private TextView indicatorView;
    private ImageView downloadButton;
    /**
     * Starting page until the adapter is set, then the selected page as reported by
     * onPageSelected.
     */
    private int currentPosition = 0;
    private ImageAdapter adapter;
    /**
     * Denominator for the indicator, taken from the adapter in setImageAdapter.
     */
    private int imageCount = 0;
    private boolean tapDismiss = false;
    private UBrowserWithUpload.UploadInformationCallback uploadCallback;

    private com.sollevia.view.ubrowser.ImageSaver imageSaver;

    public UBrowserWithUpload(Context context) {
        // Content view must be set before initViews, since every findViewById there depends on it.
        super(context, R.style.ubrowser_dialog_style);
        setContentView(R.layout.order_ubrowser_layout_upload_information);
        initViews();
        imageSaver = new com.sollevia.view.ubrowser.ImageSaver(context);
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.vp_image_browser);
        viewPager.addOnPageChangeListener(this);
        uploadButton = findViewById(R.id.btn_upload_information);
        uploadButton.setOnClickListener(view -> onUploadClicked(view));
        indicatorView = findViewById(R.id.tv_indicator);
        downloadButton = findViewById(R.id.iv_download);
        downloadButton.setOnClickListener(view -> saveCurrentImage(view));
    }

    private void saveCurrentImage(View view) {
        // Does nothing before an adapter is set or if the position is outside the adapter's range.
        if (adapter != null && adapter.getCount() > currentPosition) {
            String url = adapter.getItem(currentPosition);
            // 图片下载到相册
            imageSaver.saveImage(url, adapter.getCurrentBitmap(currentPosition));
        }
    }

    private void dismissOnTap(View view, float x, float y) {
        if (tapDismiss) {
            dismiss();
        }
    }

    /**
     * Without a callback the button does nothing and the dialog stays open; dismissing first lets
     * the caller act after the dialog has closed.
     */
    private void onUploadClicked(View view) {
        if (uploadCallback != null) {
            dismiss();
            uploadCallback.onUploadInformationButtonClicked();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        currentPosition = i;
        // Shown as one-based, e.g. index 2 of five images reads "3/5".
        indicatorView.setText((i+1) + "/" + imageCount);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * 设置 viewPager 的 adapter
     * @param adapter ImageAdapter
     */
    public void setImageAdapter(ImageAdapter adapter) {
        this.adapter = adapter;
        // Every tap on a page goes through dismissOnTap, which only closes the dialog when
        // tapDismiss is set.
        adapter.setOnViewTapListener((view, v, v1) -> dismissOnTap(view, v, v1));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        imageCount = adapter.getCount();
        // A single image hides the indicator; other counts show it starting from the stored
        // position, e.g. position 0 of 4 reads "1/4".
        if (imageCount == 1) {
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.setText((currentPosition + 1) + "/" + imageCount);
        }
    }

    public void setImagePosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * 点击「一键上传资料」，页面dismiss后，外部的activity可以执行其他操作的回调
     * @param callback UBrowserWithUpload.UploadInformationCallback
     */
    public void setOnUploadInformationCallback(UBrowserWithUpload.UploadInformationCallback callback) {
        uploadCallback = callback;
    }

    public void setShowDownloadBtn(boolean isShow) {
        downloadButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setTapDismiss(boolean isDismiss) {
        this.tapDismiss = isDismiss;
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
            // An empty or null title hides the title view rather than showing blank text.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 监听「一键上传资料」的回调
     */
    public interface UploadInformationCallback {
        /**
         * Called after the dialog has been dismissed, and only when the upload button is clicked.
         */
        void onUploadInformationButtonClicked();
    }
}

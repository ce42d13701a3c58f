/*
 * Renders one document-upload entry from a DocumentItem: a title with a required marker, a sample
 * link, an upload-count tip and an image upload view. Each attach sets a new adapter and listener
 * on the UploadView, hands it the item's model and sets or clears a validation message. Actions
 * the host must handle are posted through obtainEvent, with the item's list position in arg1:
 * adding images, showing more images and opening the sample. Tapping an uploaded image opens it
 * directly in the large-image browser.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.ui.imguploader.UploadImage;
import com.sollevia.module.ui.imguploader.UploadListener;
import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.module.ui.imguploader.UploadViewAdapterBase;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.compensate.submitinfo.model.DocumentItem;
import com.sollevia.view.listitem.ListItem;

public class ItemImageDataView extends ListItem {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.tv_sample)
    TextView tvSample;
    @BindView(R2.id.upload_view)
    UploadView uploadView;

    public ItemImageDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Posts event 1536 with the DocumentItem as payload and the list position in arg1; the clicked
     * view is not used.
     */
    private void onSampleClick(DocumentItem docItem, View view) {
        obtainEvent(1536, docItem)
                .arg1(getPosition())
                .sendToTarget();
    }

    /**
     * Wraps the hint in parentheses inside an HTML font tag of the given color, e.g. ("#f43030",
     * "x") gives <font color='#f43030'>(x)</font>; an empty or null hint yields "", so nothing is
     * appended.
     */
    private String buildColoredHint(String color, String hint) {
        if (TextUtils.isEmpty(hint)) {
            return "";
        }

        return "<font color='" + color + "'>(" + hint + ")</font>";
    }


    @Override
    protected void onAttachData(Object data) {
        bindData((DocumentItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    protected void bindData(DocumentItem image) {
        // A new adapter is set on every bind, because the same item view can be attached to
        // different documents.
        uploadView.setAdapter(new UploadViewAdapterBase(getContext()) {
            @Override
            public int gridSpanCount() {
                return 0;
            }

            @Override
            public int linearHeaderSpaceDp() {
                return 15;
            }

        });
        // The display count of 6 is set separately from the upload limit set further down.
        uploadView.setMaxDisplayCount(6);
        uploadView.setUploadImgListener(new UploadListener() {
            @Override
            public void onAddImage(int limit) {
                // Event 1024 carries the document; arg1 identifies its position, and arg2 passes
                // on the limit that UploadView reports.
                obtainEvent(1024, image)
                        .arg1(getPosition())
                        .arg2(limit)
                        .sendToTarget();
            }

            @Override
            public void onDropImage(int remainCount) {

            }

            @Override
            public void onItemClick(UploadImage img, int position) {
                if (img == null) {
                    return;
                }
                String url;
                // The server URL is used when present; otherwise the local path is shown.
                if (img.getServerUrl() != null) {
                    url = img.getServerUrl();
                } else {
                    url = img.getLocalPath();
                }
                ImageBrowserUtils.viewLargeImage(ItemImageDataView.this.getContext(), url);
            }

            @Override
            public void onMoreImage() {
                // Event 1280 carries only the document and its position.
                obtainEvent(1280, image)
                        .arg1(getPosition())
                        .sendToTarget();
            }
        });

        // The message is set only when the item's check flag is on, the document is required and
        // it has no uploaded URLs; otherwise the empty string clears an earlier message.
        // getModel() and getUploadedUrls() must not be null here.
        uploadView.setExternalErrorMsg(image.isCheck() && image.isNecessary()
                && image.getModel().getUploadedUrls().isEmpty() ? image.getDocName() + "不能为空" : "");
        uploadView.setUploadImgModel(image.getModel());
        // A null limit means no cap, expressed as Integer.MAX_VALUE.
        uploadView.setMaxUploadCount(image.getLimitNum() != null ? image.getLimitNum() : Integer.MAX_VALUE);
        if (image.isNecessary()) {
            // Html.fromHtml renders the font tag, so a required title shows the document name
            // followed by the colored hint in parentheses.
            tvTitle.setText(Html.fromHtml(image.getDocName() + buildColoredHint("#f43030", "必填")));
        } else {
            tvTitle.setText(image.getDocName());
        }
        tvSample.setVisibility(image.isShowSample() ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind so that it captures the current item.
        tvSample.setOnClickListener(view -> onSampleClick(image, view));

        // With, say, 2 successful uploads, the order_submit_upload_number string is formatted with
        // 2; with zero, fixed text is shown instead.
        if (image.getModel().uploadSucceedCount() > 0) {
            tvTip.setText(getResources().getString(R.string.order_submit_upload_number, image.getModel().uploadSucceedCount()));
        } else {
            tvTip.setText("未上传");
        }
    }
}

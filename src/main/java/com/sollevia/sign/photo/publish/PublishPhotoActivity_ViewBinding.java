/*
 * Connects the activity's six view fields to views looked up by id under a root view, and sets
 * them all back to null on unbind.
 */
package com.sollevia.sign.photo.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.utils.mediauploader.MediaUploaderView;
import com.sollevia.sign.R;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.button.BxsCommonButton;

public class PublishPhotoActivity_ViewBinding implements Unbinder {
    private PublishPhotoActivity target;

    public PublishPhotoActivity_ViewBinding(PublishPhotoActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails at once if its id is missing or has the wrong view type; the quoted field
     * name is used in that error.
     */
    public PublishPhotoActivity_ViewBinding(PublishPhotoActivity target, View source) {
        this.target = target;

        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvContentCount'", TextView.class);
        target.muvAddMedia = Utils.findRequiredViewAsType(source, R.id.muv_add_media, "field 'muvAddMedia'", MediaUploaderView.class);
        target.slLocationAddress = Utils.findRequiredViewAsType(source, R.id.sl_location_address, "field 'slLocationAddress'", BxsSingleLineListItem.class);
        target.slDeviceInfo = Utils.findRequiredViewAsType(source, R.id.sl_device_info, "field 'slDeviceInfo'", BxsSingleLineListItem.class);
        target.btnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'btnPublish'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        PublishPhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind call throws instead of clearing
        // twice.
        this.target = null;

        target.etContent = null;
        target.tvContentCount = null;
        target.muvAddMedia = null;
        target.slLocationAddress = null;
        target.slDeviceInfo = null;
        target.btnPublish = null;

    }
}

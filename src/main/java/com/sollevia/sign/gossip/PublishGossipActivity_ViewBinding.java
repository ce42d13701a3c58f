/*
 * Binds the five views of PublishGossipActivity by id and later clears them. The one-argument
 * constructor searches the window's decor view. findRequiredViewAsType checks each view's type and
 * uses the given field description in its error. unbind nulls the target first, so a second call
 * throws IllegalStateException.
 */
package com.sollevia.sign.gossip;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.utils.mediauploader.MediaUploaderView;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.sign.R;

public class PublishGossipActivity_ViewBinding implements Unbinder {
  private PublishGossipActivity target;

  public PublishGossipActivity_ViewBinding(PublishGossipActivity target) {
    // Uses the decor view, so it needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public PublishGossipActivity_ViewBinding(PublishGossipActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvContentCount'", TextView.class);
    target.muvAddMedia = Utils.findRequiredViewAsType(source, R.id.muv_add_media, "field 'muvAddMedia'", MediaUploaderView.class);
    target.slCompanySwitch = Utils.findRequiredViewAsType(source, R.id.sl_company_switch, "field 'slCompanySwitch'", BxsSingleLineListItem.class);
    target.btnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'btnPublish'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    PublishGossipActivity target = this.target;
    // A second unbind fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvContentCount = null;
    target.muvAddMedia = null;
    target.slCompanySwitch = null;
    target.btnPublish = null;
  }
}

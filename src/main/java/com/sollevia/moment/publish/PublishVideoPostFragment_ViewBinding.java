/*
 * Sets PublishVideoPostFragment's view fields from the children of a source view by id, and clears
 * them again on unbind.
 */
package com.sollevia.moment.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.utils.mediauploader.MediaUploaderView;
import com.sollevia.moment.R;
import com.sollevia.moment.publish.view.SuggestionListView;

public class PublishVideoPostFragment_ViewBinding implements Unbinder {
  private PublishVideoPostFragment target;

  /**
   * Each lookup is required: a missing id or a view of another type fails here, so the layout must
   * hold all seven views.
   */
  public PublishVideoPostFragment_ViewBinding(PublishVideoPostFragment target, View source) {
    this.target = target;

    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.lvSuggest = Utils.findRequiredViewAsType(source, R.id.lv_suggest, "field 'lvSuggest'", SuggestionListView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvContentCount'", TextView.class);
    target.llContentCount = Utils.findRequiredViewAsType(source, R.id.ll_content_count, "field 'llContentCount'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mediaUploaderView = Utils.findRequiredViewAsType(source, R.id.muv_add_media, "field 'mediaUploaderView'", MediaUploaderView.class);
  }

  @Override
  public void unbind() {
    PublishVideoPostFragment target = this.target;
    // Unbinding a second time throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after unbind; reading them
    // afterwards gives null.
    target.tvSubject = null;
    target.lvSuggest = null;
    target.etContent = null;
    target.tvContentCount = null;
    target.llContentCount = null;
    target.llContent = null;
    target.mediaUploaderView = null;
  }
}

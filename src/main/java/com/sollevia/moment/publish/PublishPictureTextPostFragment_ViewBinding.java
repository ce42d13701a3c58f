/*
 * Connects the picture-text fragment's fields to its layout views and clears them again. The
 * constructor looks up six views by id in the given root and assigns each one, typed and required.
 * unbind sets the same six fields to null.
 */
package com.sollevia.moment.publish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.richtext.RichTextEditor;
import com.sollevia.moment.R;
import com.sollevia.moment.publish.view.SuggestionListView;

public class PublishPictureTextPostFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards, which marks the bindings as cleared.
   */
  private PublishPictureTextPostFragment target;

  public PublishPictureTextPostFragment_ViewBinding(PublishPictureTextPostFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has another type, and the quoted
    // field name appears in that error.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.lvSuggest = Utils.findRequiredViewAsType(source, R.id.lv_suggest, "field 'lvSuggest'", SuggestionListView.class);
    target.rvToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rvToolbar'", RelativeLayout.class);
    target.llAddImage = Utils.findRequiredViewAsType(source, R.id.ll_add_image, "field 'llAddImage'", LinearLayout.class);
    target.rteContent = Utils.findRequiredViewAsType(source, R.id.rte_content, "field 'rteContent'", RichTextEditor.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvContentCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishPictureTextPostFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.lvSuggest = null;
    target.rvToolbar = null;
    target.llAddImage = null;
    target.rteContent = null;
    target.tvContentCount = null;
  }
}

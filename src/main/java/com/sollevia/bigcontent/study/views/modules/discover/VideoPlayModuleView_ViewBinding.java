/*
 * Looks up the video module's image and three text views by id, stores them in its package-visible
 * fields, and clears them on unbind. The one-argument constructor uses the module view as the
 * search root. findRequiredViewAsType throws if a view is missing or of another type, naming the
 * field in the message.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class VideoPlayModuleView_ViewBinding implements Unbinder {
  private VideoPlayModuleView target;

  public VideoPlayModuleView_ViewBinding(VideoPlayModuleView target) {
    this(target, target);
  }

  public VideoPlayModuleView_ViewBinding(VideoPlayModuleView target, View source) {
    this.target = target;

    // All four lookups must succeed before attachData can use these fields.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_video_play_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_video_play_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_video_play_read_num, "field 'tvNum'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_study_article_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPlayModuleView target = this.target;
    // The target reference guards against a second unbind, which throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvTag = null;
  }
}

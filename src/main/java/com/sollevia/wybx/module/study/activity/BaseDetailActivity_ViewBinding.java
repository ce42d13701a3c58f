/*
 * Looks up the views that BaseDetailActivity declares and stores them in the activity's fields:
 * the header image and title bar, the back and share buttons, the video pager, the video and audio
 * containers, the empty-state layout, the keyboard panel and the comment view. Unbind clears them
 * again. Subclass bindings such as the audio one call its two-argument constructor first and its
 * unbind last.
 */
package com.sollevia.wybx.module.study.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.widget.CommonCommentView;

public class BaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it is what makes a repeated unbind throw.
   */
  private BaseDetailActivity target;

  public BaseDetailActivity_ViewBinding(BaseDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present somewhere
    // in the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public BaseDetailActivity_ViewBinding(BaseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type, so a layout lacking any of these thirteen ids cannot be bound.
    target.imvTop = Utils.findRequiredViewAsType(source, R.id.imv_top, "field 'imvTop'", ImageView.class);
    target.rlTopView = Utils.findRequiredViewAsType(source, R.id.rl_top_view, "field 'rlTopView'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vpVideo'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.rlVideoContent = Utils.findRequiredViewAsType(source, R.id.rl_video_content, "field 'rlVideoContent'", RelativeLayout.class);
    target.rlAudioContent = Utils.findRequiredViewAsType(source, R.id.rl_audio_content, "field 'rlAudioContent'", RelativeLayout.class);
    target.tvNoScore = Utils.findRequiredViewAsType(source, R.id.tv_no_score, "field 'tvNoScore'", TextView.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    target.commonCommentView = Utils.findRequiredViewAsType(source, R.id.common_comment_view, "field 'commonCommentView'", CommonCommentView.class);
  }

  @Override
  public void unbind() {
    BaseDetailActivity target = this.target;
    // Target is captured in a local first, so its fields can still be nulled after the member has
    // been cleared to mark this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not held past the binding's
    // lifetime.
    target.imvTop = null;
    target.rlTopView = null;
    target.tvTitle = null;
    target.backFinish = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.vpVideo = null;
    target.emptyLayout = null;
    target.rlVideoContent = null;
    target.rlAudioContent = null;
    target.tvNoScore = null;
    target.panelRoot = null;
    target.commonCommentView = null;
  }
}

/*
 * Generated ButterKnife binding that looks up thirteen required views of BaseDetailActivity by
 * resource id and assigns them to the activity's fields, then nulls them again on unbind. The
 * binding keeps the target reference as its only state, and this reference guards against a second
 * unbind.
 */
package com.sollevia.bigcontent.study.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.widget.CommonCommentView;

public class BaseDetailActivity_ViewBinding implements Unbinder {
  private BaseDetailActivity target;

  /**
   * Uses the activity window's decor view as the root to search, so every id below must exist
   * somewhere in the inflated window content.
   */
  public BaseDetailActivity_ViewBinding(BaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails when the id is missing or
   * the view has another type; the quoted field name is what that failure reports.
   */
  public BaseDetailActivity_ViewBinding(BaseDetailActivity target, View source) {
    this.target = target;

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
    // panelRoot is the keyboard/panel switching container; it is bound like the other views and
    // needs no extra setup here.
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    target.commonCommentView = Utils.findRequiredViewAsType(source, R.id.common_comment_view, "field 'commonCommentView'", CommonCommentView.class);
  }

  /**
   * Clears every field assigned in the constructor so the activity no longer holds views after
   * teardown; each field set above must also be nulled here.
   */
  @Override
  public void unbind() {
    BaseDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the guard above trips even if nulling a
    // field fails partway.
    this.target = null;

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

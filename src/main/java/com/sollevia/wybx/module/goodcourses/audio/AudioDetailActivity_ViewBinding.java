/*
 * Fills and clears the view fields of AudioDetailActivity. Each constructor looks up every view by
 * id under the given root and casts it to the field's type, and unbind sets all of them back to
 * null. Binding an activity uses its window decor view as the root, so it has to happen after the
 * content layout is set.
 */
package com.sollevia.wybx.module.goodcourses.audio;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.circleloading.LoadingView;
import com.sollevia.view.indicatorseekbar.IndicatorSeekBar;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

/**
 * Holds the bound activity until unbind; a non-null target means the fields are currently filled.
 */
public class AudioDetailActivity_ViewBinding implements Unbinder {
  private AudioDetailActivity target;

  public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
    // The decor view is the root, so the lookups search the whole window, including the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AudioDetailActivity_ViewBinding(AudioDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.ifArrowDown = Utils.findRequiredViewAsType(source, R.id.if_arrow_down, "field 'ifArrowDown'", IconFont.class);
    target.imvCover = Utils.findRequiredViewAsType(source, R.id.imv_cover, "field 'imvCover'", ImageView.class);
    target.tvAudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'tvAudioTitle'", TextView.class);
    target.indicatorSeekBar = Utils.findRequiredViewAsType(source, R.id.indicator_seek_bar, "field 'indicatorSeekBar'", IndicatorSeekBar.class);
    target.imvPlayBack = Utils.findRequiredViewAsType(source, R.id.imv_play_back, "field 'imvPlayBack'", ImageView.class);
    target.imvAudioPlayPrev = Utils.findRequiredViewAsType(source, R.id.imv_audio_play_prev, "field 'imvAudioPlayPrev'", ImageView.class);
    target.imvAudioPlayNext = Utils.findRequiredViewAsType(source, R.id.imv_audio_play_next, "field 'imvAudioPlayNext'", ImageView.class);
    target.ifAudioHistory = Utils.findRequiredViewAsType(source, R.id.if_audio_history, "field 'ifAudioHistory'", IconFont.class);
    target.tvAudioHistory = Utils.findRequiredViewAsType(source, R.id.tv_audio_history, "field 'tvAudioHistory'", TextView.class);
    target.llAudioHistory = Utils.findRequiredViewAsType(source, R.id.ll_audio_history, "field 'llAudioHistory'", LinearLayout.class);
    target.ifAudioDetail = Utils.findRequiredViewAsType(source, R.id.if_audio_detail, "field 'ifAudioDetail'", IconFont.class);
    target.tvAudioDetail = Utils.findRequiredViewAsType(source, R.id.tv_audio_detail, "field 'tvAudioDetail'", TextView.class);
    target.llAudioDetail = Utils.findRequiredViewAsType(source, R.id.ll_audio_detail, "field 'llAudioDetail'", LinearLayout.class);
    target.llPlayBackController = Utils.findRequiredViewAsType(source, R.id.ll_play_back_controller, "field 'llPlayBackController'", ConstraintLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.llAudioPlaySpeed = Utils.findRequiredViewAsType(source, R.id.ll_audio_play_speed, "field 'llAudioPlaySpeed'", LinearLayout.class);
    target.tvAudioPlaySpeed = Utils.findRequiredViewAsType(source, R.id.tv_audio_play_speed, "field 'tvAudioPlaySpeed'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.ifArrowDown = null;
    target.imvCover = null;
    target.tvAudioTitle = null;
    target.indicatorSeekBar = null;
    target.imvPlayBack = null;
    target.imvAudioPlayPrev = null;
    target.imvAudioPlayNext = null;
    target.ifAudioHistory = null;
    target.tvAudioHistory = null;
    target.llAudioHistory = null;
    target.ifAudioDetail = null;
    target.tvAudioDetail = null;
    target.llAudioDetail = null;
    target.llPlayBackController = null;
    target.loadingView = null;
    target.llAudioPlaySpeed = null;
    target.tvAudioPlaySpeed = null;
  }
}

/*
 * Binds each view field of AudioDetailActivity from a root view and clears those fields again on
 * unbind. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument constructor looks up each id and checks its type, so a missing or wrongly typed
 * view fails while binding, with a message that names the field. unbind works once only: a second
 * call finds the target already cleared and throws.
 */
package com.sollevia.course.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.circleloading.LoadingView;
import com.sollevia.course.trainingbattalion.seekbar.CourseSeekBar;
import com.sollevia.view.widgets.IconFont;

public class AudioDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set by the constructor and cleared by unbind; null means the bindings
     * have been released.
     */
    private AudioDetailActivity target;

    public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AudioDetailActivity_ViewBinding(AudioDetailActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist in source with the given type; no optional views
        // are bound here.
        target.ifArrowDown = Utils.findRequiredViewAsType(source, R.id.if_arrow_down, "field 'ifArrowDown'", IconFont.class);
        target.imvCover = Utils.findRequiredViewAsType(source, R.id.imv_cover, "field 'imvCover'", ImageView.class);
        target.tvAudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'tvAudioTitle'", TextView.class);
        target.indicatorSeekBar = Utils.findRequiredViewAsType(source, R.id.indicator_seek_bar, "field 'indicatorSeekBar'", CourseSeekBar.class);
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
        // Guards against a second unbind, which would otherwise null fields of an activity that is
        // no longer tracked.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops holding the activity.
        this.target = null;

        // Nulls every bound view so the activity no longer references the views after unbinding.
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

/*
 * Fills and clears the six view fields of ExcellentCourseVipSoundItem. The constructor looks up
 * each one by id under the given root, and unbind nulls them all. After that, a second unbind
 * throws.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class ExcellentCourseVipSoundItem_ViewBinding implements Unbinder {
  private ExcellentCourseVipSoundItem target;

  public ExcellentCourseVipSoundItem_ViewBinding(ExcellentCourseVipSoundItem target) {
    // Uses the item itself as the lookup root.
    this(target, target);
  }

  public ExcellentCourseVipSoundItem_ViewBinding(ExcellentCourseVipSoundItem target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if its id is absent or the view has
    // another type.
    target.tvDailyRecommend = Utils.findRequiredViewAsType(source, R.id.tv_daily_recommend, "field 'tvDailyRecommend'", TextView.class);
    target.tvTeacherVoiceMore = Utils.findRequiredViewAsType(source, R.id.tv_teacher_voice_more, "field 'tvTeacherVoiceMore'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
    target.rlTeacherVoiceTitle = Utils.findRequiredViewAsType(source, R.id.rl_teacher_voice_title, "field 'rlTeacherVoiceTitle'", RelativeLayout.class);
    target.llTeacherVoice = Utils.findRequiredViewAsType(source, R.id.ll_teacher_voice, "field 'llTeacherVoice'", LinearLayout.class);
    // The type check here means the view with id rl_teacher_voice must be an
    // ExcellentCourseVipSoundItem for binding to succeed.
    target.rlTeacherVoice = Utils.findRequiredViewAsType(source, R.id.rl_teacher_voice, "field 'rlTeacherVoice'", ExcellentCourseVipSoundItem.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseVipSoundItem target = this.target;
    // target is the only state; once it is cleared, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDailyRecommend = null;
    target.tvTeacherVoiceMore = null;
    target.ifArrowRight = null;
    target.rlTeacherVoiceTitle = null;
    target.llTeacherVoice = null;
    target.rlTeacherVoice = null;
  }
}

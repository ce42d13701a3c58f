/*
 * Binds SummitStatusView's view fields. The constructor looks up each id under the source view,
 * checks its type and assigns it to the matching package-private field, and unbind sets them all
 * back to null. The one-argument constructor searches the target view itself. A binder unbinds
 * only once; a second call throws.
 */
package com.sollevia.wybx.module.summit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.wybx.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public class SummitStatusView_ViewBinding implements Unbinder {
  private SummitStatusView target;

  /**
   * Used when the target is itself the root that holds the inflated children, as SummitStatusView
   * is after inflating its layout into itself.
   */
  public SummitStatusView_ViewBinding(SummitStatusView target) {
    this(target, target);
  }

  public SummitStatusView_ViewBinding(SummitStatusView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or has another
    // type, so a layout change shows up at bind time rather than as a later null.
    target.tvBonusNum = Utils.findRequiredViewAsType(source, R.id.tv_bonus_num, "field 'tvBonusNum'", TextView.class);
    target.tvStartTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_start_time_num, "field 'tvStartTimeNum'", TextView.class);
    target.clReadyAnswer = Utils.findRequiredViewAsType(source, R.id.cl_ready_answer, "field 'clReadyAnswer'", ConstraintLayout.class);
    target.tvReadyAnswerCountDown = Utils.findRequiredViewAsType(source, R.id.tv_ready_answer_count_down, "field 'tvReadyAnswerCountDown'", TextView.class);
    target.tvStartAnswer = Utils.findRequiredViewAsType(source, R.id.tv_start_answer, "field 'tvStartAnswer'", TextView.class);
    target.tvPublishAnswerCountDown = Utils.findRequiredViewAsType(source, R.id.tv_publish_answer_count_down, "field 'tvPublishAnswerCountDown'", TextView.class);
    target.llPublishAnswer = Utils.findRequiredViewAsType(source, R.id.ll_publish_answer, "field 'llPublishAnswer'", LinearLayout.class);
    target.tvStartNextQuestionCountDown = Utils.findRequiredViewAsType(source, R.id.tv_start_next_question_count_down, "field 'tvStartNextQuestionCountDown'", TextView.class);
    target.llReadyStartNextQuestion = Utils.findRequiredViewAsType(source, R.id.ll_ready_start_next_question, "field 'llReadyStartNextQuestion'", LinearLayout.class);
    target.rlAnswerSuccess = Utils.findRequiredViewAsType(source, R.id.rl_answer_success, "field 'rlAnswerSuccess'", RelativeLayout.class);
    target.llAllQuestionOver = Utils.findRequiredViewAsType(source, R.id.ll_all_question_over, "field 'llAllQuestionOver'", LinearLayout.class);
    target.clAnswerFinish = Utils.findRequiredViewAsType(source, R.id.cl_answer_finish, "field 'clAnswerFinish'", ConstraintLayout.class);
    target.danmakuCd = Utils.findRequiredViewAsType(source, R.id.danmaku_cd, "field 'danmakuCd'", DanmakuView.class);
    target.tvAnswerAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_answer_analysis, "field 'tvAnswerAnalysis'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mv_ready_answer, "field 'marqueeView'", MarqueeView.class);
    target.tvCrossNumber = Utils.findRequiredViewAsType(source, R.id.tv_cross_number, "field 'tvCrossNumber'", TextView.class);
    target.tvActivityRule = Utils.findRequiredViewAsType(source, R.id.tv_activity_rule, "field 'tvActivityRule'", TextView.class);
    target.tvLastedAnswerAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_lasted_answer_analysis, "field 'tvLastedAnswerAnalysis'", TextView.class);
    target.imvQaDisplay = Utils.findRequiredViewAsType(source, R.id.imv_qa_display, "field 'imvQaDisplay'", ImageView.class);
    target.imvWinnerForeground = Utils.findRequiredViewAsType(source, R.id.imv_winner_foreground, "field 'imvWinnerForeground'", ImageView.class);
    target.tvReadyNextQuestion = Utils.findRequiredViewAsType(source, R.id.tv_ready_next_question, "field 'tvReadyNextQuestion'", TextView.class);
    target.tvUnCrossTips = Utils.findRequiredViewAsType(source, R.id.tv_un_cross_tips, "field 'tvUnCrossTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SummitStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    // After this every bound field is null, so any later status change on the view would fail on
    // them.
    target.tvBonusNum = null;
    target.tvStartTimeNum = null;
    target.clReadyAnswer = null;
    target.tvReadyAnswerCountDown = null;
    target.tvStartAnswer = null;
    target.tvPublishAnswerCountDown = null;
    target.llPublishAnswer = null;
    target.tvStartNextQuestionCountDown = null;
    target.llReadyStartNextQuestion = null;
    target.rlAnswerSuccess = null;
    target.llAllQuestionOver = null;
    target.clAnswerFinish = null;
    target.danmakuCd = null;
    target.tvAnswerAnalysis = null;
    target.marqueeView = null;
    target.tvCrossNumber = null;
    target.tvActivityRule = null;
    target.tvLastedAnswerAnalysis = null;
    target.imvQaDisplay = null;
    target.imvWinnerForeground = null;
    target.tvReadyNextQuestion = null;
    target.tvUnCrossTips = null;
  }
}

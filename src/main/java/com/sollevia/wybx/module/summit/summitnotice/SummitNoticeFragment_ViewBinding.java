/*
 * Connects SummitNoticeFragment's view fields to the views of its inflated layout. The constructor
 * looks up each view in source by resource ID and writes it straight into the fragment's
 * package-visible fields. unbind reverses this by nulling the same fields, so references to the
 * old views are dropped once it runs. The quoted field text in each lookup only feeds the error
 * message raised when a view is missing or has the wrong type.
 */
package com.sollevia.wybx.module.summit.summitnotice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.wybx.R;

public class SummitNoticeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; it is null after unbind, which is how a second unbind is detected.
   */
  private SummitNoticeFragment target;

  /**
   * Every lookup is required: a missing ID or a view of another class throws at once, so the
   * layout must contain all 26 views or binding fails.
   */
  public SummitNoticeFragment_ViewBinding(SummitNoticeFragment target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.summit_banner, "field 'ivBanner'", ImageView.class);
    target.activeRule = Utils.findRequiredViewAsType(source, R.id.active_rule, "field 'activeRule'", TextView.class);
    target.tvGetMoreSummitResurgence = Utils.findRequiredViewAsType(source, R.id.tv_get_more_summit_resurgence, "field 'tvGetMoreSummitResurgence'", TextView.class);
    target.tvSummitTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_summit_total_income, "field 'tvSummitTotalIncome'", TextView.class);
    // viewLineSummit and llCardBody are fetched without a type check, so they are only guaranteed
    // to be a View.
    target.viewLineSummit = Utils.findRequiredView(source, R.id.view_line_summit, "field 'viewLineSummit'");
    target.tvSummitTotalIncomeText = Utils.findRequiredViewAsType(source, R.id.tv_summit_total_income_text, "field 'tvSummitTotalIncomeText'", TextView.class);
    target.tvSummitWithdrawDeposit = Utils.findRequiredViewAsType(source, R.id.tv_summit_withdraw_deposit, "field 'tvSummitWithdrawDeposit'", TextView.class);
    target.tvPrizeAmount = Utils.findRequiredViewAsType(source, R.id.tv_prize_amount, "field 'tvPrizeAmount'", TextView.class);
    target.tvNoticeStartTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_start_time_title, "field 'tvNoticeStartTimeTitle'", TextView.class);
    target.tvNoticeStartTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_start_time, "field 'tvNoticeStartTime'", TextView.class);
    target.ifLeftFinish = Utils.findRequiredViewAsType(source, R.id.if_left_finish, "field 'ifLeftFinish'", IconFont.class);
    target.tvSummitNotifyMe = Utils.findRequiredViewAsType(source, R.id.tv_summit_notify_me, "field 'tvSummitNotifyMe'", TextView.class);
    // Several fields do not share their ID's name: llCardTitle comes from summit_card_title,
    // tvCompleteMission from tv_receive and dragContainer from drag_recycler_view. Renaming a
    // field or an ID must keep these pairings.
    target.llCardTitle = Utils.findRequiredViewAsType(source, R.id.summit_card_title, "field 'llCardTitle'", LinearLayout.class);
    target.tvSummitCardNum = Utils.findRequiredViewAsType(source, R.id.tv_summit_card_num, "field 'tvSummitCardNum'", TextView.class);
    target.tvSummitShare = Utils.findRequiredViewAsType(source, R.id.tv_summit_share, "field 'tvSummitShare'", TextView.class);
    target.tvCompleteMission = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvCompleteMission'", TextView.class);
    target.llCardBody = Utils.findRequiredView(source, R.id.summit_card_body, "field 'llCardBody'");
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.llReviveCodeContainer = Utils.findRequiredViewAsType(source, R.id.ll_revive_code_container, "field 'llReviveCodeContainer'", LinearLayout.class);
    target.rlSummitMoney = Utils.findRequiredViewAsType(source, R.id.rl_summit_money, "field 'rlSummitMoney'", RelativeLayout.class);
    target.tvSummitRankList = Utils.findRequiredViewAsType(source, R.id.tv_summit_rank_list, "field 'tvSummitRankList'", TextView.class);
    target.tvSummitQuestionBank = Utils.findRequiredViewAsType(source, R.id.tv_summit_question_bank, "field 'tvSummitQuestionBank'", TextView.class);
    target.rlRankAndQuestion = Utils.findRequiredViewAsType(source, R.id.rl_summit_rank_and_question, "field 'rlRankAndQuestion'", RelativeLayout.class);
    // dragContainer and rvRankList are custom widgets; the cast succeeds only if the layout
    // declares these classes or their subclasses.
    target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragContainer'", HorizontalDragContainer.class);
    target.rvRankList = Utils.findRequiredViewAsType(source, R.id.rv_rank_list, "field 'rvRankList'", RecycleViewInterceptHorizontal.class);
  }

  @Override
  public void unbind() {
    // Target is copied and the field cleared before the views are nulled, so a repeated call
    // throws IllegalStateException instead of running again.
    SummitNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree, so that tree can
    // be garbage collected while the fragment instance lives on. Any later use of these fields in
    // the fragment sees null.
    target.ivBanner = null;
    target.activeRule = null;
    target.tvGetMoreSummitResurgence = null;
    target.tvSummitTotalIncome = null;
    target.viewLineSummit = null;
    target.tvSummitTotalIncomeText = null;
    target.tvSummitWithdrawDeposit = null;
    target.tvPrizeAmount = null;
    target.tvNoticeStartTimeTitle = null;
    target.tvNoticeStartTime = null;
    target.ifLeftFinish = null;
    target.tvSummitNotifyMe = null;
    target.llCardTitle = null;
    target.tvSummitCardNum = null;
    target.tvSummitShare = null;
    target.tvCompleteMission = null;
    target.llCardBody = null;
    target.tvInviteCode = null;
    target.tvCopy = null;
    target.llReviveCodeContainer = null;
    target.rlSummitMoney = null;
    target.tvSummitRankList = null;
    target.tvSummitQuestionBank = null;
    target.rlRankAndQuestion = null;
    target.dragContainer = null;
    target.rvRankList = null;
  }
}

/*
 * Binds the hot-news quiz fragment's view fields to views looked up by id under a given root view,
 * and clears them again on unbind. The constructor must run with the inflated layout before the
 * fragment reads any of these fields. Each lookup goes through ButterKnife's required-view helper,
 * so a missing id or a view of another type fails at binding time, not at first use. After unbind
 * every field is null, so the fragment holds no reference to the old view tree.
 */
package com.sollevia.wybx.module.dailyqa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.dailyqa.share.DailyQaShareLayout;

public class DailyQaHotNewsFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment whose fields this binding fills; set to null by unbind, which is how a second
	 * unbind is detected.
	 */
	private DailyQaHotNewsFragment target;

	/**
	 * Each lookup resolves an id under source and casts it to the field's type; the quoted text
	 * names the field in the error raised when the view is absent or of another type.
	 */
	public DailyQaHotNewsFragment_ViewBinding(DailyQaHotNewsFragment target, View source) {
		this.target = target;

		target.llQuestionContainer = Utils.findRequiredViewAsType(source, R.id.ll_question_container, "field 'llQuestionContainer'", LinearLayout.class);
		target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
		target.tvQuestionTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_total_number, "field 'tvQuestionTotalNumber'", TextView.class);
		target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
		target.tvKnowledge = Utils.findRequiredViewAsType(source, R.id.tv_knowledge, "field 'tvKnowledge'", TextView.class);
		target.tvKnowledgeDesc = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_desc, "field 'tvKnowledgeDesc'", TextView.class);
		target.llAnswerContainer = Utils.findRequiredViewAsType(source, R.id.ll_answer_container, "field 'llAnswerContainer'", LinearLayout.class);
		target.clQuestion = Utils.findRequiredViewAsType(source, R.id.cl_question, "field 'clQuestion'", ConstraintLayout.class);
		target.btnHotNewsAnswerNext = Utils.findRequiredViewAsType(source, R.id.btn_hot_news_answer_next, "field 'btnHotNewsAnswerNext'", BxsCommonButton.class);
		target.tvDirectShareNews = Utils.findRequiredViewAsType(source, R.id.tv_direct_share_news, "field 'tvDirectShareNews'", TextView.class);
		target.rlQuestionContainer = Utils.findRequiredViewAsType(source, R.id.rl_question_container, "field 'rlQuestionContainer'", RelativeLayout.class);
		target.dailyQaShareLayout = Utils.findRequiredViewAsType(source, R.id.daily_qa_share_layout, "field 'dailyQaShareLayout'", DailyQaShareLayout.class);
		target.questionEmptyLayout = Utils.findRequiredViewAsType(source, R.id.question_empty_layout, "field 'questionEmptyLayout'", HalfEmptyLayout.class);
		// The header field is bound from the layout_qa_daily_header id, whose name does not match
		// the field name.
		target.dailyQaHeaderLayout = Utils.findRequiredViewAsType(source, R.id.layout_qa_daily_header, "field 'dailyQaHeaderLayout'", DailyQaHeaderLayout.class);
		target.llQaTips = Utils.findRequiredViewAsType(source, R.id.ll_qa_tips, "field 'llQaTips'", LinearLayout.class);
		target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
	}

	@Override
	public void unbind() {
		DailyQaHotNewsFragment target = this.target;
		// A second unbind finds target already cleared and throws instead of nulling fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so this binding stops holding the fragment even if a later
		// step fails.
		this.target = null;

		// Nulling each view field lets the destroyed view tree be released while the fragment
		// object itself may live on.
		target.llQuestionContainer = null;
		target.tvQuestionTitle = null;
		target.tvQuestionTotalNumber = null;
		target.tvQuestionContent = null;
		target.tvKnowledge = null;
		target.tvKnowledgeDesc = null;
		target.llAnswerContainer = null;
		target.clQuestion = null;
		target.btnHotNewsAnswerNext = null;
		target.tvDirectShareNews = null;
		target.rlQuestionContainer = null;
		target.dailyQaShareLayout = null;
		target.questionEmptyLayout = null;
		target.dailyQaHeaderLayout = null;
		target.llQaTips = null;
		target.nsv = null;
	}
}

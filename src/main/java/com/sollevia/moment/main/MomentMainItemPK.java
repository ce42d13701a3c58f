/*
 * Renders a feed post that carries a two-sided vote. The row has the same header, topic, title and
 * praise/comment bar as the plain post row, plus an embedded QAPKListItem that receives counts,
 * button labels and descriptions for both sides. bindNews fills the header and counters, then
 * copies the post's BXCommunityNewsVote into a BXAskQuestionArgument and attaches it to the
 * widget. The widget is hidden when the post has no vote. Before the data is attached, the widget
 * is given this row's event handler and position, alongside the row's own praise (11) and row-tap
 * (12) events.
 */
package com.sollevia.moment.main;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.ask.BXAskQuestionArgument;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsVote;
import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.widget.QAPKListItem;
import com.sollevia.module.utils.FollowQuestionManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.moment.MomentTextUtils;
import com.sollevia.moment.R2;
import com.sollevia.moment.view.MomentContentTextView;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.moment.R;

public class MomentMainItemPK extends ListItem {

	@BindView(R2.id.iv_moment_main_header) ImageView ivHeader;
	@BindView(R2.id.tv_moment_main_name) TextView tvName;
	@BindView(R2.id.tv_moment_main_title) MomentContentTextView tvTitle;
	@BindView(R2.id.tv_moment_main_time) TextView tvTime;
	@BindView(R2.id.ll_moment_main_comment) LinearLayout llComment;
	@BindView(R2.id.tv_moment_main_comment_num) TextView tvCommentNum;
	@BindView(R2.id.ll_moment_main_praise) LinearLayout llPraise;
	@BindView(R2.id.tv_moment_main_praise_num) TextView tvPraiseNum;
	@BindView(R2.id.ic_moment_main_praise) IconFont icPraise;
	@BindView(R2.id.tv_moment_main_topic) TextView tvTopic;
	@BindView(R2.id.rl_study_qa_pk) QAPKListItem qapkListItem;

	public MomentMainItemPK(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int onAttachView() {
		return R.layout.moment_item_main_pk;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);

		//pk样式自定义
		qapkListItem.findViewById(R.id.bottom_container).setVisibility(GONE);
		qapkListItem.setPadding(qapkListItem.getPaddingLeft(), qapkListItem.getPaddingTop(),
				qapkListItem.getPaddingRight(), 0);
		qapkListItem.setBackground(null);
	}

	@Override
	protected void onAttachData(Object data) {
		// A payload of any other type fails the cast. A null payload makes bindNews return with
		// the views untouched.
		BXCommunityNews news = (BXCommunityNews) data;
		bindNews(news);
	}

	protected void bindNews(final BXCommunityNews news) {
		if (news == null) {
			return;
		}
		WYImageLoader.getInstance().display(getContext(),
				news.getLogoImg(), ivHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
		String userName = news.getUserName();
		// Names are cut the same way as in the plain row, so "abcdefghij" becomes "abcdefgh...".
		if (!TextUtils.isEmpty(userName) && userName.length() > 8) {
			userName = userName.substring(0, 8) + "...";
		}
		tvName.setText(userName);

		// Unlike the plain post row, the shown text comes from the post title rather than its
		// body. There is no more link, so tvTitle gets no ellipsis listener.
		String contentText = TextUtils.isEmpty(news.getTitle()) ? "" : MomentTextUtils.getCompleteTextFromHtml(news.getTitle());

		// The top margin is reset on every bind: 9dp with no topic, and 6dp when the topic line
		// sits above the title.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
		if(TextUtils.isEmpty(news.getSubjectName())){
			//无话题,隐藏显示
			tvTopic.setVisibility(GONE);
			//修改title的margin
			layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(9), SizeUtils.dp2px(15), 0);
		} else{
			tvTopic.setVisibility(VISIBLE);
			tvTopic.setText(String.format(getResources().getString(R.string.moment_main_item_topic), news.getSubjectName()));

			tvTopic.setOnClickListener(view -> onTopicClick(news, view));
			layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(6), SizeUtils.dp2px(15), 0);
		}
		tvTitle.setText(contentText);
		if (TextUtils.isEmpty(contentText)) {
			tvTitle.setVisibility(GONE);
		} else {
			tvTitle.setVisibility(VISIBLE);
		}

		// Both branches set the icon and both colours, so a recycled row shows only the current
		// post's praise state.
		if (news.getHasSupport()) {
			icPraise.setText(getResources().getString(R.string.iconfont_good_surface));
			icPraise.setTextColor(Color.parseColor("#508cee"));
			tvPraiseNum.setTextColor(Color.parseColor("#508cee"));
		} else {
			icPraise.setText(getResources().getString(R.string.iconfont_good_line));
			icPraise.setTextColor(Color.parseColor("#999999"));
			tvPraiseNum.setTextColor(Color.parseColor("#999999"));
		}
		tvPraiseNum.setText(String.valueOf(news.getSupportCountNum()));
		tvCommentNum.setText(news.getCommentCount());
		tvTime.setText(news.getPublishTimeStr());

		llComment.setOnClickListener(view -> onCommentClick(news, view));
		llPraise.setOnClickListener(new View.OnClickListener() {
			@Override
			@SingleClick
			public void onClick(View v) {
				// Event 11 carries this row's position; within this class, the praise views update
				// only when bindNews runs again.
				obtainEvent(11).arg1(getPosition()).sendToTarget();
				BxsStatsUtils.recordClickEvent("BaseMomentListFragment", "dz", String.valueOf(news.getNewsId()));
			}
		});

		// Handler and position are passed on each bind because a recycled row, and so its
		// position, changes.
		qapkListItem.setHandler(getEventHandler());
		qapkListItem.setPosition(getPosition());

		// A tap anywhere outside views with their own listeners posts event 12 with no position
		// argument.
		setOnClickListener(view -> onItemClick(view));

		BXCommunityNewsVote vote = news.getBxCommunityNewsVote();
		if (vote == null) {
			qapkListItem.setVisibility(GONE);
		} else {
			BXAskQuestionArgument argument = new BXAskQuestionArgument();
			// A missing count is shown as 0; for example, a null positive count and a negative
			// count of 12 give 0 against 12.
			argument.setProponentNum((vote.getPositiveNum() == null) ? 0 : (vote.getPositiveNum().intValue()));
			argument.setProponentButton(vote.getPositive());
			argument.setProponentDescribe(vote.getPositiveDesc());
			argument.setOpponentNum((vote.getNegativeNum() == null) ? 0 : (vote.getNegativeNum().intValue()));
			argument.setOpponentButton(vote.getNegative());
			argument.setOpponentDescribe(vote.getNegativeDesc());
			// A null news id becomes the string "0" for the question id.
			argument.setQuestionUuid(String.valueOf((vote.getNewsId() == null) ? 0 : vote.getNewsId()));
			// When the user has already voted, their viewpoint is registered with
			// FollowQuestionManager under the vote's news id, before the argument is attached.
			if (news.getUserIsVote()) {
				FollowQuestionManager.getInstance().add(FollowQuestionManager.create(String.valueOf(vote.getNewsId()),
						news.getViewPoint(), null));
			}
			qapkListItem.attachData(argument);
			qapkListItem.setVisibility(VISIBLE);
		}
	}

	/**
	 * 动态列表条目点击事件
	 *
	 * @param view view
	 */
	private void onItemClick(View view) {
		obtainEvent(12).sendToTarget();
	}

	/**
	 * 话题点击事件
	 * @param news news
	 * @param view view
	 */
	private void onTopicClick(BXCommunityNews news, View view) {
		MomentRouter.TopicDetail.postcard(news.getCommunityNewsSubjectId())
				.navigation(getContext());
		BxsStatsUtils.recordClickEvent("BaseMomentListFragment", "ssht", String.valueOf(news.getCommunityNewsSubjectId()));
	}

	/**
	 * 动态评论点击事件
	 *
	 * @param news news
	 * @param view view
	 */
	private void onCommentClick(BXCommunityNews news, View view) {
		BxsScheme.bxsSchemeJump(getContext(), news.getUrl());
		BxsStatsUtils.recordClickEvent("BaseMomentListFragment", "pl", String.valueOf(news.getNewsId()));
	}
}

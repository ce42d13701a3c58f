/*
 * Renders one feed post in a list row: the avatar, a name cut to eight characters, the HTML body
 * as plain text, an optional topic tag, praise and comment counters, and a media area that is a
 * video player, a grid of up to three photos, or nothing. onAttachData casts the row's data and
 * hands it to bindNews, which fills every view and then calls bindPhotos for the media area. A row
 * is rebound with new posts, so each branch sets visibility, margins and listeners explicitly.
 * Praise taps and whole-row taps are posted as events 11 and 12 through obtainEvent. Topic,
 * comment, more, photo and video taps navigate directly, and all of them except the more link
 * record a click statistic.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.videoforitem.ItemVideoPlayer;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.ossimageinfo.PhotoCropUtil;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.moment.MomentTextUtils;
import com.sollevia.moment.R2;
import com.sollevia.moment.view.MomentContentTextView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import com.sollevia.moment.R;

public class MomentMainItem extends ListItem {

	/**
	 * These fields are assigned by ButterKnife.bind in onFinishInflate, and any code that reads
	 * them must run after that call.
	 */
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
	@BindView(R2.id.rv_moment_main_photo) RecyclerView rvPhoto;
	@BindView(R2.id.rl_moment_main_photo) RelativeLayout rlPhoto;
	@BindView(R2.id.ll_moment_main_more) LinearLayout llMore;
	@BindView(R2.id.tv_moment_main_photo_num) TextView tvPhotoNum;
	@BindView(R2.id.moment_main_player) ItemVideoPlayer videoPlayer;

	public MomentMainItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
    protected int onAttachView() {
		return R.layout.moment_item_main;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding must come before the focus settings below, which dereference rvPhoto.
		ButterKnife.bind(this);
		//触摸模式下图片列表不可获取焦点
		rvPhoto.setFocusableInTouchMode(false);
		rvPhoto.requestFocus();
	}

	@Override
	protected void onAttachData(Object data) {
		// A payload of any other type fails here with ClassCastException. A null payload passes
		// the cast, and bindNews then returns without touching any view.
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
		// Names longer than eight characters are cut to the first eight plus an ellipsis, so the
		// ten-character "abcdefghij" becomes "abcdefgh...". A name of exactly eight is shown
		// whole, and an empty or null name goes to setText unchanged.
		if (!TextUtils.isEmpty(userName) && userName.length() > 8) {
			userName = userName.substring(0, 8) + "...";
		}
		tvName.setText(userName);

		// The body is stored as HTML and converted to display text. An empty or null body yields
		// "", so the title view can be hidden below.
		String contentText = TextUtils.isEmpty(news.getArtContent()) ? "" : MomentTextUtils.getCompleteTextFromHtml(news.getArtContent());

		// These params are edited in place in both branches, so the top margin always matches the
		// current post: 9dp with no topic line above the title, and 6dp when the topic is shown.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
		if(TextUtils.isEmpty(news.getSubjectName())){
			//无话题,隐藏显示
			tvTopic.setVisibility(GONE);
			//修改title的margin
			layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(9), SizeUtils.dp2px(15), 0);
		} else{
			tvTopic.setVisibility(VISIBLE);
			tvTopic.setText(String.format(getResources().getString(R.string.moment_main_item_topic), news.getSubjectName()));

			// The listener is set on each bind so the lambda captures the current post rather than
			// one bound earlier to this recycled row.
			tvTopic.setOnClickListener(view -> onTopicClick(news, view));

			layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(6), SizeUtils.dp2px(15), 0);
		}
		tvTitle.setText(contentText);
		// The text view reports whether its text was cut off, and updateMoreVisibility shows the
		// more link only then. For non-empty text, the link's visibility is therefore decided by
		// this callback and not by bindNews.
		tvTitle.setShowEllipsizeListener(this::updateMoreVisibility);
		if (TextUtils.isEmpty(contentText)) {
			tvTitle.setVisibility(GONE);
			// With no text there is nothing to expand, so the more link is hidden along with the
			// title.
			llMore.setVisibility(GONE);
		} else {
			tvTitle.setVisibility(VISIBLE);
		}

		llMore.setOnClickListener(view -> onMoreClick(news, view));
		// Photos are bound after the text so the media area is set for every post, including posts
		// with no body.
		bindPhotos(news);

		// Both branches set the icon and both colours, so a recycled row never mixes the praised
		// and unpraised looks.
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
				// Praise is not toggled locally; event 11 carries this row's position onward.
				// Within this class, the icon and count change only when bindNews runs again.
				obtainEvent(11).arg1(getPosition()).sendToTarget();
				BxsStatsUtils.recordClickEvent("BaseMomentListFragment", "dz", String.valueOf(news.getNewsId()));
			}
		});

		// The whole row is clickable, but taps on inner views that have their own listeners are
		// consumed by those views.
		setOnClickListener(view -> onItemClick(view));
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
	 * 动态文字显示不完，点击更多事件
	 *
	 * @param news news
	 * @param view view
	 */
	private void onMoreClick(BXCommunityNews news, View view) {
		// The more link opens the post's URL through the app scheme handler and, unlike the
		// comment tap, records no statistic.
		BxsScheme.bxsSchemeJump(getContext(), news.getUrl());
	}

	/**
	 * 图片点击事件
	 *
	 * @param news     news
	 * @param view     view
	 * @param position position
	 */
	private void onPhotoClick(BXCommunityNews news, View view, int position) {
		// The position is an index into the adapter, which holds the first three URLs, so it
		// points at the same photo in the full list passed to the browser.
		ImageBrowserUtils.viewLargeImage(getContext(), news.getImgUrls(), position);
		BxsStatsUtils.recordClickEvent("BaseMomentListFragment", "tp", String.valueOf(news.getNewsId()));
	}

	/**
	 * 动态文字显示不完，控制更多显示
	 *
	 * @param show show
	 */
	private void updateMoreVisibility(boolean show) {
		llMore.setVisibility(show ? VISIBLE : GONE);
	}

	/**
	 * 动态视频点击事件
	 *
	 * @param news news
	 */
	private void onVideoClick(BXCommunityNews news) {
		MomentRouter.VideoPlay.postcard(news.getNewsId()).navigation(getContext());
		BxsStatsUtils.recordClickEvent("BaseMomentListFragment", "sp", String.valueOf(news.getNewsId()));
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

	private void bindPhotos(final BXCommunityNews news) {
		// A null type hides the whole media container. Otherwise the container is shown first, and
		// the cases below hide it again where nothing is displayed.
		if (news.getGossipType() != null) {
			rlPhoto.setVisibility(VISIBLE);
			switch (news.getGossipType()) {
				case 2: //视频
					// The grid and counter are hidden because a recycled row may still show them
					// from an earlier image post.
					rvPhoto.setVisibility(GONE);
					tvPhotoNum.setVisibility(GONE);

					// The player is sized from information tied to the cover image URL before it
					// becomes visible. init receives the row position along with the video URL.
					PhotoCropUtil.setViewSizeWithOssInfo(news.getVideoImgUrl(), videoPlayer);
					videoPlayer.setVisibility(VISIBLE);
					videoPlayer.init(news.getVideoUrl(), getPosition());
					videoPlayer.loadCoverImage(news.getVideoImgUrl());
					videoPlayer.showBottomMask(false);
					//圆角6
					videoPlayer.setRadius(SizeUtils.dp2px(6));
					videoPlayer.setPlayIconSize(SizeUtils.dp2px(45), SizeUtils.dp2px(45));
					videoPlayer.setOnVideoClickListener(() -> onVideoClick(news));
					break;
				// Type 3, type 1 without images, and unknown types all hide the whole container,
				// which also hides the video player and grid inside it.
				case 3:
					rlPhoto.setVisibility(GONE);
					tvPhotoNum.setVisibility(GONE);
					break;
				case 1: //图片
					if (news.getImgUrls() != null && news.getImgUrls().size() > 0) {
						rvPhoto.setVisibility(VISIBLE);
						videoPlayer.setVisibility(GONE);

						List<String> imgUrls;
						if (news.getImgUrls().size() > 3) {
							// subList returns a view of the first three URLs, not a copy; for
							// example, five URLs leave three in the grid.
							imgUrls = news.getImgUrls().subList(0, 3);
						} else {
							imgUrls = news.getImgUrls();
						}
						// imgUrls holds at most three entries, so the span count equals its size:
						// one, two or three columns, with all photos in one row.
						rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), imgUrls.size() > 3 ? 3 : imgUrls.size()));

						// A fresh adapter is built on each bind with this row's event handler, so
						// no photo list or click listener carries over from a previous post.
						CommonRvAdapter<String> adapter = new CommonRvAdapter<>(getContext(), R.layout.moment_item_main_photo, getEventHandler());
						rvPhoto.setAdapter(adapter);
						adapter.setOnItemClickListener((view, position) -> onPhotoClick(news, view, position));
						adapter.addAllAndNotifyChanged(imgUrls, true);
						// The counter compares against the full list and shows its total. For
						// example, five URLs show three photos plus a label formatted with 5; with
						// three or fewer photos the label is hidden.
						if (news.getImgUrls().size() > 3) {
							tvPhotoNum.setVisibility(VISIBLE);
							tvPhotoNum.setText(String.format(getResources().getString(R.string.moment_main_item_photo_num),
									news.getImgUrls().size()));
						} else {
							tvPhotoNum.setVisibility(GONE);
						}
					} else {
						rlPhoto.setVisibility(GONE);
					}
					break;
				default:
					rlPhoto.setVisibility(GONE);
					break;
			}
		} else {
			rlPhoto.setVisibility(GONE);
		}
	}
}

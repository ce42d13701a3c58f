/*
 * Shows one community post as a looping video with its author, text, topic and like, comment and
 * download counts, plus two slide-up panels. One panel lists comments, hot comments first and then
 * all comments; the other lists the replies to one selected comment. User actions and adapter
 * messages call the presenter, and the View2 bind methods apply the results, usually by patching
 * the cached post or list rows and re-binding rather than reloading everything. selectedComment is
 * shared state: any comment carried by a handler message becomes the target for replies, reply
 * paging and the reply panel's like button. The first comment page appears only after both the hot
 * and the normal list have arrived, which pendingRequests counts, and download progress arrives
 * through the Aria onTask callbacks.
 */
package com.sollevia.moment.video;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.moment.R;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.callback.BackPressListener;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.moduleadapter.ModuleRvAdapter;
import com.sollevia.view.widgets.IconFont;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MomentVideoFragment extends BaseMvpFragment<MomentVideoContract.View2, MomentVideoContract.Presenter> implements BackPressListener, MomentVideoContract.View2 {

    @BindView(R.id.video_player) MomentVideoPlayer videoPlayer;//视频播放器
    @BindView(R.id.first_tip_bg) View topBg; //顶部渐变
    @BindView(R.id.tv_name) TextView tvName;//用户名
    @BindView(R.id.iv_portrait) ImageView ivPortrait;//头像
    @BindView(R.id.tv_content) TextView tvContent;//文章内容
    @BindView(R.id.tv_topic) TextView tvTopic;//文章的话题
    @BindView(R.id.video_toolbar_left_title) TextView leftBack;//标题栏后退按钮
    @BindView(R.id.video_toolbar_right_title) TextView rightMore;//更多按钮
    @BindView(R.id.operate_container) View operateContainer;
    @BindView(R.id.comment_container) View commentContainer;
    @BindView(R.id.comment_space) View commentSpace;
    @BindView(R.id.comment_edit) TextView commentEdit;
    @BindView(R.id.num_comment) TextView commentNum;
    @BindView(R.id.num_agree) TextView agreeNum;
    @BindView(R.id.recycler_comment) LoadMoreRecyclerView commentRecycler;
    @BindView(R.id.num_download) TextView downloadNum;
    @BindView(R.id.comment_title) TextView commentTitle;
    @BindView(R.id.tv_progress) TextView tvProgress;//视频下载进度
    @BindView(R.id.detail_container) View detailContainer;
    @BindView(R.id.detail_space) View detailSpace;
    @BindView(R.id.detail_edit) TextView detailEdit;
    @BindView(R.id.detail_recycler) LoadMoreRecyclerView detailRecycler;
    @BindView(R.id.detail_title) TextView detailTitle;
    @BindView(R.id.icon_agree) TextView agree; //点赞按钮
    @BindView(R.id.icon_share) View share; //分享按钮
    @BindView(R.id.icon_comment) View comment; //评论按钮
    @BindView(R.id.rl_container) RelativeLayout seekBarContainer; //视频进度条容器
    @BindView(R.id.icon_heart) ImageView ivHeart;//视频点赞时的心
    @BindView(R.id.if_like) IconFont detailLike;//详情列表点赞按钮
    @BindView(R.id.like_num) TextView detailLikeNum;//详情列表点赞次数
    @BindView(R.id.rl_empty_tip) View rlEmptyTip;//视频不存在时提示

    /**
     * Holds whatever setPresenter stores, and getPresenter() returns this same field, so code
     * using either form reaches the same object.
     */
    private MomentVideoContract.Presenter presenter;
    /**
     * Post id read from the arguments in initializeVariable; it stays 0 when the fragment has no
     * arguments.
     */
    protected long newsId;
    /**
     * Latest post detail, null until bindCommunityNewsDetailInfo runs; the click handlers that
     * read it check for null first.
     */
    private BXCommunityNews news;

    private Unbinder unbinder;

    protected String[] reportReasons;

    private MomentCommentAdapter commentAdapter;
    private MomentDetailAdapter detailAdapter;
    /**
     * Comment the reply panel works on. It is set from any MomentComment carried by a handler
     * message and used as the reply-list header, the reply dialog target and the detail like
     * toggle.
     */
    private MomentComment selectedComment;
    /**
     * Next page index to request. loadAllComments resets it to 0, and it advances to cursor + 1
     * only while the server reports more data; replyPage follows the same rule for the reply list.
     */
    private int commentPage = 0;
    private int replyPage = 0;

    /**
     * Staging buffers for the comment panel. refreshComments appends normalComments into
     * hotComments and hands the merged list to the adapter, so hotComments holds both sections
     * afterwards until the next hot result clears it.
     */
    private ArrayList<MomentComment> hotComments = new ArrayList<>();
    private ArrayList<MomentComment> normalComments = new ArrayList<>();
    /**
     * Shared by both panels. It is true after the user posts, so the refreshed list scrolls to the
     * new content, and false when a panel is simply opened, so the list scrolls to the top.
     */
    private boolean smoothScroll;
    /**
     * Outstanding first-page requests. loadAllComments sets it to 2 and each comment-list callback
     * decrements it, so refreshComments merges only when both have answered; load-more pages also
     * decrement it, taking it below zero, which keeps refreshComments inert until the next reset.
     */
    private int pendingRequests;

    /**
     * The "extra_data" key must match the one read in initializeVariable.
     */
    public static MomentVideoFragment newInstance(long newsId) {
        MomentVideoFragment fragment = new MomentVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("extra_data", newsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.moment_fragment_video;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Without arguments, newsId keeps its default of 0 and reportReasons stays null.
        if (getArguments() == null) {
            return;
        }
        newsId = getArguments().getLong("extra_data");
        reportReasons = getResources().getStringArray(R.array.moment_reportarray);
    }

    //文章信息绑定
    private void bindNewsInfo(BXCommunityNews bxCommunityNews, boolean autoPlay) {
        // A null detail shows the empty-state tip instead of the player and leaves the action bar
        // and the more button as they were.
        if (bxCommunityNews == null) {
            videoPlayer.setVisibility(View.GONE);
            rlEmptyTip.setVisibility(View.VISIBLE);
            return;
        }
        videoPlayer.setVisibility(View.VISIBLE);
        // autoPlay is true only when the caller is bindCommunityNewsDetailInfo; re-binds after a
        // count change pass false, so the video is not set up and started again.
        if (autoPlay) {
            videoPlayer.setUp(bxCommunityNews.getVideoUrl(), false, "", bxCommunityNews.getNewsId());
            videoPlayer.loadCoverImage(bxCommunityNews.getVideoImgUrl(), R.drawable.vk_video_cover);
            videoPlayer.startPlayLogic();
        }

        videoPlayer.loadCoverImage(bxCommunityNews.getVideoImgUrl(), R.drawable.vk_video_cover);

        // These stay hidden by initVideoPlayer until a post has been bound.
        topBg.setVisibility(View.VISIBLE);
        rlEmptyTip.setVisibility(View.GONE);
        rightMore.setVisibility(View.VISIBLE);
        operateContainer.setVisibility(View.VISIBLE);

        // Null counts from the server display as 0.
        if (downloadNum != null) {
            downloadNum.setText(StringUtils.toThousandString(bxCommunityNews.getVideoDownLoadCountNum() == null ? 0 : bxCommunityNews.getVideoDownLoadCountNum()));
        }

        if (commentNum != null) {
            commentNum.setText(StringUtils.toThousandString(bxCommunityNews.getCommentCountNum() == null ? 0 : bxCommunityNews.getCommentCountNum()));
        }


        // The like icon is set only on a full bind; after that playHeartAnimation drives it, so a
        // re-bind after toggling does not overwrite it.
        if (agree != null && autoPlay) {
            agree.setCompoundDrawablesWithIntrinsicBounds(0, bxCommunityNews.getHasSupport() ?
                    R.mipmap.moment_video_heart_selected : R.mipmap.moment_video_heart_default, 0, 0);
        }
        if (agreeNum != null) {
            agreeNum.setText(StringUtils.toThousandString(bxCommunityNews.getSupportCountNum() != null ? bxCommunityNews.getSupportCountNum() : 0));
        }

        //头像
        String logo = bxCommunityNews.getLogoImg() != null ? bxCommunityNews.getLogoImg() : "";
        WYImageLoader.getInstance().display(getActivity(), logo, ivPortrait, WYImageOptions.OPTION_HEAD_CIRCLE);

        if (tvName != null) {
            if (bxCommunityNews.getUserName() != null) {
                String name = "@" + bxCommunityNews.getUserName();
                tvName.setText(name);
            } else {
                tvName.setText("");
            }
        }


        if (tvContent != null) {
            String content = bxCommunityNews.getArtContent();
            content = content == null ? "" : content.replaceAll("[\\t\\n\\r]", ""); //去除换行和制表符
            tvContent.setText(content);
        }

        if (tvTopic != null) {
            // INVISIBLE rather than GONE keeps the topic's space in the layout when the post has
            // no subject.
            if (TextUtils.isEmpty(bxCommunityNews.getSubjectName())) {
                tvTopic.setVisibility(View.INVISIBLE);
            } else {
                tvTopic.setVisibility(View.VISIBLE);
                tvTopic.setText(getString(R.string.moment_video_subject, bxCommunityNews.getSubjectName()));
            }
        }

        if (commentTitle != null) {
            // The panel title reuses the comment count, so each re-bind after a comment is added
            // or deleted refreshes it as well.
            String comment = StringUtils.toThousandString(bxCommunityNews.getCommentCountNum() == null ? 0 : bxCommunityNews.getCommentCountNum());
            comment += "条评论";
            commentTitle.setText(comment);
        }


    }

    //文章话题点击
    private void onSubjectClick(View view) {
        // The click is recorded even before the post has loaded, but navigation to the topic
        // happens only once news is set.
        BxsStatsUtils.recordClickEvent(tag, "ssht");
        if (news != null) {
            MomentRouter.TopicDetail.postcard(news.getCommunityNewsSubjectId()).navigation(attachedContext);
        }
    }

    //回复列表长按
    private boolean onDetailItemLongClick(View view, int position) {
        // Only reply rows (type "3") open the reply popup. The header, the type "4" row and the
        // title row in the same list are ignored, yet the long press is still consumed by
        // returning true.
        MomentComment comment = (MomentComment) detailAdapter.getItem(position);
        if (comment.getType().equals("3")) {
            MomentVideoPopupKt.showDetailPopup(this, comment, view);
        }
        return true;
    }

    //评论列表长按
    private boolean onCommentItemLongClick(View view, int position) {
        // Only top-level comment rows (type "2") open the popup; section titles (type "1") are
        // ignored, but the long press is still consumed.
        MomentComment comment = (MomentComment) commentAdapter.getItem(position);
        if (comment.getType().equals("2")) {
            MomentVideoPopupKt.showPopup(this, comment, view);
        }
        return true;
    }

    //评论区和回复区的评论item转MomentComment
    private MomentComment toCommentItem(BXCommunityComment bxCommunityComment) {
        // Copies the display fields into a new row marked type "2", a top-level comment;
        // bindReplyCommentList retypes its rows to "3".
        MomentComment comment = new MomentComment();
        comment.setCommentId(bxCommunityComment.getCommentId());
        comment.setPortrait(bxCommunityComment.getLogoImg());
        comment.setTime(bxCommunityComment.getShowTime());
        comment.setName(bxCommunityComment.getUserName());
        comment.setContent(bxCommunityComment.getCommentContent());
        comment.setReply(bxCommunityComment.getReplyCountNum());
        comment.setAgree(bxCommunityComment.getSupportCountNum());
        comment.setDisAgree(bxCommunityComment.getDisSupportCountNum());
        comment.setOwn(bxCommunityComment.getIsOwn());
        comment.setHasSupport(bxCommunityComment.getHasSupport());
        comment.setHasDisSupport(bxCommunityComment.getHasDisSupport());
        comment.setType("2");
        return comment;
    }

    // 评论点击
    void onCommentClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "pl");//评论
        // Opens the panel first, then reloads both the hot and the normal list from page 0 without
        // smooth scrolling, so each opening shows the top of a fresh list.
        showPanel(commentContainer, commentSpace);
        loadAllComments(newsId, false);
    }

    // 展开评论面板
    private void showPanel(final View panel, final View mask) {
        // The panel becomes visible before sliding from its off-screen offset to 0, and the mask
        // is darkened only after the slide ends.
        panel.setVisibility(View.VISIBLE);
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(panel);
        animator.setDuration(500)
                .translationY(0)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        mask.setBackgroundColor(Color.parseColor("#36000000"));
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                    }
                })
                .start();
    }

    // 评论的x按钮点击
    void onCommentCloseClick(View view) {
        hidePanel(commentContainer, commentSpace);
    }

    // 评论的遮罩层的点击
    void onCommentSpaceClick(View view) {
        hidePanel(commentContainer, commentSpace);
    }

    // 回复的x按钮点击
    void onDetailCloseClick(View view) {
        hidePanel(detailContainer, detailSpace);
    }

    // 回复遮罩层点击
    void onDetailSpaceClick(View view) {
        hidePanel(detailContainer, detailSpace);
    }

    // 评论列表上拉加载
    private void loadMoreComments() {
        // Requests the page held in commentPage, which bindInsuranceCommentList advanced after the
        // previous page.
        loadInsuranceComments(newsId);
    }

    // 回复列表上拉加载
    private void loadMoreReplies() {
        // Reply paging needs a selected comment; without one the load-more request is dropped.
        if (selectedComment != null) {
            loadReplies(selectedComment.getCommentId());
        }
    }

    //点赞点击事件
    private void onAgreeClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "dz");//点赞
        // Toggles according to the cached hasSupport flag. The flag and the count change only when
        // bindAddCommunityNewsSupport or bindCancelSupport runs.
        if (news != null) {
            if (news.getHasSupport()) {
                getPresenter().cancelSupport(newsId);
            } else {
                getPresenter().addCommunityNewsSupport(newsId);
            }
        }
    }

    //回复详情点赞
    void onDetailLikeClick(View view) {
        // Toggles the like on the comment shown at the top of the reply panel; the panel's count
        // changes once bindCommentDetailInfo refreshes it.
        if (selectedComment != null) {
            if (selectedComment.isHasSupport()) {
                getPresenter().cancelInsuranceCommentSupport(selectedComment.getCommentId());
            } else {
                getPresenter().addInsuranceCommentSupport(selectedComment.getCommentId());
            }
        }
    }

    //分享点击事件
    void onShareClick(View view) {
        if (news != null) {
            MomentVideoPopupKt.showShareBottomDialog(this, news);
        }
    }

    //更多点击事件
    void onMoreClick(View view) {
        if (news != null) {
            MomentVideoPopupKt.showRightMenu(this, news.getIsOwn(), news.getNewsUuid(), news.getNewsId());
        }
    }

    //评论编辑框点击
    void onCommentEditClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "plk");//编辑框
        MomentVideoCommentDialog dialog = new MomentVideoCommentDialog();
        // New comments go through sendNewComment, which sends a null parent id; the reply editor
        // below uses sendCommunityComment instead.
        dialog.setOnSendListener(this::sendNewComment);
        dialog.setArguments(MomentVideoCommentDialog.getBundle(140, "", "发送", "你有何高见"));
        dialog.show(getChildFragmentManager(), "comment_dialog");
    }

    //评论回复编辑框点击
    void onDetailEditClick(View view) {
        MomentVideoCommentDialog dialog = new MomentVideoCommentDialog();
        dialog.setOnSendListener(this::sendCommunityComment);
        // The hint names the selected comment's author, or is only the prefix when no comment is
        // selected.
        dialog.setArguments(MomentVideoCommentDialog.getBundle(140, "", "发送", "回复 " + (selectedComment != null ? selectedComment.getName() : "")));
        dialog.show(getChildFragmentManager(), "comment_dialog");
    }

    //返回
    void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    //视频手势点赞
    private void likeNewsFromVideo() {
        // The video gesture always sends an add request, never a cancel, whatever the current like
        // state is.
        BxsStatsUtils.recordClickEvent(tag, "dz");//视频点赞
        presenter.addCommunityNewsSupport(newsId);
    }

    //评论列表初始化
    private void initCommentList() {
        commentSpace.setOnClickListener(this::onCommentSpaceClick);
        // Starts one screen height down so showPanel can slide it to 0; onBackPressed treats a
        // translation below 1 as an open panel.
        commentContainer.setTranslationY(ScreenUtils.getScreenHeight()); //初始移到屏幕下
        commentContainer.findViewById(R.id.close).setOnClickListener(this::onCommentCloseClick);
        commentEdit.setOnClickListener(this::onCommentEditClick);
        commentRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        commentAdapter = new MomentCommentAdapter(attachedContext, getHandler());
        commentAdapter.setOnRecyclerViewItemLongClickListener(this::onCommentItemLongClick);
        commentRecycler.setAdapter(commentAdapter);
        commentRecycler.setOnLoadingMoreListener(this::loadMoreComments);
    }

    //回复列表初始化
    private void initDetailList() {

        detailSpace.setOnClickListener(this::onDetailSpaceClick);
        // Parked off screen in the same way as the comment panel.
        detailContainer.setTranslationY(ScreenUtils.getScreenHeight());
        detailContainer.findViewById(R.id.close).setOnClickListener(this::onDetailCloseClick);
        detailEdit.setOnClickListener(this::onDetailEditClick);
        detailContainer.findViewById(R.id.like_container).setOnClickListener(this::onDetailLikeClick);

        detailAdapter = new MomentDetailAdapter(attachedContext, getHandler());
        detailAdapter.setOnRecyclerViewItemLongClickListener(this::onDetailItemLongClick);
        detailRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        detailRecycler.setAdapter(detailAdapter);
        detailRecycler.setOnLoadingMoreListener(this::loadMoreReplies);
    }

    //初始化播放器
    private void initVideoPlayer() {
        // Controls that depend on the post stay hidden until bindNewsInfo has a post to show; the
        // progress label appears only while a download is running.
        rightMore.setVisibility(View.GONE);
        operateContainer.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);

        videoPlayer.initBxsVideoPlayer(attachedContext);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setLooping(true);

        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        View v = videoPlayer.findViewById(R.id.bottom_progressbar);
        v.getLayoutParams().width = 1;

        // A gesture on the video likes the post through likeNewsFromVideo.
        videoPlayer.setGestureListener(this::likeNewsFromVideo);

        final LinearLayout layout = videoPlayer.findViewById(R.id.layout_bottom);
        if (layout != null) {
            layout.setVisibility(View.GONE);//隐藏底部控制条，使用自己的
            // Deferred by 100 ms, so the move runs after onViewCreated has returned.
            layout.postDelayed(() -> attachBottomLayout(layout), 100);
        }
    }

    //将播放器底部控制条移入进度条容器
    private void attachBottomLayout(LinearLayout layout) {
        // A view can have only one parent, so it is detached from the player before being added to
        // seekBarContainer; addView would throw otherwise.
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        seekBarContainer.addView(layout);
    }

    private void initClickListeners() {
        leftBack.setOnClickListener(this::onBackClick);
        rightMore.setOnClickListener(this::onMoreClick);
        agree.setOnClickListener(this::onAgreeClick);
        comment.setOnClickListener(this::onCommentClick);
        share.setOnClickListener(this::onShareClick);
        tvTopic.setOnClickListener(this::onSubjectClick);
    }

    @Override
    protected boolean handleFragmentMessage(Message message) {
        // Any message carrying a comment updates selectedComment, including likes and dislikes, so
        // a later reply, reply page or detail like acts on the last comment touched.
        MomentComment comment = null;
        if (message.obj instanceof MomentComment) {
            comment = (MomentComment) message.obj;
            selectedComment = comment; // 保留回复信息
        }
        // Code 2 toggles a like, 4 toggles a dislike and 1 opens the reply panel; other codes do
        // nothing, but the message is still reported as handled.
        switch (message.what) {
            case 2://点赞
                if (comment != null) {
                    Map<String, String> properties = new HashMap<>(1);
                    properties.put("cid", String.valueOf(comment.getCommentId()));
                    BxsStatsUtils.recordClickEvent(tag, "dz", news != null ? news.getNewsUuid() : "", 0, properties);//点赞评论
                    // Toggles according to the row's own flag; the row's counts change only when
                    // the follow-up bindCommentDetailInfo arrives.
                    if (comment.isHasSupport()) {
                        getPresenter().cancelInsuranceCommentSupport(comment.getCommentId());
                    } else {
                        getPresenter().addInsuranceCommentSupport(comment.getCommentId());
                    }
                }
                break;
            case 4://点踩
                if (comment != null) {
                    Map<String, String> properties = new HashMap<>(1);
                    properties.put("cid", String.valueOf(comment.getCommentId()));
                    BxsStatsUtils.recordClickEvent(tag, "cp", news != null ? news.getNewsUuid() : "", 0, properties);//踩评论
                    if (comment.isHasDisSupport()) {
                        getPresenter().cancelInsuranceCommpentDisSupport(comment.getCommentId());
                    } else {
                        getPresenter().addInsuranceCommentDisSupport(comment.getCommentId());
                    }
                }
                break;
            case 1://评论回复
                if (comment != null) {
                    showPanel(detailContainer, detailSpace);
                    // Opening from the list loads page 0 without smooth scrolling, and
                    // bindReplyCommentList then places selectedComment at the top.
                    loadReplyPage(comment.getCommentId(), false);
                }
                break;
        }
        return true;
    }

    private void hidePanel(final View panel, final View space) {
        // The mask is cleared before the slide so the darkening disappears at once, the reverse of
        // showPanel.
        space.setBackground(null);
        final ViewPropertyAnimatorCompat animator = ViewCompat.animate(panel);
        animator.setDuration(500)
                .translationY(ScreenUtils.getScreenHeight())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        panel.setVisibility(View.GONE);
                        // The listener is cleared once the panel is GONE, so it cannot fire again
                        // on a later animation of the same view.
                        animator.setListener(null);
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                    }
                })
                .start();
    }

    /**
     * Collects every row with the given id, scanning from the end, rather than stopping at the
     * first match. A null id or adapter, or an empty list, yields an empty result.
     */
    private List<MomentComment> findCommentItems(Long commentId, ModuleRvAdapter<MomentComment> adapter) {
        ArrayList<MomentComment> items = new ArrayList<>();
        if (adapter == null || commentId == null) {
            return items;
        }
        List<MomentComment> momentCommentList = adapter.getModuleList();
        if (momentCommentList == null || momentCommentList.isEmpty()) {
            return items;
        }
        int index = momentCommentList.size() - 1;
        while (index >= 0) {
            MomentComment item = momentCommentList.get(index);
            if (item != null && item.getCommentId() == commentId) {
                items.add(item);
            }
            index--;
        }
        return items;
    }

    private void updateCommentItems(BXCommunityComment comment, ModuleRvAdapter<MomentComment> adapter) {
        if (comment.getCommentId() == null) {
            return;
        }
        // Patches the counts and flags of every matching row in place, then redraws the whole
        // list.
        List<MomentComment> items = findCommentItems(comment.getCommentId(), adapter);
        if (items.isEmpty()) {
            return;
        }
        for (MomentComment item : items) {
            item.setReply(comment.getReplyCountNum());
            item.setAgree(comment.getSupportCountNum());
            item.setDisAgree(comment.getDisSupportCountNum());
            item.setHasSupport(comment.getHasSupport());
            item.setHasDisSupport(comment.getHasDisSupport());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes every matching row from the comment list, then drops section titles left without
     * comments and lowers the post's comment count.
     */
    private void removeComment(Long commentId) {
        if (commentAdapter == null) {
            return;
        }
        boolean deleted = false;
        List<MomentComment> momentCommentList = commentAdapter.getModuleList();
        if (momentCommentList == null || momentCommentList.isEmpty()) {
            return;
        }
        // Iterating from the end keeps the unvisited indices valid after remove(index).
        int index = momentCommentList.size() - 1;
        while (index >= 0) {
            MomentComment item = momentCommentList.get(index);
            if (item != null && item.getCommentId() == commentId) {
                momentCommentList.remove(index);
                deleted = true;
            }
            index--;
        }
        if (deleted) { //删除title
            // A title left as the last row has no comments under it, so it is removed. Example:
            // deleting c2 from [hot title, c1, all title, c2] leaves [hot title, c1, all title],
            // and the trailing all title is dropped.
            index = momentCommentList.size() - 1;
            if ("1".equals(momentCommentList.get(index).getType())) {
                momentCommentList.remove(index);
            }
            // Two leading titles mean the hot section is now empty. Example: deleting c1 from [hot
            // title, c1, all title, c2, c3] gives [hot title, all title, c2, c3]; the size 4 is
            // greater than 2, so the hot title is removed.
            if (momentCommentList.size() > 2
                    && "1".equals(momentCommentList.get(0).getType())
                    && "1".equals(momentCommentList.get(1).getType())) {
                momentCommentList.remove(0);
            }
            commentAdapter.notifyDataSetChanged();

            if (news != null) {
                // Decrements the cached count with a floor of 0, treating null as 0, and re-binds
                // without restarting the video.
                news.setCommentCountNum(news.getCommentCountNum() != null && news.getCommentCountNum() - 1 > 0 ? news.getCommentCountNum() - 1 : 0);
                bindNewsInfo(news, false);
            }
        }
    }

    /**
     * Returns whether any reply row was removed; the caller then refreshes the selected comment.
     */
    private boolean removeReply(Long commentId) {
        if (detailAdapter == null) {
            return false;
        }
        boolean deleted = false;
        List<MomentComment> momentCommentList = detailAdapter.getModuleList();
        if (momentCommentList == null || momentCommentList.isEmpty()) {
            return false;
        }
        int index = momentCommentList.size() - 1;
        while (index >= 0) {
            MomentComment item = momentCommentList.get(index);
            if (item != null && item.getCommentId() == commentId) {
                momentCommentList.remove(index);
                deleted = true;
            }
            index--;
        }
        if (deleted) { //删除title
            // Cleans up the tail: first a trailing title, then a trailing type "4" row. Example:
            // deleting r1 from [header, type 4, title, r1] leaves [header, type 4, title], then
            // [header, type 4], then [header].
            index = momentCommentList.size() - 1;
            if (index >= 0) {
                if ("1".equals(momentCommentList.get(index).getType())) {
                    momentCommentList.remove(index);
                }
            }
            index = momentCommentList.size() - 1;
            if (index >= 0) {
                if ("4".equals(momentCommentList.get(index).getType())) {
                    momentCommentList.remove(index);
                }
            }
            detailAdapter.notifyDataSetChanged();
        }
        return deleted;
    }

    private void loadInsuranceComments(long newsId) {
        // Passes the current commentPage, so callers set it first: loadAllComments sets it to 0
        // and bindInsuranceCommentList sets the next page.
        getPresenter().getInsuranceCommentList(newsId, commentPage);
    }

    private void loadAllComments(long newsId, boolean smoothScroll) {
        // Resets paging and arms pendingRequests for the two requests below; refreshComments waits
        // for both answers.
        this.smoothScroll = smoothScroll;
        commentPage = 0;
        pendingRequests = 2;
        getPresenter().getInsuranceHotCommentList(newsId);
        loadInsuranceComments(newsId);
    }

    private void loadReplyPage(long commentId, boolean smoothScroll) {
        // After a reply is posted (smoothScroll true), the parent comment's detail is fetched as
        // well so its reply count updates.
        this.smoothScroll = smoothScroll;
        replyPage = 0;
        loadReplies(commentId);
        if (smoothScroll) {
            getPresenter().getCommentDetailInfo(commentId);
        }
        // Refreshes the hint and the like state from selectedComment right away, before any reply
        // data arrives.
        bindReplyTarget(selectedComment);
    }

    private void loadReplies(long commentId) {
        getPresenter().getReplyCommentList(commentId, replyPage);
    }

    private void refreshComments() {
        if (pendingRequests == 0) {
            // targetIndex is where the first normal comment lands after the merge. Example: a hot
            // title plus 3 hot comments gives size 4, so the all title sits at 4 and the first
            // normal comment at 5; with no hot comments the index is 1.
            final int targetIndex = hotComments.size() + 1;
            hotComments.addAll(normalComments);
            // The merged list replaces the adapter's data, and hotComments itself now holds both
            // sections.
            commentAdapter.clearRefresh(hotComments, true);
            if (smoothScroll) {
                commentRecycler.smoothScrollToPosition(targetIndex);
            } else {
                commentRecycler.scrollToPosition(0);
            }
        }
    }

    /**
     * Mirrors the selected comment's like state and count on the reply panel's like button and
     * hint; a null comment leaves them unchanged.
     */
    private void bindReplyTarget(MomentComment comment) {
        if (comment != null) {
            detailEdit.setHint("回复 " + comment.getName());
            int icon;
            if (comment.isHasSupport()) {
                detailLike.setTextColor(getResources().getColor(R.color.bxs_color_primary)); //选中颜色
                icon = R.string.iconfont_good_surface;
            } else {
                detailLike.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary)); //未选中颜色
                icon = R.string.iconfont_good_line;
            }
            detailLike.setText(icon);
            detailLikeNum.setText(StringUtils.toThousandString(comment.getAgree()));
        }
    }

    private void loadCommentDetail(Long commentId) {
        if (commentId == null) {
            return;
        }
        // Each of the four like and dislike result callbacks calls this, so bindCommentDetailInfo
        // can patch the rows with the server's counts.
        presenter.getCommentDetailInfo(commentId);
    }

    private void setNewsSupport(boolean hasSupport) {
        if (news != null) {
            news.setHasSupport(hasSupport);
            // The count moves by one in the chosen direction and never goes below 0. Example: 5
            // becomes 6 on a like and 4 on an unlike; 0 stays 0 on an unlike.
            news.setSupportCountNum(
                    hasSupport ? news.getSupportCountNum() + 1 :
                            (news.getSupportCountNum() - 1 < 0 ? 0 : news.getSupportCountNum() - 1)
            );
            bindNewsInfo(news, false);
        }
    }

    //发表评论
    private void sendNewComment(String content, boolean hasContent) {
        if (hasContent) {
            // Empty input (hasContent false) sends nothing. A null parent id makes this a
            // top-level comment, and bindCommunityComment511 relies on that.
            presenter.communityComment511(newsId, content, null);
        }
    }

    //发表回复
    private void sendCommunityComment(String content, boolean hasContent) {
        if (hasContent && selectedComment != null) {
            // A reply carries the selected comment's id as its parent; nothing is sent when no
            // comment is selected.
            presenter.communityComment511(newsId, content, selectedComment.getCommentId());
        }
    }

    private void playHeartAnimation(boolean isAgree) {
        // The like button always resets to the default icon, and ivHeart shows the state instead.
        agree.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.moment_video_heart_default, 0, 0);
        ivHeart.setVisibility(View.VISIBLE);
        // On a like the heart grows from 0 to 0.6 over 300 ms, then pulses 0.6 to 0.9 and back
        // over 150 ms, ending at 0.6. On an unlike it shrinks from 0.6 to 0 over 300 ms.
        if (isAgree) {
            ivHeart.setScaleX(0.0f);
            ivHeart.setScaleY(0.0f);
            ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(ivHeart, "scaleX", 0.0f, 0.6f);
            ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(ivHeart, "scaleY", 0.0f, 0.6f);
            AnimatorSet set1 = new AnimatorSet();
            set1.playTogether(scaleX1, scaleY1);
            set1.setDuration(300);

            ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(ivHeart, "scaleX", 0.6f, 0.9f, 0.6f);
            ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(ivHeart, "scaleY", 0.6f, 0.9f, 0.6f);
            AnimatorSet set2 = new AnimatorSet();
            set2.playTogether(scaleX2, scaleY2);
            set2.setDuration(150);
            set2.setInterpolator(new AccelerateDecelerateInterpolator());

            AnimatorSet set = new AnimatorSet();
            set.playSequentially(set1, set2);
            set.start();
        } else {
            ivHeart.setScaleX(0.6f);
            ivHeart.setScaleY(0.6f);
            ivHeart.animate().scaleX(0.0f).scaleY(0.0f).setDuration(300).start();
        }
    }

    @Override
    public MomentVideoContract.Presenter createPresenter() {
        return new MomentVideoPresenterImpl();
    }

    @Override
    public MomentVideoContract.View2 getMvpView() {
        return this;
    }

    @Override
    public MomentVideoContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(MomentVideoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers this fragment for Aria download callbacks, which arrive in the onTask methods;
        // onDestroyView unregisters it.
        Aria.download(this).register();

        // Views must be bound before the init methods below, which all use bound fields.
        unbinder = ButterKnife.bind(this, view);

        initVideoPlayer();
        initCommentList();
        initDetailList();
        initClickListeners();

        BarUtils.transparentStatusBar(getActivity()); BarUtils.addMarginTopEqualStatusBarHeight(view.findViewById(R.id.video_toolbar));

        // The post detail is requested last, once all views and listeners exist to receive it.
        getPresenter().getCommunityNewsDetailInfo(newsId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // videoPlayer is set to null in onDestroyView, hence the checks here and in onResume.
        if (videoPlayer != null) {
            videoPlayer.pauseBxsVideoPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.resumeBxsVideoPlayer();
        }
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Aria.download(this).unRegister();
        if (videoPlayer != null) {
            // Callbacks are detached before release, and the field is then set to null so that
            // onPause and onResume skip the player.
            videoPlayer.setVideoAllCallBack(null);
            videoPlayer.releaseBxsVideoPlayer();
        }
        videoPlayer = null;
        unbinder.unbind();
    }

    @Override
    public boolean onBackPressed() {//back事件捕获
        View panel, space;
        // A translation under 1 means the panel is fully slid in. The reply panel is checked
        // first, so back closes it before the comment panel; with neither open, returning false
        // lets the host handle back.
        if (detailContainer.getTranslationY() < 1) {
            panel = detailContainer;
            space = detailSpace;
        } else if (commentContainer.getTranslationY() < 1) {
            panel = commentContainer;
            space = commentSpace;
        } else {
            return false;
        }
        hidePanel(panel, space);
        return true;
    }

    /**
     * 登录成功后重新加载文章详情
     *
     * @param requestCode
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 matches the request code used in onVerifyError, so a successful login reloads the
        // post.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            presenter.getCommunityNewsDetailInfo(newsId);
        }
    }

    @Override
    public void onVerifyError() {
        // The login result comes back through onActivityResult with request code 1001.
        LoginRouter.LoginRoute.loginForResult(this, 1001);
    }

    @Override
    public void bindAddCommunityCommentReport24(Long result) {//评论举报
        showShortToast("举报成功");
    }

    @Override
    public void bindAddCommunityNewsReport24(Long result) {//文章举报
        showShortToast("举报成功");
    }

    @Override
    public void bindAddCommunityNewsSupport(Long result) {
        showShortToast("点赞成功");
        // Updates the cached flag and count locally, then plays the like animation.
        setNewsSupport(true);
        playHeartAnimation(true);
    }

    @Override
    public void bindAddInsuranceCommentSupport(Long commentId, Integer position) {
        showShortToast("点赞成功");
        // Row counts are refreshed by fetching the comment again, not updated locally.
        loadCommentDetail(commentId);
    }

    @Override
    public void bindCancelInsuranceCommentDisSupport(Long commentId) {
        showShortToast("已取消踩");
        loadCommentDetail(commentId);
    }

    @Override
    public void bindCancelInsuranceCommentSupport(Long commentId) {
        showShortToast("取消点赞");
        loadCommentDetail(commentId);
    }

    @Override
    public void bindCancelSupport(Long result) {
        showShortToast("取消点赞");
        setNewsSupport(false);
        playHeartAnimation(false);
    }

    @Override
    public void bindCommentDetailInfo(BXCommunityComment bxCommunityComment) {
        // Patches the comment in both lists. The reply panel's top row is the selectedComment
        // object itself, so when the ids match, patching detailAdapter also updates
        // selectedComment before bindReplyTarget redraws the like button.
        if (bxCommunityComment == null) {
            return;
        }
        updateCommentItems(bxCommunityComment, commentAdapter);
        updateCommentItems(bxCommunityComment, detailAdapter);
        bindReplyTarget(selectedComment);
    }

    @Override
    public void bindCommunityComment511(String content, Long commentId, BXCommunityNews bxCommunityNews) {
        // A null commentId marks a top-level comment, because sendNewComment passes null, so the
        // full comment list reloads; otherwise the reply list reloads. Both reloads scroll
        // smoothly to the new content.
        if (commentId == null) {
            showShortToast("评论成功");
            loadAllComments(newsId, true);
        } else {
            showShortToast("回复成功");
            loadReplyPage(commentId, true);
        }


        if (news != null) {
            // Prefers the count returned by the server; when no post is returned, the cached count
            // (null taken as 0) goes up by one.
            news.setCommentCountNum(bxCommunityNews != null ? bxCommunityNews.getCommentCountNum() : (news.getCommentCountNum() == null ? 0 : news.getCommentCountNum()) + 1);
            bindNewsInfo(news, false);
        }
    }

    @Override
    public void bindCommunityNewsDetailInfo(BXCommunityNews bxCommunityNews) {
        // Caches the post for the later handlers and re-binds with autoPlay true; this is the only
        // caller that sets up playback.
        news = bxCommunityNews;
        bindNewsInfo(news, true);
    }

    @Override
    public void bindDelComment(Long commentId, Long parentId) {
        // The id is tried in both lists, and a removed reply triggers a fetch of selectedComment
        // so its reply count drops.
        removeComment(commentId);
        if (removeReply(commentId)) {
            getPresenter().getCommentDetailInfo(selectedComment.getCommentId()); // 回复删除，刷新回复
        }
    }

    @Override
    public void bindDelCommunityNews(String result) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void bindDownloadVideo(Long result) {
        if (news != null) {
            // The download count rises by one locally, with null counted as 0.
            news.setVideoDownLoadCountNum((news.getVideoDownLoadCountNum() == null ? 0 : news.getVideoDownLoadCountNum()) + 1);
            bindNewsInfo(news, false);
        }
    }

    @Override
    public void bindInsuranceCommentDisSupport(Long commpentId, Integer position) {
        showShortToast("已踩");
        loadCommentDetail(commpentId);
    }

    @Override
    public void bindInsuranceCommentList(List<BXCommunityComment> bxCommunityCommentList, boolean noMoreData, Integer cursor) {
        // Counts this answer toward the pair of requests started by loadAllComments.
        pendingRequests--;

        // Tells the list whether more pages exist; commentPage advances only when they do.
        commentRecycler.loadMoreFinish(!noMoreData);
        if (!noMoreData) {
            commentPage = cursor + 1;
        }

        normalComments.clear(); // clear() 可能含有多余的标题
        if (bxCommunityCommentList != null && !bxCommunityCommentList.isEmpty()) {
            // The "all comments" title is added only for the first page, and later pages are
            // appended without it.
            if (cursor == 0) {
                MomentComment title = new MomentComment();
                title.setType("1");
                title.setContent("全部评论");
                normalComments.add(title);
            }

            MomentComment comment;
            for (BXCommunityComment bxCommunityComment : bxCommunityCommentList) {
                comment = toCommentItem(bxCommunityComment);
                normalComments.add(comment);
            }

            // Page 0 waits for the hot list through refreshComments. Later pages go straight to
            // the adapter with false, and normalComments was cleared above, so only the new page
            // is passed.
            if (cursor == 0) {
                refreshComments();
            } else {
                commentAdapter.clearRefresh(normalComments, false);
            }
        } else {
            // An empty result still calls refreshComments so that the hot list alone can be shown
            // once both requests are in.
            refreshComments(); // 无全部评论
        }
    }

    @Override
    public void bindInsuranceHotCommentList(List<BXCommunityComment> bxCommunityCommentList) {
        // Counts this answer toward the pair, and clears what the previous merge left in
        // hotComments.
        pendingRequests--;
        hotComments.clear(); // clear() 可能含有多余的标题
        // The hot title is added only when there are hot comments; otherwise the merged list
        // starts directly with the all-comments title.
        if (bxCommunityCommentList != null && !bxCommunityCommentList.isEmpty()) { // 有热门评论
            MomentComment title = new MomentComment();
            title.setType("1");
            title.setContent("热门评论");
            hotComments.add(title);

            MomentComment comment;

            for (BXCommunityComment bxCommunityComment : bxCommunityCommentList) {
                comment = toCommentItem(bxCommunityComment);
                hotComments.add(comment);
            }

            refreshComments();
        } else {
            refreshComments(); // 无热门评论
        }
    }

    @Override
    public void bindReplyCommentList(List<BXCommunityComment> bxCommunityCommentList, boolean noMoreData, Integer cursor) {
        // Same paging rule as the comment list: replyPage advances to cursor + 1 only when more
        // data exists.
        detailRecycler.loadMoreFinish(!noMoreData);
        if (!noMoreData) {
            replyPage = cursor + 1;
        }

        ArrayList<MomentComment> items = new ArrayList<>();
        // Page 0 layout: selectedComment at 0, a type "4" row at 1, the reply title at 2 and
        // replies from 3, which is why a smooth scroll targets position 3, the first reply.
        if (cursor == 0) { //新加载数据需要增加顶部
            items.add(selectedComment);
        }

        if (bxCommunityCommentList != null && !bxCommunityCommentList.isEmpty()) {
            MomentComment item;
            if (cursor == 0) {
                item = new MomentComment();
                item.setType("4");
                items.add(item);
                item = new MomentComment();
                item.setType("1");
                item.setContent("评论回复");
                items.add(item);
            }

            MomentComment comment;
            for (BXCommunityComment bxCommunityComment : bxCommunityCommentList) {
                comment = toCommentItem(bxCommunityComment);
                comment.setType("3");
                items.add(comment);
            }

            if (cursor == 0) {
                detailAdapter.clearRefresh(items, true);
                if (smoothScroll) {
                    detailRecycler.smoothScrollToPosition(3);
                } else {
                    detailRecycler.scrollToPosition(0);
                }
            } else {
                detailAdapter.clearRefresh(items, false);
            }
        } else {
            // With no replies, page 0 still shows the selected comment alone, and later empty
            // pages change nothing.
            if (cursor == 0) {
                detailAdapter.clearRefresh(items, true);
                detailAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Cancel, fail and stop each hide the progress label and show the same download-failed toast.
     */
    public void onTaskCancel(DownloadTask task) {
        tvProgress.setVisibility(View.GONE);
        showShortToast(getString(R.string.base_tips_download_fail));
    }

    public void onTaskComplete(DownloadTask task) { //通知媒体库扫描下载的文件
        tvProgress.setVisibility(View.GONE);
        showShortToast("已下载至相册");
        // Asks the media scanner to index the finished file so it appears in the gallery, then
        // reports the download to the presenter; bindDownloadVideo raises the local count.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(task.getDownloadEntity().getFilePath()));
        intent.setData(uri);
        if (getActivity() != null) {
            getActivity().sendBroadcast(intent);
        }
        getPresenter().downloadVideo(newsId);//视频下载统计
    }

    public void onTaskFail(DownloadTask task, Exception e) {
        tvProgress.setVisibility(View.GONE);
        showShortToast(getString(R.string.base_tips_download_fail));
    }

    public void onTaskRunning(DownloadTask task) {
        tvProgress.setVisibility(View.VISIBLE);
        // Shows the task's current percent using the moment_video_progress string format.
        int percent = task.getDownloadEntity().getPercent();
        tvProgress.setText(getString(R.string.moment_video_progress, percent));
    }

    public void onTaskStop(DownloadTask task) {
        tvProgress.setVisibility(View.GONE);
        showShortToast(getString(R.string.base_tips_download_fail));
    }
}

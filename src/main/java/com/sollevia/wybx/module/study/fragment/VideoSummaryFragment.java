/*
 * Shows the summary page of a video series: a description that collapses when it is taller than
 * its short form, lecturer details, an episode picker, a two-column recommendation grid and a
 * paged comment list. Everything except the comments lives in one header view of the comment
 * ListView. initializeVariable reads the series from the arguments, and onContentViewCreated binds
 * views, builds the header and creates the adapters. onViewCreated then fills the header from the
 * series and loads the first comment page. Comments are paged with the last received timestamp as
 * a cursor, and like taps from comment rows reach addSupport as handler messages.
 */
package com.sollevia.wybx.module.study.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.learning.BXLCommentList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.bigcontent.study.model2.NewsInfoHolder;
import com.sollevia.wybx.module.study.activity.VideoDetailActivity;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class VideoSummaryFragment extends BaseFragment {
    /**
     * Column count of the recommendation grid that requestData builds.
     */
    private static final int RECOMMEND_SPAN_COUNT = 2;
    /**
     * Request code used when addSupport opens phone verification after a verify error.
     */
    private static final int REQUEST_VERIFY = 9001;
    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_comment)
    ListView lvComment;
    @BindView(R.id.sc_show_all)
    ScrollView scShowAll;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    private BXLLearningSeries series;
    private ListView lvVideoList;
    private ImageView ivDisplay;
    private CommonRvAdapter<BXLLearningNewsInfo> recommendAdapter;
    private ProviderListAdapter<BXLLearningNewsInfo> videoSelectionAdapter;
    private ProviderListAdapter<BXLComment> commentAdapter;
    /**
     * Paging cursor for comments. Null asks for the first page. After each non-empty page it holds
     * that page's last timestamp, which becomes the start of the next request.
     */
    private Long lastCommentTime = null;

    private LinearLayout llCourseSelection, llSeeMore;
    private TextView tvListTitle, tvTitle, tvTeacherComment, tvComment, tvComment1, tvMoreSummary, tvNoData;
    private FrameLayout flDesc;
    private RecyclerView rvSeeMore;
    /**
     * Set to the host activity in initializeVariable and used for inflation, adapters, RPC
     * subscribers and navigation.
     */
    private Context context;

    /**
     * The series travels in the arguments under "series"; initializeVariable reads it back under the same
     * key.
     */
    public static VideoSummaryFragment newInstance(BXLLearningSeries series) {
        VideoSummaryFragment videoSummaryFragment = new VideoSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("series", series);
        videoSummaryFragment.setArguments(bundle);
        return videoSummaryFragment;
    }

    /**
     * Fills the header from the series, then loads comments with isLoadMore false, which resets
     * the cursor to the first page.
     */
    public void initVideoData() {
        requestData();
        getCommentData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_comment;
    }

    /**
     * 初始化评论列表头
     */
    private void initCommentHeader() {
        //初始化列表头
        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_summary_comment, lvComment, false);
        // The header is inflated with lvComment as parent but not attached, so it gets list layout
        // params and joins the list only through addHeaderView below.
        llCourseSelection = (LinearLayout) view.findViewById(R.id.ll_course_selection);
        tvListTitle = (TextView) view.findViewById(R.id.tv_list_title);
        lvVideoList = (ListView) view.findViewById(R.id.lv_videolist);
        ivDisplay = (ImageView) view.findViewById(R.id.iv_display);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTeacherComment = (TextView) view.findViewById(R.id.tv_teacher_comment);
        flDesc = (FrameLayout) view.findViewById(R.id.fl_desc);
        tvComment = (TextView) view.findViewById(R.id.tv_comment);
        tvComment1 = (TextView) view.findViewById(R.id.tv_comment1);
        tvMoreSummary = (TextView) view.findViewById(R.id.tv_more_summary);
        llSeeMore = (LinearLayout) view.findViewById(R.id.ll_see_more);
        rvSeeMore = (RecyclerView) view.findViewById(R.id.rv_see_more);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);

        // This runs before setAdapter in onContentViewCreated. Older ListView versions reject
        // addHeaderView once an adapter is set.
        lvComment.addHeaderView(view);
    }

    /**
     * 初始化视图和列表适配器
     */
    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Binding must come first because initCommentHeader uses lvComment.
        ButterKnife.bind(this, view);
        initCommentHeader();
        videoSelectionAdapter = new ProviderListAdapter<>(getActivity(), null, R.layout.item_video_selection);
        lvVideoList.setAdapter(videoSelectionAdapter);

        loadMoreContainer.useDefaultFooter();
        // Scroll-triggered loads call getCommentData(true), which keeps the cursor and appends the
        // next page.
        loadMoreContainer.setLoadMoreHandler(frame -> getCommentData(true));

        // 评论条目通过 handler 发送点赞消息
        commentAdapter = new ProviderListAdapter<>(context,
                getHandler(),
                R.layout.item_comment);

        // With the header in place, adapter positions in lvComment are offset by one header row.
        lvComment.setAdapter(commentAdapter);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // A message whose what is 110 must carry a Long news id in obj; it is unboxed and passed
        // to addSupport. Every message, handled or not, then also goes to the base handler.
        switch (msg.what) {
            case 110:
                addSupport(((Long) msg.obj));
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        context = getActivity();
        // Reads the key written by newInstance. A fragment built without newInstance has null
        // arguments and fails here with a NullPointerException.
        series = (BXLLearningSeries) getArguments().get("series");
    }

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the comment list, header included, can scroll no further
        // toward the top.
        return DragLayoutHelper.checkContentCanBePulledDown(lvComment);
    }

    /**
     * tvClose is the short form and tvOpen the full text. It returns false without changing
     * anything while either view is unmeasured (height 0), so the caller can retry on a later
     * frame. For example, heights of 60 and 180 show the short form, hide the full text and return
     * true, while 60 and 60 leave the full text showing.
     */
    private boolean collapseIfOverflow(TextView tvClose, TextView tvOpen) {
        int textLineHeight = tvClose.getHeight();
        int textHeight = tvOpen.getHeight();

        if (textHeight == 0 || textLineHeight == 0 || textHeight <= textLineHeight) {
            return false;
        }

        tvClose.setVisibility(View.VISIBLE);
        tvOpen.setVisibility(View.GONE);

        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data is loaded before listeners are bound, and both rely on the header views built in
        // onContentViewCreated.
        initVideoData();
        bindListeners();
    }

    /**
     * 绑定监听者
     */
    private void bindListeners() {
        // Clicks go to this fragment's onClick, which forwards to the base class before switching
        // on the view id.
        tvMoreSummary.setOnClickListener(this);
        lvVideoList.setOnItemClickListener((parent, view, position1, id) -> {
            // Choosing an episode changes nothing here. It posts a NewsInfoHolder on the default
            // EventBus for subscribers elsewhere, then records a stats click with the episode's
            // content id.
            BXLLearningNewsInfo itemAtPosition = (BXLLearningNewsInfo) parent.getItemAtPosition(position1);
            if (itemAtPosition != null) {
                EventBus.getDefault().post(new NewsInfoHolder(itemAtPosition));
                BxsStatsUtils.recordClickEvent("VideoSummaryFragment", "xj", String.valueOf(itemAtPosition.getContentId()));
            }
        });
        tvShowAll.setOnClickListener(this);
    }

    public void getCommentData(final boolean isLoadMore) {
        if (!isLoadMore) {
            // A first-page load clears the cursor so the request starts over instead of continuing
            // after the last loaded page.
            lastCommentTime = null;
        }
        // Both ids come from the series, so this needs initializeVariable to have run.
        Integer contentId = series.getContentId();
        Integer contentType = series.getContentType();
        manageRpcCall(new LearningArticleService().getLearningCommentList(contentId, contentType, lastCommentTime),
                new ErrorHandlingSubscriber<BXLCommentList>(context) {
                    @Override
                    public void onApiError(RpcApiError rpcApiError) {
                        super.onApiError(rpcApiError);
                        loadError(isLoadMore);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        loadError(isLoadMore);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        loadError(isLoadMore);
                    }

                    @Override
                    public void onSucceed(BXLCommentList bxlCommentList) {
                        // isEmpty is true when the body is null, its list is null or its list has
                        // no entries.
                        boolean isEmpty = bxlCommentList == null ||
                                bxlCommentList.getCommentList() == null ||
                                bxlCommentList.getCommentList().size() == 0;

                        // A null body is treated as an empty result with no further pages.
                        if (bxlCommentList == null) {
                            loadNoData(isLoadMore, true, false);
                        } else {
                            List<BXLComment> commentList = bxlCommentList.getCommentList();
                            boolean isFinal = bxlCommentList.getIsFinal();
                            if (commentList != null && commentList.size() > 0) {
                                // Advances the cursor. If a page's comments have timestamps 900,
                                // 700 and 500, the next load-more request passes 500.
                                lastCommentTime = commentList.get(commentList.size() - 1).getTimestamp();

                                // The second argument is true for a first-page load and false when
                                // a further page is appended.
                                commentAdapter.addAllAndNotifyChanged(commentList, !isLoadMore);

                                // isEmpty is false on this path, and more pages are allowed unless
                                // the server marks the list final. The message text is used once
                                // everything has been loaded.
                                loadMoreContainer.loadMoreFinish(isEmpty, !isFinal, "已加载全部评论", null);
                                tvNoData.setVisibility(View.GONE);
                            } else {
                                // An empty page shows the no-data text when it is the first page,
                                // or keeps the footer when it is a load-more page.
                                loadNoData(isLoadMore, isEmpty, !isFinal);
                            }
                        }
                    }
                });
    }

    /**
     * A failed first page shows the no-data text and hides the footer. A failed load-more keeps
     * the loaded comments and puts the footer into its error state.
     */
    public void loadError(boolean isLoadMore) {
        if (!isLoadMore) {
            tvNoData.setVisibility(View.VISIBLE);
            loadMoreContainer.setFooterVisibility(View.GONE);
        } else {
            loadMoreContainer.loadMoreError(0, "");
            tvNoData.setVisibility(View.GONE);
            loadMoreContainer.setFooterVisibility(View.VISIBLE);
        }
    }

    public void loadNoData(boolean isLoadMore, boolean isEmpty, boolean hasNextPage) {
        // The footer state is updated in both cases; only the choice between the no-data text and
        // the footer depends on isLoadMore.
        loadMoreContainer.loadMoreFinish(isEmpty, hasNextPage, "已加载全部评论", null);
        if (!isLoadMore) {
            tvNoData.setVisibility(View.VISIBLE);
            loadMoreContainer.setFooterVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            loadMoreContainer.setFooterVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // 点击横幅跳转
            case R.id.ll_banner:
                // The banner jump uses the series' advertisement fields and does nothing when
                // there is no series.
                if (series != null) {
                    Integer contentIdBanner = series.getAdvContentId();
                    Integer contentTypeBanner = series.getAdvContentType();
                    String jumpUrlBanner = series.getAdvUrl();
                    Integer jumpTypeBanner = series.getAdvType();
                    Integer nativeTypeBanner = series.getAdvNewsType();
                    StudyJumpUtils.jumpTo(context, jumpTypeBanner, jumpUrlBanner, nativeTypeBanner, contentIdBanner, contentTypeBanner, false);
                }
                break;
            case R.id.tv_more_summary:
                // The full text showing means the summary is expanded. A tap collapses it to the
                // short form with a "更多" label and down arrow, records a stats click only in this
                // branch, and the other branch reverses it.
                if (tvComment1.getVisibility() == View.VISIBLE) {
                    tvComment1.setVisibility(View.GONE);
                    tvComment.setVisibility(View.VISIBLE);
                    tvMoreSummary.setText("更多");
                    tvMoreSummary.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.summary_arrow_down, 0);
                    BxsStatsUtils.recordClickEvent("VideoSummaryFragment", "more_kcjs");
                } else {
                    tvComment1.setVisibility(View.VISIBLE);
                    tvComment.setVisibility(View.GONE);
                    tvMoreSummary.setText("收起");
                    tvMoreSummary.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.summary_arrow_up, 0);
                }
                break;
            case R.id.tv_show_all:
                // Hides the show-all scroll overlay and clears its text.
                scShowAll.setVisibility(View.GONE);
                tvShowAll.setText("");
                break;
        }
    }

    public void requestData() {
        // The full text is made visible first so the pre-draw listener can measure its height
        // against the short form.
        tvComment1.setVisibility(View.VISIBLE);
        String newsDesc = series.getNewsDesc();
        if (!TextUtils.isEmpty(newsDesc)) {
            tvComment.setText(newsDesc);
        } else {
            tvComment.setText("");
        }
        tvComment1.setText(newsDesc);
        Integer resourceNum = series.getResourceNum();
        // A null episode count shows as 0, giving "选集  (共0集）".
        resourceNum = resourceNum == null ? 0 : resourceNum;
        tvListTitle.setText("选集  (共" + resourceNum + "集）");
        flDesc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // Once a check collapses the text, beCollapsed stays true and later frames skip the
            // measurement. Returning true lets every draw go ahead.
            boolean beCollapsed = false;

            @Override
            public boolean onPreDraw() {
                if (!beCollapsed) {
                    beCollapsed = collapseIfOverflow(tvComment, tvComment1);
                    if (beCollapsed) {
                        tvMoreSummary.setVisibility(View.VISIBLE);
                    } else {
                        tvMoreSummary.setVisibility(View.GONE);
                    }
                }

                return true;
            }
        });

        //讲师图片的加载
        WYImageLoader.getInstance().display(getActivity(), series.getLecturerImg(), ivDisplay,
                WYImageOptions.NONE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
        tvTitle.setText(series.getLecturerName());

        tvTeacherComment.setText(series.getLecturerInfo());

        List<BXLLearningNewsInfo> lecturerNewsInfoList = series.getNewsInfoList();
        // The episode picker is shown only for two or more episodes, but the list is given to the
        // adapter either way.
        if (lecturerNewsInfoList != null && lecturerNewsInfoList.size() > 1) {
            llCourseSelection.setVisibility(View.VISIBLE);
        } else {
            llCourseSelection.setVisibility(View.GONE);
        }
        videoSelectionAdapter.addAllAndNotifyChanged(lecturerNewsInfoList, true);

        List<BXLLearningNewsInfo> seriesList = series.getSeriesList();
        // The recommendation grid appears only when the series lists related items. Each call
        // creates a new layout manager, adapter and click listener.
        if (seriesList != null && seriesList.size() > 0) {
            llSeeMore.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, RECOMMEND_SPAN_COUNT);
            rvSeeMore.setLayoutManager(gridLayoutManager);

            recommendAdapter = new CommonRvAdapter<BXLLearningNewsInfo>(context,
                    R.layout.item_video_recommand);
            rvSeeMore.setAdapter(recommendAdapter);

            recommendAdapter.setOnItemClickListener((view, position) -> {
                // Reads the tapped item from the adapter's own list, records a stats click with a
                // 1-based position, and opens VideoDetailActivity for that item's series id and
                // content type.
                BXLLearningNewsInfo item = recommendAdapter.getAllList().get(position);
                if (item != null) {
                    BxsStatsUtils.recordClickEvent("VideoSummaryFragment", "tj",
                            String.valueOf(item.getSeriesId()), position + 1);
                    Intent intent = VideoDetailActivity
                            .getJumpIntent(context,
                                    item.getSeriesId(),
                                    item.getContentType());
                    startActivity(intent);
                }
            });

            recommendAdapter.addAllAndNotifyChanged(seriesList, true);
        } else {
            llSeeMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page-time tracking starts here and ends in onPause, so the two calls always come in
        // pairs.
        MobclickAgent.onPageStart("VideoSummaryFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VideoSummaryFragment");
    }

    /**
     * Sends a like for newsId. Success only logs, API errors get the default handling, and a
     * verify error opens phone verification with REQUEST_VERIFY after the default handling runs.
     */
    private void addSupport(long newsId) {
        LearningArticleService learningRpc = new LearningArticleService();
        manageRpcCall(learningRpc.addLearningSupport(newsId), new ErrorHandlingSubscriber<Void>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onSucceed(Void aVoid) {
                LogUtils.d("VideoSummaryFragment", "点赞成功");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(VideoSummaryFragment.this.getActivity(), REQUEST_VERIFY);
            }
        });
    }
}

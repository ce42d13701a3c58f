/*
 * Shows the summary tab of a video series. The series passed to newInstance fills a header inside
 * the comment ListView: a collapsible description, the lecturer, an episode list and a two-column
 * recommendation grid. The rest of the list pages through comments from LearningArticleService.
 * onContentViewCreated binds the views and builds the adapters; onViewCreated then fills the
 * header, fetches the first comment page and attaches click listeners. Reaching the list end loads
 * further pages keyed by lastTimestamp, episode taps are posted on the EventBus, and handler
 * messages with what 110 send a support request.
 */
package com.sollevia.bigcontent.study.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.activity.VideoDetailActivity;
import com.sollevia.bigcontent.study.model2.NewsInfoHolder;
import com.sollevia.bxs.model.learning.BXLComment;
import com.sollevia.bxs.model.learning.BXLCommentList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class VideoSummaryFragment extends BaseFragment {

    @BindView(R2.id.lv_comment)
    ListView lvComment;
    @BindView(R2.id.load_more_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R2.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R2.id.sc_show_all)
    ScrollView scShowAll;

    /**
     * Paging cursor: null asks for the first comment page. After each non-empty page it holds the
     * timestamp of that page's last comment, which the next load-more request sends.
     */
    private Long lastTimestamp = null;

    /**
     * Set from getActivity() in initializeVariable and used for inflation, adapters and intents;
     * it is null before that.
     */
    private Context context;

    //简介
    private FrameLayout flDesc;
    private TextView tvSummaryShort;
    private TextView tvSummaryFull;
    private TextView tvMoreSummary;

    //讲师信息
    private ImageView ivLecturerImg;
    private TextView tvLecturerName;
    private TextView tvLecturerInfo;

    //课程选择
    private LinearLayout llCourseSelection;
    private TextView tvListTitle;
    private ListView lvVideoList;
    /**
     * Built in onContentViewCreated without a handler and filled from the series' episode list in
     * requestData.
     */
    private ProviderListAdapter<BXLLearningNewsInfo> newsInfoAdapter;

    //推荐列表
    private LinearLayout llSeeMore;
    private RecyclerView rvSeeMore;
    /**
     * Created in requestData only when the series has recommendations, which is also the only
     * place its item click listener is attached.
     */
    private CommonRvAdapter<BXLLearningNewsInfo> seriesAdapter;

    //评论adapter
    private ProviderListAdapter<BXLComment> commentAdapter;
    /**
     * Lives in the list header; shown when a fresh comment load fails or comes back empty, hidden
     * once comments arrive.
     */
    private TextView tvNoData;

    //系列信息
    private BXLLearningSeries series;

    /**
     * Stores the series as a Serializable under the key "series", the same key initializeVariable
     * reads back.
     */
    public static VideoSummaryFragment newInstance(BXLLearningSeries series) {
        VideoSummaryFragment fragment = new VideoSummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable("series", series);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canPullDown() {
        return DragLayoutHelper.checkContentCanBePulledDown(lvComment);
    }

    /**
     * Sends a support request for the given id. Success is only logged. A verification failure
     * runs the default handling and then opens the login route with request code 9001.
     */
    private void addSupport(long id) {

        LearningArticleService learningArticleService = new LearningArticleService();
        manageRpcCall(learningArticleService.addLearningSupport(id), new ErrorHandlingSubscriber<Void>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onSucceed(Void result) {
                LogUtils.d("VideoSummaryFragment", "点赞成功");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(VideoSummaryFragment.this.getActivity(), 9001);
            }
        });
    }

    /**
     * Looks the item up by position in the recommendation adapter and records a "tj" click with
     * the series id and a 1-based rank; the third tile, position 2, is recorded as 3. It then
     * opens VideoDetailActivity for that series and content type.
     */
    private void onRecommendItemClick(View view, int position) {
        BXLLearningNewsInfo bxlLearningNewsInfo = seriesAdapter.getAllList().get(position);
        if (bxlLearningNewsInfo != null) {
            BxsStatsUtils.recordClickEvent("VideoSummaryFragment", "tj", String.valueOf(bxlLearningNewsInfo.getSeriesId()), position + 1);
            startActivity(VideoDetailActivity.getJumpIntent(context, bxlLearningNewsInfo.getSeriesId(), bxlLearningNewsInfo.getContentType()));
        }
    }

    /**
     * Static because it only needs the clicked AdapterView. It posts the chosen episode in a
     * NewsInfoHolder on the default EventBus for any subscriber, then records an "xj" click with
     * the content id.
     */
    private static void onSelectionItemClick(AdapterView<?> parent, View view, int position, long id) {
        BXLLearningNewsInfo bxlLearningNewsInfo = (BXLLearningNewsInfo) parent.getItemAtPosition(position);
        if (bxlLearningNewsInfo != null) {
            EventBus.getDefault().post(new NewsInfoHolder(bxlLearningNewsInfo));
            BxsStatsUtils.recordClickEvent("VideoSummaryFragment", "xj", String.valueOf(bxlLearningNewsInfo.getContentId()));
        }
    }

    /**
     * Load-more callback from loadMoreContainer; requests the next page with the current
     * lastTimestamp.
     */
    private void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getCommentData(true);
    }

    /**
     * 折叠
     *
     * @return true 表示折叠了, false 表示不需要
     */
    private boolean collapseIfOverflow(TextView tvShort, TextView tvFull) {
        // A height of 0 means the view has not been laid out yet, so the method returns false and
        // the pre-draw listener tries again on the next frame. Example: short 60 px and full 180
        // px shows the short view, hides the full one and returns true. Equal heights mean the
        // text fits, and nothing changes.
        int heightShort = tvShort.getHeight();
        int heightFull = tvFull.getHeight();
        if (heightFull != 0 && heightShort != 0 && heightFull > heightShort) {
            tvShort.setVisibility(View.VISIBLE);
            tvFull.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Inflates the header with lvComment as parent but not attached, so it gets list layout
     * params, then collects its views. It is added before lvComment gets its adapter in
     * onContentViewCreated, which older ListView versions require.
     */
    private void initCommentHeader() {
        View commentHeader = LayoutInflater.from(context).inflate(R.layout.layout_video_summary_comment, lvComment, false);

        llCourseSelection = commentHeader.findViewById(R.id.ll_course_selection);
        tvListTitle = commentHeader.findViewById(R.id.tv_list_title);
        lvVideoList = commentHeader.findViewById(R.id.lv_videolist);

        ivLecturerImg = commentHeader.findViewById(R.id.iv_display);
        tvLecturerName = commentHeader.findViewById(R.id.tv_title);
        tvLecturerInfo = commentHeader.findViewById(R.id.tv_teacher_comment);

        flDesc = commentHeader.findViewById(R.id.fl_desc);
        tvSummaryShort = commentHeader.findViewById(R.id.tv_comment);
        tvSummaryFull = commentHeader.findViewById(R.id.tv_comment1);
        tvMoreSummary = commentHeader.findViewById(R.id.tv_more_summary);

        llSeeMore = commentHeader.findViewById(R.id.ll_see_more);
        rvSeeMore = commentHeader.findViewById(R.id.rv_see_more);

        tvNoData = commentHeader.findViewById(R.id.tv_no_data);
        lvComment.addHeaderView(commentHeader);
    }

    /**
     * The fragment is the click listener for both text views and handles them in onClick; episode
     * taps go to the static handler. These views must already exist from onContentViewCreated.
     */
    private void bindListeners() {
        tvMoreSummary.setOnClickListener(this);
        lvVideoList.setOnItemClickListener(VideoSummaryFragment::onSelectionItemClick);

        tvShowAll.setOnClickListener(this);
    }


    /**
     * Fetches one page of comments for the series' content id and type. A fresh load clears
     * lastTimestamp first, so the first page is requested again; load-more sends the current
     * cursor.
     */
    public void getCommentData(final boolean isLoadMore) {
        if (!isLoadMore) {
            lastTimestamp = null;
        }
        Integer contentId = series.getContentId();
        Integer contentType = series.getContentType();

        LearningArticleService learningArticleService = new LearningArticleService();
        manageRpcCall(learningArticleService.getLearningCommentList(contentId, contentType, lastTimestamp), new ErrorHandlingSubscriber<BXLCommentList>(context) {
            // API, HTTP and verification failures all run the default handling and then loadError
            // with the same isLoadMore flag.
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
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
                // isEmpty treats a null response, a null list and an empty list alike.
                boolean isEmpty = bxlCommentList == null || bxlCommentList.getCommentList() == null || bxlCommentList.getCommentList().size() == 0;
                if (bxlCommentList != null) {
                    List<BXLComment> bxlCommentLists = bxlCommentList.getCommentList();
                    boolean is_final = bxlCommentList.getIsFinal();
                    if (bxlCommentLists != null && bxlCommentLists.size() > 0) {
                        // The last comment's timestamp becomes the cursor for the next load-more.
                        lastTimestamp = bxlCommentLists.get(bxlCommentLists.size() - 1).getTimestamp();
                        // The second argument is true only for a fresh load and false when
                        // appending a further page.
                        commentAdapter.addAllAndNotifyChanged(bxlCommentLists, !isLoadMore);
                        // isEmpty is false on this path; more pages are offered while the server
                        // does not mark the list final.
                        loadMoreContainer.loadMoreFinish(isEmpty, !is_final, "已加载全部评论", null);
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        // An empty page still passes !is_final, so a fresh load shows the no-data
                        // text while load-more keeps the footer.
                        loadNoData(isLoadMore, isEmpty, !is_final);
                    }
                } else {
                    // A null response is handled as an empty, final list.
                    loadNoData(isLoadMore, true, false);
                }
            }
        });
    }

    /**
     * Fills the header from the series and starts the first comment page; requestData needs the
     * views and newsInfoAdapter created in onContentViewCreated.
     */
    public void initVideoData() {
        requestData();
        getCommentData(false);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        context = getActivity();
        series = (BXLLearningSeries) getArguments().get("series");
    }

    /**
     * A failed fresh load shows the no-data text and hides the footer. A failed load-more puts the
     * footer into its error state and keeps it visible. Comments already in the adapter stay in
     * place.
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

    /**
     * Always finishes the load-more cycle with the given flags; visibility then follows the same
     * fresh-versus-more split as loadError.
     */
    public void loadNoData(boolean isLoadMore, boolean list_is_empty, boolean has_more) {
        loadMoreContainer.loadMoreFinish(list_is_empty, has_more, "已加载全部评论", null);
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
        // Forwards to the superclass before handling the two ids below.
        super.onClick(v);
        int id = v.getId();
        // Toggles between the full and the short description; the "more_kcjs" click is recorded
        // only when collapsing back to the short text.
        if (id == R.id.tv_more_summary) {
            if (tvSummaryFull.getVisibility() == View.VISIBLE) {
                tvSummaryFull.setVisibility(View.GONE);
                tvSummaryShort.setVisibility(View.VISIBLE);
                tvMoreSummary.setText("更多");
                tvMoreSummary.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.summary_arrow_down, 0);

                BxsStatsUtils.recordClickEvent("VideoSummaryFragment", "more_kcjs");
            } else {
                tvSummaryFull.setVisibility(View.VISIBLE);
                tvSummaryShort.setVisibility(View.GONE);
                tvMoreSummary.setText("收起");
                tvMoreSummary.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.summary_arrow_up, 0);
            }
        } else if (id == R.id.tv_show_all) {
            // Hides the show-all overlay and clears its text; nothing in this class shows it
            // again.
            scShowAll.setVisibility(View.GONE);
            tvShowAll.setText("");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VideoSummaryFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VideoSummaryFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Relies on the views and adapters built in onContentViewCreated: data is filled first,
        // then listeners are attached.
        super.onViewCreated(view, savedInstanceState);
        initVideoData();
        bindListeners();
    }

    /**
     * Fills each header section from series. The full description starts visible so its height can
     * be measured; collapseIfOverflow then decides which of the two views stays visible.
     */
    public void requestData() {
        //课程简介
        tvSummaryFull.setVisibility(View.VISIBLE);
        String newsDesc = series.getNewsDesc();
        if (!TextUtils.isEmpty(newsDesc)) {
            tvSummaryShort.setText(newsDesc);
        } else {
            tvSummaryShort.setText("");
        }
        tvSummaryFull.setText(newsDesc);

        //课程选择
        Integer resourceNum = series.getResourceNum();
        // A null episode count shows as 0; with 12 episodes the title reads 选集  (共12集）.
        String listTitle = "选集  (共" + (resourceNum == null ? 0 : resourceNum) + "集）";
        tvListTitle.setText(listTitle);
        // Runs before every draw of flDesc and is never removed. Once a collapse happens, checked
        // stays true and the check stops; until then it repeats each frame and keeps the more
        // button hidden. Returning true lets the draw go ahead.
        flDesc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            boolean checked = false;

            @Override
            public boolean onPreDraw() {
                if (!checked) {
                    checked = collapseIfOverflow(tvSummaryShort, tvSummaryFull);
                    tvMoreSummary.setVisibility(checked ? View.VISIBLE : View.GONE);
                }
                return true;
            }
        });

        //讲师信息
        WYImageLoader.getInstance().display(getActivity(), series.getLecturerImg(), ivLecturerImg, WYImageOptions.OPTION_HEAD_CIRCLE);
        tvLecturerName.setText(series.getLecturerName());
        tvLecturerInfo.setText(series.getLecturerInfo());

        //可选择课程
        List<BXLLearningNewsInfo> newsInfoList = series.getNewsInfoList();
        // The episode picker is shown only for two or more episodes, yet the adapter receives the
        // list either way, null included.
        if (newsInfoList != null && newsInfoList.size() > 1) {
            llCourseSelection.setVisibility(View.VISIBLE);
        } else {
            llCourseSelection.setVisibility(View.GONE);
        }
        newsInfoAdapter.addAllAndNotifyChanged(newsInfoList, true);

        //推荐列表
        List<BXLLearningNewsInfo> seriesList = series.getSeriesList();
        if (seriesList != null && seriesList.size() > 0) {
            llSeeMore.setVisibility(View.VISIBLE);
            // Recommendations are laid out in two columns; each call builds a new adapter and
            // attaches it.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2);
            rvSeeMore.setLayoutManager(layoutManager);
            seriesAdapter = new CommonRvAdapter<>(context, R.layout.item_video_recommand);
            rvSeeMore.setAdapter(seriesAdapter);
            seriesAdapter.setOnItemClickListener(this::onRecommendItemClick);

            seriesAdapter.addAllAndNotifyChanged(seriesList, true);
        } else {
            llSeeMore.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_comment;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // ButterKnife must bind first, because initCommentHeader adds its header to the bound
        // lvComment.
        ButterKnife.bind(this, contentView);
        initCommentHeader();
        //课程选择
        newsInfoAdapter = new ProviderListAdapter(getActivity(), null, R.layout.item_video_selection);
        lvVideoList.setAdapter(newsInfoAdapter);

        // The default footer shows load-more state; reaching the end calls onLoadMore.
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this::onLoadMore);

        // commentAdapter, unlike newsInfoAdapter, is given getHandler().
        commentAdapter = new ProviderListAdapter<>(context, getHandler(), R.layout.item_study_comment);
        lvComment.setAdapter(commentAdapter);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Messages with what 110 carry an id as a boxed long in obj and trigger addSupport; every
        // message is still passed to the superclass.
        if (msg.what == 110) {
            long id = (long) msg.obj;
            addSupport(id);
        }
        return super.handleFragmentMessage(msg);
    }
}

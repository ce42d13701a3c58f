/*
 * Shows a course's score and a paged list of its comments, with an empty/error layout for a first
 * load that fails or returns nothing. newInstance stores the course id and score in the arguments.
 * initData reads them back and formats the score text, initView binds the views and builds the
 * adapter, and onViewCreated asks for the first page. requestEvaluateList pages by sending the id
 * of the last comment received as a cursor, with 0 meaning start from the top. While registered on
 * EventBus, posted comment objects are forwarded to the adapter.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment;

import android.os.Bundle;
import android.os.Handler;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.CourseEvaluateAdapter;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.CourseVideoDetailFragment;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class VideoCourseEvaluateFragment extends BaseFragment {


    @BindView(R.id.tv_course_evaluate_title)
    TextView tvCourseEvaluateTitle;
    @BindView(R.id.tv_course_score)
    TextView tvCourseScore;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.empty_layout_evaluate)
    HalfEmptyLayout emptyLayoutEvaluate;
    @BindView(R.id.cl_evaluate_container)
    ConstraintLayout clEvaluateContainer;
    @BindView(R.id.rl_evaluate)
    LoadMoreRecyclerView rlEvaluate;
    @BindView(R.id.nsv_container)
    NestedScrollView nsvContainer;

    /**
     * Paging cursor: the id of the last comment in the most recent non-empty page. A fresh load
     * resets it to 0, and an empty page leaves it unchanged.
     */
    private long lastCommentId;
    private CourseEvaluateAdapter adapter;
    private Long courseId;
    /**
     * Score read from the arguments. It is 0 when newInstance was given null.
     */
    private Double score;
    private String scoreText;

    /**
     * Only nsvContainer's visibility changes here. Callers pass true after a failed or empty first
     * page and false once a first page has comments.
     */
    private void setEvaluateVisible(boolean visible) {
        nsvContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Unboxes score, so initData must have run before initView calls this. The adapter gets
     * getHandler(), so when the fragment is nested in CourseVideoDetailFragment its messages reach
     * the parent's handler.
     */
    private void setupViews() {
        rlEvaluate.setLayoutManager(new LinearLayoutManager(context));
        rlEvaluate.setAdapter(adapter = new CourseEvaluateAdapter(context, getHandler(), R.layout.item_course_evaluate));
        ratingBar.setRating(score.floatValue());
        tvScore.setText(scoreText);
    }

    /**
     * A null score is stored as 0, so the stars show empty and the text reads "0.0分". The keys
     * "course_id" and "course" must match the ones initData reads.
     */
    public static VideoCourseEvaluateFragment newInstance(Long courseId, Double score) {
        VideoCourseEvaluateFragment fragment = new VideoCourseEvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("course_id", courseId);
        bundle.putDouble("course", score == null ? 0 : score);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        courseId = getArguments().getLong("course_id");
        score = getArguments().getDouble("course");
        // Formats to one decimal with the default locale, e.g. a score of 3 becomes "3.0分".
        scoreText = String.format(Locale.getDefault(), "%1$.1f分", score);
        // Paired with the unregister in onDestroyView. Events that arrive before setupViews has
        // built the adapter are dropped by the null check in notifyItemChanged.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_course_evaluate;
    }

    /**
     * When nested in CourseVideoDetailFragment, returns the parent's handler so messages from this
     * tab's adapter are handled there. Otherwise falls back to the base handler.
     */
    @Override
    protected Handler getHandler() {
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof CourseVideoDetailFragment) {
            return ((CourseVideoDetailFragment) fragment).getHandler();
        }

        return super.getHandler();
    }

    /**
     * Delivered on the main thread. It hands the posted comment to the adapter, which decides
     * which row to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyItemChanged(BXExcellentCourseComment evaluate) {
        if (adapter != null) {
            adapter.notifyItemChanged(evaluate);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //仅设置rating 显示 不支持用户的交互
        ratingBar.setIsIndicator(true);

        // Text and image shown by the empty layout in its no-data state, setErrorType(2).
        emptyLayoutEvaluate.setNoDataResIds(R.string.empty_str_qa_no_comment, R.mipmap.icon_empty_view_no_comment);
        //请求评论数据
        requestEvaluateList(false);
    }

    /**
     * With loadMore false, the cursor resets and the adapter contents are replaced; with true, the
     * next page is appended. On a load-more page, failures go to the list footer. On a first page,
     * they show the error state with a tap-to-retry that always reloads from the first page.
     */
    public void requestEvaluateList(final boolean loadMore) {

        if (!loadMore) {
            lastCommentId = 0;
        }
        ExcellentCourseService service = new ExcellentCourseService();
        // Each call builds its own service and requests comments after lastCommentId for courseId.
        Observable<BXExcellentCourseCommentList> observable = service.getCommentList(courseId, lastCommentId);
        manageRpcCall(observable, new ErrorHandlingSubscriber<BXExcellentCourseCommentList>() {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (loadMore) {
                    // Only API errors pass a message to the footer; HTTP and verify errors pass an
                    // empty string.
                    rlEvaluate.loadMoreError(error.getMessage());
                } else {
                    // 0: error state
                    emptyLayoutEvaluate.setErrorType(0);
                    setEvaluateVisible(true);
                    emptyLayoutEvaluate.setOnRefreshListener(view -> requestEvaluateList(false));
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (loadMore) {
                    rlEvaluate.loadMoreError("");
                } else {
                    emptyLayoutEvaluate.setErrorType(0);
                    setEvaluateVisible(true);
                    emptyLayoutEvaluate.setOnRefreshListener(view -> requestEvaluateList(false));
                }
            }

            @Override
            public void onSucceed(BXExcellentCourseCommentList bxExcellentCourseCommentList) {
                // Only a first page can count as no data. An empty load-more page goes to the else
                // branch, appends nothing, keeps the cursor and just reports hasMore.
                boolean isNoData = !loadMore && (bxExcellentCourseCommentList == null
                        || bxExcellentCourseCommentList.getCommentList() == null
                        || bxExcellentCourseCommentList.getCommentList().size() == 0);

                if (isNoData) {
                    // 2: no data state
                    emptyLayoutEvaluate.setErrorType(2);
                    setEvaluateVisible(true);
                } else {
                    boolean isTeacher = bxExcellentCourseCommentList.getIsTeacher();
                    List<BXExcellentCourseComment> commentList = bxExcellentCourseCommentList.getCommentList();
                    // !loadMore tells the adapter to replace rather than append; isTeacher is
                    // passed through from the response.
                    adapter.addAllAndNotifyChanged(commentList, !loadMore, isTeacher);
                    boolean hasMore = bxExcellentCourseCommentList.getHasMore();
                    boolean isEmptyEvaluate = commentList == null || commentList.size() == 0;
                    if (!isEmptyEvaluate) {
                        // Advances the cursor, e.g. a page ending with comment 29 makes the next
                        // load-more request send 29.
                        lastCommentId = commentList.get(commentList.size() - 1).getCommentId();
                    }
                    // Lets the list keep or stop offering load-more according to the server's
                    // hasMore flag.
                    rlEvaluate.loadMoreFinish(hasMore);
                    if (!loadMore) {
                        // 3: hide the empty layout
                        emptyLayoutEvaluate.setErrorType(3);
                        // After a first page with comments, the empty layout goes to its hidden
                        // state 3 and nsvContainer is hidden.
                        setEvaluateVisible(false);
                    }
                }
            }

            @Override
            public void onVerifyError() {
                // Verify errors are routed the same way as HTTP errors.
                super.onVerifyError();
                if (loadMore) {
                    rlEvaluate.loadMoreError("");
                } else {
                    emptyLayoutEvaluate.setErrorType(0);
                    setEvaluateVisible(true);
                    emptyLayoutEvaluate.setOnRefreshListener(view -> requestEvaluateList(false));
                }
            }
        });
    }
}

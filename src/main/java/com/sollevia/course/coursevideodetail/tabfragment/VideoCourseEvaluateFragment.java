/*
 * Shows the paged comments for one course in a recycler view, headed by a rating summary.
 * newInstance stores the course id and score in the arguments. initializeVariable reads them back,
 * formats the score text and registers for bus events; initView must come after it, because
 * building the header reads score. onViewCreated asks for the first page, and later pages are
 * fetched with loadMore set, passing the id of the last comment received as a cursor.
 */
package com.sollevia.course.coursevideodetail.tabfragment;

import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseCommentList;
import com.sollevia.bxs.service.excellentcourse.PayCourseService2;
import com.sollevia.course.R;
import com.sollevia.course.coursevideodetail.CourseCommentAdapter;
import com.sollevia.course.coursevideodetail.CourseVideoDetailFragment;
import com.sollevia.course.coursevideodetail.tabfragment.event.ScrollToTopEvent;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCourseEvaluateFragment extends BaseFragment {

    @BindView(R.id.rl_evaluate)
    LoadMoreRecyclerView rlEvaluate;
    private CourseCommentAdapter adapter;
    /**
     * These header views are found in the separately inflated header rather than bound, since the
     * header is added to the adapter and is not part of the fragment layout.
     */
    TextView tvCourseEvaluateTitle;
    TextView tvCourseScore;
    RatingBar ratingBar;
    TextView tvScore;
    HalfEmptyLayout emptyLayout;
    /**
     * Paging cursor: 0 for a first-page request, otherwise the id of the last comment in the most
     * recent non-empty page.
     */
    private long lastCommentId;
    private Long courseId;
    private Double score;
    private String scoreText;

    private void initEvaluateList() {
        rlEvaluate.setLayoutManager(new LinearLayoutManager(this.mContext));
        adapter = new CourseCommentAdapter(this.mContext, getHandler(), R.layout.item_course_evaluate);
        rlEvaluate.setAdapter(adapter);
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.layout_video_course_evaluate_header, rlEvaluate, false);
        tvCourseEvaluateTitle  = view.findViewById(R.id.tv_course_evaluate_title);
        tvCourseScore = view.findViewById(R.id.tv_course_score);
        ratingBar = view.findViewById(R.id.ratingBar);
        tvScore = view.findViewById(R.id.tv_score);
        emptyLayout = view.findViewById(R.id.empty_layout_evaluate);
        adapter.addHeaderView(view);
        // score is null until initializeVariable has run, so this needs that call to come first.
        ratingBar.setRating(score.floatValue());
        tvScore.setText(scoreText);
    }

    public static VideoCourseEvaluateFragment newInstance(Long id, Double course) {
        VideoCourseEvaluateFragment fragment = new VideoCourseEvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("course_id", id);
        // A null score is stored as 0, so the header then shows zero stars and a zero score.
        bundle.putDouble("course", course == null ? 0 : course);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_course_evaluate;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        initEvaluateList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fixedPosition(ScrollToTopEvent event){
        // The null check covers a scroll event that arrives before the view is bound.
        if (rlEvaluate != null) rlEvaluate.scrollToPosition(0);
    }

    @Override
    protected Handler getHandler() {
        Fragment fragment = getParentFragment();
        // When nested in CourseVideoDetailFragment, the parent's handler is returned, so the
        // adapter built in initEvaluateList shares it; otherwise the base handler is used.
        if (fragment != null && fragment instanceof CourseVideoDetailFragment) {
            return ((CourseVideoDetailFragment) fragment).getHandler();
        } else {
            return super.getHandler();
        }
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        courseId = getArguments().getLong("course_id");
        score = getArguments().getDouble("course");
        // For example, a score of 4.56 gives 4.6 followed by the unit character; the default
        // locale picks the decimal separator.
        scoreText = String.format(Locale.getDefault(), "%1$.1f分", score);
        // Registered here and unregistered in onDestroyView, so the subscriber methods receive
        // events between those two calls.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyItemChanged(BXExcellentCourseComment item){
        if (adapter != null) adapter.notifyItemChanged(item);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ratingBar.setIsIndicator(true);
        emptyLayout.setNoDataResIds(R.string.course_empty_str_qa_no_comment, R.drawable.icon_empty_view_no_comment);
        requestEvaluateList(false);
    }

    public void requestEvaluateList(final boolean loadMore) {
        // A first-page request resets the cursor, so the call starts again from 0.
        if (!loadMore) lastCommentId = 0;
        manageRpcCall(new PayCourseService2().getCommentList(courseId, lastCommentId), new ErrorHandlingSubscriber<BXExcellentCourseCommentList>() {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // A failed load-more only marks the footer, here with the API message. A failed
                // first page sets the empty layout to type 0 and makes its refresh action retry
                // the first page.
                if(loadMore){
                    rlEvaluate.loadMoreError(error.getMessage());
                }else{
                    emptyLayout.setErrorType(0);
                    emptyLayout.setOnRefreshListener(view -> requestEvaluateList(false));
                }

            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if(loadMore){
                    rlEvaluate.loadMoreError("");
                }else{
                    emptyLayout.setErrorType(0);
                    emptyLayout.setOnRefreshListener(view -> requestEvaluateList(false));
                }

            }
            @Override
            public void onSucceed(BXExcellentCourseCommentList response) {
                // An empty response stops processing only for a first page; an empty load-more
                // page still goes through the adapter and footer below.
                boolean listNull = (!loadMore && (response == null || response.getCommentList() == null || response.getCommentList().size() == 0));
                if (listNull){
                    emptyLayout.setErrorType(2);
                }else {
                    // The response's isTeacher flag is handed to the adapter as hasAudio, and the
                    // second argument is true only for a first page.
                    boolean hasAudio = response.getIsTeacher();
                    List<BXExcellentCourseComment> pushList = response.getCommentList();
                    adapter.addAllAndNotifyChanged(pushList, !loadMore, hasAudio);
                    boolean hasMore = response.getHasMore();
                    listNull = (pushList == null || pushList.size() == 0);
                    // The cursor moves only on a non-empty page; for example, a page whose last
                    // comment has id 120 makes the next load-more pass 120.
                    if (!listNull) lastCommentId = pushList.get(pushList.size() - 1).getCommentId();
                    rlEvaluate.loadMoreFinish(hasMore);
                    if(!loadMore) emptyLayout.setErrorType(3);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if(loadMore){
                    rlEvaluate.loadMoreError("");
                }else {
                    emptyLayout.setErrorType(0);
                    emptyLayout.setOnRefreshListener(view -> requestEvaluateList(false));
                }
            }
        });
    }
}

/*
 * Shows a course's rating and its comment list in one RecyclerView. initViews builds a header
 * holding the score, a read-only rating bar and an empty/error layout, and places it above the
 * comment rows of a VideoEvaluateAdapter. The list view is bound in onFinishInflate. Each
 * onAttachData renders the CourseVideoDetailState, rebuilding the adapter and header before
 * filling them.
 */
package com.sollevia.course.coursevideodetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseComment;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.coursevideodetail.CourseVideoDetailState;
import com.sollevia.course.coursevideodetail.VideoEvaluateAdapter;
import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import java.util.Locale;

public class CourseVideoDetailEvaluateItem extends ListItem {
    @BindView(R2.id.rl_evaluate)
    RecyclerView rlEvaluate;

    private VideoEvaluateAdapter evaluateAdapter;
    private Context context;
    private Double score;
    private String scoreText;
    private TextView evaluateTitleView;
    private TextView courseScoreView;
    private RatingBar ratingBar;
    private TextView scoreView;
    private HalfEmptyLayout emptyLayout;

    public CourseVideoDetailEvaluateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Needs rlEvaluate bound first. The header is inflated against rlEvaluate without attaching,
     * so it takes RecyclerView layout params, and is then handed to the adapter as a header row.
     */
    private void initViews() {
        rlEvaluate.setLayoutManager(new LinearLayoutManager(context));
        evaluateAdapter = new VideoEvaluateAdapter(context, getEventHandler(), R.layout.item_course_evaluate);
        View header = LayoutInflater.from(context).inflate(R.layout.layout_video_course_evaluate_header, rlEvaluate, false);
        evaluateTitleView = header.findViewById(R.id.tv_course_evaluate_title);
        courseScoreView = header.findViewById(R.id.tv_course_score);
        ratingBar = header.findViewById(R.id.ratingBar);
        scoreView = header.findViewById(R.id.tv_score);
        emptyLayout = header.findViewById(R.id.empty_layout_evaluate);
        emptyLayout.setNoDataResIds(R.string.course_empty_str_qa_no_comment, R.mipmap.icon_empty_view_no_comment);
        // Indicator mode keeps the bar display-only, so touches cannot change the shown score.
        ratingBar.setIsIndicator(true);

        evaluateAdapter.addHeaderView(header);
        rlEvaluate.setAdapter(evaluateAdapter);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a CourseVideoDetailState; anything else fails the cast.
        renderEvaluate((CourseVideoDetailState) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_video_detail_evaluate;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Because initViews runs here, every call replaces the adapter and header, so comments from an
     * earlier render are not kept.
     */
    protected void renderEvaluate(CourseVideoDetailState state) {
        initViews();
        score = state.getScore();
        List<BXExcellentCourseComment> excellentCourseCommentList = state.getBxExcellentCourseCommentList();
        boolean teacher = state.isTeacher();
        int errorType = state.getErrorType();
        // The score is shown with one decimal in the device locale's number format, e.g. 4.46
        // becomes "4.5分", while the rating bar gets the unrounded value.
        scoreText = String.format(Locale.getDefault(), "%1$.1f分", score);
        ratingBar.setRating(score.floatValue());
        scoreView.setText(scoreText);
        // The state's error type decides what the header's empty layout displays; its no-data text
        // and icon were set in initViews.
        emptyLayout.setErrorType(errorType);
        evaluateAdapter.addAllAndNotifyChanged(excellentCourseCommentList, true, teacher);
    }
}

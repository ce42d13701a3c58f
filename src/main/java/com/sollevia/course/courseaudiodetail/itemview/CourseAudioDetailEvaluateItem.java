/*
 * Comment section of the course audio detail list: a RecyclerView whose AudioEvaluateAdapter gets
 * a header with the score, rating bar, an optional write-comment link and an empty or error
 * layout. A "more" footer is added when comments exist. bindData reads canComment first, then
 * rebuilds the recycler, then fills the score, rating and error type, and finally hands the
 * comment list to the adapter. Clicks go out as events: 1004 from the write link and 1011 from the
 * more link, and the adapter receives the same event handler.
 */
package com.sollevia.course.courseaudiodetail.itemview;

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
import com.sollevia.course.R2;
import com.sollevia.course.courseaudiodetail.AudioEvaluateAdapter;
import com.sollevia.course.courseaudiodetail.CourseAudioDetailState;
import com.sollevia.module.ui.empty.HalfEmptyLayout;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import java.util.Locale;
import com.sollevia.course.R;

/**
 * 音频评论item
 */
public class CourseAudioDetailEvaluateItem extends ListItem {

    /**
     * Kept from the constructor for the layout manager, adapter and inflater that are built on
     * each bind.
     */
    private Context context;
    private AudioEvaluateAdapter adapter;
    private TextView evaluateTitle;
    private TextView courseScore;
    private RatingBar ratingBar;
    private TextView scoreView;
    private HalfEmptyLayout emptyLayout;
    private Double score;
    /**
     * 评论数据
     */
    @BindView(R2.id.rl_evaluate)
    RecyclerView rlEvaluate;
    private String scoreText;
    /**
     * Must be set before setupRecyclerView runs, because that method reads it to show or hide the
     * write-comment link.
     */
    private boolean canComment;

    /**
     * 音频评论item的构造器
     *
     * @param context      上下文
     * @param attributeSet 属性集
     */
    public CourseAudioDetailEvaluateItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    /**
     * 去评论事件点击回调
     *
     * @param view 被点击的view
     */
    private void onToEvaluateClick(View view) {
        obtainEvent(1004).sendToTarget();
    }

    /**
     * 配置recycle
     *
     * @param hasEvaluate 是否有评论数据
     */
    private void setupRecyclerView(boolean hasEvaluate) {
        // Each call builds a new layout manager, adapter, header and footer, so every bind
        // replaces the previous adapter and its views.
        rlEvaluate.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AudioEvaluateAdapter(context, getEventHandler(), R.layout.item_course_evaluate);
        // Header and footer are inflated with rlEvaluate as parent but are not attached, so they
        // take its layout params and the adapter adds them.
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_audio_course_evaluate_header, rlEvaluate, false);
        View footerView = LayoutInflater.from(context).inflate(R.layout.layout_course_audio_detail_evaluate_more, rlEvaluate, false);
        TextView moreView = footerView.findViewById(R.id.tv_more);
        evaluateTitle = headerView.findViewById(R.id.tv_course_evaluate_title);
        moreView.setOnClickListener(this::onMoreClick);
        TextView toEvaluate = headerView.findViewById(R.id.tv_to_evaluate);

        if(canComment){
            toEvaluate.setVisibility(View.VISIBLE);
            toEvaluate.setOnClickListener(v -> onToEvaluateClick(v));
        }else{
            toEvaluate.setVisibility(View.GONE);
        }
        courseScore = headerView.findViewById(R.id.tv_course_score);
        ratingBar = headerView.findViewById(R.id.ratingBar);
        scoreView = headerView.findViewById(R.id.tv_score);
        emptyLayout = headerView.findViewById(R.id.empty_layout_evaluate);
        // Only the no-comment text and icon are set here; which state the empty layout shows is
        // chosen later by setErrorType in bindData.
        emptyLayout.setNoDataResIds(R.string.course_empty_str_qa_no_comment, R.mipmap.icon_empty_view_no_comment);
        // Indicator mode makes the rating bar display-only, so taps cannot change the score.
        ratingBar.setIsIndicator(true);
        adapter.addHeaderView(headerView);
        // The footer is added only when the list holds at least one comment, so a null or empty
        // list gets no "more" link.
        if (hasEvaluate)
            adapter.addFooterView(footerView);
        rlEvaluate.setAdapter(adapter);
    }

    /**
     * 查看更多评论
     *
     * @param view 被点击view
     */
    private void onMoreClick(View view) {
        obtainEvent(1011).sendToTarget();
    }


    @Override
    protected void onAttachData(Object data) {
        bindData((CourseAudioDetailState) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_audio_detail_evaluate;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * 给评论item填充数据
     *
     * @param courseAudioDetailState 音频详情数据
     */
    protected void bindData(CourseAudioDetailState courseAudioDetailState) {
        canComment = courseAudioDetailState.isCanComment();
        List<BXExcellentCourseComment> bxExcellentCourseCommentList = courseAudioDetailState.getBxExcellentCourseCommentList();
        setupRecyclerView(bxExcellentCourseCommentList != null && bxExcellentCourseCommentList.size() > 0);
        score = courseAudioDetailState.getScore();
        boolean isTeacher = courseAudioDetailState.isTeacher();
        int errorType = courseAudioDetailState.getErrorType();

        // One decimal plus 分 under the default locale: 4.25 becomes 4.3分 through Formatter's
        // half-up rounding, and some locales use a comma separator.
        scoreText = String.format(Locale.getDefault(),"%1$.1f分",score);

        ratingBar.setRating(score.floatValue());
        scoreView.setText(scoreText);
        emptyLayout.setErrorType(errorType);

        // Comments reach the new adapter last, after the header views have been filled.
        adapter.addAllAndNotifyChanged(bxExcellentCourseCommentList, true,isTeacher);
    }
}

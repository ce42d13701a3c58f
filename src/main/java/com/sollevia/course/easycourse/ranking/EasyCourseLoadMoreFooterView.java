/*
 * Footer for a load-more list that inflates the shared load-more layout into itself and keeps its
 * text view. Each of the four load-state callbacks makes the footer visible and sets the same
 * string resource, so its look does not change between waiting, loading, finished and error
 * states.
 */
package com.sollevia.course.easycourse.ranking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;
import com.sollevia.course.R;

public class EasyCourseLoadMoreFooterView extends LoadingMoreFooterBase {

    private TextView loadMoreText;
    private Context context;

    public EasyCourseLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public EasyCourseLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyCourseLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout();
    }

    /**
     * Runs in the constructor before any callback can fire, since each callback writes to
     * loadMoreText.
     */
    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.commonrecycler_load_more_default, this);
        loadMoreText = findViewById(R.id.tv_load_more_default);
    }

    @Override
    public void onLoadError() {
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.easy_course_rank_load_more);
    }

    @Override
    public void onLoadFinish(boolean hasMore) {
        // hasMore is not consulted; the footer stays visible with the same text whether or not
        // more pages exist.
        loadMoreText.setText(R.string.easy_course_rank_load_more);
        setVisibility(VISIBLE);
    }

    @Override
    public void onLoadLoading() {
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.easy_course_rank_load_more);
    }

    @Override
    public void onWaitToLoadMore() {
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.easy_course_rank_load_more);
    }

}

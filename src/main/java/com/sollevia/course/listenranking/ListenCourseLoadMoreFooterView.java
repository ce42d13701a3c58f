/*
 * A footer for the ranking list's load-more state. It inflates a single text view into itself. As
 * the list reports loading, waiting, error or finish, it switches that text and shows or hides
 * itself.
 */
package com.sollevia.course.listenranking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.sollevia.course.R;
import com.sollevia.view.commonrecycler.defaultview.LoadingMoreFooterBase;

public class ListenCourseLoadMoreFooterView extends LoadingMoreFooterBase {

    private TextView loadMoreText;

    private Context context;

    public ListenCourseLoadMoreFooterView(Context context) {
        // The shorter constructors delegate down to the three-argument one, so the layout is
        // inflated exactly once whichever constructor is used.
        this(context, null);
    }

    public ListenCourseLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListenCourseLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.commonrecycler_load_more_default, this);
        loadMoreText = (TextView) findViewById(R.id.tv_load_more_default);
    }

    @Override
    public void onLoadError() {
        setVisibility(VISIBLE);
        loadMoreText.setText(R.string.load_more_load_error);
    }

    @Override
    public void onLoadFinish(boolean hasMore) {
        // When no more pages remain, the footer stays visible with the end-of-list text; while
        // more pages exist, it is hidden.
        if (!hasMore) {
            setVisibility(VISIBLE);
            loadMoreText.setText(R.string.easy_course_rank_load_more);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onLoadLoading() {
        setVisibility(VISIBLE);
        // The loading and waiting strings come from the shared view module's R class, not from
        // this module's.
        loadMoreText.setText(com.sollevia.view.R.string.load_more_loading);
    }

    @Override
    public void onWaitToLoadMore() {
        setVisibility(VISIBLE);
        loadMoreText.setText(com.sollevia.view.R.string.load_more_load_wait);
    }
}

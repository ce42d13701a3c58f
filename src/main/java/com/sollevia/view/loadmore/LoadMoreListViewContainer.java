/*
 * Load-more container whose list is the ListView at child index 0 and whose load-more footer is
 * added and removed as a ListView footer view.
 */
package com.sollevia.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A Container used to control the LoadMore view and loading data action,
 * includes interface of {@link android.widget.ListView}.
 */
public class LoadMoreListViewContainer extends LoadMoreContainerBase {
    private ListView listView;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AbsListView findListView() {
        // Throws ClassCastException if child 0 is not a ListView; addFooter and removeFooter use
        // the field set here, so this must run before them.
        listView = (ListView) getChildAt(0);
        return listView;
    }

    @Override
    protected void addFooter(View loadMoreView) {
        listView.addFooterView(loadMoreView);
    }

    @Override
    protected void removeFooter(View loadMoreView) {
        listView.removeFooterView(loadMoreView);
    }
}

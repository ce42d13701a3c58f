/*
 * Load-more container for a ListView that must be the container's first child. getContentView
 * looks that child up and caches it, and the footer methods use the cached ListView. So
 * getContentView has to run before addFooter or removeFooter, or they fail on a null list.
 */
package com.sollevia.wybx.commonlib.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class LoadMoreListViewContainer extends LoadMoreContainerBase {
    private ListView mListView;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AbsListView getContentView() {
        // Throws ClassCastException if the first child is not a ListView.
        mListView=(ListView) this.getChildAt(0);
        return mListView;
    }

    @Override
    protected void addFooter(View view) {
        mListView.addFooterView(view);
    }

    @Override
    protected void removeFooter(View localView) {
        mListView.removeFooterView(localView);
    }
}

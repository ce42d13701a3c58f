package com.sollevia.view.loadmore;

import android.view.View;
import android.widget.AbsListView;

/**
 * Methods need implement by the view container who is wrapping the listview, that implement the ability of load
 * more the views, differents between the ListView, ExpandableListView, GridView, StaggredGrid need the different
 * implementation.
 */
public interface LoadMoreContainer {
     /**
      * This handler is asked for the next page whenever the container decides to load more.
      */
     void setLoadMoreHandler(LoadMoreHandler handler);

     void loadMoreError(int errorCode, String errorMessage);

     /**
      * Called once a load ends. emptyResult and hasMore decide which finished state the footer
      * shows.
      */
     void loadMoreFinish(boolean emptyResult, boolean hasMore);

     void markLoadMoreFinish();

     void setLoadMoreView(View loadMoreView);

     void setLoadMoreUIHandler(LoadMoreUIHandler handler);

     void setAutoLoadMore(boolean enable);

     void setShowLoadingForFirstPage(boolean showLoading);

     void setOnScrollListener(AbsListView.OnScrollListener l);
}

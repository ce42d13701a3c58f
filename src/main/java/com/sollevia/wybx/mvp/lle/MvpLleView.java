package com.sollevia.wybx.mvp.lle;

import com.sollevia.wybx.mvp.MvpView;

/**
 * Interface for the Loading-Content-Error Views (e.g. SwipeRefreshLayout [ListView, Error View] )
 *
 * @param <M> The model passed to {@link #setListData(Object, boolean)}
 */
public interface MvpLleView<M> extends MvpView{

    /**
     * Display the loading View e.g. {@link android.widget.ProgressBar}
     * @param pullToRefresh Is the loading view the result of a pull-to-refresh action. Could e.g. be
     *                      used to show the top-loading indicator instead a the default View in the
     *                      center of the screen
     */
    void showLoading(boolean pullToRefresh, boolean hasData);

    /**
     * Display that the requested data has been loaded.
     * @param data
     */
    void showLoadSucceed(M data, boolean isPullToRefresh, boolean hasData);

    /**
     * Display the error View (can be a {@link android.widget.TextView} for example)
     * @param e The Exception that has occurred when loading the content
     * @param pullToRefresh Is the error the result of a pull-to-refresh action
     */
    void showLoadError(Throwable e, boolean pullToRefresh, boolean hasData);

    /**
     * Set the models that are to be displayed on the View. This may be a list, some text etc.
     * Called after {@link #showLoadSucceed(Object, boolean, boolean)}.
     */
    void setListData(M data, boolean hasData);

    /**
     * Start loading data asynchronously. The View should here switch to the Loading-View
     * (e.g. via
     * {@link com.sollevia.wybx.mvp.lle.MvpLleView#showLoading(boolean, boolean)}). After the data has
     * been loaded, call {@link com.sollevia.wybx.mvp.lle.MvpLleView#showLoadSucceed(Object, boolean, boolean)} and
     * {@link com.sollevia.wybx.mvp.lle.MvpLleView#setListData(Object, boolean)}. If loading fails, show
     * the error view via {@link com.sollevia.wybx.mvp.lle.MvpLleView#showLoadError(Throwable, boolean, boolean)}
     * @param pullToRefresh Has the data load been initiated be a pull-to-refresh
     */
    void loadData(boolean pullToRefresh);
}

package com.sollevia.wybx.mvp.lce;

import com.sollevia.wybx.mvp.MvpView;

/**
 * Interface for the Loading-Content-Error Views (e.g. SwipeRefreshLayout [ListView, Error View] )
 *
 * @param <M> The model passed to {@link #setData(Object)}
 */
public interface MvpLceView<M> extends MvpView{

    /**
     * Display the loading View e.g. {@link android.widget.ProgressBar}
     * @param pullToRefresh Is the loading view the result of a pull-to-refresh action. Could e.g. be
     *                      used to show the top-loading indicator instead a the default View in the
     *                      center of the screen
     */
    void showLoading(boolean pullToRefresh);

    /**
     * Display the content - this method should only be called when the content could be loaded or
     * the content is already available
     */
    void showContent();

    /**
     * Display the error View (can be a {@link android.widget.TextView} for example)
     * @param e The Exception that has occured when loading the content
     * @param pullToRefresh Is the error the result of a pull-to-refresh action
     */
    void showError(Throwable e, boolean pullToRefresh);

    /**
     * Set the data that is displayed on the View. This may be a list, some text etc.
     * Called before {@link #showContent()} gets called the first time.
     */
    void setData(M data);

    /**
     * Start loading data asynchronously. The View should here switch to the Loading-View
     * (e.g. via
     * {@link com.sollevia.wybx.mvp.lce.MvpLceView#showLoading(boolean)}). After the data has
     * been loaded, call {@link com.sollevia.wybx.mvp.lce.MvpLceView#setData(Object data)} and
     * {@link com.sollevia.wybx.mvp.lce.MvpLceView#showContent()}. If loading fails, show
     * the error view via {@link com.sollevia.wybx.mvp.lce.MvpLceView#showError(Throwable, boolean)}
     * @param pullToRefresh Has the data load been initiated be a pull-to-refresh
     */
    void loadData(boolean pullToRefresh);
}

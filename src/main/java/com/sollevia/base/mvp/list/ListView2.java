/*
 * View contract driven by ListPresenter: a loading indicator, a load request, list data, and
 * success or error reporting keyed by the two flags.
 */
package com.sollevia.base.mvp.list;

import com.sollevia.base.mvp.MvpView;

public interface ListView2<M> extends MvpView{

    void showLoading(boolean refresh, boolean loadMore);

    void loadData(boolean refresh);

    void setListData(M model, boolean loadMore);

    void showLoadSucceed(M model, boolean refresh, boolean loadMore);

    void showLoadError(Throwable e, boolean refresh, boolean loadMore);
}

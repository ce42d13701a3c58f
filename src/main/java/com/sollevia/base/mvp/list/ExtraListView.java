/*
 * View side of the extra-aware list presenter, with the caller's extra value echoed back on data,
 * success and error.
 */
package com.sollevia.base.mvp.list;

import com.sollevia.base.mvp.MvpView;

public interface ExtraListView<M> extends MvpView{

    void showLoading(boolean refresh, boolean loadMore);

    void loadData(boolean refresh);

    void setListData(M model, boolean loadMore,Object extra);

    void showLoadSucceed(M model, boolean refresh, boolean loadMore,Object extra);

    void showLoadError(Throwable e, boolean refresh, boolean loadMore,Object extra);
}

/*
 * View contract for SimplePresenter: loading, load request, data delivery, content display and
 * error display.
 */
package com.sollevia.base.mvp.simple;

import com.sollevia.base.mvp.MvpView;

public interface SimpleView<M> extends MvpView{

    void showLoading(boolean refresh);

    void loadData(boolean refresh);

    void  setData(M model);

    void showContent();

    void showError(Throwable e,boolean pulltoRefresh);
}

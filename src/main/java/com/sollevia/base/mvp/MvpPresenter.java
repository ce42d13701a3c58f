/*
 * Presenter lifecycle contract: a view is attached, and later detached with a retain flag.
 */
package com.sollevia.base.mvp;

public interface MvpPresenter<V extends MvpView> {
    void attachView(V view);

    void detachView(boolean retainInstance);
}

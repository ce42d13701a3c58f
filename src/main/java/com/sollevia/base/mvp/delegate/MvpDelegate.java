/*
 * Contract for a helper that creates or stores a presenter, exposes its view, and tracks whether
 * the instance is retained.
 */
package com.sollevia.base.mvp.delegate;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;

public interface MvpDelegate<V extends MvpView, P extends MvpPresenter<V>> {

    P getPresenter();

    void setPresenter(P presenter);

    P createPresenter();

    V getMvpView();

    boolean isRetainInstance();

    void setRetainInstance(boolean retainInstance);

    boolean shouldInstanceBeRetained();
}

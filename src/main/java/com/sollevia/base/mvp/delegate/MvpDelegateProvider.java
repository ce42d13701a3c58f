package com.sollevia.base.mvp.delegate;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;

/**
 * A fragment that hands its presenter to an MvpDelegateImpl itself.
 */
public interface MvpDelegateProvider<V extends MvpView, P extends MvpPresenter<V>> extends MvpDelegate<V, P> {
}

/*
 * Narrows the base MvpDelegateImpl to this app's MvpView and MvpPresenter types. The constructor
 * hands the page's callback straight to the base class.
 */
package com.sollevia.wybx.mvp.delegate.impl;

import com.sollevia.base.mvp.delegate.impl.MvpDelegateImpl;
import com.sollevia.wybx.mvp.MvpPresenter;
import com.sollevia.wybx.mvp.MvpView;
import com.sollevia.wybx.mvp.delegate.MvpDelegateCallback;

/**
 * 把Fragment的生命周期交给Presenter
 */
public class MvpDelegate<V extends MvpView, P extends MvpPresenter<V>> extends MvpDelegateImpl<V, P> {

    public MvpDelegate(MvpDelegateCallback<V, P> callback) {
        super(callback);
    }
}

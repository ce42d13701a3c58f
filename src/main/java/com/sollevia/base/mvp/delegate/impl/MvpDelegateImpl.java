/*
 * Ties a fragment's lifecycle to its presenter through the MvpDelegate it is given. onViewCreated
 * fetches the delegate's presenter, creating and storing one when there is none, and attaches the
 * view. onDestroyView, onDestroy and onDetach all detach, but the viewAttached flag lets only the
 * first of them call detachView.
 */
package com.sollevia.base.mvp.delegate.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.base.mvp.delegate.MvpDelegate;

/**
 * 把Fragment的生命周期交给Presenter：视图建好时创建（或沿用保留的）Presenter并attachView，
 * 视图销毁时detachView（是否保留由shouldInstanceBeRetained决定）。
 */
public class MvpDelegateImpl<V extends MvpView, P extends MvpPresenter<V>> {

    private final MvpDelegate<V, P> delegate;
    /**
     * True between a successful attach and the next detach. It keeps detachView from running more
     * than once across the three teardown callbacks.
     */
    private boolean viewAttached;

    public MvpDelegateImpl(MvpDelegate<V, P> delegate) {
        this.delegate = delegate;
    }

    private P presenter() {
        P presenter = delegate.getPresenter();
        if (presenter == null) {
            presenter = delegate.createPresenter();
            // The new presenter is handed back to the delegate, so a later onViewCreated on the
            // same delegate reuses it instead of creating another.
            delegate.setPresenter(presenter);
        }
        return presenter;
    }

    public void onAttach(Context context) {
        // the presenter is created in onViewCreated: fragments inject its provider in initializeVariable
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        P presenter = presenter();
        // If createPresenter returns null, no view is attached and viewAttached stays false.
        if (presenter != null) {
            presenter.attachView(delegate.getMvpView());
            viewAttached = true;
        }
    }

    public void onDestroyView() {
        detach();
    }

    public void onDestroy() {
        detach();
    }

    public void onDetach() {
        detach();
    }

    public void onSaveInstanceState(Bundle outState) {
        // Presenter不保存状态：保留与否由Fragment的retainInstance决定
    }

    private void detach() {
        P presenter = delegate.getPresenter();
        if (viewAttached && presenter != null) {
            // The retain flag is read from the delegate at detach time, not at attach time.
            presenter.detachView(delegate.shouldInstanceBeRetained());
        }
        viewAttached = false;
    }
}

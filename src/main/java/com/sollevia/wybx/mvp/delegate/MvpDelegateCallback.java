package com.sollevia.wybx.mvp.delegate;

import com.sollevia.base.mvp.delegate.MvpDelegate;
import com.sollevia.wybx.mvp.MvpPresenter;
import com.sollevia.wybx.mvp.MvpView;

/**
 * mvp页面交给MvpDelegate的回调：创建、保存Presenter，提供View
 */
public interface MvpDelegateCallback<V extends MvpView, P extends MvpPresenter<V>> extends MvpDelegate<V, P> {
}

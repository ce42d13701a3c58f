package com.sollevia.wybx.mvp;

/**
 * mvp的p基础类
 */
public interface MvpPresenter<V extends MvpView> extends com.sollevia.base.mvp.MvpPresenter<V> {

    /**
     * 将view和presentor关联起来
     */
    void attachView(V view);

    /**
     * 将view和presentor关联分开
     *
     * @param retainInstance 是否保留实例
     */
    void detachView(boolean retainInstance);

}

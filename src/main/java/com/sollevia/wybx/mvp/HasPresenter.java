/*
 * Lets a view expose its presenter, typed by P, to callers.
 */
package com.sollevia.wybx.mvp;

/**
 * 有presentor的接口
 */
public interface HasPresenter<P> {

    P getPresenter();
}

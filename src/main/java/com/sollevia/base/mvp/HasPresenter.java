/*
 * Contract for any object that can hand out its presenter instance.
 */
package com.sollevia.base.mvp;

public interface HasPresenter<P> {
    P getPresenter();
}

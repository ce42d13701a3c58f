/*
 * Keeps the attached view only through a weak reference, so getView may return null after detach
 * or once the view is collected.
 */
package com.sollevia.base.mvp;

import java.lang.ref.WeakReference;

public class WeakViewPresenter<V extends MvpView> implements MvpPresenter<V>{
    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView(boolean retainInstance) {
        if(viewRef != null){
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView(){
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * Check this before getView, since the referent can be cleared at any moment.
     */
    public boolean isViewAttached(){
        return viewRef != null && viewRef.get() != null;
    }
}

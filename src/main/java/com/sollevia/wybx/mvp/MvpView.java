package com.sollevia.wybx.mvp;

/**
 * mvp的v基础类
 */
public interface MvpView extends com.sollevia.base.mvp.MvpView {
}

package com.sollevia.webframe.interfaces;

/**
 * Presenter操作的网页视图
 */
public interface IWebFrameView {
}

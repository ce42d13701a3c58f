/*
 * Empty marker type that every view bound to a presenter must implement.
 */
package com.sollevia.base.mvp;

public interface MvpView {
}

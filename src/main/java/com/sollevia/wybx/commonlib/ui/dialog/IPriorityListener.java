/*
 * Receives which dialog button was tapped: true positive, false negative.
 */
package com.sollevia.wybx.commonlib.ui.dialog;

/**
 * 刷新界面回调
 */
public interface IPriorityListener {
    void refreshPriorityUI(boolean flag);
}

/*
 * Sends a view's content as a notification accessibility event so that screen readers announce it.
 * It returns whether an event was sent.
 */
package com.sollevia.view.ued.toast.utils;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * 无障碍服务开启时，把Toast的文字作为通知事件发出，让读屏软件读出
 */
public class AccessibilityUtils {

    public static boolean sendAccessibilityEvent(View view) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Returns false without sending when the service is missing or accessibility is off.
        if (manager == null || !manager.isEnabled()) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setClassName(view.getClass().getName());
        event.setPackageName(view.getContext().getPackageName());
        // Fills the event with the content of the view and its children before it is sent.
        view.dispatchPopulateAccessibilityEvent(event);
        manager.sendAccessibilityEvent(event);
        return true;
    }
}

/*
 * Shows a full-screen layer inside the activity's content frame and removes it on back press or on
 * certain touches. A subclass supplies the layout through getLayoutId and wires its views in
 * initRootView, which the constructor calls. It must set anchorView there, because show and the
 * touch handler both read it. show adds the layer, installs the touch and key listeners and pushes
 * anchorView down to the bottom edge of the given condition view, and dismiss removes the layer.
 */
package com.sollevia.trade.search;

import android.app.Activity;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class BasePopupView {
    protected Activity activity;
    private View rootView;
    protected View anchorView;

    /**
     * initRootView runs here, inside the superclass constructor, before a subclass's field
     * initializers and constructor body, so a subclass field with an initializer would overwrite
     * what initRootView stored.
     */
    public BasePopupView(Activity activity) {
        this.activity = activity;
        inflateContent();
    }

    private void inflateContent() {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            throw new IllegalArgumentException("没有传入根布局，请重载getLayoutId()返回有效值");
        }

        // Inflating against the decor view gives the root layout parameters without attaching it;
        // attachment happens later in show.
        rootView = LayoutInflater.from(activity)
                .inflate(layoutId, (ViewGroup) activity.getWindow().getDecorView(), false);

        initRootView(rootView);
    }

    private boolean onKeyBack(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        dismiss();
        return true;
    }

    private boolean isTouchInside(View popup, MotionEvent event) {
        int[] location = new int[2];
        popup.getLocationOnScreen(location);

        int x = location[0];
        int y = location[1];
        // Edges count as inside; with the popup at x=0 and width 300, a raw x of 300 still passes.
        return !(event.getRawX() < x) &&
                !(event.getRawX() > x + popup.getWidth()) &&
                !(event.getRawY() < y) &&
                !(event.getRawY() > y + popup.getHeight());
    }

    private boolean onOutsideTouch(View condition, View view, MotionEvent event) {
        view.performClick();

        int rawY = (int) event.getRawY();
        // Only ACTION_DOWN can dismiss, and other events fall through to false. A down within the
        // anchor's vertical span is swallowed, one below it closes the layer, and one above it
        // closes the layer and is swallowed only if it hits the condition view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect rect = new Rect();
            anchorView.getGlobalVisibleRect(rect);
            if (rawY >= rect.top && rawY <= rect.bottom) {
                return true;
            }

            if(rect.bottom < rawY) {
                dismiss();
                return true;
            }

            boolean isInside = isTouchInside(condition, event);
            dismiss();
            if (isInside) {
                return true;
            }
        }

        return false;
    }

    public int getLayoutId() {
        return 0;
    }

    public void initRootView(View rootView) {}

    public void dismiss() {
        // 移除返回事件监听
        rootView.setOnKeyListener(null);

        // 移除视图
        if (rootView.getParent() != null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(rootView);
        }
    }

    public BasePopupView show(View condition) {
        // 此时窗口已显示，不再重复显示
        if (rootView.getParent() != null) {
            return this;
        }

        // 设置点击事件监听
        rootView.setOnTouchListener((view, event) -> onOutsideTouch(condition, view, event));

        // 处理Android返回事件
        rootView.setOnKeyListener((view, keyCode, event) -> onKeyBack(view, keyCode, event));
        // Being focusable in touch mode lets requestFocus after adding succeed, so back-key events
        // reach the key listener.
        rootView.setFocusableInTouchMode(true);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(rootView, params);
        rootView.requestFocus();

        Rect rect = new Rect();
        condition.getRootView().getWindowVisibleDisplayFrame(rect);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) anchorView.getLayoutParams();
        Rect filterRect = new Rect();
        condition.getGlobalVisibleRect(filterRect);

        Rect rootRect = new Rect();
        activity.findViewById(android.R.id.content).getGlobalVisibleRect(rootRect);
        // Distance from the content frame's top to the condition's bottom; condition bottom 400
        // and content top 80 give a margin of 320, which places the anchor just under the
        // condition.
        layoutParams.topMargin = filterRect.bottom - rootRect.top;

        rootView.setVisibility(View.VISIBLE);

        return this;
    }
}

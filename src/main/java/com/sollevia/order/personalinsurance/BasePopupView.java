/*
 * Shows a full-screen overlay inside the activity's content view, with a wrapper panel placed just
 * below an anchor view. The constructor inflates the subclass layout from getLayoutId() and hands
 * it to initRootView(), where the subclass must set wrapperView. show() attaches the overlay and
 * wires touch and back-key handling. Taps outside the wrapper and the back key both call
 * dismiss(), which detaches the overlay.
 */
package com.sollevia.order.personalinsurance;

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
    protected View wrapperView;

    /***** init *****/
    public BasePopupView(Activity activity) {
        this.activity = activity;

        // This runs inside the base constructor, before any subclass field initializers, so a
        // subclass field with an initializer would overwrite what initRootView set.
        initView();
    }

    /**
     * Subclasses must return a non-zero layout resource, or construction throws in initView.
     */
    public int getLayoutId() {
        return 0;
    }

    public void initRootView(View rootView) {

    }

    private void initView() {
        if (getLayoutId() == 0) {
            throw new IllegalArgumentException("没有传入根布局，请重载getLayoutId()返回有效值");
        }
        // Inflating against the decor view with attachToRoot false gives the layout root params
        // without attaching it; show() attaches it later.
        this.rootView = LayoutInflater.from(activity).inflate(getLayoutId(), (ViewGroup) activity.getWindow().getDecorView(), false);

        initRootView(this.rootView);
    }

    /***** show dimiss *****/
    public BasePopupView show(View anchor, int height, int arrowShift) {
        BasePopupView view = this;

        // An overlay that is already attached is returned unchanged, so repeated show calls never
        // add it twice.
        if (rootView.getParent() != null) return view;

        /***** 点击响应 *****/
        // 外部点击，关闭窗口
        rootView.setOnTouchListener((v, event) -> onOutsideTouch(anchor, v, event));
        // 返回点击，关闭窗口
        rootView.setOnKeyListener((v, keyCode, e) -> onBackKey(v, keyCode, e));
        // Focus in touch mode plus the requestFocus below lets the root view receive the back key
        // for onBackKey.
        rootView.setFocusableInTouchMode(true);

        /***** 绘制 *****/
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(rootView, layoutParams);
        rootView.requestFocus();

        Rect visiblePgae = new Rect();
        anchor.getRootView().getWindowVisibleDisplayFrame(visiblePgae);
        ViewGroup.MarginLayoutParams wrapperParams = (ViewGroup.MarginLayoutParams) this.wrapperView.getLayoutParams();
        Rect anchorLocation = new Rect();
        anchor.getGlobalVisibleRect(anchorLocation);
        Rect contentLocation = new Rect();
        activity.findViewById(android.R.id.content).getGlobalVisibleRect(contentLocation);
        // 弹窗内容紧贴锚点下方
        wrapperParams.topMargin = anchorLocation.bottom - contentLocation.top;
        rootView.setVisibility(View.VISIBLE);

        return view;
    }

    public void dismiss() {

        // The view is removed only while it has a parent, so calling dismiss twice is harmless.
        rootView.setOnKeyListener(null);

        if (rootView.getParent() != null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(rootView);
        }
    }

    /**
     * Only ACTION_DOWN is handled. Any touch within the wrapper's vertical band is consumed with
     * the popup left open, and only y is compared. A touch below the wrapper dismisses. A touch
     * above it also dismisses, and is consumed only when it lands on the anchor.
     */
    private boolean onOutsideTouch(View anchor, View v, MotionEvent event) {
        v.performClick();

        int y = (int) event.getRawY();
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            Rect r = new Rect();
            wrapperView.getGlobalVisibleRect(r);
            boolean craceh = (y >= r.top && y <= r.bottom);
            if (craceh) return true; // 自己人

            if (r.bottom < y) { // 下面空白,可以关闭
                dismiss();
                return true;
            }

            boolean anchorTouch = isInsideView(anchor, event);
            dismiss();
            if (anchorTouch) return true;
        }

        return false;
    }

    /**
     * Only back dismisses the popup; other keys (volume...) go on as usual.
     */
    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        dismiss();
        return true;
    }

    /**
     * Compares raw screen coordinates with the anchor's on-screen box, and counts the edges as
     * inside.
     */
    private boolean isInsideView(View anchor, MotionEvent e) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        int startX = location[0];
        int startY = location[1];

        return !(e.getRawX() < (float) startX
                || e.getRawX() > (float) (startX + anchor.getWidth())
                || e.getRawY() < (float) startY
                || e.getRawY() > (float) (startY + anchor.getHeight()));
    }

}

/*
 * Shows a bubble popup built from a subclass's content view, dropped below an anchor view or
 * flipped above it when it would overrun the visible screen. The constructor asks the subclass for
 * the content view, wraps it in a focusable PopupWindow, and wires an optional dismiss view.
 * showPopupWindow then measures the content if no size was given in advance, picks the side, calls
 * the matching locate hook, shows the window and starts the optional entry animation. Offsets,
 * auto-locate and a pre-measured size must be set before showPopupWindow to take effect.
 */
package com.sollevia.view.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * 气泡弹窗基类：子类给出内容View，弹窗在锚点View的下方（空间不够时在上方）弹出。
 * onCreatePopupView 在构造时调用，此时 getContext() 已可用。
 */
public abstract class BasePopup {

    private final Context context;
    private final PopupWindow popupWindow;
    protected View popupView;
    private boolean autoLocatePopup;
    private int offsetX;
    private int offsetY;
    private int measuredWidth;
    private int measuredHeight;

    public BasePopup(Context context, int width, int height) {
        // The context is assigned before onCreatePopupView runs, so a subclass can call
        // getContext() while building its view.
        this.context = context;
        popupView = onCreatePopupView();
        popupWindow = new PopupWindow(popupView, width, height, true);
        // A fully transparent background, so only the content view's own drawing shows around the
        // bubble.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> dismiss());
        }
    }

    public abstract View onCreatePopupView();

    public abstract View getClickToDismissView();

    public abstract View initAnimationView();

    /**
     * 弹出动画，作用在 initAnimationView()（为空时作用在内容View上）
     */
    protected Animation initShowAnimation() {
        // The default is no animation. Subclasses can return getDefaultAnimation(), a 200 ms fade
        // from transparent to opaque, or their own animation.
        return null;
    }

    protected Animation getDefaultAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(200);
        return animation;
    }

    protected void onLocateTop(View animaView) {
    }

    protected void onLocateBottom(View animaView) {
    }

    public Context getContext() {
        return context;
    }

    public void setAutoLocatePopup(boolean autoLocatePopup) {
        this.autoLocatePopup = autoLocatePopup;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * 内容大小已知时预先给出，用于决定弹在锚点上方还是下方
     */
    public void preMeasurePopupView(int width, int height) {
        this.measuredWidth = width;
        this.measuredHeight = height;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showPopupWindow(View anchor) {
        if (anchor == null) {
            return;
        }
        // Animation and the locate hooks act on the subclass's chosen view, or on the whole
        // content view when it returns null.
        View animaView = initAnimationView() != null ? initAnimationView() : popupView;
        // A size given through preMeasurePopupView wins. Otherwise the content is measured with no
        // size limit, giving its natural height.
        int height = measuredHeight;
        if (height <= 0 && popupView != null) {
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            height = popupView.getMeasuredHeight();
        }
        int yOff = offsetY;
        if (autoLocatePopup) {
            Rect visible = new Rect();
            anchor.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // Example: anchor top at 1500, anchor height 100, popup height 400, visible bottom
            // 1800. The check is 1500 + 100 + 400 = 2000 > 1800, so the popup goes above.
            boolean showTop = location[1] + anchor.getHeight() + height > visible.bottom;
            if (showTop) {
                // showAsDropDown places the popup under the anchor. Shifting up by anchor height
                // plus popup height puts it just above the anchor's top; with the numbers above
                // that is -500. The Y offset is applied mirrored here, pushing the popup further
                // up.
                yOff = -(anchor.getHeight() + height) - offsetY;
                onLocateTop(animaView);
            } else {
                onLocateBottom(animaView);
            }
        }
        // Without auto-locate, the popup always drops below the anchor, shifted by the raw
        // offsets, and neither locate hook is called.
        popupWindow.showAsDropDown(anchor, offsetX, yOff, Gravity.NO_GRAVITY);
        Animation animation = initShowAnimation();
        if (animation != null && animaView != null) {
            animaView.startAnimation(animation);
        }
    }
}

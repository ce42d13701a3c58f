/*
 * Shows a list menu, or any view, in a PopupWindow centred below an anchor view, or above it when
 * there is too little room below. The constructor builds a rounded container and the window, and
 * create or setContentView fills the container. show then measures the container, picks the
 * position and can dim the activity window; the dismiss listener restores the window to full
 * opacity. Call create or setContentView before show.
 */
package com.sollevia.view.ued.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * 气泡菜单：在锚点View的下方（下方空间不足时在上方）弹出一列菜单项。
 * style为1时深色底，2时白底；anim为1淡入，2弹出，3从下方滑入。
 */
public class BubblePopup {

    private final Context context;
    private final ListAdapter adapter;
    private final PopupWindow popupWindow;
    /**
     * Rounded background holder; content views are swapped inside it while the window keeps the
     * same root.
     */
    private final FrameLayout container;
    private int minMargin;
    /**
     * Dims by default; setShowMask(false) turns dimming off.
     */
    private boolean showMask = true;

    public BubblePopup(Context context, int style, ListAdapter adapter) {
        this(context, style, 0, adapter);
    }

    public BubblePopup(Context context, int style, int orientation, ListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        container = new FrameLayout(context);
        GradientDrawable bg = new GradientDrawable();
        // 4dp corner radius converted to pixels.
        bg.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        // Style 1 gives a translucent dark background, and every other value gives white.
        bg.setColor(style == 1 ? Color.parseColor("#E6333333") : Color.WHITE);
        container.setBackground(bg);
        // The last argument makes the window focusable, so it receives key events such as back.
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with the transparent background drawable, this lets a touch outside the window
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        // Restores full opacity after any dismissal, undoing the dimming done in show.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public void setAnimStyle(int animStyle) {
        // Values other than 1 and 3 use Animation_Dialog.
        switch (animStyle) {
            case 1:
                popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
                break;
            case 3:
                popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
                break;
            default:
                popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                break;
        }
    }

    /**
     * 弹出时是否把背后的界面调暗
     */
    public void setShowMask(boolean showMask) {
        this.showMask = showMask;
    }

    /**
     * 锚点下方至少要有这么多空间（px）才在下方弹出
     */
    public void setPopupTopBottomMinMargin(int minMargin) {
        this.minMargin = minMargin;
    }

    /**
     * 用适配器的菜单项建立列表
     *
     * @param width  宽（px）
     * @param height 高（px）
     */
    public void create(int width, int height, AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(context);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        setContentView(listView);
        // A positive size set here overrides the measured size in show. WRAP_CONTENT is negative,
        // so it falls back to measuring.
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
    }

    public void setContentView(View contentView) {
        // Only one content view is kept, and a new one replaces the old.
        container.removeAllViews();
        container.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show(View anchor) {
        // Measures without limits so the popup size is known before it is placed.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A positive width set by create wins; otherwise the measured width is used.
        int popupWidth = popupWindow.getWidth() > 0 ? popupWindow.getWidth() : container.getMeasuredWidth();
        int popupHeight = popupWindow.getHeight() > 0 ? popupWindow.getHeight() : container.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Centres the popup horizontally on the anchor.
        int x = location[0] + anchor.getWidth() / 2 - popupWidth / 2;
        int below = screenHeight - location[1] - anchor.getHeight();
        // Example: a 1920 px screen with the anchor top at 1500 and height 100 leaves 320 px
        // below. A 400 px popup therefore goes above, at y 1100.
        int y = below >= Math.max(minMargin, popupHeight)
                ? location[1] + anchor.getHeight()
                : location[1] - popupHeight;
        if (showMask) {
            setWindowAlpha(0.6f);
        }
        // Negative coordinates are clamped to 0, so the popup never starts past the left or top
        // edge.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // Dimming happens only when the context is an Activity; otherwise nothing changes.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }
}

/*
 * Builds a custom toast view and shows it as its own window rather than through the platform Toast
 * class. Setters fill a Style object. show() copies that style onto the inflated view, stamps the
 * style's time and hands the toast to the shared ToastManager. The manager adds the view to the
 * WindowManager with createLayoutParams() and removes it after the duration. Set the style
 * completely before show(), because applyStyle() and createLayoutParams() read it only then, and
 * applyStyle() may overwrite position and width for frame 3.
 */
package com.sollevia.view.ued.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.ued.toast.utils.AccessibilityUtils;
import com.sollevia.view.ued.toast.utils.ActivityComponentBuilder;
import com.sollevia.view.ued.toast.util.ToastBackgrounds;

public class BxsToast {

    private final Context context;
    private final View view;
    private final TextView messageView;
    /**
     * Holds every display setting; getters and setters read and write it, and ToastManager reads
     * its time to order the queue.
     */
    private Style style;

    /**
     * Inflates with a null parent, so the root's XML layout params are not applied; the window
     * size comes from createLayoutParams() instead.
     */
    protected View createView(LayoutInflater inflater) {
        //inflate the view

        int layoutId = R.layout.ued_bxs_common_toast;
        @SuppressLint("InflateParams")
        View view = inflater.inflate(layoutId, null);
        return view;
    }

    /**
     * Called by ToastManager when the view is added, so it sees the style as applyStyle() left it,
     * including any frame 3 overrides.
     */
    protected WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.height = style.height;
        mParams.width = style.width;
        // The window takes no focus and no touches, so input reaches the windows beneath, and it
        // keeps the screen on while shown.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.windowAnimations = ActivityComponentBuilder.getSystemAnimationsResource(style.animations);
        // API 26 and later need the application overlay type; older releases use the toast type.
        if (Build.VERSION.SDK_INT >= 26) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        mParams.gravity = style.gravity;
        mParams.x = style.x;
        mParams.y = style.y;
        mParams.setTitle("Toast");
        return mParams;
    }

    public BxsToast(Context context) {
        this.context = context;
        // Init style with default values
        this.style = new Style();
        // Inflate view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.view = createView(inflater);
        // The cast expects the layout to contain a TextView with id message.
        messageView = (TextView) view.findViewById(R.id.message);
    }

    /**
     * Apply style
     */
    private void applyStyle() {
        int sdk = Build.VERSION.SDK_INT;
        messageView.setText(style.text);
        Drawable backgroundDrawable = ToastBackgrounds.getBackground(style, style.color);
        // setBackground exists from API 16; older releases fall back to setBackgroundDrawable.
        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(backgroundDrawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.setElevation(3f);
            }
        } else {
            view.setBackgroundDrawable(backgroundDrawable);
        }
        // Frame 3 aligns text to the start. On large or bigger screens it becomes a 288 dp wide
        // card, 12 dp from the bottom-start corner, with a 2 dp rounded plain background that
        // replaces the one set above. On smaller screens it spans the full width at y offset 0 and
        // keeps the style's gravity.
        if (style.frame == 3) {
            messageView.setGravity(Gravity.START);
            if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                style.x = ToastBackgrounds.convertToDIP(12);
                style.y = ToastBackgrounds.convertToDIP(12);
                style.width = ToastBackgrounds.convertToDIP(288);
                style.gravity = Gravity.BOTTOM | Gravity.START;
                // create default background
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(ToastBackgrounds.convertToDIP(2));
                drawable.setColor(style.color);
                if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.setBackground(drawable);
                } else {
                    view.setBackgroundDrawable(drawable);
                }
            } else {
                style.y = 0;
                style.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
        // This timestamp is the queue's sort key, so a toast shown earlier is displayed before one
        // shown later.
        getStyle().time = System.currentTimeMillis();
    }

    /**
     * Cancel visible Toast-View
     */
    public void cancel() {
        // Removes the view and drops the current queue head, then lets the manager show the next
        // toast.
        ToastManager.getInstance().cancel(this);
    }

    public int getAnimations() {
        return style.animations;
    }

    public int getColor() {
        return style.color;
    }

    public Context getContext() {
        return context;
    }

    public long getDuration() {
        return style.duration;
    }

    public int getFrame() {
        return style.frame;
    }

    public Style getStyle() {
        return style;
    }

    public String getText() {
        return style.text;
    }

    public View getView() {
        return view;
    }

    /**
     * True while any BxsToast is queued in the shared manager, including the one currently on
     * screen.
     */
    public boolean hasToastDisplaying() {
        return ToastManager.getInstance().size() > 0;
    }

    /**
     * Whether Toast-View shown on screen or not
     */
    public boolean isShowing() {
        return view != null && view.isShown();
    }

    /**
     * Set the animations of view appear/disappear
     */
    public BxsToast setAnimations(int animations) {
        style.animations = animations;
        return this;
    }

    /**
     * Set the color of view
     */
    public BxsToast setColor(int color) {
        style.color = color;
        return this;
    }

    /**
     * Set the view shows duration
     */
    public BxsToast setDuration(int duration) {
        // Values above 4500 are clamped to 4500 ms and logged; smaller values, including negative
        // ones, are stored unchanged.
        if (duration > 4500) {
            Log.e(getClass().getName(), "BxsToast duration cannot exceed 4500ms.");
            style.duration = 4500L;
            return this;
        } else {
            style.duration = duration;
        }
        return this;
    }

    /**
     * 设置样式，提示版或者无框版
     */
    public BxsToast setFrame(int frame) {
        style.frame = frame;
        return this;
    }

    /**
     * @param text toast内容
     */
    public BxsToast setText(String text) {
        style.text = text;
        return this;
    }

    /**
     * Show the view for the specified duration.
     */
    public void show() {
        // The style is applied before enqueueing so that the sort timestamp and the view contents
        // are in place when the manager orders and adds the toast.
        applyStyle();
        ToastManager.getInstance().enqueue(this);
        AccessibilityUtils.sendAccessibilityEvent(view);
    }
}

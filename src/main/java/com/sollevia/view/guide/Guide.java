/*
 * Shows a full-window guide overlay for an activity, using the settings in a GuideBuilder. show
 * builds a MaskView, fills it with the builder's component views and adds it to the decor view;
 * dismiss removes it. The mask paints a translucent black layer, clears a rounded rectangle around
 * the target view, and places each component relative to that rectangle during layout. A non-null
 * maskView means the overlay is showing, which blocks a second show.
 */
package com.sollevia.view.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名: Guide
 * 描述: 盖在整个窗口上的引导层, 遮罩中挖出目标视图的位置, 点击任意处关闭
 */
public class Guide {
    private final GuideBuilder builder;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        // Does nothing for a null or finishing activity, or while this guide is already shown.
        if (activity == null || activity.isFinishing() || maskView != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Components whose view is null are skipped, and addComponent adds the view and its
        // provider together, so child i always pairs with providers.get(i).
        for (GuideProvider component : builder.components) {
            View view = component.getView(inflater);
            if (view != null) {
                maskView.addComponent(view, component);
            }
        }
        // The mask is clickable and covers the window, so taps do not reach the content below it,
        // and any tap closes the guide.
        maskView.setOnClickListener(v -> dismiss());
        decor.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        // Clearing the field lets the same Guide be shown again.
        maskView = null;
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF targetRect = new RectF();
        private final List<GuideProvider> providers = new ArrayList<>();
        private final int[] location = new int[2];

        MaskView(Context context) {
            super(context);
            // FrameLayout skips onDraw unless this flag is cleared.
            setWillNotDraw(false);
            setClickable(true);
            maskPaint.setColor(Color.argb(builder.alpha, 0, 0, 0));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The software layer gives the mask its own bitmap, so CLEAR erases only mask pixels
            // and the activity content shows through.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        void addComponent(View view, GuideProvider provider) {
            providers.add(provider);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        private void updateTargetRect() {
            View target = builder.targetView;
            if (target == null) {
                // With no target, the rectangle is empty, nothing is cleared, and components are
                // placed against the origin.
                targetRect.setEmpty();
                return;
            }
            target.getLocationInWindow(location);
            int[] self = new int[2];
            getLocationInWindow(self);
            int padding = builder.highTargetPadding;
            // Subtracting the mask's own window position gives coordinates inside the mask, and
            // the padding then grows the rectangle on every side. Example: a target 80 by 40 at
            // (100, 200), a mask at (0, 0) and padding 8 give (92, 192, 188, 248).
            float left = location[0] - self[0];
            float top = location[1] - self[1];
            targetRect.set(left - padding, top - padding,
                    left + target.getWidth() + padding, top + target.getHeight() + padding);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Recomputed here so that this layout and the draw that follows both use the target's
            // current position.
            updateTargetRect();
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                GuideProvider provider = providers.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int x;
                int y;
                // Left and right anchors place the child beside the target and align it
                // vertically; top and bottom place it above or below and align it horizontally;
                // over centers it on the target. Any other anchor is treated as bottom.
                switch (provider.getAnchor()) {
                    case GuideProvider.ANCHOR_LEFT:
                        x = (int) targetRect.left - w;
                        y = fit(provider.getFitPosition(), targetRect.top, targetRect.bottom, h);
                        break;
                    case GuideProvider.ANCHOR_RIGHT:
                        x = (int) targetRect.right;
                        y = fit(provider.getFitPosition(), targetRect.top, targetRect.bottom, h);
                        break;
                    case GuideProvider.ANCHOR_TOP:
                        x = fit(provider.getFitPosition(), targetRect.left, targetRect.right, w);
                        y = (int) targetRect.top - h;
                        break;
                    case GuideProvider.ANCHOR_OVER:
                        x = fit(GuideProvider.FIT_CENTER, targetRect.left, targetRect.right, w);
                        y = fit(GuideProvider.FIT_CENTER, targetRect.top, targetRect.bottom, h);
                        break;
                    case GuideProvider.ANCHOR_BOTTOM:
                    default:
                        x = fit(provider.getFitPosition(), targetRect.left, targetRect.right, w);
                        y = (int) targetRect.bottom;
                        break;
                }
                // Offsets are scaled by screen density, so an x offset of 10 at density 3 moves
                // the child 30 px.
                x += (int) (provider.getXOffset() * density);
                y += (int) (provider.getYOffset() * density);
                child.layout(x, y, x + w, y + h);
            }
        }

        private int fit(int fitPosition, float start, float end, int size) {
            if (fitPosition == GuideProvider.FIT_START) {
                return (int) start;
            } else if (fitPosition == GuideProvider.FIT_END) {
                return (int) end - size;
            }
            // Any fit value other than start or end centers the child: a span from 92 to 188 with
            // a 40 px child gives 120.
            return (int) ((start + end - size) / 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            if (!targetRect.isEmpty()) {
                float corner = builder.highTargetCorner;
                canvas.drawRoundRect(targetRect, corner, corner, clearPaint);
            }
        }
    }
}

/*
 * Collects the settings for a Guide through chained setters; the fields are package-private and
 * Guide reads them directly. createGuide hands over this builder itself, not a copy, so settings
 * changed afterwards apply the next time the guide shows or lays out.
 */
package com.sollevia.view.guide;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名: GuideBuilder
 * 描述: 配置一个引导层: 高亮的目标视图, 遮罩透明度, 高亮区圆角和留白, 以及说明视图
 */
public class GuideBuilder {
    View targetView;
    /**
     * Alpha of the black mask; setAlpha clamps it to 0 to 255, so 300 becomes 255 and -5 becomes
     * 0.
     */
    int alpha = 150;
    int highTargetCorner;
    int highTargetPadding;
    OnVisibilityChangedListener onVisibilityChangedListener;
    /**
     * Component views are added in this order, so later ones are drawn above earlier ones.
     */
    final List<GuideProvider> components = new ArrayList<>();

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /**
     * @param alpha 遮罩透明度 0-255
     */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /**
     * @param corner 高亮区圆角, px
     */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.highTargetCorner = Math.max(0, corner);
        return this;
    }

    /**
     * @param padding 高亮区在目标四周的留白, px
     */
    public GuideBuilder setHighTargetPadding(int padding) {
        this.highTargetPadding = Math.max(0, padding);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(GuideProvider component) {
        if (component != null) {
            components.add(component);
        }
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}

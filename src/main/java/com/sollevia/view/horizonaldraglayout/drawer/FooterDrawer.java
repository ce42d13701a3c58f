/*
 * Paints the footer revealed by a horizontal drag: a rounded background filling the strip, then an
 * optional icon and the text stacked as a column, centered vertically. The container passes in the
 * strip bounds and whether the trigger distance is reached, which selects between the two strings.
 * Builder writes straight into one instance, whose paint and rectangle are reused on every draw.
 */
package com.sollevia.view.horizonaldraglayout.drawer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * 横向拖动时在右侧露出的底部：浅色圆角底、箭头图标和竖排文字（未到触发距离/已到触发距离两种文字）
 */
public class FooterDrawer {

    protected final Context context;
    private Drawable iconDrawable;
    /**
     * Icon edge length in px; the builder converts its dp argument into this.
     */
    private float iconSizePx;
    private int textColor = Color.parseColor("#999999");
    private int bgColor = Color.parseColor("#F5F5F5");
    private String normalString = "查看更多";
    private String eventString = "释放查看";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    protected FooterDrawer(Context context) {
        this.context = context;
        iconSizePx = dp(11);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, context.getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * @return 松手触发事件需要拖出的距离（px）
     */
    public float getEventDistance() {
        // 60dp in px, e.g. 180px at density 3; the container compares its pull with this value
        // both for the release callback and for choosing the text.
        return dp(60);
    }

    /**
     * 在露出的区域里绘制
     *
     * @param left   露出区域的左边
     * @param right  容器右边
     * @param reachEvent 是否已到触发距离
     */
    public void draw(Canvas canvas, float left, float top, float right, float bottom, boolean reachEvent) {
        // Nothing is drawn while no strip is revealed.
        if (right - left <= 0) {
            return;
        }
        paint.setColor(bgColor);
        rect.set(left, top, right, bottom);
        // The radius is capped at half the strip width, so a narrow strip still gets a valid
        // rounded shape; at density 3, a 10px strip gets radius 5 instead of 24.
        float radius = Math.min(dp(8), (right - left) / 2);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // The column sits at the middle of the first 30dp of the strip, or of the whole strip when
        // it is narrower, so the content follows the strip's left edge; e.g. at density 3, a 150px
        // strip gives cx = left + 45.
        float cx = left + Math.min(right - left, dp(30)) / 2;
        String text = reachEvent ? eventString : normalString;
        float lineHeight = paint.getFontSpacing();
        // Stack height is the icon, a 4dp gap, then one text line per character.
        float contentHeight = iconSizePx + dp(4) + lineHeight * text.length();
        float y = (top + bottom) / 2 - contentHeight / 2;
        // Without an icon its space is still reserved, so the text does not move.
        if (iconDrawable != null) {
            int half = (int) (iconSizePx / 2);
            iconDrawable.setBounds((int) cx - half, (int) y, (int) cx + half, (int) (y + iconSizePx));
            iconDrawable.draw(canvas);
        }
        y += iconSizePx + dp(4);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        // Draws the text vertically, one character per line, with each baseline a descent above
        // the bottom of its line.
        for (int i = 0; i < text.length(); i++) {
            y += lineHeight;
            canvas.drawText(text, i, i + 1, cx, y - paint.descent(), paint);
        }
    }

    /**
     * Every setter changes the single drawer created in the constructor, and build returns that
     * same instance, so builder calls made after build still change it.
     */
    public static class Builder {
        private final FooterDrawer drawer;

        public Builder(Context context) {
            drawer = new FooterDrawer(context);
        }

        public Builder setIconDrawable(Drawable drawable) {
            drawer.iconDrawable = drawable;
            return this;
        }

        /**
         * @param sizeDp 图标边长（dp）
         */
        public Builder setIconSize(float sizeDp) {
            drawer.iconSizePx = drawer.dp(sizeDp);
            return this;
        }

        public Builder setTextColor(int color) {
            drawer.textColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            drawer.bgColor = color;
            return this;
        }

        public Builder setNormalString(String text) {
            drawer.normalString = text;
            return this;
        }

        public Builder setEventString(String text) {
            drawer.eventString = text;
            return this;
        }

        public FooterDrawer build() {
            return drawer;
        }
    }
}

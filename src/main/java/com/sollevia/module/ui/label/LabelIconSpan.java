/*
 * Draws a short text as a rounded, outlined label in place of the characters it spans, with its
 * own width from getSize and its own text in draw. There are two ways to build one: the public
 * constructor strokes the outline in the text color and has no fill, while Builder gathers colors
 * and sizes and build then calls initPaints, which adds a fill in the background color. In both
 * paths the label's height and width are measured from the text once, at construction, and draw
 * only reads them.
 */
package com.sollevia.module.ui.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevia.util.log.LogUtils;

/**
 * 以圆角边框标签的形式绘制文字的 ReplacementSpan
 */
public class LabelIconSpan extends ReplacementSpan implements ActivityComponentBuilder {
    private int iconTextColor;
    private String text;
    private Paint strokePaint;
    private float strokeWidth;
    private int strokeColor;

    private float cornerRadius;
    private int bgColor;
    private Paint fillPaint;
    private float iconPadding;

    private float rightMargin;
    private float textSize;
    private Paint textPaint;
    private float textHeight;
    private float textWidth;

    /**
     * RadiusDimenRes and leftMarginRes are taken as dp numbers, not resource IDs, and
     * leftMarginRes becomes the space to the right of the label.
     */
    public LabelIconSpan(Context context, @ColorInt int iconColor, float textSizeDp, String text,
                         int RadiusDimenRes, int leftMarginRes) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        iconTextColor = iconColor;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeDp, context.getResources().getDisplayMetrics());

        this.text = text;
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RadiusDimenRes, metrics);
        rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMarginRes, metrics);
        iconPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        // textSize and iconPadding must be set before measuring, and height before width, because
        // measureWidth falls back to textHeight.
        textHeight = measureHeight(text);
        textWidth = measureWidth(text);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, metrics);
        // fillPaint is left null here, so draw paints no background for labels made this way.
        initTextPaints();
    }

    /**
     * Only copies fields; build must call initPaints afterwards, or the paints stay null and the
     * sizes zero.
     */
    private LabelIconSpan(Builder builder) {
        iconTextColor = builder.labelIconColor;
        textSize = builder.labelIconTextSize;
        text = builder.labelIconText;
        cornerRadius = builder.labelIconRadius;
        rightMargin = builder.labelIconRightMargin;
        iconPadding = builder.labelIconPadding;
        strokeWidth = builder.labelStrokeWidth;
        strokeColor = builder.labelStrokeColor;
        bgColor = builder.labelBgColor;
    }

    private void initPaints() {
        // Text must be set by now, since both measures call text.length().
        textHeight = measureHeight(text);
        textWidth = measureWidth(text);
        fillPaint = new Paint();
        fillPaint.setColor(bgColor);
        fillPaint.setStyle(Paint.Style.FILL);//填充
        fillPaint.setAntiAlias(true);//抗锯齿
        textPaint = new TextPaint();
        textPaint.setColor(iconTextColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);//抗锯齿
        strokePaint.setStrokeWidth(strokeWidth);
    }

    private float measureWidth(String text) {
        float width = textHeight;
        // One character or none gives a square label as wide as it is tall; longer text is its
        // bounds width plus padding on both sides, e.g. 40 + 2 × 6 + 0.5 = 52.5.
        if (text.length() > 1) {
            Rect bounds = new Rect();
            Paint paint = new Paint();//不能用this.textPaint,因为可能未初始化==null
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), bounds);
            width = bounds.width() + 2 * iconPadding + 0.5f;
        }
        return width;
    }

    private float measureHeight(String text) {
        Rect bounds = new Rect();
        Paint paint = new Paint();//不能用this.textPaint,因为可能未初始化==null
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), bounds);// 计算文字高度
        // Height is the tight glyph bounds plus padding above and below: bounds of 30 with padding
        // 6 give 42.
        return bounds.height() + iconPadding * 2;
    }

    private void initTextPaints() {
        strokePaint = new Paint();
        // The outline takes the text color here, while the Builder path uses labelStrokeColor.
        strokePaint.setColor(iconTextColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);//抗锯齿
        strokePaint.setStrokeWidth(strokeWidth);

        textPaint = new TextPaint();
        textPaint.setColor(iconTextColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /*
     * x: 开始绘制的位置
     * top1: 本身所在行的顶部
     * y: 本身所在行的baseline
     * bottom: 本身所在行的底部
     * paint: 目标Span所在的 Paint
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top1, int y, int bottom, Paint paint) {
        // 绘制圆角矩形
        float top = paint.getFontMetrics().ascent - paint.getFontMetrics().top + (paint.getFontMetrics().descent - paint.getFontMetrics().ascent - textHeight) / 2;
        // The top above is an offset from the line top (top1). It is the host
        // paint's gap between top and ascent, plus half of the spare room between the host
        // ascent-to-descent height and the label height. For example, top -30, ascent -28, descent
        // 8 and textHeight 26 give 2 + (36 - 26) / 2 = 7. A label taller than the text would go
        // negative, so it is clamped to 0.
        if (top < 0) top = 0;
        top += top1;
        // The left edge is nudged by half a pixel; the box spans textWidth from x and textHeight
        // from the offset top.
        RectF group = new RectF(x + 0.5f, top, x + textWidth, top + textHeight);
        // The fill is drawn before the stroke, so the whole outline stays visible.
        if (fillPaint != null) canvas.drawRoundRect(group, cornerRadius, cornerRadius, fillPaint);
        canvas.drawRoundRect(group, cornerRadius, cornerRadius, strokePaint);// 空心圆角矩形

        // 绘制文字
        // Set y as baseline
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float iconTextHeight = fontMetrics.bottom - fontMetrics.top;
        // Centers the label paint's full top-to-bottom height in the box, then moves down by
        // -fontMetrics.top to reach the baseline: top -32, bottom 8 and textHeight 42 give (42 -
        // 40) / 2 + 32 = 33 below the box top.
        float iconTextStartY = top + ((textHeight - iconTextHeight) / 2 - fontMetrics.top);   // 文字垂直居中
        LogUtils.d("LabelIconSpan", "iconTextHeight: " + iconTextHeight + " iconTextStartY: " + iconTextStartY);
        // The stored label text is drawn, not the replaced characters; Align.CENTER makes the x
        // argument the label's horizontal middle.
        canvas.drawText(this.text, x + textWidth / 2, iconTextStartY, textPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // fm is left untouched, so the host line keeps its own height; the width is truncated,
        // e.g. 52.5 + 9 = 61.5 gives 61.
        return (int) (textWidth + rightMargin);
    }

    @Override
    public int getTextContentLength() {
        // Counts the label's characters, 0 for null or empty text.
        return TextUtils.isEmpty(text) ? 0 : text.length();
    }

    public static class Builder {
        private Context context;
        private int labelIconColor;
        private String labelIconText;
        private float labelIconTextSize;
        private float labelIconRadius, labelIconRightMargin, labelIconPadding;
        private float labelStrokeWidth;//单位为像素
        private int labelStrokeColor;
        private int labelBgColor;

        /**
         * Defaults are 2dp padding, a 0.5dp stroke and a white background; the text and stroke
         * colors stay 0 until set.
         */
        public Builder(Context context) {
            this.context = context;
            labelIconPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
            labelStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
            labelBgColor = Color.WHITE;//标签背景色
        }

        /**
         * labelIconText must be set first, since initPaints measures it.
         */
        public LabelIconSpan build() {
            LabelIconSpan labelIconSpan = new LabelIconSpan(this);
            labelIconSpan.initPaints();
            return labelIconSpan;
        }

        public Builder labelIconColorResId(@ColorInt int colorResId) {
            labelIconColor = colorResId;
            return this;
        }

        public Builder labelStrokeColorResId(@ColorInt int colorResId) {
            labelStrokeColor = colorResId;
            return this;
        }

        public Builder labelBgColorResId(@ColorInt int colorResId) {
            labelBgColor = colorResId;
            return this;
        }

        public Builder labelIconText(String labelIconText1) {
            labelIconText = labelIconText1;
            return this;
        }

        public Builder labelIconTextSize(float labelIconTextSize1) {
            // Sizes are converted from dp with the context's display metrics at the moment each
            // setter is called.
            labelIconTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelIconTextSize1, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder labelIconRadius(int labelIconRadius1) {
            labelIconRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelIconRadius1, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder labelIconPadding(int labelIconPadding) {
            this.labelIconPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelIconPadding, context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder labelIconRightMargin(int labelIconRightMargin) {
            this.labelIconRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelIconRightMargin, context.getResources().getDisplayMetrics());
            return this;
        }
    }
}

/*
 * Draws a short text label inside a rounded outline, as a replacement span within a line of text.
 * The constructor converts the dp arguments to pixels, measures the label once to fix the box
 * height and width, then builds the outline and text paints. getSize reports that width plus a
 * right margin to the layout. draw places the box vertically within the line and centres the text
 * in it. getTextContentLength gives the label's character count to IReplaceSpan callers.
 */
package com.sollevia.wybx.ui.textstyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.sollevia.util.log.LogUtils;

/**
 * desc 标签icon
 */
public class LabelIconSpan extends ReplacementSpan implements IReplaceSpan{
    private Paint labelTextPaint;//icon文本字体
    private Paint labelBgPaint;//icon边框画笔
    /**
     * Starts as 2 in dp and is converted to pixels in the constructor before the box is measured.
     */
    private float labelIconPadding = 2;//icon文字内边距
    private float labelIconTextSize;//icon字体大小
    private float labelIconRightMargin;
    private float labelIconHeight;
    private String labelIconText;
    private float labelIconRadius;
    private float labelIconWidth;
    private float labelIconStrokeWidth;
    /**
     * Passed straight to Paint.setColor, so it is used as the colour value for both the outline
     * and the text.
     */
    private int labelIconColorResId;

    /**
     * icon标签构造函数
     * @param labelIconText icon标签内容
     * @param labelIconTextSizeDp 标签字体大小
     * @param labelIconRightMarginDp 标签后方位置大小
     * @param labelIconColorResId 标签颜色值
     * @param labelIconRadiusDp 标签半径
     */
    public LabelIconSpan(Context context,int labelIconColorResId,float labelIconTextSizeDp, String labelIconText, int labelIconRadiusDp, int labelIconRightMarginDp ){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.labelIconColorResId = labelIconColorResId;
        this.labelIconTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelIconTextSizeDp, context.getResources().getDisplayMetrics());
        this.labelIconText = labelIconText;
        this.labelIconRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelIconRadiusDp, displayMetrics);
        this.labelIconRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelIconRightMarginDp, displayMetrics);
        // Order matters here: padding and text size must already be in pixels when
        // calculateLabelIconHeight runs, and the height must be set before
        // calculateLabelIconWidth, which reuses it for single-character labels.
        this.labelIconPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelIconPadding, displayMetrics);
        this.labelIconHeight = calculateLabelIconHeight(labelIconText);
        this.labelIconWidth = calculateLabelIconWidth(labelIconText);
        this.labelIconStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, displayMetrics);
        initPaint();
    }

    /**
     * 计算icon文字的高度
     * @param itemText icon
     */
    private float calculateLabelIconHeight(String itemText){
        Rect rect = new Rect();
        Paint p = new Paint();
        p.setTextSize(labelIconTextSize);
        p.getTextBounds(itemText, 0, itemText.length(), rect);
        // Bounds height plus padding above and below, for example 12 px bounds and 4 px padding
        // give a 20 px box.
        return rect.height() + 2 * labelIconPadding;
    }

    /**
     * 计算icon文字的宽度
     * @param itemText icon
     */
    private float calculateLabelIconWidth(String itemText){
        float width;
        // A label longer than one character gets its bounds width plus both paddings plus half a
        // pixel, for example 40 + 8 + 0.5 = 48.5. A single character gets a square box.
        if (itemText.length() > 1) {
            Rect rect = new Rect();
            Paint p = new Paint();
            p.setTextSize(labelIconTextSize);
            p.getTextBounds(itemText, 0, itemText.length(), rect);
            width = rect.width() + 2 * labelIconPadding + 0.5f;
        } else {//单个icon时，长宽相等
            width = labelIconHeight;
        }
        return width;
    }

    private void initPaint() {
        labelBgPaint = new Paint();
        labelBgPaint.setColor(labelIconColorResId);
        labelBgPaint.setStyle(Paint.Style.STROKE);
        labelBgPaint.setAntiAlias(true);
        labelBgPaint.setStrokeWidth(labelIconStrokeWidth);

        labelTextPaint = new TextPaint();
        labelTextPaint.setColor(labelIconColorResId);
        labelTextPaint.setTextSize(labelIconTextSize);
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Centers the box in the ascent-to-descent band, offset by the ascent-to-top gap, and
            // clamps that offset at 0 before adding the line top. For example, ascent -28, descent 8,
            // top -32 and height 28 give an offset of (36 - 28) / 2 + 4 = 8.
            float circleY = fontMetrics.descent - fontMetrics.ascent - labelIconHeight;
            circleY = circleY / 2 + (fontMetrics.ascent - fontMetrics.top);
            circleY = (circleY < 0 ? 0 : circleY) + top;
            // The outline runs from x + 0.5 to x + labelIconWidth, with the corner radius already
            // converted to pixels.
            canvas.drawRoundRect(new RectF(x + 0.5f, circleY, x + labelIconWidth, circleY + labelIconHeight),
                            labelIconRadius, labelIconRadius, labelBgPaint);
        //计算文字居中问题（上下左右居中）
        Paint.FontMetrics fm = labelTextPaint.getFontMetrics();
        float iconTextHeight = fm.bottom - fm.top;
        // Baseline that centres the text paint's top-to-bottom band in the box. For height 20,
        // fm.top -15 and fm.bottom 4, the band is 19, so the baseline is circleY + 0.5 + 15 =
        // circleY + 15.5.
        float iconTextStartY = circleY + ((labelIconHeight - iconTextHeight)/2 - fm.top);
        LogUtils.d("LabelIconSpan", "iconTextHeight: " + iconTextHeight + " iconTextStartY: " + iconTextStartY);

        // The paint is aligned CENTER, so this x is the middle of the box.
        canvas.drawText(labelIconText, x + labelIconWidth / 2, iconTextStartY, labelTextPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Truncates to int, so a 48.5 width plus a 4 px margin reserves 52 px. The width is
            // fixed at construction and ignores the text range.
            return (int) (labelIconWidth + labelIconRightMargin);
    }

    @Override
    public int getTextContentLength() {
        // Label length, or 0 when the label is null or empty.
        return TextUtils.isEmpty(labelIconText) ? 0 : labelIconText.length();
    }
}

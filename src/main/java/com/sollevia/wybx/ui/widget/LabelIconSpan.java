/*
 * Draws a short text label inside a thin rounded outline in place of the spanned characters. The
 * constructor converts dip sizes to pixels and measures the label text to fix the box size. It
 * builds one stroke paint and one centred text paint, both in the given colour. getSize reserves
 * the box width plus a right margin in the line; draw centres the box between the line's ascent
 * and descent, then centres the text inside the box.
 */
package com.sollevia.wybx.ui.widget;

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

public class LabelIconSpan extends ReplacementSpan implements IReplaceSpan {
    //标签背景描边宽度，单位dip
    private float labelIconStrokeWidth;
    //标签背景描边颜色
    private int labelIconColorResId;
    private Paint labelBgPaint;
    //标签文本画笔，大小
    private Paint labelTextPaint;
    private float labelIconTextSize;
    private String labelIconText;
    private float labelIconHeight;
    private float labelIconWidth;
    // 图标/角标文本 与 背景描边padding，单位dip
    private float labelIconPadding;
    // 图标/角标 四个角的半径
    private float labelIconRadius;
    // 标签与文字的右边界宽度
    private float labelIconRightMargin;

    public LabelIconSpan(Context context, int labelIconColorResId, float labelIconTextSize, String labelIconText, int labelIconRadius, int labelIconRightMargin){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        this.labelIconColorResId = labelIconColorResId;
        this.labelIconTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelIconTextSize, context.getResources().getDisplayMetrics());
        this.labelIconText = labelIconText;
        this.labelIconRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelIconRadius, dm);
        this.labelIconRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, labelIconRightMargin, dm);
        this.labelIconPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
        // Height must be computed before width, because a single-character label reuses the height
        // as its width; both also rely on labelIconPadding and labelIconTextSize set above.
        this.labelIconHeight = calculateLabelIconHeight(labelIconText);
        this.labelIconWidth = calculateLabelIconWidth(labelIconText);
        this.labelIconStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, dm);

        initPaint();
    }

    /**
     * 通过对应的文字字号计算角标高度
     */
    private float calculateLabelIconHeight(String text){
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(labelIconTextSize);
        paint.getTextBounds(text,0,text.length(),rect);
        // Uses the tight glyph bounds rather than font metrics, plus the 2dip padding above and
        // below.
        return rect.height() + labelIconPadding * 2;
    }

    private float calculateLabelIconWidth(String text){
        float textWidth = 0;
        // Labels of two or more characters get their glyph width plus padding and half a pixel.
        // One character, or none, makes a square box as wide as it is tall.
        if(text.length()>1){
            Rect rect = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(labelIconTextSize);
            paint.getTextBounds(text,0,text.length(),rect);
            //0.5为背景描边的宽度
            textWidth = rect.width() + (labelIconPadding * 2 + 0.5f);
        }else {
            textWidth = labelIconHeight;
        }
        return textWidth;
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
        Paint.FontMetrics metrics = paint.getFontMetrics();
        //角标绘制X轴坐标点使用x坐标
        //Y轴取当前行文字ascent跟descent间的中间位置点-角标高度/2
        float originTop = metrics.ascent - metrics.top + (metrics.descent - metrics.ascent - labelIconHeight) / 2;
        if(originTop < 0){
            originTop = 0;
        }
        originTop += top;
        RectF labelIconRectF = new RectF(0.5f + x,
                originTop,
                x + labelIconWidth ,
                originTop + labelIconHeight);
        //绘制标签背景
        canvas.drawRoundRect(labelIconRectF, labelIconRadius, labelIconRadius, labelBgPaint);
        Paint.FontMetrics labelFontMetricsF = labelTextPaint.getFontMetrics();
        float iconTextHeight = labelFontMetricsF.bottom - labelFontMetricsF.top;
        // Subtracting the negative metrics top moves the baseline down, so the text's
        // top-to-bottom band sits centred in the box. With Align.CENTER, the x passed below is the
        // text's midpoint.
        float iconTextStartY = (originTop + ((labelIconHeight - iconTextHeight) / 2 - labelFontMetricsF.top));
        LogUtils.d("LabelIconSpan","iconTextHeight: " + iconTextHeight + " iconTextStartY: " + iconTextStartY);
        canvas.drawText(labelIconText,x + labelIconWidth / 2,iconTextStartY,labelTextPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Fractional pixels are dropped: a width of 40.7 plus a margin of 6 reserves 46.
        return (int) (labelIconWidth + labelIconRightMargin);
    }

    @Override
    public int getTextContentLength() {
        // Reports the label's character count, or 0 for null or empty text.
        return TextUtils.isEmpty(labelIconText) ? 0 : labelIconText.length();
    }
}

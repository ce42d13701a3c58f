/*
 * Draws a corner ribbon: an isosceles triangle sized from the measured label text, rotated 45
 * degrees so its two equal sides lie along the view's edges in the chosen corner and the text runs
 * along the diagonal. Attributes are read once at construction into a LabelText holder (paint plus
 * measured bounds) and into the triangle paint. onMeasure derives the triangle from the text
 * metrics. onDraw builds the path, optionally rounding the tip, and paints the triangle and then
 * the text. Setters update this state, re-measure the text where its metrics change, and call
 * refresh to get a new layout and redraw.
 */
package com.sollevia.view.trianglelabel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.sollevia.view.R;

public class TriangleLabelView extends View {
    private static final String TAG = TriangleLabelView.class.getSimpleName();

    private static double SQRT2 = Math.sqrt(2);

    /**
     * Triangle size before rotation: labelHeight is the apex height and labelWidth the base,
     * always twice the height.
     */
    private int labelWidth;
    private int labelHeight;
    private float labelPaddingHorizontal;
    private float labelBottomPadding;
    private float cornerRadius;

    private LabelText labelText = new LabelText();

    private Corner corner;

    private int triangleBackgroundColor;

    private Paint trianglePaint;

    private Path path = new Path();

    public TriangleLabelView(Context context) {
        this(context, null);
    }

    public TriangleLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public TriangleLabelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attributeSet){
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.TriangleLabelView);
        // Defaults are 3dp paddings, no rounding, semi-transparent black fill, white 11sp bold
        // text and the top-left corner.
        labelBottomPadding = ta.getDimension(R.styleable.TriangleLabelView_labelPaddingVertical, dp2px(3));
        labelPaddingHorizontal = ta.getDimension(R.styleable.TriangleLabelView_labelPaddingHorizontal, dp2px(3));
        cornerRadius = ta.getDimension(R.styleable.TriangleLabelView_labelCorner,0);
        triangleBackgroundColor = ta.getColor(R.styleable.TriangleLabelView_backgroundColor, Color.parseColor("#66000000"));
        labelText.color = ta.getColor(R.styleable.TriangleLabelView_primaryTextColor, Color.WHITE);
        labelText.size = ta.getDimension(R.styleable.TriangleLabelView_primaryTextSize, sp2px(11));
        String primaryText = ta.getString(R.styleable.TriangleLabelView_primaryText);
        if (primaryText != null)
            labelText.text = primaryText;
        labelText.style = ta.getInt(R.styleable.TriangleLabelView_primaryTextStyle, 2);
        corner = Corner.fromValue(ta.getInt(R.styleable.TriangleLabelView_corner, 1));
        ta.recycle();

        // The paint must exist before measure(), which reads the text bounds from it.
        labelText.createPaint();

        trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint.setColor(triangleBackgroundColor);

        labelText.measure();
    }

    private void getRectPath(){
        path.reset();
        if(corner.isTop()){
            path.moveTo(0, labelHeight);
            path.lineTo(labelText.textHeight + labelBottomPadding * 2,labelHeight - labelText.textHeight - labelBottomPadding * 2);
            path.lineTo(labelWidth - (labelText.textHeight) - labelBottomPadding * 2,labelHeight - labelText.textHeight - labelBottomPadding * 2);
            path.lineTo(labelWidth,labelHeight);
        }
        path.close();
    }

    RectF arcRect = new RectF();

    private void getTrianglePath(){
        path.reset();
        // Worked example with cornerRadius 10: radPadding is about 7.07, so the top-case leg stops
        // at (w/2 - 7.07, 7.07). A 90-degree arc of radius 10 centred at (w/2, 14.14) starts from
        // that point. The circle touches both 45-degree legs, so it replaces the sharp apex with a
        // curve whose highest point is at y 4.14.
        double radPadding = (cornerRadius) / SQRT2;
        if(corner.isTop()){
            path.moveTo(0,labelHeight);
            path.lineTo((float) (labelWidth / 2 - radPadding), (float)radPadding);
            if(cornerRadius != 0) {
                arcRect.set((labelWidth / 2 - cornerRadius),
                        (((float) SQRT2 * cornerRadius) - cornerRadius),
                        (labelWidth / 2 + cornerRadius),
                        (((float) SQRT2 * cornerRadius) + cornerRadius));
                path.arcTo(arcRect, -135, 90);
            }
            path.lineTo(labelWidth,labelHeight);
        }else {
            path.moveTo(0,0);
            path.lineTo((float) (labelWidth / 2 - radPadding), (float)(labelHeight - radPadding));
            if(cornerRadius != 0) {
                arcRect.set((labelWidth / 2 - cornerRadius),
                        (float) (labelHeight - (SQRT2 * cornerRadius) - cornerRadius),
                        (labelWidth / 2 + cornerRadius),
                        (float) (labelHeight - (SQRT2 * cornerRadius) + cornerRadius));
                // The bottom case mirrors the top one: the apex points down at labelHeight, so the
                // arc is centred above it and swept from 135 to 45 degrees through its lowest
                // point.
                path.arcTo(arcRect, 135, -90);
            }
            path.lineTo(labelWidth,0);
        }
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        // For top corners, rotating about a base end lifts the far end of the base to labelHeight
        // - labelHeight·√2. The canvas is therefore first shifted down by labelHeight·(√2 - 1) to
        // bring that end back to y 0.
        if (corner.isTop()) {
            canvas.translate(0, (float) (((labelHeight) * SQRT2) - (labelHeight)));
        }
        if (corner.isTop()) {
            // Each rotation pivots on the base end in the chosen corner, turning the adjacent leg
            // onto that corner's vertical edge; for example, top-left turns -45 degrees about (0,
            // labelHeight).
            if (corner.isLeft()) {
                canvas.rotate(-45, 0, labelHeight);
            } else {
                canvas.rotate(45, labelWidth, labelHeight);
            }
        } else {
            if (corner.isLeft()) {
                canvas.rotate(45, 0, 0);
            } else {
                canvas.rotate(-45, labelWidth, 0);
            }
        }

        getTrianglePath();
        canvas.drawPath(path, trianglePaint);

        if (corner.isTop()) {
            // Text is centred horizontally because the paint is CENTER-aligned. For top corners it
            // sits labelBottomPadding above the base; for bottom corners it sits just below the
            // base.
            canvas.drawText(labelText.text, (labelWidth) / 2, labelHeight - labelBottomPadding, labelText.textPaint);
        } else {
            canvas.drawText(labelText.text, (labelWidth) / 2, labelBottomPadding + labelText.textHeight, labelText.textPaint);
        }

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Along a 45-degree triangle the width shrinks by two per unit of height. Adding half the
        // padded text width above the text and padding therefore leaves the triangle exactly
        // textWidth plus both horizontal paddings wide at the text's top edge. Example: a 60x30
        // text with paddings of 9 gives 30 + 9 + 39 = 78, a width of 156 and a measured height of
        // 110.
        labelHeight = (int) (labelText.textHeight + labelBottomPadding + (labelText.textWidth + labelPaddingHorizontal * 2) / 2);
        labelWidth = labelHeight * 2;

        // The parent's measure specs are overridden; the view's height is the leg length
        // labelHeight·√2, which the rotated triangle spans along the corner edge.
        setMeasuredDimension(labelWidth, (int) (labelHeight * Math.sqrt(2)));
    }

    private void refresh() {
        // Both calls are needed, because text and padding changes alter the size computed in
        // onMeasure, not only the pixels.
        invalidate();
        requestLayout();
    }

    private static class LabelText {
        int color;
        float size;
        String text = "";
        float textWidth, textHeight, baseline;
        Paint textPaint;
        int style;

        void createPaint() {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(color);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(size);

            // Style 1 selects sans-serif and 2 bold; other values leave the paint's default
            // typeface.
            switch (style) {
                case 1:
                    textPaint.setTypeface(Typeface.SANS_SERIF);
                    break;
                case 2:
                    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    break;
                default:
                    break;
            }
        }

        void measure() {
            Rect textBound = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textBound);

            textWidth = textBound.width();
            textHeight = textBound.height();

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            baseline = textBound.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2;
        }
    }

    /**
     * dp转 px
     *
     * @param dpVal dp值
     * @return px值
     */
    public int dp2px(float dpVal) {
        // Rounds to the nearest pixel: at density 2.75, 3dp gives 8.25 + 0.5, which truncates to
        // 8.
        return (int) (dpVal * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp 转 px
     *
     * @param spVal sp值
     * @return px值
     */
    public float sp2px(float spVal) {
        return spVal * getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    public enum Corner {
        TOP_LEFT(1),
        TOP_RIGHT(2),
        BOTTOM_LEFT(3),
        BOTTOM_RIGHT(4);

        private final int value;

        Corner(int value) {
            this.value = value;
        }

        private boolean isTop() {
            return this == TOP_LEFT || this == TOP_RIGHT;
        }

        private boolean isLeft() {
            return this == TOP_LEFT || this == BOTTOM_LEFT;
        }

        /**
         * Linear scan over the four corners; any code outside 1 to 4 yields TOP_LEFT.
         */
        private static Corner fromValue(int value) {
            for (Corner corner : Corner.values()) {
                if (corner.value == value) {
                    return corner;
                }
            }

            return TOP_LEFT;
        }
    }

    public float getPrimaryTextSize() {
        return labelText.size;
    }

    public void setPrimaryTextSize(float textSize) {
        // The size is given in sp. The paint is rebuilt because it carries the size, and then the
        // text bounds are re-measured.
        labelText.size = sp2px(textSize);
        labelText.createPaint();
        labelText.measure();
        refresh();
    }

    public String getPrimaryText() {
        return labelText.text;
    }

    public void setPrimaryText(String text) {
        labelText.text = text;
        // Only a re-measure is needed: the existing paint still applies, but the text bounds
        // change with the text.
        labelText.measure();
        refresh();
    }

    public void setPrimaryText(@StringRes int primaryText) {
        labelText.text = getContext().getString(primaryText);
        labelText.measure();
        refresh();
    }

    public Corner getCorner() {
        return corner;
    }

    public void setCorner(Corner corner) {
        this.corner = corner;
        refresh();
    }

    public float getLabelBottomPadding() {
        return labelBottomPadding;
    }

    public void setLabelBottomPadding(float labelBottomPadding) {
        // Takes dp and stores pixels, rounded by dp2px.
        this.labelBottomPadding = dp2px(labelBottomPadding);
        refresh();
    }

    public int getTriangleBackGroundColor(){
        return triangleBackgroundColor;
    }

    public void setTriangleBackgroundColor(int triangleBackgroundColor){
        this.triangleBackgroundColor = triangleBackgroundColor;
        trianglePaint.setColor(triangleBackgroundColor);
        refresh();
    }

    public void setTriangleBackgroundColorResource(int color) {
        this.triangleBackgroundColor = ContextCompat.getColor(getContext(), color);
        trianglePaint.setColor(triangleBackgroundColor);
        refresh();
    }

    public void setPrimaryTextColor(int primaryTextColor) {
        labelText.color = primaryTextColor;
        // createPaint also rebuilds size and typeface from the stored fields, so changing only the
        // color leaves them as they were.
        labelText.createPaint();
        labelText.measure();
        refresh();
    }

    public void setPrimaryTextColorResource(int primaryTextColor) {
        labelText.color = ContextCompat.getColor(getContext(), primaryTextColor);
        labelText.createPaint();
        labelText.measure();
        refresh();
    }
}

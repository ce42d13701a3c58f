/*
 * A badge TextView that draws itself: with empty text it paints a small filled circle, otherwise a
 * rounded pill with the text centred on it, each with an optional white outline. A TextWatcher
 * recomputes the pill width and the dot-or-pill mode on every text change, and onMeasure reports
 * that size instead of the TextView's own.
 */
package com.sollevia.view.commonlistitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.sollevia.view.R;

public class RedDotView extends AppCompatTextView {

    private boolean hasStroke;
    /**
     * True while the text is empty; starts true and is kept in step by the text watcher.
     */
    private boolean isDotFlag = true;

    Paint circlePaint;
    Paint strokePaint;
    Paint textPaint;

    /**
     * Sizes in pixels without padding; width grows with the text while height and defaultWidth
     * stay fixed.
     */
    private int height;
    private int width;
    private int defaultWidth;

    RectF rect = new RectF();
    private int strokeWidth;
    private int textWidth;
    private int textLength;

    public RedDotView(Context context) {
        this(context, null);
    }

    public RedDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RedDotView);
        hasStroke = a.getBoolean(R.styleable.RedDotView_hasStroke, false);
        a.recycle();
        initPaints();
    }

    private void initPaints() {
        if (hasStroke) {
            int padding = dp2px(1);
            setPadding(padding, padding, padding, padding);
            strokeWidth = dp2px(1);
        }
        // Example at density 2: 18 dp is 36 px, plus 2 px on each side when stroked, so the badge
        // is 40 px square.
        defaultWidth = height = width = dp2px(18) + strokeWidth * 2;

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(getResources().getColor(R.color.bxs_color_accent_dark));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(dp2px(1));

        textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textLength = s.length();
                textWidth = 0;
                isDotFlag = textLength == 0;

                textWidth = (int) getPaint().measureText(s.toString());
                // Text wider than the default less 4 dp widens the pill by the full text width.
                // Example at density 2 with no stroke: the default is 36 px and the limit 28 px,
                // so a 30 px text gives a 66 px pill.
                width = textWidth > (defaultWidth - dp2px(4)) ? defaultWidth + textWidth :
                        defaultWidth;
                invalidate();
            }
        });
        // Text from the layout was set by the super constructor before the watcher was added; set
        // it again so the watcher sizes the pill for it.
        setText(getText());

    }

    /**
     * Rounds to the nearest pixel: 18 dp at density 2.75 is 49.5, plus 0.5, truncated to 50.
     */
    public int dp2px(float dpVal) {
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isDotFlag) {
            // The dot has a 4 dp radius centred in the default square, whatever the text width.
            canvas.drawCircle(defaultWidth / 2,height / 2, dp2px(4), circlePaint);
            if(hasStroke){
                canvas.drawCircle(defaultWidth / 2,height / 2, dp2px(4), strokePaint);
            }
        } else {
            rect.set(0 + this.getPaddingLeft(), 0 + this.getPaddingTop(), width + getPaddingLeft(), height + this.getPaddingTop());

            canvas.drawRoundRect(rect, height / 2,height / 2, circlePaint);

            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyphs sit centred on the rect.
            float baseline = (rect.centerY()-(textPaint.descent()+textPaint.ascent())/2);

            canvas.drawText(getText().toString(), rect.centerX(), baseline, textPaint);

            if(hasStroke){
                canvas.drawRoundRect(rect, height / 2,height / 2, strokePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The TextView's own measurement is replaced by the computed badge size plus padding.
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
        setGravity(Gravity.CENTER);
    }

    /**
     * defaultSize is in dp; all three sizes reset, and the next text change widens width again if
     * needed.
     */
    public void setDefaultSize(int defaultSize) {
        this.defaultWidth = height = width = dp2px(defaultSize) + strokeWidth * 2;
        invalidate();
    }

    public void setHasStroke(boolean hasStroke) {
        this.hasStroke = hasStroke;
        if (hasStroke) {
            int padding = dp2px(1);
            setPadding(padding, padding, padding, padding);
            strokeWidth = dp2px(1);
        }
        defaultWidth = height = width = dp2px(18) + strokeWidth * 2;
        invalidate();
    }
}

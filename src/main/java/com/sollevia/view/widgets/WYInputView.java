/*
 * Draws a fixed-length code or password entry on top of an EditText. The typed text is mirrored
 * into a list of one-character strings, and onDraw paints one cell per expected character instead
 * of the normal EditText content. The constructor reads XML attributes into size, color and mode
 * fields, sets up the paints and then calls init, which may start a looping alpha animation for a
 * drawn cursor. onTextChanged keeps inputCount and the character list in step with the text and
 * requests a redraw. onDraw reads both, so the list must hold at least inputCount entries.
 */
package com.sollevia.view.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import com.sollevia.view.R;
import com.sollevia.view.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class WYInputView extends EditText {

    /**
     * When true, onDraw paints "*" in each filled cell instead of the character; it is set only
     * through setIsPassWordType.
     */
    private Boolean passwordMode = false;
    private Boolean cursorEnabled   = false;
    private Context context;
    /**
     * Length of the whole current text, set in onTextChanged. onDraw fills this many cells and, in
     * separate mode, places the cursor in the cell at this index.
     */
    private int inputCount;

    private int borderColor = 0xffc2c2c2;
    private float borderWidth = 1;
    private float borderRadius = 4;
    private RectF borderRect;
    private RectF innerRect;

    /**
     * Number of cells drawn. In the joined layout it is also the divisor for the cell width, so it
     * must be at least 1 there.
     */
    private int inputTextLength = 4;
    private int inputTextColor   = Color.BLACK;
    private float inputTextRadius = 3;
    private float inputTextSize = 24;
    /**
     * Current cursor alpha, from 0 to 255, written by the animator and read in drawCursor.
     */
    private int   cursorAlpha;

    private boolean separateMode;
    /**
     * Field initializers run after the EditText constructor returns, so getContext() is already
     * set here. The XML attributes can override both values.
     */
    private float  separateMargin  = DensityUtils.dp2px(getContext(),12);
    private float  separateWidth = DensityUtils.dp2px(getContext(),40);

    private Paint textPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  //边框画笔
    private Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * One entry per character of the text, in order, kept in step by replaceInputTexts.
     */
    private List<String> inputTexts = new ArrayList<>();

    private ValueAnimator cursorAnimator;

    public WYInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The fallback defaults are treated as sp and cut to whole pixels before the XML lookups
        // below; at a scaled density of 2 the border width becomes 2 and the radius 8.
        // inputTextSize is not converted, so its default of 24 is used as raw pixels.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, borderWidth, dm);
        borderRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, borderRadius, dm);
        inputTextRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, inputTextRadius, dm);

        // Attribute values given in XML replace these defaults, and ta is recycled once all of
        // them are read.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.WYInputView, 0, 0);

        borderColor = ta.getColor(R.styleable.WYInputView_etBorderColor, borderColor);
        borderWidth = ta.getDimension(R.styleable.WYInputView_etBorderWidth, borderWidth);
        borderRadius = ta.getDimension(R.styleable.WYInputView_etBorderRadius, borderRadius);

        inputTextLength = ta.getInt(R.styleable.WYInputView_etInputTextLength, inputTextLength);
        inputTextColor = ta.getColor(R.styleable.WYInputView_etInputTextColor, inputTextColor);
        inputTextRadius = ta.getDimension(R.styleable.WYInputView_etInputTextRadius, inputTextRadius);
        inputTextSize = ta.getDimension(R.styleable.WYInputView_etInputTextSize, inputTextSize);

        separateMode = ta.getBoolean(R.styleable.WYInputView_etInputSeparateMode, false);
        separateMargin = ta.getDimension(R.styleable.WYInputView_etInputSeparateMargin, separateMargin);
        separateWidth = ta.getDimension(R.styleable.WYInputView_etInputSeparateWidth, separateWidth);

        cursorEnabled = ta.getBoolean(R.styleable.WYInputView_etInputCursor, false);



        ta.recycle();

        // The paints are configured after the attributes are read, so they carry the final values.
        // borderPaint keeps the default fill style, which is what turns the border rectangles into
        // filled shapes in onDraw.
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(inputTextColor);
        textPaint.setTextSize(inputTextSize);

        init();
    }

    /**
     * Creates the two rectangles once, so onDraw only resets them. In separate mode the background
     * is made transparent so only the drawn boxes show.
     */
    private void init() {
        borderRect = new RectF(0, 0, 0, 0);
        innerRect = new RectF(0, 0, 0, 0);
        if (separateMode) {
            //处理分隔模式
            this.setBackgroundColor(Color.parseColor("#00ffffff"));
        }

        if (cursorEnabled) {
            startCursorAnimation();
        }
    }


    /**
     * Each animation frame stores the new alpha and invalidates, so the whole view is redrawn at
     * the animator's frame rate while it runs.
     */
    private void onCursorUpdate(ValueAnimator animator) {
        cursorAlpha = (int) animator.getAnimatedValue();
        invalidate();
    }

    /**
     * Draws a "|" glyph centred on x with its baseline at y, in a fixed blue at the animated
     * alpha.
     */
    private void drawCursor(Canvas canvas,  float x, float y){
        cursorPaint.setStyle(Paint.Style.FILL);
        cursorPaint.setColor(0xff508cee);
        cursorPaint.setAlpha(cursorAlpha);
        cursorPaint.setTextAlign(Paint.Align.CENTER);
        cursorPaint.setTextSize(DensityUtils.dp2px(getContext(), 26));
        canvas.drawText("|", x, y, cursorPaint);

    }

    /**
     * 光标呼吸灯
     */
    private void startCursorAnimation() {
        // Alpha rises from 0 to 255 over 500 ms through the listed steps, then REVERSE plays it
        // back down. One fade in and out therefore takes one second and repeats until cancelled.
        ValueAnimator animator = ValueAnimator.ofInt(0, 25, 50, 100, 150, 200, 230, 255).setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(valueAnimator -> onCursorUpdate(valueAnimator));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        cursorAnimator = animator;
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator is cancelled on detach, so it is started again when the view returns to a
        // window; the isStarted check avoids restarting one that is already running.
        if (cursorEnabled && cursorAnimator != null && !cursorAnimator.isStarted()) {
            cursorAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frame callbacks that would otherwise keep invalidating a detached view.
        if (cursorAnimator != null) {
            cursorAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Mirrors one text edit into the list. lengthBefore entries at start are removed, stopping if
     * the list runs out, then each new character is inserted at start + i, clamped to the list
     * end. Replacing "b" in "abc" with "xy" gives text "axyc" with start 1, before 1, after 2:
     * [a,b,c] becomes [a,c], then [a,x,c], then [a,x,y,c].
     */
    private void replaceInputTexts(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        for (int i = 0; i < lengthBefore && start < inputTexts.size(); i++) {
            inputTexts.remove(start);
        }
        for (int i = 0; i < lengthAfter; i++) {
            inputTexts.add(Math.min(start + i, inputTexts.size()), String.valueOf(text.charAt(start + i)));
        }
    }

    /**
     * Empties only the character list; the EditText text, inputCount and the drawing are not
     * touched here.
     */
    public void clearInputText() {
        if (null != inputTexts) {
            inputTexts.clear();
        }
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderRadius() {
        return borderRadius;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public int getInputTextColor() {
        return inputTextColor;
    }

    public float getInputTextRadius() {
        return inputTextRadius;
    }

    public int getInputTextdLength() {
        return inputTextLength;
    }

    /**
     * super.onDraw is not called, so the EditText's own text and cursor are never painted;
     * everything visible comes from this method.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // draw
        if (!separateMode) {
            // Joined layout: one rounded box over the whole view, split into inputTextLength equal
            // cells.
            borderRect.set(0, 0, width, height);

            borderPaint.setColor(borderColor);
            // Because of the fill style, the border is a filled rounded box in borderColor. A
            // white box inset by 1 px then covers it, leaving a 1 px rim.
            canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);

            innerRect.set(borderRect.left + 1, borderRect.top + 1, borderRect.right - 1, borderRect.bottom - 1);
            borderPaint.setColor(0xffffffff);
            canvas.drawRoundRect(innerRect, borderRadius, borderRadius, borderPaint);
            borderPaint.setColor(borderColor);
            // The stroke width is set to 1 here for the divider lines below, replacing the width
            // set from borderWidth.
            borderPaint.setStrokeWidth(1f);


            // Dividers sit at width * i / inputTextLength with integer division: width 300 and 4
            // cells give x = 75, 150 and 225.
            for (int i = 1; i < inputTextLength; i++) {
                canvas.drawLine(width * i / inputTextLength, 0, width * i / inputTextLength, height, borderPaint);
            }

            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Centres the text vertically in innerRect. With top 1, bottom 99, font top -30 and
            // font bottom 8, baseline = (100 - 8 + 30) / 2 = 61.
            int baseline = (int) (innerRect.bottom + innerRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Half a cell width, used to centre each character in its cell; 300 / 4 / 2 = 37, so
            // the text of cell 0 is centred at x 37.
            int half = width / inputTextLength / 2;
            // Reads inputTexts by index up to inputCount, which relies on the list having one
            // entry per character.
            for (int i = 0; i < inputCount; i++) {
                if (passwordMode) {
                    canvas.drawText("*", (width * i / inputTextLength) + half, baseline, textPaint);
                } else {
                    canvas.drawText(inputTexts.get(i), (width * i / inputTextLength) + half, baseline, textPaint);
                }
            }
        } else {

            for (int i = 0; i < inputTextLength; i++) {
                // Separate layout: box i starts at i * (separateWidth + separateMargin) and is
                // separateWidth wide, independent of the view width. With width 80 and margin 24,
                // box 1 spans 104 to 184.
                borderRect.set(i * separateWidth + i * separateMargin, 0, i * separateWidth + separateWidth + i * separateMargin, height);
                borderPaint.setColor(borderColor);
                canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);

                innerRect.set(borderRect.left + 1, borderRect.top + 1, borderRect.right - 1, borderRect.bottom - 1);
                borderPaint.setColor(0xffffffff);
                canvas.drawRoundRect(innerRect, borderRadius, borderRadius, borderPaint);
            }

            // innerRect now holds the last box, but every box has the same top and bottom, so the
            // baseline fits all of them.
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            int baseline = (int) (innerRect.bottom + innerRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
            textPaint.setTextAlign(Paint.Align.CENTER);
            float half = separateWidth / 2;
            for (int i = 0; i < inputCount; i++) {
                if (passwordMode) {
                    canvas.drawText("*", (i * separateWidth + i * separateMargin) + half, baseline, textPaint);
                } else {
                    canvas.drawText(inputTexts.get(i), (i * separateWidth + i * separateMargin) + half, baseline, textPaint);
                }
            }

            if (cursorEnabled) {
                // The cursor goes in the centre of the next empty box: with width 80, margin 24
                // and two characters typed, x = 2 * 104 + 40 = 248. Only this layout draws a
                // cursor.
                drawCursor(canvas, (inputCount*separateWidth + inputCount * separateMargin) + half, baseline);
            }

        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // inputCount is the whole text length.
        inputCount = text.toString().length();
        // If this runs while the EditText superclass constructor is still executing, field
        // initializers have not run yet, so inputTexts is null. The list is then created empty and
        // the characters of this edit are not added.
        if (null == inputTexts) {
            inputTexts = new ArrayList<>();
        } else {
            // The replaced entries are removed and each inserted character is added as its own
            // entry. Pasting "34" at the end of "12" adds the entries "3" and "4".
            replaceInputTexts(text, start, lengthBefore, lengthAfter);
        }

        invalidate();
    }

    /**
     * 密码输入框与非密码输入框作区分
     *
     * @param b
     */
    public void setIsPassWordType(Boolean b) {
        // No invalidate is called here, so the change shows at the next redraw.
        this.passwordMode = b;
    }

    /**
     * 更改边框颜色
     *
     * @param color
     */
    public void setBorderColor(int color) {
        this.borderColor = color;
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderRadius(float radius) {
        this.borderRadius = radius;
        invalidate();
    }

    public void setBorderWidth(float width) {
        this.borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setInputTextColor(int color) {
        this.inputTextColor = color;
        textPaint.setColor(color);
        invalidate();
    }

    public void setInputTextLength(int length) {
        // Only the cell count changes; the EditText's text length is not limited here.
        this.inputTextLength = length;
        invalidate();
    }

    public void setinputTextRadius(float radius) {
        this.inputTextRadius = radius;
        invalidate();
    }


}

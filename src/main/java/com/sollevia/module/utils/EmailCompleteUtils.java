/*
 * An EditText that suggests an email domain as the user types. After each change, afterTextChanged
 * works out the untyped rest of a matching domain. onDraw paints that rest in grey just after the
 * typed text. When the field loses focus, the suggestion is written into the real text. The three
 * steps share the fields content, inputContent and suffixLeft.
 */
package com.sollevia.module.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 邮箱补全EditText
 */
public class EmailCompleteUtils extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    public EmailCompleteUtils(Context context) {
        this(context, null);
    }

    public EmailCompleteUtils(Context context, AttributeSet attrs) {
        super(context, attrs);

        //init paint
        mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // The hint paint is fixed at 15sp regardless of the field's own text size, and the hint's
        // x position is measured with this same paint.
        mPaint.setTextSize(sp2px(15));

        // The font metrics are read once here and used in onDraw to centre the hint vertically.
        fontMetrics = mPaint.getFontMetrics();

        //add text changed listener
        this.addTextChangedListener(this);

        //add focus listener
        this.setOnFocusChangeListener(this);
    }

    private int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    public static final String EMAIL_SYMBOL = "@";

    private String content = "";
    private String inputContent = "qq.com";
    private String suffixLeft = "";
    /**
     * The order of the list decides ties: the first domain that starts with the typed part wins,
     * so "q" completes to qq.com and not to vip.qq.com.
     */
    private String[] suffix = {"qq.com", "163.com", "126.com", "vip.qq.com", "gmail.com", "sina.com", "hotmail.com", "sohu.com", "yeah.net", "139.com", "263.com", "sogou.com", "foxmail.com", "live.cn", "msn.cn"};

    private TextPaint mPaint;

    private Rect mTextBound = new Rect();

    private Paint.FontMetrics fontMetrics;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        inputContent = s.toString();
        if (inputContent.contains(EMAIL_SYMBOL) && !TextUtils.isEmpty(inputContent.substring(inputContent.indexOf(EMAIL_SYMBOL) + 1))) {
            String prefixContent = inputContent.substring(inputContent.indexOf(EMAIL_SYMBOL) + 1);
            // suffixLeft is cleared before the search, so if no domain matches, no stale hint is
            // drawn and content stays as the typed text.
            suffixLeft = "";
            for (String item : suffix) {
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                if (item.startsWith(prefixContent)) {
                    // startsWith guarantees the match sits at index 0, so this keeps only the
                    // untyped tail of the domain.
                    suffixLeft = item.substring(item.indexOf(prefixContent) + prefixContent.length());
                    content = inputContent + suffixLeft;
                    return;
                } else {
                    content = inputContent;
                }
            }
        } else {
            if (inputContent.contains(EMAIL_SYMBOL) && TextUtils.isEmpty(inputContent.substring(inputContent.indexOf(EMAIL_SYMBOL) + 1))) {
                suffixLeft = "qq.com";
            } else {
                suffixLeft = "";
            }
            content = inputContent + suffixLeft;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Emptiness is checked before super.onDraw so the normal text is always drawn, even when
        // no hint is painted.
        boolean emptyContent = TextUtils.isEmpty(content);

        super.onDraw(canvas);
        if (emptyContent) {
            return;
        }
        mPaint.getTextBounds(content, 0, content.length(), mTextBound);
        int widthInputContent = (int) (mPaint.measureText(inputContent));
        if (!TextUtils.isEmpty(suffixLeft)) {

            int widthRemainderContent = (int) (mPaint.measureText(suffixLeft));
            // The hint begins after the left padding plus the measured width of the typed text.
            // The clip limits it to its own width, and the baseline height/2 - (ascent+descent)/2
            // centres the glyphs.
            int start = widthInputContent + this.getPaddingLeft();
            mPaint.setColor(0xffc2c2c2);
            canvas.save();
            canvas.clipRect(start, 0, start + widthRemainderContent, getMeasuredHeight());
            canvas.drawText(suffixLeft, start, getMeasuredHeight() / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2, mPaint);
            canvas.restore();
        }
        // The paint colour is set back to dark after any grey hint.
        mPaint.setColor(0xff333333);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!TextUtils.isEmpty(suffixLeft)) {
                suffixLeft = "";
                setText(content);
                invalidate();
            }
        }
    }
}

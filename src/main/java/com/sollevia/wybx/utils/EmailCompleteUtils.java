/*
 * Extends an EditText that watches its own text and, once the text holds an @, picks the first
 * domain in a fixed suffix list that starts with what follows the @. It then draws the missing
 * rest of that domain in light grey right after the typed text. afterTextChanged recomputes the
 * shared fields suffixLeft and content on every edit, and onDraw reads them to paint the hint.
 * onFocusChange writes content into the field when focus is lost. getCompleteContent returns the
 * typed text plus any pending hint.
 */
package com.sollevia.wybx.utils;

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
import android.widget.EditText;

/**
 * 邮箱自动补全工具
 */
public class EmailCompleteUtils extends EditText implements TextWatcher, View.OnFocusChangeListener {

    private TextPaint mPaint;
    private Paint.FontMetrics fontMetrics;
    /**
     * Starts empty, so until the first edit onDraw only runs the normal EditText drawing.
     */
    private String content = ""; //最终完整内容的显示
    private String inputContent = "qq.com"; //输入框中的内容
    private String suffixLeft = ""; //需要补全的内容
    private String afterAt = ""; //@后面输入的部分
    private int mSuffixTextStart, mSuffixTextWidth, mTextHeight, mInputTextWidth;
    /**
     * Order matters here: the first entry starting with the text after @ wins, so typing "1"
     * completes to the first entry beginning with 1, and a later one is reached only by typing
     * more of it.
     */
    private String[] suffix = {"qq.com", "163.com", "126.com", "vip.qq.com", "gmail.com", "sina.com", "hotmail.com", "sohu.com", "yeah.net", "139.com", "263.com", "sogou.com", "foxmail.com", "live.cn", "msn.cn"};
    private Rect mTextBound = new Rect();
    private int mTextOriginColor = 0xff333333;
    private int mTextChangeColor = 0xffc2c2c2;

    public EmailCompleteUtils(Context context) {
        this(context, null);
    }

    public EmailCompleteUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(sp2px(15));
        fontMetrics = mPaint.getFontMetrics();
        // Registering itself makes afterTextChanged run after every edit, including edits made
        // through setText.
        addTextChangedListener(this);
        // A View keeps only one focus listener, so any later setOnFocusChangeListener from outside
        // replaces this one and the text is no longer completed on blur.
        setOnFocusChangeListener(this);
    }

    private int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 监听输入内容变化动态设置补全内容
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        inputContent = s.toString(); //重新填充输入内容
        if (inputContent.indexOf("@") != -1 && !TextUtils.isEmpty(inputContent.substring(inputContent.indexOf("@") + 1))) { //当@或者@后面有任意长度的输入内容的时候
            afterAt = inputContent.substring(inputContent.indexOf("@") + 1); //获取@后面的字符
            suffixLeft = "";
            for (int i = 0; i < suffix.length; i++) { //判断所有规定的邮箱地址当中是否有以@出现的字符开头的，有则显示出来
                if (suffix[i].startsWith(afterAt)) {
                    // Because startsWith held, indexOf returns 0, so this keeps only the part of
                    // the entry past the typed prefix.
                    suffixLeft = suffix[i].substring(suffix[i].indexOf(afterAt) + afterAt.length());
                    content = inputContent + suffixLeft; //完整内容的显示部分+补全部分
                    // Returning early keeps the completed content. When no entry matches, the loop
                    // ends with suffixLeft empty, and the final assignment leaves content equal to
                    // the input.
                    return;
                } else {
                    content = inputContent;
                }
            }
        } else if (inputContent.indexOf("@") != -1 && TextUtils.isEmpty(inputContent.substring(inputContent.indexOf("@") + 1))) { //@后没有输入任何内容的时候，将将@后面需要补全的内容默认处理为qq.com
            // A bare trailing @ shows the default domain as the whole hint.
            suffixLeft = "qq.com";
        } else {
            suffixLeft = "";
        }
        content = inputContent + suffixLeft;
    }


    public String getCompleteContent() {
        return content;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(TextUtils.isEmpty(content)){
            super.onDraw(canvas);
        }else {
            super.onDraw(canvas);
            mPaint.getTextBounds(content, 0, content.length(), mTextBound);
            mTextHeight = mTextBound.height();
            mInputTextWidth = (int) mPaint.measureText(inputContent);
            if(!TextUtils.isEmpty(suffixLeft)){
                mSuffixTextWidth = (int) mPaint.measureText(suffixLeft);
                // The hint starts where the typed text ends. The width is measured with this
                // class's own 15sp paint.
                mSuffixTextStart = getPaddingLeft() + mInputTextWidth;
                mPaint.setColor(mTextChangeColor);
                canvas.save(Canvas.CLIP_SAVE_FLAG);
                // Clipping to the hint's box keeps the grey text inside it. The save/restore pair
                // removes the clip before later drawing.
                canvas.clipRect(mSuffixTextStart, 0, mSuffixTextStart + mSuffixTextWidth, getMeasuredHeight());
                float ascent = fontMetrics.ascent;// 是baseline之上至字符最高处的距离
                float descent = fontMetrics.descent;// 是baseline之下至字符最低处的距离
                // ascent is negative and descent positive, so subtracting their half-sum from half
                // the view height places the baseline with the glyphs vertically centred.
                canvas.drawText(suffixLeft, mSuffixTextStart, getMeasuredHeight() / 2 - (ascent + descent) / 2, mPaint);
                canvas.restore();
            }
            mPaint.setColor(mTextOriginColor);
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {//失去焦点时候删除补全内容
            if (!TextUtils.isEmpty(suffixLeft)) {
                suffixLeft = "";
                setText(content);
                invalidate();
            }
        }
    }
}

/*
 * Replaces the text's typeface with one of two asset fonts and can force a fixed text size.
 * Measuring and drawing both go through applyTypeface, so the measured width matches what is
 * drawn. setTrueBold chooses the bold font file and belongs before the span is laid out.
 */
package com.sollevia.module.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.base.BaseApplication;

/**
 * 自定义的 TypeFaceSpan 处理真粗体效果
 */

public class AvianTypeFaceSpan extends TypefaceSpan {

    //是否是真正的 BOLD 模式. 默认是 false
    private boolean bold = false;
    //字体大小
    private int textSizePx;

    public AvianTypeFaceSpan(int textSizeDp) {
        super("");
        // A size of 0 dp gives 0 px, which applyTypeface treats as keeping the paint's own size.
        textSizePx = SizeUtils.dp2px(textSizeDp);
    }

    /**
     * 修饰对相应的文字, 添加 typeface
     */
    private void applyTypeface(TextPaint tp) {
        Typeface old = tp.getTypeface();
        int oldStyle = old == null ? Typeface.NORMAL : old.getStyle();
        //获取对应的字体
        String fontName = bold ? "AvianBold.ttf" : "AvianRegular.ttf";
        Typeface newFace = Typeface.createFromAsset(BaseApplication.getInstance().getAssets(),
                fontName);
        //计算出方向为 true 的那些 style. 即求差: noneOldStyle = oldStyle - newStyle
        int noneOldStyle = oldStyle & ~newFace.getStyle();

        //需要加粗则加粗
        if ((noneOldStyle & Typeface.BOLD) != 0)
            tp.setFakeBoldText(true);
        //斜体
        if ((noneOldStyle & Typeface.ITALIC) != 0)
            tp.setTextSkewX(-0.25f);
        //设置字体大小
        if (textSizePx != 0)
            tp.setTextSize(textSizePx);


        tp.setTypeface(newFace);
    }

    /**
     * 指明是否是真的 BOLD 模式
     *
     * @param b true : 支持加粗. 默认是 false
     */
    public AvianTypeFaceSpan setTrueBold(boolean b) {
        bold = b;
        return AvianTypeFaceSpan.this;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }

}

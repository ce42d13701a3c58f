/*
 * A text span that draws and measures text in one of two bundled asset fonts, regular or bold as
 * chosen by setTrueBold, and can force a fixed text size. Drawing and measuring both go through
 * applyFont, so the measured width matches the drawn glyphs.
 */
package com.sollevia.trade.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.base.BaseApplication;

public class CustomTypeFaceSpan extends TypefaceSpan {

    private int textSize = 0;
    private boolean trueBold = false;

    /**
     * @param textSize dp
     */
    public CustomTypeFaceSpan(int textSize) {
        super("");
        // The size is converted from dp to px once, here; a value of 0 leaves the paint's size
        // unchanged.
        this.textSize = SizeUtils.dp2px(textSize);
    }

    private void applyFont(TextPaint tp) {
        Typeface oldTypeface = tp.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();

        // use custom font
        String assetPath = trueBold ? "AvianBold.ttf" : "AvianRegular.ttf";
        Typeface typeface = Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), assetPath);


        // preserving bold and italics if present
        int need = oldStyle & ~typeface.getStyle();
        if ((need & Typeface.BOLD) != 0) {
            tp.setFakeBoldText(true);
        }
        if ((need & Typeface.ITALIC) != 0) {
            tp.setTextSkewX(-0.25f);
        }
        if (0 != textSize) {
            tp.setTextSize(textSize);
        }

        tp.setTypeface(typeface);
    }

    public CustomTypeFaceSpan setTrueBold(boolean trueBold) {
        this.trueBold = trueBold;
        return this;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyFont(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyFont(paint);
    }
}

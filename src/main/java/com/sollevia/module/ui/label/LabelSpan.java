/*
 * Turns a label bitmap into a drawable and passes it to OffsetImageSpan with CENTER, so the span
 * sizes and draws it centred on the text line.
 */
package com.sollevia.module.ui.label;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.sollevia.module.ui.span.OffsetImageSpan;

/**
 * 以图片形式绘制的标签（如把 WyTag 画成的 Bitmap 放在文字前），与文字竖直居中
 */
public class LabelSpan extends OffsetImageSpan {

    public LabelSpan(Context context, Bitmap label) {
        super(labelDrawable(context, label), CENTER);
    }

    /**
     * Bounds are set to the bitmap's pixel size because OffsetImageSpan takes the span width from
     * bounds.right and the height from the bounds. A new BitmapDrawable has empty bounds, so
     * without this the label would take no space.
     */
    private static Drawable labelDrawable(Context context, Bitmap label) {
        Drawable drawable = new BitmapDrawable(context.getResources(), label);
        drawable.setBounds(0, 0, label.getWidth(), label.getHeight());
        return drawable;
    }
}

/*
 * Builds a title with an inline icon in front of it. The literal "[icon]", plus an optional space,
 * is placed before the title, and an OffsetImageSpan draws the drawable over that placeholder,
 * sized from dp. With no drawable, the plain title is returned.
 */
package com.sollevia.module.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.ui.span.OffsetImageSpan;

public class BXBrandingTagUtils {

    public static SpannableString getBrandingTag(Drawable drawable, String title, int width, int height, boolean hasSpace) {
        if (drawable == null) {
            return new SpannableString(title);
        }

        // The placeholder is six characters long, which matches the span end index 6 below.
        // Changing this text means changing that index too.
        String tag = "[icon]";
        if (hasSpace) {
            tag += " ";
        }
        String spannableTitle = tag + title;

        SpannableString spannableString = new SpannableString(spannableTitle);

        // width and height are in dp. The bounds must be set here because the span draws the
        // drawable at whatever bounds it already has.
        drawable.setBounds(0, 0, SizeUtils.dp2px(width), SizeUtils.dp2px(height));
        // the drawable replaces only "[icon]", never the optional trailing space
        spannableString.setSpan(new OffsetImageSpan(drawable, -100), 0, 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}

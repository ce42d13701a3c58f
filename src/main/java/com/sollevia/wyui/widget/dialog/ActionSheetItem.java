package com.sollevia.wyui.widget.dialog;

import android.graphics.drawable.Drawable;

/**
 * One cell of a WYUIBottomSheet: its text, its tag (handed back on a tap as the cell view's tag)
 * and an icon given as a drawable or a drawable resource.
 */
public class ActionSheetItem {
    final CharSequence text;
    final String tag;
    Drawable imageDrawable;
    int imageRes;

    public ActionSheetItem(CharSequence text, String tag) {
        this.text = text;
        this.tag = tag;
    }

    public ActionSheetItem image(Drawable drawable) {
        this.imageDrawable = drawable;
        return this;
    }

    /** 0 leaves the cell without an icon. */
    public ActionSheetItem image(int drawableRes) {
        this.imageRes = drawableRes;
        return this;
    }
}

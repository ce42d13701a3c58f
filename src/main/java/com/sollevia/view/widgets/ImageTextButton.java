/*
 * Centred horizontal LinearLayout holding an icon and a label, with the icon hidden until one is
 * set. The setters change the two child views directly, and the one-argument constructor passes
 * null attributes to the two-argument one.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 图标加文字的按钮
 */
public class ImageTextButton extends LinearLayout {

    private final ImageView iconView;
    private final TextView textView;

    public ImageTextButton(Context context) {
        this(context, null);
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        textView = new TextView(context);
        // 4dp gap converted to pixels and applied as the text's left margin.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = gap;
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, textParams);
        // Starts hidden so a text-only button has no empty icon space.
        iconView.setVisibility(GONE);
    }

    public void setIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
        // A null drawable hides the icon view, but the 4dp text margin stays.
        iconView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    /**
     * @param resId 图标资源id，0或负数表示不显示图标
     */
    public void setIcon(int resId) {
        // An id of 0 or less clears the icon instead of looking up a resource.
        setIcon(resId > 0 ? ContextCompat.getDrawable(getContext(), resId) : null);
    }

    public void setButtonText(CharSequence text) {
        textView.setText(text);
    }

    public String getButtonText() {
        // Never returns null; null text becomes "".
        return textView.getText() == null ? "" : textView.getText().toString();
    }

    /**
     * @param colorRes 颜色资源id
     */
    public void setButtonTextColor(int colorRes) {
        // Expects a color resource id and resolves it through ContextCompat. A raw color value
        // passed here fails the resource lookup.
        textView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}

/*
 * Builds its whole look in the constructor: reads corner radius, fill colors, stroke color and
 * width and whether a text color was given, then installs a ButtonBackground and falls back to the
 * primary selector resources for what the layout left unset. Text is centred and the view made
 * clickable.
 */
package com.sollevia.view.ued.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.sollevia.view.R;

/**
 * 通用按钮：圆角背景（ButtonBackground），填充色、描边和文字颜色随按下、不可用状态变化。
 * 默认是主色按钮；布局里可用 bcb_bg_color / bcb_stroke_color / bcb_stroke_width / bcb_corner_radius 改样式，
 * 代码里可取 getBackground() 转成 ButtonBackground 后调用 setBgData / setStrokeData。
 */
public class BxsCommonButton extends AppCompatTextView {

    public BxsCommonButton(Context context) {
        this(context, null);
    }

    public BxsCommonButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxsCommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BxsCommonButton, defStyleAttr, 0);
        // Without bcb_corner_radius the radius comes from the bxs_common_button_corner_radius
        // dimension.
        float radius = a.getDimension(R.styleable.BxsCommonButton_bcb_corner_radius,
                getResources().getDimension(R.dimen.bxs_common_button_corner_radius));
        // null when the attribute is absent, which selects the primary background selector below;
        // a single color value comes back as a one-color list.
        ColorStateList bgColor = a.getColorStateList(R.styleable.BxsCommonButton_bcb_bg_color);
        ColorStateList strokeColor = a.getColorStateList(R.styleable.BxsCommonButton_bcb_stroke_color);
        int strokeWidth = a.getDimensionPixelSize(R.styleable.BxsCommonButton_bcb_stroke_width, 0);
        // Checked before recycle, so an explicit android:textColor is kept instead of the primary
        // selector.
        boolean hasTextColor = a.hasValue(R.styleable.BxsCommonButton_android_textColor);
        a.recycle();

        ButtonBackground background = new ButtonBackground(radius);
        background.setBgData(bgColor != null ? bgColor
                : ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
        // A stroke is drawn only when both color and a positive width are set; either one alone
        // has no effect.
        if (strokeColor != null && strokeWidth > 0) {
            background.setStrokeData(strokeWidth, strokeColor);
        }
        setBackground(background);
        if (!hasTextColor) {
            setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_color_primary_selector, null));
        }
        setGravity(Gravity.CENTER);
        // Clickable so touches put the view into the pressed state that the selector colors
        // respond to.
        setClickable(true);
    }
}

/*
 * Abstract RelativeLayout that fixes the operations a single-line list row offers: title and
 * description text and colours, a divider, a switch button and its checked state, a numeric red
 * dot, background transparency, left and right iconfonts, and an image. The image can be set from
 * a resource or handed to an ImageProvider, whose provide method takes an ImageView to fill. Only
 * the three constructors have bodies, and each passes its arguments straight to RelativeLayout;
 * subclasses supply the layout and every setter.
 */
package com.sollevia.view.commonlistitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

/**
 * 可插拔的列表item
 */


public abstract class SingleLineListItem extends RelativeLayout {

    /**
     * Constructor for creating the row in code; the variants that take an AttributeSet are the
     * ones used when the row is inflated from XML.
     */
    public SingleLineListItem(Context context) {
        super(context);
    }

    public SingleLineListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置标题
     */
    public abstract void setTitleText(String title);

    /**
     * 设置描述
     */
    public abstract void setDescriptionText(String description);

    /**
     * 获取描述
     */
    public abstract String getDescriptionText();

    /**
     * 设置标题颜色
     */
    public abstract void setTitleColor(int resId);

    /**
     * 设置描述颜色
     */
    public abstract void setDescriptionColor(int resId);

    /**
     * 设置带分割线
     */
    public abstract void setHasDivider(boolean hasDivider);

    /**
     * 设置是否开启开关按钮
     */
    public abstract void setSwitchButtonEnable(boolean enable);

    /**
     * 设置开关按钮状态
     */
    public abstract void setSwitchButtonChecked(boolean checked);

    /**
     * 设置数字小红点
     */
    public abstract void setRedDot(int diffCount, int sum);

    /**
     * 隐藏ui设计上的开关按钮
     */
    public abstract void dismissUiSwitchButton();

    /**
     * 展示ui设计上的开关按钮
     */
    public abstract void showUiSwitchButton(boolean isChecked, CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    /**
     * 背景设置透明度
     */
    public abstract void setBgTransparent(boolean transparent);

    /**
     * 渲染图片
     */
    public abstract void displayImage(ImageProvider provider);

    /**
     * 设置图片
     */
    public abstract void setImageResource(int resourceId);

    /**
     * 设置左侧ICONFONT
     */
    public abstract void setIconFontLeftSrc(String text);

    /**
     * 设置右侧ICONFONT
     */
    public abstract void setIconFontRightSrc(String text);
}

/*
 * TextView that draws with an icon font from assets. The font is loaded once into a static field
 * shared by every instance, and each constructor applies it when it is available.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图标字体TextView：用assets里的图标字体显示字符串资源里的图标字符
 */
public class IconFont extends AppCompatTextView {

    /** assets中的图标字体文件 */
    public static final String ICON_FONT_PATH = "iconfont.ttf";

    /**
     * Shared by all instances and guarded by the synchronized getter.
     */
    private static Typeface sIconTypeface;

    public IconFont(Context context) {
        super(context);
        init(context);
    }

    public IconFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Typeface typeface = getIconTypeface(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * 图标字体只加载一次；加载失败时返回null，保留默认字体
     */
    public static synchronized Typeface getIconTypeface(Context context) {
        if (sIconTypeface == null) {
            try {
                // createFromAsset throws a RuntimeException when the asset cannot be read, which
                // the catch below handles.
                sIconTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), ICON_FONT_PATH);
            } catch (RuntimeException e) {
                // On failure the field stays null, so the next call tries loading again.
                return null;
            }
        }
        return sIconTypeface;
    }
}

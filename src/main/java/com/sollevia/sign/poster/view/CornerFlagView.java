/*
 * A plain text view with the three standard constructors. setTextContent just forwards to setText,
 * so the label's look comes entirely from its XML attributes or style.
 */
package com.sollevia.sign.poster.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 海报/贴纸角上的标签（如“新”），setTextContent设置标签文字
 */
public class CornerFlagView extends AppCompatTextView {

    public CornerFlagView(Context context) {
        super(context);
    }

    public CornerFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerFlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextContent(String text) {
        setText(text);
    }
}

/*
 * A TextView that reports itself as focused at all times, so TextView behaviour that runs only
 * while the view is focused, such as marquee scrolling of ellipsized text, keeps running without
 * the view holding real focus.
 */
package com.sollevia.wybx.commonlib.ui.tvscrollhorizontal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollHorizontalTextView extends TextView {
	public ScrollHorizontalTextView(Context context) {
		super(context);
	}
	
	public ScrollHorizontalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ScrollHorizontalTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@SuppressLint("NewApi") public ScrollHorizontalTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}
	
	@Override
	public boolean isFocused() {
		return true;
	}
}

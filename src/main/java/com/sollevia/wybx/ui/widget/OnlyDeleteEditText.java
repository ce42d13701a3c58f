/*
 * An EditText that shows a delete icon at its end only while it holds text. Releasing a touch
 * inside the rightmost 80 pixels of its visible area clears the text. The icon is refreshed after
 * every text change and once at construction.
 */
package com.sollevia.wybx.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.sollevia.wybx.R;

/**
 * 带删除功能的EditText
 */
public class OnlyDeleteEditText extends AppCompatEditText {

	private Drawable deleteIcon;
	
	public OnlyDeleteEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public OnlyDeleteEditText(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    init();
	}
	
	public OnlyDeleteEditText(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		deleteIcon = ResourcesCompat.getDrawable(getResources(), R.mipmap.delete, null);
		addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			
			public void beforeTextChanged(CharSequence s, int start, int count,int after) { }
			
			@Override
			public void afterTextChanged(Editable s) {
				updateDrawable();
			}
		});
		updateDrawable();
	}
	
	private void updateDrawable() {
		// Below API 14 the icon goes on the right and keeps its own preset bounds. From API 14 it
		// goes in the end slot, sized to its intrinsic bounds.
		if (Build.VERSION.SDK_INT < 14) {
            if (length() < 1)
                setCompoundDrawables(null, null, null, null);
            else
                setCompoundDrawables(null, null, deleteIcon, null);
        } else {
            if (length() < 1)
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null, null, null);
            else
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null, deleteIcon, null);
        }
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (deleteIcon != null && event.getAction() == MotionEvent.ACTION_UP) {
			// Raw screen coordinates are used because they share a coordinate space with
			// getGlobalVisibleRect.
			int eventX = (int) event.getRawX();
			int eventY = (int) event.getRawY();
			Rect rect = new Rect();
			getGlobalVisibleRect(rect);
			// The hit area is a fixed 80 pixels, not scaled by density. It is checked even when
			// the icon is hidden, which only clears text that is already empty.
			rect.left = rect.right - 80;
			if (rect.contains(eventX, eventY)) {
				setText("");
			}
		}
		// The event still reaches the superclass, so cursor placement and focus work as usual.
		return super.onTouchEvent(event);
	}
}

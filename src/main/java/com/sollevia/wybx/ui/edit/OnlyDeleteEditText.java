/*
 * Text field that shows only a delete icon at its end while it holds text, and empties itself when
 * a finger lifts near its right edge. init loads the icon, registers a watcher that re-runs
 * updateDrawable after every change, and calls it once so the initial text is reflected.
 */
package com.sollevia.wybx.ui.edit;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.sollevia.wybx.R;

public class OnlyDeleteEditText extends EditText {

	private Drawable deleteIcon;

	public OnlyDeleteEditText(Context context) {
		super(context);
		init();
	}

	public OnlyDeleteEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public OnlyDeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		deleteIcon = ResourcesCompat.getDrawable(getResources(), R.mipmap.delete, null);
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				updateDrawable();
			}
		});

		updateDrawable();
	}

	/**
	 * Empty text clears every compound drawable; any text puts the delete icon on the end side,
	 * sized to its intrinsic bounds on the relative path.
	 */
	private void updateDrawable() {
		if (Build.VERSION.SDK_INT < 14) {
			if (length() < 1) {
				setCompoundDrawables(null, null, null, null);
			} else {
				setCompoundDrawables(null, null, deleteIcon, null);
			}
		} else {
			if (length() < 1) {
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null,
						null, null);
			} else {
				TextViewCompat
						.setCompoundDrawablesRelativeWithIntrinsicBounds(this, null, null,
								deleteIcon, null);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (deleteIcon != null) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				int eventX = (int) event.getRawX();
				int eventY = (int) event.getRawY();
				Rect rect = new Rect();
				getGlobalVisibleRect(rect);
				// The hit strip is always the rightmost 80 pixels of the on-screen rect, compared
				// with raw screen coordinates; a rect from x 0 to 720 leaves 640 to 720.
				rect.left = rect.right - 80;
				if (rect.contains(eventX, eventY)) {
					setText("");
				}
			}
		}
		return super.onTouchEvent(event);
	}
}

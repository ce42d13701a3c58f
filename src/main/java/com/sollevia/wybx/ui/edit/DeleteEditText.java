/*
 * Text field that shows a search icon at its start and adds a delete icon at its end while it
 * holds text; lifting a finger near the end edge empties it. init loads both icons, registers a
 * watcher that re-runs updateDrawable after every change, and runs it once so the initial text is
 * reflected.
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

public class DeleteEditText extends EditText {

	private Drawable deleteIcon;
	private Drawable searchIcon;

	public DeleteEditText(Context context) {
		super(context);
		init();
	}

	public DeleteEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		deleteIcon = ResourcesCompat.getDrawable(getResources(), R.mipmap.delete, null);
		searchIcon = ResourcesCompat.getDrawable(getResources(), R.mipmap.search, null);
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
	 * Empty text shows only the search icon; one or more characters add the delete icon on the end
	 * side.
	 */
	private void updateDrawable() {
		if (Build.VERSION.SDK_INT < 14) {
			if (length() < 1) {
				setCompoundDrawables(searchIcon, null, null, null);
			} else {
				setCompoundDrawables(searchIcon, null, deleteIcon, null);
			}
		} else {
			// The relative setter places icons at start and end, so they swap sides under
			// right-to-left layout, and sizes them by their intrinsic bounds.
			if (length() < 1) {
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, searchIcon,
						null, null, null);
			} else {
				TextViewCompat
						.setCompoundDrawablesRelativeWithIntrinsicBounds(this, searchIcon, null,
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
				// Hit area is the 80 pixels at the end side of the on-screen rect, matched against
				// raw screen coordinates, so both are in screen space.
				if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
					rect.right = rect.left + 80;
				} else {
					rect.left = rect.right - 80;
				}
				// Example: a left-to-right visible rect spanning x 0 to 720 leaves a strip from
				// 640 to 720; lifting at raw x 700 within the rect's height clears the text, and
				// the watcher then removes the delete icon.
				if (rect.contains(eventX, eventY)) {
					setText("");
				}
			}
		}
		return super.onTouchEvent(event);
	}
}

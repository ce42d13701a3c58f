/*
 * Fits a TextView's text size to the view's width. Starting from the maximum size, the size is
 * lowered step by step until the text's one-line width is at most the width times maxLines, or
 * until the minimum is reached. While the helper is enabled, a text watcher and a layout listener
 * re-run the fit on every text change and on every width change. Each setter that changes a bound
 * also re-runs it. Registered listeners hear each new size together with the old one.
 */
package com.sollevia.wybx.commonlib.ui.autofittext;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shrinks a TextView's text size so that its text fits the view's width on the allowed number of
 * lines, between a minimum and a maximum size. The maximum is the size set on the view.
 */
public class AutofitHelper {

	/**
	 * Given in sp; the constructor turns it into pixels with the scaled density, so at scaled
	 * density 2 it becomes 16 px.
	 */
	private static final int DEFAULT_MIN_TEXT_SIZE = 8; // sp
	private static final float DEFAULT_PRECISION = 0.5f;

	public interface OnTextSizeChangeListener {
		void onTextSizeChange(float textSize, float oldTextSize);
	}

	private final TextView textView;
	private final TextPaint paint;
	private float textSize;
	private int maxLines;
	private float minTextSize;
	private float maxTextSize;
	private float precision;
	/**
	 * Any value not above 0 leaves the view's own width uncapped; a positive value caps the width
	 * the text may use.
	 */
	private int maxWidth = -1;
	private boolean enabled;
	/**
	 * True only during autofit's own textView.setTextSize call. setTextSize returns early while it
	 * is set, so a size applied by the fit is never taken as the new size to fit from.
	 */
	private boolean isAutofitting;
	private ArrayList<OnTextSizeChangeListener> listeners;

	private final TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			autofit();
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	private final View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
		@Override
		public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
				int oldRight, int oldBottom) {
			// Only a change in width re-fits; layout changes that move the view or change only its
			// height don't.
			if (right - left != oldRight - oldLeft) {
				autofit();
			}
		}
	};

	/**
	 * The helper is enabled before it is returned, so the listeners are attached and a first fit
	 * runs at once.
	 */
	public static AutofitHelper create(TextView view, AttributeSet attrs, int defStyle) {
		AutofitHelper helper = new AutofitHelper(view);
		helper.setEnabled(true);
		return helper;
	}

	private AutofitHelper(TextView view) {
		this.textView = view;
		this.paint = new TextPaint();
		float scaledDensity = view.getContext().getResources().getDisplayMetrics().scaledDensity;
		this.textSize = view.getTextSize();
		// A view with no positive max-lines limit is fitted to one line.
		this.maxLines = view.getMaxLines() > 0 ? view.getMaxLines() : 1;
		this.minTextSize = scaledDensity * DEFAULT_MIN_TEXT_SIZE;
		// The maximum starts at the view's current size, so fitting only ever shrinks the text
		// below what the view was given.
		this.maxTextSize = textSize;
		this.precision = DEFAULT_PRECISION;
	}

	public AutofitHelper addOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
		if (listeners == null) {
			listeners = new ArrayList<>();
		}
		listeners.add(listener);
		return this;
	}

	public float getPrecision() {
		return precision;
	}

	/**
	 * precision is the step by which autofit lowers the size; autofit uses 0.5 px instead when
	 * precision is 0 or less.
	 */
	public AutofitHelper setPrecision(float precision) {
		if (this.precision != precision) {
			this.precision = precision;
			autofit();
		}
		return this;
	}

	public float getMinTextSize() {
		return minTextSize;
	}

	public AutofitHelper setMinTextSize(int unit, float size) {
		// The size is compared in pixels, so the same size given in another unit doesn't trigger a
		// re-fit.
		float px = toPx(unit, size);
		if (px != minTextSize) {
			minTextSize = px;
			autofit();
		}
		return this;
	}

	public float getMaxTextSize() {
		return maxTextSize;
	}

	public AutofitHelper setMaxTextSize(float size) {
		return setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	public AutofitHelper setMaxTextSize(int unit, float size) {
		float px = toPx(unit, size);
		if (px != maxTextSize) {
			maxTextSize = px;
			autofit();
		}
		return this;
	}

	public AutofitHelper setMaxLines(int lines) {
		if (maxLines != lines) {
			maxLines = lines;
			autofit();
		}
		return this;
	}

	/**
	 * Unlike the other setters, this re-fits even when the value is unchanged.
	 */
	public AutofitHelper setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
		autofit();
		return this;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public AutofitHelper setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				textView.addTextChangedListener(textWatcher);
				textView.addOnLayoutChangeListener(layoutListener);
				autofit();
			} else {
				textView.removeTextChangedListener(textWatcher);
				textView.removeOnLayoutChangeListener(layoutListener);
				// Disabling puts back the unfitted size last given to the view.
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			}
		}
		return this;
	}

	/**
	 * Called when the view's own text size is set: that size becomes the one to fit from.
	 */
	public void setTextSize(int unit, float size) {
		if (isAutofitting) {
			return;
		}
		textSize = toPx(unit, size);
		maxTextSize = textSize;
		autofit();
	}

	private float toPx(int unit, float size) {
		Resources r = textView.getContext().getResources();
		return TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
	}

	private void autofit() {
		if (!enabled) {
			return;
		}
		float oldTextSize = textView.getTextSize();
		// The usable width is the view width minus horizontal padding. With maxWidth 200, a width
		// of 300 becomes 200, and a width of 0 (before layout) also becomes 200.
		int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
		if (maxWidth > 0) {
			width = width > 0 ? Math.min(width, maxWidth) : maxWidth;
		}
		// With no usable width, the fit waits; the layout listener runs it once the width changes.
		if (width <= 0) {
			return;
		}
		CharSequence text = textView.getText();
		float size = maxTextSize;
		paint.set(textView.getPaint());
		paint.setTextSize(size);
		// From 20 px with step 0.5, the sizes tried are 19.5, 19 and so on. The last step is
		// clamped so the size never drops below minTextSize.
		float step = precision > 0 ? precision : DEFAULT_PRECISION;
		// the text fits when its one-line width is no more than the width of the allowed lines
		while (size > minTextSize && paint.measureText(text, 0, text.length()) > (float) width * maxLines) {
			size = Math.max(minTextSize, size - step);
			paint.setTextSize(size);
		}
		// The result is compared with the view's current size, so the view and the listeners are
		// touched only when the size really changes.
		if (size != oldTextSize) {
			isAutofitting = true;
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			isAutofitting = false;
			if (listeners != null) {
				for (OnTextSizeChangeListener l : listeners) {
					l.onTextSizeChange(size, oldTextSize);
				}
			}
		}
	}
}

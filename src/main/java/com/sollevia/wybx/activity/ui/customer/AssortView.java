/*
 * Draws a vertical index strip of A to Z and "#" in equal-height rows and turns touches on it into
 * letter callbacks. dispatchTouchEvent maps the touch's y to a row, stores it in selectedIndex,
 * notifies the listener on press and each time a move enters a new row, and calls onTouchAssortUP
 * on release or when the touch leaves the strip. It then invalidates so onDraw repaints the
 * selected letter larger, bold and blue.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UIUtils;

public class AssortView extends Button {

	public interface OnTouchAssortListener {
		void onTouchAssortListener(final String assort);
		void onTouchAssortUP();
	}

	public AssortView(Context context) {
		super(context);
	}

	public AssortView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AssortView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private OnTouchAssortListener listener;
	private String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I",
			"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
			"W", "X", "Y", "Z","#" };

	private Paint paint = new Paint();
	private int selectedIndex = -1;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final float Y = event.getY();// 点击y坐标
		// With a height of 540, y = 100 gives 100/540*27 = 5.0, row 5, "F". Truncation toward zero
		// also maps a y above the top by less than one row height to row 0.
		final int index = (int) (Y / getHeight() * letters.length);// 点击y坐标所占总高度的比例*letters数组的长度就等于要点击字母的index
		if (index >= 0 && index < letters.length) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				selectedIndex = index;
				if (listener != null) {
					listener.onTouchAssortListener(letters[selectedIndex]);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (selectedIndex != index) {
					selectedIndex = index;
					if (listener != null) {
						listener.onTouchAssortListener(letters[selectedIndex]);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (listener != null) {
					listener.onTouchAssortUP();
				}
				selectedIndex = -1;
				break;
			}
			
		} else {
			selectedIndex = -1;
			if (listener != null) {
				listener.onTouchAssortUP();
			}
		}
		invalidate();
		// Always consumes the event without calling super, so the button's own touch handling is
		// not reached through this path.
		return true;

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		int width = getWidth();
		int childHeight = height / letters.length;
		int count = letters.length;
		for (int i = 0; i < count; i++) {

			paint.setAntiAlias(true);
			paint.setTypeface(Typeface.DEFAULT);
			paint.setTextSize(UIUtils.dip2px(12));
			paint.setColor(getResources().getColor(R.color.theme_foreground));
			if (i == selectedIndex) {
				paint.setColor(Color.parseColor("#3399ff"));
				paint.setFakeBoldText(true);
				paint.setTextSize(UIUtils.dip2px(15));
			}
			float xPos = width / 2 - paint.measureText(letters[i]) / 2;
			// Baseline of row i is the bottom of that row: with 20 px rows "A" sits at 20 and "#"
			// at 540; integer division of the height can leave a gap below the last row.
			float yPos = childHeight * i + childHeight;
			canvas.drawText(letters[i], xPos, yPos, paint);
			// Resetting after every letter stops the selected row's bold, color and size from
			// carrying over to the next letter.
			paint.reset();
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	public void setOnTouchAssortListener(OnTouchAssortListener listener) {
		this.listener = listener;
	}

}

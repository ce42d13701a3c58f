/*
 * A ViewPager that, once a move is mostly horizontal, asks its parents not to intercept touches
 * until the gesture ends. The last pointer position is stored after every event, including down,
 * so the first move is measured from the down point.
 */
package com.sollevia.wybx.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 左右滑动时禁止父控件拦截触摸事件的ViewPager
 */
public class ScrollViewPager extends ViewPager {

	int lastX = -1;
	int lastY = -1;
	/**
	 * Latched for the whole gesture: once a horizontal move is seen, later vertical moves keep the
	 * parent blocked.
	 */
	boolean isTouching = false;

	public ScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollViewPager(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int pointerX = (int) ev.getX();
		int pointerY = (int) ev.getY();
		int actionstate = ev.getAction();
		switch (actionstate) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:

			int dx = pointerX - lastX;// 2的倍数，保证是左右滑动
			int dy = pointerY - lastY;

			if (getParent() != null) {

				// A move counts as horizontal when |dx| > |dy| * 2. For example, dx 10 and dy 4
				// gives 10 > 8.
				if (Math.abs(dx) > Math.abs(dy) * 2f && Math.abs(dx) > 0) {
					isTouching = true;
				}

				if (isTouching) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}

			}
			break;
		case MotionEvent.ACTION_CANCEL:
		// Releasing the request here gives the parent back its normal interception for the next
		// gesture.
		case MotionEvent.ACTION_UP:
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(false);
			}
			isTouching = false;
			break;
		}
		lastX = pointerX;
		lastY = pointerY;
		return super.dispatchTouchEvent(ev);
	}
}

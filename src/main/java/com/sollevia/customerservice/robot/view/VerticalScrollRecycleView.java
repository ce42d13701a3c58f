package com.sollevia.customerservice.robot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps vertical drags for the parent and horizontal drags for itself. A horizontal drag fires the
 * expand callback and drops the rest of the gesture.
 */
public class VerticalScrollRecycleView extends RecyclerView {

	private int lastX = 0;
	private int lastY = 0;
	private int downX = 0;
	private boolean touchStarted = false;
	private OnExpendListener expendListener;

	public VerticalScrollRecycleView(Context context) {
		super(context);
	}

	public VerticalScrollRecycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchStarted = true;
				downX = x;
				if (getParent() != null) {
					// Claims the gesture on touch-down. Later MOVE events decide whether the
					// parent may take it back.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;

			case MotionEvent.ACTION_MOVE:
				// The deltas are measured from the previous event, not from touch-down, because
				// lastX and lastY are updated on every event.
				int deltaX = x - lastX;
				int deltaY = y - lastY;
				if (getParent() != null) {
					// Counts as horizontal only when the x movement is more than twice the y
					// movement. For example, dx 30 and dy 10 gives 15 > 10, so it is horizontal,
					// while dx 30 and dy 20 is vertical. The finger must also have moved more than
					// the touch slop sideways since touch-down, so a tap that jitters stays a tap.
					if (Math.abs(deltaX) * 0.5f > Math.abs(deltaY)
							&& Math.abs(x - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
						// 横向滑动
						if (expendListener != null) {
							expendListener.expend();
							// From here on the gesture is no longer dispatched to the list until
							// the next ACTION_DOWN sets the flag again.
							touchStarted = false;
							MotionEvent cancel = MotionEvent.obtain(ev);
							cancel.setAction(MotionEvent.ACTION_CANCEL);
							super.dispatchTouchEvent(cancel);
							cancel.recycle();
						}
						// 为横向滑动，不要给父级传递事件
						getParent().requestDisallowInterceptTouchEvent(true);
					} else {
						// 为竖向滑动，给父级传递消息
						getParent().requestDisallowInterceptTouchEvent(false);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (getParent() != null) {
					// 为竖向滑动，给父级传递消息
					getParent().requestDisallowInterceptTouchEvent(false);
				}
				break;
		}
		lastX = x;
		lastY = y;
		if (touchStarted) {
			return super.dispatchTouchEvent(ev);
		}
		// Returning false hands the rest of an expand gesture to no one in this view.
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}

	public void setExpendAnimListener(OnExpendListener listener) {
		expendListener = listener;
	}

	public interface OnExpendListener {
		void expend();
	}


}

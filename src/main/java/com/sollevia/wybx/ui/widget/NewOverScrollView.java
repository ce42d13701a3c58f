/*
 * A ScrollView that, once its content is at the top and a finger pulls down, or at the bottom and
 * a finger pushes up, moves its first child by a separate offset (scrollY) instead of scrolling.
 * It springs that offset back to zero after the fingers lift. dispatchTouchEvent runs
 * onInterceptTouchEvent and onTouchEvent itself before the superclass dispatch. Move deltas go
 * through moveTouch and overScrollJudge, and smoothSetScrollY damps them. On up or cancel,
 * overScrollStart flags a new scroll, and computeScroll then calls scroll() each frame until the
 * offset reaches zero. Every offset change is reported to the listener.
 */
package com.sollevia.wybx.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sollevia.util.log.LogUtils;

public class NewOverScrollView extends ScrollView {

	public interface OverScrollListener {
		public void overScroll(float y);
	}

	/**
	 * Screen height in pixels, used both as the offset limit in each direction and as the damping
	 * scale.
	 */
	private int yMax;
	/**
	 * Touch slop of 4dp, rounded to the nearest pixel; at density 2.0, 4*2+0.5 = 8.5 truncates to
	 * 8.
	 */
	private int scrollMin;
	private boolean canTouch;
	private boolean canIntercept;
	private boolean doIntercept;
	private boolean hasTouchEvent;
	private boolean isTouch;
	/**
	 * Up to five tracked pointers, with -1 marking a free slot; touchPointY holds each pointer's
	 * last screen Y in the same slot.
	 */
	private int[] touchPointId;
	private float[] touchPointY;
	private float scrollY;
	private OverScrollListener mOverScrollListener;
	private boolean isNewScroll;
	private boolean scrollToNormal;
	private long lastScrollTime;
	private TextView expandTextView;
	
	public NewOverScrollView(Context context) {
		super(context);
		init(context);
	}
	
	public NewOverScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public NewOverScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * The context must be an Activity, because of the cast used to read the display height.
	 */
	private void init(Context context) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		setVerticalScrollBarEnabled(false);
		setFadingEdgeLength(0);
		setOverScrollMode(OVER_SCROLL_NEVER);
		canTouch = true;
		canIntercept = true;
		doIntercept = false;
		hasTouchEvent = false;
		isTouch = false;
		touchPointId = new int[5];
		for (int i = 0; i < touchPointId.length; i++) {
			touchPointId[i] = -1;
		}
		touchPointY = new float[5];
		scrollY = 0;
		yMax = displayMetrics.heightPixels;
		scrollMin = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
		lastScrollTime = -1;
		isNewScroll = false;
		scrollToNormal = false;
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				try {
					// The listener is removed first so the TextView is added on the first layout
					// only.
					NewOverScrollView.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					if (expandTextView == null) {
						expandTextView = new TextView(getContext());
						RelativeLayout parentLayout = (RelativeLayout)getChildAt(0);
						parentLayout.addView(expandTextView);
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) expandTextView.getLayoutParams();
						// A top margin equal to the view height places the TextView just below the
						// visible area of the RelativeLayout child.
						params.setMargins(0, getHeight(), 0, 0);
						expandTextView.setLayoutParams(params);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Returns true while the spring-back still needs frames. The first frame after a release only
	 * stamps the start time. Each later frame moves scrollY toward zero by (1+|scrollY|)*t*5,
	 * capped so it never crosses zero. For example, scrollY 100 over 16 ms moves by 101*0.016*5 =
	 * 8.08, giving 91.92.
	 */
	private boolean scroll() {
		if (shouldScroll()) {
			if (isNewScroll) {
				lastScrollTime = AnimationUtils.currentAnimationTimeMillis();
				isNewScroll = false;
				return true;
			} else {
				if (scrollY != 0) {
					long currentTime = AnimationUtils.currentAnimationTimeMillis();
					long deltaTime = currentTime - lastScrollTime;
					// Guards against the clock going backwards; the frame is skipped but still
					// requests another.
					if (deltaTime < 0) {
						return true;
					}
					lastScrollTime += deltaTime;
					float t = deltaTime / 1000f;
					if (scrollY > 0) {
						float a = -(1 + scrollY) *t * 5;
						if (scrollY + a <= 0) {
							a = -scrollY;
						}
						setScrollY(a);
					} else {
						float a = (1 - scrollY) * t * 5;
						if (scrollY + a > 0) {
							a = -scrollY;
						}
						setScrollY(a);
					}
					return true;
				}
			}
		}
		return false;
	}
	
	private boolean shouldScroll() {
		// The spring-back runs when no finger is down, or when scrollToNormal forces it during a
		// touch.
		return !(scrollY == 0) && (scrollToNormal || !isTouch);
	}
	
	/**
	 * Damps a finger delta by ((yMax-|scrollY|)/yMax)^8 and clamps it so it cannot cross zero.
	 * With yMax 2000 and scrollY 1000 the factor is 0.5^8 = 1/256, so a 20px move adds about 0.08.
	 * At scrollY 0 the delta passes through undamped.
	 */
	private void smoothSetScrollY(float dy) {
		if (scrollY > 0) {
			float delta = (yMax - scrollY) / yMax;
			if (delta > 1) {
				delta = 1;
			}
			for (int i = 0; i < 8; i++) {
				dy *= delta;
			}
			if (scrollY + dy < 0) {
				dy = -scrollY;
			}
		}
		if (scrollY < 0) {
			float delta = (scrollY + yMax) / yMax;
			if (delta > 1) {
				delta = 1;
			}
			for (int i = 0; i < 8; i++) {
				dy *= delta;
			}
			if (scrollY + dy > 0) {
				dy = -scrollY;
			}
		}
		setScrollY(dy);
	}
	
	private void setScrollY(float dy) {
		// While forced back to normal, any move away from zero (or starting from zero) is dropped.
		if (scrollToNormal && scrollY * dy >= 0) {
			dy = 0;
		}
		scrollY += dy;
		if (scrollY >= yMax) {
			scrollY = yMax;
		}
		if (scrollY < -yMax) {
			scrollY = -yMax;
		}
		if (scrollY == 0) {
			scrollToNormal = false;
		}
		if (mOverScrollListener != null) {
			mOverScrollListener.overScroll(scrollY);
		}
		try {
			// The child is scrolled by -scrollY, so a positive offset shifts the content down.
			getChildAt(0).scrollTo(0, -(int) scrollY);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A sixth simultaneous pointer finds no free slot and is ignored.
	 */
	private boolean addTouch(MotionEvent event) {
		int pointerId = event.getPointerId(event.getActionIndex());
		for (int i = 0; i < touchPointId.length; i++) {
			if (touchPointId[i] == -1) {
				touchPointId[i] = pointerId;
				touchPointY[i] = getRawY(event, event.getActionIndex());
				isTouch = true;
				return true;
			}
		}
		return false;
	}

	/**
	 * Frees the lifted pointer's slot and recomputes isTouch from whichever slots remain occupied.
	 */
	private void deleteTouch(MotionEvent event) {
		int pointerId = event.getPointerId(event.getActionIndex());
		isTouch = false;
		for (int i = 0; i < touchPointId.length; i++) {
			if (touchPointId[i] == pointerId) touchPointId[i] = -1;
			if (touchPointId[i] != -1) {
				isTouch = true;
			}
		}
	}

	private void clearTouch() {
		if (isTouch) {
			for (int i = 0; i < touchPointId.length; i++) {
				touchPointId[i] = -1;
			}
			isTouch = false;
		}
	}

	/**
	 * Sums the movement of every tracked pointer since the last event and stores the new
	 * positions. Two fingers each moving 10px give dy 20.
	 */
	private boolean moveTouch(MotionEvent event) {
		float dy = 0;
		for (int i = 0; i < touchPointId.length; i++) {
			int index = -1;
			if (touchPointId[i] != -1) {
				index = event.findPointerIndex(touchPointId[i]);
			}
			if (index != -1) {
				float tmpY = getRawY(event, index);
				dy += tmpY - touchPointY[i];
				touchPointY[i] += tmpY - touchPointY[i];
			}
		}
		// With interception disabled, the move is reported as consumed but never turns into
		// over-scroll.
		if (!canIntercept) {
			return true;
		}
		if (!doIntercept && !(Math.abs(dy) < scrollMin)) {
			doIntercept = true;
		}
		return overScrollJudge(dy);
	}

	/**
	 * Once an offset exists, every move feeds it. From zero, over-scroll begins only when at the
	 * top and pulling down, or at or past the bottom and pushing up.
	 */
	private boolean overScrollJudge(float dy) {
		boolean overScroll = true;
		if (scrollY == 0) {
			overScroll = false;
			if (getScrollY() == 0 && dy > 0) {
				overScroll = true;
			}
			int contentHeight = 0;
			try {
				RelativeLayout parentLayout = (RelativeLayout)getChildAt(0);
				contentHeight = parentLayout.getChildAt(0).getHeight();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (getScrollY() + getHeight() >= contentHeight && dy < 0) {
				overScroll = true;
			}
		}
		if (overScroll) {
			smoothSetScrollY(dy);
		}
		return overScroll;
	}

	private void overScrollStart() {
		isNewScroll = true;
		invalidate();
	}

	/**
	 * Converts a pointer's local Y to screen Y, using the offset between the primary pointer's raw
	 * Y and its local Y.
	 */
	private float getRawY(MotionEvent event, int index) {
		return event.getRawY() - event.getY() + event.getY(index);
	}

	private void handleMotionEvent(MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			overScrollStart();
		}
	}

	private boolean canTouch() {
		return canTouch;
	}

	public void setOverScrollListener(OverScrollListener overScrollListener) {
		mOverScrollListener = overScrollListener;
	}

	/**
	 * Refused, returning false, while any pointer is down.
	 */
	public boolean setCanTouch(boolean value) {
		if (isTouch) {
			return false;
		}
		canTouch = value;
		return true;
	}

	public void setCanIntercept(boolean value) {
		canIntercept = value;
	}

	/**
	 * Acts only on a negative offset, that is, content pushed up. The flag is cleared in
	 * setScrollY once the offset reaches zero.
	 */
	public void scrollToNormal() {
		if (scrollY >= 0) {
			return;
		}
		scrollToNormal = true;
		overScrollStart();
	}

	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
		// Reset for each event so the onTouchEvent logic runs once, even if the superclass
		// dispatch calls it again.
		hasTouchEvent = false;
		if (!onInterceptTouchEvent(ev)) {
			onTouchEvent(ev);
		}
        return super.dispatchTouchEvent(ev);
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!canTouch()) {
			return false;
		}
		if (hasTouchEvent) {
			return true;
		}
		hasTouchEvent = true;
		int action = event.getAction();
		int actionMasked = event.getActionMasked();
		boolean overScroll = false;

		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_CANCEL) {
			clearTouch();
		}
		if (action == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
			addTouch(event);
		}
		if (action == MotionEvent.ACTION_MOVE) {
			overScroll = moveTouch(event);
		}
		if (action == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_POINTER_UP) {
			deleteTouch(event);
		}
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			doIntercept = false;
		}
		handleMotionEvent(event);
		// When over-scroll consumed a move, the superclass is skipped, so the view does not scroll
		// normally at the same time.
		return overScroll || super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		LogUtils.e("onInterceptTouchEvent", "NewOverScrollView:" + ev.getAction());
		if (!canTouch()) {
			return true;
		}
		// This becomes true after a summed move of at least scrollMin and resets on up or cancel.
		return doIntercept;
	}

	@Override
	public void computeScroll() {
		if (scroll()) {
			// Keeps requesting frames for as long as scroll() reports more spring-back to do.
			postInvalidate();
		}
		super.computeScroll();
	}
}

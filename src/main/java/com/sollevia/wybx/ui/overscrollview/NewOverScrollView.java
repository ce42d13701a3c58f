/*
 * A ScrollView whose content can be dragged past its top or bottom edge with growing resistance
 * and then springs back. Each touch event is handled in dispatchTouchEvent before normal dispatch:
 * onTouchEvent keeps a table of pointer positions, moveTouch sums their movement, overScrollJudge
 * checks for an edge, smoothSetScrollY damps the step and setScrollY shifts the first child and
 * notifies the listener. On up or cancel, overScrollStart triggers redraws in which computeScroll
 * and scroll() ease scrollY back to zero frame by frame.
 */
package com.sollevia.wybx.ui.overscrollview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sollevia.util.log.LogUtils;

public class NewOverScrollView extends ScrollView {

	private boolean canTouch, canIntercept, doIntercept, hasTouchEvent; //是否可以点击,是否响应上下滚动,整个OverScroll过程是否可以拦截触摸,是否消费
	private boolean isTouch;
	/**
	 * Parallel tables with five slots: -1 marks a free slot, and a sixth finger is not tracked
	 * because addTouch returns false.
	 */
	private int touchPointId[]; //手指序号表
	private float touchPointY[]; //手指位置表

	/**
	 * Clamped to ±yMax by setScrollY.
	 */
	private float scrollY; //用来记录滚动值:0为还原,大于0往下滚,小于0往上滚

	/**
	 * yMax is the display height in pixels and bounds both the offset and the damping; scrollMin
	 * is 4dp rounded, e.g. density 2.0 gives 8px, the move needed before doIntercept latches.
	 */
	private int yMax, scrollMin;
	private boolean isNewScroll; //是否是新的滚动
	private long lastScrollTime; //上次修改的时间点
	/**
	 * Set only by scrollToNormal(); while set, setScrollY drops deltas away from zero and the
	 * return animation runs even with a finger down.
	 */
	private boolean scrollToNormal;

	private TextView expandTextView;

	private OverScrollListener mOverScrollListener;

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
	 * 增加手指表一个新成员
	 *
	 * @param event 该次事件
	 * @return 是否增加成功
	 */
	private boolean addTouch(MotionEvent event) {
		// The action index identifies the pointer that just went down.
		int id = event.getPointerId(event.getActionIndex());
		for (int i = 0; i < touchPointId.length; i++)
			if (touchPointId[i] == -1) {
				touchPointId[i] = id;
				touchPointY[i] = getRawY(event, event.getActionIndex());
				isTouch = true;
				return true;
			}
		return false;
	}

	/**
	 * 获取，判断是否能够触摸
	 *
	 * @return 是否能够触摸
	 */
	private boolean canTouch() {
		return canTouch;
	}

	/**
	 * 清除手指表
	 */
	private void clearTouch() {
		if (!isTouch)
			return;
		for (int i = 0; i < touchPointId.length; i++)
			touchPointId[i] = -1;
		isTouch = false;
	}

	/**
	 * 删除手指表一个成员
	 *
	 * @param event 事件
	 */
	private void deleteTouch(MotionEvent event) {
		int id = event.getPointerId(event.getActionIndex());
		boolean is = false;
		for (int i = 0; i < touchPointId.length; i++) {
			if (touchPointId[i] == id)
				touchPointId[i] = -1;
			if (touchPointId[i] != -1)
				is = true;
		}
		isTouch = is;
	}

	/**
	 * 获取实际y的位置
	 *
	 * @param event 触摸事件
	 * @param i     第i个手指的index
	 * @return 实际y值
	 */
	private float getRawY(MotionEvent event, int i) {
		// Screen Y of pointer i: the primary pointer's raw-minus-local offset is added to pointer
		// i's local Y, e.g. raw 500, local 300, pointer i at 100 gives 300.
		return event.getRawY() - event.getY() + event.getY(i);
	}

	/**
	 * 处理释放滚动
	 *
	 * @param event 触摸事件
	 */
	private void handleMotionEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_CANCEL:
				overScrollStart();
				break;
			case MotionEvent.ACTION_UP:
				overScrollStart();
				break;
		}
	}

	private void init(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		this.setVerticalScrollBarEnabled(false);
		this.setFadingEdgeLength(0);
		this.setOverScrollMode(View.OVER_SCROLL_NEVER);
		canTouch = true;
		canIntercept = true;
		doIntercept = false;
		hasTouchEvent = false;
		isTouch = false;
		touchPointId = new int[5];
		for (int i = 0; i < touchPointId.length; i++)
			touchPointId[i] = -1;
		touchPointY = new float[5];
		scrollY = 0;
		yMax = dm.heightPixels;
		scrollMin = (int) (context.getResources().getDisplayMetrics().density
				* 4 + 0.5f);
		lastScrollTime = -1;
		isNewScroll = false;
		scrollToNormal = false;

		// One-shot: after the first layout, appends a TextView to the child RelativeLayout, with a
		// top margin equal to this view's height; any exception, such as a non-RelativeLayout
		// child, is swallowed.
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				try {
					getViewTreeObserver().removeGlobalOnLayoutListener(this);

					if (expandTextView == null) {
						expandTextView = new TextView(getContext());
						((RelativeLayout) getChildAt(0)).addView(expandTextView);
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) expandTextView.getLayoutParams();
						params.setMargins(0, getHeight(), 0, 0);
						expandTextView.setLayoutParams(params);
					}
				} catch (Exception ignored) {
				}
			}
		});
	}

	/**
	 * 移动手指表中的手指，计算滑动距离
	 *
	 * @param event 事件
	 * @return 是否移动成功并且消费了事件
	 */
	private boolean moveTouch(MotionEvent event) {
		float tempY = 0;
		for (int i = 0; i < touchPointId.length; i++) {
			int index = (touchPointId[i] != -1) ? event
					.findPointerIndex(touchPointId[i]) : -1;
			if (index != -1) {
				float rawY = getRawY(event, index);
				// Deltas of all tracked fingers are summed, so two fingers each moving 10px give
				// 20px.
				tempY += rawY - touchPointY[i];
				touchPointY[i] += rawY - touchPointY[i];
			}
		}
		// With interception off the move is consumed without any overscroll.
		if (!canIntercept)
			return true;
		else {
			// Latches once one move totals at least scrollMin, so onInterceptTouchEvent returns
			// true until up or cancel resets it.
			if (!doIntercept && !(Math.abs(tempY) < scrollMin))
				doIntercept = true;
			return overScrollJudge(tempY);
		}
	}

	/**
	 * over scroll 判断
	 *
	 * @param tempY y轴滚动
	 * @return 是否over scroll
	 */
	private boolean overScrollJudge(float tempY) {
		boolean scroll = false;
		// Edge checks apply only at zero offset; once overscrolled, every delta goes to the
		// overscroll so the user can push it back.
		if (scrollY == 0) { // 首次以及scrollY为0
			if (getScrollY() == 0 && tempY > 0) { // 顶部往下滑
				scroll = true;
			}
			int height = 0;
			try {
				// Height of the inner content; if it is missing, height stays 0 and any upward
				// drag counts as the bottom.
				height = ((RelativeLayout) getChildAt(0)).getChildAt(0).getHeight();
			} catch (Exception ignored) {
			}
			if (getScrollY() + getHeight() >= height && tempY < 0) { // 底部往上滑
				scroll = true;
			}
		} else
			scroll = true;
		if (scroll)
			smoothSetScrollY(tempY);
		return scroll;
	}

	/**
	 * 开始over scroll
	 */
	private void overScrollStart() {
		isNewScroll = true;
		invalidate();
	}

	/**
	 * 滚动1次点击
	 *
	 * @return 是否能够定时滚动
	 */
	private boolean scroll() {
		// 如果scrollY为0或者手指尚未松开则不用定时滚动，直接返回false
		if (!shouldScroll())
			return false;
		// 如果是新的滚动则设置开始滚动的时间点
		else if (isNewScroll) {
			// The first frame only records the start time and does not move.
			lastScrollTime = AnimationUtils.currentAnimationTimeMillis();
			isNewScroll = false;
		}
		// 否则开始滑动
		else if (scrollY != 0) {
			long pTime = AnimationUtils.currentAnimationTimeMillis()
					- lastScrollTime;
			if (pTime < 0)
				return true;
			lastScrollTime += pTime;
			float pTimeS = (float) pTime / 1000;
			if (scrollY > 0) {
				// Decays at 5*(scrollY+1) px/s toward zero, e.g. scrollY 100 over 16ms gives about
				// -8px; a step that would cross zero becomes -scrollY to land exactly on zero.
				float scroll = pTimeS * (-5 * (scrollY + 1));
				setScrollY(scrollY + scroll <= 0 ? -scrollY : scroll);
			} else {
				float scroll = pTimeS * (5 * (-scrollY + 1));
				setScrollY(scrollY + scroll > 0 ? -scrollY : scroll);
			}
		}
		return true;
	}

	private void setScrollY(float tempY) {
		// e.g. scrollY -50 with delta -10: the product is positive, so the delta becomes 0.
		tempY = scrollToNormal ? (scrollY * tempY >= 0 ? 0 : tempY) : tempY;

		scrollY += tempY;
		if (scrollY >= yMax)
			scrollY = yMax;
		if (scrollY < -yMax)
			scrollY = -yMax;
		// Reaching zero ends the forced return mode.
		if (scrollY == 0)
			scrollToNormal = false;
		if (mOverScrollListener != null) {
			mOverScrollListener.overScroll(scrollY);
		}

		try {
			// Negated because scrollTo moves the viewport: scrollY 30 draws the content 30px
			// lower.
			getChildAt(0).scrollTo(0, -(int) scrollY);
		} catch (Exception ignored) {
		}
	}

	/**
	 * 是否应该进行滚动
	 *
	 * @return 是否应该进行滚动
	 */
	private boolean shouldScroll() {
		// Animate only with a nonzero offset and either no finger down or forced return active.
		return !((scrollY == 0) || (!scrollToNormal && isTouch));
	}


	/**
	 * 在一定范围内模拟阻尼滚动
	 *
	 * @param tempY y轴滚动
	 */
	private void smoothSetScrollY(float tempY) {
		float speed;
		if (scrollY > 0) {
			// Resistance is the remaining fraction raised to the eighth power, e.g. at half of
			// yMax, 0.5^8 ≈ 0.004, so a 100px drag moves about 0.4px; at zero offset neither
			// branch runs and the first step is undamped.
			speed = (yMax - scrollY) / (float) yMax;
			speed = speed > 1 ? 1 : speed;
			for (int i = 0; i < 8; i++)
				tempY *= speed;
			if (scrollY + tempY < 0)
				tempY = -scrollY;
		}
		if (scrollY < 0) {
			speed = (scrollY + yMax) / (float) yMax;
			speed = speed > 1 ? 1 : speed;
			for (int i = 0; i < 8; i++)
				tempY *= speed;
			if (scrollY + tempY > 0)
				tempY = -scrollY;
		}
		setScrollY(tempY);
	}

	@Override
	public void computeScroll() {
		// Keeps requesting frames while scroll() reports more to do.
		if (scroll())
			postInvalidate();
		super.computeScroll();
	}


	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Our handling runs first for every event, even ones a child consumes; hasTouchEvent stops
		// a second pass when super calls onTouchEvent again.
		hasTouchEvent = false;
		if (!onInterceptTouchEvent(event))
			onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		LogUtils.e("onInterceptTouchEvent", "NewOverScrollView:" + event.getAction());
		// With touch disabled every event is intercepted and onTouchEvent then returns false.
		return canTouch() ? doIntercept : true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!canTouch())
			return false;
		else if (hasTouchEvent)
			return true;
		else
			hasTouchEvent = true;
		boolean consume = false;
		int action = event.getAction();
		int secondAction = event.getActionMasked();
		// 触摸开始
		if ((action == MotionEvent.ACTION_DOWN)
				|| (action == MotionEvent.ACTION_CANCEL))
			clearTouch();
		// 添加手指表成员
		if ((action == MotionEvent.ACTION_DOWN) || (secondAction == MotionEvent.ACTION_POINTER_DOWN))
			addTouch(event);
		// 手指移动
		if (action == MotionEvent.ACTION_MOVE)
			consume = moveTouch(event);
		// 移除手指表成员
		if ((action == MotionEvent.ACTION_UP) || (secondAction == MotionEvent.ACTION_POINTER_UP))
			deleteTouch(event);
		// 触摸结束
		if ((action == MotionEvent.ACTION_UP)
				|| (action == MotionEvent.ACTION_CANCEL))
			doIntercept = false;
		// 释放滚动
		handleMotionEvent(event);
		// Unconsumed events fall through to normal ScrollView scrolling.
		return consume || super.onTouchEvent(event);
	}

	// 恢复动画
	public void scrollToNormal() {
		// Acts only on a negative offset, meaning content pulled up.
		if (scrollY < 0) {
			scrollToNormal = true;
			overScrollStart();
		}
	}

	// 设置是否拦截触摸事件
	public void setCanIntercept(boolean canIntercept) {
		this.canIntercept = canIntercept;
	}

	// 设置是否能够响应触摸事件
	public boolean setCanTouch(boolean canTouch) {
		// Refused while any finger is tracked, so a gesture never changes mode midway.
		if (isTouch)
			return false;
		this.canTouch = canTouch;
		return true;
	}

	public void setOverScrollListener(OverScrollListener overScrollListener) {
		mOverScrollListener = overScrollListener;
	}

	public interface OverScrollListener {
		/**
		 * Called with the clamped offset after every change, including animation frames.
		 */
		void overScroll(float scrollY);
	}
}

/*
 * Extends ListView so that dragging past the top or bottom pulls the content off its edge with
 * growing resistance and, on release, animates it back, optionally holding it at a refresh height.
 * Touch handling in onTouchEvent, moveTouch, overScrollJudge and smoothSetScrollY turns finger
 * movement into the signed offset scrollY, where positive means pulled down. computeScroll then
 * drives the return animation each frame through scroll, handleScroll and getScrollDistance. Every
 * change to scrollY goes through setScrollY and scrollTo(), which update the status, notify
 * listeners and apply the offset to this view or its parent. A pull of at least refreshMin,
 * released with a refresh listener set, enters REFRESH and holds there until setStatus(false) is
 * called.
 */
package com.sollevia.wybx.ui.overscrollview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OverScrollListView extends ListView {
    /**
     * Receives the current offset after every change, positive when pulled down and negative when
     * pulled up.
     */
    public interface OverScrollListener {
        void overScroll(float y);
    }

    /**
     * Receives the summed vertical finger movement of each move event in pixels, before any
     * damping, with positive meaning downward.
     */
    public interface MoveListener {
        void move(float y);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Called only when the status actually changes, with one of the constants below.
     */
    public interface StatusChangeListener {
        void statusChange(int status);
    }

    /**
     * OVERSCROLL means the offset has reached refreshMin; REFRESH is entered on release when a
     * refresh listener is set, and stays until setStatus(false) is called.
     */
    public static final int NORMAL = 0;
    public static final int OVERSCROLL = 1;
    public static final int REFRESH = 2;

    private boolean canTouch;
    private boolean canIntercept;
    /**
     * Set once a gesture has moved scrollMin pixels; it makes onInterceptTouchEvent claim the rest
     * of the gesture until UP or CANCEL.
     */
    private boolean doIntercept;
    /**
     * Guards against handling one event twice, because dispatchTouchEvent calls onTouchEvent
     * itself and again through super.
     */
    private boolean hasTouchEvent;
    private boolean isTouch;
    /**
     * Slots for up to five pointer ids, -1 when free; touchPointY holds each pointer's last screen
     * Y in the same slot.
     */
    private int[] touchPointId;
    private float[] touchPointY;
    private int yMax;
    private int scrollMin;
    private long lastScrollTime;
    private boolean isNewScroll;
    private List<OverScrollListener> mOverScrollListenerList;
    private MoveListener mMoveListener;
    private TextView headTv;
    private TextView footTv;

    private OnRefreshListener mOnRefreshListener;
    private StatusChangeListener mStatusChangeListener;
    private int mStatus;
    private int refreshMin;

    /**
     * 0 scrolls this list, 1 scrolls its parent, 2 splits the offset between them; see scrollTo().
     */
    private int scrollToType;

    /**
     * Current offset in pixels, positive when pulled down, kept within plus or minus yMax.
     */
    private float scrollY;
    /**
     * Height the return animation stops at: refreshMin while refreshing, otherwise 0.
     */
    private float delayY;
    /**
     * Nonzero after a touch lands on a held refresh header; while set, the offset returns to zero
     * even under a finger, and advanceY shrinks toward zero alongside it.
     */
    private float advanceY;
    private boolean scrollToNormal;

    private long lastDrawTime;
    private long lastDrawTimeQuantum;

    /**
     * Forces one frame in computeScroll that reapplies the offset.
     */
    private boolean mustInvalidate;


    public OverScrollListView(Context context) {
        super(context);
        init(context);
    }

    public OverScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OverScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Requires an Activity context for the screen metrics.
     */
    private void init(Context context) {
        //取得宽度和高度
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        //取消Listview的顶部和底部阴影
        this.setFadingEdgeLength(0);

        //设置OverScrollMode为从不OverScroll
        this.setOverScrollMode(OVER_SCROLL_NEVER);

        //设置是否接受触摸
        canTouch = true;
        canIntercept = true;
        doIntercept = false;
        hasTouchEvent = false;

        //初始化多点触摸
        isTouch = false;
        touchPointId = new int[5];
        for (int i = 0; i < touchPointId.length; i++) {
            touchPointId[i] = -1;
        }
        touchPointY = new float[5];

        //设置ScrollY初值
        scrollY = 0;

        //最大可OverScroll距离,屏幕高度
        yMax = dm.heightPixels;

        //滑动距离的最小值，用于判定是否为Scroll
        final float density = context.getResources().getDisplayMetrics().density;
        // With density 2, scrollMin is 8 px and refreshMin below is 160 px; the +0.5f rounds to
        // the nearest pixel.
        scrollMin = (int)(4 * density + 0.5f);

        //初始化上次滑动时间相关数值，用于计算时间差
        lastScrollTime = -1;
        isNewScroll = false;

        //初始化OverScrollListener列表
        mOverScrollListenerList = new ArrayList<OverScrollListener>();

        //设置头部
        headTv = new TextView(context);
        headTv.setWidth(1);
        headTv.setHeight(1);
        // The 1-pixel header and footer are counted by getAdapter().getCount(), which
        // overScrollJudge compares with the last visible position.
        this.addHeaderView(headTv);

        //设置尾部
        footTv = new TextView(context);
        footTv.setWidth(1);
        footTv.setHeight(1);
        this.addFooterView(footTv);

        //刷新状态置为初始状态
        setStatus(NORMAL);

        //默认为需要刷新的下拉值
        refreshMin = (int)(80 * density + 0.5f);

        //默认ScrollTo方式
        scrollToType = 0;

        //初始化变量，供滑动使用
        delayY = 0;
        advanceY = 0;
        scrollToNormal = false;

        //初始化绘制时间相关变量，用于判断是否正在滑动
        lastDrawTimeQuantum = 0;
        lastDrawTime = AnimationUtils.currentAnimationTimeMillis();
        mustInvalidate = false;
    }

    /**
     * Stores the pointer in the first free slot with its screen Y; a sixth simultaneous pointer
     * finds no slot, is not tracked, and false is returned.
     */
    private boolean addTouch(MotionEvent event) {
        boolean result = false;
        int pointid = event.getPointerId(event.getActionIndex());
        for (int i = 0; i < touchPointId.length; i++) {
            if (touchPointId[i] == -1) {
                touchPointId[i] = pointid;
                touchPointY[i] = getRawY(event, event.getActionIndex());
                isTouch = true;
                result = true;
                break;
            }
        }
        return result;
    }

    private boolean canTouch() {
        return canTouch;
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
     * Frees the lifting pointer's slot and leaves isTouch true while any other slot is still in
     * use, so the return animation waits for the last finger.
     */
    private void deleteTouch(MotionEvent event) {
        int pointid = event.getPointerId(event.getActionIndex());
        boolean hasMore = false;
        for (int i = 0; i < touchPointId.length; i++) {
            if (touchPointId[i] == pointid) {
                touchPointId[i] = -1;
            }
            if (touchPointId[i] != -1) {
                hasMore = true;
            }
        }
        isTouch = hasMore;
    }
    /**
     * Screen Y of the given pointer: the view's screen offset, taken from pointer 0, plus that
     * pointer's local Y, so moving this view or its parent does not register as finger movement.
     */
    private float getRawY(MotionEvent event, int pointindex) {
        return event.getRawY() - event.getY() + event.getY(pointindex);
    }

    /**
     * Step toward limitY in proportion to the remaining gap plus one, at five times that per
     * second, clamped so it never overshoots. With scrollY 100, limit 0 and times 0.016, the step
     * is -101*5*0.016 = -8.08. From times 0.2 upward the raw step exceeds the gap and lands
     * exactly on the limit.
     */
    private float getScrollDistance(float limitY, float times) {
        float result = 0;
        if (scrollY > limitY) {
            result = -(scrollY-limitY+1)*5*times;
            if (scrollY+result < limitY) {
                result = limitY-scrollY;
            }
        } else if (scrollY < limitY) {
            result = (limitY-scrollY+1)*5*times;
            if (scrollY+result > limitY) {
                result = limitY-scrollY;
            }
        }
        return result;
    }

    private void handleMotionEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch while the header is held at the refresh height: if it is at or past that
                // height, advanceY records the offset and the animation restarts so the header
                // retracts even under the finger; delayY is dropped either way.
                if (delayY != 0) {
                    if (scrollY >= delayY) {
                        advanceY = scrollY;
                        overScrollStart();
                    }
                    delayY = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mStatus == OVERSCROLL) {
                    if (mOnRefreshListener != null) {
                        setStatus(REFRESH);
                        // delayY is set before onRefresh so that a listener ending the refresh at
                        // once through setStatus(false) finds it set and starts the retraction.
                        delayY = refreshMin;
                        mOnRefreshListener.onRefresh();
                    }
                }
                // Every release starts the return animation; its first frame only records the
                // time.
                overScrollStart();
                break;
            case MotionEvent.ACTION_CANCEL:
                overScrollStart();
                break;
        }
    }

    /**
     * Advances the return animation by times seconds. Offsets above delayY move down to it and
     * negative offsets move up to 0, while anything from 0 to delayY stays put and returns false
     * to end the animation. advanceY shrinks with each step of opposite sign and drops to 0 once a
     * step would cross it.
     */
    private boolean handleScroll(final float times) {
        boolean result = true;
        // A full retraction through scrollToNormal, or a touch on the held header, ignores the
        // refresh hold.
        if (scrollToNormal || advanceY != 0) {
            delayY = 0;
        }
        if (scrollY > delayY) {
            float distance = getScrollDistance(delayY, times);
            if (advanceY * distance < 0) {
                if (advanceY * (advanceY+distance) > 0) {
                    advanceY += distance;
                } else {
                    advanceY = 0;
                }
            }
            setScrollY(distance);

        } else if (scrollY < 0) {
            float distance = getScrollDistance(0, times);
            if (advanceY * distance < 0) {
                if (advanceY * (advanceY+distance) > 0) {
                    advanceY += distance;
                } else {
                    advanceY = 0;
                }
            }
            setScrollY(distance);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Sums the movement since the last event over all tracked pointers still present, so two
     * fingers moving 5 px each give 10, and updates their stored Y.
     */
    private boolean moveTouch(MotionEvent event) {
        float min = 0;
        for (int i = 0; i < touchPointId.length; i++) {
            int position = -1;
            if (touchPointId[i] != -1) {
                position = event.findPointerIndex(touchPointId[i]);
            }
            if (position != -1) {
                final float dy = (getRawY(event, position) - touchPointY[i]);
                touchPointY[i] += dy;
                min += dy;
            }
        }
        boolean result;
        // With interception off the event is reported as consumed, which skips both the
        // over-scroll and the list's own scrolling.
        if (!canIntercept) {
            result = true;
        } else {
            if (!doIntercept) {
                if (!(Math.abs(min) < scrollMin)) {
                    doIntercept = true;
                }
            }
            if (mMoveListener != null) {
                mMoveListener.move(min);
            }
            result = overScrollJudge(min);
        }
        return result;
    }

    /**
     * At rest, this takes over only when the first row is visible and the drag is downward, or
     * when the last adapter position is visible and the drag is upward. Once the list is offset,
     * every move goes to the offset. Returning true keeps the event from the list's own scrolling.
     */
    private boolean overScrollJudge(final float addY) {
        boolean result = false;
        if (scrollY == 0) {
            if (getFirstVisiblePosition() == 0&&addY > 0) {
                result = true;
            }
            if (getLastVisiblePosition() >= (getAdapter().getCount()-1)&&addY < 0) {
                result = true;
            }
        } else {
            result = true;
        }
        if (result) {
            smoothSetScrollY(addY);
        }
        return result;
    }


    /**
     * Marks the next computeScroll frame as the start of an animation and requests a draw to
     * trigger it.
     */
    private void overScrollStart() {
        isNewScroll = true;
        invalidate();
    }

    /**
     * Gaps between 50 and 500 ms become 50 ms, which limits one step to 50 ms of movement; gaps of
     * 500 ms or more pass unchanged.
     */
    private long reduceTime(long timesTemp) {
        if (timesTemp > 50 && timesTemp < 500) {
            timesTemp = 50;
        }
        return timesTemp;

    }

    /**
     * Returns whether another frame is needed. The first frame after overScrollStart only stores
     * the time; later frames pass the elapsed seconds to handleScroll. A frame with no elapsed
     * time keeps the animation alive without moving.
     */
    private boolean scroll() {
        boolean result = true;
        if (shouldScroll()) {
            if (isNewScroll) {
                lastScrollTime = AnimationUtils.currentAnimationTimeMillis();
                isNewScroll = false;
            } else {
                long timesTemp = AnimationUtils.currentAnimationTimeMillis() - lastScrollTime;
                if (timesTemp > 0) {
                    lastScrollTime += timesTemp;
                    result = handleScroll(reduceTime(timesTemp) / 1000.f);
                }
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Status follows the offset except during REFRESH, which only setStatus calls leave. Every
     * listener then gets the offset, which is applied negated so that a positive offset shows the
     * content lower.
     */
    private void scrollTo() {
        if (mStatus != REFRESH) {
            if (scrollY >= refreshMin) {
                setStatus(OVERSCROLL);
            } else {
                setStatus(NORMAL);
            }
        }

        for (int i = 0; i < mOverScrollListenerList.size(); i++) {
            mOverScrollListenerList.get(i).overScroll(scrollY);
        }

        switch (scrollToType) {
            case 0:
                scrollTo(0, -(int)scrollY);
                break;
            case 1:
                // Failures, such as a parent that is not a View, are ignored and leave the offset
                // unapplied.
                try {
                    ((View) getParent()).scrollTo(0, -(int) scrollY);
                } catch (Exception e) {
                }
                break;
            case 2:
                if (mOnRefreshListener == null) {
                    try {
                        ((View) getParent()).scrollTo(0, -(int) scrollY);
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        int temp = (int) scrollY;
                        // With a refresh listener, a negative offset during a scrollToNormal
                        // retraction moves this list and resets the parent; every other offset
                        // moves the parent and resets the list.
                        if (scrollToNormal && temp <= 0) {
                            scrollTo(0, -temp);
                            ((View)getParent()).scrollTo(0, 0);
                        } else {
                            scrollTo(0, 0);
                            ((View) getParent()).scrollTo(0, -temp);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    /**
     * While scrollToNormal is set, any step in the same direction as the offset, or any step from
     * zero, is dropped so that only moves toward zero apply. The result is clamped to plus or
     * minus yMax, and reaching exactly zero clears both advanceY and scrollToNormal.
     */
    private void setScrollY(final float addY) {
        float temp = addY;
        if (scrollToNormal && scrollY*addY >= 0) {
            temp = 0;
        }
        scrollY += temp;
        if (scrollY >= yMax) {
            scrollY = yMax;
        }
        if (scrollY < -yMax) {
            scrollY = -yMax;
        }
        if (scrollY == 0) {
            advanceY = 0;
            scrollToNormal = false;
        }
        scrollTo();
    }

    /**
     * Acts only on a change. Leaving REFRESH while the header is held clears delayY and restarts
     * the animation, so the header returns toward zero.
     */
    private void setStatus(int status) {
        if (mStatus != status) {
            mStatus = status;
            if (mStatusChangeListener != null) {
                mStatusChangeListener.statusChange(mStatus);
            }
            if (mStatus != REFRESH) {
                if (delayY != 0) {
                    delayY = 0;
                    overScrollStart();
                }
            }
        }
    }

    /**
     * No animation runs at zero offset. With no advanceY and no scrollToNormal, a finger on the
     * screen owns the offset and the animation waits.
     */
    private boolean shouldScroll() {
        boolean result = true;
        if (scrollY == 0) {
            result = false;
        } else if (advanceY == 0) {
            if (!scrollToNormal && isTouch) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Damps a finger delta by the remaining fraction of yMax raised to the eighth power, and stops
     * the delta from carrying the offset across zero. With yMax 2000 and scrollY 500 the factor is
     * 0.75^8, about 0.1, so a 10 px move adds about 1 px. From zero, the first delta passes
     * undamped.
     */
    private void smoothSetScrollY(final float addY) {
        float temp = addY;
        if (scrollY > 0) {
            float cd = (yMax-scrollY)/yMax;
            if (cd > 1) {
                cd = 1;
            }
            for (int i=0;i<8;i++) {
                temp *= cd;
            }
            if (scrollY+temp < 0) {
                temp = -scrollY;
            }
        }
        if (scrollY < 0) {
            float cd = (scrollY+yMax)/yMax;
            if (cd > 1) {
                cd = 1;
            }
            for (int i=0;i<8;i++) {
                temp *= cd;
            }
            if (scrollY+temp > 0) {
                temp = -scrollY;
            }
        }
        setScrollY(temp);
    }

    public void addOverScrollListener(OverScrollListener mOverScrollListener) {
        mOverScrollListenerList.add(mOverScrollListener);
    }

    /**
     * Called by the framework during drawing. Each frame that still animates, or one requested
     * through setMustInvalidate, posts the next draw; a forced frame with no animation reapplies
     * the offset through scrollTo().
     */
    @Override
    public void computeScroll() {
        final boolean flag = scroll();

        if (mustInvalidate || flag) {
            mustInvalidate = false;
            if (!flag) {
                scrollTo();
            }
            postInvalidate();
        }
        super.computeScroll();

    }

    /**
     * Runs this view's own touch handling before normal dispatch, so the offset tracks every
     * event. hasTouchEvent makes the repeat call from super return true without handling the event
     * again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        hasTouchEvent = false;
        if (!onInterceptTouchEvent(ev)) {
            onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public TextView getFootView() {
        return footTv;
    }

    public TextView getHeadView() {
        return headTv;
    }

    public boolean isOverScroll() {
        return Math.abs(scrollY) > scrollMin;
    }

    /**
     * True when the last draw was at most maxQuantum ms ago and the gap before it was also at most
     * maxQuantum, that is, while frames are being drawn back to back.
     */
    public boolean isScrolling(int maxQuantum) {
        return AnimationUtils.currentAnimationTimeMillis() - lastDrawTime <= maxQuantum
                && lastDrawTimeQuantum <= maxQuantum;
    }

    /**
     * Records the gap since the previous draw, for use by isScrolling.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        lastDrawTimeQuantum = AnimationUtils.currentAnimationTimeMillis() - lastDrawTime;
        lastDrawTime += lastDrawTimeQuantum;
        super.onDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !canTouch()||doIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (canTouch()) {
            boolean overScroll = hasTouchEvent;
            if (!overScroll) {
                hasTouchEvent = true;
                final int action = event.getAction();
                // Pointer down and pointer up are matched on the masked action, because the raw
                // action also carries the pointer index.
                final int actionIndex = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN||action == MotionEvent.ACTION_CANCEL) {
                    clearTouch();
                }
                if (action == MotionEvent.ACTION_DOWN||actionIndex == MotionEvent.ACTION_POINTER_DOWN) {
                    addTouch(event);
                }
                if (action == MotionEvent.ACTION_MOVE) {
                    overScroll = moveTouch(event) || overScroll;
                }
                if (action == MotionEvent.ACTION_UP||actionIndex == MotionEvent.ACTION_POINTER_UP) {
                    deleteTouch(event);
                }
                if (action == MotionEvent.ACTION_UP||action == MotionEvent.ACTION_CANCEL) {
                    doIntercept = false;
                }
                handleMotionEvent(event);
                // The list scrolls normally only when the move was not taken as over-scroll.
                if (!overScroll) {
                    overScroll = super.onTouchEvent(event);
                }
                result = overScroll;
            } else {
                result = true;
            }
        }
        return result;
    }

    public void optimizeScrollTo(boolean hasHead) {
        if (!hasHead) {
            scrollToType = 1;
        } else {
            scrollToType = 2;
        }
    }

    /**
     * Acts only on a pull upward past the end. It starts an animation back to zero that runs even
     * under a finger and refuses steps away from zero.
     */
    public void scrollToNormal() {
        if (!(scrollY >= 0)) {
            scrollToNormal = true;
            overScrollStart();
        }
    }

    public void setCanIntercept(boolean canIntercept) {
        this.canIntercept = canIntercept;
    }

    /**
     * Applies only when no finger is tracked, and returns whether it did.
     */
    public boolean setCanTouch(boolean canTouch) {
        boolean result = false;
        if (!isTouch) {
            this.canTouch = canTouch;
            result = true;
        }
        return result;
    }

    public void setMoveListener(MoveListener mMoveListener) {
        this.mMoveListener = mMoveListener;
    }

    public void setMustInvalidate() {
        mustInvalidate = true;
    }

    public void setOnRefreshListener(OnRefreshListener mOnRefreshListener) {
        this.mOnRefreshListener = mOnRefreshListener;
    }

    /**
     * Public way to start or end refreshing. false picks OVERSCROLL or NORMAL from the current
     * offset, and leaving REFRESH this way releases the hold.
     */
    public void setStatus(boolean isRefresh) {
        if (isRefresh) {
            setStatus(REFRESH);
        } else {
            if (scrollY >= refreshMin) {
                setStatus(OVERSCROLL);
            } else {
                setStatus(NORMAL);
            }
        }
    }

    public void setStatusChangeListener(StatusChangeListener mStatusChangeListener) {
        this.mStatusChangeListener = mStatusChangeListener;
    }
}

/*
 * Wraps a header and one content view and moves both down by a pull distance tracked in a
 * PtrIndicator. Touches are handled in dispatchTouchEvent: downward drags, once the PtrHandler
 * agrees the content is at its top, move the pair through setPos, and release triggers onRelease.
 * The status runs INIT, then PREPARE on the first move away from the start position, then LOADING
 * when a refresh begins, then COMPLETE after refreshComplete(), and back to INIT once the header
 * returns to the start position. Every position and status change is fanned out to the registered
 * PtrUIHandlers. Animations back to the start or keep-open position run through a single
 * cancellable ValueAnimator.
 */
package com.sollevia.view.pulltorefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.sollevia.view.R;
import com.sollevia.view.pulltorefresh.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新容器：包住一个内容View和一个头部View。内容在顶部时下拉露出头部，
 * 超过触发距离后松手开始刷新（PtrHandler.onRefreshBegin），头部停在刷新位置，
 * 直到调用refreshComplete()后收起。头部的界面变化通过PtrUIHandler通知。
 */
public class PtrFrameLayout extends ViewGroup {

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /**
     * Changed only by setPos, performRefresh, tryToReset, refreshComplete and autoRefresh.
     * isRefreshing() is true only in LOADING.
     */
    private byte mStatus = PTR_STATUS_INIT;
    private View mHeaderView;
    private View mContent;
    private PtrHandler mPtrHandler;
    private final List<PtrUIHandler> mPtrUIHandlers = new ArrayList<>();
    private final PtrIndicator mPtrIndicator = new PtrIndicator();

    private int mDurationToClose = 200;
    private int mDurationToCloseHeader = 1000;
    private boolean mKeepHeaderWhenRefresh = true;
    private boolean mDisableWhenHorizontalMove = false;
    private int mOriginOffset;
    /**
     * A boxed Boolean so that null, meaning never set, behaves the same as false.
     */
    private Boolean mIsAccelerateResistance;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mPreventForHorizontal;
    private boolean mHasMoved;
    private ValueAnimator mAnimator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PtrFrameLayout, defStyle, 0);
        // Each attribute falls back to the value already held, so the indicator defaults of
        // resistance 1.7 and ratio 1.2 apply when the XML omits them.
        mPtrIndicator.setResistance(a.getFloat(R.styleable.PtrFrameLayout_ptr_resistance, mPtrIndicator.getResistance()));
        mPtrIndicator.setRatioOfHeaderHeightToRefresh(a.getFloat(
                R.styleable.PtrFrameLayout_ptr_ratio_of_header_height_to_refresh,
                mPtrIndicator.getRatioOfHeaderToHeightRefresh()));
        mDurationToClose = a.getInt(R.styleable.PtrFrameLayout_ptr_duration_to_close, mDurationToClose);
        mDurationToCloseHeader = a.getInt(R.styleable.PtrFrameLayout_ptr_duration_to_close_header, mDurationToCloseHeader);
        mKeepHeaderWhenRefresh = a.getBoolean(R.styleable.PtrFrameLayout_ptr_keep_header_when_refresh, mKeepHeaderWhenRefresh);
        a.recycle();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        // With one child, only the content is known and the header must come from setHeaderView.
        // With two or more children, the first is the header unless one was already set, and the
        // last is the content.
        if (count == 1) {
            mContent = getChildAt(0);
        } else if (count >= 2) {
            if (mHeaderView == null) {
                mHeaderView = getChildAt(0);
            }
            mContent = getChildAt(count - 1);
        }
        if (mHeaderView != null) {
            // Moving the header to the end of the child order makes it draw above the content.
            mHeaderView.bringToFront();
        }
    }

    // ---------------------------------------------------------------- setup

    public void setHeaderView(View header) {
        // An older header is removed only when a different non-null header replaces it. Passing
        // the same view keeps it in place.
        if (mHeaderView != null && header != null && mHeaderView != header) {
            removeView(mHeaderView);
        }
        if (header.getLayoutParams() == null) {
            // A header without layout params gets full-width, wrap-height margin params, which
            // onMeasure and onLayout cast to MarginLayoutParams.
            header.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mHeaderView = header;
        if (header.getParent() != this) {
            addView(header);
        }
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        // Null and already registered handlers are ignored, so each handler is called once per
        // event.
        if (handler != null && !mPtrUIHandlers.contains(handler)) {
            mPtrUIHandlers.add(handler);
        }
    }

    public void setDurationToClose(int duration) {
        mDurationToClose = duration;
    }

    public void setDurationToCloseHeader(int duration) {
        mDurationToCloseHeader = duration;
    }

    public void setKeepHeaderWhenRefresh(boolean keep) {
        mKeepHeaderWhenRefresh = keep;
    }

    public void setResistance(float resistance) {
        mPtrIndicator.setResistance(resistance);
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        mPtrIndicator.setRatioOfHeaderHeightToRefresh(ratio);
    }

    public float getRatioOfHeaderToHeightRefresh() {
        return mPtrIndicator.getRatioOfHeaderToHeightRefresh();
    }

    public void setOffsetToKeepHeaderWhileLoading(int offset) {
        mPtrIndicator.setOffsetToKeepHeaderWhileLoading(offset);
    }

    /**
     * 横向滑动时不触发下拉（如内容里有ViewPager）
     */
    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    /**
     * 头部的起始位置下移offset（内容上方浮着标题栏时，头部从标题栏下面拉出）
     */
    public void setOriginOffset(int offset) {
        mOriginOffset = offset;
        // Relayout is needed because the header's resting top in onLayout includes this offset.
        requestLayout();
    }

    /**
     * 为true时越往下拉阻力越大；null或false时阻力不变
     */
    public void setIsAccelerateResistance(Boolean accelerate) {
        mIsAccelerateResistance = accelerate;
    }

    public boolean isRefreshing() {
        return mStatus == PTR_STATUS_LOADING;
    }

    // ---------------------------------------------------------------- layout

    /**
     * 代码里创建时没有onFinishInflate，内容取第一个不是头部的子View
     */
    private void ensureContent() {
        // The cached content is kept only while it is still a child of this layout. Otherwise the
        // first child that is not the header becomes the content, or null if there is none.
        if (mContent != null && mContent.getParent() == this) {
            return;
        }
        mContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeaderView) {
                mContent = getChildAt(i);
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureContent();
        if (mHeaderView != null) {
            // The header is measured with an unspecified height so it reports its full natural
            // height. That height plus its vertical margins becomes the indicator's header height,
            // which sets the refresh threshold and the keep-open offset.
            measureChildWithMargins(mHeaderView, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            mPtrIndicator.setHeaderHeight(mHeaderView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        if (mContent != null) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = mPtrIndicator.getCurrentPosY();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        if (mHeaderView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int left = paddingLeft + lp.leftMargin;
            // The header sits one header height above the content's top, so at offset 0 it is
            // hidden. Example: header height 150 and offset 0 gives top = paddingTop + topMargin +
            // originOffset - 150. At offset 150 the header's top reaches paddingTop + topMargin +
            // originOffset, and the content is pushed down 150.
            int top = paddingTop + lp.topMargin + mOriginOffset + offset - mPtrIndicator.getHeaderHeight();
            mHeaderView.layout(left, top, left + mHeaderView.getMeasuredWidth(), top + mHeaderView.getMeasuredHeight());
        }
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int left = paddingLeft + lp.leftMargin;
            int top = paddingTop + lp.topMargin + offset;
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only MarginLayoutParams are accepted, and the generate methods convert everything else,
        // so the casts in onMeasure and onLayout cannot fail for children added through the normal
        // paths.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        ensureContent();
        // Without both a header and content, or when disabled, touches pass straight to the
        // children.
        if (!isEnabled() || mContent == null || mHeaderView == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running close or open animation, so the finger takes over
                // at the current position.
                cancelAnimation();
                mDownX = e.getX();
                mDownY = e.getY();
                mLastY = e.getY();
                mPreventForHorizontal = false;
                mHasMoved = false;
                mPtrIndicator.setUnderTouch(true);
                super.dispatchTouchEvent(e);
                // DOWN is still passed to the children, but true is returned so that the following
                // MOVE and UP events reach this method.
                return true;
            case MotionEvent.ACTION_MOVE: {
                // This is the change since the last MOVE, not since DOWN, so each event moves the
                // header by its own step.
                float dy = e.getY() - mLastY;
                mLastY = e.getY();
                float totalX = Math.abs(e.getX() - mDownX);
                // The horizontal lock is decided only before any pull movement in this gesture. It
                // needs horizontal travel beyond the touch slop and greater than the vertical
                // travel. Once set, the rest of the gesture goes to the children.
                if (mDisableWhenHorizontalMove && !mHasMoved && !mPreventForHorizontal
                        && totalX > mTouchSlop && totalX > Math.abs(e.getY() - mDownY)) {
                    mPreventForHorizontal = true;
                }
                if (mPreventForHorizontal) {
                    return super.dispatchTouchEvent(e);
                }
                boolean moveDown = dy > 0;
                boolean canMoveUp = mPtrIndicator.hasLeftStartPosition();
                // With the header hidden, a downward move starts a pull only if a PtrHandler
                // exists and approves it. With no handler, pulling never starts.
                if (moveDown && !canMoveUp
                        && (mPtrHandler == null || !mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView))) {
                    return super.dispatchTouchEvent(e);
                }
                // While the header is out, upward moves also push it back instead of scrolling the
                // content. These moves are consumed and not passed to the children.
                if (moveDown || canMoveUp) {
                    mHasMoved = true;
                    float resistance = mPtrIndicator.getResistance();
                    if (Boolean.TRUE.equals(mIsAccelerateResistance) && mPtrIndicator.getHeaderHeight() > 0) {
                        // Example: resistance 1.7, header 150, position 150 gives 1.7 x (1 +
                        // 150/150) = 3.4. A 34 px finger move then moves the header 10 px instead
                        // of 20.
                        resistance *= 1 + (float) mPtrIndicator.getCurrentPosY() / mPtrIndicator.getHeaderHeight();
                    }
                    movePos(dy / resistance);
                    return true;
                }
                return super.dispatchTouchEvent(e);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPtrIndicator.setUnderTouch(false);
                // If a pull ended exactly at the start position in PREPARE or COMPLETE, the status
                // goes back to INIT here.
                tryToReset();
                if (mPtrIndicator.hasLeftStartPosition()) {
                    onRelease();
                    if (mHasMoved) {
                        // A copy turned into CANCEL is sent to the children after a pull, so the
                        // release is not treated as a tap on the content. The copy is recycled
                        // because it was obtained from the pool.
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    private void movePos(float deltaY) {
        // The step is rounded to whole pixels. Example: dy 0.8 with resistance 1.7 gives 0.47,
        // which rounds to 0, so setPos returns without change.
        setPos(mPtrIndicator.getCurrentPosY() + Math.round(deltaY));
    }

    private void setPos(int to) {
        // Positions below the start are clamped to 0, and an unchanged position returns before any
        // callback.
        to = Math.max(PtrIndicator.POS_START, to);
        int from = mPtrIndicator.getCurrentPosY();
        if (to == from) {
            return;
        }
        mPtrIndicator.setCurrentPos(to);
        // Leaving the start position from INIT is what moves the status to PREPARE and sends
        // onUIRefreshPrepare. This happens once per cycle, since later moves start from a non-zero
        // position or a non-INIT status.
        if (from == PtrIndicator.POS_START && mStatus == PTR_STATUS_INIT) {
            mStatus = PTR_STATUS_PREPARE;
            // Handlers are iterated over a copy, so a handler can register another one during the
            // callback without breaking the loop.
            for (PtrUIHandler handler : new ArrayList<>(mPtrUIHandlers)) {
                handler.onUIRefreshPrepare(this);
            }
        }
        int change = to - from;
        if (mHeaderView != null) {
            // Both views are shifted by the difference instead of being laid out again. onLayout
            // uses the same current position, so a later layout places them identically.
            mHeaderView.offsetTopAndBottom(change);
        }
        if (mContent != null) {
            mContent.offsetTopAndBottom(change);
        }
        invalidate();
        for (PtrUIHandler handler : new ArrayList<>(mPtrUIHandlers)) {
            handler.onUIPositionChange(this, mPtrIndicator.isUnderTouch(), mStatus, mPtrIndicator);
        }
        // Reaching the start position after release, for example at the end of a close animation,
        // is where PREPARE or COMPLETE resets to INIT.
        if (mPtrIndicator.isInStartPosition() && !mPtrIndicator.isUnderTouch()) {
            tryToReset();
        }
    }

    private void onRelease() {
        // A refresh starts only from PREPARE with the pull at or beyond the threshold. Example:
        // header 150 and ratio 1.2 need 180 px. A release during LOADING skips this and just
        // settles the header back to the keep-open offset.
        if (mStatus == PTR_STATUS_PREPARE && mPtrIndicator.isOverOffsetToRefresh()) {
            performRefresh();
        }
        if (mStatus == PTR_STATUS_LOADING && mKeepHeaderWhenRefresh) {
            animateTo(mPtrIndicator.getOffsetToKeepHeaderWhileLoading(), mDurationToClose);
        } else {
            // After refreshComplete, the header closes over the longer close-header duration (1000
            // ms by default). A short pull closes over the shorter duration (200 ms by default).
            animateTo(PtrIndicator.POS_START, mStatus == PTR_STATUS_COMPLETE ? mDurationToCloseHeader : mDurationToClose);
        }
    }

    private void performRefresh() {
        mStatus = PTR_STATUS_LOADING;
        // UI handlers switch to the refreshing state before the PtrHandler starts its work, so the
        // header shows refreshing before any result can arrive.
        for (PtrUIHandler handler : new ArrayList<>(mPtrUIHandlers)) {
            handler.onUIRefreshBegin(this);
        }
        if (mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    private void tryToReset() {
        // LOADING is never reset here, even at the start position. The status leaves LOADING only
        // through refreshComplete().
        if ((mStatus == PTR_STATUS_COMPLETE || mStatus == PTR_STATUS_PREPARE) && mPtrIndicator.isInStartPosition()) {
            mStatus = PTR_STATUS_INIT;
            for (PtrUIHandler handler : new ArrayList<>(mPtrUIHandlers)) {
                handler.onUIReset(this);
            }
        }
    }

    // ---------------------------------------------------------------- refresh control

    /**
     * 刷新完成：通知头部，并收起头部
     */
    public final void refreshComplete() {
        // Calls outside LOADING are ignored, so repeated calls are harmless.
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : new ArrayList<>(mPtrUIHandlers)) {
            handler.onUIRefreshComplete(this);
        }
        // While a finger is down, the header stays where it is. The close then happens on release,
        // through onRelease in COMPLETE, over the close-header duration.
        if (!mPtrIndicator.isUnderTouch()) {
            if (mPtrIndicator.isInStartPosition()) {
                tryToReset();
            } else {
                animateTo(PtrIndicator.POS_START, mDurationToCloseHeader);
            }
        }
    }

    public void autoRefresh() {
        autoRefresh(true);
    }

    /**
     * 不经下拉直接开始刷新，头部滑出到刷新位置
     *
     * @param atOnce true 立即开始刷新；false 头部滑出后再开始
     */
    public void autoRefresh(final boolean atOnce) {
        // Works only from INIT, so it cannot interrupt a pull, a running refresh or a closing
        // header.
        if (mStatus != PTR_STATUS_INIT) {
            return;
        }
        mStatus = PTR_STATUS_PREPARE;
        for (PtrUIHandler handler : new ArrayList<>(mPtrUIHandlers)) {
            handler.onUIRefreshPrepare(this);
        }
        if (atOnce) {
            performRefresh();
        }
        // The slide runs in a posted task, after this call returns, and uses the header height the
        // indicator holds at that time.
        post(new Runnable() {
            @Override
            public void run() {
                // The header slides out when it is kept during loading, or when the refresh waits
                // for the slide. Only an immediate refresh without keeping the header targets the
                // start, which normally leaves it where it is.
                int target = mKeepHeaderWhenRefresh || !atOnce ? mPtrIndicator.getOffsetToKeepHeaderWhileLoading() : PtrIndicator.POS_START;
                animateTo(target, mDurationToClose);
                if (!atOnce && mAnimator != null) {
                    // This listener is added after the one from animateTo, so the final setPos has
                    // run before the refresh starts. A touch cancels the animator and removes this
                    // listener, so the refresh then depends on the release instead.
                    mAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (mStatus == PTR_STATUS_PREPARE) {
                                performRefresh();
                                if (!mKeepHeaderWhenRefresh) {
                                    animateTo(PtrIndicator.POS_START, mDurationToClose);
                                }
                            }
                        }
                    });
                } else if (!atOnce && mStatus == PTR_STATUS_PREPARE) {
                    performRefresh();
                }
            }
        });
    }

    private void animateTo(final int to, int duration) {
        // Listeners are removed before cancelling, so the old end callback cannot jump the views
        // to its target.
        cancelAnimation();
        int from = mPtrIndicator.getCurrentPosY();
        if (from == to) {
            if (to == PtrIndicator.POS_START) {
                tryToReset();
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(from, to);
        // Negative durations are clamped to 0 for the animator.
        mAnimator.setDuration(Math.max(0, duration));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setPos((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The target is set again at the end because the update callbacks are not
                // guaranteed to land exactly on it.
                setPos(to);
                if (to == PtrIndicator.POS_START) {
                    tryToReset();
                }
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running animation so it does not keep moving the views of a detached layout.
        cancelAnimation();
    }
}

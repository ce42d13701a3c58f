/*
 * Holds the pull state shared by the frame layout and its UI handlers: the current and previous
 * position, the header height, the resistance and the thresholds derived from them.
 */
package com.sollevia.view.pulltorefresh.indicator;

/**
 * 记录下拉位置：当前下拉距离、头部高度和触发刷新的距离
 */
public class PtrIndicator {

    public static final int POS_START = 0;

    /**
     * Never negative: setCurrentPos clamps below POS_START.
     */
    private int mCurrentPos = 0;
    private int mLastPos = 0;
    private int mHeaderHeight;
    private float mRatioOfHeaderHeightToRefresh = 1.2f;
    /**
     * Finger movement is divided by this. At 1.7, a 34 px drag moves the header 20 px.
     */
    private float mResistance = 1.7f;
    /**
     * A negative value means no explicit offset was set, and the header height is used instead.
     */
    private int mOffsetToKeepHeaderWhileLoading = -1;
    private boolean mIsUnderTouch = false;

    public void setCurrentPos(int current) {
        // The previous value is saved before clamping, so it holds the last stored position.
        mLastPos = mCurrentPos;
        mCurrentPos = Math.max(POS_START, current);
    }

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public int getLastPosY() {
        return mLastPos;
    }

    public void setHeaderHeight(int height) {
        mHeaderHeight = height;
    }

    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    public float getResistance() {
        return mResistance;
    }

    public void setResistance(float resistance) {
        mResistance = resistance;
    }

    public float getRatioOfHeaderToHeightRefresh() {
        return mRatioOfHeaderHeightToRefresh;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        mRatioOfHeaderHeightToRefresh = ratio;
    }

    public int getOffsetToRefresh() {
        // Truncated to int. Example: header 150 with ratio 1.2 gives 180, and header 101 with
        // ratio 1.2 gives 121.2, which becomes 121.
        return (int) (mHeaderHeight * mRatioOfHeaderHeightToRefresh);
    }

    public int getOffsetToKeepHeaderWhileLoading() {
        // Example: with no offset set and a header of 150, the header is kept open at 150 px.
        return mOffsetToKeepHeaderWhileLoading >= 0 ? mOffsetToKeepHeaderWhileLoading : mHeaderHeight;
    }

    public void setOffsetToKeepHeaderWhileLoading(int offset) {
        mOffsetToKeepHeaderWhileLoading = offset;
    }

    public boolean isOverOffsetToRefresh() {
        return mCurrentPos >= getOffsetToRefresh();
    }

    public boolean isInStartPosition() {
        return mCurrentPos == POS_START;
    }

    public boolean hasLeftStartPosition() {
        return mCurrentPos > POS_START;
    }

    public boolean isUnderTouch() {
        return mIsUnderTouch;
    }

    public void setUnderTouch(boolean underTouch) {
        mIsUnderTouch = underTouch;
    }

    /**
     * @return 当前下拉距离占头部高度的比例
     */
    public float getCurrentPercent() {
        // Returns 0 when the header is unmeasured. Otherwise, a position of 75 with a header of
        // 100 gives 0.5.
        return mHeaderHeight == 0 ? 0 : mCurrentPos * 1f / mHeaderHeight;
    }
}

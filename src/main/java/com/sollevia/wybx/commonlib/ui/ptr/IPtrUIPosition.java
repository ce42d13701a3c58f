package com.sollevia.wybx.commonlib.ui.ptr;

/**
 * Here contains a bunch interface which will be called when some important node point changed
 */
public interface IPtrUIPosition {
    /**
     * Implementers receive every position change through these three calls, and none of them has a
     * default body.
     */
    void onUIPositionStatusChanged(boolean isUnderTouch);

    void onUIPositionYChange(int mOffsetToRefresh);

    void onUIPositionChange(float percent);
}

/*
 * Callback that CountView invokes when its count-up animation ends.
 */
package com.sollevia.wybx.commonlib.ui.countview;

public interface OnAnimationStopListener {
    public void onStop();
}

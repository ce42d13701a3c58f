/*
 * Self-rescheduling bell task: while the fragment's bell status asks for shaking, each run plays
 * shakeAnimation on ivBell and posts the fragment's shakeTask on shakeHandler again after
 * shakeDelayMs. Once shaking is no longer needed, it removes the pending shakeTask callbacks and
 * the loop stops.
 */
package com.sollevia.wybx.fragment.ui;

import android.util.Log;

class DisplayFragmentV13$20 implements Runnable {
    final DisplayFragmentV13 fragment;
    
    DisplayFragmentV13$20(final DisplayFragmentV13 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // If bellStatus or ivBell is null, the exception is thrown before postDelayed, so it is
        // printed and nothing is rescheduled.
        try {
            // keeps shaking the bell while the status asks for it
            if (fragment.bellStatus.getNeedShake()) {
                fragment.ivBell.startAnimation(fragment.shakeAnimation);
                Log.e(DisplayFragmentV13.logTag, "is shaking");
                fragment.shakeHandler.postDelayed(fragment.shakeTask, DisplayFragmentV13.shakeDelayMs);
                return;
            }
            fragment.shakeHandler.removeCallbacks(fragment.shakeTask);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }
}

/*
 * Countdown ticker: each run subtracts tickIntervalMs from the fragment's countdownMs, shows the
 * new value through updateCountdown and posts countdownTask on mainHandler again. When the value
 * drops below zero it is clamped to 0, shown once more, and the task is removed.
 */
package com.sollevia.wybx.fragment.ui;

class DisplayFragmentV13$3 implements Runnable {
    final DisplayFragmentV13 fragment;
    
    DisplayFragmentV13$3(final DisplayFragmentV13 fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void run() {
        // counts down one tick and reschedules until zero is reached
        fragment.countdownMs = fragment.countdownMs - DisplayFragmentV13.tickIntervalMs;
        // Example with a 1000 ms tick: 2500 shows 1500, then 500, then -500 is clamped to 0. An
        // exact 0 passes this check, so 0 is shown twice.
        if (fragment.countdownMs >= 0L) {
            fragment.updateCountdown();
            fragment.mainHandler.postDelayed(fragment.countdownTask, DisplayFragmentV13.tickIntervalMs);
            return;
        }
        fragment.countdownMs = 0L;
        fragment.updateCountdown();
        fragment.mainHandler.removeCallbacks(fragment.countdownTask);
    }
}

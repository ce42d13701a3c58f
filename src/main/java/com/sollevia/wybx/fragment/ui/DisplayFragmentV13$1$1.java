/*
 * Runs the fragment's seven request methods one after another once the refresh delay posted on
 * ptrDisplay expires; because View.postDelayed queued it, it runs on the UI thread.
 */
package com.sollevia.wybx.fragment.ui;

class DisplayFragmentV13$1$1 implements Runnable {
    final DisplayFragmentV13$1 handler;

    DisplayFragmentV13$1$1(DisplayFragmentV13$1 handler) {
        this.handler = handler;
    }

    public void run() {
        this.handler.fragment.requestBellStatus();
        this.handler.fragment.requestMarquee();
        this.handler.fragment.requestBanners();
        this.handler.fragment.requestProducts();
        this.handler.fragment.requestProductPro();
        this.handler.fragment.requestSubBanner();
        this.handler.fragment.requestDescList();
    }
}

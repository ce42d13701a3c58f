/*
 * Declares the single injection entry point for the circle fragment.
 */
package com.sollevia.bigcontent.peerhelp.circle;

public interface PeerHelpCircleComponent {
    void inject(PeerHelpCircleFragment circleFragment);
}

/*
 * Component contract that injects dependencies into a CircleFragment instance.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

public interface CircleComponent {
    void inject(CircleFragment circleFragment);
}

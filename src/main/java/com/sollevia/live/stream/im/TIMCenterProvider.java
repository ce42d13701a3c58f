/*
 * Exposes one method through which an implementer supplies its TIMMessageCenter.
 */
package com.sollevia.live.stream.im;

public interface TIMCenterProvider {
    TIMMessageCenter provideTIMCenter();
}

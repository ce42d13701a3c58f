/*
 * Declares the single injection entry for an HdLivingRoomFragment's dependencies.
 */
package com.sollevia.live.hd.di;

import com.sollevia.live.hd.fragment.HdLivingRoomFragment;

public interface HdLivingRoomComponent {
    void inject(HdLivingRoomFragment hdLivingRoomFragment);
}

/*
 * Declares the one entry point that injects a MvpFriendCircleHelperFragment's dependencies into
 * it.
 */
package com.sollevia.sign.friendcirclehelper.injection;

import com.sollevia.sign.friendcirclehelper.fragment.MvpFriendCircleHelperFragment;

public interface FriendCircleHelperInjector {

    void inject(MvpFriendCircleHelperFragment mvpFriendCircleHelperFragment);
}

/*
 * Supplies the animators that an adapter runs on an item view when it first comes into view.
 */
package com.sollevia.wybx.commonlib.ui.commonrecycler.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    public Animator[] getAnimators(View view);
}

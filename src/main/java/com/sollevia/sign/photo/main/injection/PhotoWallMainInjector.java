/*
 * Declares the one method that fills a PhotoWallMainFragment's injected members.
 */
package com.sollevia.sign.photo.main.injection;

import com.sollevia.sign.photo.main.fragment.PhotoWallMainFragment;

public interface PhotoWallMainInjector {
    void inject(PhotoWallMainFragment fragment);
}

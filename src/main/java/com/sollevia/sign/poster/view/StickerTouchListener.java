/*
 * Callbacks for a single tap-up carrying an edge flag, and for inner and outer downs.
 */
package com.sollevia.sign.poster.view;

public interface StickerTouchListener {

    void onSingleTapUp(boolean edge);

    void onOuterDown();

    void onInnerDown();
}

/*
 * Contract for showing and hiding audio, with no implementation attached.
 */
package com.sollevia.module.arouter.provider;

/**音频控制*/
public interface AudioControl {
    void showAudio();

    void hideAudio();
}

/*
 * Mutable holder pairing a BXPosterStickerTextSample with a changeDefaultText flag. The sample
 * stays null and the flag false until their setters are called.
 */
package com.sollevia.sign.poster.model;

import com.sollevia.bxs.model.poster.BXPosterStickerTextSample;

public class StickerTextConfig {

    private BXPosterStickerTextSample sample;

    private boolean changeDefaultText;

    public BXPosterStickerTextSample getBxPosterStickerTextSample() {
        return sample;
    }

    public boolean isChangeDefaultText() {
        return changeDefaultText;
    }

    public void setBxPosterStickerTextSample(BXPosterStickerTextSample sample) {
        this.sample = sample;
    }

    public void setChangeDefaultText(boolean changeDefaultText) {
        this.changeDefaultText = changeDefaultText;
    }
}

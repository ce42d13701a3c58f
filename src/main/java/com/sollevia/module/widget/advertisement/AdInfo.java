/*
 * Ad content parsed from the "ad_data" JSON given to BxsPictureFrameActivity: id, image URL, jump
 * URL, hit type for stats, local image resource and image ratio.
 */
package com.sollevia.module.widget.advertisement;

public class AdInfo {
    private String adId;
    private String adImageUrl;
    private String adJumpUrl;
    private String adHitType;
    /**
     * Loaded as the image only when adImageUrl is empty.
     */
    private int adLocalResId;
    /**
     * Width divided by height; only a positive value resizes the image view, e.g. 1.5 on an 810 px
     * width gives 540 px.
     */
    private float adImageRatio;

    public String getAdHitType() {
        return adHitType;
    }

    public String getAdId() {
        return adId;
    }

    public float getAdImageRatio() {
        return adImageRatio;
    }

    public String getAdImageUrl() {
        return adImageUrl;
    }

    public String getAdJumpUrl() {
        return adJumpUrl;
    }

    public int getAdLocalResId() {
        return adLocalResId;
    }

    public void setAdHitType(String adHitType) {
        this.adHitType = adHitType;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdImageRatio(float adImageRatio) {
        this.adImageRatio = adImageRatio;
    }

    public void setAdImageUrl(String adImageUrl) {
        this.adImageUrl = adImageUrl;
    }

    public void setAdJumpUrl(String adJumpUrl) {
        this.adJumpUrl = adJumpUrl;
    }

    public void setAdLocalResId(int adLocalResId) {
        this.adLocalResId = adLocalResId;
    }

}

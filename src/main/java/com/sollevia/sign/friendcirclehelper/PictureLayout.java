/*
 * Holds a picture's URL and pixel width and height, and derives from them the height at which to
 * show it. Callers set the source size through the constructor or the setters. They then call
 * check with the available width and a height cap, and read the result from
 * getImageDisplayHeightInPx.
 */
package com.sollevia.sign.friendcirclehelper;

public class PictureLayout{
    private String pictureUrl;
    private int    pictureWidth;
    private int    pictureHeight;
    /**
     * Stays 0 until check or its setter runs.
     */
    private int mImageDisplayHeightInPx;

    public PictureLayout() {
    }

    public PictureLayout(String pictureUrl, int pictureWidth, int pictureHeight) {
        this.pictureUrl = pictureUrl;
        this.pictureWidth = pictureWidth;
        this.pictureHeight = pictureHeight;
    }

    /**
     * Scales the height to keep the aspect ratio at a width of screenSize, using integer math that
     * truncates, then caps it at maxDisplayHeight. For example, an 800x600 picture with screenSize
     * 1080 gives 1080*600/800 = 810, which becomes 600 when the cap is 600. Returns this so calls
     * can be chained.
     */
    public PictureLayout check(int screenSize, int maxDisplayHeight){
        if(pictureWidth > 0 && pictureHeight > 0) {
            int displayHeight = screenSize * pictureHeight / pictureWidth;
            mImageDisplayHeightInPx = displayHeight > maxDisplayHeight ? maxDisplayHeight : displayHeight;
        }else {
            // A zero or negative size gives no ratio, so the full cap is used instead of dividing
            // by it.
            mImageDisplayHeightInPx = maxDisplayHeight;
        }
        return this;
    }

    public int getCompositePictureHeight() {
        return pictureHeight;
    }

    public String getCompositePictureUrl() {
        return pictureUrl;
    }

    public int getCompositePictureWidth() {
        return pictureWidth;
    }

    public int getImageDisplayHeightInPx() {
        return mImageDisplayHeightInPx;
    }

    public void setCompositePictureHeight(int compositePictureHeight) {
        this.pictureHeight = compositePictureHeight;
    }

    public void setCompositePictureUrl(String compositePictureUrl) {
        this.pictureUrl = compositePictureUrl;
    }

    public void setCompositePictureWidth(int compositePictureWidth) {
        this.pictureWidth = compositePictureWidth;
    }

    public void setImageDisplayHeightInPx(int imageDisplayHeightInPx) {
        this.mImageDisplayHeightInPx = imageDisplayHeightInPx;
    }
}

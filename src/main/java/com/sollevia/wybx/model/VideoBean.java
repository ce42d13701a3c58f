/*
 * Wraps a video together with an isDown flag, a size string, and a position index that the
 * constructor does not set.
 */
package com.sollevia.wybx.model;

import com.sollevia.bxs.model.learning.BXLVideo;

public class VideoBean {

    private BXLVideo video;
    private boolean isDown;
    private String size;
    /**
     * Stays -1 until setIndex is called, so -1 means no index has been assigned yet.
     */
    private int index = -1;

    public VideoBean(BXLVideo video, boolean isDown, String size) {
        this.video = video;
        this.isDown = isDown;
        this.size = size;
    }

    public int getIndex() {
        return index;
    }

    public String getSize() {
        return size;
    }

    public BXLVideo getVideo() {
        return video;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setVideo(BXLVideo video) {
        this.video = video;
    }
}

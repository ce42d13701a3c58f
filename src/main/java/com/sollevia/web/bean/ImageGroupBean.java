/*
 * Groups a title with a list of CaptionLinkBean images. The list is stored and returned by
 * reference and is null if it was never set.
 */
package com.sollevia.web.bean;

import java.util.List;

public class ImageGroupBean {
    private String title;
    private List<CaptionLinkBean> images;

    public List<CaptionLinkBean> getImages() {
        return images;
    }

    public void setImages(List<CaptionLinkBean> images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Carries one image as an int type plus two strings, an image URL and image data; the fields are
 * unvalidated, and the type stays zero until set.
 */
package com.sollevia.web.bean;

public class ImageBean {
    private int type;
    private String imgUrl;
    private String imageData;

    public String getImageData() {
        return imageData;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}

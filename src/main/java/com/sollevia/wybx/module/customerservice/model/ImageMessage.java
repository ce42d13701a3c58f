/*
 * Image payload of a chat message, made of a url and a pixel size. ChatPresenter fills the url
 * after upload and serializes the whole object as the message's server data.
 */
package com.sollevia.wybx.module.customerservice.model;

public class ImageMessage {
    private String imgUrl;
    private int width;
    private int height;

    public ImageMessage(){

    }
    /**
     * The width and height come from the local file before upload, so the size is known before any
     * url exists.
     */
    public ImageMessage(String imgUrl, int width, int height) {
        this.imgUrl = imgUrl;
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Joins the fields on one line, e.g. "imgUrl: x_width: 640_height: 480".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("imgUrl: ").append(imgUrl);
        sb.append("_width: ").append(width);
        sb.append("_height: ").append(height);
        return sb.toString();
    }
}

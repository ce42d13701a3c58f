/*
 * An image message: a URL plus an int width and height. It converts to and from JSON through a
 * shared JsonConverter and formats itself as text in toString.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

/**
 * 图片消息数据实体类
 */

public class ImageContent {

    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    /**
     * width : 1100
     * height : 220
     */

    private String imgUrl;
    /**
     * width and height are 0 after the no-argument constructor, until set.
     */
    private int width;
    private int height;

    public ImageContent() {
    }

    /**
     * 图片消息构造函数
     * @param imgUrl 图片链接
     * @param width 宽
     * @param height 高
     */
    public ImageContent(String imgUrl, int width, int height) {
        this.imgUrl = imgUrl;
        this.width = width;
        this.height = height;
    }
    
    /**
     * 将字符串转换为实体
     *
     * @param json 消息体
     * @return 消息实体
     */
    public static ImageContent createFrom(String json) {
        // The result is returned unchanged, so a missing size reads as 0.
        return jsonConverter.fromJson(json, ImageContent.class);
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
     * 将实体转换为字符串
     *
     * @return 消息体
     */
    public String toJsonString() {
        return jsonConverter.toJson(this);
    }

    @Override
    public String toString() {

        // For example, "a.png", 1100 and 220 give "imgUrl: a.png_width: 1100_height: 220". A null
        // imgUrl prints as "null".
        return "imgUrl: " + imgUrl + "_width: " + width + "_height: " + height;
    }
}

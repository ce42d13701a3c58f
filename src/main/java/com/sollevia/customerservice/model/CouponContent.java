/*
 * Carries the display fields of a coupon message, all as strings, and converts them to and from
 * JSON through a JsonConverter shared by every instance.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

/**
 * 卡券消息数据实体类
 */

public class CouponContent {

    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    /**
     * title : 购物专享券
     */
    private String title;
    /**
     * Every field is a String and is null when never set, since no constructor is declared.
     */
    private String url;
    private String tag; // 标签
    /**
     * price is text, not a number, so its formatting is exactly what was sent.
     */
    private String price; // 金额
    private String conditions; // 使用条件
    private String product; // 支持产品
    private String validity; // 有效期


    /**
     * The parsed result is returned unchanged, with no checks on missing fields.
     */
    public static CouponContent createFrom(String json) {
        return jsonConverter.fromJson(json, CouponContent.class);
    }

    /**
     * All seven fields are written through the same shared converter.
     */
    public String toJsonString() {
        return jsonConverter.toJson(this);
    }

    public String getConditions() {
        return conditions;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct() {
        return product;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getValidity() {
        return validity;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}

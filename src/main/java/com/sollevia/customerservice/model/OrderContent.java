/*
 * An order-selection message with an order id, a title, an order link and a list of strings. It
 * converts to and from JSON through a JsonConverter shared by every instance.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

import java.util.List;

/**
 * 选择订单消息数据实体类
 */

public class OrderContent {

    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    /**
     * name : 创意点赞
     * orderId : 413_996188
     * list : aaa,bbb,ccc
     */
    private String orderId;
    private String name; // 选择列表标题
    private String orderUrl; // 订单链接
    /**
     * getList returns this list itself, not a copy. It is null when never set.
     */
    private List<String> list; // 订单list实体

    /**
     * No constructor is declared, so unset fields stay null. The parsed object is returned with no
     * checks.
     */
    public static OrderContent createFrom(String json) {
        return jsonConverter.fromJson(json, OrderContent.class);
    }

    public List<String> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    /**
     * All four fields are written through the shared converter.
     */
    public String toJsonString() {
        return jsonConverter.toJson(this);
    }
}

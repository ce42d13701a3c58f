/*
 * Custom chat message body that converts to and from JSON. createFrom parses a string into an
 * instance, and toJsonString writes the current fields back out. Both go through one static
 * JsonConverter that every instance shares.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

import java.util.List;

/**
 * 自定义消息内容：文字、标题、问题列表及其链接、操作提示
 */
public class MessageContent {

    /**
     * Obtained once when the class initialises and reused for every parse and every serialisation.
     */
    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    private String title;
    private String content;
    private List<String> list;//问题列表
    private List<String> urlList;//与问题按位置对应的链接
    private String actionTips;//操作提示
    /**
     * A boxed Long, so a message without a product can leave it null.
     */
    private Long productId;

    public MessageContent() {
    }

    public static MessageContent createFrom(String json) {
        return jsonConverter.fromJson(json, MessageContent.class);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public String getActionTips() {
        return actionTips;
    }

    public void setActionTips(String actionTips) {
        this.actionTips = actionTips;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String toJsonString() {
        return jsonConverter.toJson(this);
    }
}

/*
 * A product message with a title, text, a bottom tip, an id and two string lists. It converts to
 * and from JSON through a JsonConverter shared by every instance. No constructor is declared, so
 * the implicit default constructor leaves every field null.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

import java.util.List;

/**
 * 产品消息数据实体类
 */

public class ProductContent {

    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    private String title;
    private String content; // 文本内容
    private String actionTips; // 底部跳转提示文本
    /**
     * This is a boxed Long, so it is null when absent rather than 0.
     */
    private Long productId;
    /**
     * list and urlList are separate fields. Nothing here keeps them the same length or pairs their
     * entries.
     */
    private List<String> list; // 产品问题清单
    private List<String> urlList; // 产品分析链接列表

    /**
     * The result is returned unchanged, with no checks.
     */
    public static ProductContent createFrom(String json) {
        return jsonConverter.fromJson(json, ProductContent.class);
    }

    public String toJsonString() {
        return jsonConverter.toJson(this);
    }

    public String getActionTips() {
        return actionTips;
    }

    public String getContent() {
        return content;
    }

    public List<String> getList() {
        return list;
    }

    public Long getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setActionTips(String actionTips) {
        this.actionTips = actionTips;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}

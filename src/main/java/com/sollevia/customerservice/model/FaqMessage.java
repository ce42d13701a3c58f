/*
 * Holds a heading and a list of FAQ links, converting to and from JSON through a JsonConverter
 * shared by every instance. The empty constructor leaves both fields null, and the other
 * constructor stores what it is given.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

import java.util.List;

/**
 * 问答列表数据实体类
 */

public class FaqMessage {
    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    /**
     * topTitle : 您可以点击下列链接
     */

    private String topTitle;
    /**
     * The list is stored and returned by reference, not copied, so changes made through
     * getLinkList or to the list passed in affect this message.
     */
    private List<FaqQuestion> linkList;

    public FaqMessage() {
    }

    public FaqMessage(String topTitle, List<FaqQuestion> linkList) {
        this.topTitle = topTitle;
        this.linkList = linkList;
    }

    /**
     * The nested FaqQuestion entries are built by the same converter call.
     */
    public static FaqMessage createFrom(String json) {
        return jsonConverter.fromJson(json, FaqMessage.class);
    }

    public List<FaqQuestion> getLinkList() {
        return linkList;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setLinkList(List<FaqQuestion> linkList) {
        this.linkList = linkList;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String toJsonString() {
        return jsonConverter.toJson(this);
    }
}

/*
 * One FAQ entry, a title and a link, convertible to and from JSON through a JsonConverter shared
 * by every instance.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

/**
 * 问答链接列表数据实体类
 */
public class FaqQuestion {

    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    /**
     * title : 我的保单在哪里看？
     */

    private String title;
    private String url;

    public FaqQuestion() {
    }

    public FaqQuestion(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * The result is returned unchanged, with no checks.
     */
    public static FaqQuestion createFrom(String json) {
        return jsonConverter.fromJson(json, FaqQuestion.class);
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String toJsonString() {
        return jsonConverter.toJson(this);
    }

    @Override
    public String toString() {

        // For example, title "A" and url "B" give "title: A_url: B". A null field prints as "null"
        // through string concatenation.
        return "title: " + title + "_url: " + url;
    }
}

/*
 * Holds raw strings in list and turns each into a ChatRuleConfig on demand. getParseList rebuilds
 * parseList from list on every call. That replaces whatever was stored through the constructor or
 * setParseList, so list is the only source that lasts.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 核保单独处理解析
 */

public class UnderwritingForm {
    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    private List<String> list;
    private List<ChatRuleConfig> parseList;

    public UnderwritingForm() {
    }

    public UnderwritingForm(List<ChatRuleConfig> parseList) {
        this.parseList = parseList;
    }

    public static UnderwritingForm createFrom(String json) {
        return jsonConverter.fromJson(json, UnderwritingForm.class);
    }

    public List<String> getList() {
        return list;
    }

    public List<ChatRuleConfig> getParseList() {
        // Each call builds a new list. For example, 3 strings give 3 entries, and a null or empty
        // list gives an empty list, never null.
        parseList = new ArrayList<>();
        if(list == null || list.isEmpty())
            return parseList;

        for(String question: list){
            // Each string is parsed on its own by ChatRuleConfig.createFrom, in list order.
            parseList.add(ChatRuleConfig.createFrom(question));
        }
        return parseList;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Anything stored here is overwritten by the next getParseList call.
     */
    public void setParseList(List<ChatRuleConfig> parseList) {
        this.parseList = parseList;
    }

    public String toJsonString() {
        return jsonConverter.toJson(this);
    }
}

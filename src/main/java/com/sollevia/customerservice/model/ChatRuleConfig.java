/*
 * Holds the chat flow rule strings: a common rule, three named rules and the rule URLs. createFrom
 * parses the object from JSON and toJsonString writes it back, both through the one shared
 * JsonConverter. The rule URLs are stored in the field ruleUrls but exposed through getRule_urls
 * and setRule_urls. Which JSON key is used is up to the converter.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

/**
 * 聊天流程配置
 */

public class ChatRuleConfig {

    private String common;//通用规则
    private String sx;
    private String zj;
    private String yl;
    private String ruleUrls;

    public static ChatRuleConfig createFrom(String msg){
        return jsonConverter.fromJson(msg,ChatRuleConfig.class);
    }

    public String getCommon() {
        return common;
    }

    public String getRule_urls() {
        return ruleUrls;
    }

    public String getSx() {
        return sx;
    }

    public String getYl() {
        return yl;
    }

    public String getZj() {
        return zj;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    public void setRule_urls(String rule_urls) {
        this.ruleUrls = rule_urls;
    }

    public void setSx(String sx) {
        this.sx = sx;
    }

    public void setYl(String yl) {
        this.yl = yl;
    }

    public void setZj(String zj) {
        this.zj = zj;
    }

    /**
     * Although it is declared after the methods, this static is set when the class initializes,
     * before any createFrom or toJsonString call can run.
     */
    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    public ChatRuleConfig() {
    }

    public ChatRuleConfig(String common, String sx, String zj, String yl, String rule_urls) {
        this.common = common;
        this.sx = sx;
        this.zj = zj;
        this.yl = yl;
        this.ruleUrls = rule_urls;
    }

    public String toJsonString(){
        return jsonConverter.toJson(this);
    }

    @Override
    public String toString() {
        // Produces text such as "common: a_sx: b_zj: null_yl: c_rule_urls: d". Null fields print
        // as "null".
        return "common: "+common+"_sx: "+sx+"_zj: "+zj+"_yl: "+yl+"_rule_urls: "+ruleUrls;
    }
}

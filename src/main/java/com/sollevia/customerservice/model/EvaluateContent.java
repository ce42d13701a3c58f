/*
 * Holds a rating message: a title, tags, free text, a level, and several status numbers and flags,
 * serialized through a shared JsonConverter. The no-argument constructor delegates with zeros. A
 * new instance therefore starts with every int at 0, every boolean false, and title, tags, text
 * and imRelationId null.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

import java.util.List;

/**
 * 评价消息数据实体类
 */
public class EvaluateContent {

    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    private String title;
    /**
     * The getter returns this list itself, so a caller that changes it changes this object. It is
     * null until set.
     */
    private List<String> evaluateTags; // 评价标签列表
    private String evaluateContent; // 评价文本内容
    /**
     * This is a boxed Long, so it can remain null, unlike the int fields.
     */
    private Long imRelationId; // 渠道id
    private int result;
    private int state;
    private int evaluateLevel; // 评价等级
    /**
     * sendResult and submitResult are independent flags. Their getters use the get prefix, not is.
     */
    private boolean sendResult;
    private int type; // 显示布局
    private boolean newVersion; // 是否为新版本
    private boolean submitResult; // 保存提交结果

    public EvaluateContent() {
        // result and state are both set explicitly to 0 here.
        this(0, 0);
    }

    public EvaluateContent(int result, int state) {
        this.result = result;
        this.state = state;
    }

    /**
     * 将字符串转换为实体
     *
     * @param json 消息体
     * @return 消息实体
     */
    public static EvaluateContent createFrom(String json) {
        return jsonConverter.fromJson(json, EvaluateContent.class);
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public int getEvaluateLevel() {
        return evaluateLevel;
    }

    public List<String> getEvaluateTags() {
        return evaluateTags;
    }

    public Long getImRelationId() {
        return imRelationId;
    }

    public int getResult() {
        return result;
    }

    public boolean getSendResult() {
        return sendResult;
    }

    public int getState() {
        return state;
    }

    public boolean getSubmitResult() {
        return submitResult;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isNewVersion() {
        return newVersion;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public void setEvaluateLevel(int evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public void setEvaluateTags(List<String> evaluateTags) {
        this.evaluateTags = evaluateTags;
    }

    public void setImRelationId(Long imRelationId) {
        this.imRelationId = imRelationId;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSendResult(boolean sendResult) {
        this.sendResult = sendResult;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The parameter isSubmit is stored in submitResult.
     */
    public void setSubmitResult(boolean isSubmit) {
        this.submitResult = isSubmit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 将实体转换为字符串
     *
     * @return 消息体
     */
    public String toJsonString() {
        // Both lists and all flags are written through the shared converter.
        return jsonConverter.toJson(this);
    }
}

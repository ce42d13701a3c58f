/*
 * Row description for the underwriting result list, built only through static factories that each
 * set a numeric type code and the fields that row kind needs; there are no setters. Codes 10 to 13
 * are the head states read by UnderwritingResultHeadItem; the rest are set by the rule title,
 * rule, empty rule, product title, product, tab switch and divider factories. Fields a factory
 * does not set stay at their defaults, null, false or 0, so readers must check the type before
 * trusting a getter.
 */
package com.sollevia.customerservice.underwriting.model;

import com.sollevia.bxs.model.IntelligentAssistant.BXCheckInsuranceRule;
import com.sollevia.bxs.model.IntelligentAssistant.BXCheckInsuranceSuggestion;
import com.sollevia.bxs.model.sales.BXInsureProduct;

import java.util.List;

public class UnderwritingResultItem {
    /**
     * Read by the list items to pick a binding; the value is fixed by the factory that built the
     * item.
     */
    private int itemType;
    private boolean showSwitchIssue;  // 是否显示切换问题
    private String issueName;  // 问题名称

    private List<String> hotList;  // 热门问题列表
    private List<String> relateList;  // 相关问题列表
    private BXCheckInsuranceSuggestion suggestion;  // 风险分析结果
    private UnderwritingTabModel tabModel;  // tab模型
    private BXInsureProduct product;  // 相关产品
    private BXCheckInsuranceRule rule;  // 相关核保规则
    private int relateProductCount;  // 相关产品个数

    /**
     * Code 10: loading head; carries only the issue name and switch flag.
     */
    public static UnderwritingResultItem headerLoading(String issueName, boolean showSwitchIssue) {
        UnderwritingResultItem item = new UnderwritingResultItem();
        item.itemType = 10;
        item.issueName = issueName;
        item.showSwitchIssue = showSwitchIssue;
        return item;
    }

    /**
     * Code 11: suggestion may be null, in which case the head row leaves its content untouched.
     */
    public static UnderwritingResultItem headerHasSuggestion(String issueName, BXCheckInsuranceSuggestion suggestion, boolean showSwitchIssue) {
        UnderwritingResultItem item = new UnderwritingResultItem();
        item.itemType = 11;
        item.issueName = issueName;
        item.suggestion = suggestion;
        item.showSwitchIssue = showSwitchIssue;
        return item;
    }

    /**
     * Code 12: relateList may be null or empty, which hides the related section.
     */
    public static UnderwritingResultItem headerNoSuggestionHR(String issueName, List<String> relateList, boolean showSwitchIssue) {
        UnderwritingResultItem item = new UnderwritingResultItem();
        item.itemType = 12;
        item.issueName = issueName;
        item.relateList = relateList;
        item.showSwitchIssue = showSwitchIssue;
        return item;
    }

    /**
     * Code 13: hotList may be null or empty, which hides the hot tags but still shows the feedback
     * link.
     */
    public static UnderwritingResultItem headerNoSuggestionNR(String issueName, List<String> hotList, boolean showSwitchIssue) {
        UnderwritingResultItem item = new UnderwritingResultItem();
        item.itemType = 13;
        item.issueName = issueName;
        item.hotList = hotList;
        item.showSwitchIssue = showSwitchIssue;
        return item;
    }

    public static UnderwritingResultItem ruleTitle() {
        UnderwritingResultItem item = new UnderwritingResultItem();
        item.itemType = 30;
        return item;
    }

    public static UnderwritingResultItem rule(BXCheckInsuranceRule rule) {
        UnderwritingResultItem item = new UnderwritingResultItem();
        item.itemType = 31;
        item.rule = rule;
        return item;
    }

    public static UnderwritingResultItem ruleEmpty() {
        UnderwritingResultItem item = new UnderwritingResultItem();
        item.itemType = 32;
        return item;
    }

    /**
     * Code 40: the raw count is kept, and capping to "999+" happens in the title row.
     */
    public static UnderwritingResultItem productTitle(int relateProductCount) {
        UnderwritingResultItem item = new UnderwritingResultItem();
        item.itemType = 40;
        item.relateProductCount = relateProductCount;
        return item;
    }

    /**
     * Code 50: issueName travels with the product so the click log can name the question.
     */
    public static UnderwritingResultItem product(String issueName, BXInsureProduct product) {
        UnderwritingResultItem item = new UnderwritingResultItem();
        item.itemType = 50;
        item.issueName = issueName;
        item.product = product;
        return item;
    }

    /**
     * Code 20: the tab model is kept by reference, so a later setChoseIndex on it shows through
     * getTabModel.
     */
    public static UnderwritingResultItem switchTab(UnderwritingTabModel tabItemModel) {
        UnderwritingResultItem item = new UnderwritingResultItem();
        item.itemType = 20;
        item.tabModel = tabItemModel;
        return item;
    }

    public static UnderwritingResultItem divider() {
        UnderwritingResultItem item = new UnderwritingResultItem();
        item.itemType = 60;
        return item;
    }

    public int getItemType() {
        return itemType;
    }

    public String getIssueName() {
        return issueName;
    }

    public List<String> getHotList() {
        return hotList;
    }

    public List<String> getRelateList() {
        return relateList;
    }

    public BXCheckInsuranceSuggestion getSuggestion() {
        return suggestion;
    }

    public UnderwritingTabModel getTabModel() {
        return tabModel;
    }

    public BXInsureProduct getProduct() {
        return product;
    }

    public BXCheckInsuranceRule getRule() {
        return rule;
    }

    public int getRelateProductCount() {
        return relateProductCount;
    }

    public boolean isShowSwitchIssue() {
        return showSwitchIssue;
    }
}

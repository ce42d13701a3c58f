/*
 * Integer codes distinguishing three kinds of insurance check result, shared as interface
 * constants.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

public interface BXIntelligentCheckInsuranceResultTypeConstant {
    //有建议的方案数据
    int HAS_SUGGESTION = 1;

    //无建议，但有相关关键词数据
    int NO_SUGGESTION_HAS_RELATE_WORD = 2;

    //无建议，无相关关键词
    int NO_SUGGESTION_NO_RELATE_WORD = 3;

}

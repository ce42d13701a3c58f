/*
 * Carries a cached category selection from the filter type section and turns it into a search
 * condition.
 */
package com.sollevia.trade.search.view;

import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.trade.search.SearchConditionState;

public class TypeFilter {
    String defaultFirstTabName;
    BXEarnMoneyNavigationTab firstTab;
    BXInsureProductSubClassification secondTab;

    /**
     * Builds a new SearchConditionState on every call from the three fields, any of which may be
     * null when nothing was selected.
     */
    public SearchConditionState getCondition() {
        SearchConditionState condition = new SearchConditionState();
        condition.setFirstTab(firstTab);
        condition.setSecondTab(secondTab);
        condition.setDefaultFirstTabName(defaultFirstTabName);
        return condition;
    }

}

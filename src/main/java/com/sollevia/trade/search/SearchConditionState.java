/*
 * Holds the age filter and the two-level tab filters of a product search, and decides whether they
 * still equal the starting state.
 */
package com.sollevia.trade.search;

import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;

import java.util.Objects;

public class SearchConditionState {
    private BXInsureProductAge age;
    private BXEarnMoneyNavigationTab firstTab;
    private BXInsureProductSubClassification secondTab;

    /**
     * Name of the first tab that still counts as default; the comparison is by name, not by
     * identity.
     */
    private String defaultFirstTabName;

    /**
     * Default means no age, plus either no tabs at all or a first tab named like
     * defaultFirstTabName with no second tab; Objects.equals lets both names be null.
     */
    public boolean isDefault() {
        return this.age == null && matchesDefaultTab();
    }

    private boolean matchesDefaultTab() {
        return  (this.firstTab == null && this.secondTab == null) ||
                (this.firstTab != null &&
                        Objects.equals(this.defaultFirstTabName, this.firstTab.getName()) &&
                        this.secondTab == null);
    }

    public void setDefaultFirstTabName(String defaultName) {
        this.defaultFirstTabName = defaultName;
    }

    public void setFirstTab(BXEarnMoneyNavigationTab firstTab) {
        this.firstTab = firstTab;
    }

    public void setSecondTab(BXInsureProductSubClassification secondTab) {
        this.secondTab = secondTab;
    }

    /**
     * Copies the tab choice and the default name from another state but keeps this state's age.
     */
    public void setType(SearchConditionState state) {
        if (state == null) {
            return;
        }

        this.setFirstTab(state.firstTab);
        this.setSecondTab(state.secondTab);
        this.setDefaultFirstTabName(state.defaultFirstTabName);
    }

    BXInsureProductAge getAge() {
        return age;
    }

    void setAge(BXInsureProductAge age) {
        this.age = age;
    }

    BXEarnMoneyNavigationTab getFirstTab() {
        return firstTab;
    }

    BXInsureProductSubClassification getSecondTab() {
        return secondTab;
    }
}

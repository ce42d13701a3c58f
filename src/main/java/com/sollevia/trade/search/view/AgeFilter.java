/*
 * Holds an age filter's product condition, optional birthday and custom age; resetCustomAge
 * restores age 18 and clears the birthday.
 */
package com.sollevia.trade.search.view;

import com.sollevia.bxs.model.sales.BXInsureProductAge;

import java.util.Calendar;

public class AgeFilter {
    BXInsureProductAge condition;
    Calendar birthday;
    int customAge = 18;

    public BXInsureProductAge getCondition() {
        return condition;
    }

    public void resetCustomAge() {
        customAge = 18;
        birthday = null;
    }

}

/*
 * Contract for each completion step: write or clear its value on the user and report whether the
 * step can be skipped.
 */
package com.sollevia.login.complete;

import com.sollevia.bxs.model.planbook.BXSalesUser;

public interface CompleteStep {

    CompletePageEnum setProperties(BXSalesUser salesUser);

    void clearProperties(BXSalesUser salesUser);

    /**
     * Steps that don't override this cannot be skipped.
     */
    default boolean canSkip() {
        return false;
    }
}

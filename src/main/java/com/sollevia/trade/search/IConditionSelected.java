/*
 * Callback for a changed search condition, with a shared no-op enum singleton that callers can use
 * when no listener is set.
 */
package com.sollevia.trade.search;

public interface IConditionSelected {

    void conditionSelected(int action);

    /**
     * @see TombImpl#INSTANCE
     */
    static IConditionSelected getTombImpl() {
        return TombImpl.INSTANCE;
    }

    enum TombImpl implements IConditionSelected {

        INSTANCE;

        /**
         * @param action 2切换公司
         */
        @Override
        public void conditionSelected(int action) {
            // nothing to do.
        }

    }
}

package com.sollevia.module.floatview;

/**
 * Float window modes and their business checks.
 */
public interface IFloatMode {

    /**
     * The business check run before the float view is shown; true lets it show.
     */
    interface IPermissionChecked {
        boolean action();

        /**
         * The check used when none is set: it always lets the float view show.
         */
        static IPermissionChecked getTombImpl() {
            return () -> true;
        }
    }

    /**
     * Shrinks the page into the float window once the business check lets it; the check then
     * runs the page's own action.
     */
    void tryFloatMode(IPermissionChecked checked);

    /**
     * The mode used when a page has none: no float window, the business action just runs.
     */
    static IFloatMode getTombImpl() {
        return IPermissionChecked::action;
    }
}

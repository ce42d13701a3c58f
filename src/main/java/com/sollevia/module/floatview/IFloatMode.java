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
}

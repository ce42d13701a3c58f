/*
 * Single no-argument callback, companyChanged, with no return value or parameters.
 */
package com.sollevia.module.callback;

/**
 *  公司变更的listener
 */

public interface CompanyChangedListener {

    void companyChanged();
}

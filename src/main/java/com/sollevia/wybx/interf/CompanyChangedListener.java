/*
 * Callback with no arguments, fired when a selected company changes.
 */
package com.sollevia.wybx.interf;

public interface CompanyChangedListener {

    void companyChanged();
}

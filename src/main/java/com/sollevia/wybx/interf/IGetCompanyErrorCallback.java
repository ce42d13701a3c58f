/*
 * Callback reporting, as text, a failure to fetch company data.
 */
package com.sollevia.wybx.interf;

public interface IGetCompanyErrorCallback {
    void getCompanyError(String error);
}

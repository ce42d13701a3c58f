/*
 * Receives the error message when loading the company list fails.
 */
package com.sollevia.module.utils.companycontrol.interf;

public interface IGetCompanyErrorCallback {
    void getCompanyError(String msg);
}

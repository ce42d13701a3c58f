/*
 * Pairs a numeric company id with a company name. It is a plain mutable holder in which an unset
 * id reads as 0 and an unset name as null.
 */
package com.sollevia.web.bean;

public class CompanyBean {
    private long companyId;
    private String companyName;

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}

/*
 * Declares per-type access to a BXCompany, per-type adding, removing and clearing of
 * CompanyChangedListener instances, and a deprecated getter for a custom-info string.
 */
package com.sollevia.module.callback;

import com.sollevia.bxs.model.planbook.BXCompany;

/**
 *  当前公司管理类
 */

public interface CompanyManager {

    BXCompany getCurrentCompany(int type);

    void addCompanyChangedListener(int type, CompanyChangedListener companyChangedListener);

    void removeCompanyChangedListener(int type, CompanyChangedListener companyChangedListener);

    void clearCompanyChangedListener(int type);

    /**
     * 获取当前公司自定义信息
     * @return 公司自定义信息
     */
    @Deprecated
    String getCustomInfo();
}

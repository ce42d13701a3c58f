package com.sollevia.wybx.interf;

import com.sollevia.bxs.model.planbook.BXCompany;

/**
 * Every method except getCustomInfo takes the page type, so selection and listeners are kept per
 * page.
 */
public interface Interf4Gift {
    /**
     * 获取当前选中的公司信息
     *
     * @param type 当前所在的页面
     * @return 公司信息
     */
    BXCompany getCurrentCompany(int type);

    /**
     * 注册监听公司id改变
     *
     * @param type     当前所在的页面
     * @param listener previous activity interface implementation
     */
    void addCompanyChangedListener(int type, CompanyChangedListener listener);

    /**
     * 解绑监听公司id改变
     *
     * @param type     当前所在的页面
     * @param listener previous activity interface implementation
     */
    void removeCompanyChangedListener(int type, CompanyChangedListener listener);

    /**
     * 清除监听公司id改变
     *
     * @param type 当前所在的页面
     */
    void clearCompanyChangedListener(int type);
    /**
     * 获取自定义信息
     *
     * @return 自定义信息
     */
    String getCustomInfo();
}

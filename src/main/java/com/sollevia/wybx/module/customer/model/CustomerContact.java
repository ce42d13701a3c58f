/*
 * Adds a selection flag to a client entry; the flag is 0 on creation until setIsSelect changes it.
 */
package com.sollevia.wybx.module.customer.model;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

/**
 * 导入/删除客户列表的一项：客户或手机通讯录联系人，加上是否选中
 */
public class CustomerContact extends BXSalesClient {

    /**
     * 1 选中，0 未选中
     */
    private int isSelect;

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}

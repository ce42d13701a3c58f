/*
 * Adds a client type and an already-on-server flag to BXSalesClient; majorType is boxed, so null
 * means no type was set, while the flag defaults to false.
 */
package com.sollevia.wybx.model;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

public class BXSalesClientExtends extends BXSalesClient {

    /**
     * 客户类型
     */
    private Integer majorType;

    /**
     * 客户是否添加过了
     */
    private boolean isContacterAlreadyInServer;

    public Integer getMajorType() {
        return majorType;
    }

    public boolean isContacterAlreadyInServer() {
        return isContacterAlreadyInServer;
    }

    public void setIsContacterAlreadyInServer(boolean isContacterAlreadyInServer) {
        this.isContacterAlreadyInServer = isContacterAlreadyInServer;
    }

    public void setMajorType(Integer majorType) {
        this.majorType = majorType;
    }
}

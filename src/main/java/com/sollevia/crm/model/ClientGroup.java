/*
 * Pairs a group key with the clients filed under it; CustomerListModel builds these after grouping
 * and sorting.
 */
package com.sollevia.crm.model;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

import java.util.List;

/**
 * 已分组客户列表
 */
public class ClientGroup {

    /**
     * 键值
     */
    private String headKey;
    /**
     * 以该键值分组的客户
     */
    private List<BXSalesClient> sortedClients;

    /**
     * Stores the list reference it is given, so later changes to that list show through
     * getSortedClients.
     */
    public ClientGroup(String headKey, List<BXSalesClient> sortedClients) {
        this.headKey = headKey;
        this.sortedClients = sortedClients;
    }

    public String getHeadKey() {
        return headKey;
    }

    public List<BXSalesClient> getSortedClients() {
        return sortedClients;
    }
}

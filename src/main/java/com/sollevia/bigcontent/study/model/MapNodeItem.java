/*
 * Wraps one insurance map node together with an order number and a checked flag. Callers read and
 * write those two public fields directly, without accessors.
 */
package com.sollevia.bigcontent.study.model;

import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;

public class MapNodeItem {

    public BXInsuranceMapNode getBxInsuranceMapNode() {
        return mapNode;
    }
    public void setBxInsuranceMapNode(BXInsuranceMapNode mapNode) {
        this.mapNode = mapNode;
    }
    private BXInsuranceMapNode mapNode;

    public int order;
    public boolean checked;
}

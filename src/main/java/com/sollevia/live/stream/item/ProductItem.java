/*
 * List row wrapping one insurance product with SelectableItem's selected and anchor flags; the
 * presenter builds each one unselected.
 */
package com.sollevia.live.stream.item;

import com.sollevia.bxs.model.sales.BXInsureProduct;

public class ProductItem extends SelectableItem {
    private BXInsureProduct insureProduct;

    /**
     * Assigns the inherited package-private flags directly.
     */
    public ProductItem(BXInsureProduct insureProduct, boolean selected, boolean anchor) {
        this.insureProduct = insureProduct;
        this.selected = selected;
        this.anchor = anchor;
    }

    public BXInsureProduct getBxInsureProduct() {
        return insureProduct;
    }

    public void setBxInsureProduct(BXInsureProduct insureProduct) {
        this.insureProduct = insureProduct;
    }
}

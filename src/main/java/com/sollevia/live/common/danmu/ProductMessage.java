/*
 * Chat message carrying an insurance product parsed from its JSON content body with fastjson, plus
 * a verify status number set separately.
 */
package com.sollevia.live.common.danmu;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.bxs.model.sales.BXInsureProduct;

@SuppressWarnings("unused")
public class ProductMessage extends ChatMessage implements Cloneable {

    private BXInsureProduct product;
    /**
     * Not filled by parseContent, so it stays 0 unless setVerifyStatus is called.
     */
    private int verifyStatus;

    public BXInsureProduct getProduct() {
        return product;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setProduct(BXInsureProduct product) {
        this.product = product;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return "product: " + (product == null ? "null" : product.toString()) + "\n" + super.toString();
    }

    @Override
    protected void parseContent(String content) {
        // A null body keeps the product already set.
        if (content != null) {
            product = JSONObject.parseObject(content, BXInsureProduct.class);
        }
    }
}

/*
 * Callback taking a product and its list position while a score is awaited.
 */
package com.sollevia.wybx.interf;

import com.sollevia.bxs.model.sales.BXInsureProduct;

/**
 * 等待评分的接口
 */

public interface IWait4Score {
     void wait4Scroe(BXInsureProduct product, int currentPosition);
}

/*
 * Callback receiving a BXInsureProduct together with its integer position.
 */
package com.sollevia.module.callback;

import com.sollevia.bxs.model.sales.BXInsureProduct;

/**
 *  等待打分的接口
 */

public interface ScoreWaiter {

    void wait4Score(BXInsureProduct insureProduct, int position);
}

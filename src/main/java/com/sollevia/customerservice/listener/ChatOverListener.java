/*
 * Single-method callback; implementers receive the Evaluation whose result and state codes
 * Evaluation defines.
 */
package com.sollevia.customerservice.listener;

import com.sollevia.customerservice.model.Evaluation;

/**
 * 会话结束视图的评价回调
 */
public interface ChatOverListener {
    void submitEvaluate(Evaluation evaluation);
}

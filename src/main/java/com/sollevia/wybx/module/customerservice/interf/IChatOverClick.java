/*
 * Callback that passes the user's chosen evaluation on for submission.
 */
package com.sollevia.wybx.module.customerservice.interf;

import com.sollevia.wybx.module.customerservice.model.EvaluateMessage;

/**
 * 评价是否点击的接口
 */
public interface IChatOverClick {
    void submitEvaluate(EvaluateMessage evaluateMessage);
}

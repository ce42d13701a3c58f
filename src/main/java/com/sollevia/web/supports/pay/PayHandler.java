/*
 * One payment channel; each implementation reads orderInfo its own way.
 */
package com.sollevia.web.supports.pay;

import android.content.Context;

/**
 * 处理支付方式
 */

public interface PayHandler {
    void doPay(Context context, String orderInfo);
}

/*
 * Starts the ValbeDor payment activity with the order data and a fixed mode extra of "00".
 */
package com.sollevia.web.supports.pay;

import android.content.Context;
import android.content.Intent;

import com.valbedor.mobilepayment.activity.MainActivity;

public class ValbeDorHandler implements PayHandler {
    @Override
    public void doPay(Context context, String orderInfo) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("orderInfo", orderInfo);
        intent.putExtra("mode", "00");
        // No new-task flag is set, so context should be an Activity.
        context.startActivity(intent);
    }
}

/*
 * Binds to StepService with BIND_AUTO_CREATE, which creates the service when needed. It returns
 * bindService's result, which is false when the bind could not be started.
 */
package com.sollevia.stepkit;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * 绑定计步服务
 */
public class StepServiceHelper {

    public static boolean bindService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, StepService.class);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}

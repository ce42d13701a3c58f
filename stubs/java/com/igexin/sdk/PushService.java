/*
 * Stand-in for the Getui SDK's PushService (Getui is not served by a registry): a service that
 * binds nothing and does no work.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

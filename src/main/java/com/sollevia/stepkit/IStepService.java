/*
 * Binder interface with one query. asInterface returns the local stub when the binder was created
 * in this process. For a binder whose local interface is not found, such as a proxy from another
 * process, it returns null.
 */
package com.sollevia.stepkit;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 计步服务接口：按日期取当天记录到的最大步数
 */
public interface IStepService extends IInterface {

    /**
     * @param timeMillis 当天任意时刻（毫秒）
     * @return 当天步数，没有记录时返回 0
     */
    long getMaxStepByDate(long timeMillis) throws RemoteException;

    /**
     * 服务端 Binder；服务与界面在同一进程，asInterface 取本地实现
     */
    abstract class Stub extends Binder implements IStepService {
        /**
         * attachInterface registers this key and queryLocalInterface looks it up. The two must
         * match for asInterface to find the stub.
         */
        private static final String DESCRIPTOR = "com.sollevia.stepkit.IStepService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IStepService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IStepService ? (IStepService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

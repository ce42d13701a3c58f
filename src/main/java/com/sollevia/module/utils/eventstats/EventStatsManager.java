/*
 * Reports a named user action to the server together with identifying device details. actionTrace
 * reads the Android ID and MAC address directly, then lets DeviceIdHelper supply either an OAID or
 * an IMEI through its callback. That callback packs the ids and the analytics channel into
 * BXStartupArgs with the action and sends them through AppConfigApi. Nothing is returned to the
 * caller and the server's reply is ignored.
 */
package com.sollevia.module.utils.eventstats;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.sollevia.bxs.model.user.BXDeviceInfo;
import com.sollevia.bxs.model.user.BXStartupArgs;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.module.device.DeviceIdHelper;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.UmAnalyticsUtil;
import com.sollevia.util.log.LogUtils;

/**
 * 描述：事件统计的管理类，收集设备信息和事件动作并上报到服务端
 */
public class EventStatsManager {

    private static final String TAG = "EventStatsManager";

    private static EventStatsManager sInstance;

    public static EventStatsManager getInstance() {
        if (sInstance == null) {
            sInstance = new EventStatsManager();
        }
        return sInstance;
    }

    /**
     * 事件动作统计
     *
     * @param eventAction 统计事件动作
     */
    public void actionTrace(final String eventAction) {
        // Exceptions thrown while collecting ids or creating the helper are only printed, so a
        // failed report never reaches the caller.
        try {
            // Read before the helper runs and kept in final locals so the callback lambda can
            // capture them.
            final String androidId = DeviceUtils.getAndroidID();
            final String macAddress = DeviceUtils.getMacAddress();
            LogUtils.d(TAG, "---------eventAction: " + eventAction + " androidId: " + androidId +
                    " macAddress: " + macAddress);
            // Without an application context no request is made and the action is silently
            // dropped.
            Context context = Utils.getApp();
            if (context != null) {
                // The report is built only inside this callback, so it is sent only when the
                // helper delivers an id.
                new DeviceIdHelper(context, (id, isOAID) -> {
                    BXDeviceInfo deviceInfo = new BXDeviceInfo();
                    deviceInfo.setAndroidId(androidId);
                    deviceInfo.setMac(macAddress);
                    // isOAID decides which field gets the id; the other stays unset, so each
                    // report carries an OAID or an IMEI, not both.
                    if (isOAID) {
                        deviceInfo.setOaid(id);
                        LogUtils.d(TAG, "---------OAID: " + id);
                    } else {
                        deviceInfo.setImei(id);
                        LogUtils.d(TAG, "---------IMEI: " + id);
                    }
                    deviceInfo.setChannel(UmAnalyticsUtil.getChannel());

                    BXStartupArgs bxStartupArgs = new BXStartupArgs();
                    bxStartupArgs.setAction(eventAction);
                    bxStartupArgs.setDeviceInfo(deviceInfo);

                    AppConfigApi appConfigApi = new AppConfigApi();
                    // Success carries no data, so the handler is empty; failures fall to
                    // ErrorHandlingSubscriber's own onError.
                    appConfigApi.actionTrace(bxStartupArgs).subscribe(new ErrorHandlingSubscriber<Void>() {
                        @Override
                        public void onSucceed(Void aVoid) {

                        }
                    });
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Starts the statistics module in a fixed order. init requests the log-upload token through
 * LogUploader, and whether that request succeeds or fails, it then requests a device id. The
 * device-id callback builds a PageEventBatch with device, network, channel, version and GPS
 * details, and initializes StatAgent with the upload policy, that batch and the app's OkHttp
 * client. Upload interval and count come from the stored buried-point strategy, with defaults of
 * 60 seconds and 50. Logging stays on unless the strategy turns it off. Exceptions during setup
 * are printed and swallowed.
 */
package com.sollevia.wybx.wystat;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.sollevia.bxs.model.datacollector.BXDataCollectorToken;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.user.BXBuriedPointStrategy;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.device.DeviceIdHelper;
import com.sollevia.module.activity.ApplicationComponent;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.EncryptUtils;
import com.sollevia.module.utils.UmAnalyticsUtil;
import com.sollevia.wybx.utils.location.LocationManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.BxsNetworkUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.stat.config.NetPolicyConfig;
import com.sollevia.wybx.stat.config.StatConfig;
import com.sollevia.wybx.stat.config.UploadPolicyConfig;
import com.sollevia.wybx.stat.core.StatAgent;
import com.sollevia.wybx.stat.debug.StatDebugFlags;
import com.sollevia.wybx.stat.model.PageEventBatch;

import okhttp3.OkHttpClient;

import rx.Subscriber;

public class WyAnalyticsManager {

    /**
     * Created on the first getInstance call; the check uses no locking.
     */
    private static WyAnalyticsManager instance;

    public static WyAnalyticsManager getInstance() {
        if (instance == null) {
            instance = new WyAnalyticsManager();
        }
        return instance;
    }

    /**
     * 开启设备id获取请求
     */
    private void startDeviceIdRequest() {
        Context context = Utils.getApp();
        // When the strategy turns logging off, no device id is requested, so statistics never
        // start.
        if (isLogEnabled() && context != null) {
            // The helper is created only for its side effect; its result arrives through
            // onDeviceIdReceived.
            new DeviceIdHelper(context, this::onDeviceIdReceived);
        }
    }

    /**
     * 用获取到的设备 id 开启统计模块
     * @param deviceId 设备 id，nullable
     */
    private void startStatistics(String deviceId) {
        LogUtils.d("WyAnalyticsManager", "-------->deviceId: " + deviceId);

        try {
            BaseApplication application = BaseApplication.getInstance();

            PageEventBatch batch = new PageEventBatch();
            batch.setDeviceId(deviceId);
            batch.setIp(NetworkUtils.getIPAddress(true));
            batch.setManufacturer(DeviceUtils.getManufacturer());
            // Mobile type joins model and OS version with an underscore, as in "model_version".
            batch.setMobileType(DeviceUtils.getModel() + "_" + com.galrivex.commonutils.DeviceUtils.getOSVersion());
            batch.setChannel(UmAnalyticsUtil.getChannel());
            batch.setNet(BxsNetworkUtils.getNetworkName());

            OkHttpClient okHttpClient = null;
            if (application != null) {
                ApplicationComponent appComp = application.getApplicationComponent();
                if (appComp != null) {
                    batch.setVersion(appComp.versionName());
                    okHttpClient = appComp.okHttpClient();
                }
                LocationManager locationManager = application.getLocationManager();
                if (locationManager != null) {
                    LocationManager.LocationInfo locationInfo = locationManager.getLocationInfo();
                    // Coordinates are recorded only when both are positive, written as
                    // "(longitude,latitude)", for example "(121.5,31.2)".
                    if (locationInfo != null && locationInfo.getLatitude() > 0.0 && locationInfo.getLongitude() > 0.0) {
                        batch.setGps("(" + locationInfo.getLongitude() + "," + locationInfo.getLatitude() + ")");
                    }
                }
            }

            // 关闭统计模块的 debug 日志
            StatDebugFlags.enabled = false;

            // Without an application component supplying the OkHttp client, the batch is built but
            // StatAgent is never initialized.
            if (Utils.getApp() != null && okHttpClient != null) {
                // The interval is in seconds and is turned into milliseconds here, so the default
                // of 60 becomes 60000.
                StatConfig statConfig = new StatConfig(
                        new UploadPolicyConfig(getUploadInterval() * 1000, getUploadCount()),
                        batch,
                        new NetPolicyConfig(okHttpClient, "https://analytics.example/dc/native")
                );

                StatAgent.getInstance()
                        .initialize("stat_id.json",
                                statConfig,
                                new StatEventManager(Utils.getApp()));

                BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                if (salesUser != null && !TextUtils.isEmpty(salesUser.getUuid())) {
                    // The user uuid is hashed with MD5 before use; a missing user or empty uuid
                    // starts with a null user.
                    StatAgent.getInstance().onInitUser(EncryptUtils.getMD5(salesUser.getUuid()));
                } else {
                    StatAgent.getInstance().onInitUser(null);
                }

                StatAgent.getInstance().onAppStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The done flag is ignored, so every callback runs the full setup again.
     */
    private void onDeviceIdReceived(String deviceId, boolean done) {
        // 再调用统计的接口
        startStatistics(deviceId);
    }

    private boolean isLogEnabled() {
        BXBuriedPointStrategy buriedPointStrategy = GlobalPreferencesManager.getInstance()
                .getBuriedPointStrategy().get();

        // A missing strategy counts as logging enabled.
        return buriedPointStrategy == null || buriedPointStrategy.getIsLog();
    }

    @SuppressWarnings("WeakerAccess")
    private int getUploadCount() {
        BXBuriedPointStrategy buriedPointStrategy = GlobalPreferencesManager.getInstance()
                .getBuriedPointStrategy().get();

        // A missing strategy or a count of zero or less falls back to 50.
        return buriedPointStrategy != null && buriedPointStrategy.getUploadCount() > 0
                ? buriedPointStrategy.getUploadCount() : 50;
    }

    @SuppressWarnings("WeakerAccess")
    private int getUploadInterval() {
        BXBuriedPointStrategy buriedPointStrategy = GlobalPreferencesManager.getInstance()
                .getBuriedPointStrategy().get();

        // A missing strategy or a time of zero or less falls back to 60 seconds.
        return buriedPointStrategy != null && buriedPointStrategy.getUploadTime() > 0
                ? buriedPointStrategy.getUploadTime() : 60;
    }

    public void init() {
        Context context = Utils.getApp();
        // Without an application context, neither the token nor the device id is requested.
        if (context == null) return;

        // 先去请求 log 上传的 token
        LogUploader.getInstance().performGetDataCollectorToken(context).subscribe(new Subscriber<BXDataCollectorToken>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // 即使此接口请求失败也开启其他步骤
                startDeviceIdRequest();
            }

            @Override
            public void onNext(BXDataCollectorToken bxDataCollectorToken) {
                // 接口请求成功后开始获取设备 id
                startDeviceIdRequest();
            }
        });
    }
}

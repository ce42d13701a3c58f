/*
 * Application entry point that, in onCreate, builds the app-wide services in a fixed order:
 * preferences, utility library, dependency component, location manager, router, event statistics
 * and the RPC delegate. The statistics step and several delegate methods read the stored sales
 * user and the location manager, so those must exist first. The class also keeps the login, logout
 * and user-info listener lists. callLogin, callLogout and callUserInfoChanged notify those
 * listeners in registration order. A server kick-out from the RPC layer clears the stored user and
 * then runs callLogout.
 */
package com.sollevia.module.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.client.RpcConfigs;
import com.obbelix.generic.rpc.client.RpcDelegate;
import com.obbelix.generic.rpc.client.RpcDelegateCenter;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.galrivex.commonutils.DeviceUtils;
import com.sollevia.common.NetworkHelper;
import com.sollevia.common.ProcessUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.user.BXBuriedPointStrategy;
import com.sollevia.module.di.ComponentFactory;
import com.sollevia.module.activity.ApplicationComponent;
import com.sollevia.module.callback.LoginListener;
import com.sollevia.module.callback.LogoutListener;
import com.sollevia.module.callback.UserInfoListener;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.EncryptUtils;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.UmAnalyticsUtil;
import com.sollevia.wybx.utils.location.LocationManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.stat.upload.StatHttpSender;
import com.sollevia.stat.upload.StatUploadPolicy;
import com.sollevia.stat.upload.StatUploader;
import com.sollevia.stat.config.StatConfig;
import com.sollevia.stat.core.StatSdk;
import com.sollevia.stat.model.StatInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import androidx.multidex.MultiDex;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

  /**
   * Built in initApplicationComponent; initStatistics reads versionName() and okHttpClient() from
   * it, so it must be created before statistics start.
   */
  protected ApplicationComponent applicationComponent;
  /**
   * Seeded with the last best location stored in preferences; getLocationKey and initStatistics
   * both read its current LocationInfo, and either may see null.
   */
  protected LocationManager      locationManager;

  /**
   * Unlike the login and logout lists, this list is private and its add method does not filter
   * duplicates.
   */
  private List<UserInfoListener> userInfoChangedListeners = new ArrayList<>();
  protected List<LoginListener>  loginListeners  = new ArrayList<>();
  protected List<LogoutListener> logoutListeners = new ArrayList<>();
  /**
   * Assigned at the very start of onCreate, so getInstance() returns null before that point.
   */
  static BaseApplication instance;

  private void initPreferences() {
    GlobalPreferencesManager.getInstance().init(this);
  }

  private void initUtils() {
    Utils.init(this);
  }

  private void initApplicationComponent() {
    applicationComponent = ComponentFactory.createApplicationComponent(this);
  }

  private void initLocationManager() {
    // Reads GlobalPreferencesManager, so initPreferences must already have run.
    locationManager = new LocationManager(this, GlobalPreferencesManager.getInstance().getLastBestLocation());
  }

  /**
   * 获取位置相关的key值
   */
  private String getLocationKey() {
    // Yields "position_<longitude>_<latitude>", e.g. longitude 120.1 and latitude 30.2 give
    // "position_120.1_30.2". It is null when there is no manager or no location yet, and
    // getUserAgent then leaves the location out.
    String locationKey = null;
    if (locationManager != null) {
      LocationManager.LocationInfo locationInfo = locationManager.getLocationInfo();
      if (locationInfo != null) {
        locationKey = "position_" + locationInfo.getLongitude() + "_" + locationInfo.getLatitude();
      }
    }
    return locationKey;
  }

  public static BaseApplication getInstance() {
    return instance;
  }
  private void initRouter() {
    ARouter.init(this);
  }

  private void initStatistics() {
    // Statistics are set up only in the main process; any other process of the app returns here
    // without initializing the SDK.
    if (!ProcessUtils.isMainProcess(this)) {//不在主进程
      return;
    }
    //判断埋点开关
    if (!isBuriedPointLogEnabled()) {
      return;
    }
    // Collects device, app and network facts once at startup and passes them to the uploader as
    // shared metadata for uploaded events.
    StatInfo statInfo = new StatInfo();
    statInfo.setVersion(applicationComponent.versionName());
    statInfo.setIp(NetworkUtils.getIPAddress(true));
    statInfo.setDeviceId(PhoneUtils.getIMEI());
    //添加gps
    if (locationManager != null) {
      LocationManager.LocationInfo locationInfo = locationManager.getLocationInfo();
      // GPS is attached only when both coordinates are strictly positive; a zero or negative value
      // on either axis leaves GPS unset.
      if (locationInfo != null && locationInfo.getLatitude() > 0 && locationInfo.getLongitude() > 0) {
        String gps = "(" + locationInfo.getLongitude() + "," + locationInfo.getLatitude() + ")";
        statInfo.setGps(gps);
      }
    }
    statInfo.setManufacturer(com.blankj.utilcode.util.DeviceUtils.getManufacturer());
    statInfo.setMobileType(com.blankj.utilcode.util.DeviceUtils.getModel() + "_" + DeviceUtils.getOSVersion());
    //添加渠道
    statInfo.setChannel(UmAnalyticsUtil.getChannel());
    statInfo.setNet(NetworkHelper.getNetworkName());
    StatConfig.enabled = false;
    // The upload policy gets the strategy's upload time multiplied by 1000 plus the batch count.
    // With no stored strategy that is 60 * 1000 = 60000 and 50.
    StatSdk.initialize(
        this,
        "stat_id.json",
        new StatUploader(
            new StatUploadPolicy(getBuriedPointUploadTime() * 1000, getBuriedPointUploadCount()),
            statInfo,
            new StatHttpSender(applicationComponent.okHttpClient(),
                               "https://analytics.example/dc/native")));
    //log uuid add default
    BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
    // A logged-in user with a non-empty uuid is identified to the SDK by the MD5 of that uuid;
    // otherwise the SDK is initialized with a null user.
    if (bxSalesUser != null && !TextUtils.isEmpty(bxSalesUser.getUuid())) {
      StatSdk.onInitUser(EncryptUtils.getMD5(bxSalesUser.getUuid()));
    } else {
      StatSdk.onInitUser(null);
    }
  }

  // 是否允许打点
  private boolean isBuriedPointLogEnabled() {
    BXBuriedPointStrategy bxBuriedPointStrategy = GlobalPreferencesManager.getInstance()
        .getBuriedPointStrategy().get();
    // A missing strategy counts as enabled, so logging is on until a stored strategy turns it off.
    return bxBuriedPointStrategy == null || bxBuriedPointStrategy.getIsLog();
  }
  //数量
  private int getBuriedPointUploadCount() {
    int count = 50;
    BXBuriedPointStrategy bxBuriedPointStrategy = GlobalPreferencesManager.getInstance()
        .getBuriedPointStrategy().get();
    // Only a positive stored count replaces the default of 50; zero or negative values are
    // ignored.
    if (bxBuriedPointStrategy != null && bxBuriedPointStrategy.getUploadCount() > 0) {
      count = bxBuriedPointStrategy.getUploadCount();
    }
    return count;
  }
  //时间
  private int getBuriedPointUploadTime() {
    int time = 60;
    BXBuriedPointStrategy bxBuriedPointStrategy = GlobalPreferencesManager.getInstance()
        .getBuriedPointStrategy().get();
    // Same rule as the count: only a positive stored time replaces the default of 60.
    if (bxBuriedPointStrategy != null && bxBuriedPointStrategy.getUploadTime() > 0) {
      time = bxBuriedPointStrategy.getUploadTime();
    }
    return time;
  }
  private void initRpc() {
    // Every RPC call takes its session, user and device details from this delegate, which is
    // registered as the process-wide delegate at the end of this method.
    RpcConfigs.setDebug(false);
    RpcDelegate delegate = new RpcDelegate() {
      @Override
      public void onSessionChanged(String newSession) {

      }

      @Override
      public String getDataDir() {
        return BaseApplication.this.getFilesDir().toString();
      }

      @Override
      public void onNeedUpgrade(String url) {

      }

      @Override
      public boolean isUrlCached(String url) {
        return false;
      }

      @Override
      public boolean onProcessResponse(RpcCallBase response) {
        return false;
      }

      @Override
      public void onRpcKickOut(int kickoutType) {
        // -3/-22: the server ended this session; log out locally as the account screen's log-out does
        if (BxSalesUserManager.getInstance().isLogout()) return;
        // Clears the user bean, the stored sales user and the member info preference, then
        // notifies logout listeners. The isLogout check above makes a repeated kick-out a no-op.
        UserBeanUtils.clearUser();
        BxSalesUserManager.getInstance().removeBXSalesUser();
        GlobalPreferencesManager.getInstance().getMemberInfoPreference().delete();
        callLogout();
      }

      @Override
      public String getSesionKey() {
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // Returns the stored user's token, or an empty string when nobody is logged in.
        return bxSalesUser != null ? bxSalesUser.getToken() : "";
      }

      @Override
      public String getUUID() {
        LogUtils.d("DeviceId: " + DeviceUtils.getIMEI(BaseApplication.this));
        return DeviceUtils.getIMEI(BaseApplication.this);
      }

      @Override
      public String getUid() {
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // Falls back to 0 when there is no user or no user id, then appends a fixed suffix. With
        // no user the result is "0" plus that suffix.
        String uid = (bxSalesUser != null && bxSalesUser.getUserId() != null ? bxSalesUser.getUserId() : 0) + "@users.example";
        LogUtils.d("BaseApplication", "userId: " + uid);
        return uid;
      }

      @Override
      public int getDeviceType() {

        return 2;
      }

      @Override
      public String getDeviceModel() {
        LogUtils.d("BaseApplication", "DeviceModel: " + DeviceUtils.getPhoneType());
        return DeviceUtils.getPhoneType();
      }

      @Override
      public String getDeviceVersion() {
        LogUtils.d("BaseApplication", "DeviceVersion: " + DeviceUtils.getOSVersion());
        return DeviceUtils.getOSVersion();
      }

      @Override
      public int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
      }

      @Override
      public int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
      }

      @Override
      public int getScreenScale() {

        return 1;
      }

      @Override
      public String getVersionStr() {
        return AppUtils.getAppVersionName();
      }

      @Override
      public String getUserAgent() {
        // Builds "bxs_a (model;osVersion;appVersion;HxW;location)". Height comes before width, and
        // the location key is appended only when known.
        StringBuilder sbUA = new StringBuilder();
        sbUA.append("bxs_a (");
        sbUA.append( DeviceUtils.getPhoneType() + ";");
        sbUA.append( DeviceUtils.getOSVersion() + ";");
        sbUA.append(AppUtils.getAppVersionName() + ";");
        sbUA.append(ScreenUtils.getScreenHeight() + "x" + ScreenUtils.getScreenWidth()
            + ";");
        //添加gps
        String locationKey = getLocationKey();
        if (!TextUtils.isEmpty(locationKey)) {
          sbUA.append(locationKey);
        }
        sbUA.append( ")");
        LogUtils.d("BaseApplication", "UserAgent: " + sbUA.toString());
        return sbUA.toString();
      }

      @Override
      public String getAcceptLanguage() {
        return "UTF-8";
      }

      @Override
      public int getNetworkType() {
        return  NetworkHelper.getNetworkType();
      }
    };
    RpcDelegateCenter.singleton().setDelegate(delegate);
  }

  protected void onLoginComplete() {

  }

  protected void onLogoutComplete() {

  }

  /**
   * Ignores null, recreates the list if it was nulled, and adds a listener only if it is not
   * already present, so each listener is notified at most once per callLogin.
   */
  public void addLoginListener(LoginListener loginListener) {
    if (loginListener != null) {
      if (loginListeners == null) {
        loginListeners = new ArrayList<>();
      }

      if (!loginListeners.contains(loginListener)) {
        loginListeners.add(loginListener);
      }
    }
  }

  /**
   * Same rules as addLoginListener: null is ignored and duplicates are skipped.
   */
  public void addLogoutListener(LogoutListener logoutListener) {
    if (logoutListener != null) {
      if (logoutListeners == null) {
        logoutListeners = new ArrayList<>();
      }

      if (!logoutListeners.contains(logoutListener)) {
        logoutListeners.add(logoutListener);
      }
    }
  }

  /**
   * There is no contains check here, so a listener added twice is notified twice by
   * callUserInfoChanged.
   */
  public void addUserInfoChangedListener(UserInfoListener listener) {
    if (listener != null) {
      if (userInfoChangedListeners == null) {
        userInfoChangedListeners = new ArrayList<>();
      }

      userInfoChangedListeners.add(listener);
    }
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Installs the secondary dex files before onCreate, so classes outside the primary dex can
    // load during startup.
    MultiDex.install(this);
  }

  public void callLogin() {
    if (loginListeners != null) {
      // Listeners are called by index in registration order. The onLoginComplete hook always runs
      // after all of them, even when the list is null.
      for (int i = 0; i < loginListeners.size(); i++) {
        loginListeners.get(i).onLogin();
      }
    }

    onLoginComplete();
  }

  public void callLogout() {
    if (logoutListeners != null) {
      // Mirrors callLogin. The RPC kick-out path reaches here after the stored user has already
      // been cleared.
      for (int i = 0; i < logoutListeners.size(); i++) {
        logoutListeners.get(i).onLogout();
      }
    }

    onLogoutComplete();
  }

  public void callUserInfoChanged() {
    if (userInfoChangedListeners != null) {
      for (int i = 0; i < userInfoChangedListeners.size(); i++) {
        userInfoChangedListeners.get(i).onUserInfoChanged();
      }
    }
  }

  public ApplicationComponent getApplicationComponent() {
    return applicationComponent;
  }

  public LocationManager getLocationManager() {
    return locationManager;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Order matters. The instance is set first for getInstance callers. Preferences come before
    // the location manager and the statistics strategy reads. Utils comes before the utility calls
    // used by statistics. The component comes before statistics, which needs versionName and
    // okHttpClient.
    instance = this;
    initPreferences();
    initUtils();
    initApplicationComponent();
    initLocationManager();
    initRouter();
    initStatistics();
    initRpc();
  }

  /**
   * Safe to call with null or with a listener that was never added; both cases do nothing.
   */
  public void removeLoginListener(LoginListener loginListener) {
    if (loginListener != null) {
      if (loginListeners != null) {
        if (loginListeners.contains(loginListener)) {
          loginListeners.remove(loginListener);
        }
      }
    }
  }

  public void removeLogoutListener(LogoutListener logoutListener) {
    if (logoutListener != null) {
      if (logoutListeners != null) {
        if (logoutListeners.contains(logoutListener)) {
          logoutListeners.remove(logoutListener);
        }
      }
    }
  }

  public void removeUserInfoChangedListener(UserInfoListener listener) {
    if (listener != null) {
      if (userInfoChangedListeners != null) {
        if (userInfoChangedListeners.contains(listener)) {
          userInfoChangedListeners.remove(listener);
        }
      }
    }
  }
}

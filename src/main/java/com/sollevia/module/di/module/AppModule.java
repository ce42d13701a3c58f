/*
 * Binds application-wide objects built from the Application given to the constructor. These are
 * the preferences manager and the logged-in user manager, the helpers built on them, and one
 * OkHttpClient with 30-second timeouts that both download helpers receive. The module also binds
 * the LiteOrm database and the Application itself as Context. Every method is marked @Singleton,
 * so the installing component decides how long each result is kept. Several bindings take others
 * from this module as parameters, so GlobalPreferencesManager, BxSalesUserManager and OkHttpClient
 * are resolved before the helpers that need them.
 */
package com.sollevia.module.di.module;

import android.app.Application;
import android.content.Context;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.DatabaseConfig;
import com.sollevia.module.utils.BellStatusHelper;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * 登录用户单例对象
     *
     * @return BxSalesUserManager
     */
    @Provides
    @Singleton
    public BxSalesUserManager provideBXBxSalesUserManager() {
        // The instance comes from the class's own static getInstance(); this module does not
        // construct it.
        return BxSalesUserManager.getInstance();
    }

    /**
     * BellStatusHelper prompt bell notification status
     */
    @Provides
    @Singleton
    public BellStatusHelper provideBellStatusHelper(GlobalPreferencesManager mSpManager) {
        return new BellStatusHelper(application, mSpManager);
    }

    @Provides
    @Singleton
    public DownloadApkHelper provideDownloadApkHelper(OkHttpClient okHttpClient) {
        return new DownloadApkHelper(okHttpClient);
    }

    /**
     * 下载管理器
     */
    @Provides
    @Singleton
    public DownloadFileHelper provideDownloadFileHelper(OkHttpClient okHttpClient) {
        return new DownloadFileHelper(okHttpClient);
    }

    /**
     * 全局的配置信息存储管理者
     *
     * @return GlobalPreferencesManager实例对象
     */
    @Provides
    @Singleton
    public GlobalPreferencesManager provideGlobalPreferencesManager() {
        return GlobalPreferencesManager.getInstance();
    }


    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // All three timeouts are 30 seconds: connect covers opening the connection, while read and
        // write cover gaps between data on an open connection.
        return new OkHttpClient().newBuilder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)//read超时
                .writeTimeout(30L, TimeUnit.SECONDS)//write超时
                .build();
    }

    @Provides
    @Singleton
    public PrivacyInfoHelper providePrivacyInfoHelper(GlobalPreferencesManager mSpManager) {
        return new PrivacyInfoHelper(mSpManager);
    }

    @Provides
    @Singleton
    public ProPriceHelper provideProPriceHelper(BxSalesUserManager mSalesManager) {
        return new ProPriceHelper(mSalesManager);
    }

    @Provides
    @Singleton
    public LiteOrm provideSingleLiteOrm() {
        // Configured with the Application rather than an Activity, so the database is not tied to
        // any single screen's lifetime.
        DatabaseConfig config = new DatabaseConfig(application, "bxs_lite_orm.db");
        config.debugged = true;
        config.dbVersion = 1;
        config.upgradeListener = null;
        return LiteOrm.newSingleInstance(config);
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Context requests resolve to the Application, never an Activity, so holders of this
        // Context don't keep a screen alive.
        return application;
    }
}

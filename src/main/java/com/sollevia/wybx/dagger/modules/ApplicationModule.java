/*
 * Supplies application-wide bindings marked @Singleton, so a component that installs this module
 * keeps one instance of each. These are the application as Context, a LiteOrm database, an
 * OkHttpClient, and helpers built over the preferences and user managers. Some bindings feed
 * others here: the download helper takes the OkHttpClient, the bell and privacy helpers take the
 * preferences manager, and the price helper takes the user manager.
 */
package com.sollevia.wybx.dagger.modules;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.DatabaseConfig;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.BellStatusHelper;
import com.sollevia.wybx.utils.PrivacyInfoHelper;
import com.sollevia.wybx.utils.ProPriceHelper;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.upgrade.download.DownloadApkHelper;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

/**
 * App模块的实例化,包括单例和方法
 */
@Module
public class ApplicationModule {

    private final BxsApplication context;

    public ApplicationModule(BxsApplication context) {
        this.context = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return this.context;
    }

    @Provides
    @Singleton
    public LiteOrm provideSingleLiteOrm() {
        // Uses the database file bxs_lite_orm.db with schema version 1, the debugged flag set and
        // no upgrade listener attached.
        DatabaseConfig config = new DatabaseConfig(context, "bxs_lite_orm.db");
        config.debugged = true;
        config.dbVersion = 1;
        config.upgradeListener = null;
        return LiteOrm.newSingleInstance(config);
    }

    @Provides
    @Singleton
    public BXSalesUserManager provideBXBxSalesUserManager() {
        // The singleton scope keeps the first instance obtained from getInstance, so the graph
        // hands back that one object afterwards.
        return BXSalesUserManager.getInstance();
    }

    @Provides
    @Singleton
    public BellStatusHelper provideBellStatusHelper(GlobalPreferencesManager preferencesManager) {
        return new BellStatusHelper(context, preferencesManager);
    }

    @Provides
    @Singleton
    public DownloadApkHelper provideDownloadApkHelper(OkHttpClient client) {
        return new DownloadApkHelper(client);
    }

    @Provides
    @Singleton
    public GlobalPreferencesManager provideGlobalPreferencesManager() {
        return GlobalPreferencesManager.getInstance();
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient client = new OkHttpClient();
        // Connect and read each time out after 30 seconds; the download helper is built over this
        // same client.
        client.setConnectTimeout(30, TimeUnit.SECONDS);
        client.setReadTimeout(30, TimeUnit.SECONDS);
        return client;
    }

    @Provides
    @Singleton
    public PrivacyInfoHelper providePrivacyInfoHelper(GlobalPreferencesManager preferencesManager) {
        return new PrivacyInfoHelper(preferencesManager);
    }

    @Provides
    @Singleton
    public ProPriceHelper provideProPriceHelper(BXSalesUserManager userManager) {
        return new ProPriceHelper(context, userManager);
    }
}

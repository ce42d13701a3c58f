/*
 * Binds objects that need the current Activity or belong to activity level. The module keeps the
 * Activity given to its constructor and hands it out, wraps the LiteOrm supplied by the injector
 * in DAO-backed managers for news and study articles, and assembles an UpgradeHelper from
 * preferences and a download helper. No method here carries a scope, so each request builds a new
 * object; only the Activity and the EventBus come back as the same reference every time.
 */
package com.sollevia.module.di.module;

import android.app.Activity;

import com.sollevia.database.LiteOrm;
import com.sollevia.module.db.dao.CommunityNewsDaoImpl;
import com.sollevia.module.db.dao.StudyArticleDaoImpl;
import com.sollevia.module.db.manager.CommunityNewsManager2;
import com.sollevia.module.db.manager.StudyArticleManager2;
import com.sollevia.module.utils.DoubleClickExitHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.upgrade.UpgradeHelper;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    // expose Activity
    @Provides
    public Activity provideActivity() {
        return activity;
    }

    /**
     * 资讯数据库适配器
     */
    @Provides
    public CommunityNewsManager2 provideCommunityNewsDbAdapter(LiteOrm dataBase) {
        return new CommunityNewsManager2(new CommunityNewsDaoImpl(dataBase));
    }

    /**
     * 连按退出应用的对象
     *
     * @return DoubleClickExitHelper实例对象
     */
    @Provides
    public DoubleClickExitHelper provideDoubleClickExitHelper() {
        return new DoubleClickExitHelper(activity);
    }

    /**
     * 全局的 绑定事务总线 EventBus
     *
     * @return EventBus 事务总线
     */
    @Provides
    public EventBus provideGlobalEventBus() {
        // getDefault() returns the process-wide bus, so subscribers registered from any activity
        // receive the same events.
        return EventBus.getDefault();
    }

    /**
     * 学习文章数据库适配器
     */
    @Provides
    public StudyArticleManager2 provideStudyArticleDbAdapter(LiteOrm dataBase) {
        return new StudyArticleManager2(new StudyArticleDaoImpl(dataBase));
    }

    /**
     * 提供升级的helper对象
     */
    @Provides
    public UpgradeHelper provideUpgradeHelper(Activity activity,
                                              String versionName,
                                              GlobalPreferencesManager mSpManager,
                                              DownloadApkHelper downloadApkHelper) {
        // The activity parameter shadows the field, so the Activity here comes from the injector's
        // Activity binding; the latest version name and check time are read from preferences at
        // the moment this method runs.
        return new UpgradeHelper(activity, versionName, mSpManager.getLatestVersionName(),
                mSpManager.getLatestVersionCheckTime(), downloadApkHelper);
    }
}

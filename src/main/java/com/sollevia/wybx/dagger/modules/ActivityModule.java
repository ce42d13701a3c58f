/*
 * Supplies per-activity bindings: the hosting Activity given to the constructor, database adapters
 * built over a LiteOrm, a news manager over the news adapter, a double-click exit helper tied to
 * the activity, and an upgrade helper. The upgrade helper is assembled from the app version name,
 * stored preference values and the apk download helper. No method is scoped, and every method
 * except provideActivity builds a new object per request.
 */
package com.sollevia.wybx.dagger.modules;

import android.app.Activity;

import com.sollevia.database.LiteOrm;
import com.sollevia.wybx.db.adapter.ChatMsgDbAdapter;
import com.sollevia.wybx.db.adapter.CommunityNewsDbAdapter;
import com.sollevia.wybx.db.impl.ChatMsgDaoLiteOrmImpl;
import com.sollevia.wybx.db.impl.CommunityNewsDaoLiteOrmImpl;
import com.sollevia.wybx.module.community.utils.CommunityNewsManager;
import com.sollevia.wybx.utils.DoubleClickExitHelper;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.upgrade.UpgradeHelper;
import com.sollevia.wybx.utils.upgrade.download.DownloadApkHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * Held for the module's lifetime, returned by provideActivity and given to each exit helper.
     */
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    public ChatMsgDbAdapter provideChatMsgDbAdapter(LiteOrm liteOrm) {
        return new ChatMsgDbAdapter(new ChatMsgDaoLiteOrmImpl(liteOrm));
    }

    @Provides
    public CommunityNewsDbAdapter provideCommunityNewsDbAdapter(LiteOrm liteOrm) {
        return new CommunityNewsDbAdapter(new CommunityNewsDaoLiteOrmImpl(liteOrm));
    }

    @Provides
    public CommunityNewsManager provideCommunityNewsManager(CommunityNewsDbAdapter communityNewsDbAdapter) {
        return new CommunityNewsManager(communityNewsDbAdapter);
    }

    @Provides
    public DoubleClickExitHelper provideDoubleClickExitHelper() {
        return new DoubleClickExitHelper(activity);
    }

    /**
     * The activity parameter shadows the field and is the one resolved from the graph.
     * appVersionName is whatever unqualified String binding the graph holds. The latest version
     * name and check time are read from preferences at provision time, so a helper built later
     * sees the values stored by then.
     */
    @Provides
    public UpgradeHelper provideUpgradeHelper(Activity activity,
                                              String appVersionName,
                                              GlobalPreferencesManager preferencesManager,
                                              DownloadApkHelper downloadApkHelper) {
        return new UpgradeHelper(activity,
                appVersionName,
                preferencesManager.getLatestVersionName(),
                preferencesManager.getLatestVersionCheckTime(),
                downloadApkHelper);
    }
}

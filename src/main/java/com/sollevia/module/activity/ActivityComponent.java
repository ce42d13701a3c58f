/*
 * Activity-level accessors. Implementers supply the activity, its helpers, the event bus and two
 * database managers, while the chat message adapter is assembled here from the inherited liteOrm.
 */
package com.sollevia.module.activity;

import android.app.Activity;

import com.sollevia.module.db.manager.CommunityNewsManager2;
import com.sollevia.module.db.manager.StudyArticleManager2;
import com.sollevia.module.utils.DoubleClickExitHelper;
import com.sollevia.module.utils.upgrade.UpgradeHelper;
import com.sollevia.wybx.db.adapter.ChatMsgDbAdapter;
import com.sollevia.wybx.db.impl.ChatMsgDaoLiteOrmImpl;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends ApplicationComponent, so every application-level binding is also reachable here,
 * alongside the activity-level objects listed below.
 */
public interface ActivityComponent extends ApplicationComponent {

    Activity activity();

    DoubleClickExitHelper doubleClickExitHelper();

    UpgradeHelper upgradeHelper();

    EventBus globalEventBus();

    StudyArticleManager2 studyArticleDbAdapter();

    CommunityNewsManager2 communityNewsDbAdapter();

    /**
     * Builds a new adapter and DAO on every call, both over whatever LiteOrm the application-level
     * accessor returns.
     */
    default ChatMsgDbAdapter chatMsgDbAdapter() {
        return new ChatMsgDbAdapter(new ChatMsgDaoLiteOrmImpl(liteOrm()));
    }
}

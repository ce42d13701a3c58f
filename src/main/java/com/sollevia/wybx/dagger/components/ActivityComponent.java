/*
 * Component contract for a single activity. It keeps every application-level accessor through
 * inheritance and adds the activity itself, plus helpers and database adapters tied to it.
 */
package com.sollevia.wybx.dagger.components;

import android.app.Activity;

import com.sollevia.wybx.db.adapter.ChatMsgDbAdapter;
import com.sollevia.wybx.db.adapter.CommunityNewsDbAdapter;
import com.sollevia.wybx.module.community.utils.CommunityNewsManager;
import com.sollevia.module.utils.DoubleClickExitHelper;
import com.sollevia.wybx.utils.upgrade.UpgradeHelper;

public interface ActivityComponent extends ApplicationComponent {

    Activity activity();

    DoubleClickExitHelper doubleClickExitHelper();

    UpgradeHelper upgradeHelper();

    ChatMsgDbAdapter chatMsgDbAdapter();

    CommunityNewsDbAdapter communityNewsDbAdapter();

    CommunityNewsManager communityNewsManager();
}

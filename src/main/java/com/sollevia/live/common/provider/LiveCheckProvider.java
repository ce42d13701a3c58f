/*
 * Answers the living query by asking ActivityCollector whether the shop, audience or anchor live
 * screen is currently open, keeping no state of its own.
 */
package com.sollevia.live.common.provider;

import android.content.Context;

import com.sollevia.live.platform.activity.LiveAnchorNewActivity;
import com.sollevia.live.platform.activity.LiveAudienceNewActivity;
import com.sollevia.live.stream.LiveShopActivity;
import com.sollevia.module.arouter.provider.ILivingCheckProvider;
import com.sollevia.module.utils.ActivityCollector;

public class LiveCheckProvider implements ILivingCheckProvider {

    @Override
    public void init(Context context) {

    }

    /**
     * 当前是否直播
     *
     * @return true 直播
     */
    @Override
    public boolean isLiving() {
        // True as soon as any one of the three activities is reported as existing;
        // LiveInteractionUtils.isInLiving makes the same check.
        return ActivityCollector.isActivityExist(LiveShopActivity.class)
                || ActivityCollector.isActivityExist(LiveAudienceNewActivity.class)
                || ActivityCollector.isActivityExist(LiveAnchorNewActivity.class);
    }
}

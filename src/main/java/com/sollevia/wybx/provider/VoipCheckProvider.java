/*
 * Reports whether a VoipActivity is currently tracked by ActivityCollector; init does nothing, so
 * the answer depends only on that collector.
 */
package com.sollevia.wybx.provider;

import android.content.Context;

import com.sollevia.module.arouter.provider.IVoipCheckProvider;
import com.sollevia.module.utils.ActivityCollector;
import com.sollevia.wybx.module.tool.VoipActivity;

public class VoipCheckProvider implements IVoipCheckProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isVoipRunning() {
        return ActivityCollector.isActivityExist(VoipActivity.class);
    }
}

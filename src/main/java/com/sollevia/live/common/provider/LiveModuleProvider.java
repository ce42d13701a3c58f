/*
 * Routed provider that gives callers the layout resource id for a live course list item and keeps
 * the context passed to init in appContext.
 */
package com.sollevia.live.common.provider;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.sollevia.live.R2;
import com.sollevia.module.arouter.provider.IModuleItemIdProvider;

@Route(path = "/live/liveProvider")
public class LiveModuleProvider implements IModuleItemIdProvider {

    private Context appContext;

    @Override
    public int getModuleItemId() {
        return R2.layout.item_live_course_new;
    }

    @Override
    public void init(Context context) {
        this.appContext = context;
    }
}

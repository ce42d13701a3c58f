/*
 * Registers a full-screen screen at the route path "/wybx/medalDetailActivity" and supplies
 * MedalDetailFragment's canonical class name to FullScreenBaseActivity through
 * getFragmentClassName.
 */
package com.sollevia.wybx.module.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.wybx.module.me.activity.FullScreenBaseActivity;
import com.sollevia.wybx.module.me.fragment.MedalDetailFragment;

@Route(path = "/wybx/medalDetailActivity")
public class MedalDetailActivity extends FullScreenBaseActivity {

    @Override
    public String getFragmentClassName() {
        return MedalDetailFragment.class.getCanonicalName();
    }
}

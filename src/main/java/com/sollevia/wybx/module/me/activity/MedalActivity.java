/*
 * Registers a full-screen screen at the route path "/wybx/medalActivity" and supplies
 * MedalFragment's canonical class name to FullScreenBaseActivity through getFragmentClassName.
 */
package com.sollevia.wybx.module.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.wybx.module.me.activity.FullScreenBaseActivity;
import com.sollevia.wybx.module.me.fragment.MedalFragment;

@Route(path = "/wybx/medalActivity")
public class MedalActivity extends FullScreenBaseActivity {

    @Override
    public String getFragmentClassName() {
        return MedalFragment.class.getCanonicalName();
    }
}

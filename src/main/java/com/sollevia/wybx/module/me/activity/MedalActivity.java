package com.sollevia.wybx.module.me.activity;

import com.sollevia.module.base.FullScreenBaseActivity;
import com.sollevia.wybx.module.me.fragment.MedalFragment;

/**
 * A full-screen activity that shows MedalFragment.
 */
public class MedalActivity extends FullScreenBaseActivity {

    @Override
    public String getFragmentClassName() {
        return MedalFragment.class.getCanonicalName();
    }
}

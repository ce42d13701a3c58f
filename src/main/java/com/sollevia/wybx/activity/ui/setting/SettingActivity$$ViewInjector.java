package com.sollevia.wybx.activity.ui.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds each SettingActivity field to its view by numeric id. The ids must match those the
 * activity_setting layout uses.
 */
public class SettingActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.setting.SettingActivity> implements Injector<T> {

    @Override
    public void inject(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, so every field here must exist in the
        // layout. castView then casts the view to the field's type.
        view = finder.findRequiredView(source, 2131624059, "field 'backFinish'");
        target.backFinish = finder.castView(view, 2131624059, "field 'backFinish'");
        view = finder.findRequiredView(source, 2131624060, "field 'tvTitleHead'");
        target.tvTitleHead = finder.castView(view, 2131624060, "field 'tvTitleHead'");
        view = finder.findRequiredView(source, 2131625804, "field 'ubSettingReadReceipt'");
        target.ubSettingReadReceipt = finder.castView(view, 2131625804, "field 'ubSettingReadReceipt'");
        view = finder.findRequiredView(source, 2131625806, "field 'ubSettingIsWatchOnWifi'");
        target.ubSettingIsWatchOnWifi = finder.castView(view, 2131625806, "field 'ubSettingIsWatchOnWifi'");
        view = finder.findRequiredView(source, 2131625805, "field 'ubSettingCommission'");
        target.ubSettingCommission = finder.castView(view, 2131625805, "field 'ubSettingCommission'");
        view = finder.findRequiredView(source, 2131625807, "field 'rlSettingCleanCache'");
        target.rlSettingCleanCache = finder.castView(view, 2131625807, "field 'rlSettingCleanCache'");
        view = finder.findRequiredView(source, 2131625812, "field 'tvSettingLoginOut'");
        target.tvSettingLoginOut = finder.castView(view, 2131625812, "field 'tvSettingLoginOut'");
        view = finder.findRequiredView(source, 2131625808, "field 'tv_cache'");
        target.tv_cache = finder.castView(view, 2131625808, "field 'tv_cache'");
        view = finder.findRequiredView(source, 2131625809, "field 'llShareApp'");
        target.llShareApp = finder.castView(view, 2131625809, "field 'llShareApp'");
        view = finder.findRequiredView(source, 2131625810, "field 'llContactUs'");
        target.llContactUs = finder.castView(view, 2131625810, "field 'llContactUs'");
        view = finder.findRequiredView(source, 2131625811, "field 'llAboutUs'");
        target.llAboutUs = finder.castView(view, 2131625811, "field 'llAboutUs'");
    }

    @Override
    public void reset(T target) {
        target.backFinish = null;
        target.tvTitleHead = null;
        target.ubSettingReadReceipt = null;
        target.ubSettingIsWatchOnWifi = null;
        target.ubSettingCommission = null;
        target.rlSettingCleanCache = null;
        target.tvSettingLoginOut = null;
        target.tv_cache = null;
        target.llShareApp = null;
        target.llContactUs = null;
        target.llAboutUs = null;
    }
}

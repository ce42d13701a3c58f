/*
 * Binds the eleven view fields of SettingActivity to the views in its layout, and clears them
 * again. inject looks each resource id up in the source with findRequiredView, then casts the
 * result to the field's declared type with castView. The quoted field name is only the description
 * used in the failure message when a view is missing or of the wrong type. reset sets the same
 * eleven fields back to null, so the activity must not touch them again until inject runs.
 */
package com.sollevia.wybx.activity.ui.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SettingActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.setting.SettingActivity> implements Injector<T> {

    @Override
    public void inject(final Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each field assignment must directly follow its
        // own findRequiredView call; view holds only the latest result.
        View view;
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
        target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_head_title, "field 'tvTitleHead'");
        target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_head_title, "field 'tvTitleHead'");
        // The three switch fields are declared as UISwitchButton in the activity, so castView
        // casts these views to that type rather than to a plain View.
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ubSettingReadReceipt, "field 'ubSettingReadReceipt'");
        target.ubSettingReadReceipt = finder.castView(view, com.sollevia.wybx.R.id.ubSettingReadReceipt, "field 'ubSettingReadReceipt'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ubSettingIsWatchOnWifi, "field 'ubSettingIsWatchOnWifi'");
        target.ubSettingIsWatchOnWifi = finder.castView(view, com.sollevia.wybx.R.id.ubSettingIsWatchOnWifi, "field 'ubSettingIsWatchOnWifi'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ubSettingCommission, "field 'ubSettingCommission'");
        target.ubSettingCommission = finder.castView(view, com.sollevia.wybx.R.id.ubSettingCommission, "field 'ubSettingCommission'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rlSettingCleanCache, "field 'rlSettingCleanCache'");
        target.rlSettingCleanCache = finder.castView(view, com.sollevia.wybx.R.id.rlSettingCleanCache, "field 'rlSettingCleanCache'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvSettingLoginOut, "field 'tvSettingLoginOut'");
        target.tvSettingLoginOut = finder.castView(view, com.sollevia.wybx.R.id.tvSettingLoginOut, "field 'tvSettingLoginOut'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_cache, "field 'tv_cache'");
        target.tv_cache = finder.castView(view, com.sollevia.wybx.R.id.tv_cache, "field 'tv_cache'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.llShareApp, "field 'llShareApp'");
        target.llShareApp = finder.castView(view, com.sollevia.wybx.R.id.llShareApp, "field 'llShareApp'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.llContactUs, "field 'llContactUs'");
        target.llContactUs = finder.castView(view, com.sollevia.wybx.R.id.llContactUs, "field 'llContactUs'");
        view = finder.findRequiredView(source, com.sollevia.wybx.R.id.llAboutUs, "field 'llAboutUs'");
        target.llAboutUs = finder.castView(view, com.sollevia.wybx.R.id.llAboutUs, "field 'llAboutUs'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields that inject set, dropping the activity's references to those
        // views.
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

/*
 * Singleton-scoped component contract that exposes app-wide objects such as the HTTP client, the
 * ORM handle, preference and user managers and several helpers. It adds these on top of the
 * Android-level bindings it inherits from AndroidComponent.
 */
package com.sollevia.wybx.dagger.components;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.sollevia.database.LiteOrm;
import com.sollevia.wybx.dagger.components.base.AndroidComponent;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.BellStatusHelper;
import com.sollevia.wybx.utils.PrivacyInfoHelper;
import com.sollevia.wybx.utils.ProPriceHelper;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.upgrade.download.DownloadApkHelper;

import javax.inject.Singleton;

@Singleton
public interface ApplicationComponent extends AndroidComponent {

    Context context();

    /**
     * Called with the application instance to fill its injectable members; DaggerActivityComponent
     * implements it as a no-op.
     */
    void inject(BxsApplication wbxContext);

    BXSalesUserManager bxSalesUserManager();

    GlobalPreferencesManager globalPreferencesManager();

    OkHttpClient okHttpClient();

    DownloadApkHelper downloadApkHelper();

    ProPriceHelper proPriceHelper();

    BellStatusHelper bellStatusHelper();

    LiteOrm liteOrm();

    PrivacyInfoHelper privacyInfoHelper();
}

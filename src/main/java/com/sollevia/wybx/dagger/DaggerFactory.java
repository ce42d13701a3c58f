/*
 * Builds the two top-level Dagger component graphs from an application object: an Android-level
 * component, and an application component that depends on it and adds app-wide bindings from
 * ApplicationModule.
 */
package com.sollevia.wybx.dagger;

import android.app.Application;

import com.sollevia.wybx.dagger.components.ApplicationComponent;
import com.sollevia.wybx.dagger.components.DaggerApplicationComponent;
import com.sollevia.wybx.dagger.components.base.AndroidComponent;
import com.sollevia.wybx.dagger.components.base.DaggerAndroidComponent;
import com.sollevia.wybx.dagger.modules.ApplicationModule;
import com.sollevia.wybx.dagger.modules.base.AndroidModule;
import com.sollevia.wybx.BxsApplication;

public class DaggerFactory {

    public static AndroidComponent createAndroidComponent(Application application) {
        return DaggerAndroidComponent.builder()
                .androidModule(new AndroidModule(application))
                .build();
    }

    /**
     * Each call builds a new AndroidComponent through createAndroidComponent rather than reusing
     * one, and passes the same application object to both modules.
     */
    public static ApplicationComponent createApplicationComponent(BxsApplication application) {

        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .androidComponent(createAndroidComponent(application))
                .build();
    }
}

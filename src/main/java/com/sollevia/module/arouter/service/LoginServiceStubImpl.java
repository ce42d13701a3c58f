/*
 * Forwards each LoginService hook to every LoginService route declared in ARouterPath. init reads
 * the static LOGIN_SERVICE string of each nested ARouterPath class by reflection. It then asks
 * ARouter for the provider at each path and keeps the non-null ones. Every hook then calls the
 * same method on each kept service. ArraySet iterates in hash order, not discovery order, so no
 * call order between services should be assumed.
 */
package com.sollevia.module.arouter.service;

import android.content.Context;

import androidx.collection.ArraySet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.arouter.ARouterPath;

import java.lang.reflect.Field;
import java.util.Set;

/**
 * 容器：分别执行所有的 LoginService
 */
public class LoginServiceStubImpl implements LoginService {
    private final Set<String> servicePaths = new ArraySet<>();
    private final Set<LoginService> services = new ArraySet<>();

    private LoginServiceStubImpl() {
    }

    /**
     * Each call builds a new container and resolves the services again. Nothing is shared between
     * callers.
     */
    public static LoginServiceStubImpl getInstance(Context context) {
        LoginServiceStubImpl loginService = new LoginServiceStubImpl();
        loginService.init(context);
        return loginService;
    }

    /**
     * Nested classes without a LOGIN_SERVICE field throw NoSuchFieldException, which is printed
     * and skipped. The field is static, so the argument passed to get is ignored. Duplicate paths
     * collapse in the set.
     */
    private void collectServicePaths() {
        for (Class<?> clazz : ARouterPath.class.getDeclaredClasses()) {
            try {
                Field declaredField = clazz.getDeclaredField("LOGIN_SERVICE");
                declaredField.setAccessible(true);
                String path = (String) declaredField.get(clazz);
                servicePaths.add(path);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void init(Context context) {
        // Paths are collected only while the set is still empty, which is the first init of an
        // instance.
        if (servicePaths.size() == 0) {
            collectServicePaths();
        }
        for (String servicePath : servicePaths) {
            // Routes that resolve to null are skipped, so services never holds null.
            LoginService loginService = (LoginService) ARouter.getInstance().build(servicePath).navigation(context);
            if (loginService != null) {
                services.add(loginService);
            }
        }
    }

    @Override
    public void loginSucceed(BXSalesUser salesUser) {
        for (LoginService loginService : services) {
            if (loginService != null) {
                loginService.loginSucceed(salesUser);
            }
        }
    }

    @Override
    public void onCreate() {
        for (LoginService loginService : services) {
            if (loginService != null) {
                loginService.onCreate();
            }
        }
    }

    @Override
    public void onResume() {
        for (LoginService loginService : services) {
            if (loginService != null) {
                loginService.onResume();
            }
        }
    }

    @Override
    public void onStart() {
        for (LoginService loginService : services) {
            if (loginService != null) {
                loginService.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        for (LoginService loginService : services) {
            if (loginService != null) {
                loginService.onStop();
            }
        }
    }
}

/*
 * Marks a method with a permission request code and is kept at runtime, so the method can be found
 * by reflection.
 */
package com.sollevia.base.permissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标在无参方法上：请求码为value的权限全部授予后，EasyPermissions调用该方法
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}

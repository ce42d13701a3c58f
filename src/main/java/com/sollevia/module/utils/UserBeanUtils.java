/*
 * Caches the stored BXSalesUser in a static field, loaded from BxSalesUserManager on first access,
 * until clearUser empties it.
 */
package com.sollevia.module.utils;

import com.sollevia.bxs.model.planbook.BXSalesUser;

/**
 * 类描述：用户对象
 */
public class UserBeanUtils {

    public static BXSalesUser userBean;

    public static BXSalesUser getUserBean() {
        if(userBean==null)
        {
            userBean = BxSalesUserManager.getInstance().getBXSalesUser();
        }
        return userBean;
    }


    public static void clearUser() {
        userBean = null;
    }
}

/*
 * Moves data kept in ObjectStorage under old keys to newer storage: execute shifts a saved
 * BXSalesUser into the global preference, and the getters read old cached values, turning a wrong
 * type into a logged null.
 */
package com.sollevia.wybx.utils.sp;

import com.sollevia.util.log.LogUtils;
import com.sollevia.core.storage.ObjectStorage;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

/**
 * 迁移数据用
 */
public class PreferencesMigrator {
    /**
     * Keys of the old ObjectStorage entries; only cardInfo is ever removed here.
     */
    private static final String OLD_KEY_CARDINFO = "cardInfo";
    private static final String OLD_PLANBOOK_LIST = "planbook_list";
    private static final String OLD_BANNER_LIST = "banner_list";
    private static final String OLD_BXCOMPANY = "bxcompany";

    public static void execute() {
        Object obj = ObjectStorage.getObject(OLD_KEY_CARDINFO);
        // A value of any other type takes the else branch just as a null one does, and stays in
        // storage.
        if (obj != null && obj instanceof BXSalesUser) {
            LogUtils.d("BXSalesUserManager", "obj is not null");
            BXSalesUser salesUser = (BXSalesUser) obj;
            LogUtils.d("BXSalesUserManager", "salesUser: " + salesUser.toJSONString());
            GlobalPreferencesManager.getInstance().getBXSalesUserPreference().set(salesUser);
            // Removed only after set returns, so an exception from set leaves the old entry for a
            // later run; once removed, a later execute finds nothing and only logs.
            ObjectStorage.removeObject(OLD_KEY_CARDINFO);
        } else {
            LogUtils.d("BXSalesUserManager", "obj is null");
        }
    }

    public static List<BXInsuranceType> getOldCachedPlanBookList(){
        List<BXInsuranceType> bxInsuranceTypes;
        try {
            // Erasure means this cast checks only that the object is a List; wrong element types
            // pass here and fail later, when an element is read.
            bxInsuranceTypes = (List<BXInsuranceType>) ObjectStorage.getObject(OLD_PLANBOOK_LIST);
        } catch (ClassCastException e) {
            LogUtils.e(e);
            bxInsuranceTypes = null;
        }
        return bxInsuranceTypes;
    }

    public static List<BXBanner> getOldCachedBanner() {
        List<BXBanner> bxBanners;
        try {
            bxBanners = (List<BXBanner>) ObjectStorage.getObject(OLD_BANNER_LIST);
        } catch (ClassCastException e) {
            LogUtils.e(e);
            bxBanners = null;
        }
        return bxBanners;
    }

    public static BXCompany getOldCachedCompany() {
        BXCompany company;
        try {
            company = (BXCompany) ObjectStorage.getObject(OLD_BXCOMPANY);
        } catch (ClassCastException e) {
            LogUtils.e(e);
            company = null;
        }

        return company;
    }
}

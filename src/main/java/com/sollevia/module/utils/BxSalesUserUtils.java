/*
 * Builds location and company data for startup and other requests. It reads the device location
 * from the application's LocationManager and turns province, city and district names into numeric
 * codes through AddressDaoImpl. It also reads the company id from the stored sales user. Each
 * method returns null or empty values instead of failing when a source is missing.
 */
package com.sollevia.module.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.user.BXLocation;
import com.sollevia.bxs.model.user.BXStartupArgs;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.wybx.utils.location.LocationManager;
import com.sollevia.util.log.LogUtils;

public class BxSalesUserUtils {
    private static final String TAG = "BxSalesUserUtils";

    /**
     * Returns null only when no application context is available. Without location info, it
     * returns startup args with no location set.
     */
    public static BXStartupArgs getBXStartupArgs(boolean isNeedLocationCode) {
        Context context = Utils.getApp();
        if (context == null) return null;

        BXStartupArgs bxStartupArgs = new BXStartupArgs();
        LocationManager.LocationInfo locationInfo = getLocationInfo();
        if (locationInfo != null) {
            String province = locationInfo.getProvince();
            String city = locationInfo.getCity();
            String district = locationInfo.getDistrict();

            BXLocation bxLocation = new BXLocation();
            bxLocation.setProvinceName(province);
            bxLocation.setCityName(city);
            bxLocation.setCountyName(district);

            if (isNeedLocationCode) {
                // The province code is looked up as a city code with a null city. The city code is
                // found from province and city. The county code is found from that city code and
                // the district name.
                Long provinceCode = AddressDaoImpl.getInstance(context).getCityCode(province, null);
                Long cityCode = AddressDaoImpl.getInstance(context).getCityCode(province, city);
                Long provinceId = AddressDaoImpl.getInstance(context).getCountyCodeByName(cityCode, district);
                // A code that cannot be found becomes an empty string, not null.
                bxLocation.setProvinceCode(provinceCode != null ? String.valueOf(provinceCode) : "");
                bxLocation.setCityCode(cityCode != null ? String.valueOf(cityCode) : "");
                bxLocation.setCountyCode(provinceId != null ? String.valueOf(provinceId) : "");
            }

            LogUtils.d(TAG, "BXLocation Info: " + JsonConverterProvider.jsonConverter().toJson(bxLocation));
            bxStartupArgs.setLocation(bxLocation);
        }

        return bxStartupArgs;
    }

    /**
     * Uses the given context only for the address lookup. Returns null when there is no location
     * info or when the lookup finds no code.
     */
    public static Long getCityCode(Context context) {
        LocationManager.LocationInfo locationInfo = getLocationInfo();
        if (locationInfo != null) {
            String province = locationInfo.getProvince();
            String city = locationInfo.getCity();
            String district = locationInfo.getDistrict();
            LogUtils.d(TAG, "Location province: " + province + " city: " + city + " district: " + district);
            Long cityCode = AddressDaoImpl.getInstance(context).getCityCode(province, city);
            LogUtils.d(TAG, "Location cityCode: " + cityCode);
            return cityCode;
        }
        return null;
    }

    /**
     * Returns null when no sales user is stored or the user has no company.
     */
    public static Long getCompanyId() {
        Long companyId = null;
        BxSalesUserManager salesUserManager = BxSalesUserManager.getInstance();
        if (salesUserManager != null && salesUserManager.getBXSalesUser() != null) {
            BXSalesUser salesUser = salesUserManager.getBXSalesUser();
            companyId = salesUser.getCompany();
        }
        return companyId;
    }

    /**
     * Returns null when the application has no LocationManager.
     */
    private static LocationManager.LocationInfo getLocationInfo() {
        LocationManager locationManager = BaseApplication.getInstance().getLocationManager();
        return locationManager != null ? locationManager.getLocationInfo() : null;
    }
}

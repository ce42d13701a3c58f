/*
 * Builds province and city lookups from a bank-area list read from global preferences, using each
 * entry's list position as its id. A province id is the string index into the list, and a city id
 * is the index into that province's city list. Keys from getProvince and getCity therefore match
 * only against the same stored list. County-level and full-address lookups return null.
 */
package com.sollevia.module.ui.commonaddress.provider;

import androidx.annotation.Nullable;

import com.sollevia.bxs.model.sales.BXUserAccountArea;
import com.sollevia.module.db.model.address.City;
import com.sollevia.module.db.model.address.County;
import com.sollevia.module.db.model.address.Province;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.ArrayList;
import java.util.List;

public class BankAreaAddressProvider implements AddressProvider {

    /**
     * Read once at construction; when it is null, every lookup here returns null.
     */
    private final List<BXUserAccountArea> bankAreas;

    public BankAreaAddressProvider() {
        bankAreas = GlobalPreferencesManager.getInstance().getBankAreaListPreference().get();
    }

    @Nullable
    @Override
    public List<Province> getProvince() {
        if (bankAreas == null) {
            return null;
        }
        List<Province> provinces = new ArrayList<>();

        for (int i = 0; i < bankAreas.size(); i++) {
            Province province = new Province();
            // The id is the position; for example, the third entry gets "2", so ids shift if the
            // stored list is reordered.
            province.setProvince(String.valueOf(i));
            province.setProvinceName(bankAreas.get(i).getProvince());
            provinces.add(province);
        }
        return provinces;
    }

    @Nullable
    @Override
    public String getProvinceNameById(Long provinceId) {
        if (bankAreas == null) {
            return null;
        }
        for (int i = 0; i < bankAreas.size(); i++) {
            // Compares as strings, so 1L matches index 1, while a null provinceId becomes "null"
            // and matches nothing.
            if (String.valueOf(i).equals(String.valueOf(provinceId))) {
                return bankAreas.get(i).getProvince();
            }
        }
        return null;
    }

    @Nullable
    @Override
    public List<City> getCity(String province) {
        if (bankAreas == null) {
            return null;
        }
        List<City> cities = new ArrayList<>();

        for (int i = 0; i < bankAreas.size(); i++) {
            // province must be an index string from getProvince; an unknown key gives an empty
            // list rather than null.
            if (String.valueOf(i).equals(province)) {
                List<String> cityList = bankAreas.get(i).getCityList();

                for (int j = 0; j < cityList.size(); j++) {
                    City city = new City();
                    // City ids restart at "0" within each province, so a city id is unique only
                    // together with its province id.
                    city.setCity(String.valueOf(j));
                    city.setCityName(cityList.get(j));
                    cities.add(city);
                }
            }
        }

        return cities;
    }

    @Nullable
    @Override
    public String getCityNameById(Long provinceId, Long cityId) {
        if (bankAreas == null) {
            return null;
        }
        for (int i = 0; i < bankAreas.size(); i++) {
            if (String.valueOf(i).equals(String.valueOf(provinceId))) {
                List<String> cities = bankAreas.get(i).getCityList();
                for (int j = 0; j < cities.size(); j++) {
                    if (String.valueOf(j).equals(String.valueOf(cityId))) {
                        return cities.get(j);
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    @Override
    public List<County> getCounty(String city) {
        return null;
    }

    @Nullable
    @Override
    public String getCountyNameById(Long cityId, Long countyId) {
        return null;
    }

    @Nullable
    @Override
    public String getAddressByAreaId(Long provinceId, Long cityId, Long countyId) {
        return null;
    }
}

/*
 * Declares a three-level area lookup. It lists the provinces, lists the cities of a province key
 * and lists the counties of a city key. It also turns numeric ids back into names, and any result
 * may be null.
 */
package com.sollevia.module.ui.commonaddress.provider;

import androidx.annotation.Nullable;

import com.sollevia.module.db.model.address.City;
import com.sollevia.module.db.model.address.County;
import com.sollevia.module.db.model.address.Province;

import java.util.List;

public interface AddressProvider {

    @Nullable
    List<Province> getProvince();

    @Nullable
    String getProvinceNameById(Long provinceId);

    @Nullable
    List<City> getCity(String province);

    @Nullable
    String getCityNameById(Long provinceId, Long cityId);

    @Nullable
    List<County> getCounty(String city);

    @Nullable
    String getCountyNameById(Long cityId, Long countyId);

    @Nullable
    String getAddressByAreaId(Long provinceId, Long cityId, Long countyId);
}

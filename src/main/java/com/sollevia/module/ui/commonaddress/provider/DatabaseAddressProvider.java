/*
 * Implements the area lookups by passing each call to the address DAO obtained from the stored
 * context. Results, ids and null handling are therefore whatever that DAO returns.
 */
package com.sollevia.module.ui.commonaddress.provider;

import android.content.Context;

import androidx.annotation.Nullable;

import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.module.db.model.address.City;
import com.sollevia.module.db.model.address.County;
import com.sollevia.module.db.model.address.Province;

import java.util.List;

public class DatabaseAddressProvider implements AddressProvider {

    /**
     * Kept for the provider's lifetime and passed to AddressDaoImpl.getInstance on every call, not
     * only once.
     */
    private Context context;

    public DatabaseAddressProvider(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public List<Province> getProvince() {
        return AddressDaoImpl.getInstance(context).getProvince();
    }

    @Nullable
    @Override
    public String getProvinceNameById(Long provinceId) {
        return AddressDaoImpl.getInstance(context).getProvinceNameById(provinceId);
    }

    @Nullable
    @Override
    public List<City> getCity(String province) {
        return AddressDaoImpl.getInstance(context).getCity(province);
    }

    @Nullable
    @Override
    public String getCityNameById(Long provinceId, Long cityId) {
        return AddressDaoImpl.getInstance(context).getCityNameById(provinceId, cityId);
    }

    @Nullable
    @Override
    public List<County> getCounty(String city) {
        // Unlike the bank-area provider, this one can supply county lists and full address
        // strings.
        return AddressDaoImpl.getInstance(context).getCounty(city);
    }

    @Nullable
    @Override
    public String getCountyNameById(Long cityId, Long countyId) {
        return AddressDaoImpl.getInstance(context).getCountyNameById(cityId, countyId);
    }

    @Nullable
    @Override
    public String getAddressByAreaId(Long provinceId, Long cityId, Long countyId) {
        // The DAO combines the three ids into one address string; any handling of null ids is left
        // to it.
        return AddressDaoImpl.getInstance(context).getAddressByAreaId(provinceId, cityId, countyId);
    }
}

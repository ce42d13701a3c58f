/*
 * Contract for read-only lookups on province, city and county data. Lookups go from a parent id to
 * its children, from ids to names, and from names back to ids. Name lookups take Long ids. The
 * child lists take the parent id as a String, the same form the stored rows are keyed by.
 */
package com.sollevia.module.db.contract;

import com.sollevia.module.db.BaseDao;
import com.sollevia.module.db.model.address.AddressModel;
import com.sollevia.module.db.model.address.City;
import com.sollevia.module.db.model.address.County;
import com.sollevia.module.db.model.address.Province;

import java.util.List;

/**
 * Description:省市区地址数据库Dao
 */
public interface AddressDao<T extends AddressModel> extends BaseDao<T> {

    /**
     * 查询所有省份
     */
    List<Province> getProvince();

    /**
     * 查询某个省份下所有城市
     *
     * @param areaId 省份id
     */
    List<City> getCity(String areaId);

    /**
     * 查询某个城市中所有县、区
     *
     * @param areaId 市的id
     */
    List<County> getCounty(String areaId);

    /**
     * 根据地址id获取完整地址
     *
     * @param provinceId 省份id
     * @param cityId     城市id
     * @param countyId   县、区id
     */
    String getAddressByAreaId(Long provinceId, Long cityId, Long countyId);

    /**
     * 根据地址id获取省份名
     */
    String getProvinceNameById(Long provinceId);

    /**
     * 根据地址id获取城市名
     */
    String getCityNameById(Long provinceId, Long cityId);

    /**
     * 根据地址id获取区县名
     */
    String getCountyNameById(Long cityId, Long countyId);

    /**
     * 根据省份名和城市名,获取cityId
     */
    Long getCityCode(String provinceName, String cityName);

    /**
     * 根据县名,获取countyId
     */
    Long getCountyCodeByName(Long cityId, String countyName);

    /**
     * Takes the province id as a String and returns the matching city id as a String. The
     * implementation's getCityCode calls it once a province name has matched.
     */
    String getCityIdByName(String provinceCode, String cityName);
}

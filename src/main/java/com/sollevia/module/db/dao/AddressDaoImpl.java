/*
 * Read-only lookup of administrative areas from a dedicated city database, shared through a lazily
 * created singleton. Each stored AddressModel row pairs an areaId key with a JSON array. The row
 * keyed "PROVINCE" lists the provinces, a row keyed by a province id lists that province's cities,
 * and a row keyed by a city id lists its counties. Every name and id lookup first loads one of
 * these lists through getProvince, getCity or getCounty. It then scans the list, comparing ids as
 * decimal strings. The write and bulk methods inherited from BaseDao do no database work here.
 */
package com.sollevia.module.db.dao;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.DatabaseConfig;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.module.db.contract.AddressDao;
import com.sollevia.module.db.model.address.AddressModel;
import com.sollevia.module.db.model.address.City;
import com.sollevia.module.db.model.address.County;
import com.sollevia.module.db.model.address.Province;

import java.util.ArrayList;
import java.util.List;

public class AddressDaoImpl implements AddressDao<AddressModel> {

    /**
     * Opened in the constructor and used by every query below; deleteDatabaseAndRelease deletes
     * its database file.
     */
    private LiteOrm database;
    /**
     * Set by getInstance and cleared by deleteDatabaseAndRelease, so the next getInstance opens
     * the database again.
     */
    private static AddressDaoImpl instance;

    /**
     * The config names the database file, turns debug output on and sets version 1 with no upgrade
     * listener. LiteOrm.newSingleInstance then builds the database handle from it.
     */
    public AddressDaoImpl(Context context) {
        DatabaseConfig config = new DatabaseConfig(context, "bxs_city.db");
        config.debugged = true;
        config.dbVersion = 1;
        config.upgradeListener = null;
        database = LiteOrm.newSingleInstance(config);
    }

    /**
     * The instance is created only when none exists. A later call with another Context gets the
     * existing instance, and its context is not used.
     */
    public static AddressDaoImpl getInstance(Context context) {
        if (instance == null)
            instance = new AddressDaoImpl(context);
        return instance;
    }

    @Override
    public String getAddressByAreaId(Long provinceId, Long cityId, Long countryId) {
        // Province, city and county names are appended straight after each other with no
        // separator. Any level that finds no match adds nothing, so a partial or empty string can
        // come back.
        StringBuilder address = new StringBuilder();
        List<Province> provinceList = getProvince();
        long pid = 0, cid = 0, xid = 0;
        // With no province list the method returns "" at once and never looks up the city or
        // county.
        if (provinceList == null || provinceList.size() == 0)
            return address.toString();
        for (int i = 0; i < provinceList.size(); i++) {
            Province b = provinceList.get(i);
            // A null id becomes 0, so it is compared as "0". For example, provinceId 11 becomes
            // "11" and matches an entry whose getProvince() is "11". The loop does not break, so
            // every matching entry appends its name.
            pid = provinceId == null ? 0 : provinceId;
            if (String.valueOf(pid).equals(b.getProvince())) {
                address.append(b.getProvinceName());
            }

        }
        // Only cities stored under this province's id are scanned, so a city id from another
        // province appends nothing.
        List<City> cityList = getCity((String.valueOf(provinceId == null ? 0 : provinceId)));
        if (cityList != null && cityList.size() > 0) {
            for (int i = 0; i < cityList.size(); i++) {
                City b = cityList.get(i);
                cid = cityId == null ? 0 : cityId;
                if (String.valueOf(cid).equals(b.getCity())) {
                    address.append(b.getCityName());
                }
            }
        }

        // Counties are looked up under the city id alone, without the province id.
        List<County> countyList = getCounty(String.valueOf(cityId == null ? 0 : cityId));
        if (countyList != null && countyList.size() > 0) {
            for (int i = 0; i < countyList.size(); i++) {
                County b = countyList.get(i);
                xid = countryId == null ? 0 : countryId;
                if (String.valueOf(xid).equals(b.getCounty())) {
                    address.append(b.getCountyName());
                }
            }
        }
        return address.toString();
    }

    @Override
    public String getProvinceNameById(Long provinceId) {
        List<Province> provinceList = getProvince();
        if (provinceList == null || provinceList.size() == 0)
            return "";
        for (int i = 0; i < provinceList.size(); i++) {
            Province b = provinceList.get(i);
            long pid = provinceId == null ? 0 : provinceId;
            if (String.valueOf(pid).equals(b.getProvince())) {
                return b.getProvinceName();
            }

        }
        return "";
    }

    @Override
    public String getCityNameById(Long provinceId, Long cityId) {
        //只取出同一个省份下的
        List<City> cityList = getCity(String.valueOf(provinceId == null ? 0 : provinceId));
        // A missing city row for that province and a city id that is not found both give "".
        if (cityList == null || cityList.size() == 0)
            return "";
        for (int i = 0; i < cityList.size(); i++) {
            City b = cityList.get(i);
            long cid = cityId == null ? 0 : cityId;
            if (String.valueOf(cid).equals(b.getCity())) {
                return b.getCityName();
            }

        }
        return "";
    }

    @Override
    public String getCountyNameById(Long cityId, Long countryId) {
        // Same pattern one level down: counties stored under the city id, matched by county id, ""
        // when nothing matches.
        List<County> countryList = getCounty((String.valueOf(cityId == null ? 0 : cityId)));
        if (countryList == null || countryList.size() == 0)
            return "";
        for (int i = 0; i < countryList.size(); i++) {
            County b = countryList.get(i);
            long xid = countryId == null ? 0 : countryId;
            if (String.valueOf(xid).equals(b.getCounty())) {
                return b.getCountyName();
            }

        }
        return "";
    }

    @Override
    public Long getCityCode(String provinceName, String cityName) {
        // An empty or null province name returns null without reading the database.
        if (TextUtils.isEmpty(provinceName)) {
            return null;
        }
        List<Province> provinceList = getProvince();
        String provinceId = null;
        String cityId = null;
        if (provinceList != null && provinceList.size() > 0) {
            // Provinces are matched by exact name. A match sets provinceId to that province's id
            // before its city is looked up.
            for (Province province : provinceList) {
                if (TextUtils.equals(province.getProvinceName(), provinceName)) {
                    provinceId = province.getProvince();
                    // The city id is sought only when cityName is non-empty. The assignment inside
                    // the condition keeps the id that getCityIdByName found.
                    if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty((cityId = getCityIdByName(provinceId, cityName)))) {
                        // A found city id takes the place of the province id and ends the loop.
                        // When the city is not found the loop goes on, so the result is the id of
                        // the last province whose name matched.
                        provinceId = cityId;
                        break;
                    }
                }
            }
        }
        // The result is the city id when one was found, else a matching province id, else null. A
        // stored id that is not a decimal number makes Long.parseLong throw NumberFormatException.
        return provinceId == null ? null : Long.parseLong(provinceId);
    }

    @Override
    public String getCityIdByName(String provinceId, String cityName) {
        // The province id string is used directly as the areaId key of the city row.
        List<City> cityList = getCity(provinceId);
        if (cityList != null && cityList.size() > 0) {
            for (City city : cityList) {
                // The first city with this exact name and a non-empty id wins; when none qualifies
                // the method returns null.
                if (TextUtils.equals(cityName, city.getCityName())) {
                    String cityId = city.getCity();
                    if (!TextUtils.isEmpty(cityId)) {
                        return cityId;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Long getCountyCodeByName(Long cityId, String countyName) {
        // A null cityId is looked up as the key "0". The first county whose name equals countyName
        // gives the code.
        List<County> countyList = getCounty(String.valueOf(cityId == null ? 0 : cityId));
        String code = null;
        if (countyList != null && !countyList.isEmpty()) {
            for (County county : countyList) {
                if (TextUtils.equals(county.getCountyName(), countyName)) {
                    code = county.getCounty();
                    break;
                }
            }
        }
        // Null when no county matched; the code string found is parsed as a long.
        return code == null ? null : Long.parseLong(code);
    }

    @Override
    public List<Province> getProvince() {
        // Only the first row whose areaId is "PROVINCE" is read. Its JSON array is parsed into
        // Province objects, and null is returned when no such row exists.
        QueryBuilder qb = new QueryBuilder<>(AddressModel.class).where("areaId=?", "PROVINCE");
        ArrayList<AddressModel> cities = database.query(qb);
        if (cities != null && cities.size() > 0) {
            return JSON.parseArray(cities.get(0).getJson(), Province.class);
        } else
            return null;
    }

    @Override
    public List<City> getCity(String provinceCode) {
        // The province code is the row key. The same JSON-array-of-first-row rule applies, giving
        // City objects, or null when no row matches.
        QueryBuilder qb = new QueryBuilder<>(AddressModel.class).where("areaId=?", provinceCode);
        ArrayList<AddressModel> cities = database.query(qb);
        if (cities != null && cities.size() > 0) {
            return JSON.parseArray(cities.get(0).getJson(), City.class);
        } else
            return null;
    }

    @Override
    public List<County> getCounty(String cityCode) {
        // The city code is the row key, parsed into County objects, or null when no row matches.
        QueryBuilder qb = new QueryBuilder<>(AddressModel.class).where("areaId=?", cityCode);
        ArrayList<AddressModel> cities = database.query(qb);
        if (cities != null && cities.size() > 0) {
            return JSON.parseArray(cities.get(0).getJson(), County.class);
        } else
            return null;
    }

    /**
     * Deletes the city database through the current handle and drops the singleton, so the next
     * getInstance builds a new handle.
     */
    public void deleteDatabaseAndRelease() {
        if (null != database) {
            database.deleteDatabase();
        }
        instance = null;
    }

    @Override
    public long insert(AddressModel model) {
        return 0;
    }

    @Override
    public long insertList(List<AddressModel> model) {
        return 0;
    }

    @Override
    public int delete(AddressModel model) {
        return 0;
    }

    @Override
    public int deleteList(List<AddressModel> model) {
        return 0;
    }

    @Override
    public int update(AddressModel model) {
        return 0;
    }

    @Override
    public int updateList(List<AddressModel> model) {
        return 0;
    }

    @Override
    public List<AddressModel> queryAllList() {
        return null;
    }
}

/*
 * Static wrappers over LitePal's DataSupport for inserts, deletes, queries, counts and updates,
 * plus lookups in an address table. In that table each AreaInfo row, keyed by areaId, holds a JSON
 * array. The row with areaId PROVINCE lists the provinces, and a province's code is the areaId of
 * the row that lists its cities. getCountyCodeByName and getAddressByAreaId likewise use a city's
 * id as the areaId of its county row. Name lookups give an empty string when nothing matches, and
 * code lookups give null.
 */
package com.sollevia.wybx.utils;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.model.AreaInfo;
import com.sollevia.module.db.model.address.City;
import com.sollevia.wybx.model.County;
import com.sollevia.module.db.model.address.Province;

import java.util.Collection;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.exceptions.DataSupportException;
import org.litepal.tablemanager.Connector;

public class DBUtil {

    SQLiteDatabase db = Connector.getDatabase();

    public static boolean insert(DataSupport b) {
        // save() reports failure by returning false; insertThrows uses saveThrows, which throws
        // DataSupportException instead.
        return b.save();
    }

    public static void insertCollection(Collection collection) {
        DataSupport.saveAll(collection);
    }

    public static void insertThrows(DataSupport b) throws DataSupportException {
        b.saveThrows();
    }


    public static int delete(Class<?> type, long id) {
        // Returns the number of rows affected, so 0 means no row had that id.
        return DataSupport.delete(type, id);
    }

    public static int deleteAll(Class<?> modelClass) {
        return DataSupport.deleteAll(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        // conditions[0] is a where clause with ? placeholders and the later entries fill them in
        // order, e.g. ("name = ?", "x").
        return DataSupport.deleteAll(modelClass, conditions);
    }

    public static <T> T queryFrist(Class<T> modelClass) {
        // Null when the table is empty.
        return DataSupport.findFirst(modelClass);
    }

    public static <T> T queryLast(Class<T> modelClass) {
        return DataSupport.findLast(modelClass);
    }

    public static <T> T query(Class<T> type, long id) {
        return DataSupport.find(type, id);
    }

    public static <T> List<T> queryAll(Class<T> modelClass) {
        return DataSupport.findAll(modelClass);
    }

    public static <T> List<T> queryAll(Class<T> type, long... ids) {
        return DataSupport.findAll(type, ids);
    }

    public static int getCount(String tableName) {
        return DataSupport.count(tableName);
    }

    public static int getCount(Class<?> modelClass) {
        return DataSupport.count(modelClass);
    }

    public static int update(DataSupport b, long id) {
        return b.update(id);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return DataSupport.update(modelClass, values, id);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values) {
        DataSupport.updateAll(modelClass, values);

        return DataSupport.updateAll(modelClass, values);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return DataSupport.updateAll(modelClass, values, conditions);
    }

    /**
     * Sets each listed column of b to its default, then updateAll() with no conditions writes
     * those defaults to every row of b's table. A null or empty array changes nothing.
     */
    public static void recoveryDefault(DataSupport b, String[] columns) {

        if (columns != null && columns.length > 0) {
            for (int i = 0; i < columns.length; i++) {
                b.setToDefault(columns[i]);
            }

            b.updateAll();
        }
    }

    /**
     * 按省、市名称查找城市编码；找不到城市时返回省份编码
     */
    public static Long getCityCode(String provinceName, String cityName) {

        String cityCode = null;
        Long cityCodeL = null;

        // Without a province name no lookup happens and the result is null.
        if (!StringUtils.isEmpty(provinceName)) {

            List<Province> provinces = getProvince();

            if (provinces != null && provinces.size() > 0) {
                for (Province province : provinces) {
                    if (province.getProvinceName().equals(provinceName)) {
                        String provinceCode = province.getProvince();
                        // The province code is kept as a fallback, so an unmatched city still
                        // yields a code. For example, a province code of "11" with an unknown city
                        // returns 11L.
                        cityCode = provinceCode;

                        if (!StringUtils.isEmpty(cityName)) {
                            // The city list is read from the row keyed by the province code.
                            String cityIdByName = getCityIdByName(provinceCode, cityName);
                            if (!StringUtils.isEmpty(cityIdByName)) {
                                cityCode = cityIdByName;
                                // The loop ends only on a city match; otherwise it keeps scanning,
                                // and a later province with the same name replaces the fallback.
                                break;
                            }
                        }

                    }
                }
            }

            if (cityCode != null) {
                // Long.parseLong throws NumberFormatException if the stored code is not numeric.
                cityCodeL = Long.parseLong(cityCode);
            }
        }

        return cityCodeL;
    }

    private static String getCityIdByName(String provinceCode, String cityName) {
        List<City> city = getCity(provinceCode);
        if (city != null && city.size() > 0) {
            for (City city1 : city) {
                // Names must match exactly. A match with an empty code is passed over and the scan
                // continues.
                if (cityName.equals(city1.getCityName())) {
                    String city2 = city1.getCity();
                    if (!StringUtils.isEmpty(city2)) {
                        return city2;
                    }
                }
            }
        }
        return null;
    }

    public static Long getCountyCodeByName(Long cityId, String countyName) {
        // A null city id is looked up as "0".
        List<County> county = getCounty(String.valueOf(cityId == null ? 0 : cityId));
        String cityCode = null;
        if (county != null && !county.isEmpty()) {
            for (County county1 : county) {
                if (TextUtils.equals(county1.getCountyName(), countyName)) {
                    cityCode = county1.getCounty();
                    break;
                }
            }
        }
        // Null when the county list is missing or no name matches.
        return cityCode == null ? null : Long.parseLong(cityCode);
    }

    public static List<County> getCounty(String countyId) {
        List<County> data = null;
        List<AreaInfo> countyList = DataSupport.where("areaId=?", countyId)
                .find(AreaInfo.class);


        // Only the first row with that areaId is read, and its JSON column is parsed into the
        // list; with no row the result is null.
        if (countyList != null && countyList.size() > 0) {
            data = JSON.parseArray(countyList.get(0).getJson(),
                    County.class);
        }

        return data;
    }

    public static List<City> getCity(String cityId) {
        List<City> data = null;
        List<AreaInfo> cityList = DataSupport.where("areaId=?", cityId)
                .find(AreaInfo.class);


        if (cityList != null && cityList.size() > 0) {
            data = JSON.parseArray(cityList.get(0).getJson(),
                    City.class);
        }
        return data;
    }

    public static List<Province> getProvince() {
        List<Province> data = null;
        List<AreaInfo> provinceList = DataSupport.where(
                "areaId=?", "PROVINCE").find(AreaInfo.class);

        if (provinceList != null && provinceList.size() > 0) {
            data = JSON.parseArray(provinceList.get(0).getJson(),
                    Province.class);
        }

        return data;
    }

    public static String getProvinceNameById(Long acountProvince) {

        List<Province> province = getProvince();
        if (province != null && province.size() != 0) {
            for (int i = 0; i < province.size(); i++) {
                Province province1 = province.get(i);
                // Ids are compared as decimal strings, so a null id becomes "0" and matches only a
                // province whose code is "0".
                if (String.valueOf(acountProvince == null ? 0 : acountProvince).equals(province1.getProvince())) {
                    return province1.getProvinceName();
                }
            }
            return "";
        }

        return "";
    }

    public static String getCityNameById(Long acountProvince, Long acountCity) {
        List<City> city = getCity(String.valueOf(acountProvince == null ? 0 : acountProvince));
        if (city != null && city.size() > 0) {
            for (int i = 0; i < city.size(); i++) {
                City city1 = city.get(i);
                if (String.valueOf(acountCity == null ? 0 : acountCity).equals(city1.getCity())) {
                    return city1.getCityName();
                }
            }

        }
        return "";
    }

    public static String getCountyNameById(Long acountProvince, Long acountCounty) {
        List<County> county = getCounty(String.valueOf(acountProvince == null ? 0 : acountProvince));
        if (county != null && county.size() > 0) {
            for (int i = 0; i < county.size(); i++) {
                County county1 = county.get(i);
                if (String.valueOf(acountCounty == null ? 0 : acountCounty).equals(county1.getCounty())) {
                    return county1.getCountyName();
                }
            }

        }
        return "";
    }

    /**
     * Joins the province, city and county names in that order with no separator. A level with no
     * match adds nothing, and a missing province list gives an empty string.
     */
    public static String getAddressByAreaId(Long acountProvince, Long acountCity,
                                            Long acountCounty) {

        StringBuilder address = new StringBuilder();

        List<Province> province = getProvince();
        if (province == null || province.size() == 0) {
            return address.toString();
        }
        for (int i = 0; i < province.size(); i++) {
            Province province1 = province.get(i);
            // The loop does not stop at a match, so every province with that code is appended.
            if (String.valueOf(acountProvince == null ? 0 : acountProvince).equals(province1.getProvince())) {
                address.append(province1.getProvinceName());
            }
        }


        // Cities are read from the row keyed by the province id and counties from the row keyed by
        // the city id, so each level needs its parent's id.
        List<City> city = getCity(String.valueOf(acountProvince == null ? 0 : acountProvince));
        if (city != null && city.size() > 0) {
            for (int i = 0; i < city.size(); i++) {
                City city1 = city.get(i);
                if (String.valueOf(acountCity == null ? 0 : acountCity).equals(city1.getCity())) {
                    address.append(city1.getCityName());
                }
            }
        }


        List<County> county = getCounty(String.valueOf(acountCity == null ? 0 : acountCity));
        if (county != null && county.size() > 0) {
            for (int i = 0; i < county.size(); i++) {
                County county1 = county.get(i);
                if (String.valueOf(acountCounty == null ? 0 : acountCounty).equals(county1.getCounty())) {
                    address.append(county1.getCountyName());
                }
            }

        }

        return address.toString();

    }

}

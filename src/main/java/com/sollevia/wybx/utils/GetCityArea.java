/*
 * Downloads the area hierarchy and saves each level locally as an AreaInfo holding a key and the
 * list serialized as a JSON string. getCity fetches the provinces and stores them under
 * "PROVINCE". getCityInfo then walks the province list one request at a time, saving each city
 * list under its province value. For each city list, getcountInfo walks the cities the same way
 * and saves the counties under the city value. Both walkers consume the list they are given by
 * removing its head after each response, and an error response ends that chain.
 */
package com.sollevia.wybx.utils;

import com.alibaba.fastjson.JSONArray;
import com.sollevia.bxs.service.common.AreaService;
import com.sollevia.bxs.model.common.BXArea;
import com.sollevia.wybx.model.AreaInfo;

import java.util.List;

/**
 * 获取城市信息
 */
public class GetCityArea {

    AreaService.GetProvinceList getProvinceArea;

    public void getCity() {
        getProvinceArea = new AreaService.GetProvinceList() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                List<BXArea> result = getResult();
                AreaInfo areaInfo = new AreaInfo("PROVINCE", JSONArray.toJSONString(result));
                areaInfo.save();
                // The province list just saved is handed on and gets emptied by the walk.
                getCityInfo(result);
            }
        };
        getProvinceArea.call();
    }

    public void getCityInfo(final List<BXArea> list) {
        new AreaService.GetCityList() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                List<BXArea> result = getResult();
                AreaInfo areaInfo = new AreaInfo(list.get(0).getProvince() + "", JSONArray.toJSONString(result));
                areaInfo.save();
                // Removing the handled head makes list.get(0) the next province on the recursive
                // call, which mutates the caller's list.
                list.remove(0);
                // The county chain for this province is started before the next province is
                // requested.
                getcountInfo(result);
                if (list.size() > 0) {
                    getCityInfo(list);
                }
            }
        }.call(list.get(0).getProvince());
    }

    public void getcountInfo(final List<BXArea> list) {
        // This guard protects the list.get(0) below, which would throw on an empty list.
        if (list == null || list.size() == 0) {
            return;
        }
        new AreaService.GetCountyList() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                List<BXArea> result = getResult();
                AreaInfo areaInfo = new AreaInfo(list.get(0).getCity() + "", JSONArray.toJSONString(result));
                areaInfo.save();
                list.remove(0);
                if (list.size() > 0) {
                    getcountInfo(list);
                }
            }
        }.call(list.get(0).getCity());
    }

}

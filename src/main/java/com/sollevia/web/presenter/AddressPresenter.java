/*
 * Answers page requests about common addresses and location. Selecting or adding an address routes
 * to an address screen, started for result from the view's Fragment. onActivityResult takes the
 * returned choose_address_info JSON, which notifyAddressSelectSuccess parses and fills with region
 * names on an io thread before calling the matching JS callback on the main thread. The location
 * methods share one lazily obtained LocationManager, which onDestroy releases.
 */
package com.sollevia.web.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LocationUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.module.arouter.RouteCompleter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.db.contract.AddressDao;
import com.sollevia.module.db.dao.AddressDaoImpl;
import com.sollevia.web.bean.CodeMsgBean;
import com.sollevia.web.bean.CommonAddressBean;
import com.sollevia.web.bean.JsBridgeMessage;
import com.sollevia.web.contract.PresenterView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.wybx.utils.location.LocationManager;

/**
 * 地址相关
 */

public class AddressPresenter extends BasePresenter {

    /**
     * Raw request codes: they pass through decorateReqCode when an activity is launched, while
     * onActivityResult switches on these undecorated values.
     */
    private static final int REQUEST_SELECT_COMMON_ADDRESS = 1;
    private static final int REQUEST_ADD_COMMON_ADDRESS = 2;

    /**
     * Fetched from BaseApplication on first use and nulled in onDestroy, so a later location call
     * fetches it again.
     */
    private LocationManager locationManager;

    public AddressPresenter(PresenterView view) {
        super(view);
    }

    void doAddCommonAddress() {
        Postcard routePostcard = WybxRouter.CommonAddressEdit.postcard(true);
        // Only a non-null result from RouteCompleter.complete leads to launching; the explicit
        // Intent is built from the postcard's destination class and its extras.
        Object result = RouteCompleter.complete(getContext(), routePostcard);
        if (result != null) {
            Intent intent = new Intent(getContext(), routePostcard.getDestination());
            intent.putExtras(routePostcard.getExtras());
            getView().getFragment().startActivityForResult(intent, decorateReqCode(REQUEST_ADD_COMMON_ADDRESS));
        }
    }

    /**
     * Reads whatever location the manager already holds, without requesting a new fix, and passes
     * it on even when it is null.
     */
    void doGetLocationInfo() {
        if (locationManager == null) {
            locationManager = BaseApplication.getInstance().getLocationManager();
        }
        notifyLocationInfo(locationManager.getLocationInfo());
    }

    /**
     * 选择常用地址
     */
    void doSelectCommonAddress() {
        Postcard routePostcard = WybxRouter.CommonAddressList.postcard(true);
        Object result = RouteCompleter.complete(getContext(), routePostcard);
        if (result != null) {
            Intent intent = new Intent(getContext(), routePostcard.getDestination());
            intent.putExtras(routePostcard.getExtras());
            getView().getFragment().startActivityForResult(intent, decorateReqCode(REQUEST_SELECT_COMMON_ADDRESS));
        }
    }

    /**
     * Requests a location fix on an io thread, waits 500 ms, then reads the manager's info on the
     * main thread and answers through invokeJsMethod, so the reply reflects only what arrived
     * within that wait.
     */
    void getLocationInfoImmediately(JsBridgeMessage bridgeMessage) {
        Observable.just(bridgeMessage)
                .doOnNext(bridgeMsg -> {
                    if (locationManager == null) {
                        locationManager = BaseApplication.getInstance().getLocationManager();
                    }
                    locationManager.requestLocation();
                })
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<JsBridgeMessage>() {
                    @Override
                    public void onSucceed(JsBridgeMessage bridgeMessage) {
                        // onDestroy can null the manager during the delay; info is then null and
                        // the failure branch replies.
                        LocationManager.LocationInfo info = locationManager != null ? locationManager.getLocationInfo() : null;
                        if (info != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("longitude", info.getLongitude());
                            jsonObject.put("latitude", info.getLatitude());
                            // The incoming message object is reused, so its other fields go back
                            // unchanged; data becomes a JSON object of longitude and latitude, and
                            // the context carries code 200.
                            bridgeMessage.setData(jsonObject.toJSONString());

                            CodeMsgBean codeMsgBean = new CodeMsgBean();
                            codeMsgBean.setCode(WEB_RESULT_CODE_OK);
                            bridgeMessage.setContext(codeMsgBean);
                        } else {
                            CodeMsgBean codeMsgBean = new CodeMsgBean();
                            // Failure reply: code 500, a retry message and empty data.
                            codeMsgBean.setCode(WEB_RESULT_CODE_FAIL);
                            codeMsgBean.setMsg("定位失败，请重试");
                            bridgeMessage.setContext(codeMsgBean);
                            bridgeMessage.setData("");
                        }
                        notifyInvokeJsMethod(bridgeMessage);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read, and a null data Intent sends nothing; the add request answers
        // jsOnAddAddressDone and the select request answers jsOnSelectAddressDone.
        switch (requestCode) {
            case REQUEST_ADD_COMMON_ADDRESS:
                if (data == null) {
                    break;
                }
                String addressJson = data.getStringExtra("choose_address_info");
                notifyAddressSelectSuccess(addressJson, true);
                break;
            case REQUEST_SELECT_COMMON_ADDRESS:
                if (data == null) {
                    break;
                }
                // Reuses the variable declared in the previous case, since all cases share one
                // switch scope.
                addressJson = data.getStringExtra("choose_address_info");
                notifyAddressSelectSuccess(addressJson, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and nulling the manager makes a getLocationInfoImmediately call still inside
        // its delay reply with failure.
        if (locationManager != null) {
            locationManager.destroy();
            locationManager = null;
        }
    }

    /**
     * 输出选择的地址
     *
     * @param addressJson 地址json
     * @param isAdd       是否是新增地址
     */
    private void notifyAddressSelectSuccess(String addressJson, boolean isAdd) {
        // Parsing and database lookups run on an io thread; empty JSON or a failed parse maps to
        // null, which the filter drops, so no callback is sent.
        Observable.just(addressJson)
                .map(s -> {
                    if (TextUtils.isEmpty(s)) {
                        return null;
                    }
                    BXSalesUserCommonlyUsedAddress info = BXSalesUserCommonlyUsedAddress.createFrom(s);
                    if (info == null) {
                        return null;
                    }
                    Long provinceId = info.getProvince();
                    Long cityId = info.getCity();
                    Long countyId = info.getCounty();

                    CommonAddressBean commonAddressBean = new CommonAddressBean(info);
                    AddressDao addressDao = AddressDaoImpl.getInstance(getContext());
                    // Names are filled only when the DAO exists and all three ids are present;
                    // otherwise the bean goes out without names. City names are looked up with the
                    // province id, and county names with the city id.
                    if (addressDao != null && provinceId != null && cityId != null && countyId != null) {
                        commonAddressBean.setProvinceName(addressDao.getProvinceNameById(provinceId));
                        commonAddressBean.setCityName(addressDao.getCityNameById(provinceId, cityId));
                        commonAddressBean.setCountyName(addressDao.getCountyNameById(cityId, countyId));
                    }
                    return commonAddressBean;
                })
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<CommonAddressBean>() {
                    @Override
                    public void onSucceed(CommonAddressBean commonAddressBean) {
                        if (isAdd) {
                            getView().notifyJavaScript("jsOnAddAddressDone", JSON.toJSONString(commonAddressBean));
                        } else {
                            getView().notifyJavaScript("jsOnSelectAddressDone", JSON.toJSONString(commonAddressBean));
                        }
                    }
                });
    }

    private void notifyLocationInfo(LocationManager.LocationInfo info) {
        // With no location the reply has success false, an error text, and locationOpened
        // reporting whether location services are enabled.
        if (info == null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("success", false);
            jsonObject.put("errorInfo", "no location info");
            jsonObject.put("locationOpened", LocationUtils.isLocationEnabled());
            getView().notifyJavaScript("jsGetLocationInfo", jsonObject.toJSONString());
            return;
        }

        String provinceName = info.getProvince();
        String cityName = info.getCity();
        String countyName = info.getDistrict();
        // Ids are resolved from names: the province through getCityCode with a null city name, the
        // city through both names, and the county through the resolved city id and the county
        // name.
        Long provinceId = AddressDaoImpl.getInstance(getContext()).getCityCode(provinceName, null);
        Long cityId = AddressDaoImpl.getInstance(getContext()).getCityCode(provinceName, cityName);
        Long countyId = AddressDaoImpl.getInstance(getContext()).getCountyCodeByName(cityId, countyName);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", true);
        // countryId is always 86 whatever the country name; the county goes out under the areaId
        // and areaName keys.
        jsonObject.put("countryId", 86L);
        jsonObject.put("countryName", info.getCountry());
        jsonObject.put("provinceId", provinceId);
        jsonObject.put("provinceName", provinceName);
        jsonObject.put("cityId", cityId);
        jsonObject.put("cityName", cityName);
        jsonObject.put("areaId", countyId);
        jsonObject.put("areaName", countyName);
        jsonObject.put("streetName", info.getStreet());

        getView().notifyJavaScript("jsGetLocationInfo", jsonObject.toJSONString());
    }
}

package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.sales.BXUserAccount;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sales user model backed by a JSONObject; field getters cache the values they read.
 */
public class BXSalesUser implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    protected JSONObject mObj;
    /**
     * True after _setField, reset to false by every non-null convertFrom call.
     */
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    /**
     * Null until the first non-null value is cached. It holds only non-null values keyed by raw
     * field name.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public JSONObject confusionToRawObject(JSONObject object, boolean clone) {
        if(object == null) {
            return object;
        }
        // When clone is false, the caller's instance becomes the backing object. A clone copies
        // the top-level map, so nested values stay shared. No key renaming happens here.
        return clone ? (JSONObject) object.clone() : object;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public String _getConfusionName(String rawName) {
        // checkAndInitial is called before each read of the static name maps.
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(rawName);
        // An unmapped raw name yields null.
        return confusionName != null ? confusionName : null;
    }

    @Override
    public Class<?> _getFieldType(String name) {
        // A null name returns null before the static maps are touched.
        if(name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        // An unknown confusion name yields null.
        String fieldName = mConfusionToFieldMap.get(confusionName);
        return fieldName != null ? fieldName : null;
    }

    @Override
    public Object _getField(String name) {
        // Returns the stored JSON value without conversion. It is null when no object is attached
        // or the key is absent.
        if(mObj == null) {
            return null;
        }
        return mObj.get(name);
    }

    @Override
    public boolean _setField(String key, Object value) {
        // The change flag is set and the cached value dropped before the put. If the put fails,
        // the model is still marked changed and the next getter re-reads the field.
        mChanged = true;
        checkAndCreate();
        // The cache keys used by the getters are the raw field names. Passing the same name here
        // evicts the entry those getters would otherwise return.
        _setToCache(key, null);
        try {
            // value must be non-null, because its runtime class is passed to the converter.
            mObj.put(key, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch(JSONException e1) {
            e1.printStackTrace();
            return false;
        }
        // The observer is told only after a successful put, with the same key that was written.
        if(mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    public BXSalesUser _setJSONObject(JSONObject obj) {
        // The given object is used directly, not copied, so later changes by the caller show
        // through. The value cache is left as is.
        mObj = obj;
        return this;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    protected void checkAndCreate() {
        // The object is created lazily, so writes on a fresh model succeed.
        if(mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Number _getAsNumber() {
        String _LoadsirField = _getDefalutField();
        String field = _LoadsirField;
        // _getDefalutField returns null in this class, so this always returns null before any
        // conversion is tried.
        if(_LoadsirField == null) {
            return null;
        }
        try {
            Number rawValue = (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
            if(rawValue != null) {
                return rawValue;
            }
        } catch(Exception e1) {
            e1.printStackTrace();
            return null;
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public String _getAsString() {
        String _LoadsirField = _getDefalutField();
        String field = _LoadsirField;
        // As in _getAsNumber, the null default field makes this return null without reading mObj.
        if(_LoadsirField == null) {
            return null;
        }
        try {
            String rawValue = (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
            if(rawValue != null) {
                return rawValue;
            }
        } catch(Exception e1) {
            e1.printStackTrace();
            return null;
        }
        return null;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public Object clone() {
        // The copy is built through the constructor rather than Object.clone.
        return new BXSalesUser(mObj, false, true);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        // Asking an empty model for its object creates and keeps an empty JSONObject. After this
        // call mObj is no longer null, and the getters return their defaults instead of taking the
        // null shortcut.
        if(mObj == null) {
            checkAndCreate();
            // The empty object is returned as is, even when confusion is requested.
            return clone ? mObj.clone() : mObj;
        }
        if(!confusion) {
            return clone ? mObj.clone() : mObj;
        }
        return toConfusionObject(mObj, clone);
    }

    /**
     * This is the typed form of clone().
     */
    public BXSalesUser cloneThis() {
        return (BXSalesUser) clone();
    }

    @Override
    public boolean convertTo(BaseInterface cModel) {
        return convertTo(cModel, false);
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // A null model converts from this model itself. The object is fetched in confusion form
        // and read back with confusion set, without cloning.
        return convertFrom((model == null ? this : model)._getAsObject(true), true);
    }

    protected Object _getFromCache(String key) {
        // Before anything has been cached, every lookup misses.
        if(mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public boolean convertTo(BaseInterface cModel, boolean clone) {
        if(cModel == null) {
            return false;
        }
        // Unless clone is true, the target ends up holding this model's own JSONObject. Writes
        // through either model are then visible in both.
        return cModel.convertFrom(mObj, false, clone);
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A model with no backing object reports 0 without touching the cache.
     */
    public int getCountCommonlyUsedAddress() {
        if(mObj == null) {
            return 0;
        }
        // Each getter caches only non-null results. A field that is absent from mObj is looked up
        // again on every call instead of being cached as missing.
        Integer cache = (Integer) _getFromCache("countCommonlyUsedAddress");
        if(cache != null) {
            return cache;
        } else {
            cache = getCountCommonlyUsedAddressObj(mObj);
        }
        // A missing or null count is reported as 0, because the primitive return type cannot carry
        // null.
        _setToCache("countCommonlyUsedAddress", cache);
        if(cache != null) {
            return cache;
        }
        return 0;
    }

    /**
     * Boxed getters return null both when there is no backing object and when the field is
     * missing.
     */
    public Long getCounty() {
        if(mObj == null) {
            return null;
        }
        Long cache = (Long) _getFromCache("county");
        if(cache != null) {
            return cache;
        } else {
            cache = getCountyObj(mObj);
        }
        _setToCache("county", cache);
        if(cache != null) {
            return cache;
        }
        return null;
    }

    public Long getCouponCount() {
        if(mObj == null) {
            return null;
        }
        Long cache = (Long) _getFromCache("couponCount");
        if(cache != null) {
            return cache;
        } else {
            cache = getCouponCountObj(mObj);
        }
        _setToCache("couponCount", cache);
        if(cache != null) {
            return cache;
        }
        return null;
    }

    public BXUserAccount getAccountInfo() {
        if(mObj == null) {
            return null;
        }
        // Repeated calls return the same cached instance until the key is evicted by _setField or
        // the cache is cleared by convertFrom.
        BXUserAccount cache = (BXUserAccount) _getFromCache("accountInfo");
        if(cache != null) {
            return cache;
        } else {
            cache = getAccountInfoObj(mObj);
        }
        _setToCache("accountInfo", cache);
        if(cache != null) {
            return (BXUserAccount) cache;
        }
        return null;
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    public String getAddress() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("address");
        if(cache != null) {
            return cache;
        } else {
            cache = getAddressObj(mObj);
        }
        _setToCache("address", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    /**
     * A missing flag reads as false. From the outside, absent and explicit false look the same.
     */
    public boolean getAlipayBindStatus() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("alipayBindStatus");
        if(cache != null) {
            return cache;
        } else {
            cache = getAlipayBindStatusObj(mObj);
        }
        _setToCache("alipayBindStatus", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public BXAlipayInfo getAlipayInfo() {
        if(mObj == null) {
            return null;
        }
        BXAlipayInfo cache = (BXAlipayInfo) _getFromCache("alipayInfo");
        if(cache != null) {
            return cache;
        } else {
            cache = getAlipayInfoObj(mObj);
        }
        _setToCache("alipayInfo", cache);
        if(cache != null) {
            return (BXAlipayInfo) cache;
        }
        return null;
    }

    public Integer getBgImg() {
        if(mObj == null) {
            return null;
        }
        Integer cache = (Integer) _getFromCache("bgImg");
        if(cache != null) {
            return cache;
        } else {
            cache = getBgImgObj(mObj);
        }
        _setToCache("bgImg", cache);
        if(cache != null) {
            return (Integer) cache;
        }
        return null;
    }

    public String getBgImgUrl() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("bgImgUrl");
        if(cache != null) {
            return cache;
        } else {
            cache = getBgImgUrlObj(mObj);
        }
        _setToCache("bgImgUrl", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getBirthInfo() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("birthInfo");
        if(cache != null) {
            return cache;
        } else {
            cache = getBirthInfoObj(mObj);
        }
        _setToCache("birthInfo", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    /**
     * As with the other primitive boolean getters, a missing value yields false.
     */
    public boolean getCancelled() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("cancelled");
        if(cache != null) {
            return cache;
        } else {
            cache = getCancelledObj(mObj);
        }
        _setToCache("cancelled", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public String getCancelledDesc() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("cancelledDesc");
        if(cache != null) {
            return cache;
        } else {
            cache = getCancelledDescObj(mObj);
        }
        _setToCache("cancelledDesc", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getCareerTypeName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("careerTypeName");
        if(cache != null) {
            return cache;
        } else {
            cache = getCareerTypeNameObj(mObj);
        }
        _setToCache("careerTypeName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getCertiImg() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("certiImg");
        if(cache != null) {
            return cache;
        } else {
            cache = getCertiImgObj(mObj);
        }
        _setToCache("certiImg", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
        // A null argument leaves every field, including mChanged, untouched.
        if(obj == null) {
            return false;
        }
        // mChanged is cleared before the type checks. Any non-null argument leaves it false, even
        // when the type is unsupported and the call returns false.
        mChanged = false;
        if(obj instanceof JSONObject) {
            // The cache is dropped whenever mObj is replaced, so values from the previous object
            // are not served.
            _clearCache();
            JSONObject jObj = (JSONObject) obj;
            // In this class confusionToRawObject only copies when clone is set. Both paths
            // therefore yield the same keys.
            if(confusion) {
                jObj = confusionToRawObject(jObj, clone);
            } else if(clone) {
                jObj = (JSONObject) jObj.clone();
            }
            mObj = jObj;
            return true;
        }
        // The confusion flag is not used here; the other model is always asked for its raw object.
        // The cast assumes that model returns a JSONObject.
        if(obj instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, clone);
            return true;
        }
        if(obj instanceof String) {
            String vStr = (String) obj;
            // Only text whose first character is '{' is parsed. Leading whitespace, arrays and
            // other strings fall through to return false and leave mObj as it was.
            if(vStr.startsWith("{")) {
                // The cache is cleared before parsing. A parse that throws leaves mObj unchanged
                // but the cache empty, which only costs re-reads.
                _clearCache();
                JSONObject jObj = JSONObject.parseObject(vStr);
                if(confusion) {
                    jObj = confusionToRawObject(jObj, clone);
                } else if(clone) {
                    jObj = (JSONObject) jObj.clone();
                }
                mObj = jObj;
                return true;
            }
        }
        // Any other type, such as a Map that is not a JSONObject, is rejected without changing
        // mObj or the cache.
        return false;
    }

    public Integer getCertiStatus() {
        if(mObj == null) {
            return null;
        }
        Integer cache = (Integer) _getFromCache("certiStatus");
        if(cache != null) {
            return cache;
        } else {
            cache = getCertiStatusObj(mObj);
        }
        _setToCache("certiStatus", cache);
        if(cache != null) {
            return (Integer) cache;
        }
        return null;
    }

    public String getChannel() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("channel");
        if(cache != null) {
            return cache;
        } else {
            cache = getChannelObj(mObj);
        }
        _setToCache("channel", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public Long getCity() {
        if(mObj == null) {
            return null;
        }
        Long cache = (Long) _getFromCache("city");
        if(cache != null) {
            return cache;
        } else {
            cache = getCityObj(mObj);
        }
        _setToCache("city", cache);
        if(cache != null) {
            return cache;
        }
        return null;
    }

    public String getComCardName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("comCardName");
        if(cache != null) {
            return cache;
        } else {
            cache = getComCardNameObj(mObj);
        }
        _setToCache("comCardName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getComFullName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("comFullName");
        if(cache != null) {
            return cache;
        } else {
            cache = getComFullNameObj(mObj);
        }
        _setToCache("comFullName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public Long getCompany() {
        if(mObj == null) {
            return null;
        }
        Long cache = (Long) _getFromCache("company");
        if(cache != null) {
            return cache;
        } else {
            cache = getCompanyObj(mObj);
        }
        _setToCache("company", cache);
        if(cache != null) {
            return cache;
        }
        return null;
    }

    public String getCompanyName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("companyName");
        if(cache != null) {
            return cache;
        } else {
            cache = getCompanyNameObj(mObj);
        }
        _setToCache("companyName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getCompanyOrgName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("companyOrgName");
        if(cache != null) {
            return cache;
        } else {
            cache = getCompanyOrgNameObj(mObj);
        }
        _setToCache("companyOrgName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getDeviceTag() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("deviceTag");
        if(cache != null) {
            return cache;
        } else {
            cache = getDeviceTagObj(mObj);
        }
        _setToCache("deviceTag", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getEmImgUrl() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("emImgUrl");
        if(cache != null) {
            return cache;
        } else {
            cache = getEmImgUrlObj(mObj);
        }
        _setToCache("emImgUrl", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getGainCommunityTitleUrl() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("gainCommunityTitleUrl");
        if(cache != null) {
            return cache;
        } else {
            cache = getGainCommunityTitleUrlObj(mObj);
        }
        _setToCache("gainCommunityTitleUrl", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getHonorModelNumberStr() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("honorModelNumberStr");
        if(cache != null) {
            return cache;
        } else {
            cache = getHonorModelNumberStrObj(mObj);
        }
        _setToCache("honorModelNumberStr", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getIdCard() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("idCard");
        if(cache != null) {
            return cache;
        } else {
            cache = getIdCardObj(mObj);
        }
        _setToCache("idCard", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getIncentive() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("incentive");
        if(cache != null) {
            return cache;
        } else {
            cache = getIncentiveObj(mObj);
        }
        _setToCache("incentive", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public String getInsurePositionName() {
        if(mObj == null) {
            return null;
        }
        String cache = (String) _getFromCache("insurePositionName");
        if(cache != null) {
            return cache;
        } else {
            cache = getInsurePositionNameObj(mObj);
        }
        _setToCache("insurePositionName", cache);
        if(cache != null) {
            return (String) cache;
        }
        return null;
    }

    public boolean getIsCerti() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isCerti");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsCertiObj(mObj);
        }
        _setToCache("isCerti", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    /**
     * ConcurrentHashMap rejects null values, so a null is turned into a removal. The map is
     * created only on the first non-null store; clearing a key on a model with no cache does
     * nothing.
     */
    protected void _setToCache(String key, Object obj) {
        if(mValueCache == null) {
            if(obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(obj != null) {
            mValueCache.put(key, obj);
        } else {
            mValueCache.remove(key);
        }
    }

    public boolean getIsFinishJobInfo() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isFinishJobInfo");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsFinishJobInfoObj(mObj);
        }
        _setToCache("isFinishJobInfo", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getIsInsurePeople() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isInsurePeople");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsInsurePeopleObj(mObj);
        }
        _setToCache("isInsurePeople", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getIsProPriceShow() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isProPriceShow");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsProPriceShowObj(mObj);
        }
        _setToCache("isProPriceShow", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getIsRegister() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isRegister");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsRegisterObj(mObj);
        }
        _setToCache("isRegister", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getIsVideoLiveHost() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isVideoLiveHost");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsVideoLiveHostObj(mObj);
        }
        _setToCache("isVideoLiveHost", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getIsVipMember() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("isVipMember");
        if(cache != null) {
            return cache;
        } else {
            cache = getIsVipMemberObj(mObj);
        }
        _setToCache("isVipMember", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }

    public boolean getJhsReadAck() {
        if(mObj == null) {
            return false;
        }
        Boolean cache = (Boolean) _getFromCache("jhsReadAck");
        if(cache != null) {
            return cache;
        } else {
            cache = getJhsReadAckObj(mObj);
        }
        _setToCache("jhsReadAck", cache);
        if(cache != null) {
            return cache;
        }
        return false;
    }
}

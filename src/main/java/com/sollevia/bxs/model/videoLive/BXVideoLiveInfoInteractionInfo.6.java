package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A model backed by a single JSONObject (mObj). Typed getters read fields from it and memoise
 * non-null results per instance in mValueCache.
 */
public class BXVideoLiveInfoInteractionInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * These static maps are shared by every instance and are read only after checkAndInitial.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;

    private static HashMap<String, String> mFieldToConfusionMap = null;

    private static HashMap<String, String> mConfusionToFieldMap = null;

    /**
     * json 对象
     */
    protected JSONObject mObj;

    /**
     * Set by _setField and cleared by convertFrom.
     */
    protected boolean mChanged;

    protected RpcObjectObserver mObserver;

    /**
     * Holds only non-null getter results; null until the first one is stored.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * A null value removes the key rather than storing a JSON null; a null obj is ignored.
     */
    public static void setVideoUrlComplete(String videoUrlComplete, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (videoUrlComplete == null) {
                obj.remove("videoUrlComplete");
            } else {
                obj.put("videoUrlComplete", videoUrlComplete);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The static *From helpers read a field from any RpcConvertInterface's JSON. A null self or an absent
     * field gives null; the boolean helpers give false instead.
     */
    public static BXShareInfo shareInfoFrom(RpcConvertInterface self) {
        BXShareInfo result = self == null ? null : getShareInfoObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * Both a missing self and an absent field map to false.
     */
    public static boolean showBulletinBoardContentFrom(RpcConvertInterface self) {
        Boolean result = self == null ? null : getShowBulletinBoardContentObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return false;
    }

    public static String showTimeFrom(RpcConvertInterface self) {
        String result = self == null ? null : getShowTimeObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static boolean signUpFrom(RpcConvertInterface self) {
        Boolean result = self == null ? null : getSignUpObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return false;
    }

    public static Integer signUpNumFrom(RpcConvertInterface self) {
        Integer result = self == null ? null : getSignUpNumObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String signUpNumStrFrom(RpcConvertInterface self) {
        String result = self == null ? null : getSignUpNumStrObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Long startCountdownFrom(RpcConvertInterface self) {
        Long result = self == null ? null : getStartCountdownObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Long startTimeFrom(RpcConvertInterface self) {
        Long result = self == null ? null : getStartTimeObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String startTimeStrFrom(RpcConvertInterface self) {
        String result = self == null ? null : getStartTimeStrObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Integer statusFrom(RpcConvertInterface self) {
        Integer result = self == null ? null : getStatusObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String subTitleFrom(RpcConvertInterface self) {
        String result = self == null ? null : getSubTitleObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String teacherIntroduceFrom(RpcConvertInterface self) {
        String result = self == null ? null : getTeacherIntroduceObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String titleFrom(RpcConvertInterface self) {
        String result = self == null ? null : getTitleObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Integer typeFrom(RpcConvertInterface self) {
        Integer result = self == null ? null : getTypeObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String uuidFrom(RpcConvertInterface self) {
        String result = self == null ? null : getUuidObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Integer verifyStatusFrom(RpcConvertInterface self) {
        Integer result = self == null ? null : getVerifyStatusObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static Long videoDurationTimeFrom(RpcConvertInterface self) {
        Long result = self == null ? null : getVideoDurationTimeObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String videoDurationTimeStrFrom(RpcConvertInterface self) {
        String result = self == null ? null : getVideoDurationTimeStrObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static List<BXVIdeoLiveVideoPoint> videoPointListFrom(RpcConvertInterface self) {
        List<BXVIdeoLiveVideoPoint> result = self == null ? null : getVideoPointListObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String videoUrlCompleteFrom(RpcConvertInterface self) {
        String result = self == null ? null : getVideoUrlCompleteObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    public static String videoUrlFrom(RpcConvertInterface self) {
        String result = self == null ? null : getVideoUrlObj(self._getRpcJSONObject());
        if (result != null) {
            return result;
        }

        return null;
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * This is a key view of a static map shared by all instances; removing from it changes the
     * mapping everywhere.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean useObsub) {
        // useObsub is passed as the clone flag, so true returns a copy of the raw object, never a
        // confused one.
        return (JSONObject) _getAsObject(false, useObsub);
    }

    /**
     * _getDefalutField always returns null in this class, so this always returns null.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            Object value = _getField(field);
            return (Number) ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confused) {
        return _getAsObject(confused, false);
    }

    /**
     * The null check comes first, so with no backing object an empty one is created and returned
     * raw even when confused is true. This means a read can mutate this instance.
     */
    @Override
    public Object _getAsObject(boolean confused, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        } else if (!confused) {
            return clone ? mObj.clone() : mObj;
        } else {
            return toConfusionObject(mObj, clone);
        }
    }

    /**
     * _getDefalutField always returns null in this class, so this always returns null.
     */
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            Object value = _getField(field);
            return (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gives null for a name that has no entry in the map.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(name);
        if (confusionName != null) {
            return confusionName;
        } else {
            return null;
        }
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the stored JSON value as is, unconverted; null when there is no backing object.
     */
    @Override
    public Object _getField(String name) {
        if (mObj == null) {
            return null;
        } else {
            return mObj.get(name);
        }
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        } else {
            checkAndInitial();
            return mFieldTypeMap.get(field);
        }
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        } else {
            return mValueCache.get(key);
        }
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Gives null for a confused name that has no entry in the map.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confusionName);
        if (rawName != null) {
            return rawName;
        } else {
            return null;
        }
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Marks the object changed and drops the cached value before writing, so a failed conversion
     * still leaves mChanged true and the cache entry gone. The value must be non-null because its
     * class is read for the conversion. The observer is told only after the put succeeds.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);

        try {
            mObj.put(field, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(field);
        }

        return true;
    }

    /**
     * Adopts jsonObj as is, with no copy, and returns this so calls can be chained.
     */
    public BXVideoLiveInfoInteractionInfo _setJSONObject(JSONObject jsonObj) {
        mObj = jsonObj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the key instead of storing it. The map is created lazily, only on the
     * first non-null value, so null results are never cached.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value != null) {
                mValueCache = new ConcurrentHashMap<String, Object>();
            } else {
                return;
            }
        }

        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Creates an empty backing object only when none exists, so existing fields are kept.
     */
    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        return new BXVideoLiveInfoInteractionInfo(mObj, false, true);
    }

    /**
     * This is a typed shortcut for clone().
     */
    public BXVideoLiveInfoInteractionInfo cloneThis() {
        return (BXVideoLiveInfoInteractionInfo) clone();
    }

    /**
     * Keys are not renamed here; the object is returned as is, or as a clone when clone is true.
     * Null passes through.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
        if (obj == null) {
            return obj;
        }
        return clone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object source) {
        return convertFrom(source, false, false);
    }

    @Override
    public boolean convertFrom(Object source, boolean confused) {
        return convertFrom(source, confused, false);
    }

    /**
     * mChanged is reset to false for any non-null source, even one that is then rejected. The
     * cache is cleared only when a source is accepted. A string is accepted only if its first
     * character is "{", so leading whitespace or a JSON array returns false. A malformed string
     * lets the parser's exception escape instead of returning false.
     */
    @Override
    public boolean convertFrom(Object source, boolean confused, boolean clone) {
        if (source == null) {
            return false;
        }
        mChanged = false;

        if (source instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) source;
            // With confused set, the clone is left to confusionToRawObject so the object is copied
            // at most once.
            if (confused) {
                obj = confusionToRawObject(obj, clone);
            } else if (clone) {
                obj = (JSONObject) obj.clone();
            }
            mObj = obj;
        } else if (source instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) source)._getAsObject(false, clone);
        } else if (source instanceof String && ((String) source).startsWith("{")) {
            _clearCache();
            JSONObject obj = JSONObject.parseObject((String) source);
            if (confused) {
                obj = confusionToRawObject(obj, clone);
            } else if (clone) {
                obj = (JSONObject) obj.clone();
            }
            mObj = obj;
        } else {
            return false;
        }
        return true;
    }

    /**
     * A null source means this instance: its own confused form is read and converted back in
     * place.
     */
    @Override
    public boolean convertFromSuper(BaseInterface source) {
        if (source == null) {
            source = this;
        }
        return convertFrom(source._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface target) {
        return convertTo(target, false);
    }

    /**
     * Without clone, the target adopts this instance's JSONObject itself, so later writes through
     * either model are seen by both. If mObj is null, this class's convertFrom returns false.
     */
    @Override
    public boolean convertTo(BaseInterface target, boolean clone) {
        if (target == null) {
            return false;
        }
        return target.convertFrom(mObj, false, clone);
    }

    /**
     * Every getter below follows the same order: with no backing object it returns null or false,
     * then checks the cache, then reads mObj and caches the result.
     */
    public String getActualCountStrForOldVersionLookBack() {
        if (mObj == null) return null;
        // Only non-null results come back from the cache, so an absent field is looked up in mObj
        // again on every call.
        String result = (String) _getFromCache("actualCountStrForOldVersionLookBack");
        if (result != null) {
            return result;
        }

        result = getActualCountStrForOldVersionLookBackObj(mObj);
        _setToCache("actualCountStrForOldVersionLookBack", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    public String getBulletinBoardContent() {
        if (mObj == null) return null;
        String result = (String) _getFromCache("bulletinBoardContent");
        if (result != null) {
            return result;
        }

        result = getBulletinBoardContentObj(mObj);
        _setToCache("bulletinBoardContent", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    public String getCourseware() {
        if (mObj == null) return null;
        String result = (String) _getFromCache("courseware");
        if (result != null) {
            return result;
        }

        result = getCoursewareObj(mObj);
        _setToCache("courseware", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * The cached list instance is returned on every call, so changes made to it are seen by later
     * calls on this instance.
     */
    public List<String> getCoursewareImgList() {
        if (mObj == null) return null;
        List<String> result = (List<String>) _getFromCache("coursewareImgList");
        if (result != null) {
            return result;
        }

        result = getCoursewareImgListObj(mObj);
        _setToCache("coursewareImgList", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    public String getCoverImgUrl() {
        if (mObj == null) return null;
        String result = (String) _getFromCache("coverImgUrl");
        if (result != null) {
            return result;
        }

        result = getCoverImgUrlObj(mObj);
        _setToCache("coverImgUrl", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    public Long getCreateTime() {
        if (mObj == null) return null;
        Long result = (Long) _getFromCache("createTime");
        if (result != null) {
            return result;
        }

        result = getCreateTimeObj(mObj);
        _setToCache("createTime", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    public String getCreateTimeStr() {
        if (mObj == null) return null;
        String result = (String) _getFromCache("createTimeStr");
        if (result != null) {
            return result;
        }

        result = getCreateTimeStrObj(mObj);
        _setToCache("createTimeStr", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * An absent field and an explicit false both give false; callers cannot tell them apart.
     */
    public boolean getCurrentUserIsMember() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("currentUserIsMember");
        if (result != null) {
            return result;
        }

        result = getCurrentUserIsMemberObj(mObj);
        _setToCache("currentUserIsMember", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    public Integer getGoodsType() {
        if (mObj == null) return null;
        Integer result = (Integer) _getFromCache("goodsType");
        if (result != null) {
            return result;
        }

        result = getGoodsTypeObj(mObj);
        _setToCache("goodsType", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    public String getGroupId() {
        if (mObj == null) return null;
        String result = (String) _getFromCache("groupId");
        if (result != null) {
            return result;
        }

        result = getGroupIdObj(mObj);
        _setToCache("groupId", result);

        if (result != null) {
            return result;
        }
        return null;
    }

    public boolean getHasCoupon() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasCoupon");
        if (result != null) {
            return result;
        }

        result = getHasCouponObj(mObj);
        _setToCache("hasCoupon", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    public boolean getHasExcellentCourse() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasExcellentCourse");
        if (result != null) {
            return result;
        }

        result = getHasExcellentCourseObj(mObj);
        _setToCache("hasExcellentCourse", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    public boolean getHasExcellentCourseCoupon() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasExcellentCourseCoupon");
        if (result != null) {
            return result;
        }

        result = getHasExcellentCourseCouponObj(mObj);
        _setToCache("hasExcellentCourseCoupon", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    public boolean getHasGift() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasGift");
        if (result != null) {
            return result;
        }

        result = getHasGiftObj(mObj);
        _setToCache("hasGift", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    public boolean getHasProduct() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasProduct");
        if (result != null) {
            return result;
        }

        result = getHasProductObj(mObj);
        _setToCache("hasProduct", result);

        if (result != null) {
            return result;
        }
        return false;
    }

    public boolean getHasTreasureBox() {
        if (mObj == null) return false;
        Boolean result = (Boolean) _getFromCache("hasTreasureBox");
        if (result != null) {
            return result;
        }

        result = getHasTreasureBoxObj(mObj);
        _setToCache("hasTreasureBox", result);

        if (result != null) {
            return result;
        }
        return false;
    }

}

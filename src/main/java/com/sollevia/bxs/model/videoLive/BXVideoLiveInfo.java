/*
 * Wraps a fastjson JSONObject held in mObj, which stores the fields of one video-live record, and
 * exposes typed getters and setters over it. The static get…Obj and set… helpers read or write one
 * key of any JSONObject through ConvertUtils. The instance getters call those helpers on mObj and
 * keep each decoded value in a per-instance ConcurrentHashMap cache. The instance setters update
 * the cache, then the JSON, then mChanged, and then notify the observer. Static lookup maps (field
 * type, generic element type, and confusion names in both directions) are built once, lazily,
 * under the class lock, and convertFrom, merge and _setJSONObject replace or fill mObj and clear
 * the cache.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An instance's state is the backing object mObj, a changed flag, an optional observer and a
 * lazily made value cache; mObj can stay null until a setter, merge or _getAsObject creates it,
 * and while it is null the getters return null or false.
 */
public class BXVideoLiveInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Keys under which each value is stored in mObj; the static helpers, the instance accessors
     * and the lookup maps all use these same strings.
     */
    public static final String FIELD_COURSEINFOLIST = "courseInfoList";

    public static final String FIELD_ROOMINFO = "roomInfo";

    public static final String FIELD_HOSTINFO = "hostInfo";

    public static final String FIELD_HASAUTH = "hasAuth";

    public static final String FIELD_ORDERROOMID = "orderRoomId";

    public static final String FIELD_APPLYURL = "applyUrl";

    public static final String FIELD_SHAREINFO = "shareInfo";

    public static final String FIELD_ISAPPLY = "isApply";

    public static final String FIELD_ISCONTINUE = "isContinue";

    private static final boolean mHasConfusionField = false;

    /**
     * Optional listener, told the field name after each successful single-field change; merge
     * passes null instead of a name because many keys may change at once.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Backing JSON; when conversions run without cloning it is the caller's own object, so changes
     * made through either reference show up in both.
     */
    protected JSONObject mObj;
    /**
     * Set true by every setter, _setField and merge, and reset to false by convertFrom, so it
     * reports edits since the last load.
     */
    protected boolean mChanged;
    /**
     * Filled once by checkAndInitial and shared by all instances; every accessor of these maps
     * calls checkAndInitial before reading them.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Wire names for each field; each one equals its raw name, so the two name maps are identity
     * maps and the confusion conversions below never rename keys.
     */
    public static final String FIELD_APPLYURL_CONFUSION = "applyUrl";

    public static final String FIELD_COURSEINFOLIST_CONFUSION = "courseInfoList";

    public static final String FIELD_HASAUTH_CONFUSION = "hasAuth";

    public static final String FIELD_HOSTINFO_CONFUSION = "hostInfo";

    public static final String FIELD_ISAPPLY_CONFUSION = "isApply";

    public static final String FIELD_ISCONTINUE_CONFUSION = "isContinue";

    public static final String FIELD_ORDERROOMID_CONFUSION = "orderRoomId";

    public static final String FIELD_ROOMINFO_CONFUSION = "roomInfo";

    public static final String FIELD_SHAREINFO_CONFUSION = "shareInfo";

    /**
     * Setters and merge call this first, so their writes never land on a null mObj; an existing
     * object is kept as it is.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Leaves mObj null; the getters then return null or false until data is loaded or set.
     */
    public BXVideoLiveInfo() {
    }

    
    /**
     * No clone is made, so the model and the caller share jsonObj; with a null jsonObj convertFrom
     * returns false and mObj stays null.
     */
    public BXVideoLiveInfo(JSONObject jsonObj, boolean isComfused) {
        this(jsonObj, isComfused, false);
    }

    public BXVideoLiveInfo(JSONObject jsonObj, boolean isComfused, boolean clone) {
        this();
        convertFrom(jsonObj, isComfused, clone);
    }

    /**
     * For a model argument, convertFrom takes model._getAsObject(false, doClone) and ignores the
     * confusion flag, so only doClone affects the result.
     */
    public BXVideoLiveInfo(BaseInterface model) {
        this(model, false, false);
    }

    public BXVideoLiveInfo(BaseInterface model, boolean firstClzConfused) {
        this(model, firstClzConfused, false);
    }

    public BXVideoLiveInfo(BaseInterface model, boolean firstClzConfused, boolean doClone) {
        this();
        convertFrom(model, firstClzConfused, doClone);
    }

    public static BXVideoLiveInfo createFrom(JSONObject jsonObj, boolean isComfused) {
        return (BXVideoLiveInfo) createFrom((Object)jsonObj, isComfused, false);
    }

    public static BXVideoLiveInfo createFrom(JSONObject jsonObj, boolean isComfused, boolean clone) {
        return (BXVideoLiveInfo) createFrom((Object)jsonObj, isComfused, clone);
    }

    public static BXVideoLiveInfo createFrom(BaseInterface model) {
        return (BXVideoLiveInfo) createFrom((Object)model, false, false);
    }

    public static BXVideoLiveInfo createFrom(BaseInterface model, boolean firstClzConfused) {
        return (BXVideoLiveInfo) createFrom((Object)model, firstClzConfused, false);
    }

    public static BXVideoLiveInfo createFrom(BaseInterface model, boolean firstClzConfused, boolean doClone) {
        return (BXVideoLiveInfo) createFrom((Object)model, firstClzConfused, doClone);
    }

    public static BXVideoLiveInfo createFrom(String jsonObj) {
        return (BXVideoLiveInfo) createFrom((Object)jsonObj, false, false);
    }

    public static BXVideoLiveInfo createFrom(String jsonObj, boolean isComfused) {
        return (BXVideoLiveInfo) createFrom((Object)jsonObj, isComfused, false);
    }

    public static BXVideoLiveInfo createFrom(String jsonObj, boolean isComfused, boolean clone) {
        return (BXVideoLiveInfo) createFrom((Object)jsonObj, isComfused, clone);
    }

    /**
     * Returns null instead of an empty model when conversion fails, for example for null input, a
     * string that does not start with "{", or an object of another type.
     */
    public static BXVideoLiveInfo createFrom(Object obj, boolean isComfused, boolean clone) {
        BXVideoLiveInfo pb = new BXVideoLiveInfo();
        boolean result = pb.convertFrom(obj, isComfused, clone);
        if(result) {
            return pb;
        }
        return null;
    }
    /**
     * Returns the key set of the shared static map, which holds the nine raw field names; it is a
     * view of that map, so callers should only read it.
     */
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * Every caller runs through this lock and the null check on mFieldTypeMap, so the maps are
     * built exactly once and no caller sees them half filled.
     */
    private static void checkAndInitial() {
        synchronized(BXVideoLiveInfo.class) {
            if(mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap =  new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap =  new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_APPLYURL, FIELD_APPLYURL);
            mFieldToConfusionMap.put(FIELD_COURSEINFOLIST, FIELD_COURSEINFOLIST);
            mFieldToConfusionMap.put(FIELD_HASAUTH, FIELD_HASAUTH);
            mFieldToConfusionMap.put(FIELD_HOSTINFO, FIELD_HOSTINFO);
            mFieldToConfusionMap.put(FIELD_ISAPPLY, FIELD_ISAPPLY);
            mFieldToConfusionMap.put(FIELD_ISCONTINUE, FIELD_ISCONTINUE);
            mFieldToConfusionMap.put(FIELD_ORDERROOMID, FIELD_ORDERROOMID);
            mFieldToConfusionMap.put(FIELD_ROOMINFO, FIELD_ROOMINFO);
            mFieldToConfusionMap.put(FIELD_SHAREINFO, FIELD_SHAREINFO);
            mConfusionToFieldMap.put(FIELD_APPLYURL, FIELD_APPLYURL);
            mConfusionToFieldMap.put(FIELD_COURSEINFOLIST, FIELD_COURSEINFOLIST);
            mConfusionToFieldMap.put(FIELD_HASAUTH, FIELD_HASAUTH);
            mConfusionToFieldMap.put(FIELD_HOSTINFO, FIELD_HOSTINFO);
            mConfusionToFieldMap.put(FIELD_ISAPPLY, FIELD_ISAPPLY);
            mConfusionToFieldMap.put(FIELD_ISCONTINUE, FIELD_ISCONTINUE);
            mConfusionToFieldMap.put(FIELD_ORDERROOMID, FIELD_ORDERROOMID);
            mConfusionToFieldMap.put(FIELD_ROOMINFO, FIELD_ROOMINFO);
            mConfusionToFieldMap.put(FIELD_SHAREINFO, FIELD_SHAREINFO);
            mFieldTypeMap.put(FIELD_APPLYURL, String.class);
            // Lists are typed only as List here; the element class is recorded separately in
            // mGenricFieldTypeMap and passed to ConvertUtils when the list is decoded.
            mFieldTypeMap.put(FIELD_COURSEINFOLIST, List.class);
            // The three flags are listed as primitive boolean for _getFieldType, while the static
            // helpers decode them as Boolean so that a missing value can come back as null.
            mFieldTypeMap.put(FIELD_HASAUTH, boolean.class);
            mFieldTypeMap.put(FIELD_HOSTINFO, BXVideoLiveHostInfo.class);
            mFieldTypeMap.put(FIELD_ISAPPLY, boolean.class);
            mFieldTypeMap.put(FIELD_ISCONTINUE, boolean.class);
            mFieldTypeMap.put(FIELD_ORDERROOMID, Long.class);
            mFieldTypeMap.put(FIELD_ROOMINFO, BXVideoLiveRoomInfo.class);
            mFieldTypeMap.put(FIELD_SHAREINFO, BXShareInfo.class);
            // courseInfoList is the only field with a generic entry, so _getGenricFieldTypeStatic
            // returns null for every other name.
            mGenricFieldTypeMap.put(FIELD_COURSEINFOLIST, new Class[]{BXVideoLiveCourseInfo.class});
            return;
        }
    }

    /**
     * Generic setter by name: the value is converted to its JSON form by ConvertUtils using its
     * runtime class, and the name is used as the key as is. mChanged is set and the cache entry is
     * dropped before conversion, so a JSONException still leaves both changed, returns false and
     * skips the observer.
     */
    public boolean _setField(String field, Object obj) {
        mChanged = true;
        checkAndCreate();
        // Drop any cached value first so the typed getter re-reads the new JSON instead of
        // returning the old object. A null value clears the field. Only JSONException is caught.
        _setToCache(field, null);
        
        try {
            mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if(mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * Returns null for a null name and for any name not among the nine fields.
     */
    public Class<?> _getFieldType(String field) {
        if(field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns the raw stored JSON value with no decoding and no caching, or null when there is no
     * backing object yet.
     */
    public Object _getField(String field) {
        if(mObj == null) {
            return null;
        }
        return mObj.get(field);
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Both raw accessors return the backing object itself rather than a copy, so writes through
     * the result bypass the cache and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }
    
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }
    
    /**
     * Unlike convertFrom, this leaves mChanged as it is. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXVideoLiveInfo _setJSONObject(JSONObject jsonObj) {
        _clearCache();
        mObj = jsonObj;
        return this;
    }

    /**
     * Because the confusion names equal the raw names, no keys are mapped; the clone flag only
     * decides whether a clone or the same object is returned.
     */
    public JSONObject confusionToRawObject(JSONObject jsonObj, boolean clone) {
        if(jsonObj == null) {
            return jsonObj;
        }
        return clone ? (JSONObject) jsonObj.clone() : jsonObj;
    }

    /**
     * Same identity mapping in the other direction; a null input comes back as null.
     */
    public JSONObject toConfusionObject(JSONObject jsonObj, boolean clone) {
        if(jsonObj == null) {
            return jsonObj;
        }
        return clone ? (JSONObject) jsonObj.clone() : jsonObj;
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * The argument is passed as the clone flag of _getAsObject, so true returns a clone of mObj
     * and false returns the backing object itself.
     */
    public JSONObject _getAsJsonObject(boolean needConvertConfusionField) {
        return (JSONObject) _getAsObject(false, needConvertConfusionField);
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * If mObj is null an empty one is created first, so the result is never null, and calling this
     * gives the model a backing object as a side effect.
     */
    public Object _getAsObject(boolean isConfusion, boolean clone) {
        if(mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        return isConfusion ? toConfusionObject(mObj, clone) : (clone ? mObj.clone() : mObj);
    }

    /**
     * With _getDefalutField returning null in this class, this returns null before any conversion;
     * _getAsNumber below behaves the same way.
     */
    public String _getAsString() {
        String field = _getDefalutField();
        if(field == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Number _getAsNumber() {
        String field = _getDefalutField();
        if(field == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * No single default field is defined here, which makes the single-value views _getAsString and
     * _getAsNumber return null.
     */
    public String _getDefalutField() {
        return null;
    }

    /**
     * Gives the same text as toString, which is "{}" when there is no backing object.
     */
    public String toJSONString() {
        return this.toString();
    }

    /**
     * Returns null for unknown names; for the nine known names it returns the same string, since
     * the map is an identity map.
     */
    public String _getConfusionName(String field) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(field);
        if(ret != null) {
            return ret;
        }
        return null;
    }

    public String _getRawName(String field) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(field);
        if(ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * For reference types the plain static getter returns exactly what its Obj twin returns; only
     * the boolean getters differ, by mapping null to false.
     */
    public static String 
     getApplyUrl(JSONObject jsonObject) {
        String ret = getApplyUrlObj(jsonObject);
        if(ret == null) {
            return null;
        }
        return ret;
    }


    /**
     * A null jsonObject, a missing key and a conversion failure all yield null; the exception is
     * only printed, so callers cannot tell these cases apart.
     */
    public static String 
     getApplyUrlObj(JSONObject jsonObject) {
        String fieldObj = null;
        try {
            fieldObj = (String)
            ConvertUtils.jsonObjectToObject(
              jsonObject == null ? null : jsonObject.get(FIELD_APPLYURL),
                String.class, null,
                0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
         return fieldObj;
    }


    public static List<BXVideoLiveCourseInfo> getCourseInfoList(JSONObject jsonObject) {
        List<BXVideoLiveCourseInfo> ret = getCourseInfoListObj(jsonObject);
        if(ret == null) {
            return null;
        }
        return ret;
    }


    /**
     * Passes the element class from the generic map so each array entry is decoded as
     * BXVideoLiveCourseInfo; the raw List cast is unchecked.
     */
    public static List<BXVideoLiveCourseInfo> 
     getCourseInfoListObj(JSONObject jsonObject) {
        List<BXVideoLiveCourseInfo> fieldObj = null;
        try {
            fieldObj = (List)
            ConvertUtils.jsonObjectToObject(
              jsonObject == null ? null : jsonObject.get(FIELD_COURSEINFOLIST),
                List.class, BXVideoLiveInfo.
                    _getGenricFieldTypeStatic(FIELD_COURSEINFOLIST),
                0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
         return fieldObj;
    }


    /**
     * A missing or undecodable value reads as false, so this cannot tell an absent flag from a
     * stored false; use getHasAuthObj when that matters.
     */
    public static boolean getHasAuth(JSONObject jsonObject) {
        Boolean ret = getHasAuthObj(jsonObject);
        if(ret == null) {
            return false;
        }
        return ret;
    }


    public static Boolean 
     getHasAuthObj(JSONObject jsonObject) {
        Boolean fieldObj = null;
        try {
            fieldObj = (Boolean)
            ConvertUtils.jsonObjectToObject(
              jsonObject == null ? null : jsonObject.get(FIELD_HASAUTH),
                Boolean.class, null,
                0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
         return fieldObj;
    }


    public static BXVideoLiveHostInfo getHostInfo(JSONObject jsonObject) {
        BXVideoLiveHostInfo ret = getHostInfoObj(jsonObject);
        if(ret == null) {
            return null;
        }
        return ret;
    }


    public static BXVideoLiveHostInfo 
     getHostInfoObj(JSONObject jsonObject) {
        BXVideoLiveHostInfo fieldObj = null;
        try {
            fieldObj = (BXVideoLiveHostInfo)
            ConvertUtils.jsonObjectToObject(
              jsonObject == null ? null : jsonObject.get(FIELD_HOSTINFO),
                BXVideoLiveHostInfo.class, null,
                0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
         return fieldObj;
    }


    public static boolean getIsApply(JSONObject jsonObject) {
        Boolean ret = getIsApplyObj(jsonObject);
        if(ret == null) {
            return false;
        }
        return ret;
    }


    public static Boolean 
     getIsApplyObj(JSONObject jsonObject) {
        Boolean fieldObj = null;
        try {
            fieldObj = (Boolean)
            ConvertUtils.jsonObjectToObject(
              jsonObject == null ? null : jsonObject.get(FIELD_ISAPPLY),
                Boolean.class, null,
                0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
         return fieldObj;
    }


    public static boolean getIsContinue(JSONObject jsonObject) {
        Boolean ret = getIsContinueObj(jsonObject);
        if(ret == null) {
            return false;
        }
        return ret;
    }


    public static Boolean 
     getIsContinueObj(JSONObject jsonObject) {
        Boolean fieldObj = null;
        try {
            fieldObj = (Boolean)
            ConvertUtils.jsonObjectToObject(
              jsonObject == null ? null : jsonObject.get(FIELD_ISCONTINUE),
                Boolean.class, null,
                0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
         return fieldObj;
    }


    public static Long getOrderRoomId(JSONObject jsonObject) {
        Long ret = getOrderRoomIdObj(jsonObject);
        if(ret == null) {
            return null;
        }
        return ret;
    }


    /**
     * An absent key gives null rather than zero, which lets callers tell "no room id" from a
     * stored 0.
     */
    public static Long 
     getOrderRoomIdObj(JSONObject jsonObject) {
        Long fieldObj = null;
        try {
            fieldObj = (Long)
            ConvertUtils.jsonObjectToObject(
              jsonObject == null ? null : jsonObject.get(FIELD_ORDERROOMID),
                Long.class, null,
                0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
         return fieldObj;
    }


    public static BXVideoLiveRoomInfo getRoomInfo(JSONObject jsonObject) {
        BXVideoLiveRoomInfo ret = getRoomInfoObj(jsonObject);
        if(ret == null) {
            return null;
        }
        return ret;
    }


    public static BXVideoLiveRoomInfo 
     getRoomInfoObj(JSONObject jsonObject) {
        BXVideoLiveRoomInfo fieldObj = null;
        try {
            fieldObj = (BXVideoLiveRoomInfo)
            ConvertUtils.jsonObjectToObject(
              jsonObject == null ? null : jsonObject.get(FIELD_ROOMINFO),
                BXVideoLiveRoomInfo.class, null,
                0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
         return fieldObj;
    }


    public static BXShareInfo getShareInfo(JSONObject jsonObject) {
        BXShareInfo ret = getShareInfoObj(jsonObject);
        if(ret == null) {
            return null;
        }
        return ret;
    }


    public static BXShareInfo 
     getShareInfoObj(JSONObject jsonObject) {
        BXShareInfo fieldObj = null;
        try {
            fieldObj = (BXShareInfo)
            ConvertUtils.jsonObjectToObject(
              jsonObject == null ? null : jsonObject.get(FIELD_SHAREINFO),
                BXShareInfo.class, null,
                0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
         return fieldObj;
    }


    /**
     * A null url removes the key rather than storing a JSON null, and a null target object makes
     * the call do nothing.
     */
    public static void 
     setApplyUrl(String applyUrl, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        try {
            if(applyUrl == null) {
                jsonObject.remove(FIELD_APPLYURL);
                return;
            }
            jsonObject.put(FIELD_APPLYURL, applyUrl == null ? null : applyUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a fresh JSONArray of each element's _getAsObject(false) result, keeping the list
     * order and storing null elements as null entries; an empty list writes an empty array, while
     * a null list removes the key.
     */
    public static void 
     setCourseInfoList(List<BXVideoLiveCourseInfo> courseInfoList, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        try {
            if(courseInfoList == null) {
                jsonObject.remove(FIELD_COURSEINFOLIST);
                return;
            }
            JSONArray list = (courseInfoList == null) ? null : new JSONArray();
            if(courseInfoList != null) {
                for(BXVideoLiveCourseInfo obj: courseInfoList) {
                    list.add(obj == null ? null : obj._getAsObject(false));
                }
            }
            jsonObject.put(FIELD_COURSEINFOLIST, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes a primitive, so the key is always written; these static setters never remove the flag,
     * whether it holds true or false.
     */
    public static void 
     setHasAuth(boolean hasAuth, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(FIELD_HASAUTH, Boolean.valueOf(hasAuth));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores whatever hostInfo._getAsObject(false) returns without asking for a clone; a null
     * hostInfo removes the key.
     */
    public static void 
     setHostInfo(BXVideoLiveHostInfo hostInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        try {
            if(hostInfo == null) {
                jsonObject.remove(FIELD_HOSTINFO);
                return;
            }
            jsonObject.put(FIELD_HOSTINFO, hostInfo == null ? null : hostInfo._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void 
     setIsApply(boolean isApply, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(FIELD_ISAPPLY, Boolean.valueOf(isApply));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void 
     setIsContinue(boolean isContinue, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(FIELD_ISCONTINUE, Boolean.valueOf(isContinue));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The id is stored as a Long object; null removes the key, so a later read returns null again.
     */
    public static void 
     setOrderRoomId(Long orderRoomId, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        try {
            if(orderRoomId == null) {
                jsonObject.remove(FIELD_ORDERROOMID);
                return;
            }
            jsonObject.put(FIELD_ORDERROOMID, orderRoomId == null ? null : orderRoomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void 
     setRoomInfo(BXVideoLiveRoomInfo roomInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        try {
            if(roomInfo == null) {
                jsonObject.remove(FIELD_ROOMINFO);
                return;
            }
            jsonObject.put(FIELD_ROOMINFO, roomInfo == null ? null : roomInfo._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void 
     setShareInfo(BXShareInfo shareInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        try {
            if(shareInfo == null) {
                jsonObject.remove(FIELD_SHAREINFO);
                return;
            }
            jsonObject.put(FIELD_SHAREINFO, shareInfo == null ? null : shareInfo._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads from any RPC object's JSON through _getRpcJSONObject and applies the same decoding as
     * getApplyUrlObj; a null rpcObj gives null.
     */
    public static String 
     applyUrlFrom(RpcConvertInterface rpcObj) {
        String ret = rpcObj == null ? 
                null : getApplyUrlObj(rpcObj._getRpcJSONObject());
        if(ret == null) {
            return null;
        }
        return ret;
    }
    public static List<BXVideoLiveCourseInfo> 
     courseInfoListFrom(RpcConvertInterface rpcObj) {
        List<BXVideoLiveCourseInfo> ret = rpcObj == null ? 
                null : getCourseInfoListObj(rpcObj._getRpcJSONObject());
        if(ret == null) {
            return null;
        }
        return ret;
    }
    /**
     * A null rpcObj, a missing key and a decoding failure all give false, matching the static
     * getHasAuth.
     */
    public static boolean 
     hasAuthFrom(RpcConvertInterface rpcObj) {
        Boolean ret = rpcObj == null ? 
                null : getHasAuthObj(rpcObj._getRpcJSONObject());
        if(ret == null) {
            return false;
        }
        return ret;
    }
    public static BXVideoLiveHostInfo 
     hostInfoFrom(RpcConvertInterface rpcObj) {
        BXVideoLiveHostInfo ret = rpcObj == null ? 
                null : getHostInfoObj(rpcObj._getRpcJSONObject());
        if(ret == null) {
            return null;
        }
        return ret;
    }
    public static boolean 
     isApplyFrom(RpcConvertInterface rpcObj) {
        Boolean ret = rpcObj == null ? 
                null : getIsApplyObj(rpcObj._getRpcJSONObject());
        if(ret == null) {
            return false;
        }
        return ret;
    }
    public static boolean 
     isContinueFrom(RpcConvertInterface rpcObj) {
        Boolean ret = rpcObj == null ? 
                null : getIsContinueObj(rpcObj._getRpcJSONObject());
        if(ret == null) {
            return false;
        }
        return ret;
    }
    public static Long 
     orderRoomIdFrom(RpcConvertInterface rpcObj) {
        Long ret = rpcObj == null ? 
                null : getOrderRoomIdObj(rpcObj._getRpcJSONObject());
        if(ret == null) {
            return null;
        }
        return ret;
    }
    public static BXVideoLiveRoomInfo 
     roomInfoFrom(RpcConvertInterface rpcObj) {
        BXVideoLiveRoomInfo ret = rpcObj == null ? 
                null : getRoomInfoObj(rpcObj._getRpcJSONObject());
        if(ret == null) {
            return null;
        }
        return ret;
    }
    public static BXShareInfo 
     shareInfoFrom(RpcConvertInterface rpcObj) {
        BXShareInfo ret = rpcObj == null ? 
                null : getShareInfoObj(rpcObj._getRpcJSONObject());
        if(ret == null) {
            return null;
        }
        return ret;
    }

    /**
     * Decoded values keyed by field name, created on the first non-null store; ConcurrentHashMap
     * rejects null values, which is why a null is stored by removing the key.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Called wherever mObj is replaced or merged, so the getters do not return values decoded from
     * an older object.
     */
    protected void _clearCache() {
        if(mValueCache != null) {
            mValueCache.clear();
        }
    }

    protected Object _getFromCache(String key) {
        if(mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    /**
     * A null value removes the entry, and a null value before the map exists does nothing, so the
     * map is only created once a real value is stored.
     */
    protected void _setToCache(String key, Object value) {
        if(mValueCache == null) {
            if(value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Returns the element classes of a generic field, which is only courseInfoList here, and null
     * for every other or null name.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if(field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }


    /**
     * Returns the cached value when there is one; otherwise it decodes from mObj and caches the
     * result. A missing field decodes to null, which is never cached, so it is decoded again on
     * each call.
     */
    public String 
     getApplyUrl() {
        String name = FIELD_APPLYURL;
        if(mObj == null) {
            return null;
        }
        String value = (String) _getFromCache(name);
        if(value != null) {
            return value;
        }
        Object ret = getApplyUrlObj(mObj);
        _setToCache(name, ret);
        return ret == null ? null : (String) ret;
    }

    /**
     * Repeated calls return the same list instance from the cache until a setter, _setField, merge
     * or conversion replaces or clears that entry.
     */
    public List<BXVideoLiveCourseInfo> 
     getCourseInfoList() {
        String name = FIELD_COURSEINFOLIST;
        if(mObj == null) {
            return null;
        }
        List<BXVideoLiveCourseInfo> value = (List<BXVideoLiveCourseInfo>) _getFromCache(name);
        if(value != null) {
            return value;
        }
        Object ret = getCourseInfoListObj(mObj);
        _setToCache(name, ret);
        return ret == null ? null : (List<BXVideoLiveCourseInfo>) ret;
    }

    /**
     * false is cached like true because it is a non-null Boolean; the cast on a cache hit relies
     * on this key only ever holding a Boolean.
     */
    public boolean 
     getHasAuth() {
        String name = FIELD_HASAUTH;
        if(mObj == null) {
            return false;
        }
        Boolean value = (Boolean) _getFromCache(name);
        if(value != null) {
            return value;
        }
        Object ret = getHasAuthObj(mObj);
        _setToCache(name, ret);
        return ret == null ? false : (Boolean) ret;
    }

    public BXVideoLiveHostInfo 
     getHostInfo() {
        String name = FIELD_HOSTINFO;
        if(mObj == null) {
            return null;
        }
        BXVideoLiveHostInfo value = (BXVideoLiveHostInfo) _getFromCache(name);
        if(value != null) {
            return value;
        }
        Object ret = getHostInfoObj(mObj);
        _setToCache(name, ret);
        return ret == null ? null : (BXVideoLiveHostInfo) ret;
    }

    public boolean 
     getIsApply() {
        String name = FIELD_ISAPPLY;
        if(mObj == null) {
            return false;
        }
        Boolean value = (Boolean) _getFromCache(name);
        if(value != null) {
            return value;
        }
        Object ret = getIsApplyObj(mObj);
        _setToCache(name, ret);
        return ret == null ? false : (Boolean) ret;
    }

    public boolean 
     getIsContinue() {
        String name = FIELD_ISCONTINUE;
        if(mObj == null) {
            return false;
        }
        Boolean value = (Boolean) _getFromCache(name);
        if(value != null) {
            return value;
        }
        Object ret = getIsContinueObj(mObj);
        _setToCache(name, ret);
        return ret == null ? false : (Boolean) ret;
    }

    /**
     * Returns null for a missing id; the cached Long is returned as the same object until the
     * entry changes.
     */
    public Long 
     getOrderRoomId() {
        String name = FIELD_ORDERROOMID;
        if(mObj == null) {
            return null;
        }
        Long value = (Long) _getFromCache(name);
        if(value != null) {
            return value;
        }
        Object ret = getOrderRoomIdObj(mObj);
        _setToCache(name, ret);
        return ret == null ? null : (Long) ret;
    }

    public BXVideoLiveRoomInfo 
     getRoomInfo() {
        String name = FIELD_ROOMINFO;
        if(mObj == null) {
            return null;
        }
        BXVideoLiveRoomInfo value = (BXVideoLiveRoomInfo) _getFromCache(name);
        if(value != null) {
            return value;
        }
        Object ret = getRoomInfoObj(mObj);
        _setToCache(name, ret);
        return ret == null ? null : (BXVideoLiveRoomInfo) ret;
    }

    public BXShareInfo 
     getShareInfo() {
        String name = FIELD_SHAREINFO;
        if(mObj == null) {
            return null;
        }
        BXShareInfo value = (BXShareInfo) _getFromCache(name);
        if(value != null) {
            return value;
        }
        Object ret = getShareInfoObj(mObj);
        _setToCache(name, ret);
        return ret == null ? null : (BXShareInfo) ret;
    }

    /**
     * Order matters: the cache, then the JSON, then the observer, so an observer that calls
     * getApplyUrl already sees the new value. A null url clears both the cache entry and the key.
     */
    public void setApplyUrl(String url) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_APPLYURL, url);
        setApplyUrl(url, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_APPLYURL);
        }
    }

    /**
     * The cache keeps the caller's list itself, while mObj receives an array built now; later
     * additions to that list show in getCourseInfoList but not in mObj until this setter runs
     * again.
     */
    public void setCourseInfoList(List<BXVideoLiveCourseInfo> courseInfoList) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COURSEINFOLIST, courseInfoList);
        setCourseInfoList(courseInfoList, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_COURSEINFOLIST);
        }
    }

    /**
     * The primitive is autoboxed to a Boolean for the cache, and the static setter always writes
     * the key, so cache and JSON agree even for false.
     */
    public void setHasAuth(boolean hasAuth) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HASAUTH, hasAuth);
        setHasAuth(hasAuth, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_HASAUTH);
        }
    }

    public void setHostInfo(BXVideoLiveHostInfo hostInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HOSTINFO, hostInfo);
        setHostInfo(hostInfo, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_HOSTINFO);
        }
    }

    public void setIsApply(boolean isApply) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISAPPLY, isApply);
        setIsApply(isApply, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ISAPPLY);
        }
    }

    public void setIsContinue(boolean isContinue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ISCONTINUE, isContinue);
        setIsContinue(isContinue, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ISCONTINUE);
        }
    }

    public void setOrderRoomId(Long orderRoomId) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ORDERROOMID, orderRoomId);
        setOrderRoomId(orderRoomId, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ORDERROOMID);
        }
    }

    public void setRoomInfo(BXVideoLiveRoomInfo roomInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_ROOMINFO, roomInfo);
        setRoomInfo(roomInfo, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_ROOMINFO);
        }
    }

    public void setShareInfo(BXShareInfo shareInfo) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_SHAREINFO, shareInfo);
        setShareInfo(shareInfo, mObj);
        if(mObserver != null) {
            mObserver.onChanged(FIELD_SHAREINFO);
        }
    }

    /**
     * With a null model this reloads the model's own backing object: _getAsObject(true) returns
     * mObj, or a new empty object, and convertFrom stores it again. The net effect is a cleared
     * cache and mChanged reset to false.
     */
    public boolean convertFromSuper(BaseInterface model) {
        return this.convertFrom((model == null ? this : model)._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    /**
     * The argument named toConfused is passed as the target's clone flag, so with false the target
     * shares this model's JSON; when mObj is null, the target's convertFrom receives null, which
     * this class's own convertFrom rejects.
     */
    public boolean convertTo(BaseInterface model, boolean toConfused) {
        if(model == null) {
            return false;
        }
        return model.convertFrom(mObj, false, toConfused);
    }
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    /**
     * Accepts a JSONObject, any BaseInterface, or a String starting with "{"; anything else
     * returns false. mChanged is reset as soon as obj is non-null, so even a rejected string
     * clears the flag.
     */
    public boolean convertFrom(Object obj, boolean isConfusion, boolean clone) {
        if(obj == null) {
            return false;
        }
        mChanged = false;
        if(obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObj = (JSONObject) obj;
            mObj = isConfusion ? confusionToRawObject(jsonObj, clone) : ( clone ? (JSONObject)jsonObj.clone() : jsonObj);
            return true;
        }
        if(obj instanceof BaseInterface) {
            _clearCache();
            // The confusion flag is not used for a model argument, and the cast assumes its
            // _getAsObject returns a JSONObject.
            mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, clone);
            return true;
        }
        if(obj instanceof String) {
            String str = (String) obj;
            // Only a leading "{" is checked: for example " {}" with a leading space is rejected
            // with false, and a malformed object text makes JSONObject.parseObject throw, which
            // this method does not catch.
            if(str.startsWith("{")) {
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(str);
                mObj = isConfusion ? confusionToRawObject(jsonObj, clone) : ( clone ? (JSONObject)jsonObj.clone() : jsonObj);
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the model's object without cloning, so nested values become shared between the two
     * models after the merge.
     */
    public boolean merge(BaseInterface model) {
        if(model == null) {
            return false;
        }
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * Copies each top-level key of jsonObj into mObj, overwriting existing keys and keeping keys
     * found only in mObj; nested objects are replaced whole rather than merged. For example,
     * {hasAuth:false, applyUrl:"a"} merged with {hasAuth:true} gives {hasAuth:true, applyUrl:"a"}.
     */
    public boolean merge(JSONObject jsonObj, boolean isConfusion) {
        if(jsonObj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            JSONObject newJsonObj = isConfusion ? 
                    confusionToRawObject(jsonObj, false) : jsonObj;
            checkAndCreate();
            for(String key:newJsonObj.keySet()) {
                mObj.put(key, newJsonObj.get(key));
            }
            if(mObserver != null) {
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Does not create a backing object; a model with null mObj prints as "{}".
     */
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }

    /**
     * The copy gets a clone of mObj through convertFrom, with mChanged false, no observer and an
     * empty cache. If mObj is null, convertFrom returns false and the copy also has no backing
     * object.
     */
    public Object clone() {
        return new BXVideoLiveInfo(mObj, false, true);
    }

    /**
     * Reports true after any setter, _setField or merge since the last convertFrom, even if the
     * new value equals the old one.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Typed shortcut for clone with the same copying rules.
     */
    public BXVideoLiveInfo cloneThis() {
        return (BXVideoLiveInfo) this.clone();
    }
}

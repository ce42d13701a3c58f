/*
 * Wraps a fastjson JSONObject that holds a boolean isFinal and a list of BXTodayMorningMeetingInfo
 * entries, and gives typed reads and writes over it. The static getters and setters work on any
 * JSONObject; the instance getters call them on mObj and keep results in mValueCache, which
 * setters, _setField, merge, convertFrom and _setJSONObject reset so a later read converts the
 * JSON again. Static tables, built once on first use, map field names to types, element types and
 * confusion names; each confusion name equals its field name, so raw and confusion objects use the
 * same keys. A wrapper is filled through its constructors, createFrom or convertFrom, and its
 * setters create mObj on demand and notify an optional observer.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXTodayMorningMeetingPastWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

    // Fields
    public static final String FIELD_ISFINAL = "isFinal";
    /**
     * Because this is false, every static accessor uses the plain FIELD_ keys, though both key
     * sets hold the same strings here.
     */
    private static final boolean mHasConfusionField = false;

    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    public static final String FIELD_MORNINGMEETINGINFOLIST = "morningMeetingInfoList";

    public static final String FIELD_MORNINGMEETINGINFOLIST_CONFUSION = "morningMeetingInfoList";
    /**
     * mFieldTypeMap also acts as the initialized flag: checkAndInitial returns early once it is
     * non-null.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    // Variables
    protected JSONObject mObj;
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    /**
     * Created lazily by _setToCache, and only when a non-null value is first stored.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;


    /**
     * Every reader of the four static maps calls this first; the class lock keeps two threads from
     * building the maps at once.
     */
    private static void checkAndInitial() {
        synchronized (BXTodayMorningMeetingPastWrapper.class) {
            if (mFieldTypeMap != null) { //判断是否已经初始化过
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();

            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put("isFinal", FIELD_ISFINAL_CONFUSION);
            mFieldToConfusionMap.put("morningMeetingInfoList", FIELD_MORNINGMEETINGINFOLIST_CONFUSION);

            mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, "isFinal");
            mConfusionToFieldMap.put(FIELD_MORNINGMEETINGINFOLIST_CONFUSION, "morningMeetingInfoList");
            
            mFieldTypeMap.put("isFinal", boolean.class);
            mFieldTypeMap.put("morningMeetingInfoList", java.util.List.class);
            // Element type that ConvertUtils uses to turn each array entry into a
            // BXTodayMorningMeetingInfo.
            mGenricFieldTypeMap.put("morningMeetingInfoList", new Class[]{BXTodayMorningMeetingInfo.class});
        }

    }

    /**
     * Only morningMeetingInfoList has an entry, so isFinal or an unknown name yields null; a null
     * name returns null without building the tables.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    // Constructor function
    public BXTodayMorningMeetingPastWrapper(){

    }

    public BXTodayMorningMeetingPastWrapper(JSONObject object, boolean isConfusion) {
        this(object, isConfusion, false);
    }

    /**
     * The result of convertFrom is ignored, so a null or unsupported object leaves mObj null and
     * the wrapper empty rather than failing.
     */
    public BXTodayMorningMeetingPastWrapper(JSONObject object, boolean isConfusion, boolean needCopy){
        this();
        convertFrom(object,isConfusion,needCopy);
    }

    public BXTodayMorningMeetingPastWrapper(BaseInterface model){
        this(model, false, false);
    }

    public BXTodayMorningMeetingPastWrapper(BaseInterface model, boolean isConfusion){
        this(model,isConfusion,false);
    }

    /**
     * Without needCopy the wrapper shares the model's backing JSONObject, so writes through either
     * one are seen by both.
     */
    public BXTodayMorningMeetingPastWrapper(BaseInterface model, boolean isConfusion, boolean needCopy){
        this();
        convertFrom(model, isConfusion, needCopy);
    }

    // Static Methods
    public static BXTodayMorningMeetingPastWrapper createFrom(JSONObject object, boolean isConfusion) {
        return createFrom((Object) object, isConfusion, false);
    }

    public static BXTodayMorningMeetingPastWrapper createFrom(JSONObject object, boolean isConfusion, boolean needCopy) {
        return createFrom((Object) object, isConfusion, needCopy);
    }

    public static BXTodayMorningMeetingPastWrapper createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXTodayMorningMeetingPastWrapper createFrom(BaseInterface model, boolean isConfusion) {
        return createFrom((Object) model, isConfusion, false);
    }

    public static BXTodayMorningMeetingPastWrapper createFrom(BaseInterface model, boolean isConfusion, boolean needCopy) {
        return createFrom((Object) model, isConfusion, needCopy);
    }

    /**
     * Every createFrom overload ends here; unlike the constructors, it returns null when
     * convertFrom rejects the input, e.g. null, an Integer, or the string "[1]" because it does
     * not start with "{".
     */
    public static BXTodayMorningMeetingPastWrapper createFrom(Object object, boolean isConfusion, boolean needCopy) {
        BXTodayMorningMeetingPastWrapper wrapper = new BXTodayMorningMeetingPastWrapper();
        if (wrapper.convertFrom(object, isConfusion, needCopy)) {
            return wrapper;
        }
        return null;
    }

    public static BXTodayMorningMeetingPastWrapper createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXTodayMorningMeetingPastWrapper createFrom(String json, boolean isConfusion) {
        return createFrom((Object) json, isConfusion, false);
    }

    public static BXTodayMorningMeetingPastWrapper createFrom(String json, boolean isConfusion, boolean needCopy) {
        return createFrom((Object) json, isConfusion, needCopy);
    }

    /**
     * A missing key or a failed conversion reads as false.
     */
    public static boolean getIsFinal(JSONObject object){
        Boolean booleanObj = getIsFinalObj(object);
        return booleanObj == null ? false : booleanObj;
    }

    /**
     * Conversion errors are printed and swallowed, returning null; a null object also gives null.
     */
    public static  Boolean getIsFinalObj(JSONObject object){
        Object od = object == null ? null : object.get(mHasConfusionField?FIELD_ISFINAL_CONFUSION:FIELD_ISFINAL);
        try {
            return (Boolean) ConvertUtils.jsonObjectToObject(od, Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The ternary returns listObj in both branches, so this behaves exactly like
     * getMorningMeetingInfoListObj.
     */
    public static  List<BXTodayMorningMeetingInfo> getMorningMeetingInfoList(JSONObject object){
        List<BXTodayMorningMeetingInfo> listObj = getMorningMeetingInfoListObj(object);
        return listObj == null ? null : listObj;
    }

    public static  List<BXTodayMorningMeetingInfo> getMorningMeetingInfoListObj(JSONObject object){
        Object od = object == null ? null : object.get(mHasConfusionField?FIELD_MORNINGMEETINGINFOLIST_CONFUSION:FIELD_MORNINGMEETINGINFOLIST);
        try {
            // The element class from the generic type table lets ConvertUtils build
            // BXTodayMorningMeetingInfo items rather than plain maps.
            return (List<BXTodayMorningMeetingInfo>) ConvertUtils.jsonObjectToObject(od, List.class, _getGenricFieldTypeStatic(FIELD_MORNINGMEETINGINFOLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean  isFinalFrom(RpcConvertInterface object){
        // A null RpcConvertInterface reads as false without touching any JSON.
        Boolean booleanObj = object == null ? null : getIsFinalObj(object._getRpcJSONObject());
        return booleanObj == null ? false : booleanObj;
    }

    /**
     * A null source gives null, the same as a missing key.
     */
    public static List<BXTodayMorningMeetingInfo> morningMeetingInfoListFrom(RpcConvertInterface object){
        List<BXTodayMorningMeetingInfo> listObj = object == null ? null : getMorningMeetingInfoListObj(object._getRpcJSONObject());
        return listObj == null ? null : listObj;
    }

    /**
     * A null target is silently ignored.
     */
    public static void setIsFinal(boolean value,JSONObject object){
        if (object == null) {
            return;
        }
        try {
            object.put(mHasConfusionField?FIELD_ISFINAL_CONFUSION:FIELD_ISFINAL, Boolean.valueOf(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list removes the key instead of storing JSON null; otherwise each item becomes its
     * _getAsObject(false) form and null items stay as null entries, so a list [a, null] becomes a
     * two-element array.
     */
    public static void setMorningMeetingInfoList(List<BXTodayMorningMeetingInfo> value,JSONObject object){
        if (object == null) {
            return;
        }
        try {
            if (value == null) {
                object.remove(mHasConfusionField?FIELD_MORNINGMEETINGINFOLIST_CONFUSION:FIELD_MORNINGMEETINGINFOLIST);
                return;
            }
            // value is non-null past the early return, so an array is always created here.
            JSONArray array = value == null ? null : new JSONArray();
            if (value != null) {
                Iterator<BXTodayMorningMeetingInfo> it = value.iterator();
                while (it.hasNext()) {
                    BXTodayMorningMeetingInfo item = it.next();
                    array.add(item == null ? null : item._getAsObject(false));
                }
            }
            object.put(mHasConfusionField?FIELD_MORNINGMEETINGINFOLIST_CONFUSION:FIELD_MORNINGMEETINGINFOLIST, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 清除缓存
     */
    protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

    // Interface methods

    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean isConfusion) {
    	return (JSONObject) _getAsObject(false, isConfusion);
    }
    
    /**
     * _getDefalutField always returns null in this class, so this and _getAsString always return
     * null.
     */
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }
    
    public Object _getAsObject(boolean isRaw) {
    	return _getAsObject(isRaw, false);
    }
    
    /**
     * A missing mObj is first created empty, so a call never returns null. The isRaw branch goes
     * through toConfusionObject, which, like the non-raw branch, only clones when needCopy is set.
     */
    public Object _getAsObject(boolean isRaw, boolean needCopy) {
    	if (mObj == null) {
            checkAndCreate();
            return needCopy ? mObj.clone() : mObj;
        }
        if (!isRaw) {
            return needCopy ? mObj.clone() : mObj;
        }
        JSONObject out = toConfusionObject(mObj, needCopy);
        return out;
    }

    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unknown names give null; for the two known fields the result equals the input.
     */
    public String _getConfusionName(String name) {

        checkAndInitial();
        String en = mFieldToConfusionMap.get(name);
        if (en != null)
            return en;
        return null;
    }

    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads mObj directly, bypassing both the cache and type conversion.
     */
    public Object _getField(String fieldName) {
        return mObj == null ? null : mObj.get(fieldName);
    }

    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String name){
    	if(mValueCache == null){
    		return null;
    	}
    	return mValueCache.get(name);
    }
    
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String en = mConfusionToFieldMap.get(name);
        if (en != null)
            return en;
        return null;
    }

    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The cached entry is dropped before the write so the typed getter converts the new value. On
     * JSONException it returns false without notifying the observer, but mChanged is already true.
     */
    public boolean _setField(String fieldName, Object Object) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            mObj.put(fieldName, Object == null ? null : ConvertUtils.objectToJSONObject(Object, Object.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
        return true;
    }

    /**
     * Swaps the backing object without copying it; mChanged and the observer are left untouched.
     */
    public BXTodayMorningMeetingPastWrapper _setJSONObject(JSONObject object) {
    	_clearCache();
    	mObj = object;
    	return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * ConcurrentHashMap rejects null values, so a null value means remove, and no map is created
     * just to remove from it.
     */
    protected void _setToCache(String name, Object value){
    	if(mValueCache == null){
    		if(value == null){
    			return;
    		}
    		mValueCache = new ConcurrentHashMap<String, Object>();
    	}
    	if(value != null){
    		mValueCache.put(name, value);
    	}else{
    		mValueCache.remove(name);
    	}
    }
    
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * The constructor runs with needCopy true, so the new wrapper gets a clone of mObj; the
     * observer and cache are not carried over, and a null mObj gives an empty wrapper.
     */
    public Object clone() {
        return new BXTodayMorningMeetingPastWrapper(mObj, false, true);
    }

    public BXTodayMorningMeetingPastWrapper cloneThis() {
        return (BXTodayMorningMeetingPastWrapper) clone();
    }
    
    /**
     * No keys need renaming because each confusion name equals its field name; only the optional
     * clone applies.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObject, boolean needCopy) {
        if (confusionObject == null)
            return confusionObject;

        return needCopy ? (JSONObject) confusionObject.clone() : confusionObject;
    }

    //
    // From Interface BaseInterface

    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }

    public boolean convertFrom(Object object, boolean isRaw) {
        return convertFrom(object, isRaw, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean isRaw, boolean needCopy) {
        if (object == null) {
            return false;
        } else {
            mChanged = false;
        }
        if (object instanceof JSONObject) {
            _clearCache();
            JSONObject target = (JSONObject) object;
            if (isRaw) {
                target = confusionToRawObject(target, needCopy);
            } else if (needCopy) {
                target = (JSONObject) target.clone();
            }
            mObj = target;
            return true;
        }
        if (object instanceof BaseInterface) {
            _clearCache();
            // isRaw is not used here; the model's object is shared unless needCopy asks for a
            // clone.
            mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, needCopy);
            return true;
        }
        if (object instanceof String) {
            if(((String) object).startsWith("{")){
                _clearCache();
                // A string that starts with "{" but is not valid JSON makes parseObject throw, and
                // that exception is not caught here.
                JSONObject target = JSONObject.parseObject((String) object);
                if (isRaw) {
                    target = confusionToRawObject(target, needCopy);
                } else if (needCopy) {
                    target = (JSONObject) target.clone();
                }
                mObj = target;
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument makes the wrapper re-read its own object: _getAsObject(true) returns mObj
     * itself, so the effect is a cleared cache and mChanged reset to false.
     */
    public boolean convertFromSuper(BaseInterface object) {
        if (object == null){
            object = this;
        }
        return convertFrom(object._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface object) {
        return convertTo(object, false);
    }

    /**
     * A null target returns false; otherwise the target's convertFrom receives this wrapper's
     * backing JSONObject.
     */
    public boolean convertTo(BaseInterface object, boolean isRaw) {
        if (object == null) {
            return false;
        } else {
            return object.convertFrom(mObj, false, isRaw);
        }
    }

    //
    // Business Methods
    public boolean getIsFinal(){
        if (mObj == null) {
            return false;
        }

        // A cache hit skips conversion. A null result is not cached, since _setToCache removes on
        // null, so a missing key is converted again on every call.
        Boolean booleanObj = (Boolean) _getFromCache(FIELD_ISFINAL);
        if (booleanObj != null)
            return booleanObj;
        booleanObj = getIsFinalObj(mObj);
        _setToCache(FIELD_ISFINAL, booleanObj);
        return booleanObj == null ? false : booleanObj;
    }
    public List<BXTodayMorningMeetingInfo> getMorningMeetingInfoList(){
        if (mObj == null) {
            return null;
        }

        // The cached list instance is returned as is, so repeated calls return the same list until
        // the cache is cleared.
        List<BXTodayMorningMeetingInfo> listObj = (List<BXTodayMorningMeetingInfo>) _getFromCache(FIELD_MORNINGMEETINGINFOLIST);
        if (listObj != null)
            return listObj;
        listObj = getMorningMeetingInfoListObj(mObj);
        _setToCache(FIELD_MORNINGMEETINGINFOLIST, listObj);
        return listObj == null ? null : listObj;
    }
    public boolean hasChanged(){
        return mChanged;
    }

    /**
     * Only top-level keys are copied, each one overwriting any same key in mObj; values are
     * inserted without copying, and the observer gets null to signal a change to the whole object.
     */
    public boolean merge(JSONObject object,boolean isRaw){
        if (object == null) {
            return false;
        }
        mChanged = true;
        try {
        	_clearCache();
            if(isRaw){
                object = confusionToRawObject(object, false);
            }
            checkAndCreate();
            for (String key : object.keySet()) {
                mObj.put(key, object.get(key));
            }
            if(mObserver != null){
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
    public boolean merge(BaseInterface model){
    	if(model == null){
    		return false;
    	}
    	// The model's backing object is read without cloning, so its nested values become shared
    	// with this wrapper.
    	return merge((JSONObject)model._getAsObject(false), false);
    }
    public void setIsFinal(boolean value){
        mChanged = true;
        checkAndCreate();
        // The cache is set before the JSON write, so the next getIsFinal returns this value
        // without converting.
        _setToCache(FIELD_ISFINAL, value);
        setIsFinal(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISFINAL);
        }
    }

    public void setMorningMeetingInfoList(List<BXTodayMorningMeetingInfo> value){
        mChanged = true;
        checkAndCreate();
        // The caller's list instance itself is cached, so getMorningMeetingInfoList returns that
        // same list until the cache is cleared.
        _setToCache(FIELD_MORNINGMEETINGINFOLIST, value);
        setMorningMeetingInfoList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_MORNINGMEETINGINFOLIST);
        }
    }

    /**
     * Mirror of confusionToRawObject: no key renaming, only an optional clone.
     */
    public JSONObject toConfusionObject(JSONObject rawObject, boolean needCopy) {
        if (rawObject == null)
            return rawObject;
        return needCopy ? (JSONObject) rawObject.clone() : rawObject;
    }

    public String toJSONString() {
        return toString();
    }

    //
    // From Object
    @Override
    public String toString() {
        // An empty wrapper prints as "{}", so toJSONString never returns null.
        if (mObj == null)
            return "{}";
        return mObj.toString();
    }
}

/*
 * Wraps one fastjson JSONObject that holds four course-study values: a text studyInfo, numeric
 * studyProcess and studyTarget, and a boolean isFinish. Static get/set pairs read and write those
 * keys on any JSONObject. Instance getters call the static readers on the wrapped mObj and keep
 * the results in a per-instance cache. Setters mark the object changed, create mObj if needed,
 * update the cache and the JSON together, and then notify an optional observer. The createFrom
 * factories and convertFrom load mObj from a JSONObject, another BaseInterface or a "{"-prefixed
 * string, and checkAndInitial builds the static name and type tables once on first use.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementing BaseInterface and RpcConvertInterface lets other models exchange data with this one
 * through the backing JSONObject alone.
 */
public class BXPayCourseStudyProcessCard implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {


/**
 * These keys are used both by the JSON helpers and as keys of the value cache, so one name
 * identifies a field in both places.
 */
public static final String FIELD_STUDYINFO = "studyInfo";
public static final String FIELD_STUDYPROCESS = "studyProcess";
public static final String FIELD_STUDYTARGET = "studyTarget";
public static final String FIELD_ISFINISH = "isFinish";
/**
 * The _CONFUSION constants hold the same strings as the plain keys, so the two name maps filled in
 * checkAndInitial map every name to itself.
 */
public static final String FIELD_STUDYINFO_CONFUSION = "studyInfo";
public static final String FIELD_STUDYPROCESS_CONFUSION = "studyProcess";
public static final String FIELD_STUDYTARGET_CONFUSION = "studyTarget";
public static final String FIELD_ISFINISH_CONFUSION = "isFinish";

/**
 * Stays null until a non-null value is first stored, and is emptied whenever mObj is replaced or
 * merged into. ConcurrentHashMap rejects null values, so a null is stored by removing the key
 * instead.
 */
private ConcurrentHashMap<String, Object> mValueCache  = null;
/**
 * The static tables are filled once under the class lock in checkAndInitial, and every accessor
 * calls that method before reading them.
 */
private static HashMap<String, Class<?>>  mFieldTypeMap;
private static HashMap<String, String>    mConfusionToFieldMap;
private static HashMap<String, String>    mFieldToConfusionMap;
private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
private static final boolean mHasConfusionField = false;

/**
 * Because raw and confusion names are identical, this returns the same object or a clone of it,
 * and null stays null.
 */
public JSONObject confusionToRawObject(JSONObject obj, boolean needClone){
    return obj == null ? null : (needClone ? (JSONObject) obj.clone() : obj);
}

@Override
public JSONObject _getAsJsonObject(){
    return _getAsJsonObject(false);
}

@Override
public JSONObject _getAsJsonObject(boolean isConfusion){
    // The flag is passed in the needClone position with isConfusion false, so true returns a clone
    // of mObj rather than the shared instance.
    return (JSONObject) _getAsObject(false, isConfusion);
}

public void _setObjectObserver(RpcObjectObserver observer){
    mObserver = observer;
}

protected void _clearCache(){
    if (mValueCache != null){
        mValueCache.clear();
    }
}

/**
 * The map is allocated only when there is something to store. A null removes the key, so the next
 * getter reads mObj again.
 */
protected void _setToCache(String key, Object obj){
    if (mValueCache == null){
        if (obj == null){
            return;
        }
        mValueCache = new ConcurrentHashMap<>();
    }
    if (obj == null){
        mValueCache.remove(key);
    } else {
        mValueCache.put(key, obj);
    }
}

/**
 * Gives null both for an uncached key and when no cache exists yet.
 */
protected Object _getFromCache(String key){
    if (mValueCache == null){
        return null;
    }
    return mValueCache.get(key);
}

public BXPayCourseStudyProcessCard(){
}
/**
 * A failed conversion, such as a null argument, leaves mObj null without any signal; createFrom
 * reports that case by returning null.
 */
public BXPayCourseStudyProcessCard(BaseInterface obj, boolean isConfusion, boolean needClone){
    this();
    convertFrom(obj, isConfusion, needClone);
}

public BXPayCourseStudyProcessCard(BaseInterface obj, boolean isConfusion){
    this(obj, isConfusion, false);
}

public BXPayCourseStudyProcessCard(BaseInterface obj){
    this(obj, false, false);
}

public BXPayCourseStudyProcessCard(JSONObject obj, boolean isConfusion, boolean needClone){
    this();
    convertFrom(obj, isConfusion, needClone);
}

public BXPayCourseStudyProcessCard(JSONObject obj, boolean isConfusion){
    this(obj, isConfusion, false);
}


/**
 * When no clone is requested, mObj can be the caller's own object, and later edits through that
 * reference are not seen for fields a getter has already cached.
 */
protected JSONObject    mObj;
/**
 * Set by every setter, by _setField and by merge; convertFrom resets it to false for any non-null
 * argument.
 */
protected boolean       mChanged;
protected RpcObjectObserver mObserver;

public boolean hasChanged(){
    return mChanged;
}

public static String       getStudyInfo(JSONObject obj) {
    String res = getStudyInfoObj(obj);
    if (res != null){
        return res;
    }
    return null;
}
/**
 * Conversion errors are printed and turned into null, so a malformed value looks the same as an
 * absent key.
 */
public static String       getStudyInfoObj(JSONObject obj) {
    try {
        return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_STUDYINFO),
                String.class, null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return null;
}
/**
 * Reads through the other object's RPC JSON; a null object gives null.
 */
public static String       studyInfoFrom(RpcConvertInterface obj) {
    String res = obj == null ? null : getStudyInfoObj(obj._getRpcJSONObject());
    if (res != null){
        return res;
    }
    return null;
}
public static Double       getStudyProcess(JSONObject obj) {
    Double res = getStudyProcessObj(obj);
    if (res != null){
        return res;
    }
    return null;
}
public static Double       getStudyProcessObj(JSONObject obj) {
    try {
        return (Double) ConvertUtils.jsonObjectToObject(obj == null ? null : (Object)obj.get(FIELD_STUDYPROCESS),
                Double.class, null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return null;
}
public static Double       studyProcessFrom(RpcConvertInterface obj) {
    Double res = obj == null ? null : getStudyProcessObj(obj._getRpcJSONObject());
    if (res != null){
        return res;
    }
    return null;
}
public static Double       getStudyTarget(JSONObject obj) {
    Double res = getStudyTargetObj(obj);
    if (res != null){
        return res;
    }
    return null;
}
public static Double       getStudyTargetObj(JSONObject obj) {
    try {
        return (Double) ConvertUtils.jsonObjectToObject(obj == null ? null : (Object)obj.get(FIELD_STUDYTARGET),
                Double.class, null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return null;
}
public static Double       studyTargetFrom(RpcConvertInterface obj) {
    Double res = obj == null ? null : getStudyTargetObj(obj._getRpcJSONObject());
    if (res != null){
        return res;
    }
    return null;
}
/**
 * Maps both a missing key and an unconvertible value to false, so only getIsFinishObj can tell
 * those cases apart from a stored false.
 */
public static boolean       getIsFinish(JSONObject obj) {
    Boolean res = getIsFinishObj(obj);
    if (res != null){
        return res;
    }
    return false;
}
public static Boolean       getIsFinishObj(JSONObject obj) {
    try {
        return (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : (Object)obj.get(FIELD_ISFINISH),
                Boolean.class, null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return null;
}
public static boolean       isFinishFrom(RpcConvertInterface obj) {
    Boolean res = obj == null ? null : getIsFinishObj(obj._getRpcJSONObject());
    if (res != null){
        return res;
    }
    return false;
}

/**
 * A null value deletes the key rather than storing JSON null, and a null target object makes the
 * call do nothing.
 */
public static void setStudyInfo(String var, JSONObject obj) {
    if (obj==null) return;
    try {
        if (var == null) {
            obj.remove(FIELD_STUDYINFO);
            return;
        }
        obj.put(FIELD_STUDYINFO, var);
    } catch (Exception e) {
        e.printStackTrace();
    }
}
public static void setStudyProcess(Double var, JSONObject obj) {
    if (obj==null) return;
    try {
        if (var == null) {
            obj.remove(FIELD_STUDYPROCESS);
            return;
        }
        obj.put(FIELD_STUDYPROCESS, var == null? null : Double.valueOf(var));
    } catch (Exception e) {
        e.printStackTrace();
    }
}
public static void setStudyTarget(Double var, JSONObject obj) {
    if (obj==null) return;
    try {
        if (var == null) {
            obj.remove(FIELD_STUDYTARGET);
            return;
        }
        obj.put(FIELD_STUDYTARGET, var == null? null : Double.valueOf(var));
    } catch (Exception e) {
        e.printStackTrace();
    }
}
/**
 * The primitive argument can never be null, so the key is always written and never removed.
 */
public static void setIsFinish(boolean var, JSONObject obj) {
    if (obj==null) return;
    try {
        obj.put(FIELD_ISFINISH, Boolean.valueOf(var));
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * The cache only short-circuits on a non-null value. For example, with mObj {"isFinish":true} the
 * first call decodes TRUE and caches it, and the second returns it from the cache. A missing key
 * is decoded again on every call.
 */
public boolean getIsFinish() {
    if (mObj == null) return false;
    Boolean res = (Boolean) _getFromCache(FIELD_ISFINISH);
    if (res != null) return res;
    res = getIsFinishObj(mObj);
    _setToCache(FIELD_ISFINISH, res);
    if (res != null) return res;
    return false;
}
/**
 * checkAndCreate runs before any write so mObj exists, and the observer is told last, after the
 * cache and the JSON agree.
 */
public void setIsFinish(boolean var) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_ISFINISH, var);
    setIsFinish(var, mObj);
    if (mObserver != null)
        mObserver.onChanged(FIELD_ISFINISH);
}
public String getStudyInfo() {
    if (mObj == null) return null;
    String res = (String) _getFromCache(FIELD_STUDYINFO);
    if (res != null) return res;
    res = getStudyInfoObj(mObj);
    _setToCache(FIELD_STUDYINFO, res);
    if (res != null) return res;
    return null;
}
public void setStudyInfo(String var) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_STUDYINFO, var);
    setStudyInfo(var, mObj);
    if (mObserver != null)
        mObserver.onChanged(FIELD_STUDYINFO);
}
/**
 * The cast relies on this cache key holding only Doubles: this class's setter stores a Double, and
 * _setField clears the key instead of caching.
 */
public Double getStudyProcess() {
    if (mObj == null) return null;
    Double res = (Double) _getFromCache(FIELD_STUDYPROCESS);
    if (res != null) return res;
    res = getStudyProcessObj(mObj);
    _setToCache(FIELD_STUDYPROCESS, res);
    if (res != null) return res;
    return null;
}
/**
 * Passing null removes the field from both the cache and the JSON, and the observer is still
 * notified.
 */
public void setStudyProcess(Double var) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_STUDYPROCESS, var);
    setStudyProcess(var, mObj);
    if (mObserver != null)
        mObserver.onChanged(FIELD_STUDYPROCESS);
}
public Double getStudyTarget() {
    if (mObj == null) return null;
    Double res = (Double) _getFromCache(FIELD_STUDYTARGET);
    if (res != null) return res;
    res = getStudyTargetObj(mObj);
    _setToCache(FIELD_STUDYTARGET, res);
    if (res != null) return res;
    return null;
}
public void setStudyTarget(Double var) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_STUDYTARGET, var);
    setStudyTarget(var, mObj);
    if (mObserver != null)
        mObserver.onChanged(FIELD_STUDYTARGET);
}


public static BXPayCourseStudyProcessCard createFrom(BaseInterface obj, boolean isConfusion, boolean needClone){
    return createFrom((Object)obj, isConfusion, needClone);
}
public static BXPayCourseStudyProcessCard createFrom(BaseInterface obj, boolean isConfusion){
    return createFrom((Object)obj, isConfusion, false);
}

public static BXPayCourseStudyProcessCard createFrom(BaseInterface obj){
    return createFrom((Object)obj, false, false);
}

public static BXPayCourseStudyProcessCard createFrom(String str, boolean isConfusion, boolean needClone){
    return createFrom((Object)str, isConfusion, needClone);
}
public static BXPayCourseStudyProcessCard createFrom(String str, boolean isConfusion){
    return createFrom((Object)str, isConfusion, false);
}

public static BXPayCourseStudyProcessCard createFrom(String str){
    return createFrom((Object)str, false, false);
}

public static BXPayCourseStudyProcessCard createFrom(JSONObject obj, boolean isConfusion, boolean needClone){
    return createFrom((Object)obj, isConfusion, needClone);
}
public static BXPayCourseStudyProcessCard createFrom(JSONObject obj, boolean isConfusion){
    return createFrom((Object)obj, isConfusion, false);
}

/**
 * Returns null when convertFrom rejects the input: a null, an unsupported type, or a string not
 * starting with "{". Parse errors from parseObject are not caught here.
 */
public static BXPayCourseStudyProcessCard createFrom(Object obj, boolean isConfusion, boolean needClone){
    BXPayCourseStudyProcessCard result = new BXPayCourseStudyProcessCard();
    if (result.convertFrom(obj, isConfusion, needClone)){
        return result;
    }
    return null;
}

@Override
public Set<String> _getAllFields(){
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
}
@Override
public Object _getAsObject(boolean isConfusion, boolean needClone){
    if (mObj == null){
        checkAndCreate();
        return needClone ? mObj.clone() : mObj;
    }
    if (isConfusion){
        return toConfusionObject(mObj, needClone);
    }
    return needClone ? mObj.clone() : mObj;
}
@Override
public Object _getAsObject(boolean isConfusion){
    return _getAsObject(isConfusion, false);
}
@Override
public Object _getAsObject(){
    return _getAsObject(false, false);
}

/**
 * Returns the raw JSON value, with no type conversion and no use of the cache.
 */
@Override
public Object _getField(String field){
    if (mObj == null) return null;
    return mObj.get(field);
}

@Override
public Class<?> _getFieldType(String field){
    if (field == null) return null;
    checkAndInitial();
    return mFieldTypeMap.get(field);
}

public static Class<?>[] _getGenricFieldTypeStatic(String field){
    if (field==null) return null;
    checkAndInitial();
    return mGenricFieldTypeMap.get(field);
}

@Override
public Class<?>[] _getGenricFieldType(String field){
    return _getGenricFieldTypeStatic(field);
}

public JSONObject _getRawJSONObject(){
    return mObj;
}

@Override
public JSONObject _getRpcJSONObject(){
    return mObj;
}

/**
 * Clears the field's cache entry so the next typed getter decodes it again. The value is stored
 * through objectToJSONObject using its runtime class. On JSONException the method returns false
 * after mChanged is already set and mObj created.
 */
@Override
public boolean _setField(String field, Object obj){
    mChanged = true;
    checkAndCreate();
    _setToCache(field, null);
    try {
        mObj.put(field, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
    } catch (JSONException e) {
        e.printStackTrace();
        return false;
    }
    if (mObserver != null)
        mObserver.onChanged(field);
    return true;
}

/**
 * Swaps the backing JSON without touching mChanged or the observer; clearing the cache makes every
 * getter read the new object.
 */
public BXPayCourseStudyProcessCard _setJSONObject(JSONObject obj){
    _clearCache();
    mObj = obj;
    return this;
}

@Override
public Object clone(){
    // The copy gets a clone of mObj but neither the observer nor the changed flag. If mObj is
    // null, convertFrom rejects it and the copy also has no backing object.
    return new BXPayCourseStudyProcessCard(mObj, false, true);
}

public BXPayCourseStudyProcessCard cloneThis(){
    return (BXPayCourseStudyProcessCard) clone();
}


public JSONObject toConfusionObject(JSONObject obj, boolean needClone){
    return obj == null ? null : (needClone ? (JSONObject) obj.clone() : obj);
}
/**
 * _getDefalutField returns null here, so this method and _getAsNumber return null without reading
 * any field.
 */
@Override
public String _getAsString(){
    String field = _getDefalutField();
    if (field == null) return null;
    try {
        return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class,
            null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return null;
}

@Override
public Number _getAsNumber(){
    String field = _getDefalutField();
    if (field == null) return null;
    try {
        return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class,
            null, 0, false);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return null;
}

@Override
public String _getDefalutField(){
    return null;
}

@Override
public boolean convertFrom(Object obj){
    return convertFrom(obj, false, false);
}

@Override
public boolean convertFrom(Object obj, boolean isConfusion){
    return convertFrom(obj, isConfusion, false);
}

/**
 * Inputs are checked in this order: JSONObject, BaseInterface, String. mChanged is reset before
 * the type check, so it is false even when an unsupported type is rejected. On rejection the
 * previous mObj and cache are kept. A string is accepted only if its very first character is "{",
 * so leading whitespace fails.
 */
@Override
public boolean convertFrom(Object obj, boolean isConfusion, boolean needClone){
    if (obj == null) return false;
    mChanged = false;
    if (obj instanceof JSONObject){
        _clearCache();
        JSONObject jobj = (JSONObject)obj; 
        mObj = isConfusion ? confusionToRawObject(jobj, needClone) : (needClone ? (JSONObject) jobj.clone() : jobj);
        return true;
    } else if (obj instanceof BaseInterface){
        _clearCache();
        BaseInterface m = (BaseInterface) obj;
        // Without needClone, both objects end up sharing the same JSONObject.
        mObj = (JSONObject) m._getAsObject(false, needClone);
        return true;
    } else if (obj instanceof String){
        String str = (String)obj;
        if (str.startsWith("{")){
            _clearCache();
            JSONObject jobj = JSONObject.parseObject(str);
            mObj = isConfusion ? confusionToRawObject(jobj, needClone) : (needClone ? (JSONObject) jobj.clone() : jobj);
            return true;
        }
    }
    return false;
}

@Override
public boolean convertFromSuper(BaseInterface obj){
    // A null argument makes the object reload from its own JSON.
    if (obj == null) obj = this;
    return convertFrom(obj._getAsObject(true), true);
}

@Override
public boolean convertTo(BaseInterface obj){
    return convertTo(obj, false);
}

@Override
public boolean convertTo(BaseInterface obj, boolean needClone){
    // The target receives mObj directly unless needClone is set, so by default the two objects
    // share state.
    if (obj == null) return false;
    return obj.convertFrom(mObj, false, needClone);
}

/**
 * Copies top-level keys one by one, overwriting matches and keeping keys that jo lacks. For
 * example, {"isFinish":false,"studyInfo":"a"} merged with {"isFinish":true} becomes
 * {"isFinish":true,"studyInfo":"a"}. The observer receives null as the field name to signal a bulk
 * change.
 */
public boolean merge(JSONObject jo, boolean isConfusion){
    if (jo == null) return false;
    mChanged = true;
    try {
        _clearCache();
        JSONObject jObj = isConfusion ? confusionToRawObject(jo, false) : jo;
        checkAndCreate();
        for (String key:jObj.keySet()){
            mObj.put(key, jObj.get(key));
        }
        if (mObserver!=null){
            mObserver.onChanged(null);
        }
        return true;
    } catch (JSONException e) {
        e.printStackTrace();
    }
    return false;
}
@Override
public boolean merge(BaseInterface obj){
    if (obj == null) return false;
    // Reading the other object with _getAsObject gives it an empty backing JSONObject if it had
    // none.
    JSONObject jObj = (JSONObject) obj._getAsObject(false);
    return merge(jObj, false);
}

/**
 * Returns null for names not in the table.
 */
public String _getRawName(String confusionName){
    checkAndInitial();
    String realName = mConfusionToFieldMap.get(confusionName);
    return realName != null ? realName : null;
}

public String _getConfusionName(String realName){
    checkAndInitial();
    String confusionName = mFieldToConfusionMap.get(realName);
    return confusionName != null ? confusionName : null;
}

@Override
public String toString(){
    // A null mObj prints as "{}" without creating one, unlike _getAsObject.
    return mObj == null ? "{}" : mObj.toString();
}

public String toJSONString(){
    return toString();
}

protected void checkAndCreate(){
    if (mObj == null){
        mObj = new JSONObject();
    }
}

// Lazily builds the field name and field type lookup tables.
private static void checkAndInitial(){
// Taking the class lock on every call ensures no caller sees half-filled tables. The early return
// makes all calls after the first cheap.
synchronized (BXPayCourseStudyProcessCard.class){
if (mFieldTypeMap != null){
    return;
}
// No generic types are registered, so _getGenricFieldTypeStatic returns null for every field.
mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
mFieldTypeMap = new HashMap<>();
mFieldToConfusionMap = new HashMap<>();
mConfusionToFieldMap = new HashMap<>();

mFieldToConfusionMap.put(FIELD_ISFINISH, FIELD_ISFINISH);
mFieldToConfusionMap.put(FIELD_STUDYINFO, FIELD_STUDYINFO);
mFieldToConfusionMap.put(FIELD_STUDYPROCESS, FIELD_STUDYPROCESS);
mFieldToConfusionMap.put(FIELD_STUDYTARGET, FIELD_STUDYTARGET);

mConfusionToFieldMap.put(FIELD_ISFINISH_CONFUSION, FIELD_ISFINISH);
mConfusionToFieldMap.put(FIELD_STUDYINFO_CONFUSION, FIELD_STUDYINFO);
mConfusionToFieldMap.put(FIELD_STUDYPROCESS_CONFUSION, FIELD_STUDYPROCESS);
mConfusionToFieldMap.put(FIELD_STUDYTARGET_CONFUSION, FIELD_STUDYTARGET);

// isFinish is listed as primitive boolean, while the typed readers decode it as Boolean and map
// null to false.
mFieldTypeMap.put(FIELD_ISFINISH, boolean.class);

mFieldTypeMap.put(FIELD_STUDYINFO, String.class);

mFieldTypeMap.put(FIELD_STUDYPROCESS, Double.class);

mFieldTypeMap.put(FIELD_STUDYTARGET, Double.class);

}
}
}

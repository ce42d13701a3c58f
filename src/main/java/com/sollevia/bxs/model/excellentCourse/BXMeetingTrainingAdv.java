/*
 * Wraps one fastjson JSONObject (mObj) that holds a list of BXBanner under "bxBannerList" and a
 * BXJumpInfo under "subBanner". Data comes in through the constructors, the createFrom factories,
 * convertFrom or merge, which replace or update mObj. Typed getters convert the stored JSON on
 * demand through ConvertUtils and keep the result in a per-instance cache. Typed setters write
 * JSON back and update that cache. Static name and type maps are built once, on first use, under a
 * class lock. Setters, _setField and merge set the changed flag and tell an attached observer
 * which field changed.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXMeetingTrainingAdv implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    public BXMeetingTrainingAdv() {
    }

    public BXMeetingTrainingAdv(JSONObject obj, boolean confused) {
        this(obj, confused, false);
    }

    /**
     * With deepClone the instance keeps a clone of the given JSONObject instead of the caller's
     * object. A null obj makes convertFrom return false, which leaves mObj null rather than
     * throwing.
     */
    public BXMeetingTrainingAdv(JSONObject obj, boolean confused, boolean deepClone) {
        this();
        convertFrom(obj, confused, deepClone);
    }

    public BXMeetingTrainingAdv(BaseInterface convertible) {
        this(convertible, false, false);
    }

    public BXMeetingTrainingAdv(BaseInterface convertible, boolean from) {
        this(convertible, from, false);
    }

    /**
     * For a BaseInterface source, convertFrom ignores the second flag, so only deepClone changes
     * the result: a cloned JSONObject or the source's own one.
     */
    public BXMeetingTrainingAdv(BaseInterface convertible, boolean from, boolean deepClone) {
        this();
        convertFrom(convertible, from, deepClone);
    }


    // constant for model

    public static final String FIELD_BXBANNERLIST = "bxBannerList";
    /**
     * Each confusion name equals its raw name, so both name maps are identity mappings; for
     * example "subBanner" maps to "subBanner".
     */
    public static final String FIELD_BXBANNERLIST_CONFUSION = "bxBannerList";
    public static final String FIELD_SUBBANNER = "subBanner";
    public static final String FIELD_SUBBANNER_CONFUSION = "subBanner";



    /**
     * These static maps are shared by all instances and stay null until checkAndInitial fills
     * them.
     */
    private static HashMap<String,String> mFieldToConfusionMap ;
    private static HashMap<String,String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Every reader of the maps calls this first. The null check on mFieldTypeMap and the filling
     * both run inside the class lock, so the maps are built once and later calls only take the
     * lock and return.
     */
    private static void checkAndInitial(){
    synchronized(BXMeetingTrainingAdv.class) {
    if (mFieldTypeMap != null) {
    return;
    }
    mGenricFieldTypeMap = new HashMap<>();
    mFieldTypeMap = new HashMap<>();
    mFieldToConfusionMap = new HashMap<>();
    mConfusionToFieldMap = new HashMap<>();
    mFieldToConfusionMap.put(FIELD_BXBANNERLIST, FIELD_BXBANNERLIST_CONFUSION);
    mFieldToConfusionMap.put(FIELD_SUBBANNER, FIELD_SUBBANNER_CONFUSION);
    mConfusionToFieldMap.put(FIELD_BXBANNERLIST_CONFUSION, FIELD_BXBANNERLIST);
    mConfusionToFieldMap.put(FIELD_SUBBANNER_CONFUSION, FIELD_SUBBANNER);
    mFieldTypeMap.put(FIELD_BXBANNERLIST, List.class);
    mFieldTypeMap.put(FIELD_SUBBANNER, BXJumpInfo.class);
     // Only the list field has an element type entry, which tells ConvertUtils to build BXBanner
     // items. Lookups for "subBanner" return null.
     mGenricFieldTypeMap.put(FIELD_BXBANNERLIST, new Class[]{BXBanner.class});
    }
    }
    public static BXMeetingTrainingAdv createFrom(JSONObject obj, boolean confused){
    return createFrom(obj,  confused ,  false);
    }

    /**
     * Returns null only when convertFrom rejects the input; any non-null JSONObject is accepted.
     */
    public static BXMeetingTrainingAdv createFrom(JSONObject obj, boolean confused, boolean deepClone){
    Object ret = obj;
    BXMeetingTrainingAdv create = new BXMeetingTrainingAdv();
    return create.convertFrom(ret, confused, deepClone)?create:null;
    }

    public static BXMeetingTrainingAdv createFrom(BaseInterface convertible) {
    return createFrom(convertible, false, false);
    }

    public static BXMeetingTrainingAdv createFrom(BaseInterface convertible, boolean confused) {
    return createFrom(convertible, confused, false);
    }

    public static BXMeetingTrainingAdv createFrom(BaseInterface convertible, boolean confused, boolean deepClone){
    Object ret = convertible;
    BXMeetingTrainingAdv create = new BXMeetingTrainingAdv();
    return create.convertFrom(ret, confused, deepClone)?create:null;
    }

    /**
     * Input that is not a JSONObject, BaseInterface or String yields null.
     */
    public static BXMeetingTrainingAdv createFrom(Object data, boolean confused, boolean deepClone){
    BXMeetingTrainingAdv create = new BXMeetingTrainingAdv();
    return create.convertFrom(data, confused, deepClone)?create:null;
    }

    public static BXMeetingTrainingAdv createFrom(String data) {
    return createFrom(data, false, false);
    }

    public static BXMeetingTrainingAdv createFrom(String data, boolean confused) {
    return createFrom(data, confused, false);
    }

    /**
     * Only text starting with "{" is parsed, so "[1]" or " {}" with a leading space gives null.
     * Malformed text that does start with "{" reaches JSONObject.parseObject, and its exception is
     * not caught here.
     */
    public static BXMeetingTrainingAdv createFrom(String data, boolean confused, boolean deepClone){
    Object ret = data;
    BXMeetingTrainingAdv create = new BXMeetingTrainingAdv();
    return create.convertFrom(ret, confused, deepClone)?create:null;
    }


    public static List<BXBanner> getBxBannerList(JSONObject obj) {
    Object ret = getBxBannerListObj(obj);
    return ret != null? (List<BXBanner>)ret:null;
    }

    /**
     * A null obj or a missing key passes null data on to ConvertUtils. Any exception during
     * conversion is printed and null is returned. Nothing is cached here.
     */
    public static List<BXBanner> getBxBannerListObj(JSONObject obj) {
    List<BXBanner> ret = null;
    try {
    Object data = obj == null ? null : obj.get(FIELD_BXBANNERLIST);
    ret = (List<BXBanner>)ConvertUtils.jsonObjectToObject(data, List.class, _getGenricFieldTypeStatic(FIELD_BXBANNERLIST), 0, false );
    }catch (Exception e){
    e.printStackTrace();
    }
    return ret;
    }

    public static BXJumpInfo getSubBanner(JSONObject obj) {
    Object ret = getSubBannerObj(obj);
    return ret != null? (BXJumpInfo)ret:null;
    }

    public static BXJumpInfo getSubBannerObj(JSONObject obj) {
    BXJumpInfo ret = null;
    try {
    Object data = obj == null ? null : obj.get(FIELD_SUBBANNER);
    ret = (BXJumpInfo)ConvertUtils.jsonObjectToObject(data, BXJumpInfo.class, null, 0, false );
    }catch (Exception e){
    e.printStackTrace();
    }
    return ret;
    }

    /**
     * A null list removes the key instead of storing JSON null. Each banner is stored as its own
     * _getAsObject(false) form, and null elements stay as null entries, so a three-item list with
     * one null still gives a three-entry array. An empty list stores an empty array.
     */
    public static void setBxBannerList(List<BXBanner> value, JSONObject obj) {
    if (obj == null) {
    return;
    }
    try {
    if (value == null) {
    obj.remove(FIELD_BXBANNERLIST);
    } else {
    JSONArray jsonarray = value == null ? null : new JSONArray();
    if (value != null) {
    for (BXBanner data : value){
    jsonarray.add(data == null ? null : data._getAsObject(false));
    }
    }
    obj.put(FIELD_BXBANNERLIST, jsonarray);
    }
    }catch (Exception e) {
    e.printStackTrace();
    }
    }

    /**
     * As with the list setter, null removes the key rather than writing a JSON null.
     */
    public static void setSubBanner(BXJumpInfo value, JSONObject obj) {
    if (obj == null) {
    return;
    }
    try {
    if (value == null) {
    obj.remove(FIELD_SUBBANNER);
    } else {
    obj.put(FIELD_SUBBANNER, value== null ? null: value._getAsObject(false));
    }
    }catch (Exception e) {
    e.printStackTrace();
    }
    }

    /**
     * Reads straight from another object's RPC JSON; the result is converted again on every call
     * and never cached.
     */
    public static List<BXBanner> bxBannerListFrom(RpcConvertInterface obj) {
    Object ret = obj == null ? null : getBxBannerListObj(obj._getRpcJSONObject());
    return ret != null? (List<BXBanner>)ret:null;
    }

    public static BXJumpInfo subBannerFrom(RpcConvertInterface obj) {
    Object ret = obj == null ? null : getSubBannerObj(obj._getRpcJSONObject());
    return ret != null? (BXJumpInfo)ret:null;
    }


    /**
     * Returns {BXBanner.class} for "bxBannerList", and null for "subBanner", for any unknown name,
     * or for null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
    if (fieldName == null) {
    return null;
    }
    checkAndInitial();
    return mGenricFieldTypeMap.get(fieldName);
    }

    private static final boolean mHasConfusionField = false;
    // 缓存转换后的对象
    private ConcurrentHashMap<String, Object> mValueCache = null;


    /**
     * Backing store for all fields. It can be null until checkAndCreate or a successful
     * convertFrom runs, and the instance getters return null while it is.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by the setters, _setField and merge. Reset to false by convertFrom for any
     * non-null input.
     */
    protected boolean mChanged;

    public static final int SUB_BANNER_VIDEO_LIVE = 0;
    public static final int SUB_BANNER_VIDEO_MATERIAL = 1;


    protected void checkAndCreate(){
    if (mObj == null) {
    mObj = new JSONObject();
    }
    }
    /**
     * Expects the other object's raw form to be a JSONObject and merges it without name
     * translation.
     */
    @Override
    public boolean merge(BaseInterface convertible) {
    if (convertible == null) {
    return false;
    }
    return merge((JSONObject)convertible._getAsObject(false), false);
    }

    /**
     * A shallow merge: each top-level key in data overwrites the same key here, and keys not in
     * data are kept. For example, {subBanner:A, bxBannerList:L} merged with {subBanner:B} gives
     * {subBanner:B, bxBannerList:L}. The whole cache is cleared first because any cached field may
     * change. The observer receives null because no single field is named.
     */
    public boolean merge(JSONObject data, boolean confused) {
    if (data == null) {
    return false;
    }
    mChanged = true;
    try {
    JSONObject newObj = data;
    _clearCache();
    if (confused) {
    newObj = confusionToRawObject(data, false);
    }
    checkAndCreate();
    Set<String> keySets = newObj.keySet();
    for (String key :keySets) {
    mObj.put(key, newObj.get(key));
    }
    if (mObserver != null) {
    mObserver.onChanged(null);
    }
    return true;
    } catch (JSONException e) {
    e.printStackTrace();
    return false;
    }
    }
     /**
      * The copy gets its own clone of mObj but no cache and no observer. If mObj is null, the
      * copy's mObj stays null as well.
      */
     @Override
     public Object clone(){
        return new BXMeetingTrainingAdv(mObj, false, true);
    }

    public BXMeetingTrainingAdv cloneThis(){
        return (BXMeetingTrainingAdv)clone();
    }

    @Override
    public JSONObject _getAsJsonObject() {
    return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean needConfusionName) {
    JSONObject obj = (JSONObject)_getAsObject(false, needConfusionName);
    return obj;
    }

    /**
     * _getDefalutField returns null for this class, so this method returns null before any
     * conversion is tried; _getAsString behaves the same way.
     */
    @Override
    public Number _getAsNumber() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try {
        return (Number)ConvertUtils.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
        }catch (Exception e) {
        e.printStackTrace();
        return null;
        }
    }

    @Override
    public Object _getAsObject() {
    return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean needConfusionName) {
    return _getAsObject(needConfusionName, false);
    }

    /**
     * When mObj is null, an empty object is created first, so callers never get null back, and the
     * instance now holds that empty object. Without deepClone the live mObj is returned, so edits
     * made through it skip the cache, the changed flag and the observer.
     */
    @Override
    public Object _getAsObject(boolean needConfusionName, boolean deepClone) {
    JSONObject ret ;
    if (mObj == null) {
    checkAndCreate();
    ret = mObj;
    return deepClone ? ret.clone():ret;
    }
    ret = mObj;
    if (!needConfusionName) {
    return deepClone ? ret.clone():ret;
    }else{
    return toConfusionObject(ret, deepClone);
    }
    }

    @Override
    public String _getAsString() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try {
        return (String)ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
        }catch (Exception e){
        e.printStackTrace();
        return null;
        }
    }

    /**
     * Returns null for names that are not in the map.
     */
    public String _getConfusionName(String fieldName){
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(fieldName);
        return ret != null ?ret :null;
    }


    @Override
    public String _getDefalutField(){
        return null;
    }

    @Override
    public Object _getField(String fieldName) {
    return mObj == null ? null: mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName){
    if (fieldName == null) {
    return null;
    }
    checkAndInitial();
    return mFieldTypeMap.get(fieldName);
    }

    /**
     * Returns the key view of the shared static map, which holds the two field names.
     */
    @Override
    public Set<String> _getAllFields(){
    checkAndInitial();
    return mFieldToConfusionMap.keySet();
    }

    protected Object _getFromCache(String fieldName) {
    if (mValueCache == null) {
    return null;
    }
    return mValueCache.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
    return _getGenricFieldTypeStatic(fieldName);
    }


    public JSONObject _getRawJSONObject() {
    return mObj;
    }

    /**
    * 根据混淆名称返回原始名称
    */
    public String _getRawName(String confusionName) {
    checkAndInitial();
    String ret = mConfusionToFieldMap.get(confusionName);
    return ret != null ?ret :null;
    }

    /**
     * Returns the live backing object, which may be null.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * A cached value is returned as-is. A null result is not cached, because _setToCache removes
     * null entries, so a missing field is converted again on each call.
     */
    public List<BXBanner> getBxBannerList() {
    if (mObj == null) {
    return null;
    }
    List<BXBanner> ret = (List<BXBanner>)_getFromCache(FIELD_BXBANNERLIST);
    if (ret != null) {
    return ret;
    }
    ret = getBxBannerListObj(mObj);
    _setToCache(FIELD_BXBANNERLIST, ret);
    return ret != null?ret:null;
    }

    public BXJumpInfo getSubBanner() {
    if (mObj == null) {
    return null;
    }
    BXJumpInfo ret = (BXJumpInfo)_getFromCache(FIELD_SUBBANNER);
    if (ret != null) {
    return ret;
    }
    ret = getSubBannerObj(mObj);
    _setToCache(FIELD_SUBBANNER, ret);
    return ret != null?ret:null;
    }

    public boolean hasChanged() {
    return mChanged;
    }

    /**
     * Removes the cache entry for the key before writing, so the next typed getter converts the
     * new value. The value is converted according to its runtime class. A null value is stored as
     * an explicit JSON null, unlike the typed setters, which remove the key.
     */
    @Override
    public boolean _setField(String key, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(key, null);
        try {
            mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(key);
        }
        return true;
    }

    /**
     * Replaces the backing object without touching the changed flag or calling the observer. The
     * cache is cleared because its entries came from the old object. A null object is accepted.
     */
    public BXMeetingTrainingAdv _setJSONObject(JSONObject object) {
        _clearCache();
        mObj = object;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null object removes the entry. When no map exists yet, nothing is created just to remove
     * from it.
     */
    protected void _setToCache(String key, Object object) {
        if (mValueCache == null) {
            if (object == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (object != null) {
            mValueCache.put(key,object);
        } else {
            mValueCache.remove(key);
        }
    }


    /**
     * Caches the caller's list object itself, so the getter returns that same list. mObj holds the
     * array built from it at this moment, so later edits to the list do not reach the JSON until
     * it is set again.
     */
    public void setBxBannerList(List<BXBanner> value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_BXBANNERLIST, value);
    setBxBannerList(value, mObj);
    if (mObserver != null) {
    mObserver.onChanged(FIELD_BXBANNERLIST);
    }
    }

    public void setSubBanner(BXJumpInfo value) {
    mChanged = true;
    checkAndCreate();
    _setToCache(FIELD_SUBBANNER, value);
    setSubBanner(value, mObj);
    if (mObserver != null) {
    mObserver.onChanged(FIELD_SUBBANNER);
    }
    }

    @Override
    public boolean convertFrom(Object data) {
        return convertFrom(data, false, false);
    }
    @Override
    public boolean convertFrom(Object data, boolean confused) {
        return convertFrom(data, confused, false);
    }
    /**
     * mObj is reset only for accepted input; on false both mObj and the cache are left unchanged.
     * The JSONObject and String branches go through confusionToRawObject, which here only clones
     * or returns the object as-is because the names coincide.
     */
    @Override
    public boolean convertFrom(Object data, boolean confused, boolean deepClone) {
        // accepts a JSONObject, another BaseInterface or a JSON object string
        if (data == null) {
            return false;
        }
    mChanged = false;
        if (data instanceof JSONObject) {
            JSONObject newObj = (JSONObject)data;
            _clearCache();
            if (confused) {
                newObj = confusionToRawObject(newObj, deepClone);
            } else if (deepClone){
                newObj = (JSONObject) newObj.clone();
            }
            mObj = newObj;
            return true;
        }else if (data instanceof BaseInterface){
            BaseInterface conObj = (BaseInterface)data;
            _clearCache();
            JSONObject newObj = (JSONObject)conObj._getAsObject(false, deepClone);
        mObj = newObj;
            return true;
        }else if (data instanceof String) {
            String jsonStr = (String) data;
            if (jsonStr.startsWith("{")) {
        _clearCache();
        JSONObject newObj = JSONObject.parseObject(jsonStr);
        if(confused) {
            newObj = confusionToRawObject(newObj, deepClone);
        }else if (deepClone){
            newObj = (JSONObject) newObj.clone();
        }
        mObj = newObj;
        return true;
        }
        }
        return false;
    }
    /**
     * A null superObj means this object's own data is used. Its confused form is the same
     * JSONObject, so the round trip keeps mObj, clears the cache and resets the changed flag. If
     * mObj was null it becomes an empty object.
     */
    @Override
    public boolean convertFromSuper(BaseInterface superObj) {
        return convertFrom((superObj == null ? this: superObj)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface convertible) {
        return convertTo(convertible, false);
    }

    /**
     * The confused argument is passed on as the target's deepClone flag. True gives the target a
     * clone of mObj, and false makes the target share this instance's object.
     */
    @Override
    public boolean convertTo(BaseInterface convertible, boolean confused) {
        if (convertible == null) {
            return false;
        }
        return convertible.convertFrom(mObj, false, confused);
    }

    /**
     * Raw and confusion names are identical, so this only returns the object or a clone of it;
     * toConfusionObject below works the same way.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean deepClone){
    if (obj == null) {
    return obj;
    }
    return deepClone ? (JSONObject) obj.clone():obj;
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean deepClone){
    if (obj == null) {
    return obj;
    }
    return deepClone ? (JSONObject) obj.clone():obj;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Prints "{}" when there is no backing object yet.
     */
    @Override
    public String toString() {
        return mObj == null?"{}":mObj.toString();
    }

    /**
     * Empties the cache but keeps the map for later entries.
     */
    protected void _clearCache() {
    if (mValueCache != null) {
    mValueCache.clear();
    }
    }

}

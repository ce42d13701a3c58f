/*
 * Wraps a fastjson JSONObject held in mObj and exposes two typed fields: giftListList, a list of
 * BXVideoLiveGift, and pointsVal, a Long. Instance getters parse a field out of mObj through
 * ConvertUtils and keep the result in a per-instance cache. Setters write the cache and mObj, then
 * notify an optional RpcObjectObserver. Bulk operations (convertFrom, _setJSONObject, merge)
 * replace or modify mObj and clear the cache. Static maps, built once under the class lock, give
 * each field's type and its confusion name; every confusion name equals its raw name, so confusion
 * conversions at most clone.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXVideoLiveGiftInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    public static final String FIELD_GIFTLISTLIST = "giftListList";
    public static final String FIELD_POINTSVAL = "pointsVal";
    /**
     * The confusion names equal the raw names, which is why the confusion/raw conversions below
     * never rename keys.
     */
    public static final String FIELD_POINTSVAL_CONFUSION = "pointsVal";
    public static final String FIELD_GIFTLISTLIST_CONFUSION = "giftListList";

    /**
     * These four maps stay null until checkAndInitial fills them, so every reader must call
     * checkAndInitial first.
     */
    static private HashMap<String, Class<?>> mFieldTypeMap;
    static private HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    static private HashMap<String, String> mFieldToConfusionMap;
    static private HashMap<String, String> mConfusionToFieldMap;

    private static final boolean mHasConfusionField = false;
    protected RpcObjectObserver mObserver;
    /**
     * Set to true by the setters, _setField and merge, and reset to false by convertFrom.
     */
    protected boolean mChanged;

    protected JSONObject mObj;
    /**
     * Created only when a non-null value is first cached. Keys are raw field names and values are
     * already-parsed results. ConcurrentHashMap rejects null values, so a null is recorded by
     * removing the entry.
     */
    private ConcurrentHashMap<String, Object> mValueCache=null;

    public BXVideoLiveGiftInfo() {
    }

    public BXVideoLiveGiftInfo(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * If convertFrom rejects the input (null, or an unsupported type), the instance is left with
     * mObj null and every getter returns null.
     */
    public BXVideoLiveGiftInfo(JSONObject obj, boolean isConfusion, boolean doClone) {
        this();
        convertFrom(obj, isConfusion, doClone);
    }

    public BXVideoLiveGiftInfo(BaseInterface model) {
        this(model, false, false);
    }

    public BXVideoLiveGiftInfo(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    public BXVideoLiveGiftInfo(BaseInterface model, boolean isConfusion, boolean doClone) {
        this();
        convertFrom(model, isConfusion, doClone);
    }

    /**
     * Must run whenever mObj is replaced or bulk-modified; otherwise getters would return values
     * parsed from the old JSON.
     */
    protected void _clearCache(){
        if(mValueCache != null){
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    protected void checkAndCreate(){
        if(mObj == null){
            mObj = new JSONObject();
        }
    }

    /**
     * A null value never allocates the map. On an existing map it removes the entry, so the next
     * getter parses from mObj again.
     */
    protected void _setToCache(String fieldName, Object value){
        if(mValueCache == null) {
            if(value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if(value != null){
            mValueCache.put(fieldName, value);
        }else {
            mValueCache.remove(fieldName);
        }
    }

    protected Object _getFromCache(String fieldName){
        if(mValueCache == null) {
            return null;
        }
        return mValueCache.get(fieldName);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    /**
     * With _getDefalutField returning null in this class, this returns null before any conversion
     * is tried.
     */
    @Override
    public Number _getAsNumber() {
        String defField = _getDefalutField();
        if(defField == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false,false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion,false);
    }

    /**
     * When mObj is null this creates and stores an empty JSONObject, so even a read allocates
     * state. Without doClone the caller receives the live mObj, and edits to it bypass the cache
     * and the observer.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean doClone) {
        Object resp = mObj;
        if(resp  == null){
            checkAndCreate();
            resp = mObj;
            if(doClone){
                resp = mObj.clone();
            }
            return resp;
        }
        if(!isConfusion){
            if(doClone){
                resp = mObj.clone();
            }
            return resp;
        }
        resp = toConfusionObject(mObj,doClone);
        return resp;
    }

    @Override
    public String _getAsString() {
        String defField = _getDefalutField();
        if(defField == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(rawName);
        return name != null ? name : null;
    }

        @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw JSON value, with no cache lookup and no type conversion.
     */
    @Override
    public Object _getField(String rawName) {
        if (mObj == null) return null;
        return mObj.get(rawName);
    }

    @Override
    public Class<?> _getFieldType(String rawName) {
        if (rawName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(rawName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String rawName) {
        return _getGenricFieldTypeStatic(rawName);
    }

    /**
     * Returns the live backing object, not a copy, as does _getRpcJSONObject below.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionName);
        return name != null ? name : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Unlike the typed setters, this converts any value by its runtime class through ConvertUtils.
     * If that throws JSONException, the method returns false, but mChanged is already true and the
     * cache entry already dropped.
     */
    @Override
    public boolean _setField(String rawName, Object value) {
        mChanged = true;
        checkAndCreate();
        // The cached value is dropped before writing so the next getter re-parses from mObj. A
        // null value clears the field.
        _setToCache(rawName, null);
        try {
            mObj.put(rawName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(rawName);
        }
        return true;
    }

    /**
     * Adopts the given object without cloning it. It does not reset mChanged or notify the
     * observer; it only clears the cache so getters re-parse.
     */
    public BXVideoLiveGiftInfo _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }


    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }


    public BXVideoLiveGiftInfo cloneThis() {
        return (BXVideoLiveGiftInfo) clone();
    }

    /**
     * Builds a new instance with doClone true, so the copy holds mObj.clone() rather than sharing
     * mObj. The observer and cache are not carried over. If mObj is null, the new instance also
     * has a null mObj.
     */
    @Override
    public Object clone() {
        return new BXVideoLiveGiftInfo(mObj, false, true);
    }

    /**
     * Because the name maps are identities, this returns the same object, or a clone when doClone
     * is set.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean doClone) {
        if (obj == null) return obj;
        return doClone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    /**
     * Accepts a JSONObject, another BaseInterface, or a String whose first character is "{". For
     * example, " {…}" with a leading space returns false and leaves mObj unchanged, though
     * mChanged has already been reset. A malformed body makes JSONObject.parseObject throw, and
     * that is not caught here. In the BaseInterface branch, isConfusion is not consulted.
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean doClone) {
        if (obj == null) return false;
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject objOb = (JSONObject) obj;
            if (isConfusion) {
                objOb = confusionToRawObject(objOb, doClone);
            } else if (doClone) {
                objOb = (JSONObject) objOb.clone();
            }
            mObj = objOb;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, doClone);
            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject objOb = JSONObject.parseObject(str);
                if (isConfusion) {
                    objOb = confusionToRawObject(objOb, doClone);
                } else if (doClone) {
                    objOb = (JSONObject) objOb.clone();
                }
                mObj = objOb;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface fromObject) {
        // A null argument makes the object reload from itself. The source is read in confusion
        // form and read back with isConfusion true, which round-trips through the identity name
        // maps.
        if (fromObject == null) fromObject = this;
        return convertFrom(fromObject._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface toObject) {
        return convertTo(toObject, false);
    }

    @Override
    public boolean convertTo(BaseInterface toObject, boolean isConfusion) {
        if (toObject == null) {
            return false;
        }
        return toObject.convertFrom(mObj, false, isConfusion);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String rawName) {
        if (rawName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(rawName);
    }

    /**
     * mFieldTypeMap doubles as the "already built" flag. All four maps are filled inside one block
     * holding the class lock, and callers enter that same lock before reading, so no caller can
     * see a partly filled map.
     */
    private static void checkAndInitial() {
        synchronized (BXVideoLiveGiftInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put("giftListList", "giftListList");
            mFieldToConfusionMap.put("pointsVal", "pointsVal");

            mConfusionToFieldMap.put("giftListList", "giftListList");
            mConfusionToFieldMap.put("pointsVal", "pointsVal");

            mFieldTypeMap.put("giftListList", List.class);
            mFieldTypeMap.put("pointsVal", Long.class);

            // Supplies the element type so ConvertUtils can turn each array entry into a
            // BXVideoLiveGift. pointsVal is a plain Long and has no entry here.
            mGenricFieldTypeMap.put("giftListList", new Class[]{BXVideoLiveGift.class});

        }
    }

    public static BXVideoLiveGiftInfo createFrom(JSONObject object, boolean isConfusion) {
        return createFrom((Object) object, isConfusion, false);
    }

    public static BXVideoLiveGiftInfo createFrom(JSONObject object, boolean isConfusion, boolean doClone) {
        return createFrom((Object) object, isConfusion, doClone);
    }

    public static BXVideoLiveGiftInfo createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXVideoLiveGiftInfo createFrom(BaseInterface obj, boolean isConfusion) {
        return createFrom((Object) obj, isConfusion, false);
    }

    public static BXVideoLiveGiftInfo createFrom(BaseInterface obj, boolean isConfusion, boolean doClone) {
        return createFrom((Object) obj, isConfusion, doClone);
    }

    /**
     * Returns null rather than an empty instance when convertFrom rejects the input, for example
     * null or a string not starting with "{".
     */
    public static BXVideoLiveGiftInfo createFrom(Object obj, boolean isConfusion, boolean doClone) {
        BXVideoLiveGiftInfo resp = new BXVideoLiveGiftInfo();
        if (resp.convertFrom(obj, isConfusion, doClone)) {
            return resp;
        }
        return null;
    }

    public static BXVideoLiveGiftInfo createFrom(String jsonString) {
        return createFrom((Object) jsonString, false, false);
    }

    public static BXVideoLiveGiftInfo createFrom(String jsonString, boolean isConfusion) {
        return createFrom((Object) jsonString, isConfusion, false);
    }

    public static BXVideoLiveGiftInfo createFrom(String jsonString, boolean isConfusion, boolean doClone) {
        return createFrom((Object) jsonString, isConfusion, doClone);
    }

    /**
     * Checks the cache first, then parses from mObj. Later calls return the same cached list
     * instance until a setter, merge or convertFrom clears it. A null result is not cached, so an
     * absent field is parsed again on each call.
     */
    public List<BXVideoLiveGift> getGiftListList() {
        if(mObj == null) return null;
        List<BXVideoLiveGift> resp = (List<BXVideoLiveGift> ) _getFromCache(FIELD_GIFTLISTLIST);
        if(resp != null) return resp;
        resp = getGiftListListObj(mObj);
        _setToCache(FIELD_GIFTLISTLIST, resp);
        return resp != null ? resp : null;
    }

    /**
     * Same cache-then-parse path as getGiftListList. A missing pointsVal key yields null and is
     * re-read each time.
     */
    public Long getPointsVal() {
        if(mObj == null) return null;
        Long resp = (Long) _getFromCache(FIELD_POINTSVAL);
        if(resp != null) return resp;
        resp = getPointsValObj(mObj);
        _setToCache(FIELD_POINTSVAL, resp);
        return resp != null ? resp : null;
    }

    /**
     * These static readers work on any JSONObject and skip the cache entirely.
     */
    public static List<BXVideoLiveGift> getGiftListList(JSONObject rpcObject) {
        List<BXVideoLiveGift> resp = getGiftListListObj(rpcObject);
        return resp != null ? resp : null;
    }

    public static Long getPointsVal(JSONObject rpcObject) {
        Long resp = getPointsValObj(rpcObject);
        return resp != null ? resp : null;
    }

    /**
     * A null rpcObject gives null, with no conversion attempted.
     */
    public static List<BXVideoLiveGift> giftListListFrom(RpcConvertInterface rpcObject) {
        List<BXVideoLiveGift> resp = rpcObject == null ? null : getGiftListListObj(rpcObject._getRpcJSONObject());
        return resp != null ? resp : null;
    }

    public static Long pointsValFrom(RpcConvertInterface rpcObject) {
        Long resp = rpcObject == null ? null : getPointsValObj(rpcObject._getRpcJSONObject());
        return resp != null ? resp : null;
    }

    /**
     * A conversion failure is printed and yields null, so a malformed field cannot be told apart
     * from an absent one.
     */
    public static List<BXVideoLiveGift> getGiftListListObj(JSONObject obj) {
        List<BXVideoLiveGift> resp = null;
        try {
            resp = (List<BXVideoLiveGift>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_GIFTLISTLIST), List.class, _getGenricFieldTypeStatic(FIELD_GIFTLISTLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp;
    }

    public static Long getPointsValObj(JSONObject obj) {
        Long resp = null;
        try {
            resp = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_POINTSVAL), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies from the other object's uncloned raw JSON, so the merged values are shared by
     * reference with that object.
     */
    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * The merge is shallow: each top-level key in obj overwrites the same key in mObj, and keys
     * only in mObj are kept. For example, mObj {pointsVal:5} merged with {giftListList:[…]} holds
     * both keys. The observer receives null as the field name, which here stands for the whole
     * object.
     */
    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * An identity mapping like confusionToRawObject; with doClone false the live object itself is
     * returned.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean doClone) {
        if (obj == null) return obj;
        return doClone ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Returns "{}" for a null mObj without allocating one, unlike _getAsObject.
        if (mObj == null) return "{}";
        return mObj.toString();
    }

    /**
     * The list is cached as given, so the getter returns this same instance. mObj receives a
     * separately built JSONArray. The observer is notified only after both are written.
     */
    public void setGiftListList(List<BXVideoLiveGift> obj)  {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_GIFTLISTLIST, obj);
        setGiftListList(obj, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_GIFTLISTLIST);
        }
    }
    public void setPointsVal(Long obj)  {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POINTSVAL, obj);
        setPointsVal(obj, mObj);
        if(mObserver != null){
            mObserver.onChanged(FIELD_POINTSVAL);
        }
    }

    /**
     * A null list removes the key rather than storing null. Null items become null array entries.
     * Each other item is stored as its own _getAsObject(false) result.
     */
    public static void setGiftListList(List<BXVideoLiveGift> obj, JSONObject rpcObject){
        if(rpcObject == null) return ;
        try {
            if(obj == null) {
                rpcObject.remove(FIELD_GIFTLISTLIST);
                return;
            }
            JSONArray array = obj == null ? null : new JSONArray();
            if(obj != null){
                for(BXVideoLiveGift item : obj){
                    array.add(item == null ? null : (Object) item._getAsObject(false));
                }
            }
            rpcObject.put(FIELD_GIFTLISTLIST, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A null value removes the key. Otherwise the value is stored as a boxed long taken from
     * obj.longValue().
     */
    public static void setPointsVal(Long obj, JSONObject rpcObject){
        if(rpcObject == null) return ;
        try {
            if(obj == null) {
                rpcObject.remove(FIELD_POINTSVAL);
                return;
            }
            rpcObject.put(FIELD_POINTSVAL, obj == null ? null : (Object) obj.longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

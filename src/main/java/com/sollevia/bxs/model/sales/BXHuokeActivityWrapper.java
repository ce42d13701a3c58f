/*
 * Wraps a fastjson JSONObject that holds two list fields, bannerInfoList and
 * huokeActivityInfoList, and reads and writes them through that object. Static helpers convert
 * between the JSON values and typed lists with ConvertUtils, guided by static maps of field types
 * and element classes that are built on first use. Instance getters and setters add a per-instance
 * value cache, a changed flag and an optional observer that is told about each write. Instances
 * are filled by convertFrom from a JSONObject, another BaseInterface or a JSON string starting
 * with "{". The name maps pair each field with an identical name, so the confusion calls pass
 * objects through as they are or as clones.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.sollevia.bxs.model.user.BXBanner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXHuokeActivityWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    private static final boolean mHasConfusionField = false;
    /**
     * Set true by every setter, by _setField and by merge. convertFrom sets it false for any
     * non-null input, even input it then rejects. Read only through hasChanged.
     */
    protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    /**
     * All four static maps stay null until checkAndInitial fills them together under the class
     * lock. A non-null mFieldTypeMap marks them as ready.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Backing store for both fields, and null until checkAndCreate or convertFrom sets it. When it
     * comes from convertFrom without cloning, or from _setJSONObject, the caller's JSONObject is
     * held as is, so later outside edits to it show up here.
     */
    protected JSONObject mObj;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Created only when a non-null value is first cached. It holds the typed lists keyed by the
     * FIELD_ constants, so repeated getter calls skip reconversion. ConcurrentHashMap rejects null
     * values, which is why _setToCache removes entries instead of storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Each raw name equals its confusion name, matching the identity pairs in checkAndInitial.
     */
    public static final String FIELD_BANNERINFOLIST = "bannerInfoList";
    public static final String FIELD_BANNERINFOLIST_CONFUSION = "bannerInfoList";
    public static final String FIELD_HUOKEACTIVITYINFOLIST = "huokeActivityInfoList";
    public static final String FIELD_HUOKEACTIVITYINFOLIST_CONFUSION = "huokeActivityInfoList";

    public BXHuokeActivityWrapper() {
    }

    public BXHuokeActivityWrapper(JSONObject obj, boolean bConfusion) {
        this(obj, bConfusion, false);
    }

    /**
     * The boolean from convertFrom is dropped here. Null or unsupported input leaves mObj null
     * instead of failing construction.
     */
    public BXHuokeActivityWrapper(JSONObject obj, boolean bConfusion, boolean bClone) {
        this();
        convertFrom(obj, bConfusion, bClone);
    }

    public BXHuokeActivityWrapper(BaseInterface model) {
        this(model,false,false);
    }

    public BXHuokeActivityWrapper(BaseInterface model, boolean bConfusion) {
        this(model, bConfusion, false);
    }

    public BXHuokeActivityWrapper(BaseInterface model, boolean bConfusion, boolean bClone) {
        this();
        convertFrom(model, bConfusion, bClone);
    }

    /**
     * Returns the element classes of a list field, e.g. "bannerInfoList" gives {BXBanner.class}. A
     * null or unknown name gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Reads from whatever JSONObject the source exposes for RPC. The result is null when o is
     * null, the key is missing or conversion fails.
     */
    public static List<BXBanner> bannerInfoListFrom(RpcConvertInterface o) {
        if (o == null) {
            return null;
        }
        JSONObject obj = o._getRpcJSONObject();
        List<BXBanner> v = BXHuokeActivityWrapper.getBannerInfoListObj(obj);
        if(v != null){
            return v;
        }
        return null;
    }

    private static void checkAndInitial() {
        // The readiness check sits inside the lock, so only one thread builds the maps and no
        // thread sees them half filled.
        synchronized (BXHuokeActivityWrapper.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put("bannerInfoList", "bannerInfoList");
            mFieldToConfusionMap.put("huokeActivityInfoList", "huokeActivityInfoList");

            mConfusionToFieldMap.put("bannerInfoList", "bannerInfoList");
            mConfusionToFieldMap.put("huokeActivityInfoList", "huokeActivityInfoList");

            mFieldTypeMap.put("bannerInfoList", List.class);
            mFieldTypeMap.put("huokeActivityInfoList", List.class);

            mGenricFieldTypeMap.put("bannerInfoList", new Class[]{BXBanner.class});
            mGenricFieldTypeMap.put("huokeActivityInfoList", new Class[]{BXHuokeActivityInfo.class});
        }
    }

    /**
     * Every typed createFrom overload casts its input to Object and funnels into
     * createFrom(Object, boolean, boolean).
     */
    public static BXHuokeActivityWrapper createFrom(JSONObject obj, boolean bConfusion) {
        return (BXHuokeActivityWrapper) createFrom((Object) obj, bConfusion, false);
    }

    public static BXHuokeActivityWrapper createFrom(JSONObject obj, boolean bConfusion, boolean bClone) {
        return (BXHuokeActivityWrapper) createFrom((Object) obj, bConfusion, bClone);
    }

    public static BXHuokeActivityWrapper createFrom(BaseInterface model) {
        return (BXHuokeActivityWrapper) createFrom((Object) model, false, false);
    }

    public static BXHuokeActivityWrapper createFrom(BaseInterface model, boolean bConfusion) {
        return (BXHuokeActivityWrapper) createFrom((Object) model, bConfusion, false);
    }

    public static BXHuokeActivityWrapper createFrom(BaseInterface model, boolean bConfusion, boolean bClone) {
        return (BXHuokeActivityWrapper) createFrom((Object) model, bConfusion, bClone);
    }

    public static BXHuokeActivityWrapper createFrom(Object obj, boolean bConfusion, boolean bClone) {
        BXHuokeActivityWrapper model = new BXHuokeActivityWrapper();
        // Returns null instead of an empty instance when convertFrom rejects the input, e.g. null
        // or a string not starting with "{".
        if (model.convertFrom(obj, bConfusion, bClone)) {
            return model;
        }
        return null;
    }

    /**
     * The text must begin with "{" itself. "[...]" or " {...}" with a leading space yields null,
     * while malformed text after "{" fails inside the fastjson parser.
     */
    public static BXHuokeActivityWrapper createFrom(String objString) {
        return (BXHuokeActivityWrapper) createFrom((Object) objString, false, false);
    }

    public static BXHuokeActivityWrapper createFrom(String objString, boolean bConfusion) {
        return (BXHuokeActivityWrapper) createFrom((Object) objString, bConfusion, false);
    }

    public static BXHuokeActivityWrapper createFrom(String objString, boolean bConfusion, boolean bClone) {
        return (BXHuokeActivityWrapper) createFrom((Object) objString, bConfusion, bClone);
    }

    public static List<BXBanner> getBannerInfoList(JSONObject obj) {
        List<BXBanner> v = BXHuokeActivityWrapper.getBannerInfoListObj(obj);
        if(v != null){
            return v;
        }
        return null;
    }

    /**
     * Hands the raw value to ConvertUtils with List.class and the element class from the generic
     * map. Any exception is printed and swallowed, so callers only see null. The cast to
     * List<BXBanner> is unchecked.
     */
    public static List<BXBanner> getBannerInfoListObj(JSONObject obj) {
        List<BXBanner> v = null;
        try {
            // A null obj is not rejected early. It sends a null value into the converter.
            Object objdata = (obj == null ? null : obj.get("bannerInfoList"));
            v = (List<BXBanner>) ConvertUtils.jsonObjectToObject(objdata, List.class, BXHuokeActivityWrapper._getGenricFieldTypeStatic("bannerInfoList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    public static List<BXHuokeActivityInfo> getHuokeActivityInfoList(JSONObject obj) {
        List<BXHuokeActivityInfo> v = BXHuokeActivityWrapper.getHuokeActivityInfoListObj(obj);
        if(v != null){
            return v;
        }
        return null;
    }

    /**
     * Same conversion as getBannerInfoListObj, with BXHuokeActivityInfo as the element class.
     */
    public static List<BXHuokeActivityInfo> getHuokeActivityInfoListObj(JSONObject obj) {
        List<BXHuokeActivityInfo> v = null;
        try {
            Object objdata = (obj == null ? null : obj.get("huokeActivityInfoList"));
            v = (List<BXHuokeActivityInfo>) ConvertUtils.jsonObjectToObject(objdata, List.class, BXHuokeActivityWrapper._getGenricFieldTypeStatic("huokeActivityInfoList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    public static List<BXHuokeActivityInfo> huokeActivityInfoListFrom(RpcConvertInterface o) {
        if (o == null) {
            return null;
        }
        JSONObject obj = o._getRpcJSONObject();
        List<BXHuokeActivityInfo> v = BXHuokeActivityWrapper.getHuokeActivityInfoListObj(obj);
        if(v != null){
            return v;
        }
        return null;
    }

    /**
     * A null target is a no-op, and a null list removes the key. Otherwise each element is stored
     * as its _getAsObject(false) form and null elements stay as null entries, so [b1, null]
     * becomes a two-entry JSONArray holding b1's JSON and null.
     */
    public static void setBannerInfoList(List<BXBanner> v, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (v == null) {
                obj.remove("bannerInfoList");
                return;
            }
            Object objdata = (v == null ? null : new JSONArray());
            if (v != null) {
                for (BXBanner data : v) {
                    ((JSONArray) objdata).add((data == null ? null : data._getAsObject(false)));
                }
            }
            obj.put("bannerInfoList", objdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rules as setBannerInfoList(List, JSONObject), applied to huokeActivityInfoList.
     */
    public static void setHuokeActivityInfoList(List<BXHuokeActivityInfo> v, JSONObject obj) {
        if (obj == null) {
            return;
        }

        try {
            if (v == null) {
                obj.remove("huokeActivityInfoList");
                return;
            }
            Object objdata = (v == null ? null : new JSONArray());
            if (v != null) {
                for (BXHuokeActivityInfo data : v) {
                    ((JSONArray) objdata).add((data == null ? null : data._getAsObject(false)));
                }
            }
            obj.put("huokeActivityInfoList", objdata);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called whenever mObj is replaced or merged into, so cached lists never describe an older
     * JSON object.
     */
    protected void _clearCache(){
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map, which holds only the two field names.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean bClone) {
        // Always asks for the non-confusion form. A null mObj is replaced by a new empty
        // JSONObject as a side effect.
        return (JSONObject) this._getAsObject(false, bClone);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so _getAsNumber and _getAsString return
        // null here.
        String def = _getDefalutField();
        if (def == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(def), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean bConfusion) {
        return _getAsObject(bConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean bConfusion, boolean bClone) {
        // When mObj is unset, an empty JSONObject is created and kept. Without bClone the caller
        // gets the live mObj, so edits made through it bypass the cache, mChanged and the
        // observer.
        Object o = mObj;
        if (o == null) {
            checkAndCreate();
            return (bClone ? mObj.clone() : mObj);
        }
        if (!bConfusion) {
            return (bClone ? mObj.clone() : o);
        }
        // Reached only for confusion output when mObj exists. toConfusionObject returns mObj or
        // its clone unchanged.
        return toConfusionObject(mObj, bClone);
    }

    @Override
    public String _getAsString() {
        String def = _getDefalutField();
        if (def == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(def), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get confusion name by raw name
     */
    public String _getConfusionName(String field) {
        // Because each name maps to itself, this returns the input for the two known fields and
        // null for anything else.
        checkAndInitial();
        String rawName = mFieldToConfusionMap.get(field);
        if (rawName != null) {
            return rawName;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the stored JSON value, such as a JSONArray, not the typed list held in the cache.
     */
    @Override
    public Object _getField(String field){
        if (mObj == null) {
            return null;
        }
        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    protected Object _getFromCache(String field) {
        if (mValueCache == null) {
            return null;
        } else {
            return mValueCache.get(field);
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
     * get raw name by confusion name
     */
    public String _getRawName(String confusion) {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confusion);
        if (rawName != null) {
            return rawName;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * The flag is set and the cached entry dropped before the put, so the typed getter re-parses
     * the new JSON. On a JSONException the method returns false with mChanged already true and no
     * observer call. The value is converted by its runtime class.
     */
    @Override
    public boolean _setField(String field, Object v){
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            // A null value clears the field.
            mObj.put(field, v == null ? null : ConvertUtils.objectToJSONObject(v, v.getClass(), false));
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
     * Adopts obj as is, including null. It clears the cache but leaves mChanged and the observer
     * untouched.
     */
    public BXHuokeActivityWrapper _setJSONObject(JSONObject obj) {
        _clearCache();
        this.mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * A null value removes the entry. The map is never created just to remove from it.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds a new wrapper over a clone of mObj. The cache, observer and changed flag are not
     * carried over, and a null mObj leaves the copy with a null mObj.
     */
    @Override
    public Object clone() {
        return new BXHuokeActivityWrapper(mObj, false, true);
    }

    public BXHuokeActivityWrapper cloneThis() {
        return (BXHuokeActivityWrapper) clone();
    }

    /**
     * Returns obj itself or its clone with no key renaming, since every confusion name equals its
     * raw name.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean bClone) {
        if (obj == null) {
            return obj;
        }
        return (bClone ? (JSONObject) obj.clone() : obj);
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean bConfusion) {
        return convertFrom(obj, bConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean bConfusion, boolean bClone) {
        // Null input returns false before any state changes, including mChanged.
        if (obj == null) {
            return false;
        }

        JSONObject objData;
        mChanged = false;
        // Each accepted branch clears the cache before swapping mObj. Rejected input keeps the old
        // mObj and cache, though mChanged has already been reset.
        if (obj instanceof JSONObject) {
            _clearCache();
            objData = (JSONObject) obj;
            if (bConfusion) {
                objData = confusionToRawObject(objData, bClone);
            } else {
                objData = (bClone ? (JSONObject) objData.clone() : objData);
            }
            this.mObj = objData;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the model's non-confusion object, so bConfusion plays no part here. The cast
            // assumes the model returns a JSONObject.
            objData = (JSONObject) ((BaseInterface) obj)._getAsObject(false, bClone);
            this.mObj = objData;
            return true;
        } else if (obj instanceof String) {
            String string = ((String) obj);
            if (string.startsWith("{")) {
                _clearCache();
                objData = JSONObject.parseObject(string);
                if (bConfusion) {
                    objData = confusionToRawObject(objData, bClone);
                } else {
                    objData = (bClone ? (JSONObject) objData.clone() : objData);
                }
                this.mObj = objData;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // With a null model, this re-reads this wrapper's own mObj; e.g. an existing mObj passes
        // through toConfusionObject and confusionToRawObject unchanged. The net effect is a
        // cleared cache and mChanged set to false.
        return convertFrom((model == null ? this : model)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    @Override
    public boolean convertTo(BaseInterface model, boolean bClone) {
        if (model == null) {
            return false;
        }
        // Without bClone the model receives the live mObj, so both share one JSONObject. An unset
        // mObj is passed as null.
        return model.convertFrom(mObj, false, bClone);
    }

    public List<BXBanner> getBannerInfoList() {
        if (mObj == null) {
            return null;
        }
        // A cached list is returned as is, so changes made to it do not reach mObj.
        List<BXBanner> v = (List<BXBanner>) _getFromCache(FIELD_BANNERINFOLIST);
        if (v != null) {
            return v;
        }
        v = getBannerInfoListObj(mObj);
        // A null result removes rather than caches, so a missing or unconvertible field is parsed
        // again on every call.
        _setToCache(FIELD_BANNERINFOLIST, v);
        if(v != null){
            return v;
        }
        return null;
    }

    public List<BXHuokeActivityInfo> getHuokeActivityInfoList() {
        if (mObj == null) {
            return null;
        }
        // Same cache-then-parse steps as getBannerInfoList.
        List<BXHuokeActivityInfo> v = (List<BXHuokeActivityInfo>) _getFromCache(FIELD_HUOKEACTIVITYINFOLIST);
        if (v != null) {
            return v;
        }
        v = getHuokeActivityInfoListObj(mObj);
        _setToCache(FIELD_HUOKEACTIVITYINFOLIST, v);
        if(v != null){
            return v;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of src into mObj, overwriting existing keys and keeping values by
     * reference. E.g. {bannerInfoList:[a]} merged with {huokeActivityInfoList:[b]} holds both
     * keys. mChanged is set before the try, so it stays true even when the merge fails.
     */
    public boolean merge(JSONObject src, boolean bConfusion) {
        if (src == null) {
            return false;
         } else {
            mChanged = true;
            try {
                _clearCache();
                JSONObject rawData = bConfusion ? confusionToRawObject(src, false) : src;
                checkAndCreate();
                for (String key : rawData.keySet()) {
                    mObj.put(key, rawData.get(key));
                }
                if (mObserver != null) {
                    // A null field name is passed because any number of keys may have changed.
                    mObserver.onChanged(null);
                }
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        } else {
            // Merges the model's non-confusion object. The cast requires that object to be a
            // JSONObject.
            return merge((JSONObject) model._getAsObject(false), false);
        }
    }

    public void setBannerInfoList(List<BXBanner> v) {
        mChanged = true;
        checkAndCreate();
        // The given list is cached before the JSON is written, so the next getter returns this
        // same instance. A null list drops both the cache entry and the JSON key.
        _setToCache(FIELD_BANNERINFOLIST, v);
        BXHuokeActivityWrapper.setBannerInfoList(v, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BANNERINFOLIST);
        }
    }

    public void setHuokeActivityInfoList(List<BXHuokeActivityInfo> v) {
        mChanged = true;
        checkAndCreate();
        // Same order as setBannerInfoList: flag, create, cache, write JSON, then notify.
        _setToCache(FIELD_HUOKEACTIVITYINFOLIST, v);
        BXHuokeActivityWrapper.setHuokeActivityInfoList(v, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_HUOKEACTIVITYINFOLIST);
        }
    }

    /**
     * Mirrors confusionToRawObject and returns obj or its clone unchanged.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean bClone) {
        if (obj == null) {
            return obj;
        }
        return (bClone ? (JSONObject) obj.clone() : obj);
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Returns "{}" for an unset wrapper without creating mObj, unlike _getAsObject.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}

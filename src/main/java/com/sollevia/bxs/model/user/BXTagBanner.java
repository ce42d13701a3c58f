/*
 * Wraps a fastjson JSONObject (mObj) as a model with five fields: firstText, id, jumpUrl,
 * secondText and thirdText. Static helpers read or write one field on any JSONObject, converting
 * values through ConvertUtils. Instance getters call those helpers and keep the converted results
 * in a lazily created value cache; instance setters update the cache, write the JSON, set mChanged
 * and notify the observer. The confusion name maps pair every field name with itself, so the
 * confusion conversions at most clone the object. The static name and type tables are built once
 * by checkAndInitial, and every reader of them calls it first.
 */
package com.sollevia.bxs.model.user;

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
 * 标签bannner
 * 默认为不混淆的格式。
 */
public class BXTagBanner implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Key names used in the raw form of the JSON.
     */
    public static final String FIELD_FIRSTTEXT = "firstText";
    public static final String FIELD_ID = "id";
    public static final String FIELD_JUMPURL = "jumpUrl";
    public static final String FIELD_SECONDTEXT = "secondText";
    public static final String FIELD_THIRDTEXT = "thirdText";

    /**
     * Names for the confusion form; each is identical to its raw counterpart, so both forms share
     * the same keys.
     */
    public static final String FIELD_FIRSTTEXT_CONFUSION = "firstText";
    public static final String FIELD_ID_CONFUSION = "id";
    public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public static final String FIELD_SECONDTEXT_CONFUSION = "secondText";
    public static final String FIELD_THIRDTEXT_CONFUSION = "thirdText";

    /**
     * Static lookup tables, filled only inside checkAndInitial; they are null until the first call
     * that needs them.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * mGenricFieldTypeMap is created empty and never filled here, so generic type lookups return
     * null for every field.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private static final boolean mHasConfusionField = false;// 是否有混淆属性提供

    /**
     * Returns null for a null field name before it touches the tables, which may not have been
     * built yet.
     */
    public static Class<?>[] _getGenricFieldTypeStatic( String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Builds all four tables under the class lock. A non-null mFieldTypeMap marks the work as
     * done, so later callers return at once.
     */
    private static void checkAndInitial() {
        synchronized (BXTagBanner.class) {
            // The check sits inside the lock, so concurrent first calls build the maps only once.
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put("firstText", "firstText");
            mFieldToConfusionMap.put("id", "id");
            mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
            mFieldToConfusionMap.put("secondText", "secondText");
            mFieldToConfusionMap.put("thirdText", "thirdText");

            mConfusionToFieldMap.put("firstText", "firstText");
            mConfusionToFieldMap.put("id", "id");
            mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
            mConfusionToFieldMap.put("secondText", "secondText");
            mConfusionToFieldMap.put("thirdText", "thirdText");

            mFieldTypeMap.put("firstText", java.lang.String.class);
            mFieldTypeMap.put("id", java.lang.Long.class);
            mFieldTypeMap.put("jumpUrl", java.lang.String.class);
            mFieldTypeMap.put("secondText", java.lang.String.class);
            mFieldTypeMap.put("thirdText", java.lang.String.class);

        }
    }


    /**
     * The createFrom overloads all funnel into createFrom(Object, boolean, boolean); flags that
     * are left out default to false.
     */
    public static  BXTagBanner createFrom( JSONObject obj,  boolean confusion) {
        return BXTagBanner.createFrom(obj, confusion, false);
    }
    public static  BXTagBanner createFrom(JSONObject obj, boolean confusion, boolean cloneOnConvert) {
        return (BXTagBanner) BXTagBanner.createFrom((Object) obj, confusion, cloneOnConvert);
    }
    public static BXTagBanner createFrom(BaseInterface obj) {
        return BXTagBanner.createFrom(obj, false, false);
    }
    public static BXTagBanner createFrom(BaseInterface obj, boolean confusion) {
        return BXTagBanner.createFrom(obj, confusion, false);
    }
    public static BXTagBanner createFrom(BaseInterface obj, boolean confusion, boolean cloneOnConvert) {
        return (BXTagBanner) BXTagBanner.createFrom((Object) obj, confusion, cloneOnConvert);
    }

    /**
     * Returns null whenever convertFrom rejects the source: a null source, an unsupported type, or
     * a String that does not start with "{".
     */
    public static BXTagBanner createFrom(Object obj, boolean confusion, boolean cloneOnConvert) {
        BXTagBanner keyObj = new BXTagBanner();
        if (keyObj.convertFrom(obj, confusion, cloneOnConvert)) {
            return keyObj;
        }
        return null;
    }

    public static BXTagBanner createFrom(String json) {
        return (BXTagBanner) BXTagBanner.createFrom((Object) json, false, false);
    }

    public static BXTagBanner createFrom(String json, boolean confusion) {
        return (BXTagBanner) BXTagBanner.createFrom((Object) json, confusion, false);
    }

    public static BXTagBanner createFrom(String json, boolean confusion, boolean cloneOnConvert) {
        return (BXTagBanner) BXTagBanner.createFrom((Object) json, confusion, cloneOnConvert);
    }

    /**
     * Reads from the object's RPC JSON without using any instance cache; a null rpcObj gives null.
     */
    public static String firstTextFrom(RpcConvertInterface rpcObj){
        if (rpcObj == null) {
            return null;
        } else {
            String v = getFirstTextObj(rpcObj._getRpcJSONObject());
            if (v != null)
                return v;
        }
        return null;
    }

    /**
     * Returns exactly what getFirstTextObj returns, null included.
     */
    public static String getFirstText(JSONObject obj) {

        String v = getFirstTextObj(obj);
        if (v != null)
            return v;
        return null;
    }

    /**
     * Conversion errors are printed and turned into null, so callers cannot tell a missing key
     * from a value that failed to convert.
     */
    public static String getFirstTextObj(JSONObject obj) {

        try {
            return (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : (Object) obj.get("firstText"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same result as getIdObj; both the missing and the unconvertible case give null.
     */
    public static Long getId(JSONObject obj) {

        Long v = getIdObj(obj);
        if (v != null)
            return v;
        return null;
    }

    /**
     * Converts the raw JSON value to Long through ConvertUtils. On any exception this returns
     * null instead of throwing.
     */
    public static Long getIdObj(JSONObject obj) {

        try {
            return (Long) ConvertUtils.jsonObjectToObject((obj == null) ? null : (Object) obj.get("id"), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same result as getJumpUrlObj.
     */
    public static String getJumpUrl(JSONObject obj) {

        String v = getJumpUrlObj(obj);
        if (v != null)
            return v;
        return null;
    }

    public static String getJumpUrlObj(JSONObject obj) {

        try {
            return (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : (Object) obj.get("jumpUrl"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same result as getSecondTextObj.
     */
    public static String getSecondText(JSONObject obj) {

        String v = getSecondTextObj(obj);
        if (v != null)
            return v;
        return null;
    }

    public static String getSecondTextObj(JSONObject obj) {

        try {
            return (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : (Object) obj.get("secondText"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same result as getThirdTextObj.
     */
    public static String getThirdText(JSONObject obj) {

        String v = getThirdTextObj(obj);
        if (v != null)
            return v;
        return null;
    }

    public static String getThirdTextObj(JSONObject obj) {

        try {
            return (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : (Object) obj.get("thirdText"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null-safe static read of id through the RPC JSON object, bypassing the instance cache.
     */
    public static Long idFrom(RpcConvertInterface rpcObj){
        if (rpcObj == null) {
            return null;
        } else {
            Long v = getIdObj(rpcObj._getRpcJSONObject());
            if (v != null)
                return v;
        }
        return null;
    }

    public static String jumpUrlFrom(RpcConvertInterface rpcObj){
        if (rpcObj == null) {
            return null;
        } else {
            String v = getJumpUrlObj(rpcObj._getRpcJSONObject());
            if (v != null)
                return v;
        }
        return null;
    }

    public static String secondTextFrom(RpcConvertInterface rpcObj){
        if (rpcObj == null) {
            return null;
        } else {
            String v = getSecondTextObj(rpcObj._getRpcJSONObject());
            if (v != null)
                return v;
        }
        return null;
    }



    /**
     * A null value removes the key instead of storing a JSON null, so later reads see the key as
     * absent. A null target object is ignored.
     */
    public static void setFirstText(String firstText, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (firstText == null)
                obj.remove("firstText");
            else
                obj.put("firstText", firstText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-null id is unboxed to long and reboxed by put, so the stored value is a Long. For
     * example, setId(5L, obj) leaves obj holding "id":5.
     */
    public static void setId(Long id, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (id == null)
                obj.remove("id");
            else
                obj.put("id", (id == null) ? null : (long) id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setJumpUrl(String jumpUrl, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (jumpUrl == null)
                obj.remove("jumpUrl");
            else
                obj.put("jumpUrl", jumpUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSecondText(String secondText, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (secondText == null)
                obj.remove("secondText");
            else
                obj.put("secondText", secondText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setThirdText(String thirdText, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (thirdText == null)
                obj.remove("thirdText");
            else
                obj.put("thirdText", thirdText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String thirdTextFrom(RpcConvertInterface rpcObj){
        if (rpcObj == null) {
            return null;
        } else {
            String v = getThirdTextObj(rpcObj._getRpcJSONObject());
            if (v != null)
                return v;
        }
        return null;
    }





    /**
     * Backing JSON for every field; it stays null until a conversion, a setter or checkAndCreate
     * assigns it.
     */
    protected JSONObject mObj;

    /**
     * Set true by setters, _setField and merge; reset to false by convertFrom.
     */
    protected boolean mChanged;

    /**
     * Called after successful writes with the field name, or with null after merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Maps a field name to its converted value; created only when the first non-null value is
     * cached.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXTagBanner() {

    }

    /**
     * If json is null, convertFrom returns false and mObj stays null.
     */
    public BXTagBanner(JSONObject json, boolean confusion) {
        this(json, confusion, false);
    }

    public BXTagBanner(JSONObject json, boolean confusion, boolean cloneOnConvert) {
        this();
        convertFrom(json, confusion, cloneOnConvert);
    }
    public BXTagBanner(BaseInterface convertibleModel) {
        this(convertibleModel, false, false);
    }

    public BXTagBanner(BaseInterface convertibleModel, boolean confusiion) {
        this(convertibleModel, confusiion, false);
    }

    public BXTagBanner(BaseInterface convertibleModel, boolean confusion, boolean cloneOnConvert) {
        this();
        convertFrom(convertibleModel, confusion, cloneOnConvert);
    }


    /**
     * Clears the cache without discarding the map; used whenever mObj is replaced or bulk-merged.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of the shared static map, so every instance sees the same set.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return this._getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean cloneOnConvert) {
        return (JSONObject) this._getAsObject(false, cloneOnConvert);
    }

    /**
     * _getDefalutField returns null here, so this method returns null on every call.
     */
    @Override
    public Number _getAsNumber() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(this._getField(defField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return this._getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return this._getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean cloneOnConvert) {
        // Even a read allocates an empty mObj when none exists, so later writes go to that same
        // object.
        if (mObj == null) {
            this.checkAndCreate();
            return (cloneOnConvert ? (JSONObject) mObj.clone() : mObj);
        }

        // With confusion, toConfusionObject returns the same object or a clone, because raw and
        // confusion names match.
        if (!confusion) {
            return cloneOnConvert ? mObj.clone() : mObj;
        } else {
            // 转出混淆
            return toConfusionObject(mObj, cloneOnConvert);
        }
    }

    @Override
    public String _getAsString() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(this._getField(defField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Identity lookup for the five known names; any other name yields null.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String v = mFieldToConfusionMap.get(rawName);
        if (v != null)
            return v;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;// 该对象没有动态部分，不需要这个。
    }

    /**
     * Returns the raw stored value with no type conversion and no use of the cache.
     */
    @Override
    public Object _getField(String key) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(key);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * A null result means either the cache was never created or the key has no cached value.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType( String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * Returns the live backing object, not a copy. Writes made straight into it are not seen by a
     * getter whose value is already cached.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String v = mConfusionToFieldMap.get(confusionName);
        if (v != null)
            return v;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Generic write path. mChanged is set before the put, so it stays true even when the put
     * fails.
     */
    @Override
    public boolean _setField(String key, Object value) {
        boolean success = true;
        mChanged = true;
        this.checkAndCreate();
        // Drops the cached value first, so the typed getter converts the new raw value again.
        this._setToCache(key, null);
        try {
            // The value is converted using its runtime class. Null is stored as a null value,
            // unlike the typed setters, which remove the key.
            mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            success = false;
        }
        // The observer hears only about writes that succeeded.
        if (success && mObserver != null) {
            mObserver.onChanged(key);
        }
        return success;
    }

    /**
     * Replaces the backing object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXTagBanner _setJSONObject(JSONObject obj) {
        _clearCache();
        this.mObj = obj;
        return this;
    }

    /**
     * A single observer; setting another replaces the previous one.
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    /**
     * A null value removes the entry, so a field whose value is absent is never cached and is read
     * from mObj on every call.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            // Avoids creating the map just to remove something from it.
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * 内部检查和创建
     */
    protected void checkAndCreate() {
        // Ensures setters and merge always have an object to write into.
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance through convertFrom with cloneOnConvert true, so the copy gets a
     * cloned JSONObject. The observer and cache are not carried over, and mChanged starts false.
     */
    @Override
    public Object clone() {
        // If mObj is null, convertFrom returns false and the clone also holds null.
        BXTagBanner obj = new BXTagBanner(mObj, false, true);
        return obj;
    }

    public BXTagBanner cloneThis() {
        return (BXTagBanner) this.clone();
    }
    /**
     * Confusion names equal raw names, so no keys are renamed; the object is returned as-is or
     * cloned.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObject, boolean cloneOnConvert) {
        // 转出混淆
        if (confusionObject == null) {
            return confusionObject;
        }
        if (cloneOnConvert) {
            return (JSONObject) confusionObject.clone();
        } else {
            return confusionObject;
        }
    }

    @Override
    public boolean convertFrom(Object source) {
        return convertFrom(source, false , false);
    }
    @Override
    public boolean convertFrom(Object source, boolean confusion) {
        return convertFrom(source, confusion, false);
    }

    /**
     * Accepts a JSONObject, another BaseInterface, or a JSON text, and replaces mObj rather than
     * merging into it.
     */
    @Override
    public boolean convertFrom(Object source, boolean confusion, boolean cloneOnConvert) {
        if (source == null) {
            return false;
        }
        // mChanged is reset before the type checks, so even a non-null source that is then
        // rejected clears it.
        this.mChanged = false;
        if (source instanceof JSONObject) {
            this._clearCache();
            JSONObject t = (JSONObject) source;
            if (confusion) {
                t = confusionToRawObject(t, cloneOnConvert);
            } else {
                if (cloneOnConvert) {
                    t = (JSONObject) t.clone();
                }
            }
            mObj = t;
            return true;
        }

        if (source instanceof BaseInterface) {
            this._clearCache();
            // The confusion flag is not used on this path; the source's raw object is taken,
            // cloned only when cloneOnConvert is true.
            mObj = (JSONObject) ((BaseInterface) source)._getAsObject(false, cloneOnConvert);
            return true;
        }

        if (source instanceof String) {
            String json = (String) source;
            // No trimming is done: " {\"id\":1}" with a leading space returns false, while
            // "{\"id\":1}" is parsed. Parse errors from parseObject are not caught here.
            if (json.startsWith("{")) {
                this._clearCache();
                JSONObject obj = JSONObject.parseObject(json);
                if (confusion) {
                    obj = confusionToRawObject(obj, cloneOnConvert);
                } else {
                    if (cloneOnConvert) {
                        obj = (JSONObject) obj.clone();
                    }
                }
                mObj = obj;
                return true;
            }
        }
        return false;
    }

    /**
     * With a null argument, the instance reloads from its own confusion form, which here is the
     * same object.
     */
    @Override
    public boolean convertFromSuper(BaseInterface setterConti) {
        setterConti = (setterConti == null) ? this : setterConti;
        Object jsonObj = setterConti._getAsObject(true);
        return this.convertFrom(jsonObj, true);
    }

    @Override
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    /**
     * The boolean argument reaches the model's convertFrom as its cloneOnConvert, with confusion
     * always false, so true gives the model its own clone of mObj and false shares it.
     */
    @Override
    public boolean convertTo(BaseInterface model, boolean confusion) {
        if (model == null) {
            return false;
        }
        return model.convertFrom(this.mObj, false, confusion);
    }

    /**
     * Cache-first read. On a miss the value is converted from mObj and cached when non-null. A
     * null mObj gives null without touching the cache.
     */
    public String getFirstText() {
        if (mObj == null) {
            return null;
        } else {
            // The cast is safe because only setFirstText and this getter store values under this
            // key.
            String v = (String) _getFromCache("firstText");
            if (v != null)
                return v;
            v = getFirstTextObj(mObj);
            _setToCache("firstText", v);
            if (v != null)
                return v;
        }
        return null;
    }

    /**
     * After setId(5L), this returns the cached 5 without converting. After setId(null), the cache
     * entry and the key are both gone, so it returns null.
     */
    public Long getId() {
        if (mObj == null) {
            return null;
        } else {
            Long v = (Long) _getFromCache("id");
            if (v != null)
                return v;
            v = getIdObj(mObj);
            _setToCache("id", v);
            if (v != null)
                return v;
        }
        return null;
    }

    public String getJumpUrl() {
        if (mObj == null) {
            return null;
        } else {
            String v = (String) _getFromCache("jumpUrl");
            if (v != null)
                return v;
            v = getJumpUrlObj(mObj);
            _setToCache("jumpUrl", v);
            if (v != null)
                return v;
        }
        return null;
    }

    public String getSecondText() {
        if (mObj == null) {
            return null;
        } else {
            String v = (String) _getFromCache("secondText");
            if (v != null)
                return v;
            v = getSecondTextObj(mObj);
            _setToCache("secondText", v);
            if (v != null)
                return v;
        }
        return null;
    }

    public String getThirdText() {
        if (mObj == null) {
            return null;
        } else {
            String v = (String) _getFromCache("thirdText");
            if (v != null)
                return v;
            v = getThirdTextObj(mObj);
            _setToCache("thirdText", v);
            if (v != null)
                return v;
        }
        return null;
    }

    /**
     * Reports writes since the last convertFrom; _setJSONObject and clone leave it unchanged or
     * reset.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of json into mObj, overwriting existing values and keeping keys
     * that json lacks. A null json returns false without changing anything.
     */
    public boolean merge(JSONObject json, boolean confusion) {
        if (json == null) {
            return false;
        }
        boolean success = false;
        // Set before the copy, so even an empty json marks the object changed and notifies the
        // observer.
        mChanged = true;
        try {
            // The whole cache is cleared because any of the five fields may be overwritten.
            this._clearCache();
            JSONObject t = json;
            if (confusion) {
                t = confusionToRawObject(t, false);
            }
            this.checkAndCreate();
            for (String key : t.keySet()) {
                mObj.put(key, t.get(key));
            }
            success = true;
            // Null tells the observer that more than one field may have changed.
            if (mObserver != null) {
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * Reads the other model's object without cloning; only its top-level entries are copied into
     * mObj.
     */
    @Override
    public boolean merge(BaseInterface keyObj) {
        if (keyObj == null) {
            return false;
        }
        return merge((JSONObject) keyObj._getAsObject(false), false);
    }

    /**
     * The cache is written before the JSON, so a later getter returns this exact value. The
     * observer is notified after both writes.
     */
    public void setFirstText(String firstText) {
        mChanged = true;
        this.checkAndCreate();
        //更新缓存
        this._setToCache("firstText", firstText);
        setFirstText(firstText, mObj);
        if (mObserver != null) {
            mObserver.onChanged("firstText");
        }
    }

    /**
     * Same sequence as setFirstText; a null id clears both the cache entry and the key.
     */
    public void setId(Long id) {
        mChanged = true;
        this.checkAndCreate();
        //更新缓存
        this._setToCache("id", id);
        setId(id, mObj);
        if (mObserver != null) {
            mObserver.onChanged("id");
        }
    }

    public void setJumpUrl(String jumpUrl) {
        mChanged = true;
        this.checkAndCreate();
        //更新缓存
        this._setToCache("jumpUrl", jumpUrl);
        setJumpUrl(jumpUrl, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jumpUrl");
        }
    }

    public void setSecondText(String secondText) {
        mChanged = true;
        this.checkAndCreate();
        //更新缓存
        this._setToCache("secondText", secondText);
        setSecondText(secondText, mObj);
        if (mObserver != null) {
            mObserver.onChanged("secondText");
        }
    }

    public void setThirdText(String thirdText) {
        mChanged = true;
        this.checkAndCreate();
        //更新缓存
        this._setToCache("thirdText", thirdText);
        setThirdText(thirdText, mObj);
        if (mObserver != null) {
            mObserver.onChanged("thirdText");
        }
    }

    /**
     * Raw and confusion names match, so this only optionally clones.
     */
    public JSONObject toConfusionObject(JSONObject rawObject, boolean cloneOnConvert) {
        // 转出混淆
        if (rawObject == null) {
            return rawObject;
        }
        if (cloneOnConvert) {
            return (JSONObject) rawObject.clone();
        } else {
            return rawObject;
        }
    }

    public String toJSONString() {
        return this.toString();
    }

    /**
     * Prints "{}" when mObj is null; otherwise fastjson serializes the backing object as it
     * stands.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

}

/*
 * Wraps a fastjson JSONObject that holds a "category" string and a "points" number, read as
 * Double, for RPC-style conversion between models, strings and JSON. The convertFrom overloads,
 * the constructors and _setJSONObject replace the backing object and clear a per-instance value
 * cache. The typed getters fill that cache lazily. The setters write the cache and the object, set
 * mChanged and then notify an optional observer. Static name and type tables are built once, on
 * first use, under a class-wide lock.
 */
package com.sollevia.bxs.model.community;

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

public class BXLearningCategoryPoints implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Filled by checkAndInitial, except the generic-type map, which receives no entries, so
     * generic lookups return null for every name.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static final boolean mHasConfusionField = false;

    public static final String FIELD_CATEGORY = "category";
    public static final String FIELD_POINTS = "points";

    /**
     * Confusion names equal the raw names, so both name maps are identity mappings and confusion
     * conversion never renames keys.
     */
    public static final String FIELD_CATEGORY_CONFUSION = "category";
    public static final String FIELD_POINTS_CONFUSION = "points";

    /**
     * Null until a conversion, a setter, merge or _getAsObject creates it; while it is null, the
     * instance getters return null without reading the cache.
     */
    protected JSONObject mObj;

    /**
     * Set by setters, _setField and merge; cleared by convertFrom for any non-null input, even one
     * it then rejects, such as an Integer.
     */
    protected boolean mChanged;

    /**
     * Receives the changed field name, or null after merge, once the write has finished.
     */
    protected RpcObjectObserver mObserver;

    public BXLearningCategoryPoints() {}
    /**
     * Constructors ignore convertFrom's result, so a null source leaves mObj null and the instance
     * empty.
     */
    public BXLearningCategoryPoints(BaseInterface mother) { this(mother, false, false); }
    public BXLearningCategoryPoints(BaseInterface mother, boolean isConfusion) { this(mother, isConfusion, false); }
    public BXLearningCategoryPoints(BaseInterface mother, boolean isConfusion, boolean isCopy) {
        this();
        convertFrom(mother, isConfusion, isCopy);
    }

    public BXLearningCategoryPoints(JSONObject obj, boolean isConfusion) { this(obj, isConfusion, false); }
    public BXLearningCategoryPoints(JSONObject obj, boolean isConfusion, boolean isCopy) {
        this();
        convertFrom(obj, isConfusion, isCopy);
    }

    /**
     * Reads straight from the other object's RPC JSON, so that object's value cache is bypassed; a
     * null object gives null.
     */
    public static String categoryFrom(RpcConvertInterface object) {
        String ret = object == null ? null : getCategory(object._getRpcJSONObject());
        if (ret != null) return ret;
        return ret;
    }
    public static Double pointsFrom(RpcConvertInterface object) {
        Double ret = object == null ? null : getPoints(object._getRpcJSONObject());
        if (ret != null) return ret;
        return ret;
    }

    /**
     * Every createFrom overload funnels into the Object version below.
     */
    public static BXLearningCategoryPoints createFrom(BaseInterface mother) {
        return createFrom(mother, false);
    }
    public static BXLearningCategoryPoints createFrom(BaseInterface mother, boolean isConfusion) {
        return createFrom(mother, isConfusion, false);
    }
    public static BXLearningCategoryPoints createFrom(BaseInterface mother, boolean isConfusion, boolean isCopy) {
        return createFrom((Object) mother, isConfusion, isCopy);
    }
    public static BXLearningCategoryPoints createFrom(JSONObject value, boolean isConfusion) {
        return createFrom(value, isConfusion, false);
    }
    public static BXLearningCategoryPoints createFrom(JSONObject value, boolean isConfusion, boolean isCopy) {
        return createFrom((Object) value, isConfusion, isCopy);
    }
    public static BXLearningCategoryPoints createFrom(String value) {
        return createFrom(value, false);
    }
    public static BXLearningCategoryPoints createFrom(String value, boolean isConfusion) {
        return createFrom(value, isConfusion, false);
    }
    public static BXLearningCategoryPoints createFrom(String value, boolean isConfusion, boolean isCopy) {
        return createFrom((Object) value, isConfusion, isCopy);
    }

    /**
     * Returns null instead of an empty model when the input is rejected, for example null or the
     * string "[1]".
     */
    public static BXLearningCategoryPoints createFrom(Object value, boolean isConfusion, boolean isCopy) {
        BXLearningCategoryPoints model = new BXLearningCategoryPoints();
        if (model.convertFrom(value, isConfusion, isCopy)) {
            return model;
        } else {
            return null;
        }
    }

    /**
     * Callers take the lock on every call, and mFieldTypeMap doubles as the done flag, so the maps
     * are filled once and no caller reads them half-filled.
     */
    private static void checkAndInitial() {
        synchronized (BXLearningCategoryPoints.class) {
            if (mFieldTypeMap != null) return;
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_CATEGORY, FIELD_CATEGORY);
            mFieldToConfusionMap.put(FIELD_POINTS, FIELD_POINTS);
            mConfusionToFieldMap.put(FIELD_CATEGORY_CONFUSION, FIELD_CATEGORY);
            mConfusionToFieldMap.put(FIELD_POINTS_CONFUSION, FIELD_POINTS);
            mFieldTypeMap.put(FIELD_CATEGORY, String.class);
            mFieldTypeMap.put(FIELD_POINTS, Double.class);

        }
    }

    /**
     * Lazily gives writers an empty object so that setters work on a fresh instance.
     */
    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        // Passing isCopy true gives the clone its own JSONObject; the observer and mChanged are
        // not carried over, and a null mObj yields a clone with null mObj.
        return new BXLearningCategoryPoints(mObj, false, true);
    }

    public BXLearningCategoryPoints cloneThis() {
        return (BXLearningCategoryPoints) clone();
    }

    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
    }

    /**
     * Names need no mapping here, so the only effect is the optional clone.
     */
    public JSONObject confusionToRawObject(JSONObject confusionObject, boolean isCopy) {
        if (confusionObject == null) return confusionObject;
        return isCopy ? (JSONObject) confusionObject.clone() : confusionObject;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false);
    }

    @Override
    public boolean convertFrom(Object value, boolean isConfusion) {
        return convertFrom(value, isConfusion, false);
    }

    @Override
    public boolean convertFrom(Object value, boolean isConfusion, boolean isCopy) {
        // A null input is rejected before mChanged is touched, so the previous state survives.
        if (value == null) return false;
        mChanged = false;
        if (value instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) value;
            if (isConfusion) {
                obj = confusionToRawObject(obj, isCopy);
            } else {
                if (isCopy) {
                    obj = (JSONObject) obj.clone();
                }
            }
            mObj = obj;
            return true;
        } else if (value instanceof BaseInterface) {
            _clearCache();
            // This branch ignores isConfusion and takes the source's raw object, shared with the
            // source unless isCopy is set.
            mObj = (JSONObject) ((BaseInterface)value)._getAsObject(false, isCopy);
            return true;
        } else if (value instanceof String) {
            String string = (String) value;
            // Only text whose first character is "{" is parsed; " {}" with a leading space is
            // rejected. The cache is cleared before parsing, so a parse exception from malformed
            // text propagates with the cache emptied but mObj unchanged.
            if (string.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(string);
                if (isConfusion) {
                    obj = confusionToRawObject(obj, isCopy);
                } else {
                    if (isCopy) {
                        obj = (JSONObject) obj.clone();
                    }
                }
                mObj = obj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface mother) {
        // With a null mother, the model re-converts its own object: no copy is made on either
        // side, so mObj keeps the same instance, and the net effect is a cleared cache and
        // mChanged reset to false.
        if (mother == null) mother = this;
        return convertFrom(mother._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface toModel) {
        return convertTo(toModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface toModel, boolean isCopy) {
        if (toModel == null) return false;
        // Without isCopy, the target shares this model's JSONObject, so later writes through
        // either model reach both.
        return toModel.convertFrom(mObj, false, isCopy);
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the live key set of the shared static map.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public String _getConfusionName(String name) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(name);
        if (ret != null) return ret;
        return null;
    }

    @Override
    public Object _getField(String name){
        // Raw read: no cache and no type conversion.
        if(mObj == null) return null;
        return mObj.get(name);
    }

    @Override
    public String _getDefalutField(){
        return null;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isCopy) {
        return (JSONObject) _getAsObject(false, isCopy);
    }

    @Override
    public Number _getAsNumber() {
        String defaultKey = _getDefalutField();
        if (defaultKey == null) {
            return null;
        }
        try {
            Object value = _getField(defaultKey);
            return (Number) ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean isCopy) {
        // Reading a model with null mObj creates and stores an empty object, so the instance
        // getters stop returning null early and read missing keys instead.
        Object ret = mObj;
        if (ret == null) {
            checkAndCreate();
            ret = mObj;
            return isCopy ? ((JSONObject) ret).clone() : ret;
        }
        if (isConfusion) {
            return toConfusionObject((JSONObject) ret, isCopy);
        } else {
            return isCopy ? ((JSONObject) ret).clone() : ret;
        }
    }

    @Override
    public String _getAsString() {
        String defaultKey = _getDefalutField();
        if (defaultKey == null) {
            return null;
        }
        try {
            Object value = _getField(defaultKey);
            return (String) ConvertUtils.jsonObjectToObject(value, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Class<?> _getFieldType(String name){
        // A null name returns before the tables are built.
        if(name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if(name == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }
    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    /**
     * Null means either that no cache exists yet or that the key is not cached.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) return null;
        return mValueCache.get(key);
    }

    /**
     * Hands out the live backing object, not a copy.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null) return ret;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * A null value clears the field. mChanged is set even when conversion fails, and in that case
     * the observer is not notified.
     */
    @Override
    public boolean _setField(String name, Object value) {
        // mChanged is set before conversion, and the cache entry is dropped so that the next typed
        // getter rereads and converts the stored value.
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            // The value's runtime class guides ConvertUtils when it turns the value into JSON
            // form.
            Class type = value == null ? null : value.getClass();
            Object newValue = ConvertUtils.objectToJSONObject(value, type, false);
            mObj.put(name, newValue);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        RpcObjectObserver observer = mObserver;
        if (observer != null) {
            observer.onChanged(name);
        }
        return true;
    }

    /**
     * Swaps the backing object without touching mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXLearningCategoryPoints _setJSONObject(JSONObject obj) {
        // A null obj is accepted and puts the instance getters back into returning null.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver changeObserver) {
        mObserver = changeObserver;
    }

    /**
     * Created only when a non-null value is first cached. ConcurrentHashMap rejects null values,
     * so a null removes the entry instead.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    protected void _setToCache(String name, Object value) {
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(name, value);
        } else {
            mValueCache.remove(name);
        }
    }

    /**
     * A cache hit returns without touching mObj. A null result is not cached, so a missing field
     * is looked up again on every call.
     */
    public String getCategory() {
        if (mObj == null) return null;
        Object fromCache = _getFromCache("category");
        String ret = null;
        if (fromCache != null) {
            return (String) fromCache;
        }
        ret = getCategory(mObj);
        _setToCache("category", ret);
        if (ret != null) return ret;
        return ret;
    }
    /**
     * Same lookup as getCategory; the cached value is the Double produced by a previous getter
     * call or setter.
     */
    public Double getPoints() {
        if (mObj == null) return null;
        Object fromCache = _getFromCache("points");
        Double ret = null;
        if (fromCache != null) {
            return (Double) fromCache;
        }
        ret = getPoints(mObj);
        _setToCache("points", ret);
        if (ret != null) return ret;
        return ret;
    }
    public static String getCategory(JSONObject obj) {
        String ret = getCategoryObj(obj);
        if (ret != null) return ret;
        return ret;
    }
    /**
     * Conversion failures are printed and swallowed, so an unconvertible value reads the same as
     * an absent one.
     */
    public static String getCategoryObj(JSONObject obj) {
        String ret = null;
        try {
            Object object = obj == null ? null : obj.get("category");
            ret = (String) ConvertUtils.jsonObjectToObject(object, String.class, null, 0, false);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return ret;
    }
    /**
     * A null value removes the key instead of storing null, and a null target is ignored.
     */
    public static void setCategory(String value, JSONObject obj) {
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove("category");
            } else {
                obj.put("category", value);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    /**
     * Delegates to getPointsObj, which converts the stored value to Double through ConvertUtils.
     */
    public static Double getPoints(JSONObject obj) {
        Double ret = getPointsObj(obj);
        if (ret != null) return ret;
        return ret;
    }
    public static Double getPointsObj(JSONObject obj) {
        Double ret = null;
        try {
            Object object = obj == null ? null : obj.get("points");
            ret = (Double) ConvertUtils.jsonObjectToObject(object, Double.class, null, 0, false);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return ret;
    }
    /**
     * Same contract as setCategory: null removes "points", and a null target does nothing.
     */
    public static void setPoints(Double value, JSONObject obj) {
        if (obj == null) return;
        try {
            if (value == null) {
                obj.remove("points");
            } else {
                obj.put("points", value);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    public boolean hasChanged() {
        return mChanged;
    }

    @Override
    public boolean merge(BaseInterface toModel) {
        if (toModel == null) return false;
        // Merges the other model's raw object without copying it.
        return merge((JSONObject) toModel._getAsObject(false), false);
    }

    /**
     * Shallow overwrite: each key of obj replaces the value in mObj, and keys absent from obj
     * stay. For example, {"category":"a","points":1.0} merged with {"points":3.0} gives
     * {"category":"a","points":3.0}. An empty obj still creates mObj, sets mChanged and notifies
     * the observer.
     */
    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null) return false;
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) obj = confusionToRawObject(obj, false);
            checkAndCreate();
            // Values are copied by reference, so nested objects end up shared with obj.
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
            }
            RpcObjectObserver observer = mObserver;
            if (observer != null) {
                observer.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * The cache is written first, and a null removes both the cache entry and the key.
     */
    public void setCategory(String category ) {
        mChanged = true;
        checkAndCreate();
        _setToCache("category", category);
        setCategory(category, mObj);
        RpcObjectObserver observer = mObserver;
        if (observer != null) {
            observer.onChanged(FIELD_CATEGORY);
        }
    }

    /**
     * Same sequence as setCategory, for the points field.
     */
    public void setPoints(Double points ) {
        mChanged = true;
        checkAndCreate();
        _setToCache("points", points);
        setPoints(points, mObj);
        RpcObjectObserver observer = mObserver;
        if (observer != null) {
            observer.onChanged(FIELD_POINTS);
        }
    }

    /**
     * Mirror of confusionToRawObject: with identical names, only the optional clone happens.
     */
    public JSONObject toConfusionObject(JSONObject rawObject, boolean isCopy) {
        if (rawObject == null) return rawObject;
        return isCopy ? (JSONObject) rawObject.clone() : rawObject;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // Unlike _getAsObject, this does not create mObj when it is null.
        if (mObj == null) return "{}";
        return mObj.toString();
    }
}

/*
 * Wraps a fastjson JSONObject holding two Integer counters, monthShareCount and
 * totalInteractCount, and exposes them through typed getters and setters that read and write that
 * backing object directly. Each instance keeps a ConcurrentHashMap of converted values. The
 * setters, _setField, merge and convertFrom keep that cache in step by storing, removing or
 * clearing entries. Static maps describe field names and types and are built lazily on first use.
 * The "confusion" name maps are identity, so the confusion paths here only pass the JSON through
 * or copy it. Writes mark the instance changed and then notify an optional RpcObjectObserver.
 */
package com.sollevia.bxs.model.learning.newVersion;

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

public class BXArticleClientRankStats
    implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
/**
 * 月度分享总数
 */
    public static final String FIELD_MONTHSHARECOUNT = "monthShareCount";
    /**
     * The confusion name equals the plain name, so both constants address the same JSON key.
     */
    public static final String FIELD_MONTHSHARECOUNT_CONFUSION = "monthShareCount";

/**
 * 累计总互动数
 */
    public static final String FIELD_TOTALINTERACTCOUNT = "totalInteractCount";
    public static final String FIELD_TOTALINTERACTCOUNT_CONFUSION = "totalInteractCount";
    /**
     * Built once by checkAndInitial and maps confusion names back to field names, which here is an
     * identity mapping for both fields.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    private static HashMap<String, String> mFieldToConfusionMap;

    /**
     * Maps a field name to its Java value type, and doubles as checkAndInitial's marker that all
     * static maps are already built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * Created empty by checkAndInitial and never filled here, so generic-type lookups return null
     * for every field.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private final static boolean mHasConfusionField = false;

    /**
     * Set by the setters, _setField and merge, and reset to false by convertFrom for any non-null
     * input, even one it then rejects.
     */
    protected boolean mChanged;

    /**
     * Backing JSON, which stays null until convertFrom, _setJSONObject or checkAndCreate assigns
     * it. Without createNew it is the caller's own object, not a copy.
     */
    protected JSONObject mObj;

    protected RpcObjectObserver mObserver;

    /**
     * Allocated on the first non-null cache write, so an instance whose getters only found missing
     * keys never creates the map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;


    public BXArticleClientRankStats(JSONObject obj, boolean isConfusionObj)
    {
        this(obj, isConfusionObj, false);
    }

    /**
     * The third argument is passed to convertFrom as createNew. A null obj makes convertFrom
     * return false and leaves mObj null.
     */
    public BXArticleClientRankStats(JSONObject obj, boolean isConfusionObj, boolean value)
    {
        this();
        convertFrom(obj, isConfusionObj, value);
    }

    public BXArticleClientRankStats(BaseInterface value)
    {
        this(value, false, false);
    }

    public BXArticleClientRankStats(BaseInterface value, boolean confusion)
    {
        this(value, confusion, false);
    }

    /**
     * The confusion flag has no effect for a BaseInterface source, because convertFrom's
     * BaseInterface branch ignores it. createNew decides whether the source JSON is copied.
     */
    public BXArticleClientRankStats(BaseInterface value, boolean confusion, boolean createNew)
    {
        this();
        convertFrom(value, confusion, createNew);
    }

    public BXArticleClientRankStats()
    {
    }

    public static java.lang.Class<?>[] _getGenricFieldTypeStatic(java.lang.String field)
    {
        if (field == null)
            return null;
        checkAndInitial();
        return (java.lang.Class<?>[]) mGenricFieldTypeMap.get(field);
    }

    /**
     * The whole check runs under the class lock, so concurrent first callers build the maps only
     * once, and every later call still takes the lock before returning.
     */
    private static void checkAndInitial()
    {
        synchronized (BXArticleClientRankStats.class)
        {
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put("monthShareCount", "monthShareCount");
            mFieldToConfusionMap.put("totalInteractCount", "totalInteractCount");
            mConfusionToFieldMap.put("monthShareCount", "monthShareCount");
            mConfusionToFieldMap.put("totalInteractCount", "totalInteractCount");
            mFieldTypeMap.put("monthShareCount", java.lang.Integer.class);
            mFieldTypeMap.put("totalInteractCount", java.lang.Integer.class);
        }
    }

    public static BXArticleClientRankStats createFrom(JSONObject value, boolean confusion)
    {
        return createFrom(((java.lang.Object) (value)), confusion, false);
    }

    public static BXArticleClientRankStats createFrom(JSONObject value, boolean confusion, boolean createNew)
    {
        return createFrom(((java.lang.Object) (value)), confusion, createNew);
    }

    public static BXArticleClientRankStats createFrom(BaseInterface value)
    {
        return createFrom(((java.lang.Object) (value)), false, false);
    }

    public static BXArticleClientRankStats createFrom(BaseInterface value, boolean confusion)
    {
        return createFrom(((java.lang.Object) (value)), confusion, false);
    }

    public static BXArticleClientRankStats createFrom(BaseInterface value, boolean confusion, boolean createNew)
    {
        return createFrom(((java.lang.Object) (value)), confusion, createNew);
    }

    /**
     * Returns null rather than an empty instance when convertFrom rejects the input, such as null,
     * an unsupported type, or a String not starting with "{".
     */
    public static BXArticleClientRankStats createFrom(Object value, boolean confusion, boolean createNew)
    {
        BXArticleClientRankStats baseObj;
        baseObj = new BXArticleClientRankStats();
        if (baseObj.convertFrom(value, confusion, createNew))
            return baseObj;
        return null;
    }

    /**
     * Strings go through the parsing branch of convertFrom, so "{\"monthShareCount\":3}" yields an
     * instance whose getMonthShareCount returns 3.
     */
    public static BXArticleClientRankStats createFrom(String value)
    {
        return createFrom(((java.lang.Object) (value)), false, false);
    }

    public static BXArticleClientRankStats createFrom(String value, boolean confusion)
    {
        return createFrom(((java.lang.Object) (value)), confusion, false);
    }

    public static BXArticleClientRankStats createFrom(String value, boolean confusion, boolean createNew)
    {
        return createFrom(((java.lang.Object) (value)), confusion, createNew);
    }

    public static java.lang.Integer getMonthShareCount(JSONObject obj)
    {
        java.lang.Integer value = getMonthShareCountObj(obj);
        if (value != null)
            return ((java.lang.Integer) value);
        return null;
    }

    public static java.lang.Integer getMonthShareCountObj(JSONObject obj)
    {
        try
        {
            // A null obj sends null to the converter. Any conversion exception is printed and
            // turned into null, so a missing key and a failed conversion look the same to callers.
            return (java.lang.Integer)ConvertUtils.jsonObjectToObject((java.lang.Object) (obj != null ? ((java.lang.Object) (obj.get("monthShareCount"))) : null), java.lang.Integer.class, null, 0, false);
        }
        catch (java.lang.Exception ex)
        {
            ex.printStackTrace();
        }
        return null;
    }

    public static java.lang.Integer getTotalInteractCount(JSONObject obj)
    {
        java.lang.Integer value = getTotalInteractCountObj(obj);
        if (value != null)
            return ((java.lang.Integer) value);
        return null;
    }

    public static java.lang.Integer getTotalInteractCountObj(JSONObject obj)
    {
        try
        {
            return (java.lang.Integer)ConvertUtils.jsonObjectToObject((java.lang.Object) (obj != null ? ((java.lang.Object) (obj.get("totalInteractCount"))) : null), java.lang.Integer.class, null, 0, false);
        }
        catch (java.lang.Exception ex)
        {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the source's RPC JSON directly and bypasses any value cache the source keeps.
     */
    public static java.lang.Integer monthShareCountFrom(RpcConvertInterface value)
    {
        java.lang.Integer t;
        if (value == null)
            t = null;
        else
            t = getMonthShareCountObj(value._getRpcJSONObject());
        if (t != null)
            return ((java.lang.Integer) (t));
        return null;
    }

    public static void setMonthShareCount(java.lang.Integer value, JSONObject obj)
    {
        if (obj == null)
            return;
        try
        {
            // A null value removes the key instead of storing JSON null, so the field then
            // disappears from toString output.
            if (value == null)
            {
                obj.remove("monthShareCount");
                return;
            }
            // value is non-null at this point, and valueOf(intValue()) stores the same number in a
            // fresh box.
            obj.put("monthShareCount", ((java.lang.Object) (value == null ? null : ((java.lang.Object) (java.lang.Integer.valueOf(value.intValue()))))));
        }
        catch (java.lang.Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static void setTotalInteractCount(java.lang.Integer value, JSONObject obj)
    {
        if (obj == null)
            return;
        try
        {
            if (value == null)
            {
                obj.remove("totalInteractCount");
                return;
            }
            obj.put("totalInteractCount", ((java.lang.Object) (value == null ? null : ((java.lang.Object) (java.lang.Integer.valueOf(value.intValue()))))));
        }
        catch (java.lang.Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static java.lang.Integer totalInteractCountFrom(RpcConvertInterface value)
    {
        java.lang.Integer t;
        if (value == null)
            t = null;
        else
            t = getTotalInteractCountObj(value._getRpcJSONObject());
        if (t != null)
            return ((java.lang.Integer) (t));
        return null;
    }

    protected void _clearCache()
    {
        if (mValueCache != null)
            mValueCache.clear();
    }

    @Override
    public Set<String> _getAllFields()
    {
        // Returns the key set of the shared static map, containing exactly the two field names.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion)
    {
        // The flag is passed as createNew, not as confusion. True therefore returns a copy of the
        // backing JSON and false returns the live object.
        return (JSONObject)_getAsObject(false, confusion);
    }

    @Override
    public Number _getAsNumber()
    {
        // _getDefalutField returns null in this class, so this method returns null without
        // attempting a conversion.
        String key = _getDefalutField();
        if (key == null)
            return null;
        try
        {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(key), java.lang.Number.class, null, 0, false);
        }
        catch (java.lang.Exception ex)
        {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public java.lang.Object _getAsObject()
    {
        return _getAsObject(false, false);
    }

    @Override
    public java.lang.Object _getAsObject(boolean confusion)
    {
        return _getAsObject(confusion, false);
    }

    @Override
    public java.lang.Object _getAsObject(boolean confusion, boolean createNew)
    {
        java.lang.Object value = ((java.lang.Object) (mObj));
        // When no backing JSON exists yet, an empty one is created and stored, so even this read
        // leaves mObj non-null. The confusion flag is ignored on this path.
        if (value == null)
        {
            checkAndCreate();
            value = ((java.lang.Object) (mObj));
            if (createNew)
                value = mObj.clone();
        } else
        if (confusion)
            value = toConfusionObject(mObj, createNew);
        else
        if (createNew)
            value = mObj.clone();
        return value;
    }

    @Override
    public String _getAsString()
    {
        String key = _getDefalutField();
        if (key == null)
            return null;
        try
        {
            return (String)ConvertUtils.jsonObjectToObject(_getField(key), java.lang.String.class, null, 0, false);
        }
        catch (java.lang.Exception ex)
        {
            ex.printStackTrace();
        }
        return null;
    }

    public String _getConfusionName(String field)
    {
        checkAndInitial();
        // Returns null for names other than the two known fields.
        String value = (String)mFieldToConfusionMap.get(field);
        if (value != null)
            return value;
        return null;
    }

    @Override
    public String _getDefalutField()
    {
        return null;
    }

    @Override
    public java.lang.Object _getField(String name)
    {
        // Returns the raw JSON value, bypassing both conversion and the cache.
        if (mObj == null)
            return null;
        return mObj.get(name);
    }

    @Override
    public java.lang.Class<?> _getFieldType(String field)
    {
        if (field == null)
            return null;
        checkAndInitial();
        return (java.lang.Class<?>) mFieldTypeMap.get(field);
    }

    protected java.lang.Object _getFromCache(String field)
    {
        if (mValueCache == null)
            return null;
        else
            return mValueCache.get(field);
    }

    @Override
    public java.lang.Class<?>[] _getGenricFieldType(String field)
    {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject()
    {
        // Returns the live backing object. Edits made through it do not set mChanged or touch the
        // cache, so a getter that already cached a value keeps returning it.
        return mObj;
    }

    public String _getRawName(String name)
    {
        checkAndInitial();
        String value = (String)mConfusionToFieldMap.get(name);
        if (value != null)
            return value;
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject()
    {
        return mObj;
    }

    /**
     * mChanged is set and the cached value is dropped before the put. A failed conversion
     * therefore still leaves the object marked changed. A null value clears the field.
     */
    @Override
    public boolean _setField(String field, java.lang.Object value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try
        {
            // The value is converted according to its runtime class. The cache entry was already
            // removed above, so the next getter re-reads from the JSON. Only JSONException is
            // caught here.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        // The observer receives the field name only after a successful put.
        if (mObserver != null)
            mObserver.onChanged(field);
        return true;
    }

    public BXArticleClientRankStats _setJSONObject(JSONObject obj)
    {
        // The cache is cleared so getters re-read from the new object. The object is stored
        // without copying, and mChanged is left as it was.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer)
    {
        mObserver = observer;
    }

    protected void _setToCache(String field, java.lang.Object value)
    {
        // A null value removes the entry rather than caching null. For example, a getter that
        // finds no key stores nothing and converts again on its next call.
        if (mValueCache == null)
        {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null)
            mValueCache.put(field, value);
        else
            mValueCache.remove(field);
    }

    protected void checkAndCreate()
    {
        if (mObj == null)
            mObj = new JSONObject();
    }

    @Override
    public java.lang.Object clone()
    {
        // Passes mObj with createNew true, so the clone owns a copy of the JSON. The clone starts
        // with no cache and no observer, and with mChanged false. A null mObj gives a clone whose
        // mObj is also null.
        return new BXArticleClientRankStats(mObj, false, true);
    }

    public BXArticleClientRankStats cloneThis()
    {
        return (BXArticleClientRankStats) clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean createNew)
    {
        // Names need no translation, so the method only chooses between returning the same object
        // and returning a clone.
        if (obj == null)
            return obj;
        if (createNew)
            return (JSONObject)obj.clone();
        else
            return obj;
    }

    @Override
    public boolean convertFrom(java.lang.Object object)
    {
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(java.lang.Object object, boolean isConfusionObj)
    {
        return convertFrom(object, isConfusionObj, false);
    }

    @Override
    public boolean convertFrom(java.lang.Object object, boolean isConfusionObj, boolean createNew)
    {
        if (object == null)
            return false;
        // Null is rejected before any state changes, but every other input resets mChanged,
        // including one that is rejected further down.
        mChanged = false;
        if (object instanceof JSONObject)
        {
            _clearCache();
            JSONObject obj = (JSONObject) object;
            if (isConfusionObj)
                obj = confusionToRawObject(obj, createNew);
            else
            if (createNew)
                obj = (JSONObject)obj.clone();
            mObj = obj;
            return true;
        }
        if (object instanceof BaseInterface)
        {
            _clearCache();
            // isConfusionObj is not consulted here. The source is asked for its plain JSON, copied
            // when createNew is true.
            JSONObject obj = (JSONObject)((BaseInterface)object)._getAsObject(false, createNew);
            mObj = obj;
            return true;
        }
        // Only a String whose first character is "{" is parsed. Leading whitespace or a JSON array
        // returns false and leaves mObj untouched.
        if ((object instanceof String) && ((String)object).startsWith("{"))
        {
            _clearCache();
            JSONObject obj = JSONObject.parseObject((String) object);
            if (isConfusionObj)
                obj = confusionToRawObject(obj, createNew);
            else
            if (createNew)
                obj = (JSONObject)obj.clone();
            mObj = obj;
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface object)
    {
        // A null argument means re-reading this instance's own JSON in confusion form. With
        // identity names and no copy, mObj ends up as the same object and only the cache is
        // cleared.
        if (object == null)
            object = this;
        return convertFrom(object._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface object)
    {
        return convertTo(object, false);
    }

    @Override
    public boolean convertTo(BaseInterface object, boolean createNew)
    {
        // For a target of this class, createNew false leaves both instances sharing one backing
        // JSONObject.
        if (object == null)
            return false;
        else
            return object.convertFrom(mObj, false, createNew);
    }

    public java.lang.Integer getMonthShareCount()
    {
        // A null backing object yields null without creating one, unlike _getAsObject.
        if (mObj == null)
            return null;
        // The cache is checked first and the JSON converted only on a miss. With mObj
        // {"monthShareCount":5}, the first call converts and caches 5, and the second call returns
        // the cached 5.
        java.lang.Integer result = (java.lang.Integer)_getFromCache("monthShareCount");
        if (result != null)
            return ((java.lang.Integer) (result));
        result = getMonthShareCountObj(mObj);
        _setToCache("monthShareCount", result);
        if (result != null)
            return ((java.lang.Integer) (result));
        return null;
    }

    public java.lang.Integer getTotalInteractCount()
    {
        if (mObj == null)
            return null;
        // Same cache-then-convert path as getMonthShareCount. A missing key returns null, and the
        // next call converts again.
        java.lang.Integer result = (java.lang.Integer)_getFromCache("totalInteractCount");
        if (result != null)
            return ((java.lang.Integer) (result));
        result = getTotalInteractCountObj(mObj);
        _setToCache("totalInteractCount", result);
        if (result != null)
            return ((java.lang.Integer) (result));
        return null;
    }

    public boolean hasChanged()
    {
        return mChanged;
    }

    public boolean merge(JSONObject object, boolean isConfusionObj)
    {
        // A null argument returns false and leaves mChanged untouched. Any other input marks the
        // instance changed before merging.
        if (object == null)
            return false;
        mChanged = true;
        try
        {
            _clearCache();
            if (isConfusionObj)
                object = confusionToRawObject(object, false);
            checkAndCreate();
            // Top-level keys are copied shallowly and overwrite existing ones. Merging
            // {"monthShareCount":7} into {"monthShareCount":2,"totalInteractCount":4} gives 7 and
            // 4. Values are stored without type conversion.
            java.util.Iterator<String> iterator = object.keySet().iterator();
            Object obj = null;
            do
            {
                if (!iterator.hasNext())
                    break;
                obj = iterator.next();
                mObj.put(((String) (obj)), object.get(obj));
            } while (true);
            // The observer is notified once, with null as the field name, covering all merged
            // keys.
            if (mObserver != null)
                mObserver.onChanged(null);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(BaseInterface object)
    {
        if (object == null)
            return false;
        else
            return merge((JSONObject) object._getAsObject(false), false);
    }

    public void setMonthShareCount(java.lang.Integer value)
    {
        mChanged = true;
        checkAndCreate();
        // The cache is updated before the JSON write. A null value removes both the cache entry
        // and the JSON key.
        _setToCache("monthShareCount", value);
        setMonthShareCount(value, mObj);
        if (mObserver != null)
            mObserver.onChanged("monthShareCount");
    }

    public void setTotalInteractCount(java.lang.Integer value)
    {
        mChanged = true;
        checkAndCreate();
        // Mirrors setMonthShareCount: mark changed, ensure JSON exists, update the cache, write or
        // remove the key, then notify.
        _setToCache("totalInteractCount", value);
        setTotalInteractCount(value, mObj);
        if (mObserver != null)
            mObserver.onChanged("totalInteractCount");
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean createNew)
    {
        // Identity naming means the JSON is returned as is, or cloned when createNew is true.
        if (obj == null)
            return obj;
        if (createNew)
            return (JSONObject)obj.clone();
        else
            return obj;
    }

    public String toJSONString()
    {
        return toString();
    }

    @Override
    public String toString()
    {
        // A null backing object prints as "{}" without creating one.
        if (mObj == null)
            return "{}";
        else
            return mObj.toString();
    }
}

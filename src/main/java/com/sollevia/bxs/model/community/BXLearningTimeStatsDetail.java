/*
 * Wraps a JSONObject holding two fields, "dateStr" as a String and "learningTimeUnitMinute" as a
 * Long, and offers typed getters and setters over it. Static helpers read and write those keys on
 * any JSONObject, convert through ConvertUtils, and turn failures into null. Instance getters call
 * those helpers on mObj and keep non-null results in a lazily created per-instance cache, which
 * setters, _setField, merge and convertFrom refresh or clear. The static field maps are built once
 * under a class lock by checkAndInitial before any lookup. Writes set mChanged and notify an
 * optional RpcObjectObserver, while a successful convertFrom resets mChanged to false.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXLearningTimeStatsDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable
{
    /**
     * Declared type per field name; it also serves as the marker checkAndInitial tests to decide
     * whether the static maps are already built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Backing store for all field values. It stays null until convertFrom, _setJSONObject or a
     * write through checkAndCreate fills it, and it may be the caller's own object when no copy
     * was requested.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Set by every setter, _setField and merge, and reset only by a successful convertFrom; a null
     * input to convertFrom leaves it untouched.
     */
    protected boolean mChanged;
    /**
     * Null until the first non-null value is cached. ConcurrentHashMap rejects null, so null
     * values are handled by removal in _setToCache.
     */
    private ConcurrentHashMap<String, Object> mValueCache;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    public static final String FIELD_DATESTR = "dateStr";
    public static final String FIELD_DATESTR_CONFUSION = "dateStr";
    public static final String FIELD_LEARNINGTIMEUNITMINUTE = "learningTimeUnitMinute";
    public static final String FIELD_LEARNINGTIMEUNITMINUTE_CONFUSION = "learningTimeUnitMinute";
    private static final boolean mHasConfusionField = false;

    /**
     * mObj starts null, so both getters return null and toString gives "{}" until data is loaded
     * or written.
     */
    public BXLearningTimeStatsDetail() {
        mValueCache = null;
    }

    public BXLearningTimeStatsDetail(final JSONObject obj, final boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    /**
     * The result of convertFrom is discarded here, so an unsupported input yields an empty
     * instance, whereas createFrom returns null for the same input.
     */
    public BXLearningTimeStatsDetail(final JSONObject obj, final boolean isConfusion, final boolean needCopy) {
        this();
        this.convertFrom(obj, isConfusion, needCopy);
    }

    public BXLearningTimeStatsDetail(final BaseInterface obj) {
        this(obj, false, false);
    }

    public BXLearningTimeStatsDetail(final BaseInterface obj, final boolean isConfusion) {
        this(obj, isConfusion, false);
    }

    public BXLearningTimeStatsDetail(final BaseInterface obj, final boolean isConfusion, final boolean needCopy) {
        this();
        this.convertFrom(obj, isConfusion, needCopy);
    }

    /**
     * checkAndInitial puts no entries in mGenricFieldTypeMap, so this returns null for every field
     * name.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(final String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return BXLearningTimeStatsDetail.mGenricFieldTypeMap.get(field);
    }

    /**
     * The null test is inside the lock, so concurrent first callers build the four maps only once.
     * Each field name maps to itself in both name maps.
     */
    private static void checkAndInitial() {
        synchronized (BXLearningTimeStatsDetail.class) {
            if (BXLearningTimeStatsDetail.mFieldTypeMap != null) {
                return;
            }
            BXLearningTimeStatsDetail.mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            BXLearningTimeStatsDetail.mFieldTypeMap = new HashMap<String, Class<?>>();
            BXLearningTimeStatsDetail.mFieldToConfusionMap = new HashMap<String, String>();
            BXLearningTimeStatsDetail.mConfusionToFieldMap = new HashMap<String, String>();
            BXLearningTimeStatsDetail.mFieldToConfusionMap.put("dateStr", "dateStr");
            BXLearningTimeStatsDetail.mFieldToConfusionMap.put("learningTimeUnitMinute", "learningTimeUnitMinute");
            BXLearningTimeStatsDetail.mConfusionToFieldMap.put("dateStr", "dateStr");
            BXLearningTimeStatsDetail.mConfusionToFieldMap.put("learningTimeUnitMinute", "learningTimeUnitMinute");
            BXLearningTimeStatsDetail.mFieldTypeMap.put("dateStr", String.class);
            BXLearningTimeStatsDetail.mFieldTypeMap.put("learningTimeUnitMinute", Long.class);
        }
    }

    public static BXLearningTimeStatsDetail createFrom(final JSONObject obj, final boolean isConfusion) {
        return createFrom((Object)obj, isConfusion, false);
    }

    public static BXLearningTimeStatsDetail createFrom(final JSONObject obj, final boolean isConfusion, final boolean needCopy) {
        return createFrom((Object)obj, isConfusion, needCopy);
    }

    public static BXLearningTimeStatsDetail createFrom(final BaseInterface model) {
        return createFrom((Object)model, false, false);
    }

    public static BXLearningTimeStatsDetail createFrom(final BaseInterface model, final boolean isConfusion) {
        return createFrom((Object)model, isConfusion, false);
    }

    public static BXLearningTimeStatsDetail createFrom(final BaseInterface model, final boolean isConfusion, final boolean needCopy) {
        return createFrom((Object)model, isConfusion, needCopy);
    }

    /**
     * Returns null whenever convertFrom rejects the input. For example, createFrom("[1,2]") fails
     * the "{" prefix check and returns null, and so do a null input and an object that is neither
     * JSONObject, BaseInterface nor String.
     */
    public static BXLearningTimeStatsDetail createFrom(final Object obj, final boolean isConfusion, final boolean needCopy) {
        final BXLearningTimeStatsDetail detail = new BXLearningTimeStatsDetail();
        if (detail.convertFrom(obj, isConfusion, needCopy)) {
            return detail;
        }
        return null;
    }

    public static BXLearningTimeStatsDetail createFrom(final String obj) {
        return createFrom((Object)obj, false, false);
    }

    public static BXLearningTimeStatsDetail createFrom(final String obj, final boolean isConfusion) {
        return createFrom((Object)obj, isConfusion, false);
    }

    public static BXLearningTimeStatsDetail createFrom(final String obj, final boolean isConfusion, final boolean needCopy) {
        return createFrom((Object)obj, isConfusion, needCopy);
    }

    /**
     * A null model or an absent or unconvertible "dateStr" gives null. The later null check
     * returns the same value either way.
     */
    public static String dateStrFrom(final RpcConvertInterface model) {
        String value = null;
        if (model == null) {
            value = null;
        }
        else {
            value = getDateStrObj(model._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    public static String getDateStr(final JSONObject json) {
        final String value = getDateStrObj(json);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * Any conversion exception is printed and swallowed, so a malformed value reads the same as an
     * absent key.
     */
    public static String getDateStrObj(final JSONObject json) {
        String value = null;
        try {
            final Object _va = (json == null) ? null : json.get("dateStr");
            value = (String)ConvertUtils.jsonObjectToObject(_va, String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    public static Long getLearningTimeUnitMinute(final JSONObject json) {
        final Long value = getLearningTimeUnitMinuteObj(json);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static Long getLearningTimeUnitMinuteObj(final JSONObject json) {
        Long value = null;
        try {
            final Object _va = (json == null) ? null : json.get("learningTimeUnitMinute");
            value = (Long)ConvertUtils.jsonObjectToObject(_va, Long.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    public static Long learningTimeUnitMinuteFrom(final RpcConvertInterface model) {
        Long value = null;
        if (model == null) {
            value = null;
        }
        else {
            value = getLearningTimeUnitMinuteObj(model._getRpcJSONObject());
        }
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * A null value removes the key instead of storing JSON null, so the key disappears from
     * toString output. A null jsonObj makes the call a no-op.
     */
    public static void setDateStr(final String value, final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove("dateStr");
            }
            else {
                jsonObj.put("dateStr", value);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same contract as setDateStr: a null jsonObj does nothing, and a null value removes
     * "learningTimeUnitMinute".
     */
    public static void setLearningTimeUnitMinute(final Long value, final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObj.remove("learningTimeUnitMinute");
            }
            else {
                jsonObj.put("learningTimeUnitMinute", (Object)((value == null) ? null : Long.valueOf((((Long)value).longValue()))));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the map allocated and only empties it, so later cache writes reuse it.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return BXLearningTimeStatsDetail.mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return this._getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(final boolean b) {
        // The caller's flag is passed as the copy flag while the confusion flag is fixed at false,
        // so _getAsJsonObject(true) returns a clone of mObj.
        return (JSONObject)this._getAsObject(false, b);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method returns null without reading
        // any field.
        final String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        Number value = null;
        try {
            value = (Number)ConvertUtils.jsonObjectToObject(this._getField(defalutField), Number.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    @Override
    public Object _getAsObject() {
        return this._getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(final boolean b) {
        return this._getAsObject(b, false);
    }

    @Override
    public Object _getAsObject(final boolean b, final boolean b1) {
        Object reObj = null;
        // With mObj null an empty object is created first, so the result is non-null and this
        // instance becomes non-empty as a side effect; the confusion flag has no effect in this
        // branch.
        if (mObj == null) {
            checkAndCreate();
            reObj = ((b1) ? mObj.clone() : mObj);
        }
        else if (!b) {
            reObj = ((b1) ? mObj.clone() : mObj);
        }
        else {
            // toConfusionObject returns mObj itself or a clone of it, depending on b1.
            reObj = toConfusionObject(mObj, b1);
        }
        return reObj;
    }

    @Override
    public String _getAsString() {
        // As in _getAsNumber, the null default field makes this return null.
        final String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        String value = null;
        try {
            value = (String)ConvertUtils.jsonObjectToObject(this._getField(defalutField), String.class, null, 0, false);
        }
        catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    /**
     * Returns null for an unknown name and the same name for either known field.
     */
    public String _getConfusionName(final String str) {
        Object _obj = null;
        String value = null;
        checkAndInitial();
        value = BXLearningTimeStatsDetail.mFieldToConfusionMap.get(str);
        if (value != null) {
            _obj = value;
        }
        return (String)_obj;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(final String name) {
        // Returns the raw stored value and bypasses both the cache and type conversion.
        return (mObj == null) ? null : mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(final String s) {
        if (s == null) {
            return null;
        }
        checkAndInitial();
        return BXLearningTimeStatsDetail.mFieldTypeMap.get(s);
    }

    protected Object _getFromCache(final String s) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(s);
    }

    @Override
    public Class<?>[] _getGenricFieldType(final String s) {
        return _getGenricFieldTypeStatic(s);
    }

    /**
     * Returns the backing object itself. Edits made through it skip the cache, so a getter can
     * return a stale cached value until a setter, _clearCache or convertFrom runs.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(final String str) {
        Object _obj = null;
        String value = null;
        checkAndInitial();
        value = BXLearningTimeStatsDetail.mConfusionToFieldMap.get(str);
        if (value != null) {
            _obj = value;
        }
        return (String)_obj;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * A null value clears the field. The cache entry is dropped first so the next getter
     * re-reads the converted value. mChanged is set even when the put fails, but the observer
     * hears only of a successful write.
     */
    @Override
    public boolean _setField(final String s, final Object value) {
        boolean done = true;
        mChanged = true;
        checkAndCreate();
        _setToCache(s, null);
        try {
            // A null value stores JSON null under the key, unlike setDateStr, which removes the
            // key. A non-null value is converted using its runtime class.
            mObj.put(s, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch (JSONException e) {
            e.printStackTrace();
            done = false;
        }
        if (done) {
            if (mObserver != null) {
                mObserver.onChanged(s);
            }
        }
        return done;
    }

    /**
     * Swaps in the given object without copying. mChanged is left as it is and the observer is not
     * told.
     */
    public BXLearningTimeStatsDetail _setJSONObject(final JSONObject mObj) {
        _clearCache();
        this.mObj = mObj;
        return this;
    }

    public void _setObjectObserver(final RpcObjectObserver bxObjectListener) {
        this.mObserver = bxObjectListener;
    }

    protected void _setToCache(final String key, final Object value) {
        if (mValueCache == null) {
            // Removing from a map that does not exist yet is pointless, so a null value skips
            // allocating it.
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        }
        else {
            mValueCache.remove(key);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Copies mObj through convertFrom's copy flag. The observer and cache are not carried
        // over. If mObj is null, convertFrom rejects it and the clone is left with a null mObj.
        return new BXLearningTimeStatsDetail(mObj, false, true);
    }

    public BXLearningTimeStatsDetail cloneThis() {
        return (BXLearningTimeStatsDetail)this.clone();
    }

    /**
     * Each name maps to itself, so the only work done here is the optional clone.
     */
    public JSONObject confusionToRawObject(final JSONObject obj, final boolean b) {
        JSONObject value = null;
        if (obj == null) {
            value = obj;
        }
        else {
            value = (b ? ((JSONObject)obj.clone()) : obj);
        }
        return value;
    }

    @Override
    public boolean convertFrom(final Object o) {
        return this.convertFrom(o, false, false);
    }

    @Override
    public boolean convertFrom(final Object o, final boolean b) {
        return this.convertFrom(o, b, false);
    }

    @Override
    public boolean convertFrom(final Object o, final boolean b, final boolean b2) {
        if (o == null) {
            return false;
        }
        // Reset before the type checks, so an input that passes the null check but is rejected
        // later still clears the changed flag.
        mChanged = false;
        if (o instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObj = (JSONObject)o;
            if (b) {
                jsonObj= confusionToRawObject(jsonObj, b2);
            }
            else if (b2) {
                jsonObj= (JSONObject)jsonObj.clone();
            }
            mObj = jsonObj;
            return true;
        }
        if (o instanceof BaseInterface) {
            _clearCache();
            // The confusion flag b is not used for models. If the other model has no backing
            // object, its _getAsObject creates one, and both instances then share that new empty
            // object unless b2 asks for a copy.
            mObj = (JSONObject)((BaseInterface)o)._getAsObject(false, b2);
            return true;
        }
        if (o instanceof String) {
            final String str = (String)o;
            // Only text starting exactly with "{" is parsed, so " {}" returns false. Exceptions
            // from parseObject are not caught here and reach the caller.
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(str);
                if (b) {
                    obj= confusionToRawObject(obj, b2);
                }
                else if (b2) {
                    obj= (JSONObject)obj.clone();
                }
                mObj = obj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(final BaseInterface model) {
        // With a null model, this instance reloads its own object. _getAsObject(true) returns mObj
        // itself, so mObj is unchanged, but the cache is cleared and mChanged is reset.
        return this.convertFrom(((model == null) ? this : model)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(final BaseInterface target) {
        return this.convertTo(target, false);
    }

    @Override
    public boolean convertTo(final BaseInterface target, final boolean b) {
        if (target == null) {
            return false;
        }
        // Hands over mObj uncopied unless b is set. For a target of this class, a null mObj makes
        // its convertFrom return false.
        return target.convertFrom(mObj, false, b);
    }

    public String getDateStr() {
        if (mObj == null) {
            return null;
        }
        // Only non-null values come from the cache. An absent key is read again on each call
        // because _setToCache stores nothing for null.
        String result = (String)this._getFromCache("dateStr");
        if (result != null) {
            return result;
        }
        result = getDateStrObj(mObj);
        this._setToCache("dateStr", result);
        return (String)((result != null) ? result : null);
    }

    /**
     * Same caching as getDateStr. A stored value that cannot be converted to Long is read as null
     * and is not cached.
     */
    public Long getLearningTimeUnitMinute() {
        if (mObj == null) {
            return null;
        }
        Long result = (Long)this._getFromCache("learningTimeUnitMinute");
        if (result != null) {
            return result;
        }
        result = getLearningTimeUnitMinuteObj(mObj);
        this._setToCache("learningTimeUnitMinute", result);
        return (Long)((result != null) ? result : null);
    }

    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject rawJSONObject, final boolean b) {
        if (rawJSONObject == null) {
            return false;
        }
        // Set before the loop, so even an empty input counts as a change.
        mChanged = true;
        try {
            _clearCache();
            if (b) {
                rawJSONObject= confusionToRawObject(rawJSONObject, false);
            }
            checkAndCreate();
            // Copies top-level entries one by one and overwrites existing keys. Nested values are
            // shared with the source, not copied.
            for (final String s : rawJSONObject.keySet()) {
                mObj.put(s, rawJSONObject.get(s));
            }
            if (mObserver != null) {
                // A null field name tells the observer that any field may have changed.
                mObserver.onChanged(null);
            }
            return true;
        }
        catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(final BaseInterface other) {
        if (other == null) {
            return false;
        }
        // The other model's object is read without a copy, so only its top-level entries are
        // copied in.
        return this.merge((JSONObject)other._getAsObject(false), false);
    }

    public void setDateStr(final String object) {
        mChanged = true;
        checkAndCreate();
        // The cache is updated before the JSON write, and a null value both removes the cache
        // entry and deletes the key. The observer is told even when the static setter swallowed an
        // exception.
        _setToCache("dateStr", object);
        setDateStr(object, mObj);
        if (mObserver != null) {
            mObserver.onChanged("dateStr");
        }
    }

    public void setLearningTimeUnitMinute(final Long object) {
        mChanged = true;
        checkAndCreate();
        // Mirrors setDateStr: the cache is updated first, and null removes both the cached value
        // and the key.
        _setToCache("learningTimeUnitMinute", object);
        setLearningTimeUnitMinute(object, mObj);
        if (mObserver != null) {
            mObserver.onChanged("learningTimeUnitMinute");
        }
    }

    /**
     * Each name maps to itself, so this only optionally clones, just like confusionToRawObject.
     */
    public JSONObject toConfusionObject(final JSONObject obj, final boolean b) {
        JSONObject value = null;
        if (obj == null) {
            value = obj;
        }
        else {
            value = (b ? ((JSONObject)obj.clone()) : obj);
        }
        return value;
    }

    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // Returns "{}" for a null mObj without creating one, unlike _getAsObject.
        return (this.mObj == null) ? "{}" : this.mObj.toString();
    }
}

/*
 * Keeps one mission record as a fastjson JSONObject (mObj) and exposes its seven fields as typed
 * Integer and String accessors. Static get/set pairs read or write a field on any JSONObject.
 * Instance getters wrap them with a per-instance value cache keyed by field name. Instance setters
 * write the cache, then the JSON, then notify the observer and raise mChanged. Loading paths
 * (constructors, createFrom, convertFrom, merge, _setJSONObject) replace or update mObj and clear
 * the cache so no stale typed value survives. The raw-to-confusion name maps pair each name with
 * itself, so a "confusion" conversion changes nothing beyond an optional clone of the JSON.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXVideoLiveQAMissionInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each _CONFUSION constant equals its raw name, so raw and confusion keys are the same strings
     * in the JSON.
     */
    public static final String FIELD_CURRENT = "current";
    public static final String FIELD_CURRENT_CONFUSION = "current";
    public static final String FIELD_GAINDESCR = "gainDescr";
    public static final String FIELD_GAINDESCR_CONFUSION = "gainDescr";
    public static final String FIELD_GAINNUM = "gainNum";
    public static final String FIELD_GAINNUM_CONFUSION = "gainNum";
    public static final String FIELD_MISSIONCODE = "missionCode";
    public static final String FIELD_MISSIONCODE_CONFUSION = "missionCode";
    public static final String FIELD_MISSIONDESCR = "missionDescr";
    public static final String FIELD_MISSIONDESCR_CONFUSION = "missionDescr";
    public static final String FIELD_MISSIONTITLE = "missionTitle";
    public static final String FIELD_MISSIONTITLE_CONFUSION = "missionTitle";
    public static final String FIELD_TOTAL = "total";
    public static final String FIELD_TOTAL_CONFUSION = "total";
    /**
     * Filled only by checkAndInitial. Both name maps pair each of the seven names with itself, so
     * _getRawName and _getConfusionName return their input for known names and null for anything
     * else.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Maps each field name to Integer.class or String.class; _getFieldType reads it.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Created empty by checkAndInitial and never given entries, so every lookup through
     * _getGenricFieldTypeStatic yields null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Stays false because every confusion name equals its raw name.
     */
    private static final boolean mHasConfusionField = false;

    /**
     * Set true by every instance setter, _setField and merge. convertFrom resets it to false
     * before its type checks, so even a source it then rejects clears the flag; only a null source
     * returns before the reset.
     */
    protected boolean mChanged;
    /**
     * Backing JSON for all fields. It stays null until a setter, merge, a successful convertFrom
     * or _getAsObject creates or assigns it, and every typed getter returns null while it is null.
     */
    protected JSONObject mObj;
    /**
     * Told the field name after each single-field write, or null after merge.
     */
    protected RpcObjectObserver mObserver;
    /**
     * Created on the first non-null cache write. It holds typed values the getters already
     * converted or the setters wrote, keyed by raw field name. Null is never stored; _setToCache
     * removes the entry instead, since ConcurrentHashMap rejects null values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * A null name returns null before the static maps are touched or built.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String strField) {
        if (strField == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(strField);
    }

    /**
     * Lazily builds all four static maps under the class lock, and every reader of the maps calls
     * this first. A non-null mFieldTypeMap marks the work as done. Because the whole body runs
     * inside the lock, a caller that gets past this method always sees the maps fully filled.
     */
    private static void checkAndInitial() {
        synchronized (BXVideoLiveQAMissionInfo.class) {
                if (mFieldTypeMap != null) {
                    return;
                }
                mGenricFieldTypeMap = new HashMap<>();
                mFieldTypeMap = new HashMap<>();
                mFieldToConfusionMap = new HashMap<>();
                mConfusionToFieldMap = new HashMap<>();
                mFieldToConfusionMap.put("current", "current");
                mFieldToConfusionMap.put("gainDescr", "gainDescr");
                mFieldToConfusionMap.put("gainNum", "gainNum");
                mFieldToConfusionMap.put("missionCode", "missionCode");
                mFieldToConfusionMap.put("missionDescr", "missionDescr");
                mFieldToConfusionMap.put("missionTitle", "missionTitle");
                mFieldToConfusionMap.put("total", "total");
                mConfusionToFieldMap.put("current", "current");
                mConfusionToFieldMap.put("gainDescr", "gainDescr");
                mConfusionToFieldMap.put("gainNum", "gainNum");
                mConfusionToFieldMap.put("missionCode", "missionCode");
                mConfusionToFieldMap.put("missionDescr", "missionDescr");
                mConfusionToFieldMap.put("missionTitle", "missionTitle");
                mConfusionToFieldMap.put("total", "total");
                mFieldTypeMap.put("current", Integer.class);
                mFieldTypeMap.put("gainDescr", String.class);
                mFieldTypeMap.put("gainNum", Integer.class);
                mFieldTypeMap.put("missionCode", String.class);
                mFieldTypeMap.put("missionDescr", String.class);
                mFieldTypeMap.put("missionTitle", String.class);
                mFieldTypeMap.put("total", Integer.class);
        }
    }

    public static BXVideoLiveQAMissionInfo createFrom(JSONObject object, boolean confusion) {
        return createFrom((Object) object, confusion, false);
    }

    public static BXVideoLiveQAMissionInfo createFrom(JSONObject object, boolean confusion, boolean immutable) {
        // Without the (Object) cast this call would resolve to this same overload and recurse
        // without end; the cast routes it to the Object version.
        return createFrom((Object) object, confusion, immutable);
    }

    public static BXVideoLiveQAMissionInfo createFrom(BaseInterface object) {
        return createFrom((Object) object, false, false);
    }

    public static BXVideoLiveQAMissionInfo createFrom(BaseInterface object, boolean confusion) {
        return createFrom((Object) object, confusion, false);
    }

    public static BXVideoLiveQAMissionInfo createFrom(BaseInterface object, boolean confusion, boolean immutable) {
        // The (Object) cast is needed here too, or the call would pick this overload again and
        // never return.
        return createFrom((Object) object, confusion, immutable);
    }

    /**
     * Returns null instead of an empty model when convertFrom rejects the source: a null source, a
     * type that is not JSONObject, BaseInterface or String, or a string not starting with "{".
     */
    public static BXVideoLiveQAMissionInfo createFrom(Object object, boolean confusion, boolean immutable) {
        BXVideoLiveQAMissionInfo result = new BXVideoLiveQAMissionInfo();
        // A fresh instance is built on every call, so a rejected source leaves nothing behind.
        // Example: createFrom(" {}", false, false) returns null because the string starts with a
        // space rather than "{".
        return result.convertFrom(object, confusion, immutable) ? result : null;
    }

    public static BXVideoLiveQAMissionInfo createFrom(String strRawJSONString) {
        return createFrom((Object) strRawJSONString, false, false);
    }

    public static BXVideoLiveQAMissionInfo createFrom(String strRawJSONString, boolean confusion) {
        return createFrom((Object) strRawJSONString, confusion, false);
    }

    public static BXVideoLiveQAMissionInfo createFrom(String strRawJSONString, boolean confusion, boolean immutable) {
        // The cast keeps this from calling itself; it routes to the Object overload.
        return createFrom((Object) strRawJSONString, confusion, immutable);
    }

    /**
     * Reads straight from the other object's RPC JSON, bypassing that object's value cache. A null
     * object or a missing key gives null.
     */
    public static Integer currentFrom(RpcConvertInterface object) {
        Integer res = object == null ? null : getCurrentObj(object._getRpcJSONObject());
        return res != null ? res : null;
    }

    public static String gainDescrFrom(RpcConvertInterface object) {
        String res = object == null ? null : getGainDescrObj(object._getRpcJSONObject());
        return res != null ? res : null;
    }

    public static Integer gainNumFrom(RpcConvertInterface object) {
        Integer res = object == null ? null : getGainNumObj(object._getRpcJSONObject());
        return res != null ? res : null;
    }

    public static Integer getCurrent(JSONObject obj) {
        Integer res = getCurrentObj(obj);
        return res != null ? res : null;
    }

    /**
     * Conversion is delegated to ConvertUtils.jsonObjectToObject, and a null obj passes null as
     * the value. If the conversion throws, the stack trace is printed and null returned, so an
     * unconvertible value and an absent key look the same to callers.
     */
    public static Integer getCurrentObj(JSONObject obj) {
        Integer res = null;
        try {
            res = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("current"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String getGainDescr(JSONObject obj) {
        String res = getGainDescrObj(obj);
        return res != null ? res : null;
    }

    /**
     * Same read path as getCurrentObj, with String as the target type.
     */
    public static String getGainDescrObj(JSONObject obj) {
        String res = null;
        try {
            res = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("gainDescr"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static Integer getGainNum(JSONObject obj) {
        Integer res = getGainNumObj(obj);
        return res != null ? res : null;
    }

    public static Integer getGainNumObj(JSONObject obj) {
        Integer res = null;
        try {
            res = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("gainNum"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String getMissionCode(JSONObject obj) {
        String res = getMissionCodeObj(obj);
        return res != null ? res : null;
    }

    public static String getMissionCodeObj(JSONObject obj) {
        String res = null;
        try {
            res = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("missionCode"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String getMissionDescr(JSONObject obj) {
        String res = getMissionDescrObj(obj);
        return res != null ? res : null;
    }

    public static String getMissionDescrObj(JSONObject obj) {
        String res = null;
        try {
            res = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("missionDescr"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String getMissionTitle(JSONObject obj) {
        String res = getMissionTitleObj(obj);
        return res != null ? res : null;
    }

    public static String getMissionTitleObj(JSONObject obj) {
        String res = null;
        try {
            res = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("missionTitle"), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static Integer getTotal(JSONObject obj) {
        Integer res = getTotalObj(obj);
        return res != null ? res : null;
    }

    public static Integer getTotalObj(JSONObject obj) {
        Integer res = null;
        try {
            res = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("total"), Integer.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Like currentFrom, this reads the other object's RPC JSON directly, not its cached
     * missionCode.
     */
    public static String missionCodeFrom(RpcConvertInterface object) {
        String res = object == null ? null : getMissionCodeObj(object._getRpcJSONObject());
        return res != null ? res : null;
    }

    public static String missionDescrFrom(RpcConvertInterface object) {
        String res = object == null ? null : getMissionDescrObj(object._getRpcJSONObject());
        return res != null ? res : null;
    }

    public static String missionTitleFrom(RpcConvertInterface object) {
        String res = object == null ? null : getMissionTitleObj(object._getRpcJSONObject());
        return res != null ? res : null;
    }

    /**
     * A null obj makes this a no-op. A null value removes the key rather than storing JSON null,
     * so later reads return null because the key is absent. Example: setCurrent(null,
     * {"current":3,"total":5}) leaves {"total":5}.
     */
    public static void setCurrent(Integer current, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (current != null) {
                obj.put("current", current != null ? current : null);
            } else {
                obj.remove("current");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same remove-on-null rule as setCurrent; exceptions from the JSON write are printed and
     * swallowed.
     */
    public static void setGainDescr(String gainDescr, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (gainDescr != null) {
                obj.put("gainDescr", gainDescr);
            } else {
                obj.remove("gainDescr");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGainNum(Integer gainNum, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (gainNum != null) {
                obj.put("gainNum", gainNum != null ? gainNum : null);
            } else {
                obj.remove("gainNum");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMissionCode(String missionCode, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (missionCode != null) {
                obj.put("missionCode", missionCode);
            } else {
                obj.remove("missionCode");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMissionDescr(String missionDescr, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (missionDescr != null) {
                obj.put("missionDescr", missionDescr);
            } else {
                obj.remove("missionDescr");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMissionTitle(String missionTitle, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (missionTitle != null) {
                obj.put("missionTitle", missionTitle);
            } else {
                obj.remove("missionTitle");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTotal(Integer total, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (total != null) {
                obj.put("total", total != null ? total : null);
            } else {
                obj.remove("total");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Integer totalFrom(RpcConvertInterface object) {
        Integer res = object == null ? null : getTotalObj(object._getRpcJSONObject());
        return res != null ? res : null;
    }

    /**
     * Empties the cache in place; once created, the map itself is kept for reuse.
     */
    protected void _clearCache() {
        if (this.mValueCache != null) {
            this.mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion) {
        return (JSONObject) _getAsObject(false, confusion);
    }

    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean immutable) {
        if (this.mObj == null) {
            checkAndCreate();
            return immutable ? this.mObj.clone() : this.mObj;
        } else if (confusion) {
            return toConfusionObject(this.mObj, immutable);
        } else {
            return immutable ? this.mObj.clone() : this.mObj;
        }
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String _getConfusionName(String strRawName) {
        // Unknown names and null return null; HashMap.get accepts a null key.
        checkAndInitial();
        String result = mFieldToConfusionMap.get(strRawName);
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String strFieldName) {
        // Returns the raw stored value with no conversion and without consulting the cache, so its
        // type can differ from a typed getter's result for the same field.
        if (this.mObj == null) {
            return null;
        }
        return this.mObj.get(strFieldName);
    }

    @Override
    public Class<?> _getFieldType(String strFieldName) {
        if (strFieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(strFieldName);
    }

    protected Object _getFromCache(String name) {
        return this.mValueCache == null ? null : this.mValueCache.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String strFieldName) {
        return _getGenricFieldTypeStatic(strFieldName);
    }

    /**
     * Returns mObj itself, not a copy. Edits made through it do not clear mValueCache, so a typed
     * getter can keep returning a value it cached before the edit.
     */
    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    public String _getRawName(String strConfusionName) {
        checkAndInitial();
        String result = mConfusionToFieldMap.get(strConfusionName);
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Same object as _getRawJSONObject; the static xxxFrom readers reach other models through this
     * method.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    /**
     * A null value clears the field. The cache entry is dropped first, so the next typed getter
     * re-reads the converted value from mObj.
     */
    @Override
    public boolean _setField(String name, Object value) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            // A non-null value is stored in whatever form ConvertUtils.objectToJSONObject returns
            // for its runtime class. A JSONException returns false before the observer is told,
            // but by then mChanged is already true and mObj already exists.
            this.mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (this.mObserver != null) {
            this.mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Installs obj as the backing JSON, shared rather than copied, and clears the cache. mChanged
     * and the observer are left untouched. Passing null returns the instance to the state where
     * every getter returns null.
     */
    public BXVideoLiveQAMissionInfo _setJSONObject(JSONObject obj) {
        _clearCache();
        this.mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver o) {
        this.mObserver = o;
    }

    /**
     * A null value removes the entry, and a missing cache is created only for a non-null value, so
     * clearing a field on a fresh instance never allocates the map.
     */
    protected void _setToCache(String name, Object value) {
        if (this.mValueCache == null) {
            if (value == null) {
                return;
            }
            this.mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            this.mValueCache.put(name, value);
        } else {
            this.mValueCache.remove(name);
        }
    }

    /**
     * Guarantees mObj is non-null before a write, because the static setters treat a null target
     * as a no-op.
     */
    protected void checkAndCreate() {
        if (this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        return new BXVideoLiveQAMissionInfo(this.mObj, false, true);
    }

    public BXVideoLiveQAMissionInfo cloneThis() {
        return (BXVideoLiveQAMissionInfo) clone();
    }

    /**
     * With identity name maps, only the optional clone makes the result differ from the input;
     * toConfusionObject does the same for the other direction.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean immutable) {
        if (obj == null) {
            return obj;
        }
        return immutable ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object src) {
        return convertFrom(src, false, false);
    }

    @Override
    public boolean convertFrom(Object src, boolean confusion) {
        return convertFrom(src, confusion, false);
    }

    @Override
    public boolean convertFrom(Object src, boolean confusion, boolean immutable) {
        // A null source is rejected before mChanged or the cache is touched.
        if (src == null) {
            return false;
        }
        this.mChanged = false;
        if (src instanceof JSONObject) {
            _clearCache();
            JSONObject tempObj = (JSONObject) src;
            if (confusion) {
                tempObj = confusionToRawObject(tempObj, immutable);
            } else if (immutable) {
                tempObj = (JSONObject) tempObj.clone();
            }
            this.mObj = tempObj;
            return true;
        } else if (src instanceof BaseInterface) {
            _clearCache();
            // For models like this one, immutable false returns the source's own mObj. Writes
            // through either instance then show in both, while each keeps its own value cache.
            this.mObj = (JSONObject) ((BaseInterface) src)._getAsObject(false, immutable);
            return true;
        } else if (!(src instanceof String)) {
            return false;
        } else {
            String rawJSONString = (String) src;
            // Only a leading "{" is accepted. " {}" or "[1]" return false and leave both mObj and
            // the cache as they were, since the cache is cleared only after this check.
            if (!rawJSONString.startsWith("{")) {
                return false;
            }
            _clearCache();
            // Malformed JSON after the "{" check makes parseObject throw, and nothing here catches
            // it. The cache has already been cleared by then, while mObj keeps its old value.
            JSONObject tempObj2 = JSONObject.parseObject(rawJSONString);
            if (confusion) {
                tempObj2 = confusionToRawObject(tempObj2, immutable);
            } else if (immutable) {
                tempObj2 = (JSONObject) tempObj2.clone();
            }
            this.mObj = tempObj2;
            return true;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface src) {
        // A null src stands for this instance. Traced for this class, _getAsObject(true) returns
        // mObj itself, or a new empty one if mObj was null. convertFrom then reassigns mObj to
        // that same object, clears the cache and resets mChanged.
        if (src == null) {
            src = this;
        }
        return convertFrom(src._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface dest) {
        return convertTo(dest, false);
    }

    @Override
    public boolean convertTo(BaseInterface dest, boolean confusion) {
        if (dest == null) {
            return false;
        }
        return dest.convertFrom(this.mObj, false, confusion);
    }

    /**
     * Returns the cached value when present; otherwise it converts from mObj and caches a non-null
     * result. A missing key is not cached, so every call re-reads mObj until the field is set.
     */
    public Integer getCurrent() {
        if (this.mObj == null) {
            return null;
        }
        Integer result = (Integer) _getFromCache("current");
        if (result != null) {
            return result;
        }
        Integer result2 = getCurrentObj(this.mObj);
        _setToCache("current", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public String getGainDescr() {
        if (this.mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("gainDescr");
        if (result != null) {
            return result;
        }
        String result2 = getGainDescrObj(this.mObj);
        _setToCache("gainDescr", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public Integer getGainNum() {
        if (this.mObj == null) {
            return null;
        }
        Integer result = (Integer) _getFromCache("gainNum");
        if (result != null) {
            return result;
        }
        Integer result2 = getGainNumObj(this.mObj);
        _setToCache("gainNum", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public String getMissionCode() {
        if (this.mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("missionCode");
        if (result != null) {
            return result;
        }
        String result2 = getMissionCodeObj(this.mObj);
        _setToCache("missionCode", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public String getMissionDescr() {
        if (this.mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("missionDescr");
        if (result != null) {
            return result;
        }
        String result2 = getMissionDescrObj(this.mObj);
        _setToCache("missionDescr", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public String getMissionTitle() {
        if (this.mObj == null) {
            return null;
        }
        String result = (String) _getFromCache("missionTitle");
        if (result != null) {
            return result;
        }
        String result2 = getMissionTitleObj(this.mObj);
        _setToCache("missionTitle", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    public Integer getTotal() {
        if (this.mObj == null) {
            return null;
        }
        Integer result = (Integer) _getFromCache("total");
        if (result != null) {
            return result;
        }
        Integer result2 = getTotalObj(this.mObj);
        _setToCache("total", result2);
        if (result2 != null) {
            return result2;
        }
        return null;
    }

    /**
     * True after any setter, _setField or merge since the last convertFrom; _setJSONObject does
     * not change it.
     */
    public boolean hasChanged() {
        return this.mChanged;
    }

    /**
     * Copies every top-level key of obj into mObj as-is, without ConvertUtils, overwriting
     * matching keys and keeping the keys obj lacks. Example: mObj {"current":1,"total":5} merged
     * with {"current":2} becomes {"current":2,"total":5}. The observer gets null because several
     * fields may change, and mChanged is set even when obj is empty.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        this.mChanged = true;
        try {
            _clearCache();
            JSONObject temp = obj;
            if (confusion) {
                temp = confusionToRawObject(temp, false);
            }
            checkAndCreate();
            for (String key : temp.keySet()) {
                this.mObj.put(key, temp.get(key));
            }
            if (this.mObserver == null) {
                return true;
            }
            this.mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface object) {
        if (object == null) {
            return false;
        }
        // When object is of this class and holds no JSON, _getAsObject first creates an empty one
        // inside it. The merge then copies nothing but still marks this instance changed.
        return merge((JSONObject) object._getAsObject(false), false);
    }

    /**
     * Order matters: mObj must exist before the static setter runs, since that setter does nothing
     * on a null target. The cache receives the same value as the JSON, and null removes both the
     * cache entry and the key, so getCurrent afterwards finds no key and returns null.
     */
    public void setCurrent(Integer current) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("current", current);
        setCurrent(current, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("current");
        }
    }

    /**
     * Same sequence as setCurrent: flag, ensure mObj, cache, JSON write, then notify with the
     * field name.
     */
    public void setGainDescr(String gainDescr) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("gainDescr", gainDescr);
        setGainDescr(gainDescr, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("gainDescr");
        }
    }

    public void setGainNum(Integer gainNum) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("gainNum", gainNum);
        setGainNum(gainNum, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("gainNum");
        }
    }

    public void setMissionCode(String missionCode) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("missionCode", missionCode);
        setMissionCode(missionCode, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("missionCode");
        }
    }

    public void setMissionDescr(String missionDescr) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("missionDescr", missionDescr);
        setMissionDescr(missionDescr, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("missionDescr");
        }
    }

    public void setMissionTitle(String missionTitle) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("missionTitle", missionTitle);
        setMissionTitle(missionTitle, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("missionTitle");
        }
    }

    public void setTotal(Integer total) {
        this.mChanged = true;
        checkAndCreate();
        _setToCache("total", total);
        setTotal(total, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged("total");
        }
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean immutable) {
        if (obj == null) {
            return obj;
        }
        return immutable ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        if (this.mObj == null) {
            return "{}";
        }
        return this.mObj.toString();
    }

    public BXVideoLiveQAMissionInfo() {
    }

    public BXVideoLiveQAMissionInfo(JSONObject object, boolean confusion) {
        this(object, confusion, false);
    }

    /**
     * The result of convertFrom is ignored, so a rejected source such as null yields an instance
     * whose mObj stays null rather than an error.
     */
    public BXVideoLiveQAMissionInfo(JSONObject object, boolean confusion, boolean immutable) {
        this();
        convertFrom(object, confusion, immutable);
    }

    public BXVideoLiveQAMissionInfo(BaseInterface object) {
        this(object, false, false);
    }

    public BXVideoLiveQAMissionInfo(BaseInterface object, boolean confusion) {
        this(object, confusion, false);
    }

    /**
     * As with the JSONObject constructor, a null or rejected source leaves the new instance
     * without backing JSON.
     */
    public BXVideoLiveQAMissionInfo(BaseInterface object, boolean confusion, boolean immutable) {
        this();
        convertFrom(object, confusion, immutable);
    }
}

/*
 * Wraps a fastjson JSONObject holding a date string and a list of BXBigContentDailyReadingCardItem
 * entries, and reads and writes those two keys directly in that backing object. Every constructor
 * and createFrom factory ends in convertFrom, which adopts a JSONObject, another BaseInterface's
 * object or a parsed JSON string. Instance getters decode a key through ConvertUtils and keep the
 * result in a per-instance cache. Setters refresh that cache, write the JSON, mark the instance
 * changed and notify an optional observer. Static getters and setters do the same key work on any
 * JSONObject, and four lazily built static maps hold field types and name mappings, each mapping a
 * name to itself here.
 */
package com.sollevia.bxs.model.bigContent;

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

/**
 * Holds no typed fields of its own; mObj is the single source of truth, and the cache only saves
 * repeated decoding of the list and date.
 */
public class BXBigContentDailyReadingCardItemWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Leaves mObj null; accessors such as _getAsObject and the setters create an empty object on
     * demand.
     */
    public BXBigContentDailyReadingCardItemWrapper() {
    }

    public BXBigContentDailyReadingCardItemWrapper(JSONObject o, boolean isConfusion) {
        this(o, isConfusion, false);
    }

    /**
     * If convertFrom rejects the input (a null o), the instance keeps a null mObj rather than
     * failing.
     */
    public BXBigContentDailyReadingCardItemWrapper(JSONObject o, boolean isConfusion, boolean copy) {
        this();
        convertFrom(o, isConfusion, copy);
    }

    public BXBigContentDailyReadingCardItemWrapper(BaseInterface model) {
        this(model, false, false);
    }

    public BXBigContentDailyReadingCardItemWrapper(BaseInterface model, boolean isConfusion) {
        this(model, isConfusion, false);
    }

    /**
     * With copy set, the model's backing object is cloned before adoption; otherwise both wrappers
     * share the same JSONObject.
     */
    public BXBigContentDailyReadingCardItemWrapper(BaseInterface model, boolean isConfusion, boolean copy) {
        this();
        convertFrom(model, isConfusion, copy);
    }
    private static final boolean mHasConfusionField = false;



    /**
     * These four static maps are filled once by checkAndInitial, and nothing in this class writes
     * to them afterwards.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Backing JSON, possibly shared with the caller or another wrapper when no copy was requested,
     * so writes here are visible to them.
     */
    protected JSONObject mObj;
    /**
     * Created only on the first non-null cache write; null values are never stored, so a null
     * result is decoded again on each get.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Set by every mutator and reset by convertFrom; it is not reset when the object is read or
     * serialized.
     */
    protected boolean mChanged;
    /**
     * Notified after setters, _setField and merge, with the field name, or with null after a
     * merge.
     */
    protected RpcObjectObserver mObserver;
    private static final String mField_Field_DailyReadingCardItemList = "dailyReadingCardItemList";
    private static final String mField_Field_Date = "date";


    public static final String FIELD_DAILYREADINGCARDITEMLIST = "dailyReadingCardItemList";
    public static final String FIELD_DAILYREADINGCARDITEMLIST_CONFUSION = "dailyReadingCardItemList";
    public static final String FIELD_DATE = "date";
    public static final String FIELD_DATE_CONFUSION = "date";




    /**
     * Returns the element classes for generic fields, here only the list's item class, or null for
     * unknown or null names.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Every reader of the static maps calls this first; the class lock plus the mFieldTypeMap
     * check ensures they are built only once.
     */
    private static void checkAndInitial() {
        synchronized (BXBigContentDailyReadingCardItemWrapper.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put("dailyReadingCardItemList", "dailyReadingCardItemList");
            mFieldToConfusionMap.put("date", "date");
            mConfusionToFieldMap.put("dailyReadingCardItemList", "dailyReadingCardItemList");
            mConfusionToFieldMap.put("date", "date");

            mFieldTypeMap.put("dailyReadingCardItemList", List.class);
            mFieldTypeMap.put("date", String.class);

            // Gives the element type that ConvertUtils uses to turn each array entry into a
            // BXBigContentDailyReadingCardItem.
            mGenricFieldTypeMap.put("dailyReadingCardItemList", new Class[]{BXBigContentDailyReadingCardItem.class});

        }
    }

    /**
     * Replaces the backing object without copying, and clears cached values so getters re-decode
     * from the new object; mChanged is left untouched.
     */
    public BXBigContentDailyReadingCardItemWrapper _setJSONObject(JSONObject obj) {
        _clearCache();
        this.mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Return null instead of an instance whenever convertFrom rejects the input.
     */
    public static BXBigContentDailyReadingCardItemWrapper createFrom(JSONObject jsonObj, boolean isConfusion) {
        return (BXBigContentDailyReadingCardItemWrapper) createFrom(jsonObj, isConfusion, false);
    }

    public static BXBigContentDailyReadingCardItemWrapper createFrom(JSONObject jsonObj, boolean isConfusion, boolean copy) {
        return (BXBigContentDailyReadingCardItemWrapper) createFrom((Object) jsonObj, isConfusion, copy);
    }

    public static BXBigContentDailyReadingCardItemWrapper createFrom(BaseInterface oc) {
        return (BXBigContentDailyReadingCardItemWrapper) createFrom((Object) oc, false, false);
    }

    public static BXBigContentDailyReadingCardItemWrapper createFrom(BaseInterface oc, boolean isConfusion) {
        return (BXBigContentDailyReadingCardItemWrapper) createFrom((Object) oc, isConfusion, false);
    }

    public static BXBigContentDailyReadingCardItemWrapper createFrom(BaseInterface oc, boolean isConfusion, boolean copy) {
        return (BXBigContentDailyReadingCardItemWrapper) createFrom((Object) oc, isConfusion, copy);
    }

    /**
     * For example, a string that does not start with "{" makes convertFrom return false, so the
     * caller receives null.
     */
    public static BXBigContentDailyReadingCardItemWrapper createFrom(Object obj, boolean isConfusion, boolean copy) {
        BXBigContentDailyReadingCardItemWrapper ret = new BXBigContentDailyReadingCardItemWrapper();
        if (ret.convertFrom(obj, isConfusion, copy)) {
            return ret;
        } else return null;
    }

    public static BXBigContentDailyReadingCardItemWrapper createFrom(String jsonString) {
        return (BXBigContentDailyReadingCardItemWrapper) createFrom((Object) jsonString, false, false);
    }

    public static BXBigContentDailyReadingCardItemWrapper createFrom(String jsonString, boolean isConfusion) {
        return (BXBigContentDailyReadingCardItemWrapper) createFrom((Object) jsonString, isConfusion, false);
    }

    public static BXBigContentDailyReadingCardItemWrapper createFrom(String jsonString, boolean isConfusion, boolean copy) {
        return (BXBigContentDailyReadingCardItemWrapper) createFrom((Object) jsonString, isConfusion, copy);
    }



    /**
     * Reads the list straight from the container's RPC JSON object and bypasses any wrapper cache;
     * a null container gives null.
     */
    public static java.util.List<BXBigContentDailyReadingCardItem> dailyReadingCardItemListFrom(RpcConvertInterface container) {
        List<BXBigContentDailyReadingCardItem> ret;
        if (container == null) {
            ret = null;
        } else {
            ret = getDailyReadingCardItemListObj(container._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        } else return null;
    }

    /**
     * Same as dailyReadingCardItemListFrom but decodes the date key to a String.
     */
    public static String dateFrom(RpcConvertInterface container) {
        String ret;
        if (container == null) {
            ret = null;
        } else {
            ret = getDateObj(container._getRpcJSONObject());
        }
        if (ret != null) {
            return ret;
        } else return null;
    }


    public static java.util.List<BXBigContentDailyReadingCardItem> getDailyReadingCardItemList(JSONObject container) {
        List<BXBigContentDailyReadingCardItem> ret = getDailyReadingCardItemListObj(container);
        if (ret != null) {
            return ret;
        } else return null;
    }

    /**
     * Converts the raw array entries into item objects through ConvertUtils, using the element
     * type from the generic map; any exception is printed and yields null.
     */
    public static java.util.List<BXBigContentDailyReadingCardItem> getDailyReadingCardItemListObj(JSONObject container) {
        try {
            Object accurateValue = container == null ? null : (container).get(mField_Field_DailyReadingCardItemList);
            Class<?>[] genericTypes = _getGenricFieldTypeStatic(mField_Field_DailyReadingCardItemList);
            return (List<BXBigContentDailyReadingCardItem>) ConvertUtils.jsonObjectToObject(accurateValue, List.class, genericTypes, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDate(JSONObject container) {
        String ret = getDateObj(container);
        if (ret != null) {
            return ret;
        } else return null;
    }

    /**
     * Any failure in ConvertUtils, such as a value it cannot turn into a String, is printed and
     * yields null.
     */
    public static String getDateObj(JSONObject container) {
        try {
            Object accurateValue = container == null ? null : (container).get(mField_Field_Date);
            return (String) ConvertUtils.jsonObjectToObject(accurateValue, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * A null list removes the key rather than storing JSON null; otherwise each item is serialized
     * through _getAsObject(false), and null items stay as null entries, so a list of one item and
     * one null becomes a two-entry array whose second entry is null.
     */
    public static void setDailyReadingCardItemList(java.util.List<BXBigContentDailyReadingCardItem> values, JSONObject container) {
        if (container == null) return;
        try {
            if (values == null) {
                container.remove(mField_Field_DailyReadingCardItemList);
                return;
            }
            Object _container = values == null ? null : new JSONArray();
            if (values != null) for (BXBigContentDailyReadingCardItem item : values) {
                ((JSONArray) _container).add(item == null ? null : item._getAsObject(false));
            }
            ((JSONObject) container).put(mField_Field_DailyReadingCardItemList, _container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null container; a null date removes the key.
     */
    public static void setDate(String values, JSONObject container) {
        if (container == null) return;
        try {
            if (values == null) {
                container.remove(mField_Field_Date);
                return;
            }
            ((JSONObject) container).put(mField_Field_Date, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps the map instance itself and empties it, so a later cache write reuses it.
     */
    protected void _clearCache() {
        if (mValueCache != null) mValueCache.clear();
    }
    /**
     * Returns the key set of the shared static map, which lists both field names.
     */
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
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    /**
     * _getDefalutField returns null here, so this always returns null.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) return null;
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
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * When no object exists yet, an empty one is created and kept, so this getter changes state.
     * With isConfusion set, toConfusionObject is used, which returns the same object or its clone.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean copy) {
        Object ret = null;
        if (mObj == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        } else if (!isConfusion) {
            return copy ? mObj.clone() : mObj;
        }
        ret = toConfusionObject(mObj, copy);
        return ret;
    }

    /**
     * As with _getAsNumber, a null default field makes this always return null.
     */
    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the mapped name, which here equals the raw name, or null for a field outside the
     * map.
     */
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(rawName);
        if (ret != null) return ret;
        else return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the raw JSON value without conversion or caching, for example a JSONArray for the
     * list field.
     */
    @Override
    public Object _getField(String fieldName) {
        if (mObj == null) {
            return null;
        }

        Object ret = mObj.get(fieldName);

        return ret;
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    /**
     * Returns null both for a missing key and before any value has been cached.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Inverse lookup of _getConfusionName; unknown names give null.
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null) return ret;
        else return null;
    }

    /**
     * Exposes the live backing object, not a copy, which the static *From helpers read.
     */
    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Drops the cache entry before writing so a later typed getter decodes the new JSON. On
     * JSONException it returns false with mChanged already set and without notifying the observer.
     */
    @Override
    public boolean _setField(String fieldName, Object obj) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(fieldName, null);
        try {
            mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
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
     * Storing null removes the key, which lets setters clear a stale cached value when a field is
     * set to null.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Lazily creates the backing object before any write so setters and merge never write into
     * null.
     */
    protected void checkAndCreate() {
        if (mObj == null) mObj = new JSONObject();
    }

    /**
     * Passes copy=true so the clone adopts mObj.clone() rather than the same object; a null mObj
     * gives a clone that also holds null.
     */
    @Override
    public Object clone() {
        return new BXBigContentDailyReadingCardItemWrapper(this.mObj, false, true);
    }

    public BXBigContentDailyReadingCardItemWrapper cloneThis() {
        return (BXBigContentDailyReadingCardItemWrapper) clone();
    }

    /**
     * Does no name translation, since every mapped name equals its raw name; it only clones when
     * copy is set.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        obj = copy ? (JSONObject) obj.clone() : obj;
        return obj;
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
     * Null input returns false and leaves all state, including mChanged, unchanged. Any other
     * input resets mChanged first, even when it is then rejected, for example a String starting
     * with whitespace or "[", or an object of another type.
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean copy) {
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            // A local named like the field shadows it until the assignment to this.mObj below.
            JSONObject mObj = (JSONObject) obj;
            if (isConfusion) {
                mObj = confusionToRawObject(mObj, copy);
            } else {
                mObj = copy ? (JSONObject) mObj.clone() : mObj;
            }
            this.mObj = mObj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            BaseInterface oc = (BaseInterface) obj;
            // Takes the other instance's raw object, or its clone when copy is set; the cast
            // assumes that object is a JSONObject.
            mObj = (JSONObject) oc._getAsObject(false, copy);
            return true;
        } else if (obj instanceof String) {
            String jsonString = (String) obj;
            // Only strings that start with "{" are parsed; others fall through to return false
            // without clearing the cache.
            if (jsonString.startsWith("{")) {
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(jsonString);
                if (isConfusion) {
                    jsonObj = confusionToRawObject(jsonObj, copy);
                } else {
                    jsonObj = copy ? (JSONObject) jsonObj.clone() : jsonObj;

                }
                this.mObj = jsonObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface oc) {
        if (oc == null) {
            oc = this;
        }
        // With a null argument this re-adopts its own object through the isConfusion path, which
        // here changes nothing but resets mChanged and clears the cache.
        return convertFrom(oc._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface oc) {
        return convertTo(oc, false);
    }

    @Override
    public boolean convertTo(BaseInterface oc, boolean isConfusion) {
        if (oc == null) {
            return false;
        }
        return oc.convertFrom(mObj, false, isConfusion);
    }


    /**
     * Serves the cached list when present, so a list passed to the setter is returned as the same
     * instance, and changes made to it are not written back to the JSON.
     */
    public java.util.List<BXBigContentDailyReadingCardItem> getDailyReadingCardItemList() {
        if (mObj == null) return null;
        List<BXBigContentDailyReadingCardItem> ret = (List<BXBigContentDailyReadingCardItem>) this._getFromCache(mField_Field_DailyReadingCardItemList);
        if (ret != null) {
            return ret;
        }
        ret = getDailyReadingCardItemListObj(mObj);
        this._setToCache(mField_Field_DailyReadingCardItemList, ret);
        if (ret != null) {
            return ret;
        } else return null;
    }

    /**
     * Caches the decoded date, and a missing date is re-read on every call because null is not
     * cached.
     */
    public String getDate() {
        if (mObj == null) return null;
        String ret = (String) this._getFromCache(mField_Field_Date);
        if (ret != null) {
            return ret;
        }
        ret = getDateObj(mObj);
        this._setToCache(mField_Field_Date, ret);
        if (ret != null) {
            return ret;
        } else return null;
    }


    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of jo over mObj, so keys only in mObj survive: merging
     * {"date":"b"} into {"date":"a","dailyReadingCardItemList":[...]} replaces only the date.
     * Values are put as they are, so mObj and jo share nested objects. The whole cache is cleared
     * and the observer gets null as the field name.
     */
    public boolean merge(JSONObject jo, boolean isConfusion) {
        if (jo == null) return false;
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                jo = confusionToRawObject(jo, false);
            }
            checkAndCreate();
            Set<String> keys = ((JSONObject) jo).keySet();
            for (String key : keys) {
                mObj.put(key, ((JSONObject) jo).get(key));
            }
            if (mObserver != null) mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Merges the other instance's raw object; the cast assumes it is a JSONObject.
     */
    @Override
    public boolean merge(BaseInterface oc) {
        if (oc == null) return false;
        Object obj = oc._getAsObject(false);
        return merge((JSONObject) obj, false);
    }


    /**
     * Caches the caller's list before serializing it, so getDailyReadingCardItemList returns this
     * very list without decoding the JSON.
     */
    public void setDailyReadingCardItemList(java.util.List<BXBigContentDailyReadingCardItem> values) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(mField_Field_DailyReadingCardItemList, values);
        BXBigContentDailyReadingCardItemWrapper.setDailyReadingCardItemList(values, mObj);
        if (mObserver != null) mObserver.onChanged(mField_Field_DailyReadingCardItemList);
    }

    /**
     * Caching a null date removes the entry, and the static setter then removes the JSON key as
     * well.
     */
    public void setDate(String values) {
        mChanged = true;
        checkAndCreate();
        this._setToCache(mField_Field_Date, values);
        BXBigContentDailyReadingCardItemWrapper.setDate(values, mObj);
        if (mObserver != null) mObserver.onChanged(mField_Field_Date);
    }

    /**
     * Mirrors confusionToRawObject: returns the input or its clone, since both names map to
     * themselves.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        obj = copy ? (JSONObject) obj.clone() : obj;
        return obj;
    }

    public String toJSONString() {
        return this.toString();
    }

    /**
     * Returns "{}" without creating a backing object, unlike _getAsObject, which creates and keeps
     * one.
     */
    @Override
    public String toString() {
        if (mObj == null) return "{}";
        else return mObj.toString();
    }

}

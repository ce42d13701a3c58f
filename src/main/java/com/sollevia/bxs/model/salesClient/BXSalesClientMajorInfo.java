/*
 * Wraps a fastjson JSONObject holding six fields (festival, policyNo, festivalTime, remain,
 * birthdayNo, clientMajor) and exposes typed access to them. Static getX/setX methods read or
 * write any given JSONObject through ConvertUtils. The instance getters run those static readers
 * on mObj and keep the results in a per-instance ConcurrentHashMap; the instance setters update
 * that cache and the JSON, set mChanged and notify the observer. Loading from a JSONObject, a
 * String or another BaseInterface replaces mObj and clears the cache. Class-wide tables of field
 * names and types are built lazily under a class lock, and their name tables map each field to
 * itself.
 */
package com.sollevia.bxs.model.salesClient;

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
 * Implements the RPC BaseInterface contract. mObj is the only record of field values; mValueCache
 * just memoizes converted reads of it.
 */
public class BXSalesClientMajorInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Backing JSON. It stays null until convertFrom, _setJSONObject or a write path
     * (checkAndCreate) supplies one; while it is null the typed getters return null and toString
     * gives "{}".
     */
    protected JSONObject mObj;

    /**
     * Set to true by every typed setter, _setField and merge. Only convertFrom sets it back to
     * false, and it does so for any non-null input, even one it then rejects. _setJSONObject
     * leaves it as it is.
     */
    protected boolean mChanged;

    private static final boolean mHasConfusionField = false;
    /**
     * Maps a field name to its wire name. Its key set is what _getAllFields returns, so it must
     * list every field.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Declared Java type per field, served by _getFieldType; clientMajor is only List here, and
     * its element type lives in mGenricFieldTypeMap.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element types for generic fields; only clientMajor has an entry, and the static list reader
     * passes it to ConvertUtils.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Builds all four static tables once. The null check runs under the class lock, so any caller
     * that returns from here sees the fully filled maps, even though the maps are then read
     * outside the lock. Every table reader must call this first, or it would dereference a null
     * map.
     */
    private static void checkAndInitial() {
        synchronized (BXSalesClientMajorInfo.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
                mFieldTypeMap = new HashMap<String, Class<?>>();
                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();
                // Each field maps to the same name in both directions, so _getConfusionName and
                // _getRawName return their argument for known fields and null otherwise.
                mFieldToConfusionMap.put("birthdayNo", "birthdayNo");
                mFieldToConfusionMap.put("clientMajor", "clientMajor");
                mFieldToConfusionMap.put("festival", "festival");
                mFieldToConfusionMap.put("festivalTime", "festivalTime");
                mFieldToConfusionMap.put("policyNo", "policyNo");
                mFieldToConfusionMap.put("remain", "remain");
                mConfusionToFieldMap.put("birthdayNo", "birthdayNo");
                mConfusionToFieldMap.put("clientMajor", "clientMajor");
                mConfusionToFieldMap.put("festival", "festival");
                mConfusionToFieldMap.put("festivalTime", "festivalTime");
                mConfusionToFieldMap.put("policyNo", "policyNo");
                mConfusionToFieldMap.put("remain", "remain");
                mFieldTypeMap.put("birthdayNo", Integer.class);
                mFieldTypeMap.put("clientMajor", List.class);
                mFieldTypeMap.put("festival", String.class);
                mFieldTypeMap.put("festivalTime", Long.class);
                mFieldTypeMap.put("policyNo", Integer.class);
                mFieldTypeMap.put("remain", Integer.class);
                // clientMajor elements are read back as BXSalesClientMajor through this entry.
                mGenricFieldTypeMap.put("clientMajor", new Class[] {BXSalesClientMajor.class});
            }
        }
    }

    /**
     * Leaves mObj and the value cache null; the first write or _getAsObject call creates an empty
     * JSONObject.
     */
    public BXSalesClientMajorInfo() {
    }

    /**
     * Shares the given JSONObject instead of cloning it, because this overload passes copy as
     * false.
     */
    public BXSalesClientMajorInfo(JSONObject o, boolean isConfusionObject) {
        this(o, isConfusionObject, false);
    }

    /**
     * The boolean result of convertFrom is dropped. A null input therefore yields a wrapper whose
     * mObj is still null, and no error is raised.
     */
    public BXSalesClientMajorInfo(JSONObject o, boolean isConfusionObject, boolean isNewObj) {
        this();
        convertFrom(o, isConfusionObject, isNewObj);
    }

    public BXSalesClientMajorInfo(BaseInterface o) {
        this(o, false, false);
    }

    public BXSalesClientMajorInfo(BaseInterface o, boolean copy) {
        this(o, copy, false);
    }

    /**
     * The copy argument lands in convertFrom's isConfusionObject position, which the BaseInterface
     * branch ignores. Only isNewObj decides whether the source's backing JSON is cloned, so new
     * BXSalesClientMajorInfo(src, true) still shares src's object.
     */
    public BXSalesClientMajorInfo(BaseInterface o, boolean copy, boolean isNewObj) {
        this();
        convertFrom(o, copy, isNewObj);
    }

    /**
     * Every createFrom overload widens its input to Object and funnels into createFrom(Object,
     * boolean, boolean), so the rule for returning null is the same for all of them.
     */
    public static BXSalesClientMajorInfo createFrom(JSONObject o, boolean isConfusionObject) {
        return createFrom((Object) o, isConfusionObject, false);
    }

    public static BXSalesClientMajorInfo createFrom(JSONObject o, boolean isConfusionObject, boolean isNewObj) {
        return createFrom((Object) o, isConfusionObject, isNewObj);
    }

    public static BXSalesClientMajorInfo createFrom(BaseInterface o) {
        return createFrom((Object) o, false, false);
    }

    public static BXSalesClientMajorInfo createFrom(BaseInterface o, boolean copy) {
        return createFrom((Object) o, copy, false);
    }

    public static BXSalesClientMajorInfo createFrom(BaseInterface o, boolean copy, boolean isNewObj) {
        return createFrom((Object) o, copy, isNewObj);
    }

    /**
     * For text input, the second flag selects the confusionToRawObject path, which with the
     * identity name tables only clones when the third flag is true.
     */
    public static BXSalesClientMajorInfo createFrom(String o) {
        return createFrom((Object) o, false, false);
    }

    public static BXSalesClientMajorInfo createFrom(String o, boolean copy) {
        return createFrom((Object) o, copy, false);
    }

    public static BXSalesClientMajorInfo createFrom(String o, boolean copy, boolean isNewObj) {
        return createFrom((Object) o, copy, isNewObj);
    }

    /**
     * Returns null when conversion fails: a null input, a type other than JSONObject,
     * BaseInterface or String, or text not starting with '{'.
     */
    public static BXSalesClientMajorInfo createFrom(Object o, boolean copy, boolean isNewObj) {
        BXSalesClientMajorInfo item = new BXSalesClientMajorInfo();
        // Unlike the constructors, this hands back the wrapper only when convertFrom accepted the
        // input.
        if (item.convertFrom(o, copy, isNewObj) == true) {
            return item;
        }
        return null;
    }

    /**
     * Delegates to getFestivalObj and returns its value unchanged. A missing key, a null obj and a
     * failed conversion all come back as null.
     */
    public static String getFestival(JSONObject obj) {
        String ret = getFestivalObj(obj);
        if (ret != null) {
            return ret;
        }
        return ret;
    }

    public static Integer getPolicyNo(JSONObject obj) {
        Integer ret = getPolicyNoObj(obj);
        if (ret != null) {
            return ret;
        }
        return ret;
    }

    public static Long getFestivalTime(JSONObject obj) {
        Long ret = getFestivalTimeObj(obj);
        if (ret != null) {
            return ret;
        }
        return ret;
    }

    public static Integer getRemain(JSONObject obj) {
        Integer ret = getRemainObj(obj);
        if (ret != null) {
            return ret;
        }
        return ret;
    }

    public static Integer getBirthdayNo(JSONObject obj) {
        Integer ret = getBirthdayNoObj(obj);
        if (ret != null) {
            return ret;
        }
        return ret;
    }

    public static List<BXSalesClientMajor> getClientMajor(JSONObject obj) {
        List<BXSalesClientMajor> ret = getClientMajorObj(obj);
        if (ret != null) {
            return ret;
        }
        return ret;
    }

    /**
     * A null obj becomes a null value passed to ConvertUtils rather than an early return. Any
     * exception is printed and turned into null, so callers cannot tell a missing field from an
     * unconvertible one.
     */
    public static String getFestivalObj(JSONObject obj) {
        String ret;
        try {
            Object v = null;
            if (obj == null) {
                v = null;
            } else {
                v = obj.get(FIELD_FESTIVAL);
            }
            // The generic-type argument is null and the flags are 0 and false here; only the list
            // reader passes an element type.
            ret = (String) ConvertUtils.jsonObjectToObject(v, String.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public static Integer getPolicyNoObj(JSONObject obj) {
        Integer ret;
        try {
            Object v = null;
            if (obj == null) {
                v = null;
            } else {
                v = obj.get(FIELD_POLICYNO);
            }
            ret = (Integer) ConvertUtils.jsonObjectToObject(v, Integer.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public static Long getFestivalTimeObj(JSONObject obj) {
        Long ret;
        try {
            Object v = null;
            if (obj == null) {
                v = null;
            } else {
                v = obj.get(FIELD_FESTIVALTIME);
            }
            // The target type is Long.class, so a JSON number of any size is asked to convert to a
            // boxed Long.
            ret = (Long) ConvertUtils.jsonObjectToObject(v, Long.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public static Integer getRemainObj(JSONObject obj) {
        Integer ret;
        try {
            Object v = null;
            if (obj == null) {
                v = null;
            } else {
                v = obj.get(FIELD_REMAIN);
            }
            ret = (Integer) ConvertUtils.jsonObjectToObject(v, Integer.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public static Integer getBirthdayNoObj(JSONObject obj) {
        Integer ret;
        try {
            Object v = null;
            if (obj == null) {
                v = null;
            } else {
                v = obj.get(FIELD_BIRTHDAYNO);
            }
            ret = (Integer) ConvertUtils.jsonObjectToObject(v, Integer.class,
                    null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public static List<BXSalesClientMajor> getClientMajorObj(JSONObject obj) {
        List<BXSalesClientMajor> ret;
        try {
            Object v = null;
            if (obj == null) {
                v = null;
            } else {
                v = obj.get(FIELD_CLIENTMAJOR);
            }
            // The unchecked cast depends on ConvertUtils building a List whose items follow the
            // element class taken from mGenricFieldTypeMap, here BXSalesClientMajor.
            ret = (List<BXSalesClientMajor>) ConvertUtils.jsonObjectToObject(v, List.class,
                    _getGenricFieldTypeStatic(FIELD_CLIENTMAJOR), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    /**
     * A null obj is silently ignored. A null value removes the key rather than storing a JSON
     * null, so the JSON afterwards has no festival entry at all.
     */
    public static void setFestival(String value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_FESTIVAL);
                return;
            }
            obj.put(FIELD_FESTIVAL, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPolicyNo(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_POLICYNO);
                return;
            }
            // value is non-null at this point, so a boxed Integer with the same int value is
            // stored.
            obj.put(FIELD_POLICYNO,
                    value == null ? null : Integer.valueOf(value.intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFestivalTime(Long value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_FESTIVALTIME);
                return;
            }
            obj.put(FIELD_FESTIVALTIME,
                    value == null ? null : Long.valueOf(value.longValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setRemain(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_REMAIN);
                return;
            }
            obj.put(FIELD_REMAIN,
                    value == null ? null : Integer.valueOf(value.intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBirthdayNo(Integer value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_BIRTHDAYNO);
                return;
            }
            obj.put(FIELD_BIRTHDAYNO,
                    value == null ? null : Integer.valueOf(value.intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes the list into a new JSONArray of each element's _getAsObject(false) result. Null
     * elements stay as null entries, so positions are kept: [a, null, b] becomes a three-entry
     * array with a null in the middle.
     */
    public static void setClientMajor(List<BXSalesClientMajor> value, JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (value == null) {
                obj.remove(FIELD_CLIENTMAJOR);
                return;
            }
            JSONArray array;
            if (value == null) {
                array = null;
            } else {
                array = new JSONArray();
            }
            if (value != null) {
                for (BXSalesClientMajor item : value) {
                    array.add(item == null ? null : item._getAsObject(false));
                }
            }
            obj.put(FIELD_CLIENTMAJOR, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads through the source's RPC JSON object, so it works on any RpcConvertInterface. A null
     * source gives null without calling ConvertUtils.
     */
    public static Integer birthdayNoFrom(RpcConvertInterface obj) {
        Integer ret = obj == null ? null : getBirthdayNoObj(obj._getRpcJSONObject()) ; 
        if(ret == null) {
            return ret;
        }
        return ret;
    }

    public static List<BXSalesClientMajor> clientMajorFrom(RpcConvertInterface obj) {
        List<BXSalesClientMajor> ret = obj == null ? null : getClientMajorObj(obj._getRpcJSONObject()) ; 
        if(ret == null) {
            return ret;
        }
        return ret;
    }

    public static String festivalFrom(RpcConvertInterface obj) {
        String ret = obj == null ? null : getFestivalObj(obj._getRpcJSONObject()) ; 
        if(ret == null) {
            return ret;
        }
        return ret;
    }

    public static Long festivalTimeFrom(RpcConvertInterface obj) {
        Long ret = obj == null ? null : getFestivalTimeObj(obj._getRpcJSONObject()) ; 
        if(ret == null) {
            return ret;
        }
        return ret;
    }

    public static Integer policyNoFrom(RpcConvertInterface obj) {
        Integer ret = obj == null ? null : getPolicyNoObj(obj._getRpcJSONObject()) ; 
        if(ret == null) {
            return ret;
        }
        return ret;
    }

    public static Integer remainFrom(RpcConvertInterface obj) {
        Integer ret = obj == null ? null : getRemainObj(obj._getRpcJSONObject()) ; 
        if(ret == null) {
            return ret;
        }
        return ret;
    }

    /**
     * Returns the key set of the shared static map, which is a live view. Removing entries from it
     * would change the table for every instance.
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
     * _getDefalutField here always returns null, so this method returns null before reaching the
     * conversion below; _getAsString behaves the same way.
     */
    @Override
    public Number _getAsNumber() {
        String df = _getDefalutField();
        if (df == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(df), Number.class, null, 0, false);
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
     * Even a read creates an empty backing object when none exists. In that branch, and whenever
     * isConfusion is false, only the copy flag matters.
     */
    @Override
    public Object _getAsObject(boolean isConfusion, boolean copy) {
        Object a = mObj;
        if (a == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        }
        if (isConfusion == false) {
            return copy ? mObj.clone() : mObj;
        } else {
            // toConfusionObject renames nothing, so a confusion request differs from a plain one
            // only in whether the copy flag clones.
            return toConfusionObject(mObj, copy);
        }
    }

    @Override
    public String _getAsString() {
        String df = _getDefalutField();
        if (df == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(df), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Returns the wire name for one of the six fields, or null for any other name; since the table
     * maps names to themselves, a known name comes back unchanged.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String e = mFieldToConfusionMap.get(name);
        if (e != null) {
            return e;
        }
        return null;
    }

    /**
     * Returns mObj itself, not a copy. Edits made through it bypass the value cache, mChanged and
     * the observer, so cached getters can keep returning the older values.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String e = mConfusionToFieldMap.get(name);
        if (e != null) {
            return e;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Generic write path keyed by field name. The cached value is dropped first, so the next typed
     * getter re-reads and re-converts the stored JSON. A null value is stored as an explicit null
     * entry, unlike the typed setters, which remove the key.
     */
    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            // By this point mChanged is already true and mObj exists, even though false is
            // returned and no observer call is made.
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    public BXSalesClientMajorInfo _setJSONObject(JSONObject o) {
        // Swaps the backing object without touching mChanged. The value cache is cleared, so
        // the getters read the new object.
        _clearCache();
        // o is stored as given, not cloned; null returns the wrapper to the state where getters
        // give null. The observer is not notified.
        mObj = o;
        return this;
    }

    /**
     * Called with the field name from the typed setters and _setField, and with null from merge to
     * signal a whole-object change.
     */
    protected RpcObjectObserver mObserver;

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Goes through the constructor with isNewObj true, so the new wrapper gets a cloned backing
     * object (or none, if mObj is null). It starts with an empty cache, mChanged false and no
     * observer.
     */
    @Override
    public Object clone() {
        return new BXSalesClientMajorInfo(mObj, false, true);
    }

    public BXSalesClientMajorInfo cloneThis() {
        return (BXSalesClientMajorInfo) clone();
    }

    /**
     * With the identity name tables, the result is the same object or a clone of it, chosen only
     * by copy.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        return copy ? (JSONObject) obj.clone() : obj;
    }

    /**
     * Mirrors toConfusionObject: nothing is renamed, and copy alone decides whether obj is cloned.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        return copy ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object o) {
        return convertFrom(o, false, false);
    }

    @Override
    public boolean convertFrom(Object o, boolean isConfusionObject) {
        return convertFrom(o, isConfusionObject, false);
    }

    /**
     * Accepts a JSONObject, another BaseInterface, or text beginning with '{'; anything else
     * returns false and leaves mObj untouched. The cache is cleared only on an accepted branch.
     */
    @Override
    public boolean convertFrom(Object o, boolean isConfusionObject, boolean copy) {
        if (o == null) {
            return false;
        }
        // Cleared before the type checks, so a rejected non-null input such as the text "[1]"
        // still resets the changed flag while keeping the old mObj.
        mChanged = false;
        if (o instanceof JSONObject) {
            _clearCache();
            JSONObject obj = (JSONObject) o;
            if (isConfusionObject) {
                obj = confusionToRawObject(obj, copy);
            } else {
                if (copy == true) {
                    obj = (JSONObject) obj.clone();
                }
            }
            mObj = obj;
            return true;
        } else if (o instanceof BaseInterface) {
            _clearCache();
            // isConfusionObject is not used here. The cast assumes the source's backing object is
            // a JSONObject, and copy decides whether the source clones it.
            mObj = (JSONObject) ((BaseInterface) o)._getAsObject(false, copy);
            return true;
        } else if (o instanceof String) {
            String s = (String) o;
            // Only text whose very first character is '{' is parsed; leading whitespace or an
            // array makes the method return false. Parse errors from fastjson are not caught here
            // and leave the object after the cache has been cleared.
            if (s.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(s);
                if (isConfusionObject) {
                    obj = confusionToRawObject(obj, copy);
                } else {
                    if (copy == true) {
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
     * With a null src this reloads from itself. _getAsObject(true) returns mObj unchanged
     * (creating it if needed), then convertFrom stores the same object with isConfusionObject true
     * and copy false. The net effect is a cleared cache and mChanged reset to false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface src) {
        if (src == null) {
            src = this;
        }
        boolean isNeedCopy = true;
        return convertFrom(src._getAsObject(true), isNeedCopy);
    }

    @Override
    public boolean convertTo(BaseInterface dst) {
        return convertTo(dst, false);
    }

    /**
     * mObj is handed over as is, and the caller's flag reaches dst.convertFrom in its third, copy
     * position, while isConfusionObject there is always false.
     */
    @Override
    public boolean convertTo(BaseInterface dst, boolean isConfusionObject) {
        if (dst == null) {
            return false;
        }
        return dst.convertFrom(mObj, false, isConfusionObject);
    }

    /**
     * A null field returns null without building the tables; otherwise only clientMajor has an
     * entry.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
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
     * Returns the raw stored JSON value, without conversion and without consulting the value
     * cache.
     */
    @Override
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(field);
    }

    /**
     * Lazily creates the backing object; every write path calls this before touching mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Converted field values keyed by field name, allocated only on the first non-null store, and
     * emptied by convertFrom, _setJSONObject and merge.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    /**
     * A null value removes the entry and never allocates the map. As a result, a field that is
     * absent is never cached and is converted again on each getter call.
     */
    protected void _setToCache(String key, Object o) {
        if (mValueCache == null) {
            if (o == null) {
                return;
            } else {
                mValueCache = new ConcurrentHashMap<String, Object>();
            }
        }
        if (o != null) {
            mValueCache.put(key, o);
        } else {
            mValueCache.remove(key);
        }
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies the top-level keys of obj into mObj as raw values, overwriting keys that already
     * exist and keeping the others. An empty obj still sets mChanged, notifies the observer and
     * returns true.
     */
    public boolean merge(JSONObject obj, boolean isConfusionObject) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (isConfusionObject == true) {
                obj = confusionToRawObject(obj, false);
            }
            checkAndCreate();
            for (String key : obj.keySet()) {
                mObj.put(key, obj.get(key));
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

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }
        // Merges from the source's own backing object without cloning it, so both wrappers then
        // hold the same nested values.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * The first call converts the stored value, for example JSON 12 to Integer 12, and caches it;
     * later calls return the cached 12. Changes made directly to mObj stay invisible here until
     * the cache is cleared or setBirthdayNo runs.
     */
    public Integer getBirthdayNo() {
        if (mObj == null) {
            return null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_BIRTHDAYNO);
        if (ret != null) {
            return ret;
        }
        ret = getBirthdayNoObj(mObj);
        _setToCache(FIELD_BIRTHDAYNO, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Returns the cached list instance, so repeated calls hand back the same object until the
     * cache entry is dropped.
     */
    public List<BXSalesClientMajor> getClientMajor() {
        if (mObj == null) {
            return null;
        }
        List<BXSalesClientMajor> ret = (List<BXSalesClientMajor>) _getFromCache(FIELD_CLIENTMAJOR);
        if (ret != null) {
            return ret;
        }
        ret = getClientMajorObj(mObj);
        _setToCache(FIELD_CLIENTMAJOR, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public String getFestival() {
        if (mObj == null) {
            return null;
        }
        String ret = (String) _getFromCache(FIELD_FESTIVAL);
        if (ret != null) {
            return ret;
        }
        ret = getFestivalObj(mObj);
        _setToCache(FIELD_FESTIVAL, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public Long getFestivalTime() {
        if (mObj == null) {
            return null;
        }
        Long ret = (Long) _getFromCache(FIELD_FESTIVALTIME);
        if (ret != null) {
            return ret;
        }
        ret = getFestivalTimeObj(mObj);
        _setToCache(FIELD_FESTIVALTIME, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public Integer getPolicyNo() {
        if (mObj == null) {
            return null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_POLICYNO);
        if (ret != null) {
            return ret;
        }
        ret = getPolicyNoObj(mObj);
        _setToCache(FIELD_POLICYNO, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public Integer getRemain() {
        if (mObj == null) {
            return null;
        }
        Integer ret = (Integer) _getFromCache(FIELD_REMAIN);
        if (ret != null) {
            return ret;
        }
        ret = getRemainObj(mObj);
        _setToCache(FIELD_REMAIN, ret);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * The order is cache, then JSON, then observer, so the observer already reads the new value. A
     * null value removes both the cache entry and the JSON key.
     */
    public void setBirthdayNo(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_BIRTHDAYNO, value);
        setBirthdayNo(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_BIRTHDAYNO);
        }
    }

    /**
     * The caller's list itself is cached, while the JSON gets a separately built array. Adding or
     * removing items afterwards shows in getClientMajor but not in the JSON or toString.
     */
    public void setClientMajor(List<BXSalesClientMajor> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CLIENTMAJOR, value);
        setClientMajor(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CLIENTMAJOR);
        }
    }

    public void setFestival(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FESTIVAL, value);
        setFestival(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_FESTIVAL);
        }
    }

    public void setFestivalTime(Long value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FESTIVALTIME, value);
        setFestivalTime(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_FESTIVALTIME);
        }
    }

    public void setPolicyNo(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_POLICYNO, value);
        setPolicyNo(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_POLICYNO);
        }
    }

    public void setRemain(Integer value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_REMAIN, value);
        setRemain(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_REMAIN);
        }
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Returns "{}" when there is no backing object, without creating one, unlike _getAsObject.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }

    /**
     * The wire-name constants equal the raw field-name constants below, matching the identity
     * entries in the static name tables.
     */
    public final static String FIELD_FESTIVAL_CONFUSION = "festival";
    public final static String FIELD_POLICYNO_CONFUSION = "policyNo";
    public final static String FIELD_FESTIVALTIME_CONFUSION = "festivalTime";
    public final static String FIELD_REMAIN_CONFUSION = "remain";
    public final static String FIELD_BIRTHDAYNO_CONFUSION = "birthdayNo";
    public final static String FIELD_CLIENTMAJOR_CONFUSION = "clientMajor";
    public final static String FIELD_FESTIVAL = "festival";
    public final static String FIELD_POLICYNO = "policyNo";
    public final static String FIELD_FESTIVALTIME = "festivalTime";
    public final static String FIELD_REMAIN = "remain";
    public final static String FIELD_BIRTHDAYNO = "birthdayNo";
    public final static String FIELD_CLIENTMAJOR = "clientMajor";
}

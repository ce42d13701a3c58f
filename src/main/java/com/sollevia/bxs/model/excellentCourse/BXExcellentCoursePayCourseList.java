/*
 * Wraps a fastjson JSONObject holding one page of pay courses: a hasMore flag, a moreUrl string
 * and a payCoursesList array of BXExcellentCoursePayCourse. The getters and setters share the
 * instance fields mObj (the backing object), mValueCache (decoded values) and mObserver (change
 * listener). Typed getters decode from mObj through ConvertUtils and keep the result in the cache,
 * while setters write the cache and mObj together and then notify the observer. Static getX/setX
 * helpers do the same conversion on any JSONObject, and checkAndInitial builds the static name and
 * type maps before any lookup uses them. convertFrom and the createFrom factories load the backing
 * object from a JSONObject, another BaseInterface or a JSON string starting with "{".
 */
package com.sollevia.bxs.model.excellentCourse;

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

public class BXExcellentCoursePayCourseList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Because this is false, every static accessor picks the FIELD_* key, and each *_CONFUSION
     * constant has the same text as its FIELD_* counterpart, so both branches read and write the
     * same key.
     */
    private static final                    boolean                      mHasConfusionField      = false;
    /**
     * These four maps stay null until checkAndInitial fills them on the first name or type lookup,
     * and all instances share them.
     */
    private static                          HashMap<String, String>      mFieldToConfusionMap    = null;
    private static                          HashMap<String, String>      mConfusionToFieldMap    = null;
    private static                          HashMap<String, Class<?>>    mFieldTypeMap           = null;
    private static                          HashMap<String, Class<?>[]>  mGenricFieldTypeMap     = null;
    public static final                     String                       FIELD_HASMORE           = "hasMore";
    public static final                     String                       FIELD_MOREURL           = "moreUrl";
    public static final                     String                       FIELD_PAYCOURSESLIST    = "payCoursesList";
    public static final String FIELD_PAYCOURSESLIST_CONFUSION = "payCoursesList";
    public static final String FIELD_MOREURL_CONFUSION = "moreUrl";
    public static final String FIELD_HASMORE_CONFUSION = "hasMore";

    /**
     * Set to true by the setters, _setField and merge, and reset to false by convertFrom;
     * _setJSONObject does not touch it.
     */
    protected boolean mChanged = false;
    protected JSONObject mObj = null;
    protected RpcObjectObserver mObserver = null;
    /**
     * Created lazily by _setToCache on the first non-null value; null values are removed instead
     * of stored, since ConcurrentHashMap rejects null values.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Leaves mObj null, so the typed getters return false or null until a setter, merge or
     * convertFrom supplies an object.
     */
    public BXExcellentCoursePayCourseList() {
    }

    public BXExcellentCoursePayCourseList(JSONObject json, boolean isConfusion) {
        this(json, isConfusion, false);
    }

    /**
     * If convertFrom returns false, for example for a string not starting with "{", the
     * constructor still completes and mObj stays null.
     */
    public BXExcellentCoursePayCourseList(JSONObject json, boolean isConfusion, boolean fullClone) {
        this();
        convertFrom(json, isConfusion, fullClone);
    }

    public BXExcellentCoursePayCourseList(BaseInterface json) {
        this(json, false, false);
    }

    public BXExcellentCoursePayCourseList(BaseInterface json, boolean isConfusion) {
        this(json, isConfusion, false);
    }

    public BXExcellentCoursePayCourseList(BaseInterface json, boolean isConfusion, boolean fullClone) {
        this();
        convertFrom(json, isConfusion, fullClone);
    }

    /**
     * Called whenever mObj is replaced, so a getter never returns a value decoded from the
     * previous object.
     */
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    /**
     * Returns the key set of the shared static map, which holds the three raw field names.
     */
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean returnClone) {
        return (JSONObject) _getAsObject(false, returnClone);
    }

    /**
     * Converts the value of the default field; with _getDefalutField returning null in this class,
     * the method returns null before any conversion.
     */
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    /**
     * When mObj is null an empty JSONObject is created first, so the result is never null and the
     * instance gains a backing object as a side effect. The isConfusion path goes through
     * toConfusionObject, which here returns the same object or its clone.
     */
    public Object _getAsObject(boolean isConfusion, boolean returnClone) {
        Object retObj = mObj;
        if (retObj == null) {
            checkAndCreate();
            retObj = mObj;
            return returnClone ? mObj.clone() : retObj;
        }
        if (!isConfusion)
            return returnClone ? mObj.clone() : retObj;
        else {
            return toConfusionObject(mObj, returnClone);
        }
    }

    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unknown names give null; for example "moreUrl" maps to "moreUrl".
     */
    public String _getConfusionName(String javaName) {
        checkAndInitial();
        String obJ = mFieldToConfusionMap.get(javaName);
        if (obJ != null)
            return obJ;
        else
            return null;
    }

    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the stored value with no cache and no conversion, so payCoursesList comes back as the
     * stored JSON array, not as a list of models.
     */
    public Object _getField(String name) {
        if (mObj == null)
            return null;
        else
            return mObj.get(name);
    }

    public Class<?> _getFieldType(String name) {
        if (name == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(key);
    }

    /**
     * Only payCoursesList has an entry, naming BXExcellentCoursePayCourse as its element type;
     * every other name gives null.
     */
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * Returns the live backing object, not a copy, so edits made through it skip both the value
     * cache and the observer.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confused) {
        checkAndInitial();
        String obj = mConfusionToFieldMap.get(confused);
        if (obj != null)
            return obj;
        else
            return null;
    }

    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * A null value clears the field. The cache entry is dropped first so the typed getter
     * re-decodes the new value. The observer is told only when the put succeeded.
     */
    public boolean _setField(String name, Object obj) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            // The value is converted by ConvertUtils using its runtime class before it is stored.
            mObj.put(name, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(name);
        return true;
    }

    /**
     * Replaces the backing object without changing mChanged. The value cache is cleared, so the
     * getters read the new object.
     */
    public BXExcellentCoursePayCourseList _setJSONObject(JSONObject json) {
        _clearCache();
        mObj = json;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value on a missing cache returns at once, so a field that decodes to null never
     * allocates the map. A null value on an existing cache removes the key.
     */
    protected void _setToCache(String key, Object obj) {
        if (mValueCache == null)
            if (obj == null)
                return;
            else
                mValueCache = new ConcurrentHashMap<>();
        if (obj != null)
            mValueCache.put(key, obj);
        else
            mValueCache.remove(key);
    }

    /**
     * Every write path calls this first so puts always have a target object.
     */
    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }

    @Override
    public Object clone() {
        // Passing fullClone true gives the copy its own cloned JSONObject; the observer and value
        // cache are not carried over. When mObj is null, convertFrom returns false and the clone
        // also has a null mObj.
        return new BXExcellentCoursePayCourseList(mObj, false, true);
    }

    public BXExcellentCoursePayCourseList cloneThis() {
        return (BXExcellentCoursePayCourseList) this.clone();
    }

    /**
     * With mHasConfusionField false both branches are identical: the input is returned as is, or
     * cloned when fullClone is set.
     */
    public JSONObject confusionToRawObject(JSONObject json, boolean fullClone) {
        if (json == null)
            return json;
        if (mHasConfusionField)
            return fullClone ? (JSONObject) json.clone() : json;
        else
            return fullClone ? (JSONObject) json.clone() : json;
    }

    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    public boolean convertFrom(Object obj, boolean isConfusion) {
        return convertFrom(obj, isConfusion, false);
    }

    /**
     * mChanged is cleared before the type checks, so a non-null input of an unsupported type still
     * leaves the flag false while mObj and the cache stay untouched. The cache is cleared only on
     * the branches that replace mObj.
     */
    public boolean convertFrom(Object obj, boolean isConfusion, boolean fullClone) {
        if (obj == null)
            return false;
        mChanged = false;
        JSONObject json;
        if (obj instanceof JSONObject) {
            _clearCache();
            json = (JSONObject) obj;
            if (isConfusion)
                json = confusionToRawObject(json, fullClone);
            else
                json = fullClone ? (JSONObject) json.clone() : json;
            mObj = json;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // isConfusion is not used here; the other model supplies its raw object, cloned when
            // fullClone is true.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, fullClone);
            return true;
        } else if (obj instanceof String) {
            String str = (String) obj;
            // Only text starting with "{" is parsed, so input such as "[]" or " {}" with a leading
            // space falls through to return false.
            if (str.startsWith("{")) {
                _clearCache();
                // A malformed string makes parseObject throw, and nothing here catches it.
                json = JSONObject.parseObject(str);
                if (isConfusion)
                    json = confusionToRawObject(json, fullClone);
                else if (fullClone)
                    json = (JSONObject) json.clone();
                mObj = json;
                return true;
            }
        }
        return false;
    }

    public boolean convertFromSuper(BaseInterface model) {
        // A null model reloads from this instance's own object; since _getAsObject(true) returns
        // mObj without cloning, the instance keeps the same backing object.
        return convertFrom((model == null ? this : model)._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }

    public boolean convertTo(BaseInterface model, boolean fullClone) {
        if (model == null)
            return false;
        // Without fullClone the target model ends up holding this instance's JSONObject itself, so
        // later writes on either side appear in both.
        return model.convertFrom(mObj, false, fullClone);
    }

    public static BXExcellentCoursePayCourseList createFrom(JSONObject obj, boolean isConfusion) {
        return createFrom(obj, isConfusion, false);
    }

    public static BXExcellentCoursePayCourseList createFrom(JSONObject obj, boolean isConfusion, boolean fullClone) {
        return createFrom((Object) obj, isConfusion, fullClone);
    }

    public static BXExcellentCoursePayCourseList createFrom(BaseInterface json) {
        return createFrom(json, false, false);
    }

    public static BXExcellentCoursePayCourseList createFrom(BaseInterface json, boolean isConfusion) {
        return createFrom(json, isConfusion, false);
    }

    public static BXExcellentCoursePayCourseList createFrom(BaseInterface json, boolean isConfusion, boolean fullClone) {
        return createFrom((Object) json, isConfusion, fullClone);
    }

    /**
     * Returns null rather than an empty instance when conversion fails; for example
     * createFrom("[]") yields null.
     */
    public static BXExcellentCoursePayCourseList createFrom(Object obj, boolean isConfusion, boolean fullClone) {
        BXExcellentCoursePayCourseList ret = new BXExcellentCoursePayCourseList();
        if (ret.convertFrom(obj, isConfusion, fullClone))
            return ret;
        else
            return null;
    }

    public static BXExcellentCoursePayCourseList createFrom(String json) {
        return createFrom((Object) json, false, false);
    }

    public static BXExcellentCoursePayCourseList createFrom(String json, boolean isConfusion) {
        return createFrom(json, isConfusion, false);
    }

    public static BXExcellentCoursePayCourseList createFrom(String json, boolean isConfusion, boolean fullClone) {
        return createFrom((Object) json, isConfusion, fullClone);
    }

    /**
     * Maps a missing or unconvertible value to false.
     */
    public static boolean getHasMore(JSONObject obj) {
        Boolean ret = getHasMoreObj(obj);
        if (ret != null)
            return ret;
        else
            return false;
    }

    public static Boolean getHasMoreObj(JSONObject obj) {
        Boolean ret;
        try {
            // Conversion failures are caught, printed and reported as null.
            ret = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(mHasConfusionField ? FIELD_HASMORE_CONFUSION : FIELD_HASMORE), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public static String getMoreUrl(JSONObject obj) {
        String ret = getMoreUrlObj(obj);
        if (ret != null)
            return ret;
        else
            return null;
    }

    public static String getMoreUrlObj(JSONObject obj) {
        String ret;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(mHasConfusionField ? FIELD_MOREURL_CONFUSION : FIELD_MOREURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public static List<BXExcellentCoursePayCourse> getPayCoursesList(JSONObject obj) {
        List<BXExcellentCoursePayCourse> ret = getPayCoursesListObj(obj);
        if (ret != null)
            return ret;
        else
            return null;
    }

    public static List<BXExcellentCoursePayCourse> getPayCoursesListObj(JSONObject obj) {
        List<BXExcellentCoursePayCourse> ret;
        try {
            // The element class comes from the generic type map, so ConvertUtils receives
            // BXExcellentCoursePayCourse as the list element type; _getGenricFieldTypeStatic also
            // makes sure the maps are initialised.
            ret = (List<BXExcellentCoursePayCourse>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(mHasConfusionField ? FIELD_PAYCOURSESLIST_CONFUSION : FIELD_PAYCOURSESLIST), List.class, _getGenricFieldTypeStatic(FIELD_PAYCOURSESLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    /**
     * Works on any RpcConvertInterface whose JSON carries the hasMore key; a null argument gives
     * false.
     */
    public static boolean hasMoreFrom(RpcConvertInterface obj) {
        Boolean ret = obj == null ? null : getHasMoreObj(obj._getRpcJSONObject());
        if (ret != null)
            return ret;
        else
            return false;
    }

    public static String moreUrlFrom(RpcConvertInterface obj) {
        String ret = obj == null ? null : getMoreUrlObj(obj._getRpcJSONObject());
        if (ret != null)
            return ret;
        else
            return null;
    }

    public static List<BXExcellentCoursePayCourse> payCoursesListFrom(RpcConvertInterface obj) {
        List<BXExcellentCoursePayCourse> ret = obj == null ? null : getPayCoursesListObj(obj._getRpcJSONObject());
        if (ret != null)
            return ret;
        else
            return null;
    }

    private static void checkAndInitial() {
        // Every reader calls this before touching the maps, and the check and the fill run under
        // the same class lock, so a caller on this path waits for the fill to finish.
        synchronized (BXExcellentCoursePayCourseList.class) {
            // mFieldTypeMap serves as the marker that the fill has already run.
            if (mFieldTypeMap != null)
                return;
            else {
                mGenricFieldTypeMap = new HashMap<>();
                mFieldTypeMap = new HashMap<>();
                mFieldToConfusionMap = new HashMap<String, String>();
                mConfusionToFieldMap = new HashMap<String, String>();
                mFieldToConfusionMap.put(FIELD_HASMORE, FIELD_HASMORE_CONFUSION);
                mFieldToConfusionMap.put(FIELD_MOREURL, FIELD_MOREURL_CONFUSION);
                mFieldToConfusionMap.put(FIELD_PAYCOURSESLIST, FIELD_PAYCOURSESLIST_CONFUSION);
                mConfusionToFieldMap.put(FIELD_HASMORE_CONFUSION, FIELD_HASMORE);
                mConfusionToFieldMap.put(FIELD_MOREURL_CONFUSION, FIELD_MOREURL);
                mConfusionToFieldMap.put(FIELD_PAYCOURSESLIST_CONFUSION, FIELD_PAYCOURSESLIST);
                // hasMore is registered as primitive boolean, matching the getter's return type.
                mFieldTypeMap.put(FIELD_HASMORE, boolean.class);
                mFieldTypeMap.put(FIELD_MOREURL, String.class);
                mFieldTypeMap.put(FIELD_PAYCOURSESLIST, List.class);
                mGenricFieldTypeMap.put(FIELD_PAYCOURSESLIST, new Class[] {BXExcellentCoursePayCourse.class});
                return;
            }
        }
    }

    /**
     * A cached Boolean is returned directly. A missing key decodes to null, which is not cached,
     * so it is decoded again on every call and reported as false.
     */
    public boolean getHasMore() {
        if (this.mObj == null)
            return false;
        Boolean obj = ( (Boolean) _getFromCache(FIELD_HASMORE));
        if (obj != null)
            return obj;
        obj = getHasMoreObj(mObj);
        _setToCache(FIELD_HASMORE, obj);
        if (obj != null)
            return obj;
        else
            return false;
    }

    public String getMoreUrl() {
        if (this.mObj == null)
            return null;
        String obj = ( (String) _getFromCache(FIELD_MOREURL));
        if (obj != null)
            return obj;
        obj = getMoreUrlObj(mObj);
        _setToCache(FIELD_MOREURL, obj);
        if (obj != null)
            return obj;
        else
            return null;
    }

    /**
     * The decoded list is cached, so later calls return the same list object until a setter, merge
     * or reload clears the entry.
     */
    public List<BXExcellentCoursePayCourse> getPayCoursesList() {
        if (this.mObj == null)
            return null;
        List<BXExcellentCoursePayCourse> obj = ( (List<BXExcellentCoursePayCourse>) _getFromCache(FIELD_PAYCOURSESLIST));
        if (obj != null)
            return obj;
        obj = getPayCoursesListObj(mObj);
        _setToCache(FIELD_PAYCOURSESLIST, obj);
        if (obj != null)
            return obj;
        else
            return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of obj into mObj, overwriting existing keys; nested values are
     * shared, not cloned. For example, merging {"hasMore":true} into
     * {"moreUrl":"a","hasMore":false} gives {"moreUrl":"a","hasMore":true}.
     */
    public boolean merge(JSONObject obj, boolean isConfusion) {
        if (obj == null)
            return false;
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion)
                obj = confusionToRawObject(obj, false);
            checkAndCreate();
            for ( String name : obj.keySet())
                mObj.put(name, obj.get(name));
            // onChanged(null) reports that several fields may have changed, since the merged keys
            // are not listed one by one.
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean merge(BaseInterface obj) {
        if (obj == null)
            return false;
        // Reads the other model's live object without cloning, so merged nested values are shared
        // with it.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * Cache, then JSON, then observer: by the time onChanged runs, both getHasMore and the backing
     * object show the new value.
     */
    public void setHasMore(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_HASMORE, value);
        setHasMore(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_HASMORE);
    }

    /**
     * A boolean is always written; unlike the other setters this one has no path that removes the
     * key.
     */
    public static void setHasMore(boolean value, JSONObject json) {
        if (json == null)
            return;
        if (mHasConfusionField)
            try {
                json.put(FIELD_HASMORE_CONFUSION, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        else
            try {
                json.put(FIELD_HASMORE, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public void setMoreUrl(String value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_MOREURL, value);
        setMoreUrl(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_MOREURL);
    }

    /**
     * Null removes the key instead of storing a JSON null, so getMoreUrl then returns null and
     * toString omits the key.
     */
    public static void setMoreUrl(String value, JSONObject json) {
        if (json == null)
            return;
        if (mHasConfusionField)
            try {
                if (value == null)
                    json.remove(FIELD_MOREURL_CONFUSION);
                else
                    json.put(FIELD_MOREURL_CONFUSION, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        else
            try {
                if (value == null)
                    json.remove(FIELD_MOREURL);
                else
                    json.put(FIELD_MOREURL, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * The cache keeps the caller's list itself, so getPayCoursesList returns that same list. mObj
     * gets a separate JSONArray built now, so elements added to or removed from the list
     * afterwards do not reach mObj.
     */
    public void setPayCoursesList(List<BXExcellentCoursePayCourse> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_PAYCOURSESLIST, value);
        setPayCoursesList(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_PAYCOURSESLIST);
    }

    /**
     * A null list removes the key; null elements become JSON nulls, and each model contributes the
     * object its _getAsObject(false) returns.
     */
    public static void setPayCoursesList(List<BXExcellentCoursePayCourse> value, JSONObject json) {
        if (json == null)
            return;
        if (mHasConfusionField)
            try {
                if (value == null)
                    json.remove(FIELD_PAYCOURSESLIST_CONFUSION);
                else {
                    JSONArray jsonObj = value == null ? null : new JSONArray();
                    if (value != null)
                        for ( BXExcellentCoursePayCourse model: value)
                            jsonObj.add(model == null ? null : model._getAsObject(false));
                    json.put(FIELD_PAYCOURSESLIST_CONFUSION, jsonObj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        else
            try {
                if (value == null)
                    json.remove(FIELD_PAYCOURSESLIST);
                else {
                    JSONArray jsonObj = value == null ? null : new JSONArray();
                    if (value != null)
                        for ( BXExcellentCoursePayCourse model: value)
                            jsonObj.add(model == null ? null : model._getAsObject(false));
                    json.put(FIELD_PAYCOURSESLIST, jsonObj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * With mHasConfusionField false both branches are identical, mirroring confusionToRawObject.
     */
    public JSONObject toConfusionObject(JSONObject json, boolean fullClone) {
        if (json == null)
            return json;
        if (mHasConfusionField)
            return fullClone ? (JSONObject) json.clone() : json;
        else
            return fullClone ? (JSONObject) json.clone() : json;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        if (mObj == null)
            return "{}";
        else
            return mObj.toString();
    }
}

/*
 * Wraps a fastjson JSONObject that holds a page of course comments: a comment list, a more-data
 * flag, a teacher flag and the user's own comment. Static getX/setX methods read and write those
 * keys on any JSONObject, and the xFrom methods apply those getters to another RPC object's JSON.
 * The instance getters and setters delegate to the static ones against mObj. Instance reads go
 * through a per-instance value cache that convertFrom, merge and _setJSONObject clear; setters
 * update the cache and the JSON together and then notify the observer. Field names, types and
 * element types come from static maps filled lazily on first use.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXExcellentCourseCommentList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Caches converted field values by field name. It stays null until a non-null value is first
     * cached, and it holds only non-null values because _setToCache removes a key when given null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /** 评论列表 */
    public static final String FIELD_COMMENTLIST = "commentList";
    /**
     * Each _CONFUSION constant carries the same string as its raw counterpart, matching the
     * identical pairs that checkAndInitial puts into both name maps.
     */
    public static final String FIELD_COMMENTLIST_CONFUSION = "commentList";
    /** 是否还有更多数据 */
    public static final String FIELD_HASMORE = "hasMore";
    public static final String FIELD_HASMORE_CONFUSION = "hasMore";
    /** 是否是讲师 */
    public static final String FIELD_ISTEACHER = "isTeacher";
    public static final String FIELD_ISTEACHER_CONFUSION = "isTeacher";
    /** 用户自己的评论 */
    public static final String FIELD_USERCOMMENT = "userComment";
    public static final String FIELD_USERCOMMENT_CONFUSION = "userComment";

    /**
     * Backing JSON for all instance accessors. It may be null until checkAndCreate, convertFrom or
     * _setJSONObject sets it, and the instance getters return null or false while it is null.
     */
    protected JSONObject mObj;
    /**
     * Set true by every setter, by _setField and by merge. It is reset to false only at the start
     * of convertFrom with a non-null argument, even if that call then returns false.
     */
    protected boolean mChanged;
    /**
     * These four static maps stay null until checkAndInitial fills them, so every reader in this
     * class calls checkAndInitial first.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Notified after each field write with that field's name, and with null after merge.
     */
    protected RpcObjectObserver mObserver;
    private static final boolean mHasConfusionField = false;

    public BXExcellentCourseCommentList() {
        super();
    }
    
    public BXExcellentCourseCommentList(JSONObject jsonObject, boolean convertDataKey) {
        this(jsonObject, convertDataKey, false);
    }
    
    /**
     * The instance starts empty, so if convertFrom rejects the input the instance keeps a null
     * mObj instead of failing.
     */
    public BXExcellentCourseCommentList(JSONObject jsonObject, boolean convertDataKey, boolean doClone) {
        this();

        convertFrom(jsonObject, convertDataKey, doClone);
    }

    public BXExcellentCourseCommentList(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXExcellentCourseCommentList(BaseInterface obj, boolean convertDataKey) {
        this(obj, convertDataKey, false);
    }

    public BXExcellentCourseCommentList(BaseInterface obj, boolean convertDataKey, boolean doClone) {
        this();

        convertFrom(obj, convertDataKey, doClone);
    }

    public static BXExcellentCourseCommentList createFrom(JSONObject jsonObject, boolean convertDataKey) {
        return createFrom((Object)jsonObject, convertDataKey, false);
    }

    public static BXExcellentCourseCommentList createFrom(JSONObject jsonObject, boolean convertDataKey, boolean doClone) {
        return createFrom((Object)jsonObject, convertDataKey, doClone);
    }

    public static BXExcellentCourseCommentList createFrom(BaseInterface obj) {
        return createFrom((Object)obj, false, false);
    }

    public static BXExcellentCourseCommentList createFrom(BaseInterface obj, boolean convertDataKey) {
        return createFrom((Object)obj, convertDataKey, false);
    }

    public static BXExcellentCourseCommentList createFrom(BaseInterface obj, boolean convertDataKey, boolean doClone) {
        return createFrom((Object)obj, convertDataKey, doClone);
    }

    public static BXExcellentCourseCommentList createFrom(String jsonStr) {
        return createFrom((Object)jsonStr, false, false);
    }

    public static BXExcellentCourseCommentList createFrom(String jsonStr, boolean convertDataKey) {
        return createFrom((Object)jsonStr, convertDataKey, false);
    }

    public static BXExcellentCourseCommentList createFrom(String jsonStr, boolean convertDataKey, boolean doClone) {
        return createFrom((Object)jsonStr, convertDataKey, doClone);
    }

    /**
     * All createFrom overloads funnel here. The result is null when convertFrom rejects the input,
     * for example a null argument or a string not starting with '{'.
     */
    public static BXExcellentCourseCommentList createFrom(Object obj, boolean convertDataKey, boolean doClone) {
        BXExcellentCourseCommentList inst = new BXExcellentCourseCommentList();
        if (inst.convertFrom(obj, convertDataKey, doClone)) {
            return inst;
        }

        return null;
    }
    
    /**
     * Returns the element types for a generic field; only commentList has an entry, so any other
     * name yields null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * Lazy one-time setup under the class lock. A non-null mFieldTypeMap marks it done, and since
     * that map is only assigned inside this block, later callers return at once.
     */
    private static void checkAndInitial() {
        synchronized (BXExcellentCourseCommentList.class) {
            if (mFieldTypeMap != null) {
                return;
            }

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put("commentList", "commentList");
            mFieldToConfusionMap.put("hasMore", "hasMore");
            mFieldToConfusionMap.put("isTeacher", "isTeacher");
            mFieldToConfusionMap.put("userComment", "userComment");
            mConfusionToFieldMap.put("commentList", "commentList");
            mConfusionToFieldMap.put("hasMore", "hasMore");
            mConfusionToFieldMap.put("isTeacher", "isTeacher");
            mConfusionToFieldMap.put("userComment", "userComment");

            // hasMore and isTeacher are recorded as primitive boolean, while the static getters
            // convert them to Boolean.class.
            mFieldTypeMap.put("commentList", List.class);
            mFieldTypeMap.put("hasMore", boolean.class);
            mFieldTypeMap.put("isTeacher", boolean.class);
            mFieldTypeMap.put("userComment", BXExcellentCourseComment.class);

            mGenricFieldTypeMap.put("commentList", new Class[]{BXExcellentCourseComment.class});

        }
    }

    /**
     * A null object gives null without calling the converter; otherwise the list is read from the
     * object's RPC JSON.
     */
    public static List<BXExcellentCourseComment> commentListFrom(RpcConvertInterface obj) {
        List<BXExcellentCourseComment> ret = obj == null ? null : getCommentListObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    public static List<BXExcellentCourseComment> getCommentList(JSONObject jsonObject) {
        List<BXExcellentCourseComment> v = getCommentListObj(jsonObject);
        if (v != null) {
            return v;
        }
        return null;
    }

    /**
     * Passes the raw commentList value to ConvertUtils with List as the target and
     * BXExcellentCourseComment as the element type from the generic map. Any exception is printed
     * and turned into null, so callers cannot tell a missing key from a failed conversion.
     */
    public static List<BXExcellentCourseComment> getCommentListObj(JSONObject obj) {
        List<BXExcellentCourseComment> ret;
        try {
            ret = (List<BXExcellentCourseComment>) ConvertUtils.jsonObjectToObject(
                    obj == null ? null : obj.get(FIELD_COMMENTLIST), List.class, _getGenricFieldTypeStatic("commentList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }

        return ret;
    }

    /**
     * Both a null result and a failed conversion in getHasMoreObj become false.
     */
    public static boolean getHasMore(JSONObject jsonObject) {
        Boolean v = getHasMoreObj(jsonObject);
        if (v != null) {
            return v;
        }
        return false;
    }

    public static Boolean getHasMoreObj(JSONObject obj) {
        Boolean ret;
        try {
            ret = (Boolean) ConvertUtils.jsonObjectToObject(
                    obj == null ? null : obj.get(FIELD_HASMORE), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }

        return ret;
    }

    /**
     * Same null-to-false mapping as getHasMore, for the isTeacher key.
     */
    public static boolean getIsTeacher(JSONObject jsonObject) {
        Boolean v = getIsTeacherObj(jsonObject);
        if (v != null) {
            return v;
        }
        return false;
    }

    public static Boolean getIsTeacherObj(JSONObject obj) {
        Boolean ret;
        try {
            ret = (Boolean) ConvertUtils.jsonObjectToObject(
                    obj == null ? null : obj.get(FIELD_ISTEACHER), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }

        return ret;
    }

    public static BXExcellentCourseComment getUserComment(JSONObject jsonObject) {
        BXExcellentCourseComment v = getUserCommentObj(jsonObject);
        if (v != null) {
            return v;
        }
        return null;
    }

    /**
     * Same conversion pattern as getCommentListObj, but to a single BXExcellentCourseComment with
     * no generic types.
     */
    public static BXExcellentCourseComment getUserCommentObj(JSONObject obj) {
        BXExcellentCourseComment ret;
        try {
            ret = (BXExcellentCourseComment) ConvertUtils.jsonObjectToObject(
                    obj == null ? null : obj.get(FIELD_USERCOMMENT), BXExcellentCourseComment.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }

        return ret;
    }

    /**
     * A null obj short-circuits to false; otherwise the flag is read from its RPC JSON.
     */
    public static boolean hasMoreFrom(RpcConvertInterface obj) {
        Boolean ret = obj == null ? null : getHasMoreObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return false;
    }

    public static boolean isTeacherFrom(RpcConvertInterface obj) {
        Boolean ret = obj == null ? null : getIsTeacherObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return false;
    }

    /**
     * A null target is ignored, and a null list removes the key instead of storing JSON null. Each
     * element is stored via _getAsObject(false) and a null element as JSON null, so [c1, null]
     * becomes a two-entry array with null second. The key is written only after the whole array is
     * built, so a failure in the loop is printed and leaves the key unchanged.
     */
    public static void setCommentList(List<BXExcellentCourseComment> v, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (v == null) {
                jsonObject.remove(FIELD_COMMENTLIST);
                return;
            }
            
            JSONArray arr = v == null ? null : new JSONArray();
            if (v != null) {
                for (BXExcellentCourseComment item : v) {
                    arr.add(item == null ? null : item._getAsObject(false));
                }
            }
            jsonObject.put(FIELD_COMMENTLIST, arr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the primitive straight into the key; only a null target is skipped.
     */
    public static void setHasMore(boolean v, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(FIELD_HASMORE, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIsTeacher(boolean v, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(FIELD_ISTEACHER, v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As in setCommentList, a null comment removes the key instead of writing null.
     */
    public static void setUserComment(BXExcellentCourseComment v, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (v == null) {
                jsonObject.remove(FIELD_USERCOMMENT);
                return;
            }
            jsonObject.put(FIELD_USERCOMMENT, v == null ? null : v._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BXExcellentCourseComment userCommentFrom(RpcConvertInterface obj) {
        BXExcellentCourseComment ret = obj == null ? null : getUserCommentObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        return null;
    }

    /**
     * Only empties an existing cache; it never allocates one.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * Returns the backing object itself unless doClone is set, and may create an empty backing
     * object as a side effect through _getAsObject.
     */
    public JSONObject _getAsJsonObject(boolean doClone) {
        return (JSONObject) _getAsObject(false, doClone);
    }

    /**
     * Converts the value under the default field name; _getDefalutField returns null in this
     * class, so this returns null unless that method is overridden.
     */
    public Number _getAsNumber() {
        String n = _getDefalutField();
        if (n == null) {
            return null;
        }
        Number ret;
        try {
            ret = (Number) ConvertUtils.jsonObjectToObject(_getField(n), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean convertDataKey) {
        return _getAsObject(convertDataKey, false);
    }

    /**
     * With no backing object, an empty one is created and stored first, so even this read leaves
     * mObj non-null. The convertDataKey path goes through toConfusionObject, which here only
     * clones when asked.
     */
    public Object _getAsObject(boolean convertDataKey, boolean doClone) {
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            return doClone ? mObj.clone() : mObj;
        }

        if (!convertDataKey) {
            return doClone ? ((JSONObject)obj).clone() : obj;
        }

        return toConfusionObject(mObj, doClone);
    }

    /**
     * Same path as _getAsNumber with String as the target, so it also returns null while there is
     * no default field.
     */
    public String _getAsString() {
        String n = _getDefalutField();
        if (n == null) {
            return null;
        }
        String ret;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(_getField(n), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }
    
    /**
     * Every map entry maps a name to itself, so known names come back unchanged and unknown ones
     * as null.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String name = mFieldToConfusionMap.get(fieldName);
        if (name != null) {
            return name;
        }
        return null;
    }

    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the raw, unconverted value and does not touch the cache.
     */
    public Object _getField(String fieldName) {
        if (mObj == null) {
            return null;
        }

        return mObj.get(fieldName);
    }

    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionName);
        if (name != null) {
            return name;
        }
        return null;
    }

    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Stores the value after ConvertUtils.objectToJSONObject conversion, or JSON null for null,
     * and drops the cached entry so the typed getter reads it again. mChanged is set before the
     * write, so it stays true even when a JSONException makes this return false and skips the
     * observer.
     */
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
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
     * The value cache is cleared, so the getters read the new object.
     */
    public BXExcellentCourseCommentList _setJSONObject(JSONObject obj) {
        // Clearing first keeps cached values from the previous object from shadowing the new one.
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver o) {
        mObserver = o;
    }

    /**
     * A null value removes the key, or does nothing if no map exists yet, since ConcurrentHashMap
     * rejects null values; a non-null value allocates the map on first use.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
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
     * Lazily creates the empty backing object that every writer needs.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds a new instance over mObj.clone() through convertFrom. With a null mObj, convertFrom
     * returns false and the copy also has a null backing object.
     */
    public Object clone() {
        return new BXExcellentCourseCommentList(mObj, false, true);
    }

    public BXExcellentCourseCommentList cloneThis() {
        return (BXExcellentCourseCommentList) this.clone();
    }

    /**
     * Key names map to themselves here, so this only returns obj or its clone; the same holds for
     * toConfusionObject.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean doClone) {
        if (obj == null) {
            return obj;
        }

        return doClone ? (JSONObject) (obj.clone()) : obj;
    }

    public boolean convertFrom(Object fromObj) {
        return convertFrom(fromObj, false, false);
    }

    public boolean convertFrom(Object fromObj, boolean convertDataKey) {
        return convertFrom(fromObj, convertDataKey, false);
    }

    /**
     * Accepts a JSONObject, another BaseInterface (taking its _getAsObject(false, doClone)
     * result), or a string whose first character is '{'. Anything else returns false with mObj
     * untouched; for example " {}" with a leading space is rejected. Parse errors from
     * JSONObject.parseObject are not caught here.
     */
    public boolean convertFrom(Object fromObj, boolean convertDataKey, boolean doClone) {
        if (fromObj == null) {
            return false;
        }
        mChanged = false;
        if (fromObj instanceof JSONObject) {
            _clearCache();
            JSONObject obj = ((JSONObject)fromObj);
            if (convertDataKey) {
                obj = confusionToRawObject(obj, doClone);
            } else {
                obj = (doClone ? (JSONObject)obj.clone() : obj);
            }
            mObj = obj;
            return true;
        } else if (fromObj instanceof BaseInterface) {
            _clearCache();
            // The cast requires the other object's _getAsObject to return a JSONObject.
            mObj = (JSONObject) ((BaseInterface)fromObj)._getAsObject(false, doClone);
            return true;
        } else if (fromObj instanceof String) {
            String str = (String)fromObj;
            if (str.startsWith("{")) {
                _clearCache();
                JSONObject obj = JSONObject.parseObject(str);
                if (convertDataKey) {
                    obj = confusionToRawObject(obj, doClone);
                } else {
                    obj = (doClone ? (JSONObject)obj.clone() : obj);
                }
                mObj = obj;
                return true;
            }
        }    

        return false;
    }

    /**
     * A null argument means this object; its own JSON, taken through _getAsObject(true), is
     * reloaded with convertDataKey set.
     */
    public boolean convertFromSuper(BaseInterface obj) {
        obj = (obj == null ? this : obj);
        return convertFrom(obj._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    /**
     * Returns false for a null target; otherwise returns the target's convertFrom result on this
     * instance's backing object.
     */
    public boolean convertTo(BaseInterface obj, boolean convertDataKey) {
        if (obj == null) {
            return false;
        }

        return obj.convertFrom(mObj, false, convertDataKey);
    }

    /**
     * The list is cached only when non-null, so a missing or unconvertible list is converted again
     * on every call. A cache hit returns the same list instance that was earlier returned or set.
     */
    public List<BXExcellentCourseComment> getCommentList() {
        if (mObj == null) {
            return null;
        }

        List<BXExcellentCourseComment> ret = (List<BXExcellentCourseComment>) _getFromCache("commentList");
        if (ret != null) {
            return (List<BXExcellentCourseComment>) ret;
        }

        ret = getCommentListObj(mObj);
        _setToCache("commentList", ret);

        if (ret != null) {
            return ret;
        }

        return null;
    }

    /**
     * Example: with {"hasMore":true}, the first call converts and caches TRUE and later calls read
     * the cache. If the conversion yields null, nothing is cached and false is returned each time.
     */
    public boolean getHasMore() {
        if (mObj == null) {
            return false;
        }

        Boolean ret = (Boolean) _getFromCache("hasMore");
        if (ret != null) {
            return (Boolean) ret;
        }

        ret = getHasMoreObj(mObj);
        _setToCache("hasMore", ret);

        if (ret != null) {
            return ret;
        }

        return false;
    }

    public boolean getIsTeacher() {
        if (mObj == null) {
            return false;
        }

        Boolean ret = (Boolean) _getFromCache("isTeacher");
        if (ret != null) {
            return (Boolean) ret;
        }

        ret = getIsTeacherObj(mObj);
        _setToCache("isTeacher", ret);

        if (ret != null) {
            return ret;
        }

        return false;
    }

    /**
     * Same cache-then-convert path as getCommentList; a null conversion result is not cached.
     */
    public BXExcellentCourseComment getUserComment() {
        if (mObj == null) {
            return null;
        }

        BXExcellentCourseComment ret = (BXExcellentCourseComment) _getFromCache("userComment");
        if (ret != null) {
            return (BXExcellentCourseComment) ret;
        }

        ret = getUserCommentObj(mObj);
        _setToCache("userComment", ret);

        if (ret != null) {
            return ret;
        }

        return null;
    }

    /**
     * Reports writes since the last convertFrom; an instance built without input also starts with
     * false.
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies every top-level key of fromObj over mObj, replacing existing values and keeping the
     * others; values are put as they are, not cloned. The whole cache is cleared first, and the
     * observer gets null because several fields may change.
     */
    public boolean merge(JSONObject fromObj, boolean convertDataKey) {
        if (fromObj == null) {
            return false;
        }

        mChanged = true;
        try {
            _clearCache();
            if (convertDataKey) {
                fromObj = confusionToRawObject(fromObj, false);
            }
            checkAndCreate();
            for(String key : fromObj.keySet()) {
                mObj.put(key, fromObj.get(key));
            }

            if (mObserver != null) {
                mObserver.onChanged(null);
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Merges the other object's JSON without key conversion; the cast requires its _getAsObject to
     * return a JSONObject.
     */
    public boolean merge(BaseInterface fromObj) {
        if (fromObj == null) {
            return false;
        }

        return merge((JSONObject) fromObj._getAsObject(false), false);
    }

    /**
     * The cache is written first, then the JSON, then the observer is told, so an observer that
     * calls getCommentList sees the new list. A null list clears both the cache entry and the JSON
     * key.
     */
    public void setCommentList(List<BXExcellentCourseComment> v) {
        mChanged = true;
        checkAndCreate();

        _setToCache("commentList", v);
        setCommentList(v, mObj);

        if (mObserver != null) {
            mObserver.onChanged("commentList");
        }
    }

    /**
     * The boolean is boxed into the cache, so the next getHasMore returns it without conversion.
     */
    public void setHasMore(boolean v) {
        mChanged = true;
        checkAndCreate();

        _setToCache("hasMore", v);
        setHasMore(v, mObj);

        if (mObserver != null) {
            mObserver.onChanged("hasMore");
        }
    }

    public void setIsTeacher(boolean v) {
        mChanged = true;
        checkAndCreate();

        _setToCache("isTeacher", v);
        setIsTeacher(v, mObj);

        if (mObserver != null) {
            mObserver.onChanged("isTeacher");
        }
    }

    /**
     * A null comment removes both the cache entry and the JSON key before the observer is told.
     */
    public void setUserComment(BXExcellentCourseComment v) {
        mChanged = true;
        checkAndCreate();

        _setToCache("userComment", v);
        setUserComment(v, mObj);

        if (mObserver != null) {
            mObserver.onChanged("userComment");
        }
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean doClone) {
        if (obj == null) {
            return obj;
        }

        return doClone ? (JSONObject) (obj.clone()) : obj;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Returns "{}" when there is no backing object and, unlike _getAsObject, does not create one.
     */
    public String toString() {
        return mObj == null ? "{}" : mObj.toString();
    }

}

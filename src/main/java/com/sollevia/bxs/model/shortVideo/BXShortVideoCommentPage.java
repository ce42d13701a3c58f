/*
 * Wraps a fastjson JSONObject that holds one page of short-video comments, with a comment list, an
 * isFinal flag and a lastPublishTime value, and gives typed getters and setters over it. Data
 * comes in through the createFrom factories, the constructors or convertFrom, which adopt or clone
 * a JSON object. It goes out through the _getAs methods, convertTo or toString. Getters decode a
 * field through ConvertUtils on first read and keep the result in a per-instance cache, while
 * setters write both the cache and the JSON, set mChanged and notify the observer. Static tables
 * of field names and types are built lazily once and shared by all instances.
 */
package com.sollevia.bxs.model.shortVideo;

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
 * Implements BaseInterface and RpcConvertInterface over mObj; clone makes a new instance through a
 * constructor rather than calling Object.clone.
 */
public class BXShortVideoCommentPage implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * field commentList
     **/
    public static final String FIELD_COMMENTLIST = "commentList";

    /**
     * confusion field of commentList
     **/
    public static final String FIELD_COMMENTLIST_CONFUSION = "commentList";

    /**
     * field isFinal
     **/
    public static final String FIELD_ISFINAL = "isFinal";

    /**
     * confusion field of isFinal
     **/
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";

    /**
     * field lastPublishTime
     **/
    public static final String FIELD_LASTPUBLISHTIME = "lastPublishTime";

    /**
     * confusion field of lastPublishTime
     **/
    public static final String FIELD_LASTPUBLISHTIME_CONFUSION = "lastPublishTime";

    /**
     * Maps each field name to its confusion name; both sets of constants hold the same strings, so
     * each entry maps a name to itself.
     */
    private static HashMap<String, String> mFieldToConfusionMap;

    /**
     * Reverse of mFieldToConfusionMap, read by _getRawName.
     */
    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Declared type of each field as reported by _getFieldType; null until checkAndInitial runs,
     * which also uses it as its already-built check.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    /**
     * Element types of generic fields, passed to ConvertUtils when decoding; only commentList has
     * an entry.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private static final boolean mHasConfusionField = false;

    /**
     * Decoded field values keyed by field name, created on the first non-null store;
     * ConcurrentHashMap cannot hold null values, which is why _setToCache removes a key instead of
     * storing null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * True after any setter, _setField or merge; reset to false by convertFrom when given a
     * non-null input.
     */
    protected boolean mChanged;

    /**
     * The backing JSON object; null until a conversion succeeds or a setter, merge or _getAsObject
     * creates an empty one.
     */
    protected com.alibaba.fastjson.JSONObject mObj;

    /**
     * Single listener told the name of each field set, or null after a merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Returns null for a null field or a field with no generic entry; for example commentList
     * gives a one-element array holding BXShortVideoComment.class, while isFinal gives null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Builds the four static tables on first use and does nothing afterwards; every reader of
     * those tables in this class calls it first.
     */
    private static void checkAndInitial() {
        // All four maps are created and filled within one hold of the class lock, so a second
        // thread waits here and then sees the finished tables through the null check below.
        synchronized (BXShortVideoCommentPage.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put(FIELD_COMMENTLIST, FIELD_COMMENTLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_LASTPUBLISHTIME, FIELD_LASTPUBLISHTIME_CONFUSION);
            mConfusionToFieldMap.put(FIELD_COMMENTLIST_CONFUSION, FIELD_COMMENTLIST);
            mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
            mConfusionToFieldMap.put(FIELD_LASTPUBLISHTIME_CONFUSION, FIELD_LASTPUBLISHTIME);

            // isFinal is registered as primitive boolean and lastPublishTime as boxed Long,
            // matching the setter parameter types.
            mFieldTypeMap.put(FIELD_COMMENTLIST, List.class);
            mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
            mFieldTypeMap.put(FIELD_LASTPUBLISHTIME, Long.class);

            // Element type for commentList, so ConvertUtils decodes each list item as a
            // BXShortVideoComment.
            mGenricFieldTypeMap.put(FIELD_COMMENTLIST, new Class[]{BXShortVideoComment.class});
        }
    }

    public static BXShortVideoCommentPage createFrom(String string) {
        return createFrom(string, false, false);
    }

    public static BXShortVideoCommentPage createFrom(String string, boolean confusion) {
        return createFrom(string, confusion, false);
    }

    /**
     * Returns null rather than an empty page when conversion fails, for example for a null string,
     * or for " {}" or "[1]", which do not start with "{".
     */
    public static BXShortVideoCommentPage createFrom(String string, boolean confusion, boolean copy) {
        BXShortVideoCommentPage instance = new BXShortVideoCommentPage();
        return instance.convertFrom(string, confusion, copy) ? instance : null;
    }

    public static BXShortVideoCommentPage createFrom(JSONObject obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    public static BXShortVideoCommentPage createFrom(JSONObject obj, boolean confusion, boolean copy) {
        BXShortVideoCommentPage instance = new BXShortVideoCommentPage();
        return instance.convertFrom(obj, confusion, copy) ? instance : null;
    }

    public static BXShortVideoCommentPage createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXShortVideoCommentPage createFrom(BaseInterface obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    public static BXShortVideoCommentPage createFrom(BaseInterface obj, boolean confusion, boolean copy) {
        BXShortVideoCommentPage instance = new BXShortVideoCommentPage();
        return instance.convertFrom(obj, confusion, copy) ? instance : null;
    }

    /**
     * Accepts a JSONObject, a BaseInterface or a JSON string; any other type yields null.
     */
    public static BXShortVideoCommentPage createFrom(Object obj, boolean confusion, boolean copy) {
        BXShortVideoCommentPage instance = new BXShortVideoCommentPage();
        return instance.convertFrom(obj, confusion, copy) ? instance : null;
    }

    /**
     * Clone this object. Returns a new {@link BXShortVideoCommentPage} object backed by a copy of this object's JSON object.
     */
    @Override
    public Object clone() {
        // Builds a new instance from a clone of mObj, so observer, cache and mChanged are not
        // carried over. When mObj is null, convertFrom returns false and the result is an empty
        // page.
        return new BXShortVideoCommentPage(mObj, false, true);
    }

    public BXShortVideoCommentPage() {
    }

    public BXShortVideoCommentPage(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    /**
     * The convertFrom result is ignored, so unusable input gives an empty instance instead of
     * failing.
     */
    public BXShortVideoCommentPage(JSONObject obj, boolean confusion, boolean copy) {
        this();
        convertFrom(obj, confusion, copy);
    }

    public BXShortVideoCommentPage(BaseInterface obj) {
        this(obj, false);
    }

    public BXShortVideoCommentPage(BaseInterface obj, boolean confusion) {
        this(obj, confusion, false);
    }

    public BXShortVideoCommentPage(BaseInterface obj, boolean confusion, boolean copy) {
        this();
        convertFrom(obj, confusion, copy);
    }

    /**
     * Returns a copy of this object, as made by {@link #clone()}.
     */
    public BXShortVideoCommentPage cloneThis() {
        return (BXShortVideoCommentPage) clone();
    }

    /**
     * Returns null both when no cache exists and when the key was never stored; getters treat both
     * as a miss.
     */
    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    /**
     * Storing null on a cache that does not yet exist does nothing, so reading a missing field
     * does not allocate the map.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(key, value);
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
     * Converts from a {@link JSONObject}, a {@link BaseInterface} or a JSON string. Without {@code copy} a given JSON object becomes the internal reference; with {@code copy} the JSON object is cloned.
     */
    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    /**
     * Returns true only when obj is a JSONObject, a BaseInterface, or a string starting with "{";
     * in every other case mObj and the cache are left as they were.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
        if (obj == null) {
            return false;
        }
        // The flag is reset as soon as obj is non-null, including when the type later turns out
        // unsupported and false is returned.
        mChanged = false;
        if (obj instanceof JSONObject) {
            // The cache is cleared before mObj is replaced so no value decoded from the old JSON
            // is returned for the new one.
            _clearCache();
            JSONObject tempObj = (JSONObject) obj;
            if (confusion) {
                // confusionToRawObject returns the same object or a clone depending on copy, so
                // with confusion set it covers both cases and the else branch is skipped.
                tempObj = confusionToRawObject(tempObj, copy);
            } else if (copy) {
                tempObj = (JSONObject) tempObj.clone();
            }
            mObj = tempObj;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // The confusion flag is not passed on; the source is asked for its non-confusion form,
            // cloned when copy is set.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copy);
            return true;
        } else if (obj instanceof String) {
            String jsonString = (String) obj;
            // Only a leading "{" is accepted; parseObject can still throw for malformed text after
            // it, and that exception is not caught here.
            if (jsonString.startsWith("{")) {
                _clearCache();
                JSONObject tempObj = JSONObject.parseObject(jsonString);
                if (confusion) {
                    tempObj = confusionToRawObject(tempObj, copy);
                } else if (copy) {
                    tempObj = (JSONObject) tempObj.clone();
                }
                mObj = tempObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface inputSuper) {
        // With null input this object's own JSON is fed back through convertFrom, which clears the
        // cache and resets mChanged while keeping the same data.
        return convertFrom((inputSuper == null ? this : inputSuper)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean copy) {
        if (obj == null) {
            return false;
        }
        // Hands over mObj directly, which is null if this page has no data; a target of this class
        // then returns false.
        return obj.convertFrom(mObj, false, copy);
    }

    @Override
    public String toString() {
        // An instance with no JSON prints as "{}" without creating one.
        if (mObj == null) {
            return "{}";
        } else {
            return mObj.toString();
        }
    }

    /**
     * Returns obj itself or a clone of it; no keys are renamed.
     */
    public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        return copy ? (com.alibaba.fastjson.JSONObject) obj.clone() : obj;
    }

    /**
     * Behaves the same as toConfusionObject: it returns the input or a clone, with no keys
     * renamed.
     */
    public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        return copy ? (com.alibaba.fastjson.JSONObject) obj.clone() : obj;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared static map, which covers the three field names.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        // Reads the raw stored value without decoding or caching; for commentList this is whatever
        // JSON value sits under that key.
        return mObj.get(field);
    }

    @Override
    public boolean _setField(String field, Object value) {
        // mChanged is set and the cached value dropped before the write, so both hold even if the
        // conversion below fails and false is returned.
        mChanged = true;
        checkAndCreate();
        // Removing the cached entry makes the next getter decode the newly written JSON value.
        _setToCache(field, null);
        try {
            // A null value is stored as an explicit null under the key rather than removing the
            // key, unlike the typed setters for commentList and lastPublishTime.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean copy) {
        return (JSONObject) _getAsObject(false, copy);
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    @Override
    public Object _getAsObject(boolean confusion, boolean copy) {
        // Asking for the object of an empty page creates an empty JSONObject and keeps it, so
        // later getters find a non-null mObj.
        if (mObj == null) {
            checkAndCreate();
            return copy ? mObj.clone() : mObj;
        }
        if (!confusion) {
            return copy ? mObj.clone() : mObj;
        }
        // toConfusionObject renames nothing, so this yields the same data as the branch above.
        return toConfusionObject(mObj, copy);
    }

    @Override
    public String _getAsString() {
        // _getDefalutField returns null, so this method returns null without reading any field;
        // the same holds for _getAsNumber.
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            Object obj = _getField(field);
            return (String) ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        try {
            Object obj = _getField(field);
            return (Number) ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }
        // Merges the other object's non-confusion JSON, cast to JSONObject.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * Copies each top-level key of obj into mObj, overwriting existing keys; for example
     * {isFinal:false} merged with {isFinal:true, lastPublishTime:5} becomes {isFinal:true,
     * lastPublishTime:5}.
     */
    public boolean merge(JSONObject obj, boolean confusion) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        JSONObject tempObj = obj;
        try {
            // The whole cache is cleared because any field may be overwritten.
            _clearCache();
            if (confusion) {
                // Called with copy false, so obj itself is read; it is not modified.
                tempObj = confusionToRawObject(tempObj, false);
            }
            checkAndCreate();
            for (String key : tempObj.keySet()) {
                mObj.put(key, tempObj.get(key));
            }
            if (mObserver != null) {
                // Null tells the observer that the change is not limited to one field.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Returns null for names not in the table; for the three known fields the result equals the
     * input.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String confusion = mFieldToConfusionMap.get(fieldName);
        return confusion != null ? confusion : null;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String rawName = mConfusionToFieldMap.get(confusionName);
        return rawName != null ? rawName : null;
    }

    /**
     * Lazily creates an empty backing object; setters and merge call it before writing to mObj.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * The readable JSON string.
     */
    public String toJSONString() {
        return toString();
    }

    /**
     * Convert from
     *
     * @param obj
     * @return field commentList from object obj
     * @nullable
     */
    public static List<BXShortVideoComment> commentListFrom(RpcConvertInterface obj) {
        // Reads straight from obj's RPC JSON, so obj's own cache is bypassed and a fresh list is
        // decoded on each call.
        List<BXShortVideoComment> commentList = obj == null ? null : getCommentListObj(obj._getRpcJSONObject());
        return commentList != null ? commentList : null;
    }

    /**
     * Convert from
     *
     * @param obj
     * @return field isFinal from object obj, false if missing
     */
    public static boolean isFinalFrom(RpcConvertInterface obj) {
        Boolean isFinal = obj == null ? null : getIsFinalObj(obj._getRpcJSONObject());
        // A null obj, a missing field or a failed decode all give false.
        return isFinal != null ? isFinal : false;
    }

    /**
     * Convert from
     *
     * @param obj
     * @return field lastPublishTime from object obj
     * @nullable
     */
    public static Long lastPublishTimeFrom(RpcConvertInterface obj) {
        Long lastPublishTime = obj == null ? null : getLastPublishTimeObj(obj._getRpcJSONObject());
        return lastPublishTime != null ? lastPublishTime : null;
    }

    /**
     * get field commentList
     *
     * @return field commentList
     * @nullable
     */
    public List<BXShortVideoComment> getCommentList() {
        if (mObj == null) {
            return null;
        }
        // The cast is unchecked; entries under this key are only stored by getCommentList and
        // setCommentList, which store a list.
        List<BXShortVideoComment> val = (List) _getFromCache(FIELD_COMMENTLIST);
        if (val != null) {
            return val;
        }
        val = getCommentListObj(mObj);
        // When decoding gives null nothing is cached, so a page with no commentList decodes again
        // on every call.
        _setToCache(FIELD_COMMENTLIST, val);
        return val != null ? val : null;
    }

    /**
     * get field commentList from object obj
     *
     * @param obj
     * @return field commentList
     * @nullable
     */
    public static List<BXShortVideoComment> getCommentList(com.alibaba.fastjson.JSONObject obj) {
        List<BXShortVideoComment> val = getCommentListObj(obj);
        return val != null ? val : null;
    }

    /**
     * get field commentList from object obj
     *
     * @param obj
     * @return field commentList
     * @nullable
     */
    public static List<BXShortVideoComment> getCommentListObj(com.alibaba.fastjson.JSONObject obj) {
        try {
            com.alibaba.fastjson.JSONObject jsonObj = obj == null ? null : obj;
            // The element type from _getGenricFieldTypeStatic lets ConvertUtils decode each array
            // item as a BXShortVideoComment; any exception is printed and null is returned.
            return (List) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_COMMENTLIST), List.class, _getGenricFieldTypeStatic(FIELD_COMMENTLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get field isFinal
     *
     * @return field isFinal, false if missing
     */
    public boolean getIsFinal() {
        if (mObj == null) {
            return false;
        }
        // A cached false is a non-null Boolean, so it is returned from the cache just as true is.
        Boolean val = (Boolean) _getFromCache(FIELD_ISFINAL);
        if (val != null) {
            return val;
        }
        val = getIsFinalObj(mObj);
        _setToCache(FIELD_ISFINAL, val);
        // A missing or undecodable isFinal reads as false, so callers of this getter cannot tell
        // missing from false; getIsFinalObj returns the null instead.
        return val != null ? val : false;
    }

    /**
     * get field isFinal from object obj
     *
     * @param obj
     * @return field isFinal, false if missing
     */
    public static boolean getIsFinal(com.alibaba.fastjson.JSONObject obj) {
        Boolean val = getIsFinalObj(obj);
        return val != null ? val : false;
    }

    /**
     * get field isFinal from object obj
     *
     * @param obj
     * @return field isFinal
     * @nullable
     */
    public static Boolean getIsFinalObj(com.alibaba.fastjson.JSONObject obj) {
        try {
            com.alibaba.fastjson.JSONObject jsonObj = obj == null ? null : obj;
            return (Boolean) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_ISFINAL), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * get field lastPublishTime
     *
     * @return field lastPublishTime
     * @nullable
     */
    public Long getLastPublishTime() {
        if (mObj == null) {
            return null;
        }
        // A missing lastPublishTime is not cached and reads as null on each call.
        Long val = (Long) _getFromCache(FIELD_LASTPUBLISHTIME);
        if (val != null) {
            return val;
        }
        val = getLastPublishTimeObj(mObj);
        _setToCache(FIELD_LASTPUBLISHTIME, val);
        return val != null ? val : null;
    }

    /**
     * get field lastPublishTime from object obj
     *
     * @param obj
     * @return field lastPublishTime
     * @nullable
     */
    public static Long getLastPublishTime(com.alibaba.fastjson.JSONObject obj) {
        Long val = getLastPublishTimeObj(obj);
        return val != null ? val : null;
    }

    /**
     * get field lastPublishTime from object obj
     *
     * @param obj
     * @return field lastPublishTime
     * @nullable
     */
    public static Long getLastPublishTimeObj(com.alibaba.fastjson.JSONObject obj) {
        try {
            com.alibaba.fastjson.JSONObject jsonObj = obj == null ? null : obj;
            // Decodes whatever JSON value is stored to Long via ConvertUtils; failures are printed
            // and give null.
            return (Long) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_LASTPUBLISHTIME), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * set field commentList
     *
     * @param commentList field commentList
     */
    public void setCommentList(List<BXShortVideoComment> commentList) {
        mChanged = true;
        checkAndCreate();
        // The caller's list itself is cached, so getCommentList then returns that same list. The
        // JSON array is built once, so items added to or removed from the list later do not reach
        // mObj.
        _setToCache(FIELD_COMMENTLIST, commentList);
        setCommentList(commentList, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMMENTLIST);
        }
    }

    /**
     * set field commentList OF THE OBJECT obj (THE OBJECT WILL BE CHANGED). A null list removes the field.
     *
     * @param commentList field commentList
     * @param obj         the JSON object to change
     */
    public static void setCommentList(List<BXShortVideoComment> commentList, com.alibaba.fastjson.JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            // A null list removes the key entirely, so getCommentList later returns null.
            if (commentList == null) {
                obj.remove(FIELD_COMMENTLIST);
                return;
            }
            JSONArray array = (JSONArray) (commentList == null ? null : new JSONArray());
            if (commentList != null) {
                for (BXShortVideoComment arrayObj : commentList) {
                    // Each comment is stored in its non-confusion JSON form; null items stay as
                    // null entries, which keeps list positions.
                    array.add(arrayObj == null ? null : arrayObj._getAsObject(false));
                }
            }
            obj.put(FIELD_COMMENTLIST, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * set field isFinal
     *
     * @param isFinal field isFinal
     */
    public void setIsFinal(boolean isFinal) {
        mChanged = true;
        checkAndCreate();
        // The boolean is boxed and cached, so the next getIsFinal returns it without decoding.
        _setToCache(FIELD_ISFINAL, isFinal);
        setIsFinal(isFinal, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISFINAL);
        }
    }

    /**
     * set field isFinal OF THE OBJECT obj (THE OBJECT WILL BE CHANGED).
     *
     * @param isFinal field isFinal
     * @param obj     the JSON object to change
     */
    public static void setIsFinal(boolean isFinal, com.alibaba.fastjson.JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put(FIELD_ISFINAL, isFinal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * set field lastPublishTime
     *
     * @param lastPublishTime field lastPublishTime
     */
    public void setLastPublishTime(Long lastPublishTime) {
        mChanged = true;
        checkAndCreate();
        // Passing null removes the cache entry here and the JSON key in the static setter, so the
        // getter then returns null.
        _setToCache(FIELD_LASTPUBLISHTIME, lastPublishTime);
        setLastPublishTime(lastPublishTime, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_LASTPUBLISHTIME);
        }
    }

    /**
     * set field lastPublishTime OF THE OBJECT obj (THE OBJECT WILL BE CHANGED). A null value removes the field.
     *
     * @param lastPublishTime field lastPublishTime
     * @param obj             the JSON object to change
     */
    public static void setLastPublishTime(Long lastPublishTime, com.alibaba.fastjson.JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            if (lastPublishTime == null) {
                obj.remove(FIELD_LASTPUBLISHTIME);
                return;
            }
            // Stored as a Long value, so it is written out as a JSON number.
            obj.put(FIELD_LASTPUBLISHTIME, lastPublishTime == null ? null : (Long) ((Long) lastPublishTime).longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

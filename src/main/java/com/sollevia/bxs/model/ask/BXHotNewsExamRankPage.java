/*
 * Wraps a fastjson JSONObject that carries two entries, "otherRank" (a list of BXHotNewsExamRank)
 * and "userRank" (a single BXHotNewsExamRank), and gives typed access to them. Typed getters
 * convert the raw JSON through ConvertUtils and keep the result in a per-instance cache, while
 * setters write into the JSON, update that cache, set the changed flag and notify an optional
 * observer. Static helpers read or write the same entries on any JSONObject, so instance and
 * static paths share one encoding. Field metadata lives in static maps built once, on first use,
 * under a class-wide lock. The confusion and raw names are identical, so converting between the
 * two forms only ever clones or passes the object through.
 */
package com.sollevia.bxs.model.ask;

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

public class BXHotNewsExamRankPage implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * Each confusion name equals its raw name, so the two lookup maps built in checkAndInitial map
     * every name to itself.
     */
    public static final String FIELD_OTHERRANK_CONFUSION = "otherRank";

    public final static String FIELD_OTHERRANK = "otherRank";

    public static final String FIELD_USERRANK_CONFUSION = "userRank";

    public final static String FIELD_USERRANK = "userRank";

    /**
     * Doubles as the "already built" flag: checkAndInitial returns early once this is non-null.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;

    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    private static HashMap<String, String> mFieldToConfusionMap;

    private static HashMap<String, String> mConfusionToFieldMap;

    /**
     * Created only when a non-null value is first cached; it stays null for instances that are
     * never read through the typed getters.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    protected RpcObjectObserver mObserver;

    protected JSONObject mObj;

    /**
     * Set by the setters, _setField and merge; reset by convertFrom.
     */
    protected boolean mChanged;

    private final static boolean mHasConfusionField = false;

    /**
     * Leaves mObj null: instance getters then return null, and the first setter creates an empty
     * JSONObject.
     */
    public BXHotNewsExamRankPage() {
    }

    public BXHotNewsExamRankPage(JSONObject mObj, boolean mIsConfusion) {

        this(mObj, mIsConfusion, false);
    }

    public BXHotNewsExamRankPage(JSONObject mObj, boolean mIsConfusion, boolean mIsCopy) {
        this();
        // The boolean from convertFrom is dropped, so a null or unconvertible source leaves a
        // usable instance with mObj still null.
        convertFrom(mObj, mIsConfusion, mIsCopy);
    }

    public BXHotNewsExamRankPage(BaseInterface mObj) {

        this(mObj, false, false);
    }

    public BXHotNewsExamRankPage(BaseInterface mObj, boolean mIsConfusion) {

        this(mObj, mIsConfusion, false);
    }

    public BXHotNewsExamRankPage(BaseInterface mObj, boolean mIsConfusion, boolean mIsCopy) {
        this();
        convertFrom(mObj, mIsConfusion, mIsCopy);
    }

    /**
     * A null name returns before the maps are built; only "otherRank" has element types, so
     * "userRank" yields null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String mFieldName) {

        if (mFieldName == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(mFieldName);
    }

    private static void checkAndInitial() {

        // Every metadata reader goes through this lock, so no caller sees the maps half-filled.
        synchronized (BXHotNewsExamRankPage.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_OTHERRANK, FIELD_OTHERRANK_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERRANK, FIELD_USERRANK_CONFUSION);

            mConfusionToFieldMap.put(FIELD_OTHERRANK_CONFUSION, FIELD_OTHERRANK);
            mConfusionToFieldMap.put(FIELD_USERRANK_CONFUSION, FIELD_USERRANK);

            mFieldTypeMap.put(FIELD_OTHERRANK, List.class);
            mFieldTypeMap.put(FIELD_USERRANK, BXHotNewsExamRank.class);

            // Element type that ConvertUtils uses to turn each array entry into a
            // BXHotNewsExamRank.
            mGenricFieldTypeMap.put(FIELD_OTHERRANK, new Class<?>[]{BXHotNewsExamRank.class});
        }
    }

    public static BXHotNewsExamRankPage createFrom(JSONObject mObj, boolean mIsConfusion) {
        return createFrom((Object) mObj, mIsConfusion, false);
    }

    public static BXHotNewsExamRankPage createFrom(JSONObject mObj, boolean mIsConfusion, boolean mIsCopy) {
        return createFrom((Object) mObj, mIsConfusion, mIsCopy);
    }

    public static BXHotNewsExamRankPage createFrom(BaseInterface mObj) {
        return createFrom((Object) mObj, false, false);
    }

    public static BXHotNewsExamRankPage createFrom(BaseInterface mObj, boolean mIsConfusion) {
        return createFrom((Object) mObj, mIsConfusion, false);
    }

    public static BXHotNewsExamRankPage createFrom(BaseInterface mObj, boolean mIsConfusion, boolean mIsCopy) {
        return createFrom((Object) mObj, mIsConfusion, mIsCopy);
    }

    public static BXHotNewsExamRankPage createFrom(Object mObj, boolean mIsConfusion, boolean mIsCopy) {

        BXHotNewsExamRankPage object = new BXHotNewsExamRankPage();
        // Returns null rather than an empty wrapper when conversion fails, e.g. for a null source
        // or a String that does not begin with "{".
        if (object.convertFrom(mObj, mIsConfusion, mIsCopy)) {
            return object;
        }
        return null;
    }

    /**
     * The string must start exactly with "{": leading whitespace makes convertFrom return false,
     * so createFrom yields null.
     */
    public static BXHotNewsExamRankPage createFrom(String mObj) {
        return createFrom((Object) mObj, false, false);
    }

    public static BXHotNewsExamRankPage createFrom(String mObj, boolean mIsConfusion) {
        return createFrom((Object) mObj, mIsConfusion, false);
    }

    public static BXHotNewsExamRankPage createFrom(String mObj, boolean mIsConfusion, boolean mIsCopy) {
        return createFrom((Object) mObj, mIsConfusion, mIsCopy);
    }

    public static List<BXHotNewsExamRank> getOtherRank(JSONObject value) {

        List<BXHotNewsExamRank> result = null;
        List<BXHotNewsExamRank> temp = getOtherRankObj(value);
        if (temp != null) {
            result = temp;
        }
        return result;
    }

    public static List<BXHotNewsExamRank> getOtherRankObj(JSONObject value) {

        try {
            // A missing JSON object or key passes null to ConvertUtils; any conversion exception
            // is printed and turned into null, so callers cannot tell "absent" from "malformed".
            return (List<BXHotNewsExamRank>) ConvertUtils.jsonObjectToObject(value == null ? null : value.get(FIELD_OTHERRANK), List.class, _getGenricFieldTypeStatic(FIELD_OTHERRANK), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static BXHotNewsExamRank getUserRank(JSONObject value) {

        BXHotNewsExamRank result = null;
        BXHotNewsExamRank temp = getUserRankObj(value);
        if (temp != null) {
            result = temp;
        }
        return result;
    }

    public static BXHotNewsExamRank getUserRankObj(JSONObject value) {

        try {
            return (BXHotNewsExamRank) ConvertUtils.jsonObjectToObject(value == null ? null : value.get(FIELD_USERRANK), BXHotNewsExamRank.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null RpcConvertInterface yields null without reading anything.
     */
    public static List<BXHotNewsExamRank> otherRankFrom(RpcConvertInterface mObj) {
        List<BXHotNewsExamRank> result = null;
        List<BXHotNewsExamRank> temp = mObj == null ? null : getOtherRankObj(mObj._getRpcJSONObject());
        if (temp != null) {
            result = temp;
        }
        return result;
    }

    /**
     * Writes the list as a JSONArray of each element's plain object form. A null list removes the
     * key instead of storing JSON null, and a null mObj makes this a no-op.
     */
    public static void setOtherRank(List<BXHotNewsExamRank> mValue, JSONObject mObj) {

        if (mObj == null) {
            return;
        }
        try {
            if (mValue == null) {
                mObj.remove(FIELD_OTHERRANK);
                return;
            }
            JSONArray jsonArray = mValue == null ? null : new JSONArray();
            if (mValue != null) {
                for (BXHotNewsExamRank _item : mValue) {
                    // Null elements stay as null entries, so positions are kept: [a, null] becomes
                    // [a's JSON, null].
                    jsonArray.add(_item == null ? null : _item._getAsObject(false));
                }
            }
            mObj.put(FIELD_OTHERRANK, jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserRank(BXHotNewsExamRank mValue, JSONObject mObj) {

        if (mObj == null) {
            return;
        }
        try {
            // As with the list, null deletes the "userRank" key rather than storing an explicit
            // null.
            if (mValue == null) {
                mObj.remove(FIELD_USERRANK);
                return;
            }
            mObj.put(FIELD_USERRANK, mValue == null ? null : mValue._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null RpcConvertInterface yields null without reading anything.
     */
    public static BXHotNewsExamRank userRankFrom(RpcConvertInterface mObj) {
        BXHotNewsExamRank result = null;
        BXHotNewsExamRank temp = mObj == null ? null : getUserRankObj(mObj._getRpcJSONObject());
        if (temp != null) {
            result = temp;
        }
        return result;
    }

    protected void _clearCache() {

        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the key set of a static map shared by all instances: the two field names.
     */
    public Set<String> _getAllFields() {

        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    public JSONObject _getAsJsonObject() {

        return _getAsJsonObject(false);
    }

    public JSONObject _getAsJsonObject(boolean mIsCopy) {

        return (JSONObject) _getAsObject(false, mIsCopy);
    }

    public Number _getAsNumber() {

        String field = _getDefalutField();
        // With _getDefalutField returning null here, this returns null before any conversion;
        // _getAsString below works the same way.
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

    public Object _getAsObject() {

        return _getAsObject(false, false);
    }

    public Object _getAsObject(boolean mIsConfusion) {

        return _getAsObject(mIsConfusion, false);
    }

    /**
     * Never returns null: with no backing object, an empty one is created and kept in mObj, so
     * this getter has a side effect.
     */
    public Object _getAsObject(boolean mIsConfusion, boolean mIsCopy) {

        Object result = mObj;
        if (result == null) {
            checkAndCreate();
            return mIsCopy ? mObj.clone() : mObj;
        }
        if (!mIsConfusion) {
            return mIsCopy ? ((JSONObject) result).clone() : result;
        }
        // toConfusionObject clones only when its second argument is true, so passing mIsCopy
        // returns a copy only on request.
        return toConfusionObject((JSONObject) result, mIsCopy);
    }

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

    public String _getConfusionName(String fieldName) {

        checkAndInitial();
        String result = null;
        // Unknown names give null; known names map to themselves.
        String temp = mFieldToConfusionMap.get(fieldName);
        if (temp != null) {
            result = temp;
        }
        return result;
    }

    public String _getDefalutField() {

        return null;
    }

    /**
     * Reads the raw JSON value directly, bypassing the typed cache and any conversion.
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

        return mValueCache == null ? null : mValueCache.get(key);
    }

    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {

        return mObj;
    }

    public String _getRawName(String confusionName) {

        checkAndInitial();
        String result = null;
        String temp = mConfusionToFieldMap.get(confusionName);
        if (temp != null) {
            result = temp;
        }
        return result;
    }

    public JSONObject _getRpcJSONObject() {

        return mObj;
    }

    /**
     * mChanged is set before the write, so it stays true even when the put fails. The cache entry
     * is dropped first, so the next typed getter re-reads the new JSON value.
     */
    public boolean _setField(String fieldName, Object value) {

        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
            // The value is converted by its runtime class; on JSONException the observer is not
            // told and false is returned.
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
     * This replaces the backing object without setting mChanged or notifying the observer. The
     * value cache is cleared, so the getters read the new object.
     */
    public BXHotNewsExamRankPage _setJSONObject(JSONObject mObj) {

        _clearCache();
        this.mObj = mObj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {

        mObserver = observer;
    }

    /**
     * Stores or drops one cached value. ConcurrentHashMap rejects null values, so null means
     * removal.
     */
    protected void _setToCache(String key, Object value) {

        // The else pairs with the inner if: with no map, a null value is a no-op and a non-null
        // value creates the map.
        if (mValueCache == null) if (value == null) return;
        else mValueCache = new ConcurrentHashMap<String, Object>();
        if (value != null) mValueCache.put(key, value);
        else mValueCache.remove(key);
    }

    protected void checkAndCreate() {

        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    public Object clone() {

        // Goes through the copying constructor, so the clone gets a cloned JSONObject but no
        // observer, an empty cache and mChanged false; if mObj is null the clone's mObj is null
        // too.
        return new BXHotNewsExamRankPage(mObj, false, true);
    }

    public BXHotNewsExamRankPage cloneThis() {

        return (BXHotNewsExamRankPage) clone();
    }

    /**
     * No renaming happens because the names match; the object is only cloned when mIsCopy is true.
     */
    public JSONObject confusionToRawObject(JSONObject object, boolean mIsCopy) {

        if (object == null) {
            return object;
        }
        return mIsCopy ? (JSONObject) object.clone() : object;
    }

    public boolean convertFrom(Object mObj) {

        return convertFrom(mObj, false, false);
    }

    public boolean convertFrom(Object mObj, boolean mIsConfusion) {

        return convertFrom(mObj, mIsConfusion, false);
    }

    /**
     * A null source returns false and leaves all state untouched; other sources reset mChanged
     * first, even if they then fail.
     */
    public boolean convertFrom(Object object, boolean mIsConfusion, boolean mIsCopy) {

        if (object == null) {
            return false;
        }
        mChanged = false;
        JSONObject tempObject = null;
        // With neither flag set, the caller's JSONObject is adopted by reference, so later outside
        // edits show through this wrapper.
        if (object instanceof JSONObject) {
            _clearCache();
            tempObject = (JSONObject) object;
            if (mIsConfusion) {
                tempObject = confusionToRawObject(tempObject, mIsCopy);
            } else if (mIsCopy) {
                tempObject = (JSONObject) tempObject.clone();
            }
            this.mObj = tempObject;
            return true;
        }

        if (object instanceof BaseInterface) {
            _clearCache();
            // mIsConfusion is ignored here; the other object's plain form is shared unless mIsCopy
            // asks for a copy.
            this.mObj = (JSONObject) (JSONObject) ((BaseInterface) object)._getAsObject(false, mIsCopy);
            return true;
        }

        if (object instanceof String) {
            String tempStr = (String) object;
            if (tempStr.startsWith("{")) {
                _clearCache();
                // A string that starts with "{" but is malformed makes parseObject throw out of
                // this method, after the cache has already been cleared.
                tempObject = JSONObject.parseObject(tempStr);
                if (mIsConfusion) {
                    tempObject = confusionToRawObject(tempObject, mIsCopy);
                } else if (mIsCopy) {
                    tempObject = (JSONObject) tempObject.clone();
                }
                this.mObj = tempObject;
                return true;
            }
        }
        return false;
    }

    public boolean convertFromSuper(BaseInterface mInstance) {
        // A null argument re-reads this instance's own object, which clears the cache and resets
        // mChanged without changing the data.
        return convertFrom((mInstance == null ? this : mInstance)._getAsObject(true), true);
    }

    public boolean convertTo(BaseInterface mDestScheme) {

        return convertTo(mDestScheme, false);
    }

    public boolean convertTo(BaseInterface mDestScheme, boolean mIsCopy) {

        if (mDestScheme == null) {
            return false;
        }
        // The destination shares this backing object unless mIsCopy is set; with mObj null, a
        // destination of this class returns false.
        return mDestScheme.convertFrom(mObj, false, mIsCopy);
    }

    public List<BXHotNewsExamRank> getOtherRank() {

        List<BXHotNewsExamRank> result = null;
        if (mObj == null) {
            return null;
        }
        // A cached list wins; a null result is not cached, so a missing key is converted again on
        // each call.
        List<BXHotNewsExamRank> temp = (List<BXHotNewsExamRank>) _getFromCache(FIELD_OTHERRANK);
        if (temp != null) {
            return temp;
        }
        result = getOtherRankObj(mObj);
        _setToCache(FIELD_OTHERRANK, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public BXHotNewsExamRank getUserRank() {

        BXHotNewsExamRank result = null;
        if (mObj == null) {
            return null;
        }
        BXHotNewsExamRank temp = (BXHotNewsExamRank) _getFromCache(FIELD_USERRANK);
        if (temp != null) {
            return temp;
        }
        result = getUserRankObj(mObj);
        _setToCache(FIELD_USERRANK, result);
        if (result != null) {
            return result;
        }
        return null;
    }

    public boolean hasChanged() {

        return mChanged;
    }

    /**
     * Shallow merge: each top-level key in the input overwrites the same key here, and other keys
     * are kept. Values are put by reference, not copied.
     */
    public boolean merge(JSONObject mObj, boolean mIsConfusion) {

        if (mObj == null) {
            return false;
        }
        // Set before the try, so it stays true even when the merge fails; an empty input still
        // marks the object changed and notifies the observer.
        mChanged = true;
        try {
            _clearCache();
            JSONObject tempObj = mIsConfusion ? confusionToRawObject(mObj, false) : mObj;
            checkAndCreate();
            for (String key : tempObj.keySet()) {
                this.mObj.put(key, tempObj.get(key));
            }
            if (mObserver != null) {
                // The observer gets null instead of a field name because any number of keys may
                // have changed.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean merge(BaseInterface mObj) {

        // The other object's JSON is read without copying, so merged values are shared with it.
        return mObj == null ? false : merge((JSONObject) mObj._getAsObject(false), false);
    }

    public void setOtherRank(List<BXHotNewsExamRank> mValue) {

        mChanged = true;
        checkAndCreate();
        // The cache holds the caller's list itself while the JSON gets an array built now, so
        // later edits to that list show through getOtherRank but not in the JSON.
        _setToCache(FIELD_OTHERRANK, mValue);
        setOtherRank(mValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_OTHERRANK);
        }
    }

    public void setUserRank(BXHotNewsExamRank mValue) {

        mChanged = true;
        checkAndCreate();
        // The cache keeps the same instance that is passed in; a null value drops the cache entry
        // and removes the JSON key.
        _setToCache(FIELD_USERRANK, mValue);
        setUserRank(mValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_USERRANK);
        }
    }

    public JSONObject toConfusionObject(JSONObject object, boolean mIsConfusion) {

        if (object == null) {
            return object;
        }
        // The second parameter only decides whether to clone; names are not changed.
        return mIsConfusion ? (JSONObject) object.clone() : object;
    }

    public String toJSONString() {

        return toString();
    }

    public String toString() {

        // A null backing object prints as "{}" without creating one, unlike _getAsObject.
        return mObj == null ? "{}" : mObj.toString();
    }
}

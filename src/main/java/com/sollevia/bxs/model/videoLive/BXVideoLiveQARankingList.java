/*
 * Wraps a fastjson JSONObject that holds a ranking list and the caller's own rank entry, and
 * exposes them as typed BXVideoLiveQARankInfo values. Getters decode a field through ConvertUtils
 * on first use and keep the result in a per-instance cache. Setters write both the cache and the
 * JSON, set mChanged and notify the observer. Field names, types and generic element types live in
 * static maps that checkAndInitial builds once, under the class lock, for all instances. Each
 * confusion name equals its raw name, so converting between server and raw form changes no keys
 * and at most clones the object.
 */
package com.sollevia.bxs.model.videoLive;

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

public class BXVideoLiveQARankingList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    private static final boolean mHasConfusionField = false;
    /**
     * Shared by all instances and null until checkAndInitial runs; mFieldTypeMap alone is tested
     * to tell whether the four maps exist, so they must be created together.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;


    // rawfields
    public static final String FIELD_RANKINGINFOLIST = "rankingInfoList";
    public static final String FIELD_SELFRANKINFO = "selfRankInfo";

    // confuse fields
    public static final String FIELD_RANKINGINFOLIST_CONFUSION = "rankingInfoList";
    public static final String FIELD_SELFRANKINFO_CONFUSION = "selfRankInfo";

    protected RpcObjectObserver mObserver;
    /**
     * Backing store for every field; it stays null until a setter, merge or _getAsObject creates
     * it, and when copy is false it is the caller's own JSONObject, not a copy.
     */
    protected JSONObject mObj;
    /**
     * Set by setters and merge, reset by convertFrom; _setJSONObject leaves it untouched.
     */
    protected boolean mChanged;
    /**
     * Decoded field values keyed by raw field name, created on the first non-null store; it must
     * be cleared whenever mObj is replaced, or getters would return values from the old JSON.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public BXVideoLiveQARankingList() {
    }

    public BXVideoLiveQARankingList(JSONObject obj, boolean fromServer) {
        this(obj, fromServer, false);
    }

    /**
     * The boolean result of convertFrom is dropped, so a null or rejected input leaves mObj null
     * rather than failing.
     */
    public BXVideoLiveQARankingList(JSONObject obj, boolean fromServer, boolean copy) {
        this();
        this.convertFrom(obj, fromServer, copy);
    }

    public BXVideoLiveQARankingList(BaseInterface obj) {
        this(obj, false, false);
    }

    public BXVideoLiveQARankingList(BaseInterface obj, boolean fromServer) {
        this(obj, fromServer, false);
    }

    public BXVideoLiveQARankingList(BaseInterface obj, boolean fromServer, boolean copy) {
        this();
        this.convertFrom(obj, fromServer, copy);
    }

    /**
     * The cache is cleared before the swap so getters decode from the new object; obj is kept by
     * reference, not copied.
     */
    public BXVideoLiveQARankingList _setJSONObject(JSONObject obj) {
        _clearCache();
        this.mObj = obj;
        return this;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * get the declared type of a field
     *
     * @param field the field name
     * @return the field class
     */
    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    /**
     * get the confused field name of a raw field name
     *
     * @param field :the raw field name
     * @return the confused name, or null if the field is unknown
     */
    public String _getConfusionName(String field) {
        // With the current maps a known raw name maps to itself and an unknown one gives null.
        checkAndInitial();
        String ret = mFieldToConfusionMap.get(field);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * get the raw field name from a confused name
     *
     * @param confusionName the confused field name
     * @return the raw field name, or null if the name is unknown
     */
    public String _getRawName(String confusionName) {
        checkAndInitial();
        String ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null)
            return ret;
        return null;
    }

    /**
     * Only decoded values are dropped; mObj keeps its contents.
     */
    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }

    protected void checkAndCreate() {
        if (mObj == null)
            mObj = new JSONObject();
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(key);
    }

    /**
     * A null value removes the key instead of being stored, so a field that decodes to null is
     * looked up again on the next read; no map is created just to remove an entry.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null)
                return;
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * get the names of all fields.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // The key set of the shared static map, not a copy, so both field names are returned for
        // every instance.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return (JSONObject) _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean convert) {
        // The flag is passed as the copy argument of _getAsObject with convert false, so true
        // returns a clone of the backing object and false returns the object itself.
        return (JSONObject) _getAsObject(false, convert);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method and _getAsString return null
        // without reading any field.
        String name = this._getDefalutField();
        if (name == null)
            return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(this._getField(name),
                    Number.class, null, 0, false);
        } catch (Exception e) {
            // if the field is not number type, it will throw cast exception.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String _getAsString() {
        String name = this._getDefalutField();
        if (name == null)
            return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(this._getField(name),
                    String.class, null, 0, false);
        } catch (Exception e) {
            // if the field is not string type, it will throw cast exception.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean convert) {
        return _getAsObject(convert, false);
    }

    @Override
    public Object _getAsObject(boolean convert, boolean copy) {
        // When mObj is null an empty JSONObject is created and kept, so callers always get an
        // object; with copy false they get the live backing object, and edits made through it skip
        // mChanged, the cache and the observer.
        Object ret = mObj;
        if (mObj == null) {
            checkAndCreate();
            ret = mObj;
            if (copy)
                ret = (JSONObject) (((JSONObject) ret).clone());
            return ret;
        }
        if (!convert) {
            if (copy)
                return ((JSONObject) ret).clone();
            else
                return ret;
        }
        // Because confusion names equal raw names, the converted result is the same object, or the
        // same clone, as the unconverted path.
        return this.toConfusionObject(mObj, copy);
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        if (mObj == null) {
            return null;
        }
        // Reads the stored JSON value directly, with no decoding and no cache lookup.
        return mObj.get(field);
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        this.mObserver = observer;
    }

    @Override
    public boolean _setField(String field, Object value) {
        // mChanged is set before conversion, so it stays true even when the put fails and false is
        // returned.
        mChanged = true;
        checkAndCreate();
        // 強制清除
        _setToCache(field, null);
        try {
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after a successful put.
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static void checkAndInitial() {
        // Locking on the class makes concurrent first calls build the maps once; a later caller
        // blocks until the first has filled them, then returns at the null check.
        synchronized (BXVideoLiveQARankingList.class) {
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_RANKINGINFOLIST,
                    FIELD_RANKINGINFOLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_SELFRANKINFO,
                    FIELD_SELFRANKINFO_CONFUSION);
            mConfusionToFieldMap.put(FIELD_RANKINGINFOLIST,
                    FIELD_RANKINGINFOLIST);
            mConfusionToFieldMap.put(FIELD_SELFRANKINFO, FIELD_SELFRANKINFO);

            mFieldTypeMap.put(FIELD_RANKINGINFOLIST, List.class);
            mFieldTypeMap.put(FIELD_SELFRANKINFO, BXVideoLiveQARankInfo.class);

            // Registers the list element type so ConvertUtils can decode each array entry into
            // BXVideoLiveQARankInfo.
            mGenricFieldTypeMap.put(FIELD_RANKINGINFOLIST, new Class[] {BXVideoLiveQARankInfo.class});
        }
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
        if (obj == null)
            return obj;
        // Returns the same object, or a clone of it when copy is true; no keys are renamed.
        return copy ? (JSONObject) obj.clone() : obj;
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
        if (obj == null) {
            return obj;
        }
        return copy ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return this.convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean fromServer) {
        return this.convertFrom(obj, fromServer, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean fromServer, boolean copy) {
        // A null input changes nothing. Any other input resets mChanged, even one that is then
        // rejected, such as the string "[1]", which returns false.
        if (obj == null) return false;
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObj = (JSONObject) obj;
            // confusionToRawObject does the cloning itself when copy is true, so the JSON is
            // cloned at most once on either branch.
            if (fromServer)
                jsonObj = confusionToRawObject(jsonObj, copy);
            else if (copy)
                jsonObj = (JSONObject) jsonObj.clone();
            mObj = jsonObj;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the source's raw object without conversion; with copy false both models share
            // one JSONObject, and a source with no object hands over a newly created empty one.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, copy);
            return true;
        }
        if (obj instanceof String) {
            // only strings holding a JSON object are accepted
            String strObj = (String) obj;
            // Only text whose first character is '{' is parsed, so leading whitespace or a JSON
            // array gives false; malformed text makes parseObject throw after the cache has been
            // cleared, leaving the old mObj in place.
            if (strObj.startsWith("{")) {
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(strObj);
                if (fromServer)
                    jsonObj = confusionToRawObject(jsonObj, copy);
                else if (copy)
                    jsonObj = (JSONObject) jsonObj.clone();
                mObj = jsonObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface model) {
        // With a null model this reads its own converted object, which with copy false is mObj
        // itself, and stores it back; with a model it takes the model's object, shared rather than
        // copied.
        Object superObj = ((model == null) ? this : model)._getAsObject(true);
        return this.convertFrom(superObj, true);
    }

    @Override
    public boolean convertTo(BaseInterface dest) {
        return this.convertTo(dest, false);
    }

    @Override
    public boolean convertTo(BaseInterface dest, boolean copy) {
        if (dest == null)
            return false;
        // mObj is passed as it stands; if it is null a destination of this class returns false
        // from convertFrom.
        return dest.convertFrom(mObj, false, copy);
    }

    public List<BXVideoLiveQARankInfo> getRankingInfoList() {
        if (mObj == null) return null;

        // A cache hit returns the same instance each time; a decode that fails or finds no field
        // returns null, which is not cached, so the next call tries again.
        List<BXVideoLiveQARankInfo> ret = (List<BXVideoLiveQARankInfo>) _getFromCache(FIELD_RANKINGINFOLIST);
        if (ret != null)
            return ret;
        ret = getRankingInfoListObj(mObj);
        _setToCache(FIELD_RANKINGINFOLIST, ret);
        if (ret != null)
            return ret;
        return null;
    }

    public BXVideoLiveQARankInfo getSelfRankInfo() {
        if (mObj == null) return null;

        BXVideoLiveQARankInfo ret = (BXVideoLiveQARankInfo) _getFromCache(FIELD_SELFRANKINFO);
        if (ret != null)
            return ret;
        ret = getSelfRankInfoObj(mObj);
        _setToCache(FIELD_SELFRANKINFO, ret);
        if (ret != null)
            return ret;
        return null;
    }



    /**
     * Static form that decodes straight from the given object, with no cache.
     */
    public static List<BXVideoLiveQARankInfo> getRankingInfoList(JSONObject mObj) {
        List<BXVideoLiveQARankInfo> ret;
        ret = getRankingInfoListObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }

    public static BXVideoLiveQARankInfo getSelfRankInfo(JSONObject mObj) {
        BXVideoLiveQARankInfo ret;
        ret = getSelfRankInfoObj(mObj);
        if (ret != null)
            return ret;
        return null;
    }



    public static List<BXVideoLiveQARankInfo> getRankingInfoListObj(JSONObject mObj) {
        List<BXVideoLiveQARankInfo> ret = null;
        try {
            // Decoding errors are printed and swallowed, so a malformed field reads as null rather
            // than throwing.
            ret = (List<BXVideoLiveQARankInfo>) ConvertUtils.jsonObjectToObject(
                    (mObj == null) ? null : mObj.get(FIELD_RANKINGINFOLIST),
                    List.class,
                    _getGenricFieldTypeStatic(FIELD_RANKINGINFOLIST),
                    0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;

    }

    /**
     * Same scheme as getRankingInfoListObj for a single object, without element types.
     */
    public static BXVideoLiveQARankInfo getSelfRankInfoObj(JSONObject mObj) {
        BXVideoLiveQARankInfo ret = null;
        try {
            ret = (BXVideoLiveQARankInfo) ConvertUtils.jsonObjectToObject(
                    (mObj == null) ? null : mObj.get(FIELD_SELFRANKINFO),
                    BXVideoLiveQARankInfo.class,
                    null,
                    0,
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;

    }


    public boolean hasChanged() {
        return this.mChanged;
    }

    /**
     * Shallow merge: each top-level key of obj replaces the stored value by reference and keys
     * missing from obj stay. For example, merging {selfRankInfo:{…}} into an object that also
     * holds rankingInfoList keeps the list and replaces only selfRankInfo.
     */
    public boolean merge(JSONObject obj, boolean toSever) {
        if (obj == null) return false;
        mChanged = true;
        try {
            _clearCache();
            JSONObject tObj = obj;
            // With matching names this passes obj through unchanged; no copy is made even when
            // toSever is true.
            if (toSever)
                tObj = this.confusionToRawObject(obj, false);
            checkAndCreate();
            for (String key : tObj.keySet()) {
                mObj.put(key, tObj.get(key));
            }
            if (mObserver != null) {
                // A null field name is sent because several fields may have changed at once.
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) return false;
        // Uses the other model's raw object; if that model has none, an empty object is created,
        // so only mChanged and the observer are affected.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    public void setRankingInfoList(List<BXVideoLiveQARankInfo> val) {
        mChanged = true;
        checkAndCreate();
        // The cache holds val itself, so the getter returns the caller's list, while the JSON gets
        // an array built now; adding or removing entries afterwards changes what the getter
        // returns but not the stored array.
        _setToCache(FIELD_RANKINGINFOLIST, val);
        setRankingInfoList(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_RANKINGINFOLIST);
        }
    }

    public void setSelfRankInfo(BXVideoLiveQARankInfo val) {
        mChanged = true;
        checkAndCreate();
        // The value is cached as given, so getSelfRankInfo returns this same instance until the
        // cache is cleared.
        _setToCache(FIELD_SELFRANKINFO, val);
        setSelfRankInfo(val, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SELFRANKINFO);
        }
    }

    public static BXVideoLiveQARankingList createFrom(JSONObject obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXVideoLiveQARankingList createFrom(JSONObject obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }

    public static BXVideoLiveQARankingList createFrom(BaseInterface obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXVideoLiveQARankingList createFrom(BaseInterface obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXVideoLiveQARankingList createFrom(BaseInterface obj, boolean confusion, boolean copy) {
        return createFrom((Object) obj, confusion, copy);
    }

    public static BXVideoLiveQARankingList createFrom(String str) {
        return createFrom((Object) str, false, false);
    }

    public static BXVideoLiveQARankingList createFrom(String str, boolean confusion) {
        return createFrom((Object) str, confusion, false);
    }

    public static BXVideoLiveQARankingList createFrom(String str, boolean confusion, boolean copy) {
        return createFrom((Object) str, confusion, copy);
    }

    /**
     * The confusion flag is passed to convertFrom as fromServer; null is returned when the input
     * is rejected, never an empty model.
     */
    public static BXVideoLiveQARankingList createFrom(Object obj, boolean confusion, boolean copy) {
        BXVideoLiveQARankingList ret = new BXVideoLiveQARankingList();
        if (ret.convertFrom(obj, confusion, copy))
            return ret;
        return null;
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }

    /**
     * Reads through _getRpcJSONObject of any RpcConvertInterface and does not use or fill that
     * object's cache.
     */
    public static List<BXVideoLiveQARankInfo> rankingInfoListFrom(RpcConvertInterface js) {
        List<BXVideoLiveQARankInfo> ret = null;
        if (js == null)
            ret = null;
        else
            ret = getRankingInfoListObj(js._getRpcJSONObject());
        if (ret != null)
            return ret;
        return null;

    }

    public static BXVideoLiveQARankInfo selfRankInfoFrom(RpcConvertInterface js) {
        BXVideoLiveQARankInfo ret = null;
        if (js == null)
            ret = null;
        else
            ret = getSelfRankInfoObj(js._getRpcJSONObject());
        if (ret != null)
            return ret;
        return null;

    }




    public static void setRankingInfoList(List<BXVideoLiveQARankInfo> val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            // A null list removes the key entirely rather than storing JSON null.
            if (val == null) {
                mObj.remove(FIELD_RANKINGINFOLIST);
                return;
            }
            JSONArray arrayObj = (val == null) ? null : new JSONArray();
            if (val != null) {
                for (BXVideoLiveQARankInfo t : val) {
                    // A null element is stored as JSON null; for a non-null element its own live
                    // JSONObject is added, and an element without one gets a new empty object
                    // created inside it.
                    arrayObj.add((t == null) ? null : t._getAsObject(false));
                }
            }

            mObj.put(FIELD_RANKINGINFOLIST, arrayObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setSelfRankInfo(BXVideoLiveQARankInfo val, JSONObject mObj) {
        if (mObj == null)
            return;
        try {
            if (val == null) {
                mObj.remove(FIELD_SELFRANKINFO);
                return;
            }
            // Stores val's live JSONObject, so later changes made through val also show up in this
            // object's JSON.
            mObj.put(FIELD_SELFRANKINFO, (val == null) ? null : val._getAsObject(false));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     *
     * 获取json格式的字符串
     */
    public String toJSONString() {
        return this.toString();
    }

    /**
     *
     * 获取json格式的字符串
     */

    @Override
    public String toString() {
        // Returns "{}" for an empty model without creating mObj, unlike _getAsObject.
        if (mObj == null) return "{}";
        return mObj.toString();
    }


    @Override
    public Object clone() {
        // Builds a new model around a clone of mObj; the cache and observer are not carried over
        // and mChanged starts false, and a model with a null mObj clones to one that also has
        // none.
        return new BXVideoLiveQARankingList(mObj, false, true);
    }

    public BXVideoLiveQARankingList cloneThis() {
        return (BXVideoLiveQARankingList) clone();
    }

}

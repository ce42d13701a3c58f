/*
 * A data model for an ask user player entry, holding two list fields, askArgumentRelationList and
 * followRelationList, inside a fastjson JSONObject that is the only stored copy of the data.
 * Instances are filled from a JSONObject, a JSON text or another BaseInterface through
 * convertFrom, which the constructors and createFrom factories all route to. Typed getters decode
 * the lists lazily through ConvertUtils and keep the results in a per-instance cache. Setters
 * write both the cache and the JSON, set the changed flag and notify an optional observer. Static
 * lookup tables describing the fields are built once, on first use, under a class lock.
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

public class BXAskUserPlayerInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    public static final String FIELD_ASKARGUMENTRELATIONLIST = "askArgumentRelationList";
    public static final String FIELD_ASKARGUMENTRELATIONLIST_CONFUSION = "askArgumentRelationList";
    public static final String FIELD_FOLLOWRELATIONLIST = "followRelationList";
    public static final String FIELD_FOLLOWRELATIONLIST_CONFUSION = "followRelationList";
    private static final boolean mHasConfusionField = false;
    /**
     * Static field tables shared by all instances, filled only by checkAndInitial; every reader
     * calls that method first because they stay null until then.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * Decoded list values keyed by field name; created only when the first non-null value is
     * stored, so a fresh instance holds no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * The backing JSON; it stays null until a conversion, a setter or _getAsObject creates it, and
     * getters return null while it is absent.
     */
    protected JSONObject mObj;
    /**
     * Set to true by every setter, _setField and merge, and reset to false at the start of each
     * convertFrom call, even when the input is then rejected.
     */
    protected boolean mChanged;
    /**
     * Notified after each successful write with the field name, or with null after a merge.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Leaves mObj and the cache empty; the other constructors fill the instance through
     * convertFrom, but ignore its boolean result.
     */
    public BXAskUserPlayerInfo() {
    }

    public BXAskUserPlayerInfo(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }

    public BXAskUserPlayerInfo(JSONObject obj, boolean confusion, boolean cloneSubs) {
        this();
        convertFrom(obj, confusion, cloneSubs);
    }

    public BXAskUserPlayerInfo(BaseInterface model) {
        this(model, false);
    }

    public BXAskUserPlayerInfo(BaseInterface model, boolean confusion) {
        this(model, confusion, false);
    }

    public BXAskUserPlayerInfo(BaseInterface model, boolean confusion, boolean cloneSubs) {
        this();
        convertFrom(model, confusion, cloneSubs);
    }

    /**
     * Returns the element types for a list field, or null for unknown names; it triggers the
     * one-time table setup, so static decoders can call it without an instance.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {
        if (name == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * Reads the list straight from another model's RPC JSON, without touching that model's cache.
     */
    public static List<BXAskArgumentRelation> askArgumentRelationListFrom(RpcConvertInterface obj) {
        List<BXAskArgumentRelation> tmp = null;
        tmp = obj == null ? null : getAskArgumentRelationListObj(obj._getRpcJSONObject());
        if (tmp != null) {
            return tmp;
        }
        return null;
    }

    /**
     * mFieldTypeMap serves as the initialized marker; it is checked and all four maps are assigned
     * inside the class lock, so concurrent first callers build the tables only once.
     */
    private static void checkAndInitial() {
        synchronized (BXAskUserPlayerInfo.class) {
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put("askArgumentRelationList", "askArgumentRelationList");
            mFieldToConfusionMap.put("followRelationList", "followRelationList");

            mConfusionToFieldMap.put("askArgumentRelationList", "askArgumentRelationList");
            mConfusionToFieldMap.put("followRelationList", "followRelationList");

            mFieldTypeMap.put("askArgumentRelationList", List.class);
            mFieldTypeMap.put("followRelationList", List.class);

            // Gives ConvertUtils the element types, so the list entries decode as
            // BXAskArgumentRelation or String.
            mGenricFieldTypeMap.put("askArgumentRelationList", new Class[]{BXAskArgumentRelation.class});
            mGenricFieldTypeMap.put("followRelationList", new Class[]{String.class});
        }
    }

    public static BXAskUserPlayerInfo createFrom(JSONObject obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    public static BXAskUserPlayerInfo createFrom(JSONObject obj, boolean confusion, boolean cloneSubs) {
        return createFrom((Object) obj, confusion, cloneSubs);
    }

    public static BXAskUserPlayerInfo createFrom(BaseInterface obj) {
        return createFrom(obj, false);
    }

    public static BXAskUserPlayerInfo createFrom(BaseInterface obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    public static BXAskUserPlayerInfo createFrom(BaseInterface obj, boolean confusion, boolean cloneSubs) {
        return createFrom((Object) obj, confusion, cloneSubs);
    }

    /**
     * Builds a fresh instance and hands it back only when convertFrom accepts the input. For
     * example, createFrom("[1]") or a string with leading whitespace before the brace returns
     * null, because only text beginning with "{" is parsed.
     */
    public static BXAskUserPlayerInfo createFrom(Object obj, boolean confusion, boolean cloneSubs) {
        BXAskUserPlayerInfo tmp = new BXAskUserPlayerInfo();
        if (tmp.convertFrom(obj, confusion, cloneSubs)) {
            return tmp;
        }
        return null;
    }

    public static BXAskUserPlayerInfo createFrom(String json) {
        return createFrom(json, false);
    }

    public static BXAskUserPlayerInfo createFrom(String json, boolean confusion) {
        return createFrom(json, confusion, false);
    }

    public static BXAskUserPlayerInfo createFrom(String json, boolean confusion, boolean cloneSubs) {
        return createFrom((Object) json, confusion, cloneSubs);
    }

    /**
     * Like askArgumentRelationListFrom, it decodes from the other model's JSON rather than its
     * cache; a null model or a failed decode yields null.
     */
    public static List<String> followRelationListFrom(RpcConvertInterface obj) {
        List<String> tmp = null;
        tmp = obj == null ? null : getFollowRelationListObj(obj._getRpcJSONObject());
        if (tmp != null) {
            return tmp;
        }
        return null;
    }

    public static List<BXAskArgumentRelation> getAskArgumentRelationList(JSONObject jsonObject) {
        List<BXAskArgumentRelation> tmp = getAskArgumentRelationListObj(jsonObject);
        if (tmp != null) {
            return tmp;
        }
        return null;
    }

    /**
     * Decodes the raw JSON value under the key into a typed list. A null JSONObject passes null to
     * ConvertUtils, and any exception is printed and turned into a null result.
     */
    @SuppressWarnings("unchecked")
    public static List<BXAskArgumentRelation> getAskArgumentRelationListObj(JSONObject jsonObject) {
        List<BXAskArgumentRelation> tmp = null;

        try {
            tmp = (List<BXAskArgumentRelation>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : ((JSONObject) jsonObject).get("askArgumentRelationList"), List.class, _getGenricFieldTypeStatic("askArgumentRelationList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmp;
    }

    public static List<String> getFollowRelationList(JSONObject jsonObject) {
        List<String> tmp = getFollowRelationListObj(jsonObject);
        if (tmp != null) {
            return tmp;
        }
        return null;
    }

    /**
     * Same decoding path as the relation list, but the element type table entry is String.
     */
    @SuppressWarnings("unchecked")
    public static List<String> getFollowRelationListObj(JSONObject jsonObject) {
        List<String> tmp = null;

        try {
            tmp = (List<String>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : ((JSONObject) jsonObject).get("followRelationList"), List.class, _getGenricFieldTypeStatic("followRelationList"), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmp;
    }

    /**
     * A null value removes the key rather than storing JSON null. Each element is stored as its
     * own _getAsObject(false) form, and null elements stay as null entries, so [a, null] becomes a
     * two-entry array holding a's JSON and null.
     */
    public static void setAskArgumentRelationList(List<BXAskArgumentRelation> value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            if (value == null) {
                jsonObject.remove("askArgumentRelationList");
                return;
            }

            JSONArray jsonArray = value == null ? null : new JSONArray();
            if (value != null) {
                for (BXAskArgumentRelation child : value) {
                    jsonArray.add(child == null ? null : child._getAsObject(false));
                }
            }

            jsonObject.put("askArgumentRelationList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strings are added to the array unchanged; a null list removes the key, and a null JSONObject
     * makes the call do nothing.
     */
    public static void setFollowRelationList(List<String> value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            if (value == null) {
                jsonObject.remove("followRelationList");
                return;
            }

            JSONArray jsonArray = value == null ? null : new JSONArray();
            if (value != null) {
                for (String child : value) {
                    jsonArray.add(child);
                }
            }

            jsonObject.put("followRelationList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called whenever mObj is replaced or merged into, so no list decoded from the old JSON is
     * returned afterwards.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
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
    public JSONObject _getAsJsonObject(boolean cloneSubs) {
        return (JSONObject) _getAsObject(false, cloneSubs);
    }

    /**
     * Goes through the default field; since _getDefalutField returns null here, both this method
     * and _getAsString return null.
     */
    @Override
    public Number _getAsNumber() {
        String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * When mObj is absent it is created first, so this call has the side effect of giving the
     * instance an empty backing object. Without cloneSubs the live mObj is returned, and changes
     * made by the caller bypass the cache, the changed flag and the observer.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean cloneSubs) {
        if (mObj == null) {
            checkAndCreate();
            if (cloneSubs) {
                return (JSONObject) mObj.clone();
            }
            return mObj;
        }
        if (confusion) {
            return toConfusionObject(mObj, cloneSubs);
        }
        if (cloneSubs) {
            return (JSONObject) mObj.clone();
        }
        return mObj;
    }

    @Override
    public String _getAsString() {
        String defalutField = _getDefalutField();
        if (defalutField == null) {
            return null;
        }
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both lookup maps pair each of the two field names with the same string, so this method and
     * _getRawName return their input for known names and null for any other.
     */
    public String _getConfusionName(String name) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(name);
        if (confusionName != null) {
            return confusionName;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Reads the raw JSON value without decoding, and without creating mObj when it is absent.
     */
    @Override
    public Object _getField(String name) {
        if (mObj == null) {
            return null;
        }
        return mObj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String name) {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    protected Object _getFromCache(String key) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String name) {
        checkAndInitial();
        String confusionName = mConfusionToFieldMap.get(name);
        if (confusionName != null) {
            return confusionName;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Drops any cached value for the name before writing, so the next typed getter decodes the new
     * JSON. The value is converted by its runtime class; on a JSONException false is returned and
     * the observer is not called, though mChanged is already true.
     */
    @Override
    public boolean _setField(String name, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Replaces the backing object directly, clearing the cache but leaving mChanged and the
     * observer untouched.
     */
    public BXAskUserPlayerInfo _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the key, and when no map exists yet a null value is ignored, so
     * clearing an entry never allocates the map.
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

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    /**
     * Builds the copy from a JSONObject clone of mObj, so top-level puts on either object do not
     * affect the other; if mObj is null, convertFrom rejects it and the copy has no backing
     * object.
     */
    @Override
    public Object clone() {
        return new BXAskUserPlayerInfo((JSONObject) mObj, false, true);
    }

    public BXAskUserPlayerInfo cloneThis() {
        return (BXAskUserPlayerInfo) clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean cloneSubs) {
        if (obj == null) {
            return obj;
        }
        // No field names are obfuscated, so only a copy is made when requested
        if (cloneSubs) {
            return (JSONObject) obj.clone();
        }
        return obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean confusion) {
        return convertFrom(obj, confusion, false);
    }

    /**
     * Only three input kinds are accepted: a JSONObject, another BaseInterface, or a String
     * starting with "{". Anything else returns false and leaves mObj as it was. A BaseInterface is
     * read through its non-confusion form, with the copy decision left to that model.
     */
    @Override
    public boolean convertFrom(Object obj, boolean confusion, boolean cloneSubs) {
        if (obj == null) {
            return false;
        }
        mChanged = false;

        if (obj instanceof JSONObject) {
            _clearCache();
            if (confusion) {
                obj = confusionToRawObject((JSONObject) obj, cloneSubs);
            } else if (cloneSubs) {
                obj = (JSONObject) ((JSONObject) obj).clone();
            }
            mObj = (JSONObject) obj;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, cloneSubs);
            return true;
        }
        if (obj instanceof String) {
            String json = (String) obj;
            // The check is on the first character only, so a JSON array or a string with leading
            // spaces is rejected without parsing, while malformed text that starts with the brace
            // reaches JSONObject.parseObject.
            if (json.startsWith("{")) {
                _clearCache();
                obj = JSONObject.parseObject(json);
                if (confusion) {
                    obj = confusionToRawObject((JSONObject) obj, cloneSubs);
                } else if (cloneSubs) {
                    obj = (JSONObject) ((JSONObject) obj).clone();
                }
                mObj = (JSONObject) obj;
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument reconverts this instance from its own confusion form.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        if (obj == null) {
            obj = this;
        }
        return convertFrom(obj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    /**
     * Hands over the live mObj unless cloneSubs is set, so without it both models share one
     * backing object.
     */
    @Override
    public boolean convertTo(BaseInterface obj, boolean cloneSubs) {
        if (obj == null) {
            return false;
        }
        return obj.convertFrom(mObj, false, cloneSubs);
    }

    /**
     * Returns the cached list when present, otherwise decodes and caches it. A list set through
     * the setter is returned as the same object the caller passed in, until the cache is cleared.
     */
    @SuppressWarnings("unchecked")
    public List<BXAskArgumentRelation> getAskArgumentRelationList() {
        if (mObj == null) {
            return null;
        }
        List<BXAskArgumentRelation> tmp = (List<BXAskArgumentRelation>) _getFromCache(FIELD_ASKARGUMENTRELATIONLIST);
        if (tmp != null) {
            return tmp;
        }
        tmp = getAskArgumentRelationListObj(mObj);
        _setToCache(FIELD_ASKARGUMENTRELATIONLIST, tmp);
        if (tmp != null) {
            return tmp;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public List<String> getFollowRelationList() {
        if (mObj == null) {
            return null;
        }
        List<String> tmp = (List<String>) _getFromCache(FIELD_FOLLOWRELATIONLIST);
        if (tmp != null) {
            return tmp;
        }
        tmp = getFollowRelationListObj(mObj);
        _setToCache(FIELD_FOLLOWRELATIONLIST, tmp);
        if (tmp != null) {
            return tmp;
        }
        return null;
    }

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies top-level keys only, overwriting existing ones, and puts each value exactly as get
     * returns it from the source object. The whole cache is cleared first because any key may
     * change.
     */
    public boolean merge(JSONObject jsonObject, boolean confusion) {
        if (jsonObject == null) {
            return false;
        }
        mChanged = true;

        try {
            _clearCache();
            jsonObject = confusion ? confusionToRawObject(jsonObject, false) : jsonObject;
            checkAndCreate();
            for (String key : jsonObject.keySet()) {
                mObj.put(key, jsonObject.get(key));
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
     * Reads the other model's JSON without copying it before the key-by-key merge.
     */
    @Override
    public boolean merge(BaseInterface model) {
        if (model == null) {
            return false;
        }
        return merge((JSONObject) model._getAsObject(false), false);
    }

    /**
     * Caches the caller's list before writing the JSON, so the getter returns that same list
     * object; a null value clears both the cache entry and the JSON key.
     */
    public void setAskArgumentRelationList(List<BXAskArgumentRelation> value) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_ASKARGUMENTRELATIONLIST, value);
        setAskArgumentRelationList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ASKARGUMENTRELATIONLIST);
        }
    }

    public void setFollowRelationList(List<String> value) {
        mChanged = true;

        checkAndCreate();
        _setToCache(FIELD_FOLLOWRELATIONLIST, value);
        setFollowRelationList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_FOLLOWRELATIONLIST);
        }
    }

    public JSONObject toConfusionObject(JSONObject obj, boolean cloneSubs) {
        if (obj == null) {
            return obj;
        }
        // No field names are obfuscated, so only a copy is made when requested
        if (cloneSubs) {
            obj = (JSONObject) obj.clone();
        }
        return obj;
    }

    public String toJSONString() {
        return toString();
    }

    /**
     * Unlike _getAsObject, it does not create mObj, and returns "{}" while it is absent.
     */
    @Override
    public String toString() {
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }


}

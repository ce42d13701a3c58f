/*
 * Wraps a JSONObject holding three keys, isCanFocus, isFinal and userInfoList, and exposes them as
 * typed values. Static helpers read and write those keys on any JSONObject. The instance getters
 * and setters call those helpers on the wrapped object mObj and keep decoded values in a
 * per-instance cache, which is cleared whenever mObj is replaced or merged into. convertFrom fills
 * an instance from a JSONObject, a BaseInterface or a JSON string, and either shares the source
 * object or copies it when inCludesRawField is set. Field metadata for the RPC interfaces comes
 * from static maps built on first use, and every setter marks the instance changed and notifies an
 * optional observer.
 */
package com.sollevia.bxs.model.community;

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

public class BXColleagueFocusInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
    /**
     * Each _CONFUSION key holds the same string as its plain counterpart, so mObj is keyed by the
     * plain names and the two name maps below map every name to itself.
     */
    public static final String FIELD_ISCANFOCUS_CONFUSION = "isCanFocus";
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    public static final String FIELD_USERINFOLIST_CONFUSION = "userInfoList";
    
    public static final String FIELD_ISCANFOCUS = "isCanFocus";
    public static final String FIELD_ISFINAL = "isFinal";
    public static final String FIELD_USERINFOLIST = "userInfoList";

    private static final boolean mHasConfusionField = false;
    /**
     * These maps stay null until checkAndInitial runs, so every reader calls checkAndInitial
     * first.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Element types for generic fields: userInfoList maps to BXCommunityUserInfo, and this is
     * handed to ConvertUtils so list items decode to that type. Other fields have no entry and
     * yield null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    /**
     * Decoded values keyed by JSON key. The map is created only when the first non-null value is
     * stored. It must be cleared whenever mObj is swapped, or getters would return values from the
     * old object.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    protected RpcObjectObserver mObserver;
    /**
     * Backing JSON that every getter and setter goes through. It may be null until a setter,
     * _setField, merge or _getAsObject creates an empty one.
     */
    protected JSONObject mObj;
    /**
     * Set by every setter, _setField and merge. convertFrom resets it to false for any non-null
     * input, even when the conversion then fails.
     */
    protected boolean mChanged;

    /**
     * Builds all four maps at once under the class lock. A non-null mFieldTypeMap means the build
     * already happened, so later calls return at once.
     */
    private static void checkAndInitial() {
        synchronized (BXColleagueFocusInfo.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

            mFieldToConfusionMap.put(FIELD_ISCANFOCUS, FIELD_ISCANFOCUS_CONFUSION);
            mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERINFOLIST, FIELD_USERINFOLIST_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ISCANFOCUS_CONFUSION, FIELD_ISCANFOCUS);
            mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
            mConfusionToFieldMap.put(FIELD_USERINFOLIST_CONFUSION, FIELD_USERINFOLIST);
            mFieldTypeMap.put(FIELD_ISCANFOCUS, boolean.class);
            mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
            mFieldTypeMap.put(FIELD_USERINFOLIST, List.class);
            mGenricFieldTypeMap.put(FIELD_USERINFOLIST, new Class[]{BXCommunityUserInfo.class});
        }
    }

    public BXColleagueFocusInfo() {
    }

    public BXColleagueFocusInfo(JSONObject jsonObject, boolean fromJsonConverter) {
        this(jsonObject, fromJsonConverter, false);
    }

    public BXColleagueFocusInfo(JSONObject jsonObject, boolean fromJsonConverter, boolean inCludesRawField) {
        this();
        convertFrom(jsonObject, fromJsonConverter, inCludesRawField);
    }

    public BXColleagueFocusInfo(BaseInterface model) {
        this(model, false, false);
    }

    public BXColleagueFocusInfo(BaseInterface model, boolean concateRawFields) {
        this(model, concateRawFields, false);
    }

    public BXColleagueFocusInfo(BaseInterface model, boolean fromJsonConverter, boolean inCludesRawField) {
        this();
        convertFrom(model, fromJsonConverter, inCludesRawField);
    }

    /**
     * Adopts the given object without copying it and drops cached values. It does not touch
     * mChanged or the observer.
     */
    public BXColleagueFocusInfo _setJSONObject(JSONObject jsonObject) {
        _clearCache();
        mObj = jsonObject;
        return this;
    }

    public static boolean getIsCanFocus(JSONObject jsonObject) {
        Boolean ret = getIsCanFocusObj(jsonObject);
        if (ret != null) {
            return ret;
        }
        else {
            return false;
        }
    }

    /**
     * Returns null when jsonObject is null, the key is absent, or the conversion throws. The
     * exception is printed and swallowed. getIsCanFocus turns that null into false, so only this
     * form can tell a missing key from a stored false.
     */
    public static Boolean getIsCanFocusObj(JSONObject jsonObject) {
        Boolean ret = null;
        try {
            Object retObj = null;
            retObj = jsonObject == null ? null : jsonObject.get(FIELD_ISCANFOCUS_CONFUSION);
            ret = (Boolean) ConvertUtils.jsonObjectToObject(retObj, Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean getIsFinal(JSONObject jsonObject) {
        Boolean ret = getIsFinalObj(jsonObject);
        if (ret != null) {
            return ret;
        }
        else {
            return false;
        }
    }

    /**
     * Same contract as getIsCanFocusObj, applied to the isFinal key.
     */
    public static Boolean getIsFinalObj(JSONObject jsonObject) {
        Boolean ret = null;
        try {
            Object retObj = null;
            retObj = jsonObject == null ? null : jsonObject.get(FIELD_ISFINAL_CONFUSION);
            ret = (Boolean) ConvertUtils.jsonObjectToObject(retObj, Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static List<BXCommunityUserInfo> getUserInfoList(JSONObject jsonObject) {
        List<BXCommunityUserInfo> ret = getUserInfoListObj(jsonObject);
        if (ret != null) {
            return ret;
        }
        else {
            return null;
        }
    }

    /**
     * Decodes the stored array into a list of BXCommunityUserInfo, using the element type from
     * _getGenricFieldTypeStatic. That call also triggers the static map build.
     */
    public static List<BXCommunityUserInfo> getUserInfoListObj(JSONObject jsonObject) {
        List<BXCommunityUserInfo> ret = null;
        try {
            Object retObj = null;
            retObj = jsonObject == null ? null : jsonObject.get(FIELD_USERINFOLIST_CONFUSION);
            ret = (List<BXCommunityUserInfo>) ConvertUtils.jsonObjectToObject(retObj, List.class, _getGenricFieldTypeStatic(FIELD_USERINFOLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static BXColleagueFocusInfo createFrom(JSONObject jsonObject, boolean fromJsonConverter) {
        return createFrom((Object) jsonObject, fromJsonConverter, false);
    }

    public static BXColleagueFocusInfo createFrom(JSONObject jsonObject, boolean fromJsonConverter, boolean inCludesRawField) {
        return createFrom((Object) jsonObject, fromJsonConverter, inCludesRawField);
    }

    public static BXColleagueFocusInfo createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXColleagueFocusInfo createFrom(BaseInterface model, boolean concateRawFields) {
        return createFrom((Object) model, concateRawFields, false);
    }

    public static BXColleagueFocusInfo createFrom(BaseInterface model, boolean fromJsonConverter, boolean inCludesRawField) {
        return createFrom((Object) model, fromJsonConverter, inCludesRawField);
    }

    /**
     * Every createFrom overload ends here. It returns null when convertFrom refuses the input: a
     * null, a String not starting with "{", or an object that is neither a JSONObject nor a
     * BaseInterface.
     */
    public static BXColleagueFocusInfo createFrom(Object obj, boolean fromJsonConverter, boolean inCludesRawField) {
        BXColleagueFocusInfo ret = new BXColleagueFocusInfo();
        boolean success = ret.convertFrom(obj, fromJsonConverter, inCludesRawField);
        if (success) {
            return ret;
        }
        return null;
    }

    public static BXColleagueFocusInfo createFrom(String jsonString) {
        return createFrom((Object) jsonString, false, false);
    }

    public static BXColleagueFocusInfo createFrom(String jsonString, boolean fromJsonConverter) {
        return createFrom((Object) jsonString, fromJsonConverter, false);
    }

    public static BXColleagueFocusInfo createFrom(String jsonString, boolean fromJsonConverter, boolean inCludesRawField) {
        return createFrom((Object) jsonString, fromJsonConverter, inCludesRawField);
    }

    /**
     * Reads through the other object's RPC JSON, so a null object, a null JSON or a missing key
     * all give false.
     */
    public static boolean isCanFocusFrom(RpcConvertInterface obj) {
        Boolean ret = obj == null ? null : getIsCanFocusObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        else {
            return false;
        }
    }

    public static boolean isFinalFrom(RpcConvertInterface obj) {
        Boolean ret = obj == null ? null : getIsFinalObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        else {
            return false;
        }
    }

    /**
     * Writes straight into the given object, bypassing any instance cache and observer. A null
     * target is ignored without error.
     */
    public static void setIsCanFocus(boolean value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(FIELD_ISCANFOCUS_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIsFinal(boolean value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            jsonObject.put(FIELD_ISFINAL_CONFUSION, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list removes the key instead of storing a JSON null. Otherwise the key is replaced by
     * a fresh JSONArray built from the items.
     */
    public static void setUserInfoList(List<BXCommunityUserInfo> value, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            if (value == null) {
                jsonObject.remove(FIELD_USERINFOLIST_CONFUSION);
                return;
            }
            JSONArray jsonArray = value == null ? null : new JSONArray();
            if (value != null) {
                for (Object item : value) {
                    // Each item is stored as its own _getAsObject(false) result. Null items stay
                    // null in the array, so the array keeps the list's length and order.
                    jsonArray.add(item == null ? null : ((BXCommunityUserInfo)item)._getAsObject(false));
                }
            }
            jsonObject.put(FIELD_USERINFOLIST_CONFUSION, jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when obj is null and when the key is missing or cannot be decoded.
     */
    public static List<BXCommunityUserInfo> userInfoListFrom(RpcConvertInterface obj) {
        List<BXCommunityUserInfo> ret = obj == null ? null: getUserInfoListObj(obj._getRpcJSONObject());
        if (ret != null) {
            return ret;
        }
        else {
            return null;
        }
    }

    /**
     * Empties the cache but keeps the map, so it is a no-op before any value was cached.
     */
    protected void _clearCache() {
        if (mValueCache != null){
            mValueCache.clear();
        }
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return (Class<?>[]) mGenricFieldTypeMap.get(fieldName);
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set view of the shared static map, which holds the three plain field
        // names.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean freezed) {
        return _getAsObject(freezed, false);
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    /**
     * With no backing object, this call creates an empty one and keeps it, so merely reading the
     * object gives the instance an mObj. When inCludesRawField is true the caller gets a copy from
     * JSONObject.clone, otherwise the live object, whose edits show up in this instance, with the
     * cache not refreshed.
     */
    @Override
    public Object _getAsObject(boolean freezed, boolean inCludesRawField) {
        Object ret = null;
        if (mObj == null) {
            checkAndCreate();
            ret = inCludesRawField ? mObj.clone() : mObj;
        }
        else {
            // freezed goes through toConfusionObject, which here only copies or passes through. So
            // freezed and unfrozen calls return the same content.
            ret = freezed ?
                    toConfusionObject(mObj, inCludesRawField) :
                    inCludesRawField ? mObj.clone() : mObj;
        }
        return ret;
    }

    @Override
    public JSONObject _getAsJsonObject(boolean inCludesRawField) {
        JSONObject ret = null;
        ret = (JSONObject) _getAsObject(false, inCludesRawField);
        return ret;
    }

    /**
     * Reads the field named by _getDefalutField. As written here that returns null, so this method
     * and _getAsString return null without touching mObj.
     */
    @Override
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        Number ret = null;
        try {
            ret = (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null) {
            return null;
        }
        String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Unknown names give null. The ternary returns ret unchanged.
     */
    public String _getConfusionName(String fieldName) {
        checkAndInitial();
        String ret = (String) mFieldToConfusionMap.get(fieldName);
        return ret != null ? ret : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    /**
     * Raw access by JSON key, with no cache lookup and no type conversion.
     */
    @Override
    public Object _getField(String fieldName) {
        return mObj == null ? null : mObj.get(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return (Class<?>) mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String key){
        return mValueCache == null ? null : mValueCache.get(key);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        String ret = (String) mConfusionToFieldMap.get(confusionName);
        return ret != null ? ret : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Generic setter used through the RPC interfaces. The value is converted with
     * ConvertUtils.objectToJSONObject before it is stored. On JSONException it returns false, with
     * mChanged already true and the observer not called.
     */
    @Override
    public boolean _setField(String fieldName, Object value) {
        mChanged = true;
        checkAndCreate();

        // Drops any cached decoding of this key first, so the next typed getter re-reads the value
        // just written.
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

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * ConcurrentHashMap rejects null values, so a null here removes the key. A null never creates
     * the map.
     */
    protected void _setToCache(String key, Object object){
        if (mValueCache == null){
            if (object == null) {
                return;
            }
            mValueCache =  new ConcurrentHashMap<>();
        }
        if (object != null) {
            mValueCache.put(key, object);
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

    /**
     * Builds a new instance from mObj with inCludesRawField true, so the clone holds its own copy
     * from JSONObject.clone. When mObj is null, convertFrom refuses it and the clone has no
     * backing object.
     */
    @Override
    public Object clone() {
        return new BXColleagueFocusInfo(mObj, false, true);
    }

    public BXColleagueFocusInfo cloneThis() {
        return (BXColleagueFocusInfo) clone();
    }

    /**
     * Here names need no mapping, so this returns the object itself, or a copy when
     * inCludesRawField is true. A null passes through.
     */
    public JSONObject confusionToRawObject(JSONObject value, boolean inCludesRawField) {
        if (value == null) {
            return value;
        }
        return inCludesRawField ? (JSONObject) value.clone() : value;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean fromJsonConverter) {
        return convertFrom(obj, fromJsonConverter, false);
    }

    /**
     * For a JSONObject or a parsed string, fromJsonConverter only routes through
     * confusionToRawObject. That gives the same share-or-copy outcome as the direct branch.
     */
    @Override
    public boolean convertFrom(Object obj, boolean fromJsonConverter, boolean inCludesRawField) {
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObject = (JSONObject) obj;
            mObj = fromJsonConverter ?
                    confusionToRawObject(jsonObject, inCludesRawField) :
                    inCludesRawField ? (JSONObject) jsonObject.clone() : jsonObject;
            return true;
        }
        if (obj instanceof BaseInterface) {
            _clearCache();
            // For a source of this class with inCludesRawField false, both instances now share one
            // JSONObject. A set on one changes the other's data, but not its cache.
            mObj = (JSONObject)((BaseInterface) obj)._getAsObject(false, inCludesRawField);
            return true;
        }
        if (obj instanceof String) {
            String json = (String) obj;
            // Only text starting with "{" is parsed. "  {}" with leading spaces or "[1]" returns
            // false and leaves mObj and the cache as they were. A malformed object string makes
            // parseObject throw, and this method does not catch it.
            if (json.startsWith("{")) {
                _clearCache();
                JSONObject jsonObject = JSONObject.parseObject(json);
                mObj = fromJsonConverter ?
                        confusionToRawObject(jsonObject, inCludesRawField) :
                        inCludesRawField ? (JSONObject) jsonObject.clone() : jsonObject;
                return true;
            }
        }
        return false;
    }

    /**
     * With a null argument the instance re-reads its own frozen object. Since that is the same
     * JSONObject, the net effect is a cleared cache and mChanged reset to false.
     */
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
        return convertFrom(((obj != null ? obj : this)._getAsObject(true)), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    /**
     * The flag is passed in the target's third position (inCludesRawField). So on a target of this
     * class it decides whether the target copies mObj or shares it.
     */
    @Override
    public boolean convertTo(BaseInterface obj, boolean fromJsonConverter) {
        if (obj == null) {
            return false;
        }
        return obj.convertFrom(mObj, false, fromJsonConverter);
    }

    /**
     * A cached value is returned without reading mObj. A missing key caches nothing, because null
     * is never stored, and mObj is re-read on every call until the key appears.
     */
    public boolean getIsCanFocus() {
        if (mObj == null) {
            return false;
        }

        final String fieldName = FIELD_ISCANFOCUS_CONFUSION;
        Boolean ret = (Boolean) _getFromCache(fieldName);
        if (ret != null) {
            return ret;
        }

        ret = getIsCanFocusObj(mObj);
        _setToCache(fieldName, ret);
        if (ret != null) {
            return ret;
        }
        else {
            return false;
        }
    }

    public boolean getIsFinal() {
        if (mObj == null) {
            return false;
        }

        final String fieldName = FIELD_ISFINAL_CONFUSION;
        Boolean ret = (Boolean) _getFromCache(fieldName);
        if (ret != null) {
            return ret;
        }

        ret = getIsFinalObj(mObj);
        _setToCache(fieldName, ret);
        if (ret != null) {
            return ret;
        }
        else {
            return false;
        }
    }

    /**
     * The list is cached after the first decode, so repeated calls return the same list instance.
     * Changes made to it are not written back into mObj.
     */
    public List<BXCommunityUserInfo> getUserInfoList() {
        if (mObj == null) {
            return null;
        }

        final String fieldName = FIELD_USERINFOLIST_CONFUSION;
        List<BXCommunityUserInfo> ret = (List<BXCommunityUserInfo>) _getFromCache(fieldName);
        if (ret != null) {
            return ret;
        }

        ret = getUserInfoListObj(mObj);
        _setToCache(fieldName, ret);
        if (ret != null) {
            return ret;
        }
        else {
            return null;
        }
    }

    public boolean hasChanged() {
        return this.mChanged;
    }

    /**
     * Shallow key-by-key overwrite: keys only in mObj survive, and keys in other replace. For
     * example, mObj {"isFinal":true} merged with {"isCanFocus":true,"isFinal":false} becomes
     * {"isFinal":false,"isCanFocus":true}. The whole cache is cleared first, since any key may
     * change.
     */
    public boolean merge(JSONObject other, boolean fromJsonConverter) {
        if (other == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            JSONObject otherObj = fromJsonConverter ? confusionToRawObject(other, false) : other;
            checkAndCreate();
            for (String key : otherObj.keySet()) {
                mObj.put(key, otherObj.get(key));
            }

            if (mObserver != null) {
                // Passes null instead of a field name, because a merge can touch any number of
                // keys.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface other) {
        if (other == null) {
            return false;
        }
        // For a source of this class with no backing object, this call gives the source an empty
        // mObj, and the merge then adds nothing.
        return merge((JSONObject) other._getAsObject(false), false);
    }

    /**
     * The cache is filled with the new value before the JSON write, so the getter returns it
     * without decoding. The observer hears about it only after both steps.
     */
    public void setIsCanFocus(boolean value) {
        mChanged = true;
        checkAndCreate();

        final String fieldName = FIELD_ISCANFOCUS_CONFUSION;

        _setToCache(fieldName, value);
        setIsCanFocus(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
    }

    public void setIsFinal(boolean value) {
        mChanged = true;
        checkAndCreate();

        final String fieldName = FIELD_ISFINAL_CONFUSION;

        _setToCache(fieldName, value);
        setIsFinal(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
    }

    /**
     * Caches the caller's own list instance, so the getter hands back that same list while mObj
     * holds a separately built JSONArray. A null value removes both the cache entry and the key.
     */
    public void setUserInfoList(List<BXCommunityUserInfo> value) {
        mChanged = true;
        checkAndCreate();

        final String fieldName = FIELD_USERINFOLIST_CONFUSION;

        _setToCache(fieldName, value);
        setUserInfoList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }
    }

    /**
     * Same share-or-copy behaviour as confusionToRawObject, used for the freezed output of
     * _getAsObject.
     */
    public JSONObject toConfusionObject(JSONObject value, boolean inCludesRawField) {
        if (value == null) {
            return value;
        }
        return inCludesRawField ? (JSONObject) value.clone() : value;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A null backing object prints as "{}" without creating one, unlike _getAsObject.
        return mObj == null ? "{}" : mObj.toString();
    }

}

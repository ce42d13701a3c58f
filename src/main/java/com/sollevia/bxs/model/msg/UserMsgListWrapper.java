/*
 * Wraps one JSON object that holds a boolean flag and a list of UserMsg, and gives typed getters
 * and setters over it. A wrapper is filled through its constructors, createFrom or convertFrom
 * from a JSONObject, another BaseInterface or JSON text starting with "{", and every instance read
 * or write then goes to the single backing mObj. Typed getters decode the raw value through
 * ConvertUtils and keep the result in a per-instance cache, which the instance setters, merge and
 * convertFrom clear or update. Writes mark the wrapper changed and tell an optional observer the
 * field name, or null after a merge. Static tables of field names and types are built once on
 * first use and shared by all instances.
 */
package com.sollevia.bxs.model.msg;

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

public class UserMsgListWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

    /**
     * These four tables stay null until checkAndInitial fills them, and a null mFieldTypeMap is
     * what marks them as not yet built.
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Holds element types only for generic fields, so only the list field has an entry.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    public static final String FIELD_USERMSGFINALFLAG = "userMsgFinalFlag";
    public static final String FIELD_USERMSGLIST = "userMsgList";

    /**
     * Each wire name equals its field name, so both name tables map each of the two fields to
     * itself.
     */
    public static final String FIELD_USERMSGFINALFLAG_CONFUSION = "userMsgFinalFlag";
    public static final String FIELD_USERMSGLIST_CONFUSION = "userMsgList";

    private static final boolean mHasConfusionField = false;

    /**
     * Set true by _setField, the instance setters and merge, and reset to false by convertFrom for
     * any non-null argument.
     */
    protected boolean mChanged;
    /**
     * Stays null until checkAndCreate or a conversion assigns it, and the getters treat a null
     * object as all fields absent.
     */
    protected JSONObject mObj;
    protected RpcObjectObserver mObserver;
    /**
     * Created only when the first non-null value is stored, so a wrapper that is never read keeps
     * no map.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * For the list field this gives {UserMsg.class}; the flag field, unknown names and a null name
     * all give null.
     */
    public static Class<?>[] _getGenricFieldTypeStatic(String str) {
        if (str == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(str);
    }

    public UserMsgListWrapper() {
    }

    public UserMsgListWrapper(BaseInterface convertibleModel) {
        this(convertibleModel, false, false);
    }

    public UserMsgListWrapper(BaseInterface convertibleModel, boolean z) {
        this(convertibleModel, z, false);
    }

    /**
     * The boolean from convertFrom is dropped here, so a failed conversion, such as a null model,
     * leaves mObj null.
     */
    public UserMsgListWrapper(BaseInterface convertibleModel, boolean z, boolean z2) {
        this();
        convertFrom(convertibleModel, z, z2);
    }

    public UserMsgListWrapper(JSONObject jSONObject, boolean z) {
        this(jSONObject, z, false);
    }

    public UserMsgListWrapper(JSONObject jSONObject, boolean z, boolean z2) {
        this();
        convertFrom(jSONObject, z, z2);
    }

    // Lazily fills the shared field name and type tables once.
    private static void checkAndInitial() {
        // All four tables are created and filled inside this one lock, and every reader passes
        // through it, so no caller sees a half-filled table.
        synchronized (UserMsgListWrapper.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap();
            mFieldTypeMap = new HashMap();
            mFieldToConfusionMap = new HashMap();
            mConfusionToFieldMap = new HashMap();
            mFieldToConfusionMap.put(FIELD_USERMSGFINALFLAG, FIELD_USERMSGFINALFLAG_CONFUSION);
            mFieldToConfusionMap.put(FIELD_USERMSGLIST, FIELD_USERMSGLIST_CONFUSION);
            mConfusionToFieldMap.put(FIELD_USERMSGFINALFLAG_CONFUSION, FIELD_USERMSGFINALFLAG);
            mConfusionToFieldMap.put(FIELD_USERMSGLIST_CONFUSION, FIELD_USERMSGLIST);
            mFieldTypeMap.put(FIELD_USERMSGFINALFLAG, Boolean.TYPE);
            mFieldTypeMap.put(FIELD_USERMSGLIST, List.class);
            mGenricFieldTypeMap.put(FIELD_USERMSGLIST, new Class[] {UserMsg.class});
        }
    }

    public static UserMsgListWrapper createFrom(BaseInterface convertibleModel) {
        return createFrom((Object)convertibleModel, false, false);
    }

    public static UserMsgListWrapper createFrom(BaseInterface convertibleModel, boolean z) {
        return createFrom((Object)convertibleModel, z, false);
    }

    public static UserMsgListWrapper createFrom(BaseInterface convertibleModel, boolean z, boolean z2) {
        return createFrom((Object)convertibleModel, z, z2);
    }

    public static UserMsgListWrapper createFrom(JSONObject jSONObject, boolean z) {
        return createFrom((Object)jSONObject, z, false);
    }

    public static UserMsgListWrapper createFrom(JSONObject jSONObject, boolean z, boolean z2) {
        return createFrom((Object)jSONObject, z, z2);
    }

    /**
     * Gives null instead of an empty wrapper when conversion fails, for example for null input,
     * text not starting with "{", or an object of another type.
     */
    public static UserMsgListWrapper createFrom(Object obj, boolean z, boolean z2) {
        UserMsgListWrapper UserMsgListWrapper = new UserMsgListWrapper();
        if (UserMsgListWrapper.convertFrom(obj, z, z2)) {
            return UserMsgListWrapper;
        }
        return null;
    }

    public static UserMsgListWrapper createFrom(String str) {
        return createFrom((Object)str, false, false);
    }

    public static UserMsgListWrapper createFrom(String str, boolean z) {
        return createFrom((Object)str, z, false);
    }

    public static UserMsgListWrapper createFrom(String str, boolean z, boolean z2) {
        return createFrom((Object)str, z, z2);
    }

    public static boolean getUserMsgFinalFlag(JSONObject jSONObject) {
        Boolean userMsgFinalFlagObj = getUserMsgFinalFlagObj(jSONObject);
        // A missing key, a null object or a failed conversion all read as false.
        return userMsgFinalFlagObj != null ? userMsgFinalFlagObj.booleanValue() : false;
    }

    public static Boolean getUserMsgFinalFlagObj(JSONObject jSONObject) {
        Boolean valueOf;
        try {
            // A null object passes a null raw value to the converter, and any exception is printed
            // and turned into null.
            valueOf = (Boolean)ConvertUtils.jsonObjectToObject(jSONObject == null ? null : jSONObject.get(FIELD_USERMSGFINALFLAG), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            valueOf = null;
        }
        return valueOf;
    }

    public static List<UserMsg> getUserMsgList(JSONObject jSONObject) {
        List<UserMsg> userMsgListObj = getUserMsgListObj(jSONObject);
        return userMsgListObj != null ? userMsgListObj : null;
    }

    public static List<UserMsg> getUserMsgListObj(JSONObject jSONObject) {
        List<UserMsg> valueOf;
        try {
            // Passing the {UserMsg.class} element types is what lets each array item come back as
            // a UserMsg.
            valueOf = (List)ConvertUtils.jsonObjectToObject(jSONObject == null ? null : jSONObject.get(FIELD_USERMSGLIST), List.class, _getGenricFieldTypeStatic(FIELD_USERMSGLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            valueOf = null;
        }
        return valueOf;
    }

    /**
     * A null target is silently ignored and nothing is thrown.
     */
    public static void setUserMsgFinalFlag(boolean z, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        try {
            jSONObject.put(FIELD_USERMSGFINALFLAG, Boolean.valueOf(z));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUserMsgList(List<UserMsg> list, JSONObject jSONObject) {
        if (jSONObject != null) {
            try {
                // A null list removes the key, so later reads see it as absent rather than as JSON
                // null.
                if (list == null) {
                    jSONObject.remove(FIELD_USERMSGLIST);
                    return;
                }
                JSONArray jSONArray;
                Object jSONObject2;
                if (list == null) {
                    jSONArray = null;
                } else {
                    jSONArray = new JSONArray();
                }
                if (list != null) {
                    // Each element is stored as its own _getAsObject(false) result, and null
                    // elements stay as JSON null so positions hold: [a, null] becomes [a's object,
                    // null].
                    for (UserMsg next : list) {
                        if (next == null) {
                            jSONObject2 = null;
                        } else {
                            jSONObject2 = next._getAsObject(false);
                        }
                        jSONArray.add(jSONObject2);
                    }
                }
                jSONObject.put(FIELD_USERMSGLIST, jSONArray);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    public static boolean userMsgFinalFlagFrom(RpcConvertInterface rpcObject) {
        Boolean userMsgFinalFlagObj;
        // A null object or a missing key both yield false.
        if (rpcObject == null) {
            userMsgFinalFlagObj = null;
        } else {
            userMsgFinalFlagObj = getUserMsgFinalFlagObj(rpcObject._getRpcJSONObject());
        }
        return userMsgFinalFlagObj != null ? userMsgFinalFlagObj.booleanValue() : false;
    }

    public static List<UserMsg> userMsgListFrom(RpcConvertInterface rpcObject) {
        List<UserMsg> userMsgListObj;
        if (rpcObject == null) {
            userMsgListObj = null;
        } else {
            userMsgListObj = getUserMsgListObj(rpcObject._getRpcJSONObject());
        }
        return userMsgListObj != null ? userMsgListObj : null;
    }

    protected void _clearCache() {
        // Empties the map but keeps it, so later cache writes reuse the same instance.
        ConcurrentHashMap<String, Object> mValueCache = this.mValueCache;
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the key set of the shared table, which holds both field names.
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean z) {
        return (JSONObject)_getAsObject(false, z);
    }

    @Override
    public Number _getAsNumber() {
        Number valueOf;
        // _getDefalutField always returns null here, so this method returns null before any
        // conversion is tried; _getAsString does the same.
        String _getDefalutField = _getDefalutField();
        if (_getDefalutField == null) {
            return null;
        }
        try {
            valueOf = (Number)ConvertUtils.jsonObjectToObject(_getField(_getDefalutField), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            valueOf = null;
        }
        return valueOf;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean z) {
        return _getAsObject(z, false);
    }

    @Override
    public Object _getAsObject(boolean z, boolean z2) {
        // An empty wrapper first gets a new empty object, so this never returns null, and later
        // typed getters then see an empty object instead of a null one.
        if (this.mObj == null) {
            checkAndCreate();
            return z2 ? this.mObj.clone() : this.mObj;
        } else if (z) {
            // toConfusionObject makes no renaming here, so this yields mObj itself or its clone
            // when z2 is true, as the other branches do.
            return toConfusionObject(this.mObj, z2);
        } else {
            return z2 ? this.mObj.clone() : this.mObj;
        }
    }

    @Override
    public String _getAsString() {
        String str;
        String _getDefalutField = _getDefalutField();
        if (_getDefalutField == null) {
            return null;
        }
        try {
            str = (String)ConvertUtils.jsonObjectToObject(_getField(_getDefalutField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    public String _getConfusionName(String str) {
        checkAndInitial();
        // Unknown names give null, and both known fields map to themselves.
        String str2 = mFieldToConfusionMap.get(str);
        return str2 != null ? str2 : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String str) {
        // Returns the stored raw value with no conversion and no cache lookup.
        return this.mObj == null ? null : this.mObj.get(str);
    }

    @Override
    public Class<?> _getFieldType(String str) {
        if (str == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(str);
    }

    protected Object _getFromCache(String str) {
        return this.mValueCache == null ? null : this.mValueCache.get(str);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String str) {
        return _getGenricFieldTypeStatic(str);
    }

    /**
     * Hands out the live backing object, so writes made through it skip the cache, mChanged and
     * the observer.
     */
    public JSONObject _getRawJSONObject() {
        return this.mObj;
    }

    public String _getRawName(String str) {
        checkAndInitial();
        String str2 = mConfusionToFieldMap.get(str);
        return str2 != null ? str2 : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    @Override
    public boolean _setField(String str, Object obj) {
        // mChanged is set before the put, so it stays true even when the put fails.
        this.mChanged = true;
        checkAndCreate();
        // Dropping the cached value makes the next typed getter decode the newly stored value.
        _setToCache(str, null);
        try {
            this.mObj.put(str, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after a successful put.
        if (this.mObserver != null) {
            this.mObserver.onChanged(str);
        }
        return true;
    }

    /**
     * Swaps the backing object without resetting mChanged or telling the observer.
     */
    public UserMsgListWrapper _setJSONObject(JSONObject jSONObject) {
        _clearCache();
        this.mObj = jSONObject;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver changeObserver) {
        this.mObserver = changeObserver;
    }

    /**
     * A null value removes the entry, and the map is never created just to remove something.
     */
    protected void _setToCache(String str, Object obj) {
        if (this.mValueCache == null) {
            if (obj == null) {
                return;
            }
            this.mValueCache = new ConcurrentHashMap();
        }
        if (obj != null) {
            this.mValueCache.put(str, obj);
        } else {
            this.mValueCache.remove(str);
        }
    }

    protected void checkAndCreate() {
        if (this.mObj == null) {
            this.mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // Passing z2 true makes the copy hold a clone of the JSON; it starts unchanged, with an
        // empty cache and no observer. A null mObj makes convertFrom fail, so the copy's mObj is
        // null as well.
        return new UserMsgListWrapper(this.mObj, false, true);
    }

    public UserMsgListWrapper cloneThis() {
        return (UserMsgListWrapper) clone();
    }

    /**
     * No key renaming happens; it returns the input or its clone when z is true.
     */
    public JSONObject confusionToRawObject(JSONObject jSONObject, boolean z) {
        if (jSONObject == null) {
            return jSONObject;
        }
        return z ? (JSONObject) jSONObject.clone() : jSONObject;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean z) {
        return convertFrom(obj, z, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean z, boolean z2) {
        // Null input returns false before mChanged is touched.
        if (obj == null) {
            return false;
        }
        // Reset before the type checks, so an unsupported type still clears the changed flag while
        // it returns false.
        this.mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jSONObject = (JSONObject)obj;
            if (z) {
                // confusionToRawObject does the cloning itself when z2 is true, so only the else
                // branch needs its own clone.
                jSONObject = (JSONObject) confusionToRawObject(jSONObject, z2);
            } else if (z2) {
                jSONObject = (JSONObject) jSONObject.clone();
            }
            this.mObj = jSONObject;
            return true;
        } else if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the source's backing object, cloned when z2 is true, and ignores z.
            this.mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, z2);
            return true;
        } else if (obj instanceof String) {
            String str = (String)obj;
            // Only object text is accepted: "[1]" or " {}" with a leading space returns false and
            // leaves the cache and mObj as they were. Text that starts with "{" but does not parse
            // makes parseObject throw, and nothing here catches it.
            if (!str.startsWith("{")) {
                return false;
            }
            _clearCache();
            JSONObject parseObject = JSONObject.parseObject(str);
            if (z) {
                parseObject = (JSONObject) confusionToRawObject(parseObject, z2);
            } else if (z2) {
                parseObject = (JSONObject) parseObject.clone();
            }
            this.mObj = parseObject;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean convertFromSuper(BaseInterface convertibleModel) {
        // With a null argument the wrapper converts from itself: _getAsObject(true) returns mObj,
        // convertFrom stores that same object again, and the net effect is an emptied cache and
        // mChanged reset to false.
        if (convertibleModel == null) {
            convertibleModel = this;
        }
        return convertFrom(convertibleModel._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel) {
        return convertTo(convertibleModel, false);
    }

    @Override
    public boolean convertTo(BaseInterface convertibleModel, boolean z) {
        if (convertibleModel == null) {
            return false;
        }
        // The target gets the backing object itself unless z asks it to clone, so with z false
        // both wrappers share one JSON object.
        return convertibleModel.convertFrom(this.mObj, false, z);
    }

    public boolean getUserMsgFinalFlag() {
        if (this.mObj == null) {
            return false;
        }
        // A cached null is never stored, so a missing flag is decoded again on every call.
        Boolean bool = (Boolean) _getFromCache(FIELD_USERMSGFINALFLAG);
        if (bool != null) {
            return bool.booleanValue();
        }
        bool = getUserMsgFinalFlagObj(this.mObj);
        _setToCache(FIELD_USERMSGFINALFLAG, bool);
        return bool != null ? bool.booleanValue() : false;
    }

    public List<UserMsg> getUserMsgList() {
        if (this.mObj == null) {
            return null;
        }
        // The cached list instance is returned as it is, so repeated calls share one list until
        // the cache is cleared.
        List<UserMsg> list = (List) _getFromCache(FIELD_USERMSGLIST);
        if (list != null) {
            return list;
        }
        list = getUserMsgListObj(this.mObj);
        _setToCache(FIELD_USERMSGLIST, list);
        return list != null ? list : null;
    }

    public boolean hasChanged() {
        return this.mChanged;
    }

    /**
     * Copies each top-level key of the argument over mObj, unknown keys included: merging
     * {userMsgFinalFlag:true, x:1} into {userMsgFinalFlag:false} gives {userMsgFinalFlag:true,
     * x:1}.
     */
    public boolean merge(JSONObject jSONObject, boolean z) {
        if (jSONObject == null) {
            return false;
        }
        this.mChanged = true;
        try {
            _clearCache();
            if (z) {
                jSONObject = (JSONObject) confusionToRawObject(jSONObject, false);
            }
            checkAndCreate();
            for (String str : jSONObject.keySet()) {
                this.mObj.put(str, jSONObject.get(str));
            }
            if (this.mObserver != null) {
                // A null name tells the observer that several fields may have changed.
                this.mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface convertibleModel) {
        if (convertibleModel == null) {
            return false;
        }
        // The other model's backing object is merged as it stands, with no key renaming.
        return merge((JSONObject)convertibleModel._getAsObject(false), false);
    }

    public void setUserMsgFinalFlag(boolean z) {
        this.mChanged = true;
        checkAndCreate();
        // The cache gets the Boolean before the JSON is written, so the next read is served from
        // the cache.
        _setToCache(FIELD_USERMSGFINALFLAG, Boolean.valueOf(z));
        setUserMsgFinalFlag(z, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_USERMSGFINALFLAG);
        }
    }

    public void setUserMsgList(List<UserMsg> list) {
        this.mChanged = true;
        checkAndCreate();
        // The caller's list itself is cached, while the JSON gets a new array built from it, so
        // later changes to that list show through getUserMsgList but not in mObj until the cache
        // is cleared.
        _setToCache(FIELD_USERMSGLIST, list);
        setUserMsgList(list, this.mObj);
        if (this.mObserver != null) {
            this.mObserver.onChanged(FIELD_USERMSGLIST);
        }
    }

    /**
     * Like confusionToRawObject, it renames nothing and returns the input or its clone when z is
     * true.
     */
    public JSONObject toConfusionObject(JSONObject jSONObject, boolean z) {
        if (jSONObject == null) {
            return jSONObject;
        }
        return z ? (JSONObject) jSONObject.clone() : jSONObject;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An empty wrapper renders as "{}" without creating a backing object.
        if (this.mObj == null) {
            return "{}";
        }
        return this.mObj.toString();
    }
}

/*
 * Wraps a JSONObject that holds two fields, a list of BXCommonMsg under commonMsgList and a
 * boolean under finalFlag, and exposes them through typed getters and setters. Instance getters
 * convert a field from mObj through ConvertUtils once and keep the result in a per-instance value
 * cache. Setters write the cache and the JSON together, set mChanged and then notify the observer.
 * Static variants do the same reads and writes on any JSONObject or RpcConvertInterface without
 * needing a wrapper. Field names, field types and the list's element type live in static maps that
 * are built on first use.
 */
package com.sollevia.bxs.model.msg;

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

public class BXCommonMsgListWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{
    /**
     * Each confused name is the same string as its raw name, which is why the confused conversions
     * below hand objects back unchanged except for an optional clone.
     */
    public static final String FIELD_FINALFLAG_CONFUSION = "finalFlag"; // 混淆后的json字段名称
    public static final String FIELD_FINALFLAG = "finalFlag";
    public static final String FIELD_COMMONMSGLIST_CONFUSION = "commonMsgList"; // 混淆后的json字段名称
    public static final String FIELD_COMMONMSGLIST = "commonMsgList";
    
    /**
     * These static maps stay null until checkAndInitial fills them, and every method that reads
     * them calls checkAndInitial first.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>> mFieldTypeMap;
    
    /**
     * Only commonMsgList has an entry here, holding BXCommonMsg.class as its element type; the
     * lookup for finalFlag yields null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap; // 针对范型字段的类型

    private static final boolean mHasConfusionField = false; // 是否对字段有混淆

        /**
         * Set to true by the setters, by merge and by _setField, and reset to false only by
         * convertFrom when it is given a non-null object.
         */
        protected boolean mChanged; // 是否有改动
    protected JSONObject mObj;
        
    /**
     * Created lazily on the first non-null store and cleared whenever the wrapped object is
     * replaced or merged, so cached values never outlive the JSON they came from.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * Receives the changed field name after a setter runs, or null after merge, since a merge can
     * touch any key.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Returns null when nothing is wrapped, or when the field is absent or fails to convert. A
     * null result is never cached, because _setToCache drops nulls, so a missing list is looked up
     * in mObj again on every call.
     */
    public List<BXCommonMsg> getCommonMsgList() {
        if (mObj == null)
            return null;
        List<BXCommonMsg> _value = (List<BXCommonMsg>)_getFromCache(FIELD_COMMONMSGLIST);
        if (_value != null)
            return _value;
        _value = getCommonMsgListObj(mObj);
        _setToCache(FIELD_COMMONMSGLIST, _value);
        if (_value != null)
            return _value;
        return null;
    }

    /**
     * Reads the list from another RPC object's JSON without wrapping it; a null argument gives
     * null.
     */
    public static List<BXCommonMsg> commonMsgListFrom(RpcConvertInterface o) {
        List<BXCommonMsg> _value = null;
        if (o != null)
            _value = getCommonMsgListObj(o._getRpcJSONObject());
        if (_value != null)
            return _value;
        return null;
    }
    public static List<BXCommonMsg> getCommonMsgList(JSONObject obj) {
        List<BXCommonMsg> _value = getCommonMsgListObj(obj);
        if (_value != null)
            return _value;
        return null;
    }
        /**
         * Every exception from ConvertUtils is printed and turned into null, so callers cannot
         * tell a bad value from a missing one. The generic type lookup supplies BXCommonMsg as the
         * element class for the List conversion.
         */
        @SuppressWarnings("unchecked")
        public static List<BXCommonMsg> getCommonMsgListObj(JSONObject obj) {
        try {
            return (List<BXCommonMsg>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COMMONMSGLIST), List.class, _getGenricFieldTypeStatic(FIELD_COMMONMSGLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    
    
    /**
     * The cache is updated before the JSON so the getter returns this exact list at once. The
     * observer is told only after both are written. checkAndCreate lets this setter work on a
     * wrapper that started empty.
     */
    public void setCommonMsgList(List<BXCommonMsg> value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_COMMONMSGLIST, value);
        setCommonMsgList(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_COMMONMSGLIST);

    }
    /**
     * A null list removes the key instead of storing a JSON null. A null target object is ignored.
     */
    public static void setCommonMsgList(List<BXCommonMsg> value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (value == null)
                obj.remove(FIELD_COMMONMSGLIST);
            else {
                JSONArray _obj = null;
                if (value != null) {
                    _obj = new JSONArray();
                    for (BXCommonMsg tt : value) {
                        // Null elements stay as null entries, so [a, null] becomes [a's raw JSON,
                        // null]. Other elements are stored in raw form (false), not confused form.
                        _obj.add(tt == null ? null : tt._getAsObject(false));
                    }
                }
                obj.put(FIELD_COMMONMSGLIST, _obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Example: with mObj {"finalFlag":true}, the first call converts true and caches it, and later
     * calls return the cached Boolean. With the key absent, the result is false every time,
     * because nothing is cached.
     */
    public boolean getFinalFlag() {
        if (mObj == null)
            return false;
        Boolean _value = (Boolean)_getFromCache(FIELD_FINALFLAG);
        if (_value != null)
            return _value;
        _value = getFinalFlagObj(mObj);
        _setToCache(FIELD_FINALFLAG, _value);
        if (_value != null)
            return _value;
        return false;
    }

    public static boolean finalFlagFrom(RpcConvertInterface o) {
        Boolean _value = null;
        if (o != null)
            _value = getFinalFlagObj(o._getRpcJSONObject());
        if (_value != null)
            return _value;
        return false;
    }
    public static boolean getFinalFlag(JSONObject obj) {
        Boolean _value = getFinalFlagObj(obj);
        if (_value != null)
            return _value;
        return false;
    }
        public static Boolean getFinalFlagObj(JSONObject obj) {
        try {
            // No generic types are passed, since a Boolean has none.
            return (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_FINALFLAG), Boolean.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    
    
    /**
     * The primitive is boxed, so the cache always gets a non-null entry, and false is stored as an
     * explicit value rather than by removing the key.
     */
    public void setFinalFlag(boolean value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_FINALFLAG, value);
        setFinalFlag(value, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_FINALFLAG);

    }
    public static void setFinalFlag(boolean value, JSONObject obj) {
        if (obj == null)
            return;
        try {
            obj.put(FIELD_FINALFLAG, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
    }
    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(field);
    }
    /**
     * Locking the class object makes the maps be built once even when several threads call this
     * first. The null check on mFieldTypeMap is what marks the work as done.
     */
    private static void checkAndInitial() {
        synchronized (BXCommonMsgListWrapper.class) {
            if (mFieldTypeMap != null)
                return;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_COMMONMSGLIST, FIELD_COMMONMSGLIST_CONFUSION);
            mFieldToConfusionMap.put(FIELD_FINALFLAG, FIELD_FINALFLAG_CONFUSION);
            mConfusionToFieldMap.put(FIELD_COMMONMSGLIST_CONFUSION, FIELD_COMMONMSGLIST);
            mConfusionToFieldMap.put(FIELD_FINALFLAG_CONFUSION, FIELD_FINALFLAG); // fill confusion to field
            mFieldTypeMap.put(FIELD_COMMONMSGLIST, List.class);
            mFieldTypeMap.put(FIELD_FINALFLAG, boolean.class);

            mGenricFieldTypeMap.put(FIELD_COMMONMSGLIST, new Class<?>[] {BXCommonMsg.class});
        }

    }

        /**
         * Leaves mObj null. Getters then return null or false until a setter, merge or _setField
         * creates the object.
         */
        public BXCommonMsgListWrapper() {

    }
    public BXCommonMsgListWrapper(BaseInterface model) {
        this(model, false, false);
    }
    public BXCommonMsgListWrapper(BaseInterface model, boolean confused) {
        this(model, confused, false);
    }
    public BXCommonMsgListWrapper(BaseInterface model, boolean confused, boolean clone) {
        this();
        convertFrom(model, confused, clone);
    }
    public BXCommonMsgListWrapper(JSONObject obj, boolean confused) {
        this(obj, confused, false);
    }
    public BXCommonMsgListWrapper(JSONObject obj, boolean confused, boolean clone) {
        this();
        convertFrom(obj, confused, clone);
    }


        /**
         * Returns null when convertFrom rejects the input, for example null or the string "[1]";
         * otherwise it returns a wrapper holding the converted object.
         */
        public static BXCommonMsgListWrapper createFrom(Object model, boolean confused, boolean clone) {
        BXCommonMsgListWrapper wrapper = new BXCommonMsgListWrapper();
        if (wrapper.convertFrom(model, confused, clone))
            return wrapper;
        return null;
    }
    public static BXCommonMsgListWrapper createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }
    public static BXCommonMsgListWrapper createFrom(BaseInterface model, boolean confused) {
        return createFrom((Object) model, confused, false);
    }
    public static BXCommonMsgListWrapper createFrom(BaseInterface model, boolean confused, boolean clone) {
        return createFrom((Object) model, confused, clone);
    }
    public static BXCommonMsgListWrapper createFrom(String value) {
        return createFrom((Object) value, false, false);
    }
    public static BXCommonMsgListWrapper createFrom(String value, boolean confused) {
        return createFrom((Object) value, confused, false);
    }
    public static BXCommonMsgListWrapper createFrom(String value, boolean confused, boolean clone) {
        return createFrom((Object) value, confused, clone);
    }
    public static BXCommonMsgListWrapper createFrom(JSONObject obj, boolean confused) {
        return createFrom((Object) obj, confused, false);
    }
    public static BXCommonMsgListWrapper createFrom(JSONObject obj, boolean confused, boolean clone) {
        return createFrom((Object) obj, confused, clone);
    }

    /**
     * Lazily creates an empty object so that writes always have a target; reads do not call this.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
 
    public BXCommonMsgListWrapper cloneThis() {
        return (BXCommonMsgListWrapper)clone();
    }

    /**
     * Passes clone=true so the copy does not share this wrapper's JSONObject instance. The copy
     * starts with no observer, an empty cache and mChanged false; if mObj is null, the copy wraps
     * nothing.
     */
    public Object clone() {
        return new BXCommonMsgListWrapper(mObj, false, true);
    }

    public boolean convertFrom(Object object) {
        return convertFrom(object, false, false);
    }
    public boolean convertFrom(Object object, boolean confused) {
        return convertFrom(object, confused, false);
    }
    /**
     * Accepts a JSONObject, a BaseInterface, or a String starting with "{". Anything else,
     * including null, a JSON array string or text with leading whitespace, returns false and
     * leaves mObj as it was. The cache is cleared only when a conversion succeeds.
     */
    public boolean convertFrom(Object object, boolean confused, boolean clone) {
        if (object == null)
            return false;
        // This reset happens before the type is checked, so even a rejected input such as a number
        // clears mChanged.
        mChanged = false; // reset changed
        if (object instanceof JSONObject) {
            JSONObject _object = (JSONObject)object;
            _clearCache();
            if (confused) {
                // With confused=true and clone=false, the same instance comes back, so the wrapper
                // then shares the caller's JSONObject.
                _object = confusionToRawObject(_object, clone);
            } else {
                if (clone) {
                    _object = (JSONObject)_object.clone();
                }
            }
            mObj = _object;
            return true;
        } else if (object instanceof BaseInterface) {
            _clearCache();
            // A BaseInterface is always read in raw form, so the confused argument has no
            // effect on this branch.
            mObj = (JSONObject)((BaseInterface)object)._getAsObject(false, clone);
            return true;
        } else if (object instanceof String) {
            String s = (String)object;
            if (s.startsWith("{")) {
                _clearCache();
                // Text that starts with "{" but is not valid JSON makes parseObject throw. Nothing
                // here catches it, so the exception reaches the caller after the cache has already
                // been cleared.
                JSONObject _object = (JSONObject)JSONObject.parseObject(s);
                if (confused) {
                    _object = confusionToRawObject(_object, clone);
                } else {
                    if (clone) {
                        _object = (JSONObject)_object.clone();
                    }
                }
                mObj = _object;
                return true;
            }
        }
        return false;
    }
    /**
     * A null input returns null. Otherwise the input comes back as it is, or as a clone when clone
     * is true.
     */
    public JSONObject confusionToRawObject(JSONObject confused, boolean clone) {
        if (confused == null)
            return confused;
        // no field is confused, so only clone if asked
        if (clone)
            confused = (JSONObject)confused.clone();
        return confused;
    }

    /**
     * With a null argument, the wrapper converts from its own confused form, which is its own
     * mObj, so the object is kept and only the cache and mChanged are reset.
     */
    public boolean convertFromSuper(BaseInterface superModel) {
        BaseInterface model = superModel != null ? superModel : this;

        return convertFrom(model._getAsObject(true), true);

    }
    public boolean convertTo(BaseInterface model) {
        return convertTo(model, false);
    }
    public boolean convertTo(BaseInterface model, boolean confusion) {
        if (model == null)
            return false;
        return model.convertFrom(mObj, false, confusion);
    }
    /**
     * The model is read in raw form, so its keys are merged under their raw names.
     */
    public boolean merge(BaseInterface model) {
        if (model == null)
            return false;
        JSONObject object = (JSONObject)model._getAsObject(false); // raw_data
        return merge(object, false);
    }
    /**
     * The merge is shallow, and incoming keys overwrite existing ones. Example:
     * {"finalFlag":false,"a":1} merged with {"finalFlag":true} gives {"finalFlag":true,"a":1}. The
     * whole cache is cleared so that every getter re-reads the merged values.
     */
    public boolean merge(JSONObject object, boolean confusion) {
        if (object == null)
            return false;
        mChanged = true;

        try {
            _clearCache();
            if (confusion) {
                object = confusionToRawObject(object, false);
            }
            checkAndCreate();
            for (String key: object.keySet()) {
                mObj.put(key, object.get(key));
            }
            if (mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
    public JSONObject toConfusionObject(JSONObject raw, boolean clone) {
        if (raw == null)
            return raw;
        // no field is confused, so only clone if asked
        if (clone)
            raw = (JSONObject)raw.clone();
        return raw;
    }
    public String toJSONString() {
        return toString();
    }
    /**
     * A wrapper with no object prints as "{}" instead of failing.
     */
    public String toString() {
        if (mObj == null)
            return "{}";
        return mObj.toString();
    }
    public JSONObject _getRawJSONObject() { // 返回实际包括的json object
        return mObj;
    }

    /**
     * Names that are not among the wrapper's fields give null.
     */
    public String _getRawName(String confusedName) { // 对于某个混淆的字段，获取其实际的字段名字
        checkAndInitial();
        String raw = mConfusionToFieldMap.get(confusedName);
        if (raw != null)
            return raw;
        return null;
    }
    public String _getConfusionName(String rawName) { // 对于某个字段的混淆名字
        checkAndInitial();
        String cname = mFieldToConfusionMap.get(rawName);
        if (cname != null)
            return cname;
        return null;
    }

    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }
     public JSONObject _getAsJsonObject(boolean clone) {
        return (JSONObject)_getAsObject(false, clone);
    }
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }
    public Object _getAsObject(boolean returnConfused) {
        return _getAsObject(returnConfused, false);
    }
    /**
     * Calling this on an empty wrapper creates mObj as a side effect, so the result is never null.
     * With returnConfused=true, the object still comes back unchanged, or cloned if asked, because
     * no name differs.
     */
    public Object _getAsObject(boolean returnConfused, boolean clone) {
        Object object = mObj;
        if (object == null) {
            checkAndCreate();
            object = mObj;
            if (clone)
                return ((JSONObject)object).clone();
            return object;
        }
        if (!returnConfused) {
            if (clone)
                object = ((JSONObject)object).clone();
            return object;
        }
        return toConfusionObject(mObj, clone);
    }
    /**
     * _getDefalutField returns null here, so this and _getAsString always return null.
     */
    public Number _getAsNumber() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public String _getAsString() {
        String field = _getDefalutField();
        if (field == null)
            return null;
        try {
            return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns a key-set view of the static map that all instances share; removing from it would
     * remove the field from that map for every instance.
     */
    public Set<String> _getAllFields() {
        checkAndInitial();
         return mFieldToConfusionMap.keySet();
    }
    public String _getDefalutField() {
    return null;
}

    public Class<?> _getFieldType(String field) {
        if (field == null)
            return null;
        checkAndInitial();
        return (Class<?>)mFieldTypeMap.get(field);
    }
    public Object _getField(String field) {
        if (mObj == null)
            return null;

        return mObj.get(field);

    }
    /**
     * The cached entry for the field is dropped first, so the next typed getter converts the newly
     * stored value. The value is stored in JSON form through ConvertUtils. The method returns
     * false only when a JSONException occurs, and then the observer is not notified.
     */
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null); // clear cache first
        try {
            // A null value clears the field.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));

        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(field);
        return true;
    }
    /**
     * Unlike convertFrom, this neither resets mChanged nor notifies the observer. Passing null
     * puts the wrapper back into its empty state.
     */
    public BXCommonMsgListWrapper _setJSONObject(JSONObject obj) { // 设置基础json对象
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        mObj = obj;
        return this;
    }
    public JSONObject _getRpcJSONObject() { // 返回RPC需要使用的json对象
        return mObj;
    }


    protected Object _getFromCache(String key) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(key);
    }
    /**
     * ConcurrentHashMap rejects null values, so storing null removes the key instead. When no map
     * exists yet, storing null is a no-op and creates nothing.
     */
    protected void _setToCache(String key, Object object) {
        if (mValueCache == null) {
            if (object == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (object != null)
            mValueCache.put(key, object);
        else
            mValueCache.remove(key);
    }

    public Class<?>[] _getGenricFieldType(String field) { // 针对范型字段的类型
        return _getGenricFieldTypeStatic(field);
    }
    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }
    /**
     * Reports whether any setter, merge or _setField has run since the last successful or
     * attempted convertFrom with a non-null object.
     */
    public boolean hasChanged() {
        return mChanged;
    }
}

/*
 * Wraps one JSONObject (mObj) as a typed record with three fields: corner and name as String, and
 * tabId as Long. Instances are filled from a JSONObject, a JSON string or another BaseInterface
 * through convertFrom, and are read and written by typed accessors or by field name. Typed getters
 * decode values from mObj and keep them in a per-instance cache, which every replacement of mObj
 * clears and every setter updates, so the two stay in step. Writes and merges set mChanged and
 * notify an optional observer, while convertFrom resets mChanged. The static name, confusion-name
 * and type tables are built once, under a class lock, by checkAndInitial.
 */
package com.sollevia.bxs.model.friendCircleAssist;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class BXFriendCircleAssistTab implements com.obbelix.generic.rpc.common.BaseInterface, com.obbelix.generic.rpc.common.RpcConvertInterface, Serializable, Cloneable  {

	/**
	 * Backing store for all field values; null until a conversion or the first write, and getters
	 * return null while it is null.
	 */
	protected JSONObject mObj;
    protected com.obbelix.generic.rpc.common.RpcObjectObserver mObserver;
    /**
     * Set by setters, _setField and merge; cleared by every non-null convertFrom call.
     */
    protected boolean mChanged;
    /**
     * Decoded field values keyed by raw field name; allocated only when a non-null value is first
     * stored, and ConcurrentHashMap cannot hold nulls, so a null value means the entry is removed.
     */
    private java.util.concurrent.ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * The four static tables stay null until checkAndInitial runs, and every static lookup calls
     * it first.
     */
    private static java.util.HashMap<String, String> mFieldToConfusionMap;
    private static java.util.HashMap<String, String> mConfusionToFieldMap;
    private static java.util.HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * Created by checkAndInitial but never given entries, so _getGenricFieldType returns null for
     * every name.
     */
    private static java.util.HashMap<String, Class<?>[]>  mGenricFieldTypeMap;
    private static final boolean mHasConfusionField = false;

    /**
     * 属性confusion 后的名字定义
     */
    public static final String FIELD_CORNER_CONFUSION = "corner";
    /**
     * 属性名字定义
     */
    public static final String FIELD_CORNER = "corner";
    /**
     * 属性confusion 后的名字定义
     */
    public static final String FIELD_NAME_CONFUSION = "name";
    /**
     * 属性名字定义
     */
    public static final String FIELD_NAME = "name";
    /**
     * 属性confusion 后的名字定义
     */
    public static final String FIELD_TABID_CONFUSION = "tabId";
    /**
     * 属性名字定义
     */
    public static final String FIELD_TABID = "tabId";

    /**
     * Returns null both when no cache exists and when the key is absent; callers treat null as a
     * miss, so a field whose value decodes to null is decoded again on each read.
     */
    protected Object _getFromCache(String key)
    {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(key);
    }

    /**
     * A null obj invalidates the entry; when no map exists yet a null needs no work, so no map is
     * allocated just to remove from it.
     */
    protected void _setToCache(String key, Object obj) {
        if (mValueCache == null) {
            if (obj == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (obj != null) {
            mValueCache.put(key, obj);
        } else {
            mValueCache.remove(key);
        }
    }

    /**
     * Empties the map but keeps it allocated for later reads.
     */
    protected void _clearCache()
    {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    public BXFriendCircleAssistTab()
    {
        super();
    }

    public BXFriendCircleAssistTab(JSONObject obj, boolean isConfusion)
    {
        this(obj, isConfusion, false);
    }

    /**
     * The result of convertFrom is ignored, so a rejected input such as null gives an instance
     * whose mObj is still null rather than an exception.
     */
    public BXFriendCircleAssistTab(JSONObject obj, boolean isConfusion, boolean clone)
    {
        this();
        convertFrom(obj, isConfusion, clone);
    }

    /**
     * Takes the other model's raw JSONObject through convertFrom; with clone false both models
     * then share that object.
     */
    public BXFriendCircleAssistTab(com.obbelix.generic.rpc.common.BaseInterface model)
    {
        this(model, false, false);
    }

    public BXFriendCircleAssistTab(com.obbelix.generic.rpc.common.BaseInterface model, boolean isConfusion)
    {
        this(model, isConfusion, false);
    }

    public BXFriendCircleAssistTab(com.obbelix.generic.rpc.common.BaseInterface model, boolean isConfusion, boolean clone)
    {
        this();
        convertFrom(model, isConfusion, clone);
    }

    /**
     * The three known fields map to identical names; any other name gives null.
     */
    public String _getConfusionName(String name)
    {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(name);
        if (confusionName != null) {
            return confusionName;
        }
        return null;
    }

    public String _getRawName(String confusionName)
    {
    	checkAndInitial();
        String name = mConfusionToFieldMap.get(confusionName);
        if (name != null) {
            return name;
        }
        return null;
    }

    /**
     * Returns the key set of the shared static map, so changes made through it would affect every
     * instance of the class.
     */
    @Override
    public java.util.Set<String> _getAllFields()
    {
    	checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * A null name returns before the tables are built; known types are String for corner and name
     * and Long for tabId.
     */
    @Override
    public Class<?> _getFieldType(String name)
    {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(name);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String name)
    {
        return _getGenricFieldTypeStatic(name);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String name)
    {
        if (name == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * With no default field, _getAsString and _getAsNumber both return null at their first check.
     */
    @Override
    public String _getDefalutField()
    {
        return null;
    }

    /**
     * Reads the stored JSON value as is, with no cache lookup and no type conversion.
     */
    @Override
    public Object _getField(String name)
    {
        if (mObj == null) {
            return null;
        }
    	return mObj.get(name);
    }

    /**
     * The cache entry is dropped before the write, so a later typed getter decodes the new JSON
     * value instead of returning the old cached one.
     */
    @Override
    public boolean _setField(String name, Object value)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);

        try {
            // The value is converted by its runtime class; a JSONException returns false with
            // mChanged already true, and the observer is not told.
            mObj.put(name, value == null ? null : com.obbelix.generic.rpc.common.ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    @Override
    public String _getAsString()
    {
        String defName = _getDefalutField();
        if (defName == null) {
            return null;
        }
        try {
            return (String) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(defName), String.class, null, 0,
                                                                           false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;    }

    @Override
    public Number _getAsNumber()
    {
        String defName = _getDefalutField();
        if (defName == null) {
            return null;
        }
        try {
            return (Number) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(defName), Number.class, null, 0,
                                                                           false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;    }

    @Override
    public JSONObject _getAsJsonObject()
    {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean confusion)
    {
        return (JSONObject)_getAsObject(false, confusion);
    }

    @Override
    public Object _getAsObject()
    {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion)
    {
        return _getAsObject(confusion, false);
    }

    /**
     * When mObj is null an empty JSONObject is created and kept, so even this read leaves mObj
     * non-null; for example, _getAsObject(true, false) on a fresh instance returns that new empty
     * object, which is now mObj itself.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        Object rt = mObj;
        if (rt == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        }
        if (confusion) {
            rt = toConfusionObject(mObj, clone);
        } else {
            return clone ? mObj.clone() : mObj;
        }
        return rt;
    }

    /**
     * Returns the live backing object, possibly null; edits made through it skip the cache,
     * mChanged and the observer, so cached getter values can go stale.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    /**
     * Stores the given object without cloning and accepts null; mChanged and the observer are left
     * alone, and only the cache is cleared.
     */
    public BXFriendCircleAssistTab _setJSONObject(final JSONObject value)
    {
    	_clearCache();
    	this.mObj = value;
        return this;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    public void _setObjectObserver(com.obbelix.generic.rpc.common.RpcObjectObserver observer)
    {
        mObserver = observer;
    }

    /**
     * Builds a new instance from mObj with clone true; the observer and cache are not carried
     * over, and a null mObj gives a copy whose mObj is also null.
     */
    @Override
    public Object clone()
    {
        return new BXFriendCircleAssistTab(mObj, false, true);
    }

    public BXFriendCircleAssistTab cloneThis()
    {
        return (BXFriendCircleAssistTab)clone();
    }

    /**
     * Every field's confusion name equals its raw name, so the conversion comes down to an
     * optional clone; null passes through.
     */
    public JSONObject confusionToRawObject(JSONObject obj, boolean mayAutoClone)
    {
        if (obj == null) {
            return obj;
        }
        if (mayAutoClone) {
            return (JSONObject)obj.clone();
        } else {
            return obj;
        }
    }

    /**
     * Same identity mapping in the other direction: clone on request, otherwise the same object.
     */
    public JSONObject toConfusionObject(JSONObject obj, boolean mayAutoClone)
    {
        if (obj == null) {
            return obj;
        }
        if (mayAutoClone) {
            return (JSONObject)obj.clone();
        } else {
            return obj;
        }
    }

    @Override
    public boolean convertFrom(Object obj)
    {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isConfusion)
    {
        return convertFrom(obj, isConfusion, false);
    }

    /**
     * mChanged is reset before the type checks, so even a rejected input clears it. A rejected
     * input leaves mObj and the cache untouched. Accepted inputs are a JSONObject, another
     * BaseInterface, or a String whose first character is '{'. A string with leading whitespace
     * is rejected rather than parsed.
     */
    @Override
    public boolean convertFrom(Object obj, boolean isConfusion, boolean mayAutoClone)
    {
        if (obj == null) {
            return false;
        }
        mChanged = false;
        if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject jsonObj = (JSONObject)obj;
            if (isConfusion) {
                jsonObj = confusionToRawObject(jsonObj, mayAutoClone);
            } else {
                if (mayAutoClone) {
                    jsonObj = (JSONObject)jsonObj.clone();
                }
            }
            mObj = jsonObj;
            return true;
        } else if (obj instanceof com.obbelix.generic.rpc.common.BaseInterface) {
            _clearCache();
            // isConfusion is not used on this branch; the other model's raw object is cast to
            // JSONObject, and mayAutoClone decides whether it returns a clone.
            mObj = (JSONObject)((com.obbelix.generic.rpc.common.BaseInterface)obj)._getAsObject(false, mayAutoClone);
            return true;
        } else if (obj instanceof String) {
            String str = (String)obj;
            // A string that does not start with '{' falls through to return false, with the cache
            // and mObj untouched.
            if (str.startsWith("{")) {
                _clearCache();
                // Malformed JSON makes fastjson throw out of this method after the cache has
                // already been cleared, with mObj left unchanged.
                JSONObject jsonObj = JSONObject.parseObject(str);
                if (isConfusion) {
                    jsonObj = confusionToRawObject(jsonObj, mayAutoClone);
                } else {
                    if (mayAutoClone) {
                        jsonObj = (JSONObject)jsonObj.clone();
                    }
                }
                mObj = jsonObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface model)
    {
        return convertTo(model, false);
    }

    /**
     * Hands mObj to the target's convertFrom; with mayAutoClone false the two models share one
     * JSONObject, so later edits on either show in both.
     */
    @Override
    public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface model, boolean mayAutoClone)
    {
        if (model == null) {
            return false;
        }
        return model.convertFrom(mObj, false, mayAutoClone);
    }

    @Override
    public boolean merge(BaseInterface model)
    {
        if (model == null) {
                return false;
        }
        // Takes the other model's raw, non-confusion view and merges it key by key.
        return merge((JSONObject)model._getAsObject(false), false);
    }

    /**
     * Copies each top-level key over mObj: keys in jsonObj overwrite, others stay; for example,
     * merging {name:B} into {name:A, tabId:1} gives {name:B, tabId:1}. mChanged is set even when
     * jsonObj is empty.
     */
    public boolean merge(JSONObject jsonObj, boolean isConfusion)
    {
        if (jsonObj == null) {
            return false;
        }
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                jsonObj = confusionToRawObject(jsonObj, false);
            }
            checkAndCreate();
            Iterator<String> iterator = jsonObj.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                mObj.put(key, jsonObj.get(key));
            }
            if (mObserver != null) {
                // A null field name is passed because any number of keys may have changed.
                mObserver.onChanged(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean convertFromSuper(BaseInterface superModel)
    {
    	{
    		// With a null superModel this reconverts the instance's own confusion view, which is
    		// mObj itself, so the net effect is a cleared cache, mChanged reset and mObj created
    		// if it was null.
    		return convertFrom( (superModel == null ? this : superModel)._getAsObject(true), true);

    	}
    }

    /**
     * The createFrom overloads return null, not an empty instance, when convertFrom rejects the
     * input, for example null or a string not starting with '{'.
     */
    public static BXFriendCircleAssistTab createFrom(JSONObject obj,  boolean isConfusion)
    {
        return createFrom(obj, isConfusion, false);
    }

    public static BXFriendCircleAssistTab createFrom(JSONObject obj,  boolean isConfusion, boolean clone)
    {

        return (BXFriendCircleAssistTab)createFrom((Object)obj, isConfusion, clone);    }

    public static BXFriendCircleAssistTab createFrom(BaseInterface model)
    {
        return createFrom(model, false, false);
    }

    public static BXFriendCircleAssistTab createFrom(BaseInterface model, boolean isConfusion)
    {
        return createFrom(model, isConfusion, false);
    }

    public static BXFriendCircleAssistTab createFrom(BaseInterface model, boolean isConfusion, boolean clone)
    {

        return (BXFriendCircleAssistTab)createFrom((Object)model, isConfusion, clone);    }

    /**
     * Takes the class lock on every call; the lock also makes the filled tables visible to the
     * thread that reads them right after it returns.
     */
    private static void checkAndInitial()
    {
        synchronized (BXFriendCircleAssistTab.class) {
            if (mFieldTypeMap == null) {
                mGenricFieldTypeMap = new java.util.HashMap<String, Class<?>[]>();
                mFieldTypeMap = new java.util.HashMap<String, Class<?>>();
                mFieldToConfusionMap = new java.util.HashMap<String, String>();
                mConfusionToFieldMap = new java.util.HashMap<String, String>();
                mFieldToConfusionMap.put("corner", "corner");
                mFieldToConfusionMap.put("name", "name");
                mFieldToConfusionMap.put("tabId", "tabId");
                mConfusionToFieldMap.put("corner", "corner");
                mConfusionToFieldMap.put("name", "name");
                mConfusionToFieldMap.put("tabId", "tabId");
                mFieldTypeMap.put("corner", String.class);
                mFieldTypeMap.put("name", String.class);
                mFieldTypeMap.put("tabId", Long.class);
            }
        }
    }

    public static BXFriendCircleAssistTab createFrom(Object obj,  boolean isConfusion, boolean clone)
    {

        // Central factory that the typed createFrom overloads delegate to through an Object cast.
        BXFriendCircleAssistTab rt = new BXFriendCircleAssistTab();
        if (rt.convertFrom(obj, isConfusion, clone)) {
            return rt;
        }
        return null;    }

    public static BXFriendCircleAssistTab createFrom(String str)
    {
        return createFrom(str, false, false);
    }

    public static BXFriendCircleAssistTab createFrom(String str, boolean isConfusion)
    {
        return createFrom(str, isConfusion, false);
    }

    public static BXFriendCircleAssistTab createFrom(String str, boolean isConfusion, boolean clone)
    {

        return (BXFriendCircleAssistTab)createFrom((Object)str, isConfusion, clone);    }

    /**
     * True after any setter, _setField or merge since the last convertFrom; _setJSONObject does
     * not reset it.
     */
    public boolean hasChanged()
    {
        return mChanged;
    }

    /**
     * Write paths call this so they never need a null check on mObj.
     */
    protected void checkAndCreate()
    {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public String toString()
    {
    	// A null backing object prints as an empty JSON object instead of "null".
    	if (mObj == null) {
    		return "{}";
    	}
        return mObj.toString();
    }

    public String toJSONString()
    {
        return toString();
    }

    /**
     * A cache hit returns at once; on a miss the value is decoded and cached. For {"corner":"x"}
     * the first call decodes "x" and stores it, and the second returns the cached "x".
     */
    public java.lang.String getCorner()
    {
        if (mObj == null) {
            return null;
        }
        String objRealCorner = (String)_getFromCache(FIELD_CORNER);
        if (objRealCorner != null) {
            return objRealCorner;
        }
        objRealCorner = BXFriendCircleAssistTab.getCornerObj(mObj);
        // A null decoded value removes the entry rather than storing it, so absent fields are
        // decoded again on each call.
        _setToCache(FIELD_CORNER, objRealCorner);
        return objRealCorner;
    }

    public java.lang.String getName()
    {
        if (mObj == null) {
            return null;
        }
        String objRealName = (String)_getFromCache(FIELD_NAME);
        if (objRealName != null) {
            return objRealName;
        }
        objRealName = BXFriendCircleAssistTab.getNameObj(mObj);
        _setToCache(FIELD_NAME, objRealName);
        return objRealName;
    }

    /**
     * Decoding goes through ConvertUtils with Long.class; any exception is printed inside
     * getTabIdObj and gives null, which is not cached.
     */
    public java.lang.Long getTabId()
    {
        if (mObj == null) {
            return null;
        }
        Long objRealTabId = (Long)_getFromCache(FIELD_TABID);
        if (objRealTabId != null) {
            return objRealTabId;
        }
        objRealTabId = BXFriendCircleAssistTab.getTabIdObj(mObj);
        _setToCache(FIELD_TABID, objRealTabId);
        return objRealTabId;
    }

    /**
     * Reads the other object's RPC JSON directly, so it uses no instance cache.
     */
    public static java.lang.String cornerFrom(com.obbelix.generic.rpc.common.RpcConvertInterface rpcobj)
    {
        String obj = rpcobj == null ? null : BXFriendCircleAssistTab.getCornerObj(rpcobj._getRpcJSONObject());
        if (obj != null) {
            return obj;
        }
        return null;
    }

    public static String getCorner(JSONObject jsonobj)
    {
        String obj = BXFriendCircleAssistTab.getCornerObj(jsonobj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * A null jsonobj passes null into the converter instead of returning early.
     */
    public static String getCornerObj(JSONObject jsonobj)
    {
        String obj = null;
        try {
            obj = (String) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(jsonobj == null ? null : jsonobj.get(FIELD_CORNER), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * The cache is updated before the JSON write, so the next getCorner returns obj directly; a
     * null obj removes both the cache entry and the key.
     */
    public void setCorner(String obj)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_CORNER, obj);
        setCorner(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_CORNER);
        }
    }

    /**
     * A null value removes the key instead of storing JSON null; for example,
     * {"corner":"x","name":"n"} becomes {"name":"n"}. A null jsonobj is silently ignored.
     */
    public static void setCorner(String obj, JSONObject jsonobj)
    {
        if (jsonobj == null) {
            return;
        }
        try {
            if (obj == null) {
                jsonobj.remove(FIELD_CORNER);
            } else {
                jsonobj.put(FIELD_CORNER, (Object)obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same static read as cornerFrom, for the name key.
     */
    public static java.lang.String nameFrom(com.obbelix.generic.rpc.common.RpcConvertInterface rpcobj)
    {
        String obj = rpcobj == null ? null : BXFriendCircleAssistTab.getNameObj(rpcobj._getRpcJSONObject());
        if (obj != null) {
            return obj;
        }
        return null;
    }

    public static String getName(JSONObject jsonobj)
    {
        String obj = BXFriendCircleAssistTab.getNameObj(jsonobj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * Any conversion exception is printed and yields null.
     */
    public static String getNameObj(JSONObject jsonobj)
    {
        String obj = null;
        try {
            obj = (String) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(jsonobj == null ? null : jsonobj.get(FIELD_NAME), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Same order as setCorner: mark changed, ensure mObj, update the cache, write the JSON, then
     * notify with the field name.
     */
    public void setName(String obj)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_NAME, obj);
        setName(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_NAME);
        }
    }

    /**
     * Null removes the name key; a null target object is ignored.
     */
    public static void setName(String obj, JSONObject jsonobj)
    {
        if (jsonobj == null) {
            return;
        }
        try {
            if (obj == null) {
                jsonobj.remove(FIELD_NAME);
            } else {
                jsonobj.put(FIELD_NAME, (Object)obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads tabId from the RPC JSON without touching any instance cache.
     */
    public static java.lang.Long tabIdFrom(com.obbelix.generic.rpc.common.RpcConvertInterface rpcobj)
    {
        Long obj = rpcobj == null ? null : BXFriendCircleAssistTab.getTabIdObj(rpcobj._getRpcJSONObject());
        if (obj != null) {
            return obj;
        }
        return null;
    }

    public static Long getTabId(JSONObject jsonobj)
    {
        Long obj = BXFriendCircleAssistTab.getTabIdObj(jsonobj);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * A stored value that the converter cannot make into a Long is printed and yields null.
     */
    public static Long getTabIdObj(JSONObject jsonobj)
    {
        Long obj = null;
        try {
            obj = (Long) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(jsonobj == null ? null : jsonobj.get(FIELD_TABID), Long.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Same sequence as the other setters; a null obj removes the cached Long and the tabId key.
     */
    public void setTabId(Long obj)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache(FIELD_TABID, obj);
        setTabId(obj, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TABID);
        }
    }

    /**
     * Null removes the key, otherwise the Long is stored as is; a null target object is ignored.
     */
    public static void setTabId(Long obj, JSONObject jsonobj)
    {
        if (jsonobj == null) {
            return;
        }
        try {
            if (obj == null) {
                jsonobj.remove(FIELD_TABID);
            } else {
                jsonobj.put(FIELD_TABID, (Object)(obj == null ? null : obj));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

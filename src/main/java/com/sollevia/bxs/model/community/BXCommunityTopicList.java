/*
 * Wraps a fastjson JSONObject with two fields, a boolean under isFinal and a list of
 * BXCommunityNews under topicList. Static helpers read or write those fields in any JSONObject,
 * and instance accessors do the same over the object held in mObj. Instance getters check a
 * per-instance value cache first; on a miss they convert through the static getters and cache the
 * result. Instance setters update the cache, write into mObj, set the changed flag and notify any
 * observer. The constructors and createFrom factories all go through convertFrom, and
 * checkAndInitial builds the static type and name maps lazily before any lookup.
 */
package com.sollevia.bxs.model.community;

import java.io.Serializable;
import java.util.HashMap;

public class BXCommunityTopicList implements com.obbelix.generic.rpc.common.BaseInterface, com.obbelix.generic.rpc.common.RpcConvertInterface, Serializable, Cloneable
{

    /**
     * Default for hasConfusion in convertFrom(Object), convertTo(model) and clone; false means
     * incoming objects are taken as already using real field names.
     */
    private static final boolean mHasConfusionField = false;
    /**
     * Maps a field name to its element types; only topicList has an entry, so a lookup for isFinal
     * returns null and ConvertUtils gets no element type.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Maps a field name to its declared type; it is also the map checkAndInitial tests for null,
     * so a non-null value marks the static maps as already built.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    /**
     * confusion names map to real names
     */
    private static HashMap<String, String> mConfusionToFieldMap;
    /**
     * real names map to confusion names
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    /**
     * Set by the instance setters, _setField and merge, and cleared only by convertFrom for a
     * non-null argument; hasChanged reports it.
     */
    protected boolean mChanged;
    /**
     * Holds the real field values; null until a conversion or _setJSONObject sets it, or until a
     * write, merge or _getAsObject creates an empty one.
     */
    protected com.alibaba.fastjson.JSONObject mObj;
    /**
     * Receives the field name after a single-field write, or null after merge to mean any field
     * may have changed.
     */
    protected com.obbelix.generic.rpc.common.RpcObjectObserver mObserver;
    /**
     * Created only on the first non-null cache write; holds converted getter results and setter
     * values keyed by field name. ConcurrentHashMap rejects null values, which is why _setToCache
     * removes the key instead of storing null.
     */
    private java.util.concurrent.ConcurrentHashMap<String, Object> mValueCache = null;
    /**
     * isFinal 标志
     * @see #getIsFinal
     * @see #getIsFinalObj
     * @see #setIsFinal
     * @see #isFinalFrom
     */
    public static final String FIELD_ISFINAL = "isFinal";

    /**
     * Equal to the real name, as is the topicList pair, so both name maps are identity mappings.
     */
    public static final String FIELD_ISFINAL_CONFUSION = "isFinal";
    /**
     * 话题列表
     * @see #getTopicList
     * @see #getTopicListObj
     * @see #setTopicList
     * @see #topicListFrom
     */
    public static final String FIELD_TOPICLIST = "topicList";

    public static final String FIELD_TOPICLIST_CONFUSION = "topicList";

    public BXCommunityTopicList() {
        // 空函数
    }

    public BXCommunityTopicList(com.alibaba.fastjson.JSONObject obj, boolean hasConfusion) {
        this(obj, hasConfusion, false);
    }

    /**
     * The boolean result of convertFrom is ignored, so a null or unsupported argument leaves an
     * instance with no backing object, whose getters return false or null; createFrom returns null
     * in that case instead.
     */
    public BXCommunityTopicList(com.alibaba.fastjson.JSONObject obj, boolean hasConfusion, boolean deepCopy) {
        this();
        convertFrom(obj, hasConfusion, deepCopy);
    }

    public BXCommunityTopicList(com.obbelix.generic.rpc.common.BaseInterface model) {
        this(model, false, false);
    }

    public BXCommunityTopicList(com.obbelix.generic.rpc.common.BaseInterface model, boolean hasConfusion) {
        this(model, hasConfusion, false);
    }

    public BXCommunityTopicList(com.obbelix.generic.rpc.common.BaseInterface model, boolean hasConfusion, boolean deepCopy) {
        this();
        convertFrom(model, hasConfusion, deepCopy);
    }

	/**
	 * Returns null for a null name or for a field with no element types, and builds the static
	 * maps on first use.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

    /**
     * Every reader of the four static maps calls this first; the class lock makes the build run
     * once, and later calls see mFieldTypeMap non-null and return.
     */
    private static void checkAndInitial() {
        // 检查 并初始化 字段类型、字段代码混淆对照关系
        synchronized (BXCommunityTopicList.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_ISFINAL, FIELD_ISFINAL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TOPICLIST, FIELD_TOPICLIST_CONFUSION);
            mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
            mConfusionToFieldMap.put(FIELD_TOPICLIST_CONFUSION, FIELD_TOPICLIST);

            mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
            mFieldTypeMap.put(FIELD_TOPICLIST, java.util.List.class);

            mGenricFieldTypeMap.put(FIELD_TOPICLIST, new Class<?>[]{BXCommunityNews.class});

        }
    }

	public static BXCommunityTopicList createFrom(com.alibaba.fastjson.JSONObject obj, boolean hasConfusion) {
		return (BXCommunityTopicList) createFrom((Object) obj, hasConfusion, false);
	}

	public static BXCommunityTopicList createFrom(
			com.alibaba.fastjson.JSONObject jsonObject, boolean hasConfusion,
			boolean deepCopy) {
		return (BXCommunityTopicList) createFrom((Object) jsonObject,
				hasConfusion, deepCopy);
	}

	public static BXCommunityTopicList createFrom(com.obbelix.generic.rpc.common.BaseInterface model) {
		return (BXCommunityTopicList) createFrom((Object) model, false, false);
	}

	public static BXCommunityTopicList createFrom(
			com.obbelix.generic.rpc.common.BaseInterface model, boolean hasConfusion) {
		return (BXCommunityTopicList) createFrom((Object) model, hasConfusion,
				false);
	}

	public static BXCommunityTopicList createFrom(
			com.obbelix.generic.rpc.common.BaseInterface model, boolean hasConfusion,
			boolean deepCopy) {
		return (BXCommunityTopicList) createFrom((Object) model, hasConfusion,
				deepCopy);
	}

	/**
	 * Unlike the constructors, this returns null when convertFrom rejects the input, for example a
	 * null object, a string such as "[1,2]" or " {}" that does not start with '{', or an object of
	 * another type.
	 */
	public static BXCommunityTopicList createFrom(Object obj,
			boolean hasConfusion, boolean deepCopy) {
		final BXCommunityTopicList model = new BXCommunityTopicList();
		if (model.convertFrom(obj, hasConfusion, deepCopy)) {
			return model;
		} else {
			return null;
		}
	}

	public static BXCommunityTopicList createFrom(String json) {
		return (BXCommunityTopicList) createFrom((Object) json, false, false);
	}

	public static BXCommunityTopicList createFrom(String json,
			boolean hasConfusion) {
		return (BXCommunityTopicList) createFrom((Object) json, hasConfusion,
				false);
	}

	public static BXCommunityTopicList createFrom(String json,
			boolean hasConfusion, boolean deepCopy) {
		return (BXCommunityTopicList) createFrom((Object) json, hasConfusion,
				deepCopy);
	}

    /**
     * isFinal 标志 的获取
     * 
     * @param obj 对象
     * @return isFinal 标志
     * @see #FIELD_ISFINAL
     * @see #getIsFinal
     * @see #setIsFinal 
     * @see #isFinalFrom
     */
    public static boolean getIsFinal(com.alibaba.fastjson.JSONObject obj) {
        // An absent key, a null value and a value ConvertUtils cannot turn into a Boolean all come
        // back as null from getIsFinalObj, and all read as false here.
        final Boolean _value = getIsFinalObj(obj);
        if (_value != null) {
            return _value;
        }
        return false;
    }

    /**
     * isFinal 标志 的获取
     * 
     * @param obj 对象
     * @return isFinal 标志
     * @see #FIELD_ISFINAL
     * @see #getIsFinal
     * @see #setIsFinal 
     * @see #isFinalFrom
     */
    public static Boolean getIsFinalObj(com.alibaba.fastjson.JSONObject obj) {
        Boolean _value = null;
        try {
            // A null obj is replaced by a null value before conversion; any exception is printed
            // and swallowed, leaving the result null.
            _value = (Boolean) (com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_ISFINAL)), Boolean.class, null, 0, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _value;
    }

    /**
     * 话题列表 的获取
     * 
     * @param obj 对象
     * @return 话题列表
     * @see #FIELD_TOPICLIST
     * @see #getTopicList
     * @see #setTopicList 
     * @see #topicListFrom
     */
    public static java.util.List<BXCommunityNews> getTopicList(com.alibaba.fastjson.JSONObject obj) {
        // Returns null rather than an empty list when the key is missing or cannot be converted.
        final java.util.List<BXCommunityNews> _value = getTopicListObj(obj);
        if (_value != null) {
            return _value;
        }
        return null;
    }

    /**
     * 话题列表 的获取
     * 
     * @param obj 对象
     * @return 话题列表
     * @see #FIELD_TOPICLIST
     * @see #getTopicList
     * @see #setTopicList 
     * @see #topicListFrom
     */
    public static java.util.List<BXCommunityNews> getTopicListObj(com.alibaba.fastjson.JSONObject obj) {
        java.util.List<BXCommunityNews> _value = null;
        try {
            // The element type BXCommunityNews comes from the generic type map and tells
            // ConvertUtils how to build each list entry.
            _value = (java.util.List<BXCommunityNews>) (com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get(FIELD_TOPICLIST)), java.util.List.class, _getGenricFieldTypeStatic(FIELD_TOPICLIST), 0, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _value;
    }

    /**
     * isFinal 标志 的获取
     * 
     * @param rpcObj RPC对象
     * @return isFinal 标志
     * @see #FIELD_ISFINAL
     * @see #getIsFinal
     * @see #setIsFinal 
     * @see #getIsFinalObj
     */
    public static boolean isFinalFrom(com.obbelix.generic.rpc.common.RpcConvertInterface rpcObj) {
        // Reads through the RPC object's backing JSON, so a null rpcObj or a missing field gives
        // false.
        final Boolean _value = (rpcObj == null ? null : getIsFinalObj(rpcObj._getRpcJSONObject()));
        if (_value != null) {
            return _value;
        }
        return false;
    }

    /**
     * isFinal 标志 的设置
     * 
     * @param isFinal isFinal 标志
     * @param obj 对象
     * @see #FIELD_ISFINAL
     * @see #getIsFinal
     * @see #setIsFinal 
     * @see #getIsFinalObj
     * @see #isFinalFrom
     */
    public static void setIsFinal(boolean isFinal, com.alibaba.fastjson.JSONObject obj) {
        // A null target is ignored without any error.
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
     * 话题列表 的设置
     * 
     * @param topicList 话题列表
     * @param obj 对象
     * @see #FIELD_TOPICLIST
     * @see #getTopicList
     * @see #setTopicList 
     * @see #getTopicListObj
     * @see #topicListFrom
     */
    public static void setTopicList(java.util.List<BXCommunityNews> topicList, com.alibaba.fastjson.JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            // A null list removes the key rather than storing JSON null, so later reads see the
            // field as absent.
            if (topicList == null) {
                obj.remove(FIELD_TOPICLIST);
                return;
            }
            com.alibaba.fastjson.JSONArray _value1 = null;
            _value1 = (topicList == null ? null : new com.alibaba.fastjson.JSONArray());
            if (topicList != null) {
                // Each entry is stored as the item's _getAsObject(false) result, and null entries
                // stay null; for example [a, null] becomes a two-element array [a's object, null].
                for (final BXCommunityNews item : topicList) {
                    _value1.add(item == null ? null : item._getAsObject(false));
                }
            }
            obj.put(FIELD_TOPICLIST, _value1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 话题列表 的获取
     * 
     * @param rpcObj RPC对象
     * @return 话题列表
     * @see #FIELD_TOPICLIST
     * @see #getTopicList
     * @see #setTopicList 
     * @see #getTopicListObj
     */
    public static java.util.List<BXCommunityNews> topicListFrom(com.obbelix.generic.rpc.common.RpcConvertInterface rpcObj) {
        // Same null handling as getTopicList: a null rpcObj or an absent field gives null.
        final java.util.List<BXCommunityNews> _value = (rpcObj == null ? null : getTopicListObj(rpcObj._getRpcJSONObject()));
        if (_value != null) {
            return _value;
        }
        return null;
    }

    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * Returns the shared static map's key set, a view and not a copy, holding isFinal and
     * topicList; removing from it would drop that field from the map for every instance.
     */
    @Override
    public java.util.Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    /**
     * 获取 JSONObject 对象
     */
    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public com.alibaba.fastjson.JSONObject _getAsJsonObject(boolean confusion) {
        return (com.alibaba.fastjson.JSONObject) _getAsObject(false, confusion);
    }

    /**
     * 获取 Number（的默认字段）
     */
    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null in this class, so this method and _getAsString
        // always return null.
        final String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }
        try {
            return (Number) (com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion, false);
    }

    /**
     * 安全地获取 Object 对象
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        // With no backing object yet, an empty one is created and kept in mObj, so even a read
        // changes state; the confusion flag plays no part in that branch.
        Object obj = mObj;
        if (obj == null) {
            checkAndCreate();
            obj = mObj;
            return clone ? ( (com.alibaba.fastjson.JSONObject) obj).clone() : obj;
        }
        if (!confusion) {
            return clone ? ( (com.alibaba.fastjson.JSONObject) obj).clone() : obj;
        }
        // Since confusion names equal real names, the confusion form is the same object, or a
        // clone of it when clone is true.
        obj = toConfusionObject((com.alibaba.fastjson.JSONObject) obj, clone);
        return obj;
    }

    /**
     * 获取 String 对象（的默认字段）
     */
    @Override
    public String _getAsString() {
        final String fieldName = _getDefalutField();
        if (fieldName == null) {
            return null;
        }
        try {
            return (String) (com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for any name other than the two fields.
     */
    public String _getConfusionName(String realName) {
        checkAndInitial();
        final String ret = mFieldToConfusionMap.get(realName);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

	/**
	 * Reads the raw JSON value with no conversion and no cache; null when nothing backs the
	 * instance.
	 */
	@Override
    public Object _getField(String name) {
        com.alibaba.fastjson.JSONObject obj = mObj;
        if (obj == null) {
            return null;
        }
        return obj.get(name);
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(fieldName);
    }

    /**
     * Null both when the cache map does not exist and when the key has no entry.
     */
    protected Object _getFromCache(String key) {
        return (mValueCache == null ? null : mValueCache.get(key));
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
    	return _getGenricFieldTypeStatic(fieldName);
    }

    /**
     * Returns the live backing object, as does _getRpcJSONObject. Writing into it directly skips
     * the cache, so a value a getter already cached stays stale until a setter, merge or
     * conversion clears it.
     */
    public com.alibaba.fastjson.JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        final String ret = mConfusionToFieldMap.get(confusionName);
        if (ret != null) {
            return ret;
        }
        return null;
    }

    @Override
    public com.alibaba.fastjson.JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String name, Object value) {
        // The changed flag is set and the cached value dropped before the conversion, so both
        // remain even when the put fails and false is returned; the observer is told only on
        // success.
        mChanged = true;
        checkAndCreate();
        _setToCache(name, null);
        try {
            // ConvertUtils turns the value into its JSON form using its runtime class; a null
            // value is stored as an explicit JSON null instead of removing the key.
            mObj.put(name, value == null ? null : com.obbelix.generic.rpc.common.ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(name);
        }
        return true;
    }

    /**
     * Swaps the backing object without marking a change or notifying the observer. The value
     * cache is cleared, so the getters read the new object.
     */
    public BXCommunityTopicList _setJSONObject(com.alibaba.fastjson.JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(com.obbelix.generic.rpc.common.RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value only removes the key and never creates the map; for example, clearing a field
     * on an instance whose cache was never used does nothing.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new java.util.concurrent.ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
        	mObj = new com.alibaba.fastjson.JSONObject();
        }
    }

    @Override
    public Object clone() {
    	// The deep-copy constructor gives the clone its own copy of the backing object from
    	// JSONObject.clone(). The clone starts with no cache, no observer and the changed flag
    	// false, and if this instance has no backing object, neither does the clone.
    	return new BXCommunityTopicList((com.alibaba.fastjson.JSONObject) _getRawJSONObject(), mHasConfusionField, true);
    }

    public BXCommunityTopicList cloneThis() {
        return (BXCommunityTopicList) clone();
    }

    /**
     * Real and confusion names match, so this only chooses between the same object and a clone of
     * it; null passes straight through.
     */
    public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject obj, boolean deepCopy) {
        if (obj == null) {
            return obj;
        }
        return deepCopy ? (com.alibaba.fastjson.JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, mHasConfusionField, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean hasConfusion) {
        return convertFrom(obj, hasConfusion, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean hasConfusion, boolean deepCopy) {
        if (obj == null) {
            return false;
        }
        // The changed flag is reset for any non-null argument before success is known, so a
        // rejected string still clears it.
        mChanged = false;
        if (obj instanceof com.alibaba.fastjson.JSONObject) {
            _clearCache();
            com.alibaba.fastjson.JSONObject _newObj = (com.alibaba.fastjson.JSONObject) obj;
            if (hasConfusion) {
                _newObj = confusionToRawObject(_newObj, deepCopy);
            } else if (deepCopy) {
                _newObj = (com.alibaba.fastjson.JSONObject) _newObj.clone();
            }
            mObj = _newObj;
            return true;
        }
        if (obj instanceof com.obbelix.generic.rpc.common.BaseInterface) {
            _clearCache();
            // Adopts the other model's raw object, shared with that model unless deepCopy asks for
            // a clone; the cast assumes that object is a JSONObject.
            mObj = (com.alibaba.fastjson.JSONObject) ( (com.obbelix.generic.rpc.common.BaseInterface) obj)._getAsObject(false, deepCopy);
            return true;
        }
        if (obj instanceof String) {
            final String str = (String) obj;
            // Only strings starting with '{' are parsed; any other string falls through to false
            // and leaves the cache and backing object untouched.
            if (str.startsWith("{")) {
                _clearCache();
                com.alibaba.fastjson.JSONObject _newObj = com.alibaba.fastjson.JSONObject.parseObject(str);
                if (hasConfusion) {
                    _newObj = confusionToRawObject(_newObj, deepCopy);
                } else if (deepCopy) {
                    _newObj = (com.alibaba.fastjson.JSONObject) _newObj.clone();
                }
                mObj = _newObj;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean convertFromSuper(com.obbelix.generic.rpc.common.BaseInterface obj) {
        if (obj == null) {
            // With a null argument the instance reconverts from its own object, which here only
            // clears the cache and resets the changed flag.
            obj = this;
        }
        return convertFrom(obj._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface model) {
        return convertTo(model, mHasConfusionField);
    }

    @Override
    public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface model, boolean hasConfusion) {
        // A null target gives false without any conversion.
        if (model == null) {
            return false;
        }
        return model.convertFrom(mObj, false, hasConfusion);
    }

    public boolean getIsFinal() {
        // Returns false when there is no backing object. Otherwise a cached Boolean wins, and on a
        // miss the converted value is cached; _setToCache skips a null result, so an absent field
        // is converted again on each call.
        if (mObj == null) {
            return false;
        }
        final String field = FIELD_ISFINAL;
        Boolean _value = (Boolean) _getFromCache(field);
        if (_value != null) {
            return _value;
        }
        _value = getIsFinalObj(mObj);
        _setToCache(field, _value);
        if (_value != null) {
            return _value;
        }
        return false;
    }

    public java.util.List<BXCommunityNews> getTopicList() {
        if (mObj == null) {
            return null;
        }
        final String field = FIELD_TOPICLIST;
        // The cached list is returned as is, so later calls give the same list instance until a
        // setter, merge or conversion drops it.
        java.util.List<BXCommunityNews> _value = (java.util.List<BXCommunityNews>) _getFromCache(field);
        if (_value != null) {
            return _value;
        }
        _value = getTopicListObj(mObj);
        _setToCache(field, _value);
        if (_value != null) {
            return _value;
        }
        return null;
    }

    /**
     * 判断属性是否发生了改变
     */
    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Copies each top-level key of obj into the backing object, overwriting keys that match and
     * keeping the rest; nested values are shared, not copied. For example, merging
     * {"isFinal":true} into {"isFinal":false,"topicList":[...]} keeps the list and changes only
     * the flag.
     */
    public boolean merge(com.alibaba.fastjson.JSONObject obj, boolean hasConfusion) {
        if (obj == null) {
            return false;
        }
        mChanged = true;
        try {
        	_clearCache();
        	if (hasConfusion) {
        		obj = confusionToRawObject(obj, false);
        	}
        	checkAndCreate();
            for (String key : obj.keySet()) {
            	mObj.put(key, obj.get(key));
            }
            if (mObserver != null) {
                // A null field name tells the observer the change is not limited to one field.
                mObserver.onChanged(null);
            }
            return true;
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(com.obbelix.generic.rpc.common.BaseInterface model) {
        if (model == null) {
            return false;
        }
        // The other model's raw object is read without a clone, but merge copies its entries into
        // this backing object rather than adopting it.
        return merge((com.alibaba.fastjson.JSONObject) model._getAsObject(false), false);
    }

    public void setIsFinal(boolean isFinal) {
        mChanged = true;
        checkAndCreate();
        // The cache is filled before the JSON write, so the next getIsFinal returns this value
        // without converting.
        _setToCache(FIELD_ISFINAL, isFinal);
        setIsFinal(isFinal, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_ISFINAL);
        }
    }

    public void setTopicList(java.util.List<BXCommunityNews> topicList) {
        mChanged = true;
        checkAndCreate();
        // The caller's list itself is cached, so getTopicList returns that same instance, while
        // the JSON gets a separate JSONArray built from it; a null list clears the cache entry and
        // removes the key.
        _setToCache(FIELD_TOPICLIST, topicList);
        setTopicList(topicList, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TOPICLIST);
        }
    }

    /**
     * With identical names, the outgoing form differs from the raw one only by being cloned when
     * deepCopy is set.
     */
    public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject obj, boolean deepCopy) {
        if (obj == null) {
            return obj;
        }
        return deepCopy ? (com.alibaba.fastjson.JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // An instance with no backing object prints as {} rather than null; otherwise this is the
        // backing object's JSON text, which toJSONString also returns.
        com.alibaba.fastjson.JSONObject obj = mObj;
        if (obj == null) {
            return "{}";
        }
        return obj.toString();
    }

}

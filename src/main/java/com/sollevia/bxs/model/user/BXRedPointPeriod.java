/*
 * Wraps a JSON object holding two long values, startTime and endTime, behind the RPC conversion
 * interfaces. Data comes in through the constructors, createFrom or convertFrom, from a
 * JSONObject, another BaseInterface or a string starting with "{", and is kept as the backing
 * mObj; JSON inputs are kept by reference unless a clone flag asks for a copy. The typed getters
 * look in a per-instance value cache first and only then parse mObj. The setters and _setField
 * update both the cache and mObj, set the changed flag and notify an optional observer. The static
 * tables of field names and types are built lazily on first use under a class lock.
 */
package com.sollevia.bxs.model.user;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXRedPointPeriod implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * 开始时间
     */
    public static final String FIELD_STARTTIME = "startTime";
    /**
     * 结束时间
     */
    public static final String FIELD_ENDTIME = "endTime";

    private static final boolean mHasConfusionField = false;
    /**
     * These lookup maps stay null until checkAndInitial fills them; a non-null mFieldTypeMap marks
     * that all four exist. mGenricFieldTypeMap is left empty, so the generic type lookups return
     * null for both fields.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap;
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
    /**
     * Each confusion name equals its raw name, so both name maps are identity maps, and
     * toConfusionObject and confusionToRawObject only pass an object through or copy it.
     */
    public static final String FIELD_ENDTIME_CONFUSION = "endTime";
    public static final String FIELD_STARTTIME_CONFUSION = "startTime";
    /**
     * The cache is allocated only when the first non-null value is stored. It holds boxed Long
     * results keyed by field name.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Notified after each setter with the field's name, or with null after a merge.
     */
    protected RpcObjectObserver mObserver;

    protected JSONObject mObj;

    /**
     * Set true by the setters, _setField and merge. convertFrom resets it to false for any
     * non-null input, even one it then rejects.
     */
    protected boolean mChanged;

    public BXRedPointPeriod() {
    }

    public BXRedPointPeriod(JSONObject source, boolean fromConfusion) {
        this(source, fromConfusion, false);
    }

    /**
     * A null or unsupported source leaves mObj null, because the boolean result of convertFrom is
     * ignored here.
     */
    public BXRedPointPeriod(JSONObject source, boolean fromConfusion, boolean doClone) {
        this();
        convertFrom(source, fromConfusion, doClone);
    }

    public BXRedPointPeriod(BaseInterface source) {
        this(source, false);
    }

    public BXRedPointPeriod(BaseInterface source, boolean fromConfusion) {
        this(source, fromConfusion, false);
    }

    public BXRedPointPeriod(BaseInterface source, boolean fromConfusion, boolean doClone) {
        this();
        convertFrom(source, fromConfusion, doClone);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) {
            return null;
        }

        checkAndInitial();

        return mGenricFieldTypeMap.get(fieldName);
    }

    /**
     * The whole check-and-fill runs under the class lock, so concurrent first callers build the
     * maps exactly once.
     */
    private static void checkAndInitial() {
        synchronized (BXRedPointPeriod.class) {
            if (mFieldTypeMap != null) return;

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
            mFieldTypeMap = new HashMap<String, Class<?>>();
            mFieldToConfusionMap = new HashMap<String, String>();
            mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put(FIELD_ENDTIME_CONFUSION, FIELD_ENDTIME);
            mFieldToConfusionMap.put(FIELD_STARTTIME_CONFUSION, FIELD_STARTTIME);
            mConfusionToFieldMap.put(FIELD_ENDTIME_CONFUSION, FIELD_ENDTIME);
            mConfusionToFieldMap.put(FIELD_STARTTIME_CONFUSION, FIELD_STARTTIME);

            mFieldTypeMap.put(FIELD_ENDTIME, long.class);
            mFieldTypeMap.put(FIELD_STARTTIME, long.class);
        }
    }

    public static BXRedPointPeriod createFrom(JSONObject source, boolean fromConfusion) {
        return createFrom(source, fromConfusion, false);
    }
    public static BXRedPointPeriod createFrom(JSONObject source, boolean fromConfusion, boolean cloneAll) {
        return createFrom((Object)source, fromConfusion, cloneAll);
    }
    public static BXRedPointPeriod createFrom(BaseInterface source) {
        return createFrom(source, false);
    }
    public static BXRedPointPeriod createFrom(BaseInterface source, boolean fromConfusion) {
		return createFrom(source, fromConfusion, false);
	}
    public static BXRedPointPeriod createFrom(BaseInterface source, boolean fromConfusion, boolean cloneAll) {
        return createFrom((Object)source, fromConfusion, cloneAll);
    }
    /**
     * Returns null when convertFrom rejects the source. Examples are a null source and a string
     * such as "[]" that does not begin with "{".
     */
    public static BXRedPointPeriod createFrom(Object source, boolean fromConfusion, boolean cloneAll) {
        BXRedPointPeriod r = new BXRedPointPeriod();
        if (r.convertFrom(source, fromConfusion, cloneAll)) {
            return r;
        }
        return null;
    }
    public static BXRedPointPeriod createFrom(String source) {
        return createFrom(source, false, false);
    }
    public static BXRedPointPeriod createFrom(String source, boolean fromConfusion) {
		return createFrom(source, fromConfusion, false);
	}

    public static BXRedPointPeriod createFrom(String source, boolean fromConfusion, boolean cloneAll) {
		return createFrom((Object)source, fromConfusion, cloneAll);
	}

    /**
     * Yields 0 when value is null, when its JSON lacks endTime, or when conversion fails, so 0
     * cannot be told apart from a stored 0. getEndTimeObj keeps that distinction by returning
     * null.
     */
    public static long endTimeFrom(RpcConvertInterface value) {
		Long r = null;
		JSONObject o = null;
		if (value != null) {
			o = value._getRpcJSONObject();
			r = getEndTimeObj(o);
		}
		return (r != null) ? r : 0;
	}

	public static long getEndTime(JSONObject jsonObj) {
		Long r = getEndTimeObj(jsonObj);
		return (r != null) ? r : 0;
	}

	public static Long getEndTimeObj(JSONObject jsonObj) {
		Long r = null;
		try {
			// Any conversion exception is printed and swallowed, leaving r null.
			r = (Long)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_ENDTIME), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return r;
	}

	public static long getStartTime(JSONObject jsonObj) {
		Long r = getStartTimeObj(jsonObj);
		return (r != null) ? r : 0;
	}

	public static Long getStartTimeObj(JSONObject jsonObj) {
		Long r = null;
		try {
			r = (Long)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_STARTTIME), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return r;
	}

	/**
	 * Writes only into the given JSON object. The cache, the changed flag and the observer are
	 * handled by the instance setEndTime, which calls this.
	 */
	public static void setEndTime(long timeCheckOutResult, JSONObject jsonObj) {
		if (jsonObj != null) {
			try {
				jsonObj.put(FIELD_ENDTIME, timeCheckOutResult);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void setStartTime(long timeCheckOutResult, JSONObject jsonObj) {
		if (jsonObj != null) {
			try {
				jsonObj.put(FIELD_STARTTIME, timeCheckOutResult);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static long startTimeFrom(RpcConvertInterface value) {
		Long r = null;
		JSONObject o = null;
		if (value != null) {
			o = value._getRpcJSONObject();
			r = getStartTimeObj(o);
		}
		return (r != null) ? r : 0;
	}

    /**
     * Must run whenever mObj is replaced or edited in bulk; otherwise the getters would keep
     * returning values cached from the old data.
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
    public JSONObject _getAsJsonObject(boolean toConfusion) {
        return (JSONObject) _getAsObject(false, toConfusion);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField returns null in this class, so this method returns null before any
        // conversion; _getAsString does the same.
        String field = _getDefalutField();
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

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean toConfusion) {
        return _getAsObject(toConfusion, false);
    }

    /**
     * With no data it first creates an empty mObj, so it never returns null. Without doClone the
     * caller gets the live object, and edits made through it bypass the cache, mChanged and the
     * observer.
     */
    @Override
    public Object _getAsObject(boolean toConfusion, boolean doClone) {
        Object r = mObj;
        if (r == null) {
            checkAndCreate();
            return doClone ? mObj.clone() : mObj;
        }

        if (!toConfusion) {
            return doClone ? mObj.clone() : r;
        }

        // toConfusionObject passes the object through or clones it, so this gives the same result
        // as the non-confusion path.
        return toConfusionObject(mObj, doClone);
    }

    @Override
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

    /**
     * Returns null for any name that is not one of the two fields.
     */
    public String _getConfusionName(String flagName) {
        checkAndInitial();
        String r = mFieldToConfusionMap.get(flagName);
        return (r != null) ? r : null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        Object r = null;

        if (mObj == null) {
            return r;
        }

        r = mObj.get(field);
        return r;
    }

    @Override
    public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) {
            return null;
        }

        checkAndInitial();

        return mFieldTypeMap.get(fieldName);
    }

    protected Object _getFromCache(String fieldName) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(fieldName);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String flagName) {
        checkAndInitial();
        String r = mConfusionToFieldMap.get(flagName);
        return (r != null) ? r : null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    /**
     * Drops the cached value before writing, so the next typed getter re-parses from mObj. If the
     * write throws, false is returned, but mChanged is already true and mObj already exists.
     */
    @Override
    public boolean _setField(String fieldName, Object obj) {
        mChanged = true;

        checkAndCreate();
        _setToCache(fieldName, null);

        try {
            // The value is converted with ConvertUtils according to its runtime class; a null
            // value is stored as a JSON null.
            mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (mObserver != null) {
            mObserver.onChanged(fieldName);
        }

        return true;
    }

    public BXRedPointPeriod _setJSONObject(JSONObject jsonObj) {
        _clearCache();
        mObj = jsonObj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * A null value removes the entry. The cache map is never allocated just to record a null.
     */
    protected void _setToCache(String filedName, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }

            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (value != null) {
            mValueCache.put(filedName, value);
        } else {
            mValueCache.remove(filedName);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // doClone is true, so the copy gets its own JSONObject. The observer, cache and changed
        // flag are not carried over, and a null mObj yields a copy whose mObj is also null.
        return new BXRedPointPeriod(mObj, false, true);
    }

    public BXRedPointPeriod cloneThis() {
        return (BXRedPointPeriod) clone();
    }

    public JSONObject confusionToRawObject(JSONObject obj, boolean doClone) {
        if (obj == null) {
            return obj;
        }

        return doClone ? (JSONObject) obj.clone() : obj;
    }

    @Override
    public boolean convertFrom(Object obj) {
        return convertFrom(obj, false, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean fromConfusion) {
        return convertFrom(obj, fromConfusion, false);
    }

    /**
     * The checks run in this order: JSONObject, then BaseInterface, then String. A JSON or string
     * source replaces mObj and clears the cache.
     */
    @Override
    public boolean convertFrom(Object obj, boolean fromConfusion, boolean cloneAll) {
        if (obj == null) {
            return false;
        }

        mChanged = false;

        if (obj instanceof JSONObject) {
            _clearCache();

            JSONObject jsonObj = (JSONObject) obj;
            if (fromConfusion) {
                jsonObj = confusionToRawObject(jsonObj, cloneAll);
            } else if (cloneAll) {
                jsonObj = (JSONObject) jsonObj.clone();
            }

            mObj = jsonObj;

            return true;
        }

        if (obj instanceof BaseInterface) {
            _clearCache();
            // Takes the source's raw, non-confusion JSON; fromConfusion is not used in this
            // branch.
            mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, cloneAll);
            return true;
        }

        if (obj instanceof String) {
            String jsonStr = (String) obj;
            // There is no trimming, so a JSON string with leading whitespace falls through and
            // returns false.
            if (jsonStr.startsWith("{")) {
                _clearCache();
                JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                if (fromConfusion) {
                    jsonObj = confusionToRawObject(jsonObj, cloneAll);
                } else if (cloneAll) {
                    jsonObj = (JSONObject) jsonObj.clone();
                }

                mObj = jsonObj;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean convertFromSuper(BaseInterface source) {
        // A null source makes the object re-read its own JSON through the confusion path.
        return convertFrom((source == null ? this : source)._getAsObject(true), true);
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
    }

    @Override
    public boolean convertTo(BaseInterface obj, boolean cloneAll) {
        if (obj == null) {
            return false;
        }

        return obj.convertFrom(mObj, false, cloneAll);
    }

    public long getEndTime() {
		if (mObj == null) {
			return 0;
		}

		// A missing endTime gives r null, and _setToCache(null) removes the entry, so absent
		// fields are re-parsed on every call. For mObj {"endTime":42}, the first call parses and
		// caches 42 and later calls return it from the cache.
		Long r = (Long)_getFromCache(FIELD_ENDTIME_CONFUSION);
 		if (r != null) return r;

		r = getEndTimeObj(mObj);
		_setToCache(FIELD_ENDTIME_CONFUSION, r);

		return (r != null) ? r : 0;
	}

	public long getStartTime() {
		if (mObj == null) {
			return 0;
		}

		// Same caching as getEndTime, applied to startTime.
		Long r = (Long)_getFromCache(FIELD_STARTTIME_CONFUSION);
 		if (r != null) return r;

		r = getStartTimeObj(mObj);
		_setToCache(FIELD_STARTTIME_CONFUSION, r);

		return (r != null) ? r : 0;
	}

    public boolean hasChanged() {
        return mChanged;
    }

    /**
     * Performs a shallow overwrite, key by key. Keys only in mObj survive, so
     * {startTime:1,endTime:2} merged with {endTime:5} becomes {startTime:1,endTime:5}. Values are
     * put as they are, without the ConvertUtils conversion that _setField applies.
     */
    public boolean merge(JSONObject jsonObj, boolean fromConfusion) {
        if (jsonObj == null) {
            return false;
        }

        mChanged = true;

        try {
            _clearCache();
            if (fromConfusion) {
                jsonObj = confusionToRawObject(jsonObj, false);
            }

            checkAndCreate();

            for (String key : jsonObj.keySet()) {
                mObj.put(key, jsonObj.get(key));
            }

            if (mObserver != null) {
                // Null tells the observer that several fields may have changed at once.
                mObserver.onChanged(null);
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean merge(BaseInterface obj) {
        if (obj == null) {
            return false;
        }

        // Passes the source's live JSON, so merged values are shared with the source and not
        // copied.
        return merge((JSONObject) obj._getAsObject(false), false);
    }

    /**
     * The cache is updated before the JSON write, and the observer is called last, so a listener
     * sees the new value through both paths.
     */
    public void setEndTime(long timeCheckOutResult) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_ENDTIME_CONFUSION, timeCheckOutResult);
		setEndTime(timeCheckOutResult, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_ENDTIME_CONFUSION);
		}
	}
	public void setStartTime(long timeCheckOutResult) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_STARTTIME_CONFUSION, timeCheckOutResult);
		setStartTime(timeCheckOutResult, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_STARTTIME_CONFUSION);
		}
	}

    public JSONObject toConfusionObject(JSONObject obj, boolean doClone) {
        if (obj == null) {
            return obj;
        }

        return doClone ? (JSONObject) obj.clone() : obj;
    }

    public String toJSONString() {
        return this.toString();
    }

    @Override
    public String toString() {
        // Prints "{}" when no data has been set; toJSONString returns this same text.
        return (mObj == null ? "{}" : mObj.toString());
    }
}

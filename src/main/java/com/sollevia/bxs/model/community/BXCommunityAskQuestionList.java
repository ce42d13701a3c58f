/*
 * Wraps one JSON object with two entries, a boolean "isFinal" and a "questionList" of
 * BXAskQuestion, behind typed getters and setters that read and write the backing JSONObject mObj.
 * Getters decode through ConvertUtils and keep the result in a per-instance cache. Setters,
 * _setField and merge write into mObj, update or drop cached values, set mChanged and notify the
 * observer. Instances are filled by convertFrom from a JSONObject, a string starting with "{", or
 * another BaseInterface, and createFrom returns null when that conversion rejects its input.
 * Static name and type tables are built once, on first use, under a class lock.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.ask.BXAskQuestion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State lives in mObj, and mValueCache holds decoded values by field name, so any code that
 * changes mObj must also update or clear the matching cache entries.
 */
public class BXCommunityAskQuestionList implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {


	
	/**
	 * Each plain constant and its _CONFUSION twin hold the same JSON key, so either one reads the
	 * same entry.
	 */
	public static final String FIELD_ISFINAL_CONFUSION = "isFinal";

	
	public static final String FIELD_ISFINAL = "isFinal";

	
	public static final String FIELD_QUESTIONLIST_CONFUSION = "questionList";

	
	public static final String FIELD_QUESTIONLIST = "questionList";

    /**
     * Also serves as the "already built" flag in checkAndInitial: it stays null until the first
     * call fills all four tables.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;

    /**
     * Only questionList has an entry here, whose element type is BXAskQuestion; lookups for
     * isFinal or unknown names give null.
     */
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

    private static HashMap<String, String> mFieldToConfusionMap = null;

    private static HashMap<String, String> mConfusionToFieldMap = null;

    protected JSONObject mObj;

    /**
     * Stays null until the first non-null value is cached, and a null cache behaves like an empty
     * one.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    /**
     * Set to true by the setters, _setField and merge, and reset to false by convertFrom;
     * _setJSONObject leaves it as it is.
     */
    protected boolean mChanged;

    protected RpcObjectObserver mObserver;

    /**
     * Passed to every ConvertUtils call in this class.
     */
    private static final boolean mHasConfusionField = false;

    /**
     * Leaves mObj null, so getters return false or null until a setter or checkAndCreate makes an
     * empty JSONObject.
     */
    public BXCommunityAskQuestionList() {
    }

	public BXCommunityAskQuestionList(JSONObject rawObject, boolean isConfusion) {
		this(rawObject, isConfusion, false);
	}

	/**
	 * The boolean returned by convertFrom is ignored here, so a null rawObject gives an instance
	 * with a null mObj and no error.
	 */
	public BXCommunityAskQuestionList(JSONObject rawObject, boolean isConfusion, boolean copy) {
		this();
		this.convertFrom(rawObject, isConfusion, copy);
	}

	public BXCommunityAskQuestionList(BaseInterface model) {
		this(model, false);
	}

	public BXCommunityAskQuestionList(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}

	/**
	 * With copy true, the model's JSON is cloned rather than shared, so later edits to the model
	 * do not reach this instance.
	 */
	public BXCommunityAskQuestionList(BaseInterface model, boolean isConfusion, boolean copy) {
		this();
		this.convertFrom(model, isConfusion, copy);
	}

    // Lazily builds the field name and type lookup tables.
    private static void checkAndInitial() {
        // The null check runs inside the lock, and every reader of these maps goes through this
        // method first, so no thread sees a half-filled table.
        synchronized (BXCommunityAskQuestionList.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
            mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();
            mFieldToConfusionMap.put("isFinal", "isFinal");
            mFieldToConfusionMap.put("questionList", "questionList");
            mConfusionToFieldMap.put("isFinal", "isFinal");
            mConfusionToFieldMap.put("questionList", "questionList");
            mFieldTypeMap.put("isFinal", boolean.class);
            mFieldTypeMap.put("questionList", List.class);
            mGenricFieldTypeMap.put("questionList", new Class[]{BXAskQuestion.class});
        }
    }

    /**
     * Called wherever mObj is replaced or bulk-changed, so no getter returns a value decoded from
     * an older object.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    @Override
    public Set<String> _getAllFields() {
        // Returns the key set of a shared static map, so the result lists isFinal and questionList
        // for every instance.
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean isConfusion) {
        return (JSONObject) _getAsObject(false, isConfusion);
    }

    @Override
    public Number _getAsNumber() {
        // _getDefalutField always returns null here, so this method and _getAsString always return
        // null without calling ConvertUtils.
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try {
            Number result = (Number) ConvertUtils.jsonObjectToObject(_getField(defField), Number.class, null, 0, mHasConfusionField);
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion) {
        return _getAsObject(isConfusion, false);
    }

    @Override
    public Object _getAsObject(boolean isConfusion, boolean copy) {
        // An instance with no data gets an empty JSONObject stored as mObj, so the caller receives
        // a live object attached to this instance unless copy is set.
        if (mObj == null) {
            checkAndCreate();
            return copy ? (JSONObject) mObj.clone() : mObj;
        }
        if (!isConfusion) {
            return copy ? mObj.clone() : mObj;

        } else {
            // toConfusionObject keeps every key as it is, so this branch differs from the plain
            // one only in how it clones.
            return toConfusionObject(mObj, copy);
        }
    }

    @Override
    public String _getAsString() {
        String defField = _getDefalutField();
        if (defField == null) {
            return null;
        }
        try {
            String result = (String) ConvertUtils.jsonObjectToObject(_getField(defField), String.class, null, 0, mHasConfusionField);
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

	public String _getConfusionName(String fieldName) {
        checkAndInitial();
        // Known names map to themselves, and any other name gives null.
        String name = (String) mFieldToConfusionMap.get(fieldName);
        if (name != null) {
            return name;
        }
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

    @Override
    public Object _getField(String field) {
        // Reads the raw JSON value directly, without the cache or any decoding.
        if (mObj == null) {
            return null;
        }
        return mObj.get(field);
    }

    @Override
    public Class<?> _getFieldType(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return mFieldTypeMap.get(field);
    }

    protected Object _getFromCache(String field) {
        if (mValueCache == null) {
            return null;
        }
        return mValueCache.get(field);
    }

    public static Class<?>[] _getGenricFieldTypeStatic(String field) {
        if (field == null) {
            return null;
        }
        checkAndInitial();
        return (Class[]) mGenricFieldTypeMap.get(field);
    }

    @Override
    public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
    }

    public JSONObject _getRawJSONObject() {
        // Returns the backing object itself, so edits made through it skip mChanged, the observer
        // and the cache, and cached getters may then return older values.
        return mObj;
    }

    public String _getRawName(String confusedName) {
        checkAndInitial();
        String name = (String) mConfusionToFieldMap.get(confusedName);
        if (name != null) {
            return name;
        }
        return null;
    }

    @Override
    public JSONObject _getRpcJSONObject() {
        return mObj;
    }

    @Override
    public boolean _setField(String field, Object value) {
        mChanged = true;
        checkAndCreate();
        // Drops the cached typed value so the next getter decodes the new JSON value. A null
        // value clears the field.
        _setToCache(field, null);
        try {
            // The value is converted by its runtime class before storing, and a null value stores
            // a JSON null under the key.
            mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), mHasConfusionField));
        } catch (JSONException e) {
            // On failure, mChanged is already true and the cache entry is already gone even though
            // mObj was not updated.
            e.printStackTrace();
            return false;
        }
        if (mObserver != null) {
            mObserver.onChanged(field);
        }
        return true;
    }

    /**
     * Replaces the backing object and drops cached values, but neither changes mChanged nor
     * notifies the observer.
     */
    public BXCommunityAskQuestionList _setJSONObject(JSONObject obj) {
        _clearCache();
        mObj = obj;
        return this;
    }

    public void _setObjectObserver(RpcObjectObserver observer) {
        mObserver = observer;
    }

    /**
     * Storing null removes the entry, so a null decode result is never cached and is decoded again
     * on each get.
     */
    protected void _setToCache(String field, Object value) {
        if (mValueCache == null) {
            if (value == null) {
                return;
            }
            mValueCache = new ConcurrentHashMap<>();
        }
        if (value != null) {
            mValueCache.put(field, value);
        } else {
            mValueCache.remove(field);
        }
    }

    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }

    @Override
    public Object clone() {
        // The clone starts with a fresh cache, no observer and mChanged false, and it has a null
        // mObj when this instance has none.
        return new BXCommunityAskQuestionList(mObj, false, true);
    }

    public BXCommunityAskQuestionList cloneThis() {
        return (BXCommunityAskQuestionList) clone();
    }

    /**
     * Keys are not renamed, so the result is the same object unless copy asks for a clone.
     */
    public JSONObject confusionToRawObject(JSONObject jsonObject, boolean copy) {
        if (jsonObject == null) return jsonObject;
        return copy ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    public static BXCommunityAskQuestionList createFrom(JSONObject rawObject, boolean isConfusion) {
        return createFrom(rawObject, isConfusion, false);
    }

    public static BXCommunityAskQuestionList createFrom(JSONObject rawObject, boolean isConfusion, boolean copy) {
        return createFrom((Object) rawObject, isConfusion, copy);
    }

    public static BXCommunityAskQuestionList createFrom(BaseInterface model) {
		return createFrom(model, false);
    }

	public static BXCommunityAskQuestionList createFrom(BaseInterface model, boolean isConfusion) {
		return createFrom(model, isConfusion, false);
	}

	public static BXCommunityAskQuestionList createFrom(BaseInterface model, boolean isConfusion, boolean copy) {
		return createFrom((Object)model, isConfusion, copy);
	}

	/**
	 * Gives null for null input, a string that does not start with "{", or any type other than
	 * JSONObject, BaseInterface or String.
	 */
	public static BXCommunityAskQuestionList createFrom(Object obj, boolean isConfusion, boolean copy) {
		BXCommunityAskQuestionList object = new BXCommunityAskQuestionList();
		if (object.convertFrom(obj, isConfusion, copy)) {
			return object;
		}
		return null;
	}

    public static BXCommunityAskQuestionList createFrom(String jsonStr) {
		return createFrom(jsonStr, false);
    }

    public static BXCommunityAskQuestionList createFrom(String jsonStr, boolean isConfusion) {
        return createFrom(jsonStr, isConfusion, false);
    }

    public static BXCommunityAskQuestionList createFrom(String jsonStr, boolean isConfusion, boolean copy) {
		return createFrom((Object) jsonStr, isConfusion, copy);
    }

    @Override
    public boolean convertFrom(Object src) {
		return convertFrom(src, false);
	}

	@Override
	public boolean convertFrom(Object src, boolean isConfusion) {
		return convertFrom(src, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object src, boolean isConfusion, boolean copy) {
        if (src == null) return false;
        // Reset before the type checks, so a rejected string or other type still clears mChanged
        // while leaving mObj unchanged.
        mChanged = false;
        if ((src instanceof JSONObject)) {
            _clearCache();
            JSONObject obj = (JSONObject) src;
            if (isConfusion) {
                obj = confusionToRawObject(obj, copy);
            } else if (copy) {
                obj = (JSONObject) obj.clone();
            }
            mObj = obj;
        } else {
            if ((src instanceof BaseInterface)) {
                _clearCache();
                // With copy false, both models share one JSONObject, so changes through either one
                // show in the other.
                mObj = ((JSONObject) ((BaseInterface) src)._getAsObject(false, copy));
            } else {
                if ((src instanceof String)) {
                    String srcString = (String) src;
                    // Only the first character is tested, so " {}" with a leading space is
                    // rejected, and parse errors from fastjson on malformed text propagate to the
                    // caller.
                    if (srcString.startsWith("{")) {
                        _clearCache();
                        JSONObject obj = JSONObject.parseObject(srcString);
                        if (isConfusion) {
                            obj = confusionToRawObject(obj, copy);
                        } else if (copy) {
                            obj = (JSONObject) obj.clone();
                        }
                        mObj = obj;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// With a null model this reloads this instance's own JSON: _getAsObject(true) returns mObj
		// uncopied, so the net effect is a cleared cache and mChanged reset to false.
		return convertFrom((model == null ? this : model)._getAsObject(true),true);
	}


    @Override
    public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean isConfusion) {
		if (model == null) return false;

		return model.convertFrom(mObj, false, isConfusion);
    }

	/**
	 * A missing or undecodable value reads as false.
	 */
	public static boolean getIsFinal(JSONObject json) {
		Boolean val = getIsFinalObj(json);
		return (val != null ) ? val : false;
	}

	public boolean getIsFinal() {
		if(mObj == null) return false;

		// A cached Boolean.FALSE is non-null, so false is also served from the cache.
		Boolean val = (Boolean) _getFromCache("isFinal");
		if(val != null) return val;

		val = getIsFinalObj(mObj);
		// When the key is absent the null result is not cached, so each later call decodes again.
		_setToCache("isFinal", val);
		return (val != null ) ? val : false;
	}

	
	public static Boolean getIsFinalObj(JSONObject json) {
		Boolean val = null;
		try{
			// Conversion failures are printed and swallowed, leaving null, which callers turn into
			// false.
			val = (Boolean)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_ISFINAL), Boolean.class, null, 0, mHasConfusionField);
 		} catch(Exception e) {
			e.printStackTrace();
        }
		return val;
	}

	
	public static boolean isFinalFrom(RpcConvertInterface rpcObject) {
		// Works on any RpcConvertInterface through its RPC JSON, and a null object reads as false.
		Boolean val = rpcObject == null ? null : getIsFinalObj(rpcObject._getRpcJSONObject());
		return (val != null ) ? val : false;
	}

	public static List<BXAskQuestion> getQuestionList(JSONObject json) {
		List<BXAskQuestion> val = getQuestionListObj(json);
		return (val != null ) ? val : null;
	}

	public List<BXAskQuestion> getQuestionList() {
		if(mObj == null) return null;

		// After a decode, later calls return that same cached list object until a setter, merge,
		// convertFrom or _setJSONObject replaces or clears the entry.
		List<BXAskQuestion> val = (List<BXAskQuestion>) _getFromCache("questionList");
		if(val != null) return val;

		val = getQuestionListObj(mObj);
		_setToCache("questionList", val);
		return (val != null ) ? val : null;
	}

	
	public static List<BXAskQuestion> getQuestionListObj(JSONObject json) {
		List<BXAskQuestion> val = null;
		try{
			// The element type from the generic table tells ConvertUtils to build BXAskQuestion
			// items.
			val = (List<BXAskQuestion>)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_QUESTIONLIST), List.class, _getGenricFieldTypeStatic("questionList"), 0, mHasConfusionField);
 		} catch(Exception e) {
			e.printStackTrace();
        }
		return val;
	}

	
	public static List<BXAskQuestion> questionListFrom(RpcConvertInterface rpcObject) {
		List<BXAskQuestion> val = rpcObject == null ? null : getQuestionListObj(rpcObject._getRpcJSONObject());
		return (val != null ) ? val : null;
	}


    public boolean hasChanged() {
        return mChanged;
    }

    public boolean merge(JSONObject more, boolean isConfusion) {
        if (more == null) return false;
        // Marked changed before anything is copied, so even an empty map sets mChanged.
        mChanged = true;
        try {
            _clearCache();
            if (isConfusion) {
                more = confusionToRawObject(more, false);
            }
            checkAndCreate();
            // Shallow overwrite: keys present in more replace existing ones and others stay, so
            // {isFinal:true} merged with {questionList:[]} keeps isFinal.
            for (String key : more.keySet()) {
                mObj.put(key, more.get(key));
            }
            if (mObserver != null) {
                // A null field name tells the observer that several fields may have changed at
                // once.
                mObserver.onChanged(null);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean merge(BaseInterface more) {
        if (more == null) return false;

        // Reads the other model's JSON without copying, so values are put into mObj by reference.
        return merge((JSONObject) more._getAsObject(false), false);
    }

	public static void setIsFinal(boolean data, JSONObject json) {
		if(json == null) {
			return;
		}
		try{
			json.put(FIELD_ISFINAL, data);
 		} catch(Exception e) {
			e.printStackTrace();
        }
	}

	public void setIsFinal(boolean data) {
		mChanged = true;
		checkAndCreate();
		// The boxed value is cached first so getIsFinal returns it without decoding.
		_setToCache("isFinal", data);
		setIsFinal(data, mObj);

		if (mObserver != null) {
			mObserver.onChanged("isFinal");
		}
	}
	
	public static void setQuestionList(List<BXAskQuestion> data, JSONObject json) {
		if(json == null) {
			return;
		}
		try{
			// A null list removes the key instead of storing a JSON null, so getQuestionList then
			// returns null.
			if(data == null) {
				json.remove(FIELD_QUESTIONLIST);
			} else {
					JSONArray _array = data == null ? null : new JSONArray();
					if(data != null) {
						for(BXAskQuestion _item : data) {
							// Each item is stored as its own JSON object and null items stay as
							// null entries, so [q1, null] becomes an array of two.
							_array.add(_item == null ? null : _item._getAsObject(false));
						}
					}
					json.put(FIELD_QUESTIONLIST, _array);
			}
 		} catch(Exception e) {
			e.printStackTrace();
        }
	}

	public void setQuestionList(List<BXAskQuestion> data) {
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's list itself while mObj gets a new array built now, so items
		// added to that list later show up in getQuestionList but not in mObj.
		_setToCache("questionList", data);
		setQuestionList(data, mObj);

		if (mObserver != null) {
			mObserver.onChanged("questionList");
		}
	}

    /**
     * Keys are not renamed, so this only clones when copy is true.
     */
    public JSONObject toConfusionObject(JSONObject jsonObject, boolean copy) {
        if (jsonObject == null) return jsonObject;
        return copy ? (JSONObject) jsonObject.clone() : jsonObject;
    }

    public String toJSONString() {
        return toString();
    }

    @Override
    public String toString() {
        // A null mObj prints as "{}" without creating an object, unlike _getAsObject.
        if (mObj == null) {
            return "{}";
        }
        return mObj.toString();
    }
}

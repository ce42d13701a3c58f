/*
 * Wraps a fastjson JSONObject that holds three fields, companyList, show and tagList, and reads
 * and writes them through static helpers that take any JSONObject; the instance getters and
 * setters run those helpers on the wrapped mObj. Instance getters cache converted values in
 * mValueCache. Setters and mutating methods clear or replace cache entries, set mChanged and
 * notify an optional RpcObjectObserver. Static maps give each field's declared type, list element
 * type and confusion name; they are built lazily, once, under a class lock, before any lookup.
 * Objects are filled through convertFrom, which accepts a JSONObject, another BaseInterface or a
 * JSON string starting with "{".
 */
package com.sollevia.bxs.model.learning.newVersion;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.sollevia.bxs.model.planbook.BXCompany;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 
 * 机构课程列表的过滤条件
 * 
 */
public class BXLLearningFilter implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Each FIELD_ constant is both a key in mObj and a key of the static maps. Each *_CONFUSION
	 * constant equals its raw name, so the two name maps built in checkAndInitial map every field
	 * to itself.
	 */
	public static final String FIELD_COMPANYLIST = "companyList";
	public static final String FIELD_COMPANYLIST_CONFUSION = "companyList";
	public static final String FIELD_SHOW = "show";
	public static final String FIELD_SHOW_CONFUSION = "show";
	public static final String FIELD_TAGLIST = "tagList";
	public static final String FIELD_TAGLIST_CONFUSION = "tagList";
	/**
	 * Maps a field name to its declared class. It stays null until checkAndInitial runs, which
	 * uses it as the flag for having filled all four maps.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Holds element classes for the list fields only; show has no entry, so lookups for it return
	 * null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * While this is false, toConfusionObject and confusionToRawObject return their input, or a
	 * clone of it, unchanged.
	 */
	private final static boolean mHasConfusionField = false;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Returns null for a null name or a field with no generic entry; for example, "tagList" gives
	 * {BXLLearningNewsTag.class} and "show" gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
	private static void checkAndInitial() {
		// Every reader of these maps calls this method first and so enters the same lock. A thread
		// therefore never reads a map while another is still filling it, even though mFieldTypeMap
		// is assigned before its entries are added.
		synchronized (BXLLearningFilter.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_COMPANYLIST, FIELD_COMPANYLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHOW, FIELD_SHOW_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TAGLIST, FIELD_TAGLIST_CONFUSION);
			mConfusionToFieldMap.put(FIELD_COMPANYLIST_CONFUSION, FIELD_COMPANYLIST);
			mConfusionToFieldMap.put(FIELD_SHOW_CONFUSION, FIELD_SHOW);
			mConfusionToFieldMap.put(FIELD_TAGLIST_CONFUSION, FIELD_TAGLIST);
            mFieldTypeMap.put(FIELD_COMPANYLIST, List.class);
            mFieldTypeMap.put(FIELD_SHOW, boolean.class);
            mFieldTypeMap.put(FIELD_TAGLIST, List.class);

            mGenricFieldTypeMap.put(FIELD_COMPANYLIST, new Class<?>[] { BXCompany.class, });
            mGenricFieldTypeMap.put(FIELD_TAGLIST, new Class<?>[] { BXLLearningNewsTag.class, });

		}
	}
	/**
	 * A null obj gives null; otherwise the result is whatever getCompanyListObj yields from obj's
	 * RPC JSON, which is null on a conversion error.
	 */
	public static List<BXCompany> companyListFrom(RpcConvertInterface obj) {
		List<BXCompany> result = null; 
		result = obj == null ? null : getCompanyListObj(obj._getRpcJSONObject());
		if (result != null) {
			return result;
		}
		return null;
	}
    public static BXLLearningFilter createFrom(JSONObject obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }
    public static BXLLearningFilter createFrom(JSONObject obj, boolean confusion, boolean copy) {
        return (BXLLearningFilter) createFrom((Object)obj, confusion, copy);
    }

    public static BXLLearningFilter createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static BXLLearningFilter createFrom(BaseInterface obj, boolean confusion) {
        return createFrom(obj, confusion, false);
    }

    public static BXLLearningFilter createFrom(BaseInterface obj, boolean confusion, boolean copy) {
        return (BXLLearningFilter) createFrom((Object)obj, confusion, copy);
    }

    /**
     * Every createFrom overload ends here. It returns null rather than an empty filter when
     * convertFrom rejects the input, for example null, a number, or a string not starting with
     * "{".
     */
    public static BXLLearningFilter createFrom(Object obj, boolean confusion, boolean copy) {
        BXLLearningFilter model = new BXLLearningFilter();
        if (model.convertFrom(obj, confusion, copy)) {
            return model;
        }

        return null;
    }

    public static BXLLearningFilter createFrom(String jsonStr) {
        return createFrom(jsonStr, false, false);
    }

    public static BXLLearningFilter createFrom(String jsonStr, boolean confusion) {
        return createFrom(jsonStr, confusion, false);
    }

    public static BXLLearningFilter createFrom(String jsonStr, boolean confusion, boolean copy) {
        return (BXLLearningFilter) createFrom((Object)jsonStr, confusion, copy);
    }
	
	/**
	 * Returns the same value as getCompanyListObj; the null check does not change the result.
	 */
	public static List<BXCompany> getCompanyList(JSONObject obj) {
		List<BXCompany> result = getCompanyListObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	public static List<BXCompany> getCompanyListObj(JSONObject obj) {
		List<BXCompany> result = null; 
		try {
			// Passes List.class with BXCompany as the element type. Any exception is printed and
			// turned into null, so callers cannot tell a failed conversion from an absent value.
			result = (List<BXCompany>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COMPANYLIST), List.class, BXLLearningFilter._getGenricFieldTypeStatic(FIELD_COMPANYLIST), 0, false);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
            return null;
		}
	}
	/**
	 * Primitive form: whenever getShowObj yields null, including after a conversion error, the
	 * result is false.
	 */
	public static boolean getShow(JSONObject obj) {
		Boolean result = getShowObj(obj);
		if (result != null) {
			return result;
		}
		return false;
	}
	public static Boolean getShowObj(JSONObject obj) {
		Boolean result = null; 
		try {
			// No generic types are passed, because show is a scalar field.
			result = (Boolean) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_SHOW), Boolean.class, null, 0, false);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
            return null;
		}
	}
	
	public static List<BXLLearningNewsTag> getTagList(JSONObject obj) {
		List<BXLLearningNewsTag> result = getTagListObj(obj);
		if (result != null) {
			return result;
		}
		return null;
	}
	public static List<BXLLearningNewsTag> getTagListObj(JSONObject obj) {
		List<BXLLearningNewsTag> result = null; 
		try {
			result = (List<BXLLearningNewsTag>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TAGLIST), List.class, BXLLearningFilter._getGenricFieldTypeStatic(FIELD_TAGLIST), 0, false);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
            return null;
		}
	}

	/**
	 * A null obj is ignored. A null list removes the key instead of storing JSON null. Null
	 * elements become null array entries; each other element is stored as its _getAsObject(false)
	 * form.
	 */
	public static void setCompanyList(List<BXCompany> value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove(FIELD_COMPANYLIST);
				return;
			}
			// value is known to be non-null here, so array is always a fresh JSONArray.
			JSONArray array = value == null ? null : new JSONArray();
			if (value != null) {
				for (BXCompany _value : value) {
					array.add(_value == null ? null : _value._getAsObject(false));
				}			
			}
			obj.put(FIELD_COMPANYLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The boolean is stored directly; the key is never removed because a primitive cannot be null.
	 */
	public static void setShow(boolean value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			obj.put(FIELD_SHOW, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Follows the same rules as setCompanyList, for BXLLearningNewsTag elements.
	 */
	public static void setTagList(List<BXLLearningNewsTag> value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove(FIELD_TAGLIST);
				return;
			}
			JSONArray array = value == null ? null : new JSONArray();
			if (value != null) {
				for (BXLLearningNewsTag _value : value) {
					array.add(_value == null ? null : _value._getAsObject(false));
				}			
			}
			obj.put(FIELD_TAGLIST, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * A null obj and a null show value both give false.
	 */
	public static boolean showFrom(RpcConvertInterface obj) {
		Boolean result = null; 
		result = obj == null ? null : getShowObj(obj._getRpcJSONObject());
		if (result != null) {
			return result;
		}
		return false;
	}
	public static List<BXLLearningNewsTag> tagListFrom(RpcConvertInterface obj) {
		List<BXLLearningNewsTag> result = null; 
		result = obj == null ? null : getTagListObj(obj._getRpcJSONObject());
		if (result != null) {
			return result;
		}
		return null;
	}

	/**
	 * Told the field name after each typed setter or _setField, and null after merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by the setters, _setField and merge; only convertFrom resets it to false.
	 */
	protected boolean mChanged;
	/**
	 * Backing JSON. It can stay null until a setter, merge or checkAndCreate creates it.
	 */
	protected JSONObject mObj;
	/**
	 * 用于缓存 真实值  只用于非confusion值
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
    public BXLLearningFilter() {
	}
	
	public BXLLearningFilter(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}
	
	/**
	 * The result of convertFrom is ignored, so an unsupported input leaves mObj null instead of
	 * failing.
	 */
	public BXLLearningFilter(JSONObject obj, boolean confusion, boolean copy) {
		this();
		convertFrom(obj, confusion, copy);
	}
	
	public BXLLearningFilter(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXLLearningFilter(BaseInterface obj, boolean confusion) {
		this(obj, confusion, false);
	}

	public BXLLearningFilter(BaseInterface obj, boolean confusion, boolean copy) {
		this();
		convertFrom(obj, confusion, copy);
	}

	/**
	 * Only the entries are removed; the cache map itself stays allocated.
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
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(false, confusion);
	}

	/**
	 * _getDefalutField returns null in this class, so this method always returns null;
	 * _getAsString behaves the same way.
	 */
	@Override
	public Number _getAsNumber() {
		String fieldName = _getDefalutField();
		if (fieldName == null) {
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false);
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
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * When mObj is null, an empty JSONObject is created and kept, so even a read leaves mObj
	 * non-null afterwards. The confusion branch goes through toConfusionObject, which gives the
	 * same result as the plain branch while mHasConfusionField is false.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean copy) {
		Object result = mObj;
		if (result == null) {
			checkAndCreate();
			return copy ? mObj.clone() : mObj;
		}

		if (!confusion) {
			return copy ? mObj.clone() : result;
		}

		return toConfusionObject(mObj, copy);
	}

	@Override
	public String _getAsString() {
		String fieldName = _getDefalutField();
		if (fieldName == null) {
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}	
	}

	/**
	 * Returns null for any name that is not one of the three fields.
	 */
	public String _getConfusionName(String rawName){
        checkAndInitial();
        String result = mFieldToConfusionMap.get(rawName);
        if(result != null){
            return result;
        }
        return null;
	}
    @Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String filedName) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(filedName);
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
	 * Returns null both when no cache map exists yet and when the field is not cached.
	 */
	protected Object _getFromCache(String fieldName) {
		if (mValueCache == null) {
			return null;
		} else {
			return mValueCache.get(fieldName);
		}
	}
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName){
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	public String _getRawName(String confusionName){
        checkAndInitial();
        String result = mConfusionToFieldMap.get(confusionName);
        if(result != null){
            return result;
        }
        return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	/**
	 * Clears the field's cached entry before writing, so the next typed getter converts again from
	 * mObj. The value is converted using its runtime class. On JSONException, false is returned
	 * with the cache already cleared and the observer not told.
	 */
	@Override
	public boolean _setField(String fieldName, Object value) {
		mChanged = true;
		checkAndCreate();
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
	
	/**
	 * Replaces the backing object without touching mChanged or the observer. The cache is cleared
	 * so that getters do not return values read from the old object.
	 */
	public BXLLearningFilter _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	/**
	 * A null value removes the entry. The map is created only for the first non-null value, so
	 * writing null before any cache exists does nothing.
	 */
	protected void _setToCache(String fieldName, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

        if (value != null) {
            mValueCache.put(fieldName, value);
        } else {
            mValueCache.remove(fieldName);
        }
	}
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}
	/**
	 * Passes copy true, so the clone holds mObj.clone() instead of the same JSONObject. The
	 * observer and mChanged are not carried over. When mObj is null, the clone's convertFrom
	 * returns false and its mObj stays null.
	 */
	@Override
	public Object clone() {
		return new BXLLearningFilter(mObj, false, true);
	}
    public BXLLearningFilter cloneThis() {
        return (BXLLearningFilter)clone();
    }

	/**
	 * Returns obj itself, or its clone when copy is set; null stays null.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
		if (!mHasConfusionField) {
			if (obj == null) {
				return obj;	
			} else {
				return copy ? (JSONObject) obj.clone() : obj;
			}
		}
		return obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	/**
	 * A JSONObject or string input is stored directly, or cloned when copy is set. A BaseInterface
	 * input supplies its own non-confusion object with copy passed on, and the confusion flag is
	 * not used for it. Strings are parsed only when they start with "{", so leading whitespace or
	 * a JSON array gives false and leaves mObj unchanged. Parse errors from parseObject are not
	 * caught here.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
		if (obj == null) {
			return false;
		}
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();
			JSONObject jsonObj = (JSONObject) obj; 
			if (confusion) {
				jsonObj = confusionToRawObject(jsonObj, copy);
			} else {
				jsonObj = copy ? (JSONObject) jsonObj.clone() : jsonObj;
			}
			mObj = jsonObj;
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();
			// The cast requires the other object's _getAsObject to return a JSONObject.
			mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, copy);
			return true;
		} else if (obj instanceof String) {
			String objStr = (String) obj;
			if (objStr.startsWith("{")) {
				_clearCache();
				JSONObject jsonObj = JSONObject.parseObject(objStr); 
				if (confusion) {
					jsonObj = confusionToRawObject(jsonObj, copy);
				} else {
					jsonObj = copy ? (JSONObject) jsonObj.clone() : jsonObj;
				}
				mObj = jsonObj;
				return true;
			}
		}
		return false;
	}

	/**
	 * A null argument makes this object its own source. The source is read in confusion form and
	 * converted back with confusion true.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface superObj) {
		if (superObj == null) {
			superObj = this;
		}
		return convertFrom(superObj._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	/**
	 * Returns false for a null target; otherwise returns the result of the target's convertFrom on
	 * mObj.
	 */
	@Override
	public boolean convertTo(BaseInterface obj, boolean confusion) {
		if (obj == null) {
			return false;
		}
		return obj.convertFrom(mObj, false, confusion);
	}

	/**
	 * Returns null without creating mObj. A freshly converted list is cached, so later calls
	 * return the same list instance until a setter or a cache clear. A null result is not cached,
	 * so conversion is tried again on every call.
	 */
	@SuppressWarnings("unchecked")
	public List<BXCompany> getCompanyList(){
		if (mObj == null) {
			return null;
		}
		List<BXCompany> result = (List<BXCompany>) _getFromCache(FIELD_COMPANYLIST);
		if (result != null) {
			return result;
		}
        result = getCompanyListObj(mObj);
		_setToCache(FIELD_COMPANYLIST, result);
		if (result != null) {
			return result;
		}
		return null;
	}

	/**
	 * Returns false when mObj is null or no Boolean can be read. A read value is cached as a
	 * Boolean for later calls.
	 */
	public boolean getShow(){
		if (mObj == null) {
			return false;
		}
		Boolean result = (Boolean) _getFromCache(FIELD_SHOW);
		if (result != null) {
			return result;
		}
        result = getShowObj(mObj);
		_setToCache(FIELD_SHOW, result);
		if (result != null) {
			return result;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	public List<BXLLearningNewsTag> getTagList(){
		if (mObj == null) {
			return null;
		}
		List<BXLLearningNewsTag> result = (List<BXLLearningNewsTag>) _getFromCache(FIELD_TAGLIST);
		if (result != null) {
			return result;
		}
        result = getTagListObj(mObj);
		_setToCache(FIELD_TAGLIST, result);
		if (result != null) {
			return result;
		}
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies every top-level key of obj into mObj, overwriting existing keys and never removing
	 * any. The cache is cleared first because any field may change. mChanged is set true even if a
	 * JSONException follows.
	 */
	public boolean merge(JSONObject obj, boolean confusion) {
		if (obj == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			 
			 if (confusion) {
				 obj = confusionToRawObject(obj, false);
			 }
			 
			 checkAndCreate();
			 
			 for (String key : obj.keySet()) {
				 mObj.put(key, obj.get(key));
			 }

			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			 return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Merges the other object's non-confusion JSON form, with no confusion mapping.
	 */
	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null) {
			return false;
		}
		return merge((JSONObject) obj._getAsObject(false), false);
	}

	/**
	 * Caches the caller's own list, while mObj holds converted elements. Later changes to that
	 * list show in getCompanyList but not in mObj until the list is set again. A null value
	 * removes both the key and the cache entry.
	 */
	public void setCompanyList(List<BXCompany> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMPANYLIST, value);
        setCompanyList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_COMPANYLIST);
        }
	}

	/**
	 * The value is boxed into the cache, so getShow returns it without reading mObj.
	 */
	public void setShow(boolean value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHOW, value);
        setShow(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_SHOW);
        }
	}

	/**
	 * Follows the same caching rules as setCompanyList, for the tag list.
	 */
	public void setTagList(List<BXLLearningNewsTag> value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TAGLIST, value);
        setTagList(value, mObj);
        if (mObserver != null) {
            mObserver.onChanged(FIELD_TAGLIST);
        }
	}

	/**
	 * Mirrors confusionToRawObject: returns obj, or its clone when copy is set.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
		if (!mHasConfusionField) {
			if (obj == null) {
				return obj;	
			} else {
				return copy ? (JSONObject) obj.clone() : obj;
			}
		}
		return obj;
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * Returns "{}" for a null mObj without creating one, unlike _getAsObject.
	 */
	@Override
	public String toString() {
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

}

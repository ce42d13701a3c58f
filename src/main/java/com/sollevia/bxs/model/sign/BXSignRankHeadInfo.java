/*
 * Wraps a JSONObject that holds two fields, the string "headName" and the int "rankType", and
 * exposes them through typed getters and setters and the BaseInterface conversion methods. All
 * instance data lives in mObj. Every constructor and createFrom overload funnels into convertFrom,
 * which adopts, clones or parses the source into mObj. Getters read through a per-instance value
 * cache that setters update and that convertFrom, merge and _setJSONObject clear, so edits made
 * directly on the JSONObject returned by _getRawJSONObject can be hidden by cached values. Static
 * helpers read and write the same keys on any JSONObject, and lazily built static maps supply
 * field names and types.
 */
package com.sollevia.bxs.model.sign;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSignRankHeadInfo
		implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/** 名字 */
	public static final String FIELD_HEADNAME = "headName";
	/** 名字 */
	public static final String FIELD_HEADNAME_CONFUSION = "headName";

	/** 榜单类型 */
	public static final String FIELD_RANKTYPE = "rankType";
	/** 榜单类型 */
	public static final String FIELD_RANKTYPE_CONFUSION = "rankType";

	/**
	 * Passed to every ConvertUtils call in this class; every name in the maps below maps to
	 * itself.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * Filled by checkAndInitial with identity pairs, so translating a stored name back to a field
	 * name returns the same string.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Created by checkAndInitial without entries, so lookups through it return null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Maps each field to its declared type; rankType is recorded as primitive int, not Integer.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;

	public static Class<?>[] _getGenricFieldTypeStatic(String aField) {
		if (aField == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(aField);
	}

	/**
	 * Every caller takes the class lock, and a non-null mFieldTypeMap marks initialisation as
	 * done, so the maps are built once and shared by all instances.
	 */
	private static void checkAndInitial() {
		synchronized (BXSignRankHeadInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();

			mFieldToConfusionMap.put("headName", "headName");
			mFieldToConfusionMap.put("rankType", "rankType");

			mConfusionToFieldMap.put("headName", "headName");
			mConfusionToFieldMap.put("rankType", "rankType");

			mFieldTypeMap.put("headName", String.class);
			mFieldTypeMap.put("rankType", int.class);

		}
	}


	public BXSignRankHeadInfo() {
	}

	/**
	 * 根据JSON构造对象 copy = false
	 */
	public BXSignRankHeadInfo(JSONObject aJSONObject, boolean confusion) {
		// With copy false the passed JSONObject is adopted as is, so later setters on this
		// instance also change the caller's object.
		this(aJSONObject, confusion, false);
	}

	public BXSignRankHeadInfo(JSONObject aJSONObject, boolean confusion, boolean copy) {
		this();
		convertFrom(aJSONObject, confusion, copy);
	}

	/**
	 * 根据Model构造对象 confusion = false, copy = false
	 */
	public BXSignRankHeadInfo(BaseInterface aModel) {
		this(aModel, false, false);
	}

	/**
	 * 根据Model构造对象 copy = false
	 */
	public BXSignRankHeadInfo(BaseInterface aModel, boolean confusion) {
		this(aModel, confusion, false);
	}

	public BXSignRankHeadInfo(BaseInterface aModel, boolean confusion, boolean copy) {
		this();
		convertFrom(aModel, confusion, copy);
	}



	public static BXSignRankHeadInfo createFrom(JSONObject aJSONObject, boolean confusion) {
		return createFrom(aJSONObject, confusion, false);
	}

	public static BXSignRankHeadInfo createFrom(JSONObject aJSONObject, boolean confusion, boolean copy) {
		return createFrom((Object) aJSONObject, confusion, copy);
	}

	public static BXSignRankHeadInfo createFrom(BaseInterface aModel) {
		return createFrom(aModel, false, false);
	}

	public static BXSignRankHeadInfo createFrom(BaseInterface aModel, boolean confusion) {
		return createFrom(aModel, confusion, false);
	}

	public static BXSignRankHeadInfo createFrom(BaseInterface aModel, boolean confusion, boolean copy) {
		return createFrom((Object) aModel, confusion, copy);
	}

	/**
	 * Returns null when convertFrom rejects the input: a null source, a string not starting with
	 * "{", or a type other than JSONObject, BaseInterface or String.
	 */
	public static BXSignRankHeadInfo createFrom(Object aJSONModelObject, boolean confusion, boolean copy) {
		BXSignRankHeadInfo create = new BXSignRankHeadInfo();
		if (create.convertFrom(aJSONModelObject, confusion, copy)) {
			return create;
		} else {
			return null;
		}
	}

	public static BXSignRankHeadInfo createFrom(String jsonString) {
		return createFrom(jsonString, false, false);
	}

	public static BXSignRankHeadInfo createFrom(String jsonString, boolean confusion) {
		return createFrom(jsonString, confusion, false);
	}

	/**
	 * For example "{\"rankType\":3}" yields an instance whose getRankType returns 3, while "[1]"
	 * yields null; parse errors from JSONObject.parseObject are not caught here.
	 */
	public static BXSignRankHeadInfo createFrom(String jsonString, boolean confusion, boolean copy) {
		return createFrom((Object) jsonString, confusion, copy);
	}

	
	/**
	 * 名字
	 * @return 对象的headName
	 */
	public static String getHeadName(JSONObject obj) {
		String value = getHeadNameObj(obj);
		if (value != null) {
			return value;
		}
		return null;
	}

	public static String getHeadNameObj(JSONObject obj) {
		Object od;
		String value = null;
		try {
			// A null obj passes null to the converter; any conversion exception is printed and
			// swallowed, so the caller just sees null.
			od = ConvertUtils.jsonObjectToObject(obj == null ? null :  obj.get("headName"), String.class, null, 0, mHasConfusionField);
			value = (String) od;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	/**
	 * 榜单类型
	 * @return 对象的rankType
	 */
	public static int getRankType(JSONObject obj) {
		// An absent or unconvertible rankType becomes 0, which cannot be told apart from a stored
		// 0; use getRankTypeObj to detect absence.
		Integer value = getRankTypeObj(obj);
		if (value != null) {
			return value;
		}
		return 0;
	}

	public static Integer getRankTypeObj(JSONObject obj) {
		Object od;
		Integer value = null;
		try {
			od = ConvertUtils.jsonObjectToObject(obj == null ? null :  obj.get("rankType"), Integer.class, null, 0, mHasConfusionField);
			value = (Integer) od;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	public static String headNameFrom(RpcConvertInterface aNameHolder) {
		String value = null;
		if (aNameHolder != null) {
		    // Reads from the holder's current RPC JSON object; a null holder or a holder without
		    // an object gives null.
		    value = getHeadNameObj(aNameHolder._getRpcJSONObject());
		}
		return value != null ? value : null;
	}
	
	public static int rankTypeFrom(RpcConvertInterface aNameHolder) {
		Integer value = null;
		if (aNameHolder != null) {
		    value = getRankTypeObj(aNameHolder._getRpcJSONObject());
		}
		return value != null ? value : 0;
	}

	public static void setHeadName(String aHeadName, JSONObject obj) {
		if (obj == null) return;
		Object od;
		try {
			// A null name removes the key instead of storing a null value, so toString then omits
			// headName.
			if (aHeadName == null) {
			    obj.remove("headName");
			    return;
			}
			od = aHeadName;
			obj.put("headName", od);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setRankType(int aRankType, JSONObject obj) {
		if (obj == null) return;
		Object od;
		try {
			// The int is always stored boxed, so a set rankType is never absent afterwards.
			od = Integer.valueOf(aRankType);
			obj.put("rankType", od);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
    public Set<String> _getAllFields() {
		checkAndInitial();
	    // Returns the key set of the shared static map, so it lists exactly headName and rankType
	    // for every instance.
	    return mFieldToConfusionMap.keySet();
	}

	@Override
    public JSONObject _getAsJsonObject() {
	    return _getAsJsonObject(false);
	}

	@Override
    public JSONObject _getAsJsonObject(boolean copy) {
	    return (JSONObject) _getAsObject(false, copy);
	}

	/**
	 * 
	 * 获取RpcObject的默认字段的属性值,并转换为其对应的Number类型
	 * 
	 * @return 默认字段的属性值
	 * 
	 */
	@Override
    public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString always
		// return null.
		String fieldName = _getDefalutField();
		if (fieldName == null) return null;

		Number rep = null;
		try {
			rep = (Number) ConvertUtils.jsonObjectToObject(_getField(fieldName),
                                                           Number.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rep;
	}

	@Override
    public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
    public Object _getAsObject(boolean confusion) {
	    return _getAsObject(confusion, false);
	}

	@Override
    public Object _getAsObject(boolean confusion, boolean copy) {
		Object returnObj;
		if (mObj == null) {
		    // Reading with no backing object allocates an empty JSONObject, so this getter has the
		    // side effect of giving the instance a non-null mObj.
		    checkAndCreate();
		    returnObj = copy ? mObj.clone() : mObj;
		} else if (!confusion) {
		    returnObj = copy ? mObj.clone() : mObj;
		} else {
		   // toConfusionObject only returns or clones the object, because confusion names equal
		   // raw names here.
		   returnObj = toConfusionObject(mObj, copy);
		}
		return returnObj;
	}

	/**
	 * 
	 * 获取RpcObject的默认字段的属性值,并转换为其对应的String类型
	 * 
	 * @return 默认字段的属性值
	 * 
	 */
	@Override
    public String _getAsString() {
		String fieldName = _getDefalutField();
		if (fieldName == null) return null;
		
		String rep = null;
		try {
			rep = (String) ConvertUtils.jsonObjectToObject(_getField(fieldName),
                                                           String.class, null, 0, mHasConfusionField);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rep;
	}
	
    /**
     * Returns the same name for headName and rankType and null for any other name.
     */
    public String _getConfusionName(String getName) {
		checkAndInitial();
		String tmpFieldName = mFieldToConfusionMap.get(getName);
		return tmpFieldName != null ? tmpFieldName : null;
	}
	
	@Override
    public String _getDefalutField() {
		return null;
	}

	@Override
    public Object _getField(String aFieldName) {
	    return mObj == null ? null : mObj.get(aFieldName);
	}

	@Override
    public Class<?> _getFieldType(String aField) {
		if (aField == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(aField);
	}

	protected Object _getFromCache(String key) {
		return (mValueCache == null) ? null : mValueCache.get(key);
	}

	@Override
    public Class<?>[] _getGenricFieldType(String aField) {
		return _getGenricFieldTypeStatic(aField);
	}

	public JSONObject _getRawJSONObject() {
	    return mObj;
	}

    public String _getRawName(String aName) {
		checkAndInitial();
	    String tmpFieldName = mConfusionToFieldMap.get(aName);
		return tmpFieldName != null ? tmpFieldName : null;
	}

	@Override
    public JSONObject _getRpcJSONObject() {
		return mObj;
    }

	@Override
    public boolean _setField(String aFieldName, Object aValue) {
		// mChanged is set even if conversion then fails; the cache entry is dropped first so the
		// next typed getter re-reads the converted value.
		mChanged = true;
		checkAndCreate();
	    _setToCache(aFieldName, null);
	    try {
			// A null value clears the field. Only JSONException is caught.
			Object av = aValue == null ? null : ConvertUtils.objectToJSONObject(aValue, aValue.getClass(), mHasConfusionField);
			mObj.put(aFieldName, av);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer is told only after a successful write.
		if (mObserver != null) mObserver.onChanged(aFieldName);
		return true;
	}

	/**
	 * Adopts the given object without copying; it neither sets mChanged nor notifies the observer.
	 */
	public BXSignRankHeadInfo _setJSONObject(JSONObject jsonObject) {
	    _clearCache();
	    mObj = jsonObject;
	    return this;
	}

    public void _setObjectObserver(RpcObjectObserver observer) {
	    mObserver = observer;
	}

	protected void _setToCache(String key, Object value) {
		// ConcurrentHashMap rejects null values, so a null value removes the key, and no map is
		// created just to store nothing.
		if (mValueCache == null) {
			if (value == null) return;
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

	protected void _clearCache() {
	    if (mValueCache != null) mValueCache.clear();
	}

	@Override
    public Object clone() {
	    // Builds a new instance with copy true, so it owns a cloned JSONObject; cache and observer
	    // are not carried over, and a null mObj gives an empty instance.
	    return new BXSignRankHeadInfo(mObj, false, true);
	}

	public BXSignRankHeadInfo cloneThis() {
	    return (BXSignRankHeadInfo) clone();
	}

	/**
	 * Since confusion and raw names are identical, this only clones or passes the object through.
	 */
	public JSONObject confusionToRawObject(JSONObject aJSONObject, boolean copy) {
	    if (aJSONObject == null) return aJSONObject;
		if (copy) {
		    return (JSONObject) aJSONObject.clone();
		} else {
		    return aJSONObject;
		}
	}

	@Override
    public boolean convertFrom(Object aJSONModelObject) {
		return convertFrom(aJSONModelObject, false, false);
	}

	@Override
    public boolean convertFrom(Object aJSONModelObject, boolean confusion) {
		return convertFrom(aJSONModelObject, confusion, false);
	}

	@Override
    public boolean convertFrom(Object aJSONModelObject, boolean confusion, boolean copy) {
		if (aJSONModelObject == null) return false;
		// A rejected non-null input still resets mChanged here while keeping the old mObj.
		mChanged = false;
		if(aJSONModelObject instanceof  JSONObject) {
			_clearCache();
			JSONObject obj = (JSONObject) aJSONModelObject;
			if (confusion) {
				obj = confusionToRawObject(obj, copy);
			} else if (copy) {
				obj = (JSONObject) obj.clone();
			}
			mObj = obj;
		} else if(aJSONModelObject instanceof BaseInterface) {
			_clearCache();
			// The confusion flag is ignored for model sources; the model's raw JSON is taken,
			// cloned when copy is true, and is assumed to be a JSONObject.
			JSONObject obj = (JSONObject) ((BaseInterface)aJSONModelObject)._getAsObject(false, copy);
			mObj = obj;
		} else if(aJSONModelObject instanceof String) {
			String json = (String) aJSONModelObject;
			// Only text starting exactly with "{" is parsed; leading whitespace, as in " {}",
			// makes this return false.
			if (json.startsWith("{")) {
				_clearCache();
				JSONObject obj = JSONObject.parseObject(json);
				if (confusion) {
					obj = confusionToRawObject(obj, copy);
				} else if (copy) {
					obj = (JSONObject) obj.clone();
				}
				mObj = obj;
			}else{
				return false;
			}
		}else{
			return false;
		}
		return true;
	}

	@Override
    public boolean convertFromSuper(BaseInterface aModel) {
		// A null model makes this instance re-adopt its own object through the confusion path.
		return convertFrom((aModel == null ? this : aModel)._getAsObject(true), true);
	}

	@Override
    public boolean convertTo(BaseInterface aTarget) {
	    return convertTo(aTarget, false);
	}

	@Override
    public boolean convertTo(BaseInterface aTarget, boolean copy) {
	    if (aTarget == null) return false;
	    // Without copy the target adopts this instance's mObj itself, so both then share one
	    // JSONObject.
	    return aTarget.convertFrom(mObj, false, copy);
	}

	/**
	 * 名字

	 * @return 对象的headName
	 */
		public String getHeadName() {
			if (mObj == null) return null;
			String __value = null;
			// A cache hit skips conversion; a missing name is stored as null, which _setToCache
			// treats as a removal, so absent names are re-read on every call.
			__value = (String) _getFromCache(FIELD_HEADNAME);
			if (__value != null) {
				return __value;
			}
			__value = getHeadNameObj(mObj);
			_setToCache(FIELD_HEADNAME, __value);
			if (__value != null) {
				return __value;
			}
			return null;
			}
	
	/**
	 * 榜单类型

	 * @return 对象的rankType
	 */
		public int getRankType() {
			// Returns 0 without touching the cache or allocating when there is no backing object.
			if (mObj == null) return 0;
			Integer __value = null;
			__value = (Integer) _getFromCache(FIELD_RANKTYPE);
			if (__value != null) {
				return __value;
			}
			__value = getRankTypeObj(mObj);
			_setToCache(FIELD_RANKTYPE, __value);
			if (__value != null) {
				return __value;
			}
			return 0;
			}
	
    public boolean hasChanged() {
	    return mChanged;
	}

	public boolean merge(JSONObject aJSONObject, boolean confusion) {
		if (aJSONObject == null) return false;
    	// The cache is cleared before copying so typed getters re-read merged values; existing
    	// keys are overwritten one by one.
    	mChanged = true;
    	try {
	    	_clearCache();
	    	if (confusion) {
	    		aJSONObject = confusionToRawObject(aJSONObject, false);
	    	}
	    	checkAndCreate();
	        for(String key: aJSONObject.keySet()) {
	        	mObj.put(key, aJSONObject.get(key));
	        }
			// The observer gets null instead of a field name because several fields may have
			// changed.
			if (mObserver != null) mObserver.onChanged(null);
        } catch (JSONException e) {
	        e.printStackTrace();
	        return false;
        }
	    return true;
	}
	
	@Override
    public boolean merge(BaseInterface aModel) {
		if (aModel == null) return false;
	    // Merges the other model's live JSON entries; values are put by reference, not copied.
	    return merge((JSONObject) aModel._getAsObject(false), false);
	}
	
	/**
	 * 名字

	 * @param  aHeadName 名字
	 */
		public void setHeadName(String aHeadName) {
			mChanged = true;
			checkAndCreate();
			// The cache is updated before the JSON write; a null name clears both the cache entry
			// and the key.
			_setToCache(FIELD_HEADNAME, aHeadName);
			setHeadName(aHeadName, mObj);
			if (mObserver != null) mObserver.onChanged(FIELD_HEADNAME);
		}

		
	/**
	 * 榜单类型

	 * @param  aRankType 榜单类型
	 */
		public void setRankType(int aRankType) {
			mChanged = true;
			checkAndCreate();
			// The int is autoboxed into the cache, matching the Integer that getRankType expects
			// there.
			_setToCache(FIELD_RANKTYPE, aRankType);
			setRankType(aRankType, mObj);
			if (mObserver != null) mObserver.onChanged(FIELD_RANKTYPE);
		}

		
        public JSONObject toConfusionObject(JSONObject aJSONObject, boolean copy) {
        if (aJSONObject == null) return aJSONObject;
          if (copy) {
               return (JSONObject) aJSONObject.clone();
          } else {
               return aJSONObject;
          }
        }

	public String toJSONString() {
	    return toString();
	}

	@Override
    public String toString() {
	// Returns "{}" when there is no backing object, without allocating one.
	return mObj == null ? "{}" : mObj.toString();
	}


	/**
	 * Set by every setter, _setField and merge; reset to false only by convertFrom.
	 */
	protected boolean mChanged;

	protected JSONObject mObj;

	private ConcurrentHashMap<String, Object> mValueCache = null;

	protected RpcObjectObserver mObserver;
}

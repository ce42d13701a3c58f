/*
 * Wraps a fastjson JSONObject holding two string entries, signInfo and toast, behind typed getters
 * and setters, and lets the wrapper move to and from JSON objects, JSON text and other
 * BaseInterface models. Instance getters read through a per-instance value cache that setters
 * refresh and that is cleared whenever the backing object is swapped or merged. Static lookup
 * tables are filled lazily on first use and shared by all instances. Setters, _setField and merge
 * mark the instance changed and notify an optional observer after writing.
 */
package com.sollevia.bxs.model.user;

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

public class BXWirelessSignPopup implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	/**
	 * Filled once by checkAndInitial; each name maps to itself, because every *_CONFUSION constant
	 * equals its plain field name.
	 */
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Never filled by checkAndInitial, so generic-type lookups return null for both fields.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	
	public static final String FIELD_SIGNINFO = "signInfo";
	public static final String FIELD_TOAST = "toast";
	private static final boolean mHasConfusionField = false;
	public static final String FIELD_SIGNINFO_CONFUSION = "signInfo";
	public static final String FIELD_TOAST_CONFUSION = "toast";
	protected JSONObject mObj;
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Created only when a non-null value is first cached; a null entry means "not cached", because
	 * null values are removed rather than stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	public BXWirelessSignPopup() {
	}
	public BXWirelessSignPopup(JSONObject obj,boolean isConfusion) {
		this(obj,isConfusion,false);
	}
	public BXWirelessSignPopup(JSONObject obj,boolean isConfusion,boolean needCopy) {
		this();
		convertFrom(obj,isConfusion,needCopy);
	}
	public BXWirelessSignPopup(BaseInterface obj) {
		this(obj,false,false);
	}
	public BXWirelessSignPopup(BaseInterface obj,boolean isConfusion) {
		this(obj,isConfusion,false);
	}
	public BXWirelessSignPopup(BaseInterface obj,boolean isConfusion,boolean needCopy) {
		this();
		convertFrom(obj,isConfusion,needCopy);
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	/**
	 * Lazy, one-time setup guarded by the class lock; mFieldTypeMap being non-null marks it done,
	 * so later calls return at once.
	 */
	private static void checkAndInitial() {
		synchronized (BXWirelessSignPopup.class) {
			if (mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("signInfo",FIELD_SIGNINFO_CONFUSION);
			mFieldToConfusionMap.put("toast",FIELD_TOAST_CONFUSION);
			mConfusionToFieldMap.put("signInfo",FIELD_SIGNINFO_CONFUSION);
			mConfusionToFieldMap.put("toast",FIELD_TOAST_CONFUSION);
			mFieldTypeMap.put("signInfo",String.class);
			mFieldTypeMap.put("toast",String.class);

		}

	}
	public static BXWirelessSignPopup createFrom(JSONObject obj,boolean isConfusion) {
		return createFrom(obj,isConfusion,false);
	}
	public static BXWirelessSignPopup createFrom(JSONObject obj,boolean isConfusion,boolean needCopy) {
		return (BXWirelessSignPopup)createFrom((Object)obj,isConfusion,needCopy);
	}
	public static BXWirelessSignPopup createFrom(BaseInterface obj) {
		return createFrom(obj,false);
	}
	public static BXWirelessSignPopup createFrom(BaseInterface obj,boolean isConfusion) {
		return createFrom(obj,isConfusion,false);
	}
	public static BXWirelessSignPopup createFrom(BaseInterface obj,boolean isConfusion,boolean needCopy) {
		return (BXWirelessSignPopup)createFrom((Object)obj,isConfusion,needCopy);
	}
	/**
	 * Returns null instead of a half-built instance when convertFrom rejects the input: a null
	 * input, a string not starting with "{", or any other unsupported type.
	 */
	public static BXWirelessSignPopup createFrom(Object obj,boolean isConfusion,boolean needCopy) {
		BXWirelessSignPopup ret = new BXWirelessSignPopup();
		if (ret.convertFrom(obj,isConfusion,needCopy)) return ret;
		return null;
	}
	public static BXWirelessSignPopup createFrom(String jsonString) {
		return createFrom(jsonString,false);
	}
	public static BXWirelessSignPopup createFrom(String jsonString,boolean isConfusion) {
		return createFrom(jsonString,isConfusion,false);
	}
	public static BXWirelessSignPopup createFrom(String jsonString,boolean isConfusion,boolean needCopy) {
		return (BXWirelessSignPopup)createFrom((Object)jsonString,isConfusion,needCopy);
	}
	public static String getSignInfo(JSONObject mObj) {
		String ret = getSignInfoObj(mObj);
		return ret != null?ret:null;
	}
	public static String getSignInfoObj(JSONObject mObj) {
		try {
			// A null object is passed to the converter as a null value rather than being
			// dereferenced; conversion failures are printed and end as null.
			return (String)ConvertUtils.jsonObjectToObject(mObj == null?null:mObj.get(FIELD_SIGNINFO_CONFUSION), java.lang.String.class,null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static String getToast(JSONObject mObj) {
		String ret = getToastObj(mObj);
		return ret != null?ret:null;
	}
	public static String getToastObj(JSONObject mObj) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(mObj == null?null:mObj.get(FIELD_TOAST_CONFUSION), java.lang.String.class,null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setSignInfo(String signinfo, JSONObject mObj) {
		if (mObj == null) return;
		try {
			// A null value deletes the key instead of storing a JSON null, so a later read sees
			// the entry as absent.
			if (signinfo == null) mObj.remove(FIELD_SIGNINFO_CONFUSION);
			else mObj.put(FIELD_SIGNINFO_CONFUSION, signinfo);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	public static void setToast(String toast, JSONObject mObj) {
		if (mObj == null) return;
		try {
			if (toast == null) mObj.remove(FIELD_TOAST_CONFUSION);
			else mObj.put(FIELD_TOAST_CONFUSION, toast);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	public static String signInfoFrom(RpcConvertInterface target) {
		// Reads straight from the target's backing object, bypassing any cache the target keeps.
		String ret = target == null?null:getSignInfoObj(target._getRpcJSONObject());
		return ret != null?ret:null;
	}
	public static String toastFrom(RpcConvertInterface target) {
		String ret = target == null?null:getToastObj(target._getRpcJSONObject());
		return ret != null?ret:null;
	}
	protected void _clearCache() {
		if (mValueCache !=null) mValueCache.clear();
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
	public JSONObject _getAsJsonObject(boolean isRawObject) {
		return (JSONObject)_getAsObject(false, isRawObject);
	}
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null) return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), java.lang.Number.class, null, 0, false);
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
	public Object _getAsObject(boolean isRawObject) {
		return _getAsObject(isRawObject,false);
	}
	@Override
	public Object _getAsObject(boolean isRawObject,boolean needCopy) {
		// Reads mObj once into a local so the checks and the result use the same reference.
		Object ret = mObj;
		if (ret == null) {
			// With no backing object, an empty one is created and kept, so this getter has the
			// side effect of making mObj non-null.
			checkAndCreate();
			return needCopy?mObj.clone():mObj;
		}
		if (!isRawObject) return needCopy?((JSONObject)ret).clone():ret;
		
		// For the raw form, toConfusionObject returns the same object or a clone of it, depending
		// on needCopy.
		return toConfusionObject((JSONObject)ret,needCopy);
	}
	@Override
	public String _getAsString() {
		// _getDefalutField always returns null in this class, so this method always returns null;
		// _getAsNumber behaves the same way.
		String defaultField = _getDefalutField();
		if (defaultField == null) return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public String _getConfusionName(String rawFieldName) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawFieldName);
		return ret != null?ret:null;
	}
	@Override
	public String _getDefalutField() {
		return null;
	}
	@Override
	public Object _getField(String fieldName) {
		JSONObject theObj = mObj;
		// Reads the backing object directly by key, with no cache and no type conversion.
		return theObj == null?  null:theObj.get(fieldName);
	}
	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}
	protected Object _getFromCache(String key) {
		return mValueCache == null?null:mValueCache.get(key);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}
	
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	public String _getRawName(String confusionName) {
		checkAndInitial();
		return mConfusionToFieldMap.get(confusionName);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	@Override
	public boolean _setField(String fieldName,Object obj) {
		// The instance is flagged as changed before the write is attempted, so it stays flagged
		// even if the put fails and false is returned.
		mChanged = true;
		checkAndCreate();
		// Passing null removes any cached entry for this key, so the next typed getter re-reads
		// the converted value from mObj.
		_setToCache(fieldName,null);
		try {
			mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		RpcObjectObserver observer = mObserver;
		// The observer is told which key changed; merge instead passes null.
		if (observer != null) observer.onChanged(fieldName);
		return true;
	}
	
	public BXWirelessSignPopup _setJSONObject(JSONObject obj) {
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		mObj = obj;
		return this;
	}	

	public void _setObjectObserver(RpcObjectObserver obj) {
		mObserver = obj;
	}
	protected void _setToCache(String key,Object value) {
		if (mValueCache == null) {
			// Clearing a key on an instance that has no cache yet does nothing and allocates
			// nothing.
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();		
		}
		if (value != null)  mValueCache.put(key, value);
		else mValueCache.remove(key);
	}
	protected void checkAndCreate() {
		if (mObj == null) mObj = new JSONObject();
	}
	@Override
	public Object clone() {
		// The copy is built from the backing object with needCopy set; the observer, the change
		// flag and the cache are not carried over. A null mObj makes convertFrom fail, leaving the
		// copy's mObj null.
		return new BXWirelessSignPopup(mObj, false,true);
	}
	public BXWirelessSignPopup cloneThis() {
		return (BXWirelessSignPopup)clone();
	}
	public JSONObject confusionToRawObject(JSONObject input,boolean needCopy) {
		if (input == null) return input;
		// Names need no mapping for this type, so the only work is an optional clone.
		return (JSONObject)(needCopy ? input.clone() : input);
	}
	@Override
	public boolean convertFrom(Object message) {
		return convertFrom(message,false);
	}
	@Override
	public boolean convertFrom(Object message,boolean isRawObject) {
		return convertFrom(message,isRawObject,false);
	}
	@Override
	public boolean convertFrom(Object message,boolean isRawObject,boolean needCopy) {
		// Returns before the change flag is reset, so a null message leaves the instance
		// untouched.
		if (message == null) return false;
		mChanged = false;
		if (message instanceof JSONObject) {
			_clearCache();
			JSONObject resultObject = (JSONObject)message;
			if (isRawObject) resultObject = confusionToRawObject(resultObject,needCopy);
				else resultObject = needCopy ? (JSONObject) resultObject.clone() : resultObject;
			mObj = resultObject;
			return true;
		}
		if (message instanceof BaseInterface) {
			_clearCache();
			BaseInterface convertibleModel = (BaseInterface)message;
			// Takes the other model's plain, non-raw object, cloned only when needCopy is set, so
			// without a copy both models share one JSONObject.
			mObj = (JSONObject)convertibleModel._getAsObject(false,needCopy);
			return true;
		}
		if (message instanceof String) {
			String str = (String)message;
			// Only text starting with "{" is parsed; other text, such as a JSON array, returns
			// false without touching the cache or mObj.
			if (str.startsWith("{")) {				
				_clearCache();
				JSONObject resultObject = JSONObject.parseObject(str);
				if (isRawObject) resultObject = confusionToRawObject(resultObject,needCopy);
					else resultObject = needCopy ? (JSONObject) resultObject.clone() : resultObject;
				mObj = resultObject;
				return true;
			}
			return false;
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// A null model means this instance converts from its own raw form, which swaps mObj for
		// the same object.
		if (model == null) model = this;
		return convertFrom(model._getAsObject(true),true);
	}
	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model,false);
	}
	@Override
	public boolean convertTo(BaseInterface model,boolean isRawObject) {
		if (model == null) return false;
		// The caller's isRawObject flag is passed to the target as its needCopy argument, while
		// the target's own raw flag is always false.
		return model.convertFrom(mObj,false, isRawObject);
	}
	public String getSignInfo() {
		JSONObject theObj = mObj;
		if (theObj== null) return null;
		// A cache hit returns without touching mObj; a miss reads and converts the entry and then
		// caches it. A missing entry gives null, which is not stored, so it is re-read on every
		// call.
		String ret = (String)_getFromCache(FIELD_SIGNINFO);
		if (ret != null) return ret;
		ret = getSignInfoObj(theObj);
		_setToCache(FIELD_SIGNINFO,ret);
		return ret != null?ret:null;
	}
	public String getToast() {
		JSONObject theObj = mObj;
		if (theObj== null) return null;
		String ret = (String)_getFromCache(FIELD_TOAST);
		if (ret != null) return ret;
		ret = getToastObj(theObj);
		_setToCache(FIELD_TOAST,ret);
		return ret != null?ret:null;
	}
	public boolean hasChanged() {
		return mChanged;
	}
	public boolean merge(JSONObject input,boolean isRawObject) {
		if (input == null) return false;
		mChanged = true;
		try {
			_clearCache();
			JSONObject realInput = isRawObject ? confusionToRawObject(input,false) : input;
			checkAndCreate();
			// Shallow merge: every key in the input overwrites the same key here, and keys absent
			// from the input are kept. With {"toast":"a"} merged into
			// {"signInfo":"x","toast":"b"}, the result is {"signInfo":"x","toast":"a"}.
			for (String key:realInput.keySet()) {
				mObj.put(key, realInput.get(key));
			}
			RpcObjectObserver observer = mObserver;
			// A null field name tells the observer that possibly every field changed.
			if (observer != null) observer.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	@Override
	public boolean merge(BaseInterface input) {
		if (input == null) return false;
		// Uses the input's non-raw object directly and without a copy; merge only copies entries
		// into this object.
		return merge((JSONObject)input._getAsObject(false), false);
	}
	public void setSignInfo(String signinfo) {
		mChanged = true;
		checkAndCreate();
		// The cache gets the new value before the JSON write, so the getter returns it without
		// converting; a null value drops the cached entry.
		_setToCache(FIELD_SIGNINFO,signinfo);
		setSignInfo(signinfo, mObj);
		RpcObjectObserver observer = mObserver;
		// Notified only after both the cache and the JSON object hold the new value.
		if (observer != null) observer.onChanged(FIELD_SIGNINFO);
	}
	public void setToast(String toast) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOAST,toast);
		setToast(toast, mObj);
		RpcObjectObserver observer = mObserver;
		if (observer != null) observer.onChanged(FIELD_TOAST);
	}
	public JSONObject toConfusionObject(JSONObject input,boolean needCopy) {
		if (input == null) return input;
		return needCopy?(JSONObject)input.clone() : (JSONObject)input ;
	}
	public String toJSONString() {
		return toString();
	}
	@Override
	public String toString() {
		JSONObject tmpObj = mObj;
		// An instance with no backing object prints as "{}" rather than "null".
		return tmpObj == null?"{}" : tmpObj.toString();
	}
}

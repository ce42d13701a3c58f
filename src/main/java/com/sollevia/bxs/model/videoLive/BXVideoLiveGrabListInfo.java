/*
 * Wraps a fastjson JSONObject that holds a title string and a grabCourseList array of
 * BXVideoLiveGrabCourseInfo entries, and reads and writes those keys in place instead of copying
 * them into Java fields. Static helpers decode or encode one key on any JSONObject. The instance
 * getters call them on the backing mObj and keep decoded results in a per-instance cache, which
 * the setters fill and which whole-object replacement and merge clear. Constructors and createFrom
 * go through convertFrom, which adopts a JSONObject, another model's object, or a JSON string that
 * starts with a brace. Field-name metadata lives in static maps built lazily on the first lookup,
 * and the instance setters notify an optional observer after each write.
 */
package com.sollevia.bxs.model.videoLive;

import com.alibaba.fastjson.JSONArray;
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

public class BXVideoLiveGrabListInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	private static final boolean mHasConfusionField = false;

	/**
	 * Name maps filled only by checkAndInitial; each field maps to itself in both directions, so
	 * the confusion conversions here leave keys unchanged.
	 */
	private static HashMap<String, String>  mFieldToConfusionMap = null; 
	private static HashMap<String, String>  mConfusionToFieldMap = null; 
	/**
	 * Declared Java type per field; checkAndInitial also tests this map to decide whether the maps
	 * are built yet.
	 */
	private static HashMap<String, Class<?>>  mFieldTypeMap = null; 
	/**
	 * Backing JSON, null until convertFrom, a setter or checkAndCreate supplies one; the instance
	 * getters return null while it is null.
	 */
	protected JSONObject mObj = null;
	/**
	 * Set true by the instance setters, _setField and merge, and reset to false by convertFrom;
	 * _setJSONObject leaves it alone.
	 */
	protected boolean mChanged;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	public static final String FIELD_GRABCOURSELIST = "grabCourseList";
	public static final String FIELD_GRABCOURSELIST_CONFUSION = "grabCourseList";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = "title";

	protected RpcObjectObserver mObserver;
	/**
	 * Lazily created map of decoded field values keyed by field name; null values are never
	 * stored, because ConcurrentHashMap rejects them.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	public BXVideoLiveGrabListInfo() {}

	public BXVideoLiveGrabListInfo(JSONObject object, boolean confusion) {
		this(object, confusion, false);
	}

	/**
	 * Without copy the instance adopts object itself, so later edits through either side are seen
	 * by both.
	 */
	public BXVideoLiveGrabListInfo(JSONObject object, boolean confusion, boolean copy ) {
		this();
		convertFrom(object, confusion, copy);
	}

	public BXVideoLiveGrabListInfo(BaseInterface model) {
		this(model, false, false);
	}

	public BXVideoLiveGrabListInfo(BaseInterface model, boolean confusion) {
		this(model, confusion, false);
	}
	public BXVideoLiveGrabListInfo(BaseInterface model, boolean confusion, boolean copy) {
		this();
		convertFrom(model, confusion, copy);
	}

	/**
	 * Returns null for a null name or for any field other than grabCourseList, the only field with
	 * element types registered.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);

	}

	/**
	 * All four maps are built together under the class lock, so a caller that gets past this check
	 * sees them complete.
	 */
	private static void checkAndInitial() {
		synchronized (BXVideoLiveGrabListInfo.class) {
			if (mFieldTypeMap == null) {
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("grabCourseList", "grabCourseList");
			mFieldToConfusionMap.put("title", "title");			
			mConfusionToFieldMap.put("grabCourseList", "grabCourseList");
			mConfusionToFieldMap.put("title", "title");
			mFieldTypeMap.put("grabCourseList", java.util.List.class);
			mFieldTypeMap.put("title", java.lang.String.class);

			// Element class for the list, handed to ConvertUtils as the generic type when
			// grabCourseList is decoded.
			mGenricFieldTypeMap.put("grabCourseList", new Class[]{ BXVideoLiveGrabCourseInfo.class });
			}
		}
	}

	public static BXVideoLiveGrabListInfo createFrom(JSONObject object, boolean confusion) {
		return (BXVideoLiveGrabListInfo)createFrom((Object)object, confusion, false);
	}

	public static BXVideoLiveGrabListInfo createFrom(JSONObject object, boolean confusion, boolean copy) {
		return (BXVideoLiveGrabListInfo)createFrom((Object)object, confusion, copy);
	}

	public static BXVideoLiveGrabListInfo createFrom(BaseInterface model) {
		return (BXVideoLiveGrabListInfo)createFrom((Object)model, false, false);
	}

	public static BXVideoLiveGrabListInfo createFrom(BaseInterface model, boolean confusion) {
		return (BXVideoLiveGrabListInfo)createFrom((Object)model, confusion, false);
	}

	public static BXVideoLiveGrabListInfo createFrom(BaseInterface model, boolean confusion, boolean copy) {
		return (BXVideoLiveGrabListInfo)createFrom((Object)model, confusion, copy);
	}

	/**
	 * Returns null rather than an empty instance when convertFrom rejects the input, for example a
	 * null or a string that does not start with a brace.
	 */
	public static BXVideoLiveGrabListInfo createFrom(Object object, boolean confusion, boolean copy) {
		BXVideoLiveGrabListInfo obj = new BXVideoLiveGrabListInfo();
		if (obj.convertFrom(object, confusion, copy)) {
			return obj;
		} else {
			return null;
		}
	}

	public static BXVideoLiveGrabListInfo createFrom(String jsonString) {
		return (BXVideoLiveGrabListInfo)createFrom((Object)jsonString, false, false);
	}

	public static BXVideoLiveGrabListInfo createFrom(String jsonString, boolean confusion) {
		return  (BXVideoLiveGrabListInfo)createFrom((Object)jsonString, confusion, false);
	}

	public static BXVideoLiveGrabListInfo createFrom(String jsonString, boolean confusion, boolean copy) {
		return (BXVideoLiveGrabListInfo)createFrom((Object)jsonString, confusion, copy);
	}

	
	public static java.util.List<BXVideoLiveGrabCourseInfo> getGrabCourseList(JSONObject obj_){
		java.lang.Object obj = getGrabCourseListObj(obj_);
		if(obj != null){
			return (java.util.List<BXVideoLiveGrabCourseInfo>) obj;
		}
		else {
			return null;
		}
	}

	public static java.util.List<BXVideoLiveGrabCourseInfo> getGrabCourseListObj(JSONObject obj_){

		Object ret = null;
		try {
			// A null obj_ gives a null jobj, which is still passed to ConvertUtils.
			Object jobj = obj_ == null ? null : obj_.get("grabCourseList");
			Class<?> type = java.util.List.class;
			Class<?>[] genricType = _getGenricFieldTypeStatic("grabCourseList");


			
			// Any exception is printed and swallowed, leaving ret null, so callers cannot tell a
			// bad value from a missing key.
			ret = ConvertUtils.jsonObjectToObject(jobj, type, genricType, 0 ,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return (java.util.List<BXVideoLiveGrabCourseInfo>) ret;
	}

	
	public static java.lang.String getTitle(JSONObject obj_){
		java.lang.Object obj = getTitleObj(obj_);
		if(obj != null){
			return (java.lang.String) obj;
		}
		else {
			return null;
		}
	}

	public static java.lang.String getTitleObj(JSONObject obj_){

		Object ret = null;
		try {
			Object jobj = obj_ == null ? null : obj_.get("title");
			Class<?> type = java.lang.String.class;
			Class<?>[] genricType = null;


			
			ret = ConvertUtils.jsonObjectToObject(jobj, type, genricType, 0 ,false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return (java.lang.String) ret;
	}


	public static java.util.List<BXVideoLiveGrabCourseInfo> grabCourseListFrom(RpcConvertInterface rpcobj) {
		java.util.List<BXVideoLiveGrabCourseInfo> obj = rpcobj == null ? null : getGrabCourseListObj(rpcobj._getRpcJSONObject());
		if(obj != null){
			return (java.util.List<BXVideoLiveGrabCourseInfo>) obj;
		}
		else {
			return null;
		}
	}

	/**
	 * A null list removes the key; otherwise each element is stored through its own
	 * _getAsObject(false), and null elements stay null in the array.
	 */
	public static void setGrabCourseList(java.util.List<BXVideoLiveGrabCourseInfo> object, JSONObject obj_) {
		if (obj_ == null) return;
		try {
			if(object == null) {
				obj_.remove("grabCourseList");
				return;
			}
			else {
				JSONArray objs =  null;

				if(object != null) {
					objs = new JSONArray();
				}
				if(object != null) {
					for (BXVideoLiveGrabCourseInfo oo : object) {
						objs.add(oo == null ? null : oo._getAsObject(false));
					}
				}

				obj_.put("grabCourseList", objs);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static java.lang.String titleFrom(RpcConvertInterface rpcobj) {
		java.lang.String obj = rpcobj == null ? null : getTitleObj(rpcobj._getRpcJSONObject());
		if(obj != null){
			return (java.lang.String) obj;
		}
		else {
			return null;
		}
	}

	public static void setTitle(java.lang.String object, JSONObject obj_) {
		if (obj_ == null) return;
		try {
			if(object == null) {
				obj_.remove("title");
				return;
			}
			else {
				// The string is stored as is; only the instance setter notifies the observer, not
				// this static helper.
				obj_.put("title", object);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject)_getAsObject(false, confusion);
	}

	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method returns null unless a
		// subclass supplies a default field.
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		} 
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * When mObj is null an empty object is created and returned whatever the confusion flag is;
	 * otherwise confusion goes through toConfusionObject, which clones only when copy is set.
	 */
	public Object _getAsObject(boolean confusion, boolean copy) {
		if (mObj == null) {
			checkAndCreate();
			return copy ? mObj.clone() : mObj;
		} else {
			if (!confusion) {
				return copy ? mObj.clone() : mObj;
			} else {
				return toConfusionObject(mObj, copy);
			}
		}
	}

	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null) {
			return null;
		} 
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		String result = mFieldToConfusionMap.get(name);
		// Unknown names give null.
		return result != null ? result : null;
	}

	public String _getDefalutField() {
		return null;
	}

	public Object _getField(String field) {
		if (mObj == null) {
			return null;
		} else {
			return mObj.get(field);
		}
	}

	public Class<?> _getFieldType(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	protected Object _getFromCache(String fieldName) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(fieldName);
	}

	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String name) {
		checkAndInitial();
		String result = mConfusionToFieldMap.get(name);
		return result != null ? result : null;
	}

	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * A null value clears the field. The cached entry is dropped before the write so the getter
	 * decodes the new value.
	 */
	public boolean _setField(String field, Object object) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			// The value is converted using its runtime class before it is stored.
			mObj.put(field, object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			// Returns false without notifying the observer; mChanged stays true.
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Replaces the backing object without touching mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXVideoLiveGrabListInfo _setJSONObject(JSONObject newObj) {
		_clearCache();
		mObj = newObj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * Storing null removes the entry instead, and creates no map when none exists yet.
	 */
	protected void _setToCache(String fieldName, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String,Object>();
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

	public Object clone() {
		// Builds a new instance from a clone of mObj; when mObj is null, convertFrom rejects it
		// and the clone has no backing object.
		return new BXVideoLiveGrabListInfo(mObj, false, true);
	}

	public BXVideoLiveGrabListInfo cloneThis() {
		return (BXVideoLiveGrabListInfo)this.clone();
	}

	public JSONObject confusionToRawObject(JSONObject object, boolean copy) {
		if (object == null) {
			return object;
		}
		return copy ? (JSONObject)object.clone() : object;
	}

	public boolean convertFrom(Object from) {
		return convertFrom(from, false, false);
	}

	public boolean convertFrom(Object from, boolean confusion) {
		return convertFrom(from, confusion, false);
	}

	/**
	 * mChanged is reset once from is non-null, even if the input is then rejected.
	 */
	public boolean convertFrom(Object from, boolean confusion, boolean copy) {
		if (from == null) {
			return false;
		}
		JSONObject result = null;
		mChanged = false;
		if (from instanceof JSONObject) {
			_clearCache();
			result = (JSONObject)from;
			if (confusion) {
				result = confusionToRawObject(result, copy);
			} else if (copy){
				result = (JSONObject)result.clone();
			}
			mObj = result;
			return true;
		} else if (from instanceof BaseInterface) {
			_clearCache();
			// The other model's object is taken in raw form, and copy decides whether it is
			// shared; the confusion flag does not apply here.
			result = (JSONObject)((BaseInterface)from)._getAsObject(false, copy);
			mObj = result;
			return true;
		} else if (from instanceof String) {
			String fromStr = (String)from;
			// Only text that starts with a brace is parsed, so leading whitespace or a JSON array
			// makes this return false and leaves mObj unchanged; a parse failure inside this
			// branch reaches the caller after the cache is cleared.
			if (fromStr.startsWith("{")) {
				_clearCache();
				result = com.alibaba.fastjson.JSONObject.parseObject(fromStr);
				if (confusion) {
					result = confusionToRawObject(result, copy);
				} else if (copy){
					result = (JSONObject)result.clone();
				}
				mObj = result;
				return true;
			}
		}
		return false;
	}

	public boolean convertFromSuper(BaseInterface from) {
		if (from == null) {
			// A null argument re-reads this instance's own object through the confusion path,
			// which here leaves the same object in place.
			from = this;
		}
		// Because copy is false, a JSONObject returned by from becomes this instance's backing
		// object without cloning.
		return convertFrom(from._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface to) {
		return convertTo(to, false);
	}

	public boolean convertTo(BaseInterface to, boolean copy) {
		if (to == null) {
			return false;
		}
		// Hands over mObj itself unless copy is set, so both models may share one JSONObject.
		return to.convertFrom(mObj, false, copy);
	}

	public  java.util.List<BXVideoLiveGrabCourseInfo> getGrabCourseList(){
		if (mObj == null) {
			return null;
		}
		// The cache holds only non-null values, so a missing or undecodable list is decoded again
		// on each call.
		Object ret = _getFromCache(FIELD_GRABCOURSELIST);
		if( ret != null) {
			return (java.util.List<BXVideoLiveGrabCourseInfo>)ret;
		}
		ret = getGrabCourseListObj(mObj);

		_setToCache(FIELD_GRABCOURSELIST, ret);
		if(ret != null){
			return (java.util.List<BXVideoLiveGrabCourseInfo>) ret;
		}
		else {
			return null;
		}
	}


	public  java.lang.String getTitle(){
		if (mObj == null) {
			return null;
		}
		Object ret = _getFromCache(FIELD_TITLE);
		if( ret != null) {
			return (java.lang.String)ret;
		}
		ret = getTitleObj(mObj);

		_setToCache(FIELD_TITLE, ret);
		if(ret != null){
			return (java.lang.String) ret;
		}
		else {
			return null;
		}
	}


	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject object, boolean confusion) {
		if (object == null) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if (confusion) {
				object = confusionToRawObject(object, false);
			}
			checkAndCreate();
			// Keys are copied one level deep: an incoming key replaces the whole existing value,
			// and keys absent from object are kept.
			for (String key : object.keySet()) {
				mObj.put(key, object.get(key));
			}
			if (mObserver != null) {
				// A null field name is passed to report that any field may have changed.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean merge(BaseInterface model) {
		if (model == null) {
			return false;
		}
		return merge((JSONObject)model._getAsObject(false), false);
	}


	public void setGrabCourseList(java.util.List<BXVideoLiveGrabCourseInfo> object) {
		mChanged = true;
		checkAndCreate();
		// The caller's list is cached as is, so the getter returns this same instance, while mObj
		// gets a JSON array built from its elements at this call.
		_setToCache(FIELD_GRABCOURSELIST, object);
		setGrabCourseList(object, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_GRABCOURSELIST);
		}
	}
	public void setTitle(java.lang.String object) {
		mChanged = true;
		checkAndCreate();
		// A null title removes both the cache entry and the JSON key.
		_setToCache(FIELD_TITLE, object);
		setTitle(object, mObj);

		if (mObserver != null) {
			mObserver.onChanged(FIELD_TITLE);
		}
	}

	public JSONObject toConfusionObject(JSONObject object, boolean copy) {
		if (object == null) {
			return object;
		}
		return copy ? (JSONObject)object.clone() : object;

	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * A missing backing object prints as an empty JSON object.
	 */
	public String toString() {
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

}

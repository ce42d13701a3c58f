/*
 * Wraps a fastjson JSONObject holding one course section record (a numeric id, a name, a type
 * string and two lists of nested records) and exposes typed getters and setters over it. Instance
 * getters read a key from mObj, convert it through ConvertUtils to the type registered in the
 * static maps, and cache non-null results in mValueCache. Setters put the value into that cache
 * first, then write its JSON form into mObj, set mChanged and notify the observer. Static get, set
 * and From helpers do the same conversions on any JSONObject without a cache. The convertFrom,
 * createFrom, clone and merge paths replace or combine the backing object and clear the cache so
 * later reads see the new data. Confusion names equal raw names here, so the confusion conversions
 * only clone objects or pass them through.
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
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXVideoLiveCourseSection implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_COURSEINFOLIST             = "courseInfoList";
	// 课节信息列表
	public static final String FIELD_COURSEINFOLIST_CONFUSION   = "courseInfoList";
	public static final String FIELD_HOSTINFOLIST               = "hostInfoList";
	// 主办方信息
	public static final String FIELD_HOSTINFOLIST_CONFUSION     = "hostInfoList";
	/*
	数字Id
	*/
	public static final String FIELD_SECTIONID                  = "sectionId";
	// 课节id
	public static final String FIELD_SECTIONID_CONFUSION        = "sectionId";
	/*
	课节名称
	*/
	public static final String FIELD_SECTIONNAME                = "sectionName";
	// 课节名称
	public static final String FIELD_SECTIONNAME_CONFUSION      = "sectionName";
	/*
	课节标签
	*/
	public static final String FIELD_SECTIONTYPE                = "sectionType";
	// 课节标签
	public static final String FIELD_SECTIONTYPE_CONFUSION      = "sectionType";

	/**
	 * Static registries of field name to declared type, name mappings in both directions and list
	 * element types. All are null until checkAndInitial fills them, so every reader of them in
	 * this class calls it first.
	 */
	private static HashMap<String, Class<?>>     mFieldTypeMap; 
	private static HashMap<String, String>       mConfusionToFieldMap;
	private static HashMap<String, String>       mFieldToConfusionMap;
	private static HashMap<String, Class<?>[]>   mGenricFieldTypeMap; 
	private static final boolean mHasConfusionField = false;
	
	/**
	 * Backing JSON object. It is null until a setter, _setField, merge, _getAsObject or a
	 * successful convertFrom supplies it, and the typed getters return null while it is null.
	 */
	protected JSONObject         mObj;
	/**
	 * Set true by every setter, by _setField and by merge. Reset to false at the start of each
	 * convertFrom call, even one that then returns false. _setJSONObject leaves it alone.
	 */
	protected boolean            mChanged;
	/**
	 * Given the field name after a setter or a successful _setField, or null after a merge that
	 * may touch many keys.
	 */
	protected RpcObjectObserver     mObserver;
	
	/**
	 * Per-instance cache of converted getter results, keyed by field name. It is created lazily on
	 * the first non-null put and never holds null values, because _setToCache removes the key
	 * instead.
	 */
	private ConcurrentHashMap<String, Object>   mValueCache = null;
	
	/**
	 * Called whenever mObj is replaced or merged into, so no getter returns a stale converted
	 * value for a key that changed.
	 */
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	public BXVideoLiveCourseSection() {
		
	}
	
	public BXVideoLiveCourseSection(JSONObject jsonObject, boolean isConfusion) {
		this(jsonObject, isConfusion, false);
	}
	
	/**
	 * Runs convertFrom on the argument. If that fails, for example on null input, the instance
	 * keeps a null mObj instead of throwing.
	 */
	public BXVideoLiveCourseSection(JSONObject jsonObject, boolean isConfusion, boolean isClone) {
		this();
		convertFrom(jsonObject, isConfusion, isClone);
	}

	public BXVideoLiveCourseSection(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXVideoLiveCourseSection(BaseInterface obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}

	/**
	 * When the source is this class and isClone is false, both wrappers share one JSONObject, so
	 * writes through either show in the other's JSON but not in the other's cache.
	 */
	public BXVideoLiveCourseSection(BaseInterface obj, boolean isConfusion, boolean isClone) {
		this();
		convertFrom(obj, isConfusion, isClone);
	}

	/**
	 * Returns the element classes for list-typed fields and null for scalar fields, unknown names
	 * or a null name. For example, courseInfoList yields a one-entry array holding
	 * BXVideoLiveCourseInfo.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field == null)
			return null;
		
		checkAndInitial();
		
		return mGenricFieldTypeMap.get(field);
	}
	
	/**
	 * Builds the four static maps once. The null check on mFieldTypeMap sits inside the lock, so
	 * every call synchronizes, but a caller that reads the maps after this returns sees them fully
	 * filled.
	 */
	private static void checkAndInitial() {
		
		/*
		 * Use global lock to initial the static global field map.
		 */
		synchronized(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.class) {
			/*
			 * check inside the lock, avoid multi-threads issue.
			 */
			if(mFieldTypeMap != null)
				return;
			
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_COURSEINFOLIST, com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_COURSEINFOLIST_CONFUSION);
			mFieldToConfusionMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_HOSTINFOLIST, com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_HOSTINFOLIST_CONFUSION);
			mFieldToConfusionMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONID, com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONID_CONFUSION);
			mFieldToConfusionMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONNAME, com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONNAME_CONFUSION);
			mFieldToConfusionMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONTYPE, com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONTYPE_CONFUSION);

			// Every confusion name equals its raw name, so these entries map each name to itself,
			// the same as the forward map.
			mConfusionToFieldMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_COURSEINFOLIST, com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_COURSEINFOLIST_CONFUSION);
			mConfusionToFieldMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_HOSTINFOLIST, com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_HOSTINFOLIST_CONFUSION);
			mConfusionToFieldMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONID, com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONID_CONFUSION);
			mConfusionToFieldMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONNAME, com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONNAME_CONFUSION);
			mConfusionToFieldMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONTYPE, com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONTYPE_CONFUSION);

			
			// Declared value types served by _getFieldType. The two list fields register List
			// here, and their element types are registered below.
			mFieldTypeMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_COURSEINFOLIST, java.util.List.class);
			mFieldTypeMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_HOSTINFOLIST, java.util.List.class);
			mFieldTypeMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONID, java.lang.Long.class);
			mFieldTypeMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONNAME, java.lang.String.class);
			mFieldTypeMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_SECTIONTYPE, java.lang.String.class);

			// Only the two list fields get element types. The static list getters pass these to
			// ConvertUtils so it builds typed list items.
			mGenricFieldTypeMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_COURSEINFOLIST, new Class[]{com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo.class});
			mGenricFieldTypeMap.put(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection.FIELD_HOSTINFOLIST, new Class[]{com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo.class});

		}
	}
	
	/**
	 * Returns the live key view of the shared static map, not a copy, so removing a key through it
	 * changes the field set seen by every instance.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		Set<String> fields = mFieldToConfusionMap.keySet();
		
		return fields;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isClone) {
		return (JSONObject) _getAsObject(false, isClone);
	}

	/**
	 * _getDefalutField returns null in this class, so this always returns null without calling
	 * ConvertUtils.
	 */
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		
		if(defaultField == null)
			return null;
		
		Number result = null;
		try {
			result = (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}
	
	/**
	 * When mObj is null, this first stores a new empty JSONObject in mObj, so even a read creates
	 * the backing object, and isConfusion is not applied. Otherwise isClone decides between
	 * returning mObj itself, which the caller can then mutate, and a copy.
	 */
	@Override
	public Object _getAsObject(boolean isConfusion, boolean isClone) {
		JSONObject obj = mObj;
		JSONObject result = obj;

		if(obj == null) {
			checkAndCreate();
			obj = mObj;
			
			if(isClone) 
				obj = (JSONObject) mObj.clone();
			
			return obj;
		}
		/*
		 * no confuse, just return it.
		 */
		if(!isConfusion) 
			return isClone ? obj.clone() : obj;

		result = toConfusionObject(obj, isClone); 
		
		return result;
	}

	/**
	 * For the same reason as _getAsNumber, this always returns null here.
	 */
	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		
		if(defaultField == null)
			return null;

		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

	/**
	 * Registered names come back unchanged, and any other name gives null.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		
		String confusionName = mFieldToConfusionMap.get(rawName);
		
		return confusionName != null 
							? 
							confusionName
							:
							null;
	}

	@Override
	public String _getDefalutField() {
		
		return null;
	}

	/**
	 * Returns the stored value as it is, with no conversion and no cache, so its type can differ
	 * from what the typed getters return.
	 */
	@Override
	public Object _getField(String field) {
		if(mObj == null)
			return null;

		return mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null)
			return null;
		
		checkAndInitial();
		
		return mFieldTypeMap.get(field);
	}
	
	/**
	 * Returns null both for a missing entry and before the cache exists, so callers treat null as
	 * a miss.
	 */
	protected Object _getFromCache(String field) {
		if(mValueCache == null)
			return null;

		return mValueCache.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Hands out mObj itself. Writes through it bypass mChanged, the observer and the cache, so a
	 * cached getter result can then disagree with the JSON.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	public String _getRawName(String confusionName) {
		checkAndInitial();
		
		String rawName = mConfusionToFieldMap.get(confusionName);
		
		return rawName != null 
							? 
							rawName
							:
							null;
	}
	
	/**
	 * Returns the same object as _getRawJSONObject. The static From helpers read other models
	 * through this method.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String field, Object value) {
		// A null value clears the field. mChanged is set before conversion, so it stays true even
		// when this returns false.
		mChanged = true;
		
		checkAndCreate();
		
		// Drops only this field's cached value, so the next typed getter reconverts from mObj
		// instead of returning the old value.
		_setToCache(field, null);

		try {
			// ConvertUtils builds the JSON form from the value's runtime class. A JSONException
			// skips the observer and returns false.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		if(mObserver != null)
			mObserver.onChanged(field);
		
		return true;
	}
	
	/**
	 * mChanged is left as it is. The value cache is cleared, so the getters read the new
	 * object.
	 */
	public BXVideoLiveCourseSection _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	/**
	 * A null value removes the field's entry, and the map is never created just to record a
	 * removal. For example, caching null before any put does nothing, while caching 5L creates the
	 * map and stores the value.
	 */
	protected void _setToCache(String field, Object value) {
		if(mValueCache == null) {
			if(value == null)
				return;

			mValueCache = new ConcurrentHashMap<String, Object> ();
		}
		if(value != null)
			mValueCache.put(field, value);
		else
			mValueCache.remove(field);
	}
	
	/**
	 * Setters and merge call this so they never write into a null mObj.
	 */
	protected void checkAndCreate() {
		if(mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * Copies mObj with JSONObject.clone into a new wrapper; the cache, observer and mChanged are
	 * not carried over. With mObj null, the new instance's convertFrom gets null and returns
	 * false, so the copy also has a null mObj.
	 */
	@Override
	public Object clone() {
		return new BXVideoLiveCourseSection(mObj, false, true);
	}
	
	public BXVideoLiveCourseSection cloneThis() {
		return (BXVideoLiveCourseSection) clone();
	}
	
	/**
	 * No renaming happens because the names are identical in both forms. A copy is made only when
	 * clone is set, and a null source passes through.
	 */
	public JSONObject confusionToRawObject(JSONObject src, boolean clone) {
		if(src == null)
			return src;
		
		return clone ? (JSONObject) src.clone() : src ;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean isConfusion) {
		return convertFrom(obj, isConfusion, false);
	}

	/**
	 * Accepts a JSONObject, another BaseInterface or JSON text. Any other type returns false with
	 * mObj untouched, although mChanged has already been reset.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean isConfusion, boolean isClone) {
		if(obj == null)
			return false;

		JSONObject result;
		mChanged = false;
		
		if(obj instanceof JSONObject) {
			_clearCache();
			result = (JSONObject)obj;
			if(isConfusion) {
				result = confusionToRawObject(result, isClone);
			} else if(isClone) {
				result = (JSONObject) result.clone();
			}
			mObj = result;
			
			return true;
		} else if(obj instanceof BaseInterface) {
			_clearCache();
			BaseInterface source = (BaseInterface) obj;
			// isConfusion is not applied in this branch. For a source of this class with isClone
			// false, its own object is adopted, and if it had none, its _getAsObject creates one
			// first.
			mObj = (JSONObject)source._getAsObject(false, isClone);
			
			return true;
		} else if (obj instanceof String) {
			String str = (String) obj;
			// Only text whose first character is an opening brace is parsed, so text with a
			// leading space or a JSON array returns false. The cache is cleared before parsing, so
			// text that makes parseObject throw still empties the cache while the old mObj stays.
			if (str.startsWith("{")) {
				_clearCache();
				result = JSONObject.parseObject(str);
				if(isConfusion) {
					result = confusionToRawObject(result, isClone);
				} else if(isClone) {
					result = (JSONObject) result.clone();
				}
				mObj = result;
				
				return true;
			}
		}
		return false;
	}
	
	/**
	 * A null argument means this instance, which then re-adopts its own mObj. For a source of this
	 * class, its object is read in confusion form without cloning, so both wrappers end up sharing
	 * one JSONObject.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		if(obj == null)
			obj = this;
		
		return convertFrom(obj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}
	
	/**
	 * The target receives mObj itself unless isClone is set. A null mObj is passed on as null,
	 * which this class's convertFrom rejects with false.
	 */
	@Override
	public boolean convertTo(BaseInterface obj, boolean isClone) {
		if(obj == null)
			return false;

		return obj.convertFrom(mObj, false, isClone);
	}
	
	/**
	 * 课节信息列表
	 *
	 * @return
	 */
	public List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo> getCourseInfoList() {
		// A null result is not cached, so an absent value is reconverted on every call. A found
		// list is cached, and that same list instance is returned until a setter or a reload
		// replaces it.
		if(mObj == null)
			return null;

		Object result = _getFromCache(FIELD_COURSEINFOLIST);

		if(result != null) 
			return (List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo>) result;

		result = getCourseInfoListObj(mObj);
		/*
		 * add to cache.
		 */
		_setToCache(FIELD_COURSEINFOLIST, result);
		
		return result != null 
							? 
							(List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo>) result 
							: 
							null;
	}
	
	/**
	 * 主办方信息
	 *
	 * @return
	 */
	public List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo> getHostInfoList() {
		// Follows the same caching rules as getCourseInfoList, using the host list's element type.
		if(mObj == null)
			return null;

		Object result = _getFromCache(FIELD_HOSTINFOLIST);

		if(result != null) 
			return (List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo>) result;

		result = getHostInfoListObj(mObj);
		/*
		 * add to cache.
		 */
		_setToCache(FIELD_HOSTINFOLIST, result);
		
		return result != null 
							? 
							(List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo>) result 
							: 
							null;
	}
	

	/**
	 * 数字Id
	 *
	 * @return
	 */
	public Long getSectionId() {
		// For example, with {"sectionId":12}, the first call converts the stored number to a Long
		// through ConvertUtils and caches it, and later calls return the cached Long without
		// reading mObj.
		if(mObj == null)
			return null;

		Object result = _getFromCache(FIELD_SECTIONID);

		if(result != null) 
			return (Long) result;

		result = getSectionIdObj(mObj);
		/*
		 * add to cache.
		 */
		_setToCache(FIELD_SECTIONID, result);
		
		return result != null 
							? 
							(Long) result 
							: 
							null;
	}
	

	/**
	 * 课节名称
	 *
	 * @return
	 */
	public String getSectionName() {
		// Follows the same cache-then-convert path as getSectionId, with String as the target
		// type.
		if(mObj == null)
			return null;

		Object result = _getFromCache(FIELD_SECTIONNAME);

		if(result != null) 
			return (String) result;

		result = getSectionNameObj(mObj);
		/*
		 * add to cache.
		 */
		_setToCache(FIELD_SECTIONNAME, result);
		
		return result != null 
							? 
							(String) result 
							: 
							null;
	}
	

	/**
	 * 课节标签
	 *
	 * @return
	 */
	public String getSectionType() {
		// Follows the same cache-then-convert path as getSectionName.
		if(mObj == null)
			return null;

		Object result = _getFromCache(FIELD_SECTIONTYPE);

		if(result != null) 
			return (String) result;

		result = getSectionTypeObj(mObj);
		/*
		 * add to cache.
		 */
		_setToCache(FIELD_SECTIONTYPE, result);
		
		return result != null 
							? 
							(String) result 
							: 
							null;
	}
	
	/**
	 * True after any setter, _setField or merge since the last convertFrom. Only convertFrom
	 * clears it.
	 */
	public boolean hasChanged() {
		return mChanged;
	}
	
	/**
	 * Copies each top-level key of newValue over mObj, replacing values for shared keys and
	 * keeping keys it lacks. For example, merging {"sectionName":"B"} into
	 * {"sectionId":1,"sectionName":"A"} gives {"sectionId":1,"sectionName":"B"}. Values are put by
	 * reference, and an empty newValue still sets mChanged and notifies.
	 */
	public boolean merge(JSONObject newValue, boolean isConfusion) {
		if(newValue == null)
			return false;

		mChanged = true;
		
		try {
			// The whole cache is cleared because any key may be replaced.
			_clearCache();
			
			JSONObject tmp = newValue;
			
			if(isConfusion)
				tmp = confusionToRawObject(tmp, false);
			
			checkAndCreate();
			for(String key : tmp.keySet()) {
				mObj.put(key, tmp.get(key));
			}
			
			// The observer gets null as the field name because several keys may have changed at
			// once.
			if(mObserver != null)
				mObserver.onChanged(null);
			
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
	@Override
	public boolean merge(BaseInterface newValue) {
		if(newValue == null)
			return false;

		// Reads the source without cloning, so nested arrays and objects become shared between the
		// two JSON trees. For a source of this class, the call also creates its backing object if
		// it had none.
		return merge((JSONObject)newValue._getAsObject(false), false);
	}
	
	/**
	 * 课节信息列表
	 *
	 * @param value
	 */
	public void setCourseInfoList(List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo> value) {
		mChanged = true;

		checkAndCreate();

		// The cache keeps the caller's list itself, so getCourseInfoList returns that same
		// instance, while mObj gets a newly built JSONArray. Later changes to the list show in the
		// getter but not in the JSON.
		_setToCache(FIELD_COURSEINFOLIST, value);

		setCourseInfoList(value, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_COURSEINFOLIST);
	}
	
	/**
	 * 主办方信息
	 *
	 * @param value
	 */
	public void setHostInfoList(List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo> value) {
		mChanged = true;

		checkAndCreate();

		// The host list follows the same split: the caller's list goes into the cache and a
		// converted array goes into mObj.
		_setToCache(FIELD_HOSTINFOLIST, value);

		setHostInfoList(value, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_HOSTINFOLIST);
	}
	
	/**
	 * 数字Id
	 *
	 * @param value
	 */
	public void setSectionId(Long value) {
		mChanged = true;

		checkAndCreate();

		// A null value removes the key from both the cache and mObj, so getSectionId then returns
		// null.
		_setToCache(FIELD_SECTIONID, value);

		setSectionId(value, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_SECTIONID);
	}
	
	/**
	 * 课节名称
	 *
	 * @param value
	 */
	public void setSectionName(String value) {
		mChanged = true;

		checkAndCreate();

		_setToCache(FIELD_SECTIONNAME, value);

		setSectionName(value, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_SECTIONNAME);
	}
	
	/**
	 * 课节标签
	 *
	 * @param value
	 */
	public void setSectionType(String value) {
		mChanged = true;

		checkAndCreate();

		_setToCache(FIELD_SECTIONTYPE, value);

		setSectionType(value, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_SECTIONTYPE);
	}
	
	/**
	 * This is the mirror of confusionToRawObject: no renaming happens, only an optional copy.
	 */
	public JSONObject toConfusionObject(JSONObject src, boolean clone) {
		if(src == null)
			return src;

		return clone ? (JSONObject) src.clone() : src ;
	}

	/**
	 * Gives the same text as toString, which renders {} when mObj is null.
	 */
	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		if(mObj == null)
			return "{}";

		return mObj.toString();
	}

	public static BXVideoLiveCourseSection createFrom(JSONObject jsonObject, boolean isConfusion) {
		return createFrom(jsonObject, isConfusion, false);
	}
	
	public static BXVideoLiveCourseSection createFrom(JSONObject jsonObject, boolean isConfusion, boolean isClone) {
		return createFrom((Object)jsonObject, isConfusion, isClone);
	}

	public static BXVideoLiveCourseSection createFrom(BaseInterface obj) {
		return createFrom(obj, false, false);
	}

	public static BXVideoLiveCourseSection createFrom(BaseInterface obj, boolean isConfusion) {
		return createFrom(obj, isConfusion, false);
	}

	public static BXVideoLiveCourseSection createFrom(BaseInterface obj, boolean isConfusion, boolean isClone) {
		return createFrom((Object)obj, isConfusion, isClone);
	}

	public static BXVideoLiveCourseSection createFrom(String jsonString) {
		return createFrom(jsonString, false, false);
	}
	
	public static BXVideoLiveCourseSection createFrom(String jsonString, boolean isConfusion) {
		return createFrom(jsonString, isConfusion, false);
	}
	
	public static BXVideoLiveCourseSection createFrom(String jsonString, boolean isConfusion, boolean isClone) {
		return createFrom((Object)jsonString, isConfusion, isClone);
	}
	
	/**
	 * Returns null instead of an empty instance when convertFrom rejects the input, for example a
	 * null argument or text that does not start with a brace.
	 */
	public static BXVideoLiveCourseSection createFrom(Object jsonObject, boolean isConfusion, boolean isClone) {
		BXVideoLiveCourseSection item = new BXVideoLiveCourseSection();
		return item.convertFrom(jsonObject, isConfusion, isClone) ? item : null;
	}
	
	public static List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo> getCourseInfoList(JSONObject obj) {
		List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo> result = getCourseInfoListObj(obj);
		
		return result != null 
							? 
							result 
							: 
							null;
	}
	
	/**
	 * Reads the list out of another model through its _getRpcJSONObject. A null model yields null
	 * without calling the converter.
	 */
	public static List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo> courseInfoListFrom(RpcConvertInterface obj) {
		List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo> result = obj == null 
				?
				null
				:
				getCourseInfoListObj(obj._getRpcJSONObject());
		
		return result != null 
							? 
							result 
							: 
							null;
	}
	
	/**
	 * Static read from any JSONObject that bypasses the instance cache. ConvertUtils receives the
	 * registered element class, and any exception it throws is printed and leaves the result null.
	 */
	public static List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo> getCourseInfoListObj(JSONObject obj) {
		List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo> result = null;
		try {
			result = (List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo>) ConvertUtils.jsonObjectToObject(
					obj == null ? 
							null 
							: 
							obj.get(FIELD_COURSEINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_COURSEINFOLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * Does nothing for a null target, and a null list removes the key. Otherwise every element is
	 * converted with _getAsObject(false) into a new JSONArray, with null elements kept as null:
	 * for example, [a, null] becomes [a's JSON object, null].
	 */
	public static void setCourseInfoList(List<com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo> value, JSONObject obj) {
		if(obj == null)
			return;
	
		try {
			if(value == null) {
				obj.remove(FIELD_COURSEINFOLIST);
			} else {
				
				JSONArray array = (value == null) 
							? 
							null
							: 
							new JSONArray();
			
				if(value != null) {
					for(com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo str: value) {
						array.add(str == null ? null : str._getAsObject(false));
					}
				}
				obj.put(FIELD_COURSEINFOLIST, array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo> getHostInfoList(JSONObject obj) {
		List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo> result = getHostInfoListObj(obj);
		
		return result != null 
							? 
							result 
							: 
							null;
	}
	
	/**
	 * Works like courseInfoListFrom, reading the host list from another model.
	 */
	public static List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo> hostInfoListFrom(RpcConvertInterface obj) {
		List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo> result = obj == null 
				?
				null
				:
				getHostInfoListObj(obj._getRpcJSONObject());
		
		return result != null 
							? 
							result 
							: 
							null;
	}
	
	/**
	 * Uses the same conversion as the course list, with BXVideoLiveHostInfo as the element type.
	 */
	public static List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo> getHostInfoListObj(JSONObject obj) {
		List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo> result = null;
		try {
			result = (List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo>) ConvertUtils.jsonObjectToObject(
					obj == null ? 
							null 
							: 
							obj.get(FIELD_HOSTINFOLIST), List.class, _getGenricFieldTypeStatic(FIELD_HOSTINFOLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * Uses the same rules as setCourseInfoList: a null target is ignored, a null list removes the
	 * key, and null elements stay null in the array.
	 */
	public static void setHostInfoList(List<com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo> value, JSONObject obj) {
		if(obj == null)
			return;
	
		try {
			if(value == null) {
				obj.remove(FIELD_HOSTINFOLIST);
			} else {
				
				JSONArray array = (value == null) 
							? 
							null
							: 
							new JSONArray();
			
				if(value != null) {
					for(com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo str: value) {
						array.add(str == null ? null : str._getAsObject(false));
					}
				}
				obj.put(FIELD_HOSTINFOLIST, array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static Long getSectionId(JSONObject obj) {
		Long result = getSectionIdObj(obj);
		
		return result != null 
							? 
							result 
							: 
							null;
	}
	
	/**
	 * A null model yields null without reading any JSON.
	 */
	public static Long sectionIdFrom(RpcConvertInterface obj) {
		Long result = obj == null 
				?
				null
				:
				getSectionIdObj(obj._getRpcJSONObject());
		
		return result != null 
							? 
							result 
							: 
							null;
	}
	
	/**
	 * Any exception from the conversion is printed and turns the result into null.
	 */
	public static Long getSectionIdObj(JSONObject obj) {
		Long result = null;
		try {
			result = (Long) ConvertUtils.jsonObjectToObject(
					obj == null ? 
							null 
							: 
							obj.get(FIELD_SECTIONID), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	public static void setSectionId(Long value, JSONObject obj) {
		if(obj == null)
			return;
	
		try {
			if(value == null) {
				obj.remove(FIELD_SECTIONID);
			} else {
				// The value is stored as a primitive long, which put boxes again, so the JSON
				// holds a plain number.
				obj.put(FIELD_SECTIONID, (value == null) ? null : value.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getSectionName(JSONObject obj) {
		String result = getSectionNameObj(obj);
		
		return result != null 
							? 
							result 
							: 
							null;
	}
	
	public static String sectionNameFrom(RpcConvertInterface obj) {
		String result = obj == null 
				?
				null
				:
				getSectionNameObj(obj._getRpcJSONObject());
		
		return result != null 
							? 
							result 
							: 
							null;
	}
	
	public static String getSectionNameObj(JSONObject obj) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(
					obj == null ? 
							null 
							: 
							obj.get(FIELD_SECTIONNAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * A null name removes the key instead of storing a JSON null, so the field is absent from
	 * toString output.
	 */
	public static void setSectionName(String value, JSONObject obj) {
		if(obj == null)
			return;
	
		try {
			if(value == null) {
				obj.remove(FIELD_SECTIONNAME);
			} else {
				obj.put(FIELD_SECTIONNAME, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getSectionType(JSONObject obj) {
		String result = getSectionTypeObj(obj);
		
		return result != null 
							? 
							result 
							: 
							null;
	}
	
	public static String sectionTypeFrom(RpcConvertInterface obj) {
		String result = obj == null 
				?
				null
				:
				getSectionTypeObj(obj._getRpcJSONObject());
		
		return result != null 
							? 
							result 
							: 
							null;
	}
	
	/**
	 * Uses the same String conversion as getSectionNameObj, reading the sectionType key.
	 */
	public static String getSectionTypeObj(JSONObject obj) {
		String result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(
					obj == null ? 
							null 
							: 
							obj.get(FIELD_SECTIONTYPE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * Like setSectionName, a null type removes the key from the target object.
	 */
	public static void setSectionType(String value, JSONObject obj) {
		if(obj == null)
			return;
	
		try {
			if(value == null) {
				obj.remove(FIELD_SECTIONTYPE);
			} else {
				obj.put(FIELD_SECTIONTYPE, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}

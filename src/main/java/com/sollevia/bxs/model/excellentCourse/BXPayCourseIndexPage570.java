/*
 * Wraps one fastjson JSONObject, `mObj`, and gives typed reads and writes for seven keys: banner,
 * bannerCourseId, bannerJumpUrl, jumpUrl, payCourseIndexList, tabId and title. Static get/set
 * pairs convert one key on any JSONObject through ConvertUtils, and the instance getters and
 * setters call them against `mObj`. Converted values are kept in a per-instance cache, which
 * convertFrom, merge and _setJSONObject clear whenever they replace or bulk-change the data. Every
 * write sets mChanged, creates `mObj` if it is missing, and then tells the optional observer which
 * field changed. The field type tables are static and are built once, under the class lock, on
 * first use.
 */
package com.sollevia.bxs.model.excellentCourse;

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

/**
 * Meets the BaseInterface and RpcConvertInterface conversion contracts, and carries Cloneable
 * through a clone() that builds a fresh instance instead of calling super.clone().
 */
public class BXPayCourseIndexPage570 implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

	/**
	 * These constants are the keys used in `mObj` and in the value cache. The static getters and
	 * setters spell the same strings out as literals, so a renamed key has to change in both
	 * places.
	 */
	public static final String FIELD_BANNER = "banner";
	public static final String FIELD_BANNERCOURSEID = "bannerCourseId";
	public static final String FIELD_BANNERJUMPURL = "bannerJumpUrl";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_PAYCOURSEINDEXLIST = "payCourseIndexList";
	public static final String FIELD_TABID = "tabId";
	public static final String FIELD_TITLE = "title";

	/**
	 * Backing JSON for every getter and setter. It stays null until convertFrom, _setJSONObject or
	 * the first write sets it, and while it is null every instance getter returns null.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by the setters, _setField and merge, and set back to false by convertFrom.
	 * Nothing else reads it except hasChanged.
	 */
	protected boolean mChanged;
	/**
	 * Optional listener. It is called after each successful write with the field name, or with
	 * null after a merge.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Created only when the first non-null value is cached. It maps field constants to
	 * already-converted values so repeated getter calls skip ConvertUtils.
	 */
	private ConcurrentHashMap<String,Object> mValueCache=null;

	/**
	 * With this flag false, toConfusionObject and confusionToRawObject hand back the object itself
	 * or its clone and rename no keys.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * Each confusion name equals its raw name, so both lookup tables map every field name to
	 * itself; for example, _getConfusionName("title") returns "title".
	 */
	public static final String FIELD_BANNER_CONFUSION = "banner";
	public static final String FIELD_BANNERCOURSEID_CONFUSION = "bannerCourseId";
	public static final String FIELD_BANNERJUMPURL_CONFUSION = "bannerJumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public static final String FIELD_PAYCOURSEINDEXLIST_CONFUSION = "payCourseIndexList";
	public static final String FIELD_TABID_CONFUSION = "tabId";
	public static final String FIELD_TITLE_CONFUSION = "title";
	/**
	 * Shared by all instances and filled once by checkAndInitial. Every reader calls
	 * checkAndInitial first, so none sees these maps while they are null or half built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * Leaves `mObj` null: getters return null, toString gives "{}", and the first setter creates
	 * an empty object.
	 */
	public BXPayCourseIndexPage570() {
	}

	/**
	 * Does not pass on whether convertFrom succeeded. With a null object the new instance simply
	 * stays empty.
	 */
	public BXPayCourseIndexPage570(JSONObject jsonObject, boolean containsConfusionFields) {
		this(jsonObject, containsConfusionFields, false);
	}

	public BXPayCourseIndexPage570(JSONObject jsonObject, boolean containsConfusionFields, boolean deepClone) {
		this();
		convertFrom(jsonObject, containsConfusionFields, deepClone);
	}

	/**
	 * Copies from another convertible without a deep clone. When the source is another instance of
	 * this class, both instances share one JSONObject.
	 */
	public BXPayCourseIndexPage570(BaseInterface convertible) {
		this(convertible, false, false);
	}

	public BXPayCourseIndexPage570(BaseInterface convertible,
			boolean containsConfusionFields) {
		this(convertible, containsConfusionFields, false);
	}

	public BXPayCourseIndexPage570(BaseInterface convertible,
			boolean containsConfusionFields, boolean deepClone) {
		this();
		convertFrom(convertible, containsConfusionFields, deepClone);
	}

	/**
	 * Gives the element classes for a generic field. Only payCourseIndexList has an entry,
	 * {BXExcellentCoursePayCourse.class}; "title" or an unknown name gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Reads the field from another object's RPC JSON rather than from an instance of this class. A
	 * null source gives null before _getRpcJSONObject is called.
	 */
	public static String bannerFrom(RpcConvertInterface from){
		if(from == null) return null;
		JSONObject jo = from._getRpcJSONObject();
		String r = getBannerObj(jo);
		return (r != null ? r : null);
	}

	public static Long bannerCourseIdFrom(RpcConvertInterface from){
		if(from == null) return null;
		JSONObject jo = from._getRpcJSONObject();
		Long r = getBannerCourseIdObj(jo);
		return (r != null ? r : null);
	}

	public static String bannerJumpUrlFrom(RpcConvertInterface from){
		if(from == null) return null;
		JSONObject jo = from._getRpcJSONObject();
		String r = getBannerJumpUrlObj(jo);
		return (r != null ? r : null);
	}

	/**
	 * Builds the four static tables lazily. Every call takes the class lock, even after the tables
	 * exist.
	 */
	private static void checkAndInitial() {
		synchronized (BXPayCourseIndexPage570.class) {
			// The early return depends on mFieldTypeMap being assigned only inside this block, so
			// a second caller waits for the first to finish filling all four maps.
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_BANNER, FIELD_BANNER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BANNERCOURSEID, FIELD_BANNERCOURSEID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BANNERJUMPURL, FIELD_BANNERJUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYCOURSEINDEXLIST, FIELD_PAYCOURSEINDEXLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TABID, FIELD_TABID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_BANNER_CONFUSION, FIELD_BANNER);
			mConfusionToFieldMap.put(FIELD_BANNERCOURSEID_CONFUSION, FIELD_BANNERCOURSEID);
			mConfusionToFieldMap.put(FIELD_BANNERJUMPURL_CONFUSION, FIELD_BANNERJUMPURL);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_PAYCOURSEINDEXLIST_CONFUSION, FIELD_PAYCOURSEINDEXLIST);
			mConfusionToFieldMap.put(FIELD_TABID_CONFUSION, FIELD_TABID);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			mFieldTypeMap.put(FIELD_BANNER, String.class);
			mFieldTypeMap.put(FIELD_BANNERCOURSEID, Long.class);
			mFieldTypeMap.put(FIELD_BANNERJUMPURL, String.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_PAYCOURSEINDEXLIST, List.class);
			mFieldTypeMap.put(FIELD_TABID, Long.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			// Registers the list element class that getPayCourseIndexListObj passes to
			// ConvertUtils, so each array entry is converted to a BXExcellentCoursePayCourse.
			mGenricFieldTypeMap.put(FIELD_PAYCOURSEINDEXLIST, new Class[]{BXExcellentCoursePayCourse.class});
		}
	}

	public static BXPayCourseIndexPage570 createFrom(JSONObject obj, boolean containsConfusionFields) {
		return createFrom(obj, containsConfusionFields, false);
	}

	public static BXPayCourseIndexPage570 createFrom(JSONObject obj, boolean containsConfusionFields, boolean deepClone) {
		// The cast to Object selects the general three-argument overload. Without it, this call
		// would resolve to this same method and recurse without end.
		return createFrom(((Object)obj), containsConfusionFields, deepClone);
	}

	public static BXPayCourseIndexPage570 createFrom(BaseInterface convertible){
		return createFrom(convertible, false, false);
	}

	public static BXPayCourseIndexPage570 createFrom(BaseInterface convertible, boolean containsConfusionFields){
		return createFrom(convertible, containsConfusionFields, false);
	}

	public static BXPayCourseIndexPage570 createFrom(BaseInterface convertible, boolean containsConfusionFields, boolean deepClone){
		return createFrom(((Object)convertible), containsConfusionFields, deepClone);
	}

	/**
	 * Returns null when convertFrom rejects the input. Examples are a null object, a String that
	 * does not start with "{" such as "[1,2]", and any other type.
	 */
	public static BXPayCourseIndexPage570 createFrom(Object obj, boolean containsConfusionFields, boolean deepClone) {
		BXPayCourseIndexPage570 instance = new BXPayCourseIndexPage570();
		boolean r = instance.convertFrom(obj, containsConfusionFields, deepClone);
		return ( r ? instance : null);
	}

	public static BXPayCourseIndexPage570 createFrom(String jsonString) {
		return createFrom(jsonString, false, false);
	}

	public static BXPayCourseIndexPage570 createFrom(String jsonString, boolean containsConfusionFields) {
		return createFrom(jsonString, containsConfusionFields, false);
	}

	public static BXPayCourseIndexPage570 createFrom(String jsonString, boolean containsConfusionFields, boolean deepClone) {
		return createFrom(((Object)jsonString), containsConfusionFields, deepClone);
	}

	/**
	 * Thin wrapper over getBannerObj with the same null result for a missing key, a null object or
	 * a failed conversion.
	 */
	public static String getBanner(JSONObject jo) {
		String value = getBannerObj(jo);
		return (value != null ? value : null);
	}

	public static Long getBannerCourseId(JSONObject jo) {
		Long value = getBannerCourseIdObj(jo);
		return (value != null ? value : null);
	}

	/**
	 * Hands the raw value under the key, or null when `jo` is null, to ConvertUtils with Long as
	 * the target. Any exception is printed and null is returned, so a caller can't tell a bad
	 * value from a missing key.
	 */
	public static Long getBannerCourseIdObj(JSONObject jo) {
		Long value = null;
		try {
			value = (Long)ConvertUtils.jsonObjectToObject(jo == null ? null : jo.get("bannerCourseId"), Long.class, null, 0, false);			
		} catch(Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String getBannerJumpUrl(JSONObject jo) {
		String value = getBannerJumpUrlObj(jo);
		return (value != null ? value : null);
	}

	public static String getBannerJumpUrlObj(JSONObject jo) {
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(jo == null ? null : jo.get("bannerJumpUrl"), String.class, null, 0, false);			
		} catch(Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String getBannerObj(JSONObject jo) {
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(jo == null ? null : jo.get("banner"), String.class, null, 0, false);			
		} catch(Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String getJumpUrl(JSONObject jo) {
		String value = getJumpUrlObj(jo);
		return (value != null ? value : null);
	}

	public static String getJumpUrlObj(JSONObject jo) {
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(jo == null ? null : jo.get("jumpUrl"), String.class, null, 0, false);			
		} catch(Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static List<BXExcellentCoursePayCourse> getPayCourseIndexList(JSONObject jo) {
		List<BXExcellentCoursePayCourse> value = getPayCourseIndexListObj(jo);
		return (value != null ? value : null);
	}

	public static List<BXExcellentCoursePayCourse> getPayCourseIndexListObj(JSONObject jo) {
		List<BXExcellentCoursePayCourse> value = null;
		try {
			// Passes List as the container type and the registered element class, so the stored
			// array is turned into a list of BXExcellentCoursePayCourse objects.
			value = (List<BXExcellentCoursePayCourse>)ConvertUtils.jsonObjectToObject(jo == null ? null : jo.get("payCourseIndexList"), List.class, _getGenricFieldTypeStatic(FIELD_PAYCOURSEINDEXLIST), 0, false);			
		} catch(Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static Long getTabId(JSONObject jo) {
		Long value = getTabIdObj(jo);
		return (value != null ? value : null);
	}

	public static Long getTabIdObj(JSONObject jo) {
		Long value = null;
		try {
			value = (Long)ConvertUtils.jsonObjectToObject(jo == null ? null : jo.get("tabId"), Long.class, null, 0, false);			
		} catch(Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String getTitle(JSONObject jo) {
		String value = getTitleObj(jo);
		return (value != null ? value : null);
	}

	public static String getTitleObj(JSONObject jo) {
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(jo == null ? null : jo.get("title"), String.class, null, 0, false);			
		} catch(Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public static String jumpUrlFrom(RpcConvertInterface from){
		if(from == null) return null;
		JSONObject jo = from._getRpcJSONObject();
		String r = getJumpUrlObj(jo);
		return (r != null ? r : null);
	}

	public static List<BXExcellentCoursePayCourse> payCourseIndexListFrom(RpcConvertInterface from){
		if(from == null) return null;
		JSONObject jo = from._getRpcJSONObject();
		List<BXExcellentCoursePayCourse> r = getPayCourseIndexListObj(jo);
		return (r != null ? r : null);
	}

	/**
	 * A null `jo` does nothing. A null value removes the key instead of storing a JSON null, so
	 * later reads of it give null.
	 */
	public static void setBanner(String banner, JSONObject jo) {
		if (jo == null) return ;
		try {
			if(banner == null) { jo.remove("banner"); return ; }
			jo.put("banner", banner);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setBannerCourseId(Long bannerCourseId, JSONObject jo) {
		if (jo == null) return ;
		try {
			if(bannerCourseId == null) { jo.remove("bannerCourseId"); return ; }
			// Unboxes the Long, so a primitive long is what gets stored under the key.
			jo.put("bannerCourseId", bannerCourseId == null ? null : (long)bannerCourseId);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setBannerJumpUrl(String bannerJumpUrl, JSONObject jo) {
		if (jo == null) return ;
		try {
			if(bannerJumpUrl == null) { jo.remove("bannerJumpUrl"); return ; }
			jo.put("bannerJumpUrl", bannerJumpUrl);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setJumpUrl(String jumpUrl, JSONObject jo) {
		if (jo == null) return ;
		try {
			if(jumpUrl == null) { jo.remove("jumpUrl"); return ; }
			jo.put("jumpUrl", jumpUrl);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setPayCourseIndexList(List<BXExcellentCoursePayCourse> payCourseIndexList, JSONObject jo) {
		if (jo == null) return ;
		try {
			if(payCourseIndexList == null) { jo.remove("payCourseIndexList"); return ; }
			// Builds a new JSONArray from the list each time, so later changes to the caller's
			// list don't reach the stored array.
			JSONArray arr = payCourseIndexList == null ? null : new JSONArray();
			if(payCourseIndexList != null) 
			for(BXExcellentCoursePayCourse o : payCourseIndexList) {
				// Keeps null elements as null entries, so positions are preserved; a list [a,
				// null] becomes a two-entry array whose second entry is null.
				arr.add(o == null ? null : o._getAsObject(false));
			}
			jo.put("payCourseIndexList", arr);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTabId(Long tabId, JSONObject jo) {
		if (jo == null) return ;
		try {
			if(tabId == null) { jo.remove("tabId"); return ; }
			jo.put("tabId", tabId == null ? null : (long)tabId);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTitle(String title, JSONObject jo) {
		if (jo == null) return ;
		try {
			if(title == null) { jo.remove("title"); return ; }
			jo.put("title", title);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static Long tabIdFrom(RpcConvertInterface from){
		if(from == null) return null;
		JSONObject jo = from._getRpcJSONObject();
		Long r = getTabIdObj(jo);
		return (r != null ? r : null);
	}

	public static String titleFrom(RpcConvertInterface from){
		if(from == null) return null;
		JSONObject jo = from._getRpcJSONObject();
		String r = getTitleObj(jo);
		return (r != null ? r : null);
	}

	/**
	 * Drops every converted value so the next getter call converts again from `mObj`. It does
	 * nothing if no cache has been created yet.
	 */
	protected void _clearCache() {
		if(this.mValueCache!=null) this.mValueCache.clear();
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		Set<?> keys = mFieldToConfusionMap.keySet();
		return (Set<String>)keys;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean containsConfusionFields) {
		// The flag is passed in the deepClone position, so true gives a clone of `mObj` and false
		// gives `mObj` itself.
		return (JSONObject)_getAsObject(false, containsConfusionFields);
	}

	@Override
	public Number _getAsNumber() {
		// Because _getDefalutField returns null here, this returns null before any conversion is
		// tried. _getAsString behaves the same way.
		String fieldName = _getDefalutField();
		if(fieldName == null) return null;
		Number value = null;
		try {
			value = (Number)ConvertUtils.jsonObjectToObject(_getField(fieldName), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean containsConfusionFields) {
		return _getAsObject(containsConfusionFields, false);
	}

	@Override
	public Object _getAsObject(boolean containsConfusionFields,
			boolean deepClone) {
		// With no backing object, an empty one is created and stored first, so even this read
		// leaves `mObj` non-null. In that case the containsConfusionFields flag is not looked at.
		Object retObj = this.mObj;
		if(this.mObj == null) {
			checkAndCreate();
			retObj = this.mObj;
			if(deepClone) retObj = (JSONObject)(((JSONObject)retObj).clone());
			return retObj;
		}
		if(!containsConfusionFields) {
			if(deepClone) {
				// Without confusion fields, deepClone decides between a clone and the live `mObj`.
				// Callers that get `mObj` itself and then write to it change this instance, and
				// its cache is not cleared.
				retObj = this.mObj.clone();
				return retObj;
			} else {
				return retObj;
			}
		} else {
			// Since mHasConfusionField is false, this gives `mObj` itself, or its clone when
			// deepClone is set.
			retObj = toConfusionObject(this.mObj, deepClone);
		}
		return retObj;
	}

	@Override
	public String _getAsString() {
		String fieldName = _getDefalutField();
		if(fieldName == null) return null;
		String value = null;
		try {
			value = (String)ConvertUtils.jsonObjectToObject(_getField(fieldName), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Looks a raw name up in the static table; a name that is not one of the seven fields gives
	 * null.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		final String confusionName = mFieldToConfusionMap.get(rawName);
		return (confusionName != null ? confusionName : null);
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		// Returns the stored JSON value as it is, with no ConvertUtils call and no use of the
		// cache.
		if(this.mObj == null) return null;
		return this.mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * Returns null both when no cache has been created and when the key has no entry.
	 */
	protected Object _getFromCache(String key){
		if(this.mValueCache == null) return null;
		return this.mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Returns the live backing object, with no copy. Writing to it directly skips mChanged, the
	 * cache and the observer.
	 */
	public JSONObject _getRawJSONObject() {
		return this.mObj;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		final String rawName = mConfusionToFieldMap.get(confusionName);
		return (rawName != null ? rawName : null);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return this.mObj;
	}

	/**
	 * A null value clears the field. mChanged is set and the cached entry dropped before the
	 * conversion, so both hold even when false is returned.
	 */
	@Override
	public boolean _setField(String fieldName, Object value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			this.mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(this.mObserver != null) 
			this.mObserver.onChanged(fieldName);
		return true;
	}

	/**
	 * Replaces the backing object without touching mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXPayCourseIndexPage570 _setJSONObject(JSONObject object){
		_clearCache();
		this.mObj = object;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * A null value removes the key. A null value with no cache yet returns at once, so no cache is
	 * created just to hold nothing.
	 */
	protected void _setToCache(String key,Object value){
		if(this.mValueCache == null) {
			if(value==null)return ;
			this.mValueCache=new ConcurrentHashMap<String, Object>();
		}
		// ConcurrentHashMap does not accept null values, which is why a null takes the remove
		// branch rather than put.
		if(value!=null)this.mValueCache.put(key,value);
		else this.mValueCache.remove(key);
	}

	protected void checkAndCreate(){
		// Lazy creation keeps a fresh instance's `mObj` null until the first write or _getAsObject
		// call.
		if(this.mObj == null) {
			this.mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Builds a new instance over a clone of `mObj`, so the two don't share the top-level map.
		// The observer, the cache and mChanged are not carried over, and a null `mObj` gives an
		// empty clone.
		return new BXPayCourseIndexPage570(this.mObj, false, true);
	}

	public BXPayCourseIndexPage570 cloneThis(){
		return (BXPayCourseIndexPage570)clone();
	}

	/**
	 * Since mHasConfusionField is false, this returns `jo` unchanged, or its clone when deepClone
	 * is set. A null `jo` is returned as null.
	 */
	public JSONObject confusionToRawObject(JSONObject jo, boolean deepClone) {
		if (jo == null) {
			return jo;
		}
		if (!mHasConfusionField) {
			return (deepClone ? (JSONObject)jo.clone() : jo);
		}
		return jo;
	}

	@Override
	public boolean convertFrom(Object object) {
		return convertFrom(object, false, false);
	}

	@Override
	public boolean convertFrom(Object object, boolean containsConfusionFields) {
		return convertFrom(object, containsConfusionFields, false);
	}

	@Override
	public boolean convertFrom(Object object,
			boolean containsConfusionFields, boolean deepClone) {
		// A null object returns false and leaves the current state as it was.
		if(object==null)
			return false;
		// mChanged is cleared before the type check, so it ends up false even when the input is
		// then rejected and false is returned.
		this.mChanged=false;
		if(object instanceof JSONObject) {
			final JSONObject jo = (JSONObject)object;
			_clearCache();
			JSONObject obj = null;
			if (containsConfusionFields) {
				obj = confusionToRawObject(jo, deepClone);
			} else {
				obj = (deepClone ? (JSONObject) jo.clone() : jo);
			}
			this.mObj = obj;
			return true;
		} else if(object instanceof BaseInterface) {
			_clearCache();
			final BaseInterface co = (BaseInterface)object;
			// Ignores containsConfusionFields. When the source is an instance of this class and
			// deepClone is false, both instances share one JSONObject, but each keeps its own
			// cache.
			this.mObj = (JSONObject)co._getAsObject(false, deepClone);
			return true;
		} else if(object instanceof String) {
			final String json = (String)object;
			// Only text whose first character is "{" is accepted; " {}" with a leading space or
			// "[]" fall through to return false.
			if(json.startsWith("{")) {
				_clearCache();
				// A parse failure is not caught here and reaches the caller of convertFrom or
				// createFrom.
				JSONObject obj = JSONObject.parseObject(json);
				if (containsConfusionFields) {
					obj = confusionToRawObject(obj, deepClone);
				} else {
					obj = (deepClone ? (JSONObject) obj.clone() : obj);
				}
				this.mObj = obj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface object) {
		// A null argument makes this instance its own source. That re-reads its own `mObj`, clears
		// the cache and resets mChanged.
		if(object==null)
			object=this;
		return convertFrom(object._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface object) {
		return convertTo(object, false);
	}

	@Override
	public boolean convertTo(BaseInterface object, boolean accordingToDefaultField) {
		if(object==null)return false;
		// Hands over the live `mObj`. The second flag becomes the target's deepClone argument, so
		// true makes the target take a clone.
		return object.convertFrom(this.mObj, false, accordingToDefaultField);
	}

	/**
	 * Serves a cached value when one exists. Otherwise it converts once through the static getter
	 * and caches the result.
	 */
	public String getBanner() {
		if(this.mObj == null) return null;
		String value = (String)_getFromCache(FIELD_BANNER);
		// Null results are never cached, so a missing or unconvertible key goes through
		// ConvertUtils again on every call.
		if(value != null) return value;
		value = getBannerObj(this.mObj);
		_setToCache(FIELD_BANNER, value);
		return (value != null ? value : null);
	}

	public Long getBannerCourseId() {
		if(this.mObj == null) return null;
		Long value = (Long)_getFromCache(FIELD_BANNERCOURSEID);
		if(value != null) return value;
		value = getBannerCourseIdObj(this.mObj);
		_setToCache(FIELD_BANNERCOURSEID, value);
		return (value != null ? value : null);
	}

	public String getBannerJumpUrl() {
		if(this.mObj == null) return null;
		String value = (String)_getFromCache(FIELD_BANNERJUMPURL);
		if(value != null) return value;
		value = getBannerJumpUrlObj(this.mObj);
		_setToCache(FIELD_BANNERJUMPURL, value);
		return (value != null ? value : null);
	}

	public String getJumpUrl() {
		if(this.mObj == null) return null;
		String value = (String)_getFromCache(FIELD_JUMPURL);
		if(value != null) return value;
		value = getJumpUrlObj(this.mObj);
		_setToCache(FIELD_JUMPURL, value);
		return (value != null ? value : null);
	}

	public List<BXExcellentCoursePayCourse> getPayCourseIndexList() {
		if(this.mObj == null) return null;
		// After setPayCourseIndexList, this returns the very list the caller passed, not a list
		// rebuilt from the stored array.
		List<BXExcellentCoursePayCourse> value = (List<BXExcellentCoursePayCourse>)_getFromCache(FIELD_PAYCOURSEINDEXLIST);
		if(value != null) return value;
		value = getPayCourseIndexListObj(this.mObj);
		_setToCache(FIELD_PAYCOURSEINDEXLIST, value);
		return (value != null ? value : null);
	}

	public Long getTabId() {
		if(this.mObj == null) return null;
		Long value = (Long)_getFromCache(FIELD_TABID);
		if(value != null) return value;
		value = getTabIdObj(this.mObj);
		_setToCache(FIELD_TABID, value);
		return (value != null ? value : null);
	}

	public String getTitle() {
		if(this.mObj == null) return null;
		String value = (String)_getFromCache(FIELD_TITLE);
		if(value != null) return value;
		value = getTitleObj(this.mObj);
		_setToCache(FIELD_TITLE, value);
		return (value != null ? value : null);
	}

	/**
	 * True after any setter, _setField or merge since the last convertFrom. _setJSONObject leaves
	 * it unchanged.
	 */
	public boolean hasChanged(){
		return this.mChanged;
	}

	/**
	 * A null object returns false with mChanged unchanged. Otherwise mChanged is set to true
	 * before the copy, even if the copy then fails.
	 */
	public boolean merge(JSONObject object, boolean containsConfusionFields) {
		if(object == null)
			return false;
		this.mChanged=true;
		try {
			_clearCache();
			JSONObject jsonObj = object;
			if (containsConfusionFields) {
				jsonObj = confusionToRawObject(jsonObj, false);
			}
			checkAndCreate();
			// Shallow top-level copy: keys in the input overwrite the same keys here, keys missing
			// from the input are kept, and nested values are shared, not cloned.
			Set<String> fieldNames = jsonObj.keySet();
			for(String fieldName : fieldNames) {
				this.mObj.put(fieldName, jsonObj.get(fieldName));
			}
			// Null is passed as the field name because any number of keys may have changed.
			if(this.mObserver != null) this.mObserver.onChanged(null);
		} catch(JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(BaseInterface object) {
		if(object==null) return false;
		// For an instance of this class, _getAsObject(false) gives the source's live `mObj`, or an
		// empty one it creates, so the merged nested values are shared with the source.
		return merge((JSONObject)object._getAsObject(false), false);
	}

	/**
	 * Order matters: mark changed, make sure `mObj` exists, update the cache, write the JSON, then
	 * notify. The observer therefore sees the new value from both the getter and `mObj`.
	 */
	public void setBanner(String banner) {
		this.mChanged = true;
		checkAndCreate();
		// A null value removes the cache entry, so the next getter reads the now-removed key and
		// returns null.
		_setToCache(FIELD_BANNER, banner);
		setBanner(banner, this.mObj);
		if(this.mObserver!=null) this.mObserver.onChanged(FIELD_BANNER);
	}

	public void setBannerCourseId(Long bannerCourseId) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BANNERCOURSEID, bannerCourseId);
		setBannerCourseId(bannerCourseId, this.mObj);
		if(this.mObserver!=null) this.mObserver.onChanged(FIELD_BANNERCOURSEID);
	}

	public void setBannerJumpUrl(String bannerJumpUrl) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BANNERJUMPURL, bannerJumpUrl);
		setBannerJumpUrl(bannerJumpUrl, this.mObj);
		if(this.mObserver!=null) this.mObserver.onChanged(FIELD_BANNERJUMPURL);
	}

	public void setJumpUrl(String jumpUrl) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, jumpUrl);
		setJumpUrl(jumpUrl, this.mObj);
		if(this.mObserver!=null) this.mObserver.onChanged(FIELD_JUMPURL);
	}

	public void setPayCourseIndexList(List<BXExcellentCoursePayCourse> payCourseIndexList) {
		this.mChanged = true;
		checkAndCreate();
		// The cache holds the caller's list reference while `mObj` holds an array built now. Later
		// changes to that list show up in the getter but not in the JSON.
		_setToCache(FIELD_PAYCOURSEINDEXLIST, payCourseIndexList);
		setPayCourseIndexList(payCourseIndexList, this.mObj);
		if(this.mObserver!=null) this.mObserver.onChanged(FIELD_PAYCOURSEINDEXLIST);
	}

	public void setTabId(Long tabId) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TABID, tabId);
		setTabId(tabId, this.mObj);
		if(this.mObserver!=null) this.mObserver.onChanged(FIELD_TABID);
	}

	public void setTitle(String title) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, title);
		setTitle(title, this.mObj);
		if(this.mObserver!=null) this.mObserver.onChanged(FIELD_TITLE);
	}

	/**
	 * Since mHasConfusionField is false, this returns `jo` unchanged, or its clone when deepClone
	 * is set. A null `jo` stays null.
	 */
	public JSONObject toConfusionObject(JSONObject jo, boolean deepClone) {
		if(jo == null) return jo;
		if(!mHasConfusionField)
			return (deepClone?(JSONObject)jo.clone():jo);
		return jo;
	}

	public String toJSONString(){
		// Gives the same text as toString, so an empty instance serialises as "{}".
		return toString();
	}

	@Override
	public String toString() {
		// A null backing object gives the literal "{}" without creating one. Otherwise fastjson
		// serialises `mObj` as it stands.
		return (this.mObj == null ? "{}" : this.mObj.toString());
	}

}

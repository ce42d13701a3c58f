/*
 * Wraps a fastjson JSONObject (mObj) and exposes five typed fields on it: two amounts-and-unit
 * values, a list of BXTrainingCampCoursePic and two strings. Static get/set helpers read or write
 * one key on any JSONObject through ConvertUtils. The instance getters call those helpers on mObj
 * and keep the result in a per-object cache, while the instance setters update the cache, write
 * through to mObj, set mChanged and notify the observer. Field-name and field-type maps are
 * static, built once by checkAndInitial under a class lock. Every confusion name equals its raw
 * name, so the withConfusion paths can only clone, never rename.
 */
package com.sollevia.bxs.model.trainingCamp;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXTrainingCampCourseUnPayDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * The four static maps stay null until checkAndInitial runs; every shown reader calls it
	 * first.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	/**
	 * False, matching the *_CONFUSION constants below, which all repeat the raw key.
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * Set true by each instance setter, _setField and merge; reset to false by convertFrom (also
	 * when it then rejects the input); _setJSONObject leaves it as is.
	 */
	protected boolean mChanged;

	/**
	 * 缓存对象
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * 字段名
	 * **/
	public static final String FIELD_CASHBACK = "cashback";
	/**
	 * These raw keys are used directly as JSON keys in mObj and as cache keys.
	 */
	public static final String FIELD_CASHBACKUNIT = "cashbackUnit";
	public static final String FIELD_COURSEINFOPICLIST = "courseInfoPicList";
	public static final String FIELD_INTRODUCTIONAUDIO = "introductionAudio";
	public static final String FIELD_LISTPIC = "listPic";

	/**
	 * 字段名的混淆名，未设置混淆时与上面原名一致
	 * 
	 * **/
	public static final String FIELD_CASHBACK_CONFUSION = "cashback";
	/**
	 * Identical to the raw names, so confusion and raw forms of the JSON are the same object
	 * layout.
	 */
	public static final String FIELD_CASHBACKUNIT_CONFUSION = "cashbackUnit";
	public static final String FIELD_COURSEINFOPICLIST_CONFUSION = "courseInfoPicList";
	public static final String FIELD_INTRODUCTIONAUDIO_CONFUSION = "introductionAudio";
	public static final String FIELD_LISTPIC_CONFUSION = "listPic";
	
    /**
     * Backing JSON; null until checkAndCreate, convertFrom or _setJSONObject sets it. With copy
     * false it is the caller's own object, so writes here show up there.
     */
    protected JSONObject mObj;

    /**
     * Told the field name after each successful change; merge passes null because many keys may
     * change.
     */
    protected RpcObjectObserver mObserver;

    /**
     * Leaves mObj null; the first setter or _getAsObject call creates an empty one.
     */
    public BXTrainingCampCourseUnPayDetail() {
    }

	public BXTrainingCampCourseUnPayDetail(BaseInterface other) {
		this(other, false, false);
	}

	public BXTrainingCampCourseUnPayDetail(BaseInterface other, boolean withConfusion) {
		this(other, withConfusion, false);
	}

	/**
	 * If other is null, convertFrom returns false and the object simply stays empty; withConfusion
	 * has no effect for a BaseInterface source, only copy is forwarded.
	 */
	public BXTrainingCampCourseUnPayDetail(BaseInterface other, boolean withConfusion, boolean copy) {
		this();
		convertFrom(other, withConfusion, copy);
	}

    public BXTrainingCampCourseUnPayDetail(JSONObject obj, boolean withConfusion) {
        this(obj, withConfusion, false);
    }

	/**
	 * With copy false the new object shares obj, so later setter writes also change the caller's
	 * JSONObject.
	 */
	public BXTrainingCampCourseUnPayDetail(JSONObject obj, boolean withConfusion, boolean copy) {
		this();
		convertFrom(obj, withConfusion, copy);
	}

	/**
	 * Element classes of a generic field; only courseInfoPicList has an entry, so other names
	 * yield null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if(name == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	/**
	 * Reads from any RpcConvertInterface's JSON; a null obj gives null rather than throwing.
	 */
	public static Double cashbackFrom(RpcConvertInterface obj) {
		Double ret = obj == null ? null : getCashbackObj(obj._getRpcJSONObject());
		return ret == null ? null : ret;
	}

	public static String cashbackUnitFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getCashbackUnitObj(obj._getRpcJSONObject());
		return ret == null ? null : ret;
	}

	public static Double getCashback(JSONObject root) {
		Double ret = getCashbackObj(root);
		return ret == null ? null : ret;
	}
	
	/**
	 * ConvertUtils converts the raw value to Double; a null root passes null in. Any conversion
	 * exception is printed and swallowed, so a bad value reads as null.
	 */
	public static Double getCashbackObj(JSONObject root) {
		Double ret = null;
        try {
            ret = (Double) ConvertUtils.jsonObjectToObject(root == null ? null : root.get(FIELD_CASHBACK), Double.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
		return ret;
	}

	/**
	 * A null root makes this a no-op. A null val removes the key instead of storing JSON null, so
	 * the key is absent from output afterwards.
	 */
	public static void setCashback(Double val, JSONObject root) {
		if(root == null) return;
		try {
			if(val == null) {
				root.remove(FIELD_CASHBACK);
			} else {
				Object json = val == null ? null : val;
				root.put(FIELD_CASHBACK, json);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getCashbackUnit(JSONObject root) {
		String ret = getCashbackUnitObj(root);
		return ret == null ? null : ret;
	}
	
	/**
	 * Same read pattern as getCashbackObj, converting to String.
	 */
	public static String getCashbackUnitObj(JSONObject root) {
		String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(root == null ? null : root.get(FIELD_CASHBACKUNIT), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
		return ret;
	}

	/**
	 * Same write pattern as setCashback: null removes the key.
	 */
	public static void setCashbackUnit(String val, JSONObject root) {
		if(root == null) return;
		try {
			if(val == null) {
				root.remove(FIELD_CASHBACKUNIT);
			} else {
				Object json = val == null ? null : val;
				root.put(FIELD_CASHBACKUNIT, json);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static List<BXTrainingCampCoursePic> courseInfoPicListFrom(RpcConvertInterface obj) {
		List<BXTrainingCampCoursePic> ret = obj == null ? null : getCourseInfoPicListObj(obj._getRpcJSONObject());
		return ret == null ? null : ret;
	}

	public static List<BXTrainingCampCoursePic> getCourseInfoPicList(JSONObject root) {
		List<BXTrainingCampCoursePic> ret = getCourseInfoPicListObj(root);
		return ret == null ? null : ret;
	}
	
	/**
	 * Passes List.class plus the element class from the generic map, so ConvertUtils builds a list
	 * of BXTrainingCampCoursePic; the lookup also triggers checkAndInitial.
	 */
	public static List<BXTrainingCampCoursePic> getCourseInfoPicListObj(JSONObject root) {
		List<BXTrainingCampCoursePic> ret = null;
        try {
            ret = (List<BXTrainingCampCoursePic>) ConvertUtils.jsonObjectToObject(root == null ? null : root.get(FIELD_COURSEINFOPICLIST), List.class, _getGenricFieldTypeStatic(FIELD_COURSEINFOPICLIST), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
		return ret;
	}

	/**
	 * A null val removes the key; an empty list stores an empty array rather than removing it.
	 */
	public static void setCourseInfoPicList(List<BXTrainingCampCoursePic> val, JSONObject root) {
		if(root == null) return;
		try {
			if(val == null) {
				root.remove(FIELD_COURSEINFOPICLIST);
			} else {
				// val is non-null in this branch, so json is always a new JSONArray here.
				Object json = val == null ? null : val == null ? null : new JSONArray();
				// Each element goes in as its _getAsObject(false) form, null elements stay null;
				// two pictures give a two-entry array.
				if(val != null) for(Object obj : val) {
					((JSONArray)json).add(obj == null ? null : ((BXTrainingCampCoursePic)obj)._getAsObject(false));
				}
				root.put(FIELD_COURSEINFOPICLIST, json);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String introductionAudioFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getIntroductionAudioObj(obj._getRpcJSONObject());
		return ret == null ? null : ret;
	}

	public static String getIntroductionAudio(JSONObject root) {
		String ret = getIntroductionAudioObj(root);
		return ret == null ? null : ret;
	}
	
	/**
	 * Same read pattern as getCashbackObj, converting to String.
	 */
	public static String getIntroductionAudioObj(JSONObject root) {
		String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(root == null ? null : root.get(FIELD_INTRODUCTIONAUDIO), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
		return ret;
	}

	public static void setIntroductionAudio(String val, JSONObject root) {
		if(root == null) return;
		try {
			if(val == null) {
				root.remove(FIELD_INTRODUCTIONAUDIO);
			} else {
				Object json = val == null ? null : val;
				root.put(FIELD_INTRODUCTIONAUDIO, json);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String listPicFrom(RpcConvertInterface obj) {
		String ret = obj == null ? null : getListPicObj(obj._getRpcJSONObject());
		return ret == null ? null : ret;
	}

	public static String getListPic(JSONObject root) {
		String ret = getListPicObj(root);
		return ret == null ? null : ret;
	}
	
	/**
	 * Same read pattern as getCashbackObj, converting to String.
	 */
	public static String getListPicObj(JSONObject root) {
		String ret = null;
        try {
            ret = (String) ConvertUtils.jsonObjectToObject(root == null ? null : root.get(FIELD_LISTPIC), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
		return ret;
	}

	public static void setListPic(String val, JSONObject root) {
		if(root == null) return;
		try {
			if(val == null) {
				root.remove(FIELD_LISTPIC);
			} else {
				Object json = val == null ? null : val;
				root.put(FIELD_LISTPIC, json);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Lazily builds all four maps once. A second caller blocks on the class lock until the first
	 * has filled every map, then sees mFieldTypeMap non-null and returns, so readers never see a
	 * half-filled map.
	 */
	private static void checkAndInitial() {
		synchronized (BXTrainingCampCourseUnPayDetail.class) {
			if(mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			// Raw and confusion maps are identity mappings, one entry per field.
			mFieldToConfusionMap.put("cashback", "cashback");
			mFieldToConfusionMap.put("cashbackUnit", "cashbackUnit");
			mFieldToConfusionMap.put("courseInfoPicList", "courseInfoPicList");
			mFieldToConfusionMap.put("introductionAudio", "introductionAudio");
			mFieldToConfusionMap.put("listPic", "listPic");
			mConfusionToFieldMap.put("cashback", "cashback");
			mConfusionToFieldMap.put("cashbackUnit", "cashbackUnit");
			mConfusionToFieldMap.put("courseInfoPicList", "courseInfoPicList");
			mConfusionToFieldMap.put("introductionAudio", "introductionAudio");
			mConfusionToFieldMap.put("listPic", "listPic");
			// Declared class per field, answered by _getFieldType; the list field records only
			// List here.
			mFieldTypeMap.put("cashback", Double.class);
			mFieldTypeMap.put("cashbackUnit", String.class);
			mFieldTypeMap.put("courseInfoPicList", List.class);
			mFieldTypeMap.put("introductionAudio", String.class);
			mFieldTypeMap.put("listPic", String.class);
			// Only courseInfoPicList has an element type. getCourseInfoPicListObj passes it to
			// ConvertUtils so list items are read as BXTrainingCampCoursePic.
			mGenricFieldTypeMap.put("courseInfoPicList",new Class<?>[]{BXTrainingCampCoursePic.class});
		}
	}

	/**
	 * All createFrom overloads end in the Object overload.
	 */
	public static BXTrainingCampCourseUnPayDetail createFrom(BaseInterface obj) {
		return createFrom(obj, false, false);
	}

	public static BXTrainingCampCourseUnPayDetail createFrom(BaseInterface obj, boolean withConfusion) {
		return createFrom(obj, withConfusion, false);
	}

	public static BXTrainingCampCourseUnPayDetail createFrom(BaseInterface obj, boolean withConfusion, boolean copy) {
		// The cast to Object selects the general overload instead of calling this one again.
		return createFrom((Object)obj, withConfusion, copy);
	}

	public static BXTrainingCampCourseUnPayDetail createFrom(JSONObject obj, boolean withConfusion) {
		return createFrom((Object)obj, withConfusion, false);
	}

	public static BXTrainingCampCourseUnPayDetail createFrom(String json) {
		return createFrom(json, false);
	}

	public static BXTrainingCampCourseUnPayDetail createFrom(String json, boolean withConfusion) {
		return createFrom(json, withConfusion, false);
	}

	public static BXTrainingCampCourseUnPayDetail createFrom(String json, boolean withConfusion, boolean copy) {
		return createFrom((Object)json, withConfusion, copy);
	}

	public static BXTrainingCampCourseUnPayDetail createFrom(JSONObject obj, boolean withConfusion, boolean copy) {
		return createFrom((Object)obj, withConfusion, copy);
	}

	/**
	 * Returns null when convertFrom rejects the input: null, an unsupported type, or a String not
	 * starting with "{". For example createFrom("[1]") and createFrom(" {}") both give null.
	 */
	public static BXTrainingCampCourseUnPayDetail createFrom(Object obj, boolean withConfusion, boolean copy) {
		BXTrainingCampCourseUnPayDetail ret = new BXTrainingCampCourseUnPayDetail();
		if(ret.convertFrom(obj, withConfusion, copy)) {
			return ret;
		}
		return null;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	@Override
	public String _getAsString() {
		// _getDefalutField returns null in this class, so this and _getAsNumber always return
		// null.
		String field = _getDefalutField();
		if(field == null) return null;
		String ret = null;
		try {
			ret = (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if(field == null) return null;
		Number ret = null;
		try {
			ret = (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean withConfusion) {
		return _getAsObject(withConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean withConfusion, boolean copy) {
		if(mObj == null) {
			checkAndCreate();
			return copy ? mObj.clone() : mObj;
		}
		if(!withConfusion) {
			return copy ? mObj.clone() : mObj;
		}
		// toConfusionObject only clones when copy is set, since names are unchanged.
		return toConfusionObject(mObj, copy);
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Replaces the backing object without touching mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXTrainingCampCourseUnPayDetail _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean withConfusion) {
		// The flag goes into the copy position: true returns a clone of mObj, false the live
		// object; names are never changed.
		JSONObject obj = (JSONObject)_getAsObject(false, withConfusion);
		return obj;
	}

	@Override
	public Object _getField(String fieldName) {
		if(mObj == null) return null;
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if(fieldName == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		// Unknown names give null.
		String confusion = mFieldToConfusionMap.get(fieldName);
		return confusion == null ? null : confusion;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String raw = mConfusionToFieldMap.get(confusionName);
		return raw == null ? null : raw;
	}

	@Override
	public boolean _setField(String fieldName, Object val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			mObj.put(fieldName, val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null) mObserver.onChanged(fieldName);
		return true;
	}

	protected void _clearCache() {
		if(mValueCache != null) mValueCache.clear();
	}

	/**
	 * 缓存数据
	 */
	protected void _setToCache(String field, Object obj) {
		// The cache map is created only when there is a non-null value to store. Nulls are never
		// kept, so getters treat a null lookup as a miss and re-read mObj each time for absent
		// keys.
		if(mValueCache == null) {
			if(obj == null) return;
			mValueCache = new ConcurrentHashMap<>();
		}

		if(obj != null) {
			mValueCache.put(field, obj);
		} else {
			mValueCache.remove(field);
		}
	}

	/**
	 * 从缓存取数据
	 */
	protected Object _getFromCache(String field) {
		if(mValueCache == null) return null;
		return mValueCache.get(field);
	}

	public BXTrainingCampCourseUnPayDetail cloneThis() {
		return (BXTrainingCampCourseUnPayDetail) clone();
	}

	@Override
	public Object clone() {
		return new BXTrainingCampCourseUnPayDetail(mObj, false, true);
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean withConfusion) {
		return convertFrom(obj, withConfusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean withConfusion, boolean copy) {
		if(obj == null) return false;
		mChanged = false;
		JSONObject json = null;
		if(obj instanceof JSONObject) {
			_clearCache();
			json = (JSONObject)obj;
			if(withConfusion) {
				// confusionToRawObject only clones when copy is set, so both branches give the
				// same result.
				json = (JSONObject)confusionToRawObject(json, copy);
			} else {
				if(copy) json = (JSONObject)json.clone();
			}
			mObj = json;
			return true;
		} else if(obj instanceof BaseInterface) {
			_clearCache();
			// withConfusion is not used for this source; the other object's raw JSON is taken,
			// cloned if copy is set.
			json = (JSONObject)((BaseInterface)obj)._getAsObject(false, copy);
			mObj = json;
			return true;
		} else if(obj instanceof String && ((String)obj).startsWith("{")) {
			_clearCache();
			String str = (String)obj;
			json = JSONObject.parseObject(str);
			if(withConfusion) {
				json = (JSONObject)confusionToRawObject(json, copy);
			} else {
				if(copy) json = (JSONObject)json.clone();
			}
			mObj = json;
			return true;
		}
		return false;
	}

	/**
	 * 以混淆形式读取传入对象（为空时用自身）的数据并转换到本对象
	 * @param obj
	 * @return
	 */
	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument means reload from this object's own JSON; copy is false, so the result
		// shares the source's JSON.
		if(obj == null) obj = this;
        return convertFrom(obj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean withConfusion) {
		// Passes withConfusion in the copy position; with false the target shares this object's
		// mObj. A null mObj makes the target's convertFrom return false.
		if(obj == null) return false;
		return obj.convertFrom(mObj, false, withConfusion);
	}

	protected void checkAndCreate() {
        if(mObj == null) {
            mObj = new JSONObject();
        }
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
		// Names are unchanged, so this only clones when copy is set.
		if(obj == null) return obj;
		return copy ? (JSONObject)obj.clone() : obj;
	}

	public Double getCashback() {
		// A null mObj yields null without creating one. Cached values are not invalidated when the
		// shared JSONObject is edited directly, so such edits stay hidden until a setter,
		// _setField or reload replaces the entry.
		if(mObj == null) return null;
		Double cached = (Double) _getFromCache(FIELD_CASHBACK);
		if(cached != null) return cached;
		Double ret = getCashbackObj(mObj);
		_setToCache(FIELD_CASHBACK, ret);
		return ret == null ? null : ret;
	}
	public String getCashbackUnit() {
		if(mObj == null) return null;
		String cached = (String) _getFromCache(FIELD_CASHBACKUNIT);
		if(cached != null) return cached;
		String ret = getCashbackUnitObj(mObj);
		_setToCache(FIELD_CASHBACKUNIT, ret);
		return ret == null ? null : ret;
	}
	public List<BXTrainingCampCoursePic> getCourseInfoPicList() {
		if(mObj == null) return null;
		// The same list instance is returned on later calls until the cache entry is replaced or
		// cleared.
		List<BXTrainingCampCoursePic> cached = (List<BXTrainingCampCoursePic>) _getFromCache(FIELD_COURSEINFOPICLIST);
		if(cached != null) return cached;
		List<BXTrainingCampCoursePic> ret = getCourseInfoPicListObj(mObj);
		_setToCache(FIELD_COURSEINFOPICLIST, ret);
		return ret == null ? null : ret;
	}
	public String getIntroductionAudio() {
		if(mObj == null) return null;
		String cached = (String) _getFromCache(FIELD_INTRODUCTIONAUDIO);
		if(cached != null) return cached;
		String ret = getIntroductionAudioObj(mObj);
		_setToCache(FIELD_INTRODUCTIONAUDIO, ret);
		return ret == null ? null : ret;
	}
	public String getListPic() {
		if(mObj == null) return null;
		String cached = (String) _getFromCache(FIELD_LISTPIC);
		if(cached != null) return cached;
		String ret = getListPicObj(mObj);
		_setToCache(FIELD_LISTPIC, ret);
		return ret == null ? null : ret;
	}

	public boolean hasChanged() {
		return mChanged;
	}
	
	/**
	 * 将传入数据的所有字段合并到本对象
	 * @param obj
	 * @param withConfusion
	 * @return
	 */
	public boolean merge(JSONObject obj, boolean withConfusion) {
		if(obj == null) return false;
		// Set even when obj has no keys.
		mChanged = true;
		try {
			_clearCache();
			if(withConfusion) obj = (JSONObject)confusionToRawObject(obj, false);
			checkAndCreate();
			// Copies top-level keys as given, overwriting existing ones: {cashback:1} merged with
			// {cashback:2, listPic:"a"} becomes {cashback:2, listPic:"a"}. Values are not
			// converted and a null in obj overwrites with null.
			for(String key : obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			if(mObserver != null) mObserver.onChanged(null);
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * 将传入对象的所有字段合并到本对象
	 * @param obj
	 * @return
	 */
	@Override
	public boolean merge(BaseInterface obj) {
		if(obj == null) return false;
		// Uses the other object's live JSON; _getAsObject there creates an empty mObj if it had
		// none.
		return merge((JSONObject)obj._getAsObject(false), false);
	}

	public void setCashback(Double val) {
		// Order: mark changed, ensure mObj, update cache (null removes the entry), write through,
		// then notify, so an observer reading the getter sees the new value.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CASHBACK, val);
		setCashback(val, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_CASHBACK);
	}

	public void setCashbackUnit(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CASHBACKUNIT, val);
		setCashbackUnit(val, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_CASHBACKUNIT);
	}

	public void setCourseInfoPicList(List<BXTrainingCampCoursePic> val) {
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's list instance while mObj gets a new JSONArray built from
		// it, so later changes to that list show in getCourseInfoPicList but not in mObj.
		_setToCache(FIELD_COURSEINFOPICLIST, val);
		setCourseInfoPicList(val, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_COURSEINFOPICLIST);
	}

	public void setIntroductionAudio(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_INTRODUCTIONAUDIO, val);
		setIntroductionAudio(val, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_INTRODUCTIONAUDIO);
	}

	public void setListPic(String val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LISTPIC, val);
		setListPic(val, mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_LISTPIC);
	}

	public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
		// Names are unchanged, so this only clones when copy is set.
		if(obj == null) return obj;
		return copy ? (JSONObject)obj.clone() : obj;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// Prints "{}" when mObj is null, without creating one; toJSONString returns the same text.
		return mObj == null ? "{}" : mObj.toString();
	}
}

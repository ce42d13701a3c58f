/*
 * Holds two lists of BXMeetingTrainingCourse in a fastjson JSONObject, under the keys
 * compulsoryCourseList and nonCompulsoryCourseList, and exposes them through the BaseInterface and
 * RpcConvertInterface contracts. The backing object mObj is filled by convertFrom (from a
 * JSONObject, another BaseInterface or a JSON string), by merge or _setJSONObject, or created
 * empty on demand by checkAndCreate. Instance getters decode a list from mObj through ConvertUtils
 * and keep it in mValueCache. Setters store the list in the cache, write it back into mObj as a
 * JSONArray, set mChanged and notify mObserver. The static field tables are built once, on first
 * use, by checkAndInitial.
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

public class BXMeetingTrainingCourseIndex implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	//是否存在混淆字段
	private static final boolean mHasConfusionField = false;
	/**
	 * Every accessor reads and writes this object. When convertFrom runs with copying off, it is
	 * the caller's own instance, so outside edits show up here, though not in lists already held
	 * in mValueCache.
	 */
	protected JSONObject mObj;
	/**
	 * Decoded lists keyed by field name. The map is created only when a non-null value is first
	 * stored, so it stays null for an instance whose lists are never read or set.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	//混淆字段名到字段名的映射
	private static HashMap<String, String> mConfusionToFieldMap;
	//字段名到混淆字段名的映射
	private static HashMap<String, String> mFieldToConfusionMap;
	//每个字段的类型
	private static HashMap<String, Class<?>> mFieldTypeMap;
	//每个字段的范性类型
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

    public static final String FIELD_COMPULSORYCOURSELIST = "compulsoryCourseList";
    public static final String FIELD_NONCOMPULSORYCOURSELIST = "nonCompulsoryCourseList";
    /**
     * Each confusion name equals its field name, so confusionToRawObject and toConfusionObject
     * rename no keys; the setters report these names to mObserver.
     */
    public static final String FIELD_COMPULSORYCOURSELIST_CONFUSION = "compulsoryCourseList";
    public static final String FIELD_NONCOMPULSORYCOURSELIST_CONFUSION = "nonCompulsoryCourseList";

	protected RpcObjectObserver mObserver;

	/**
	 * Set by both list setters, _setField and merge; cleared by convertFrom for any non-null
	 * source.
	 */
	protected boolean mChanged;

	/**
	 * The null test on mFieldTypeMap runs inside the class lock, so concurrent first callers build
	 * the four tables only once. Every reader enters through this method and so waits for a build
	 * in progress.
	 */
	private static void checkAndInitial(){
		synchronized(BXMeetingTrainingCourseIndex.class){
			if(mFieldTypeMap != null)return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("compulsoryCourseList", "compulsoryCourseList");
			mFieldToConfusionMap.put("nonCompulsoryCourseList", "nonCompulsoryCourseList");
			mConfusionToFieldMap.put("compulsoryCourseList", "compulsoryCourseList");
			mConfusionToFieldMap.put("nonCompulsoryCourseList", "nonCompulsoryCourseList");
			mFieldTypeMap.put("compulsoryCourseList", List.class);
			mFieldTypeMap.put("nonCompulsoryCourseList", List.class);
			mGenricFieldTypeMap.put("compulsoryCourseList", new Class<?>[]{BXMeetingTrainingCourse.class});
			mGenricFieldTypeMap.put("nonCompulsoryCourseList", new Class<?>[]{BXMeetingTrainingCourse.class});
		}
	}


	/**
	 * Reads straight from the object's RPC JSON and bypasses any instance cache; a null object, or
	 * a field that is absent or fails to convert, gives null.
	 */
	public static List<BXMeetingTrainingCourse> compulsoryCourseListFrom(RpcConvertInterface object){
		List<BXMeetingTrainingCourse> o = object == null ? null : getCompulsoryCourseListObj(object._getRpcJSONObject());
		if(o != null)return o;
		return null;
	}


	/**
	 * Same path as compulsoryCourseListFrom, for the nonCompulsoryCourseList key.
	 */
	public static List<BXMeetingTrainingCourse> nonCompulsoryCourseListFrom(RpcConvertInterface object){
		List<BXMeetingTrainingCourse> o = object == null ? null : getNonCompulsoryCourseListObj(object._getRpcJSONObject());
		if(o != null)return o;
		return null;
	}

	/**
	 * Returns BXMeetingTrainingCourse as the element type for either list field; an unknown or
	 * null name gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null)return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}
	public static List<BXMeetingTrainingCourse> getCompulsoryCourseList(JSONObject obj){
		List<BXMeetingTrainingCourse> v = getCompulsoryCourseListObj(obj);
		if(v != null)return v;
		return null;
	}

	public static List<BXMeetingTrainingCourse> getCompulsoryCourseListObj(JSONObject obj){
		List<BXMeetingTrainingCourse> value;
		try{
			// ConvertUtils turns the stored value into a List, using the element class from the
			// generic table. Any exception is printed and reported as null, so a bad value and a
			// missing key look the same to callers.
			value = (List<BXMeetingTrainingCourse>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_COMPULSORYCOURSELIST), List.class, _getGenricFieldTypeStatic(FIELD_COMPULSORYCOURSELIST), 0, false);
		}catch (Exception e){
			e.printStackTrace();
			value  = null;
		}
		return value;
	}

	public static void setCompulsoryCourseList(List<BXMeetingTrainingCourse> value, JSONObject toObj){
		if(toObj == null)return;
		try{
			// A null list removes the key instead of storing JSON null, so a later get finds no
			// key and returns null.
			if(value == null){
				toObj.remove(FIELD_COMPULSORYCOURSELIST);
				return;
			}
			JSONArray array = value == null ? null : new JSONArray();
			if(value != null){
		        	for(BXMeetingTrainingCourse aValue : value){
		    		// Each course is encoded through its _getAsObject(false) result; null entries
		    		// become null slots, so list positions are kept.
		    		array.add(aValue == null ? null : aValue._getAsObject(false));
		    	}
			}
			toObj.put(FIELD_COMPULSORYCOURSELIST, array);
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	public static List<BXMeetingTrainingCourse> getNonCompulsoryCourseList(JSONObject obj){
		List<BXMeetingTrainingCourse> v = getNonCompulsoryCourseListObj(obj);
		if(v != null)return v;
		return null;
	}

	public static List<BXMeetingTrainingCourse> getNonCompulsoryCourseListObj(JSONObject obj){
		List<BXMeetingTrainingCourse> value;
		try{
			value = (List<BXMeetingTrainingCourse>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_NONCOMPULSORYCOURSELIST), List.class, _getGenricFieldTypeStatic(FIELD_NONCOMPULSORYCOURSELIST), 0, false);
		}catch (Exception e){
			e.printStackTrace();
			value  = null;
		}
		return value;
	}

	public static void setNonCompulsoryCourseList(List<BXMeetingTrainingCourse> value, JSONObject toObj){
		if(toObj == null)return;
		try{
			if(value == null){
				toObj.remove(FIELD_NONCOMPULSORYCOURSELIST);
				return;
			}
			JSONArray array = value == null ? null : new JSONArray();
			if(value != null){
		        	for(BXMeetingTrainingCourse aValue : value){
		    		array.add(aValue == null ? null : aValue._getAsObject(false));
		    	}
			}
			toObj.put(FIELD_NONCOMPULSORYCOURSELIST, array);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * No key needs renaming, so the only effect is an optional clone when copyRequired is set;
	 * null passes through unchanged.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean copyRequired){
		if(obj == null)return obj;
		JSONObject object = copyRequired ? (JSONObject)obj.clone() : obj;
		return object;
	}

	/**
	 * Used by _getAsObject when fromSrc is true; like confusionToRawObject, it returns obj or its
	 * clone.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean copyRequired){
		if(obj == null)return obj;
		JSONObject object = copyRequired ? (JSONObject)obj.clone() : obj;
		return object;
	}

	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String field){
		if(mValueCache == null)return null;
		return mValueCache.get(field);
	}

	/**
	 * A null value removes the entry, because ConcurrentHashMap rejects null values. The map is
	 * allocated only for the first non-null store.
	 */
	protected void _setToCache(String field, Object value){
		if(mValueCache == null){
			if(value == null)return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null){
			mValueCache.put(field, value);
		}else{
			mValueCache.remove(field);
		}
	}

	public BXMeetingTrainingCourseIndex(){
	}

	/**
	* 构造一个{@link BXMeetingTrainingCourseIndex}
	* @param obj JSONObject对象
	*/
	public BXMeetingTrainingCourseIndex(JSONObject obj, boolean fromServer) {
		this(obj, fromServer, false);
	}

	/**
	* 构造一个{@link BXMeetingTrainingCourseIndex}
	*@param copyRequired 是否会拷贝数据
	*@param obj JSONObject对象
	*/
	public BXMeetingTrainingCourseIndex(JSONObject obj, boolean fromServer, boolean copyRequired) {
		this();
		// If obj is null, convertFrom returns false and mObj stays null, so the instance reads as
		// empty.
		convertFrom(obj, fromServer, copyRequired);
	}

	/**
	 * 构造一个{@link BXMeetingTrainingCourseIndex}
	 * @param model 要转换的源
	 */
	public BXMeetingTrainingCourseIndex(BaseInterface model){
		this(model, false);
	}

	/**
	 * 构造一个{@link BXMeetingTrainingCourseIndex}
	 * @param model 要转换的源
	 * @param fromSrc 是否用远端名字
	 */
	public BXMeetingTrainingCourseIndex(BaseInterface model, boolean fromSrc){
		this(model, fromSrc, false);
	}

	/**
	 * 构造一个{@link BXMeetingTrainingCourseIndex}
	 * @param model 要转换的源
	 * @param fromSrc 是否用远端字段名字
	 * @param copyRequired 是否发生copy
	 */
	public BXMeetingTrainingCourseIndex(BaseInterface model, boolean fromSrc, boolean copyRequired){
		this();
		convertFrom(model, fromSrc, copyRequired);
	}

	/**
	 * 从JSONObject生成对象
	* @param obj 要传入的对象
	* @return  {@link BXMeetingTrainingCourseIndex}
	 */
	public static BXMeetingTrainingCourseIndex createFrom(JSONObject obj, boolean fromServer){
		return createFrom((Object)obj, fromServer, false);
	}

	/**
	* 从JSONObject生成对象
	* @param copy 是否生成copy
	* @param obj 要传入的对象
	* @return {@link BXMeetingTrainingCourseIndex}
	 */
	public static BXMeetingTrainingCourseIndex createFrom(JSONObject obj, boolean fromServer, boolean copy){
		return createFrom((Object)obj, fromServer, copy);
	}

	/**
	* 从{@link BaseInterface}生成{@link BXMeetingTrainingCourseIndex}
	* @param model 源对象
	* @return {@link BXMeetingTrainingCourseIndex}
	 */
	public static BXMeetingTrainingCourseIndex createFrom(BaseInterface model){
		return createFrom((Object)model, false, false);
	}

	/**
	* 从{@link BaseInterface}生成{@link BXMeetingTrainingCourseIndex}
	* @param model 源对象
	* @param fromSrc 是否用远端字段名字
	* @return {@link BXMeetingTrainingCourseIndex}
	 */
	public static BXMeetingTrainingCourseIndex createFrom(BaseInterface model, boolean fromSrc){
		return createFrom((Object)model, fromSrc, false);
	}

	/**
	* 从{@link BaseInterface}生成{@link BXMeetingTrainingCourseIndex}
	* @param model 源对象
	* @param fromSrc 是否用远端字段名字
	* @param copy 是否生成copy
	* @return {@link BXMeetingTrainingCourseIndex}
	 */
	public static BXMeetingTrainingCourseIndex createFrom(BaseInterface model, boolean fromSrc, boolean copy){
		return createFrom((Object)model, fromSrc, copy);
	}

	/**
	 * 从JSON字符串生成{@link BXMeetingTrainingCourseIndex}
	 * @param json JSON字符串
	* @return  {@link BXMeetingTrainingCourseIndex}
	 */
	public static BXMeetingTrainingCourseIndex createFrom(String json){
		return createFrom((Object)json, false, false);
	}

	/**
	 * 从JSON字符串生成{@link BXMeetingTrainingCourseIndex}
	 * @param json JSON字符串
	 * @param fromSrc 是否用远端字段
	* @return  {@link BXMeetingTrainingCourseIndex}
	 */
	public static BXMeetingTrainingCourseIndex createFrom(String json, boolean fromSrc){
		return createFrom((Object)json, fromSrc, false);
	}

	/**
	 * 从JSON字符串生成{@link BXMeetingTrainingCourseIndex}
	 * @param json JSON字符串
	 * @param fromSrc 是否用远端字段
	 * @param copyRequired 数据是否copy
	* @return  {@link BXMeetingTrainingCourseIndex}
	 */
	public static BXMeetingTrainingCourseIndex createFrom(String json, boolean fromSrc, boolean copyRequired){
		return createFrom((Object)json, fromSrc, copyRequired);
	}

	/**
	 * 从各种不同的类型数据创建{@link BXMeetingTrainingCourseIndex}对象
	* @param object
	* @return {@link BXMeetingTrainingCourseIndex}
	 */
	public static BXMeetingTrainingCourseIndex createFrom(Object object, boolean fromSrc, boolean copyRequired){
		BXMeetingTrainingCourseIndex ret =  new BXMeetingTrainingCourseIndex();
		// Unlike the constructors, returns null when convertFrom rejects the input: null, an
		// unsupported type, or a string not starting with "{".
		if(!ret.convertFrom(object, fromSrc, copyRequired))return null;
		return ret;
	}

	public  List<BXMeetingTrainingCourse> getCompulsoryCourseList(){
		if(mObj == null)return null;
		List<BXMeetingTrainingCourse> value;
		// A cached list is returned as is, so every call hands out the same List instance. Edits
		// to it change what later calls return, but reach mObj only when a setter runs.
		value = (List<BXMeetingTrainingCourse>)_getFromCache(FIELD_COMPULSORYCOURSELIST);
		if(value != null)return value;
		value = getCompulsoryCourseListObj(mObj);
		// A null result is not cached, so a missing field is decoded again on each call.
		_setToCache(FIELD_COMPULSORYCOURSELIST, value);
		if(value != null)return value;
		return null;
	}
	public  void setCompulsoryCourseList(List<BXMeetingTrainingCourse> value){
		mChanged = true;
		// mObj must exist before the static setter runs, because that setter returns silently when
		// given a null target.
		checkAndCreate();
		_setToCache(FIELD_COMPULSORYCOURSELIST, value);
		setCompulsoryCourseList(value, mObj);
		if(mObserver != null)mObserver.onChanged(FIELD_COMPULSORYCOURSELIST_CONFUSION);
	}

	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	public  List<BXMeetingTrainingCourse> getNonCompulsoryCourseList(){
		if(mObj == null)return null;
		List<BXMeetingTrainingCourse> value;
		value = (List<BXMeetingTrainingCourse>)_getFromCache(FIELD_NONCOMPULSORYCOURSELIST);
		if(value != null)return value;
		value = getNonCompulsoryCourseListObj(mObj);
		_setToCache(FIELD_NONCOMPULSORYCOURSELIST, value);
		if(value != null)return value;
		return null;
	}
	public  void setNonCompulsoryCourseList(List<BXMeetingTrainingCourse> value){
		mChanged = true;
		// Same order as setCompulsoryCourseList: create mObj, cache the caller's list, rewrite the
		// JSON array, then notify.
		checkAndCreate();
		_setToCache(FIELD_NONCOMPULSORYCOURSELIST, value);
		setNonCompulsoryCourseList(value, mObj);
		if(mObserver != null)mObserver.onChanged(FIELD_NONCOMPULSORYCOURSELIST_CONFUSION);
	}

	@Override
    public  Number _getAsNumber(){
		// _getDefalutField returns null for this type, so this method and _getAsString always
		// return null.
		String field = _getDefalutField();
		if(field == null)return null;

	    Number ret;
	    try{
	      ret = (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
	    }catch(Exception e){
	      e.printStackTrace();
	      ret = null;
	    }
	    return ret;
	}

	@Override
    public  String _getAsString(){
		String field = _getDefalutField();
		if(field == null)return null;

	    String ret;
	    try{
	      ret = (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
	    }catch(Exception e){
	      e.printStackTrace();
	      ret = null;
	    }
	    return ret;
	}

	@Override
    public  JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	@Override
    public  JSONObject _getAsJsonObject(boolean fromSrc){
		Object ret = null;
		ret = _getAsObject(false, fromSrc);
		return (JSONObject)ret;
	}

	@Override
     public Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
     public Object _getAsObject(boolean fromSrc){
		return _getAsObject(fromSrc, false);
	}

	@Override
     public Object _getAsObject(boolean fromSrc, boolean copyRequire){
		// Reading an empty instance creates and keeps an empty JSONObject, so mObj is non-null
		// afterwards even though nothing was set.
		if(mObj == null){
		  checkAndCreate();
		  return copyRequire ? mObj.clone() : mObj;
		}
		// With fromSrc true the call goes through toConfusionObject, which here only returns mObj
		// or a clone of it.
		if(!fromSrc)return copyRequire ? mObj.clone() : mObj;
		return toConfusionObject(mObj, copyRequire);
	}


	@Override
     public String _getDefalutField(){
		return null;
	}

	@Override
     public Object _getField(String field){
		return mObj == null ? null : mObj.get(field);
	}

	@Override
     public Class<?> _getFieldType(String field){
	  if(field == null)return null;
	  checkAndInitial();
	  return mFieldTypeMap.get(field);
	}

	@Override
     public Set<String> _getAllFields(){
	  checkAndInitial();
	  // Returns the static map's live key set, which holds the two list field names.
	  return mFieldToConfusionMap.keySet();
	}

     public String _getConfusionName(String field){
	  checkAndInitial();
	  String ret = mFieldToConfusionMap.get(field);
	  return ret != null ? ret : null;
	}

     public String _getRawName(String confusionName){
	  checkAndInitial();
	  String ret = mConfusionToFieldMap.get(confusionName);
	  return ret != null ? ret : null;
	}

	@Override
     public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	@Override
     public boolean _setField(String field, Object value){
		mChanged = true;
		checkAndCreate();
		// Dropping the cached entry makes the next getter decode the new value from mObj.
		_setToCache(field, null);
		try{
			// A null value clears the field.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}catch(JSONException e){
			// Only JSONException is caught. On that path the method returns false after mChanged
			// has been set and the cache entry cleared.
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)mObserver.onChanged(field);
	  return true;
	}


	@Override
    public Object clone(){
		// Builds a new instance through the copying constructor, so it gets a cloned mObj, no
		// observer, an empty cache and mChanged false. If mObj is null, the clone is empty.
		return new BXMeetingTrainingCourseIndex(mObj, false, true);
	}

	/**
	 * 克隆对象
	 * @return  {@link BXMeetingTrainingCourseIndex}
	 */
	public BXMeetingTrainingCourseIndex cloneThis(){
		return (BXMeetingTrainingCourseIndex)clone();
	}

	@Override
    public boolean convertFrom(Object object){
		return convertFrom(object, false, false);
	}

	@Override
    public boolean convertFrom(Object object, boolean fromSrc){
		return convertFrom(object, fromSrc, false);
	}

	@Override
    public boolean convertFrom(Object o, boolean fromSrc, boolean copyRequire){
		JSONObject obj = null;
		if(o == null)return false;
		// The flag is reset before the type checks, so an unsupported input that makes the method
		// return false still clears it.
		mChanged = false;
		if(o instanceof JSONObject){
			obj = (JSONObject)o;
			_clearCache();
			if(fromSrc){
				obj = confusionToRawObject(obj, copyRequire);
			}else{
				obj = copyRequire ? (JSONObject)obj.clone() : obj;
			}
			mObj = obj;
			return true;
		}
		if(o instanceof BaseInterface){
			BaseInterface model = (BaseInterface)o;
			_clearCache();
			// Takes the other model's _getAsObject(false, copyRequire) result; fromSrc is ignored
			// on this path.
			mObj = (JSONObject)model._getAsObject(false, copyRequire);
			return true;
		}
		if(o instanceof String){
		      String json = (String) o;
		      // Only strings beginning with "{" are parsed. Leading whitespace or a JSON array
		      // makes the call return false and leaves mObj and the cache untouched.
		      if(json.startsWith("{")){
			_clearCache();
				obj = JSONObject.parseObject(json);
				if(fromSrc){
					obj = confusionToRawObject(obj, copyRequire);
				}else{
					obj = copyRequire ? (JSONObject)obj.clone() : obj;
				}
				mObj = obj;
			return true;
		      }
		}
		return false;
	}

	@Override
    public boolean convertFromSuper(BaseInterface o){
		// A null argument means this object, which then re-reads its own JSON by confusion names;
		// here that leaves the keys unchanged.
		if(o == null)o = this;
		Object obj = o._getAsObject(true);
		return convertFrom(obj, true);
	}

	@Override
     public  boolean convertTo(BaseInterface model){
		return convertTo(model, false);
	}

	@Override
    public boolean convertTo(BaseInterface model, boolean confusionName){
		if(model == null)return false;
		// The flag is passed as the target's copyRequire with fromSrc false. True makes the target
		// clone mObj; false lets both share one JSONObject.
		return model.convertFrom(mObj, false, confusionName);
	}

	public boolean merge(JSONObject obj, boolean valueReplaceMode){
		if(obj == null)return false;
		 mChanged = true;
		try{
			_clearCache();
			// valueReplaceMode only sends obj through confusionToRawObject without copying, which
			// leaves it unchanged here.
			if(valueReplaceMode){
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			// A shallow, key-by-key overwrite: keys in obj replace those in mObj, other keys
			// remain, and values are stored by reference. Example: mObj {compulsoryCourseList:[a]}
			// merged with {nonCompulsoryCourseList:[b]} ends up holding both keys.
			for(String key : obj.keySet()){
				mObj.put(key, obj.get(key));
			}
			// The observer receives null instead of a single field name.
			if(mObserver != null)mObserver.onChanged(null);
			return true;
		}catch(JSONException e){
			e.printStackTrace();
		}
		return false;
	}

	@Override
    public boolean merge(BaseInterface model){
		if(model == null)return false;
		// Merges the model's _getAsObject(false) result as plain field names, with
		// valueReplaceMode off.
		JSONObject obj = (JSONObject)model._getAsObject(false);
		return merge(obj, false);
	}

	protected void checkAndCreate(){
		// Creates the backing object on demand, so setters, _setField and merge always write to a
		// non-null object.
		if(mObj == null)mObj = new JSONObject();
	}

	public boolean hasChanged(){
		return mChanged;
	}

	public String toJSONString(){return toString();}
	@Override
    public String toString(){
		// An empty instance prints as "{}" without creating mObj, unlike _getAsObject.
		if(mObj == null)return "{}";
		return mObj.toString();
	}

    public void _setObjectObserver(RpcObjectObserver o){
		// Only one observer is held: a new one replaces the old, and null stops notifications.
		mObserver = o;
	}

	/**
	 * Replaces mObj without touching mChanged. The value cache is cleared, so the getters read
	 * the new object.
	 */
	public BXMeetingTrainingCourseIndex _setJSONObject(JSONObject obj){_clearCache();mObj = obj;return this;}
}

/*
 * Wraps a fastjson JSONObject holding six fields (courseImg, courseName, hasRedPoint, jumpUrl,
 * newLessonName, orderNum) and exposes them as typed getters and setters. Static helpers read or
 * write one field on any JSONObject. Instance getters call those helpers on mObj and keep non-null
 * results in a per-instance cache. Instance setters update the cache, write mObj, set mChanged and
 * notify the observer. convertFrom, merge and _setJSONObject clear the cache before replacing or
 * extending mObj. Field metadata lives in static maps built lazily by checkAndInitial, and every
 * protocol name equals its raw name, so the confusion conversions only choose whether to copy.
 */
package com.sollevia.bxs.model.excellentCourse;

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

/**
 * One instance owns one JSONObject (mObj), which may stay null until a setter, _setField, merge or
 * _getAsObject creates it through checkAndCreate.
 */
public class BXMeetingTrainingMaterialCourse implements BaseInterface, RpcConvertInterface, Serializable ,Cloneable{

	//用于保存存放混淆字段的Map
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Filled with no entries by checkAndInitial, so lookups in this map return null for every
	 * field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Raw name to protocol name; its key set is what _getAllFields hands out, shared by all
	 * instances.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	//本对象是否定义了混淆字段
	private static final boolean mHasConfusionField = false;

	/**
	 * Set by each setter, _setField and merge, reset to false by convertFrom, and read by
	 * hasChanged.
	 */
	protected boolean mChanged;
	/**
	 * Receives the field name after each single-field write, or null after a merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Underlying data for every instance getter and setter; may be shared with callers when
	 * objects are converted without cloning.
	 */
	protected JSONObject mObj;

	/** 正式的属性字段定义及混淆之后的属性字段定义 */
	
	public static final String FIELD_COURSEIMG = "courseImg";
	public static final String FIELD_COURSEIMG_CONFUSION = "courseImg";
	
    public static final String FIELD_COURSENAME = "courseName";
	public static final String FIELD_COURSENAME_CONFUSION = "courseName";
	
    public static final String FIELD_HASREDPOINT = "hasRedPoint";
	public static final String FIELD_HASREDPOINT_CONFUSION = "hasRedPoint";
	
    public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	
    public static final String FIELD_NEWLESSONNAME = "newLessonName";
	public static final String FIELD_NEWLESSONNAME_CONFUSION = "newLessonName";
	
    public static final String FIELD_ORDERNUM = "orderNum";
	public static final String FIELD_ORDERNUM_CONFUSION = "orderNum";
	
	
	//值缓存对象
	private ConcurrentHashMap<String, Object> mValueCache = null;
	
	/**
	 * 动态特性对象，用于获取更多丰富的属性API
	 */
	public BXMeetingTrainingMaterialCourse(){
		
	}
	/**
	 * 动态特性对象，一般用于返回数据的转换
	 * @param obj 用于初始化该对象的JSONObject数据
	 * @param confusion 是否是混淆之后的数据
	 */
	public BXMeetingTrainingMaterialCourse(JSONObject obj, boolean confusion) {
		// Delegates with clone=false, so the new instance uses the caller's JSONObject itself and
		// later setters write into it.
		this(obj, confusion, false);
	}
	/**
	 * 动态特性对象，一般用于返回数据的转换
	 * @param obj 用于初始化该对象的JSONObject数据
	 * @param confusion 是否是混淆之后的数据
	 * @param clone 是否必须拷贝一个对象，不然可能产生不可预期的其他问题
	 */
	public BXMeetingTrainingMaterialCourse(JSONObject obj, boolean confusion, boolean clone) {
		this();
		// convertFrom returns false for a null obj, leaving mObj null; the constructor still
		// completes and reports nothing.
		convertFrom(obj, confusion, clone);
	}

	/**
	 * 动态对象，一般用于进行对象的转换
	 * @param convert 用于转换本身的对象
	 */
	public BXMeetingTrainingMaterialCourse(BaseInterface convert) {
		this(convert, false, false);
	}
	/**
	 * 动态对象，一般用于进行对象的转换
	 * @param convert 用于转换本身的对象
	 * @param confusion 当前convert对象否是进行过混淆
	 */
	public BXMeetingTrainingMaterialCourse(BaseInterface convert, boolean confusion) {
		this(convert, confusion, false);
	}
	
	/**
	 * 动态对象，一般用于进行对象的转换
	 * @param convert 用于转换本身的对象
	 * @param confusion 当前convert对象否是进行过混淆
	 * @param clone 是否要求必须进行拷贝而不是直接用传入的对象进行本地化，false的话因为没有额外的cpu和内存消耗
	 */
	public BXMeetingTrainingMaterialCourse(BaseInterface convert, boolean confusion, boolean clone) {
		this();
		// For a null convert, convertFrom returns false and this object keeps a null mObj.
		convertFrom(convert, confusion, clone);
	}

	/**
	 * 获取字段的范型类型
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		// A null field name returns early without building the static maps.
		if(field == null) {
			return null;
    	}
    	//测试字段名称是否包含在字段Map当中
		checkAndInitial();

		// Always null, because mGenricFieldTypeMap gets no entries in checkAndInitial.
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Builds the four static maps once, under the class lock. Every metadata accessor calls it
	 * first, so callers never see the maps before they are filled.
	 */
	private static void checkAndInitial() {
		synchronized (BXMeetingTrainingMaterialCourse.class) {
			// mFieldTypeMap is the guard: a non-null value means a previous call under this lock
			// has already filled all four maps.
			if(mFieldTypeMap != null) {
				return;
			}
			
			// A thread that reads a map takes this lock first through checkAndInitial, so it
			// cannot see these maps while they are only half filled.
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_COURSEIMG, FIELD_COURSEIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COURSENAME, FIELD_COURSENAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HASREDPOINT, FIELD_HASREDPOINT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEWLESSONNAME, FIELD_NEWLESSONNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ORDERNUM, FIELD_ORDERNUM_CONFUSION);
			mConfusionToFieldMap.put(FIELD_COURSEIMG_CONFUSION, FIELD_COURSEIMG);
			mConfusionToFieldMap.put(FIELD_COURSENAME_CONFUSION, FIELD_COURSENAME);
			mConfusionToFieldMap.put(FIELD_HASREDPOINT_CONFUSION, FIELD_HASREDPOINT);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_NEWLESSONNAME_CONFUSION, FIELD_NEWLESSONNAME);
			mConfusionToFieldMap.put(FIELD_ORDERNUM_CONFUSION, FIELD_ORDERNUM);

			// Types here describe the JSON values as this class reads them; orderNum is the boxed
			// Long, so the getter can return null.
			mFieldTypeMap.put(FIELD_COURSEIMG, java.lang.String.class);
			mFieldTypeMap.put(FIELD_COURSENAME, java.lang.String.class);
			// The flag is listed as primitive boolean, while getHasRedPointObj converts to Boolean
			// and the instance getter unboxes it, giving false when the key is missing.
			mFieldTypeMap.put(FIELD_HASREDPOINT, boolean.class);
			mFieldTypeMap.put(FIELD_JUMPURL, java.lang.String.class);
			mFieldTypeMap.put(FIELD_NEWLESSONNAME, java.lang.String.class);
			mFieldTypeMap.put(FIELD_ORDERNUM, java.lang.Long.class);
		}
	}

	/**
	 * Reads from another object's JSON without caching; a null object, missing key or failed
	 * conversion all give null.
	 */
	public static String courseImgFrom(RpcConvertInterface object) {
		Object result = (object == null ? null : getCourseImgObj(object._getRpcJSONObject()));
		if(result == null){
			return null;
		}
		return (String)result;
	}

	public static String getCourseImg(JSONObject root) {
		Object result = getCourseImgObj(root);
		if(result == null) {
			return null;
		}
		return (String)result;
	}

	public static String getCourseImgObj(JSONObject root) {
		Object result = null;
		try {
			// ConvertUtils turns the raw JSON value into a String. Exceptions are printed and
			// swallowed, so a failed conversion looks the same as an absent key: null.
			result = (String) ConvertUtils.jsonObjectToObject(root == null ? null : root.get(FIELD_COURSEIMG), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (String)result;
	}

	/**
	 * A null root is a no-op. A null value deletes the key rather than storing a JSON null, so the
	 * field disappears from toString output.
	 */
	public static void setCourseImg(String value, JSONObject root) {
		if(root == null) {
			return;
		}
		try {
			if(value == null) {
				root.remove(FIELD_COURSEIMG);
			} else {
				root.put(FIELD_COURSEIMG, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String courseNameFrom(RpcConvertInterface object) {
		Object result = (object == null ? null : getCourseNameObj(object._getRpcJSONObject()));
		if(result == null){
			return null;
		}
		return (String)result;
	}

	public static String getCourseName(JSONObject root) {
		Object result = getCourseNameObj(root);
		if(result == null) {
			return null;
		}
		return (String)result;
	}

	public static String getCourseNameObj(JSONObject root) {
		Object result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(root == null ? null : root.get(FIELD_COURSENAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (String)result;
	}

	public static void setCourseName(String value, JSONObject root) {
		if(root == null) {
			return;
		}
		try {
			if(value == null) {
				root.remove(FIELD_COURSENAME);
			} else {
				root.put(FIELD_COURSENAME, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false both when the key is absent and when the object is null, so callers cannot
	 * tell a missing flag from an explicit false.
	 */
	public static boolean hasRedPointFrom(RpcConvertInterface object) {
		Object result = (object == null ? null : getHasRedPointObj(object._getRpcJSONObject()));
		if(result == null){
			return false;
		}
		return (boolean)result;
	}

	public static boolean getHasRedPoint(JSONObject root) {
		Object result = getHasRedPointObj(root);
		if(result == null) {
			return false;
		}
		return (boolean)result;
	}

	public static Boolean getHasRedPointObj(JSONObject root) {
		Object result = null;
		try {
			// Same conversion pattern as the String fields, targeting Boolean so that null is
			// available for "absent".
			result = (Boolean) ConvertUtils.jsonObjectToObject(root == null ? null : root.get(FIELD_HASREDPOINT), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (Boolean)result;
	}

	/**
	 * Takes a primitive, so there is no removal path: the key is always written once root is
	 * non-null.
	 */
	public static void setHasRedPoint(boolean value, JSONObject root) {
		if(root == null) {
			return;
		}
		try {
			root.put(FIELD_HASREDPOINT, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String jumpUrlFrom(RpcConvertInterface object) {
		Object result = (object == null ? null : getJumpUrlObj(object._getRpcJSONObject()));
		if(result == null){
			return null;
		}
		return (String)result;
	}

	public static String getJumpUrl(JSONObject root) {
		Object result = getJumpUrlObj(root);
		if(result == null) {
			return null;
		}
		return (String)result;
	}

	public static String getJumpUrlObj(JSONObject root) {
		Object result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(root == null ? null : root.get(FIELD_JUMPURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (String)result;
	}

	public static void setJumpUrl(String value, JSONObject root) {
		if(root == null) {
			return;
		}
		try {
			if(value == null) {
				root.remove(FIELD_JUMPURL);
			} else {
				root.put(FIELD_JUMPURL, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String newLessonNameFrom(RpcConvertInterface object) {
		Object result = (object == null ? null : getNewLessonNameObj(object._getRpcJSONObject()));
		if(result == null){
			return null;
		}
		return (String)result;
	}

	public static String getNewLessonName(JSONObject root) {
		Object result = getNewLessonNameObj(root);
		if(result == null) {
			return null;
		}
		return (String)result;
	}

	public static String getNewLessonNameObj(JSONObject root) {
		Object result = null;
		try {
			result = (String) ConvertUtils.jsonObjectToObject(root == null ? null : root.get(FIELD_NEWLESSONNAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (String)result;
	}

	public static void setNewLessonName(String value, JSONObject root) {
		if(root == null) {
			return;
		}
		try {
			if(value == null) {
				root.remove(FIELD_NEWLESSONNAME);
			} else {
				root.put(FIELD_NEWLESSONNAME, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Long orderNumFrom(RpcConvertInterface object) {
		Object result = (object == null ? null : getOrderNumObj(object._getRpcJSONObject()));
		if(result == null){
			return null;
		}
		return (Long)result;
	}

	public static Long getOrderNum(JSONObject root) {
		Object result = getOrderNumObj(root);
		if(result == null) {
			return null;
		}
		return (Long)result;
	}

	public static Long getOrderNumObj(JSONObject root) {
		Object result = null;
		try {
			// The conversion to Long lets a JSON number stored as Integer come back as Long.
			// Without it, the (Long) cast in the getters would fail on smaller numbers.
			result = (Long) ConvertUtils.jsonObjectToObject(root == null ? null : root.get(FIELD_ORDERNUM), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (Long)result;
	}

	public static void setOrderNum(Long value, JSONObject root) {
		if(root == null) {
			return;
		}
		try {
			if(value == null) {
				root.remove(FIELD_ORDERNUM);
			} else {
				// Stores a primitive long; the map holds it boxed as Long.
				root.put(FIELD_ORDERNUM, value == null ? null : value.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	

	/**
	 * 混淆一个本地的raw属性字段到网络协议字段名称
	 * @param rawField 待混淆的字段名称
	 * @return 混淆后的字段名称，如果没有对应的混淆则返回null
	 */
	public String _getConfusionName(String rawField) {
		// Returns null for a name outside the six known fields; for known fields the result equals
		// the input, e.g. "jumpUrl" gives "jumpUrl".
		checkAndInitial();

		String confusionName = mFieldToConfusionMap.get(rawField);
		if(confusionName != null) {
			return confusionName;
		}

		return null;
	}
	
	/**
	 * 混淆一个网络协议的字段名称到本地的raw属性字段
	 * @param confusionName 待还原的混淆字段名称
	 * @return 混淆前的原始字段名称，如果没有找到对应的则返回null
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();

		String rawName = mConfusionToFieldMap.get(confusionName);
		if(rawName != null) {
			return rawName;
		}
		return null;
	}
	
	/**
	 * 获取本对象中的所有字段
	 */
	@Override
	public Set<String> _getAllFields() {
		//测试字段名称是否包含在字段Map当中
		checkAndInitial();

		// Returns the key set of the shared static map, six names, not a copy; changing it would
		// change the result for every instance.
		return mFieldToConfusionMap.keySet();
	}
	
	/**
	 * 获取本对象的类型
	 */
	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null) {
			return null;
    	}
		//测试字段名称是否包含在字段Map当中
		checkAndInitial();

		// Unknown names give null. hasRedPoint reports boolean.class, the others String or Long.
		return mFieldTypeMap.get(field);
	}

	/**
	 * 获取本对象的范型类型
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/** 快速获取 toString 接口*/
	public String toJSONString() {
		return toString();
	}

	/** 返回该对象底层真实的JSON对象 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/** 实现RpcJsonObjectHolder方法，获取内部json对象 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	/** 直接设置内部json对象 */
	public BXMeetingTrainingMaterialCourse _setJSONObject(JSONObject obj) {
		// The cache is cleared before swapping, so getters cannot return values read from the
		// previous JSONObject. mChanged and the observer are left untouched.
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * 获取作为String类型的对象
	 */
	@Override
	public String _getAsString() {
		// _getDefalutField returns null, so this method and _getAsNumber always return null.
		String f = _getDefalutField();
		if(f == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(f), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * 获取作为Number类型的对象
	 */
	@Override
	public Number _getAsNumber() {
		String f = _getDefalutField();
		if(f == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取作为JSONObject类型的对象
	 */
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	/**
	 * 获取作为JSONObject类型的对象
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(false, confusion);
	}
	
	/**
	 * 获取作为JSONObject类型的对象
	 */
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	
	/**
	 * 获取作为JSONObject类型的对象
	 */
	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * 获取作为JSONObject类型的对象
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean clone) {
		// Asking for the object creates an empty JSONObject in mObj when none exists, so this call
		// has a side effect on an empty instance.
		if(mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		// Without confusion the caller gets mObj itself unless clone is true; writes into that
		// result then bypass the value cache.
		if(confusion == false) {
			return clone ? mObj.clone() : mObj;
		}

		// Because no protocol names differ from raw names, this only copies when clone is true.
		return toConfusionObject(mObj, clone);
	}

	/**
	 * 获取一个属性字段
	 */
	@Override
	public Object _getField(String field) {
		if(mObj == null) {
			return null;
		}
		return mObj.get(field);
	}

	/**
	 * 设置一个属性字段
	 */
	@Override
	public boolean _setField(String field, Object value) {
		// Marked before the write, so mChanged stays true even when conversion fails below.
		mChanged = true;
		checkAndCreate();

		// Passing null evicts the cached entry, so the next typed getter reads the newly stored
		// JSON value.
		_setToCache(field, null);

		try {
			// The value is first converted through ConvertUtils by its runtime class; a null value
			// is stored as an explicit JSON null rather than removing the key.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		}catch (JSONException e) {
			e.printStackTrace();
			// On failure the observer is not notified, though the cache entry was already evicted.
			return false;
		}

		// The observer is told the field name only after the JSON write succeeded.
		if(mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * A null value means "remove"; the map is created lazily only when a non-null value must be
	 * stored.
	 */
	protected void _setToCache(String field, Object value) {
		if(mValueCache == null) {
			// Nothing to remove from a cache that does not exist yet, so no map is allocated.
			if(value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		
		if(value != null) {
			mValueCache.put(field, value);
		} else {
			mValueCache.remove(field);
		}
	}
	
	/**
	 * Returns null both for a missing cache and a missing entry, so a field whose JSON value is
	 * absent is re-read on every getter call.
	 */
	protected Object _getFromCache(String field) {
		if(mValueCache == null) {
			return null;
		}
		
		return mValueCache.get(field);
	}
	
	/**
	 * Empties the map but keeps it allocated for later caching.
	 */
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * 设置对象改变的观察者
	 */
	public void _setObjectObserver(RpcObjectObserver oo) {
		mObserver = oo;
	}

	/**
	 * 转换构造对象
	 * @param obj 待转换的对象，支持JSONObject,BaseInterface,String对象
	 */
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	/**
	 * 转换构造对象
	 * @param obj 待转换的对象，支持JSONObject,BaseInterface,String对象
	 * @param confusion 待转换的对象是否是混淆之后的，如果是则进行转换
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean clone) {
		// A null source is rejected without touching mObj, mChanged or the cache.
		if(obj == null) {
			return false;
		}

		// Reset for every non-null source, even one that is then rejected as an unsupported type.
		mChanged = false;
		// JSONObject is tested before BaseInterface and String, so a JSONObject source always
		// takes this branch.
		if(obj instanceof JSONObject) {
			//在转换时清空对象value缓存
			_clearCache();
			JSONObject convert = (JSONObject)obj;
			//如果是混淆之后的对象，则需要进行一次对象的转换
			convert = confusion ? confusionToRawObject(convert, clone) : (clone ? (JSONObject) convert.clone() : convert);
			// With clone=false, mObj is the caller's instance, and setters here modify the
			// caller's data.
			mObj = convert;
			return true;
		}

		if(obj instanceof BaseInterface) {
			_clearCache();
			// The confusion flag is not applied on this path; the source hands over its raw JSON,
			// copied only when clone is true.
			JSONObject convert = (JSONObject) ((BaseInterface)obj)._getAsObject(false, clone);
			mObj = convert;
			return true;
		}

		// Strings are parsed only when they start with "{"; for example " {\"orderNum\":1}" with a
		// leading space is rejected and false is returned.
		if(obj instanceof String) {
			String json = (String) obj;
			// The cache is cleared only once the string is accepted, so a rejected string leaves
			// cached values in place.
			if(json.startsWith("{")) {
				_clearCache();
				JSONObject convert = JSONObject.parseObject(json);
				//如果是混淆之后的对象，则需要进行一次对象的转换
				convert = confusion ? confusionToRawObject(convert, clone) : (clone ? (JSONObject) convert.clone() : convert);
				mObj = convert;
				return true;
			}
		}

		// Any other type, or a string not starting with "{", leaves mObj and the cache as they
		// were.
		return false;
	}

	/**
	 * 将父类对象转换进来
	 * @param convert 父类对象，必须是混淆之后的
	 * @return 转换是否成功
	 */
	@Override
	public boolean convertFromSuper(BaseInterface convert) {
		// A null convert makes this object convert from its own JSON, which is the same instance
		// because _getAsObject(true) does not clone here.
		return convertFrom((convert == null ? this : convert)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface convert) {
		return convertTo(convert, false);
	}
	/**
	 * 将本对象转换到convert中
	 * @param convert 待写入的对象
	 * @param confusion 转换后的对象是否需要为混淆字段
	 */
	@Override
	public boolean convertTo(BaseInterface convert, boolean confusion) {
		if(convert == null) {
			return false;
		}

		return convert.convertFrom(mObj, false, confusion);
	}
	
	@Override
	public Object clone() {
		// The copy is built through convertFrom with clone=true; its mChanged is false and it has
		// no observer. If mObj is null, the copy also has a null mObj.
		return new BXMeetingTrainingMaterialCourse(mObj, false, true);
	}
	
	/**
	 * 返回自己对象的一次拷贝
	 */
	public BXMeetingTrainingMaterialCourse cloneThis() {
		return (BXMeetingTrainingMaterialCourse)clone();
	}
	
	@Override
	public String toString() {
		// An empty instance prints as "{}" without creating mObj, unlike _getAsObject.
		if(mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

	public String getCourseImg() {
		if(mObj == null) {
			return null;
		}
		
		// On a cache hit the JSON is not read at all. If mObj was changed through
		// _getRawJSONObject or _getField callers, call _setJSONObject to drop stale entries.
		Object c = _getFromCache(FIELD_COURSEIMG);
		if(c != null){
			return (String)c;
		}
		
		// Only non-null results are cached; a missing key falls through to null and is looked up
		// again next time.
		c = getCourseImgObj(mObj);
		if(c != null) {
			_setToCache(FIELD_COURSEIMG, c);
			return (String)c;
		}
		return null;
	}

	public void setCourseImg(String value) {
		mChanged = true;
		checkAndCreate();
		
		// The cache is updated before the JSON write. A null value removes the cache entry, and
		// the static setter removes the key.
		_setToCache(FIELD_COURSEIMG, value);
		setCourseImg(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_COURSEIMG);
		}
	}

	public String getCourseName() {
		if(mObj == null) {
			return null;
		}
		
		Object c = _getFromCache(FIELD_COURSENAME);
		if(c != null){
			return (String)c;
		}
		
		c = getCourseNameObj(mObj);
		if(c != null) {
			_setToCache(FIELD_COURSENAME, c);
			return (String)c;
		}
		return null;
	}

	public void setCourseName(String value) {
		mChanged = true;
		checkAndCreate();
		
		_setToCache(FIELD_COURSENAME, value);
		setCourseName(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_COURSENAME);
		}
	}

	/**
	 * A missing mObj or key yields false, matching the static hasRedPointFrom default.
	 */
	public boolean getHasRedPoint() {
		if(mObj == null) {
			return false;
		}
		
		Object c = _getFromCache(FIELD_HASREDPOINT);
		if(c != null){
			return (boolean)c;
		}
		
		c = getHasRedPointObj(mObj);
		if(c != null) {
			_setToCache(FIELD_HASREDPOINT, c);
			return (boolean)c;
		}
		return false;
	}

	public void setHasRedPoint(boolean value) {
		mChanged = true;
		checkAndCreate();
		
		// The primitive is boxed into the cache, so a later getter returns it without reading the
		// JSON.
		_setToCache(FIELD_HASREDPOINT, value);
		setHasRedPoint(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_HASREDPOINT);
		}
	}

	public String getJumpUrl() {
		if(mObj == null) {
			return null;
		}
		
		Object c = _getFromCache(FIELD_JUMPURL);
		if(c != null){
			return (String)c;
		}
		
		c = getJumpUrlObj(mObj);
		if(c != null) {
			_setToCache(FIELD_JUMPURL, c);
			return (String)c;
		}
		return null;
	}

	public void setJumpUrl(String value) {
		mChanged = true;
		checkAndCreate();
		
		_setToCache(FIELD_JUMPURL, value);
		setJumpUrl(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}

	public String getNewLessonName() {
		if(mObj == null) {
			return null;
		}
		
		Object c = _getFromCache(FIELD_NEWLESSONNAME);
		if(c != null){
			return (String)c;
		}
		
		c = getNewLessonNameObj(mObj);
		if(c != null) {
			_setToCache(FIELD_NEWLESSONNAME, c);
			return (String)c;
		}
		return null;
	}

	public void setNewLessonName(String value) {
		mChanged = true;
		checkAndCreate();
		
		_setToCache(FIELD_NEWLESSONNAME, value);
		setNewLessonName(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_NEWLESSONNAME);
		}
	}

	/**
	 * For example, with mObj {"orderNum":5} the first call converts and caches 5L; later calls
	 * return the cached Long until a setter, merge or conversion changes it.
	 */
	public Long getOrderNum() {
		if(mObj == null) {
			return null;
		}
		
		Object c = _getFromCache(FIELD_ORDERNUM);
		if(c != null){
			return (Long)c;
		}
		
		c = getOrderNumObj(mObj);
		if(c != null) {
			_setToCache(FIELD_ORDERNUM, c);
			return (Long)c;
		}
		return null;
	}

	/**
	 * A null value clears both the cache entry and the JSON key, so getOrderNum then returns null.
	 */
	public void setOrderNum(Long value) {
		mChanged = true;
		checkAndCreate();
		
		_setToCache(FIELD_ORDERNUM, value);
		setOrderNum(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_ORDERNUM);
		}
	}

	
	/**
	 * 混淆对象转换为原始对象，本对象没有定义混淆字段，因此不做字段转换
	 * @param obj 待转换的对象，进行了字段混淆的对象
	 * @param clone 是否必须进行一遍内存拷贝，false的情况下会使用传入的obj对象本身
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		//本对象没有定义混淆字段，这里选择性进行内存拷贝
		return obj == null ? obj : (clone ? (JSONObject) obj.clone() : obj);
	}

	/**
	 * 对象转换为混淆对象，本对象没有定义混淆字段，因此不做字段转换
	 * @param obj 待转换的对象，通常情况下本对象传入就可以
	 * @param clone 是否需要进行内存拷贝，false的情况下会使用传入的obj对象本身
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
		//本对象没有定义混淆字段，这里选择性进行内存拷贝
		return obj == null ? obj : (clone ? (JSONObject) obj.clone() : obj);
	}

	/**
	 * 检查当前对象底层是否已经创建了JSONObject对象（默认不会创建，提升性能），如果没有则创建一个
	 */
	protected void checkAndCreate() {
		// Only creates an object when none exists; an existing mObj, possibly shared with a
		// caller, is kept.
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * 将指定的JSON对象合并进入本底层对象中，一般用于修改底层对象
	 * @param newObj 待合入的对象
	 * @param confusion 新对象是否进行了混淆，如果混淆则需要先进性混淆对象反转
	 */
	public boolean merge(JSONObject newObj, boolean confusion) {
		// A null source returns false and leaves mChanged and the cache as they were.
		if(newObj == null) {
			return false;
		}

		// Set even if newObj is empty, which still clears the cache and notifies the observer.
		mChanged = true;
		try {
			//自己的数据需要清空，不然造成数据不一致
			_clearCache();
			//混淆数据转换
			newObj = confusion ? confusionToRawObject(newObj, false) : newObj;
			// Creating mObj here lets a merge into an empty instance start from an empty
			// JSONObject.
			checkAndCreate();
			// Keys in newObj overwrite existing keys, and keys absent from newObj stay. For
			// example, {"courseName":"A","orderNum":1} merged with {"orderNum":2} gives
			// {"courseName":"A","orderNum":2}. Values are put by reference, not converted.
			for (String key : newObj.keySet()) {
				mObj.put(key, newObj.get(key));
			}
			
			if(mObserver != null) {
				// A null field name tells the observer that possibly several fields changed at
				// once.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * 将指定的JSON对象合并进入本底层对象中，一般用于修改底层对象
	 * @param newObj 待合入的对象
	 * @return 合入操作是否成功
	 */
	@Override
	public boolean merge(BaseInterface newObj) {
		if(newObj == null) {
			return false;
		}

		// Takes the source's own raw JSON without a copy; a source with no JSON gets an empty one
		// created by its _getAsObject.
		return merge((JSONObject)newObj._getAsObject(false), false);
	}
	

	/**
	 * 对象自上次是否被修改过
	 */
	public boolean hasChanged() {
		// True after any setter, _setField or merge since the last successful or attempted
		// convertFrom with a non-null source.
		return mChanged;
	}
	
}

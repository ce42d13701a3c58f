/*
 * Keeps a record of eight named fields (description, detailUrl, id, insureId, logoUrl, name,
 * orderTag, title) in a fastjson JSONObject and gives typed access to them. Static get/set pairs
 * read or write one key of any JSONObject, converting the value through ConvertUtils. Instance
 * getters call them on the backing object mObj and keep non-null results in a per-instance cache;
 * instance setters update the cache, then the JSON, then the observer. convertFrom and the
 * createFrom factories load mObj from a JSONObject, another BaseInterface or a JSON string.
 * Field-name and field-type maps are static, built once on first use under a class lock.
 */
package com.sollevia.bxs.model.planbook;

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

/**
 * 保险产品的属性
 */
public class BXInsureFeature implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Backing JSON for every instance getter and setter; it stays null until a conversion loads it
	 * or checkAndCreate supplies an empty object.
	 */
	protected JSONObject mObj;
	// mHasConfusionField 判断是否已经被混杂了
	private static final boolean mHasConfusionField = false;
	/**
	 * Maps each raw field name to its Java type (String, Long or Integer); null until
	 * checkAndInitial runs, then shared by all instances.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Reverse of mFieldToConfusionMap; each _CONFUSION constant holds the same text as its raw
	 * constant, so both maps map every name to itself.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Created empty by checkAndInitial, and no code here adds entries to it.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Notified after each setter, after a successful _setField, and after merge; a null observer
	 * means no notification.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by every instance setter, _setField and merge, and reset to false at the start of
	 * convertFrom for any non-null argument.
	 */
	protected boolean mChanged;
	
	public static final String FIELD_DESCRIPTION = "description";
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_ID = "id";
	public static final String FIELD_INSUREID = "insureId";
	public static final String FIELD_LOGOURL = "logoUrl";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_ORDERTAG = "orderTag";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_DESCRIPTION_CONFUSION = "description";
	public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_INSUREID_CONFUSION = "insureId";
	public static final String FIELD_LOGOURL_CONFUSION = "logoUrl";
	public static final String FIELD_NAME_CONFUSION = "name";
	public static final String FIELD_ORDERTAG_CONFUSION = "orderTag";
	public static final String FIELD_TITLE_CONFUSION = "title";
	
	/**
	 * Reads the description key and converts it to String through ConvertUtils; a null obj passes
	 * null to the converter, and any exception is printed and yields null.
	 */
	public static String getDescriptionObj(JSONObject obj) {
		String value = null;
		try{
			value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_DESCRIPTION), String.class, null, 0, false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return value;
	}
	public static String getDescription(JSONObject obj) {
		String value = getDescriptionObj(obj);
		return value != null ? value : null;
	}
	/**
	 * Null value removes the key instead of storing a null, so a later get finds no entry; a null
	 * obj is ignored.
	 */
	public static void setDescription(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try{
			if(value == null) {
				obj.remove(FIELD_DESCRIPTION);
				return;
			}
			obj.put("description", value);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Reads the backing object of any RpcConvertInterface. A null object or a null backing object gives
	 * null.
	 */
	public static String descriptionFrom(RpcConvertInterface object) {
		// Calls getDescriptionObj on the object's backing JSON, the same path the instance getter
		// takes, but without touching any cache.
		String value = (object == null ? null : getDescriptionObj(object._getRpcJSONObject()));
		return value != null ? value : null;
	}
	
	public static String getDetailUrlObj(JSONObject obj) {
		String value = null;
		try{
			// Same conversion as getDescriptionObj but for detailUrl; failures are printed and
			// give null.
			value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_DETAILURL), String.class, null, 0, false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return value;
	}
	public static String getDetailUrl(JSONObject obj) {
		String value = getDetailUrlObj(obj);
		return value != null ? value : null;
	}
	public static void setDetailUrl(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try{
			if(value == null) {
				obj.remove(FIELD_DETAILURL);
				return;
			}
			obj.put("detailUrl", value);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public static String detailUrlFrom(RpcConvertInterface object) {
		String value = (object == null ? null : getDetailUrlObj(object._getRpcJSONObject()));
		return value != null ? value : null;
	}
	
	public static Long getIdObj(JSONObject obj) {
		Long value = null;
		try{
			// Converts the id entry to Long; a value that cannot be converted throws inside
			// ConvertUtils, which is caught here and turns into null.
			value = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ID), Long.class, null, 0, false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return value;
	}
	public static Long getId(JSONObject obj) {
		Long value = getIdObj(obj);
		return value != null ? value : null;
	}
	public static void setId(Long value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try{
			if(value == null) {
				obj.remove(FIELD_ID);
				return;
			}
			// Stores the unboxed long, which the put boxes back to a Long; for example setId(5L,
			// obj) leaves obj.get("id") as Long 5.
			obj.put("id", value == null ? null : value.longValue());
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public static Long idFrom(RpcConvertInterface object) {
		Long value = (object == null ? null : getIdObj(object._getRpcJSONObject()));
		return value != null ? value : null;
	}
	
	public static Long getInsureIdObj(JSONObject obj) {
		Long value = null;
		try{
			// Same Long conversion as getIdObj, applied to the insureId key.
			value = (Long) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_INSUREID), Long.class, null, 0, false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return value;
	}
	public static Long getInsureId(JSONObject obj) {
		Long value = getInsureIdObj(obj);
		return value != null ? value : null;
	}
	public static void setInsureId(Long value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try{
			if(value == null) {
				obj.remove(FIELD_INSUREID);
				return;
			}
			// Only a non-null value reaches this put, since null returned above after removing the
			// key.
			obj.put("insureId", value == null ? null : value.longValue());
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public static Long insureIdFrom(RpcConvertInterface object) {
		Long value = (object == null ? null : getInsureIdObj(object._getRpcJSONObject()));
		return value != null ? value : null;
	}
	
	public static String getLogoUrlObj(JSONObject obj) {
		String value = null;
		try{
			// String conversion of the logoUrl key; exceptions are printed and give null.
			value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_LOGOURL), String.class, null, 0, false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return value;
	}
	public static String getLogoUrl(JSONObject obj) {
		String value = getLogoUrlObj(obj);
		return value != null ? value : null;
	}
	public static void setLogoUrl(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try{
			if(value == null) {
				obj.remove(FIELD_LOGOURL);
				return;
			}
			obj.put("logoUrl", value);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public static String logoUrlFrom(RpcConvertInterface object) {
		String value = (object == null ? null : getLogoUrlObj(object._getRpcJSONObject()));
		return value != null ? value : null;
	}
	
	public static String getNameObj(JSONObject obj) {
		String value = null;
		try{
			// String conversion of the name key; exceptions are printed and give null.
			value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_NAME), String.class, null, 0, false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return value;
	}
	public static String getName(JSONObject obj) {
		String value = getNameObj(obj);
		return value != null ? value : null;
	}
	public static void setName(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try{
			if(value == null) {
				obj.remove(FIELD_NAME);
				return;
			}
			obj.put("name", value);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public static String nameFrom(RpcConvertInterface object) {
		String value = (object == null ? null : getNameObj(object._getRpcJSONObject()));
		return value != null ? value : null;
	}
	
	public static Integer getOrderTagObj(JSONObject obj) {
		Integer value = null;
		try{
			// Converts orderTag to Integer rather than Long, matching the Integer.class entry that
			// checkAndInitial puts in mFieldTypeMap.
			value = (Integer) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_ORDERTAG), Integer.class, null, 0, false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return value;
	}
	public static Integer getOrderTag(JSONObject obj) {
		Integer value = getOrderTagObj(obj);
		return value != null ? value : null;
	}
	public static void setOrderTag(Integer value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try{
			if(value == null) {
				obj.remove(FIELD_ORDERTAG);
				return;
			}
			// Stores the unboxed int; null was handled by removing the key above.
			obj.put("orderTag", value == null ? null : value.intValue());
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public static Integer orderTagFrom(RpcConvertInterface object) {
		Integer value = (object == null ? null : getOrderTagObj(object._getRpcJSONObject()));
		return value != null ? value : null;
	}
	
	public static String getTitleObj(JSONObject obj) {
		String value = null;
		try{
			// String conversion of the title key; exceptions are printed and give null.
			value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return value;
	}
	public static String getTitle(JSONObject obj) {
		String value = getTitleObj(obj);
		return value != null ? value : null;
	}
	public static void setTitle(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try{
			if(value == null) {
				obj.remove(FIELD_TITLE);
				return;
			}
			obj.put("title", value);
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	public static String titleFrom(RpcConvertInterface object) {
		String value = (object == null ? null : getTitleObj(object._getRpcJSONObject()));
		return value != null ? value : null;
	}
	
	/**
	 * Null field returns null before initialisation; any other field is looked up in
	 * mGenricFieldTypeMap, which checkAndInitial leaves empty, so every lookup returns null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	private static void checkAndInitial() {
		// The null check sits inside the class lock, so concurrent first callers build the maps
		// only once; the later unsynchronised readers rely on these maps never being changed after
		// this block.
		synchronized (BXInsureFeature.class) {
			// mFieldTypeMap is the guard: it is assigned before the other maps are filled, so all
			// four maps are created together on the first call.
			if(mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_DESCRIPTION, FIELD_DESCRIPTION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_INSUREID, FIELD_INSUREID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LOGOURL, FIELD_LOGOURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ORDERTAG, FIELD_ORDERTAG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);

			mConfusionToFieldMap.put(FIELD_DESCRIPTION_CONFUSION, FIELD_DESCRIPTION);
			mConfusionToFieldMap.put(FIELD_DETAILURL_CONFUSION, FIELD_DETAILURL);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_INSUREID_CONFUSION, FIELD_INSUREID);
			mConfusionToFieldMap.put(FIELD_LOGOURL_CONFUSION, FIELD_LOGOURL);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_ORDERTAG_CONFUSION, FIELD_ORDERTAG);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);

			// Types here must agree with the casts in the static getters; changing a type here
			// without the getter would break _getFieldType callers.
			mFieldTypeMap.put(FIELD_DESCRIPTION, String.class);
			mFieldTypeMap.put(FIELD_DETAILURL, String.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_INSUREID, Long.class);
			mFieldTypeMap.put(FIELD_LOGOURL, String.class);
			mFieldTypeMap.put(FIELD_NAME, String.class);
			mFieldTypeMap.put(FIELD_ORDERTAG, Integer.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
		}
	}
	
	public BXInsureFeature() { 
	}
	
	/**
	 * Loads without copying, so the new object shares inObj; with needConvert true the input still
	 * goes through confusionToRawObject, which here returns it unchanged.
	 */
	public BXInsureFeature(JSONObject inObj, boolean needConvert) {
		this(inObj, needConvert, false);
	}
	
	/**
	 * If convertFrom rejects inObj (for example null), the object is still built, with a null
	 * backing JSON.
	 */
	public BXInsureFeature(JSONObject inObj, boolean needConvert, boolean needCopy) {
		this();
		convertFrom(inObj, needConvert, needCopy);
	}
	
	public BXInsureFeature(BaseInterface objectSuper) {
		this(objectSuper, false, false);
	}
	
	public BXInsureFeature(BaseInterface objectSuper, boolean needConvert) {
		this(objectSuper, needConvert, false);
	}
	
	/**
	 * Takes the other object's JSON via its _getAsObject(false, needCopy); without needCopy both
	 * objects share one JSONObject.
	 */
	public BXInsureFeature(BaseInterface objectSuper, boolean needConvert, boolean needCopy) {
		this();
		convertFrom(objectSuper, needConvert, needCopy);
	}
	
	public static BXInsureFeature createFrom(JSONObject inObj, boolean needConvert) {
		return createFrom((Object)inObj, needConvert, false);
	}
	public static BXInsureFeature createFrom(JSONObject inObj, boolean needConvert, boolean needCopy) {
		return createFrom((Object)inObj, needConvert, needCopy);
	}
	public static BXInsureFeature createFrom(BaseInterface objectSuper) {
		return createFrom((Object)objectSuper, false, false);
	}
	public static BXInsureFeature createFrom(BaseInterface objectSuper, boolean needConvert) {
		return createFrom((Object)objectSuper, needConvert, false);
	}
	public static BXInsureFeature createFrom(BaseInterface objectSuper, boolean needConvert, boolean needCopy) {
		return createFrom((Object)objectSuper, needConvert, needCopy);
	}
	/**
	 * 把对象转换成对应的BXInsureFeature对象
	 * @param obj
	 *   可以接收几种类型 JSONObject, ConvertibleModel对象, String(JSON格式)
	 * @return 转换失败时返回null
	 */
	public static BXInsureFeature createFrom(Object obj, boolean needConvert, boolean needCopy) {
		// Builds a fresh instance and keeps it only when convertFrom accepts obj; null, an
		// unsupported type, or a string not starting with "{" gives null.
		BXInsureFeature my = new BXInsureFeature();
		return my.convertFrom(obj, needConvert, needCopy) ? my : null;
	}
	/**
	 * The string must begin exactly with "{" (leading spaces make it fail); malformed JSON after
	 * the brace makes fastjson throw a JSONException, which is not caught here.
	 */
	public static BXInsureFeature createFrom(String valueStr) {
		return createFrom((Object)valueStr, false, false);
	}
	public static BXInsureFeature createFrom(String valueStr, boolean needConvert) {
		return createFrom((Object)valueStr, needConvert, false);
	}
	public static BXInsureFeature createFrom(String valueStr, boolean needConvert, boolean needCopy) {
		return createFrom((Object)valueStr, needConvert, needCopy);
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the keySet view of the shared static map, not a copy, so the set holds the eight
		// raw field names for every instance.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		// The flag reaches _getAsObject in its second position, needCopy, so true returns a clone
		// of mObj and false returns mObj itself.
		return (JSONObject) _getAsObject(false, confusion);
	}

	@Override
	public Number _getAsNumber() {
		// With _getDefalutField returning null here, this method returns null before reading any
		// field.
		String field = _getDefalutField();
		if(field == null) {
			return null;
		}
		try{
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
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
	public Object _getAsObject(boolean confusion, boolean needCopy) {
		// Never returns null: an absent backing object is first created empty and stored, so the
		// caller and this instance then share it unless needCopy asks for a clone.
		Object returnObj = mObj;
		if(mObj == null) {
			checkAndCreate();
			returnObj = mObj;
			return needCopy ? mObj.clone(): returnObj;
		}
		if(!confusion) {
			return needCopy ? mObj.clone() : returnObj;
		}else {
			// toConfusionObject only clones or passes through, so the confusion result has the
			// same keys as the raw object.
			return toConfusionObject(mObj, needCopy);
		}
	}

	@Override
	public String _getAsString() {
		// As in _getAsNumber, the null default field makes this return null.
		String field = _getDefalutField();
		if(field == null) {
			return null;
		}
		try{
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		}catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		// Each raw name maps to itself; a name outside the eight fields gives null.
		String value = mFieldToConfusionMap.get(name);
		return value != null ? value : null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		// Reads the raw JSON value with no conversion or caching, so the result may be a Number of
		// another width than the typed getter returns.
		if(mObj == null) {
			return null;
		}
		return mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	protected Object _getFromCache(String key) {
		// The cache is created lazily by _setToCache, so a missing cache is treated as a miss.
		if(mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String name) {
		checkAndInitial();
		// Reverse lookup; an unknown name gives null.
		String value = mConfusionToFieldMap.get(name);
		return value != null ? value : null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String name, Object value) {
		// The changed flag and the cache removal happen before the conversion, so a JSONException
		// still leaves mChanged true and the cache entry cleared while returning false without
		// notifying.
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try{
			// Converts by the value's runtime class; exceptions other than JSONException are not
			// caught and propagate to the caller.
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
			
		}catch(JSONException ex) {
			ex.printStackTrace();
			return false;
		}
		if(mObserver != null) {
			mObserver.onChanged(name);
		}
		return true;
	}

	/**
	 * Replaces the backing object without copying, neither changing mChanged nor notifying the
	 * observer; clearing the cache stops getters from returning values of the previous JSON.
	 */
	public BXInsureFeature _setJSONObject(JSONObject jsonObject) {
		_clearCache();
		mObj = jsonObject;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	protected void _setToCache(String key, Object value) {
		// No cache is allocated just to record a null; storing null otherwise removes the key, so
		// null results are never cached.
		if(mValueCache == null) {
			if(value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}

	protected void checkAndCreate() {
		// Lets setters and _setField write on an instance that was never loaded.
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}
	
	@Override
	public Object clone() {
		// Copies mObj through convertFrom with needCopy, so the clone has its own JSONObject but
		// no observer, an empty cache and mChanged false; a null mObj gives a clone whose backing
		// object is also null.
		return new BXInsureFeature(mObj, false, true);
	}

	public BXInsureFeature cloneThis() {
		return (BXInsureFeature)clone();
	}

	/**
	 * Returns the same keys as given, only cloning on request; convertFrom and merge call it when
	 * needConvert is true.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean needCopy) {
		if(obj == null) {
			return obj;
		}
		return needCopy ? (JSONObject)obj.clone() : obj;
	}
	
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean needConvert) {
		return convertFrom(obj, needConvert, false);
	}
	
	
	@Override
	public boolean convertFrom(Object obj, boolean needConvert, boolean needCopy) {
		// A null argument returns false before mChanged is reset; any other argument resets it
		// even if the conversion then fails.
		if(obj == null) {
			return false;
		}
		mChanged = false;
		if(obj instanceof JSONObject) {
			_clearCache();
			JSONObject temp = (JSONObject)obj;
			if(needConvert) {
				temp = confusionToRawObject(temp, needCopy);
			}else if(needCopy) {
				temp = (JSONObject) temp.clone();
			}
			mObj = temp;
			return true;
		}else if(obj instanceof BaseInterface) {
			_clearCache();
			// The cast assumes the other object's _getAsObject returns a JSONObject; for a
			// BXInsureFeature source it never returns null, since it creates an empty object.
			mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, needCopy);
			return true;
		}else if(obj instanceof String) {
			String temp = (String)obj;
			// Only text whose first character is "{" is parsed; other strings fall through to
			// false and leave mObj and the cache untouched.
			if(temp.startsWith("{")) {
				_clearCache();
				JSONObject obj2 = JSONObject.parseObject(temp);
				if(needConvert) {
					// Parsing already yields a new object, so needCopy only adds a second clone
					// here.
					obj2 = confusionToRawObject(obj2, needCopy);
				}else if(needCopy) {
					obj2 = (JSONObject)obj2.clone();
				}
				mObj = obj2;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superObject) {
		// A null argument makes the object reload from itself, which leaves mObj in place (or
		// creates it empty) while clearing the cache and mChanged.
		superObject = superObject == null ? this : superObject;
		// Asks the source for its confusion form without copying, then converts back with
		// needConvert; with this class's pass-through conversions the result shares the source's
		// JSONObject.
		return convertFrom(superObject._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface obj, boolean needCopy) {
		if(obj == null) {
			return false;
		}
		// Passes mObj as-is; for a BXInsureFeature target a null mObj makes convertFrom return
		// false.
		return obj.convertFrom(mObj, false, needCopy);
	}
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	public String getDescription() {
		if(mObj == null) {
			return null;
		}
		// Cache hit only for non-null values, so a missing description is re-read from the JSON on
		// every call.
		String value = (String) _getFromCache(FIELD_DESCRIPTION);
		if(value != null) {
			return value;
		}
		// On a miss the value is read from mObj and, when non-null, stored for later calls until a
		// setter, _setField, merge or reload clears it.
		value =  getDescriptionObj(mObj);
		_setToCache(FIELD_DESCRIPTION, value);
		return value == null ? null : value;
	}
	public String getDetailUrl() {
		if(mObj == null) {
			return null;
		}
		String value = (String) _getFromCache(FIELD_DETAILURL);
		if(value != null) {
			return value;
		}
		value =  getDetailUrlObj(mObj);
		_setToCache(FIELD_DETAILURL, value);
		return value == null ? null : value;
	}
	public Long getId() {
		if(mObj == null) {
			return null;
		}
		// The cast is sound because only setId stores under this key and it stores a Long.
		Long value = (Long) _getFromCache(FIELD_ID);
		if(value != null) {
			return value;
		}
		value =  getIdObj(mObj);
		_setToCache(FIELD_ID, value);
		return value == null ? null : value;
	}
	public Long getInsureId() {
		if(mObj == null) {
			return null;
		}
		Long value = (Long) _getFromCache(FIELD_INSUREID);
		if(value != null) {
			return value;
		}
		value =  getInsureIdObj(mObj);
		_setToCache(FIELD_INSUREID, value);
		return value == null ? null : value;
	}
	public String getLogoUrl() {
		if(mObj == null) {
			return null;
		}
		String value = (String) _getFromCache(FIELD_LOGOURL);
		if(value != null) {
			return value;
		}
		value =  getLogoUrlObj(mObj);
		_setToCache(FIELD_LOGOURL, value);
		return value == null ? null : value;
	}
	public String getName() {
		if(mObj == null) {
			return null;
		}
		String value = (String) _getFromCache(FIELD_NAME);
		if(value != null) {
			return value;
		}
		value =  getNameObj(mObj);
		_setToCache(FIELD_NAME, value);
		return value == null ? null : value;
	}
	public Integer getOrderTag() {
		if(mObj == null) {
			return null;
		}
		// Cached values come from setOrderTag, which stores an Integer, so this cast matches.
		Integer value = (Integer) _getFromCache(FIELD_ORDERTAG);
		if(value != null) {
			return value;
		}
		value =  getOrderTagObj(mObj);
		_setToCache(FIELD_ORDERTAG, value);
		return value == null ? null : value;
	}
	public String getTitle() {
		if(mObj == null) {
			return null;
		}
		String value = (String) _getFromCache(FIELD_TITLE);
		if(value != null) {
			return value;
		}
		value =  getTitleObj(mObj);
		_setToCache(FIELD_TITLE, value);
		return value == null ? null : value;
	}

	public boolean hasChanged() {
		return mChanged;
	}
	
	public boolean merge(JSONObject obj, boolean needConvert) {
		if(obj == null) {
			return false;
		}
		// mChanged is set and the cache cleared before copying, so a partial merge that throws
		// still marks the object changed.
		mChanged = true;
		try{
			_clearCache();
			JSONObject temp = obj;
			if(needConvert) {
				temp = confusionToRawObject(temp, false);
			}
			checkAndCreate();
			// Each key of the source overwrites the same key here, values are put by reference,
			// and keys absent from the source keep their current values.
			for(String key:temp.keySet()) {
				mObj.put(key, temp.get(key));
			}
			if(mObserver != null) {
				// Passes null instead of a field name, since any number of keys may have changed.
				mObserver.onChanged(null);
			}
			return true;
		}catch(JSONException ex) {
			ex.printStackTrace();
			return false;
		}
	}
	@Override
	public boolean merge(BaseInterface object) {
		if(object == null) {
			return false;
		}
		// Uses the other object's JSON without copying; its entries are then copied key by key
		// into this object's own mObj.
		return merge((JSONObject)object._getAsObject(false), false);
	}
	
	public void setDescription(String value) {
		// Order matters: the cache is updated before the JSON, and the observer runs last so a
		// listener calling getDescription sees the new value.
		mChanged = true;
		checkAndCreate();
		// A null value removes the cache entry, and the static setter then removes the key, so the
		// next get reads null from the JSON.
		_setToCache(FIELD_DESCRIPTION, value);
		setDescription(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_DESCRIPTION);
		}
	}
	public void setDetailUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DETAILURL, value);
		setDetailUrl(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_DETAILURL);
		}
	}
	public void setId(Long value) {
		mChanged = true;
		checkAndCreate();
		// Caching the Long here is what lets getId's cast succeed on the next read.
		_setToCache(FIELD_ID, value);
		setId(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_ID);
		}
	}
	public void setInsureId(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_INSUREID, value);
		setInsureId(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_INSUREID);
		}
	}
	public void setLogoUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LOGOURL, value);
		setLogoUrl(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_LOGOURL);
		}
	}
	public void setName(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, value);
		setName(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_NAME);
		}
	}
	public void setOrderTag(Integer value) {
		mChanged = true;
		checkAndCreate();
		// Caches the Integer itself, so getOrderTag returns this same object until the cache is
		// cleared.
		_setToCache(FIELD_ORDERTAG, value);
		setOrderTag(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_ORDERTAG);
		}
	}
	public void setTitle(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, value);
		setTitle(value, mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_TITLE);
		}
	}
	/**
	 * Returns its argument, or a clone of it when isAllNewObject is true; a null argument comes
	 * back as null.
	 */
	public JSONObject toConfusionObject(JSONObject jsonObject, boolean isAllNewObject) {
		if(jsonObject == null) {
			return jsonObject;
		}
		return isAllNewObject ? (JSONObject)jsonObject.clone() : jsonObject;
	}
	
	public String toJSONString() {
		return toString();
	}
	
	@Override
	public String toString() {
		// An instance with no backing JSON prints as an empty JSON object rather than "null".
		if(mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}
	/**
	 * Per-instance cache of typed field values keyed by raw field name; a ConcurrentHashMap,
	 * created on the first non-null store.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
}

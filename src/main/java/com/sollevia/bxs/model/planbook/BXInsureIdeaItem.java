/*
 * Wraps one JSON object as a typed record with eleven known keys: text fields, two Long ids and
 * two boolean flags. Data enters through the constructors, createFrom or convertFrom, which adopt
 * or copy a JSONObject or parse a string. It is read and written through per-field getters and
 * setters, and through static helpers that work on any bare JSONObject. Instance getters keep
 * converted values in a per-object cache, which every write path must clear or update. Writes mark
 * the object as changed and notify an optional observer. Field-name and type tables are static,
 * built lazily once under a class-wide lock.
 */
package com.sollevia.bxs.model.planbook;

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
 * 
 * 投保意向子类型
 *
 */
public class BXInsureIdeaItem implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * JSON keys for the stored fields; both the static helpers and the instance accessors read and
	 * write mObj under exactly these names.
	 */
	public static final String FIELD_CODE = "code";
	public static final String FIELD_DESCRIPTION = "description";
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_ID = "id";
	public static final String FIELD_IDEAID = "ideaId";
	public static final String FIELD_ISHOT = "isHot";
	public static final String FIELD_ISNEW = "isNew";
	public static final String FIELD_LOGOURL = "logoUrl";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TYPE = "type";

	/**
	 * Backing JSON object and single source of truth. It stays null until a conversion, merge or
	 * write creates or adopts one. It may be shared with the caller when it was adopted without
	 * copying.
	 */
	protected JSONObject mObj = null;
	/**
	 * Set true by every setter, _setField and merge. Reset to false at the start of convertFrom.
	 */
	protected boolean mChanged = false;
	/**
	 * Optional listener. Setters pass it their field name; merge passes null.
	 */
	protected RpcObjectObserver mObserver = null;
	/**
	 * Created lazily on the first non-null cached value. It holds only non-null results, so an
	 * absent field is re-read from mObj on each get.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;

	//--------------CONFUSION--------------
	private static final boolean mHasConfusionField = false;//是否存在有混淆的字段,用于区分是否进行混淆的检测
	/**
	 * Each name here equals its raw counterpart, so both lookup maps map every field to itself:
	 * _getConfusionName("code") and _getRawName("code") both return "code".
	 */
	public static final String FIELD_CODE_CONFUSION		= "code";
	public static final String FIELD_DESCRIPTION_CONFUSION		= "description";
	public static final String FIELD_DETAILURL_CONFUSION		= "detailUrl";
	public static final String FIELD_ID_CONFUSION		= "id";
	public static final String FIELD_IDEAID_CONFUSION		= "ideaId";
	public static final String FIELD_ISHOT_CONFUSION		= "isHot";
	public static final String FIELD_ISNEW_CONFUSION		= "isNew";
	public static final String FIELD_LOGOURL_CONFUSION		= "logoUrl";
	public static final String FIELD_NAME_CONFUSION		= "name";
	public static final String FIELD_TITLE_CONFUSION		= "title";
	public static final String FIELD_TYPE_CONFUSION		= "type";
	
	/**
	 * Builds the static tables once. The null check on mFieldTypeMap runs inside the class lock,
	 * and every public lookup calls this first, so callers never see half-filled maps.
	 */
	private static void checkAndInitial(){
		synchronized (BXInsureIdeaItem.class) {
			if(mFieldTypeMap!=null)
				return;
			// Never filled, so generic-type lookups find nothing for any field.
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_CODE		, FIELD_CODE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DESCRIPTION		, FIELD_DESCRIPTION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DETAILURL		, FIELD_DETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID		, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_IDEAID		, FIELD_IDEAID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISHOT		, FIELD_ISHOT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISNEW		, FIELD_ISNEW_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LOGOURL		, FIELD_LOGOURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NAME		, FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE		, FIELD_TITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE		, FIELD_TYPE_CONFUSION);

			mConfusionToFieldMap.put(FIELD_CODE_CONFUSION		, FIELD_CODE);
			mConfusionToFieldMap.put(FIELD_DESCRIPTION_CONFUSION		, FIELD_DESCRIPTION);
			mConfusionToFieldMap.put(FIELD_DETAILURL_CONFUSION		, FIELD_DETAILURL);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION		, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_IDEAID_CONFUSION		, FIELD_IDEAID);
			mConfusionToFieldMap.put(FIELD_ISHOT_CONFUSION		, FIELD_ISHOT);
			mConfusionToFieldMap.put(FIELD_ISNEW_CONFUSION		, FIELD_ISNEW);
			mConfusionToFieldMap.put(FIELD_LOGOURL_CONFUSION		, FIELD_LOGOURL);
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION		, FIELD_NAME);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION		, FIELD_TITLE);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION		, FIELD_TYPE);

			mFieldTypeMap.put(FIELD_CODE,(String.class));
			mFieldTypeMap.put(FIELD_DESCRIPTION,(String.class));
			mFieldTypeMap.put(FIELD_DETAILURL,(String.class));
			mFieldTypeMap.put(FIELD_ID,(Long.class));
			mFieldTypeMap.put(FIELD_IDEAID,(Long.class));
			// The two flags are registered as primitive boolean.class, unlike the id fields, which
			// are registered as boxed Long.class.
			mFieldTypeMap.put(FIELD_ISHOT,(boolean.class));
			mFieldTypeMap.put(FIELD_ISNEW,(boolean.class));
			mFieldTypeMap.put(FIELD_LOGOURL,(String.class));
			mFieldTypeMap.put(FIELD_NAME,(String.class));
			mFieldTypeMap.put(FIELD_TITLE,(String.class));
			mFieldTypeMap.put(FIELD_TYPE,(String.class));
		}
	}
	//--------------END--------------


	//--------------------------Construct Function--------------------------

	public BXInsureIdeaItem() {
	}

	/**
	 * Constructors ignore the boolean from convertFrom. An unusable source leaves an empty
	 * instance with mObj null, unlike createFrom, which returns null.
	 */
	public BXInsureIdeaItem(JSONObject fromJson, boolean isConfusion) {
		this(fromJson, isConfusion, false);
	}

	public BXInsureIdeaItem(JSONObject fromJson, boolean isConfusion, boolean copy) {
		this();
		this.convertFrom(fromJson, isConfusion, copy);
	}

	public BXInsureIdeaItem(BaseInterface fromContent) {
		this(fromContent, false, false);
	}

	public BXInsureIdeaItem(BaseInterface fromContent, boolean isConfusion) {
		this(fromContent, isConfusion, false);
	}

	public BXInsureIdeaItem(BaseInterface fromContent, boolean isConfusion, boolean copy) {
		this();
		this.convertFrom(fromContent, isConfusion, copy);
	}
	public static BXInsureIdeaItem createFrom(JSONObject fromJson, boolean isConfusion) {
		return createFrom((Object)fromJson, isConfusion, false);
	}

	public static BXInsureIdeaItem createFrom(JSONObject fromJson, boolean isConfusion, boolean copy) {
		return createFrom((Object)fromJson, isConfusion, copy);
	}

	public static BXInsureIdeaItem createFrom(BaseInterface fromContent) {
		return createFrom((Object)fromContent, false, false);
	}

	public static BXInsureIdeaItem createFrom(BaseInterface fromContent, boolean isConfusion) {
		return createFrom((Object)fromContent, isConfusion, false);
	}

	public static BXInsureIdeaItem createFrom(BaseInterface fromContent, boolean isConfusion, boolean copy) {
		return createFrom((Object)fromContent, isConfusion, copy);
	}

	/**
	 * Every createFrom overload ends here. It yields null whenever convertFrom rejects the input:
	 * a null, an unsupported type, or a string not starting with '{'.
	 */
	public static BXInsureIdeaItem createFrom(Object fromContent, boolean isConfusion, boolean copy) {
		BXInsureIdeaItem result = new BXInsureIdeaItem();
		if(result.convertFrom((Object)fromContent, isConfusion, copy))
			return result;
		else
			return null;
	}

	/**
	 * Example: createFrom("{\"name\":\"A\"}") returns an item whose getName() is "A".
	 * createFrom("[1]") returns null.
	 */
	public static BXInsureIdeaItem createFrom(String jsonString) {
		return createFrom((Object)jsonString, false, false);
	}

	public static BXInsureIdeaItem createFrom(String jsonString, boolean isConfusion) {
		return createFrom((Object)jsonString, isConfusion, false);
	}

	public static BXInsureIdeaItem createFrom(String jsonString, boolean isConfusion, boolean copy) {
		return createFrom((Object)jsonString, isConfusion, copy);
	}

	//--------------------------Static Function--------------------------
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	/**
	 * A null field returns null at once. Any other field also returns null, because
	 * mGenricFieldTypeMap is left empty.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field==null)
			return null;
		checkAndInitial();
		Class<?>[] typearr = mGenricFieldTypeMap.get(field);
		return typearr;
	}
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String,String> mFieldToConfusionMap = null;//key : raw field name, value : confusion field name
	private static HashMap<String,String> mConfusionToFieldMap = null;//key : confusion field name, value : raw field name

	/**
	 * Each field has four static helpers. xFrom reads from any RpcConvertInterface's JSON. getX
	 * and getXObj convert the raw value. setX writes into a given JSONObject without touching any
	 * instance cache or observer.
	 */
	public static String codeFrom(RpcConvertInterface rpcObject){
		return null == rpcObject ? null : getCodeObj(rpcObject._getRpcJSONObject());
	}

	public static String getCode(JSONObject json){
		String result = getCodeObj(json);
		return result == null ? null : result;
	}

	/**
	 * Any exception from the conversion is printed and turned into null, so a malformed value
	 * looks the same as a missing one.
	 */
	public static String getCodeObj(JSONObject json){
		try {
			return (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_CODE), String.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A null json is ignored. A null value removes the key rather than storing a JSON null.
	 */
	public static void setCode(String code, JSONObject json){
		if(json == null)
			return;
		try {
			if(code == null)
				json.remove(FIELD_CODE);
			else
				json.put(FIELD_CODE, (code));
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public static String descriptionFrom(RpcConvertInterface rpcObject){
		return null == rpcObject ? null : getDescriptionObj(rpcObject._getRpcJSONObject());
	}

	public static String getDescription(JSONObject json){
		String result = getDescriptionObj(json);
		return result == null ? null : result;
	}

	public static String getDescriptionObj(JSONObject json){
		try {
			return (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_DESCRIPTION), String.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static void setDescription(String description, JSONObject json){
		if(json == null)
			return;
		try {
			if(description == null)
				json.remove(FIELD_DESCRIPTION);
			else
				json.put(FIELD_DESCRIPTION, (description));
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public static String detailUrlFrom(RpcConvertInterface rpcObject){
		return null == rpcObject ? null : getDetailUrlObj(rpcObject._getRpcJSONObject());
	}

	public static String getDetailUrl(JSONObject json){
		String result = getDetailUrlObj(json);
		return result == null ? null : result;
	}

	public static String getDetailUrlObj(JSONObject json){
		try {
			return (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_DETAILURL), String.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static void setDetailUrl(String detailUrl, JSONObject json){
		if(json == null)
			return;
		try {
			if(detailUrl == null)
				json.remove(FIELD_DETAILURL);
			else
				json.put(FIELD_DETAILURL, (detailUrl));
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public static Long idFrom(RpcConvertInterface rpcObject){
		return null == rpcObject ? null : getIdObj(rpcObject._getRpcJSONObject());
	}

	public static Long getId(JSONObject json){
		Long result = getIdObj(json);
		return result == null ? null : result;
	}

	/**
	 * Converted to Long through ConvertUtils. Failures yield null, like the text fields.
	 */
	public static Long getIdObj(JSONObject json){
		try {
			return (Long)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_ID), Long.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static void setId(Long id, JSONObject json){
		if(json == null)
			return;
		try {
			if(id == null)
				json.remove(FIELD_ID);
			else
				json.put(FIELD_ID, (id));
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public static Long ideaIdFrom(RpcConvertInterface rpcObject){
		return null == rpcObject ? null : getIdeaIdObj(rpcObject._getRpcJSONObject());
	}

	public static Long getIdeaId(JSONObject json){
		Long result = getIdeaIdObj(json);
		return result == null ? null : result;
	}

	public static Long getIdeaIdObj(JSONObject json){
		try {
			return (Long)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_IDEAID), Long.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static void setIdeaId(Long ideaId, JSONObject json){
		if(json == null)
			return;
		try {
			if(ideaId == null)
				json.remove(FIELD_IDEAID);
			else
				json.put(FIELD_IDEAID, (ideaId));
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Unlike the text fields, the flag helpers collapse a missing, null or unconvertible value to
	 * false.
	 */
	public static boolean isHotFrom(RpcConvertInterface rpcObject){
		Boolean result = null == rpcObject ? null : getIsHotObj(rpcObject._getRpcJSONObject());
		return result == null ? false : result;
	}

	public static boolean getIsHot(JSONObject json){
		Boolean result = getIsHotObj(json);
		return result == null ? false : result;
	}

	public static Boolean getIsHotObj(JSONObject json){
		try {
			return (Boolean)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_ISHOT), Boolean.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Takes a primitive, so there is no null case. The key is always written, never removed.
	 */
	public static void setIsHot(boolean isHot, JSONObject json){
		if(json == null)
			return;
		try {
			json.put(FIELD_ISHOT, (isHot));
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public static boolean isNewFrom(RpcConvertInterface rpcObject){
		Boolean result = null == rpcObject ? null : getIsNewObj(rpcObject._getRpcJSONObject());
		return result == null ? false : result;
	}

	public static boolean getIsNew(JSONObject json){
		Boolean result = getIsNewObj(json);
		return result == null ? false : result;
	}

	public static Boolean getIsNewObj(JSONObject json){
		try {
			return (Boolean)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_ISNEW), Boolean.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static void setIsNew(boolean isNew, JSONObject json){
		if(json == null)
			return;
		try {
			json.put(FIELD_ISNEW, (isNew));
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public static String logoUrlFrom(RpcConvertInterface rpcObject){
		return null == rpcObject ? null : getLogoUrlObj(rpcObject._getRpcJSONObject());
	}

	public static String getLogoUrl(JSONObject json){
		String result = getLogoUrlObj(json);
		return result == null ? null : result;
	}

	public static String getLogoUrlObj(JSONObject json){
		try {
			return (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_LOGOURL), String.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static void setLogoUrl(String logoUrl, JSONObject json){
		if(json == null)
			return;
		try {
			if(logoUrl == null)
				json.remove(FIELD_LOGOURL);
			else
				json.put(FIELD_LOGOURL, (logoUrl));
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public static String nameFrom(RpcConvertInterface rpcObject){
		return null == rpcObject ? null : getNameObj(rpcObject._getRpcJSONObject());
	}

	public static String getName(JSONObject json){
		String result = getNameObj(json);
		return result == null ? null : result;
	}

	public static String getNameObj(JSONObject json){
		try {
			return (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_NAME), String.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static void setName(String name, JSONObject json){
		if(json == null)
			return;
		try {
			if(name == null)
				json.remove(FIELD_NAME);
			else
				json.put(FIELD_NAME, (name));
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public static String titleFrom(RpcConvertInterface rpcObject){
		return null == rpcObject ? null : getTitleObj(rpcObject._getRpcJSONObject());
	}

	public static String getTitle(JSONObject json){
		String result = getTitleObj(json);
		return result == null ? null : result;
	}

	public static String getTitleObj(JSONObject json){
		try {
			return (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_TITLE), String.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static void setTitle(String title, JSONObject json){
		if(json == null)
			return;
		try {
			if(title == null)
				json.remove(FIELD_TITLE);
			else
				json.put(FIELD_TITLE, (title));
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	public static String typeFrom(RpcConvertInterface rpcObject){
		return null == rpcObject ? null : getTypeObj(rpcObject._getRpcJSONObject());
	}

	public static String getType(JSONObject json){
		String result = getTypeObj(json);
		return result == null ? null : result;
	}

	public static String getTypeObj(JSONObject json){
		try {
			return (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get(FIELD_TYPE), String.class, null, 0, false);
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	public static void setType(String type, JSONObject json){
		if(json == null)
			return;
		try {
			if(type == null)
				json.remove(FIELD_TYPE);
			else
				json.put(FIELD_TYPE, (type));
		}catch (Exception e){
			e.printStackTrace();
		}

	}



	//--------------------------Object Function--------------------------
	@Override
	public boolean merge(BaseInterface other){
		// Merges the other object's uncopied JSON view without translating names.
		if(other == null)
			return false;
		return merge((JSONObject)other._getAsObject(false), false);
	}

	/**
	 * Called by every path that replaces mObj or bulk-changes its keys, so cached getter values
	 * never outlive the JSON they came from.
	 */
	protected void _clearCache(){
		if(mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * Shallow key-by-key overwrite. Keys only in this object survive, and keys in fromJson replace
	 * existing values.
	 */
	public boolean merge(JSONObject fromJson, boolean isConfusion){
		if(fromJson == null)
			return false;
		// Marked changed before the try, so the flag stays true even if the copy loop fails.
		mChanged = true;
		try {
			_clearCache();

			JSONObject jobj = fromJson;
			if(isConfusion)
				jobj = confusionToRawObject(jobj, false);

			checkAndCreate();
			// Example: mObj {"name":"A","type":"x"} merged with {"name":"B"} becomes
			// {"name":"B","type":"x"}.
			Set<String> keys = jobj.keySet();
			for (String key : keys) {
				mObj.put(key, jobj.get(key));
			}
			// Passes null instead of a field name because any number of keys may have changed.
			if(mObserver!=null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * Adopts obj by reference and clears the cache. Unlike the setters, it neither sets mChanged
	 * nor notifies the observer.
	 */
	public BXInsureIdeaItem _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	/**
	 * Unknown names give null. Known names come back unchanged, because the maps are identity
	 * maps.
	 */
	public String _getConfusionName(String rawName){
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(rawName);
		return confusionName == null ? null : confusionName;
	}

	public String _getRawName(String confusionName) {
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		return rawName == null ? null : rawName;
	}

	/**
	 * Returns the live backing object, not a copy. Writes through it bypass the value cache,
	 * mChanged and the observer.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Returns the key set of the shared static map: the eleven field names.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public Class<?> _getFieldType(String field){
		if(field==null)
			return null;
		checkAndInitial();
		Class<?> cla = mFieldTypeMap.get(field);
		return cla;
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field){
		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public boolean _setField(String field, Object value){
		mChanged = true;
		checkAndCreate();
		// Drops only this field's cached value, so the next typed getter re-reads the new JSON
		// value.
		_setToCache(field, null);
		try {
			// A null value clears the field.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver!=null)
			mObserver.onChanged(field);
		return true;
	}

	@Override
	public Object _getField(String field) {
		return mObj == null ? null : mObj.get(field);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion, false);
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if(defaultField==null)
			return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns null both for a missing entry and before the cache exists. Callers treat null as
	 * "not cached".
	 */
	protected Object _getFromCache(String field){
		if(mValueCache==null)
			return null;
		Object value = mValueCache.get(field);
		return value;
	}

	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if(defaultField==null)
			return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Storing null removes the entry, and creates no map if none exists yet. Example:
	 * _setToCache("name", null) on a fresh object returns without allocating anything.
	 */
	protected void _setToCache(String field, Object value){
		if(mValueCache==null){
			if(value==null)//just remove if no cache
				return;
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if(value!=null)
			mValueCache.put(field, value);
		else
			mValueCache.remove(field);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject)  _getAsObject(false, isConfusion);
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Lazily supplies an empty JSONObject so writers never hit a null mObj.
	 */
	protected void checkAndCreate(){
		if(mObj==null){
			mObj = new JSONObject();
		}
	}

	@Override
	public boolean convertFrom(Object content) {
		return convertFrom(content, false, false);
	}

	@Override
	public boolean convertFrom(Object content, boolean isConfusion) {
		return convertFrom(content, isConfusion, false);
	}

	@Override
	public boolean convertFrom(Object content, boolean isConfusion, boolean copy) {
		if(content==null)
			return false;
		JSONObject fromJson = null;
		// Reset before the type checks, so even a rejected input clears the changed flag.
		mChanged = false;
		// Without copy, the caller's JSONObject becomes mObj itself, and later edits on either
		// side are shared.
		if(content instanceof JSONObject){//the same object
			fromJson = (JSONObject)content;
			_clearCache();
			JSONObject jobj = fromJson;
			if(isConfusion)
				jobj = confusionToRawObject(jobj, copy);
			else if(copy)
				jobj = (JSONObject) jobj.clone();
			mObj = jobj;
			return true;
		}else if(content instanceof BaseInterface){//different object
			_clearCache();
			// Takes the source's unconfused view, cloned only when copy is true, and does not
			// check the result for null.
			mObj = (JSONObject) ((BaseInterface)content)._getAsObject(false, copy);
			return true;
		}else if(content instanceof String){//parse String
			String cString = (String)content;
			// Only a string whose first character is '{' is parsed. " {}" with a leading space
			// returns false.
			if(cString.startsWith("{")){//quick trim for invalid format
				_clearCache();
				// There is no try here, so a parse exception for a malformed body reaches the
				// caller.
				fromJson = JSONObject.parseObject(cString);
				JSONObject jobj = fromJson;
				if(isConfusion)
					jobj = confusionToRawObject(jobj, copy);
				else if(copy)
					jobj = (JSONObject)jobj.clone();
				mObj = jobj;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superObject) {
		if(superObject==null)
			superObject = this;
		Object object = superObject._getAsObject(true);
		return convertFrom(object, true);
	}

	@Override
	public boolean convertTo(BaseInterface to) {
		return convertTo(to, false);
	}

	@Override
	public boolean convertTo(BaseInterface to, boolean copy) {
		if(to==null)
			return false;
		return to.convertFrom(mObj, false, copy);
	}

	//copy will return a new object
	public JSONObject confusionToRawObject(JSONObject jObj, boolean copy){
		if(jObj==null)
			return jObj;
		if(mHasConfusionField){
			if(copy)
				jObj = (JSONObject) jObj.clone();
		}else{
			if(copy)
				jObj = (JSONObject) jObj.clone();
		}
		return jObj;
	}

	//copy will return a new object
	public JSONObject toConfusionObject(JSONObject jObj, boolean copy){
		if(jObj==null)
			return jObj;
		if(mHasConfusionField){
			if(copy)
				jObj = (JSONObject) jObj.clone();
		}else{
			if(copy)
				jObj = (JSONObject) jObj.clone();
		}

		return jObj;
	}

	@Override
	public Object _getAsObject(boolean isConfusion, boolean copy) {
		if(mObj==null){
			checkAndCreate();
			return copy ? mObj.clone():mObj;
		}
		if(!isConfusion)
			return copy ? mObj.clone() : mObj;
		return toConfusionObject(mObj, copy);
	}

	@Override
	public Object clone() {
		return new BXInsureIdeaItem(mObj, false, true);
	}

	public BXInsureIdeaItem cloneThis() {
		return (BXInsureIdeaItem)clone();
	}

	public String toJSONString(){
		return toString();
	}

	@Override
	public String toString() {
		// Returns "{}" when nothing has been loaded, without creating mObj.
		return mObj==null?"{}":mObj.toString();
	}

	/**
	 * True after any setter, _setField or merge since the last convertFrom.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Typed getters check the cache, then convert from mObj and cache the result. The cache is
	 * cleared by convertFrom, merge and _setJSONObject.
	 */
	public String getCode(){
		if(mObj == null)
			return null;
		String code = (String)_getFromCache(FIELD_CODE);
		// Because null is never cached, a missing code repeats the JSON lookup and conversion on
		// every call.
		if(code != null)
			return code;
		String codeObj = getCodeObj(mObj);
		_setToCache(FIELD_CODE, codeObj);
		return codeObj == null ? null : codeObj;
	}

	public void setCode(String code){
		// Typed setters mark the change, ensure mObj, update the cache, write the JSON and then
		// notify. The observer therefore always sees the new value.
		mChanged = true;
		checkAndCreate();
		// Caching the raw argument means a later get returns this exact object without
		// reconversion. Null clears the entry, matching the key removal below.
		_setToCache(FIELD_CODE, code);
		setCode(code, mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_CODE);
	}

	public String getDescription(){
		if(mObj == null)
			return null;
		String description = (String)_getFromCache(FIELD_DESCRIPTION);
		if(description != null)
			return description;
		String descriptionObj = getDescriptionObj(mObj);
		_setToCache(FIELD_DESCRIPTION, descriptionObj);
		return descriptionObj == null ? null : descriptionObj;
	}

	public void setDescription(String description){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DESCRIPTION, description);
		setDescription(description, mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_DESCRIPTION);
	}

	public String getDetailUrl(){
		if(mObj == null)
			return null;
		String detailUrl = (String)_getFromCache(FIELD_DETAILURL);
		if(detailUrl != null)
			return detailUrl;
		String detailUrlObj = getDetailUrlObj(mObj);
		_setToCache(FIELD_DETAILURL, detailUrlObj);
		return detailUrlObj == null ? null : detailUrlObj;
	}

	public void setDetailUrl(String detailUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DETAILURL, detailUrl);
		setDetailUrl(detailUrl, mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_DETAILURL);
	}

	public Long getId(){
		if(mObj == null)
			return null;
		Long id = (Long)_getFromCache(FIELD_ID);
		if(id != null)
			return id;
		Long idObj = getIdObj(mObj);
		_setToCache(FIELD_ID, idObj);
		return idObj == null ? null : idObj;
	}

	public void setId(Long id){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, id);
		setId(id, mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_ID);
	}

	public Long getIdeaId(){
		if(mObj == null)
			return null;
		Long ideaId = (Long)_getFromCache(FIELD_IDEAID);
		if(ideaId != null)
			return ideaId;
		Long ideaIdObj = getIdeaIdObj(mObj);
		_setToCache(FIELD_IDEAID, ideaIdObj);
		return ideaIdObj == null ? null : ideaIdObj;
	}

	public void setIdeaId(Long ideaId){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_IDEAID, ideaId);
		setIdeaId(ideaId, mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_IDEAID);
	}

	/**
	 * Returns false both when nothing is loaded and when the flag is missing. Callers cannot tell
	 * either case from a stored false.
	 */
	public boolean getIsHot(){
		if(mObj == null)
			return false;
		Boolean isHot = (Boolean)_getFromCache(FIELD_ISHOT);
		if(isHot != null)
			return isHot;
		Boolean isHotObj = getIsHotObj(mObj);
		_setToCache(FIELD_ISHOT, isHotObj);
		return isHotObj == null ? false : isHotObj;
	}

	public void setIsHot(boolean isHot){
		mChanged = true;
		checkAndCreate();
		// The primitive is boxed, so the cache always holds a non-null Boolean after this setter.
		_setToCache(FIELD_ISHOT, isHot);
		setIsHot(isHot, mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_ISHOT);
	}

	public boolean getIsNew(){
		if(mObj == null)
			return false;
		Boolean isNew = (Boolean)_getFromCache(FIELD_ISNEW);
		if(isNew != null)
			return isNew;
		Boolean isNewObj = getIsNewObj(mObj);
		_setToCache(FIELD_ISNEW, isNewObj);
		return isNewObj == null ? false : isNewObj;
	}

	public void setIsNew(boolean isNew){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISNEW, isNew);
		setIsNew(isNew, mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_ISNEW);
	}

	public String getLogoUrl(){
		if(mObj == null)
			return null;
		String logoUrl = (String)_getFromCache(FIELD_LOGOURL);
		if(logoUrl != null)
			return logoUrl;
		String logoUrlObj = getLogoUrlObj(mObj);
		_setToCache(FIELD_LOGOURL, logoUrlObj);
		return logoUrlObj == null ? null : logoUrlObj;
	}

	public void setLogoUrl(String logoUrl){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LOGOURL, logoUrl);
		setLogoUrl(logoUrl, mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_LOGOURL);
	}

	public String getName(){
		if(mObj == null)
			return null;
		String name = (String)_getFromCache(FIELD_NAME);
		if(name != null)
			return name;
		String nameObj = getNameObj(mObj);
		_setToCache(FIELD_NAME, nameObj);
		return nameObj == null ? null : nameObj;
	}

	public void setName(String name){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NAME, name);
		setName(name, mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_NAME);
	}

	public String getTitle(){
		if(mObj == null)
			return null;
		String title = (String)_getFromCache(FIELD_TITLE);
		if(title != null)
			return title;
		String titleObj = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, titleObj);
		return titleObj == null ? null : titleObj;
	}

	public void setTitle(String title){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, title);
		setTitle(title, mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_TITLE);
	}

	/**
	 * Same cached read as the other text getters. A type that was never set is looked up again on
	 * each call.
	 */
	public String getType(){
		if(mObj == null)
			return null;
		String type = (String)_getFromCache(FIELD_TYPE);
		if(type != null)
			return type;
		String typeObj = getTypeObj(mObj);
		_setToCache(FIELD_TYPE, typeObj);
		return typeObj == null ? null : typeObj;
	}

	/**
	 * A null type removes the key from mObj and the cache entry, but still marks the change and
	 * notifies the observer with FIELD_TYPE.
	 */
	public void setType(String type){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TYPE, type);
		setType(type, mObj);
		if(mObserver!=null)
			mObserver.onChanged(FIELD_TYPE);
	}




}

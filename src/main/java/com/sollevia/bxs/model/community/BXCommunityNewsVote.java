/*
 * Wraps a fastjson JSONObject that holds one news item's positive and negative vote record: an id,
 * the news id, a label, a description and a count for each side, and a total. Instance getters
 * read the backing object through ConvertUtils and keep non-null results in a per-instance cache.
 * Setters update the cache and the JSON together, set the changed flag and notify an optional
 * observer. Static getters and setters do the same conversion on any JSONObject, and the xFrom
 * helpers apply them to another object's RPC JSON. Constructors, createFrom and convertFrom load
 * the backing object from a JSONObject, another BaseInterface or a JSON string, optionally copying
 * it.
 */
package com.sollevia.bxs.model.community;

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
 * 正反投票统计
 */
public class BXCommunityNewsVote implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Leaves mObj null, so every getter returns null until a setter, merge or conversion creates
	 * the backing object.
	 */
	public BXCommunityNewsVote() {
		super();
	}
	
	/**
	 * 用于创建对象时，直接传入JSONObject
	 * 
	 * @param obj
	 *            要使用的JSONObject
	 * @param confusion
	 *            JSONObject中的key是否是经过confusion处理过的
	 */
	public BXCommunityNewsVote(JSONObject obj, boolean confusion){
		this(obj,confusion,false);
	}

	/**
	 * When copy is false, the caller's JSONObject becomes the backing object itself, so later
	 * edits on either side are shared. A null input makes convertFrom return false, which leaves
	 * mObj null rather than throwing.
	 */
	public BXCommunityNewsVote(JSONObject obj, boolean confusion,boolean copy){
		this();
		convertFrom(obj,confusion,copy);
	}

	public BXCommunityNewsVote(BaseInterface obj){
		this(obj,false,false);
	}

	public BXCommunityNewsVote(BaseInterface obj, boolean confusion) {
		this(obj,confusion,false);
	}

	/**
	 * convertFrom ignores the confusion flag for BaseInterface input and takes the source's raw
	 * form, so only copy affects the result here.
	 */
	public BXCommunityNewsVote(BaseInterface obj, boolean confusion,boolean copy){
		this();
		convertFrom(obj,confusion,copy);
	}
	
	private static final boolean mHasConfusionField = false;
	public final static String FIELD_ID = "id";
	public static final String FIELD_NEWSID = "newsId";
	public static final String FIELD_NEGATIVE = "negative";
	public static final String FIELD_NEGATIVEDESC = "negativeDesc";
	public static final String FIELD_NEGATIVENUM = "negativeNum";
	public static final String FIELD_POSITIVE = "positive";
	public static final String FIELD_POSITIVEDESC = "positiveDesc";
	public static final String FIELD_POSITIVENUM = "positiveNum";
	public static final String FIELD_TOTALNUM = "totalNum";
	/**
	 * Each confusion name is the same string as its raw field name, so the two lookup maps built
	 * in checkAndInitial map every field to itself.
	 */
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_NEWSID_CONFUSION = "newsId";
	public static final String FIELD_NEGATIVE_CONFUSION = "negative";
	public static final String FIELD_NEGATIVEDESC_CONFUSION = "negativeDesc";
	public static final String FIELD_NEGATIVENUM_CONFUSION = "negativeNum";
	public static final String FIELD_POSITIVE_CONFUSION = "positive";
	public static final String FIELD_POSITIVEDESC_CONFUSION = "positiveDesc";
	public static final String FIELD_POSITIVENUM_CONFUSION = "positiveNum";
	public static final String FIELD_TOTALNUM_CONFUSION = "totalNum";
	/**
	 * Maps each raw field name to the Java type its value converts to. A non-null value also marks
	 * that checkAndInitial has already run.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * checkAndInitial creates this map but puts nothing in it, so _getGenricFieldTypeStatic
	 * returns null for every field name.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName){
		if(fieldName == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
	/**
	 * Every caller takes the class lock before testing mFieldTypeMap, so only the first call fills
	 * the tables and later callers see them complete. The test has to stay inside the lock because
	 * mFieldTypeMap is assigned before any of the maps are filled.
	 */
	private static void checkAndInitial(){
		synchronized(BXCommunityNewsVote.class){
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_ID,FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEGATIVE,FIELD_NEGATIVE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEGATIVEDESC,FIELD_NEGATIVEDESC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEGATIVENUM,FIELD_NEGATIVENUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEWSID,FIELD_NEWSID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POSITIVE,FIELD_POSITIVE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POSITIVEDESC,FIELD_POSITIVEDESC_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POSITIVENUM,FIELD_POSITIVENUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALNUM,FIELD_TOTALNUM_CONFUSION);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_NEGATIVE_CONFUSION, FIELD_NEGATIVE);
			mConfusionToFieldMap.put(FIELD_NEGATIVEDESC_CONFUSION, FIELD_NEGATIVEDESC);
			mConfusionToFieldMap.put(FIELD_NEGATIVENUM_CONFUSION, FIELD_NEGATIVENUM);
			mConfusionToFieldMap.put(FIELD_NEWSID_CONFUSION, FIELD_NEWSID);
			mConfusionToFieldMap.put(FIELD_POSITIVE_CONFUSION, FIELD_POSITIVE);
			mConfusionToFieldMap.put(FIELD_POSITIVEDESC_CONFUSION, FIELD_POSITIVEDESC);
			mConfusionToFieldMap.put(FIELD_POSITIVENUM_CONFUSION, FIELD_POSITIVENUM);
			mConfusionToFieldMap.put(FIELD_TOTALNUM_CONFUSION, FIELD_TOTALNUM);
			mFieldTypeMap.put("id", Long.class);
			mFieldTypeMap.put("negative", String.class);
			mFieldTypeMap.put("negativeDesc", String.class);
			mFieldTypeMap.put("negativeNum", Long.class);
			mFieldTypeMap.put("newsId", Long.class);
			mFieldTypeMap.put("positive", String.class);
			mFieldTypeMap.put("positiveDesc", String.class);
			mFieldTypeMap.put("positiveNum", Long.class);
			mFieldTypeMap.put("totalNum", Long.class);
		}
	}
	/**
	 * Per-instance cache of converted getter results, keyed by raw field name. It is created on
	 * the first non-null value to store and cleared whenever the backing object is replaced or
	 * merged into.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Set by the setters, _setField and merge, and reset by convertFrom. _setJSONObject leaves it
	 * unchanged.
	 */
	protected boolean mChanged = false;
	protected JSONObject mObj = null;
	/**
	 * Optional listener, given the field name after each single-field write, or null after a
	 * merge.
	 */
	protected RpcObjectObserver mObserver = null;
	public static BXCommunityNewsVote createFrom(JSONObject obj, boolean confusion){
		return createFrom(obj, confusion,false);
	}
	public static BXCommunityNewsVote createFrom(JSONObject obj, boolean confusion,boolean copy){
		// The cast to Object routes the call to the general createFrom overload instead of
		// recursing into this one.
		return (BXCommunityNewsVote) createFrom((Object) obj, confusion,copy);
	}
	public static BXCommunityNewsVote createFrom(BaseInterface obj){
		return createFrom(obj,false,false);
	}
	public static BXCommunityNewsVote createFrom(BaseInterface obj, boolean confusion){
		return createFrom(obj,confusion,false);
	}
	public static BXCommunityNewsVote createFrom(BaseInterface obj, boolean confusion,boolean copy){
		return (BXCommunityNewsVote) createFrom((Object) obj, confusion,copy);
	}
	/**
	 * Returns null instead of a half-built object when convertFrom rejects the input: null, a type
	 * other than JSONObject, BaseInterface or String, or a string not starting with '{'.
	 */
	public static BXCommunityNewsVote createFrom(Object o, boolean confusion, boolean copy){
		BXCommunityNewsVote obj = new BXCommunityNewsVote();
		if(obj.convertFrom(o,confusion,copy)){
			return obj;
		}else{
			return null;
		}
	}
	public static BXCommunityNewsVote createFrom(String s){
		return createFrom(s,false,false);
	}
	public static BXCommunityNewsVote createFrom(String s,boolean confusion){
		return createFrom(s,confusion,false);
	}
	public static BXCommunityNewsVote createFrom(String s, boolean confusion, boolean copy){
		return (BXCommunityNewsVote) createFrom((Object) s, confusion, copy);
	}
	/**
	 * Gives the same result as getIdObj, because both branches return value.
	 */
	public static Long getId(JSONObject obj) {
		Long value = getIdObj(obj);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	/**
	 * A null JSONObject or a missing key yields null. Otherwise ConvertUtils converts the stored
	 * value to Long, and any exception on the way is printed and turned into null, so a value that
	 * fails to convert reads the same as an absent one.
	 */
	public static Long getIdObj(JSONObject obj) {
		try {
			Object __value = obj == null ? null : obj.get("id");
			__value = ConvertUtils.jsonObjectToObject(__value, Long.class, null, 0, false);
			return (Long) __value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String getNegative(JSONObject obj) {
		String value = getNegativeObj(obj);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static String getNegativeDesc(JSONObject obj) {
		String value = getNegativeDescObj(obj);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	/**
	 * Same read path as getIdObj, converting the stored value to String instead of Long.
	 */
	public static String getNegativeDescObj(JSONObject obj) {
		try {
			Object __value = obj == null ? null : obj.get("negativeDesc");
			__value = ConvertUtils.jsonObjectToObject(__value, String.class, null, 0, false);
			return (String) __value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static Long getNegativeNum(JSONObject obj) {
		Long value = getNegativeNumObj(obj);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	/**
	 * Same read path as getIdObj. A failed conversion of the count comes back as null, not zero.
	 */
	public static Long getNegativeNumObj(JSONObject obj) {
		try {
			Object __value = obj == null ? null : obj.get("negativeNum");
			__value = ConvertUtils.jsonObjectToObject(__value, Long.class, null, 0, false);
			return (Long) __value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String getNegativeObj(JSONObject obj) {
		try {
			Object __value = obj == null ? null : obj.get("negative");
			__value = ConvertUtils.jsonObjectToObject(__value, String.class, null, 0, false);
			return (String) __value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static Long getNewsId(JSONObject obj) {
		Long value = getNewsIdObj(obj);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static Long getNewsIdObj(JSONObject obj) {
		try {
			Object __value = obj == null ? null : obj.get("newsId");
			__value = ConvertUtils.jsonObjectToObject(__value, Long.class, null, 0, false);
			return (Long) __value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String getPositive(JSONObject obj) {
		String value = getPositiveObj(obj);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static String getPositiveDesc(JSONObject obj) {
		String value = getPositiveDescObj(obj);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static String getPositiveDescObj(JSONObject obj) {
		try {
			Object __value = obj == null ? null : obj.get("positiveDesc");
			__value = ConvertUtils.jsonObjectToObject(__value, String.class, null, 0, false);
			return (String) __value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static Long getPositiveNum(JSONObject obj) {
		Long value = getPositiveNumObj(obj);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static Long getPositiveNumObj(JSONObject obj) {
		try {
			Object __value = obj == null ? null : obj.get("positiveNum");
			__value = ConvertUtils.jsonObjectToObject(__value, Long.class, null, 0, false);
			return (Long) __value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static String getPositiveObj(JSONObject obj) {
		try {
			Object __value = obj == null ? null : obj.get("positive");
			__value = ConvertUtils.jsonObjectToObject(__value, String.class, null, 0, false);
			return (String) __value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	public static Long getTotalNum(JSONObject obj) {
		Long value = getTotalNumObj(obj);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static Long getTotalNumObj(JSONObject obj) {
		try {
			Object __value = obj == null ? null : obj.get("totalNum");
			__value = ConvertUtils.jsonObjectToObject(__value, Long.class, null, 0, false);
			return (Long) __value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Reads the other object's RPC JSON, so it works on any RpcConvertInterface whose JSON holds
	 * an id key. A null object gives null without calling it.
	 */
	public static Long idFrom(RpcConvertInterface object) {
		Long value = object == null ? null : getIdObj(object._getRpcJSONObject());
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static String negativeDescFrom(RpcConvertInterface object) {
		String value = object == null ? null : getNegativeDescObj(object._getRpcJSONObject());
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static String negativeFrom(RpcConvertInterface object) {
		String value = object == null ? null : getNegativeObj(object._getRpcJSONObject());
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static Long negativeNumFrom(RpcConvertInterface object) {
		Long value = object == null ? null : getNegativeNumObj(object._getRpcJSONObject());
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static Long newsIdFrom(RpcConvertInterface object) {
		Long value = object == null ? null : getNewsIdObj(object._getRpcJSONObject());
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static String positiveDescFrom(RpcConvertInterface object) {
		String value = object == null ? null : getPositiveDescObj(object._getRpcJSONObject());
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static String positiveFrom(RpcConvertInterface object) {
		String value = object == null ? null : getPositiveObj(object._getRpcJSONObject());
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	public static Long positiveNumFrom(RpcConvertInterface object) {
		Long value = object == null ? null : getPositiveNumObj(object._getRpcJSONObject());
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	/**
	 * A null JSONObject is ignored. A null value removes the key rather than storing a JSON null,
	 * so getIdObj later sees the field as missing. Otherwise the Long is stored as a long value.
	 */
	public static void setId(Long value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("id");
			} else {
				obj.put("id", value == null ? null : value.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * String fields are stored unchanged. A null value removes the key, as with the Long fields.
	 */
	public static void setNegative(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("negative");
			} else {
				obj.put("negative", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setNegativeDesc(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("negativeDesc");
			} else {
				obj.put("negativeDesc", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setNegativeNum(Long value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("negativeNum");
			} else {
				obj.put("negativeNum", value == null ? null : value.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setNewsId(Long value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("newsId");
			} else {
				obj.put("newsId", value == null ? null : value.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setPositive(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("positive");
			} else {
				obj.put("positive", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setPositiveDesc(String value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("positiveDesc");
			} else {
				obj.put("positiveDesc", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setPositiveNum(Long value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("positiveNum");
			} else {
				obj.put("positiveNum", value == null ? null : value.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void setTotalNum(Long value, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (value == null) {
				obj.remove("totalNum");
			} else {
				obj.put("totalNum", value == null ? null : value.longValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static Long totalNumFrom(RpcConvertInterface object) {
		Long value = object == null ? null : getTotalNumObj(object._getRpcJSONObject());
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	/**
	 * Needed whenever mObj is replaced or changed in bulk, because the instance getters trust a
	 * cached value before reading the JSON.
	 */
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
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
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(false, confusion);
	}
	/**
	 * _getDefalutField returns null here, so this returns null before mObj or ConvertUtils is
	 * touched.
	 */
	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			Object __value = _getField(field);
			__value = ConvertUtils.jsonObjectToObject(__value, Number.class, null, 0, false);
			return (Number) __value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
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
		if (mObj == null) {
			checkAndCreate();
			return copy ? mObj.clone() : mObj;
		}
		if (confusion) {
			return toConfusionObject(mObj,copy);
		} else {
			return copy ? mObj.clone() : mObj;
		}
	}
	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) {
			return null;
		}
		try {
			Object __value = _getField(field);
			__value = ConvertUtils.jsonObjectToObject(__value, String.class, null, 0, false);
			return (String) __value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Unknown names give null, and known ones map to themselves because confusion names equal raw
	 * names.
	 */
	public String _getConfusionName(String cName) {
		checkAndInitial();
		String value = mFieldToConfusionMap.get(cName);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	@Override
	public String _getDefalutField() {
		return null;
	}
	@Override
	public Object _getField(String cField) {
		// Returns the stored value without conversion and without consulting the cache, so it can
		// differ in type from what the typed getter returns.
		return mObj == null ? null : mObj.get(cField);
	}
	@Override
	public Class<?> _getFieldType(String cField) {
		if (cField == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(cField);
	}
	protected Object _getFromCache(String field){
		return mValueCache == null?null:mValueCache.get(field);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String cField) {
		return _getGenricFieldTypeStatic(cField);
	}
	/**
	 * Returns the live backing object. Edits made through it bypass the cache, so a getter that
	 * already cached a field keeps returning the old value until the cache is cleared.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String value = mConfusionToFieldMap.get(confusionName);
		if (value != null) {
			return value;
		} else {
			return null;
		}
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	@Override
	public boolean _setField(String mcNameRaw, Object mcValue) {
		// The object is marked changed before any work, so the flag stays set even when the put
		// fails. A null value clears the field.
		mChanged = true;
		checkAndCreate();
		// Only the cache entry is dropped, and the next typed getter re-reads and converts
		// whatever is stored.
		_setToCache(mcNameRaw, null);
		try {
			// ConvertUtils turns the value into its JSON form using the value's runtime class.
			// Unlike the typed setters, a null value is stored as a key with JSON null instead of
			// being removed.
			mObj.put(mcNameRaw, mcValue == null ? null : ConvertUtils.objectToJSONObject(mcValue, mcValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(mcNameRaw);
		}
		return true;
	}
	/**
	 * Adopts obj by reference without copying. It neither sets mChanged nor notifies the observer.
	 * Clearing the cache first stops getters from returning values of the previous object.
	 */
	public BXCommunityNewsVote _setJSONObject(JSONObject obj){
		_clearCache();
		mObj = obj;
		return this;
	}
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}
	/**
	 * ConcurrentHashMap rejects null values, so a null removes the entry instead. The map is
	 * created only when there is a non-null value to store. Because null is never cached, getters
	 * re-read an absent field on every call.
	 */
	protected void _setToCache(String field,Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		if(value != null){
			mValueCache.put(field,value);
		}else{
			mValueCache.remove(field);
		}
	}
	/**
	 * Lets setters and merge write without a prior conversion. The getters do not call this, so
	 * reading never creates a backing object.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}
	@Override
	public Object clone(){
		BXCommunityNewsVote obj = new BXCommunityNewsVote(mObj,false,true);
		return obj;
	}
	public BXCommunityNewsVote cloneThis(){
		return (BXCommunityNewsVote) clone();
	}
	/**
	 * Because confusion names equal raw names, no key is renamed. A null object passes through,
	 * and any other object is returned as is, or cloned when copy is true.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
		if (obj == null) {
			return obj;
		}
		return copy ? (JSONObject) obj.clone() : obj;
	}
	@Override
	public boolean convertFrom(Object obj){
		return convertFrom(obj,false,false);
	}
	@Override
	public boolean convertFrom(Object obj,boolean confusion){
		return convertFrom(obj,confusion,false);
	}
	@Override
	public boolean convertFrom(Object obj,boolean confusion,boolean copy){
		if(obj == null){
			return false;
		}
		mChanged = false;
		if(obj instanceof JSONObject){
			_clearCache();
			JSONObject jsObj = (JSONObject)obj;
			// confusionToRawObject already applies copy itself, so the separate clone is needed
			// only when confusion is off.
			if(confusion){
				jsObj = confusionToRawObject(jsObj, copy);
			}else if(copy){
				jsObj = (JSONObject) jsObj.clone();
			}
			mObj = jsObj;
			return true;
		}else if(obj instanceof BaseInterface){
			_clearCache();
			BaseInterface cm = (BaseInterface) obj;
			// The source is asked for its raw form and copied only when copy is true. For an
			// instance of this class with no backing object, that call also creates an empty one
			// in the source.
			mObj = (JSONObject) cm._getAsObject(false,copy);
			return true;
		}else if(obj instanceof String){
			String jsStr = (String) obj;
			// Only text starting with '{' is parsed. Leading whitespace or a JSON array returns
			// false without touching mObj or the cache. JSONObject.parseObject throws on malformed
			// text, and that exception is not caught here.
			if(jsStr.startsWith("{")){
				_clearCache();
				JSONObject jsObj = JSONObject.parseObject(jsStr);
				if(confusion){
					jsObj = confusionToRawObject(jsObj, copy);
				}else if(copy){
					jsObj = (JSONObject) jsObj.clone();
				}
				mObj = jsObj;
				return true;
			}
		} 
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		if (obj == null) {
			obj = this;
		}
		return convertFrom(obj._getAsObject(true), true);
	}
	@Override
	public boolean convertTo(BaseInterface obj){
		return convertTo(obj,false);
	}
	@Override
	public boolean convertTo(BaseInterface obj,boolean confusion){
		// A null target returns false. Otherwise the target loads from this instance's mObj and
		// its result is returned.
		if(obj == null){
			return false;
		}
		return obj.convertFrom(mObj,false,confusion);
	}
	/**
	 * Checks the cache first, then the JSON. A cached non-null value is returned without
	 * conversion, and a miss reads and converts mObj, then caches the result. Example: after
	 * setId(5L) the cache holds 5, and getId returns it without reading mObj. A missing id is
	 * never cached, so each call re-reads the JSON.
	 */
	public Long getId() {
		if (mObj == null) {
			return null;
		}
		Long value = (Long) _getFromCache(FIELD_ID);
		if (value != null) {
			return value;
		} else {
			value = getIdObj(mObj);
			_setToCache(FIELD_ID,value);
			if (value != null) {
				return value;
			} else {
				return null;
			}
		}
	}
	public String getNegative() {
		if (mObj == null) {
			return null;
		}
		String value = (String) _getFromCache(FIELD_NEGATIVE);
		if (value != null) {
			return value;
		} else {
			value = getNegativeObj(mObj);
			_setToCache(FIELD_NEGATIVE,value);
			if (value != null) {
				return value;
			} else {
				return null;
			}
		}
	}
	public String getNegativeDesc() {
		if (mObj == null) {
			return null;
		}
		String value = (String) _getFromCache(FIELD_NEGATIVEDESC);
		if (value != null) {
			return value;
		} else {
			value = getNegativeDescObj(mObj);
			_setToCache(FIELD_NEGATIVEDESC,value);
			if (value != null) {
				return value;
			} else {
				return null;
			}
		}
	}
	/**
	 * Same cache-then-JSON path as getId. A stored "7" would come back as 7 only if ConvertUtils
	 * accepts that text for Long; otherwise the result is null.
	 */
	public Long getNegativeNum() {
		if (mObj == null) {
			return null;
		}
		Long value = (Long) _getFromCache(FIELD_NEGATIVENUM);
		if (value != null) {
			return value;
		} else {
			value = getNegativeNumObj(mObj);
			_setToCache(FIELD_NEGATIVENUM,value);
			if (value != null) {
				return value;
			} else {
				return null;
			}
		}
	}
	public Long getNewsId() {
		if (mObj == null) {
			return null;
		}
		Long value = (Long) _getFromCache(FIELD_NEWSID);
		if (value != null) {
			return value;
		} else {
			value = getNewsIdObj(mObj);
			_setToCache(FIELD_NEWSID,value);
			if (value != null) {
				return value;
			} else {
				return null;
			}
		}
	}
	public String getPositive() {
		if (mObj == null) {
			return null;
		}
		String value = (String) _getFromCache(FIELD_POSITIVE);
		if (value != null) {
			return value;
		} else {
			value = getPositiveObj(mObj);
			_setToCache(FIELD_POSITIVE,value);
			if (value != null) {
				return value;
			} else {
				return null;
			}
		}
	}
	public String getPositiveDesc() {
		if (mObj == null) {
			return null;
		}
		String value = (String) _getFromCache(FIELD_POSITIVEDESC);
		if (value != null) {
			return value;
		} else {
			value = getPositiveDescObj(mObj);
			_setToCache(FIELD_POSITIVEDESC,value);
			if (value != null) {
				return value;
			} else {
				return null;
			}
		}
	}
	public Long getPositiveNum() {
		if (mObj == null) {
			return null;
		}
		Long value = (Long) _getFromCache(FIELD_POSITIVENUM);
		if (value != null) {
			return value;
		} else {
			value = getPositiveNumObj(mObj);
			_setToCache(FIELD_POSITIVENUM,value);
			if (value != null) {
				return value;
			} else {
				return null;
			}
		}
	}
	public Long getTotalNum() {
		if (mObj == null) {
			return null;
		}
		Long value = (Long) _getFromCache(FIELD_TOTALNUM);
		if (value != null) {
			return value;
		} else {
			value = getTotalNumObj(mObj);
			_setToCache(FIELD_TOTALNUM,value);
			if (value != null) {
				return value;
			} else {
				return null;
			}
		}
	}
	/**
	 * True after any setter, _setField or merge since the last accepted or rejected non-null
	 * convertFrom call.
	 */
	public boolean hasChanged(){
		return mChanged;
	}
	/**
	 * Merges one level deep. Each top-level key of obj overwrites the same key in mObj, keys
	 * present only in mObj remain, and values are put as the same references. Example: mObj
	 * {positiveNum:3,totalNum:5} merged with {totalNum:6} gives {positiveNum:3,totalNum:6}.
	 * mChanged is set before the loop, so it stays true even if an exception leads to false.
	 */
	public boolean merge(JSONObject obj,boolean confusion){
		if(obj == null){
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			if(confusion){
				obj = confusionToRawObject(obj,false);
			}
			checkAndCreate();
			for(String key:obj.keySet()){
				mObj.put(key,obj.get(key));
			}
			if(mObserver != null){
				// A null field name tells the observer that any number of fields may have changed
				// at once.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	@Override
	public boolean merge(BaseInterface obj){
		if(obj == null){
			return false;
		}
		return merge((JSONObject) obj._getAsObject(false),false);
	}
	/**
	 * Steps run in this order: flag, ensure mObj, cache, JSON, observer. Updating the cache keeps
	 * getId from returning a stale cached value. A null id removes both the cache entry and the
	 * key. The observer runs last, so it sees the updated state.
	 */
	public void setId(Long id) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID,id);
		setId(id, mObj);
		if (mObserver != null) {
			mObserver.onChanged("id");
		}
	}
	public void setNegative(String negative) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEGATIVE,negative);
		setNegative(negative, mObj);
		if (mObserver != null) {
			mObserver.onChanged("negative");
		}
	}
	public void setNegativeDesc(String negativeDesc) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEGATIVEDESC,negativeDesc);
		setNegativeDesc(negativeDesc, mObj);
		if (mObserver != null) {
			mObserver.onChanged("negativeDesc");
		}
	}
	public void setNegativeNum(Long negativeNum) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEGATIVENUM,negativeNum);
		setNegativeNum(negativeNum, mObj);
		if (mObserver != null) {
			mObserver.onChanged("negativeNum");
		}
	}
	public void setNewsId(Long newsId) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_NEWSID,newsId);
		setNewsId(newsId, mObj);
		if (mObserver != null) {
			mObserver.onChanged("newsId");
		}
	}
	public void setPositive(String positive) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POSITIVE,positive);
		setPositive(positive, mObj);
		if (mObserver != null) {
			mObserver.onChanged("positive");
		}
	}
	public void setPositiveDesc(String positiveDesc) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POSITIVEDESC,positiveDesc);
		setPositiveDesc(positiveDesc, mObj);
		if (mObserver != null) {
			mObserver.onChanged("positiveDesc");
		}
	}
	/**
	 * Same write sequence as setId. totalNum is not recomputed here, so a caller that changes a
	 * side's count must set the total itself.
	 */
	public void setPositiveNum(Long positiveNum) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POSITIVENUM,positiveNum);
		setPositiveNum(positiveNum, mObj);
		if (mObserver != null) {
			mObserver.onChanged("positiveNum");
		}
	}
	public void setTotalNum(Long totalNum) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALNUM,totalNum);
		setTotalNum(totalNum, mObj);
		if (mObserver != null) {
			mObserver.onChanged("totalNum");
		}
	}
	/**
	 * Mirrors confusionToRawObject. With identical names no key changes, and copy=true returns a
	 * clone so the caller cannot alter mObj through it.
	 */
	public JSONObject toConfusionObject(JSONObject raw, boolean copy) {
		if (raw == null) {
			return raw;
		}
		return copy ? (JSONObject) raw.clone() : raw;
	}
	public String toJSONString() {
		return toString();
	}
	@Override
	public String toString() {
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}
}

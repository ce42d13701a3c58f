/*
 * Wraps a fastjson JSONObject, mObj, as a typed record of ten fields: age and sex are Integer and
 * the rest are String. Data comes in through the constructors, createFrom, convertFrom, merge or
 * _setJSONObject. It goes out through _getAsObject, convertTo, toString and the raw accessors.
 * Typed instance getters decode a field through ConvertUtils and keep the result in mValueCache
 * until a setter, _setField, merge or a reload replaces or clears it, so writes must go through
 * these methods for the cache to stay correct. The static name and type tables are shared by all
 * instances and filled on first use by checkAndInitial.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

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

public class BXGuaranteeCalc implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Optional listener that receives the field name after each typed set or successful _setField,
	 * and null after a merge. Construction and convertFrom do not call it.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by every setter, by _setField and by a merge with a non-null argument. Reset to
	 * false at the start of each convertFrom call with a non-null argument, even when the
	 * argument's type is then rejected. _setJSONObject leaves it untouched.
	 */
	protected boolean mChanged;
	/**
	 * Decoded values keyed by field name, created on the first non-null store. ConcurrentHashMap
	 * refuses null values, so _setToCache removes a key instead of storing null, and an absent
	 * field is decoded again on every get.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * The backing JSON, null until a write or _getAsObject creates an empty one. It is held by
	 * reference, so it is shared with whatever it was loaded from unless the clone flag was set.
	 */
	protected JSONObject mObj;
	/**
	 * Passed to every ConvertUtils call. false matches the identical raw and confusion names
	 * below.
	 */
	private static final boolean mHasConfusionField = false;
	public static final String FIELD_ACCIDENTAMOUNTGAP = "accidentAmountGap";
	public static final String FIELD_ACCIDENTAMOUNTGAP_CONFUSION = "accidentAmountGap";
	public static final String FIELD_AGE = "age";
	public static final String FIELD_AGE_CONFUSION = "age";
	public static final String FIELD_ANNUITIESAMOUNTGAP = "annuitiesAmountGap";
	public static final String FIELD_ANNUITIESAMOUNTGAP_CONFUSION = "annuitiesAmountGap";
	public static final String FIELD_CLIENTLOGO = "clientLogo";
	public static final String FIELD_CLIENTLOGO_CONFUSION = "clientLogo";
	public static final String FIELD_CLIENTNICKNAME = "clientNickName";
	public static final String FIELD_CLIENTNICKNAME_CONFUSION = "clientNickName";
	public static final String FIELD_CLIENTUID = "clientUid";
	public static final String FIELD_CLIENTUID_CONFUSION = "clientUid";
	public static final String FIELD_DETAILURL = "detailUrl";
	public static final String FIELD_DETAILURL_CONFUSION = "detailUrl";
	public static final String FIELD_LIFEAMOUNTGAP = "lifeAmountGap";
	public static final String FIELD_LIFEAMOUNTGAP_CONFUSION = "lifeAmountGap";
	public static final String FIELD_MAJORDISEASEAMOUNTGAP = "majorDiseaseAmountGap";
	public static final String FIELD_MAJORDISEASEAMOUNTGAP_CONFUSION = "majorDiseaseAmountGap";
	public static final String FIELD_SEX = "sex";
	public static final String FIELD_SEX_CONFUSION = "sex";
	/**
	 * These static tables stay null until checkAndInitial fills them; each method that reads them
	 * calls it first.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * checkAndInitial creates this map but puts no entries in it, so generic-type lookups return
	 * null for every key.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	public BXGuaranteeCalc(){
		super();
	}

	/**
	 * Loads the given JSON by reference, so later edits made through either side are seen by both.
	 * A null obj leaves mObj null because convertFrom rejects it.
	 */
	public BXGuaranteeCalc(JSONObject obj, boolean dirty) {
		this(obj, dirty, false);
	}

	public BXGuaranteeCalc(JSONObject obj, boolean dirty, boolean clone) {
		this();
		convertFrom(obj, dirty, clone);
	}

	public BXGuaranteeCalc(BaseInterface model) {
		this(model, false, false);
	}

	public BXGuaranteeCalc(BaseInterface model, boolean dirty) {
		this(model, dirty, false);
	}

	/**
	 * Takes the other model's non-dirty object through _getAsObject(false, clone); with clone
	 * false both models hold the same JSONObject.
	 */
	public BXGuaranteeCalc(BaseInterface model, boolean dirty, boolean clone) {
		this();
		convertFrom(model, dirty, clone);
	}

	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Called before mObj is replaced, so no value decoded from the old JSON survives the swap.
	 */
	protected void _clearCache() {
		if(mValueCache != null){
			mValueCache.clear();
		}
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String key) {
		if(key == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(key);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean dirty) {
		return (JSONObject)_getAsObject(false, dirty);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this returns null without touching mObj.
		// If it named a field, the value would be converted to Number, and any conversion failure
		// would be printed and turned into null.
		final String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try{
			Object value = _getField(defaultField);
			return (Number)ConvertUtils.jsonObjectToObject(value, Number.class, null, 0, mHasConfusionField);
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean dirty) {
		return _getAsObject(dirty, false);
	}

	@Override
	public Object _getAsObject(boolean dirty, boolean clone) {
		// With no backing object, an empty JSONObject is created and kept, so even a read leaves
		// mObj non-null afterwards. The dirty flag is ignored on this path.
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}else{
			if(!dirty){
				return !clone ? mObj : mObj.clone();
			}else{
				// toConfusionObject only returns the object or a clone, so the dirty and non-dirty
				// forms carry the same keys.
				return toConfusionObject(mObj, clone);
			}
		}
	}

	@Override
	public String _getAsString() {
		final String defaultField = _getDefalutField();
		if(defaultField == null){
			return null;
		}
		try{
			Object value = _getField(defaultField);
			return (String)ConvertUtils.jsonObjectToObject(value, String.class, null, 0, mHasConfusionField);
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Both name tables map each field name to itself. This therefore returns rawName for the ten
	 * known fields and null for anything else: "age" gives "age", while "height" gives null.
	 */
	public String _getConfusionName(String rawName){
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(rawName);
		if(confusionName != null){
			return confusionName;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		if(mObj == null){
			return null;
		}
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String key) {
		if(key == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(key);
	}

	protected Object _getFromCache(String key) {
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String key) {
		return _getGenricFieldTypeStatic(key);
	}

	/**
	 * Returns the live backing object. Changes made directly through it bypass mChanged, the
	 * observer and the cache, so a typed getter can keep returning an older cached value until
	 * _clearCache runs.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	/**
	 * Reverse lookup over the same self-mapped names: returns the name itself for a known field,
	 * otherwise null.
	 */
	public String _getRawName(String confusionName){
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		if(rawName != null){
			return rawName;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String fieldName, Object fieldValue) {
		mChanged = true;
		checkAndCreate();
		// Evicts the cached entry so the next typed getter decodes the newly stored value. A
		// null value clears the field. mChanged is already true even if the put fails.
		_setToCache(fieldName, null);
		try {
			// Converts through ConvertUtils using the value's runtime class. A null value is
			// stored under the key with put, rather than removed as the typed setters do.
			mObj.put(fieldName, fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), mHasConfusionField));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer is told only when the put succeeded; a JSONException returns false before
		// this point.
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
		return true;
	}

	/**
	 * Swaps in obj by reference, without copying, notifying or touching mChanged; only the decoded
	 * cache is reset.
	 */
	public BXGuaranteeCalc _setJSONObject(JSONObject obj) {
		_clearCache();
		this.mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * Stores value for key, or removes key when value is null. A null value with no cache yet
	 * returns early, so no empty map is allocated just to remove from it.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		}else{
			mValueCache.remove(key);
		}
	}
	
	/**
	 * Lazily gives the instance an empty JSONObject, so writes that follow can put into it without
	 * a null check.
	 */
	protected void checkAndCreate(){
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Runs under the class lock on every call, and mFieldTypeMap serves as the done flag. The
	 * whole fill happens inside the same lock, so a second thread blocked here sees the flag
	 * non-null only after all four tables are complete.
	 */
	private static void checkAndInitial() {
		synchronized (BXGuaranteeCalc.class) {
			if(mFieldTypeMap != null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_ACCIDENTAMOUNTGAP, FIELD_ACCIDENTAMOUNTGAP_CONFUSION);
			mFieldToConfusionMap.put(FIELD_AGE, FIELD_AGE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ANNUITIESAMOUNTGAP, FIELD_ANNUITIESAMOUNTGAP_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CLIENTLOGO, FIELD_CLIENTLOGO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CLIENTNICKNAME, FIELD_CLIENTNICKNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CLIENTUID, FIELD_CLIENTUID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_DETAILURL, FIELD_DETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_LIFEAMOUNTGAP, FIELD_LIFEAMOUNTGAP_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MAJORDISEASEAMOUNTGAP, FIELD_MAJORDISEASEAMOUNTGAP_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SEX, FIELD_SEX_CONFUSION);
			mConfusionToFieldMap.put(FIELD_ACCIDENTAMOUNTGAP, FIELD_ACCIDENTAMOUNTGAP);
			mConfusionToFieldMap.put(FIELD_AGE, FIELD_AGE);
			mConfusionToFieldMap.put(FIELD_ANNUITIESAMOUNTGAP, FIELD_ANNUITIESAMOUNTGAP);
			mConfusionToFieldMap.put(FIELD_CLIENTLOGO, FIELD_CLIENTLOGO);
			mConfusionToFieldMap.put(FIELD_CLIENTNICKNAME, FIELD_CLIENTNICKNAME);
			mConfusionToFieldMap.put(FIELD_CLIENTUID, FIELD_CLIENTUID);
			mConfusionToFieldMap.put(FIELD_DETAILURL, FIELD_DETAILURL);
			mConfusionToFieldMap.put(FIELD_LIFEAMOUNTGAP, FIELD_LIFEAMOUNTGAP);
			mConfusionToFieldMap.put(FIELD_MAJORDISEASEAMOUNTGAP, FIELD_MAJORDISEASEAMOUNTGAP);
			mConfusionToFieldMap.put(FIELD_SEX, FIELD_SEX);
			// Age and sex are the only Integer fields, matching the classes the typed getters and
			// setters use.
			mFieldTypeMap.put(FIELD_ACCIDENTAMOUNTGAP, String.class);
			mFieldTypeMap.put(FIELD_AGE, Integer.class);
			mFieldTypeMap.put(FIELD_ANNUITIESAMOUNTGAP, String.class);
			mFieldTypeMap.put(FIELD_CLIENTLOGO, String.class);
			mFieldTypeMap.put(FIELD_CLIENTNICKNAME, String.class);
			mFieldTypeMap.put(FIELD_CLIENTUID, String.class);
			mFieldTypeMap.put(FIELD_DETAILURL, String.class);
			mFieldTypeMap.put(FIELD_LIFEAMOUNTGAP, String.class);
			mFieldTypeMap.put(FIELD_MAJORDISEASEAMOUNTGAP, String.class);
			mFieldTypeMap.put(FIELD_SEX, Integer.class);
		}
	}

	@Override
	public Object clone() {
		return new BXGuaranteeCalc(mObj, false, true);
	}

	public BXGuaranteeCalc cloneThis(){
		return (BXGuaranteeCalc)this.clone();
	}

	/**
	 * Returns obj itself or a JSONObject.clone of it. No keys are renamed, so the dirty form
	 * equals the raw form, and a null input is returned as null.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone){
		if(obj == null){
			return obj;
		}
		return clone ? (JSONObject)obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean dirty) {
		return convertFrom(obj, dirty, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean dirty, boolean clone) {
		if (obj == null) {
			return false;
		}
		// Cleared before the type check, so even a rejected non-null argument marks the instance
		// as unchanged.
		mChanged = false;
		if (obj instanceof JSONObject) {
			this._clearCache();
			
			JSONObject obj2 = (JSONObject) obj;
			JSONObject obj3 = dirty ? confusionToRawObject(obj2, clone) : (clone ? (JSONObject)obj2.clone() : obj2);
			this.mObj = obj3;
			return true;
		} else if (obj instanceof BaseInterface) {
			this._clearCache();
			
			BaseInterface model = (BaseInterface) obj;
			// Reads the other model's non-dirty form; the dirty flag is not applied on this path.
			JSONObject obj4 = (JSONObject) model._getAsObject(false, clone);
			this.mObj = obj4;
			return true;
		} else if (obj instanceof String) {
			final String str = (String) obj;
			// Only text whose first character is an opening brace is parsed. " {}" with a leading
			// space, or a JSON array, returns false before the cache is cleared.
			if (!str.startsWith("{")) {
				return false;
			}

			this._clearCache();

			// Malformed text after the brace makes the parser throw, and this method does not
			// catch it. By then the cache has already been cleared while mObj is unchanged.
			JSONObject obj2 = JSONObject.parseObject(str);
			JSONObject obj3 = dirty ? confusionToRawObject(obj2, clone) : (clone ? (JSONObject)obj2.clone() : obj2);
			this.mObj = obj3;
			return true;
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface model){
		if(model == null){
			model = this;
		}
		Object obj = model._getAsObject(true);
		return convertFrom(obj, true);
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean clone) {
		if (model == null) {
			return false;
		}
		return model.convertFrom(mObj, false, clone);
	}

	/**
	 * Reads straight from the source's RPC JSONObject with the static decoder, so it does not use
	 * or fill any instance cache. A null source or a failed decode gives null.
	 */
	public static String accidentAmountGapFrom(RpcConvertInterface obj) {
 		String value = obj == null ? null : getAccidentAmountGapObj(obj._getRpcJSONObject());
		return value != null ? value : null;
 	}

	public static Integer ageFrom(RpcConvertInterface obj) {
 		Integer value = obj == null ? null : getAgeObj(obj._getRpcJSONObject());
		return value != null ? value : null;
 	}

	public static String annuitiesAmountGapFrom(RpcConvertInterface obj) {
 		String value = obj == null ? null : getAnnuitiesAmountGapObj(obj._getRpcJSONObject());
		return value != null ? value : null;
 	}

	public static String clientLogoFrom(RpcConvertInterface obj) {
 		String value = obj == null ? null : getClientLogoObj(obj._getRpcJSONObject());
		return value != null ? value : null;
 	}

	public static String clientNickNameFrom(RpcConvertInterface obj) {
 		String value = obj == null ? null : getClientNickNameObj(obj._getRpcJSONObject());
		return value != null ? value : null;
 	}

	public static String clientUidFrom(RpcConvertInterface obj) {
 		String value = obj == null ? null : getClientUidObj(obj._getRpcJSONObject());
		return value != null ? value : null;
 	}

	public static BXGuaranteeCalc createFrom(JSONObject obj, boolean dirty) {
		return createFrom((Object)obj, dirty, false);
	}

	public static BXGuaranteeCalc createFrom(JSONObject obj, boolean dirty, boolean clone) {
		return createFrom((Object)obj, dirty, clone);
	}

	public static BXGuaranteeCalc createFrom(BaseInterface model) {
		return createFrom((Object)model, false, false);
	}

	public static BXGuaranteeCalc createFrom(BaseInterface model, boolean dirty) {
		return createFrom((Object)model, dirty, false);
	}

	public static BXGuaranteeCalc createFrom(BaseInterface model, boolean dirty, boolean clone) {
		return createFrom((Object)model, dirty, clone);
	}

	/**
	 * Returns a new model only when convertFrom accepts obj. Null, an unsupported type, or text
	 * not starting with a brace gives null rather than an empty model. For example,
	 * createFrom("{\"age\":30}") yields a model whose backing object holds age 30.
	 */
	public static BXGuaranteeCalc createFrom(Object obj, boolean dirty, boolean clone) {
		BXGuaranteeCalc model = new BXGuaranteeCalc();
		return model.convertFrom(obj, dirty, clone) ? model : null;
	}

	public static BXGuaranteeCalc createFrom(String str) {
		return createFrom((Object)str, false, false);
	}

	public static BXGuaranteeCalc createFrom(String str, boolean dirty) {
		return createFrom((Object)str, dirty, false);
	}

	public static BXGuaranteeCalc createFrom(String str, boolean dirty, boolean clone) {
		return createFrom((Object)str, dirty, clone);
	}

	public static String detailUrlFrom(RpcConvertInterface obj) {
 		String value = obj == null ? null : getDetailUrlObj(obj._getRpcJSONObject());
		return value != null ? value : null;
 	}

	public static String getAccidentAmountGap(JSONObject jsonobj) {
		String obj = getAccidentAmountGapObj(jsonobj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Looks up the key and converts its value to String through ConvertUtils. Any exception from
	 * the conversion or the cast is printed and turns into null, so callers cannot tell a bad
	 * value from an absent one.
	 */
	public static String getAccidentAmountGapObj(JSONObject jsonobj) {
		String obj = null;
		try {
			Object fieldValue = jsonobj == null ? null : jsonobj.get(FIELD_ACCIDENTAMOUNTGAP);
			obj = (String)ConvertUtils.jsonObjectToObject(fieldValue, String.class, null, 0, mHasConfusionField);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}

	public static Integer getAge(JSONObject jsonobj) {
		Integer obj = getAgeObj(jsonobj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Same pattern as the String readers but cast to Integer: a stored value that cannot be
	 * converted comes back as null, not as an exception.
	 */
	public static Integer getAgeObj(JSONObject jsonobj) {
		Integer obj = null;
		try {
			Object fieldValue = jsonobj == null ? null : jsonobj.get(FIELD_AGE);
			obj = (Integer)ConvertUtils.jsonObjectToObject(fieldValue, Integer.class, null, 0, mHasConfusionField);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getAnnuitiesAmountGap(JSONObject jsonobj) {
		String obj = getAnnuitiesAmountGapObj(jsonobj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public static String getAnnuitiesAmountGapObj(JSONObject jsonobj) {
		String obj = null;
		try {
			Object fieldValue = jsonobj == null ? null : jsonobj.get(FIELD_ANNUITIESAMOUNTGAP);
			obj = (String)ConvertUtils.jsonObjectToObject(fieldValue, String.class, null, 0, mHasConfusionField);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getClientLogo(JSONObject jsonobj) {
		String obj = getClientLogoObj(jsonobj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public static String getClientLogoObj(JSONObject jsonobj) {
		String obj = null;
		try {
			Object fieldValue = jsonobj == null ? null : jsonobj.get(FIELD_CLIENTLOGO);
			obj = (String)ConvertUtils.jsonObjectToObject(fieldValue, String.class, null, 0, mHasConfusionField);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getClientNickName(JSONObject jsonobj) {
		String obj = getClientNickNameObj(jsonobj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public static String getClientNickNameObj(JSONObject jsonobj) {
		String obj = null;
		try {
			Object fieldValue = jsonobj == null ? null : jsonobj.get(FIELD_CLIENTNICKNAME);
			obj = (String)ConvertUtils.jsonObjectToObject(fieldValue, String.class, null, 0, mHasConfusionField);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getClientUid(JSONObject jsonobj) {
		String obj = getClientUidObj(jsonobj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public static String getClientUidObj(JSONObject jsonobj) {
		String obj = null;
		try {
			Object fieldValue = jsonobj == null ? null : jsonobj.get(FIELD_CLIENTUID);
			obj = (String)ConvertUtils.jsonObjectToObject(fieldValue, String.class, null, 0, mHasConfusionField);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getDetailUrl(JSONObject jsonobj) {
		String obj = getDetailUrlObj(jsonobj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public static String getDetailUrlObj(JSONObject jsonobj) {
		String obj = null;
		try {
			Object fieldValue = jsonobj == null ? null : jsonobj.get(FIELD_DETAILURL);
			obj = (String)ConvertUtils.jsonObjectToObject(fieldValue, String.class, null, 0, mHasConfusionField);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getLifeAmountGap(JSONObject jsonobj) {
		String obj = getLifeAmountGapObj(jsonobj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public static String getLifeAmountGapObj(JSONObject jsonobj) {
		String obj = null;
		try {
			Object fieldValue = jsonobj == null ? null : jsonobj.get(FIELD_LIFEAMOUNTGAP);
			obj = (String)ConvertUtils.jsonObjectToObject(fieldValue, String.class, null, 0, mHasConfusionField);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}

	public static String getMajorDiseaseAmountGap(JSONObject jsonobj) {
		String obj = getMajorDiseaseAmountGapObj(jsonobj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public static String getMajorDiseaseAmountGapObj(JSONObject jsonobj) {
		String obj = null;
		try {
			Object fieldValue = jsonobj == null ? null : jsonobj.get(FIELD_MAJORDISEASEAMOUNTGAP);
			obj = (String)ConvertUtils.jsonObjectToObject(fieldValue, String.class, null, 0, mHasConfusionField);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}

	public static Integer getSex(JSONObject jsonobj) {
		Integer obj = getSexObj(jsonobj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Integer decode as for age, with the same null-on-failure rule.
	 */
	public static Integer getSexObj(JSONObject jsonobj) {
		Integer obj = null;
		try {
			Object fieldValue = jsonobj == null ? null : jsonobj.get(FIELD_SEX);
			obj = (Integer)ConvertUtils.jsonObjectToObject(fieldValue, Integer.class, null, 0, mHasConfusionField);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return obj;
	}

	public static String lifeAmountGapFrom(RpcConvertInterface obj) {
 		String value = obj == null ? null : getLifeAmountGapObj(obj._getRpcJSONObject());
		return value != null ? value : null;
 	}

	public static String majorDiseaseAmountGapFrom(RpcConvertInterface obj) {
 		String value = obj == null ? null : getMajorDiseaseAmountGapObj(obj._getRpcJSONObject());
		return value != null ? value : null;
 	}

	/**
	 * Checks the cache first, then decodes from mObj and caches the result. A null result is not
	 * cached, so an absent field is decoded on every call. A cached value stays until a setter,
	 * _setField, merge or reload clears it, even if mObj is edited directly.
	 */
	public String getAccidentAmountGap() {
		if (mObj == null) {
			return null;
		}
		String cached = (String) _getFromCache(FIELD_ACCIDENTAMOUNTGAP);
		if (cached != null) {
			return cached;
		}
		String obj = getAccidentAmountGapObj(mObj);
		_setToCache(FIELD_ACCIDENTAMOUNTGAP, obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Example: after convertFrom of {"age":30}, the first call decodes the value and caches it,
	 * and later calls return it from mValueCache without reading mObj. After setAge(null), both
	 * the key and the cache entry are gone, and every call returns null.
	 */
	public Integer getAge() {
		if (mObj == null) {
			return null;
		}
		Integer cached = (Integer) _getFromCache(FIELD_AGE);
		if (cached != null) {
			return cached;
		}
		Integer obj = getAgeObj(mObj);
		_setToCache(FIELD_AGE, obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getAnnuitiesAmountGap() {
		if (mObj == null) {
			return null;
		}
		String cached = (String) _getFromCache(FIELD_ANNUITIESAMOUNTGAP);
		if (cached != null) {
			return cached;
		}
		String obj = getAnnuitiesAmountGapObj(mObj);
		_setToCache(FIELD_ANNUITIESAMOUNTGAP, obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getClientLogo() {
		if (mObj == null) {
			return null;
		}
		String cached = (String) _getFromCache(FIELD_CLIENTLOGO);
		if (cached != null) {
			return cached;
		}
		String obj = getClientLogoObj(mObj);
		_setToCache(FIELD_CLIENTLOGO, obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getClientNickName() {
		if (mObj == null) {
			return null;
		}
		String cached = (String) _getFromCache(FIELD_CLIENTNICKNAME);
		if (cached != null) {
			return cached;
		}
		String obj = getClientNickNameObj(mObj);
		_setToCache(FIELD_CLIENTNICKNAME, obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getClientUid() {
		if (mObj == null) {
			return null;
		}
		String cached = (String) _getFromCache(FIELD_CLIENTUID);
		if (cached != null) {
			return cached;
		}
		String obj = getClientUidObj(mObj);
		_setToCache(FIELD_CLIENTUID, obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getDetailUrl() {
		if (mObj == null) {
			return null;
		}
		String cached = (String) _getFromCache(FIELD_DETAILURL);
		if (cached != null) {
			return cached;
		}
		String obj = getDetailUrlObj(mObj);
		_setToCache(FIELD_DETAILURL, obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getLifeAmountGap() {
		if (mObj == null) {
			return null;
		}
		String cached = (String) _getFromCache(FIELD_LIFEAMOUNTGAP);
		if (cached != null) {
			return cached;
		}
		String obj = getLifeAmountGapObj(mObj);
		_setToCache(FIELD_LIFEAMOUNTGAP, obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public String getMajorDiseaseAmountGap() {
		if (mObj == null) {
			return null;
		}
		String cached = (String) _getFromCache(FIELD_MAJORDISEASEAMOUNTGAP);
		if (cached != null) {
			return cached;
		}
		String obj = getMajorDiseaseAmountGapObj(mObj);
		_setToCache(FIELD_MAJORDISEASEAMOUNTGAP, obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	public Integer getSex() {
		if (mObj == null) {
			return null;
		}
		Integer cached = (Integer) _getFromCache(FIELD_SEX);
		if (cached != null) {
			return cached;
		}
		Integer obj = getSexObj(mObj);
		_setToCache(FIELD_SEX, obj);
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * True after any setter, _setField or merge since the last convertFrom with a non-null
	 * argument; direct edits to the raw object do not set it.
	 */
	public boolean hasChanged() {
		return this.mChanged;
	}

	/**
	 * Copies each top-level entry of jsonObj over mObj, replacing existing keys and keeping keys
	 * that jsonObj lacks. Values are put by reference, so nested objects end up shared with
	 * jsonObj.
	 */
	public boolean merge(JSONObject jsonObj, boolean dirty) {
		if (jsonObj == null) {
			return false;
		}
		// Marked as changed before the copy, so a merge that fails part way still reports a
		// change.
		mChanged = true;
		try {
			// Cleared up front so every typed getter decodes again from the merged object.
			this._clearCache();

			JSONObject mobj = dirty ? confusionToRawObject(jsonObj, false) : jsonObj;
			checkAndCreate();
			for (String fieldName : mobj.keySet()) {
				mObj.put(fieldName, mobj.get(fieldName));
			}
			if (mObserver != null) {
				// Passing null tells the observer that any field may have changed.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null) {
			return false;
		}
		// Takes the model's non-dirty object without cloning it.
		return merge((JSONObject) model._getAsObject(false), false);
	}

	/**
	 * A null value removes the key instead of storing null, so the key disappears from the
	 * serialised text. A null target is ignored, and exceptions from the JSONObject are printed
	 * and swallowed.
	 */
	public static void setAccidentAmountGap(String value, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_ACCIDENTAMOUNTGAP);
			} else {
				jsonObject.put(FIELD_ACCIDENTAMOUNTGAP, value);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * mObj is created first so the static setter never sees null, and the cache is updated before
	 * the JSON write. The observer is notified even if the static setter swallowed an exception.
	 * Setting null removes both the key and its cache entry.
	 */
	public void setAccidentAmountGap(String accidentAmountGap) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ACCIDENTAMOUNTGAP, accidentAmountGap);
		setAccidentAmountGap(accidentAmountGap, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ACCIDENTAMOUNTGAP);
		}
	}

	public static void setAge(Integer value, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_AGE);
			} else {
				jsonObject.put(FIELD_AGE, value == null ? null : value);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Stores the Integer as given; no range check is made on age.
	 */
	public void setAge(Integer age) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_AGE, age);
		setAge(age, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_AGE);
		}
	}

	public static void setAnnuitiesAmountGap(String value, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_ANNUITIESAMOUNTGAP);
			} else {
				jsonObject.put(FIELD_ANNUITIESAMOUNTGAP, value);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setAnnuitiesAmountGap(String annuitiesAmountGap) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ANNUITIESAMOUNTGAP, annuitiesAmountGap);
		setAnnuitiesAmountGap(annuitiesAmountGap, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ANNUITIESAMOUNTGAP);
		}
	}

	public static void setClientLogo(String value, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_CLIENTLOGO);
			} else {
				jsonObject.put(FIELD_CLIENTLOGO, value);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setClientLogo(String clientLogo) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CLIENTLOGO, clientLogo);
		setClientLogo(clientLogo, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CLIENTLOGO);
		}
	}

	public static void setClientNickName(String value, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_CLIENTNICKNAME);
			} else {
				jsonObject.put(FIELD_CLIENTNICKNAME, value);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setClientNickName(String clientNickName) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CLIENTNICKNAME, clientNickName);
		setClientNickName(clientNickName, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CLIENTNICKNAME);
		}
	}

	public static void setClientUid(String value, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_CLIENTUID);
			} else {
				jsonObject.put(FIELD_CLIENTUID, value);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setClientUid(String clientUid) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CLIENTUID, clientUid);
		setClientUid(clientUid, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CLIENTUID);
		}
	}

	public static void setDetailUrl(String value, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_DETAILURL);
			} else {
				jsonObject.put(FIELD_DETAILURL, value);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setDetailUrl(String detailUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_DETAILURL, detailUrl);
		setDetailUrl(detailUrl, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_DETAILURL);
		}
	}

	public static void setLifeAmountGap(String value, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_LIFEAMOUNTGAP);
			} else {
				jsonObject.put(FIELD_LIFEAMOUNTGAP, value);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setLifeAmountGap(String lifeAmountGap) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_LIFEAMOUNTGAP, lifeAmountGap);
		setLifeAmountGap(lifeAmountGap, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_LIFEAMOUNTGAP);
		}
	}

	public static void setMajorDiseaseAmountGap(String value, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_MAJORDISEASEAMOUNTGAP);
			} else {
				jsonObject.put(FIELD_MAJORDISEASEAMOUNTGAP, value);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setMajorDiseaseAmountGap(String majorDiseaseAmountGap) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MAJORDISEASEAMOUNTGAP, majorDiseaseAmountGap);
		setMajorDiseaseAmountGap(majorDiseaseAmountGap, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_MAJORDISEASEAMOUNTGAP);
		}
	}

	public static void setSex(Integer value, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (value == null) {
				jsonObject.remove(FIELD_SEX);
			} else {
				jsonObject.put(FIELD_SEX, value == null ? null : value);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Stores the Integer as given; no set of allowed codes is checked here.
	 */
	public void setSex(Integer sex) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SEX, sex);
		setSex(sex, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SEX);
		}
	}

	public static Integer sexFrom(RpcConvertInterface obj) {
 		Integer value = obj == null ? null : getSexObj(obj._getRpcJSONObject());
		return value != null ? value : null;
 	}

	/**
	 * Returns the object or a clone, with no key renaming; _getAsObject uses it for the dirty
	 * form.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone){
		if(obj == null){
			return obj;
		}
		return clone ? (JSONObject)obj.clone() : obj;
	}

	/**
	 * Gives the same text as toString, so a model with no backing object gives "{}".
	 */
	public String toJSONString(){
		return this.toString();
	}

	@Override
	public String toString() {
		// A missing backing object prints as an empty object rather than null. Otherwise the text
		// comes from fastjson's serialisation of mObj.
		if(mObj == null){
			return "{}";
		}else{
			return mObj.toString();
		}
	}

}

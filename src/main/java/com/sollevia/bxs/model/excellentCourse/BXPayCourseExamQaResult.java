package com.sollevia.bxs.model.excellentCourse;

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

public class BXPayCourseExamQaResult	implements BaseInterface, RpcConvertInterface,
Serializable, Cloneable {

	private static final boolean mHasConfusionField = false;
	
	/**
	 * This is the backing store for all fields. It stays null until a setter, merge or conversion
	 * supplies one.
	 */
	protected JSONObject mObj;
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * This holds typed field values already converted from mObj, keyed by field name.
	 */
	private ConcurrentHashMap<String, Object

	> mValueCache = null; 


	/**
	 * Field for a param
	 * field rightAnswer (String) :According to the confusion field is rightAnswer (String) 
	 */
	public static final String FIELD_RIGHTANSWER = "rightAnswer";
	/**
	 * According to field rightAnswer (String), confused fields for "rightAnswer" (String) :According to the field is rightAnswer (String) 
	 */
	public static final String FIELD_RIGHTANSWER_CONFUSION = "rightAnswer";
	/**
	 * Field for a param
	 * field score (int) :According to the confusion field is score (int) 
	 */
	public static final String FIELD_SCORE = "score";
	/**
	 * According to field score (int), confused fields for "score" (int) :According to the field is score (int) 
	 */
	public static final String FIELD_SCORE_CONFUSION = "score";
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;


	

	public BXPayCourseExamQaResult() {

		super();
	}
	/**
	 * The constructor
	 * @param BXCoursePayDailyExam_jsonobject
	 * @param capitalToLittle
	 */
	public BXPayCourseExamQaResult(JSONObject BXCoursePayDailyExam_jsonobject, boolean capitalToLittle) {
		this();
		this.convertFrom(BXCoursePayDailyExam_jsonobject, capitalToLittle);
	}

	/**
	 * The constructor
	 * @param BXCoursePayDailyExam_jsonobject
	 * @param capitalToLittle
	 * @param deepCopy
	 */
	public BXPayCourseExamQaResult(JSONObject BXCoursePayDailyExam_jsonobject, boolean capitalToLittle, boolean deepCopy) {

		this();
			
		this.convertFrom(BXCoursePayDailyExam_jsonobject, capitalToLittle, deepCopy);
	}
	
	/**
	 * The constructor
	 * @param model
	 */
	public BXPayCourseExamQaResult(BaseInterface model) {
		
		this(model, false);
	}
	
	/**
	 * The constructor
	 * @param model
	 * @param capitalToLittle
	 */
	public BXPayCourseExamQaResult(BaseInterface model, boolean capitalToLittle) {
		
		this(model, capitalToLittle, false);
	}
	
	/**
	 * The constructor
	 * @param model
	 * @param capitalToLittle
	 * @param deepCopy
	 */
	public BXPayCourseExamQaResult(BaseInterface model, boolean capitalToLittle, boolean deepCopy) {
		
		this();
		
		this.convertFrom(model, capitalToLittle, deepCopy);
	}
	
	/**
	 * All four maps are built in one hold of the class lock, and mFieldTypeMap is the done marker.
	 * Every reader goes through here first, so it sees the maps filled. The generic type map is
	 * never filled in this class, so generic lookups return null.
	 */
	private static void checkAndInitial() {
		
		synchronized (BXPayCourseExamQaResult.class) {
			
			if (mFieldTypeMap != null) {
				
				return;
			}	
			
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			// Each field name maps to itself, so converting between raw and confusion names never
			// renames a key.
			mFieldToConfusionMap.put(FIELD_RIGHTANSWER, FIELD_RIGHTANSWER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SCORE, FIELD_SCORE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_RIGHTANSWER_CONFUSION, FIELD_RIGHTANSWER);
			mConfusionToFieldMap.put(FIELD_SCORE_CONFUSION, FIELD_SCORE);
			mFieldTypeMap.put(FIELD_RIGHTANSWER, String.class);
			mFieldTypeMap.put(FIELD_SCORE, int.class);

				
		}
		
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		
		if (null == fieldName) {
			return null;
		}
		
		checkAndInitial();
		
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Create an instance from a JSONObject
	 * @param obj
	 * @param capitalToLittle
	 */
	public static BXPayCourseExamQaResult createFrom(JSONObject obj, boolean capitalToLittle) {
		
		return createFrom((Object) obj, capitalToLittle, false);
	}
	
	/**
	 * Create an instance from a JSONObject
	 * @param obj
	 * @param capitalToLittle
	 * @param deepCopy
	 */
	public static BXPayCourseExamQaResult createFrom(JSONObject obj, boolean capitalToLittle, boolean deepCopy) {
		
		return createFrom((Object) obj, capitalToLittle, deepCopy);
	}
	
	/**
	 * Create an instance from another model
	 * @param model
	 */
	public static BXPayCourseExamQaResult createFrom(BaseInterface model) {
		
		return createFrom((Object) model, false, false);
	}
	
	/**
	 * Create an instance from another model
	 * @param model
	 * @param capitalToLittle
	 */
	public static BXPayCourseExamQaResult createFrom(BaseInterface model, boolean capitalToLittle) {
		
		return createFrom((Object) model, capitalToLittle, false);
	}
	
	/**
	 * Create an instance from another model
	 * @param model
	 * @param capitalToLittle
	 * @param deepCopy
	 */
	public static BXPayCourseExamQaResult createFrom(BaseInterface model, boolean capitalToLittle, boolean deepCopy) {
		
		return createFrom((Object) model, capitalToLittle, deepCopy);
	}
	
	/**
	 * Create an instance, null if the source can not be converted
	 * @param obj
	 * @param capitalToLittle
	 * @param deepCopy
	 */
	public static BXPayCourseExamQaResult createFrom(Object obj, boolean capitalToLittle, boolean deepCopy) {
		
		BXPayCourseExamQaResult ret = new BXPayCourseExamQaResult();
		
		// Returns null for null input, strings not starting with '{', and types that are neither
		// JSONObject, BaseInterface nor String.
		if (ret.convertFrom(obj, capitalToLittle, deepCopy)) {
			
			return ret;
		}
		
		return null;
	}
	
	/**
	 * Create an instance from a JSON string
	 * @param jsonString
	 */
	public static BXPayCourseExamQaResult createFrom(String jsonString) {
		
		return createFrom((Object) jsonString, false, false);
	}
	
	/**
	 * Create an instance from a JSON string
	 * @param jsonString
	 * @param capitalToLittle
	 */
	public static BXPayCourseExamQaResult createFrom(String jsonString, boolean capitalToLittle) {
		
		return createFrom((Object) jsonString, capitalToLittle, false);
	}
	
	/**
	 * Create an instance from a JSON string
	 * @param jsonString
	 * @param capitalToLittle
	 * @param deepCopy
	 */
	public static BXPayCourseExamQaResult createFrom(String jsonString, boolean capitalToLittle, boolean deepCopy) {
		
		return createFrom((Object) jsonString, capitalToLittle, deepCopy);
	}

	protected void checkAndCreate() {

		if (mObj == null) {
			mObj = new JSONObject();
		}
	}


	/**
	 * Get a clone instance
	 * @return
	 */
	public BXPayCourseExamQaResult cloneThis() {
		
		return (BXPayCourseExamQaResult) clone();
	}
	/**
	 * The rightAnswer
	 * rightAnswer:According to the confusion name rightAnswer:
	 */
	public String getRightAnswer() {
		
		if (mObj == null) {
			return null;
		}
		
		// A missing or unconvertible field yields null, which is never cached, so every call for
		// an absent answer goes back to the JSON object.
		String ret = (String) _getFromCache(FIELD_RIGHTANSWER);
		if (ret != null) {
			
			return ret;
		}
		
		ret = getRightAnswerObj(mObj);
		_setToCache(FIELD_RIGHTANSWER, ret);
		
		return ret != null ? ret : null;
	}
	/**
	 * Take rightAnswer out of the JSONObject
	 * @param obj
	 */
	public static String getRightAnswer(JSONObject  obj) {
		
		String ret = getRightAnswerObj(obj);
		return ret != null ? ret : null;
	}
	
	/**
	 * According to the RpcConvertInterface out of the field rightAnswer - the object
	 * @param rpcObj
	 */
	public static String rightAnswerFrom(RpcConvertInterface rpcObj) {
		
		String ret = (rpcObj == null ? null : getRightAnswerObj(rpcObj._getRpcJSONObject()));
		return ret != null ? ret : null;
	}
	
	/**
	 * Take the field rightAnswer - the object out of the JSONObject
	 * @param obj
	 */
	public static String getRightAnswerObj(JSONObject obj) {
			
		String value = null;
		try {
			// Conversion failures are printed and swallowed, so callers see null for both an
			// absent and a bad value.
			value = (String)ConvertUtils.jsonObjectToObject(obj== null ? null : obj.get("rightAnswer"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public void setRightAnswer(String rightAnswer) {

		mChanged = true;
		checkAndCreate();
		// Setting null removes the cache entry, so the getter falls back to reading the JSON
		// object.
		_setToCache(FIELD_RIGHTANSWER, rightAnswer);
		setRightAnswer(rightAnswer, mObj);
		
		if (mObserver != null) {
	
			mObserver.onChanged(FIELD_RIGHTANSWER);
		}
	}	
	
	/**
	 * Set a rightAnswer JSONObject
	 * with no observer inform
	 * @param obj
	 */
	public static void setRightAnswer(String rightAnswer, JSONObject obj) {
		
		if (obj == null) {
			
			return;
		}	
		
		try {

			// A null answer removes the key instead of storing JSON null, so the getters see the
			// same null either way.
			if (rightAnswer == null) {
				
				obj.remove(FIELD_RIGHTANSWER_CONFUSION);
				
				return;
			}
						
			obj.put(FIELD_RIGHTANSWER_CONFUSION, rightAnswer);
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
	}

	/**
	 * The score
	 * score:According to the confusion name score:
	 */
	public int getScore() {
		
		// Without a backing object the score reads as 0, the same as a stored 0 or an absent key.
		if (mObj == null) {
			return  0;
		}
		
		Integer ret = (Integer) _getFromCache(FIELD_SCORE);
		if (ret != null) {
			
			return ret;
		}
		
		ret = getScoreObj(mObj);
		_setToCache(FIELD_SCORE, ret);
		
		return ret != null ? ret : 0;
	}
	/**
	 * Take score out of the JSONObject
	 * @param obj
	 */
	public static int getScore(JSONObject  obj) {
		
		Integer ret = getScoreObj(obj);
		return ret != null ? ret : 0;
	}
	
	/**
	 * According to the RpcConvertInterface out of the field score - the object
	 * @param rpcObj
	 */
	public static int scoreFrom(RpcConvertInterface rpcObj) {
		
		Integer ret = (rpcObj == null ? null : getScoreObj(rpcObj._getRpcJSONObject()));
		return ret != null ? ret : 0;
	}
	
	/**
	 * Take the field score - the object out of the JSONObject
	 * @param obj
	 */
	public static Integer getScoreObj(JSONObject obj) {
			
		Integer value = null;
		try {
			// Failures are printed and give null, which the int getters turn into 0.
			value = (Integer)ConvertUtils.jsonObjectToObject(obj== null ? null : obj.get("score"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public void setScore(int score) {

		mChanged = true;
		checkAndCreate();
		// The int is boxed into the cache before the JSON write, so the next getScore returns it
		// without conversion.
		_setToCache(FIELD_SCORE, score);
		setScore(score, mObj);
		
		if (mObserver != null) {
	
			mObserver.onChanged(FIELD_SCORE);
		}
	}	
	
	/**
	 * Set a score JSONObject
	 * with no observer inform
	 * @param obj
	 */
	public static void setScore(int score, JSONObject obj) {
		
		if (obj == null) {
			
			return;
		}	
		
		try {

			obj.put(FIELD_SCORE_CONFUSION, score);
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() {
		
		// The copy gets a deep clone of the JSON, an empty cache, no observer and a cleared
		// changed flag. If mObj is null the copy also has none.
		return new BXPayCourseExamQaResult(mObj, false, true);
	}

	/**
	 * (- JSON)
	 * (Convert to JSONObject)
	 */
	@Override
	public Object _getAsObject(boolean preferConfusionField, boolean deepCopy) {
		
		// A missing backing object is created and kept, so when deepCopy is false the caller gets
		// the live object and later writes to it show up here.
		if (mObj == null) {
	
			checkAndCreate();
			
			return deepCopy ? mObj.clone() : mObj;
		}
		
		if (preferConfusionField) {
			
			return toConfusionObject(mObj, deepCopy);
		}
		else {
			
			return (deepCopy ? mObj.clone() : mObj);
		}
	}
	
	public JSONObject confusionToRawObject(JSONObject fieldKey, boolean deepCopy) {
		
		if (fieldKey == null) {
			
			return fieldKey;
		}
		
		// Field names and confusion names are identical, so this only copies the object when
		// deepCopy is set. Otherwise it returns the same instance. The same holds for
		// toConfusionObject.
		return deepCopy ? (JSONObject) fieldKey.clone() : fieldKey;
	}

	public JSONObject toConfusionObject(JSONObject rawObject, boolean deepCopy) {
		
		if (rawObject == null) {
			
			return rawObject;
		}
		
		return deepCopy ? (JSONObject) rawObject.clone() : rawObject;
	}

	/**
	 * Clear cache for field value
	 */
	protected void _clearCache() {
		
		if (mValueCache != null) {
			
			mValueCache.clear();
		}
	}

	/**
	 * Put value to cache
	 * @param fieldName
	 * @param value
	 */
	protected void _setToCache(String fieldName, Object value) {
		
		// The map is only allocated once a non-null value is stored. Null values are removed
		// rather than stored because ConcurrentHashMap rejects null values.
		if (mValueCache == null) {

			if (value == null) {
				
				return;
			}
			
			mValueCache = new ConcurrentHashMap<String, Object

			>();
		}
		
		if (value != null) {
			
			mValueCache.put(fieldName, value);
		}
		else {
			
			mValueCache.remove(fieldName);
		}
	
		
	}

	/**
	 * Get value from cache
	 * @param fieldName
	 * @return
	 */
	protected Object _getFromCache(String fieldName) {
		
		if (mValueCache == null) {
			
			return null;
			
		}
			
		return mValueCache.get(fieldName);
	}

	/**
	 * Get raw JSONObject
	 * @return
	 */
	public JSONObject _getRawJSONObject() {
		
		return mObj;
	}

	
	/**
	 * (- JSON)
	 * (JSONObject)
	 */
	@Override
	public String _getAsString() {
	
		// With no default field, this returns null. The same applies to _getAsNumber.
		String defaultField = _getDefalutField();
		
		if (defaultField == null) {
			
			return null;
		}
		
		try {
			
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			
			e.printStackTrace();
			
			return null;
		}
	}

	/**
	 * (- JSON)
	 * (JSONObject)
	 */
	@Override
	public Object _getAsObject() {
		
		return _getAsObject(false, false);
	}

	/**
	 * (- JSON)
	 * (JSONObject)
	 */
	@Override
	public Object _getAsObject(boolean preferConfusionField) {
		
		return _getAsObject(preferConfusionField, false);
	}
	
	/**
	 * (- JSON)
	 * (Convert to JSONObject)
	 */
	@Override
	public JSONObject _getAsJsonObject() {
		
		return _getAsJsonObject(false);
	}
	
	/**
	 * (- JSON)
	 * (Convert to JSONObject)
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean preferConfusionField) {
		
		return (JSONObject) _getAsObject(false, preferConfusionField);
	}

	/**
	 * (- JSON)
	 * (Used with JSON parsing)
	 */
	@Override
	public Number _getAsNumber() {
		
		String defaultField = _getDefalutField();
		
		if (defaultField == null) {
			
			return null;
		}
		
		try {
			
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			
			e.printStackTrace();
			
			return null;
		}
	}

	/**
	 * Get confusion field name
	 * @param fieldName
	 * @return
	 */
	public String _getConfusionName(String fieldName) {

		checkAndInitial();
		
		String ret = mFieldToConfusionMap.get(fieldName);
		
		return ret != null ? ret : null;
	}
	
	/**
	 * Get raw field name
	 * @param cfuName
	 * @return
	 */
	public String _getRawName(String cfuName) {

		checkAndInitial();
		
		String ret = mConfusionToFieldMap.get(cfuName);
		
		return ret != null ? ret : null;
	}

	/**
	 * Convert from
	 */
	@Override
	public boolean convertFrom(Object obj) {
		
		return convertFrom(obj, false, false);
	}

	/**
	 * Convert from, select confusion field
	 */
	@Override
	public boolean convertFrom(Object obj, boolean preferConfusionField) {
		
		return convertFrom(obj, preferConfusionField, false);
	}
	
	/**
	 * Convert from
	 */
	@Override
	public boolean convertFrom(Object obj, boolean preferConfusionField, boolean deepCopy) {
		
		if (obj == null) {
			
			return false;
		}
		
		// The changed flag is reset before the type checks, so even an unsupported input that
		// returns false clears it. A null input returns early and leaves it as it was.
		mChanged = false;
		if (obj instanceof JSONObject) {
		
			_clearCache();
			
			JSONObject mayBeJson = (JSONObject) obj;
			
			if (preferConfusionField) {
				
				mayBeJson = confusionToRawObject(mayBeJson, deepCopy);
				
			}
			else {
				
				if (deepCopy) {
				
					mayBeJson = (JSONObject) mayBeJson.clone();
				}
			}
			
			mObj = mayBeJson;

			return true;
		}
		else if (obj instanceof BaseInterface) {
			
			_clearCache();
			
			// The other model's object is taken without confusion mapping. When deepCopy is false
			// both models share one JSONObject.
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, deepCopy);
			
			return true;
		}
		else if (obj instanceof String) {
			
			String jsonString = (String) obj;
			if (jsonString.startsWith("{")) {
				
				_clearCache();
				
				JSONObject mayBeJson = (JSONObject) JSONObject.parseObject(jsonString);
				
				if (preferConfusionField) {
					
					mayBeJson = confusionToRawObject(mayBeJson, deepCopy);
				}
				else {
					
					if (deepCopy) {
					
						mayBeJson = (JSONObject) mayBeJson.clone();
					}
				}
				
				mObj = mayBeJson;
				
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Convert from another model by its confusion fields, this object itself when null
	 */
	@Override
	public boolean convertFromSuper(BaseInterface model) {
		
		// A null model makes this re-read its own object through the confusion path.
		return convertFrom((model == null ? this : model)._getAsObject(true), true);
	}

	/**
	 * Convert to another model
	 */
	@Override
	public boolean convertTo(BaseInterface model) {
		
		return convertTo(model, false);
	}

	/**
	 * Convert to another model
	 */
	@Override
	public boolean convertTo(BaseInterface model, boolean deepCopy) {
		
		if (model == null) {
			
			return false;
		}
		
		// Without deepCopy the target ends up sharing this model's JSONObject.
		return model.convertFrom(mObj, false, deepCopy);
	}

	/**
	 * Merge from
	 */
	@Override
	public boolean merge(BaseInterface convertible) {
		
		if (convertible == null) {
			
			return false;
		}
		
		return merge((JSONObject) convertible._getAsObject(false), false);
	}
	
	/**
	 * Merge from, select confusion field
	 */
	public boolean merge(JSONObject srcObj, boolean preferConfusionField) {
		
		if (srcObj == null) {
			
			return false;
		}
		
		// Top-level keys from the source overwrite existing ones. Their values are shared, not
		// copied. Only JSONException is caught here.
		mChanged = true;
		
		try {
			
			_clearCache();
			
			if (preferConfusionField) {
				
				srcObj = confusionToRawObject(srcObj, false);
			}
			
			checkAndCreate();

			for (String key : srcObj.keySet()) {
				
				mObj.put(key, srcObj.get(key));
			}

			if (mObserver != null) {
			
				// A null field name tells the observer that several fields may have changed at
				// once.
				mObserver.onChanged(null);
			}
			
			return true;
		}
		catch (JSONException e) {
			
			e.printStackTrace();
			
			return false;
		}
	}

	/**
	 * Set field-value
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean _setField(String fieldName, Object value) {
		
		mChanged = true;
		checkAndCreate();
		
		// Drops any cached typed value so the next getter converts again from the new JSON value.
		// A null value clears the field.
		_setToCache(fieldName, null);

		try {
			
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, (Class<Object

			>) value.getClass(), false));
		}
		catch (JSONException e) {

			e.printStackTrace();
			return false;
		}
		
		if (mObserver != null) {
	
			mObserver.onChanged(fieldName);
		}
		
		return true;
	}

	/**
	 * Get field
	 */
	@Override
	public Object _getField(String fieldName) {
		
		if (mObj == null) {
			
			return null;
		}
		
		return mObj.get(fieldName);
	}

	/**
	 * Get default field
	 */
	@Override
	public String _getDefalutField() {
		
		return null;
	}

	/**
	 * Get all fields
	 */
	@Override
	public Set<String> _getAllFields() {

		checkAndInitial();
		
		// This is a live view of a shared static map, so removing from it would affect every
		// instance.
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Get the type of field
	 */
	@Override
	public Class<?> _getFieldType(String fieldName) {

		if (null == fieldName) {
			return null;
		}
		
		checkAndInitial();
		
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * Get the array type of field
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		
		return _getGenricFieldTypeStatic(fieldName);
	}
	
	/**
	 * Set object change observer
	 * @param objectObserver
	 */
	public void _setObjectObserver(RpcObjectObserver objectObserver) {
		
		mObserver = objectObserver;
	}
	
	/**
	 * Set JSONObject
	 * @param obj
	 */
	public BXPayCourseExamQaResult _setJSONObject(JSONObject obj) {
		
		// Replaces the backing object without notifying the observer or touching the changed flag.
		_clearCache();
		mObj = obj;
		
		return this;
	}
	
	/**
	 * Get JSONObject
	 * @return JSONObject
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		
		return mObj;
	}
	
	/**
	 * Has changed yet?
	 * @return
	 */
	public boolean hasChanged() {
		
		return mChanged;
	}
	
	public String toJSONString() {
		
		return this.toString();
	}

	/**
	 * override toString
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		
		// An instance with no backing object prints as an empty JSON object.
		return (mObj == null ? "{}" : mObj.toString());
	}
}

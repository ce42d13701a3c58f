/*
 * Wraps a fastjson JSONObject, mObj, that holds an insurance-check result under six known keys,
 * and gives typed access to those keys. Static get/set pairs convert one key of any JSONObject
 * through ConvertUtils, and the instance getters and setters call them on mObj. The instance keeps
 * parsed values in a per-instance cache, which is cleared whenever mObj is replaced wholesale.
 * Instances are filled by the constructors, createFrom, convertFrom or merge, and read back
 * through _getAsObject or toString. Setters, merge and _setField mark the instance changed and
 * notify an optional observer, while convertFrom resets that flag; field metadata lives in static
 * maps built once on first lookup.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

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
 * 
* Description: 险种分析
 */
public class BXIntelligentCheckInsurance implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Notified after each setter, merge and successful _setField; when null, no notification is
	 * sent.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * The backing JSON: every typed getter reads it and every setter writes it. It stays null
	 * until a setter, merge, checkAndCreate or a successful convertFrom supplies one. Without the
	 * clone flag it is the caller's own JSONObject, not a copy.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by setters, merge and _setField, and reset to false at the start of every
	 * convertFrom call with a non-null argument.
	 */
	protected boolean mChanged;
	/**
	 * Static metadata maps, filled together by checkAndInitial; a null mFieldTypeMap means they
	 * have not been built yet.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Holds element types for the two list-valued keys only; lookups of any other key return null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static final boolean mHasConfusionField = false;
	/**
	 * Parsed field values keyed by field name. It is created on the first non-null value stored
	 * and never holds null, because ConcurrentHashMap rejects null values.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	
	/**
	 * 推荐险种
	 */
	public static final String FIELD_CHECKINSURANCEPRODUCTWRAPPER = "checkInsuranceProductWrapper";
	/**
	 * Each confusion name equals its field name, so mapping between the two forms leaves every key
	 * unchanged.
	 */
	public static final String FIELD_CHECKINSURANCEPRODUCTWRAPPER_CONFUSION = "checkInsuranceProductWrapper";
	
	/**
	 * 险种分析建议
	 */
	public static final String FIELD_INSURANCESUGGESTION = "insuranceSuggestion";
	public static final String FIELD_INSURANCESUGGESTION_CONFUSION = "insuranceSuggestion";
	
	/**
	 * 用户关键词
	 */
	public static final String FIELD_KEYWORD = "keyword";
	public static final String FIELD_KEYWORD_CONFUSION = "keyword";
	
	/**
	 * 推荐的疾病
	 */
	public static final String FIELD_RECOMMENDDISEASELIST = "recommendDiseaseList";
	public static final String FIELD_RECOMMENDDISEASELIST_CONFUSION = "recommendDiseaseList";
	
	/**
	 * 关联的疾病
	 */
	public static final String FIELD_RELATEDISEASELIST = "relateDiseaseList";
	public static final String FIELD_RELATEDISEASELIST_CONFUSION = "relateDiseaseList";
	
	/**
	 * 判断类型
	 */
	public static final String FIELD_TYPE = "type";
	public static final String FIELD_TYPE_CONFUSION = "type";


	/**
	 * Leaves mObj null, so the getters return null or 0 until data arrives.
	 */
	public BXIntelligentCheckInsurance(){
	}

	public BXIntelligentCheckInsurance(JSONObject obj, boolean confusion){
		this(obj, confusion, false);
	}

	/**
	 * The boolean result of convertFrom is dropped, so unusable input gives an instance whose mObj
	 * is still null rather than an error.
	 */
	public BXIntelligentCheckInsurance(JSONObject obj, boolean confusion, boolean clone){
		this();
		convertFrom(obj, confusion, clone);
	}

	public BXIntelligentCheckInsurance(BaseInterface other){
		this(other, false, false);
	}

	public BXIntelligentCheckInsurance(BaseInterface other, boolean confusion){
		this(other, confusion, false);
	}

	public BXIntelligentCheckInsurance(BaseInterface other, boolean confusion, boolean clone){
		this();
		convertFrom(other, confusion, clone);
	}

	

	/**
	 * Example: createFrom("{\"type\":2}") returns an instance whose getType() is 2.
	 * createFrom("[1]") and createFrom(" {}") both return null, because neither string starts with
	 * "{".
	 */
	public static BXIntelligentCheckInsurance createFrom(String jsonObj){
		return createFrom(jsonObj, false, false);
	}

	public static BXIntelligentCheckInsurance createFrom(String jsonObj, boolean confusion) {
		return createFrom(jsonObj, confusion, false);
	}

	public static BXIntelligentCheckInsurance createFrom(String jsonObj, boolean confusion, boolean clone){
		// Returns null instead of an empty model when the input is null or is not a JSONObject, a
		// BaseInterface or a String starting with "{".
		BXIntelligentCheckInsurance instance = new BXIntelligentCheckInsurance();
		if (instance.convertFrom(jsonObj, confusion, clone)) {
			return instance;
		}
		return null;
	}

	public static BXIntelligentCheckInsurance createFrom(JSONObject jsonObj, boolean confusion){
		return createFrom(jsonObj, confusion, false);
	}

	public static BXIntelligentCheckInsurance createFrom(JSONObject jsonObj, boolean confusion, boolean clone){
		BXIntelligentCheckInsurance instance = new BXIntelligentCheckInsurance();
		if (instance.convertFrom(jsonObj, confusion, clone)) {
			return instance;
		}
		return null;
	}

	public static BXIntelligentCheckInsurance createFrom(BaseInterface other){
		return createFrom(other, false, false);
	}

	public static BXIntelligentCheckInsurance createFrom(BaseInterface other, boolean confusion){
		return createFrom(other, confusion, false);
	}

	public static BXIntelligentCheckInsurance createFrom(BaseInterface other, boolean confusion, boolean clone){
		BXIntelligentCheckInsurance instance = new BXIntelligentCheckInsurance();
		if (instance.convertFrom(other, confusion, clone)) {
			return instance;
		}
		return null;
	}

	/**
	 * Accepts any object; convertFrom decides by runtime type which path applies.
	 */
	public static BXIntelligentCheckInsurance createFrom(Object other, boolean confusion, boolean clone){
		BXIntelligentCheckInsurance instance = new BXIntelligentCheckInsurance();
		if (instance.convertFrom(other, confusion, clone)) {
			return instance;
		}
		return null;
	}

	/**
	 * Reads from the live JSON of any RPC-convertible object, so it also works on other model
	 * types that carry the same key. A null rpcObj gives null.
	 */
	public static BXCheckInsuranceProductWrapper checkInsuranceProductWrapperFrom(RpcConvertInterface rpcObj){
        BXCheckInsuranceProductWrapper value = null;
		if (rpcObj == null) {
            value = null;
        }else{
            value = getCheckInsuranceProductWrapperObj(rpcObj._getRpcJSONObject());
        }
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	
	
	public static BXCheckInsuranceSuggestion insuranceSuggestionFrom(RpcConvertInterface rpcObj){
        BXCheckInsuranceSuggestion value = null;
		if (rpcObj == null) {
            value = null;
        }else{
            value = getInsuranceSuggestionObj(rpcObj._getRpcJSONObject());
        }
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	
	
	public static String keywordFrom(RpcConvertInterface rpcObj){
        String value = null;
		if (rpcObj == null) {
            value = null;
        }else{
            value = getKeywordObj(rpcObj._getRpcJSONObject());
        }
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	
	
	public static List<String> recommendDiseaseListFrom(RpcConvertInterface rpcObj){
        List<String> value = null;
		if (rpcObj == null) {
            value = null;
        }else{
            value = getRecommendDiseaseListObj(rpcObj._getRpcJSONObject());
        }
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	
	
	public static List<String> relateDiseaseListFrom(RpcConvertInterface rpcObj){
        List<String> value = null;
		if (rpcObj == null) {
            value = null;
        }else{
            value = getRelateDiseaseListObj(rpcObj._getRpcJSONObject());
        }
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	
	
	/**
	 * A null source, an absent key and an unconvertible value all yield 0, so a stored 0 cannot be
	 * told apart from a missing type.
	 */
	public static int typeFrom(RpcConvertInterface rpcObj){
        Integer value = null;
		if (rpcObj == null) {
            value = null;
        }else{
            value = getTypeObj(rpcObj._getRpcJSONObject());
        }
		if (value != null) {
			return value;
		}
		return 0;
		
	}
	

	
	
	
	/**
	 * Delegates to getCheckInsuranceProductWrapperObj; the null check passes the same null
	 * through.
	 */
	public static BXCheckInsuranceProductWrapper getCheckInsuranceProductWrapper(JSONObject object){
		BXCheckInsuranceProductWrapper instance = getCheckInsuranceProductWrapperObj(object);
		if (instance != null) {
			return instance;
		}
		return null;
	}

	/**
	 * Conversion failures are printed and swallowed, so callers get null both for a missing key
	 * and for a value that cannot be converted. A null jsonObject sends null into the conversion.
	 */
	public static BXCheckInsuranceProductWrapper getCheckInsuranceProductWrapperObj(JSONObject jsonObject){
		BXCheckInsuranceProductWrapper instance = null;
		try {
			instance = (BXCheckInsuranceProductWrapper) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_CHECKINSURANCEPRODUCTWRAPPER), BXCheckInsuranceProductWrapper.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return instance;
	}
	
	
	
	public static BXCheckInsuranceSuggestion getInsuranceSuggestion(JSONObject object){
		BXCheckInsuranceSuggestion instance = getInsuranceSuggestionObj(object);
		if (instance != null) {
			return instance;
		}
		return null;
	}

	public static BXCheckInsuranceSuggestion getInsuranceSuggestionObj(JSONObject jsonObject){
		BXCheckInsuranceSuggestion instance = null;
		try {
			instance = (BXCheckInsuranceSuggestion) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_INSURANCESUGGESTION), BXCheckInsuranceSuggestion.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return instance;
	}
	
	
	
	public static String getKeyword(JSONObject object){
		String instance = getKeywordObj(object);
		if (instance != null) {
			return instance;
		}
		return null;
	}

	public static String getKeywordObj(JSONObject jsonObject){
		String instance = null;
		try {
			instance = (String) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_KEYWORD), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return instance;
	}
	
	
	
	public static List<String> getRecommendDiseaseList(JSONObject object){
		List<String> instance = getRecommendDiseaseListObj(object);
		if (instance != null) {
			return instance;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static List<String> getRecommendDiseaseListObj(JSONObject jsonObject){
		List<String> instance = null;
		try {
			// Passes the String element type from the generic map, so the JSON array is converted
			// as a list of String.
			instance = (List<String>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RECOMMENDDISEASELIST), List.class, _getGenricFieldTypeStatic(FIELD_RECOMMENDDISEASELIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return instance;
	}
	
	
	
	public static List<String> getRelateDiseaseList(JSONObject object){
		List<String> instance = getRelateDiseaseListObj(object);
		if (instance != null) {
			return instance;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static List<String> getRelateDiseaseListObj(JSONObject jsonObject){
		List<String> instance = null;
		try {
			instance = (List<String>) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_RELATEDISEASELIST), List.class, _getGenricFieldTypeStatic(FIELD_RELATEDISEASELIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return instance;
	}
	
	
	
	/**
	 * Same lookup as typeFrom without the RPC indirection: it returns 0 when the key is absent.
	 */
	public static int getType(JSONObject object){
		Integer instance = getTypeObj(object);
		if (instance != null) {
			return instance;
		}
		return 0;
	}

	public static Integer getTypeObj(JSONObject jsonObject){
		Integer instance = null;
		try {
			instance = (Integer) ConvertUtils.jsonObjectToObject(jsonObject == null ? null : jsonObject.get(FIELD_TYPE), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return instance;
	}
	

	
	
	
	/**
	 * A null object makes this a no-op. A null value deletes the key rather than storing JSON
	 * null, so getters afterwards see the key as absent.
	 */
	public static void setCheckInsuranceProductWrapper(BXCheckInsuranceProductWrapper value, JSONObject object){
		if(object == null){
			return;
		}
		try {
			if(value == null){
				object.remove(FIELD_CHECKINSURANCEPRODUCTWRAPPER);
			}else{
				// Stores whatever the value's _getAsObject(false) returns, not the model object
				// itself.
				object.put(FIELD_CHECKINSURANCEPRODUCTWRAPPER, value == null ? null : value._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	public static void setInsuranceSuggestion(BXCheckInsuranceSuggestion value, JSONObject object){
		if(object == null){
			return;
		}
		try {
			if(value == null){
				object.remove(FIELD_INSURANCESUGGESTION);
			}else{
				object.put(FIELD_INSURANCESUGGESTION, value == null ? null : value._getAsObject(false));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	public static void setKeyword(String value, JSONObject object){
		if(object == null){
			return;
		}
		try {
			if(value == null){
				object.remove(FIELD_KEYWORD);
			}else{
				object.put(FIELD_KEYWORD, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * The list is copied element by element into a new JSONArray, so later changes to the caller's
	 * list do not reach the JSON. Null elements are added as they are.
	 */
	public static void setRecommendDiseaseList(List<String> value, JSONObject object){
		if(object == null){
			return;
		}
		try {
			if(value == null){
				object.remove(FIELD_RECOMMENDDISEASELIST);
			}else{
				JSONArray array = (value == null ? null : new JSONArray());
				if (value != null) {
					for (String item : value) {
						array.add(item);
					}
				}
				object.put(FIELD_RECOMMENDDISEASELIST, array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	public static void setRelateDiseaseList(List<String> value, JSONObject object){
		if(object == null){
			return;
		}
		try {
			if(value == null){
				object.remove(FIELD_RELATEDISEASELIST);
			}else{
				JSONArray array = (value == null ? null : new JSONArray());
				if (value != null) {
					for (String item : value) {
						array.add(item);
					}
				}
				object.put(FIELD_RELATEDISEASELIST, array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * The primitive value is always written, so this path cannot remove the type key; _setField
	 * with null can.
	 */
	public static void setType(int value, JSONObject object){
		if(object == null){
			return;
		}
		try {
			object.put(FIELD_TYPE, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Returns the element types of a list field, for example {String.class} for
	 * recommendDiseaseList. It returns null for the other four fields and for unknown names.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * Builds all four metadata maps under the class lock. Any caller that arrives after the first
	 * build has finished returns at the null check without rebuilding.
	 */
	private static void checkAndInitial(){
		synchronized (BXIntelligentCheckInsurance.class) {
			if (mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_CHECKINSURANCEPRODUCTWRAPPER, FIELD_CHECKINSURANCEPRODUCTWRAPPER_CONFUSION);
			mFieldToConfusionMap.put(FIELD_INSURANCESUGGESTION, FIELD_INSURANCESUGGESTION_CONFUSION);
			mFieldToConfusionMap.put(FIELD_KEYWORD, FIELD_KEYWORD_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RECOMMENDDISEASELIST, FIELD_RECOMMENDDISEASELIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RELATEDISEASELIST, FIELD_RELATEDISEASELIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TYPE, FIELD_TYPE_CONFUSION);

			mConfusionToFieldMap.put(FIELD_CHECKINSURANCEPRODUCTWRAPPER_CONFUSION, FIELD_CHECKINSURANCEPRODUCTWRAPPER);
			mConfusionToFieldMap.put(FIELD_INSURANCESUGGESTION_CONFUSION, FIELD_INSURANCESUGGESTION);
			mConfusionToFieldMap.put(FIELD_KEYWORD_CONFUSION, FIELD_KEYWORD);
			mConfusionToFieldMap.put(FIELD_RECOMMENDDISEASELIST_CONFUSION, FIELD_RECOMMENDDISEASELIST);
			mConfusionToFieldMap.put(FIELD_RELATEDISEASELIST_CONFUSION, FIELD_RELATEDISEASELIST);
			mConfusionToFieldMap.put(FIELD_TYPE_CONFUSION, FIELD_TYPE);

			mFieldTypeMap.put(FIELD_CHECKINSURANCEPRODUCTWRAPPER, BXCheckInsuranceProductWrapper.class);
			mFieldTypeMap.put(FIELD_INSURANCESUGGESTION, BXCheckInsuranceSuggestion.class);
			mFieldTypeMap.put(FIELD_KEYWORD, String.class);
			mFieldTypeMap.put(FIELD_RECOMMENDDISEASELIST, List.class);
			mFieldTypeMap.put(FIELD_RELATEDISEASELIST, List.class);
			// The type key is registered as primitive int, while the getters box it to Integer.
			mFieldTypeMap.put(FIELD_TYPE, int.class);

			mGenricFieldTypeMap.put(FIELD_RECOMMENDDISEASELIST, new Class<?>[]{String.class});
			mGenricFieldTypeMap.put(FIELD_RELATEDISEASELIST, new Class<?>[]{String.class});
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	
	@Override
	public Object _getAsObject(boolean confusion) {
        return _getAsObject(confusion,false);
	}

    /**
     * When mObj is null, an empty JSONObject is created and kept, so even a read leaves later
     * getters and toString working on that object; the confusion flag is ignored on that path.
     * Otherwise the result is mObj itself, or a copy when clone is set.
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean clone) {
        if (mObj == null) {
            checkAndCreate();
            return clone ? mObj.clone() : mObj;
        } else {
            if (!confusion) {
                return clone ? mObj.clone() : mObj;
            } else {
                // toConfusionObject only clones or passes the object through, since confusion
                // names match the raw ones.
                return toConfusionObject(mObj, clone);
            }
        }
    }

	@Override
	public boolean convertFrom(Object other) {
		return convertFrom(other, false, false);
	}
	
	@Override
	public boolean convertFrom(Object other, boolean confusion) {
		return convertFrom(other, confusion, false);
	}
	
	/**
	 * Returns true only when mObj was replaced, and only those paths clear the cache. For an
	 * unsupported type or a string not starting with "{", the old mObj and cache stay, although
	 * mChanged has still been reset.
	 */
	@Override
	public boolean convertFrom(Object other, boolean confusion, boolean clone) {
		if (other == null) {
			return false;
		} else {
			mChanged = false;
			if (other instanceof JSONObject) {
				_clearCache();
				JSONObject jsonObject = (JSONObject) other;
				if (confusion) {
					// Because the names match, confusionToRawObject amounts to the clone step, so
					// both branches copy only when clone is set.
					jsonObject = confusionToRawObject(jsonObject, clone);
				} else if (clone) {
					jsonObject = (JSONObject) jsonObject.clone();
				}
				// Without clone, the instance shares the caller's JSONObject, so edits made on
				// either side are seen by both.
				mObj = jsonObject;
				return true;
			} else if (other instanceof BaseInterface) {
				_clearCache();
				// Takes the other model's raw JSON, copied when clone is set; the cast assumes
				// that model's _getAsObject returns a JSONObject.
				mObj = (JSONObject) ((BaseInterface)other)._getAsObject(false, clone);
				return true;
			}
			String jsonString = null;
			// Only a string whose first character is "{" is parsed, so a leading space or JSON
			// array text is rejected. The assignment inside the condition keeps the cast string
			// for parsing.
			if (other instanceof String && (jsonString = ((String) other)).startsWith("{")) {
				_clearCache();
				// Nothing here catches exceptions from parseObject, so malformed text such as
				// "{bad" reaches the caller as an exception, not as false.
				JSONObject jsonObject = JSONObject.parseObject(jsonString);
				if (confusion) {
					jsonObject = confusionToRawObject(jsonObject, clone);
				} else if (clone) {
					jsonObject = (JSONObject) jsonObject.clone();
				}
				mObj = jsonObject;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * A null src reloads this instance from its own JSON. The source's confusion-form object is
	 * read and decoded with confusion set and no clone, so with a source of this type both
	 * instances end up sharing one JSONObject.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface src) {
		if (src == null) {
			src = this;
		}
		return convertFrom(src._getAsObject(true), true);
	}
	
	@Override
	public boolean convertTo(BaseInterface other) {
		return convertTo(other, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface other, boolean clone) {
		if (other == null) {
			return false;
		}
		// Passes mObj without a copy unless clone is set. When mObj is null, this class's own
		// convertFrom would reject it and return false.
		return other.convertFrom(mObj, false, clone);
	}
	
	/**
	 * Returns "{}" for a null mObj without creating one, unlike _getAsObject.
	 */
	public String toString(){
		if (mObj == null) { 
			return "{}";
		}
		return mObj.toString();
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}
	
	/**
	 * In this class _getDefalutField returns null, so this method and _getAsNumber return null
	 * here. The field lookup runs only when a subclass names a default field.
	 */
	@Override
	public String _getAsString() {
		String defaltField = _getDefalutField();
		if (defaltField == null) {
			return null;
		} else {
	        String value = null;
	        try {
	        	value = (String) ConvertUtils.jsonObjectToObject(_getField(defaltField), String.class, null, 0, false);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
			return value;
		}
	}

	@Override
	public Number _getAsNumber() {
		String defaltField = _getDefalutField();
		if (defaltField == null) {
			return null;
		} else {
	        Number value = null;
	        try {
	        	value = (Number) ConvertUtils.jsonObjectToObject(_getField(defaltField), Number.class, null, 0, false);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
			return value;
		}
	}

	public BXIntelligentCheckInsurance cloneThis() {
		return (BXIntelligentCheckInsurance) clone();
	}
	
	/**
	 * The copy is built from a cloned mObj and starts with no cache, no observer and mChanged
	 * false. A null mObj gives a copy whose mObj is also null, because convertFrom rejects null.
	 */
	@Override
	public Object clone(){
		return new BXIntelligentCheckInsurance(mObj, false, true);
	}
	
	public boolean hasChanged(){
		return mChanged;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public boolean merge(BaseInterface other) {
		if (other == null) {
			return false;
		}
		// Takes the other model's raw JSON as it is and merges it without confusion decoding.
		return merge((JSONObject) other._getAsObject(false), false);
	}

	/**
	 * Copies each top-level key of jsonObject over mObj, replacing existing values whole instead
	 * of merging nested objects. Example: mObj {"type":1,"keyword":"a"} merged with {"type":2}
	 * becomes {"type":2,"keyword":"a"}.
	 */
	public boolean merge(JSONObject jsonObject, boolean confusion) {
		if (jsonObject == null) {
			return false;
		}
		mChanged = true;
		try {
			// The cache is cleared first because any key may be replaced. If a JSONException
			// occurs, mChanged is already true, the cache is empty, and any keys copied before the
			// failure remain.
			_clearCache();
			if (confusion) {
				jsonObject = confusionToRawObject(jsonObject, false);
			}
			checkAndCreate();
			for (String key : jsonObject.keySet()) {
				mObj.put(key, jsonObject.get(key));
			}
			if (mObserver != null) {
				// A null field name tells the observer that possibly several fields changed at
				// once.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * 推荐险种
	 * @param value
	 */
	public void setCheckInsuranceProductWrapper(BXCheckInsuranceProductWrapper value) {
		// The steps run in order: mark changed, ensure mObj exists, cache the value, write its
		// JSON form, then notify, so the observer can read the new value. Passing null removes
		// both the cache entry and the key.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CHECKINSURANCEPRODUCTWRAPPER, value);
		setCheckInsuranceProductWrapper(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CHECKINSURANCEPRODUCTWRAPPER);
		}
	}

	/**
	 * 推荐险种
	 */
	public BXCheckInsuranceProductWrapper getCheckInsuranceProductWrapper() {
		if (mObj == null) {
			return null;
		}
		// A cache hit returns the same object the setter stored or the first read parsed, without
		// converting mObj again.
		BXCheckInsuranceProductWrapper value = (BXCheckInsuranceProductWrapper) _getFromCache(FIELD_CHECKINSURANCEPRODUCTWRAPPER);
		if (value != null) {
			return value;
		}
		value = getCheckInsuranceProductWrapperObj(mObj);
		// Null results are not cached, so a missing key is converted again on every call.
		_setToCache(FIELD_CHECKINSURANCEPRODUCTWRAPPER, value);
		if (value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * 险种分析建议
	 * @param value
	 */
	public void setInsuranceSuggestion(BXCheckInsuranceSuggestion value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_INSURANCESUGGESTION, value);
		setInsuranceSuggestion(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_INSURANCESUGGESTION);
		}
	}

	/**
	 * 险种分析建议
	 */
	public BXCheckInsuranceSuggestion getInsuranceSuggestion() {
		if (mObj == null) {
			return null;
		}
		BXCheckInsuranceSuggestion value = (BXCheckInsuranceSuggestion) _getFromCache(FIELD_INSURANCESUGGESTION);
		if (value != null) {
			return value;
		}
		value = getInsuranceSuggestionObj(mObj);
		_setToCache(FIELD_INSURANCESUGGESTION, value);
		if (value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * 用户关键词
	 * @param value
	 */
	public void setKeyword(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_KEYWORD, value);
		setKeyword(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_KEYWORD);
		}
	}

	/**
	 * 用户关键词
	 */
	public String getKeyword() {
		if (mObj == null) {
			return null;
		}
		String value = (String) _getFromCache(FIELD_KEYWORD);
		if (value != null) {
			return value;
		}
		value = getKeywordObj(mObj);
		_setToCache(FIELD_KEYWORD, value);
		if (value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * 推荐的疾病
	 * @param value
	 */
	public void setRecommendDiseaseList(List<String> value) {
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's list while mObj receives a new JSONArray copy, so later
		// changes to that list show through the getter but not in the JSON.
		_setToCache(FIELD_RECOMMENDDISEASELIST, value);
		setRecommendDiseaseList(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_RECOMMENDDISEASELIST);
		}
	}

	/**
	 * 推荐的疾病
	 */
	@SuppressWarnings("unchecked")
	public List<String> getRecommendDiseaseList() {
		if (mObj == null) {
			return null;
		}
		List<String> value = (List<String>) _getFromCache(FIELD_RECOMMENDDISEASELIST);
		if (value != null) {
			return value;
		}
		value = getRecommendDiseaseListObj(mObj);
		_setToCache(FIELD_RECOMMENDDISEASELIST, value);
		if (value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * 关联的疾病
	 * @param value
	 */
	public void setRelateDiseaseList(List<String> value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RELATEDISEASELIST, value);
		setRelateDiseaseList(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_RELATEDISEASELIST);
		}
	}

	/**
	 * 关联的疾病
	 */
	@SuppressWarnings("unchecked")
	public List<String> getRelateDiseaseList() {
		if (mObj == null) {
			return null;
		}
		List<String> value = (List<String>) _getFromCache(FIELD_RELATEDISEASELIST);
		if (value != null) {
			return value;
		}
		value = getRelateDiseaseListObj(mObj);
		_setToCache(FIELD_RELATEDISEASELIST, value);
		if (value != null) {
			return value;
		}
		return null;
	}
	
	/**
	 * 判断类型
	 * @param value
	 */
	public void setType(int value) {
		mChanged = true;
		checkAndCreate();
		// The int is boxed to Integer in the cache, which matches the cast in getType.
		_setToCache(FIELD_TYPE, value);
		setType(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TYPE);
		}
	}

	/**
	 * 判断类型
	 */
	public int getType() {
		// 0 stands for a missing mObj as well as for a missing or unconvertible type key.
		if (mObj == null) {
			return 0;
		}
		Integer value = (Integer) _getFromCache(FIELD_TYPE);
		if (value != null) {
			return value;
		}
		value = getTypeObj(mObj);
		_setToCache(FIELD_TYPE, value);
		if (value != null) {
			return value;
		}
		return 0;
	}
	

	@Override
	public String _getDefalutField() {
		return null;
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
	 * Reads the raw JSON value directly, bypassing the cache and any conversion. It returns null
	 * when mObj is null or the key is absent.
	 */
	@Override
	public Object _getField(String field) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(field);
	}

	/**
	 * Returns the key set of the shared static map, so all instances report the same six names.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Writes a value by name for any key, including keys outside the six known ones. The cached
	 * entry is dropped first, so the next typed getter converts the value from mObj again. It
	 * returns false, without notifying the observer, only on a JSONException, and mChanged is
	 * already true by then.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			if (value == null) {
				mObj.remove(field);
			} else {
				// ConvertUtils converts the value according to its runtime class before it is
				// stored.
				mObj.put(field, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}

	public void _setObjectObserver(RpcObjectObserver objectObserver) {
		mObserver = objectObserver;
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	/**
	 * Returns null for names outside the six known fields; for the known ones the result equals
	 * the input, and _getRawName behaves the same way.
	 */
	public String _getConfusionName(String field) {
		checkAndInitial();
		String value = mFieldToConfusionMap.get(field);
		if (value != null) {
			return value;
		}
		return null;
	}

	public String _getRawName(String field) {
		checkAndInitial();
		String value = mConfusionToFieldMap.get(field);
		if (value != null) {
			return value;
		}
		return null;
	}

	/**
	 * Both methods return the live mObj, which may be null. Edits made through it bypass the
	 * cache, mChanged and the observer, so a getter whose value is cached keeps returning the
	 * earlier value.
	 */
	public JSONObject _getRawJSONObject(){
		return mObj;
	}

	@Override
	public JSONObject _getRpcJSONObject(){
		return mObj;
	}

	/**
	 * Since confusion names equal field names, no key is renamed: the result is the same object,
	 * or a copy when clone is set. The same holds for toConfusionObject, and null in gives null
	 * out.
	 */
	public JSONObject confusionToRawObject(JSONObject jsonObject, boolean clone) {
		if (jsonObject == null) {
			return jsonObject;
		}
		return clone ? ((JSONObject) jsonObject.clone()) : jsonObject;
	}

	public JSONObject toConfusionObject(JSONObject jsonObject, boolean clone) {
		if (jsonObject == null) {
			return jsonObject;
		}
		return clone ? ((JSONObject) jsonObject.clone()) : jsonObject;
	}

	/**
	 * Unlike convertFrom, this does not touch mChanged or the observer. The value cache is
	 * cleared, so the getters read the new object.
	 */
	public BXIntelligentCheckInsurance _setJSONObject(JSONObject jsonObject) {
		_clearCache();
		mObj = jsonObject;
		return this;
	}

	protected Object _getFromCache(String field) {
		if (mValueCache == null) return null;
		return mValueCache.get(field);
	}

	/**
	 * The map is created on the first non-null value, so an instance that never caches anything
	 * carries no map. A null value removes the entry instead of storing it, because
	 * ConcurrentHashMap rejects null values.
	 */
	protected void _setToCache(String field, Object value) {
		if (mValueCache == null) {
			if (value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if (value != null) {
			mValueCache.put(field, value);
		} else {
			mValueCache.remove(field);
		}
	}

	/**
	 * Empties the existing map and keeps the same instance for later use.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	/**
	 * Delegates to the static lookup, so every instance gets the same shared arrays.
	 */
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

}

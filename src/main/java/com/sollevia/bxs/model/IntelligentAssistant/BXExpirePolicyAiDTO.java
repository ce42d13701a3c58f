/*
 * Stores one record of eleven fields (nine text, productId as Long, productType as Integer) in a
 * backing fastjson JSONObject and gives typed getters and setters over it, plus static helpers
 * that read or write the same keys on any JSONObject. Instance getters convert the raw JSON value
 * through ConvertUtils and keep the result in a per-object cache that is created lazily. Setters
 * write through to the JSON, refresh the cache, raise the change flag and notify an optional
 * observer. Constructors, createFrom and convertFrom take a JSONObject, another BaseInterface or
 * JSON text and replace the backing object, clearing the cache. Field metadata lives in static
 * maps that are built once, under a class lock, on first use.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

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

public class BXExpirePolicyAiDTO implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Backing data; null until a conversion, setter or _getAsObject creates it. When convertFrom
	 * runs without dataOnly, the caller's JSONObject is kept by reference, so edits made here are
	 * visible to whoever else holds it.
	 */
	protected JSONObject mObj;
	/**
	 * Setters and _setField pass it the field name; merge passes null because any number of keys
	 * may have changed.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set to true by every setter, _setField and merge; reset to false by convertFrom for any
	 * non-null input, including input it then rejects.
	 */
	protected boolean mChanged;
	/**
	 * Converted values keyed by field name; it exists only after the first non-null value is
	 * stored. It must be cleared whenever mObj is replaced or edited in bulk, otherwise getters
	 * would keep returning values read from the old data.
	 */
	private ConcurrentHashMap<String,Object> mValueCache = null;
	
	/**
	 * Besides holding field types, its non-null state is the marker that checkAndInitial tests to
	 * skip a second build.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Created empty and never filled here, so generic type lookups give null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Its key set doubles as the list of known fields that _getAllFields returns.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static final boolean mHasConfusionField = false;
	
	/**
	 * Each _CONFUSION constant holds the same text as its plain counterpart, so both name maps
	 * built below map every field to itself.
	 */
	public static final String FIELD_APPLICANTNAME_CONFUSION = "applicantName";
	public static final String FIELD_APPLICANTNAME = "applicantName";
	public static final String FIELD_CARDCONTENT_CONFUSION = "cardContent";
	public static final String FIELD_CARDCONTENT = "cardContent";
	public static final String FIELD_CARDTIPS_CONFUSION = "cardTips";
	public static final String FIELD_CARDTIPS = "cardTips";
	public static final String FIELD_CARDTITLE_CONFUSION = "cardTitle";
	public static final String FIELD_CARDTITLE = "cardTitle";
	public static final String FIELD_POLICYURL_CONFUSION = "policyUrl";
	public static final String FIELD_POLICYURL = "policyUrl";
	public static final String FIELD_POLICYUUID_CONFUSION = "policyUuid";
	public static final String FIELD_POLICYUUID = "policyUuid";
	public static final String FIELD_PRODUCTID_CONFUSION = "productId";
	public static final String FIELD_PRODUCTID = "productId";
	public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";
	public static final String FIELD_PRODUCTNAME = "productName";
	public static final String FIELD_PRODUCTRECOMMENDURL_CONFUSION = "productRecommendUrl";
	public static final String FIELD_PRODUCTRECOMMENDURL = "productRecommendUrl";
	public static final String FIELD_PRODUCTTYPE_CONFUSION = "productType";
	public static final String FIELD_PRODUCTTYPE = "productType";
	public static final String FIELD_RENEWALURL_CONFUSION = "renewalUrl";
	public static final String FIELD_RENEWALURL = "renewalUrl";
	
	/**
	 * Every reader of the static maps calls this first. Both the null test and the build run under
	 * the class lock, so concurrent first callers build the maps once and a second caller cannot
	 * pass the test while the maps are still being filled.
	 */
	private static void checkAndInitial() {
		synchronized (BXExpirePolicyAiDTO.class) {
			if ( mFieldTypeMap != null )
				return;
			
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			// The two name maps are inverse tables; a field added to one must be added to the
			// other, and to mFieldTypeMap, to stay visible to all lookups.
			mFieldToConfusionMap.put(FIELD_APPLICANTNAME, FIELD_APPLICANTNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CARDCONTENT, FIELD_CARDCONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CARDTIPS, FIELD_CARDTIPS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CARDTITLE, FIELD_CARDTITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POLICYURL, FIELD_POLICYURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POLICYUUID, FIELD_POLICYUUID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTID, FIELD_PRODUCTID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTRECOMMENDURL, FIELD_PRODUCTRECOMMENDURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTTYPE, FIELD_PRODUCTTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RENEWALURL, FIELD_RENEWALURL_CONFUSION);
			mConfusionToFieldMap.put(FIELD_APPLICANTNAME_CONFUSION, FIELD_APPLICANTNAME);
			mConfusionToFieldMap.put(FIELD_CARDCONTENT_CONFUSION, FIELD_CARDCONTENT);
			mConfusionToFieldMap.put(FIELD_CARDTIPS_CONFUSION, FIELD_CARDTIPS);
			mConfusionToFieldMap.put(FIELD_CARDTITLE_CONFUSION, FIELD_CARDTITLE);
			mConfusionToFieldMap.put(FIELD_POLICYURL_CONFUSION, FIELD_POLICYURL);
			mConfusionToFieldMap.put(FIELD_POLICYUUID_CONFUSION, FIELD_POLICYUUID);
			mConfusionToFieldMap.put(FIELD_PRODUCTID_CONFUSION, FIELD_PRODUCTID);
			mConfusionToFieldMap.put(FIELD_PRODUCTNAME_CONFUSION, FIELD_PRODUCTNAME);
			mConfusionToFieldMap.put(FIELD_PRODUCTRECOMMENDURL_CONFUSION, FIELD_PRODUCTRECOMMENDURL);
			mConfusionToFieldMap.put(FIELD_PRODUCTTYPE_CONFUSION, FIELD_PRODUCTTYPE);
			mConfusionToFieldMap.put(FIELD_RENEWALURL_CONFUSION, FIELD_RENEWALURL);
			
			// Types returned by _getFieldType; they match the classes used by the typed static
			// getters further down.
			mFieldTypeMap.put(FIELD_APPLICANTNAME, String.class);
			mFieldTypeMap.put(FIELD_CARDCONTENT, String.class);
			mFieldTypeMap.put(FIELD_CARDTIPS, String.class);
			mFieldTypeMap.put(FIELD_CARDTITLE, String.class);
			mFieldTypeMap.put(FIELD_POLICYURL, String.class);
			mFieldTypeMap.put(FIELD_POLICYUUID, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTID, Long.class);
			mFieldTypeMap.put(FIELD_PRODUCTNAME, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTRECOMMENDURL, String.class);
			mFieldTypeMap.put(FIELD_PRODUCTTYPE, Integer.class);
			mFieldTypeMap.put(FIELD_RENEWALURL, String.class);
		}
	}

	/**
	 * Keeps the map instance and only empties it; before the first cached write there is nothing
	 * to clear.
	 */
	protected void _clearCache() {
		if ( mValueCache != null ) {
			mValueCache.clear();
		}
	}
	
	/**
	 * Null means either no cache or no entry. Getters treat both as a miss, so a field that is
	 * absent or reads as null is converted again on every call.
	 */
	protected Object _getFromCache(String name) {
		if ( mValueCache == null )
			return null;
		
		return mValueCache.get(name);
	}
	
	/**
	 * ConcurrentHashMap does not accept null values, so a null value removes the entry instead of
	 * being stored, and no map is allocated just to record a null.
	 */
	protected void _setToCache(String name, Object obj) {
		if ( mValueCache == null ) {
			if ( obj == null )
				return;
			
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		
		if ( obj != null ) {
			mValueCache.put(name, obj);
		} else {
			mValueCache.remove(name);
		}
	}
	
	/**
	 * Leaves mObj null, so every getter returns null until data is assigned.
	 */
	public BXExpirePolicyAiDTO() {
		super();
	}
	
	public BXExpirePolicyAiDTO(JSONObject obj, boolean isConfusion) {
		this(obj, isConfusion, false);
	}
	
	/**
	 * The boolean from convertFrom is ignored, so null or unsupported input gives an instance
	 * whose mObj stays null rather than an error.
	 */
	public BXExpirePolicyAiDTO(JSONObject obj, boolean isConfusion, boolean dataOnly) {
		this();
		convertFrom(obj, isConfusion, dataOnly);
	}
	
	/**
	 * Asks the source for its raw form with dataOnly false. When the source is this class, that is
	 * the source's own JSONObject, so both instances share one map.
	 */
	public BXExpirePolicyAiDTO(BaseInterface model) {
		this(model, false, false);
	}
	
	public BXExpirePolicyAiDTO(BaseInterface model, boolean isConfusion) {
		this(model, isConfusion, false);
	}
	
	public BXExpirePolicyAiDTO(BaseInterface model, boolean isConfusion, boolean dataOnly) {
		this();
		convertFrom(model, isConfusion, dataOnly);
	}
	
	/**
	 * Swaps in the given object by reference (null allowed) without touching mChanged or the
	 * observer; the cache is cleared first so no value read from the old object survives.
	 */
	public BXExpirePolicyAiDTO _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}
	
	public boolean hasChanged() {
		return mChanged;
	}
	
	/**
	 * Lets writers assume mObj is non-null; readers deliberately do not call it, so a pure read
	 * never creates data.
	 */
	protected void checkAndCreate() {
		if ( mObj == null ) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Class<?> _getFieldType(String field) {
		// Gives null for a null name and for any name outside the eleven fields.
		if ( field == null )
			return null;
		
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	
	@Override
	public Set<String> _getAllFields() {
		// The set returned is a view of the shared static map, so callers must not modify it.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if ( field == null )
			return null;
		
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * On an empty instance this creates an empty JSONObject first, so the call leaves mObj
	 * non-null. With dataOnly the caller gets a separate JSONObject from clone; without it, the
	 * live backing object. The confusion path returns the same object as the raw path unless
	 * dataOnly is set, because every field name maps to itself.
	 */
	@Override
	public Object _getAsObject(boolean forConfusion, boolean dataOnly) {
		if ( mObj == null ) {
			checkAndCreate();
			return dataOnly ? mObj.clone() : mObj;
		}
		
		if ( !forConfusion )
			return dataOnly ? mObj.clone() : mObj;
		
		return toConfusionObject(mObj, dataOnly);
	}
	

	@Override
	public Object _getAsObject(boolean forConfusion) {
		return _getAsObject(forConfusion, false);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	/**
	 * _getDefalutField returns null for this class, so this method and _getAsNumber always return
	 * null without reading any field.
	 */
	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if ( field == null )
			return null;
		
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if ( field == null )
			return null;
		
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public JSONObject _getAsJsonObject(boolean forConfusion) {
		return (JSONObject) _getAsObject(false, forConfusion);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	/**
	 * No field is marked as the default, which is what makes the single-value accessors above
	 * return null.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the stored JSON value unconverted and bypasses the value cache; null when there is
	 * no backing object or no such key.
	 */
	@Override
	public Object _getField(String field) {
		if ( mObj == null )
			return null;
		
		return mObj.get(field);
	}

	/**
	 * A null value clears the field. mChanged becomes true before the conversion runs, so it
	 * stays true even when false is returned.
	 */
	@Override
	public boolean _setField(String field, Object newValue) {
		mChanged = true;
		checkAndCreate();
		// The cache entry is dropped rather than set to newValue because the stored form comes
		// from ConvertUtils and may differ; the next typed getter converts it again.
		_setToCache(field, null);
		
		try {
			// Conversion uses the value's runtime class; any name is accepted, including ones
			// outside the eleven known fields.
			mObj.put(field, newValue == null ? null : ConvertUtils.objectToJSONObject(newValue, newValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		// The observer is only told about writes that succeeded; a JSONException returns before
		// this point.
		if ( mObserver != null )
			mObserver.onChanged(field);
		
		return true;
	}
	
	public static BXExpirePolicyAiDTO createFrom(JSONObject obj, boolean isConfusion) {
		return createFrom(obj, isConfusion, false);
	}
	
	public static BXExpirePolicyAiDTO createFrom(JSONObject obj, boolean isConfusion, boolean dataOnly) {
		// The cast to Object makes the compiler pick the general overload; without it this call
		// would resolve to this same method and recurse without end. The other typed overloads use
		// the same cast.
		return createFrom((Object)obj, isConfusion, dataOnly);
	}
	
	public static BXExpirePolicyAiDTO createFrom(BaseInterface mode) {
		return createFrom(mode, false, false);
	}
	
	public static BXExpirePolicyAiDTO createFrom(BaseInterface mode, boolean isConfusion) {
		return createFrom(mode, isConfusion, false);
	}
	
	public static BXExpirePolicyAiDTO createFrom(BaseInterface mode, boolean isConfusion, boolean dataOnly) {
		return createFrom((Object)mode, isConfusion, dataOnly);
	}
	
	public static BXExpirePolicyAiDTO createFrom(String json) {
		return createFrom(json, false, false);
	}
	
	public static BXExpirePolicyAiDTO createFrom(String json, boolean isConfusion) {
		return createFrom(json, isConfusion, false);
	}
	
	public static BXExpirePolicyAiDTO createFrom(String json, boolean isConfusion, boolean dataOnly) {
		return createFrom((Object)json, isConfusion, dataOnly);
	}
	
	/**
	 * Returns null whenever convertFrom rejects the input: null, a type it does not handle, or
	 * text not starting with "{".
	 */
	public static BXExpirePolicyAiDTO createFrom(Object obj, boolean isConfusion, boolean dataOnly) {
		BXExpirePolicyAiDTO result = new BXExpirePolicyAiDTO();
		if ( result.convertFrom(obj, isConfusion, dataOnly) )
			return result;
		else
			return null;
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion, boolean dataOnly) {
		// A null input returns before mChanged is touched, so the flag keeps its old value in that
		// case only.
		if ( obj == null )
			return false;
		
		mChanged = false;
		if ( obj instanceof JSONObject ) {
			// The cache is cleared only in branches that replace mObj; rejected input leaves both
			// mObj and the cache as they were.
			_clearCache();
			JSONObject tempObj = (JSONObject)obj;
			// Since confusion names equal raw names, confusionToRawObject only clones when
			// dataOnly is set, so the two branches give the same result.
			if ( isConfusion )
				tempObj = confusionToRawObject(tempObj, dataOnly);
			else if ( dataOnly )
				tempObj = (JSONObject)tempObj.clone();
			
			mObj = tempObj;
			return true;
		}
		
		// isConfusion is not used here; the source is always asked for its raw form. For a source
		// of this class with no data, that call creates an empty JSONObject in the source and,
		// without dataOnly, both instances end up sharing it.
		if ( obj instanceof BaseInterface ) {
			_clearCache();
			mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, dataOnly);
			return true;
		}
		
		if ( obj instanceof String ) {
			String str = (String)obj;
			// Only the first character is checked, with no trimming: " {}" with a leading space is
			// rejected and returns false.
			if ( str.startsWith("{") ) {
				// The cache is cleared before parsing, so if parseObject throws, the cache is
				// already empty while mObj keeps its old value.
				_clearCache();
				JSONObject temp = JSONObject.parseObject(str);
				if ( isConfusion )
					temp = confusionToRawObject(temp, dataOnly);
				else if ( dataOnly )
					temp = (JSONObject)temp.clone();
				
				mObj = temp;
				return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean isConfusion) {
		return convertFrom(obj, isConfusion, false);
	}
	
	/**
	 * 用给定对象（为null时用本对象）的混淆形式数据替换本对象的数据
	 * 
	 * @param parent    数据来源对象
	 * @return          是否转换成功
	 */
	@Override
	public boolean convertFromSuper(BaseInterface parent) {
		// With a null parent this instance re-imports its own data: the confusion form of mObj is
		// mObj itself, so the net effect is a cleared cache and mChanged reset to false.
		if ( parent == null )
			parent = this;
		
		return convertFrom(parent._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface target, boolean dataOnly) {
		// Hands over this instance's backing object directly. Without dataOnly a target of this
		// class shares it, and each side keeps its own value cache. If mObj is null, a target of
		// this class rejects the call and false is returned.
		if ( target == null )
			return false;
		
		return target.convertFrom(mObj, false, dataOnly);
	}

	public BXExpirePolicyAiDTO cloneThis() {
		return (BXExpirePolicyAiDTO) clone();
	}

	@Override
	public Object clone() {
		// Built through the constructor rather than Object.clone, with dataOnly set: the copy gets
		// its own JSONObject from clone, an empty cache, no observer and mChanged false. A source
		// with no data gives a copy whose mObj is null.
		return new BXExpirePolicyAiDTO(mObj, false, true);
	}

	/**
	 * 获取混淆属性名字
	 * 
	 * @param rawName    被混淆前的属性名字
	 * 
	 * @return           混淆后的属性名字，如果无混淆属性则为null
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		// For the eleven known fields the result equals the input, for example "productId" gives
		// "productId"; any other name gives null.
		String aliase = mFieldToConfusionMap.get(rawName);
		return aliase != null ? aliase : null;
	}
	
	/**
	 * 获取原始属性名字
	 * 
	 * @param confusionName    混淆后的属性名字
	 * 
	 * @return           被混淆前的属性名字，如果无对应属性则为null
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		// Mirror of _getConfusionName: a known field name comes back unchanged and anything else
		// gives null.
		String aliase = mConfusionToFieldMap.get(confusionName);
		return aliase != null ? aliase : null;
	}

	// No field has a different confusion name, so the object is only cloned when asked.
	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean dataOnly) {
		if ( confusionObj == null )
			return confusionObj;
		
		return dataOnly ? (JSONObject)confusionObj.clone() : confusionObj;
	}

	/**
	 * Counterpart of confusionToRawObject with the same rule: the input object itself, or a clone
	 * of it when dataOnly is set.
	 */
	public JSONObject toConfusionObject(JSONObject rawObj, boolean dataOnly) {
		if ( rawObj == null )
			return rawObj;
		
		return dataOnly ? (JSONObject)rawObj.clone() : rawObj;
	}

	public JSONObject _getRawJSONObject() {
		// Unlike _getAsObject, this never creates data, so it returns null on an empty instance.
		return mObj;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		// The static xxxFrom helpers read through this method, so they see the live object and get
		// null on an empty instance.
		return mObj;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	public static String getApplicantNameObj(JSONObject object) {
		try {
			// Every static ...Obj getter follows this pattern: a null object is turned into a null
			// value before conversion, and any exception is printed and turned into null, so
			// callers cannot tell a missing key from one that failed to convert.
			return (java.lang.String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("applicantName"), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String getApplicantName(JSONObject object) {
		java.lang.String result = (java.lang.String) getApplicantNameObj(object);
		// Gives the same result as getApplicantNameObj; the same holds for every plain static
		// getter below.
		return result != null ? result : null;
	}
	
	public static void setApplicantName(java.lang.String newValue, JSONObject object) {
		// A null object makes this a no-op. A null value removes the key instead of storing a JSON
		// null, so the key disappears from toString output. The value is stored as given, without
		// ConvertUtils, unlike _setField.
		if ( object == null )
			return;
		
		try {
			if ( newValue == null ) {
				object.remove("applicantName");
			} else {
				object.put("applicantName", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getCardContentObj(JSONObject object) {
		try {
			return (java.lang.String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("cardContent"), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String getCardContent(JSONObject object) {
		java.lang.String result = (java.lang.String) getCardContentObj(object);
		return result != null ? result : null;
	}
	
	public static void setCardContent(java.lang.String newValue, JSONObject object) {
		if ( object == null )
			return;
		
		try {
			if ( newValue == null ) {
				object.remove("cardContent");
			} else {
				object.put("cardContent", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getCardTipsObj(JSONObject object) {
		try {
			return (java.lang.String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("cardTips"), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String getCardTips(JSONObject object) {
		java.lang.String result = (java.lang.String) getCardTipsObj(object);
		return result != null ? result : null;
	}
	
	public static void setCardTips(java.lang.String newValue, JSONObject object) {
		if ( object == null )
			return;
		
		try {
			if ( newValue == null ) {
				object.remove("cardTips");
			} else {
				object.put("cardTips", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getCardTitleObj(JSONObject object) {
		try {
			return (java.lang.String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("cardTitle"), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String getCardTitle(JSONObject object) {
		java.lang.String result = (java.lang.String) getCardTitleObj(object);
		return result != null ? result : null;
	}
	
	public static void setCardTitle(java.lang.String newValue, JSONObject object) {
		if ( object == null )
			return;
		
		try {
			if ( newValue == null ) {
				object.remove("cardTitle");
			} else {
				object.put("cardTitle", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getPolicyUrlObj(JSONObject object) {
		try {
			return (java.lang.String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("policyUrl"), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String getPolicyUrl(JSONObject object) {
		java.lang.String result = (java.lang.String) getPolicyUrlObj(object);
		return result != null ? result : null;
	}
	
	public static void setPolicyUrl(java.lang.String newValue, JSONObject object) {
		if ( object == null )
			return;
		
		try {
			if ( newValue == null ) {
				object.remove("policyUrl");
			} else {
				object.put("policyUrl", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getPolicyUuidObj(JSONObject object) {
		try {
			return (java.lang.String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("policyUuid"), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String getPolicyUuid(JSONObject object) {
		java.lang.String result = (java.lang.String) getPolicyUuidObj(object);
		return result != null ? result : null;
	}
	
	public static void setPolicyUuid(java.lang.String newValue, JSONObject object) {
		if ( object == null )
			return;
		
		try {
			if ( newValue == null ) {
				object.remove("policyUuid");
			} else {
				object.put("policyUuid", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static java.lang.Long getProductIdObj(JSONObject object) {
		try {
			// Same read path as the text getters, but the raw value is converted to Long; a
			// conversion failure is printed and yields null.
			return (java.lang.Long)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("productId"), java.lang.Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static java.lang.Long getProductId(JSONObject object) {
		java.lang.Long result = (java.lang.Long) getProductIdObj(object);
		return result != null ? result : null;
	}
	
	public static void setProductId(java.lang.Long newValue, JSONObject object) {
		if ( object == null )
			return;
		
		try {
			if ( newValue == null ) {
				object.remove("productId");
			} else {
				// The Long is stored as is, so a later read converts a Long value back to Long.
				object.put("productId", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getProductNameObj(JSONObject object) {
		try {
			return (java.lang.String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("productName"), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String getProductName(JSONObject object) {
		java.lang.String result = (java.lang.String) getProductNameObj(object);
		return result != null ? result : null;
	}
	
	public static void setProductName(java.lang.String newValue, JSONObject object) {
		if ( object == null )
			return;
		
		try {
			if ( newValue == null ) {
				object.remove("productName");
			} else {
				object.put("productName", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getProductRecommendUrlObj(JSONObject object) {
		try {
			return (java.lang.String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("productRecommendUrl"), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String getProductRecommendUrl(JSONObject object) {
		java.lang.String result = (java.lang.String) getProductRecommendUrlObj(object);
		return result != null ? result : null;
	}
	
	public static void setProductRecommendUrl(java.lang.String newValue, JSONObject object) {
		if ( object == null )
			return;
		
		try {
			if ( newValue == null ) {
				object.remove("productRecommendUrl");
			} else {
				object.put("productRecommendUrl", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static java.lang.Integer getProductTypeObj(JSONObject object) {
		try {
			// Converted to Integer rather than Long; the target class must match the Integer cast
			// or the ClassCastException is caught below and yields null.
			return (java.lang.Integer)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("productType"), java.lang.Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static java.lang.Integer getProductType(JSONObject object) {
		java.lang.Integer result = (java.lang.Integer) getProductTypeObj(object);
		return result != null ? result : null;
	}
	
	public static void setProductType(java.lang.Integer newValue, JSONObject object) {
		if ( object == null )
			return;
		
		try {
			if ( newValue == null ) {
				object.remove("productType");
			} else {
				// The Integer is stored as is, keeping the type that mFieldTypeMap records for
				// this field.
				object.put("productType", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getRenewalUrlObj(JSONObject object) {
		try {
			return (java.lang.String)ConvertUtils.jsonObjectToObject(object == null ? null : object.get("renewalUrl"), java.lang.String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String getRenewalUrl(JSONObject object) {
		java.lang.String result = (java.lang.String) getRenewalUrlObj(object);
		return result != null ? result : null;
	}
	
	public static void setRenewalUrl(java.lang.String newValue, JSONObject object) {
		if ( object == null )
			return;
		
		try {
			if ( newValue == null ) {
				object.remove("renewalUrl");
			} else {
				object.put("renewalUrl", newValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads through _getRpcJSONObject, so any RpcConvertInterface works. Both a null object and a missing
	 * field give null.
	 */
	public static String applicantNameFrom(RpcConvertInterface object) {
		// The null check on object must come before _getRpcJSONObject, since the method is called
		// on object itself.
		java.lang.String result = object == null ? null : getApplicantNameObj(object._getRpcJSONObject());
		if ( result != null )
			return result;
		
		return null;
	}
	   
	public static String cardContentFrom(RpcConvertInterface object) {
		java.lang.String result = object == null ? null : getCardContentObj(object._getRpcJSONObject());
		if ( result != null )
			return result;
		
		return null;
	}
	   
	public static String cardTipsFrom(RpcConvertInterface object) {
		java.lang.String result = object == null ? null : getCardTipsObj(object._getRpcJSONObject());
		if ( result != null )
			return result;
		
		return null;
	}
	   
	public static String cardTitleFrom(RpcConvertInterface object) {
		java.lang.String result = object == null ? null : getCardTitleObj(object._getRpcJSONObject());
		if ( result != null )
			return result;
		
		return null;
	}
	   
	public static String policyUrlFrom(RpcConvertInterface object) {
		java.lang.String result = object == null ? null : getPolicyUrlObj(object._getRpcJSONObject());
		if ( result != null )
			return result;
		
		return null;
	}
	   
	public static String policyUuidFrom(RpcConvertInterface object) {
		java.lang.String result = object == null ? null : getPolicyUuidObj(object._getRpcJSONObject());
		if ( result != null )
			return result;
		
		return null;
	}
	   
	public static java.lang.Long productIdFrom(RpcConvertInterface object) {
		// Same pattern as applicantNameFrom with a Long result; a missing or unconvertible
		// productId gives null, never a default number.
		java.lang.Long result = object == null ? null : getProductIdObj(object._getRpcJSONObject());
		if ( result != null )
			return result;
		
		return null;
	}
	   
	public static String productNameFrom(RpcConvertInterface object) {
		java.lang.String result = object == null ? null : getProductNameObj(object._getRpcJSONObject());
		if ( result != null )
			return result;
		
		return null;
	}
	   
	public static String productRecommendUrlFrom(RpcConvertInterface object) {
		java.lang.String result = object == null ? null : getProductRecommendUrlObj(object._getRpcJSONObject());
		if ( result != null )
			return result;
		
		return null;
	}
	   
	public static java.lang.Integer productTypeFrom(RpcConvertInterface object) {
		// Integer counterpart of productIdFrom, reading productType.
		java.lang.Integer result = object == null ? null : getProductTypeObj(object._getRpcJSONObject());
		if ( result != null )
			return result;
		
		return null;
	}
	   
	public static String renewalUrlFrom(RpcConvertInterface object) {
		java.lang.String result = object == null ? null : getRenewalUrlObj(object._getRpcJSONObject());
		if ( result != null )
			return result;
		
		return null;
	}
	
	public String toJSONString() {
		// Delegates to toString, so an empty instance also gives "{}" here.
		return toString();
	}

	@Override
	public String toString() {
		// "{}" is returned for an empty instance without creating a backing object, unlike
		// _getAsObject.
		return mObj == null ? "{}" : mObj.toString();
	}

	@Override
	public boolean merge(BaseInterface convertibleModel) {
		// Takes the source's raw form. A source of this class with no data creates an empty
		// JSONObject in itself, so the merge adds nothing yet still returns true, marks this
		// instance changed and notifies the observer.
		if ( convertibleModel == null )
			return false;
		
		return merge((JSONObject)convertibleModel._getAsObject(false), false);
	}
	
	public boolean merge(JSONObject newObj, boolean isConfusion) {
		if ( newObj == null )
			return false;
		
		// The flag is set before the try, so it stays true even when a JSONException makes the
		// method return false.
		mChanged = true;
		try {
			// The whole cache is dropped because any subset of fields may be overwritten.
			_clearCache();
			if ( isConfusion )
				newObj = confusionToRawObject(newObj, false);
			
			checkAndCreate();
			// Copies top-level keys only, overwriting existing ones and keeping keys the new
			// object lacks. Example: {"productId":1,"cardTitle":"A"} merged with {"cardTitle":"B"}
			// gives {"productId":1,"cardTitle":"B"}. Keys outside the eleven fields are copied
			// too.
			for ( String key : newObj.keySet() ) {
				mObj.put(key, newObj.get(key));
			}
			
			if ( mObserver != null )
				mObserver.onChanged(null);
			
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Reads never create data: an empty instance returns null at once. Example: with
	 * {"applicantName":"Li"}, the first call misses the cache, converts "Li" and caches it, and
	 * the second call returns the cached "Li". A null result removes the cache entry instead, so
	 * it is converted again on the next call.
	 */
	public String getApplicantName() {
		if ( mObj == null )
			return null;
		
		java.lang.String result = (java.lang.String)_getFromCache(FIELD_APPLICANTNAME);
		if ( result != null )
			return result;
		
		result = getApplicantNameObj(mObj);
		_setToCache(FIELD_APPLICANTNAME, result);
		return (java.lang.String)(result != null ? result : null);
	}
	public void setApplicantName(String newValue) {
		// Order: flag, ensure the backing object, put the new value in the cache (null removes the
		// entry), write the JSON through the static setter, then notify. Because the cache holds
		// exactly the value written, the next get skips conversion.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_APPLICANTNAME, newValue);
		
		setApplicantName(newValue, mObj);
		if ( mObserver != null )
			mObserver.onChanged(FIELD_APPLICANTNAME);
	}
	
	
	
	
	/**
	 * Uses the same cache-then-convert path as getApplicantName, keyed by FIELD_CARDCONTENT; the
	 * other instance getters below follow it too.
	 */
	public String getCardContent() {
		if ( mObj == null )
			return null;
		
		java.lang.String result = (java.lang.String)_getFromCache(FIELD_CARDCONTENT);
		if ( result != null )
			return result;
		
		result = getCardContentObj(mObj);
		_setToCache(FIELD_CARDCONTENT, result);
		return (java.lang.String)(result != null ? result : null);
	}
	/**
	 * A null value removes both the cache entry and the JSON key, so getCardContent then returns
	 * null.
	 */
	public void setCardContent(String newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CARDCONTENT, newValue);
		
		setCardContent(newValue, mObj);
		if ( mObserver != null )
			mObserver.onChanged(FIELD_CARDCONTENT);
	}
	
	
	
	
	/**
	 * Cache miss and null handling are as in getApplicantName, for the cardTips key.
	 */
	public String getCardTips() {
		if ( mObj == null )
			return null;
		
		java.lang.String result = (java.lang.String)_getFromCache(FIELD_CARDTIPS);
		if ( result != null )
			return result;
		
		result = getCardTipsObj(mObj);
		_setToCache(FIELD_CARDTIPS, result);
		return (java.lang.String)(result != null ? result : null);
	}
	public void setCardTips(String newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CARDTIPS, newValue);
		
		setCardTips(newValue, mObj);
		if ( mObserver != null )
			mObserver.onChanged(FIELD_CARDTIPS);
	}
	
	
	
	
	/**
	 * Same path for cardTitle; an empty instance returns null and creates nothing.
	 */
	public String getCardTitle() {
		if ( mObj == null )
			return null;
		
		java.lang.String result = (java.lang.String)_getFromCache(FIELD_CARDTITLE);
		if ( result != null )
			return result;
		
		result = getCardTitleObj(mObj);
		_setToCache(FIELD_CARDTITLE, result);
		return (java.lang.String)(result != null ? result : null);
	}
	public void setCardTitle(String newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_CARDTITLE, newValue);
		
		setCardTitle(newValue, mObj);
		if ( mObserver != null )
			mObserver.onChanged(FIELD_CARDTITLE);
	}
	
	
	
	
	/**
	 * Same path for policyUrl; the cached value is the converted String, not the raw JSON value.
	 */
	public String getPolicyUrl() {
		if ( mObj == null )
			return null;
		
		java.lang.String result = (java.lang.String)_getFromCache(FIELD_POLICYURL);
		if ( result != null )
			return result;
		
		result = getPolicyUrlObj(mObj);
		_setToCache(FIELD_POLICYURL, result);
		return (java.lang.String)(result != null ? result : null);
	}
	public void setPolicyUrl(String newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POLICYURL, newValue);
		
		setPolicyUrl(newValue, mObj);
		if ( mObserver != null )
			mObserver.onChanged(FIELD_POLICYURL);
	}
	
	
	
	
	/**
	 * Same path for policyUuid.
	 */
	public String getPolicyUuid() {
		if ( mObj == null )
			return null;
		
		java.lang.String result = (java.lang.String)_getFromCache(FIELD_POLICYUUID);
		if ( result != null )
			return result;
		
		result = getPolicyUuidObj(mObj);
		_setToCache(FIELD_POLICYUUID, result);
		return (java.lang.String)(result != null ? result : null);
	}
	public void setPolicyUuid(String newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_POLICYUUID, newValue);
		
		setPolicyUuid(newValue, mObj);
		if ( mObserver != null )
			mObserver.onChanged(FIELD_POLICYUUID);
	}
	
	
	
	
	/**
	 * The cached entry is cast to Long; entries for this key are only written here and by
	 * setProductId, and both store Long values.
	 */
	public java.lang.Long getProductId() {
		if ( mObj == null )
			return null;
		
		java.lang.Long result = (java.lang.Long)_getFromCache(FIELD_PRODUCTID);
		if ( result != null )
			return result;
		
		result = getProductIdObj(mObj);
		_setToCache(FIELD_PRODUCTID, result);
		return (java.lang.Long)(result != null ? result : null);
	}
	/**
	 * Stores the Long in both the cache and the JSON, keeping the two views equal until the data
	 * is replaced or merged.
	 */
	public void setProductId(java.lang.Long newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTID, newValue);
		
		setProductId(newValue, mObj);
		if ( mObserver != null )
			mObserver.onChanged(FIELD_PRODUCTID);
	}
	
	
	
	
	/**
	 * Same path for productName.
	 */
	public String getProductName() {
		if ( mObj == null )
			return null;
		
		java.lang.String result = (java.lang.String)_getFromCache(FIELD_PRODUCTNAME);
		if ( result != null )
			return result;
		
		result = getProductNameObj(mObj);
		_setToCache(FIELD_PRODUCTNAME, result);
		return (java.lang.String)(result != null ? result : null);
	}
	public void setProductName(String newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTNAME, newValue);
		
		setProductName(newValue, mObj);
		if ( mObserver != null )
			mObserver.onChanged(FIELD_PRODUCTNAME);
	}
	
	
	
	
	/**
	 * Same path for productRecommendUrl.
	 */
	public String getProductRecommendUrl() {
		if ( mObj == null )
			return null;
		
		java.lang.String result = (java.lang.String)_getFromCache(FIELD_PRODUCTRECOMMENDURL);
		if ( result != null )
			return result;
		
		result = getProductRecommendUrlObj(mObj);
		_setToCache(FIELD_PRODUCTRECOMMENDURL, result);
		return (java.lang.String)(result != null ? result : null);
	}
	public void setProductRecommendUrl(String newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTRECOMMENDURL, newValue);
		
		setProductRecommendUrl(newValue, mObj);
		if ( mObserver != null )
			mObserver.onChanged(FIELD_PRODUCTRECOMMENDURL);
	}
	
	
	
	
	/**
	 * Integer counterpart of getProductId; the cache and the JSON both hold an Integer after
	 * setProductType.
	 */
	public java.lang.Integer getProductType() {
		if ( mObj == null )
			return null;
		
		java.lang.Integer result = (java.lang.Integer)_getFromCache(FIELD_PRODUCTTYPE);
		if ( result != null )
			return result;
		
		result = getProductTypeObj(mObj);
		_setToCache(FIELD_PRODUCTTYPE, result);
		return (java.lang.Integer)(result != null ? result : null);
	}
	/**
	 * A null value removes productType from both the cache and the JSON; the observer is still
	 * notified.
	 */
	public void setProductType(java.lang.Integer newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTTYPE, newValue);
		
		setProductType(newValue, mObj);
		if ( mObserver != null )
			mObserver.onChanged(FIELD_PRODUCTTYPE);
	}
	
	
	
	
	/**
	 * Same path for renewalUrl, the last of the eleven fields.
	 */
	public String getRenewalUrl() {
		if ( mObj == null )
			return null;
		
		java.lang.String result = (java.lang.String)_getFromCache(FIELD_RENEWALURL);
		if ( result != null )
			return result;
		
		result = getRenewalUrlObj(mObj);
		_setToCache(FIELD_RENEWALURL, result);
		return (java.lang.String)(result != null ? result : null);
	}
	/**
	 * Like every instance setter, this calls checkAndCreate first, so setting even a null value on
	 * an empty instance leaves an empty backing object in place.
	 */
	public void setRenewalUrl(String newValue) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RENEWALURL, newValue);
		
		setRenewalUrl(newValue, mObj);
		if ( mObserver != null )
			mObserver.onChanged(FIELD_RENEWALURL);
	}
	
	
	
}

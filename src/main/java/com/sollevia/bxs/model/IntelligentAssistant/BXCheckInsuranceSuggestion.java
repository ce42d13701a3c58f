/*
 * Wraps a fastjson JSONObject that holds a query result suggestion with a disclaimer, a disease
 * name, a disease description and a list of BXCheckInsuranceRule entries. Every typed getter and
 * setter reads or writes the backing object mObj, and a per-instance value cache sits in front of
 * it. The convertFrom, merge, _setJSONObject and constructor paths replace or update mObj and
 * empty that cache. Static name and type tables, built once under a class lock, give generic RPC
 * code field names, Java types and the element type of the rule list. Setters mark the object
 * changed and notify an optional observer.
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
 * 查问结果建议
 */

@SuppressWarnings("unused")
public class BXCheckInsuranceSuggestion implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Each field has a raw JSON key and a "confusion" key. Here both strings are the same, so
	 * converting between the two naming forms never renames anything.
	 */
	public static final String FIELD_DISCLAIMER = "disclaimer";

    public static final String FIELD_DISCLAIMER_CONFUSION = "disclaimer";
    
	public static final String FIELD_DISEASEDESCRIPTION = "diseaseDescription";

    public static final String FIELD_DISEASEDESCRIPTION_CONFUSION = "diseaseDescription";

	public static final String FIELD_DISEASENAME = "diseaseName";

    public static final String FIELD_DISEASENAME_CONFUSION = "diseaseName";

	public static final String FIELD_RULELIST = "ruleList";

    public static final String FIELD_RULELIST_CONFUSION = "ruleList";


	private static final boolean mHasConfusionField = false;
	/**
	 * Built lazily by checkAndInitial. A non-null value also means the tables below are already
	 * filled.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Element types for collection fields, used by ConvertUtils to turn JSON array items into
	 * typed objects.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	
	/**
	 * Fills all four static tables once. Callers that reach the lock after the first fill see
	 * mFieldTypeMap non-null and return at once, so a table is never rebuilt.
	 */
	private static void checkAndInitial(){
		synchronized(BXCheckInsuranceSuggestion.class){
			if(mFieldTypeMap != null)
				return;
			
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
		
			mConfusionToFieldMap = new HashMap<>();
	

	        
			mFieldToConfusionMap.put(FIELD_DISCLAIMER,FIELD_DISCLAIMER_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DISEASEDESCRIPTION,FIELD_DISEASEDESCRIPTION_CONFUSION);
            mFieldToConfusionMap.put(FIELD_DISEASENAME,FIELD_DISEASENAME_CONFUSION);
            mFieldToConfusionMap.put(FIELD_RULELIST,FIELD_RULELIST_CONFUSION);
		
	        
			mConfusionToFieldMap.put(FIELD_DISCLAIMER,FIELD_DISCLAIMER);
            mConfusionToFieldMap.put(FIELD_DISEASEDESCRIPTION,FIELD_DISEASEDESCRIPTION);
            mConfusionToFieldMap.put(FIELD_DISEASENAME,FIELD_DISEASENAME);
            mConfusionToFieldMap.put(FIELD_RULELIST,FIELD_RULELIST);
		
	        
			mFieldTypeMap.put(FIELD_DISCLAIMER,String.class);
            mFieldTypeMap.put(FIELD_DISEASEDESCRIPTION,String.class);
            mFieldTypeMap.put(FIELD_DISEASENAME,String.class);
            mFieldTypeMap.put(FIELD_RULELIST,List.class);
	
	        
            // Only ruleList has an entry; lookups for the other fields return null.
            mGenricFieldTypeMap.put(FIELD_RULELIST,new Class[]{BXCheckInsuranceRule.class});
	    
		}
	}
	
	/**
	 * A null field name returns null before the tables are built. An unknown name also returns
	 * null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		if(field == null)
			return null;
		
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	public BXCheckInsuranceSuggestion() {
	}

	public BXCheckInsuranceSuggestion(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}
	
	/**
	 * With reuse true the incoming object is cloned before it is kept. With reuse false this
	 * instance shares the caller's JSONObject, so later writes show up on both sides.
	 */
	public BXCheckInsuranceSuggestion(JSONObject obj, boolean confusion,
			boolean reuse) {
		this();

		convertFrom(obj, confusion, reuse);
	}

	public BXCheckInsuranceSuggestion(BaseInterface model){
		this(model, false, false);
	}

	public BXCheckInsuranceSuggestion(BaseInterface model, boolean confusion) {
		this(model, confusion, false);
	}

	public BXCheckInsuranceSuggestion(BaseInterface model, boolean confusion, boolean reuse) {
		this();
		
		convertFrom(model, confusion, reuse);
	}

	/**
	 * The only real storage of field values. It stays null until a conversion, a setter or
	 * checkAndCreate assigns it.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by setters and merge, and reset to false by convertFrom. It tells whether the
	 * object was edited since it was last loaded.
	 */
	protected boolean mChanged;
    protected RpcObjectObserver mObserver;
    /**
     * Created only when the first non-null value is stored, because ConcurrentHashMap rejects null
     * values. Absent values are simply not cached.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

    public static BXCheckInsuranceSuggestion createFrom(JSONObject obj, boolean confusion){
		return createFrom((Object) obj, confusion, false);
	}


	public static BXCheckInsuranceSuggestion createFrom(JSONObject obj, boolean confusion, boolean reuse){
		return createFrom(((Object) obj), confusion, reuse);
	}

	public static BXCheckInsuranceSuggestion createFrom(BaseInterface model){
		return createFrom(((Object) model), false, false);
	}

	public static BXCheckInsuranceSuggestion createFrom(BaseInterface model, boolean confusion){
		return createFrom((Object) model, confusion, false);
	}

	public static BXCheckInsuranceSuggestion createFrom(BaseInterface model, boolean confusion, boolean reuse){
		return createFrom(((Object) model), confusion, reuse);
	}

	public static BXCheckInsuranceSuggestion createFrom(String json){
		return createFrom((Object) json, false, false);
	}

	public static BXCheckInsuranceSuggestion createFrom(String json, boolean confusion){
		return createFrom((Object) json, confusion, false);
	}

	public static BXCheckInsuranceSuggestion createFrom(String json, boolean confusion, boolean reuse){
		return createFrom(((Object) json), confusion, reuse);
	}

	/**
	 * Gives null instead of an empty instance when convertFrom rejects the input, for example a
	 * String that does not start with "{".
	 */
	public static BXCheckInsuranceSuggestion createFrom(Object obj, boolean confusion, boolean reuse) {
		BXCheckInsuranceSuggestion item = new BXCheckInsuranceSuggestion();
		if (item.convertFrom(obj, confusion, reuse))
			return item;

		return null;
	}

	/**
	 * Shallow merge: each top-level key of obj overwrites the same key in mObj, and keys missing
	 * from obj are kept. Example: mObj {diseaseName:"A", disclaimer:"x"} merged with
	 * {diseaseName:"B"} gives {diseaseName:"B", disclaimer:"x"}.
	 */
	public boolean merge(JSONObject obj, boolean confusion) {

		if (obj == null)
			return false;

		// mChanged is set before the try, so it stays true even if the copy fails with
		// JSONException.
		mChanged = true;
		try {
			_clearCache();

			// reuse is passed as false here, so the same object is read and nothing is cloned.
			if (confusion)
				obj = confusionToRawObject(obj, false);

			checkAndCreate();

			Set<String> keys = obj.keySet();
			for (String key : keys)
				mObj.put(key, obj.get(key));

            // A null field name tells the observer that the whole object may have changed, not a
            // single field.
            if (mObserver != null)
                mObserver.onChanged(null);

			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null)
			return false;

		return merge((JSONObject) model._getAsObject(false), false);
	}

	/**
	 * Because every field name maps to itself, this only decides whether the caller gets mObj
	 * itself (reuse false) or a clone of it (reuse true).
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean reuse) {
		
		if (obj == null)
			return obj;

        return reuse?(JSONObject) obj.clone():obj;
	}

    public JSONObject confusionToRawObject(JSONObject obj, boolean reuse) {

        if (obj == null)
            return obj;

        return reuse?(JSONObject) obj.clone():obj;
    }

    public void _setObjectObserver(RpcObjectObserver observer){
        mObserver = observer;
    }

	public BXCheckInsuranceSuggestion _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * Passes reuse true, so the copy holds a clone of mObj instead of sharing it. A null mObj
	 * makes the copy start with a null backing object.
	 */
	@Override
	public Object clone(){
		return new BXCheckInsuranceSuggestion(mObj, false, true);
	}
	
	public BXCheckInsuranceSuggestion cloneThis() {
		return (BXCheckInsuranceSuggestion)this.clone();
	}

	@Override
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion){
		return (JSONObject)_getAsObject(false, confusion);
	}

	public String toJSONString() {

		return toString();
	}

	/**
	 * _getDefalutField returns null in this class, so this method and _getAsString return null
	 * unless a subclass supplies a default field.
	 */
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if(defaultField == null)
			return null;
		
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if(defaultField == null)
			return null;
		
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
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

	/**
	 * When mObj is still null, an empty JSONObject is created first, so this never returns null.
	 * Example: a new instance returns {} and keeps that same object as mObj.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean reuse) {

		if (mObj == null) {
			checkAndCreate();
			return reuse?mObj.clone():mObj;
		}

		if(!confusion)
			return reuse?mObj.clone():mObj;

		return toConfusionObject(mObj, reuse);
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean confusion) {
		if (model == null)
			return false;

		return model.convertFrom(mObj, false, confusion);
	}

	/**
	 * Reads the source with confusion names and converts back with confusion true. Because no
	 * clone is requested, this instance ends up sharing the source's JSONObject. A null source
	 * means this instance's own object.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface supModel) {
		return convertFrom((supModel == null?this:supModel)._getAsObject(true), true);
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	/**
	 * Accepts a JSONObject, another BaseInterface (whose object is taken directly), or a JSON text
	 * starting with "{". Anything else returns false and leaves mObj and the cache untouched.
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean reuse) {
		if (obj == null)
			return false;

		// This reset happens before the type check, so even an input that is rejected clears the
		// changed flag.
		mChanged = false;
		if (obj instanceof JSONObject) {
			_clearCache();

			
			JSONObject tmpObj = (JSONObject) obj;
			
			if(confusion)
				tmpObj = confusionToRawObject(tmpObj, reuse);
			else
                tmpObj = reuse?(JSONObject) tmpObj.clone():tmpObj;
				
			
			mObj = tmpObj;
			return true;
		} else if (obj instanceof BaseInterface) {
			_clearCache();

			BaseInterface cObj = (BaseInterface) obj;


			// No confusion translation is done on this path. Only reuse decides whether the other
			// model's object is cloned or shared.
			mObj = (JSONObject) cObj._getAsObject(false, reuse);
			return true;
		} else if (obj instanceof String) {
			String str = (String) obj;
			// Only object JSON is recognised. An array text such as "[1]" or text with leading
			// spaces falls through to return false.
			if (str.startsWith("{")) {
				_clearCache();

				JSONObject tmpObj = JSONObject.parseObject(str);
				
				if(confusion)
					tmpObj = confusionToRawObject(tmpObj, reuse);
				else
                    tmpObj = reuse?(JSONObject) tmpObj.clone():tmpObj;
					
				
				mObj = tmpObj;
				return true;
			}
		}

		return false;
	}



	/**
	 * Reads straight from the object's RPC JSONObject with no caching. A null object gives null.
	 */
	public static String disclaimerFrom(RpcConvertInterface object){
		String vo;
		vo = object == null?null:getDisclaimerObj(object._getRpcJSONObject());

		if (vo != null)
			return vo;
		else
			return null;
	}

	/**
	 * A cache hit returns at once. On a miss the value is read from mObj and stored. A missing or
	 * null disclaimer is never cached, so it is looked up in mObj on every call.
	 */
	public String getDisclaimer() {
		if(mObj == null)
			return null;

		String vo = (String) _getFromCache(FIELD_DISCLAIMER);
		if (vo != null)
			return vo;
		
		vo = getDisclaimerObj(mObj);
        _setToCache(FIELD_DISCLAIMER, vo);

		if (vo != null)
			return vo;
		else
			return null;
	}


	/**
	 * A null value removes any entry instead of storing it. The map is not created just to
	 * remember a null.
	 */
	protected void _setToCache(String field, Object val){
		if(mValueCache == null) {
			if (val == null)
				return;
			else
				mValueCache = new ConcurrentHashMap<>();
		}

		if (val != null)
			mValueCache.put(field, val);
		else
			mValueCache.remove(field);
	}
	

	protected Object _getFromCache(String field) {
		if(mValueCache == null)
			return null;
		
		return mValueCache.get(field);
	}
	
	/**
	 * Must run whenever mObj is replaced, otherwise getters would return values from the previous
	 * object.
	 */
	protected void _clearCache(){
		if(mValueCache != null)
			mValueCache.clear();
	}
	
	/**
	 * Conversion errors are printed and swallowed, so a value that cannot become a String reads as
	 * null.
	 */
	public static String getDisclaimerObj(JSONObject obj) {
		String vo = null;

		try {
			vo = (String)ConvertUtils.jsonObjectToObject((obj == null)?null:obj.get(FIELD_DISCLAIMER), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return vo;
	}


	public static String getDisclaimer(JSONObject obj) {
		String vo = getDisclaimerObj(obj);
		
		if (vo != null)
			return vo;
		else
			return null;
	}

	/**
	 * The cache is updated before mObj is written, so the getter returns the new value at once.
	 * The observer is told only after both are updated.
	 */
	public void setDisclaimer(String disclaimer) {
		mChanged = true;

		checkAndCreate();

        _setToCache(FIELD_DISCLAIMER, disclaimer);
		setDisclaimer(disclaimer, mObj);
        
        if (mObserver != null)
            mObserver.onChanged(FIELD_DISCLAIMER);

		return;	
	}

	/**
	 * A null value removes the key from the JSON instead of storing a JSON null.
	 */
	public static void setDisclaimer(String disclaimer, JSONObject jsonObject) {

		if (jsonObject == null)
			return;

		try {
			if (disclaimer == null)
				jsonObject.remove(FIELD_DISCLAIMER);
			else
				jsonObject.put(FIELD_DISCLAIMER, disclaimer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public Object _getField(String field) {

		if (mObj == null)
			return null;

		return mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null)
			return null;

		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Returns null for any name not in the table, including null.
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String rawName = mConfusionToFieldMap.get(confusionName);
		if (rawName != null)
			return rawName;

		return null;
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(name);
		if (confusionName != null)
			return confusionName;

		return null;
	}

	@Override
	public String _getDefalutField() {
		
		return null;
	}

	/**
	 * Returns the key set of the shared static table, a live view, so callers must not modify it.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

    /**
     * Generic setter used by RPC code. It converts the value with ConvertUtils based on the
     * value's runtime class, and it accepts field names outside the four known ones.
     */
    @Override
    public boolean _setField(String field, Object val) {
        mChanged = true;
        checkAndCreate();
        _setToCache(field, null);

        try {
            // A null value clears the field; the cache entry is dropped first so the next getter
            // re-reads mObj.
            mObj.put(field, val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();

            return false;
        }

        if (mObserver != null)
            mObserver.onChanged(field);

        return true;

    }

    public boolean hasChanged() {
		return mChanged;
	}
	
	
	/**
	 * Lets setters and merge write into an instance that was never loaded.
	 */
	protected void checkAndCreate(){
		if(mObj == null)
			mObj = new JSONObject();
	}
	
	public JSONObject _getRawJSONObject(){
		return mObj;
	}
	
	/**
	 * A null backing object prints as "{}", the same text that _getAsObject would produce after
	 * creating an empty object.
	 */
	@Override
	public String toString(){
		if(mObj != null)
			return mObj.toString();
		else
			return "{}";
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	

	public static String diseaseDescriptionFrom(RpcConvertInterface object){
		String vo;
		vo = object == null?null:getDiseaseDescriptionObj(object._getRpcJSONObject());

		if (vo != null)
			return vo;
		else
			return null;
	}

	/**
	 * Same caching rule as getDisclaimer: only non-null values are kept, under their own key.
	 */
	public String getDiseaseDescription() {
		if(mObj == null)
			return null;

		String vo = (String) _getFromCache(FIELD_DISEASEDESCRIPTION);
		if (vo != null)
			return vo;
		
		vo = getDiseaseDescriptionObj(mObj);
        _setToCache(FIELD_DISEASEDESCRIPTION, vo);

		if (vo != null)
			return vo;
		else
			return null;
	}


	
	public static String getDiseaseDescriptionObj(JSONObject obj) {
		String vo = null;

		try {
			vo = (String)ConvertUtils.jsonObjectToObject((obj == null)?null:obj.get(FIELD_DISEASEDESCRIPTION), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return vo;
	}


	public static String getDiseaseDescription(JSONObject obj) {
		String vo = getDiseaseDescriptionObj(obj);
		
		if (vo != null)
			return vo;
		else
			return null;
	}

	public void setDiseaseDescription(String diseaseDescription) {
		mChanged = true;

		checkAndCreate();

        _setToCache(FIELD_DISEASEDESCRIPTION, diseaseDescription);
		setDiseaseDescription(diseaseDescription, mObj);
        
        if (mObserver != null)
            mObserver.onChanged(FIELD_DISEASEDESCRIPTION);

		return;	
	}

	public static void setDiseaseDescription(String diseaseDescription, JSONObject jsonObject) {

		if (jsonObject == null)
			return;

		try {
			if (diseaseDescription == null)
				jsonObject.remove(FIELD_DISEASEDESCRIPTION);
			else
				jsonObject.put(FIELD_DISEASEDESCRIPTION, diseaseDescription);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String diseaseNameFrom(RpcConvertInterface object){
		String vo;
		vo = object == null?null:getDiseaseNameObj(object._getRpcJSONObject());

		if (vo != null)
			return vo;
		else
			return null;
	}

	/**
	 * Same caching rule as getDisclaimer, keyed by the disease name field.
	 */
	public String getDiseaseName() {
		if(mObj == null)
			return null;

		String vo = (String) _getFromCache(FIELD_DISEASENAME);
		if (vo != null)
			return vo;
		
		vo = getDiseaseNameObj(mObj);
        _setToCache(FIELD_DISEASENAME, vo);

		if (vo != null)
			return vo;
		else
			return null;
	}


	
	public static String getDiseaseNameObj(JSONObject obj) {
		String vo = null;

		try {
			vo = (String)ConvertUtils.jsonObjectToObject((obj == null)?null:obj.get(FIELD_DISEASENAME), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return vo;
	}


	public static String getDiseaseName(JSONObject obj) {
		String vo = getDiseaseNameObj(obj);
		
		if (vo != null)
			return vo;
		else
			return null;
	}

	public void setDiseaseName(String diseaseName) {
		mChanged = true;

		checkAndCreate();

        _setToCache(FIELD_DISEASENAME, diseaseName);
		setDiseaseName(diseaseName, mObj);
        
        if (mObserver != null)
            mObserver.onChanged(FIELD_DISEASENAME);

		return;	
	}

	public static void setDiseaseName(String diseaseName, JSONObject jsonObject) {

		if (jsonObject == null)
			return;

		try {
			if (diseaseName == null)
				jsonObject.remove(FIELD_DISEASENAME);
			else
				jsonObject.put(FIELD_DISEASENAME, diseaseName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static List<BXCheckInsuranceRule> ruleListFrom(RpcConvertInterface object){
		List<BXCheckInsuranceRule> vo;
		vo = object == null?null:getRuleListObj(object._getRpcJSONObject());

		if (vo != null)
			return vo;
		else
			return null;
	}

	/**
	 * A cache hit returns the same list instance on every call. Changes made to that list do not
	 * reach mObj until setRuleList is called again.
	 */
	public List<BXCheckInsuranceRule> getRuleList() {
		if(mObj == null)
			return null;

		List<BXCheckInsuranceRule> vo = (List<BXCheckInsuranceRule>) _getFromCache(FIELD_RULELIST);
		if (vo != null)
			return vo;
		
		vo = getRuleListObj(mObj);
        _setToCache(FIELD_RULELIST, vo);

		if (vo != null)
			return vo;
		else
			return null;
	}


	
	/**
	 * Passes the BXCheckInsuranceRule element type so ConvertUtils builds typed rule objects
	 * instead of raw JSON items.
	 */
	public static List<BXCheckInsuranceRule> getRuleListObj(JSONObject obj) {
		List<BXCheckInsuranceRule> vo = null;

		try {
			vo = (List<BXCheckInsuranceRule>)ConvertUtils.jsonObjectToObject((obj == null)?null:obj.get(FIELD_RULELIST), List.class, _getGenricFieldTypeStatic(FIELD_RULELIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return vo;
	}


	public static List<BXCheckInsuranceRule> getRuleList(JSONObject obj) {
		List<BXCheckInsuranceRule> vo = getRuleListObj(obj);
		
		if (vo != null)
			return vo;
		else
			return null;
	}

	/**
	 * The cache keeps the caller's list itself while mObj gets a serialised copy. Later edits to
	 * that list therefore show in getRuleList but not in the JSON.
	 */
	public void setRuleList(List<BXCheckInsuranceRule> ruleList) {
		mChanged = true;

		checkAndCreate();

        _setToCache(FIELD_RULELIST, ruleList);
		setRuleList(ruleList, mObj);
        
        if (mObserver != null)
            mObserver.onChanged(FIELD_RULELIST);

		return;	
	}

	public static void setRuleList(List<BXCheckInsuranceRule> ruleList, JSONObject jsonObject) {

		if (jsonObject == null)
			return;

		try {
			if (ruleList == null) {
				jsonObject.remove(FIELD_RULELIST);
			} else {
				// Each rule is stored as its own JSON object in list order, and null elements stay
				// as null entries. Example: [r1, null] becomes [r1's object, null].
				JSONArray array = ruleList == null ? null : new JSONArray();
				if (ruleList != null) {
					for (BXCheckInsuranceRule rule : ruleList)
						array.add(rule == null ? null : rule._getAsObject(false));
				}
				jsonObject.put(FIELD_RULELIST, array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

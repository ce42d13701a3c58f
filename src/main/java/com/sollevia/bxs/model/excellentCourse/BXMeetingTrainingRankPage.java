/*
 * Wraps a fastjson JSONObject that holds two fields, a list of ranks under "otherRank" and a
 * single rank under "userRank", and turns them into typed objects on demand. Instances are filled
 * through convertFrom, which the constructors and createFrom factories use. Getters decode from
 * the JSON and keep the result in a per-instance cache. Setters update the JSON, set the changed
 * flag and notify an optional observer. Static tables of field names and types are built once,
 * lazily, and shared by all instances; each name maps to itself, so the paths that take a
 * useConfusion flag differ only in whether the JSON is cloned.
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

public class BXMeetingTrainingRankPage implements BaseInterface , RpcConvertInterface, Serializable,Cloneable{
	private static final boolean mHasConfusionField = false;
	/**
	 * Backing store keyed by field name; stays null until a setter, merge or _getAsObject creates
	 * it, and may be the caller's own object when data is taken without copying.
	 */
	protected JSONObject mObj;
	/**
	 * Set by every setter, _setField and merge, and cleared only by a convertFrom call with a
	 * non-null value; readers see it through hasChanged.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;

	/**
	 * These four tables are null until checkAndInitial fills them, with mFieldTypeMap serving as
	 * the marker that they are built.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

	public static final String FIELD_OTHERRANK = "otherRank";
	public static final String FIELD_OTHERRANK_CONFUSION = "otherRank";
	public static final String FIELD_USERRANK = "userRank";
	public static final String FIELD_USERRANK_CONFUSION = "userRank";

	/**
	 * Decoded getter results keyed by field name; allocated only when the first non-null value is
	 * stored.
	 */
	private  ConcurrentHashMap<String, Object> mValueCache = null;
	public BXMeetingTrainingRankPage() {
		super();
	}

	public BXMeetingTrainingRankPage(JSONObject jsonObj,boolean useConfusion) {
		 this(jsonObj,useConfusion, false);
	}


	public BXMeetingTrainingRankPage(JSONObject jsonObj,boolean useConfusion,
                                 boolean copyData) {
		this();
  	 convertFrom(jsonObj,useConfusion, copyData);
	}
	public BXMeetingTrainingRankPage(BaseInterface value) {
    	this(value,false, false);
	}
	public BXMeetingTrainingRankPage(BaseInterface value, boolean useConfusion) {
    	this(value,useConfusion, false);
	}
	public BXMeetingTrainingRankPage(BaseInterface value, boolean useConfusion,
									 boolean copyData) {
      	this();
    	  convertFrom(value,useConfusion,copyData);
	}
	/**
	 * The result is a separate instance whose JSON is a clone of this one's; the value cache and
	 * the observer are not carried over.
	 */
	public BXMeetingTrainingRankPage cloneThis() {
      return (BXMeetingTrainingRankPage) this.clone();
	}

	/**
	 * Called whenever mObj is replaced or merged into, so no getter returns an object decoded from
	 * the old JSON.
	 */
	protected void _clearCache(){
		if(mValueCache != null){
			mValueCache.clear();
		}
	}

	protected void checkAndCreate() {
		if(mObj == null){
			mObj = new JSONObject();
		}
	}



	public static BXMeetingTrainingRankPage createFrom(JSONObject jsonObj, boolean useConfusion) {
      return createFrom(jsonObj,useConfusion,false);
	}

	public static BXMeetingTrainingRankPage createFrom(JSONObject jsonObj, boolean useConfusion,
								   boolean copyData) {
		// A failed conversion, such as a null value or a string not starting with "{", yields null
		// rather than an empty instance.
		BXMeetingTrainingRankPage ret = new BXMeetingTrainingRankPage();
		if(ret.convertFrom(jsonObj, useConfusion, copyData)){
			return ret;
		}
		return null;
	}
	public static BXMeetingTrainingRankPage createFrom(BaseInterface value) {
    		return createFrom(value,false, false);
	}
	public static BXMeetingTrainingRankPage createFrom(BaseInterface value, boolean useConfusion) {
    		return createFrom(value,useConfusion,false);
	}
	public static BXMeetingTrainingRankPage createFrom(BaseInterface value, boolean useConfusion,
   							   boolean copyData) {
    		return createFrom((Object)value, useConfusion,copyData);
	}
	public static BXMeetingTrainingRankPage createFrom(Object obj, boolean useConfusion, boolean copyData) {
		BXMeetingTrainingRankPage ret = new BXMeetingTrainingRankPage();
		if(ret.convertFrom(obj, useConfusion, copyData)){
			return ret;
		}
		return null;
	}
	public static BXMeetingTrainingRankPage createFrom(String jsonObj) {
      return createFrom(jsonObj,false);
	}

	public static BXMeetingTrainingRankPage createFrom(String jsonObj, boolean useConfusion ) {
      return createFrom(jsonObj,useConfusion,false);
	}
	public static BXMeetingTrainingRankPage createFrom(String jsonObj, boolean useConfusion,
   							   boolean copyData) {
	    	return createFrom((Object)jsonObj, useConfusion,copyData);
	}

	protected Object _getFromCache(String key){
		if(mValueCache == null){
			return null;
		}
		return mValueCache.get(key);
	}

	/**
	 * A null value removes the key instead of being stored, as ConcurrentHashMap rejects null
	 * values; with no map yet, a null store does nothing and no map is created.
	 */
	protected void _setToCache(String key,Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<>();
		}
		if(value != null){
			mValueCache.put(key,value);
		}else{
			mValueCache.remove(key);
		}

	}

	private static void checkAndInitial() {
        // Every reader enters this lock first, so none sees the tables half built even though
        // mFieldTypeMap, the marker, is assigned before they are filled.
        synchronized (BXMeetingTrainingRankPage.class) {
            if (mFieldTypeMap != null) {
                return;
            }
            mGenricFieldTypeMap = new HashMap<>();
           	mFieldTypeMap = new HashMap<>();
            mFieldToConfusionMap = new HashMap<>();
            mConfusionToFieldMap = new HashMap<>();

           	mFieldToConfusionMap.put("otherRank", "otherRank");
              mFieldToConfusionMap.put("userRank", "userRank");
		mConfusionToFieldMap.put("otherRank", "otherRank");
               mConfusionToFieldMap.put("userRank", "userRank");
		 // otherRank is recorded as a raw List, and its element type is kept separately in the
		 // generic table for ConvertUtils.
		 mFieldTypeMap.put("otherRank", List.class);
              mFieldTypeMap.put("userRank", BXMeetingTrainingRank.class);
		 mGenricFieldTypeMap.put("otherRank", new Class[]{BXMeetingTrainingRank.class});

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
	public JSONObject _getAsJsonObject(boolean rawName) {
		return (JSONObject)_getAsObject(false,rawName);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField in this class returns null, so this method and _getAsString return null
		// without touching the JSON.
		String field = _getDefalutField();
		if(field == null){
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

	@Override
	public Object _getAsObject(boolean rawName) {
		return _getAsObject(rawName, false);
	}

	@Override
	public Object _getAsObject(boolean rawName, boolean copy) {
		// With no data yet, mObj is created empty as a side effect, so the result is never null;
		// rawName goes through toConfusionObject, which here returns the same object or its clone.
		Object targetObj = mObj;
		if(targetObj == null){
			checkAndCreate();
			targetObj = mObj;
			if(copy){
				targetObj = ((JSONObject)targetObj).clone();
			}
		}else{
			if(rawName){
				targetObj = toConfusionObject(mObj, copy);
			}else if(copy){
				targetObj = ((JSONObject)targetObj).clone();
			}
		}
		return targetObj;
	}

	@Override
	public String _getAsString() {
		String field = _getDefalutField();
		if(field == null){
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	public String _getConfusionName(String realName) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(realName);
		if(ret != null){
			return ret;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String name) {
		// Returns the stored JSON value as is, undecoded and without consulting the cache.
		if(mObj == null){
			return null;
		}
		return mObj.get(name);
	}

	@Override
	public Class<?> _getFieldType(String name) {
    	if(name == null){
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
    	return _getGenricFieldTypeStatic(name);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
    	if(name == null){
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	/**
	 * Live reference: writes made through it bypass the cache, the changed flag and the observer.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String confusionName) {
		 checkAndInitial();
		 String ret = mConfusionToFieldMap.get(confusionName);
		 if(ret != null){
			 return ret;
		 }
		 return null;
	}


	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}


	@Override
	public boolean _setField(String name, Object val) {
		// The flag is set before the write, so it stays set even when conversion fails and false
		// is returned.
		mChanged = true;
		checkAndCreate();
		// Drops any cached decoded value so the matching getter re-reads the new JSON.
		_setToCache(name,null);
		try {
			// A null value clears the field.
			mObj.put(name, val == null ? null : ConvertUtils.objectToJSONObject(val,val.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		// The observer hears only about successful writes.
		if(mObserver != null){
			mObserver.onChanged(name);
		}
		return true;
	}


	/**
	 * Takes obj as is, including null, and leaves the changed flag alone.
	 */
	public BXMeetingTrainingRankPage _setJSONObject(JSONObject obj) {
		_clearCache();
		this.mObj = obj;
		return this;
	}


	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}


	@Override
	public Object clone()  {
		// Goes through the copying constructor instead of Object.clone, so the copy gets its own
		// JSONObject clone, an empty cache and no observer; if mObj is null, convertFrom rejects
		// it and the copy stays empty.
		return new BXMeetingTrainingRankPage(this.mObj,false,true);
	}

	@Override
	public boolean convertFrom(Object value) {
		return convertFrom(value, false, false);
	}

	@Override
	public boolean convertFrom(Object value, boolean useConfusion) {
		return convertFrom(value, useConfusion, false);
	}
	@Override
	public boolean convertFrom(Object value, boolean useConfusion, boolean copyData) {
		if(value == null){
			return false;
		}
		JSONObject obj = null;
		// Reset only after the null check, so a null value leaves the flag as it was, while an
		// unsupported type still clears it.
		mChanged = false;
		if(value instanceof JSONObject) {
			_clearCache();
			// Without copyData or useConfusion the instance shares the caller's JSONObject, and
			// later setters write into it.
			obj = (JSONObject)value;

			if(useConfusion){
				obj = confusionToRawObject(obj, copyData);
			}else{
				if(copyData){
					obj = (JSONObject)obj.clone();
				}
			}
			this.mObj = obj;
			return true;
		}else if(value instanceof BaseInterface){
			_clearCache();
			// copyData is passed on as the copy argument of the source's _getAsObject, so the
			// source produces the clone, if any.
			this.mObj = (JSONObject) ((BaseInterface)value)._getAsObject(false,copyData);
			return true;
		} else if(value instanceof String) {
			String sValue = ((String) value);
			// Only text whose first character is "{" is parsed; leading whitespace, arrays and
			// other strings fall through to false and leave the current data and cache untouched.
			if(sValue.startsWith("{")){
				_clearCache();
				obj = JSONObject.parseObject(sValue);
				if(useConfusion){
					obj = confusionToRawObject(obj, copyData);
				}else{
					if(copyData){
						obj = (JSONObject)obj.clone();
					}
				}
				this.mObj = obj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface srcMode) {
			// A null source means this instance, which converts its own data back into itself.
			srcMode = srcMode == null ? this: srcMode ;
			return convertFrom(srcMode._getAsObject(true),true);
	}
	@Override
	public boolean convertTo(BaseInterface target) {
		return convertTo(target,false);
	}

	@Override
	public boolean convertTo(BaseInterface target, boolean useConfusion) {
		if(target == null){
			return false;
		}
			return target.convertFrom(mObj,false, useConfusion);
	}

	/**
	 * Field names equal their mapped names here, so the only work is the optional clone;
	 * toConfusionObject below does the same.
	 */
	public JSONObject confusionToRawObject(JSONObject src,boolean copy) {
		if(src == null){
			return src;
		}
		JSONObject ret = null;
		if(copy){
			ret = (JSONObject)src.clone();
		}else{
			ret = src;
		}
		return ret;

	}

	public List<BXMeetingTrainingRank> getOtherRank(){
		if(mObj == null){
			return null;
		}

		// A cache hit returns the same list object each time, and changing that list does not
		// update the JSON until setOtherRank is called.
		List<BXMeetingTrainingRank> val = (List<BXMeetingTrainingRank>)(_getFromCache("otherRank"));
		if(val != null){
			return val;
		}

		val = getOtherRankObj(mObj);
		// A null decode result is not cached, since _setToCache drops nulls, so a missing field is
		// decoded again on every call.
		_setToCache("otherRank",val);
		if(val != null){
			return val;
		}
		return null;
	}

	public static List<BXMeetingTrainingRank> otherRankFrom(RpcConvertInterface rpcObj){
		List<BXMeetingTrainingRank> ret = rpcObj == null ? null: getOtherRankObj(rpcObj._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static  List<BXMeetingTrainingRank> getOtherRankObj(JSONObject mObj){
		List<BXMeetingTrainingRank> value = null;
		try {
			// Reads the parameter, not the instance field; the element class from the generic
			// table tells ConvertUtils what each array item becomes, and decoding errors are
			// printed and give null.
			value = (List<BXMeetingTrainingRank>) ConvertUtils.jsonObjectToObject(mObj == null ? null: (Object)mObj.get(FIELD_OTHERRANK_CONFUSION),List.class,_getGenricFieldTypeStatic("otherRank"),0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	public static List<BXMeetingTrainingRank> getOtherRank(JSONObject mObj){
		List<BXMeetingTrainingRank> ret = getOtherRankObj(mObj);
				if(ret != null){
				return ret;
		}
			return null;
	}

	/**
	 * The caller's list itself becomes the cached value while the JSON gets a fresh array, so
	 * later edits to the list show in getOtherRank but not in the JSON.
	 */
	public  void setOtherRank(List<BXMeetingTrainingRank> obj){
		this.mChanged = true;
		checkAndCreate();
		_setToCache("otherRank",obj);
		setOtherRank(obj, this.mObj);
		if(mObserver != null){
		 mObserver.onChanged("otherRank");
		}
	}

	public static void setOtherRank(List<BXMeetingTrainingRank> obj, JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			// Null removes the key entirely rather than storing a JSON null.
			if(obj == null){
				mObj.remove(FIELD_OTHERRANK_CONFUSION);
			}else{
				Object retObj = null;
				retObj = obj == null ? null : new JSONArray();
				if(obj != null){
					// Each element is stored in its JSON form, and null elements stay null; for
					// example, a list of two ranks whose second is null becomes a two-item array
					// ending in null.
					for(BXMeetingTrainingRank value : obj){
						((JSONArray)retObj).add(value == null ? null : value._getAsObject(false));
					}
				}
				mObj.put(FIELD_OTHERRANK_CONFUSION, retObj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public BXMeetingTrainingRank getUserRank(){
		if(mObj == null){
			return null;
		}

		// Same caching as getOtherRank: a hit returns the same object, and null results are
		// decoded again on each call.
		BXMeetingTrainingRank val = (BXMeetingTrainingRank)(_getFromCache("userRank"));
		if(val != null){
			return val;
		}

		val = getUserRankObj(mObj);
		_setToCache("userRank",val);
		if(val != null){
			return val;
		}
		return null;
	}

	public static BXMeetingTrainingRank userRankFrom(RpcConvertInterface rpcObj){
		BXMeetingTrainingRank ret = rpcObj == null ? null: getUserRankObj(rpcObj._getRpcJSONObject());
		if(ret != null){
			return ret;
		}
		return null;
	}

	public static  BXMeetingTrainingRank getUserRankObj(JSONObject mObj){
		BXMeetingTrainingRank value = null;
		try {
			// A null mObj or an absent field both reach ConvertUtils as null; errors are printed
			// and give null.
			value = (BXMeetingTrainingRank) ConvertUtils.jsonObjectToObject(mObj == null ? null: (Object)mObj.get(FIELD_USERRANK_CONFUSION),BXMeetingTrainingRank.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	public static BXMeetingTrainingRank getUserRank(JSONObject mObj){
		BXMeetingTrainingRank ret = getUserRankObj(mObj);
				if(ret != null){
				return ret;
		}
			return null;
	}

	public  void setUserRank(BXMeetingTrainingRank obj){
		this.mChanged = true;
		checkAndCreate();
		// The given object is cached as is, while the JSON stores what its _getAsObject(false)
		// returns.
		_setToCache("userRank",obj);
		setUserRank(obj, this.mObj);
		if(mObserver != null){
		 mObserver.onChanged("userRank");
		}
	}

	public static void setUserRank(BXMeetingTrainingRank obj, JSONObject mObj){
		if(mObj == null){
			return;
		}
		try {
			// As with otherRank, null removes the key.
			if(obj == null){
				mObj.remove(FIELD_USERRANK_CONFUSION);
			}else{
				Object retObj = null;
				retObj = obj == null ? null : obj._getAsObject(false);
				mObj.put(FIELD_USERRANK_CONFUSION, retObj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public boolean merge(BaseInterface newObj) {
		if(newObj == null){
			return false;
		}

		// Reads the other object's JSON by its plain field names and merges it key by key.
		return merge((JSONObject)newObj._getAsObject(false),false);
	}

public boolean merge(JSONObject jsonobj, boolean rawName) {
		if(jsonobj == null){
			return false;
		}
		// Marked changed even when jsonobj has no keys.
		this.mChanged = true;
		try {
			_clearCache();
			if(rawName){
			jsonobj = confusionToRawObject(jsonobj, false);
			}
			checkAndCreate();
			// Shallow overwrite: keys in jsonobj replace existing ones, keys it lacks keep their
			// values, and nested values are put in as they are; for example, merging an object
			// holding only userRank leaves otherRank intact.
			for(String key: jsonobj.keySet()){
			mObj.put(key,jsonobj.get(key));
			}
			if(mObserver != null){
				 // Null is passed instead of a field name because any number of keys may have
				 // changed.
				 mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public JSONObject toConfusionObject(JSONObject src,boolean copy) {
		if(src == null){
			return src;
		}
		JSONObject ret = null;
		if(copy){
			ret = (JSONObject)src.clone();
		}else{
			ret = src;
		}
		return ret;
	}


	public String toJSONString(){
		return toString();
	}

@Override
public String toString() {
	// An instance with no data prints as an empty JSON object.
	if(mObj == null){
		return "{}";
	}else{
		return mObj.toString();
	}
}
 }

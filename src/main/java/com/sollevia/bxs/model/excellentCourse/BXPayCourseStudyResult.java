/*
 * Wraps a JSON object holding a string field studyInfo and a boolean field finishStudy, and
 * exposes them through typed getters and setters backed by a per-instance cache of converted
 * values. Instances are filled by convertFrom from a JSONObject, from a JSON string starting with
 * "{", or from another BaseInterface, and the createFrom factories return null when that
 * conversion fails. Setters and merge write through to mObj, update or clear the cache, set
 * mChanged and notify the observer, while convertFrom resets mChanged to false. The static name
 * and type tables are built lazily, once, under the class lock. The static per-field helpers read
 * and write the same keys on any JSONObject, so the instance path and the static path always
 * agree.
 */
package com.sollevia.bxs.model.excellentCourse;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXPayCourseStudyResult implements BaseInterface, RpcConvertInterface, java.io.Serializable,Cloneable {
    /**
     * Because this is false, every static helper uses the plain field name; each *_CONFUSION
     * constant also equals its plain name, so either branch yields the same key.
     */
    private static final boolean mHasConfusionField = false;
    private static HashMap<String, String> mFieldToConfusionMap = null;
    private static HashMap<String, String> mConfusionToFieldMap = null;
    public static final String FIELD_STUDYINFO = "studyInfo";
    public static final String FIELD_STUDYINFO_CONFUSION = "studyInfo";
    public static final String FIELD_FINISHSTUDY = "finishStudy";
    public static final String FIELD_FINISHSTUDY_CONFUSION = "finishStudy";
	/**
	 * Stays empty, so _getGenricFieldTypeStatic returns null for both fields.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
    /**
     * Also serves as the initialized marker: checkAndInitial returns early once it is non-null.
     */
    private static HashMap<String, Class<?>> mFieldTypeMap = null;
    protected JSONObject	mObj 	 = null;//原始obj，不含改名字和顺序
    /**
     * Called after each successful set or merge; when it is null, no notification is sent.
     */
    protected RpcObjectObserver	  mObserver;
    protected boolean mChanged;
    /**
     * Created on the first non-null store. Null values are never stored, so a missing key means
     * the field is either unread or null.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;//cache

    public BXPayCourseStudyResult(){
    }
    
    /**
     * The boolean result of convertFrom is dropped, so a null or unsupported input leaves an empty
     * instance with a null mObj instead of failing.
     */
    public BXPayCourseStudyResult(JSONObject obj, boolean isConfusion) {
        this(obj, isConfusion, false);
    }
    
    public BXPayCourseStudyResult(JSONObject obj, boolean isConfusion,
                                  boolean isClone) {
        this();
        convertFrom(obj, isConfusion, isClone);
    }
    
    public BXPayCourseStudyResult(BaseInterface obj) {
        this(obj, false, false);
    }
    
    public BXPayCourseStudyResult(BaseInterface obj,
                                  boolean fromSuper) {
        this(obj, fromSuper, false);
    }
    
    public BXPayCourseStudyResult(BaseInterface obj, boolean fromSuper,
                                  boolean isClone) {
        this();
        convertFrom(obj, fromSuper, isClone);
    }
    
    public static BXPayCourseStudyResult createFrom(JSONObject obj, boolean isConfusion){
    	return createFrom((Object)obj, isConfusion, false);
    }
    
    public static BXPayCourseStudyResult createFrom(JSONObject obj, boolean isConfusion, boolean isClone){
    	return createFrom((Object)obj, isConfusion, isClone);
    }
    
    public static BXPayCourseStudyResult createFrom(BaseInterface obj){
    	return createFrom((Object)obj, false, false);
    }

    public static BXPayCourseStudyResult createFrom(BaseInterface obj, boolean fromSuper) {
        return createFrom((Object)obj, fromSuper, false);
    }

    public static BXPayCourseStudyResult createFrom(BaseInterface obj, boolean fromSuper, boolean isClone) {
        return createFrom((Object)obj, fromSuper, isClone);
    }
    


    /**
     * All factory overloads end here. Unlike the constructors, this returns null when convertFrom
     * rejects the input; for example, createFrom("[1]") returns null because the string does not
     * start with "{".
     */
    public static BXPayCourseStudyResult createFrom(Object obj, boolean needConfusion, boolean isClone) {
		BXPayCourseStudyResult instance = new BXPayCourseStudyResult();
		if(instance.convertFrom(obj, needConfusion, isClone)){
			return instance;
		}
		return null;
    }
    
    public static BXPayCourseStudyResult createFrom(String fromString){
    	return createFrom((Object) fromString, false, false);
    }

    public static BXPayCourseStudyResult createFrom(String fromString, boolean isConfusion){
    	return createFrom((Object) fromString, isConfusion, false);
    }

    public static BXPayCourseStudyResult createFrom(String fromString, boolean isConfusion, boolean isClone){
    	return createFrom((Object) fromString, isConfusion, isClone);
    }

    private static void checkAndInitial(){
    	// The check runs inside the class lock, so a thread that sees a non-null mFieldTypeMap has
    	// also acquired the lock that guarded the puts below, and then reads fully filled maps.
    	synchronized (BXPayCourseStudyResult.class) {
    		if(mFieldTypeMap != null)
    			return;

        	//generic type init
        	mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
        	
        	//field type init
        	mFieldTypeMap = new HashMap<String, Class<?>>();

        	mFieldToConfusionMap = new HashMap<String, String>();
        	mConfusionToFieldMap = new HashMap<String, String>();
        	// Both directions map each name to itself. The keys of mFieldToConfusionMap are what
        	// _getAllFields returns.
        	mFieldToConfusionMap.put(FIELD_FINISHSTUDY, FIELD_FINISHSTUDY_CONFUSION);
        	mFieldToConfusionMap.put(FIELD_STUDYINFO, FIELD_STUDYINFO_CONFUSION);
        	mConfusionToFieldMap.put(FIELD_FINISHSTUDY_CONFUSION, FIELD_FINISHSTUDY);
        	mConfusionToFieldMap.put(FIELD_STUDYINFO_CONFUSION, FIELD_STUDYINFO);
        	// finishStudy is recorded as the primitive boolean class, although its getters convert
        	// through Boolean.
        	mFieldTypeMap.put(FIELD_FINISHSTUDY, boolean.class);
        	mFieldTypeMap.put(FIELD_STUDYINFO, String.class);

    	}
    }
    
    public static Class<?>[] _getGenricFieldTypeStatic(String field){
    	if(field == null)
    		return null;
    	checkAndInitial();
    	return mGenricFieldTypeMap.get(field);
    }

    //---------- 空函数用于扩展----------
    @Override
    public String _getDefalutField() {
        // With no default field, _getAsNumber and _getAsString return null without reading mObj.
        return null;
    }

    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if(defaultField == null){
            return null;
        }else{
            // Reached only when _getDefalutField is overridden to name a field; any conversion
            // error is printed and turned into null.
            try {
                return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField),
                        Number.class, null, 0, mHasConfusionField);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
    
    public JSONObject toConfusionObject(JSONObject rawObject, boolean needClone){
        if(rawObject == null){
            return rawObject;
        }
        // Renames nothing; it returns either the same object or a clone of it.
        return needClone ? (JSONObject) rawObject.clone() : rawObject;
    }
    
    public JSONObject confusionToRawObject(JSONObject obj, boolean needClone){
        if(obj == null){
            return obj;
        }
        return needClone ? (JSONObject) obj.clone() : obj;
    }


    @Override
    public JSONObject _getAsJsonObject() {
        return _getAsJsonObject(false);
    }

    @Override
    public JSONObject _getAsJsonObject(boolean needClone) {
        // _getAsObject creates an empty mObj when none exists, so this never returns null.
        return (JSONObject) this._getAsObject(false, needClone);
    }


    @Override
    public Class<?>[] _getGenricFieldType(String fieldName) {
        return _getGenricFieldTypeStatic(fieldName);
    }

    @Override
    public Class<?> _getFieldType(String field){
    	if(field == null)
    		return null;
    	checkAndInitial();
    	return mFieldTypeMap.get(field);
    }
    
    @Override
    public String toString() {
        if(mObj != null){
            return mObj.toString();
        }else{
            return "{}";
        }
    }
    
    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if(defaultField == null){
            return null;
        }else{
            try {
                return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField),
                        String.class, null, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
    
    @Override
    public Object _getAsObject() {
        return _getAsObject(false, false);
    }
    
    @Override
    public Object _getAsObject(boolean needRename) {
    	return _getAsObject(needRename, false);
    }
    
    @Override
    public Object _getAsObject(boolean needRename, boolean needClone) {
        if(mObj == null){
            // A read on an empty instance therefore allocates mObj as a side effect. With
            // needClone, the caller gets a copy and the stored empty object stays in place.
            checkAndCreate();
            return needClone ? mObj.clone() : mObj;
        }
    	
        if(!needRename){
            return needClone ? mObj.clone() : mObj;
        }else{
            return toConfusionObject(mObj, needClone);
        }
    }
    
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        // Returns the two raw names as the live key set of the shared static map.
        return mFieldToConfusionMap.keySet();
    }
    
    @Override
    public JSONObject _getRpcJSONObject(){
        // Returns mObj itself, possibly null. Edits made through it bypass mChanged, the observer
        // and the cache, so cached getter values can become stale.
        return mObj;
    }

    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confusionName) {
        checkAndInitial();
        // Returns null for any name outside the two known fields.
        String rawName = mConfusionToFieldMap.get(confusionName);
        if(rawName != null){
            return rawName;
        }
        return null;
    }
    
    public String _getConfusionName(String rawName) {
        checkAndInitial();
        String confusionName = mFieldToConfusionMap.get(rawName);
        if(confusionName != null){
            return confusionName;
        }
        return null;
    }
    
    @Override
    public Object _getField(String field_name) {
        // Unlike _getAsObject, this does not create mObj, so an empty instance stays empty and the
        // read returns null.
        if(mObj == null)
            return null;

        return mObj.get(field_name);
    }
    
    @Override
    public boolean _setField(String field_name, Object val) {
        // The changed flag and the cache eviction happen before conversion, so a failed put still
        // leaves the model marked changed and forces the next typed getter to reread mObj. A null
        // value clears the field.
        mChanged = true;
        checkAndCreate();
        _setToCache(field_name, null);
        
        try {
            // The value is converted by ConvertUtils.objectToJSONObject using its runtime class
            // before it is stored; a null value is put as null.
            mObj.put(field_name, val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false));
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after a successful put.
        if(mObserver != null)
            mObserver.onChanged(field_name);    
        return true;
    }

    /**
     * Swaps mObj by reference, and null is allowed. The cache is cleared, but mChanged and the
     * observer are left untouched.
     */
    public BXPayCourseStudyResult _setJSONObject(JSONObject obj){
    	_clearCache();
    	mObj = obj;
    	return this;
    }

	public void _setObjectObserver(RpcObjectObserver observer) {
	    mObserver = observer;
	}

    /**
     * Overwrites key by key: each key in newObj replaces the one in mObj, and other keys are kept.
     * For example, {finishStudy:true} merged with {studyInfo:"a"} gives {finishStudy:true,
     * studyInfo:"a"}. mChanged is set before the try, so it stays true even if the merge throws.
     */
    public boolean merge(JSONObject newObj, boolean isConfusion) {
        if(newObj == null)
            return false;
        mChanged = true;
        
        try {
            _clearCache();
            if(isConfusion){
                newObj = (JSONObject) confusionToRawObject(newObj, false);
            }
            checkAndCreate();
            for(String key:newObj.keySet()){
                mObj.put(key, newObj.get(key));
            }
            if(mObserver != null)
                mObserver.onChanged(null);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
	public boolean merge(BaseInterface obj) {
    	if(obj == null)
    		return false;
    	
    	// Reads the other object's JSON with renaming off, then merges it without a name mapping.
    	return merge((JSONObject) obj._getAsObject(false), false);
	}
    
    public BXPayCourseStudyResult cloneThis(){
    	return (BXPayCourseStudyResult) this.clone();
    }
    
    @Override
    public Object clone(){
        // The clone constructor clones mObj. A null mObj gives an instance whose mObj is also
        // null, because convertFrom rejects null.
        BXPayCourseStudyResult ret = new BXPayCourseStudyResult(mObj, false, true);
        return ret;
    }

    @Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}
    
    @Override
	public boolean convertFrom(Object obj, boolean isConfusion){
		return convertFrom(obj, isConfusion, false);
	}
    
    @Override
	public boolean convertFrom(Object obj, boolean isConfusion, boolean isClone){
    	if(obj == null) {
    	    return false;
        }
		// This is reset once the input is non-null, even if the type check below then rejects the
		// input. The cache is cleared only on the accepted paths.
		mChanged = false;
		JSONObject out = null;
		if (obj instanceof JSONObject) {
			_clearCache();
		    out = (JSONObject) obj;
			if(isConfusion){
				out = confusionToRawObject(out, isClone);
			}else if(isClone){
				out = (JSONObject) out.clone();
			}
			mObj = out;
		} else if(obj instanceof BaseInterface){
			_clearCache();
		    // For another BaseInterface, isConfusion is ignored and cloning is left to the
		    // source's _getAsObject.
		    out = (JSONObject) (JSONObject) ((BaseInterface) obj)._getAsObject(false,isClone);
			mObj = out;
		}else if(obj instanceof String){
			String str = (String) obj;
			// Requires "{" as the very first character, so " {...}" with leading whitespace and
			// "[...]" are both rejected.
			if(str != null && str.startsWith("{")) {
			    _clearCache();
			    // Malformed text after "{" makes the parser throw. That exception is not caught
			    // here, and by then the cache has been cleared while mObj is unchanged.
			    out = JSONObject.parseObject(str);
				if(isConfusion){
					out = confusionToRawObject(out, isClone);
				}else if(isClone){
					out = (JSONObject) out.clone();
				}
				mObj = out;
			} else {
				return false;
			}

		} else {
			return false;
		}
		return true;
	}
    
    @Override
    public boolean convertFromSuper(BaseInterface obj){
    	// A null argument means this object converts from itself. For this class the rename and
    	// reverse mapping give back the same JSON object, so the net effect is a cleared cache and
    	// mChanged set to false.
    	if(obj == null)
    		obj = this;
		return convertFrom(obj._getAsObject(true), true);
    }

	@Override
	public boolean convertTo(BaseInterface target){
    	return convertTo(target, false);
    }
    
    @Override
	public boolean convertTo(BaseInterface target, boolean needClone){
    	if(target == null)
    		return false;
    	// Passes mObj without renaming; it is cloned only when needClone is set. If mObj is null,
    	// this class's convertFrom would reject it and return false.
    	return target.convertFrom(mObj, false, needClone);
    }

    protected void _clearCache(){
        if(mValueCache != null){
            mValueCache.clear();
        }
    }

    protected Object _getFromCache(String key){
        if(mValueCache == null){
            return null;
        }
        return mValueCache.get(key);
    }

    protected void _setToCache(String key, Object val){
        if(mValueCache == null){
            // A null value removes the key and never creates the map; the first non-null value
            // creates it.
            if(val == null){
                return;
            }
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if(val != null){
            mValueCache.put(key, val);
        }else{
            mValueCache.remove(key);
        }
    }

    protected void checkAndCreate(){
    	if(mObj == null){
    		// Every setter and merge call this first, so writes never go into a null mObj.
    		mObj = new JSONObject();
    	}
    }

	public boolean hasChanged(){
    	return mChanged;
    }

    public static String getStudyInfo(JSONObject jobj){
		String ret = getStudyInfoObj(jobj); 
		// Returns null when studyInfo is absent or fails to convert.
		return ret != null ? ret : null;
	}
    
    public static void setStudyInfo(String obj, JSONObject jobj){
    	if(jobj == null)
    		return;
		try {
            // A null value removes the key rather than storing null, unlike _setField, which puts
            // null.
            if(obj == null)
                jobj.remove(mHasConfusionField ? FIELD_STUDYINFO_CONFUSION : FIELD_STUDYINFO);
            else
                jobj.put(mHasConfusionField ? FIELD_STUDYINFO_CONFUSION : FIELD_STUDYINFO, obj);
        } catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public static String getStudyInfoObj(JSONObject jobj){
		String obj = null;
		try {
			// A null jobj passes null into the converter. Any exception is printed and null is
			// returned.
			obj = (String) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(mHasConfusionField ? FIELD_STUDYINFO_CONFUSION : FIELD_STUDYINFO), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
    
    public static String studyInfoFrom(RpcConvertInterface rpc){
    	if(rpc == null)
    		return null;
    	// Reads the other object's RPC JSON directly, bypassing that object's cache.
    	String ret = getStudyInfoObj(rpc._getRpcJSONObject());
    	return ret != null ? ret : null;
    }
    
    public String getStudyInfo(){
		if(mObj == null)
			return null;
		String val = (String)_getFromCache(FIELD_STUDYINFO);
		// Only non-null values are cached, so a missing studyInfo is reread from mObj on every
		// call.
		if(val != null)
            return val;
        String obj = getStudyInfoObj(mObj);
        _setToCache(FIELD_STUDYINFO, obj);
        return obj != null ? obj : null;
	}
    
    public void setStudyInfo(String obj){
    	mChanged = true;
    	checkAndCreate();
        // The cache is updated before the JSON is, so both hold the same value; a null value
        // evicts the cache entry and removes the key.
        _setToCache(FIELD_STUDYINFO, obj);
		setStudyInfo(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_STUDYINFO);
	}
    
    public static boolean getFinishStudy(JSONObject jobj){
		Boolean ret = getFinishStudyObj(jobj); 
		// A missing or unconvertible finishStudy reads as false here, so it cannot be told apart
		// from a stored false; getFinishStudyObj keeps the null.
		return ret != null ? ret : false;
	}
    
    public static void setFinishStudy(boolean obj, JSONObject jobj){
    	if(jobj == null)
    		return;
		try {
            // The primitive parameter is never null, so the key is always written and never
            // removed.
            jobj.put(mHasConfusionField ? FIELD_FINISHSTUDY_CONFUSION : FIELD_FINISHSTUDY, obj);
        } catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public static Boolean getFinishStudyObj(JSONObject jobj){
		Boolean obj = null;
		try {
			obj = (Boolean) ConvertUtils.jsonObjectToObject(jobj == null ? null : jobj.get(mHasConfusionField ? FIELD_FINISHSTUDY_CONFUSION : FIELD_FINISHSTUDY), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
    
    public static boolean finishStudyFrom(RpcConvertInterface rpc){
    	if(rpc == null)
    		return false;
    	Boolean ret = getFinishStudyObj(rpc._getRpcJSONObject());
    	return ret != null ? ret : false;
    }
    
    public boolean getFinishStudy(){
		if(mObj == null)
			return false;
		Boolean val = (Boolean)_getFromCache(FIELD_FINISHSTUDY);
		// Boolean.FALSE is non-null, so both true and false are cached; only a missing field is
		// reread each call.
		if(val != null)
            return val;
        val = getFinishStudyObj(mObj);
        _setToCache(FIELD_FINISHSTUDY, val);
        return val != null ? val : false;
	}
    
    public void setFinishStudy(boolean obj){
    	mChanged = true;
    	checkAndCreate();
        // The primitive is autoboxed, so the cache always holds a non-null Boolean that matches
        // the value written to mObj.
        _setToCache(FIELD_FINISHSTUDY, obj);
		setFinishStudy(obj, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_FINISHSTUDY);
	}
}

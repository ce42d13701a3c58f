/*
 * Wraps a fastjson JSONObject that holds three update fields (updInfo, updType, updVersion) behind
 * typed getters and setters, and converts to and from other BaseInterface objects, JSON text and
 * JSONObjects. All data lives in mObj. A per-instance value cache holds values already read or
 * set, and it is cleared whenever mObj is replaced or merged. Static maps of field names,
 * confusion names and field types are built lazily, once, under the class lock. Instance setters
 * set mChanged, write through the matching static setter into mObj, and then notify the optional
 * observer.
 */
package com.sollevia.bxs.model.user;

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
 * 版本更新信息
 */

public class BXVersionInfo implements Cloneable, Serializable , BaseInterface,RpcConvertInterface{

	/**
	 * Set by every setter, _setField and merge, and reset to false by convertFrom; read through
	 * hasChanged.
	 */
	protected boolean mChanged;
	/**
	 * Optional listener: setters report the name of the changed field, while merge reports null.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Backing data; stays null until a setter, merge, _getAsObject or a conversion creates or
	 * assigns it.
	 */
	protected JSONObject mObj;

	public final static String FIELD_UPDINFO = "updInfo";
	/**
	 * Each confusion name equals its raw name, so the two name maps built in checkAndInitial map
	 * every field to itself.
	 */
	public final static String FIELD_UPDINFO_CONFUSION = "updInfo";
	public final static String FIELD_UPDTYPE = "updType";
	public final static String FIELD_UPDTYPE_CONFUSION = "updType";
	public final static String FIELD_UPDVERSION = "updVersion";
	public final static String FIELD_UPDVERSION_CONFUSION = "updVersion";

	/**
	 * These four static maps are filled together by checkAndInitial; null means they are not built
	 * yet.
	 */
	private static HashMap<String,String> mFieldToConfusionMap = null;
	private static HashMap<String,String> mConfusionToFieldMap = null;
	private static HashMap<String,Class<?>> mFieldTypeMap = null;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap = null;

	private final static boolean mHasConfusionField = false;

	public BXVersionInfo(){}
	public BXVersionInfo(JSONObject obj,boolean convert_from_confusion){ this(obj,convert_from_confusion, false);}
	/**
	 * If obj is null, convertFrom returns false and the instance stays empty with mObj null.
	 */
	public BXVersionInfo(JSONObject obj,boolean convert_from_confusion, boolean clone) {
		this();
		convertFrom(obj,convert_from_confusion, clone);
	}
	public BXVersionInfo(BaseInterface obj){this(obj,false,false);}
	public BXVersionInfo(BaseInterface obj,boolean convert_from_confusion){this(obj,convert_from_confusion, false);}
	public BXVersionInfo(BaseInterface obj,boolean convert_from_confusion, boolean clone) {
		this();
		convertFrom(obj,convert_from_confusion, clone);
	}

	//=================================================================================================================
	//      方法
	//=================================================================================================================

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false);
	}

	@Override
    public boolean convertFrom(Object obj,boolean convert_from_confusion) {
		return convertFrom(obj, convert_from_confusion, false);
	}

	@Override
    public boolean convertFrom(Object obj, boolean convert_from_confusion, boolean clone) {
    	if (obj == null)
    		return false;

		// Reset before the type checks, so even an unsupported input that returns false leaves
		// mChanged false.
		mChanged = false;
		
    	if (obj instanceof JSONObject) {
    		// The cache is cleared before mObj is replaced, so the getters cannot return values
    		// taken from the old object.
    		_clearCache();
    		JSONObject o = (JSONObject)obj;
    		// Without clone, mObj is the caller's own JSONObject, so later setters on this
    		// instance write into it.
    		mObj = convert_from_confusion ? confusionToRawObject(o, clone) : (clone ? (JSONObject)o.clone() : o);
    		return true;
    	}
    	else if (obj instanceof BaseInterface) {
    		_clearCache();
    		// Takes the other object's data in raw form (new_one false); the cast expects that
    		// result to be a JSONObject.
    		mObj = (com.alibaba.fastjson.JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
    		return true;
    	}
    	else if (obj instanceof String) {
    		String text = (String)obj;
    		// Only text starting with "{" is parsed; a JSON array or text with leading whitespace
    		// falls through and returns false.
    		if (text.startsWith("{")) {
        		_clearCache();
        		JSONObject o = JSONObject.parseObject(text);
        		mObj = convert_from_confusion ? confusionToRawObject(o, clone) : (clone ? (JSONObject)o.clone() : o);
        		return true;
    		}
    	}
    	
    	return false;
    }

    @Override
    public boolean convertTo(BaseInterface obj) {
    	return convertTo(obj, false);
    }
	
	@Override
    public boolean convertTo(BaseInterface obj, boolean to_confusion) {
		// Hands mObj to the target's convertFrom, with false as convert_from_confusion and
		// to_confusion in the clone position.
		return obj == null ? false : obj.convertFrom(mObj, false, to_confusion);
	}

	@Override
    public Object clone() {
    	// The copy gets its own clone of mObj but no cache or observer; with mObj null,
    	// convertFrom returns false and the copy is empty.
    	return new BXVersionInfo(mObj, false, true);
    }

    public BXVersionInfo cloneThis() {
    	return (BXVersionInfo)clone();
    }
	
    @Override
    public boolean convertFromSuper(BaseInterface obj) {
		// A null argument makes the object reload from itself.
		if (obj == null)
			obj = this;
		
		// For obj == this: _getAsObject(true) returns mObj through toConfusionObject without
		// cloning, and convertFrom(mObj, true) keeps it as is, so only the cache and mChanged are
		// reset.
		return convertFrom(obj._getAsObject(true),true);
    }

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean new_one) {
		return (JSONObject)_getAsObject(false, new_one);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString return null
		// at this check.
		String field = _getDefalutField();
		if (field == null)
			return null;
		
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
    @Override
    public Object _getAsObject() {
    	return _getAsObject(false, false);
    }
    
    @Override
    public Object _getAsObject(boolean new_one) {
    	return _getAsObject(new_one,false);
    }
    
    @Override
    public Object _getAsObject(boolean new_one,boolean clone) {
		// Even a read creates and keeps an empty JSONObject when mObj is null; new_one has no
		// effect on this path.
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		// With identical names, toConfusionObject only clones or returns mObj, so with clone false
		// the caller gets the live backing object.
		return new_one ? toConfusionObject(mObj, clone) : (clone ? mObj.clone() : mObj );
    }

	@Override
    public String _getAsString(){
    	String field = _getDefalutField();
    	if (field == null)
    		return null;
    	
    	try {
    		return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
    	}
    	catch (Exception e) {   	
    		e.printStackTrace();
    	}

    	return null;
    }

    public String _getConfusionName(String field_name) { 
		checkAndInitial();
		String name = mFieldToConfusionMap.get(field_name);
		return name != null ? name : null; 
	}

	@Override
	public String _getDefalutField() { return null; }

	@Override
    public Object _getField(String field_name) {
		if (mObj == null)
			return null;
		
		// Reads mObj directly, bypassing the value cache.
		return mObj.get(field_name);
	}

	@Override
    public Class<?> _getFieldType(String name) {
		if (name == null)
			return null;

		checkAndInitial();
		// updInfo and updVersion map to String and updType to Integer; any other name gives null.
		return mFieldTypeMap.get(name);
	}

	@Override
    public Class<?>[] _getGenricFieldType(String field_name) { return _getGenricFieldTypeStatic(field_name); }
	
    @Override
    public Set<String> _getAllFields() {
		checkAndInitial();
    	// The key set is a view of the shared static map.
    	return mFieldToConfusionMap.keySet();
    }
    
	public static Class<?>[] _getGenricFieldTypeStatic(String field_name) {
		if (field_name == null)
			return null;

		checkAndInitial();
		// checkAndInitial registers no generic types, so this returns null for every name.
		return mGenricFieldTypeMap.get(field_name);
	}
    
    /**
     * 
     * @return null:表示不可用
     */
    public JSONObject _getRawJSONObject() {
    	// The live backing object, not a copy.
    	return mObj;
    }
    
    public String _getRawName(String field_name) { 
		checkAndInitial();
		String name = mConfusionToFieldMap.get(field_name);
		return name != null ? name : null; 
    }
    
    @Override
    public JSONObject _getRpcJSONObject() { return mObj; }

    public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

    @Override
    public boolean _setField(String field_name, Object val) {
    	// Marked changed even if the put below fails.
    	mChanged = true;
		checkAndCreate();

		// Removes any cached value for the field, so the next typed getter reads mObj again.
		_setToCache(field_name,null);

    	try {
			// A null value clears the field. Only JSONException is caught here.
			mObj.put(field_name, val == null ? null : ConvertUtils.objectToJSONObject(val, val.getClass(), false));
		}
		catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
        // The observer is reached only after a successful put.
        if (mObserver != null) {
            mObserver.onChanged(field_name);
        }
    	return true;
    }

    public BXVersionInfo _setJSONObject(JSONObject obj) {
        // The value cache is cleared, so the getters read the new object.
        _clearCache();
        // The object is adopted without a clone, and mChanged is left as it was.
        mObj = obj;
        return this;
    }
    
    @Override
    public boolean merge(BaseInterface obj) { 
    	if (obj == null)
    		return false;
    	
		// Keys are copied as given; the cast expects the other object's raw form to be a
		// JSONObject.
		return merge(((JSONObject)obj._getAsObject(false)),false);
    }

	public boolean merge(JSONObject obj,boolean insensitive_to_capital) {
		if (obj == null)
			return false;
		
		mChanged = true;
		try {
    		_clearCache();
			
			// confusionToRawObject with new_one false returns obj itself, so this step renames no
			// keys and changes no case.
			if (insensitive_to_capital)
				obj = confusionToRawObject(obj, false);

			checkAndCreate();
    		
    		Set<String> set = obj.keySet();
			// A shallow overwrite key by key: {updType:1, updInfo:"a"} merged with {updType:2}
			// becomes {updType:2, updInfo:"a"}.
			for (String key : set) {
				mObj.put(key, obj.get(key));
			}
			
			if (mObserver != null)
				mObserver.onChanged(null);
			
			return true;
		}
		catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

    public boolean hasChanged() { return mChanged; }

//=================================================================================================================
//      辅助方法
//=================================================================================================================
    private static void checkAndInitial() {
		// mFieldTypeMap serves as the built flag; the check runs inside the lock, so a second
		// caller waits and then returns once all maps are filled.
		synchronized(BXVersionInfo.class) {
			if (mFieldTypeMap != null)
				return;

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_UPDINFO,FIELD_UPDINFO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UPDTYPE,FIELD_UPDTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_UPDVERSION,FIELD_UPDVERSION_CONFUSION);

			mConfusionToFieldMap.put(FIELD_UPDINFO_CONFUSION,FIELD_UPDINFO);
			mConfusionToFieldMap.put(FIELD_UPDTYPE_CONFUSION,FIELD_UPDTYPE);
			mConfusionToFieldMap.put(FIELD_UPDVERSION_CONFUSION,FIELD_UPDVERSION);

			mFieldTypeMap.put(FIELD_UPDINFO,String.class);
			mFieldTypeMap.put(FIELD_UPDTYPE,Integer.class);
			mFieldTypeMap.put(FIELD_UPDVERSION,String.class);

		}
    }

    protected void checkAndCreate() {
    	// Creates the backing object on first need.
    	if (mObj == null)
    		mObj = new JSONObject();
    }
    
    public static String getUpdInfo(JSONObject obj) {
    	String res = getUpdInfoObj(obj); 
		return res != null ? res : null;
    }
    
    public static String getUpdInfoObj(JSONObject obj) {
		String result = null;
		try {
			Object o = (obj == null ? null : obj.get(FIELD_UPDINFO));
			// A failed conversion is printed and gives null instead of throwing.
			result = (String)ConvertUtils.jsonObjectToObject(o, String.class, null, 0,false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return result;
    
    }
    public static String updInfoFrom(RpcConvertInterface src) {
    	// A null source gives null.
    	String res = (src == null ? null : getUpdInfoObj(src._getRpcJSONObject()));
		return res != null ? res : null;
	}
    
    public static Integer getUpdType(JSONObject obj) {
    	Integer res = getUpdTypeObj(obj); 
		return res != null ? res : null;
    }
    
    public static Integer getUpdTypeObj(JSONObject obj) {
		Integer result = null;
		try {
			Object o = (obj == null ? null : obj.get(FIELD_UPDTYPE));
			result = (Integer)ConvertUtils.jsonObjectToObject(o, Integer.class, null, 0,false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return result;
    
    }
    public static Integer updTypeFrom(RpcConvertInterface src) {
    	Integer res = (src == null ? null : getUpdTypeObj(src._getRpcJSONObject()));
		return res != null ? res : null;
	}
    
    public static String getUpdVersion(JSONObject obj) {
    	String res = getUpdVersionObj(obj); 
		return res != null ? res : null;
    }
    
    public static String getUpdVersionObj(JSONObject obj) {
		String result = null;
		try {
			Object o = (obj == null ? null : obj.get(FIELD_UPDVERSION));
			result = (String)ConvertUtils.jsonObjectToObject(o, String.class, null, 0,false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return result;
    
    }
    public static String updVersionFrom(RpcConvertInterface src) {
    	String res = (src == null ? null : getUpdVersionObj(src._getRpcJSONObject()));
		return res != null ? res : null;
	}
    
    
    public void setUpdInfo(String val){
    	mChanged = true;
		checkAndCreate();
		
		// The cache is updated before the write; a null val removes the cache entry, just as the
		// static setter removes the key.
		_setToCache(FIELD_UPDINFO,val);
		setUpdInfo(val,mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_UPDINFO);

	}
    /**
     * A null obj is ignored, and a null val removes the key rather than storing a JSON null.
     */
    public static void setUpdInfo(String val,JSONObject obj){
		if (obj == null)
			return;
		
		
		try {
			if (val == null) {
				obj.remove(FIELD_UPDINFO);
				return;
			}
			
			obj.put(FIELD_UPDINFO, val);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
    }
    public void setUpdType(Integer val){
    	mChanged = true;
		checkAndCreate();
		
		_setToCache(FIELD_UPDTYPE,val);
		setUpdType(val,mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_UPDTYPE);

	}
    public static void setUpdType(Integer val,JSONObject obj){
		if (obj == null)
			return;
		
		
		try {
			if (val == null) {
				obj.remove(FIELD_UPDTYPE);
				return;
			}
			
			obj.put(FIELD_UPDTYPE, val);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
    }
    public void setUpdVersion(String val){
    	mChanged = true;
		checkAndCreate();
		
		_setToCache(FIELD_UPDVERSION,val);
		setUpdVersion(val,mObj);
		if (mObserver != null)
			mObserver.onChanged(FIELD_UPDVERSION);

	}
    public static void setUpdVersion(String val,JSONObject obj){
		if (obj == null)
			return;
		
		
		try {
			if (val == null) {
				obj.remove(FIELD_UPDVERSION);
				return;
			}
			
			obj.put(FIELD_UPDVERSION, val);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * With no backing object the getter returns null and caches nothing.
     */
    public String getUpdInfo(){
    	if (mObj == null)
    		return null;

    	String cached = (String)_getFromCache(FIELD_UPDINFO);
    	// Null is never cached, so a missing field is looked up in mObj on each call.
    	if (cached != null)
    		return cached;

    	String res = getUpdInfoObj(mObj);
    	_setToCache(FIELD_UPDINFO, res);
    	return res != null ? res : null;
    }
    public Integer getUpdType(){
    	if (mObj == null)
    		return null;

    	// Only setUpdType and this getter store values under this key.
    	Integer cached = (Integer)_getFromCache(FIELD_UPDTYPE);
    	if (cached != null)
    		return cached;

    	Integer res = getUpdTypeObj(mObj);
    	_setToCache(FIELD_UPDTYPE, res);
    	return res != null ? res : null;
    }
    public String getUpdVersion(){
    	if (mObj == null)
    		return null;

    	String cached = (String)_getFromCache(FIELD_UPDVERSION);
    	if (cached != null)
    		return cached;

    	String res = getUpdVersionObj(mObj);
    	_setToCache(FIELD_UPDVERSION, res);
    	return res != null ? res : null;
    }

    //=================================================================================================================

    @Override
    public String toString() {
    	// An empty instance prints as "{}" although mObj stays null.
    	return mObj == null ? "{}" : mObj.toString();
    }
    

    public String toJSONString() {
    	return toString();
    }
    
    /**
     * Per-instance cache, created on the first non-null store.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;
    
    protected void _clearCache() {
    	if (mValueCache == null)
    		return;
    	
    	mValueCache.clear();
    }
    
    protected void _setToCache(String key,Object o) {
		if (mValueCache == null) {
			// Removing from a cache that was never created is a no-op, so no map is allocated just
			// to drop a key.
			if (o == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		// ConcurrentHashMap does not accept null values, so null is stored as a removed key.
		if (o != null)
			mValueCache.put(key, o);
		else
			mValueCache.remove(key);
    }
    
    protected Object _getFromCache(String key) {
    	if (mValueCache == null)
    		return null;
    	
    	return mValueCache.get(key);
    }

	/**
	 * No keys are renamed, since raw and confusion names match; new_one only chooses between a
	 * clone and the same object.
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean new_one){ 
		if (obj == null)
			return obj;

		return new_one ? (JSONObject)obj.clone() : obj;
	}

	/**
	 * Same pass-through in the other direction: a clone when new_one is true, else obj itself.
	 */
	public JSONObject toConfusionObject(JSONObject obj,boolean new_one){ 
		if (obj == null)
			return obj;

		return new_one ? (JSONObject)obj.clone() : obj;
	}

}

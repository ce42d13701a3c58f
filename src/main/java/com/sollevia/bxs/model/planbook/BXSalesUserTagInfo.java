/*
 * Wraps a fastjson JSONObject that holds two string fields, tagCol and tagName, and reads and
 * writes them through that object. Instances are built by the constructors, createFrom or
 * convertFrom from a JSONObject, another BaseInterface or JSON text, and either share or clone the
 * source object. Typed getters read through a per-instance value cache, which setters, _setField,
 * merge and the convert methods refresh or clear. Every write marks the instance changed and tells
 * an attached observer. Static helpers do the same field reads and writes on any JSONObject, and
 * lazily built static maps give field names and types.
 */
package com.sollevia.bxs.model.planbook;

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
 * All state lives in mObj. Getters and toString treat a null mObj as an empty object, and the
 * first write creates it.
 */
public class BXSalesUserTagInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable{
	/**
	 * 是否存在混淆后的field名
	 */
	private static final boolean mHasConfusionField = false;

	/**
	 * 混淆名之前的field名
	 */
	public static final String FIELD_TAGCOL = "tagCol";
	/**
	 * field名的混淆名, 则其值等于FIELD_TAGCOL
	 */
	public static final String FIELD_TAGCOL_CONFUSION = "tagCol";
	/**
	 * 混淆名之前的field名
	 */
	public static final String FIELD_TAGNAME = "tagName";
	/**
	 * field名的混淆名, 则其值等于FIELD_TAGNAME
	 */
	public static final String FIELD_TAGNAME_CONFUSION = "tagName";
	
	

	/**
	 * Both name maps map each of the two field names to itself, so _getConfusionName and
	 * _getRawName return their input for tagCol or tagName and null for any other name.
	 */
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	
	/**
	 * checkAndInitial creates this map but never fills it, so generic field type lookups return
	 * null for every name.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	
	private static HashMap<String,Class<?>> mFieldTypeMap;
	
	/**
	 * Backing JSON object. When it is built without copying it stays shared with the caller, so
	 * changes made through either side are seen by both.
	 */
	protected JSONObject mObj;

    /**
     * Created only when a non-null value is first cached, so an instance that is only written with
     * nulls never allocates it.
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;
    
    /**
     * Set by the setters, _setField and merge. convertFrom resets it to false for any non-null
     * input, even input it then rejects.
     */
    protected boolean mChanged;
	
	/**
	 * Notified after each write with the field name, or with null after a merge.
	 */
	protected RpcObjectObserver mObserver;
	
	public BXSalesUserTagInfo() {
		super();
	}
	
	public BXSalesUserTagInfo(BaseInterface object){
        this(object, false, false);
    }

    public BXSalesUserTagInfo(BaseInterface object, boolean isCopy){
        this(object, isCopy, false);
    }

    /**
     * Passes isCopy as the isSimpleFieldName argument of convertFrom and isDeep as its copy flag.
     * A rejected source, such as null, leaves mObj null.
     */
    public BXSalesUserTagInfo(BaseInterface object, boolean isCopy, boolean isDeep) {
        this();
        convertFrom(object, isCopy, isDeep);
    }

    public BXSalesUserTagInfo(JSONObject object, boolean isCopy) {
        this(object, isCopy, false);
    }

    public BXSalesUserTagInfo(JSONObject object, boolean isCopy, boolean isDeep) {
        this();
        convertFrom(object, isCopy, isDeep);
    }
	
    public static Class<?>[] _getGenricFieldTypeStatic(String name) {

    	if(name ==null) return null;
        checkAndInitial();
    	
        return mGenricFieldTypeMap.get(name);
    }
    
    // 懒加载字段名与类型映射表
    private static void checkAndInitial(){
    	// Every reader of the static maps calls this first and takes the same class lock, so no
    	// caller sees partly filled maps. A non-null mFieldTypeMap marks the work as done.
    	synchronized (BXSalesUserTagInfo.class) {
        	
    		if(mFieldTypeMap!=null) return;
    		
    		mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
    		mFieldTypeMap = new HashMap<String,Class<?>>();
    		mFieldToConfusionMap = new HashMap<String,String>();
    		mConfusionToFieldMap = new HashMap<String,String>();
    		mFieldToConfusionMap.put("tagCol", "tagCol");
    		mFieldToConfusionMap.put("tagName", "tagName");
    		mConfusionToFieldMap.put("tagCol","tagCol");
    		mConfusionToFieldMap.put("tagName","tagName");
    		mFieldTypeMap.put("tagCol",String.class);
    		mFieldTypeMap.put("tagName",String.class);
    	}
    }

    public static BXSalesUserTagInfo createFrom(JSONObject object, boolean isCopy){
        return createFrom((Object) object, isCopy, false);
    }

    public static BXSalesUserTagInfo createFrom(JSONObject object, boolean isCopy, boolean isDeep){
        return createFrom((Object) object, isCopy, isDeep);
    }

    public static BXSalesUserTagInfo createFrom(BaseInterface object){
        return createFrom((Object) object, false, false);
    }

    public static BXSalesUserTagInfo createFrom(BaseInterface object, boolean isCopy){
        return createFrom((Object) object, isCopy, false);
    }

    public static BXSalesUserTagInfo createFrom(BaseInterface object, boolean isCopy, boolean isDeep){
        return createFrom((Object) object, isCopy, isDeep);
    }

    /**
     * Returns null rather than an empty instance when convertFrom rejects the input, for example
     * null, an unsupported type, or a string not starting with '{'.
     */
    public static BXSalesUserTagInfo createFrom(Object object, boolean isCopy, boolean isCopyDeep){
        BXSalesUserTagInfo instance = new BXSalesUserTagInfo();
        if (instance.convertFrom(object, isCopy, isCopyDeep)) {
            return instance;
        }else{
            return null;
        }
    }

    public static BXSalesUserTagInfo createFrom(String jsonstr){
        return createFrom((Object)jsonstr,false, false);
    }

    public static BXSalesUserTagInfo createFrom(String jsonstr, boolean isCopy){
        return createFrom((Object)jsonstr,isCopy, false);
    }

    public static BXSalesUserTagInfo createFrom(String jsonstr, boolean isCopy, boolean isCopyDeep){
        return createFrom((Object)jsonstr,isCopy, isCopyDeep);
    }

	public static String getTagCol(JSONObject obj) {
        String tempObj = getTagColObj(obj);
        if(tempObj != null) return tempObj;
        return null ;
	}

    public static String getTagColObj(JSONObject obj) {
        try {
            // A null object reads as a missing field. Any exception from the conversion is printed
            // and becomes a null result, so callers cannot tell a failed conversion from an absent
            // key.
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("tagCol"), String.class,null,0,false);

        }catch (Exception e){
            e.printStackTrace();
        }
        return null ;
    }

	public static String getTagName(JSONObject obj) {
        String tempObj = getTagNameObj(obj);
        if(tempObj != null) return tempObj;
        return null ;
	}

    public static String getTagNameObj(JSONObject obj) {
        try {
            return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("tagName"), String.class,null,0,false);

        }catch (Exception e){
            e.printStackTrace();
        }
        return null ;
    }

    /**
     * A null value removes the key rather than storing null, so a later read returns null either
     * way. A null target object is ignored.
     */
    public static void setTagCol(String value, JSONObject inObj) {

        if(inObj == null) return;
        try {
            if(value == null){
                inObj.remove("tagCol");
                return;
            }

            inObj.put("tagCol",value);
        }catch (Exception e){
            e.printStackTrace();
        }
	}

    public static void setTagName(String value, JSONObject inObj) {

        if(inObj == null) return;
        try {
            if(value == null){
                inObj.remove("tagName");
                return;
            }

            inObj.put("tagName",value);
        }catch (Exception e){
            e.printStackTrace();
        }
	}

    /**
     * Reads straight from the object's RPC JSON and bypasses any value cache that object holds.
     */
    public static String tagColFrom(RpcConvertInterface object) {
        String tempObj = object == null ? null : getTagColObj(object._getRpcJSONObject());
        if(tempObj != null) return tempObj;
        return null;
    }
    public static String tagNameFrom(RpcConvertInterface object) {
        String tempObj = object == null ? null : getTagNameObj(object._getRpcJSONObject());
        if(tempObj != null) return tempObj;
        return null;
    }

    /**
     * Called wherever mObj is replaced or bulk-changed, so cached getter values never outlive the
     * JSON they were read from.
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
    public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isCopy){
		return (JSONObject)_getAsObject(false, isCopy);
	}
	
	@Override
	public Number _getAsNumber() {
		// _getDefalutField always returns null here, so this method and _getAsString always return
		// null.
		String defaultField = _getDefalutField();
		if(defaultField==null){
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public Object _getAsObject(){
		return _getAsObject(false, false);
	}
	
	@Override
	public Object _getAsObject(boolean isSimpleFieldName){
		return _getAsObject(isSimpleFieldName, false);
	}
	
	@Override
	public Object _getAsObject(boolean isSimpleFieldName, boolean isCopy){
		Object obj =mObj;
		
		// With no backing object yet, one is created and returned even for a read, so the call
		// itself fills mObj.
		if(obj == null){
			checkAndCreate();
			obj = mObj;
			if(isCopy){
				obj = ((JSONObject)obj).clone();
			}
			return obj;
		}
		
		if(!isSimpleFieldName){
			if(isCopy){
				obj = ((JSONObject)obj).clone();
			}
		}else{
			// toConfusionObject only returns or clones the object, so the simple-name form has the
			// same keys as the raw one.
			obj = toConfusionObject(mObj,isCopy);
		}
		
		return obj;
	}
	
	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if(defaultField==null){
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class,null,0,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String _getConfusionName(String rawName) {
    	checkAndInitial();
    	
		String value = mFieldToConfusionMap.get(rawName);
		if(value!=null) return value;
		return null;
	}
	
	@Override
	public String _getDefalutField() {
        return null;
	}

    @Override
    public Object _getField(String field) {
		return mObj==null?null:mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
        if(field ==null) return null;
        checkAndInitial();
    	
        return mFieldTypeMap.get(field);
	}
	
	/**
	 * A null result means not cached, and the getters then reread the JSON.
	 */
	protected Object _getFromCache(String field){
		if(mValueCache == null){
			return null;
		}

		return mValueCache.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
        return _getGenricFieldTypeStatic(field);
	}

    public JSONObject _getRawJSONObject() {
    	return mObj;
    }
	
	public String _getRawName(String confusionName) {
    	checkAndInitial();
    	
		String value = mConfusionToFieldMap.get(confusionName);
		if(value!=null) return value;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops the cached typed value first, so the next getter rereads the converted value from
		// mObj instead of returning a stale one.
		_setToCache(field,null);
		try {
			// A null value is stored as an explicit null key, unlike setTagCol, which removes the
			// key.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		// The observer is told only after a successful put. On a JSONException the method returns
		// false without notifying, though mChanged is already true.
		if (null != mObserver) 
			mObserver.onChanged(field);
	
		return true;
	}
	
	/**
	 * Replaces mObj without copying, without changing mChanged and without notifying the observer.
	 */
	public BXSalesUserTagInfo _setJSONObject(JSONObject jsonObject) {
		_clearCache();
		mObj = jsonObject;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
	/**
	 * Caching null removes the entry, so the next read falls through to the JSON. Example:
	 * setTagCol("a") caches "a", and getTagCol returns it without calling ConvertUtils;
	 * setTagCol(null) removes both the cache entry and the key.
	 */
	protected void _setToCache(String field,Object value){
		if(mValueCache == null){
			if(value == null){
				return;
			}
			
			mValueCache = new ConcurrentHashMap<String,Object>();
		}
		
		
		if(value != null){
            mValueCache.put(field, value);
		}else{
			mValueCache.remove(field);
		}
	}
	
	protected void checkAndCreate(){
		if(mObj==null) mObj = new JSONObject();
	}
	
	@Override
	public Object clone(){
		// Goes through the three-argument constructor, so convertFrom clones mObj instead of
		// sharing it. A null mObj gives a clone whose mObj is also null. The observer, cache and
		// changed flag are not carried over.
		return new BXSalesUserTagInfo(mObj, false, true);
	}
	
	public BXSalesUserTagInfo cloneThis() {
    	return (BXSalesUserTagInfo)clone();
    }
	
	public JSONObject confusionToRawObject(JSONObject confusionObject,boolean isCopy){
		if(confusionObject==null) return confusionObject;
		JSONObject obj = confusionObject;
		if(isCopy){
			obj = (JSONObject)obj.clone();
		}
		return obj;
	}
	
	@Override
	public boolean convertFrom(Object obj) {
        return convertFrom((Object) obj, false, false);
	}

    @Override
    public boolean convertFrom(Object obj, boolean isSimpleFieldName) {
        return convertFrom((Object) obj, isSimpleFieldName, false);
    }

    @Override
    public boolean convertFrom(Object obj, boolean isSimpleFieldName, boolean isCopy) {
        if (obj == null) {
            return false;
        } else {
            mChanged = false;
            // Only a JSONObject, a BaseInterface, or a string beginning with '{' is accepted. Any
            // other input returns false and leaves mObj as it was.
            if (obj instanceof JSONObject) {
                _clearCache();
                JSONObject json = (JSONObject) obj;
                if (isSimpleFieldName) {
                    json = confusionToRawObject(json, isCopy);
                } else if (isCopy) {
                    json = (JSONObject) json.clone();
                }
                mObj = json;
                return true;
            }else if(obj instanceof BaseInterface){
                _clearCache();
                // isSimpleFieldName is not used in this branch. The other object is asked for its
                // raw-name form, copied when isCopy is set.
                mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, isCopy);
                return true;

            } else if (obj instanceof String) {
                String jsonstr = (String) obj;
                // Only text starting with '{' is parsed, so leading whitespace or a JSON array
                // makes the call return false.
                if (jsonstr.startsWith("{")) {
                    _clearCache();
                    // parseObject builds a new object, so mObj is not shared with the caller in
                    // this branch.
                    JSONObject json = JSONObject.parseObject(jsonstr);
                    if (isSimpleFieldName) {
                        json = confusionToRawObject(json, isCopy);
                    } else if(isCopy) {
                        json = (JSONObject) json.clone();
                    }
                    mObj = json;
                    return true;
                }
            }
        }
        return false;

    }
	
	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument makes the instance reread its own JSON. Because the name maps are
		// identities, this keeps the same object.
		if(obj==null) obj = this;
		Object json = obj._getAsObject(true);
		return convertFrom(json, true);
		
	}
	
	@Override
	public boolean convertTo(BaseInterface obj) {
        return convertTo(obj, false);
	}

    @Override
    public boolean convertTo(BaseInterface obj, boolean isCopy) {
        if (obj == null) {
            return false;
        }
        // The target receives mObj itself unless isCopy is set.
        return obj.convertFrom(mObj, false,isCopy);
    }

	public String getTagCol() {
		if(mObj==null)return null;
		// The cache is checked first. A cached null cannot be told apart from a miss, so a missing
		// field is reread from mObj on every call.
		String ret = (String) _getFromCache("tagCol");
		if(ret != null){
			return ret;
		}
        String tempObj = getTagColObj(mObj);
		_setToCache("tagCol",tempObj);
		if(tempObj != null) return tempObj;
		return null ;
	}

	public String getTagName() {
		if(mObj==null)return null;
		String ret = (String) _getFromCache("tagName");
		if(ret != null){
			return ret;
		}
        String tempObj = getTagNameObj(mObj);
		_setToCache("tagName",tempObj);
		if(tempObj != null) return tempObj;
		return null ;
	}

	public boolean hasChanged() {
		return mChanged;
	}

    public boolean merge(JSONObject json, boolean isSimpleFieldName) {
        if (json == null) {
            return false;
        } else {
            // mChanged is set before the loop, so it stays true even if a JSONException stops the
            // merge partway.
            mChanged = true;
            try {
                _clearCache();
                if (isSimpleFieldName) {
                    json = confusionToRawObject(json, false);
                }
                checkAndCreate();
                Set<String> fields = json.keySet();

                // Existing keys are overwritten and keys absent from json are kept. Example:
                // merging {tagName:"b"} into {tagCol:"a",tagName:"x"} gives
                // {tagCol:"a",tagName:"b"}.
                for (String field : fields) {
                    mObj.put(field, json.get(field));
                }

                if (mObserver != null) {
                    // Passes null instead of a field name, since any number of keys may have
                    // changed.
                    mObserver.onChanged(null);
                }
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
    }
	
	@Override
	public boolean merge(BaseInterface obj) {
		if(obj==null) return false;
		// The other object's raw-name JSON is merged without copying, so nested values are shared
		// with it.
		JSONObject json = (JSONObject) obj._getAsObject(false);
		return merge(json, false);
	}

	public void setTagCol(String value) {
		mChanged = true;
		checkAndCreate();
		// Caches the value before writing, so getTagCol returns it directly. The static setTagCol
		// then stores it, or removes the key when it is null.
		_setToCache("tagCol", value);
        setTagCol(value, mObj);
		if (null != mObserver) {
			mObserver.onChanged("tagCol");
		}
	}

	public void setTagName(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("tagName", value);
        setTagName(value, mObj);
		if (null != mObserver) {
			mObserver.onChanged("tagName");
		}
	}
	
	public JSONObject toConfusionObject(JSONObject rawObject,boolean isCopy){
		if(rawObject==null) return rawObject;
		JSONObject obj = rawObject;
		if(isCopy){
			obj = (JSONObject)obj.clone();
		}
		return obj;
	}
	
	public String toJSONString() {
		return toString();
	}
	
	@Override
	public String toString()  {
		// Returns "{}" for an instance that has never been written or converted.
		return mObj==null?"{}":mObj.toString();
	}
	
}

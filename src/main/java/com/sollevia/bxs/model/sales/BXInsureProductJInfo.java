/*
 * Wraps a fastjson JSONObject that holds four string fields (desc, jUrl, thumbnail and title) and
 * exposes typed getters and setters over it. The backing object mObj is the one real store:
 * instance getters check a per-instance ConcurrentHashMap cache first and fill it from mObj on a
 * miss, while setters write both the cache and mObj, set the changed flag and notify an optional
 * observer. Static tables of field types and "confusion" names are built once, under a class lock,
 * by checkAndInitial, which every table lookup calls first. Instances are filled through
 * convertFrom from a JSONObject, another BaseInterface model or a JSON string. Static helpers read
 * or write the same keys on any JSONObject.
 */
package com.sollevia.bxs.model.sales;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public class BXInsureProductJInfo implements BaseInterface, RpcConvertInterface, Cloneable, Serializable {
    private static final boolean mHasConfusionField = false;
    // checkAndInitial creates this map but puts nothing in it, so _getGenricFieldTypeStatic
    // returns null for every name.
    private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null ;
    // Also serves as the initialized flag: checkAndInitial returns early once this is non-null, so
    // it must stay the map that is tested there.
    private static HashMap<String, Class<?>> mFieldTypeMap = null ;
    private static HashMap<String, String> mFieldToConfusionMap = null ;
    private static HashMap<String, String> mConfusionToFieldMap = null ;
    public static final String FIELD_DESC = "desc" ;
    public static final String FIELD_JURL = "jUrl" ;
    public static final String FIELD_THUMBNAIL = "thumbnail" ;
    public static final String FIELD_TITLE = "title" ;
    // Each confusion name equals its raw name, so both name maps are identity mappings; for
    // example, _getConfusionName("title") returns "title".
    public static final String FIELD_DESC_CONFUSION = "desc" ;
    public static final String FIELD_JURL_CONFUSION = "jUrl" ;
    public static final String FIELD_THUMBNAIL_CONFUSION = "thumbnail" ;
    public static final String FIELD_TITLE_CONFUSION = "title" ;
    // Told the name of each field changed by a setter or _setField, or null after a merge that may
    // touch many keys.
    protected RpcObjectObserver mObserver;
    // Set to true by every setter, by _setField and by merge; convertFrom resets it to false for
    // any non-null input, even input it then rejects.
    protected boolean mChanged ;
    // May be null until the first write or _getAsObject call; it is shared with the caller, not
    // copied, whenever cloneField is false.
    protected JSONObject mObj ;
    
    // Created lazily on the first non-null put. ConcurrentHashMap rejects null values, so a null
    // value is never stored and instead removes the key.
    private ConcurrentHashMap<String, Object> mValueCache = null;
    // Lookups with a null name return null without triggering initialization.
    public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial() ;
        return mGenricFieldTypeMap.get(fieldName);
    }

    // All four maps are filled inside the lock, and mFieldTypeMap is assigned before any put. A
    // second caller blocks until the first finishes and then sees the non-null flag and returns.
    private static void checkAndInitial() {
        synchronized (BXInsureProductJInfo.class) {
            if (mFieldTypeMap != null) return ;
            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>() ;
            mFieldTypeMap = new HashMap<String, Class<?>>() ;
            mFieldToConfusionMap = new HashMap<String, String>() ;
            mConfusionToFieldMap = new HashMap<String, String>() ;
            mFieldToConfusionMap.put(FIELD_DESC, FIELD_DESC_CONFUSION);
            mFieldToConfusionMap.put(FIELD_JURL, FIELD_JURL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_THUMBNAIL, FIELD_THUMBNAIL_CONFUSION);
            mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);

            mConfusionToFieldMap.put(FIELD_DESC_CONFUSION, FIELD_DESC);
            mConfusionToFieldMap.put(FIELD_JURL_CONFUSION, FIELD_JURL);
            mConfusionToFieldMap.put(FIELD_THUMBNAIL_CONFUSION, FIELD_THUMBNAIL);
            mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);

            mFieldTypeMap.put(FIELD_DESC, String.class);
            mFieldTypeMap.put(FIELD_JURL, String.class);
            mFieldTypeMap.put(FIELD_THUMBNAIL, String.class);
            mFieldTypeMap.put(FIELD_TITLE, String.class);

        }
    }
    
    public static BXInsureProductJInfo createFrom(JSONObject obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXInsureProductJInfo createFrom(JSONObject obj, boolean confusion, boolean cloneField){
        return createFrom((Object) obj, confusion, cloneField);
    }

    public static BXInsureProductJInfo createFrom(BaseInterface model) {
        return createFrom((Object) model, false, false);
    }

    public static BXInsureProductJInfo createFrom(BaseInterface model, boolean confusion) {
        return createFrom((Object) model, confusion, false);
    }

    public static BXInsureProductJInfo createFrom(BaseInterface model, boolean confusion, boolean cloneField){
        return createFrom((Object) model, confusion, cloneField);
    }

    // Returns null rather than an empty instance when convertFrom rejects the input, for example a
    // null object or a string that does not start with "{".
    public static BXInsureProductJInfo createFrom(Object obj, boolean confusion, boolean cloneField){
        BXInsureProductJInfo instance = new BXInsureProductJInfo();
        if (instance.convertFrom(obj, confusion, cloneField)) return instance;
        return null;
    }

    public static BXInsureProductJInfo createFrom(String obj) {
        return createFrom((Object) obj, false, false);
    }

    public static BXInsureProductJInfo createFrom(String obj, boolean confusion) {
        return createFrom((Object) obj, confusion, false);
    }

    public static BXInsureProductJInfo createFrom(String obj, boolean confusion, boolean cloneField){
        return createFrom((Object) obj, confusion, cloneField);
    }
    
    
    public BXInsureProductJInfo(){}
    public BXInsureProductJInfo(JSONObject obj, boolean confusion) {
        this(obj, confusion, false);
    }
    
    // Unlike createFrom, the constructors keep the instance even when convertFrom rejects the
    // input. A null JSONObject leaves mObj null, so toString gives "{}".
    public BXInsureProductJInfo(JSONObject obj, boolean confusion, boolean cloneField){
        this();
        convertFrom(obj, confusion, cloneField);
    }
    
    public BXInsureProductJInfo(BaseInterface model) {
        this(model, false, false);
    }

    public BXInsureProductJInfo(BaseInterface model, boolean confusion) {
        this(model, confusion, false);
    }

    public BXInsureProductJInfo(BaseInterface model, boolean confusion, boolean cloneField){
        this();
        convertFrom(model, confusion, cloneField);
    }
    
    protected void _clearCache(){
        if (mValueCache != null){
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
    public JSONObject _getAsJsonObject(boolean cloneField) {
        return (JSONObject) _getAsObject(false, cloneField);
    }

    @Override
    public Number _getAsNumber() {
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;
        try {
            return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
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
    public Object _getAsObject(boolean confusion, boolean cloneField) {
		Object _result = mObj;
		if (_result == null) {
			checkAndCreate();
			return cloneField ? mObj.clone() : mObj;
		} else {
            if (confusion) return toConfusionObject(mObj, cloneField);
			return cloneField ? ((JSONObject) _result).clone() : _result;
		}
    }

    @Override
    public String _getAsString() {
        String defaultField = _getDefalutField();
        if (defaultField == null) return null;
        try {
            return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Returns null for any name outside the four fields.
    public String _getConfusionName(String fieldName){
        checkAndInitial();
        String result = mFieldToConfusionMap.get(fieldName);
        if (result != null) return result;
        return null;
    }

    @Override
    public String _getDefalutField() {
        return null;
    }

	@Override
	public Object _getField(String fieldName) {
		if (mObj == null) return null;
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
        if (fieldName == null) return null;
        checkAndInitial() ;
        return mFieldTypeMap.get(fieldName);
	}

	protected Object _getFromCache(String fieldName){
		if (mValueCache == null) return null;
		return mValueCache.get(fieldName);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
       return _getGenricFieldTypeStatic(fieldName);
	}

    // Returns the live backing object. Writing through it bypasses the cache, so a getter that
    // already cached a value keeps returning the old one until the cache is cleared.
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

    public String _getRawName(String confuName){
        checkAndInitial();
        String result = mConfusionToFieldMap.get(confuName);
        if (result != null) return result;
        return null;
    }
	
    @Override
    public JSONObject _getRpcJSONObject() {
        return this.mObj;
    }

    @Override
    public boolean _setField(String fieldName, Object fieldValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);
        try {
			mObj.put(fieldName,fieldValue == null ? null : ConvertUtils.objectToJSONObject(fieldValue, fieldValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
        if(mObserver != null) mObserver.onChanged(fieldName);
        return true;
    }

    // Adopts the given object without copying and clears the cache. It leaves mChanged and the
    // observer untouched.
    public BXInsureProductJInfo _setJSONObject(JSONObject object) {
		_clearCache();
		mObj = object;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
	    mObserver = observer;
	}

    // A null value removes the key, and on a cache not yet created it does nothing, so no map is
    // allocated just to record an absence.
    protected void _setToCache(String fieldName, Object fieldValue){
    	if (mValueCache == null) {
			if (fieldValue != null) {
				mValueCache = new ConcurrentHashMap<String, Object>();
			} else return ;
		}
		if (fieldValue != null){
			mValueCache.put(fieldName, fieldValue);
		}else{
			mValueCache.remove(fieldName);
		}
	}
	
	// Called before every write so that the static setters never see a null target and return
	// early.
	protected void checkAndCreate(){
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}
	
	@Override
	public Object clone() {
        return new BXInsureProductJInfo(mObj, false, true);
    }

    public BXInsureProductJInfo cloneThis(){
        return (BXInsureProductJInfo) clone();
    }

    // Returns either the same object or a clone, because the name maps are identity mappings; keys
    // are not renamed.
    public JSONObject confusionToRawObject(JSONObject object, boolean cloneField){
        if (object==null) return object;
        return cloneField ? (JSONObject) object.clone() : object;
    }

    @Override
    public boolean convertFrom(Object object){
        return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean confusion){
        return convertFrom(object, confusion, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean confusion, boolean cloneField){
        if(object == null) return false;
        mChanged = false;

        if (object instanceof JSONObject) {
            _clearCache();
            JSONObject _obj = (JSONObject) object;
            if (confusion) {
                _obj = confusionToRawObject(_obj, cloneField);
            } else if(cloneField){
                _obj = (JSONObject) _obj.clone();
            }
            mObj = _obj;
            return true;
        }
        if (object instanceof BaseInterface) {
            _clearCache();
            // The confusion flag is ignored here. The other model's object is taken as its
            // JSONObject and is shared unless cloneField is set.
            mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, cloneField);
            return true;
        }
        if (object instanceof String) {
            String str = ((String) object);
            // Only text whose first character is "{" is parsed; " {...}" with leading whitespace
            // is rejected. Malformed JSON lets the exception from parseObject propagate.
            if (str.startsWith("{")) {
            	_clearCache();
            	JSONObject _obj = JSONObject.parseObject(str);
            	if (confusion) {
            		_obj = confusionToRawObject(_obj, cloneField);
				}else if(cloneField){
                    _obj = (JSONObject) _obj.clone();
                }
                mObj = _obj;
                return true;
            }
        }
        return false ;
    }

	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		return convertFrom((superModel == null ? this : superModel)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface targetModel) {
		return convertTo(targetModel, false);
	}

	@Override
	public boolean convertTo(BaseInterface targetModel, boolean cloneField) {
		if (targetModel == null) return false;
		return targetModel.convertFrom(mObj, false, cloneField);
	}

    // Reads through _getRpcJSONObject, which returns the raw mObj, so it bypasses any value cache
    // the argument holds.
    public static String descFrom(RpcConvertInterface rpcObj) {
		String _objDesc = rpcObj == null ? null : getDescObj(rpcObj._getRpcJSONObject());
        if (_objDesc != null) return _objDesc;
		return null;
    }

    public static String getDesc(JSONObject obj) {
        String _objDesc = getDescObj(obj);
        if (_objDesc != null) return _objDesc;
        return null;
    }

    // A null object or a missing key passes null to ConvertUtils. Any conversion exception is
    // printed and yields null, so callers never see it thrown.
    public static String getDescObj(JSONObject obj){
        String d = null;
        try {
            d = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_DESC), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }


    // Cache first, then conversion from mObj. Because null is never cached, a missing desc is
    // converted again on every call. With {"desc":"x"}, the first call converts and caches "x",
    // and the second returns it from the cache.
    public String getDesc(){
		if (mObj == null) return null;
		String _objDesc = (String) _getFromCache(FIELD_DESC);
		if(_objDesc != null) return _objDesc;
		
		_objDesc = getDescObj(mObj);
		_setToCache(FIELD_DESC , _objDesc);
		if (_objDesc != null) return _objDesc;
		return null;
    }

    // jUrl follows the same static and cached access pattern as desc.
    public static String jUrlFrom(RpcConvertInterface rpcObj) {
		String _objJUrl = rpcObj == null ? null : getJUrlObj(rpcObj._getRpcJSONObject());
        if (_objJUrl != null) return _objJUrl;
		return null;
    }

    public static String getJUrl(JSONObject obj) {
        String _objJUrl = getJUrlObj(obj);
        if (_objJUrl != null) return _objJUrl;
        return null;
    }

    public static String getJUrlObj(JSONObject obj){
        String d = null;
        try {
            d = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_JURL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }


    public String getJUrl(){
		if (mObj == null) return null;
		String _objJUrl = (String) _getFromCache(FIELD_JURL);
		if(_objJUrl != null) return _objJUrl;
		
		_objJUrl = getJUrlObj(mObj);
		_setToCache(FIELD_JURL , _objJUrl);
		if (_objJUrl != null) return _objJUrl;
		return null;
    }

    // thumbnail follows the same static and cached access pattern as desc.
    public static String thumbnailFrom(RpcConvertInterface rpcObj) {
		String _objThumbnail = rpcObj == null ? null : getThumbnailObj(rpcObj._getRpcJSONObject());
        if (_objThumbnail != null) return _objThumbnail;
		return null;
    }

    public static String getThumbnail(JSONObject obj) {
        String _objThumbnail = getThumbnailObj(obj);
        if (_objThumbnail != null) return _objThumbnail;
        return null;
    }

    public static String getThumbnailObj(JSONObject obj){
        String d = null;
        try {
            d = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_THUMBNAIL), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }


    public String getThumbnail(){
		if (mObj == null) return null;
		String _objThumbnail = (String) _getFromCache(FIELD_THUMBNAIL);
		if(_objThumbnail != null) return _objThumbnail;
		
		_objThumbnail = getThumbnailObj(mObj);
		_setToCache(FIELD_THUMBNAIL , _objThumbnail);
		if (_objThumbnail != null) return _objThumbnail;
		return null;
    }

    // title follows the same static and cached access pattern as desc.
    public static String titleFrom(RpcConvertInterface rpcObj) {
		String _objTitle = rpcObj == null ? null : getTitleObj(rpcObj._getRpcJSONObject());
        if (_objTitle != null) return _objTitle;
		return null;
    }

    public static String getTitle(JSONObject obj) {
        String _objTitle = getTitleObj(obj);
        if (_objTitle != null) return _objTitle;
        return null;
    }

    public static String getTitleObj(JSONObject obj){
        String d = null;
        try {
            d = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }


    public String getTitle(){
		if (mObj == null) return null;
		String _objTitle = (String) _getFromCache(FIELD_TITLE);
		if(_objTitle != null) return _objTitle;
		
		_objTitle = getTitleObj(mObj);
		_setToCache(FIELD_TITLE , _objTitle);
		if (_objTitle != null) return _objTitle;
		return null;
    }

	public boolean hasChanged() {
		return mChanged;
	}

    // Overwrites key by key and keeps keys missing from objectData. For example, merging
    // {"title":"c"} into {"title":"a","desc":"b"} gives {"title":"c","desc":"b"}. Values are
    // stored as given, without conversion. The whole cache is cleared because any field may have
    // changed.
    public boolean merge(JSONObject objectData, boolean confusion){
        if (objectData == null) return false;
        mChanged = true;
        try {
            _clearCache();
            if (confusion) {
                objectData = confusionToRawObject(objectData, false);
            }
            checkAndCreate();
            Set<String> keySet = objectData.keySet();
            for (String string : keySet) {
                mObj.put(string, objectData.get(string));
            }
            if(mObserver != null){
            	mObserver.onChanged(null);
            }
        return true;
        }catch (JSONException e) {
        e.printStackTrace();
        return false;
        }
        
    }

	@Override
	public boolean merge(BaseInterface convertibleModel ) {
		if (convertibleModel == null) return false;
		return merge((JSONObject)convertibleModel._getAsObject(false), false);
	}

    // A null value removes the key instead of storing a JSON null, so later reads of that key
    // return null.
    public static void setDesc(String value,JSONObject jsonData){
        if (jsonData==null) return ;
        try {
            if (value==null) {
                jsonData.remove(FIELD_DESC);
            } else {
                jsonData.put(FIELD_DESC, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    // The cache is updated before the JSON write, so a following getDesc returns the value at
    // once. A null value clears both the cache entry and the key. The same order holds for the
    // other three setters.
    public void setDesc(String value) {
        mChanged = true;
        checkAndCreate();
		_setToCache(FIELD_DESC, value);

        setDesc(value,mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_DESC);

    }

    public static void setJUrl(String value,JSONObject jsonData){
        if (jsonData==null) return ;
        try {
            if (value==null) {
                jsonData.remove(FIELD_JURL);
            } else {
                jsonData.put(FIELD_JURL, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setJUrl(String value) {
        mChanged = true;
        checkAndCreate();
		_setToCache(FIELD_JURL, value);

        setJUrl(value,mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_JURL);

    }

    public static void setThumbnail(String value,JSONObject jsonData){
        if (jsonData==null) return ;
        try {
            if (value==null) {
                jsonData.remove(FIELD_THUMBNAIL);
            } else {
                jsonData.put(FIELD_THUMBNAIL, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setThumbnail(String value) {
        mChanged = true;
        checkAndCreate();
		_setToCache(FIELD_THUMBNAIL, value);

        setThumbnail(value,mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_THUMBNAIL);

    }

    public static void setTitle(String value,JSONObject jsonData){
        if (jsonData==null) return ;
        try {
            if (value==null) {
                jsonData.remove(FIELD_TITLE);
            } else {
                jsonData.put(FIELD_TITLE, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setTitle(String value) {
        mChanged = true;
        checkAndCreate();
		_setToCache(FIELD_TITLE, value);

        setTitle(value,mObj);
        if(mObserver != null) mObserver.onChanged(FIELD_TITLE);

    }

	// Mirrors confusionToRawObject: same object or a clone, with no keys renamed.
	public JSONObject toConfusionObject(JSONObject object, boolean cloneField){
        if (object == null) return object;
        return cloneField ? (JSONObject) object.clone() : object;
    }

    public String toJSONString(){
        return toString();
    }

    @Override
    public String toString() {
        if (mObj == null) return "{}";
        return mObj.toString();
    }
}

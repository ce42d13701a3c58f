package com.sollevia.bxs.model.IntelligentAssistant;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;

import java.util.concurrent.ConcurrentHashMap;

public class BXCardObject implements com.obbelix.generic.rpc.common.BaseInterface, com.obbelix.generic.rpc.common.RpcConvertInterface, java.io.Serializable, java.lang.Cloneable {
	/**
	 * Leaves mObj null until the first write, load or _getAsObject call creates it; until then
	 * every instance getter returns null.
	 */
	public BXCardObject(){
		super();
		mChanged = false;
		mObj = null;
	}

	public BXCardObject(com.alibaba.fastjson.JSONObject obj, boolean obuscation){
		this(obj, obuscation, false);
	}

	/**
	 * With obuscation and deep both false, the instance keeps the caller's JSONObject itself, so
	 * later edits on either side are visible to both. A null obj leaves mObj null.
	 */
	public BXCardObject(com.alibaba.fastjson.JSONObject obj, boolean obuscation, boolean deep){
		this();
		convertFrom(obj, obuscation, deep);
	}

	public BXCardObject(BaseInterface clazz){
		this(clazz, false, false);
	}

	public BXCardObject(BaseInterface clazz, boolean obuscation){
		this(clazz, obuscation, false);
	}

	/**
	 * Takes the other object's JSON through its _getAsObject(false, deep); the obuscation flag has
	 * no effect on that branch of convertFrom.
	 */
	public BXCardObject(BaseInterface clazz, boolean obuscation, boolean deep){
		this();
		convertFrom(clazz, obuscation, deep);
	}

	/**
	 * Each field key has a confusion key with the same text, which is why the name tables and the
	 * confusion helpers below leave keys unchanged.
	 */
	public final static String FIELD_DESCRIBE = "describe";
	public final static String FIELD_DESCRIBE_CONFUSION = "describe";
	public final static String FIELD_IMGURL = "ImgUrl";
	public final static String FIELD_IMGURL_CONFUSION = "ImgUrl";
	public final static String FIELD_TITLE = "title";
	public final static String FIELD_TITLE_CONFUSION = "title";
	public final static String FIELD_URL = "url";
	public final static String FIELD_URL_CONFUSION = "url";
	/**
	 * Reads ImgUrl from any RPC-convertible object through its JSON form. A null obj is passed on
	 * as a null JSONObject, and any conversion exception ends in null.
	 */
	public static String ImgUrlFrom(com.obbelix.generic.rpc.common.RpcConvertInterface obj) {
		String RET = BXCardObject.getImgUrlObj((null == obj) ? null : obj._getRpcJSONObject());
		if (null != RET) {
			return (String) RET;
		}
		return null;
	}

        /**
         * Static tables are shared by every instance and filled once by checkAndInitial. The
         * generic-type table is created but never filled, so _getGenricFieldTypeStatic returns
         * null for every field.
         */
        private static java.util.HashMap<java.lang.String, java.lang.Class<?>[]> mGenricFieldTypeMap = null;
	private static java.util.HashMap<java.lang.String, java.lang.Class<?>> mFieldTypeMap = null;
	private static java.util.HashMap<String, String> mFieldToConfusionMap;
	private static java.util.HashMap<String, String> mConfusionToFieldMap;

	@Override
	public java.lang.Class<?>[] _getGenricFieldType(java.lang.String field) {
            return _getGenricFieldTypeStatic(field);
	}
	@Override
	public java.lang.Class<?> _getFieldType(java.lang.String field) {
		if (null == field) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	public static java.lang.Class<?>[] _getGenricFieldTypeStatic(java.lang.String field) {
		if (null == field) return null;
                checkAndInitial();
		return mGenricFieldTypeMap.get(field) ;
        }

	// Lazily builds the field name and type tables once.
	private static void checkAndInitial() {
            synchronized (BXCardObject.class) {
                // The check runs under the class lock, so only the first caller builds the four
                // tables and every later caller returns at once.
                if (null != mFieldTypeMap) {
                    return;
                }
                mGenricFieldTypeMap = new java.util.HashMap<java.lang.String, java.lang.Class<?>[]>();
                mFieldTypeMap = new java.util.HashMap<java.lang.String, java.lang.Class<?>>();
                mFieldToConfusionMap = new java.util.HashMap<java.lang.String, java.lang.String>();
                mConfusionToFieldMap = new java.util.HashMap<java.lang.String, java.lang.String>();
                mFieldToConfusionMap.put(FIELD_IMGURL, FIELD_IMGURL_CONFUSION);
                mFieldToConfusionMap.put(FIELD_DESCRIBE, FIELD_DESCRIBE_CONFUSION);
                mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
                mFieldToConfusionMap.put(FIELD_URL, FIELD_URL_CONFUSION);
                mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION, FIELD_IMGURL);
                mConfusionToFieldMap.put(FIELD_DESCRIBE_CONFUSION, FIELD_DESCRIBE);
                mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
                mConfusionToFieldMap.put(FIELD_URL_CONFUSION, FIELD_URL);
                mFieldTypeMap.put(FIELD_IMGURL, java.lang.String.class);
                mFieldTypeMap.put(FIELD_DESCRIBE, java.lang.String.class);
                mFieldTypeMap.put(FIELD_TITLE, java.lang.String.class);
                mFieldTypeMap.put(FIELD_URL, java.lang.String.class);
            }
	}

	public static BXCardObject createFrom(com.obbelix.generic.rpc.common.BaseInterface obj){
		return createFrom(obj, false, false);
	}

	public static BXCardObject createFrom(com.obbelix.generic.rpc.common.BaseInterface obj, boolean obuscation){
		return createFrom(obj, obuscation, false);
	}

	public static BXCardObject createFrom(com.obbelix.generic.rpc.common.BaseInterface obj, boolean obuscation, boolean deep){
		return createFrom((java.lang.Object)obj, obuscation, deep);
	}

	public static BXCardObject createFrom(com.alibaba.fastjson.JSONObject obj, boolean obuscation){
		return createFrom(obj, obuscation, false);
	}

	public static BXCardObject createFrom(com.alibaba.fastjson.JSONObject obj, boolean obuscation, boolean deep){
		return createFrom((java.lang.Object)obj, obuscation, deep);
	}

	/**
	 * Returns null when convertFrom rejects the input, for example a null object, a number, or a
	 * string that does not start with "{".
	 */
	public static BXCardObject createFrom(java.lang.Object obj, boolean obuscation, boolean deep){
		BXCardObject RET = new BXCardObject();
		if (RET.convertFrom(obj, obuscation, deep)) {
			return RET;
		}
		return null;
	}

	public static BXCardObject createFrom(java.lang.String string){
		return createFrom(string, false, false);
	}

	public static BXCardObject createFrom(java.lang.String string, boolean obuscation){
		return createFrom(string, obuscation, false);
	}

	public static BXCardObject createFrom(java.lang.String string, boolean obuscation, boolean deep){
		return createFrom((java.lang.Object)string, obuscation, deep);
	}

	public static String describeFrom(com.obbelix.generic.rpc.common.RpcConvertInterface obj) {
		String RET = BXCardObject.getDescribeObj((null == obj) ? null : obj._getRpcJSONObject());
		if (null != RET) {
			return (String) RET;
		}
		return null;
	}
        private static final boolean mHasConfusionField = false;
	/**
	 * Returns exactly what getDescribeObj returns, null included.
	 */
	public static String getDescribe(com.alibaba.fastjson.JSONObject obj) {
                {
                    String RET = BXCardObject.getDescribeObj(obj);
                    if (null != RET) {
                            return (String) RET;
                    }
                }
                return null;
        }
	public static String getDescribeObj(com.alibaba.fastjson.JSONObject obj) {
		java.lang.String RET = null;
		try {
			// Takes the raw value under "describe" and converts it to String with ConvertUtils.
			// Any exception is printed and leaves RET null, so a failed conversion reaches callers
			// as plain null.
			RET = (java.lang.String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject((null == obj) ? null : obj.get(FIELD_DESCRIBE), java.lang.String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return RET;
	}

	public static String getImgUrl(com.alibaba.fastjson.JSONObject obj) {
                {
                    String RET = BXCardObject.getImgUrlObj(obj);
                    if (null != RET) {
                            return (String) RET;
                    }
                }
                return null;
        }
	public static String getImgUrlObj(com.alibaba.fastjson.JSONObject obj) {
		java.lang.String RET = null;
		try {
			// Same conversion as getDescribeObj, applied to the ImgUrl key.
			RET = (java.lang.String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject((null == obj) ? null : obj.get(FIELD_IMGURL), java.lang.String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return RET;
	}

	public static String getTitle(com.alibaba.fastjson.JSONObject obj) {
                {
                    String RET = BXCardObject.getTitleObj(obj);
                    if (null != RET) {
                            return (String) RET;
                    }
                }
                return null;
        }
	public static String getTitleObj(com.alibaba.fastjson.JSONObject obj) {
		java.lang.String RET = null;
		try {
			RET = (java.lang.String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject((null == obj) ? null : obj.get(FIELD_TITLE), java.lang.String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return RET;
	}

	public static String getUrl(com.alibaba.fastjson.JSONObject obj) {
                {
                    String RET = BXCardObject.getUrlObj(obj);
                    if (null != RET) {
                            return (String) RET;
                    }
                }
                return null;
        }
	public static String getUrlObj(com.alibaba.fastjson.JSONObject obj) {
		java.lang.String RET = null;
		try {
			RET = (java.lang.String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject((null == obj) ? null : obj.get(FIELD_URL), java.lang.String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return RET;
	}

	/**
	 * A null obj is ignored. A null value removes the key outright, whereas _setField stores the
	 * key with a null value.
	 */
	public static void setDescribe(java.lang.String value, com.alibaba.fastjson.JSONObject obj) {
		if (null == obj)
			return;
		try {
			if (null == value)
				obj.remove(FIELD_DESCRIBE);
			else
				obj.put(FIELD_DESCRIBE, value);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setImgUrl(java.lang.String value, com.alibaba.fastjson.JSONObject obj) {
		if (null == obj)
			return;
		try {
			if (null == value)
				obj.remove(FIELD_IMGURL);
			else
				obj.put(FIELD_IMGURL, value);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTitle(java.lang.String value, com.alibaba.fastjson.JSONObject obj) {
		if (null == obj)
			return;
		try {
			if (null == value)
				obj.remove(FIELD_TITLE);
			else
				obj.put(FIELD_TITLE, value);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUrl(java.lang.String value, com.alibaba.fastjson.JSONObject obj) {
		if (null == obj)
			return;
		try {
			if (null == value)
				obj.remove(FIELD_URL);
			else
				obj.put(FIELD_URL, value);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String titleFrom(com.obbelix.generic.rpc.common.RpcConvertInterface obj) {
		String RET = BXCardObject.getTitleObj((null == obj) ? null : obj._getRpcJSONObject());
		if (null != RET) {
			return (String) RET;
		}
		return null;
	}

	public static String urlFrom(com.obbelix.generic.rpc.common.RpcConvertInterface obj) {
		String RET = BXCardObject.getUrlObj((null == obj) ? null : obj._getRpcJSONObject());
		if (null != RET) {
			return (String) RET;
		}
		return null;
	}

	/**
	 * mChanged turns true on any setter, _setField or merge. It is reset only by construction or
	 * by convertFrom on a non-null input.
	 */
	protected boolean mChanged = false;
	protected com.alibaba.fastjson.JSONObject mObj = null;
	/**
	 * Only the getter cache is emptied; mObj is left as it is.
	 */
	protected void _clearCache() {
		if (null != mValueCache) mValueCache.clear();
	}

	@Override
	public java.util.Set<java.lang.String> _getAllFields(){
		checkAndInitial();
               // The returned set is the key view of the static table shared by all instances; it
               // holds the four raw field names.
               return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean deepClone) {
		return (com.alibaba.fastjson.JSONObject)_getAsObject(false, deepClone);
	}

	@Override
	public java.lang.Number _getAsNumber() {
		// _getDefalutField returns null in this class, so unless a subclass overrides it this
		// method returns null without reading mObj.
		String _field = _getDefalutField();
		if (null == _field)
			return null;
		java.lang.Number _obj = null;
		try {
			_obj = (java.lang.Number)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(_field), java.lang.Number.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}

	@Override
	public java.lang.Object _getAsObject(){
		return _getAsObject(false, false);
	}

	@Override
	public java.lang.Object _getAsObject(boolean obuscation){
		return _getAsObject(obuscation, false);
	}

	@Override
	public java.lang.Object _getAsObject(boolean obuscation, boolean deepClone){
		java.lang.Object _obj = mObj;
		if (null == _obj) {
			// With no backing object, an empty JSONObject is created and stored, so mObj stays
			// non-null afterwards. This branch returns it without passing through
			// toConfusionObject.
			checkAndCreate();
			_obj = mObj;
			return  (deepClone) ?  ((JSONObject) _obj).clone()  : _obj;
		}
		else if (obuscation) {
			return  toConfusionObject((com.alibaba.fastjson.JSONObject)_obj, deepClone);
		}
		else {
			return  (deepClone) ?  ((JSONObject) _obj).clone()  : _obj;
		}
	}

	@Override
	public java.lang.String _getAsString() {
		// As in _getAsNumber, the null default field makes this return null in this class.
		String _field = _getDefalutField();
		if (null == _field)
			return null;
		java.lang.String _obj = null;
		try {
			_obj = (java.lang.String)com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(_getField(_field), java.lang.String.class, null, 0, false);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return _obj;
	}

	/**
	 * Returns the confusion key for a raw field name, for example "ImgUrl" gives "ImgUrl"; unknown
	 * names give null.
	 */
	public java.lang.String _getConfusionName(String field) {
		checkAndInitial();
		String RET =  mFieldToConfusionMap.get(field);
		if (null != RET) {
			return RET;
		}
		return null;
	}

	@Override
	public java.lang.String _getDefalutField(){
		return null;
	}

	@Override
	public java.lang.Object _getField(java.lang.String object){
		java.lang.Object _obj = mObj;
		if (null == _obj) return null;
		// Returns the stored JSON value as is, without the String conversion that the typed
		// getters apply.
		return ((com.alibaba.fastjson.JSONObject)_obj).get(object);
	}

	/**
	 * Created lazily by _setToCache on the first non-null value. It holds only non-null entries,
	 * so a field that is absent or converts to null is reread from mObj on every call.
	 */
	private ConcurrentHashMap<java.lang.String, java.lang.Object> mValueCache = null;

        protected Object _getFromCache(String key)
        {
            if(null == mValueCache)
            {
                return null;
            }
            return mValueCache.get(key);
        }
	/**
	 * Hands out the live backing object, possibly null. Editing it directly bypasses mChanged, the
	 * observer and the cache, so a getter may keep returning a cached value.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public java.lang.String _getRawName(java.lang.String confusionName) {
		checkAndInitial();
		String RET =  mConfusionToFieldMap.get(confusionName);
		if (null != RET) {
			return RET;
		}
		return null;
	}

	@Override
	public com.alibaba.fastjson.JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(java.lang.String field, java.lang.Object object){
		mChanged = true;
		checkAndCreate();
                // Drops any cached value first, so the next typed getter rereads the field from
                // mObj after the write.
                _setToCache(field,null);
		try {
			// A null value clears the field.
			mObj.put(field, object == null ? null : ConvertUtils.objectToJSONObject(object, object.getClass(), false));
		}
		catch (JSONException e) {
			e.printStackTrace();
			// On a conversion failure, mChanged stays true but the observer is not notified.
			return false;
		}
		if (null != mObserver){
			mObserver.onChanged(field);
		}
		return true;
	}

	/**
	 * Replaces the backing object without copying it and clears the cache so getters reread.
	 * mChanged and the observer are left alone.
	 */
	public BXCardObject _setJSONObject(com.alibaba.fastjson.JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	protected com.obbelix.generic.rpc.common.RpcObjectObserver mObserver;
	/**
	 * Only one observer is held: a new call replaces the previous one, and null stops
	 * notifications.
	 */
	public void _setObjectObserver(com.obbelix.generic.rpc.common.RpcObjectObserver observer){
		mObserver = observer;
	}

        protected void _setToCache(String key, Object value)
        {
            // ConcurrentHashMap rejects null values, so null is handled as a removal, and no map
            // is created just to remove from it.
            if(null == mValueCache)
            {
                if(null == value)
                {
                    return;
                }
                mValueCache = new ConcurrentHashMap<String, Object>();
            }
            if(null != value)
            {
                mValueCache.put(key, value);
            }
            else
            {
                mValueCache.remove(key);
            }
        }

	protected void checkAndCreate() {
		 if (null == mObj) {
			 mObj = new com.alibaba.fastjson.JSONObject();
		 }
	}

	@Override
	public java.lang.Object clone(){
		// Copies mObj through convertFrom with deep set, which uses JSONObject.clone; a null mObj
		// gives a clone whose mObj is also null.
		return new BXCardObject(mObj, false, true);
	}

	public BXCardObject cloneThis(){
		return (BXCardObject) clone();
	}

	/**
	 * Keys are already raw because confusion and raw names match, so this only returns obj or,
	 * when deep is true, its clone.
	 */
	public com.alibaba.fastjson.JSONObject confusionToRawObject(com.alibaba.fastjson.JSONObject obj, boolean deep) {
                if (null == obj)
			return obj;
                else if (deep)
			return (com.alibaba.fastjson.JSONObject) obj.clone();
                return obj;
	}

	@Override
	public boolean convertFrom(java.lang.Object object){
		return convertFrom(object, false, false);
	}

	@Override
	public boolean convertFrom(java.lang.Object object, boolean obuscation){
		return convertFrom(object, obuscation, false);
	}

	@Override
	public boolean convertFrom(java.lang.Object object, boolean obuscation, boolean deep){
		if (null == object)
			return false;
		// mChanged is reset before the type checks, so an input that is rejected below still
		// clears it.
		mChanged = false;
		if (object instanceof com.alibaba.fastjson.JSONObject) { 
			_clearCache();
			com.alibaba.fastjson.JSONObject _obj = (com.alibaba.fastjson.JSONObject) object;
			if (obuscation) {
				_obj = confusionToRawObject(_obj, deep);
			}
			else if (deep){
				_obj = (com.alibaba.fastjson.JSONObject) _obj.clone();
			}	
			mObj = _obj;
			return true;
		}
		else if (object instanceof com.obbelix.generic.rpc.common.BaseInterface) { 
			_clearCache();
			// Takes the other object's plain JSON, so without deep both instances share one
			// JSONObject. The obuscation flag is not consulted here.
			mObj = (com.alibaba.fastjson.JSONObject)((com.obbelix.generic.rpc.common.BaseInterface) object)._getAsObject(false, deep);
			return true;
		}
		else if (object instanceof java.lang.String) { 
			java.lang.String _obj = (java.lang.String) object;
			// Only text whose first character is "{" is parsed. Leading whitespace, arrays and
			// other text return false and leave mObj and the cache untouched. A parse error from
			// fastjson propagates after the cache has been cleared.
			if (_obj.startsWith("{")) {
				_clearCache();
				com.alibaba.fastjson.JSONObject tmpObj = com.alibaba.fastjson.JSONObject.parseObject(_obj);
				if (obuscation) {
					tmpObj = confusionToRawObject(tmpObj, deep);
				}
				else if (deep){
					tmpObj = (com.alibaba.fastjson.JSONObject) tmpObj.clone();
				}	
				mObj = tmpObj;
				return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean convertFromSuper(com.obbelix.generic.rpc.common.BaseInterface super_obj){
		if(null == super_obj) {
			super_obj = this;
		}
		return convertFrom(super_obj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface obj){
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(com.obbelix.generic.rpc.common.BaseInterface obj, boolean deep){
		if (null == obj)
			return false;
		// Passes the plain mObj to the target; with deep false, the target may end up holding this
		// instance's JSONObject.
		return obj.convertFrom(mObj, false, deep);
	}

/**
 * 智能描述
 */
	public String getDescribe() {
		// Checks the cache first. A non-null result read from mObj is cached, so a field first
		// read as "abc" is served from the cache until a setter, _setField or reload changes it.
		if (null == mObj) return null;
		String RET = (String) _getFromCache(FIELD_DESCRIBE);
		if (null != RET) {
			return (String) RET;
		}
		RET = BXCardObject.getDescribeObj(mObj);
                _setToCache(FIELD_DESCRIBE, RET);
		if (null != RET) {
			return (String) RET;
		}
		return null;
	}

	public String getImgUrl() {
		if (null == mObj) return null;
		String RET = (String) _getFromCache(FIELD_IMGURL);
		if (null != RET) {
			return (String) RET;
		}
		RET = BXCardObject.getImgUrlObj(mObj);
                _setToCache(FIELD_IMGURL, RET);
		if (null != RET) {
			return (String) RET;
		}
		return null;
	}

/**
 * 智能标题
 */
	public String getTitle() {
		if (null == mObj) return null;
		String RET = (String) _getFromCache(FIELD_TITLE);
		if (null != RET) {
			return (String) RET;
		}
		RET = BXCardObject.getTitleObj(mObj);
                _setToCache(FIELD_TITLE, RET);
		if (null != RET) {
			return (String) RET;
		}
		return null;
	}

/**
 * 智能Url
 */
	public String getUrl() {
		if (null == mObj) return null;
		String RET = (String) _getFromCache(FIELD_URL);
		if (null != RET) {
			return (String) RET;
		}
		RET = BXCardObject.getUrlObj(mObj);
                _setToCache(FIELD_URL, RET);
		if (null != RET) {
			return (String) RET;
		}
		return null;
	}

	public boolean hasChanged(){
		return mChanged;
	}

	public boolean merge(com.alibaba.fastjson.JSONObject obj, boolean obuscation) {
		if (null == obj)
			return false;
		mChanged = true;
		try {
			_clearCache();
			// Keys are copied one level deep into mObj, overwriting existing ones; nested values
			// are shared with obj rather than copied.
			com.alibaba.fastjson.JSONObject tmpObj = obuscation ? confusionToRawObject(obj, false) : obj;
			checkAndCreate();
			for(String key : tmpObj.keySet()){
				mObj.put(key, tmpObj.get(key));
			}
			if (null != mObserver){
				// null is passed instead of a field name because any number of keys may have
				// changed.
				mObserver.onChanged(null);
			}
			return true;
		}
		catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean merge(com.obbelix.generic.rpc.common.BaseInterface clazz){
		if (null == clazz)
			return false;
		// Merges the other object's plain JSON; the merge loop copies its top-level entries rather
		// than adopting the whole object.
		com.alibaba.fastjson.JSONObject obj = (com.alibaba.fastjson.JSONObject)clazz._getAsObject(false);
		return merge(obj, false);
	}

/**
 * 智能描述
 */
	public void setDescribe(java.lang.String object) {
	   	mChanged = true;
		checkAndCreate();
                // The cache is updated before the JSON write, and a null value removes both the
                // cache entry and the key.
                _setToCache(FIELD_DESCRIBE,object);
		setDescribe(object, mObj);
		if (null != mObserver){
		    mObserver.onChanged(FIELD_DESCRIBE);
		}
	}

	public void setImgUrl(java.lang.String object) {
	   	mChanged = true;
		checkAndCreate();
                _setToCache(FIELD_IMGURL,object);
		setImgUrl(object, mObj);
		if (null != mObserver){
		    mObserver.onChanged(FIELD_IMGURL);
		}
	}

/**
 * 智能标题
 */
	public void setTitle(java.lang.String object) {
	   	mChanged = true;
		checkAndCreate();
                _setToCache(FIELD_TITLE,object);
		setTitle(object, mObj);
		if (null != mObserver){
		    mObserver.onChanged(FIELD_TITLE);
		}
	}

/**
 * 智能Url
 */
	public void setUrl(java.lang.String object) {
	   	mChanged = true;
		checkAndCreate();
                _setToCache(FIELD_URL,object);
		setUrl(object, mObj);
		if (null != mObserver){
		    mObserver.onChanged(FIELD_URL);
		}
	}

	/**
	 * Mirrors confusionToRawObject in the other direction: it returns the object or its clone,
	 * with keys unchanged.
	 */
	public com.alibaba.fastjson.JSONObject toConfusionObject(com.alibaba.fastjson.JSONObject obj, boolean deep) {
		if (null == obj)
			return obj;
		else if (deep)
			return (com.alibaba.fastjson.JSONObject) obj.clone();
		return obj;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		com.alibaba.fastjson.JSONObject _obj = mObj;
		// An instance with no backing object serializes as "{}" rather than null.
		if (null == _obj)
			return "{}";
		return _obj.toString();
	}

}

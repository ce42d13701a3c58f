/*
 * Wraps a fastjson JSONObject that holds a list of BXCommunityUserInfo under "fansList" and a
 * boolean under "isFinal", and gives typed getters and setters over it. The constructors and the
 * static createFrom methods fill the wrapper through convertFrom, which accepts a JSONObject,
 * another BaseInterface model or a JSON object string. The backing object is shared with its
 * source unless cloneIt is set. Instance getters read through a per-instance cache of decoded
 * values, which setters, _setField, merge and convertFrom update or clear; setters also set
 * mChanged and notify an optional observer. Static field metadata maps are built lazily, once,
 * under a class lock.
 */
package com.sollevia.bxs.model.community;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXCommunityFansList implements BaseInterface,RpcConvertInterface, Serializable, Cloneable{

	public final static String FIELD_FANSLIST = "fansList";
	/**
	 * Each confusion name is the same string as its raw name, so mapping between the two forms
	 * never renames a key.
	 */
	public final static String FIELD_FANSLIST_CONFUSION = "fansList";
	public final static String FIELD_ISFINAL = "isFinal";
	public final static String FIELD_ISFINAL_CONFUSION = "isFinal";

	private final static boolean mHasConfusionField = false;
	/**
	 * This and the three maps below stay null until checkAndInitial fills them, so every reader
	 * calls that method first.
	 */
	private static HashMap<String,String> mFieldToConfusionMap = null;
	private static HashMap<String,String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	protected RpcObjectObserver mObserver;
	/**
	 * Stays null until convertFrom, _setJSONObject or checkAndCreate assigns it, and may be the
	 * very object a caller passed in.
	 */
	protected JSONObject mObj = null;
	protected boolean mChanged = false;
	/**
	 * Maps field names to decoded values; _setToCache creates it on the first non-null store.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	// The typed overloads delegate to the Object overload via an explicit cast.
	public static BXCommunityFansList createFrom(JSONObject _obj,boolean isConfusion){
		return createFrom((Object)_obj,isConfusion,false);
	}
	public static BXCommunityFansList createFrom(JSONObject _obj,boolean isConfusion,boolean cloneIt){
		return createFrom((Object)_obj,isConfusion,cloneIt);
	}
	public static BXCommunityFansList createFrom(BaseInterface _model){
		return createFrom((Object)_model,false,false);
	}
	public static BXCommunityFansList createFrom(BaseInterface _model,boolean isConfusion){
		return createFrom((Object)_model,isConfusion,false);
	}
	public static BXCommunityFansList createFrom(BaseInterface _model,boolean isConfusion,boolean cloneIt){
		return createFrom((Object)_model,isConfusion,cloneIt);
	}
	public static BXCommunityFansList createFrom(Object _obj,boolean isConfusion,boolean cloneIt){
		BXCommunityFansList model = new BXCommunityFansList();
		// Returns null when convertFrom rejects the input: null, a type other than JSONObject,
		// BaseInterface or String, or a string not starting with '{'.
		return model.convertFrom(_obj,isConfusion,cloneIt) ? model : null;
	}
	public static BXCommunityFansList createFrom(String jsonStr){
		return createFrom((Object)jsonStr,false,false);
	}
	public static BXCommunityFansList createFrom(String jsonStr,boolean isConfusion){
		return createFrom((Object)jsonStr,isConfusion,false);
	}
	public static BXCommunityFansList createFrom(String jsonStr,boolean isConfusion,boolean cloneIt){
		return createFrom((Object)jsonStr,isConfusion,cloneIt);
	}
	public static List<BXCommunityUserInfo> fansListFrom(RpcConvertInterface _rpcObject) {
		List<BXCommunityUserInfo> _result = null;
		// A null rpc object gives null; otherwise the list is decoded from that object's backing
		// JSON.
		_result = null == _rpcObject ? null : getFansListObj(_rpcObject._getRpcJSONObject());
		if(null!=_result) {
			return _result;
		} else {
			return null;
		}
	}
	public static List<BXCommunityUserInfo> getFansList(JSONObject _obj) {
		List<BXCommunityUserInfo> _result = null;
		_result = getFansListObj(_obj);
		if(null!=_result) {
			return _result;
		} else {
			return null;
		}
	}
	public static List<BXCommunityUserInfo> getFansListObj(JSONObject _obj) {
		List<BXCommunityUserInfo> _result = null;
		try {
			// The raw "fansList" value goes to ConvertUtils together with the element class
			// registered for this field; any conversion exception is printed and the result stays
			// null.
			_result = (List<BXCommunityUserInfo>) ConvertUtils.jsonObjectToObject(null == _obj ? null : _obj.get(FIELD_FANSLIST), List.class, _getGenricFieldTypeStatic(FIELD_FANSLIST), 0, false);
		} catch(Exception x) {
			x.printStackTrace();
		}
		if(null!=_result) {
			return _result;
		} else {
			return null;
		}
	}
	/**
	 * Both a missing key and an unconvertible value come back as false, so use getIsFinalObj to
	 * tell an absent value from false.
	 */
	public static boolean getIsFinal(final JSONObject _obj) {
		Boolean _result = null;
		_result = getIsFinalObj(_obj);
		if(null!=_result) {
			return _result;
		} else {
			return false;
		}
	}
	public static Boolean getIsFinalObj(final JSONObject _obj) {
		Boolean _result = null;
		try {
			_result = (Boolean) ConvertUtils.jsonObjectToObject(null == _obj ? null : _obj.get(FIELD_ISFINAL), Boolean.class, null, 0, false);
		} catch(Exception x) {
			x.printStackTrace();
		}
		if(null!=_result) {
			return _result;
		} else {
			return null;
		}
	}
	public static boolean isFinalFrom(RpcConvertInterface _rpcObject) {
		Boolean _result = null;
		_result = null == _rpcObject ? null : getIsFinalObj(_rpcObject._getRpcJSONObject());
		if(null!=_result) {
			return _result;
		} else {
			return false;
		}
	}
	/**
	 * A null _json does nothing, and a null list removes the key; any other list is rebuilt as a
	 * new JSONArray holding each element's raw object, with null elements kept as null entries.
	 */
	public static void setFansList(final List<BXCommunityUserInfo> obj,final JSONObject _json) {
		try {
			if(null != _json) {
				if(null!=obj) {
					JSONArray _ja = null;
					if(null==obj) {
						_ja = null;
					} else {
						_ja = new JSONArray();
					}
					for(BXCommunityUserInfo _e: obj) {
						// _getAsObject(false) gives the element's backing object without cloning
						// it, so the array and the element share that object.
						_ja.add(null == _e ? null : _e._getAsObject(false));
					}
					_json.put(FIELD_FANSLIST, _ja);
				} else {
					_json.remove(FIELD_FANSLIST);
				}
			}
		} catch(Exception x) {
			x.printStackTrace();
		}
	}
	public static void setIsFinal(final boolean obj,final JSONObject _json) {
		try {
			if(null != _json) {
				_json.put(FIELD_ISFINAL, obj);
			}
		} catch(Exception x) {
			x.printStackTrace();
		}
	}
	/**
	 * The null check runs inside the class lock, so concurrent first calls still build the maps
	 * only once.
	 */
	private static void checkAndInitial() {
		synchronized(BXCommunityFansList.class) {
			if(mFieldTypeMap == null) {
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();
				mFieldToConfusionMap.put(FIELD_FANSLIST,FIELD_FANSLIST_CONFUSION);
				mFieldToConfusionMap.put(FIELD_ISFINAL,FIELD_ISFINAL_CONFUSION);
				mConfusionToFieldMap.put(FIELD_FANSLIST_CONFUSION, FIELD_FANSLIST);
				mConfusionToFieldMap.put(FIELD_ISFINAL_CONFUSION, FIELD_ISFINAL);
				mFieldTypeMap.put(FIELD_FANSLIST, List.class);
				// isFinal is registered as primitive boolean, and only fansList gets an entry in
				// the generic type map.
				mFieldTypeMap.put(FIELD_ISFINAL, boolean.class);
				mGenricFieldTypeMap.put(FIELD_FANSLIST, new Class<?>[]{BXCommunityUserInfo.class});
			}
		}
	}
	/**
	 * An unknown field name returns null, the same as a null name.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field == null) {
			return null;
		} else {
			checkAndInitial();
			return mGenricFieldTypeMap.get(field);
		}
	}
	public BXCommunityFansList() {
		super();
	}
	public BXCommunityFansList(JSONObject _obj,boolean isConfusion) {
		this(_obj,isConfusion,false);
	}
	/**
	 * convertFrom's result is ignored here, so an unsuitable source leaves mObj null instead of
	 * failing.
	 */
	public BXCommunityFansList(JSONObject _obj,boolean isConfusion,boolean cloneIt) {
		this();
		convertFrom(_obj,isConfusion,cloneIt);
	}
	public BXCommunityFansList(BaseInterface _model) {
		this(_model,false,false);
	}
	public BXCommunityFansList(BaseInterface _model,boolean isConfusion){
		this(_model,isConfusion,false);
	}
	public BXCommunityFansList(BaseInterface _model,boolean isConfusion,boolean cloneIt){
		this();
		convertFrom(_model,isConfusion,cloneIt);
	}
	protected void _clearCache() {
		if(null != mValueCache) {
			mValueCache.clear();
		}
	}
	/**
	 * Returns the key set of the shared static map itself, which holds the two field names.
	 */
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	public JSONObject _getAsJsonObject(boolean cloneIt) {
		return (JSONObject) _getAsObject(false,cloneIt);
	}
	/**
	 * _getDefalutField returns null in this class, so this method always returns null.
	 */
	public Number _getAsNumber() {
		final String f = _getDefalutField();
		if(f != null) {
			try{
				return (Number) ConvertUtils.jsonObjectToObject(_getField(f), Number.class, null, 0, false);
			} catch(Exception x) {
				x.printStackTrace();
			}
		}
		return null;
	}
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion,false);
	}
	/**
	 * Without a backing object, an empty one is created and stored first, so the result is never
	 * null. The confusion form is skipped in that branch, but it matches the raw form anyway.
	 */
	public Object _getAsObject(boolean isConfusion,boolean cloneIt) {
		if(null == mObj) {
			checkAndCreate();
			return cloneIt ? mObj.clone() : mObj;
		} else {
			return isConfusion ? toConfusionObject(mObj,cloneIt) : (cloneIt ? mObj.clone() : mObj);
		}
	}
	/**
	 * Like _getAsNumber, this always returns null because there is no default field.
	 */
	public String _getAsString() {
		final String f = _getDefalutField();
		if(f != null) {
			try{
				return (String)ConvertUtils.jsonObjectToObject(_getField(f), String.class, null, 0, false);
			} catch(Exception x) {
				x.printStackTrace();
			}
		}
			return null;
	}
	/**
	 * Names other than the two fields give null.
	 */
	public String _getConfusionName(String _name){
		checkAndInitial();
		String _result = mFieldToConfusionMap.get(_name);
		if(null != _result) {
			return _result;
		} else {
			return null;
		}
	}
	public String _getDefalutField() {
		return null;
	}
	public Object _getField(String field) {
		if(null != mObj) {
			return mObj.get(field);
		} else {
			return null;
		}
	}
	public Class<?> _getFieldType(String field) {
		if(field == null) {
			return null;
		} else {
			checkAndInitial();
			return mFieldTypeMap.get(field);
		}
	}
	protected Object _getFromCache(String key) {
		if(null == mValueCache) {
			return null;
		} else {
			return mValueCache.get(key);
		}
	}
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	public String _getRawName(String _confusionName){
		checkAndInitial();
		String _result = mConfusionToFieldMap.get(_confusionName);
		if(null != _result) {
			return _result;
		} else {
			return null;
		}
	}
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	/**
	 * The cached value is dropped before the write, so the next getter decodes afresh. The method
	 * returns false only on JSONException, and mChanged has already been set by then.
	 */
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field,null);
		try {
			mObj.put(field,value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(null!=mObserver) {
			mObserver.onChanged(field);
		}
		return true;
	}
	/**
	 * Replaces the backing object without copying it and leaves mChanged unchanged.
	 */
	public BXCommunityFansList _setJSONObject(JSONObject _obj) {
		_clearCache();
		mObj = _obj;
		return this;
	}
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	/**
	 * A null obj removes the key, and the map is created only when there is something to store.
	 * For example, _setToCache("isFinal", null) on a fresh instance returns with mValueCache still
	 * null.
	 */
	protected void _setToCache(String key,Object obj) {
		if(null == mValueCache) {
			if(null == obj) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(null != obj) {
			mValueCache.put(key, obj);
		} else {
			mValueCache.remove(key);
		}
	}
	protected void checkAndCreate() {
		if(null == mObj) {
			mObj = new JSONObject();
		}
	}
	/**
	 * The clone gets a copy of the backing JSON made by JSONObject.clone but starts with an empty
	 * cache. If mObj is null, convertFrom rejects it and the clone's mObj is null too.
	 */
	public Object clone() {
		return new BXCommunityFansList(mObj,false,true);
	}
	public BXCommunityFansList cloneThis() {
		return (BXCommunityFansList)clone();
	}
	public JSONObject confusionToRawObject(final JSONObject _obj,final boolean cloneIt) {
		if(null != _obj) {
			return cloneIt ? (JSONObject)_obj.clone() : _obj;
		} else {
			return _obj;
		}
	}
	public boolean convertFrom(Object _obj) {
		return convertFrom(_obj,false,false);
	}
	public boolean convertFrom(Object _obj, boolean isConfusion) {
		return convertFrom(_obj,isConfusion,false);
	}
	/**
	 * mChanged is reset to false before the type checks, so it is also cleared when the input is
	 * then rejected.
	 */
	public boolean convertFrom(Object _obj, boolean isConfusion,boolean cloneIt) {
		if(_obj == null) {
			return false;
		} else {
			mChanged = false;
			if(_obj instanceof JSONObject) {
				_clearCache();
				JSONObject _src = (JSONObject) _obj;
				if(isConfusion) {
					_src = confusionToRawObject(_src,cloneIt);
				} else {
					_src = cloneIt ? (JSONObject)_src.clone() : _src;
				}
				mObj = _src;
				return true;
			} else if(_obj instanceof BaseInterface) {
				_clearCache();
				// The source model's backing object is shared unless cloneIt is set.
				mObj = (JSONObject)((BaseInterface)_obj)._getAsObject(false, cloneIt);
				return true;
			} else if(_obj instanceof String) {
				final String str = (String) _obj;
				// Only text whose very first character is '{' is accepted; " {}" or "[]" returns
				// false and leaves mObj untouched. Nothing here catches a parse exception.
				if(str.startsWith("{")) {
					_clearCache();
					JSONObject _src = (JSONObject) JSONObject.parseObject(str);
					if(isConfusion) {
						_src = confusionToRawObject(_src,cloneIt);
					} else {
						_src = cloneIt ? (JSONObject)_src.clone() : _src;
					}
					mObj = _src;
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * With a null argument the instance re-reads its own object. That object passes out through
	 * toConfusionObject and back through confusionToRawObject, which here leaves it the same
	 * object, so the net effect is a cleared cache and mChanged reset to false.
	 */
	public boolean convertFromSuper(BaseInterface _obj) {
		if(_obj == null) {
			_obj = this;
		}
		return convertFrom(_obj._getAsObject(true),true);
	}
	public boolean convertTo(BaseInterface _obj) {
		return convertTo(_obj,false);
	}
	public boolean convertTo(BaseInterface _obj,boolean cloneIt) {
		if(_obj == null) {
			return false;
		} else {
			// The target receives this instance's backing object, shared unless cloneIt is set.
			return _obj.convertFrom(mObj, false, cloneIt);
		}
	}
	/**
	 * Returns null without a backing object. A null decode result is never cached, so each call
	 * retries the conversion, while a non-null list is returned as the same cached instance until
	 * the cache is cleared.
	 */
	public List<BXCommunityUserInfo> getFansList() {
		List<BXCommunityUserInfo> _result = null;
		if(null == mObj) {
			return null;
		} else {
			_result = (List<BXCommunityUserInfo>) _getFromCache(FIELD_FANSLIST);
			if(_result != null) {
				return _result;
			}
		}
		_result = getFansListObj(mObj);
		_setToCache(FIELD_FANSLIST, _result);
		if(null!=_result) {
			return _result;
		} else {
			return null;
		}
	}
	/**
	 * Returns false both without a backing object and when the key is absent; the cache holds the
	 * boxed Boolean.
	 */
	public boolean getIsFinal() {
		Boolean _result = null;
		if(null == mObj) {
			return false;
		} else {
			_result = (Boolean) _getFromCache(FIELD_ISFINAL);
			if(_result != null) {
				return _result;
			}
		}
		_result = getIsFinalObj(mObj);
		_setToCache(FIELD_ISFINAL, _result);
		if(null!=_result) {
			return _result;
		} else {
			return false;
		}
	}
	public boolean hasChanged() {
		return mChanged;
	}
	/**
	 * Copies each top-level key of _obj over any existing value without deep copying, then
	 * notifies the observer with a null field name instead of a single field.
	 */
	public boolean merge(final JSONObject _obj,boolean isConfusion) {
		if(null == _obj) {
			return false;
		}
		mChanged = true;
		try {
			_clearCache();
			JSONObject _src = _obj;
			if(isConfusion) {
				_src = confusionToRawObject(_src,false);
			}
			checkAndCreate();
			for(String key : _src.keySet()) {
				mObj.put(key, _src.get(key));
			}
			if(null!=mObserver) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	public boolean merge(BaseInterface _other) {
		if(null==_other) {
			return false;
		}
		// The other model's raw backing object is merged, so its values become shared with this
		// one.
		return merge((JSONObject)_other._getAsObject(false),false);
	}
	/**
	 * The caller's own list is cached, so getFansList returns that same list rather than a decoded
	 * copy. A null list removes both the cache entry and the key.
	 */
	public void setFansList(final List<BXCommunityUserInfo> obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_FANSLIST,obj);
		setFansList(obj,mObj);
		if(null!=mObserver) {
			mObserver.onChanged(FIELD_FANSLIST);
		}
	}
	/**
	 * The primitive is boxed into a Boolean for the cache, matching the cast in getIsFinal.
	 */
	public void setIsFinal(final boolean obj) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISFINAL,obj);
		setIsFinal(obj,mObj);
		if(null!=mObserver) {
			mObserver.onChanged(FIELD_ISFINAL);
		}
	}
	public JSONObject toConfusionObject(final JSONObject _obj,final boolean cloneIt) {
		if(null != _obj) {
			return cloneIt ? (JSONObject)_obj.clone() : _obj;
		} else {
			return _obj;
		}
	}
	public String toJSONString() {
		return toString(); 
	}
	/**
	 * A missing backing object prints as an empty JSON object, "{}".
	 */
	public String toString() {
		return null == mObj ? "{}" : mObj.toString();
	}
}

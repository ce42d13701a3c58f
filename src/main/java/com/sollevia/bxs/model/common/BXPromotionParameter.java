/*
 * Wraps a JSONObject that holds two Long fields, areaInfo and companyId, as a model that can be
 * built from a JSONObject, from another BaseInterface model or from a JSON string, and read back
 * as JSON. Static helpers read and write those fields on any JSONObject. The instance getters and
 * setters delegate to them on the backing object mObj and cache the values they read in a map
 * created on demand. Static tables of field names, alternative names and types are built once, on
 * first need, by checkAndInitial. Setters, _setField and merge mark the instance changed and
 * notify an optional observer, while convertFrom resets the change flag.
 */
package com.sollevia.bxs.model.common;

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

public class BXPromotionParameter implements BaseInterface, RpcConvertInterface, Serializable,Cloneable{
	public BXPromotionParameter() {
		super();
	}

	public BXPromotionParameter(JSONObject _obj, boolean _confusion) {
		this(_obj, _confusion, false);
	}

	/**
	 * The result of convertFrom is dropped, so unsupported input leaves mObj null instead of
	 * failing construction.
	 */
	public BXPromotionParameter(JSONObject _obj, boolean _confusion, boolean _deepcopy) {
		super();
		convertFrom(_obj, _confusion, _deepcopy);
	}

	public BXPromotionParameter(BaseInterface _model) {
		this(_model, false, false);
	}

	public BXPromotionParameter(BaseInterface _model, boolean _confusion) {
		this(_model, _confusion, false);
	}

	/**
	 * For a BaseInterface source the _confusion flag has no effect, because the BaseInterface
	 * branch of convertFrom does not read it.
	 */
	public BXPromotionParameter(BaseInterface _model, boolean _confusion, boolean _deepcopy) {
		super();
		convertFrom(_model, _confusion, _deepcopy);
	}

	/**
	 * Both comparisons are between equal literals, so this is false and every accessor picks the
	 * plain FIELD_ names; with the present constants both choices name the same key anyway.
	 */
	private static final boolean mHasConfusionField = 
			!"areaInfo".equals("areaInfo")||
			!"companyId".equals("companyId");
	

	/**
	 * Shared lookup tables stay null until checkAndInitial fills them; mGenricFieldTypeMap is left
	 * empty, so generic type lookups return null for every name.
	 */
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	public static final String FIELD_AREAINFO = "areaInfo";
	public static final String FIELD_AREAINFO_CONFUSION = "areaInfo";
	public static final String FIELD_COMPANYID = "companyId";
	public static final String FIELD_COMPANYID_CONFUSION = "companyId";

	/**
	 * 内部使用
	 * @param _s String
	 * @return Class<?>[]
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String _s) {
		if (_s == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(_s);
	}

	/**
	 * Reads areaInfo from the object the argument exposes through _getRpcJSONObject; a null
	 * argument, a missing key and a failed conversion all give null.
	 */
	public static Long areaInfoFrom(RpcConvertInterface _data) {
		Long ret = null;
		if(_data == null){return ret;}
		ret = getAreaInfoObj(_data._getRpcJSONObject());
		if(ret != null) return ret;
		return null;
	}	private static void checkAndInitial() {
		// The class lock with mFieldTypeMap as the done marker builds the four maps once; a second
		// caller blocks on the lock until the first has filled them all.
		synchronized(BXPromotionParameter.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			{
	            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
	            mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();

				mFieldToConfusionMap.put(FIELD_AREAINFO, FIELD_AREAINFO_CONFUSION);
	
				mFieldToConfusionMap.put(FIELD_COMPANYID, FIELD_COMPANYID_CONFUSION);

				mConfusionToFieldMap.put(FIELD_AREAINFO_CONFUSION, FIELD_AREAINFO);
	
				mConfusionToFieldMap.put(FIELD_COMPANYID_CONFUSION, FIELD_COMPANYID);

				mFieldTypeMap.put(FIELD_AREAINFO,Long.class);
	
				mFieldTypeMap.put(FIELD_COMPANYID,Long.class);
			}
		}
	}

	public static Long companyIdFrom(RpcConvertInterface _data) {
		Long ret = null;
		if(_data == null){return ret;}
		ret = getCompanyIdObj(_data._getRpcJSONObject());
		if(ret != null) return ret;
		return null;
	}

	public static BXPromotionParameter createFrom(JSONObject _obj,boolean _confusion) {
		return (BXPromotionParameter)createFrom((Object)_obj, _confusion, false);
	}

	public static BXPromotionParameter createFrom(JSONObject _obj,boolean _confusion, boolean _deepcopy) {
		return (BXPromotionParameter)createFrom((Object)_obj, _confusion, _deepcopy);
	}

	public static BXPromotionParameter createFrom(BaseInterface _model) {
		return (BXPromotionParameter)createFrom((Object)_model, false, false);
	}

	public static BXPromotionParameter createFrom(BaseInterface _model,boolean _confusion) {
		return (BXPromotionParameter)createFrom((Object)_model, _confusion, false);
	}

	public static BXPromotionParameter createFrom(BaseInterface _model,boolean _confusion, boolean _deepcopy) {
		return (BXPromotionParameter)createFrom((Object)_model, _confusion, _deepcopy);
	}

	/**
	 * Every createFrom overload ends here. It returns null when convertFrom rejects the input:
	 * null, a String not starting with "{", or any other type. Example: createFrom("[1]") gives
	 * null, while createFrom("{\"companyId\":7}") gives an instance whose backing object holds
	 * companyId.
	 */
	public static BXPromotionParameter createFrom(Object _anyObj,boolean _confusion, boolean _deepcopy) {
		BXPromotionParameter _data = new BXPromotionParameter();
       		if (_data.convertFrom(_anyObj, _confusion, _deepcopy)) {
       			return _data;
		}
		return null;
	}

	public static BXPromotionParameter createFrom(String _jsonstring) {
		return (BXPromotionParameter)createFrom((Object)_jsonstring, false, false);
	}

	public static BXPromotionParameter createFrom(String _jsonstring,boolean _confusion) {
		return (BXPromotionParameter)createFrom((Object)_jsonstring, _confusion, false);
	}

	public static BXPromotionParameter createFrom(String _jsonstring,boolean _confusion, boolean _deepcopy) {
		return (BXPromotionParameter)createFrom((Object)_jsonstring, _confusion, _deepcopy);
	}

	public static Long getAreaInfo(JSONObject _obj) {
		Long ret = null;
		ret = getAreaInfoObj(_obj);
		if(ret != null) return ret;
		
		return null;
	}
	public static Long getAreaInfoObj(JSONObject _obj) {
		Long ret = null;
		try{
			// A null object or an absent key passes null to the converter; any exception is
			// printed and null is returned, so callers cannot tell a missing value from one that
			// failed to convert.
			ret = (Long) ConvertUtils.jsonObjectToObject(_obj==null?null:_obj.get(mHasConfusionField? FIELD_AREAINFO_CONFUSION : FIELD_AREAINFO), Long.class,null,0,false);

		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static Long getCompanyId(JSONObject _obj) {
		Long ret = null;
		ret = getCompanyIdObj(_obj);
		if(ret != null) return ret;
		
		return null;
	}
	public static Long getCompanyIdObj(JSONObject _obj) {
		Long ret = null;
		try{
			ret = (Long) ConvertUtils.jsonObjectToObject(_obj==null?null:_obj.get(mHasConfusionField? FIELD_COMPANYID_CONFUSION : FIELD_COMPANYID), Long.class,null,0,false);

		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static void setAreaInfo(Long _val, JSONObject _obj) {
		if(_obj == null) return;
		try{
			// A null value removes the key instead of storing a JSON null, so the key is absent
			// afterwards; a null target object is ignored.
			if(_val == null){
				_obj.remove(mHasConfusionField? FIELD_AREAINFO_CONFUSION : FIELD_AREAINFO);
				return;
			}

			_obj.put(mHasConfusionField? FIELD_AREAINFO_CONFUSION : FIELD_AREAINFO, _val==null?null:_val.longValue());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}	public static void setCompanyId(Long _val, JSONObject _obj) {
		if(_obj == null) return;
		try{
			if(_val == null){
				_obj.remove(mHasConfusionField? FIELD_COMPANYID_CONFUSION : FIELD_COMPANYID);
				return;
			}

			_obj.put(mHasConfusionField? FIELD_COMPANYID_CONFUSION : FIELD_COMPANYID, _val==null?null:_val.longValue());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}	protected JSONObject mObj;

	/**
	 * Set to true by setters, _setField and merge, and reset to false by convertFrom.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	
	/**
	 * 用于保存缓存。 仅在真正需要的时候再生成。
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * 子类清除缓存时候调用 
	 */
	protected void _clearCache() {
		if(mValueCache!=null)
			mValueCache.clear();
	}
	/**
	 * Returns the key set of the shared static map, which lists the two raw field names for every
	 * instance.
	 */
	public Set<String>_getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	public JSONObject _getAsJsonObject(boolean _rawfield) {
		return (JSONObject)_getAsObject(false, _rawfield);
	}

	public Number _getAsNumber() {

		// _getDefalutField returns null here, so _getAsNumber and _getAsString return null unless
		// a subclass supplies a default field.
		String defaultField = _getDefalutField();
		if(defaultField == null) return null;

		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;

	}
	public Object _getAsObject(){
		return _getAsObject(false,false);
	}
	public Object _getAsObject(boolean _rawfield){
		return _getAsObject(_rawfield,false);
	}
	public Object _getAsObject(boolean _rawfield,boolean _deepcopy){
		
		// Even a read creates and keeps an empty backing object when none exists, so mObj is
		// non-null afterwards.
		if(mObj == null) {
			this.checkAndCreate();
			return _deepcopy?this.mObj.clone():this.mObj;
		}
		if(!_rawfield) return _deepcopy?this.mObj.clone():this.mObj;
		// toConfusionObject returns the same object or a clone of it, since raw and alternative
		// names match.
		return toConfusionObject(this.mObj, _deepcopy);
	}

	public String _getAsString() {
		String defaultField = _getDefalutField();
		if(defaultField == null) return null;

		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class,null,0,false);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;

	}
	/**
	 * Names outside the two known fields map to null.
	 */
	public String _getConfusionName(String _rawname) {
		checkAndInitial();
		String confusion = mFieldToConfusionMap.get(_rawname);
		if(confusion!=null) return confusion;
		return null;
	}
	public String _getDefalutField() {
		return null;
	}
	public Object _getField(String _fieldName) {
		if(mObj == null) return null;
		return mObj.get(_fieldName);
	}
	public Class<?> _getFieldType(String _fieldName) {
		if(_fieldName == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(_fieldName);
	}

	protected Object _getFromCache(String _key) {
		if(mValueCache == null) return null;
		return mValueCache.get(_key);
	}

	public Class<?>[] _getGenricFieldType(String _s) {
		return _getGenricFieldTypeStatic(_s);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String _confusionname) {
		checkAndInitial();
		String raw = mConfusionToFieldMap.get(_confusionname);
		if(raw!=null) return raw;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	public boolean _setField(String _fieldName,Object _val) {
		mChanged = true;
		checkAndCreate();
		// A null value removes the cache entry, so the typed getters read the new value from mObj
		// on their next call.
		_setToCache(_fieldName, null);

		try{
			// The value is converted by its runtime class before storage; on JSONException the
			// method returns false with mChanged already true and no observer call.
			mObj.put(_fieldName,_val == null ? null : ConvertUtils.objectToJSONObject(_val,_val.getClass(),false));
		} catch(JSONException jse) {
			jse.printStackTrace();
			return false;
		}
		RpcObjectObserver observer = this.mObserver;
		if(observer!=null) {
			observer.onChanged(_fieldName);
		}
		return true;
	}

	/**
	 * Only swaps the backing object; change flag and observer are left as they are. The value
	 * cache is cleared, so the getters read the new object.
	 */
	public BXPromotionParameter _setJSONObject(JSONObject _jsonObj) {

		_clearCache();
		mObj = _jsonObj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver _observer) {
		mObserver = _observer;
	}
	/**
	 * The cache map is created only when a non-null value must be stored, and null removes a key,
	 * so the cache never holds null and a miss and a null value look the same to the getters.
	 */
	protected void _setToCache(String _key, Object _val) {
		if(mValueCache == null ) {
			if(_val == null) return;
			mValueCache = new ConcurrentHashMap<>();
		}
		if(_val != null )
			mValueCache.put(_key, _val);
		else
			mValueCache.remove(_key);
	}
	protected void checkAndCreate() {
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * Builds a new instance through the deep-copy constructor; observer and change flag are not
	 * carried over, and a null mObj makes convertFrom refuse, so the clone's mObj is null too.
	 */
	public Object clone(){
		return new BXPromotionParameter(mObj,false,true);
	}

	public BXPromotionParameter cloneThis() {
		return (BXPromotionParameter)clone();
	}

	/**
	 * All raw and alternative names are equal, so this returns the object itself, or a clone when
	 * _deepcopy is set.
	 */
	public JSONObject confusionToRawObject(JSONObject _obj, boolean _deepcopy) {
		if(_obj == null) return _obj;
		return _deepcopy? (JSONObject)_obj.clone(): _obj;
	}

	public boolean convertFrom(Object _anyObj) {
		return convertFrom(_anyObj,false, false);
	}

	public boolean convertFrom(Object _anyObj, boolean _confusion) {
		return convertFrom(_anyObj,_confusion, false);
	}

	public boolean convertFrom(Object _anyObj, boolean _confusion, boolean _deepcopy){
		// Null returns before any state changes; mChanged is reset before the type checks, so an
		// unsupported type still clears the flag while keeping the old mObj.
		if(_anyObj == null) return false;
		mChanged = false;
		if(_anyObj instanceof JSONObject) {
			_clearCache();
			JSONObject obj = (JSONObject)_anyObj;
			mObj = _confusion?confusionToRawObject(obj, _deepcopy):(_deepcopy?((JSONObject)obj.clone()):obj);
			return true;
		} else if(_anyObj instanceof BaseInterface) {
			_clearCache();
			
			// When the source is a BXPromotionParameter and _deepcopy is false, both instances end
			// up sharing one JSONObject.
			mObj =  (JSONObject)((BaseInterface)_anyObj)._getAsObject(false, _deepcopy);
			return true;
		}
		if(_anyObj instanceof String) {
			String jsonstr = (String) _anyObj;
			// Only text starting with "{" is parsed, so leading whitespace or an array gives
			// false; an exception from parseObject is not caught here.
			if(jsonstr.startsWith("{")) {
				_clearCache();
				JSONObject obj = JSONObject.parseObject(jsonstr);
				mObj = _confusion?confusionToRawObject(obj, _deepcopy):(_deepcopy?((JSONObject)obj.clone()):obj);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface _model) {
		BaseInterface givent = _model;
		// With a null model the instance re-reads its own mObj, which keeps the same object but
		// clears the cache and the change flag.
		if(_model == null ) givent = this;
		
		return convertFrom(givent._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface _model) {
		return convertTo(_model, false);
	}
	public boolean convertTo(BaseInterface _model, boolean _deepcopy) {
		if(_model == null) return false;
		// The target receives this instance's mObj itself unless _deepcopy is set.
		return _model.convertFrom(mObj, false, _deepcopy);
	}

	public Long getAreaInfo() {
		if(mObj == null) return null;
		Long ret = null;
		// The cache is read first; since null is never cached, a missing field is looked up in
		// mObj again on every call.
		ret = (Long) _getFromCache(FIELD_AREAINFO);
		if(ret!=null) return ret;
		ret = getAreaInfoObj(mObj);
		_setToCache(FIELD_AREAINFO,ret);
		if(ret!=null) return ret;
		return null;
	}	public Long getCompanyId() {
		if(mObj == null) return null;
		Long ret = null;
		ret = (Long) _getFromCache(FIELD_COMPANYID);
		if(ret!=null) return ret;
		ret = getCompanyIdObj(mObj);
		_setToCache(FIELD_COMPANYID,ret);
		if(ret!=null) return ret;
		return null;
	}
	public boolean hasChanged() {
		return mChanged;
	}

	public boolean merge(JSONObject _obj, boolean _confusion_field) {
		if(_obj == null) return false;
		// Keys from _obj overwrite matching keys one by one. Example: mObj {areaInfo:1} merged
		// with {companyId:2} holds both keys. The observer gets null as the field name, meaning
		// the whole object changed.
		mChanged = true;
		try {
			_clearCache();
			if(_confusion_field) 
				_obj = this.confusionToRawObject(_obj, false);
			checkAndCreate();
			for(String s:_obj.keySet()) {
				mObj.put(s,_obj.get(s));
			}
			if(mObserver!=null){
				mObserver.onChanged(null);
			}
		} catch(JSONException jse) {
			jse.printStackTrace();
			return false;
		}
		return true;
	}

	public boolean merge(BaseInterface _model) {
		if(_model == null) return false;
		// A BXPromotionParameter source with no backing object yields a new empty one, so the
		// merge still returns true and marks this instance changed.
		return merge((JSONObject)_model._getAsObject(false), false);
	}

	public void setAreaInfo(Long _val) {
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON write, so the next getAreaInfo returns _val without
		// conversion; null clears the entry.
		_setToCache(FIELD_AREAINFO, _val);
		setAreaInfo(_val, mObj);
		RpcObjectObserver observer = this.mObserver;
		if(observer!=null) {
			// The observer is told the field name even when the value was null and the key was
			// removed.
			observer.onChanged(mHasConfusionField? FIELD_AREAINFO_CONFUSION : FIELD_AREAINFO);
		}
	}	public void setCompanyId(Long _val) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COMPANYID, _val);
		setCompanyId(_val, mObj);
		RpcObjectObserver observer = this.mObserver;
		if(observer!=null) {
			observer.onChanged(mHasConfusionField? FIELD_COMPANYID_CONFUSION : FIELD_COMPANYID);
		}
	}
	public JSONObject toConfusionObject(JSONObject _obj, boolean _deepcopy) {
		if(_obj == null) return _obj;
		return _deepcopy? (JSONObject)_obj.clone(): _obj;
	}

	public String toJSONString() {
		return toString();
	}

	public String toString() {
		// With no backing object this returns "{}" without creating one, unlike _getAsObject.
		if(this.mObj == null) return "{}";
		return mObj.toString();
	}

}

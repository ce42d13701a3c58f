/*
 * Wraps a fastjson JSONObject holding three keys (allHostList and hotHostList, both lists of
 * BXVideoLiveHostInfo, and isEnd) and gives typed getters and setters over it. Static helpers read
 * or write those keys on any JSONObject through ConvertUtils. Instance getters call the helpers on
 * the wrapped mObj and keep the results in a per-instance cache. Instance setters update that
 * cache, write into mObj, set the changed flag and notify an optional observer. Name and type
 * tables are built lazily once per class, and they supply the element type used when decoding the
 * lists.
 */
package com.sollevia.bxs.model.videoLive;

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

public class BXVideoLiveHostListInfo implements BaseInterface,RpcConvertInterface,Serializable,Cloneable  {

	/**
	 * Each confusion constant holds the same string as its raw name, so the two name maps built in
	 * checkAndInitial map every name to itself.
	 */
	public static final String FIELD_ALLHOSTLIST = "allHostList";
	public static final String FIELD_ALLHOSTLIST_CONFUSION = "allHostList";
	public static final String FIELD_HOTHOSTLIST = "hotHostList";
	public static final String FIELD_HOTHOSTLIST_CONFUSION = "hotHostList";
	public static final String FIELD_ISEND = "isEnd";
	public static final String FIELD_ISEND_CONFUSION = "isEnd";

	/**
	 * Told the field name after a typed setter or _setField, or null after merge, which touches
	 * many keys at once.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Set true by every setter, _setField and merge; convertFrom resets it to false for any
	 * non-null input, even input it then rejects.
	 */
	protected boolean mChanged;

	/**
	 * May stay null until checkAndCreate or convertFrom fills it; the instance getters return null
	 * or false while it is null.
	 */
	protected JSONObject mObj;
	/**
	 * Created on the first non-null store; ConcurrentHashMap does not accept null values, so
	 * _setToCache removes the key instead of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String,Class<?>> mFieldTypeMap;
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	/**
	 * False, so the overloads without flags pass false for unconfuse.
	 */
	private static final boolean mHasConfusionField = false;
	
	/**
	 * Every reader of the static maps calls this first, and the null check runs inside the class
	 * lock, so a second caller waits until all four maps are filled and then returns at once.
	 */
	private static void checkAndInitial(){
		 synchronized (BXVideoLiveHostListInfo.class) {
			if(mFieldTypeMap!=null){
				return;
			}
			mGenricFieldTypeMap = new HashMap<String,Class<?>[]>();
			mFieldTypeMap = new HashMap<String,Class<?>>();
			mFieldToConfusionMap = new HashMap<String,String>();
			mConfusionToFieldMap = new HashMap<String,String>();

			mFieldToConfusionMap.put(FIELD_ALLHOSTLIST, FIELD_ALLHOSTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HOTHOSTLIST, FIELD_HOTHOSTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISEND, FIELD_ISEND_CONFUSION);

			mConfusionToFieldMap.put(FIELD_ALLHOSTLIST_CONFUSION, FIELD_ALLHOSTLIST);
			mConfusionToFieldMap.put(FIELD_HOTHOSTLIST_CONFUSION, FIELD_HOTHOSTLIST);
			mConfusionToFieldMap.put(FIELD_ISEND_CONFUSION, FIELD_ISEND);

			mFieldTypeMap.put(FIELD_ALLHOSTLIST, List.class);
			mFieldTypeMap.put(FIELD_HOTHOSTLIST, List.class);
			// isEnd gets no generic entry, so _getGenricFieldTypeStatic returns null for it.
			mFieldTypeMap.put(FIELD_ISEND, boolean.class); 

			mGenricFieldTypeMap.put(FIELD_ALLHOSTLIST,new Class[]{BXVideoLiveHostInfo.class});
			mGenricFieldTypeMap.put(FIELD_HOTHOSTLIST,new Class[]{BXVideoLiveHostInfo.class});
		}
	}

	public BXVideoLiveHostListInfo() {
	}
	
	public BXVideoLiveHostListInfo(JSONObject obj,boolean convetConfusion) {
		this(obj,convetConfusion,false);
	}
	
	/**
	 * The boolean result of convertFrom is discarded, so null or unparseable input leaves mObj
	 * null instead of failing.
	 */
	public BXVideoLiveHostListInfo(JSONObject obj,boolean convetConfusion,boolean duplicate) {
		this();
		convertFrom(obj,convetConfusion,duplicate);
	}
	
	public BXVideoLiveHostListInfo(BaseInterface obj) {
		this(obj,false,false);
	}
	
	public BXVideoLiveHostListInfo(BaseInterface obj,boolean convetConfusion) {
		this(obj,convetConfusion,false);
	}
	
	public BXVideoLiveHostListInfo(BaseInterface obj,boolean convetConfusion,boolean duplicate) {
		this();
		convertFrom(obj,convetConfusion,duplicate);
	}
	
	/**
	 * Returns the element classes for the two list fields, and null for a null name, for isEnd or
	 * for unknown names.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field==null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	public static BXVideoLiveHostListInfo createFrom(JSONObject obj,boolean convertConfusion) {
		return createFrom(obj,convertConfusion,false);
	}
	
	public static BXVideoLiveHostListInfo createFrom(JSONObject obj,boolean convertConfusion,boolean duplicate) {
		return createFrom((Object)obj,convertConfusion,duplicate);
	}
	
	public static BXVideoLiveHostListInfo createFrom(BaseInterface obj) {
		return createFrom(obj,false);
	}
	
	public static BXVideoLiveHostListInfo createFrom(BaseInterface obj,boolean convertConfusion) {
		return createFrom(obj,convertConfusion,false);
	}
	
	public static BXVideoLiveHostListInfo createFrom(BaseInterface obj,boolean convertConfusion,boolean duplicate) {
		return createFrom((Object)obj,convertConfusion,duplicate);
	}
	
	public static BXVideoLiveHostListInfo createFrom(String obj) {
		return createFrom(obj,false);
	}
	
	public static BXVideoLiveHostListInfo createFrom(String obj,boolean convertConfusion) {
		return createFrom(obj,convertConfusion,false);
	}
	
	public static BXVideoLiveHostListInfo createFrom(String obj,boolean convertConfusion,boolean duplicate) {
		return createFrom((Object)obj,convertConfusion,duplicate);
	}

	/**
	 * Returns null whenever convertFrom rejects the input: null, a String not starting with "{",
	 * or a type other than JSONObject, BaseInterface or String. For example, createFrom("[1]",
	 * false, false) gives null.
	 */
	public static BXVideoLiveHostListInfo createFrom(Object obj,boolean convertConfusion,boolean duplicate) {
		BXVideoLiveHostListInfo object = new BXVideoLiveHostListInfo();
	    if(object.convertFrom(obj,convertConfusion,duplicate)){
	    	return object;
	    }else{
	    	return null;
	    }
	}

	/**
	 * Gives null when obj is null, when the key is absent, or when conversion fails.
	 */
	public static List<BXVideoLiveHostInfo> allHostListFrom(RpcConvertInterface obj) {
			List<BXVideoLiveHostInfo> result =obj==null?null: BXVideoLiveHostListInfo.getAllHostListObj(obj._getRpcJSONObject());
			if(result!=null) {
				return result;
			}
			return null;
	}

	public static List<BXVideoLiveHostInfo> getAllHostList(JSONObject obj) {
			List<BXVideoLiveHostInfo> result = null;
			result =BXVideoLiveHostListInfo.getAllHostListObj(obj);
			if(result!=null) {
				return result;
			}
			return null;
	}
	
	/**
	 * Passes List.class together with the BXVideoLiveHostInfo element class so that ConvertUtils
	 * builds typed elements. Any exception is printed and swallowed, leaving null.
	 */
	public static List<BXVideoLiveHostInfo> getAllHostListObj(JSONObject obj) {
			List<BXVideoLiveHostInfo> result = null;
			try {
				result = (List<BXVideoLiveHostInfo>)ConvertUtils.jsonObjectToObject((obj==null?null:obj.get("allHostList")),List.class,BXVideoLiveHostListInfo._getGenricFieldTypeStatic(FIELD_ALLHOSTLIST),0,false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
	}

	public static List<BXVideoLiveHostInfo> hotHostListFrom(RpcConvertInterface obj) {
			List<BXVideoLiveHostInfo> result =obj==null?null: BXVideoLiveHostListInfo.getHotHostListObj(obj._getRpcJSONObject());
			if(result!=null) {
				return result;
			}
			return null;
	}

	public static List<BXVideoLiveHostInfo> getHotHostList(JSONObject obj) {
			List<BXVideoLiveHostInfo> result = null;
			result =BXVideoLiveHostListInfo.getHotHostListObj(obj);
			if(result!=null) {
				return result;
			}
			return null;
	}
	
	public static List<BXVideoLiveHostInfo> getHotHostListObj(JSONObject obj) {
			List<BXVideoLiveHostInfo> result = null;
			try {
				result = (List<BXVideoLiveHostInfo>)ConvertUtils.jsonObjectToObject((obj==null?null:obj.get("hotHostList")),List.class,BXVideoLiveHostListInfo._getGenricFieldTypeStatic(FIELD_HOTHOSTLIST),0,false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
	}

	/**
	 * Turns a null obj, a missing key and a failed conversion into false, so callers cannot tell
	 * "absent" from "false"; getIsEndObj keeps that difference.
	 */
	public static boolean isEndFrom(RpcConvertInterface obj) {
			Boolean result =obj==null?null: BXVideoLiveHostListInfo.getIsEndObj(obj._getRpcJSONObject());
			if(result!=null) {
				return result;
			}
			return false;
	}

	public static boolean getIsEnd(JSONObject obj) {
			Boolean result = null;
			result =BXVideoLiveHostListInfo.getIsEndObj(obj);
			if(result!=null) {
				return result;
			}
			return false;
	}
	
	public static Boolean getIsEndObj(JSONObject obj) {
			Boolean result = null;
			try {
				result = (Boolean)ConvertUtils.jsonObjectToObject((obj==null?null:obj.get("isEnd")),Boolean.class,null,0,false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
	}

	/**
	 * A null list removes the key instead of storing JSON null. Each element is written as its
	 * _getAsObject(false) form, and null elements stay null entries: [a, null] becomes [aJson,
	 * null].
	 */
	public static void setAllHostList(List<BXVideoLiveHostInfo> value,JSONObject obj) {
			if(obj == null) {
				return;
			}
			try {
				if(value==null){
					obj.remove("allHostList");
					return;
				}
				JSONArray arr = value==null?null:new JSONArray();
				if(value!=null) {
					for(BXVideoLiveHostInfo ele:value) {
						arr.add(ele==null?null:ele._getAsObject(false));
					}
				}
				obj.put("allHostList", arr);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
	public static void setHotHostList(List<BXVideoLiveHostInfo> value,JSONObject obj) {
			if(obj == null) {
				return;
			}
			try {
				if(value==null){
					obj.remove("hotHostList");
					return;
				}
				JSONArray arr = value==null?null:new JSONArray();
				if(value!=null) {
					for(BXVideoLiveHostInfo ele:value) {
						arr.add(ele==null?null:ele._getAsObject(false));
					}
				}
				obj.put("hotHostList", arr);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
	/**
	 * The key is always written, because a primitive cannot express "absent".
	 */
	public static void setIsEnd(boolean value,JSONObject obj) {
			if(obj == null) {
				return;
			}
			try {
				obj.put("isEnd", value);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
	protected void _clearCache() {
		if(mValueCache!=null) {
			mValueCache.clear();
		}
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map itself, so it holds the three raw field
		// names.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(mHasConfusionField);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean unConfuse) {
		return (JSONObject)_getAsObject(false, unConfuse);
	}
	
	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method, like _getAsString, returns
		// null without any conversion.
		String field = this._getDefalutField();
		if(field == null) {
			return null;
		}else {
			try {
				return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(mHasConfusionField,false);
	}

	@Override
	public Object _getAsObject(boolean unConfuse) {
		return _getAsObject(unConfuse,false);
	}
	
	/**
	 * When mObj is null, an empty JSONObject is created first, so even a read allocates it.
	 * Without duplicate the caller gets the live backing object, and edits made through it bypass
	 * the cache and mChanged.
	 */
	@Override
	public Object _getAsObject(boolean unconfuse, boolean duplicate) {
		Object result = mObj;
		if(result == null) {
			checkAndCreate();
			return duplicate ? mObj.clone() : mObj;
		}
		else if(unconfuse){
			// toConfusionObject only clones when duplicate is set, because confusion names equal
			// raw names here.
			result = toConfusionObject(mObj,duplicate);
			return result;
		}else {
			return duplicate ? ((JSONObject)result).clone() : result;
		}
	}

	@Override
	public String _getAsString() {
		String field = this._getDefalutField();
		if(field == null) {
			return null;
		}else {
			try {
				return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	}
	
	/**
	 * Returns null for names that are not among the three fields.
	 */
	public String _getConfusionName(String raw){
		checkAndInitial();
		String name = mFieldToConfusionMap.get(raw);
		if(name != null) {
			return name;
		}else {
			return null;
		}
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Reads the raw JSON value directly, without the typed cache, so the result is not converted
	 * to a list or Boolean.
	 */
	@Override
	public Object _getField(String key) {
		return mObj==null?null:mObj.get(key);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if(field==null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	protected Object _getFromCache(String name) {
		if(mValueCache==null) {
			return null;
		}else {
			return mValueCache.get(name);
		}
	}
	
	/**
	 * Returns the live reference, which is null when nothing has been loaded.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	public String _getRawName(String confuse){
		checkAndInitial();
		String name = mConfusionToFieldMap.get(confuse);
		if(name != null) {
			return name;
		}else {
			return null;
		}
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}


	/**
	 * The cache entry is cleared before the write so that the next typed getter parses again from
	 * mObj. mChanged is already true and mObj already created even when conversion throws and
	 * false is returned; the observer is notified only on success.
	 */
	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field,null);
		try {
			mObj.put(field,value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),mHasConfusionField));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null){
			mObserver.onChanged(field);
		}
		return true;
	}
	
	/**
	 * Keeps the given object without copying and does not reset mChanged or notify the observer;
	 * clearing the cache stops getters from returning values parsed from the previous object.
	 */
	public BXVideoLiveHostListInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		this.mObj = obj;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}
	
	/**
	 * A null value only removes an entry, and no map is allocated just for a removal.
	 */
	protected void _setToCache(String name,Object value) {
		if(mValueCache==null) {
			if(value==null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value!=null) {
			mValueCache.put(name, value);
		}else {
			mValueCache.remove(name);
		}
	}
	
	protected void checkAndCreate() {
		if( mObj==null){
			mObj = new JSONObject();
		}
	}
	
	/**
	 * Builds the copy through convertFrom with duplicate true, so the clone gets its own
	 * JSONObject while the cache and observer are not carried over; if mObj is null, the clone's
	 * mObj stays null too.
	 */
	@Override
	public Object clone() {
		return new BXVideoLiveHostListInfo(this.mObj,mHasConfusionField,true);
	}
	
	public BXVideoLiveHostListInfo cloneThis() {
		return (BXVideoLiveHostListInfo)this.clone();
	}
    
	/**
	 * Field names need no mapping, so this returns obj itself, or a JSONObject.clone of it when
	 * duplicate is set.
	 */
	public JSONObject confusionToRawObject(JSONObject obj,boolean duplicate) {
		return obj==null?obj:duplicate?((JSONObject)obj.clone()):obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj,mHasConfusionField,false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean unconfuse) {
		return convertFrom(obj,unconfuse,false);
	}
	
	@Override
	public boolean convertFrom(Object obj,boolean unConfuse,boolean duplicate) {
		if(obj == null) {
			return false;
		}
		this.mChanged = false;
		if(obj instanceof JSONObject) {
			this._clearCache();
			JSONObject dst = (JSONObject)obj;
			if(unConfuse) {
				dst = confusionToRawObject(dst,duplicate);
			}else if(duplicate) {
				dst = (JSONObject)dst.clone();
			}
			this.mObj = dst;
			return true;
		}else if(obj instanceof BaseInterface) {
			this._clearCache();
			// This branch ignores unConfuse. It takes the source's _getAsObject(false, duplicate),
			// so without duplicate both models share one JSONObject.
			this.mObj = (JSONObject)(JSONObject)((BaseInterface)obj)._getAsObject(false,duplicate);
			return true;
		}else if(obj instanceof String) {
			String str = (String)obj;
			// The text must begin with "{" exactly, so leading whitespace or a JSON array is
			// rejected. Parse errors from JSONObject.parseObject are not caught here.
			if(str.startsWith("{")) {
				this._clearCache();
				JSONObject json = JSONObject.parseObject(str);
				if(unConfuse) {
					json = confusionToRawObject(json,duplicate);
				}else if(duplicate) {
					json = (JSONObject)json.clone();
				}
				this.mObj = json;
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean convertFromSuper(BaseInterface from) {
		if(from == null) {
			from = this;
		}
		return convertFrom(from._getAsObject(true),true);
	}

	@Override
	public boolean convertTo(BaseInterface dst) {
		return convertTo(dst,false);
	}

	@Override
	public boolean convertTo(BaseInterface dst,boolean duplicate) {
		if(dst == null) {
			return false;
		}else {
			return dst.convertFrom(this.mObj,false,duplicate);
		}
		
	}
	
	/**
	 * Looks in the cache first. A null result is never cached, so a missing key is parsed again on
	 * each call. The returned list is the cached instance, and changing it does not write to mObj
	 * until setAllHostList is called.
	 */
	public List<BXVideoLiveHostInfo> getAllHostList() {
			if(mObj==null) {
				return null;
			}
			List<BXVideoLiveHostInfo> result = null;
			result = (List<BXVideoLiveHostInfo>)_getFromCache(FIELD_ALLHOSTLIST);
			if(result!=null) {
				return result;
			}
			result =BXVideoLiveHostListInfo.getAllHostListObj(mObj);
			this._setToCache(FIELD_ALLHOSTLIST, result);
			if(result!=null) {
				return result;
			}
			return null;
	}
	
	public List<BXVideoLiveHostInfo> getHotHostList() {
			if(mObj==null) {
				return null;
			}
			List<BXVideoLiveHostInfo> result = null;
			result = (List<BXVideoLiveHostInfo>)_getFromCache(FIELD_HOTHOSTLIST);
			if(result!=null) {
				return result;
			}
			result =BXVideoLiveHostListInfo.getHotHostListObj(mObj);
			this._setToCache(FIELD_HOTHOSTLIST, result);
			if(result!=null) {
				return result;
			}
			return null;
	}
	
	/**
	 * Same cache path as the list getters; a missing or unconvertible isEnd gives false.
	 */
	public boolean getIsEnd() {
			if(mObj==null) {
				return false;
			}
			Boolean result = null;
			result = (Boolean)_getFromCache(FIELD_ISEND);
			if(result!=null) {
				return result;
			}
			result =BXVideoLiveHostListInfo.getIsEndObj(mObj);
			this._setToCache(FIELD_ISEND, result);
			if(result!=null) {
				return result;
			}
			return false;
	}
	
	public boolean hasChanged() {
		return this.mChanged;
	}
	
	/**
	 * Performs a shallow overwrite key by key: keys absent from obj are kept, and values are
	 * copied by reference. For example, {isEnd:false, allHostList:[...]} merged with {isEnd:true}
	 * becomes {isEnd:true, allHostList:[...]}. The whole cache is cleared because any field may
	 * have changed.
	 */
	public boolean merge(JSONObject obj,boolean unConfuse) {
		if(obj == null) {
			return false;
		}
		mChanged = true ;
		try {
			this._clearCache();
			if(unConfuse) {
				obj = confusionToRawObject(obj,false);
			}
			checkAndCreate();
			for(String key:obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			if(mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	@Override
	public boolean merge(BaseInterface model) {
		if(model == null) {
			return false;
		}
		// Uses the model's live object without duplicating it, so merged values are shared with
		// that model.
		return merge((JSONObject)model._getAsObject(false),false);
	}
	
	/**
	 * Caches the caller's own list instance, so getAllHostList returns that same list while mObj
	 * holds each element's JSON form taken at set time. With a null value, both the cache entry
	 * and the key are removed.
	 */
	public void setAllHostList(List<BXVideoLiveHostInfo> value) {
		mChanged = true ;
		checkAndCreate();
		this._setToCache(FIELD_ALLHOSTLIST, value);
		setAllHostList(value,mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_ALLHOSTLIST);
		}
	}

	public void setHotHostList(List<BXVideoLiveHostInfo> value) {
		mChanged = true ;
		checkAndCreate();
		this._setToCache(FIELD_HOTHOSTLIST, value);
		setHotHostList(value,mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_HOTHOSTLIST);
		}
	}

	public void setIsEnd(boolean value) {
		mChanged = true ;
		checkAndCreate();
		// The boxed value is cached, so getIsEnd does not parse again after a set.
		this._setToCache(FIELD_ISEND, value);
		setIsEnd(value,mObj);
		if(mObserver != null) {
			mObserver.onChanged(FIELD_ISEND);
		}
	}

	public JSONObject toConfusionObject(JSONObject obj,boolean duplicate) {
			return obj==null?obj:duplicate?((JSONObject)obj.clone()):obj;
	}
	
	public String toJSONString(){
		return this.toString();
	}
	
	@Override
	public String toString(){
		return mObj==null?"{}":mObj.toString();
	}

	
}

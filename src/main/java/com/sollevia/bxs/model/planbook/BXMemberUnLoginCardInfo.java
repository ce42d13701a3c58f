/*
 * Wraps a fastjson JSONObject that holds three string fields: memberCenterUrl, subTitle and title.
 * Data comes in through the constructors, createFrom or convertFrom, which take a JSONObject, a
 * JSON string or another BaseInterface as the backing object. Getters read fields from that object
 * through a per-instance value cache. Setters write both the cache and the object, mark the
 * instance as changed and notify an optional observer. Static tables built once by checkAndInitial
 * give field names and types, and static get/set methods do the same field access on any
 * JSONObject.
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

/***
*会员卡未登陆状态对象
*这个参数主要是在会员卡未登陆状态下的一些文案描述
 */
public class BXMemberUnLoginCardInfo implements BaseInterface,RpcConvertInterface, Serializable, Cloneable {
//region field define 
public static final String FIELD_MEMBERCENTERURL = "memberCenterUrl";
/**
 * Each confusion constant equals its raw name, so the two name maps built in checkAndInitial map
 * every field to itself.
 */
public static final String FIELD_MEMBERCENTERURL_CONFUSION = "memberCenterUrl";
public static final String FIELD_SUBTITLE = "subTitle";
public static final String FIELD_SUBTITLE_CONFUSION = "subTitle";
public static final String FIELD_TITLE = "title";
public static final String FIELD_TITLE_CONFUSION = "title";

//endregion 

private static final boolean mHasConfusionField = false;
/**
 * Static lookup tables, filled once by checkAndInitial and shared by all instances; mFieldTypeMap
 * being non-null marks them as built.
 */
private static HashMap<String, String> mFieldToConfusionMap = null;
private static HashMap<String, String> mConfusionToFieldMap = null;
private static HashMap<String, Class<?>> mFieldTypeMap = null; 
/**
 * This map is created in checkAndInitial but nothing is put into it, so generic type lookups
 * return null for each field.
 */
private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;

/**
 * Created lazily on the first non-null cache write; ConcurrentHashMap rejects null values, which
 * is why _setToCache removes an entry instead of storing null.
 */
private ConcurrentHashMap<String, Object> mValueCache = null;

protected RpcObjectObserver mObserver;
/**
 * Set to true by the setters, _setField and merge; reset to false by convertFrom.
 */
protected boolean mChanged;
/**
 * Stays null until convertFrom, _setJSONObject or any write that calls checkAndCreate gives it a
 * value.
 */
protected JSONObject mObj;

//region constructor
public BXMemberUnLoginCardInfo() {
}

public BXMemberUnLoginCardInfo(BaseInterface model) {
this(model,false,false);
}

public BXMemberUnLoginCardInfo(BaseInterface model, boolean confusion) {
this(model,confusion,false);
}

/**
 * Delegates to convertFrom, so a null or unsupported input leaves mObj null instead of throwing.
 */
public BXMemberUnLoginCardInfo(BaseInterface model, boolean confusion, boolean shareData) {
this();
convertFrom(model, confusion, shareData);
}

public BXMemberUnLoginCardInfo(JSONObject jsonObject, boolean confusion) {
this(jsonObject,confusion,false);
}
	
public BXMemberUnLoginCardInfo(JSONObject jsonObject, boolean confusion, boolean shareData) {
this();
convertFrom(jsonObject, confusion, shareData);
}
//endregion 

public static Class<?>[] _getGenricFieldTypeStatic(String field) {
	if(field == null) return null;
	checkAndInitial();
	return mGenricFieldTypeMap.get(field);
}

private static void checkAndInitial() {
	synchronized (BXMemberUnLoginCardInfo.class) {
	// Every reader takes the same lock, so no caller sees the maps half-filled even though
	// mFieldTypeMap is assigned before the puts.
	if(mFieldTypeMap != null) return;
		mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
		mFieldTypeMap = new HashMap<String, Class<?>>();

		mFieldToConfusionMap = new HashMap<String, String>();
		mConfusionToFieldMap = new HashMap<String, String>();
		mFieldToConfusionMap.put(FIELD_MEMBERCENTERURL, FIELD_MEMBERCENTERURL_CONFUSION);
		mFieldToConfusionMap.put(FIELD_SUBTITLE, FIELD_SUBTITLE_CONFUSION);
		mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
		mConfusionToFieldMap.put(FIELD_MEMBERCENTERURL_CONFUSION, FIELD_MEMBERCENTERURL);
		mConfusionToFieldMap.put(FIELD_SUBTITLE_CONFUSION, FIELD_SUBTITLE);
		mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);

		mFieldTypeMap.put(FIELD_MEMBERCENTERURL, String.class);
		mFieldTypeMap.put(FIELD_SUBTITLE, String.class);
		mFieldTypeMap.put(FIELD_TITLE, String.class);

	}
}

public static BXMemberUnLoginCardInfo createFrom(JSONObject jsonObject, boolean confusion) {
return createFrom(jsonObject,confusion,false);
}
public static BXMemberUnLoginCardInfo createFrom(JSONObject jsonObject, boolean confusion, boolean shareData) {
	return createFrom((Object) jsonObject, confusion, shareData);
}

public static BXMemberUnLoginCardInfo createFrom(BaseInterface model) {
	return createFrom(model,false,false);
}

public static BXMemberUnLoginCardInfo createFrom(BaseInterface model, boolean confusion) {
	return createFrom(model,confusion,false);
}

public static BXMemberUnLoginCardInfo createFrom(BaseInterface model, boolean confusion, boolean shareData) {
	return createFrom((Object) model, confusion, shareData);
}

/**
 * Returns null when convertFrom rejects the input, for example null, the string "[1]" (not
 * starting with "{"), or an Integer.
 */
public static BXMemberUnLoginCardInfo createFrom(Object obj, boolean confusion, boolean shareData) {
	BXMemberUnLoginCardInfo instance = new BXMemberUnLoginCardInfo();
	return instance.convertFrom(obj, confusion, shareData) ? instance : null;
}

public static BXMemberUnLoginCardInfo createFrom(String json) {
	return createFrom(json,false,false);
}

public static BXMemberUnLoginCardInfo createFrom(String json, boolean confusion) {
	return createFrom(json,confusion,false);
}
public static BXMemberUnLoginCardInfo createFrom(String json, boolean confusion, boolean shareData) {
	return createFrom((Object) json, confusion, shareData);
}

public static String getMemberCenterUrl(JSONObject json) {
	String result = getMemberCenterUrlObj(json);
	return result != null ? result : null;
}
public static String getMemberCenterUrlObj(JSONObject json) {
		String result = null;
	try {
		// A null json passes null to ConvertUtils; any exception is printed and null is returned,
		// so a missing value and an unconvertible one look the same to the caller.
		result =(String) ConvertUtils.jsonObjectToObject(json == null? null : json.get("memberCenterUrl"), String.class, null, 0, false);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return result;
}

public static String getSubTitle(JSONObject json) {
	String result = getSubTitleObj(json);
	return result != null ? result : null;
}
public static String getSubTitleObj(JSONObject json) {
		String result = null;
	try {
		result =(String) ConvertUtils.jsonObjectToObject(json == null? null : json.get("subTitle"), String.class, null, 0, false);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return result;
}

public static String getTitle(JSONObject json) {
	String result = getTitleObj(json);
	return result != null ? result : null;
}
public static String getTitleObj(JSONObject json) {
		String result = null;
	try {
		result =(String) ConvertUtils.jsonObjectToObject(json == null? null : json.get("title"), String.class, null, 0, false);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return result;
}

public static String memberCenterUrlFrom(RpcConvertInterface obj) {
	// Reads from the other object's backing JSON, so it works on any RpcConvertInterface; a null
	// obj gives null.
	String result = obj == null ? null : getMemberCenterUrlObj(obj._getRpcJSONObject());
	return result != null ? result : null;
}

public static void setMemberCenterUrl(String data, JSONObject json) {
	if(json == null) return;
	try {
		// A null value removes the key rather than storing null; a null json makes the whole call
		// a no-op.
		if(data == null) json.remove("memberCenterUrl");
		else json.put("memberCenterUrl", data);
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public static void setSubTitle(String data, JSONObject json) {
	if(json == null) return;
	try {
		if(data == null) json.remove("subTitle");
		else json.put("subTitle", data);
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public static void setTitle(String data, JSONObject json) {
	if(json == null) return;
	try {
		if(data == null) json.remove("title");
		else json.put("title", data);
	} catch (Exception e) {
		e.printStackTrace();
	}
}

public static String subTitleFrom(RpcConvertInterface obj) {
	String result = obj == null ? null : getSubTitleObj(obj._getRpcJSONObject());
	return result != null ? result : null;
}

public static String titleFrom(RpcConvertInterface obj) {
	String result = obj == null ? null : getTitleObj(obj._getRpcJSONObject());
	return result != null ? result : null;
}

protected void _clearCache() {
	// Nothing to clear when no value has ever been cached.
	if(mValueCache != null) mValueCache.clear();
}

@Override
public Set<String> _getAllFields() {
	checkAndInitial();
	// Returns the key set of the shared static map, so every instance reports the same three
	// names.
	return mFieldToConfusionMap.keySet();
}

@Override
public JSONObject _getAsJsonObject() {
return _getAsJsonObject(false);
}

@Override 
public JSONObject _getAsJsonObject(boolean shareData) {
	// With shareData true the caller gets a clone it can edit without touching this instance.
	return (JSONObject) _getAsObject(false, shareData);
}

@Override
public Number _getAsNumber() {
	// _getDefalutField returns null here, so this method and _getAsString return null unless a
	// subclass names a default field.
	String fieldName = _getDefalutField();
	if(fieldName == null) return null;
	Number res= null;
	try {
		res = (Number)ConvertUtils.jsonObjectToObject(this._getField(fieldName), Number.class, null, 0, false);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return res;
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
public Object _getAsObject(boolean confusion, boolean shareData) {
	// A missing backing object is created first, so callers always get a JSONObject, and this
	// instance then keeps that same object.
	if(mObj == null) {
		checkAndCreate();
		return shareData ? mObj.clone() : mObj;
	} else if(!confusion) {
		return shareData ? mObj.clone() : mObj;
	} else {
		// toConfusionObject only chooses between mObj and a clone, because confusion names match
		// raw names.
		return toConfusionObject(mObj, shareData);
	}
}

@Override
public String _getAsString() {
	String fieldName = _getDefalutField();
	if(fieldName == null) return null;
	String res= null;
	try {
		res = (String)ConvertUtils.jsonObjectToObject(this._getField(fieldName), String.class, null, 0, false);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return res;
}

public String _getConfusionName(String rawName) {
	checkAndInitial();
	String tmp = mFieldToConfusionMap.get(rawName);
	return tmp != null ? tmp : null;
}

@Override
public String _getDefalutField() {
	return null;
}

@Override
public Object _getField(String field) {
	// Reads the raw entry with no conversion and no cache.
	if(mObj == null) return null;
	else return mObj.get(field);
}

@Override
public Class<?> _getFieldType(String field) {
	if(field == null) return null;
	checkAndInitial();
	return mFieldTypeMap.get(field);
}

protected Object _getFromCache(String field) {
if(mValueCache == null) return null;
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
	String tmp = mConfusionToFieldMap.get(confusionName);
	return tmp != null ? tmp : null;
}

@Override
public JSONObject _getRpcJSONObject() {
	return mObj;
}

/**
 * The cache entry is dropped before writing so the next getter re-reads the converted value. A
 * null value clears the field.
 */
@Override
public boolean _setField(String field, Object value) {
	mChanged = true;
	checkAndCreate();
	_setToCache(field, null);
	try {
		// The key is kept with a null value here, whereas the typed setters remove it.
		mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
	} catch (JSONException e) {
		e.printStackTrace();
		// On a conversion failure the observer is not notified, but mChanged is already true and
		// the cache entry already removed.
		return false;
	} 
	if(mObserver != null) mObserver.onChanged(field);

	return true;
}

/**
 * Replaces the backing object without setting mChanged. The value cache is cleared, so the
 * getters read the new object.
 */
public BXMemberUnLoginCardInfo _setJSONObject(JSONObject value) {
	_clearCache();
	// A null value returns the instance to its empty state, so the getters then return null.
	mObj = value;
	return this;
}

public void _setObjectObserver(RpcObjectObserver observer) {
	mObserver = observer;
}

protected void _setToCache(String field, Object value) {
if(mValueCache == null) {
// Removing from an absent cache needs no work; the map is only created to hold a real value.
if(value == null) return;
mValueCache = new ConcurrentHashMap<String, Object>();
}
if(value != null) mValueCache.put(field, value);
else mValueCache.remove(field);
}

protected void checkAndCreate() {
	if(mObj == null) mObj = new JSONObject();
}

@Override
public Object clone() {
	// Passes shareData true, so the new instance owns a clone of mObj; if mObj is null,
	// convertFrom returns false and the copy stays empty.
	return new BXMemberUnLoginCardInfo(mObj,false, true);
}

public BXMemberUnLoginCardInfo cloneThis() {
	return (BXMemberUnLoginCardInfo) clone();
}

public JSONObject confusionToRawObject(JSONObject json, boolean shareData) {
	// Since raw and confusion names are the same, the only decision here is whether to clone.
	if(json == null) return json;
	return shareData ? (JSONObject) json.clone() : json;
}

@Override
public boolean convertFrom(Object object) {
	return convertFrom(object,false,false);
}

@Override
public boolean convertFrom(Object object, boolean confusion) {
	return convertFrom(object,confusion,false);
}

@Override
public boolean convertFrom(Object object, boolean confusion, boolean shareData) {
	if(object == null) return false;
	// Cleared before the type check, so even a rejected non-null input, such as an Integer, resets
	// mChanged.
	mChanged = false;
	if(object instanceof JSONObject) {
		_clearCache();
		JSONObject target = (JSONObject) object;
		if(confusion) target = confusionToRawObject(target, shareData);
		else if(shareData) target = (JSONObject)target.clone();
		mObj = target;
		return true;
	} else if(object instanceof BaseInterface) {
		_clearCache();
		// shareData is passed on so the source can hand back a clone instead of its own object.
		mObj =(JSONObject) ((BaseInterface) object)._getAsObject(false, shareData);
		return true;
	} else if(object instanceof String) {
		String json = (String) object;
		// Only text starting with "{" is parsed; leading whitespace or a JSON array gives false,
		// and parse errors from parseObject are not caught here.
		if(json.startsWith("{")) {
			_clearCache();
			JSONObject target = JSONObject.parseObject(json);
			if(confusion) target = confusionToRawObject(target, shareData);
			else if(shareData) target = (JSONObject)target.clone();
			mObj = target;
			return true;
		}
	}
	return false;
}

@Override
public boolean convertFromSuper(BaseInterface parent) {
	// A null parent reads this instance's own object; the call uses confusion true and shareData
	// false, so no clone is requested.
	return convertFrom((parent == null ? this :parent)._getAsObject(true),true);
}

@Override
public boolean convertTo(BaseInterface targetObj) {
	return convertTo(targetObj, false);
}

@Override
public boolean convertTo(BaseInterface targetObj, boolean confusion) {
	if(targetObj == null) return false;
	return targetObj.convertFrom(mObj, false, confusion);
}

public String getMemberCenterUrl() {
	String result = null;
	if(mObj == null) return null;
	// Cache-first read: if title "Join" is stored, the first call misses, reads "Join" from mObj
	// and caches it, and the second call returns the cached value.
	result =(String) _getFromCache(FIELD_MEMBERCENTERURL);
	// A null result falls through to the JSON read, so an absent field is re-read on every call.
	if(result != null) return result;
	result = getMemberCenterUrlObj(mObj);
	// Edits made directly to the object from _getRawJSONObject skip this cache, so a cached value
	// is returned until _clearCache or _setJSONObject runs.
	_setToCache(FIELD_MEMBERCENTERURL, result);
	return result != null ? result : null;
}

public String getSubTitle() {
	String result = null;
	if(mObj == null) return null;
	result =(String) _getFromCache(FIELD_SUBTITLE);
	if(result != null) return result;
	result = getSubTitleObj(mObj);
	_setToCache(FIELD_SUBTITLE, result);
	return result != null ? result : null;
}

public String getTitle() {
	String result = null;
	if(mObj == null) return null;
	result =(String) _getFromCache(FIELD_TITLE);
	if(result != null) return result;
	result = getTitleObj(mObj);
	_setToCache(FIELD_TITLE, result);
	return result != null ? result : null;
}

public boolean hasChanged() {
	return mChanged;
}

public boolean merge(JSONObject json, boolean confusion) {
	if(json == null) return false;
	// Marked changed before the merge runs, even if the loop later fails.
	mChanged = true;
	boolean result = false;
	try {
// The cache is cleared because merged keys may replace values that are already cached.
_clearCache();			JSONObject target = confusion? confusionToRawObject(json, false): json;
		checkAndCreate();
		// Incoming keys overwrite same-named keys and other keys stay, for example
		// {title:"A",subTitle:"B"} merged with {title:"C"} gives {title:"C",subTitle:"B"}.
		for(String key : target.keySet()) {
			mObj.put(key, target.get(key));
		}
		result = true;
	
		// A null field name tells the observer that any number of fields may have changed.
		if(mObserver != null) mObserver.onChanged(null);
	} catch (JSONException e) {
		e.printStackTrace();
	}
	return result;
}

@Override
public boolean merge(BaseInterface model) {
	if(model == null) return false;
	// Reads the model's object without asking for a clone, then copies its entries into this
	// instance's object.
	return merge((JSONObject) model._getAsObject(false), false);
}

public void setMemberCenterUrl(String data) {
	mChanged = true;
	checkAndCreate();
	// The cache is written before the JSON, so the next getter returns data without converting it;
	// null data removes both the cache entry and the key.
	_setToCache(FIELD_MEMBERCENTERURL, data);
	setMemberCenterUrl(data, mObj);
	if(mObserver != null) mObserver.onChanged("memberCenterUrl");
}

public void setSubTitle(String data) {
	mChanged = true;
	checkAndCreate();
	_setToCache(FIELD_SUBTITLE, data);
	setSubTitle(data, mObj);
	if(mObserver != null) mObserver.onChanged("subTitle");
}

public void setTitle(String data) {
	mChanged = true;
	checkAndCreate();
	_setToCache(FIELD_TITLE, data);
	setTitle(data, mObj);
	if(mObserver != null) mObserver.onChanged("title");
}

public JSONObject toConfusionObject(JSONObject data, boolean shareData) {
	if(data == null) return null;
	return shareData ? (JSONObject) data.clone() : data;
}

public String toJSONString() {
	return toString();
}

@Override
public String toString() {
	// A missing backing object prints as an empty JSON object.
	return mObj == null ? "{}" : mObj.toString();
}

}

/*
 * Wraps a fastjson JSONObject as a message with one string field, "cid", behind the RPC
 * BaseInterface contract. An instance is filled by convertFrom from a JSON string starting with
 * "{", a JSONObject or another BaseInterface, and the static createFrom overloads return null when
 * that conversion fails. getCid reads through a lazily created per-instance value cache in front
 * of the backing object, while setters and merge write to the object, set mChanged and notify the
 * optional observer. checkAndInitial builds the static name and type maps once, under the class
 * lock, before any lookup. Both name maps pair "cid" with itself, so the confusion conversions
 * keep key names as they are.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PolicyNoticeMsg implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	public static final String FIELD_CID = "cid";
	public static final String FIELD_CID_CONFUSION = "cid";
	private static final boolean mHasConfusionField = false;
	protected JSONObject mObj;
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Map from field name to confusion name, with its reverse below; both stay null until
	 * checkAndInitial runs.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Created only when a non-null value is first cached, so instances that never call getCid or
	 * setCid carry no map.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	/**
	 * mFieldTypeMap serves as the marker that all four maps exist, and the check and fill share
	 * one synchronized block, so a second caller waits and then sees them filled. This block adds
	 * no entries to mGenricFieldTypeMap, so generic-type lookups for "cid" return null.
	 */
	private static void checkAndInitial() {
		synchronized (PolicyNoticeMsg.class) {
			if (mFieldTypeMap == null) {
				mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
				mFieldTypeMap = new HashMap<String, Class<?>>();
				mFieldToConfusionMap = new HashMap<String, String>();
				mConfusionToFieldMap = new HashMap<String, String>();

				mFieldToConfusionMap.put(FIELD_CID,FIELD_CID_CONFUSION);
				mConfusionToFieldMap.put(FIELD_CID_CONFUSION,FIELD_CID);
				mFieldTypeMap.put(FIELD_CID, String.class);
			}
		}
	}

	/**
	 * Reads cid straight from another object's RPC JSON without wrapping it; a null object or an
	 * absent field gives null.
	 */
	public static String cidFrom(RpcConvertInterface rpcObject){
		String cid = (rpcObject == null) ? null : getCidObj(rpcObject._getRpcJSONObject());

		if(cid != null)
			return cid;
		return null;
	}


	public static PolicyNoticeMsg createFrom(JSONObject obj, boolean confusion) {
		return createFrom((Object) obj, confusion, false);
	}

	public static PolicyNoticeMsg createFrom(JSONObject obj, boolean confusion, boolean clone) {
		return createFrom((Object) obj, confusion, clone);
	}

	public static PolicyNoticeMsg createFrom(BaseInterface obj) {
		return createFrom((Object) obj, false, false);
	}

	public static PolicyNoticeMsg createFrom(BaseInterface obj, boolean confusion) {
		return createFrom((Object) obj, confusion, false);
	}

	public static PolicyNoticeMsg createFrom(BaseInterface obj, boolean confusion, boolean clone) {
		return createFrom((Object) obj, confusion, clone);
	}

	/**
	 * A rejected input (null, a string not starting with "{", or any other type) yields null
	 * rather than an empty message.
	 */
	public static PolicyNoticeMsg createFrom(Object obj, boolean confusion, boolean clone) {
		PolicyNoticeMsg newObj = new PolicyNoticeMsg();
		if(newObj.convertFrom(obj, confusion, clone)) {
			return newObj;
		}else {
			return null;
		}
	}

	public static PolicyNoticeMsg createFrom(String obj) {
		return createFrom((Object) obj, false, false);
	}

	public static PolicyNoticeMsg createFrom(String obj, boolean confusion) {
		return createFrom((Object) obj, confusion, false);
	}

	public static PolicyNoticeMsg createFrom(String obj, boolean confusion, boolean clone) {
		return createFrom((Object) obj, confusion, clone);
	}

	public static String getCid(JSONObject rawJSONObject) {
		String rsObj = getCidObj(rawJSONObject);

		if(rsObj != null)
			return rsObj;
		return null;
	}

	public static String getCidObj(JSONObject rawJSONObject) {
		String rsObj = null;

		try {
			// Any exception from the conversion is printed and swallowed, and the method returns
			// null, so callers cannot tell an absent cid from one that fails to convert.
			rsObj = (String) ConvertUtils.jsonObjectToObject((rawJSONObject == null) ? null : rawJSONObject.get(PolicyNoticeMsg.FIELD_CID),String.class,null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rsObj;
	}

	public static void setCid(String cidValue, JSONObject rawJSONObject) {
		// A null value removes the key instead of storing a JSON null, so "cid" is then absent
		// from toString output.
		if(rawJSONObject == null) return;

		try {
			if(cidValue == null) {
				rawJSONObject.remove(PolicyNoticeMsg.FIELD_CID);
			}else{
				rawJSONObject.put(PolicyNoticeMsg.FIELD_CID, cidValue);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public PolicyNoticeMsg() {
	}

	public PolicyNoticeMsg(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	/**
	 * The result of convertFrom is ignored here, so a rejected input leaves mObj null; unlike
	 * createFrom, the constructor never yields null.
	 */
	public PolicyNoticeMsg(JSONObject obj, boolean confusion, boolean clone) {
		this();
		convertFrom(obj, confusion, clone);
	}

	public PolicyNoticeMsg(BaseInterface obj) {
		this(obj, false, false);
	}

	public PolicyNoticeMsg(BaseInterface obj, boolean confusion) {
		this(obj, confusion, false);
	}

	public PolicyNoticeMsg(BaseInterface obj, boolean confusion, boolean clone) {
		this();
		convertFrom(obj, confusion, clone);
	}

	protected void _clearCache() {
		if(mValueCache != null)
			mValueCache.clear();
	}

	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean clone) {
		return (JSONObject) _getAsObject(false, clone);
	}

	@Override
	public Number _getAsNumber() {
		// As defined in this class, _getDefalutField returns null, so this method and _getAsString
		// return null here.
		String fieldName = _getDefalutField();
		if(fieldName == null) return null;

		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(fieldName),Number.class,null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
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
	public Object _getAsObject(boolean confusion, boolean clone) {
		// A missing backing object is first created empty, so this never returns null and later
		// calls share that object; in this branch the confusion flag is not consulted.
		if(mObj==null) {
			checkAndCreate();
			return (clone)?mObj.clone():mObj;
		}else if(!confusion){
			return (clone)?mObj.clone():mObj;
		}else {
			return toConfusionObject(mObj, clone);
		}
	}

	@Override
	public String _getAsString() {
		String fieldName = _getDefalutField();
		if(fieldName == null) return null;

		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(fieldName),String.class,null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String _getConfusionName(String name){
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(name);
		if(confusionName != null) return confusionName;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String field) {
		// Reads the backing object directly and bypasses mValueCache.
		return (mObj==null)?null:mObj.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {

		if(field == null)  return null;
		checkAndInitial();
		Class<?> rsObj = mFieldTypeMap.get(field);

		return rsObj;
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

	public String _getRawName(String name){
		checkAndInitial();
		String confusionName = mConfusionToFieldMap.get(name);
		if(confusionName != null) return confusionName;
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

		// The cached value is dropped before the write so that getCid reads the converted value
		// again from mObj. mChanged is already true, and it stays true even if the put fails.
		_setToCache(field, null);
		try {
			// A null value clears the field.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value ,value.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		if(mObserver != null)
			mObserver.onChanged(field);

		return true;
	}

	public PolicyNoticeMsg _setJSONObject(JSONObject obj) {
		// Replaces the backing object without changing mChanged. The value cache is cleared, so
		// the getters read the new object.
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}

	/**
	 * Storing null removes the entry; the map is never allocated just to remove a key, so a null
	 * first store leaves mValueCache null.
	 */
	protected void _setToCache(String field, Object value) {
		if(mValueCache == null) {
			if(value == null) return;
			mValueCache = new ConcurrentHashMap<>();
		}
		if(value != null)
			mValueCache.put(field, value);
		else
			mValueCache.remove(field);
	}

	protected void checkAndCreate() {
		if(mObj==null) mObj = new JSONObject();
	}

	@Override
	public Object clone() {
		// Passing clone=true makes convertFrom copy mObj, so the copy does not share the backing
		// object; the observer and the cache are not carried over. If mObj is null, convertFrom
		// rejects it and the copy is left empty.
		return new PolicyNoticeMsg(mObj, false, true);
	}

	public PolicyNoticeMsg cloneThis() {
		return (PolicyNoticeMsg) clone();
	}

	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean clone) {
		// Returns the input, or a clone of it, unchanged: "cid" is mapped to itself, so no key
		// needs renaming.
		if(confusionObj == null) return confusionObj;
		JSONObject bizJSONObject = clone ?  (JSONObject)confusionObj.clone():(JSONObject)confusionObj;

		return bizJSONObject;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean clone) {

		JSONObject rawObj = null;
		if(obj==null) {
			return false;
		}
		// mChanged is reset before the type checks, so a rejected non-null input still clears it.
		// For example, after setCid("a"), convertFrom(42) returns false and hasChanged() then
		// returns false.
		mChanged = false;

		if(obj instanceof String){
			String tmpString = ((String)obj);
			// A string not starting with "{", for example one with leading whitespace, falls
			// through to return false and leaves mObj and the cache untouched.
			if(tmpString.startsWith("{")){
				_clearCache();
				rawObj = com.alibaba.fastjson.JSONObject.parseObject(tmpString);

				if(!confusion){
					if(clone) rawObj =(JSONObject)rawObj.clone();
				}
				else{
					rawObj = confusionToRawObject(rawObj, clone);
				}
				mObj = rawObj;
				return true;
			}
		}else if(obj instanceof JSONObject) {
			_clearCache();
			rawObj =(JSONObject)obj;
			if(!confusion){
				if(clone) rawObj =(JSONObject)rawObj.clone();
			}
			else{
				rawObj = confusionToRawObject(rawObj, clone);
			}
			mObj = rawObj;
			return true;
		} else if(obj instanceof BaseInterface) {
			_clearCache();
			// The source's object is taken in raw form; with clone false both wrappers share one
			// JSONObject, so a write through either one shows in the other.
			rawObj = (JSONObject)((JSONObject) ((BaseInterface)obj)._getAsObject(false, clone));
			mObj = rawObj;
			return true;
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface source) {
		// A null source converts from this instance's own object in confusion form, which with
		// clone false re-wraps the same JSONObject.
		Object obj = ((source == null)?this:source)._getAsObject(true);
		return convertFrom(obj, true);
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}
	@Override
	public boolean convertTo(BaseInterface obj, boolean clone) {
		if(obj == null) return false;
		// With clone false the target receives this backing object itself; a null mObj makes the
		// target's convertFrom return false.
		return obj.convertFrom(mObj, false, clone);
	}

	public String getCid() {
		if(mObj == null) return null;

		// A cached null looks the same as a miss, so an absent cid is read again from the JSON on
		// every call.
		String rsObj = (String) _getFromCache(FIELD_CID);
		if(rsObj != null) return rsObj;

		rsObj = getCid(mObj);
		_setToCache(FIELD_CID, rsObj);

		if(rsObj != null)
			return rsObj;
		return null;
	}

	public boolean hasChanged(){
		return mChanged;
	}

	/**
	 * Keys from the source overwrite same-named keys in mObj, and all other keys are kept:
	 * {"cid":"a","x":1} merged with {"cid":"b"} gives {"cid":"b","x":1}. The observer receives
	 * null as the field name, since several fields may have changed.
	 */
	public boolean merge(JSONObject srcRawJSONObject, boolean confusion) {
		if(srcRawJSONObject==null) return false;

		mChanged = true;
		try {
			_clearCache();
			if(confusion) srcRawJSONObject = confusionToRawObject(srcRawJSONObject, false);
			checkAndCreate();
			for (String key : srcRawJSONObject.keySet()) {
				mObj.put(key, srcRawJSONObject.get(key));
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
	public boolean merge(BaseInterface srcBiz) {
		if(srcBiz==null) return false;
		// Calling _getAsObject(false) creates an empty backing object in srcBiz if it had none, so
		// merging from an empty source still marks this instance changed.
		return merge((JSONObject)srcBiz._getAsObject(false), false);
	}

	public void setCid(String newValue) {

		mChanged = true;
		checkAndCreate();
		// The cache is written before the JSON, so getCid returns newValue at once; a null
		// newValue removes both the cache entry and the JSON key.
		_setToCache(FIELD_CID, newValue);
		setCid(newValue, mObj);

		if(mObserver != null)
			mObserver.onChanged(FIELD_CID);
	}

	public JSONObject toConfusionObject(JSONObject rawObj, boolean clone) {
		if(rawObj == null) return rawObj;
		JSONObject bizJSONObject = clone ?  (JSONObject)rawObj.clone():(JSONObject)rawObj;

		return bizJSONObject;
	}

	public String toJSONString() {
		return this.toString();
	}

	public String toString(){
		// A null backing object prints as "{}" without being created, unlike _getAsObject.
		return (mObj==null)? "{}": mObj.toString();
	}

}

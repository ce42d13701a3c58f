/*
 * Wraps a fastjson JSONObject that holds one field, remainRepeatRelationMemberList, a list of
 * strings stored as a JSON array. Static helpers read the array back into a List through
 * ConvertUtils and write a list out as a new JSONArray. The instance getter keeps each converted
 * value in a lazily created per-field cache, and writes replace or drop that entry, raise the
 * change flag and notify an optional RpcObjectObserver. The field name and type tables are static
 * and built once on first use under the class lock. Each field maps to the same confusion name, so
 * confusion conversions only choose between sharing the JSONObject and cloning it.
 */
package com.sollevia.bxs.model.salesClient;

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

public class BXSalesClientRepeatExtendInfo
 implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	private static final boolean mHasConfusionField = false;
	public static final String FIELD_REMAINREPEATRELATIONMEMBERLIST_CONFUSION = "remainRepeatRelationMemberList";
	public static final String FIELD_REMAINREPEATRELATIONMEMBERLIST = "remainRepeatRelationMemberList";
	/**
	 * Filled by checkAndInitial; a null mFieldTypeMap means the tables have not been built yet.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Backing JSON, null until a conversion or a write; checkAndCreate supplies an empty object on
	 * first write.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Raised by setters and merge and reset by convertFrom; _setJSONObject leaves it as it is.
	 */
	protected boolean mChanged;
	/**
	 * Per-field cache of converted values, created only when a non-null value is first stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXSalesClientRepeatExtendInfo () {
		super();
	}
	public BXSalesClientRepeatExtendInfo (BaseInterface model) {
		this(model, false, false);
	}
	public BXSalesClientRepeatExtendInfo (BaseInterface model, boolean confusion) {
		this(model, confusion, false);
	}
	/**
	 * The boolean from convertFrom is discarded, so a null or unsupported model leaves mObj null.
	 */
	public BXSalesClientRepeatExtendInfo (BaseInterface model, boolean confusion, boolean copy) {
		this();
		convertFrom(model, confusion, copy);
	}

	public BXSalesClientRepeatExtendInfo (JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}
	public BXSalesClientRepeatExtendInfo (JSONObject obj, boolean confusion, boolean copy) {
		this();
		convertFrom(obj, confusion, copy);
	}
	@Override
	public String _getDefalutField() {
		// With no default field, _getAsString and _getAsNumber return null without reading mObj.
		return null;
	}
	protected void checkAndCreate() {
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}
	protected Object _getFromCache(String name) {
		if(mValueCache == null) {
			return null;
		}
		return mValueCache.get(name);
	}
	/**
	 * A null value removes the entry instead of storing it, since ConcurrentHashMap rejects null
	 * values; with no map yet and a null value, nothing is allocated.
	 */
	protected void _setToCache(String name, Object value) {
		if(mValueCache == null) {
			if(value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null) {
			mValueCache.put(name, value);
		} else {
			mValueCache.remove(name);
		}
	}
	// Lazily builds the field name and field type tables once per class.
	private static void checkAndInitial() {
		 // Every call takes the class lock, so a caller that returns from here sees all four
		 // tables fully filled, even when another thread built them.
		 synchronized (BXSalesClientRepeatExtendInfo.class) {
		if(mFieldTypeMap != null) {
			return;
		}
	mGenricFieldTypeMap = new HashMap<String, Class<?>[]>(); 
	mFieldTypeMap = new HashMap<String, Class<?>>(); 
	mFieldToConfusionMap = new HashMap<String, String>(); 
	mConfusionToFieldMap = new HashMap<String, String>(); 
	mFieldToConfusionMap.put("remainRepeatRelationMemberList", "remainRepeatRelationMemberList"); 
	mConfusionToFieldMap.put("remainRepeatRelationMemberList", "remainRepeatRelationMemberList"); 
	mFieldTypeMap.put("remainRepeatRelationMemberList", java.util.List.class); 
	// Element type passed to ConvertUtils when the stored array is read back as a List.
	mGenricFieldTypeMap.put("remainRepeatRelationMemberList", new Class<?>[] {String.class});
		 }
	}
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the live key set of the shared static table, which holds one entry here.
		return BXSalesClientRepeatExtendInfo.mFieldToConfusionMap.keySet();
	}
	public String _getConfusionName(String field) {
		checkAndInitial();
		String confusionName = BXSalesClientRepeatExtendInfo.mFieldToConfusionMap.get(field);
		return (confusionName != null ? confusionName : null);
	}
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String originName = BXSalesClientRepeatExtendInfo.mConfusionToFieldMap.get(confusionName);
		return (originName != null ? originName : null);
	}
	@Override
	public Object _getField(String field) {
		return (mObj == null ? null : mObj.get(field));
	}
	@Override
	public boolean _setField(String field, Object value) {
		// The flag is raised before conversion, so it stays set even when the put fails and false
		// is returned.
		this.mChanged = true;
		checkAndCreate();
		// Drops any cached value so the next getter converts again from mObj.
		_setToCache(field, null);
		try {
		// Non-null values are converted to their JSON form by ConvertUtils before storing; null is
		// passed straight to put.
		mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
	} catch (JSONException e) {
		e.printStackTrace();
		return false;
	}
		// The observer is told only after a successful put, and receives the field name.
		if(mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}
	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return BXSalesClientRepeatExtendInfo.mFieldTypeMap.get(field);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if (field == null) {
			return null;
		}
		checkAndInitial();
		return BXSalesClientRepeatExtendInfo.mGenricFieldTypeMap.get(field);
	}
	@Override
	public boolean convertFromSuper(BaseInterface fromObject) {
		// A null argument reloads this object's own JSON; since confusion names equal field names,
		// mObj is reassigned to itself, the cache is cleared and mChanged is reset.
		BaseInterface model = fromObject == null ? this : fromObject;
		Object json = model._getAsObject(true);
		return convertFrom(json, true);
	}
	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}
	@Override
	public String _getAsString() {
		String defalutField = _getDefalutField();
		if(defalutField == null) {
			return null;
		}
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
		
	}
	@Override
	public Number _getAsNumber() {
		String defalutField = _getDefalutField();
		if(defalutField == null) {
			return null;
		}
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
		
	}
	/**
	 * Field names equal their confusion names, so this returns the same object or its clone, and
	 * null stays null.
	 */
	public JSONObject toConfusionObject (JSONObject raw,  boolean createNew) {
		if(raw == null) {
			return raw;
		}
		return createNew ? (JSONObject) raw.clone() : raw;
	}
	public JSONObject confusionToRawObject(JSONObject confusionObject, boolean createNew) {
		if(confusionObject == null) {
			return confusionObject;
		}
		return createNew ? (JSONObject) confusionObject.clone() : confusionObject;
	}
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean createNew) {
		return (JSONObject) _getAsObject(false, createNew);
	}
	@Override
	public Object _getAsObject(boolean confusion, boolean createNew) {
		// With no backing object yet, an empty one is created and kept, so even a read leaves mObj
		// set.
		JSONObject obj = mObj;
		if(obj == null) {
			checkAndCreate();
			return createNew ? mObj.clone() : mObj;
		}
		if(confusion) {
			return toConfusionObject(obj, createNew);
		}
		return createNew ? obj.clone() : obj;
	}
	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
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
	public boolean convertFrom(Object obj, boolean confusion, boolean createNew) {
		if(obj == null) {
			return false;
		}
		// The flag is reset before the type checks, so an unsupported non-null input that returns
		// false still clears it.
		this.mChanged = false;
		if(obj instanceof JSONObject) {
			_clearCache();
			JSONObject json = (JSONObject) obj;
			if(confusion) {
				json = confusionToRawObject(json, createNew);
			} else if(createNew){
				json = (JSONObject) json.clone();
			}
			mObj = json;
			return true;
		}
		if(obj instanceof BaseInterface) {
			_clearCache();
			// createNew is passed on, so the other model decides whether it hands over its own
			// object or a copy.
			mObj = (JSONObject) ((BaseInterface) obj)._getAsObject(false, createNew);
			return true;
		}
		// Only strings beginning with '{' are parsed; anything else returns false and leaves mObj
		// and the cache untouched.
		if(obj instanceof String) {
			String objString = (String) obj;
			if(objString.startsWith("{")) {
				_clearCache();
				// Nothing here catches an exception from parseObject, so it reaches the caller.
				JSONObject json = JSONObject.parseObject((String)obj);
				if(confusion) {
					json = confusionToRawObject(json, createNew);
				} else if(createNew){
					json = (JSONObject) json.clone();
				}
				mObj = json;
				return true;
			}
		}
		return false;
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	/**
	 * Replaces the backing object without setting mChanged. The value cache is cleared, so the
	 * getters read the new object.
	 */
	public BXSalesClientRepeatExtendInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}
	@Override
	public boolean convertTo(BaseInterface toObject) {
		return convertTo(toObject, false);
	}
	@Override
	public boolean convertTo(BaseInterface toObject, boolean createNew) {
		if(toObject == null) {
			return false;
		}
		// Passes mObj with confusion off, so the target receives this very object unless createNew
		// is set.
		return toObject.convertFrom(mObj, false, createNew);
	}
	@Override
	public boolean merge(BaseInterface model) {
		if(model == null) {
			return false;
		}
		return merge((JSONObject)(model._getAsObject(false)), false);
	}
	public boolean merge(JSONObject json, boolean confusion) {
		if(json == null) {
			return false;
		}
		// The flag is set first, so it stays set even when a JSONException makes the merge return
		// false.
		mChanged = true;
		try {
			_clearCache();
			if(confusion) {
				json = confusionToRawObject(json, false);
			}
			checkAndCreate();
			// Top-level copy: keys present in json overwrite existing ones, keys absent from json
			// are kept, and values are put as they are, without conversion.
			for(String key : json.keySet()) {
				mObj.put(key, json.get(key));
			}
			if(mObserver != null) {
				// The observer gets null as the field name rather than the list of merged keys.
				mObserver.onChanged(null);
			}
			return true;
		} catch(JSONException e) {
			e.printStackTrace();
			return false;
		}
	}
	public boolean hasChanged() {
		return mChanged;
	}
	@Override
	public Object clone() {
		// The copy is made with createNew set; the observer and mChanged are not carried over, and
		// a null mObj gives a clone with no backing object.
		return new BXSalesClientRepeatExtendInfo(mObj, false, true);
	}
	
	public BXSalesClientRepeatExtendInfo cloneThis() {
		return (BXSalesClientRepeatExtendInfo) clone();
	}
	public String toJSONString() {
		return this.toString();
	}
	@Override
	public String toString() {
		// A missing backing object prints as an empty JSON object rather than null.
		if(mObj == null) {
			return "{}";
		}
		return mObj.toString(); 
	}
	public static BXSalesClientRepeatExtendInfo createFrom(String jsonString, boolean confusion, boolean createNew) {
		return createFrom((Object) jsonString, confusion, createNew);
	}
	public static BXSalesClientRepeatExtendInfo createFrom(String jsonString, boolean confusion) {
		return createFrom((Object) jsonString, confusion, false);
	}
	public static BXSalesClientRepeatExtendInfo createFrom(String jsonString) {
		return createFrom((Object) jsonString, false, false);
	}
	public static BXSalesClientRepeatExtendInfo createFrom(JSONObject jsonObject, boolean confusion, boolean createNew) {
		return createFrom((Object) jsonObject, confusion, createNew);
	}
	public static BXSalesClientRepeatExtendInfo createFrom(JSONObject jsonObject, boolean confusion) {
		return createFrom((Object) jsonObject, confusion, false);
	}
	public static BXSalesClientRepeatExtendInfo createFrom(BaseInterface model, boolean confusion, boolean createNew) {
		return createFrom((Object) model, confusion, createNew);
	}
	public static BXSalesClientRepeatExtendInfo createFrom(BaseInterface model, boolean confusion) {
		return createFrom((Object) model, confusion, false);
	}
	public static BXSalesClientRepeatExtendInfo createFrom(BaseInterface model) {
		return createFrom((Object) model, false, false);
	}
	/**
	 * Returns null rather than an empty instance when convertFrom rejects the input, for example
	 * null or a string not starting with '{'.
	 */
	public static BXSalesClientRepeatExtendInfo createFrom(Object obj, boolean confusion, boolean createNew) {
		BXSalesClientRepeatExtendInfo info = new BXSalesClientRepeatExtendInfo();
		if (info.convertFrom(obj, confusion, createNew)) {
			return info;
		}
		return null;
	}
	// remainRepeatRelationMemberList
	public static List<String> getRemainRepeatRelationMemberListObj(JSONObject root) {
		List<String> value = null;
			try {
				// The target is List, with String as the element type taken from the generic
				// table; any exception is printed and the method returns null.
				value = (List<String>) ConvertUtils.jsonObjectToObject(root == null ? null : root.get("remainRepeatRelationMemberList"), List.class, BXSalesClientRepeatExtendInfo._getGenricFieldTypeStatic("remainRepeatRelationMemberList"), 0, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		return value;
	}

	public static List<String> getRemainRepeatRelationMemberList(JSONObject root) {
		List<String> value = null;
		value = getRemainRepeatRelationMemberListObj(root);
		return value != null ? value : null;
	}

	public static List<String> remainRepeatRelationMemberListFrom(RpcConvertInterface object) {
		List<String> value = null;
		// Reads through _getRpcJSONObject, so any RpcConvertInterface works, not only this class.
		value = object == null ? null : getRemainRepeatRelationMemberListObj(object._getRpcJSONObject());
		return value != null ? value : null;
	}

	public static void setRemainRepeatRelationMemberList (List<String> value, JSONObject root) {
		if (root == null) {
			return;
		}
		JSONArray array = null;
			try {
			// Null removes the key entirely rather than storing a JSON null.
			if (value == null) {
				root.remove("remainRepeatRelationMemberList");
			} else {
				// Items are copied into a new JSONArray, so later changes to the caller's list do
				// not reach the stored JSON.
				array = value == null ? null : new JSONArray();
				if (value != null) {
					for (String item : value) {
						array.add(item);
					}
				}
				root.put("remainRepeatRelationMemberList", array);
			}
		} catch (Exception e) {
		e.printStackTrace();
	}
	}

	public List<String> getRemainRepeatRelationMemberList() {
		List<String> value = null;
		if (mObj == null) {
			return null;
		}
		// The cached list is returned itself, so a caller that changes it also changes what later
		// reads return until the cache is cleared.
		value = (List<String>)_getFromCache("remainRepeatRelationMemberList");
		if (value != null) {
			return value;
		}
		// A null result is not cached (see _setToCache), so the next read converts again.
		value = getRemainRepeatRelationMemberListObj(mObj);
		_setToCache("remainRepeatRelationMemberList", value);
		return value != null ? value : null;
	}

	public void setRemainRepeatRelationMemberList (List<String> value) {
		mChanged = true;
		checkAndCreate();
		// The caller's own list goes into the cache while mObj gets a copy, so the getter returns
		// the caller's list until the cache is cleared.
		_setToCache("remainRepeatRelationMemberList", value);
		setRemainRepeatRelationMemberList(value, mObj);
		if(mObserver != null){
			// The observer is told after both the cache and the JSON have been updated.
			mObserver.onChanged("remainRepeatRelationMemberList");
		}

	}

}

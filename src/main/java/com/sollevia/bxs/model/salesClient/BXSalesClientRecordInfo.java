/*
 * Wraps a fastjson JSONObject as a record with five string fields: title, constant, iconUrl,
 * jumpUrl and recordNum. Static get/set pairs read and write one key of any JSONObject, and the
 * instance getters and setters apply them to the backing mObj while keeping a per-instance value
 * cache in step. The convertFrom overloads, the constructors and createFrom load mObj from a
 * JSONObject, a BaseInterface or a JSON string, either sharing the source or cloning it. Lazily
 * built static maps describe the field names, their types and their confusion names. Setters and
 * merges set mChanged and notify an optional observer.
 */
package com.sollevia.bxs.model.salesClient;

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

public class BXSalesClientRecordInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable{

	/**
	 * Each field has a raw JSON key and a confusion key. Every pair here holds the same text, so
	 * the maps built in checkAndInitial and the two confusion conversions leave key names
	 * unchanged.
	 */
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_TITLE_CONFUSION = "title";
	public static final String FIELD_CONSTANT = "constant";
	public static final String FIELD_CONSTANT_CONFUSION = "constant";
	public static final String FIELD_ICONURL = "iconUrl";
	public static final String FIELD_ICONURL_CONFUSION = "iconUrl";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public static final String FIELD_RECORDNUM = "recordNum";
	public static final String FIELD_RECORDNUM_CONFUSION = "recordNum";

	/**
	 * Target Java Bean JSONObject
	 */
	protected JSONObject mObj;
	/**
	 * Set true by _setField, merge and every instance setter. Reset to false by each convertFrom
	 * call with a non-null argument, even one that is then rejected.
	 */
	protected boolean mChanged;
	/**
	 * Optional listener told the field name after a setter or _setField succeeds, and told null
	 * after a merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Created only when a non-null value is first cached, so instances that are only read through
	 * _getField never allocate it.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * 实例
	 */
	public BXSalesClientRecordInfo() { }
	public BXSalesClientRecordInfo(JSONObject obj, boolean confusion) { this(obj, confusion, false); }
	public BXSalesClientRecordInfo(JSONObject obj, boolean confusion, boolean copy) { this(); convertFrom(obj, confusion, copy); }
	public BXSalesClientRecordInfo(BaseInterface obj) { this(obj , false, false); }
	public BXSalesClientRecordInfo(BaseInterface obj, boolean confusion) { this(obj, confusion, false); }
	public BXSalesClientRecordInfo(BaseInterface obj, boolean confusion, boolean copy) { this(); convertFrom(obj, confusion, copy); }
	public static BXSalesClientRecordInfo createFrom(JSONObject obj, boolean confusion) { return createFrom(obj, confusion, false); }
	public static BXSalesClientRecordInfo createFrom(JSONObject obj, boolean confusion, boolean copy) { return createFrom((Object) obj, confusion, copy); }
	public static BXSalesClientRecordInfo createFrom(BaseInterface obj) { return createFrom(obj, false, false); }
	public static BXSalesClientRecordInfo createFrom(BaseInterface obj, boolean confusion) { return createFrom(obj, confusion, false); }
	public static BXSalesClientRecordInfo createFrom(BaseInterface obj, boolean confusion, boolean copy) { return createFrom((Object) obj, confusion, copy); }
	public static BXSalesClientRecordInfo createFrom(String jsonStr) { return createFrom(jsonStr, false, false); }
	public static BXSalesClientRecordInfo createFrom(String jsonStr, boolean confusion) { return createFrom(jsonStr, confusion, false); }
	public static BXSalesClientRecordInfo createFrom(String jsonStr, boolean confusion, boolean copy) { return createFrom((Object) jsonStr, confusion, copy); }
	/**
	 * Returns null when convertFrom rejects the input: a null argument, a string not starting with
	 * "{" (for example "[1]" or " {}"), or a type other than JSONObject, BaseInterface or String.
	 */
	public static BXSalesClientRecordInfo createFrom(Object obj , boolean confusion, boolean copy) {
		BXSalesClientRecordInfo ret = new BXSalesClientRecordInfo();
		if(ret.convertFrom(obj,confusion,copy)) {
			return ret;
		}
		return null;
	}

	/**
	 * 静态方法
	 */
	static public String titleFrom(RpcConvertInterface obj) {
		// A null wrapper gives null without calling into ConvertUtils; otherwise the wrapper's RPC
		// JSONObject is read directly, bypassing any instance cache.
		String ret =  obj == null ? null : getTitleObj(obj._getRpcJSONObject());
		return ret != null ? ret : null;
	}
	static public String getTitle(JSONObject obj) {
		String ret = getTitleObj(obj);
		return ret != null ? ret : null;
	}
	static public String getTitleObj(JSONObject obj) {
		String ret = null;
		try {
			// A missing key or a null obj passes null to ConvertUtils. Any conversion exception is
			// printed and swallowed, so callers see null both for an absent key and for a failed
			// conversion.
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("title"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	static public void setTitle(String obj, JSONObject jobj) {
		if(jobj == null) {
			return;
		}

		try {
			// A null value removes the key rather than storing a JSON null, so a later read cannot
			// tell "cleared" from "never set".
			if(obj != null) {
				jobj.put("title", obj);
			} else {
				jobj.remove("title");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	static public String constantFrom(RpcConvertInterface obj) {
		String ret =  obj == null ? null : getConstantObj(obj._getRpcJSONObject());
		return ret != null ? ret : null;
	}
	static public String getConstant(JSONObject obj) {
		String ret = getConstantObj(obj);
		return ret != null ? ret : null;
	}
	static public String getConstantObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("constant"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	static public void setConstant(String obj, JSONObject jobj) {
		if(jobj == null) {
			return;
		}

		try {
			if(obj != null) {
				jobj.put("constant", obj);
			} else {
				jobj.remove("constant");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	static public String iconUrlFrom(RpcConvertInterface obj) {
		String ret =  obj == null ? null : getIconUrlObj(obj._getRpcJSONObject());
		return ret != null ? ret : null;
	}
	static public String getIconUrl(JSONObject obj) {
		String ret = getIconUrlObj(obj);
		return ret != null ? ret : null;
	}
	static public String getIconUrlObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("iconUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	static public void setIconUrl(String obj, JSONObject jobj) {
		if(jobj == null) {
			return;
		}

		try {
			if(obj != null) {
				jobj.put("iconUrl", obj);
			} else {
				jobj.remove("iconUrl");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	static public String jumpUrlFrom(RpcConvertInterface obj) {
		String ret =  obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());
		return ret != null ? ret : null;
	}
	static public String getJumpUrl(JSONObject obj) {
		String ret = getJumpUrlObj(obj);
		return ret != null ? ret : null;
	}
	static public String getJumpUrlObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("jumpUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	static public void setJumpUrl(String obj, JSONObject jobj) {
		if(jobj == null) {
			return;
		}

		try {
			if(obj != null) {
				jobj.put("jumpUrl", obj);
			} else {
				jobj.remove("jumpUrl");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	static public String recordNumFrom(RpcConvertInterface obj) {
		String ret =  obj == null ? null : getRecordNumObj(obj._getRpcJSONObject());
		return ret != null ? ret : null;
	}
	static public String getRecordNum(JSONObject obj) {
		String ret = getRecordNumObj(obj);
		return ret != null ? ret : null;
	}
	static public String getRecordNumObj(JSONObject obj) {
		String ret = null;
		try {
			ret = (String) ConvertUtils.jsonObjectToObject((obj == null) ? null : obj.get("recordNum"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	static public void setRecordNum(String obj, JSONObject jobj) {
		if(jobj == null) {
			return;
		}

		try {
			if(obj != null) {
				jobj.put("recordNum", obj);
			} else {
				jobj.remove("recordNum");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Built once by checkAndInitial and shared by every instance. mFieldTypeMap also serves as the
	 * "already built" flag.
	 */
	static private HashMap<String, Class<?>> mFieldTypeMap;
	static private HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	static private HashMap<String, String> mFieldToConfusionMap;
	static private HashMap<String, String> mConfusionToFieldMap;
	static public Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if(fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
		
	}

	/**
	 * The whole check-and-fill runs under the class lock, so a second caller blocks until all four
	 * maps are filled and never sees them half-built. All five fields map to String.class.
	 * mGenricFieldTypeMap stays empty, so _getGenricFieldTypeStatic returns null for every name.
	 */
	private static void checkAndInitial() {
		synchronized(BXSalesClientRecordInfo.class){
			if(mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_CONSTANT, FIELD_CONSTANT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ICONURL, FIELD_ICONURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL, FIELD_JUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RECORDNUM, FIELD_RECORDNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_CONSTANT_CONFUSION, FIELD_CONSTANT);
			mConfusionToFieldMap.put(FIELD_ICONURL_CONFUSION, FIELD_ICONURL);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION, FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_RECORDNUM_CONFUSION, FIELD_RECORDNUM);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			mFieldTypeMap.put(FIELD_CONSTANT, String.class);
			mFieldTypeMap.put(FIELD_ICONURL, String.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_RECORDNUM, String.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
		}
	}
	private static final boolean mHasConfusionField = false;
	/**
	 * 清除Cache的Value
	 */
	protected void _clearCache(){
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}
	/**
	 * 获取所有的属性字段名集合
	 * @return fieldSet
	 */
	@Override
	public Set<String> _getAllFields(){
		checkAndInitial();
		// Returns the key-set view of the shared static map, not a copy, so removing from it
		// changes the field list for every instance.
		return mFieldToConfusionMap.keySet();
	}
	/**
	 * 获取JSONObject
	 * @return JSONObject
	 */
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean deeper) {
		return (JSONObject) _getAsObject(false, deeper);
	}
	/**
	 * 将默认的String属性转化为Number类型
	 * @return
	 */
	@Override
	public Number _getAsNumber() {
		// _getDefalutField as written here returns null, so this and _getAsString return null
		// unless a subclass supplies a default field.
		String defAttr = _getDefalutField();
		if(defAttr == null) {
			return null;
		}
		try {
			Object object = _getField(defAttr);
			Class<?> methodRT = Number.class;
			Class<?>[] genricMethodRT = null;
			return (Number) ConvertUtils.jsonObjectToObject(object, methodRT, genricMethodRT, 0, false);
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
	public Object _getAsObject(boolean confusion, boolean deeper) {
		// When mObj is null, an empty JSONObject is created and kept. Asking for the object
		// therefore gives the instance a backing object, and the confusion flag is ignored on that
		// path.
		Object object = mObj;
		if(object == null) {
			checkAndCreate();
			return deeper ?  mObj.clone() : mObj;
		}
		if(!confusion) {
			return deeper ? mObj.clone() : object;
		} else {
			// Because toConfusionObject only returns or clones its argument, the confusion path
			// yields the same content as the raw path.
			return toConfusionObject(mObj, deeper);
		}
	}
	/**
	 * 将默认的String属性转化为String类型
	 * @return
	 */
	@Override
	public String _getAsString() {
		String defAttr = _getDefalutField();
		if(defAttr == null) {
			return null;
		}
		try {
			Object object = _getField(defAttr);
			Class<?> methodRT = String.class;
			Class<?>[] genricMethodRT = null;
			return (String) ConvertUtils.jsonObjectToObject(object, methodRT, genricMethodRT, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 获取属性的处理过后的名称
	 * @param fieldName
	 * @return confusionName
	 */
	public String _getConfusionName(String fieldName){
		checkAndInitial();
		// Unknown names give null; known names come back unchanged because each confusion name
		// equals its field name.
		String ret = mFieldToConfusionMap.get(fieldName);
		return ret != null ? ret : null;
	}
	/**
	 *  获取默认属性(String类型)
	 * @return
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}
	@Override
	public Object _getField(String fieldName){
		JSONObject obj = mObj;
		if(obj == null) {
			return null;
		}
		// Reads the raw JSON value without consulting the cache or converting its type.
		return obj.get(fieldName);
	}
	/**
	 * 获取属性的类型
	 * @param fieldName
	 * @return fieldType
	 */
	@Override
	public Class<?> _getFieldType(String fieldName){
		if(fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}
	protected Object _getFromCache(String key) {
		return mValueCache == null ? null : mValueCache.get(key);
	}
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}
	/**
	 * 获取未处理过的JSONObject
	 * @return
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	/**
	 * 获取原始的属性名称
	 * @param confusionName
	 * @return
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		return ret != null ? ret : null;
	}
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	/**
	 * 设置属性值
	 * @param fieldName
	 * @param value
	 */
	@Override
	public boolean _setField(String fieldName, Object value){
		mChanged = true;
		checkAndCreate();
		// The cache entry is dropped before the write so the typed getter re-reads the new JSON
		// value. If the conversion throws, mChanged stays true and the entry stays dropped, but
		// the observer is not told.
		_setToCache(fieldName, null);
		try {
			// The value is converted by ConvertUtils using its runtime class, so it is stored in
			// JSON form rather than as the given object.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
		return true;
	}
	/**
	 * 设置目标JSONObject
	 * @param obj
	 * @return this
	 */
	public BXSalesClientRecordInfo _setJSONObject(JSONObject obj){
		// The value cache is cleared, so the getters read the new object.
		_clearCache();
		mObj = obj;
		return this;
	}
	/**
	 * 设置属性变更监听
	 * @param observer
	 */
	public void _setObjectObserver(RpcObjectObserver observer){
		mObserver = observer;
	}
	/**
	 * Storing null removes the key. If no map exists yet, a null store returns early without
	 * creating one. For example, _setToCache("title", null) on a fresh instance allocates nothing.
	 */
	protected void _setToCache(String key, Object object) {
		if(mValueCache == null) {
			if(object == null){
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(object != null) {
			mValueCache.put(key, object);
		} else {
			mValueCache.remove(key);
		}
	}
	/**
	 * Lazily creates the backing object. Setters and merge call this before writing, so writes
	 * never fail on a null mObj.
	 */
	protected void checkAndCreate() {
		if(mObj == null) {
			mObj = new JSONObject();
		} 
	}
	/**
	 * 克隆一份
	 * @return
	 */
	@Override
	public Object clone() {
		// The copy flag clones mObj, so edits to the clone's JSON do not reach this instance's
		// map. The clone starts with no observer, an empty cache and mChanged false. If mObj is
		// null, convertFrom rejects it and the clone also has a null mObj.
		return new BXSalesClientRecordInfo(mObj, false, true);
	}
	public BXSalesClientRecordInfo cloneThis() {
		return (BXSalesClientRecordInfo) this.clone();
	}
	public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
		if(obj == null) {
			return obj;
		}
		// Since raw and confusion names are identical, no key renaming is needed; copy only
		// decides whether the caller's object is shared or cloned.
		return copy ? (JSONObject)obj.clone() : obj;
	}
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}
	@Override
	public boolean convertFrom(Object obj, boolean confusion) {
		return convertFrom(obj, confusion, false);
	}
	/**
	 *
	 * @param obj 支持 JSONObject、JSONString、BaseInterface Input Object
	 * @param confusion
	 * @param copy
	 */
	@Override
	public boolean convertFrom(Object obj, boolean confusion, boolean copy) {
		if(obj == null) {
			return false;
		}
		mChanged = false;
		if(obj instanceof JSONObject) {
			// Clearing the cache before replacing mObj keeps the getters from returning values
			// cached from the previous object.
			_clearCache();
			JSONObject jobj = (JSONObject)obj;
			if(confusion) {
				jobj = confusionToRawObject(jobj, copy);
			} else {
				jobj = copy ? (JSONObject)jobj.clone() : jobj;
			}
			mObj = jobj;
			return true;
		} else if(obj instanceof BaseInterface) {
			_clearCache();
			// Takes the source's non-confusion object, cloned when copy is true; the confusion
			// flag has no effect on this branch.
			mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, copy);
			return true;
		} else if(obj instanceof String) {
			String str = (String)obj;
			// Only text beginning exactly with "{" is parsed. A rejected string leaves mObj and
			// the cache untouched, but mChanged has already been reset.
			if(!str.startsWith("{")) {
				return false;
			}
			_clearCache();
			JSONObject jobj = JSONObject.parseObject((String)obj);
			if(confusion) {
				jobj = confusionToRawObject(jobj, copy);
			} else {
				jobj = copy ? (JSONObject)jobj.clone() : jobj;
			}
			mObj = jobj;
			return true;
		}
		return false;
	}
	@Override
	public boolean convertFromSuper(BaseInterface obj) {
		// A null argument makes the instance reload from its own confusion-form object.
		obj = obj == null ? this : obj;
		return convertFrom(obj._getAsObject(true), true);
	}
	@Override
	public boolean convertTo(BaseInterface toObject) {
		return convertTo(toObject, false);
	}
	@Override
	public boolean convertTo(BaseInterface toObject, boolean confusion) {
		if(toObject == null) {
			return false;
		}
		// Passes this object's JSONObject with the confusion flag false and this method's flag in
		// the copy position, so true makes the target hold a clone.
		return toObject.convertFrom(mObj, false, confusion);
	}
	public String getConstant() {
		// Without a backing object there is nothing to read, and no object is created here, unlike
		// in _getAsObject.
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_CONSTANT);
		// Only non-null values are cached. A missing key is therefore re-read from mObj on every
		// call; a present one, e.g. "12", is read once and then served from the cache until a
		// setter, merge or convertFrom changes it.
		if (ret != null) {
			return ret;
		}
		ret = getConstantObj(mObj);
		_setToCache(FIELD_CONSTANT, ret);
		return ret != null ? ret : null;
	}
	public String getIconUrl() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_ICONURL);
		if (ret != null) {
			return ret;
		}
		ret = getIconUrlObj(mObj);
		_setToCache(FIELD_ICONURL, ret);
		return ret != null ? ret : null;
	}
	public String getJumpUrl() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_JUMPURL);
		if (ret != null) {
			return ret;
		}
		ret = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, ret);
		return ret != null ? ret : null;
	}
	public String getRecordNum() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_RECORDNUM);
		if (ret != null) {
			return ret;
		}
		ret = getRecordNumObj(mObj);
		_setToCache(FIELD_RECORDNUM, ret);
		return ret != null ? ret : null;
	}
	public String getTitle() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_TITLE);
		if (ret != null) {
			return ret;
		}
		ret = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, ret);
		return ret != null ? ret : null;
	}
	public boolean hasChanged() {
		return mChanged;
	}
	public boolean merge(JSONObject obj, boolean confusion) {
		if(obj == null) {
			return false;
		}
		// mChanged is set and the whole cache is cleared even when obj has no keys, because any
		// incoming key may replace a cached field.
		mChanged = true;
		try {
			_clearCache();
			if(confusion) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			// A shallow top-level merge: each incoming key overwrites the existing value, and keys
			// absent from obj are kept. For example, {"title":"A","jumpUrl":"x"} merged with
			// {"title":"B"} gives {"title":"B","jumpUrl":"x"}.
			for(String key:obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			if (mObserver != null) {
				// A null field name tells the observer that possibly several fields changed at
				// once.
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	/**
	 * Merges the fields of the given BaseInterface into this object.
	 * @param obj
	 * @return success
	 */
	@Override
	public boolean merge(BaseInterface obj) {
		if(obj == null) {
			return false;
		}
		// Reads the source's non-confusion object, so no name mapping is applied before merging.
		return merge((JSONObject)obj._getAsObject(false), false);
	}
	public void setConstant(String value){
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON write, so getConstant returns the new value at
		// once. A null value removes both the cache entry and the JSON key.
		_setToCache(FIELD_CONSTANT, value);
		setConstant(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_CONSTANT);
		}
	}
	public void setIconUrl(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ICONURL, value);
		setIconUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ICONURL);
		}
	}
	public void setJumpUrl(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, value);
		setJumpUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_JUMPURL);
		}
	}
	public void setRecordNum(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RECORDNUM, value);
		setRecordNum(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_RECORDNUM);
		}
	}
	public void setTitle(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, value);
		setTitle(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TITLE);
		}
	}
	/**
	 * Mirror of confusionToRawObject: names are unchanged, and copy only chooses between sharing
	 * and cloning.
	 */
	public JSONObject toConfusionObject(JSONObject rawObject, boolean copy) {
		if(rawObject == null) {
			return rawObject;
		}
		return copy ? (JSONObject)rawObject.clone() : rawObject;
	}
	public String toJSONString() {
		return toString();
	}
	@Override
	public String toString() {
		// Prints "{}" for an instance with no backing object without creating one, so printing has
		// no side effect on state.
		return mObj == null ? "{}" : mObj.toString();
	}
}

/*
 * Wraps a fastjson JSONObject that holds two string entries, imgUrl and tipText, and exposes it
 * through the RPC model interfaces BaseInterface and RpcConvertInterface. Data enters through the
 * constructors, createFrom or convertFrom, which adopt, copy or parse a JSONObject, another model
 * or a JSON string into mObj. The instance getters read mObj through the static per-field helpers
 * and memoise the results in a per-instance cache. The setters write the cache and mObj together,
 * set mChanged and notify an optional observer. Static lookup tables for field names and types are
 * built once, lazily, under a class lock.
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

public class BXMemberLevelTip implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * The backing JSON data; it may be null until a setter, _setField, merge or _getAsObject
	 * creates an empty object through checkAndCreate.
	 */
	protected JSONObject mObj;
	/**
	 * Optional listener that is told the key that changed, or null after merge; clone does not
	 * carry it over.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by the setters, _setField and merge, and reset to false at the start of convertFrom
	 * for any non-null input; read through hasChanged.
	 */
	protected boolean mChanged;

	/**
	 * Each FIELD_ constant and its _CONFUSION twin hold the same key, so lookups through either
	 * name map return the name unchanged.
	 */
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_TIPTEXT = "tipText";
	public static final String FIELD_TIPTEXT_CONFUSION = "tipText";
	

	public BXMemberLevelTip() {
		super();
	}

	public BXMemberLevelTip(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}
	
	/**
	 * With copy false the passed JSONObject is adopted as is, so later edits through either
	 * reference are seen by both; a null obj leaves mObj null.
	 */
	public BXMemberLevelTip(JSONObject obj, boolean confusion, boolean copy) {
		this();
		convertFrom(obj, confusion, copy);
	}

	public BXMemberLevelTip(BaseInterface model) {
		this(model, false, false);
	}
	
	public BXMemberLevelTip(BaseInterface model, boolean confusion) {
		this(model, confusion, false);
	}
	
	public BXMemberLevelTip(BaseInterface model, boolean confusion, boolean copy) {
		this();
		convertFrom(model, confusion, copy);
	}
	
	
	public static BXMemberLevelTip createFrom(JSONObject obj, boolean confusion) {
		// The cast to Object makes overload resolution pick the general Object overload; without
		// it the three-argument typed forms would resolve to themselves and recurse.
		return (BXMemberLevelTip) createFrom((Object)obj, confusion, false);
	}
	
	public static BXMemberLevelTip createFrom(JSONObject obj, boolean confusion, boolean copy) {
		return (BXMemberLevelTip) createFrom((Object)obj, confusion, copy);
	}
	
	public static BXMemberLevelTip createFrom(BaseInterface model) {
		return (BXMemberLevelTip) createFrom((Object)model, false, false);
	}
	
	public static BXMemberLevelTip createFrom(BaseInterface model, boolean confusion) {
		return (BXMemberLevelTip) createFrom((Object)model, confusion, false);
	}

	public static BXMemberLevelTip createFrom(BaseInterface model, boolean confusion, boolean copy) {
		return (BXMemberLevelTip) createFrom((Object)model, confusion, copy);
	}
	
	/**
	 * Returns null rather than an empty model when convertFrom rejects the input, for example a
	 * null argument, an Integer, or a string such as "[1]" that does not start with "{".
	 */
	public static BXMemberLevelTip createFrom(Object obj, boolean confusion, boolean copy) {
		BXMemberLevelTip result = new BXMemberLevelTip();
		if (result.convertFrom(obj, confusion, copy)) {
			return result;
		} else {
			return null;
		}
	}

	
	/**
	 * Parses with confusion off, so "{\"tipText\":\"hi\"}" goes through convertFrom's string
	 * branch and yields a model whose getTipText() returns "hi".
	 */
	public static BXMemberLevelTip createFrom(String jsonString) {
		return (BXMemberLevelTip) createFrom((Object)jsonString, false, false);
	}
	
	public static BXMemberLevelTip createFrom(String jsonString, boolean confusion) {
		return (BXMemberLevelTip) createFrom((Object)jsonString, confusion, false);
	}
	
	public static BXMemberLevelTip createFrom(String jsonString, boolean confusion, boolean copy) {
		return (BXMemberLevelTip) createFrom((Object)jsonString, confusion, copy);
	}
	

	/**
	 * A null value removes the key instead of storing a JSON null, so a later getter returns null
	 * and the key is absent from the toString output.
	 */
	public static void setImgUrl(String value, JSONObject obj) {
		if(obj == null) return;
		try {
			if(value == null) {
				obj.remove(FIELD_IMGURL);
			} else {
				obj.put(FIELD_IMGURL, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Converts whatever is stored under the key to a String through ConvertUtils; a null obj, a
	 * missing key or a conversion exception (which is printed) all yield null.
	 */
	public static String getImgUrlObj(JSONObject obj) {
		Object value = null;
		
		try {
			value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_IMGURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(value != null) {
			return (String) value;
		} 
		return null;
	}
	
	public static String getImgUrl(JSONObject obj) {
		Object value = getImgUrlObj(obj);
		if(value != null) {
			return (String) value;
		}
		return null;
	}
	
	/**
	 * Reads from another model's JSON; a null model, or one whose JSON is null, gives null.
	 */
	public static String imgUrlFrom(RpcConvertInterface obj) {
		Object o = null;
		if(obj == null) {
			o = null;
		} else {
			o = getImgUrlObj(obj._getRpcJSONObject());
		}
		
		if(o != null) {
			return (String) o;
		}
		return null;
	}
	
	public static void setTipText(String value, JSONObject obj) {
		if(obj == null) return;
		try {
			if(value == null) {
				obj.remove(FIELD_TIPTEXT);
			} else {
				obj.put(FIELD_TIPTEXT, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static String getTipTextObj(JSONObject obj) {
		Object value = null;
		
		try {
			value = (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get(FIELD_TIPTEXT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(value != null) {
			return (String) value;
		} 
		return null;
	}
	
	public static String getTipText(JSONObject obj) {
		Object value = getTipTextObj(obj);
		if(value != null) {
			return (String) value;
		}
		return null;
	}
	
	public static String tipTextFrom(RpcConvertInterface obj) {
		Object o = null;
		if(obj == null) {
			o = null;
		} else {
			o = getTipTextObj(obj._getRpcJSONObject());
		}
		
		if(o != null) {
			return (String) o;
		}
		return null;
	}
	
	

	/**
	 * Per-instance memo of field values keyed by raw field name, allocated only when the first
	 * non-null value is stored; it holds no nulls, so a field whose value is null is re-read from
	 * mObj on each get.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	/**
	 * Passing null evicts the key, which is how _setField and the setters invalidate a stale
	 * entry; for example, setImgUrl(null) drops the cached URL before the JSON key is removed.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}

	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}
	
	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key view of the class-wide map, holding imgUrl and tipText, not a
		// per-instance copy.
		return mFieldToConfusionMap.keySet();
	}
	
	@Override
	public boolean _setField(String fieldFullName, Object value) {
		this.mChanged = true;
		checkAndCreate();
		// Drops any cached value for this key so the typed getter re-reads the converted value
		// instead of returning the old one.
		_setToCache(fieldFullName, null);
		try {
			// Unlike the typed setters, a null value is stored as a null entry under the key
			// rather than removing the key.
			mObj.put(fieldFullName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldFullName);
		}
		return true;

	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public Object _getField(String fieldFullName) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(fieldFullName);
	}

	/**
	 * This map and the other name and type maps are filled once by checkAndInitial and shared by
	 * all instances.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;

	private static HashMap<String, String> mFieldToConfusionMap;

	private static HashMap<String, String> mConfusionToFieldMap;

	private static final boolean mHasConfusionField = false;

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		// checkAndInitial never fills mGenricFieldTypeMap, so this returns null for every name; a
		// null name returns null without initialising the maps.
		return (Class<?>[]) mGenricFieldTypeMap.get(fieldName);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * Looks the key up in mConfusionToFieldMap; known keys come back unchanged and unknown keys
	 * give null.
	 */
	public String _getRawName(String key) {
		checkAndInitial();
		Object nameString = mConfusionToFieldMap.get(key);
		if (nameString != null) {
			return (String) nameString;
		}
		return null;
	}

	public String _getConfusionName(String key) {
		checkAndInitial();
		Object nameString = mFieldToConfusionMap.get(key);
		if (nameString != null) {
			return (String) nameString;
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
	public Object _getAsObject(boolean confusion, boolean copy) {
		Object result = mObj;
		// When no data exists yet, an empty JSONObject is created and kept in mObj, so even this
		// read leaves the instance holding an object; the confusion flag has no effect on this
		// path.
		if (result == null) {
			checkAndCreate();
			result = mObj;
			// With copy set, the caller gets a clone of the fresh object, so edits to it do not
			// reach mObj.
			if (copy) {
				result = ((JSONObject) result).clone();
			}
			return result;
		} else {
			// With confusion set, copying is left to toConfusionObject, which here only clones
			// when copy is true.
			if (confusion) {
				result = toConfusionObject(mObj, copy);
			} else if (copy) {
				result = ((JSONObject) result).clone();
			}
			return result;
		}
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject) _getAsObject(false, confusion);
	}

	private static void checkAndInitial() {
		synchronized (BXMemberLevelTip.class) {
			// A non-null mFieldTypeMap marks initialisation as done; every call takes the class
			// lock first, so readers never see the maps half filled.
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_IMGURL, "imgUrl");
			mFieldToConfusionMap.put(FIELD_TIPTEXT, "tipText");

			mConfusionToFieldMap.put("imgUrl", FIELD_IMGURL);
			mConfusionToFieldMap.put("tipText", FIELD_TIPTEXT);

			mFieldTypeMap.put(FIELD_IMGURL ,String.class);
			mFieldTypeMap.put(FIELD_TIPTEXT ,String.class);

		}

	}

	/**
	 * Creates an empty object only when none exists; existing data is never replaced.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	// Field names are not obfuscated, so the confusion form equals the raw form.
	public JSONObject toConfusionObject(JSONObject fromObject, boolean isCloneToNew) {
		if (fromObject == null) {
			return fromObject;
		}
		JSONObject obj = fromObject;
		if (isCloneToNew) {
			obj = (JSONObject) fromObject.clone();
		}
		return obj;
	}

	/**
	 * Mirrors toConfusionObject: a null input comes back null, otherwise the same instance or a
	 * clone, depending on isCloneToNew.
	 */
	public JSONObject confusionToRawObject(JSONObject fromObject, boolean isCloneToNew) {
		if (fromObject == null) {
			return fromObject;
		}
		JSONObject obj = fromObject;
		if (isCloneToNew) {
			obj = (JSONObject) fromObject.clone();
		}
		return obj;

	}

	@Override
	public boolean convertFrom(Object fromObject) {
		return convertFrom(fromObject, false, false);
	}

	@Override
	public boolean convertFrom(Object fromObject, boolean isMaybeConfusion) {
		return convertFrom(fromObject, isMaybeConfusion, false);
	}

	@Override
	public boolean convertFrom(Object fromObject, boolean isMaybeConfusion, boolean isCloneToNew) {
		if (fromObject == null) {
			return false;
		}
		// The flag is cleared before the type checks, so even input that is rejected below leaves
		// mChanged false.
		this.mChanged = false;
		if (fromObject instanceof JSONObject) {
			// Cached values belong to the old JSON and are dropped whenever mObj is replaced.
			_clearCache();
			JSONObject temp = (JSONObject) fromObject;
			if (isMaybeConfusion) {
				temp = confusionToRawObject(temp, isCloneToNew);
			} else {
				if (isCloneToNew) {
					temp = (JSONObject) temp.clone();
				}
			}
			this.mObj = temp;
			return true;
		} else if (fromObject instanceof BaseInterface) {
			_clearCache();
			// Takes the other model's object in raw form; with isCloneToNew false and a source of
			// this class, both models end up sharing one JSONObject.
			this.mObj = (JSONObject) ((BaseInterface) fromObject)._getAsObject(false, isCloneToNew);
			return true;
		} else if (fromObject instanceof String) {
			String tempStr = (String)fromObject;
			// Only text whose first character is "{" is parsed; leading whitespace or a JSON array
			// falls through to return false and leaves mObj and the cache untouched, while
			// malformed text after "{" is left to the fastjson parser, whose exception is not
			// caught here.
			if (tempStr.startsWith("{")) {
				_clearCache();
				JSONObject temp = JSONObject.parseObject(tempStr);
				if (isMaybeConfusion) {
					temp = confusionToRawObject(temp, isCloneToNew);
				} else {
					if (isCloneToNew) {
						temp = (JSONObject) temp.clone();
					}
				}
				this.mObj = temp;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertTo(BaseInterface toObject) {
		return convertTo(toObject, false);
	}

	@Override
	public boolean convertTo(BaseInterface toObject, boolean isNewStruct) {
		if (toObject == null) {
			return false;
		}
		// Hands over this model's mObj itself in raw form, and isNewStruct decides whether the
		// target clones it; for a target of this class, a null mObj makes the call return false.
		return toObject.convertFrom(mObj, false, isNewStruct);
	}

	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		if (superModel == null) {
			// A null argument makes the model re-read its own data through the confusion round
			// trip, which here rebinds mObj to the same object, clears the cache and resets
			// mChanged.
			superModel = this;
		}
		Object obj = superModel._getAsObject(true);
		return convertFrom(obj, true);
	}

	/**
	 * Overlays keys one by one: keys in otherObj overwrite same-named keys in mObj, and keys found
	 * only in mObj stay, so {imgUrl:"a", tipText:"t"} merged with {imgUrl:"b"} becomes
	 * {imgUrl:"b", tipText:"t"}.
	 */
	public boolean merge(JSONObject otherObj, boolean isMaybeConfusion) {
		if (otherObj == null) {
			return false;
		}
		this.mChanged = true;
		try {
			_clearCache();
			if (isMaybeConfusion) {
				otherObj = this.confusionToRawObject(otherObj, false);
			}
			checkAndCreate();
			for (String key : otherObj.keySet()) {
				mObj.put(key, otherObj.get(key));
			}
			if (mObserver != null) {
				// Null tells the observer that several fields may have changed at once.
				mObserver.onChanged(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean merge(BaseInterface otherObj) {
		if (otherObj == null) {
			return false;
		}
		// Reads the other model's uncloned object; only its values are copied across, so the two
		// models keep separate top-level JSONObjects.
		return merge((JSONObject) otherObj._getAsObject(false), false);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString return null
		// without touching mObj.
		String defalutField = this._getDefalutField();
		if (defalutField == null) {
			return null;
		}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(defalutField), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String _getAsString() {
		String defalutField = this._getDefalutField();
		if (defalutField == null) {
			return null;
		}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(defalutField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Replaces the backing object without setting mChanged or notifying the observer; a null
	 * argument leaves the instance empty, and toString then gives "{}".
	 */
	public BXMemberLevelTip _setJSONObject(JSONObject jsonObject) {
		_clearCache();
		mObj = jsonObject;
		return this;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		String jsonString = null;
		if (mObj == null) {
			jsonString = "{}";
		} else {
			jsonString = mObj.toString();
		}
		return jsonString;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	@Override
	public Object clone() {
		// Builds the copy through the copy-mode constructor, so the clone gets its own JSONObject
		// clone, no observer, an empty cache and mChanged false; if mObj is null, convertFrom
		// rejects it and the clone's mObj stays null too.
		return new BXMemberLevelTip(mObj, false, true);
	}

	public BXMemberLevelTip cloneThis() {
		return (BXMemberLevelTip)this.clone();
	}

	public String getImgUrl() {
		if(mObj == null) return null;
		// A cache hit avoids repeating the ConvertUtils conversion; a null result is not cached,
		// so an absent URL is looked up again on every call.
		Object value = _getFromCache(FIELD_IMGURL);
		if(value != null) {
			return (String) value;
		}
		value = getImgUrlObj(mObj);
		_setToCache(FIELD_IMGURL, value);
		if(value != null) {
			return (String) value;
		}
		return null;
		
	}
	
	public void setImgUrl(String value){
		mChanged = true;
		checkAndCreate();
		// The cache is written before the JSON so the getter returns exactly the passed String; a
		// null value evicts the entry, and the static setter then removes the key.
		_setToCache(FIELD_IMGURL, value);
		setImgUrl(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_IMGURL);
		}
	}
	

	public String getTipText() {
		if(mObj == null) return null;
		Object value = _getFromCache(FIELD_TIPTEXT);
		if(value != null) {
			return (String) value;
		}
		value = getTipTextObj(mObj);
		_setToCache(FIELD_TIPTEXT, value);
		if(value != null) {
			return (String) value;
		}
		return null;
		
	}
	
	public void setTipText(String value){
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TIPTEXT, value);
		setTipText(value, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TIPTEXT);
		}
	}
	

	/**
	 * True after any setter, _setField or merge since the last convertFrom; clone and
	 * _setJSONObject do not set it.
	 */
	public boolean hasChanged(){
		return this.mChanged;
	}
	

}

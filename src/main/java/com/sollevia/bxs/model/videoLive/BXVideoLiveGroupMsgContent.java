/*
 * Wraps a fastjson JSONObject holding six keys (contentBody, extendMsgType, from, fromLogoImg,
 * mType, sysMsg) and gives typed access to them. Data enters through the constructors, createFrom
 * or convertFrom as a JSONObject, another BaseInterface, or a string starting with "{", and is
 * held in mObj. Typed getters decode values with ConvertUtils and keep them in a per-instance
 * cache. Setters, _setField and merge write into the same object, set the changed flag and notify
 * an optional observer. Static tables of field names and types are built lazily, once per class,
 * and static get/set pairs apply the same decoding and writing to any JSONObject.
 */
package com.sollevia.bxs.model.videoLive;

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

public class BXVideoLiveGroupMsgContent implements Cloneable, Serializable, BaseInterface, RpcConvertInterface {
	private static final boolean			mHasConfusionField	= false;
	/**
	 * Backing object for every getter and setter. It stays null until data is loaded or a write
	 * calls checkAndCreate, and it may be shared with the caller that supplied it.
	 */
	protected JSONObject					mObj;
	/**
	 * Set to true by setters, _setField and merge. Reset to false by every convertFrom call on
	 * non-null input, even one that then returns false. _setJSONObject leaves it unchanged.
	 */
	protected boolean						mChanged;
	/**
	 * Optional listener. Setters pass it the changed key, and merge passes null for a whole-object
	 * change.
	 */
	protected RpcObjectObserver				mObserver;
	/**
	 * Created on the first non-null cache write. Entries are dropped only by the setters,
	 * _setField, merge, convertFrom and _setJSONObject, so writes made directly on the object
	 * returned by _getAsObject or _getRpcJSONObject can leave stale values here.
	 */
	private ConcurrentHashMap<String, Object> mValueCache		= null;

	/**
	 * Each *_CONFUSION constant holds the same string as its plain counterpart, so both name maps
	 * send each of the six keys to itself.
	 */
	public static final String				FIELD_CONTENTBODY	= "contentBody";
	public static final String				FIELD_CONTENTBODY_CONFUSION	= "contentBody";
	public static final String				FIELD_EXTENDMSGTYPE	= "extendMsgType";
	public static final String				FIELD_EXTENDMSGTYPE_CONFUSION	= "extendMsgType";
	public static final String				FIELD_FROM	= "from";
	public static final String				FIELD_FROM_CONFUSION	= "from";
	public static final String				FIELD_FROMLOGOIMG	= "fromLogoImg";
	public static final String				FIELD_FROMLOGOIMG_CONFUSION	= "fromLogoImg";
	public static final String				FIELD_MTYPE	= "mType";
	public static final String				FIELD_MTYPE_CONFUSION	= "mType";
	public static final String				FIELD_SYSMSG	= "sysMsg";
	public static final String				FIELD_SYSMSG_CONFUSION	= "sysMsg";

	//字段清单
	private static HashMap<String, String>	mFieldToConfusionMap;
	/**
	 * Reverse of mFieldToConfusionMap. All four static tables are filled together inside
	 * checkAndInitial.
	 */
	private static HashMap<String, String>	mConfusionToFieldMap;
	/**
	 * Declared value class per key. mType uses the Integer wrapper, while sysMsg uses the
	 * primitive boolean.class.
	 */
	private static HashMap<String, Class<?>>hmFieldType;
	private static HashMap<String, Class<?>[]> hmGenricType;

	public BXVideoLiveGroupMsgContent() {
	}

	public BXVideoLiveGroupMsgContent(JSONObject obj, boolean confusionField) {
		this(obj, confusionField, false);
	}

	/**
	 * When convertFrom rejects obj (null, an unsupported type, or a string not starting with "{"),
	 * the instance is still built but mObj stays null.
	 */
	public BXVideoLiveGroupMsgContent(JSONObject obj, boolean confusionField, boolean clone) {
		this();

		convertFrom(obj, confusionField, clone);
	}

	public BXVideoLiveGroupMsgContent(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXVideoLiveGroupMsgContent(BaseInterface obj, boolean confusionField) {
		this(obj, confusionField, false);
	}

	/**
	 * The confusionField flag has no effect here, because convertFrom's BaseInterface branch
	 * ignores it.
	 */
	public BXVideoLiveGroupMsgContent(BaseInterface obj, boolean confusionField, boolean clone) {
		this();

		convertFrom(obj, confusionField, clone);
	}

	/**
	 * Every reader of the static tables calls this first. Both the null check and the filling run
	 * under the class lock, so no reader sees a half-filled table, even though hmFieldType becomes
	 * non-null before it is filled.
	 */
	private static void checkAndInitial() {
		synchronized (BXVideoLiveGroupMsgContent.class) {
			if (hmFieldType != null) {
				return;
			}

			hmGenricType = new HashMap<>();
			hmFieldType = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();

			mFieldToConfusionMap.put(FIELD_CONTENTBODY, FIELD_CONTENTBODY_CONFUSION);
			mFieldToConfusionMap.put(FIELD_EXTENDMSGTYPE, FIELD_EXTENDMSGTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FROM, FIELD_FROM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_FROMLOGOIMG, FIELD_FROMLOGOIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MTYPE, FIELD_MTYPE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SYSMSG, FIELD_SYSMSG_CONFUSION);

			mConfusionToFieldMap.put(FIELD_CONTENTBODY_CONFUSION, FIELD_CONTENTBODY);
			mConfusionToFieldMap.put(FIELD_EXTENDMSGTYPE_CONFUSION, FIELD_EXTENDMSGTYPE);
			mConfusionToFieldMap.put(FIELD_FROM_CONFUSION, FIELD_FROM);
			mConfusionToFieldMap.put(FIELD_FROMLOGOIMG_CONFUSION, FIELD_FROMLOGOIMG);
			mConfusionToFieldMap.put(FIELD_MTYPE_CONFUSION, FIELD_MTYPE);
			mConfusionToFieldMap.put(FIELD_SYSMSG_CONFUSION, FIELD_SYSMSG);

			hmFieldType.put(FIELD_CONTENTBODY, String.class);
			hmFieldType.put(FIELD_EXTENDMSGTYPE, String.class);
			hmFieldType.put(FIELD_FROM, String.class);
			hmFieldType.put(FIELD_FROMLOGOIMG, String.class);
			hmFieldType.put(FIELD_MTYPE, Integer.class);
			hmFieldType.put(FIELD_SYSMSG, boolean.class);
		}
	}

	public boolean hasChanged() {
		return mChanged;
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * The name tables are identity maps, so no keys are renamed. The result is either the object
	 * itself or, with forceClone, its clone, and null passes through.
	 */
	public JSONObject toConfusionObject(JSONObject originalObj, boolean forceClone) {
		if(originalObj == null) {
			return originalObj;
		}
		return forceClone ? (JSONObject)originalObj.clone() : originalObj;
	}

	public JSONObject confusionToRawObject(JSONObject confusionObj, boolean forceClone) {
		if(confusionObj == null) {
			return confusionObj;
		}
		return forceClone ? (JSONObject) confusionObj.clone() : confusionObj;
	}

	@Override
	public String toString() {
		if(mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// This is the live key set of the shared static map, so removing from it changes the field
		// list for every instance.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// With a null model, this re-reads its own object. _getAsObject(true) creates an empty one
		// if needed, and the conversion then stores that same object back, clearing the cache.
		return convertFrom((model == null ? this : model)._getAsObject(true), true);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusionField) {
		return convertFrom(obj, confusionField, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean confusionField, boolean clone) {
		// Null input returns before mChanged is touched. Any other input resets the flag first.
		if(obj == null) {
			return false;
		}

		mChanged = false;
		if(obj instanceof JSONObject) {
			_clearCache();
			JSONObject jsonObject = (JSONObject)obj;

			// With confusionField, the clone decision is made inside confusionToRawObject. Without
			// it, clone alone decides whether mObj is the caller's object or a clone.
			jsonObject = confusionField ? confusionToRawObject(jsonObject, clone) : (clone ? (JSONObject)jsonObject.clone() : jsonObject);

			this.mObj = jsonObject;
			return true;
		}else if(obj instanceof BaseInterface) {
			_clearCache();
			// The source's raw object is taken as it is, so confusionField plays no part in this
			// branch.
			this.mObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
			return true;
		}else if(obj instanceof String) {
			String objStr = (String)obj;
			// Only the first character is checked. For example " {}" with a leading space returns
			// false, leaves mObj as it was, and still resets mChanged. A parse failure is not
			// caught in this method.
			if(objStr.startsWith("{")) {
				_clearCache();
				JSONObject jsonObject = JSONObject.parseObject(objStr);

				jsonObject = confusionField ? confusionToRawObject(jsonObject, clone) : (clone ? (JSONObject)jsonObject.clone() : jsonObject);

				this.mObj = jsonObject;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean merge(BaseInterface model) {
		if(model == null)
			return false;
		// The model's live object is passed. merge stores its values by reference, without
		// converting them.
		return this.merge((JSONObject)model._getAsObject(false), false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject)_getAsObject(false, confusion);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	public boolean merge(JSONObject jsonObject, boolean confusionField) {
		if(jsonObject == null) {
			return false;
		}

		// Keys in the input overwrite existing keys, and other keys are kept. For example,
		// {"from":"a","mType":1} merged with {"mType":2} gives {"from":"a","mType":2}.
		mChanged = true;
		try {
			_clearCache();
			JSONObject tmpJsonObj = confusionField ? confusionToRawObject(jsonObject, false) : jsonObject;
			// The copy loop needs mObj to exist, so a merge into an empty instance starts from a
			// new empty object.
			checkAndCreate();

			for(String key:tmpJsonObj.keySet()) {
				this.mObj.put(key, tmpJsonObj.get(key));
			}

			if(mObserver != null) {
				// Null tells the observer that several keys may have changed at once.
				mObserver.onChanged(null);
			}

			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusionField) {
		return _getAsObject(confusionField, false);
	}

	@Override
	public Object _getAsObject(boolean confusionField, boolean clone) {
		// An empty object is created and stored here, so later calls take the normal path. Two
		// calls then return the same object rather than a new one each time.
		if(mObj == null) {	// 避免在数据为空时反复进入此处
			checkAndCreate();
			return clone ? this.mObj.clone() : mObj;
		}

		if(!confusionField) {
			return clone ? mObj.clone() : mObj;
		}
		// With confusionField set, this still returns mObj or its clone, because the name tables
		// are identity maps.
		return toConfusionObject(mObj, clone);
	}

	@Override
	public String _getAsString() {
		// _getDefalutField returns null in this class, so this and _getAsNumber return null
		// without decoding anything.
		String name = _getDefalutField();
		if(name == null)
			return null;


		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(name), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Number _getAsNumber() {
		String name = _getDefalutField();
		if(name == null)
			return null;


		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(name), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Swaps in the backing object as given. The value cache is cleared, so the getters read the
	 * new object.
	 */
	public BXVideoLiveGroupMsgContent _setJSONObject(JSONObject obj) {
		_clearCache();
		this.mObj = obj;
		return this;
	}

	@Override
	public boolean _setField(String name, Object v) {
		// The flag is set and the cache entry dropped before the conversion. A JSONException
		// therefore still leaves mChanged true, and possibly a newly created empty mObj, but the
		// observer is not called.
		mChanged = true;

		checkAndCreate();

		// The name is used as given and is not checked against the six known keys.
		_setToCache(name, null);

		try {
			// A null value clears the field. The cache entry was dropped above so the next
			// typed getter decodes the new value.
			this.mObj.put(name, v == null ? null : ConvertUtils.objectToJSONObject(v, v.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		if(mObserver != null) {
			mObserver.onChanged(name);
		}

		return true;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		// This is the live backing object, which may be null. Static helpers such as
		// contentBodyFrom read through it.
		return mObj;
	}

	@Override
	public String _getDefalutField() {
		return null;	//default field of this class
	}

	@Override
	public Object _getField(String field) {
		if(mObj == null) {
			return null;
		}
		return mObj.get(field);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field == null) {
			return null;
		}

		checkAndInitial();
		return hmGenricType.get(field);
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null)
			return null;

		checkAndInitial();
		return hmFieldType.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public String _getConfusionName(String field) {
		checkAndInitial();
		// Unknown names, including null, give null. The six known keys map to themselves.
		String r = mFieldToConfusionMap.get(field);
		if(r != null) return r;
		return null;
	}

	public String _getRawName(String field) {
		checkAndInitial();
		String r = mConfusionToFieldMap.get(field);
		if(r != null) return r;
		return null;
	}

	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String field) {
		if(mValueCache == null) {
			return null;
		}
		return mValueCache.get(field);
	}

	/**
	 * A null value removes the entry and never creates the map. A getter that decodes null
	 * therefore caches nothing and decodes again on the next call.
	 */
	protected void _setToCache(String field, Object obj) {
		if(mValueCache == null) {
			if(obj == null)
				return;
			mValueCache = new ConcurrentHashMap<>();
		}

		if(obj != null) {
			mValueCache.put(field, obj);
		}else {
			mValueCache.remove(field);
		}
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	@Override
	public Object clone() {
		// The copy holds a clone of mObj, with no observer, no cache and mChanged false. If mObj
		// is null, convertFrom rejects it and the copy's mObj is null too.
		return new BXVideoLiveGroupMsgContent(mObj, false, true);
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean clone) {
		if(model == null)
			return false;

		// The target receives this object's backing object itself. Whether the two then share it
		// depends on clone and on the target's convertFrom.
		return model.convertFrom(this.mObj, false, clone);
	}

	protected void checkAndCreate() {
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}

	public BXVideoLiveGroupMsgContent cloneThis() {
		return (BXVideoLiveGroupMsgContent)clone();
	}

	public static BXVideoLiveGroupMsgContent createFrom(JSONObject obj, boolean confusionField) {
		return createFrom((Object)obj, confusionField, false);
	}

	public static BXVideoLiveGroupMsgContent createFrom(JSONObject obj, boolean confusionField, boolean clone) {
		return createFrom((Object)obj, confusionField, clone);
	}

	public static BXVideoLiveGroupMsgContent createFrom(BaseInterface obj) {
		return createFrom((Object)obj, false, false);
	}

	public static BXVideoLiveGroupMsgContent createFrom(BaseInterface obj, boolean confusionField) {
		return createFrom((Object)obj, confusionField, false);
	}

	public static BXVideoLiveGroupMsgContent createFrom(BaseInterface obj, boolean confusionField, boolean clone) {
		return createFrom((Object)obj, confusionField, clone);
	}

	public static BXVideoLiveGroupMsgContent createFrom(String obj) {
		return createFrom((Object)obj, false, false);
	}

	public static BXVideoLiveGroupMsgContent createFrom(String obj, boolean confusionField) {
		return createFrom((Object)obj, confusionField, false);
	}

	public static BXVideoLiveGroupMsgContent createFrom(String obj, boolean confusionField, boolean clone) {
		return createFrom((Object)obj, confusionField, clone);
	}


	public static BXVideoLiveGroupMsgContent createFrom(Object obj, boolean confusionField, boolean clone) {
		// Returns null in exactly the cases where convertFrom returns false.
		BXVideoLiveGroupMsgContent tmp = new BXVideoLiveGroupMsgContent();
		if(tmp.convertFrom(obj, confusionField, clone)) {
			return tmp;
		}else {
			return null;
		}
	}
	public static String contentBodyFrom(RpcConvertInterface obj) {
		// A null RpcConvertInterface yields null, with no exception.
		String r = obj == null ? null : getContentBodyObj(obj._getRpcJSONObject());
		return r == null ? null : r;
	}


	/**
	 * Any exception thrown while decoding is printed and turned into null. A null jsonObj is
	 * passed to the converter as a null value.
	 */
	public static String getContentBodyObj(JSONObject jsonObj) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_CONTENTBODY), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void setContentBody(String v, JSONObject jsonObj) {
		if(jsonObj == null) {
			return;
		}

		try {
			// A null value removes the key rather than storing a JSON null, so a later read sees
			// the key as absent.
			if(v == null) {
				jsonObj.remove(FIELD_CONTENTBODY);
			}else {
				jsonObj.put(FIELD_CONTENTBODY, v);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getContentBody() {
		if(mObj == null) {
			return null;
		}

		// A cached non-null value is returned without reading mObj.
		String r = (String)_getFromCache(FIELD_CONTENTBODY);
		if(r != null) return r;

		r = getContentBodyObj(mObj);
		// A null result removes the entry, so a missing key is read from mObj again on every call.
		_setToCache(FIELD_CONTENTBODY, r);

		return r == null ? null : r;
	}

	public void setContentBody(String v) {
		mChanged = true;

		checkAndCreate();

		// The cache is updated before the write, so the next getter returns v without decoding. A
		// null v clears the cache entry and removes the key.
		_setToCache(FIELD_CONTENTBODY, v);

		setContentBody(v, mObj);

		if(mObserver != null) {
			// Notification happens after both the cache and the object are updated, so the
			// observer reads the new value.
			mObserver.onChanged(FIELD_CONTENTBODY);
		}
	}

	public static String getContentBody(JSONObject obj) {
		String r = getContentBodyObj(obj);
		return r == null ? null : r;
	}
	/**
	 * Same pattern as contentBody: a null source gives null, and decode failures give null.
	 */
	public static String extendMsgTypeFrom(RpcConvertInterface obj) {
		String r = obj == null ? null : getExtendMsgTypeObj(obj._getRpcJSONObject());
		return r == null ? null : r;
	}


	public static String getExtendMsgTypeObj(JSONObject jsonObj) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_EXTENDMSGTYPE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void setExtendMsgType(String v, JSONObject jsonObj) {
		if(jsonObj == null) {
			return;
		}

		try {
			if(v == null) {
				jsonObj.remove(FIELD_EXTENDMSGTYPE);
			}else {
				jsonObj.put(FIELD_EXTENDMSGTYPE, v);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getExtendMsgType() {
		if(mObj == null) {
			return null;
		}

		String r = (String)_getFromCache(FIELD_EXTENDMSGTYPE);
		if(r != null) return r;

		// The same cache rule applies: only a non-null decoded value is kept.
		r = getExtendMsgTypeObj(mObj);
		_setToCache(FIELD_EXTENDMSGTYPE, r);

		return r == null ? null : r;
	}

	public void setExtendMsgType(String v) {
		mChanged = true;

		checkAndCreate();

		_setToCache(FIELD_EXTENDMSGTYPE, v);

		setExtendMsgType(v, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_EXTENDMSGTYPE);
		}
	}

	public static String getExtendMsgType(JSONObject obj) {
		String r = getExtendMsgTypeObj(obj);
		return r == null ? null : r;
	}
	public static String fromFrom(RpcConvertInterface obj) {
		String r = obj == null ? null : getFromObj(obj._getRpcJSONObject());
		return r == null ? null : r;
	}


	/**
	 * Decodes "from" to a String. Any exception is printed and returned as null.
	 */
	public static String getFromObj(JSONObject jsonObj) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_FROM), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void setFrom(String v, JSONObject jsonObj) {
		if(jsonObj == null) {
			return;
		}

		try {
			if(v == null) {
				jsonObj.remove(FIELD_FROM);
			}else {
				jsonObj.put(FIELD_FROM, v);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getFrom() {
		if(mObj == null) {
			return null;
		}

		String r = (String)_getFromCache(FIELD_FROM);
		if(r != null) return r;

		r = getFromObj(mObj);
		_setToCache(FIELD_FROM, r);

		return r == null ? null : r;
	}

	/**
	 * Same write order as setContentBody: flag, ensure the object exists, cache, write, then
	 * notify with the key.
	 */
	public void setFrom(String v) {
		mChanged = true;

		checkAndCreate();

		_setToCache(FIELD_FROM, v);

		setFrom(v, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_FROM);
		}
	}

	public static String getFrom(JSONObject obj) {
		String r = getFromObj(obj);
		return r == null ? null : r;
	}
	public static String fromLogoImgFrom(RpcConvertInterface obj) {
		String r = obj == null ? null : getFromLogoImgObj(obj._getRpcJSONObject());
		return r == null ? null : r;
	}


	/**
	 * Decodes fromLogoImg to a String. Any exception is printed and returned as null.
	 */
	public static String getFromLogoImgObj(JSONObject jsonObj) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_FROMLOGOIMG), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void setFromLogoImg(String v, JSONObject jsonObj) {
		if(jsonObj == null) {
			return;
		}

		try {
			if(v == null) {
				jsonObj.remove(FIELD_FROMLOGOIMG);
			}else {
				jsonObj.put(FIELD_FROMLOGOIMG, v);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getFromLogoImg() {
		if(mObj == null) {
			return null;
		}

		String r = (String)_getFromCache(FIELD_FROMLOGOIMG);
		if(r != null) return r;

		r = getFromLogoImgObj(mObj);
		_setToCache(FIELD_FROMLOGOIMG, r);

		return r == null ? null : r;
	}

	/**
	 * A null v removes the key from both the cache and mObj.
	 */
	public void setFromLogoImg(String v) {
		mChanged = true;

		checkAndCreate();

		_setToCache(FIELD_FROMLOGOIMG, v);

		setFromLogoImg(v, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_FROMLOGOIMG);
		}
	}

	public static String getFromLogoImg(JSONObject obj) {
		String r = getFromLogoImgObj(obj);
		return r == null ? null : r;
	}
	public static Integer mTypeFrom(RpcConvertInterface obj) {
		Integer r = obj == null ? null : getMTypeObj(obj._getRpcJSONObject());
		return r == null ? null : r;
	}


	/**
	 * Decoded to Integer. A stored value the converter cannot turn into an Integer is printed and
	 * yields null.
	 */
	public static Integer getMTypeObj(JSONObject jsonObj) {
		try {
			return (Integer)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_MTYPE), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void setMType(Integer v, JSONObject jsonObj) {
		if(jsonObj == null) {
			return;
		}

		try {
			if(v == null) {
				jsonObj.remove(FIELD_MTYPE);
			}else {
				// The null test here is already ruled out by the branch, so v is stored as it is.
				jsonObj.put(FIELD_MTYPE, v == null ? null : v);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Integer getMType() {
		if(mObj == null) {
			return null;
		}

		// The cached entry is cast to Integer. It comes only from setMType or from this decode.
		Integer r = (Integer)_getFromCache(FIELD_MTYPE);
		if(r != null) return r;

		r = getMTypeObj(mObj);
		_setToCache(FIELD_MTYPE, r);

		return r == null ? null : r;
	}

	public void setMType(Integer v) {
		mChanged = true;

		checkAndCreate();

		_setToCache(FIELD_MTYPE, v);

		setMType(v, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_MTYPE);
		}
	}

	public static Integer getMType(JSONObject obj) {
		Integer r = getMTypeObj(obj);
		return r == null ? null : r;
	}
	/**
	 * Returns the primitive boolean, unlike the other From helpers, which return null for an
	 * absent value.
	 */
	public static boolean sysMsgFrom(RpcConvertInterface obj) {
		Boolean r = obj == null ? null : getSysMsgObj(obj._getRpcJSONObject());
		// A null RpcConvertInterface, a missing key or a decode failure all yield false.
		return r == null ? false : r;
	}


	public static Boolean getSysMsgObj(JSONObject jsonObj) {
		try {
			return (Boolean)ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_SYSMSG), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A primitive cannot be null, so this always writes the key and never removes it.
	 */
	public static void setSysMsg(boolean v, JSONObject jsonObj) {
		if(jsonObj == null) {
			return;
		}

		try {
			jsonObj.put(FIELD_SYSMSG, v);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * An empty instance reads as false without creating mObj.
	 */
	public boolean getSysMsg() {
		if(mObj == null) {
			return false;
		}

		Boolean r = (Boolean)_getFromCache(FIELD_SYSMSG);
		if(r != null) return r;

		r = getSysMsgObj(mObj);
		_setToCache(FIELD_SYSMSG, r);

		// A missing or undecodable sysMsg yields false and is not cached, so the next call decodes
		// again.
		return r == null ? false : r;
	}

	public void setSysMsg(boolean v) {
		mChanged = true;

		checkAndCreate();

		// v is boxed to a non-null Boolean, so the cache always holds an entry after this call.
		_setToCache(FIELD_SYSMSG, v);

		setSysMsg(v, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_SYSMSG);
		}
	}

	/**
	 * Same default as the instance getter: an absent or undecodable value gives false.
	 */
	public static boolean getSysMsg(JSONObject obj) {
		Boolean r = getSysMsgObj(obj);
		return r == null ? false : r;
	}

}

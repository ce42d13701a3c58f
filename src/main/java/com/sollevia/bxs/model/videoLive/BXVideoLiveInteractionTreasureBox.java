/*
 * Wraps one JSONObject that holds a treasure-box record with six keys: boxImg, boxImgOpened,
 * countDown, id, opened and result. Instance getters decode a key from the backing object and keep
 * the decoded value in a per-instance cache. Setters write the value to the cache first, then to
 * the JSON, then notify an optional observer. Static twins of each accessor read or write any
 * JSONObject directly. Lazily built static tables list the field names and types, and the
 * createFrom and convertFrom entry points fill the backing object from a JSONObject, another
 * BaseInterface or a JSON text.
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
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every instance accessor goes through mObj, so replacing that object through _setJSONObject,
 * convertFrom or merge changes what all getters see.
 */
public class BXVideoLiveInteractionTreasureBox implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Setters call this with the changed field's name; merge calls it with null because several
	 * keys may change at once.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Stays null until convertFrom, _setJSONObject or the first write through checkAndCreate.
	 * While it is null, getters return null, or false for opened, without creating it.
	 */
	protected JSONObject mObj;
	/**
	 * Setters, _setField and merge set this to true. Only convertFrom with a non-null argument
	 * resets it to false; _setJSONObject leaves it as it was.
	 */
	protected boolean mChanged;
	/**
	 * Because this is false, every accessor reads and writes the plain FIELD_ key and ignores the
	 * _CONFUSION constant. The two constants are equal for each field anyway.
	 */
	private static final boolean mHasConfusionField = false;
	/**
	 * checkAndInitial creates this map but never fills it, so _getGenricFieldTypeStatic returns
	 * null for every field.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Also serves as the initialisation guard: once it is non-null, checkAndInitial has built all
	 * four tables.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Created on the first non-null store. Null values are never kept in it, so a missing key is
	 * decoded again on every read.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	public static final String FIELD_BOXIMG = "boxImg";
	public static final String FIELD_BOXIMG_CONFUSION = "boxImg";
	public static final String FIELD_BOXIMGOPENED = "boxImgOpened";
	public static final String FIELD_BOXIMGOPENED_CONFUSION = "boxImgOpened";
	public static final String FIELD_COUNTDOWN = "countDown";
	public static final String FIELD_COUNTDOWN_CONFUSION = "countDown";
	public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_OPENED = "opened";
	public static final String FIELD_OPENED_CONFUSION = "opened";
	public static final String FIELD_RESULT = "result";
	public static final String FIELD_RESULT_CONFUSION = "result";

	/**
	 * Leaves mObj null; the backing object is created lazily by the first write.
	 */
	public BXVideoLiveInteractionTreasureBox() {
	}
	public BXVideoLiveInteractionTreasureBox(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	/**
	 * The boolean returned by convertFrom is dropped, so a null obj yields an instance whose mObj
	 * is still null.
	 */
	public BXVideoLiveInteractionTreasureBox(JSONObject obj, boolean confusion, boolean copyAlways) {
		this();
		this.convertFrom(obj, confusion, copyAlways);
	}




	public BXVideoLiveInteractionTreasureBox(BaseInterface mode) {
		this(mode, false, false);
	}


	public BXVideoLiveInteractionTreasureBox(BaseInterface model, boolean confusion) {
		this(model, confusion, false);
	}

	public BXVideoLiveInteractionTreasureBox(BaseInterface model, boolean confusion,
			boolean copyAlways) {
		this();
		this.convertFrom(model, confusion, copyAlways);
	}

	// -----------------------------------------------------------------------
	public BXVideoLiveInteractionTreasureBox _setJSONObject(JSONObject obj) {
		// Clears the cache before swapping the object so getters cannot return values decoded from
		// the previous object. The observer is not notified and mChanged is not touched.
		_clearCache();
		this.mObj = obj;
		return this;
	}

	protected  void  _clearCache() {
		if(mValueCache != null) mValueCache.clear();
	}
	protected void _setToCache(String key, Object value) {
		// Allocation is skipped when the value is null, because then there is nothing to remove
		// yet.
		if(mValueCache == null) {
			if(value == null) return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if(value != null) {
			mValueCache.put(key, value);
		} else {
			// Storing null means forget the key. This lets _setField invalidate a single cached
			// entry.
			mValueCache.remove(key);
		}

	}
	protected  Object _getFromCache(String key) {
		if(mValueCache == null) return null;
		return mValueCache.get(key);
	}





	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key view of the shared static map, which holds the six field names and no
		// copy of them.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null)
			return null;
		checkAndInitial();
		// opened is reported as primitive boolean.class even though getOpenedObj decodes into a
		// Boolean.
		Class<?> clazz = mFieldTypeMap.get(field);
		return clazz;
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		// Delegates to the static version, which returns null for every field.
		return _getGenricFieldTypeStatic(field);
	}




	public static String boxImgFrom(RpcConvertInterface rpcObject) {
		// Reads the other object's raw JSON directly, bypassing its value cache. A null rpcObject
		// gives null.
		String value = rpcObject == null?null:getBoxImgObj(rpcObject._getRpcJSONObject());
		if(value != null) return value;
		return null;
	}
	public static String getBoxImg(JSONObject obj) {
		String value = getBoxImgObj(obj);
		if(value != null) return value;
		return null;
	}
	/**
	 * On a cache hit the JSON is not read. On a miss the value is decoded and cached, so a later
	 * direct edit of mObj is not seen until the cache is cleared.
	 */
	public String getBoxImg() {
		if(mObj == null) return null;
		String cached = (String)_getFromCache(FIELD_BOXIMG);
		if(cached != null) return cached;
		String value = getBoxImgObj(mObj);
		_setToCache(FIELD_BOXIMG, value);
		if(value != null) return value;
		return null;
	}

	public static String getBoxImgObj(JSONObject obj) {
		try {
			// A null obj passes null into the converter. Any exception is printed and turned into
			// a null return, so a value of the wrong type reads as absent instead of throwing.
			return (String)ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(mHasConfusionField?FIELD_BOXIMG_CONFUSION:FIELD_BOXIMG), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setBoxImg(String value, JSONObject obj) {
		if(obj == null) return;
		try {
			// A null value removes the key instead of storing a JSON null, so a later read finds
			// it absent.
			if(value == null) {
				obj.remove(mHasConfusionField?FIELD_BOXIMG_CONFUSION:FIELD_BOXIMG);
			} else 
				obj.put(mHasConfusionField?FIELD_BOXIMG_CONFUSION:FIELD_BOXIMG, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setBoxImg(String value) {
		// Order matters: the cache is updated before the JSON write, so the next getter returns
		// this value without decoding. The observer runs last and sees the object already updated.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BOXIMG, value);

		setBoxImg(value, mObj);

		if(mObserver != null)mObserver.onChanged(FIELD_BOXIMG);
	}

	public static String boxImgOpenedFrom(RpcConvertInterface rpcObject) {
		String value = rpcObject == null?null:getBoxImgOpenedObj(rpcObject._getRpcJSONObject());
		if(value != null) return value;
		return null;
	}
	public static String getBoxImgOpened(JSONObject obj) {
		String value = getBoxImgOpenedObj(obj);
		if(value != null) return value;
		return null;
	}
	public String getBoxImgOpened() {
		if(mObj == null) return null;
		String cached = (String)_getFromCache(FIELD_BOXIMGOPENED);
		if(cached != null) return cached;
		String value = getBoxImgOpenedObj(mObj);
		_setToCache(FIELD_BOXIMGOPENED, value);
		if(value != null) return value;
		return null;
	}

	public static String getBoxImgOpenedObj(JSONObject obj) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(mHasConfusionField?FIELD_BOXIMGOPENED_CONFUSION:FIELD_BOXIMGOPENED), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setBoxImgOpened(String value, JSONObject obj) {
		if(obj == null) return;
		try {
			if(value == null) {
				obj.remove(mHasConfusionField?FIELD_BOXIMGOPENED_CONFUSION:FIELD_BOXIMGOPENED);
			} else 
				obj.put(mHasConfusionField?FIELD_BOXIMGOPENED_CONFUSION:FIELD_BOXIMGOPENED, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setBoxImgOpened(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_BOXIMGOPENED, value);

		setBoxImgOpened(value, mObj);

		if(mObserver != null)mObserver.onChanged(FIELD_BOXIMGOPENED);
	}

	/**
	 * Decodes countDown as a Long; an absent key or one that fails to convert yields null.
	 */
	public static Long countDownFrom(RpcConvertInterface rpcObject) {
		Long value = rpcObject == null?null:getCountDownObj(rpcObject._getRpcJSONObject());
		if(value != null) return value;
		return null;
	}
	public static Long getCountDown(JSONObject obj) {
		Long value = getCountDownObj(obj);
		if(value != null) return value;
		return null;
	}
	public Long getCountDown() {
		if(mObj == null) return null;
		// A cached Long is returned as is. For example, after setCountDown(30L), this returns 30
		// without reading mObj.
		Long cached = (Long)_getFromCache(FIELD_COUNTDOWN);
		if(cached != null) return cached;
		Long value = getCountDownObj(mObj);
		_setToCache(FIELD_COUNTDOWN, value);
		if(value != null) return value;
		return null;
	}

	public static Long getCountDownObj(JSONObject obj) {
		try {
			return (Long)ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(mHasConfusionField?FIELD_COUNTDOWN_CONFUSION:FIELD_COUNTDOWN), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setCountDown(Long value, JSONObject obj) {
		if(obj == null) return;
		try {
			if(value == null) {
				obj.remove(mHasConfusionField?FIELD_COUNTDOWN_CONFUSION:FIELD_COUNTDOWN);
			} else 
				obj.put(mHasConfusionField?FIELD_COUNTDOWN_CONFUSION:FIELD_COUNTDOWN, value == null?null:value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Passing null removes countDown from the JSON and drops it from the cache.
	 */
	public void setCountDown(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COUNTDOWN, value);

		setCountDown(value, mObj);

		if(mObserver != null)mObserver.onChanged(FIELD_COUNTDOWN);
	}

	public static String idFrom(RpcConvertInterface rpcObject) {
		String value = rpcObject == null?null:getIdObj(rpcObject._getRpcJSONObject());
		if(value != null) return value;
		return null;
	}
	public static String getId(JSONObject obj) {
		String value = getIdObj(obj);
		if(value != null) return value;
		return null;
	}
	/**
	 * id follows the same cache-then-decode path as the other String fields.
	 */
	public String getId() {
		if(mObj == null) return null;
		String cached = (String)_getFromCache(FIELD_ID);
		if(cached != null) return cached;
		String value = getIdObj(mObj);
		_setToCache(FIELD_ID, value);
		if(value != null) return value;
		return null;
	}

	public static String getIdObj(JSONObject obj) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(mHasConfusionField?FIELD_ID_CONFUSION:FIELD_ID), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setId(String value, JSONObject obj) {
		if(obj == null) return;
		try {
			if(value == null) {
				obj.remove(mHasConfusionField?FIELD_ID_CONFUSION:FIELD_ID);
			} else 
				obj.put(mHasConfusionField?FIELD_ID_CONFUSION:FIELD_ID, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A new id is visible through getId immediately through the cache, and in mObj after the
	 * static setter runs.
	 */
	public void setId(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, value);

		setId(value, mObj);

		if(mObserver != null)mObserver.onChanged(FIELD_ID);
	}

	/**
	 * Because the result is primitive, an absent, null or unconvertible opened value all collapse
	 * to false, and callers cannot tell them apart.
	 */
	public static boolean openedFrom(RpcConvertInterface rpcObject) {
		Boolean value = rpcObject == null?null:getOpenedObj(rpcObject._getRpcJSONObject());
		if(value != null) return value;
		return false;
	}
	public static boolean getOpened(JSONObject obj) {
		Boolean value = getOpenedObj(obj);
		if(value != null) return value;
		return false;
	}
	public boolean getOpened() {
		// With no backing object the answer is false, not null, unlike the String and Long
		// getters.
		if(mObj == null) return false;
		Boolean cached = (Boolean)_getFromCache(FIELD_OPENED);
		// A cached Boolean.FALSE is non-null, so it is returned directly. Only a missing or
		// undecodable key is decoded again on each call.
		if(cached != null) return cached;
		Boolean value = getOpenedObj(mObj);
		_setToCache(FIELD_OPENED, value);
		if(value != null) return value;
		return false;
	}

	public static Boolean getOpenedObj(JSONObject obj) {
		try {
			return (Boolean)ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(mHasConfusionField?FIELD_OPENED_CONFUSION:FIELD_OPENED), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * A primitive can never be null, so this always puts the key and never removes it.
	 */
	public static void setOpened(boolean value, JSONObject obj) {
		if(obj == null) return;
		try {
			obj.put(mHasConfusionField?FIELD_OPENED_CONFUSION:FIELD_OPENED, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setOpened(boolean value) {
		mChanged = true;
		checkAndCreate();
		// The boolean is autoboxed, so the cache always gets a non-null entry here.
		_setToCache(FIELD_OPENED, value);

		setOpened(value, mObj);

		if(mObserver != null)mObserver.onChanged(FIELD_OPENED);
	}

	/**
	 * result follows the same null-on-absent rules as the other String fields.
	 */
	public static String resultFrom(RpcConvertInterface rpcObject) {
		String value = rpcObject == null?null:getResultObj(rpcObject._getRpcJSONObject());
		if(value != null) return value;
		return null;
	}
	public static String getResult(JSONObject obj) {
		String value = getResultObj(obj);
		if(value != null) return value;
		return null;
	}
	public String getResult() {
		if(mObj == null) return null;
		String cached = (String)_getFromCache(FIELD_RESULT);
		if(cached != null) return cached;
		String value = getResultObj(mObj);
		_setToCache(FIELD_RESULT, value);
		if(value != null) return value;
		return null;
	}

	public static String getResultObj(JSONObject obj) {
		try {
			return (String)ConvertUtils.jsonObjectToObject(obj == null?null:obj.get(mHasConfusionField?FIELD_RESULT_CONFUSION:FIELD_RESULT), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static void setResult(String value, JSONObject obj) {
		if(obj == null) return;
		try {
			if(value == null) {
				obj.remove(mHasConfusionField?FIELD_RESULT_CONFUSION:FIELD_RESULT);
			} else 
				obj.put(mHasConfusionField?FIELD_RESULT_CONFUSION:FIELD_RESULT, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Like the other setters, this marks the instance changed even when the value equals the
	 * current one.
	 */
	public void setResult(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RESULT, value);

		setResult(value, mObj);

		if(mObserver != null)mObserver.onChanged(FIELD_RESULT);
	}


	private static void checkAndInitial() {
		// The class lock makes concurrent first calls build the tables only once. Every reader of
		// the tables calls this method first.
		synchronized (BXVideoLiveInteractionTreasureBox.class) {
			if(mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_BOXIMG, FIELD_BOXIMG_CONFUSION);
			mFieldToConfusionMap.put(FIELD_BOXIMGOPENED, FIELD_BOXIMGOPENED_CONFUSION);
			mFieldToConfusionMap.put(FIELD_COUNTDOWN, FIELD_COUNTDOWN_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_OPENED, FIELD_OPENED_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RESULT, FIELD_RESULT_CONFUSION);
			mConfusionToFieldMap.put(FIELD_BOXIMG_CONFUSION, FIELD_BOXIMG);
			mConfusionToFieldMap.put(FIELD_BOXIMGOPENED_CONFUSION, FIELD_BOXIMGOPENED);
			mConfusionToFieldMap.put(FIELD_COUNTDOWN_CONFUSION, FIELD_COUNTDOWN);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_OPENED_CONFUSION, FIELD_OPENED);
			mConfusionToFieldMap.put(FIELD_RESULT_CONFUSION, FIELD_RESULT);
			mFieldTypeMap.put(FIELD_BOXIMG, String.class);
			mFieldTypeMap.put(FIELD_BOXIMGOPENED, String.class);
			mFieldTypeMap.put(FIELD_COUNTDOWN, Long.class);
			mFieldTypeMap.put(FIELD_ID, String.class);
			// Listed as primitive boolean to match the primitive getter and setter for opened.
			mFieldTypeMap.put(FIELD_OPENED, boolean.class);
			mFieldTypeMap.put(FIELD_RESULT, String.class);
		}
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		// A null field short-circuits before the tables are built.
		if(field == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		// Returns the live backing object, not a copy, so changes made through it bypass the cache
		// and the observer.
		return mObj;
	}

	//转换对外返回对象
	public static BXVideoLiveInteractionTreasureBox createFrom(JSONObject obj, boolean confusion) {
		// Delegates through the Object overload, which picks the conversion path by the runtime
		// type.
		return BXVideoLiveInteractionTreasureBox.createFrom(obj, confusion, false);
	}

	public static BXVideoLiveInteractionTreasureBox createFrom(JSONObject obj, boolean confusion , boolean copyAlways) {
		return (BXVideoLiveInteractionTreasureBox)BXVideoLiveInteractionTreasureBox.createFrom((Object)obj, confusion, copyAlways);
	}


	public static BXVideoLiveInteractionTreasureBox createFrom(BaseInterface model) {
		return BXVideoLiveInteractionTreasureBox.createFrom(model, false, false);
	}

	public static BXVideoLiveInteractionTreasureBox createFrom(BaseInterface model, boolean confusion) {
		return BXVideoLiveInteractionTreasureBox.createFrom(model, confusion, false);
	}

	public static BXVideoLiveInteractionTreasureBox createFrom(BaseInterface model, boolean confusion, boolean copyAlways) {
		return (BXVideoLiveInteractionTreasureBox)BXVideoLiveInteractionTreasureBox.createFrom((Object)model, confusion, copyAlways);
	}

	public static BXVideoLiveInteractionTreasureBox createFrom(Object obj, boolean confusion, boolean copyAlways) {
		// A fresh instance is filled by convertFrom. Null is returned when it rejects the input,
		// for example a null argument or a string not starting with "{".
		BXVideoLiveInteractionTreasureBox tmp = new BXVideoLiveInteractionTreasureBox();
		if(tmp.convertFrom(obj, confusion , copyAlways))
			return tmp;
		return null;
	}


	public static BXVideoLiveInteractionTreasureBox createFrom(String str) {
		return BXVideoLiveInteractionTreasureBox.createFrom(str, false);
	}

	public static BXVideoLiveInteractionTreasureBox createFrom(String str, boolean confusion) {
		return BXVideoLiveInteractionTreasureBox.createFrom(str, confusion, false);
	}

	public static BXVideoLiveInteractionTreasureBox createFrom(String str, boolean confusion, boolean copyAlways) {
		// For a string, only text whose first character is "{" is accepted; leading whitespace
		// makes the result null.
		return (BXVideoLiveInteractionTreasureBox)BXVideoLiveInteractionTreasureBox.createFrom((Object)str, confusion, copyAlways);
	}

	//基本值处理
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}
	@Override
	public Object _getAsObject(boolean confusion, boolean copyAlways) {
		// A null backing object is created empty first, so this never returns null and leaves mObj
		// set as a side effect.
		if(this.mObj == null) {
			checkAndCreate();
			return copyAlways?this.mObj.clone():this.mObj;
		}
		// Without copyAlways the caller receives the live object; with it, a clone.
		if(!confusion)
			return copyAlways?this.mObj.clone():this.mObj;
		else 
			return toConfusionObject(this.mObj, copyAlways);
	}
	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject)this._getAsObject(false, confusion);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return this._getAsJsonObject(false);

	}

	//字段操作
	@Override
	public Object _getField(String field) {
		// Returns the raw stored value without decoding and without consulting the cache.
		if(mObj == null) return null;
		return mObj.get(field);
	}

	@Override
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops only this field's cached entry, because the stored value may be converted
		// differently from what a typed getter would cache.
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			// By this point mChanged is already true and mObj exists, even though the write
			// failed.
			return false;
		}
		// Notified only after a successful put.
		if(mObserver != null){mObserver.onChanged(field);};
		return true;
	}

	//数值操作
	@Override
	public Number _getAsNumber() {
		// Because _getDefalutField returns null in this class, this returns null before any
		// conversion is tried; _getAsString behaves the same way.
		String field = this._getDefalutField();
		if(field == null) return null;
		try {
			return (Number) ConvertUtils.jsonObjectToObject(this._getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	@Override
	public String _getAsString() {
		String field = this._getDefalutField();
		if(field == null) return null;
		try {
			return (String) ConvertUtils.jsonObjectToObject(this._getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	public String _getRawName(String name) {
		checkAndInitial();
		// The two name tables map each field to itself, so a known name comes back unchanged and
		// an unknown one gives null.
		String ret = mConfusionToFieldMap.get(name);
		return ret == null?null:ret;
	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(name);
		return ret == null?null:ret;
	}
	@Override
	public boolean convertFrom(Object other) {
		return this.convertFrom(other, false);
	}

	@Override
	public boolean convertFrom(Object other, boolean confusion) {
		return this.convertFrom(other, confusion, false);
	}

	@Override
	public boolean convertFrom(Object other, boolean confusion, boolean copyAlways) {
		// A null argument returns false and leaves mChanged and the cache alone.
		if(other == null) return false;
		// Reset happens before the type checks, so an argument of an unsupported type still clears
		// mChanged even though false is returned.
		this.mChanged = false;
		if(other instanceof JSONObject) {
			this._clearCache();
			JSONObject tmp = (JSONObject)other;
			if(confusion)
				tmp = this.confusionToRawObject(tmp, copyAlways);
			else if(copyAlways)
				tmp = (JSONObject) tmp.clone();
			this.mObj = tmp;
			return true;
		} else if(other instanceof BaseInterface){
			this._clearCache();
			// The other model hands over its own object, or a copy if copyAlways is set. The
			// confusion flag plays no part on this path.
			JSONObject tmp = (JSONObject) ((BaseInterface)other)._getAsObject(false, copyAlways);
			this.mObj = tmp;
			return true;
		} else if(other instanceof String) {
			String json = (String)other;
			// The cache is cleared only after the text is accepted; rejected text leaves the
			// previous state intact.
			if(json.startsWith("{")) {
				this._clearCache();
				// Malformed text makes fastjson throw here, and the exception propagates to the
				// caller.
				JSONObject obj = JSONObject.parseObject(json);
				if(confusion)
					obj = this.confusionToRawObject(obj, copyAlways);
				else if(copyAlways)
					obj = (JSONObject) obj.clone();
				this.mObj = obj;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface other) {
		// With a null argument, this instance re-reads its own object.
		return this.convertFrom((other == null?this:other)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface other) {
		return this.convertTo(other, false);
	}

	@Override
	public boolean convertTo(BaseInterface other, boolean confusion) {
		// For a target of this class, a null mObj makes its convertFrom return false.
		if(other == null) return false;
		return other.convertFrom(this.mObj, false, confusion);

	}


	//Json对象操作方法
	public JSONObject confusionToRawObject(JSONObject data, boolean copyAlways) {
		// Does no key renaming: it returns the same object or a clone, and a null stays null.
		return copyAlways?(data == null?data:(JSONObject)data.clone()):data;
	}

	public JSONObject toConfusionObject(JSONObject data, boolean copyAlways) {
		return copyAlways?(data == null?data:(JSONObject)data.clone()):data;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		// Replaces any previous observer; passing null stops notifications.
		this.mObserver = observer;
	}

	@Override
	public Object clone() {
		// Builds a new instance from a copy of mObj, so the cache and observer are not carried
		// over and mChanged starts false.
		return new BXVideoLiveInteractionTreasureBox(this.mObj, false, true);
	}

	public BXVideoLiveInteractionTreasureBox cloneThis() {
		return (BXVideoLiveInteractionTreasureBox)this.clone();
	}
	public String toJSONString() {
		return this.toString();
	}
	@Override
	public String toString() {
		// Returns "{}" for a missing backing object without creating it, unlike _getAsObject.
		if(this.mObj == null) return "{}";
		return mObj.toString();
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public boolean hasChanged() {
		return this.mChanged;
	}

	protected void checkAndCreate() {
		// Every write path calls this before touching mObj, so setters work on an instance built
		// with the no-arg constructor.
		if(mObj == null) mObj = new JSONObject();
	}

	@Override
	public boolean merge(BaseInterface other) {
		if(other == null) return false;
		// If the other model has no backing object, its _getAsObject may create an empty one, and
		// the merge then copies nothing.
		return merge((JSONObject) other._getAsObject(false), false);
	}

	public boolean merge(JSONObject other, boolean confusion) {
		if(other == null) return false;
		// Marked changed even if other has no keys.
		this.mChanged = true;
		try {
			// The whole cache is cleared because any key may be overwritten.
			_clearCache();
			if(confusion)
				other = this.confusionToRawObject(other, false);
			checkAndCreate();
			Iterator<String> keys = other.keySet().iterator();
			while(keys.hasNext()) {
				String key = keys.next();
				// Keys from other overwrite matching keys here, and keys present only here are
				// kept. For example, merging {"opened":true} into {"id":"a","opened":false} gives
				// {"id":"a","opened":true}.
				mObj.put(key, other.get(key));
			}
			if(mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}


}

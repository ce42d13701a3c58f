/*
 * Wraps a JSON object holding three values as a typed model: honorTitle and imgUrl are strings,
 * and isGetHonor is a boolean. The model can be built from a JSONObject, from JSON text or from
 * another BaseInterface model, and can be read back as JSON. Typed getters read the backing object
 * through a per-instance value cache, which setters, merges and conversions clear or update. Each
 * mutator sets mChanged and tells an optional observer the field name, or null after a merge.
 * Static helpers do the same reads and writes on any JSONObject, and static name and type tables
 * are filled once, lazily, under a class lock.
 */
package com.sollevia.bxs.model.sign;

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

public class BXSignHonorImgInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	private static final boolean mHasConfusionField = false;
	/**
	 * These static tables stay null until checkAndInitial fills them, so every reader calls it
	 * first; mGenricFieldTypeMap is created but never filled.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	public static final String FIELD_HONORTITLE = "honorTitle";
	public static final String FIELD_HONORTITLE_CONFUSION = "honorTitle";
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_ISGETHONOR = "isGetHonor";
	public static final String FIELD_ISGETHONOR_CONFUSION = "isGetHonor";
	/**
	 * Backing JSON, null until a conversion or checkAndCreate sets it; unless pActNow asks for a
	 * copy it is the caller's own instance, so edits on either side show in both.
	 */
	protected JSONObject mObj;
	/**
	 * Setters, merge and _setField set this to true; only convertFrom resets it, and it does so
	 * even when it then rejects the input.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Created on the first non-null value; a ConcurrentHashMap cannot hold null values, so a null
	 * is never stored.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	protected Object _getFromCache(String pName) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(pName);
	}

	/**
	 * A null value never creates the map, and with a map it removes the key. A miss and an absent
	 * field look the same, so an absent field is read again on each get.
	 */
	protected void _setToCache(String pName, Object pValue) {
		if (mValueCache == null) {
			if (pValue == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (pValue != null) {
			mValueCache.put(pName, pValue);
		} else {
			mValueCache.remove(pName);
		}
	}

	public BXSignHonorImgInfo() {
	}

	/**
	 * With pActNow false the new model shares pObj, so later changes to pObj show through the
	 * getters once the cache is cleared.
	 */
	public BXSignHonorImgInfo(JSONObject pObj, boolean pHasConfusionField) {
		this();
		this.convertFrom(pObj, pHasConfusionField, false);
	}

	public BXSignHonorImgInfo(JSONObject pObj, boolean pHasConfusionField, boolean pActNow) {
		this();
		this.convertFrom(pObj, pHasConfusionField, pActNow);
	}

	public BXSignHonorImgInfo(BaseInterface pObj) {
		this(pObj, false, false);
	}

	public BXSignHonorImgInfo(BaseInterface pObj, boolean pHasConfusionField) {
		this(pObj, pHasConfusionField, false);
	}

	public BXSignHonorImgInfo(BaseInterface pObj, boolean pHasConfusionField, boolean pActNow) {
		this();
		this.convertFrom(pObj, pHasConfusionField, pActNow);
	}

	@Override
	public boolean merge(BaseInterface pModel) {
		if (pModel == null) {
			return false;
		}
		return this.merge((JSONObject) pModel._getAsObject(false), false);
	}

	/**
	 * Copies the top-level keys shallowly: {honorTitle:"A", imgUrl:"u"} merged with
	 * {honorTitle:"B"} gives {honorTitle:"B", imgUrl:"u"}. mChanged is set before the try, so it
	 * stays true even when false is returned.
	 */
	public boolean merge(JSONObject pObj, boolean pHasConfusionField) {
		if (pObj == null) {
			return false;
		}
		mChanged = true;
		try {
			// The cache is cleared before writing so the getters cannot return values the incoming
			// keys replace.
			this._clearCache();
			if (pHasConfusionField) {
				pObj = this.confusionToRawObject(pObj, false);
			}
			this.checkAndCreate();
			Set<String> keys = pObj.keySet();
			for (String key : keys) {
				mObj.put(key, pObj.get(key));
			}
			if (mObserver != null) {
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean convertFrom(Object pObj) {
		return this.convertFrom(pObj, false, false);
	}

	@Override
	public boolean convertFrom(Object pObj, boolean pHasConfusionField) {
		return this.convertFrom(pObj, pHasConfusionField, false);
	}

	@Override
	public boolean convertFrom(Object pObj, boolean pHasConfusionField, boolean pActNow) {
		if (pObj == null) {
			return false;
		}
		this.mChanged = false;
		if (pObj instanceof JSONObject) {
			_clearCache();
			JSONObject nObj = (JSONObject) pObj;
			if (pHasConfusionField) {
				nObj = this.confusionToRawObject(nObj, pActNow);
			} else {
				if (pActNow) {
					nObj = (JSONObject) nObj.clone();
				}
			}
			this.mObj = nObj;
			return true;
		} else if (pObj instanceof BaseInterface) {
			_clearCache();
			// In this branch pHasConfusionField is not used; pActNow decides whether the other
			// model hands over a copy or its own object.
			this.mObj = (JSONObject) ((BaseInterface) pObj)._getAsObject(false, pActNow);
			return true;
		} else if (pObj instanceof String) {
			String tObj = ((String) pObj);
			if (tObj.startsWith("{")) {
				_clearCache();
				JSONObject nObj = JSONObject.parseObject(tObj);
				if (pHasConfusionField) {
					nObj = this.confusionToRawObject(nObj, pActNow);
				} else {
					if (pActNow) {
						nObj = (JSONObject) nObj.clone();
					}
				}
				this.mObj = nObj;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface pModel) {
		// A null model means this model re-reads its own object through the confusion view.
		return this.convertFrom((pModel == null ? this : pModel)._getAsObject(true), true);
	}

	public boolean hasChanged() {
		return this.mChanged;
	}

	public boolean convertTo(BaseInterface pModel) {
		return this.convertTo(pModel, false);
	}

	/**
	 * The flag goes into the pActNow slot of the target's convertFrom, so true gives the target a
	 * copy and false makes it share mObj.
	 */
	public boolean convertTo(BaseInterface pModel, boolean pHasConfusionField) {
		if (pModel == null) return false;
		return pModel.convertFrom(this.mObj, false, pHasConfusionField);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return this.mObj;
	}

	public JSONObject _getRawJSONObject() {
		return this.mObj;
	}

	/**
	 * No key renaming happens here: the result is pObj itself, or a clone of it when pActNow is
	 * true.
	 */
	public JSONObject confusionToRawObject(JSONObject pObj, boolean pActNow) {
		if (pObj == null) {
			return pObj;
		}
		return (pActNow ? (JSONObject) pObj.clone() : pObj);
	}

	@Override
	public Object _getAsObject() {
		return this._getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean pHasConfusionField) {
		return this._getAsObject(pHasConfusionField, false);
	}

	@Override
	public Object _getAsObject(boolean pHasConfusionField, boolean pActNow) {
		Object reObj = mObj;
		if (reObj == null) {
			this.checkAndCreate();
			reObj = mObj;
			return pActNow ? ((JSONObject) reObj).clone() : reObj;
		}
		if (pHasConfusionField) {
			return this.toConfusionObject((JSONObject) reObj, pActNow);
		}
		return pActNow ? ((JSONObject) reObj).clone() : reObj;
	}

	@Override
	public Number _getAsNumber() {
		String dField = this._getDefalutField();
		if (dField == null) {
			return null;
		}
		try {
			Object v = this._getField(dField);
			return (Number) ConvertUtils.jsonObjectToObject(v, Number.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	public String _getAsString() {
		String dField = this._getDefalutField();
		if (dField == null) {
			return null;
		}
		try {
			Object v = this._getField(dField);
			return (String) ConvertUtils.jsonObjectToObject(v, String.class, null, 0, false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return this._getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean pHasConfusionField) {
		return (JSONObject) this._getAsObject(false, pHasConfusionField);
	}

	public JSONObject toConfusionObject(JSONObject pObj, boolean pActNow) {
		if (pObj == null) {
			return pObj;
		}
		return (pActNow ? (JSONObject) pObj.clone() : pObj);
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Class<?>[] _getGenricFieldType(String pFName) {
		return _getGenricFieldTypeStatic(pFName);
	}

	/**
	 * A null name returns before the tables are built. Any other name also returns null, since the
	 * generic table has no entries.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String pFName) {
		if (pFName == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(pFName);
	}

	@Override
	public Class<?> _getFieldType(String pFName) {
		if (pFName == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(pFName);
	}

	@Override
	public Object _getField(String pFName) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(pFName);
	}

	@Override
	public boolean _setField(String pFName, Object pValue) {
		mChanged = true;
		this.checkAndCreate();
		// The cached entry is dropped, not replaced, so the next typed getter reads the converted
		// value back from mObj.
		this._setToCache(pFName, null);
		try {
			this.mObj.put(pFName, pValue == null ? null : ConvertUtils.objectToJSONObject(pValue, pValue.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(pFName);
		}
		return true;
	}

	/**
	 * Callers that write run this first so a model built without data can still take values.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	/**
	 * The whole check runs under the class lock, so concurrent first callers build the tables
	 * once. The two name tables map each of the three names to itself.
	 */
	private static void checkAndInitial() {
		synchronized (BXSignHonorImgInfo.class) {
			if (mFieldTypeMap !=null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("honorTitle", "honorTitle");
			mFieldToConfusionMap.put("imgUrl", "imgUrl");
			mFieldToConfusionMap.put("isGetHonor", "isGetHonor");
			mConfusionToFieldMap.put("honorTitle", "honorTitle");
			mConfusionToFieldMap.put("imgUrl", "imgUrl");
			mConfusionToFieldMap.put("isGetHonor", "isGetHonor");
			mFieldTypeMap.put("honorTitle", String.class);
			mFieldTypeMap.put("imgUrl", String.class);
			mFieldTypeMap.put("isGetHonor", boolean.class);
		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	public String _getConfusionName(String pRawName) {
		checkAndInitial();
		String re = mFieldToConfusionMap.get(pRawName);
		if (re!= null) {
			return re;
		}
		return null;
	}

	public String _getRawName(String pConfusionName) {
		checkAndInitial();
		String re = mConfusionToFieldMap.get(pConfusionName);
		if (re!= null) {
			return re;
		}
		return null;
	}

	public static BXSignHonorImgInfo createFrom(JSONObject pObj, boolean pHasConfusionField) {
		return (BXSignHonorImgInfo) BXSignHonorImgInfo.createFrom((Object) pObj, pHasConfusionField, false);
	}

	public static BXSignHonorImgInfo createFrom(JSONObject pObj, boolean pHasConfusionField, boolean pActNow) {
		return (BXSignHonorImgInfo) BXSignHonorImgInfo.createFrom((Object) pObj, pHasConfusionField, pActNow);
	}

	public static BXSignHonorImgInfo createFrom(BaseInterface pObj) {
		return (BXSignHonorImgInfo) BXSignHonorImgInfo.createFrom((Object) pObj, false, false);
	}

	public static BXSignHonorImgInfo createFrom(BaseInterface pObj, boolean pHasConfusionField) {
		return (BXSignHonorImgInfo) BXSignHonorImgInfo.createFrom((Object) pObj, pHasConfusionField, false);
	}

	public static BXSignHonorImgInfo createFrom(BaseInterface pObj, boolean pHasConfusionField, boolean pActNow) {
		return (BXSignHonorImgInfo) BXSignHonorImgInfo.createFrom((Object) pObj, pHasConfusionField, pActNow);
	}

	/**
	 * Returns null instead of an empty model when convertFrom rejects the input, for example null
	 * or text not starting with '{'.
	 */
	public static BXSignHonorImgInfo createFrom(Object pObj, boolean pHasConfusionField, boolean pActNow) {
		BXSignHonorImgInfo nObj = new BXSignHonorImgInfo();
		boolean flag = nObj.convertFrom(pObj, pHasConfusionField, pActNow);
		if (flag) {
			return nObj;
		}
		return null;
	}

	public static BXSignHonorImgInfo createFrom(String pObj) {
		return (BXSignHonorImgInfo) BXSignHonorImgInfo.createFrom((Object) pObj, false, false);
	}

	public static BXSignHonorImgInfo createFrom(String pObj, boolean pHasConfusionField) {
		return (BXSignHonorImgInfo) BXSignHonorImgInfo.createFrom((Object) pObj, pHasConfusionField, false);
	}

	public static BXSignHonorImgInfo createFrom(String pObj, boolean pHasConfusionField, boolean pActNow) {
		return (BXSignHonorImgInfo) BXSignHonorImgInfo.createFrom((Object) pObj, pHasConfusionField, pActNow);
	}

	public BXSignHonorImgInfo cloneThis() {
		return (BXSignHonorImgInfo) this.clone();
	}

	@Override
	public Object clone() {
		BXSignHonorImgInfo re = new BXSignHonorImgInfo(this.mObj, false, true);
		return re;
	}

	@Override
	public String toString() {
		// A model with no backing object prints as "{}", so toString and toJSONString never return
		// null.
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

	/**
	 * Holds a single observer: each call replaces the previous one, and null turns notifications
	 * off.
	 */
	public void _setObjectObserver(RpcObjectObserver pObserver) {
		this.mObserver = pObserver;
	}

	public BXSignHonorImgInfo _setJSONObject(JSONObject pObj) {
		// Only the backing object is swapped. The value cache is cleared, so the getters read
		// the new object.
		_clearCache();
		this.mObj = pObj;
		return this;
	}

	/**
	 * A null source, or a source with no JSON, yields null, as does a missing key.
	 */
	public static String honorTitleFrom(RpcConvertInterface pObj) {
		JSONObject rObj = pObj == null ? null : pObj._getRpcJSONObject();
		String re = getHonorTitleObj(rObj);
		if (re != null) {
			return re;
		}
		return null;
	}

	public static String getHonorTitle(JSONObject pObj) {
		String re = getHonorTitleObj(pObj);
		if (re != null) {
			return re;
		}
		return null;
	}

	/**
	 * Conversion errors are printed and give null rather than an exception.
	 */
	public static String getHonorTitleObj(JSONObject pObj) {
		String re = null;
		try {
			JSONObject rObj = pObj == null ? null : pObj;
			Object val = rObj == null ? null : rObj.get("honorTitle");
			re = (String) ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return re;
	}

	/**
	 * A cache hit returns without touching mObj, so direct edits to the backing object are only
	 * seen after the cache is cleared.
	 */
	public String getHonorTitle() {
		if (mObj == null) {
			return null;
		}
		String re = (String) _getFromCache("honorTitle");
		if (re != null) {
			return re;
		}
		re = getHonorTitleObj(mObj);
		_setToCache("honorTitle", re);
		if (re!= null) {
			return re;
		}
		return null;
	}

	/**
	 * A null value removes the key rather than storing a JSON null, so later reads give null
	 * either way.
	 */
	public static void setHonorTitle(String pValue, JSONObject pObj) {
		if (pObj == null) {
			return;
		}
		try {
			if (pValue != null) {
				pObj.put("honorTitle", pValue);
			} else {
				pObj.remove("honorTitle");
			}
		} catch (Exception e) {
			e.printStackTrace();;
		}
	}

	/**
	 * The cache is set before the write, so the next getter returns pValue directly; the observer
	 * runs after the write.
	 */
	public void setHonorTitle(String pValue) {
		mChanged = true;
		this.checkAndCreate();
		this._setToCache("honorTitle", pValue);
		setHonorTitle(pValue, mObj);
		if (mObserver != null) {
			mObserver.onChanged("honorTitle");
		}
	}

	public static String imgUrlFrom(RpcConvertInterface pObj) {
		JSONObject rObj = pObj == null ? null : pObj._getRpcJSONObject();
		String re = getImgUrlObj(rObj);
		if (re != null) {
			return re;
		}
		return null;
	}

	public static String getImgUrl(JSONObject pObj) {
		String re = getImgUrlObj(pObj);
		if (re != null) {
			return re;
		}
		return null;
	}

	/**
	 * Reads the same way as getHonorTitleObj, with "imgUrl" as the key.
	 */
	public static String getImgUrlObj(JSONObject pObj) {
		String re = null;
		try {
			JSONObject rObj = pObj == null ? null : pObj;
			Object val = rObj == null ? null : rObj.get("imgUrl");
			re = (String) ConvertUtils.jsonObjectToObject(val, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return re;
	}

	public String getImgUrl() {
		if (mObj == null) {
			return null;
		}
		String re = (String) _getFromCache("imgUrl");
		if (re != null) {
			return re;
		}
		re = getImgUrlObj(mObj);
		_setToCache("imgUrl", re);
		if (re!= null) {
			return re;
		}
		return null;
	}

	public static void setImgUrl(String pValue, JSONObject pObj) {
		if (pObj == null) {
			return;
		}
		try {
			if (pValue != null) {
				pObj.put("imgUrl", pValue);
			} else {
				pObj.remove("imgUrl");
			}
		} catch (Exception e) {
			e.printStackTrace();;
		}
	}

	/**
	 * Updates the cache, writes or removes the key, then tells the observer "imgUrl" once the
	 * write is done.
	 */
	public void setImgUrl(String pValue) {
		mChanged = true;
		this.checkAndCreate();
		this._setToCache("imgUrl", pValue);
		setImgUrl(pValue, mObj);
		if (mObserver != null) {
			mObserver.onChanged("imgUrl");
		}
	}

	/**
	 * A missing or unconvertible value becomes false here, so callers cannot tell it from a stored
	 * false; only getIsGetHonorObj keeps the null.
	 */
	public static boolean isGetHonorFrom(RpcConvertInterface pObj) {
		JSONObject rObj = pObj == null ? null : pObj._getRpcJSONObject();
		Boolean re = getIsGetHonorObj(rObj);
		if (re != null) {
			return re;
		}
		return false;
	}

	public static boolean getIsGetHonor(JSONObject pObj) {
		Boolean re = getIsGetHonorObj(pObj);
		if (re != null) {
			return re;
		}
		return false;
	}

	public static Boolean getIsGetHonorObj(JSONObject pObj) {
		Boolean re = null;
		try {
			JSONObject rObj = pObj == null ? null : pObj;
			Object val = rObj == null ? null : rObj.get("isGetHonor");
			re = (Boolean) ConvertUtils.jsonObjectToObject(val, Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return re;
	}

	/**
	 * A stored false is cached like true, because only null values are kept out of the cache. Only
	 * an absent key is read from mObj again on each call.
	 */
	public boolean getIsGetHonor() {
		if (mObj == null) {
			return false;
		}
		Boolean re = (Boolean) _getFromCache("isGetHonor");
		if (re != null) {
			return re;
		}
		re = getIsGetHonorObj(mObj);
		_setToCache("isGetHonor", re);
		if (re!= null) {
			return re;
		}
		return false;
	}

	/**
	 * A primitive cannot be null, so this always stores a boxed value and never removes the key.
	 */
	public static void setIsGetHonor(boolean pValue, JSONObject pObj) {
		if (pObj == null) {
			return;
		}
		try {
			pObj.put("isGetHonor", Boolean.valueOf(pValue));
		} catch (Exception e) {
			e.printStackTrace();;
		}
	}

	/**
	 * The primitive is boxed into the cache, so the next getter is served from the cache without
	 * converting.
	 */
	public void setIsGetHonor(boolean pValue) {
		mChanged = true;
		this.checkAndCreate();
		this._setToCache("isGetHonor", pValue);
		setIsGetHonor(pValue, mObj);
		if (mObserver != null) {
			mObserver.onChanged("isGetHonor");
		}
	}

	/**
	 * Same output as toString, including "{}" when there is no backing object.
	 */
	public String toJSONString() {
		return this.toString();
	}
}

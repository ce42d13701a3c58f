/*
 * Wraps a JSONObject holding four plan fields (planCode, productList, recommendProductUrl,
 * totalPrice) and reads and writes them through typed accessors. Static getters convert one raw
 * JSON value with ConvertUtils and turn any failure into null. Instance getters call those getters
 * on mObj and keep the results in a per-instance cache that is created only when needed; setters
 * refresh that cache, while _setJSONObject, convertFrom and merge clear it. Setters mark the
 * object changed, create mObj if needed, write through the static setters and notify the observer.
 * The static lookup maps are built once, on first use, under a class lock, and the convertFrom
 * paths and createFrom factories fill instances from JSON objects, JSON strings or other
 * BaseInterface objects.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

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

public class BXBrokerGuaranteeCalcRecommendProductPlan implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * The four static maps stay null until checkAndInitial fills them, and every method that reads
	 * them calls it first.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static final boolean mHasConfusionField = false;
	/**
	 * Set true by every setter, by _setField and by merge. Only convertFrom resets it to false,
	 * and it does so for any non-null input, even one it then rejects.
	 */
	protected boolean mChanged;
	/**
	 * Backing JSON, which may be null until a setter, _setField, merge or _getAsObject calls
	 * checkAndCreate. _setJSONObject stores the given object as is and _getRpcJSONObject hands it
	 * out directly, so callers share it.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	/**
	 * Created only when a non-null value is first cached. Nulls are removed rather than stored, so
	 * a field whose value is null is read from mObj again on every call.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Each field has a raw name and a _CONFUSION name, and for all four fields here the two
	 * strings are equal.
	 */
	public static final String FIELD_PLANCODE = "planCode";
	public static final String FIELD_PLANCODE_CONFUSION = "planCode";
	@SuppressWarnings("unchecked")
	public static Integer getPlanCode(JSONObject rpcObj) {
		Integer ret = getPlanCodeObj(rpcObj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static Integer getPlanCodeObj(JSONObject rpcObj) {
		Integer obj;
		try {
			// A null rpcObj passes null to ConvertUtils. Any exception, including a failed cast to
			// Integer, is printed and becomes null, so callers cannot tell a missing field from a
			// malformed one.
			obj = (Integer) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_PLANCODE), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			obj = null;
		}
		return obj;
	}

	@SuppressWarnings("unchecked")
	public static Integer planCodeFrom(RpcConvertInterface rpcObj) {
		// Reads the other object's backing JSON through _getRpcJSONObject, so this works for any
		// RpcConvertInterface whose JSON has a planCode key.
		Integer obj = rpcObj == null ? null : getPlanCodeObj(rpcObj._getRpcJSONObject());
		if (obj != null) {
			return obj;
		}
		return null;
	}
	public static final String FIELD_PRODUCTLIST = "productList";
	public static final String FIELD_PRODUCTLIST_CONFUSION = "productList";
	@SuppressWarnings("unchecked")
	public static List<BXBrokerGuaranteeCalcRecommendProduct> getProductList(JSONObject rpcObj) {
		List<BXBrokerGuaranteeCalcRecommendProduct> ret = getProductListObj(rpcObj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static List<BXBrokerGuaranteeCalcRecommendProduct> getProductListObj(JSONObject rpcObj) {
		List<BXBrokerGuaranteeCalcRecommendProduct> obj;
		try {
			// _getGenricFieldTypeStatic runs checkAndInitial itself, so this static path works
			// before any instance exists. The cast to the generic list type is unchecked.
			obj = (List<BXBrokerGuaranteeCalcRecommendProduct>) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_PRODUCTLIST), List.class, _getGenricFieldTypeStatic(FIELD_PRODUCTLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			obj = null;
		}
		return obj;
	}

	@SuppressWarnings("unchecked")
	public static List<BXBrokerGuaranteeCalcRecommendProduct> productListFrom(RpcConvertInterface rpcObj) {
		List<BXBrokerGuaranteeCalcRecommendProduct> obj = rpcObj == null ? null : getProductListObj(rpcObj._getRpcJSONObject());
		if (obj != null) {
			return obj;
		}
		return null;
	}
	public static final String FIELD_RECOMMENDPRODUCTURL = "recommendProductUrl";
	public static final String FIELD_RECOMMENDPRODUCTURL_CONFUSION = "recommendProductUrl";
	@SuppressWarnings("unchecked")
	public static String getRecommendProductUrl(JSONObject rpcObj) {
		String ret = getRecommendProductUrlObj(rpcObj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static String getRecommendProductUrlObj(JSONObject rpcObj) {
		String obj;
		try {
			// Same pattern as planCode, but the value is converted to String.
			obj = (String) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_RECOMMENDPRODUCTURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			obj = null;
		}
		return obj;
	}

	@SuppressWarnings("unchecked")
	public static String recommendProductUrlFrom(RpcConvertInterface rpcObj) {
		String obj = rpcObj == null ? null : getRecommendProductUrlObj(rpcObj._getRpcJSONObject());
		if (obj != null) {
			return obj;
		}
		return null;
	}
	public static final String FIELD_TOTALPRICE = "totalPrice";
	public static final String FIELD_TOTALPRICE_CONFUSION = "totalPrice";
	@SuppressWarnings("unchecked")
	public static String getTotalPrice(JSONObject rpcObj) {
		String ret = getTotalPriceObj(rpcObj);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static String getTotalPriceObj(JSONObject rpcObj) {
		String obj;
		try {
			// totalPrice is typed String here and in mFieldTypeMap, so callers get it as text and
			// must parse it themselves before doing any arithmetic.
			obj = (String) ConvertUtils.jsonObjectToObject(rpcObj == null ? null : rpcObj.get(FIELD_TOTALPRICE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			obj = null;
		}
		return obj;
	}

	@SuppressWarnings("unchecked")
	public static String totalPriceFrom(RpcConvertInterface rpcObj) {
		String obj = rpcObj == null ? null : getTotalPriceObj(rpcObj._getRpcJSONObject());
		if (obj != null) {
			return obj;
		}
		return null;
	}

	/**
	 * Empties the map but keeps it, so a later _setToCache reuses it instead of allocating a new
	 * one.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, which is a view of that map, so removing
		// from it would affect every instance.
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean needClone) {
		// Always takes the raw, non-confusion form; needClone decides only whether the caller gets
		// a clone or mObj itself.
		return (JSONObject) _getAsObject(false, needClone);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method and _getAsString always
		// return null here.
		String key = _getDefalutField();
		if (key == null) {
			return null;
		}
		try {
			Number num = (Number) ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
			return num;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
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
	public Object _getAsObject(boolean confusionField, boolean needClone) {
		// When mObj is null, an empty JSONObject is created and kept, so even a read through this
		// method gives the wrapper backing data. The confusion flag is ignored on this path.
		if (mObj == null) {
			checkAndCreate();
			return needClone ? (JSONObject) mObj.clone() : mObj;
		}
		if (!confusionField) {
			return needClone ? (JSONObject) mObj.clone() : mObj;
		}
		// toConfusionObject renames no keys, so the result holds the same keys as mObj, either as
		// the same object or as a clone.
		return toConfusionObject(mObj, needClone);
	}

	@Override
	public String _getAsString() {
		String key = _getDefalutField();
		if (key == null) {
			return null;
		}
		try {
			String str = (String) ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
			return str;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * checkAndInitial maps each of the four names to itself, so this returns a known name
	 * unchanged and returns null for any other name.
	 */
	public String _getConfusionName(String name) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(name);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		if (mObj == null) {
			return null;
		}
		return mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	protected Object _getFromCache(String key) {
		if (mValueCache == null) {
			return null;
		}
		return mValueCache.get(key);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String name) {
		if (name == null) {
			return null;
		}
		checkAndInitial();
		return mGenricFieldTypeMap.get(name);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String key) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(key);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	@Override
	public boolean _setField(String fieldName, Object value) {
		mChanged = true;
		checkAndCreate();
		// Drops this field's cached value before writing, so the next typed getter reads from mObj
		// again instead of returning an old value.
		_setToCache(fieldName, null);
		try {
			// The value is converted by its runtime class. A null value stores an explicit JSON
			// null under the key, whereas the typed setters remove the key.
			mObj.put(fieldName, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			// On JSONException, mObj keeps its old value, mChanged stays true, the cache entry is
			// already gone and the observer is not told.
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(fieldName);
		}
		return true;
	}

	/**
	 * Replaces the backing object without copying it, without resetting mChanged and without
	 * notifying the observer. The cache is cleared first so that getters do not return values of
	 * the previous object.
	 */
	public BXBrokerGuaranteeCalcRecommendProductPlan _setJSONObject(JSONObject rpcJSONObject) {
		_clearCache();
		mObj = rpcJSONObject;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver objectObserver) {
		mObserver = objectObserver;
	}

	/**
	 * Storing null removes the key, and when no cache exists yet a null is dropped without
	 * creating one. Example: setPlanCode(null) on a fresh object leaves mValueCache null.
	 */
	protected void _setToCache(String key, Object value) {
		if (mValueCache == null) {
			if (value == null) {
				return;
			}
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null) {
			mValueCache.put(key, value);
		} else {
			mValueCache.remove(key);
		}
	}

	/**
	 * mFieldTypeMap serves as the flag and becomes non-null before the puts. Every check happens
	 * inside this lock, so a caller that arrives during the fill waits and never sees half-filled
	 * maps.
	 */
	private static void checkAndInitial() {
		synchronized (BXBrokerGuaranteeCalcRecommendProductPlan.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put(FIELD_PLANCODE, FIELD_PLANCODE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTLIST, FIELD_PRODUCTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_RECOMMENDPRODUCTURL, FIELD_RECOMMENDPRODUCTURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALPRICE, FIELD_TOTALPRICE_CONFUSION);

			mConfusionToFieldMap.put(FIELD_PLANCODE_CONFUSION, FIELD_PLANCODE);
			mConfusionToFieldMap.put(FIELD_PRODUCTLIST_CONFUSION, FIELD_PRODUCTLIST);
			mConfusionToFieldMap.put(FIELD_RECOMMENDPRODUCTURL_CONFUSION, FIELD_RECOMMENDPRODUCTURL);
			mConfusionToFieldMap.put(FIELD_TOTALPRICE_CONFUSION, FIELD_TOTALPRICE);

			mFieldTypeMap.put(FIELD_PLANCODE, Integer.class);
			mFieldTypeMap.put(FIELD_PRODUCTLIST, List.class);
			mFieldTypeMap.put(FIELD_RECOMMENDPRODUCTURL, String.class);
			mFieldTypeMap.put(FIELD_TOTALPRICE, String.class);

			// Only productList has an element type. getProductListObj passes it to ConvertUtils
			// so list items come back as BXBrokerGuaranteeCalcRecommendProduct rather than raw
			// JSON.
			mGenricFieldTypeMap.put(FIELD_PRODUCTLIST, new Class<?>[]{BXBrokerGuaranteeCalcRecommendProduct.class});
		}
	}

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Uses needClone true, so the copy gets its own cloned JSONObject, an empty cache, no
		// observer and mChanged false. If mObj is null, convertFrom rejects it and the copy has no
		// backing data.
		return new BXBrokerGuaranteeCalcRecommendProductPlan(mObj, false, true);
	}

	public BXBrokerGuaranteeCalcRecommendProductPlan cloneThis() {
		return (BXBrokerGuaranteeCalcRecommendProductPlan) clone();
	}

	/**
	 * Renames no keys; the only effect is the optional clone.
	 */
	public JSONObject confusionToRawObject(JSONObject confusionObject, boolean needClone) {
		if (confusionObject == null) {
			return confusionObject;
		}
		return needClone ? (JSONObject) confusionObject.clone() : confusionObject;
	}

	@Override
	public boolean convertFrom(Object json) {
		return convertFrom(json, false, false);
	}

	@Override
	public boolean convertFrom(Object json, boolean isFromConfusion) {
		return convertFrom(json, isFromConfusion, false);
	}

	@Override
	public boolean convertFrom(Object json, boolean isFromConfusion, boolean needClone) {
		// A null input returns false before mChanged is touched. Any other input resets mChanged,
		// even if its type is then rejected.
		if (json == null) {
			return false;
		}
		mChanged = false;
		if (json instanceof JSONObject) {
			_clearCache();
			JSONObject newObj = (JSONObject) json;
			if (isFromConfusion) {
				newObj = confusionToRawObject(newObj, needClone);
			} else if (needClone) {
				newObj = (JSONObject) newObj.clone();
			}
			mObj = newObj;
			return true;
		} else if (json instanceof BaseInterface) {
			_clearCache();
			mObj = (JSONObject) ((BaseInterface) json)._getAsObject(false, needClone);
			return true;
		} else if ((json instanceof String) && ((String) json).startsWith("{")) {
			_clearCache();
			JSONObject obj = JSONObject.parseObject((String) json);
			if (isFromConfusion) {
				obj = confusionToRawObject(obj, needClone);
			} else if (needClone) {
				obj = (JSONObject) obj.clone();
			}
			mObj = obj;
			return true;
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superObject) {
		// With a null argument the object converts from its own confusion form, which is mObj
		// itself. The net effect is that mObj is reassigned to itself, the cache is cleared and
		// mChanged is reset.
		return convertFrom((superObject == null ? this : superObject)._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface to) {
		return convertTo(to, false);
	}

	@Override
	public boolean convertTo(BaseInterface to, boolean isToConfusion) {
		if (to == null) {
			return false;
		}
		// isToConfusion goes into the target's needClone slot, while its isFromConfusion is always
		// false. For a target of this class, true gives it a clone, false makes it share mObj, and
		// a null mObj makes it return false.
		return to.convertFrom(mObj, false, isToConfusion);
	}

	public Integer getPlanCode() {
		if (mObj == null) {
			return null;
		}
		// Only non-null values are cached, so a missing or unconvertible planCode is converted
		// again on every call. Example: after setPlanCode(5), this returns 5 from the cache
		// without reading mObj.
		Integer ret = (Integer) _getFromCache(FIELD_PLANCODE);
		if (ret != null) {
			return ret;
		}
		ret = getPlanCodeObj(mObj);
		_setToCache(FIELD_PLANCODE, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public List<BXBrokerGuaranteeCalcRecommendProduct> getProductList() {
		if (mObj == null) {
			return null;
		}
		// After setProductList, the cache holds the caller's own list rather than one rebuilt from
		// JSON, so later edits to that list show up here but are not written into mObj.
		List<BXBrokerGuaranteeCalcRecommendProduct> ret = (List<BXBrokerGuaranteeCalcRecommendProduct>) _getFromCache(FIELD_PRODUCTLIST);
		if (ret != null) {
			return ret;
		}
		ret = getProductListObj(mObj);
		_setToCache(FIELD_PRODUCTLIST, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getRecommendProductUrl() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_RECOMMENDPRODUCTURL);
		if (ret != null) {
			return ret;
		}
		ret = getRecommendProductUrlObj(mObj);
		_setToCache(FIELD_RECOMMENDPRODUCTURL, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public String getTotalPrice() {
		if (mObj == null) {
			return null;
		}
		String ret = (String) _getFromCache(FIELD_TOTALPRICE);
		if (ret != null) {
			return ret;
		}
		ret = getTotalPriceObj(mObj);
		_setToCache(FIELD_TOTALPRICE, ret);
		if (ret != null) {
			return ret;
		}
		return null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	@Override
	public boolean merge(BaseInterface from) {
		if (from == null) {
			return false;
		}
		// Takes the source's raw JSON without cloning, so the values copied into mObj are the
		// source's own nested objects, shared by reference.
		return merge((JSONObject) from._getAsObject(false), false);
	}

	public boolean merge(JSONObject json, boolean isFromConfusion) {
		if (json == null) {
			return false;
		}
		// mChanged becomes true even for an empty json, and the whole cache is cleared because the
		// merge can overwrite any field.
		mChanged = true;
		try {
			_clearCache();
			if (isFromConfusion) {
				json = confusionToRawObject(json, false);
			}
			checkAndCreate();
			// Shallow merge: keys in json overwrite same-named keys in mObj, keys absent from json
			// are kept, and nulls are put as entries. Example: {planCode:1,totalPrice:"9"} merged
			// with {planCode:2} gives {planCode:2,totalPrice:"9"}.
			for (String key : json.keySet()) {
				mObj.put(key, json.get(key));
			}
			if (mObserver != null) {
				// Passes null instead of a field name, since the merge can touch any number of
				// fields.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	public void setPlanCode(Integer planCode) {
		mChanged = true;
		checkAndCreate();
		// The cache is updated before the JSON. A null removes both the cache entry and the JSON
		// key, so the getter then reads null from mObj.
		_setToCache(FIELD_PLANCODE, planCode);
		setPlanCode(planCode, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PLANCODE);
		}
	}

	@SuppressWarnings("unchecked")
	public static void setPlanCode(Integer planCode, JSONObject rpcObj) {
		if (rpcObj == null) {
			return;
		}
		try {
			if (planCode == null) {
				rpcObj.remove(FIELD_PLANCODE);
				return;
			}
			rpcObj.put(FIELD_PLANCODE, (planCode == null ? null : planCode));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@SuppressWarnings("unchecked")
	public void setProductList(List<BXBrokerGuaranteeCalcRecommendProduct> productList) {
		mChanged = true;
		checkAndCreate();
		// The cache keeps the caller's list object, while mObj gets a JSONArray built from it.
		_setToCache(FIELD_PRODUCTLIST, productList);
		setProductList(productList, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PRODUCTLIST);
		}
	}

	@SuppressWarnings("unchecked")
	public static void setProductList(List<BXBrokerGuaranteeCalcRecommendProduct> productList, JSONObject rpcObj) {
		if (rpcObj == null) {
			return;
		}
		try {
			if (productList == null) {
				rpcObj.remove(FIELD_PRODUCTLIST);
				return;
			}
			JSONArray objs = null;
			objs = productList == null ? null : new JSONArray();
			if (productList != null) {
				// Each element is stored as its raw JSONObject, and null elements stay as null
				// entries, so the array keeps the list's size and order.
				for (BXBrokerGuaranteeCalcRecommendProduct obj : productList) {
					objs.add((obj == null ? null : obj._getAsObject(false)));
				}
			}
			rpcObj.put(FIELD_PRODUCTLIST, (objs == null ? null : objs));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@SuppressWarnings("unchecked")
	public void setRecommendProductUrl(String recommendProductUrl) {
		mChanged = true;
		checkAndCreate();
		// Empty strings are stored as given; only null removes the key.
		_setToCache(FIELD_RECOMMENDPRODUCTURL, recommendProductUrl);
		setRecommendProductUrl(recommendProductUrl, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_RECOMMENDPRODUCTURL);
		}
	}

	@SuppressWarnings("unchecked")
	public static void setRecommendProductUrl(String recommendProductUrl, JSONObject rpcObj) {
		if (rpcObj == null) {
			return;
		}
		try {
			if (recommendProductUrl == null) {
				rpcObj.remove(FIELD_RECOMMENDPRODUCTURL);
				return;
			}
			rpcObj.put(FIELD_RECOMMENDPRODUCTURL, (recommendProductUrl == null ? null : recommendProductUrl));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@SuppressWarnings("unchecked")
	public void setTotalPrice(String totalPrice) {
		mChanged = true;
		checkAndCreate();
		// totalPrice is stored as the given text, with no numeric check or formatting.
		_setToCache(FIELD_TOTALPRICE, totalPrice);
		setTotalPrice(totalPrice, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TOTALPRICE);
		}
	}

	@SuppressWarnings("unchecked")
	public static void setTotalPrice(String totalPrice, JSONObject rpcObj) {
		if (rpcObj == null) {
			return;
		}
		try {
			if (totalPrice == null) {
				rpcObj.remove(FIELD_TOTALPRICE);
				return;
			}
			rpcObj.put(FIELD_TOTALPRICE, (totalPrice == null ? null : totalPrice));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Renames no keys; returns rawObject itself, or a clone when needClone is true.
	 */
	public JSONObject toConfusionObject(JSONObject rawObject, boolean needClone) {
		if (rawObject == null) {
			return rawObject;
		}
		return needClone ? (JSONObject) rawObject.clone() : rawObject;
	}

	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// With no backing object, this prints "{}" without creating one, unlike _getAsObject.
		return mObj == null ? "{}" : mObj.toString();
	}

	public BXBrokerGuaranteeCalcRecommendProductPlan() {
	}

	public BXBrokerGuaranteeCalcRecommendProductPlan(JSONObject rpcJSONObject, boolean confusionField) {
		this(rpcJSONObject, confusionField, false);
	}

	/**
	 * Any non-null JSONObject is accepted; a null one leaves mObj null. The constructor gives no
	 * sign of failure, unlike createFrom.
	 */
	public BXBrokerGuaranteeCalcRecommendProductPlan(JSONObject rpcJSONObject, boolean confusionField, boolean needClone) {
		this();
		convertFrom(rpcJSONObject, confusionField, needClone);
	}

	public BXBrokerGuaranteeCalcRecommendProductPlan(BaseInterface from) {
		this(from, false, false);
	}

	public BXBrokerGuaranteeCalcRecommendProductPlan(BaseInterface from, boolean isFromConfusion) {
		this(from, isFromConfusion, false);
	}

	/**
	 * Goes through convertFrom's BaseInterface branch, where isFromConfusion has no effect.
	 */
	public BXBrokerGuaranteeCalcRecommendProductPlan(BaseInterface from, boolean isFromConfusion, boolean needClone) {
		this();
		convertFrom(from, isFromConfusion, needClone);
	}

	public static BXBrokerGuaranteeCalcRecommendProductPlan createFrom(JSONObject json, boolean isFromConfusion, boolean needClone) {
		// The cast to Object selects the general createFrom below; without it, this overload would
		// call itself.
		return createFrom((Object) json, isFromConfusion, needClone);
	}

	public static BXBrokerGuaranteeCalcRecommendProductPlan createFrom(JSONObject json, boolean isFromConfusion) {
		return createFrom((Object) json, isFromConfusion, false);
	}

	public static BXBrokerGuaranteeCalcRecommendProductPlan createFrom(String json, boolean isFromConfusion, boolean needClone) {
		return createFrom((Object) json, isFromConfusion, needClone);
	}

	public static BXBrokerGuaranteeCalcRecommendProductPlan createFrom(String json, boolean isFromConfusion) {
		return createFrom((Object) json, isFromConfusion, false);
	}

	public static BXBrokerGuaranteeCalcRecommendProductPlan createFrom(String json) {
		return createFrom((Object) json, false, false);
	}

	public static BXBrokerGuaranteeCalcRecommendProductPlan createFrom(BaseInterface from, boolean isFromConfusion, boolean needClone) {
		return createFrom((Object) from, isFromConfusion, needClone);
	}

	public static BXBrokerGuaranteeCalcRecommendProductPlan createFrom(BaseInterface from, boolean isFromConfusion) {
		return createFrom((Object) from, isFromConfusion, false);
	}

	public static BXBrokerGuaranteeCalcRecommendProductPlan createFrom(BaseInterface from) {
		return createFrom((Object) from, false, false);
	}

	/**
	 * Returns null rather than an empty wrapper when convertFrom rejects the input, for example a
	 * null, a string not starting with '{', or an object of another type.
	 */
	public static BXBrokerGuaranteeCalcRecommendProductPlan createFrom(Object json, boolean isFromConfusion, boolean needClone) {
		BXBrokerGuaranteeCalcRecommendProductPlan result = new BXBrokerGuaranteeCalcRecommendProductPlan();
		if (result.convertFrom(json, isFromConfusion, needClone)) {
			return result;
		}
		return null;
	}

}

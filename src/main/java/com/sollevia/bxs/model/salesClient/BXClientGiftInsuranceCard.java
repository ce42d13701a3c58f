/*
 * Wraps a fastjson JSONObject holding twelve card properties (eleven strings and the Long
 * productId) and exposes typed getters and setters over it for the RPC layer. Data enters through
 * the constructors, createFrom or convertFrom, which adopt a JSONObject, a parsed string starting
 * with "{", or another BaseInterface's map, optionally cloned; without cloning, the instance
 * shares the caller's map. Getters read mObj through per-field static helpers that convert values
 * with ConvertUtils and remember non-null results in a lazily created per-instance cache. Setters
 * write the cache and the map together, set mChanged and notify the single RpcObjectObserver.
 * Static maps of field names, their identical confusion names and their types are built once,
 * under a class lock, on first use.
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

/**
 * The JSON map is the single source of truth; the value cache only mirrors values read from or
 * written to it, and it is cleared whenever mObj is replaced or merged into.
 */
public class BXClientGiftInsuranceCard implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * Null until a conversion succeeds or checkAndCreate runs; getters return null while it is
	 * null, whereas _getAsObject and every setter first create an empty JSONObject.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by each setter, by _setField and by merge, and reset to false only inside
	 * convertFrom with non-null input, which the converting constructors and clone go through.
	 */
	protected boolean mChanged;

	/**
	 * Leaves mObj null and mChanged false; the other constructors and createFrom start from this
	 * state.
	 */
	public BXClientGiftInsuranceCard() {
	}

	/**
	 * Passes copy false, so the instance shares the given JSONObject and later setters write into
	 * the caller's map.
	 */
	public BXClientGiftInsuranceCard(JSONObject obj, boolean fromConfusion) {
		this(obj, fromConfusion, false);
	}

	/**
	 * Unlike createFrom, ignores the result of convertFrom: a null argument leaves an instance
	 * with no map instead of failing.
	 */
	public BXClientGiftInsuranceCard(JSONObject obj, boolean fromConfusion, boolean copy) {
		this();
		convertFrom(obj, fromConfusion, copy);
	}

	/**
	 * If the source is an instance of this class with no map yet, its _getAsObject call creates an
	 * empty map in the source, and both objects then share it.
	 */
	public BXClientGiftInsuranceCard(BaseInterface obj) {
		this(obj, false, false);
	}

	public BXClientGiftInsuranceCard(BaseInterface obj, boolean fromConfusion) {
		this(obj, fromConfusion, false);
	}

	/**
	 * fromConfusion has no effect for BaseInterface input, because convertFrom's BaseInterface
	 * branch does not read it.
	 */
	public BXClientGiftInsuranceCard(BaseInterface obj, boolean fromConfusion, boolean copy) {
		this();
		convertFrom(obj, fromConfusion, copy);
	}

	public static BXClientGiftInsuranceCard createFrom(JSONObject obj, boolean fromConfusion) {
		return createFrom((Object)obj, fromConfusion, false);
	}

	/**
	 * The cast to Object routes the call to the general createFrom(Object, boolean, boolean);
	 * without it, this overload would call itself.
	 */
	public static BXClientGiftInsuranceCard createFrom(JSONObject obj, boolean fromConfusion, boolean copy) {
		return createFrom((Object)obj, fromConfusion, copy);
	}

	public static BXClientGiftInsuranceCard createFrom(BaseInterface obj) {
		return createFrom((Object)obj, false, false);
	}

	public static BXClientGiftInsuranceCard createFrom(BaseInterface obj, boolean fromConfusion) {
		return createFrom((Object)obj, fromConfusion, false);
	}

	public static BXClientGiftInsuranceCard createFrom(BaseInterface obj, boolean fromConfusion, boolean copy) {
		return createFrom((Object)obj, fromConfusion, copy);
	}

	/**
	 * Returns null instead of an empty instance whenever convertFrom rejects the input: null, a
	 * type other than JSONObject, BaseInterface or String, or a String whose first character is
	 * not '{'. Example: createFrom("[1,2]") and createFrom(" {}") both give null, while
	 * createFrom("{}") gives an instance with an empty map.
	 */
	public static BXClientGiftInsuranceCard createFrom(Object obj, boolean fromConfusion, boolean copy) {
		BXClientGiftInsuranceCard result = new BXClientGiftInsuranceCard();
		if(result.convertFrom(obj, fromConfusion, copy)) {
			return result;
		}

		return null;
	}

	/**
	 * A malformed string that does start with '{' makes fastjson's parseObject throw, and nothing
	 * on the way out of createFrom catches that exception.
	 */
	public static BXClientGiftInsuranceCard createFrom(String json) {
		return createFrom((Object)json, false, false);
	}

	public static BXClientGiftInsuranceCard createFrom(String json, boolean fromConfusion) {
		return createFrom((Object)json, fromConfusion, false);
	}

	public static BXClientGiftInsuranceCard createFrom(String json, boolean fromConfusion, boolean copy) {
		return createFrom((Object)json, fromConfusion, copy);
	}


	/**
	 * Keys under which each property is stored in mObj; getters, setters and the static maps all
	 * use these.
	 */
	public static final String FIELD_COMPANY = "company";
	public static final String FIELD_HUOKETEXT = "huokeText";
	public static final String FIELD_JUMPURL1 = "jumpUrl1";
	public static final String FIELD_JUMPURL2 = "jumpUrl2";
	public static final String FIELD_PRODUCTDETAILURL = "productDetailUrl";
	public static final String FIELD_PRODUCTID = "productId";
	public static final String FIELD_PRODUCTLOGO = "productLogo";
	public static final String FIELD_PRODUCTNAME = "productName";
	public static final String FIELD_TAG1 = "tag1";
	public static final String FIELD_TAG2 = "tag2";
	public static final String FIELD_TITLE1 = "title1";
	public static final String FIELD_TITLE2 = "title2";


	/**
	 * Each confusion name equals its raw name, so the two maps built from these are identity
	 * mappings and converting between raw and confusion form changes no keys.
	 */
	public static final String FIELD_COMPANY_CONFUSION = "company";
	public static final String FIELD_HUOKETEXT_CONFUSION = "huokeText";
	public static final String FIELD_JUMPURL1_CONFUSION = "jumpUrl1";
	public static final String FIELD_JUMPURL2_CONFUSION = "jumpUrl2";
	public static final String FIELD_PRODUCTDETAILURL_CONFUSION = "productDetailUrl";
	public static final String FIELD_PRODUCTID_CONFUSION = "productId";
	public static final String FIELD_PRODUCTLOGO_CONFUSION = "productLogo";
	public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";
	public static final String FIELD_TAG1_CONFUSION = "tag1";
	public static final String FIELD_TAG2_CONFUSION = "tag2";
	public static final String FIELD_TITLE1_CONFUSION = "title1";
	public static final String FIELD_TITLE2_CONFUSION = "title2";


    /**
     * Filled together by checkAndInitial and only read afterwards; they are shared by every
     * instance.
     */
    private static HashMap<String, String> mFieldToConfusionMap;
    private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Doubles as the initialisation flag: checkAndInitial returns early once this is non-null.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static final boolean mHasConfusionField = false;
	/**
	 * Every reader of the static maps calls this first. The whole check-and-fill runs under the
	 * class lock, so a second thread waits until all four maps are filled rather than seeing them
	 * half-filled; later calls still take the lock but return at once.
	 */
	private static void checkAndInitial() {
	    synchronized(BXClientGiftInsuranceCard.class) {
			if(mFieldTypeMap != null) {
				return;
			}

	        mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();


			mFieldToConfusionMap.put(FIELD_COMPANY, FIELD_COMPANY_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HUOKETEXT, FIELD_HUOKETEXT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL1, FIELD_JUMPURL1_CONFUSION);
			mFieldToConfusionMap.put(FIELD_JUMPURL2, FIELD_JUMPURL2_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTDETAILURL, FIELD_PRODUCTDETAILURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTID, FIELD_PRODUCTID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTLOGO, FIELD_PRODUCTLOGO_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TAG1, FIELD_TAG1_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TAG2, FIELD_TAG2_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE1, FIELD_TITLE1_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE2, FIELD_TITLE2_CONFUSION);

			mConfusionToFieldMap.put(FIELD_COMPANY_CONFUSION, FIELD_COMPANY);
			mConfusionToFieldMap.put(FIELD_HUOKETEXT_CONFUSION, FIELD_HUOKETEXT);
			mConfusionToFieldMap.put(FIELD_JUMPURL1_CONFUSION, FIELD_JUMPURL1);
			mConfusionToFieldMap.put(FIELD_JUMPURL2_CONFUSION, FIELD_JUMPURL2);
			mConfusionToFieldMap.put(FIELD_PRODUCTDETAILURL_CONFUSION, FIELD_PRODUCTDETAILURL);
			mConfusionToFieldMap.put(FIELD_PRODUCTID_CONFUSION, FIELD_PRODUCTID);
			mConfusionToFieldMap.put(FIELD_PRODUCTLOGO_CONFUSION, FIELD_PRODUCTLOGO);
			mConfusionToFieldMap.put(FIELD_PRODUCTNAME_CONFUSION, FIELD_PRODUCTNAME);
			mConfusionToFieldMap.put(FIELD_TAG1_CONFUSION, FIELD_TAG1);
			mConfusionToFieldMap.put(FIELD_TAG2_CONFUSION, FIELD_TAG2);
			mConfusionToFieldMap.put(FIELD_TITLE1_CONFUSION, FIELD_TITLE1);
			mConfusionToFieldMap.put(FIELD_TITLE2_CONFUSION, FIELD_TITLE2);


	        // productId is the only field typed Long, matching the getter return types. Example:
	        // _getFieldType("productId") gives Long.class, and an unknown name gives null.
	        mFieldTypeMap.put(FIELD_COMPANY, String.class);
	        mFieldTypeMap.put(FIELD_HUOKETEXT, String.class);
	        mFieldTypeMap.put(FIELD_JUMPURL1, String.class);
	        mFieldTypeMap.put(FIELD_JUMPURL2, String.class);
	        mFieldTypeMap.put(FIELD_PRODUCTDETAILURL, String.class);
	        mFieldTypeMap.put(FIELD_PRODUCTID, Long.class);
	        mFieldTypeMap.put(FIELD_PRODUCTLOGO, String.class);
	        mFieldTypeMap.put(FIELD_PRODUCTNAME, String.class);
	        mFieldTypeMap.put(FIELD_TAG1, String.class);
	        mFieldTypeMap.put(FIELD_TAG2, String.class);
	        mFieldTypeMap.put(FIELD_TITLE1, String.class);
	        mFieldTypeMap.put(FIELD_TITLE2, String.class);

        }
    }

	/**
	 * Returns null for a null name; otherwise it looks up mGenricFieldTypeMap, which
	 * checkAndInitial leaves without entries, so the result is also null for each of the twelve
	 * fields.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if(fieldName == null) {
			return null;
		}
        checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * At most one observer; each setter, each successful _setField and each merge calls onChanged
	 * after writing the map.
	 */
	protected RpcObjectObserver mObserver;

	/**
	 * Created on the first non-null put. ConcurrentHashMap rejects null keys and values, so
	 * _setToCache removes an entry rather than storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Called whenever mObj is replaced or merged into, so that no getter returns a value read from
	 * the previous map.
	 */
	protected void _clearCache() {
		if(mValueCache != null) {
			mValueCache.clear();
		}
	}

	@Override
	public Set<String> _getAllFields() {
		// The set is the live key view of the shared static map, not a copy; removing from it
		// alters _getConfusionName and _getAllFields for every instance.
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean fromConfusion) {
		return (JSONObject)_getAsObject(false, fromConfusion);
	}

	@Override
	public Number _getAsNumber() {
		// _getDefalutField returns null in this class, so this method returns null unless a
		// subclass overrides that method to name a field.
		String tmpStr = _getDefalutField();
		if(tmpStr == null) {
			return null;
		}

		try {
			// Any conversion failure is printed and turned into null.
			return (Number)ConvertUtils.jsonObjectToObject(_getField(tmpStr), Number.class, null, 0, false);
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
	public Object _getAsObject(boolean fromConfusion) {
		return _getAsObject(fromConfusion, false);
	}

	@Override
	public Object _getAsObject(boolean fromConfusion, boolean clone) {
		Object obj = mObj;
		// With no map, one is created first, so callers always get a non-null JSONObject that the
		// instance then keeps. fromConfusion is not consulted on this path, which gives the same
		// keys because toConfusionObject does no renaming.
		if(obj == null) {
			checkAndCreate();
			obj = mObj;
			if(clone) {
				return mObj.clone();
			} else {
				return obj;
			}
		} else if(!fromConfusion) {
			// Without clone, the caller receives the live map, so writes made to it bypass
			// mChanged, the cache and the observer.
			return clone ? mObj.clone() : obj;
		} else {
			// toConfusionObject returns the map itself or its clone, with the keys unchanged.
			return toConfusionObject(mObj, clone);
		}
	}

	@Override
	public String _getAsString() {
		// Gives the same null result as _getAsNumber while _getDefalutField returns null; a named
		// default field would be converted through ConvertUtils to String.
		String tmpStr = _getDefalutField();
		if(tmpStr == null) {
			return null;
		}

		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(tmpStr), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns null for names outside the twelve fields, including a null name; for a known name
	 * the result equals the input, e.g. "tag1" gives "tag1".
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String tmpName = mFieldToConfusionMap.get(rawName);
		if(tmpName != null) {
			return tmpName;
		}

		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
		// Returns whatever the map holds, unconverted and without using the cache; the result is
		// null both when there is no map and when the key is absent.
		JSONObject tmpObj = mObj;
		if(tmpObj == null) {
			return null;
		}

		return tmpObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if(fieldName == null) {
			return null;
		}

        checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * A null result means either not cached or not present, since the cache never holds null
	 * values.
	 */
	protected Object _getFromCache(String fieldName) {
		if(mValueCache == null) {
			return null;
		}
		return mValueCache.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Returns the live map, possibly null. Changes made through it do not clear mValueCache, so a
	 * getter that has already cached a field keeps returning the old value.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Inverse lookup of _getConfusionName; since the names are identical, it returns its input for
	 * the twelve field names and null for any other.
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String tmpName = mConfusionToFieldMap.get(confusionName);
		if(tmpName != null) {
			return tmpName;
		}

		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		// The same live map as _getRawJSONObject; the static xxxFrom helpers read properties of
		// any RpcConvertInterface through this method.
		return mObj;
	}

	@Override
	public boolean _setField(String fieldName, Object field) {
		// mChanged is set before the write, so it stays true even when the put fails and false is
		// returned.
		mChanged = true;
		checkAndCreate();

		// The cached entry is dropped, not replaced, because the map stores the converted form,
		// which the next getter call reads and caches afresh.
		_setToCache(fieldName, null);
		boolean result = true;
		try {
			// A null value clears the field. Only JSONException is caught here; any other
			// exception reaches the caller after mChanged is already true.
			mObj.put(fieldName, field == null ? null : ConvertUtils.objectToJSONObject(field, field.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			result = false;
		}

		// The observer hears only about successful writes.
		if(result) {
			if(mObserver != null) {
				mObserver.onChanged(fieldName);
			}
		}
		return result;
	}

	/**
	 * Replaces the map without touching mChanged or notifying the observer, unlike convertFrom,
	 * which resets mChanged. A null argument returns the instance to its unconverted state.
	 */
	public BXClientGiftInsuranceCard _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	/**
	 * Replaces any earlier observer; passing null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver mObserver) {
		this.mObserver = mObserver;
	}

	/**
	 * A null obj removes the entry, and with no cache yet the method returns without creating one,
	 * so reading absent fields never allocates a cache. fieldName must be non-null whenever the
	 * cache exists or is about to be created, because ConcurrentHashMap throws
	 * NullPointerException for a null key.
	 */
	protected void _setToCache(String fieldName, Object obj) {
		if(mValueCache == null) {
			if(obj == null) {
				return;
			}

			mValueCache = new ConcurrentHashMap<String, Object>();
		}

		if(obj != null) {
			mValueCache.put(fieldName, obj);
		} else {
			mValueCache.remove(fieldName);
		}
	}

	/**
	 * After this call mObj is non-null; setters rely on that, because their static counterparts
	 * ignore a null map.
	 */
	protected void checkAndCreate() {
		if(mObj == null) {
			mObj = new JSONObject();
		}
	}

	@Override
	public Object clone() {
		// Copies the map through convertFrom with copy true, so the clone has its own top-level
		// map, no observer, an empty cache and mChanged false. If mObj is null, convertFrom
		// rejects it and the clone has no map either.
		return new BXClientGiftInsuranceCard(mObj, false, true);
	}

	public BXClientGiftInsuranceCard cloneThis() {
		return (BXClientGiftInsuranceCard)clone();
	}

	/**
	 * No key renaming happens here; the method only chooses between returning obj itself and its
	 * clone. Null stays null.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		if(obj == null) {
			return obj;
		}

		return clone ? (JSONObject)obj.clone() : obj;
	}

	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean fromConfusion) {
		return convertFrom(obj, fromConfusion, false);
	}

	@Override
	public boolean convertFrom(Object obj, boolean fromConfusion, boolean clone) {
		// Null is rejected before mChanged is reset. An unsupported type or a string not starting
		// with '{' does reach the reset and then returns false, so it clears mChanged while
		// keeping the old map and cache.
		if(obj == null) {
			return false;
		}
		mChanged = false;
		if(obj instanceof JSONObject) {
			_clearCache();
			JSONObject tmpObj = (JSONObject)obj;
			// With clone false, mObj becomes the caller's own JSONObject, and later setters write
			// into it.
			tmpObj = fromConfusion ? confusionToRawObject(tmpObj, clone) : (clone ? (JSONObject)tmpObj.clone() : tmpObj);
			mObj = tmpObj;
			return true;

		} else if(obj instanceof BaseInterface) {
			_clearCache();
			// fromConfusion is not used on this branch, and the cast assumes the other object's
			// _getAsObject returns a JSONObject.
			JSONObject tmpObj = (JSONObject)((BaseInterface)obj)._getAsObject(false, clone);
			mObj = tmpObj;
			return true;

		} else if(obj instanceof String) {
			String tmpStr = (String)obj;
			// Only the first character is checked: leading whitespace or a JSON array makes the
			// method return false without parsing.
			if(tmpStr.startsWith("{")) {
				_clearCache();
				JSONObject tmpObj = JSONObject.parseObject(tmpStr);
				tmpObj = fromConfusion ? confusionToRawObject(tmpObj, clone) : (clone ? (JSONObject)tmpObj.clone() : tmpObj);
				mObj = tmpObj;
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		// With a null argument, the instance converts from itself, which reassigns the same map,
		// clears the cache and resets mChanged. Otherwise it takes the other model's map in
		// confusion form and reads it back with fromConfusion true; for a JSONObject no copy is
		// made, so both objects share it.
		BaseInterface tmpObj = superModel == null ? this : superModel;
		return convertFrom(tmpObj._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}

	@Override
	public boolean convertTo(BaseInterface obj, boolean clone) {
		if(obj == null) {
			return false;
		}
		// Hands over mObj itself unless clone is true; a null mObj is passed on as null, which
		// this class's convertFrom rejects with false.
		return obj.convertFrom(mObj, false, clone);
	}

// ==================== prop getter =====================

	public String getCompany() {
		// Every instance getter follows the same pattern: null when there is no map, then the
		// cache, then the static reader, whose result is cached. Because null is never cached, a
		// missing field is looked up again on every call.
		if(mObj == null) {
			return null;
		}

		String tmpVal = (String)_getFromCache(FIELD_COMPANY);
		if(tmpVal != null) {
			return tmpVal;
		}

		String tmpValue = getCompanyObj(mObj);
		_setToCache(FIELD_COMPANY, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * Static form for any JSONObject; it returns the same value as getCompanyObj, which is null
	 * for a null map or a missing key.
	 */
	public static String getCompany(JSONObject jsonObject) {
		String tmpValue = getCompanyObj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static String getCompanyObj(JSONObject jsonObject) {
		String tmpValue = null;
		try {
			// Conversion errors are printed and leave the result null, so callers cannot tell a
			// bad value from a missing one.
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_COMPANY));
			tmpValue = (String)ConvertUtils.jsonObjectToObject(tmpObj, String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	/**
	 * Reads the RPC JSON of any RpcConvertInterface directly, without using that object's value cache.
	 */
	public static String companyFrom(RpcConvertInterface rpcObj) {
		String tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			// A null map from _getRpcJSONObject is passed on and yields null.
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getCompanyObj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * Follows the getCompany pattern, with the huokeText key.
	 */
	public String getHuokeText() {
		if(mObj == null) {
			return null;
		}

		String tmpVal = (String)_getFromCache(FIELD_HUOKETEXT);
		if(tmpVal != null) {
			return tmpVal;
		}

		String tmpValue = getHuokeTextObj(mObj);
		_setToCache(FIELD_HUOKETEXT, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	public static String getHuokeText(JSONObject jsonObject) {
		String tmpValue = getHuokeTextObj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static String getHuokeTextObj(JSONObject jsonObject) {
		String tmpValue = null;
		try {
			// A null map and a missing key both lead to converting null, which gives null here as
			// for every string field.
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_HUOKETEXT));
			tmpValue = (String)ConvertUtils.jsonObjectToObject(tmpObj, String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	/**
	 * Reads through _getRpcJSONObject, so it sees the other object's map directly, not that
	 * object's cache.
	 */
	public static String huokeTextFrom(RpcConvertInterface rpcObj) {
		String tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getHuokeTextObj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * Same cache-then-map lookup as getCompany, keyed by jumpUrl1.
	 */
	public String getJumpUrl1() {
		if(mObj == null) {
			return null;
		}

		String tmpVal = (String)_getFromCache(FIELD_JUMPURL1);
		if(tmpVal != null) {
			return tmpVal;
		}

		String tmpValue = getJumpUrl1Obj(mObj);
		_setToCache(FIELD_JUMPURL1, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	public static String getJumpUrl1(JSONObject jsonObject) {
		String tmpValue = getJumpUrl1Obj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static String getJumpUrl1Obj(JSONObject jsonObject) {
		String tmpValue = null;
		try {
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_JUMPURL1));
			tmpValue = (String)ConvertUtils.jsonObjectToObject(tmpObj, String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	public static String jumpUrl1From(RpcConvertInterface rpcObj) {
		String tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getJumpUrl1Obj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * Same pattern, keyed by jumpUrl2; a value set through _setField appears only after that
	 * method has dropped the cached entry.
	 */
	public String getJumpUrl2() {
		if(mObj == null) {
			return null;
		}

		String tmpVal = (String)_getFromCache(FIELD_JUMPURL2);
		if(tmpVal != null) {
			return tmpVal;
		}

		String tmpValue = getJumpUrl2Obj(mObj);
		_setToCache(FIELD_JUMPURL2, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	public static String getJumpUrl2(JSONObject jsonObject) {
		String tmpValue = getJumpUrl2Obj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static String getJumpUrl2Obj(JSONObject jsonObject) {
		String tmpValue = null;
		try {
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_JUMPURL2));
			tmpValue = (String)ConvertUtils.jsonObjectToObject(tmpObj, String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	public static String jumpUrl2From(RpcConvertInterface rpcObj) {
		String tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getJumpUrl2Obj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * Same pattern, keyed by productDetailUrl.
	 */
	public String getProductDetailUrl() {
		if(mObj == null) {
			return null;
		}

		String tmpVal = (String)_getFromCache(FIELD_PRODUCTDETAILURL);
		if(tmpVal != null) {
			return tmpVal;
		}

		String tmpValue = getProductDetailUrlObj(mObj);
		_setToCache(FIELD_PRODUCTDETAILURL, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	public static String getProductDetailUrl(JSONObject jsonObject) {
		String tmpValue = getProductDetailUrlObj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static String getProductDetailUrlObj(JSONObject jsonObject) {
		String tmpValue = null;
		try {
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_PRODUCTDETAILURL));
			tmpValue = (String)ConvertUtils.jsonObjectToObject(tmpObj, String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	public static String productDetailUrlFrom(RpcConvertInterface rpcObj) {
		String tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getProductDetailUrlObj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * The cast on the cached value holds because setProductId caches a Long and this getter caches
	 * only what getProductIdObj returns as a Long.
	 */
	public Long getProductId() {
		if(mObj == null) {
			return null;
		}

		Long tmpVal = (Long)_getFromCache(FIELD_PRODUCTID);
		if(tmpVal != null) {
			return tmpVal;
		}

		Long tmpValue = getProductIdObj(mObj);
		_setToCache(FIELD_PRODUCTID, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	public static Long getProductId(JSONObject jsonObject) {
		Long tmpValue = getProductIdObj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static Long getProductIdObj(JSONObject jsonObject) {
		Long tmpValue = null;
		try {
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_PRODUCTID));
			// A stored value that ConvertUtils cannot turn into a Long is printed and gives null.
			tmpValue = (Long)ConvertUtils.jsonObjectToObject(tmpObj, Long.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	/**
	 * The only non-String xxxFrom helper; null input, a null map or a failed conversion all give
	 * null.
	 */
	public static Long productIdFrom(RpcConvertInterface rpcObj) {
		Long tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getProductIdObj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * Same pattern, keyed by productLogo.
	 */
	public String getProductLogo() {
		if(mObj == null) {
			return null;
		}

		String tmpVal = (String)_getFromCache(FIELD_PRODUCTLOGO);
		if(tmpVal != null) {
			return tmpVal;
		}

		String tmpValue = getProductLogoObj(mObj);
		_setToCache(FIELD_PRODUCTLOGO, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	public static String getProductLogo(JSONObject jsonObject) {
		String tmpValue = getProductLogoObj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static String getProductLogoObj(JSONObject jsonObject) {
		String tmpValue = null;
		try {
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_PRODUCTLOGO));
			tmpValue = (String)ConvertUtils.jsonObjectToObject(tmpObj, String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	public static String productLogoFrom(RpcConvertInterface rpcObj) {
		String tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getProductLogoObj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * Same pattern, keyed by productName.
	 */
	public String getProductName() {
		if(mObj == null) {
			return null;
		}

		String tmpVal = (String)_getFromCache(FIELD_PRODUCTNAME);
		if(tmpVal != null) {
			return tmpVal;
		}

		String tmpValue = getProductNameObj(mObj);
		_setToCache(FIELD_PRODUCTNAME, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	public static String getProductName(JSONObject jsonObject) {
		String tmpValue = getProductNameObj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static String getProductNameObj(JSONObject jsonObject) {
		String tmpValue = null;
		try {
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_PRODUCTNAME));
			tmpValue = (String)ConvertUtils.jsonObjectToObject(tmpObj, String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	public static String productNameFrom(RpcConvertInterface rpcObj) {
		String tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getProductNameObj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * Same pattern, keyed by tag1.
	 */
	public String getTag1() {
		if(mObj == null) {
			return null;
		}

		String tmpVal = (String)_getFromCache(FIELD_TAG1);
		if(tmpVal != null) {
			return tmpVal;
		}

		String tmpValue = getTag1Obj(mObj);
		_setToCache(FIELD_TAG1, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	public static String getTag1(JSONObject jsonObject) {
		String tmpValue = getTag1Obj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static String getTag1Obj(JSONObject jsonObject) {
		String tmpValue = null;
		try {
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_TAG1));
			tmpValue = (String)ConvertUtils.jsonObjectToObject(tmpObj, String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	public static String tag1From(RpcConvertInterface rpcObj) {
		String tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getTag1Obj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * Same pattern, keyed by tag2.
	 */
	public String getTag2() {
		if(mObj == null) {
			return null;
		}

		String tmpVal = (String)_getFromCache(FIELD_TAG2);
		if(tmpVal != null) {
			return tmpVal;
		}

		String tmpValue = getTag2Obj(mObj);
		_setToCache(FIELD_TAG2, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	public static String getTag2(JSONObject jsonObject) {
		String tmpValue = getTag2Obj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static String getTag2Obj(JSONObject jsonObject) {
		String tmpValue = null;
		try {
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_TAG2));
			tmpValue = (String)ConvertUtils.jsonObjectToObject(tmpObj, String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	public static String tag2From(RpcConvertInterface rpcObj) {
		String tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getTag2Obj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * Same pattern, keyed by title1.
	 */
	public String getTitle1() {
		if(mObj == null) {
			return null;
		}

		String tmpVal = (String)_getFromCache(FIELD_TITLE1);
		if(tmpVal != null) {
			return tmpVal;
		}

		String tmpValue = getTitle1Obj(mObj);
		_setToCache(FIELD_TITLE1, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	public static String getTitle1(JSONObject jsonObject) {
		String tmpValue = getTitle1Obj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static String getTitle1Obj(JSONObject jsonObject) {
		String tmpValue = null;
		try {
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_TITLE1));
			tmpValue = (String)ConvertUtils.jsonObjectToObject(tmpObj, String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	public static String title1From(RpcConvertInterface rpcObj) {
		String tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getTitle1Obj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	/**
	 * Same pattern, keyed by title2.
	 */
	public String getTitle2() {
		if(mObj == null) {
			return null;
		}

		String tmpVal = (String)_getFromCache(FIELD_TITLE2);
		if(tmpVal != null) {
			return tmpVal;
		}

		String tmpValue = getTitle2Obj(mObj);
		_setToCache(FIELD_TITLE2, tmpValue);

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}

	public static String getTitle2(JSONObject jsonObject) {
		String tmpValue = getTitle2Obj(jsonObject);
		if(tmpValue != null) {
			return tmpValue;
		}

		return null;
	}

	public static String getTitle2Obj(JSONObject jsonObject) {
		String tmpValue = null;
		try {
			Object tmpObj = (jsonObject == null ? null : jsonObject.get(FIELD_TITLE2));
			tmpValue = (String)ConvertUtils.jsonObjectToObject(tmpObj, String.class, null, 0, false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmpValue;
	}

	public static String title2From(RpcConvertInterface rpcObj) {
		String tmpValue = null;
		if(rpcObj == null) {
			tmpValue = null;
		} else {
			JSONObject jsonObject = rpcObj._getRpcJSONObject();
			tmpValue = getTitle2Obj(jsonObject);
		}

		if(tmpValue != null) {
			return tmpValue;
		} else {
			return null;
		}
	}


// ==================== prop getter end =====================


	public boolean hasChanged() {
		// True after any setter, _setField or merge since the last convertFrom with non-null
		// input; _setJSONObject and writes through the raw map leave it unchanged.
		return mChanged;
	}

	/**
	 * Top-level keys of obj overwrite existing ones, keys absent from obj are kept, and values are
	 * stored as given, without conversion. mChanged becomes true and the observer is notified even
	 * when obj is empty.
	 */
	public boolean merge(JSONObject obj, boolean clone) {
		if(obj == null) {
			return false;
		}
		mChanged = true;

		try {
			// The whole cache is cleared, because any of the merged keys may be a cached field.
			_clearCache();
			obj = clone ? confusionToRawObject(obj, false) : obj;
			checkAndCreate();

			for(String tmpKey : obj.keySet()) {
				mObj.put(tmpKey, obj.get(tmpKey));
			}

			if(mObserver != null) {
				// The observer receives null rather than one field name, since any number of keys
				// may have been written.
				mObserver.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface obj) {
		if(obj == null) {
			return false;
		}

		// The other object's map is merged without copying, so nested values become shared with
		// that object.
		return merge((JSONObject)obj._getAsObject(false), false);
	}

	/**
	 * Every instance setter follows the same order: mark changed, ensure a map exists, update the
	 * cache, write the map, then notify. A null value removes both the key and the cache entry.
	 */
	public void setCompany(String value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_COMPANY, value);
		setCompany(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_COMPANY);
		}
	}

	/**
	 * Works on any JSONObject and ignores a null map; any exception is printed and swallowed, so
	 * the instance setter notifies the observer either way.
	 */
	public static void setCompany(String value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_COMPANY);
			} else {
				jsonObject.put(FIELD_COMPANY, value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same setter order as setCompany, keyed by huokeText.
	 */
	public void setHuokeText(String value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_HUOKETEXT, value);
		setHuokeText(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_HUOKETEXT);
		}
	}

	public static void setHuokeText(String value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_HUOKETEXT);
			} else {
				jsonObject.put(FIELD_HUOKETEXT, value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same setter order, keyed by jumpUrl1.
	 */
	public void setJumpUrl1(String value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_JUMPURL1, value);
		setJumpUrl1(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_JUMPURL1);
		}
	}

	public static void setJumpUrl1(String value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_JUMPURL1);
			} else {
				jsonObject.put(FIELD_JUMPURL1, value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same setter order, keyed by jumpUrl2.
	 */
	public void setJumpUrl2(String value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_JUMPURL2, value);
		setJumpUrl2(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_JUMPURL2);
		}
	}

	public static void setJumpUrl2(String value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_JUMPURL2);
			} else {
				jsonObject.put(FIELD_JUMPURL2, value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same setter order, keyed by productDetailUrl.
	 */
	public void setProductDetailUrl(String value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_PRODUCTDETAILURL, value);
		setProductDetailUrl(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_PRODUCTDETAILURL);
		}
	}

	public static void setProductDetailUrl(String value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_PRODUCTDETAILURL);
			} else {
				jsonObject.put(FIELD_PRODUCTDETAILURL, value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The Long is cached and stored as given, so an immediate getProductId returns that same
	 * object from the cache.
	 */
	public void setProductId(Long value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_PRODUCTID, value);
		setProductId(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_PRODUCTID);
		}
	}

	public static void setProductId(Long value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_PRODUCTID);
			} else {
				jsonObject.put(FIELD_PRODUCTID, value == null ? null : value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same setter order, keyed by productLogo.
	 */
	public void setProductLogo(String value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_PRODUCTLOGO, value);
		setProductLogo(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_PRODUCTLOGO);
		}
	}

	public static void setProductLogo(String value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_PRODUCTLOGO);
			} else {
				jsonObject.put(FIELD_PRODUCTLOGO, value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same setter order, keyed by productName.
	 */
	public void setProductName(String value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_PRODUCTNAME, value);
		setProductName(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_PRODUCTNAME);
		}
	}

	public static void setProductName(String value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_PRODUCTNAME);
			} else {
				jsonObject.put(FIELD_PRODUCTNAME, value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same setter order, keyed by tag1.
	 */
	public void setTag1(String value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_TAG1, value);
		setTag1(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_TAG1);
		}
	}

	public static void setTag1(String value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_TAG1);
			} else {
				jsonObject.put(FIELD_TAG1, value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same setter order, keyed by tag2.
	 */
	public void setTag2(String value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_TAG2, value);
		setTag2(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_TAG2);
		}
	}

	public static void setTag2(String value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_TAG2);
			} else {
				jsonObject.put(FIELD_TAG2, value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same setter order, keyed by title1.
	 */
	public void setTitle1(String value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_TITLE1, value);
		setTitle1(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_TITLE1);
		}
	}

	public static void setTitle1(String value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_TITLE1);
			} else {
				jsonObject.put(FIELD_TITLE1, value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same setter order, keyed by title2.
	 */
	public void setTitle2(String value) {
		mChanged = true;
		checkAndCreate();

		_setToCache(FIELD_TITLE2, value);
		setTitle2(value, mObj);

		if(mObserver != null) {
			mObserver.onChanged(FIELD_TITLE2);
		}
	}

	public static void setTitle2(String value, JSONObject jsonObject) {
		if(jsonObject == null) {
			return;
		}

		try {
			if(value == null) {
				jsonObject.remove(FIELD_TITLE2);
			} else {
				jsonObject.put(FIELD_TITLE2, value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Counterpart of confusionToRawObject: no renaming, only a choice between obj and its clone.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
		if(obj == null) {
			return obj;
		}

		return clone ? (JSONObject)obj.clone() : obj;
	}

	/**
	 * Gives the same text as toString, including "{}" when there is no map.
	 */
	public String toJSONString() {
		return toString();
	}

	@Override
	public String toString() {
		// An instance with no map serializes as an empty object rather than as null, and no map is
		// created by this call.
		if(mObj == null) {
			return "{}";
		} else {
			return mObj.toString();
		}
	}

}

/*
 * Wraps a fastjson JSONObject holding a recommendation tab's tabId, title, subTitle and
 * productList, with typed static accessors that work on any JSONObject and instance accessors that
 * work on the held mObj. Instance getters read through a per-instance value cache and convert with
 * ConvertUtils on a miss. Setters write the cache and the JSON together, set mChanged and notify
 * an optional RpcObjectObserver. The constructors, createFrom and convertFrom load mObj from a
 * JSONObject, a BaseInterface or a JSON string, optionally cloning it, and clear the cache first.
 * The static name and type maps are built once, on first use, under the class lock.
 */
package com.sollevia.bxs.model.homepage;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.sales.BXInsureProduct;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class BXHomepageProductRecommendWrapper implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Raw field name to confusion name; like the other three static maps it stays null until
	 * checkAndInitial fills it.
	 */
	private static HashMap<String,String> mFieldToConfusionMap;
	private static HashMap<String,String> mConfusionToFieldMap;
	/**
	 * Declared class of each of the four fields, returned by _getFieldType.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap;
	/**
	 * Element classes for generic fields; only productList has an entry, BXInsureProduct.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	/**
	 * Backing JSON, null until a setter, merge, _getAsObject or a successful convertFrom assigns
	 * it; with undercover false, convertFrom keeps the caller's JSONObject itself, so both sides
	 * see later writes.
	 */
	protected JSONObject mObj;
	/**
	 * Converted values keyed by field name; created only when a non-null value is first cached,
	 * and it never holds nulls, so a field missing from the JSON is converted again on every get.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Leaves mObj null: getters return null until the first setter creates an empty JSONObject.
	 */
	public BXHomepageProductRecommendWrapper() {
	}
	/**
	 * @param obj
	 * @param withConfusion - indicate if input jsonobj is jsonobj with confusion
	 */
	public BXHomepageProductRecommendWrapper(JSONObject obj, boolean withConfusion) {
		this(obj, withConfusion, false);
	}
	
	/**
	 * @param obj
	 * @param withConfusion - indicate if input jsonobj is jsonobj with confusion
	 * @param undercover - indicate if input obj should be copied
	 */
	public BXHomepageProductRecommendWrapper(JSONObject obj, boolean withConfusion, boolean undercover) {
		this();
		// The boolean from convertFrom is dropped, so a null obj leaves mObj null instead of
		// failing.
		convertFrom(obj, withConfusion, undercover);
	}

	/**
	 * @param obj
	 */
	public BXHomepageProductRecommendWrapper(BaseInterface obj) {
		this(obj, false, false);
	}
	
	/**
	 * @param obj
	 * @param withConfusion - indicate if input convertibleModel is jsonobj with confusion
	 */
	public BXHomepageProductRecommendWrapper(BaseInterface obj, boolean withConfusion) {
		this(obj, withConfusion, false);
	}
	
	/**
	 * @param obj
	 * @param withConfusion - indicate if input convertibleModel is jsonobj with confusion
	 * @param undercover - indicate if input obj should be copied
	 */
	public BXHomepageProductRecommendWrapper(BaseInterface obj, boolean withConfusion, boolean undercover) {
		this();
		// For a BaseInterface, convertFrom casts obj._getAsObject(false, undercover) to JSONObject
		// and does not use withConfusion.
		convertFrom(obj, withConfusion, undercover);
	}
	/**
	 * Set true by setters, _setField and merge; convertFrom resets it to false for any non-null
	 * input.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	/**
	 * Each _CONFUSION constant holds the same text as its raw name, so mapping in either direction
	 * yields the same key.
	 */
	public static final String FIELD_TABID =
        "tabId";
    public static final String FIELD_TABID_CONFUSION =
        "tabId";
    public static final String FIELD_TITLE =
        "title";
    public static final String FIELD_TITLE_CONFUSION =
        "title";
    public static final String FIELD_SUBTITLE =
        "subTitle";
    public static final String FIELD_SUBTITLE_CONFUSION =
        "subTitle";
    public static final String FIELD_PRODUCTLIST =
        "productList";
    public static final String FIELD_PRODUCTLIST_CONFUSION =
        "productList";
    private static final boolean mHasConfusionField = false;

	/**
	 *
	 * @param obj
	 * @return  tabId
	 */
	public static Long getTabId(JSONObject obj) {
		Long result = getTabIdObj(obj);
		return (result == null? null:  result);

	}
	public static Long getTabIdObj(JSONObject obj) {
		try {
			// A null obj passes null to ConvertUtils; any exception thrown by the conversion is
			// printed and becomes null, so callers cannot tell a missing key from one that failed
			// to convert.
			return (Long)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_TABID), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 *
	 * @param input -tabId
	 * @param obj
	 */
	public static void setTabId(Long input, JSONObject obj) {
		// A null target makes this a silent no-op.
		if (obj == null) return;
		try {
			// Null removes the key rather than storing a JSON null, so it no longer appears in
			// toString output.
			if (input == null) {
				obj.remove(FIELD_TABID);
				return;
			}
			obj.put(FIELD_TABID,
                (input == null ? null : input));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static Long tabIdFrom(RpcConvertInterface erpc) {
		// Reads from any RpcConvertInterface through its backing JSON, so it needs no wrapper
		// instance of this class.
		Long result = (erpc == null ? null : getTabIdObj(erpc._getRpcJSONObject()));
		return (result == null ? null:  result);
	}
	public Long getTabId() {
		if (mObj == null) {
			return null;
		}
		// A cached non-null value is returned without conversion; on a miss the converted result
		// is cached, but _setToCache ignores null, so an absent tabId is converted on each call.
		Long cached = (Long) _getFromCache(FIELD_TABID);
		if (cached != null) {
			return cached;
		}
		Long result = getTabIdObj(mObj);
		_setToCache(FIELD_TABID, result);
		return (result == null ? null : result);
	}
	public void setTabId(Long input) {
		// mObj is created before writing, so setTabId(5L) on an empty wrapper leaves {"tabId":5};
		// the cache is updated first so the next getTabId returns the input without conversion,
		// and the observer is told last, once cache and JSON agree.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TABID, input);
		setTabId(input, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TABID);
		}
	}

	/**
	 *
	 * @param obj
	 * @return  title
	 */
	public static String getTitle(JSONObject obj) {
		String result = getTitleObj(obj);
		return (result == null? null:  result);

	}
	public static String getTitleObj(JSONObject obj) {
		try {
			// Same conversion path as tabId, with String as the target class.
			return (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_TITLE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 *
	 * @param input -title
	 * @param obj
	 */
	public static void setTitle(String input, JSONObject obj) {
		if (obj == null) return;
		try {
			if (input == null) {
				obj.remove(FIELD_TITLE);
				return;
			}
			obj.put(FIELD_TITLE,
                (input == null ? null : input));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static String titleFrom(RpcConvertInterface erpc) {
		String result = (erpc == null ? null : getTitleObj(erpc._getRpcJSONObject()));
		return (result == null ? null:  result);
	}
	public String getTitle() {
		if (mObj == null) {
			return null;
		}
		// Same cache-then-convert flow as getTabId.
		String cached = (String) _getFromCache(FIELD_TITLE);
		if (cached != null) {
			return cached;
		}
		String result = getTitleObj(mObj);
		_setToCache(FIELD_TITLE, result);
		return (result == null ? null : result);
	}
	public void setTitle(String input) {
		// Same order as setTabId: flag, create, cache, JSON, observer.
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TITLE, input);
		setTitle(input, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TITLE);
		}
	}

	/**
	 *
	 * @param obj
	 * @return  subTitle
	 */
	public static String getSubTitle(JSONObject obj) {
		String result = getSubTitleObj(obj);
		return (result == null? null:  result);

	}
	public static String getSubTitleObj(JSONObject obj) {
		try {
			// An absent subTitle converts to null and stays uncached.
			return (String)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_SUBTITLE), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 *
	 * @param input -subTitle
	 * @param obj
	 */
	public static void setSubTitle(String input, JSONObject obj) {
		if (obj == null) return;
		try {
			if (input == null) {
				obj.remove(FIELD_SUBTITLE);
				return;
			}
			obj.put(FIELD_SUBTITLE,
                (input == null ? null : input));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static String subTitleFrom(RpcConvertInterface erpc) {
		String result = (erpc == null ? null : getSubTitleObj(erpc._getRpcJSONObject()));
		return (result == null ? null:  result);
	}
	public String getSubTitle() {
		if (mObj == null) {
			return null;
		}
		String cached = (String) _getFromCache(FIELD_SUBTITLE);
		if (cached != null) {
			return cached;
		}
		String result = getSubTitleObj(mObj);
		_setToCache(FIELD_SUBTITLE, result);
		return (result == null ? null : result);
	}
	public void setSubTitle(String input) {
		mChanged = true;
		// Ensures mObj exists before the static setter, which would otherwise return early on
		// null.
		checkAndCreate();
		_setToCache(FIELD_SUBTITLE, input);
		setSubTitle(input, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SUBTITLE);
		}
	}

	/**
	 *
	 * @param obj
	 * @return  productList
	 */
	public static List<BXInsureProduct> getProductList(JSONObject obj) {
		List<BXInsureProduct> result = getProductListObj(obj);
		return (result == null? null:  result);

	}
	public static List<BXInsureProduct> getProductListObj(JSONObject obj) {
		try {
			// Passes BXInsureProduct as the element class from the generic map, which also
			// triggers checkAndInitial on first use.
			return (List<BXInsureProduct>)ConvertUtils.jsonObjectToObject(obj==null ? null : obj.get(FIELD_PRODUCTLIST), List.class, _getGenricFieldTypeStatic(FIELD_PRODUCTLIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 *
	 * @param input -productList
	 * @param obj
	 */
	public static void setProductList(List<BXInsureProduct> input, JSONObject obj) {
		if (obj == null) return;
		try {
			if (input == null) {
				obj.remove(FIELD_PRODUCTLIST);
				return;
			}
			// Each product is serialized with _getAsObject(false) into a new JSONArray and null
			// elements stay null entries; since the cache holds the caller's list, adding to or
			// removing from that list later changes what getProductList returns but not the array
			// in mObj.
			obj.put(FIELD_PRODUCTLIST,
                (input == null ? null : ((List<BXInsureProduct>)input).stream().map(e -> (e == null ? null : e._getAsObject(false))).collect(Collectors.toCollection(JSONArray::new))));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static List<BXInsureProduct> productListFrom(RpcConvertInterface erpc) {
		List<BXInsureProduct> result = (erpc == null ? null : getProductListObj(erpc._getRpcJSONObject()));
		return (result == null ? null:  result);
	}
	public List<BXInsureProduct> getProductList() {
		if (mObj == null) {
			return null;
		}
		// Returns the cached list instance, so repeated calls give the same List object until the
		// cache is cleared.
		List<BXInsureProduct> cached = (List<BXInsureProduct>) _getFromCache(FIELD_PRODUCTLIST);
		if (cached != null) {
			return cached;
		}
		List<BXInsureProduct> result = getProductListObj(mObj);
		_setToCache(FIELD_PRODUCTLIST, result);
		return (result == null ? null : result);
	}
	public void setProductList(List<BXInsureProduct> input) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PRODUCTLIST, input);
		setProductList(input, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PRODUCTLIST);
		}
	}
	/**
	 * Every call takes the class lock; the first fills all four maps and later calls return at the
	 * mFieldTypeMap check.
	 */
	private static void checkAndInitial() {
		synchronized (BXHomepageProductRecommendWrapper.class) {
			if (mFieldTypeMap != null) {
				return;
			}
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			mFieldToConfusionMap.put(FIELD_PRODUCTLIST, FIELD_PRODUCTLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SUBTITLE, FIELD_SUBTITLE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TABID, FIELD_TABID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TITLE, FIELD_TITLE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_PRODUCTLIST_CONFUSION, FIELD_PRODUCTLIST);
			mConfusionToFieldMap.put(FIELD_SUBTITLE_CONFUSION, FIELD_SUBTITLE);
			mConfusionToFieldMap.put(FIELD_TABID_CONFUSION, FIELD_TABID);
			mConfusionToFieldMap.put(FIELD_TITLE_CONFUSION, FIELD_TITLE);
			mFieldTypeMap.put(FIELD_PRODUCTLIST, List.class);
			mFieldTypeMap.put(FIELD_SUBTITLE, String.class);
			mFieldTypeMap.put(FIELD_TABID, Long.class);
			mFieldTypeMap.put(FIELD_TITLE, String.class);
			mGenricFieldTypeMap.put(FIELD_PRODUCTLIST, new Class[]{BXInsureProduct.class});
		}
	}
	/**
	 * Lazily gives mObj an empty JSONObject; setters, merge, _setField and _getAsObject rely on
	 * it.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}
	/**
	 * create a wrapper object from json
	 * @param obj
	 * @return  BXHomepageProductRecommendWrapper object
	 */
	public static BXHomepageProductRecommendWrapper createFrom(JSONObject obj, boolean withConfusion) {
		return createFrom((Object) obj, withConfusion, false);
	}
	/**
	 * create a wrapper object from json
	 * @param obj
	 * @return  BXHomepageProductRecommendWrapper object
	 */
	public static BXHomepageProductRecommendWrapper createFrom(JSONObject obj, boolean withConfusion, boolean undercover) {
		return createFrom((Object) obj, withConfusion, undercover);
	}

	/**
	 * create a wrapper object from BaseInterface
	 * @param obj
	 * @return  BXHomepageProductRecommendWrapper object
	 */
	public static BXHomepageProductRecommendWrapper createFrom(BaseInterface obj) {
		return createFrom((Object) obj, false, false);
	}
	/**
	 * create a wrapper object from BaseInterface
	 * @param obj
	 * @return  BXHomepageProductRecommendWrapper object
	 */
	public static BXHomepageProductRecommendWrapper createFrom(BaseInterface obj, boolean withConfusion) {
		return createFrom((Object) obj, withConfusion, false);
	}
	/**
	 * create a wrapper object from BaseInterface
	 * @param obj
	 * @return  BXHomepageProductRecommendWrapper object
	 */
	public static BXHomepageProductRecommendWrapper createFrom(BaseInterface obj, boolean withConfusion, boolean undercover) {
		return createFrom((Object) obj, withConfusion, undercover);
	}

	/**
	 * create a wrapper object from json string
	 * @param obj
	 * @return  BXHomepageProductRecommendWrapper object
	 */
	public static BXHomepageProductRecommendWrapper createFrom(String obj) {
		return createFrom((Object) obj, false, false);
	}
	/**
	 * create a wrapper object from string
	 * @param obj
	 * @return  BXHomepageProductRecommendWrapper object
	 */
	public static BXHomepageProductRecommendWrapper createFrom(String obj, boolean withConfusion) {
		return createFrom((Object) obj, withConfusion, false);
	}
	/**
	 * create a wrapper object from string
	 * @param obj
	 * @return  BXHomepageProductRecommendWrapper object
	 */
	public static BXHomepageProductRecommendWrapper createFrom(String obj, boolean withConfusion, boolean undercover) {
		return createFrom((Object) obj, withConfusion, undercover);
	}
	/**
	 * create a wrapper object from json, json string or BaseInterface
	 * @param obj
	 * @param withConfusion
	 * @param undercover
	 * @return  BXHomepageProductRecommendWrapper object, or null if obj can't be converted
	 */
	public static BXHomepageProductRecommendWrapper createFrom(Object obj, boolean withConfusion, boolean undercover) {
		BXHomepageProductRecommendWrapper result = new BXHomepageProductRecommendWrapper();
		// Null is returned when convertFrom rejects obj: null input, an unsupported type, or a
		// string not starting with "{".
		if (result.convertFrom(obj, withConfusion, undercover)) {
			return result;
		}
		return null;
	}



	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

    public JSONObject _getAsJsonObject(boolean undercover) {
    	// Always asks for the raw form, never the confusion form.
    	return (JSONObject)_getAsObject(false, undercover);
    }

    /**
     * returns the object with given field
     * @param key - name of the field
     * @return null if the field is not exists or can't be read, object otherwise
     */
    public Object _getField(String key) {
    	if (mObj == null) {
    		return null;
    	}
    	// Returns the raw JSON value, with no conversion and no caching.
    	return mObj.get(key);
    }

    @Override
    public Object _getAsObject(boolean undercover) {
    	return _getAsObject(undercover, false);
    }

    @Override
    public Object _getAsObject() {
    	return _getAsObject(false, false);
    }

    /**
     *
     * @param confusion
     * @param undercover
     * @return internal json object if not undercover
     */
    @Override
    public Object _getAsObject(boolean confusion, boolean undercover) {
    	if (mObj == null) {
    		// Reading a wrapper with null mObj creates an empty one, so this getter changes state;
    		// with undercover the caller gets a clone of that new object.
    		checkAndCreate();
    		return undercover? mObj.clone(): mObj;
    	}


    	if (confusion) {
	    	return toConfusionObject(mObj, undercover);
    	}
    	return undercover? mObj.clone(): mObj;  //support undercover method of model interface
    }

    public JSONObject toConfusionObject(JSONObject rawObject, boolean undercover) {
    	if (rawObject == null) {
    		return rawObject;
    	}
    	// Returns the same object, or a clone when undercover, since confusion and raw names match
    	// for every field.
    	return undercover ? (JSONObject)rawObject.clone() : rawObject;
    }

    public JSONObject confusionToRawObject(JSONObject confusionObject, boolean undercover) {
    	if (confusionObject == null) {
    		return confusionObject;
    	}
    	// Mirror of toConfusionObject: the input itself or its clone.
    	return undercover ? (JSONObject) confusionObject.clone(): confusionObject;
    }
    public String _getConfusionName(String rawName) {
    	checkAndInitial();
    	// Unknown names give null; checkAndInitial is needed because the map may not exist yet.
    	String result = mFieldToConfusionMap.get(rawName);
    	if (result != null) {
    		return result;
    	}
    	return null;
    }
    
    public String _getRawName(String confusionName) {
    	checkAndInitial();
    	String result = mConfusionToFieldMap.get(confusionName);
    	if (result != null) {
    		return result;
    	}
    	return null;
    }
    /**
     * Number representation of the default field
     */
    @Override
    public Number _getAsNumber() {
    	// _getDefalutField returns null in this class, so this method and _getAsString return null
    	// here unless a subclass names a default field.
    	String defaultField = _getDefalutField();
    	if (defaultField == null) {
    		return null;
    	}
    	try {
    		Object result = _getField(defaultField);
    		return (Number) ConvertUtils.jsonObjectToObject(result, Number.class, null, 0, false);
    	} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }

    /**
     * textual representation of the default field
     */
    @Override
    public String _getAsString() {
    	String defaultField = _getDefalutField();
    	if (defaultField == null) {
    		return null;
    	}
    	try {
    		Object result = _getField(defaultField);
    		return (String) ConvertUtils.jsonObjectToObject(result, String.class, null, 0, false);
    	} catch (Exception e) {
			e.printStackTrace();
		}
    	return null;
    }

    @Override
    public String _getDefalutField() {
    	return null;
    }

    @Override
    public boolean convertFrom(Object object) {
    	return convertFrom(object, false, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean withConfusion) {
    	return convertFrom(object, withConfusion, false);
    }

    @Override
    public boolean convertFrom(Object object, boolean withConfusion, boolean undercover) {
    	if (object == null) {
    		return false;
    	}
    	// The reset happens before the type checks, so an unsupported input still clears mChanged
    	// while keeping mObj.
    	mChanged = false;
    	if (object instanceof JSONObject) {
    		// The cache is cleared before mObj is replaced so values converted from the old JSON
    		// cannot be returned for the new one.
    		_clearCache();
    		JSONObject jobj = (JSONObject)object;
    		if (withConfusion) {
	    		jobj = confusionToRawObject(jobj, undercover);
    		} else {
    			if (undercover) {
    				jobj = (JSONObject)jobj.clone();
    			}
    		}
			mObj = jobj;
    		return true;
    	} else if (object instanceof BaseInterface) {
    		_clearCache();
			// The cast throws ClassCastException if the other object's _getAsObject does not
			// return a JSONObject.
			mObj = (JSONObject)((BaseInterface)object)._getAsObject(false, undercover);
    		return true;
    	} if (object instanceof String) {
    		String jsonString = (String) object;
    		// Only text beginning with "{" is parsed; leading whitespace or a JSON array returns
    		// false. If parseObject throws, the exception leaves this method after the cache was
    		// cleared and with mObj unchanged.
    		if (jsonString.startsWith("{")) {
    			_clearCache();
				JSONObject jobj = JSONObject.parseObject(jsonString);
	    		if (withConfusion) {
		    		jobj = confusionToRawObject(jobj, undercover);
	    		} else {
	    			if (undercover) {
	    				jobj = (JSONObject)jobj.clone();
	    			}
	    		}
				mObj = jobj;
				return true;
    		}
    	}
    	return false;
    }
	@Override
	public boolean convertFromSuper(BaseInterface parent) {
		if (parent == null) {
			// For a null parent the wrapper re-reads its own mObj, which ends as the same object,
			// so the net effect is a cleared cache and mChanged reset to false.
			parent = this;
		}
		return convertFrom(parent._getAsObject(true), true);
	}

    @Override
    public boolean convertTo(BaseInterface output) {
    	return convertTo(output, false);
    }

    @Override
    public boolean convertTo(BaseInterface output, boolean undercover) {
    	if (output == null) {
    		return false;
    	}
    	// Without undercover the output adopts this wrapper's JSONObject itself, so writes through
    	// either wrapper land in the same JSON.
    	return output.convertFrom(mObj, false, undercover);
    }

    @Override
    public boolean merge(BaseInterface obj) {
    	if (obj == null) {
    		return false;
    	}
    	// Copies the other object's top-level entries; values are put as they are, so nested
    	// objects become shared.
    	return merge((JSONObject)obj._getAsObject(), false);
    }

    public boolean merge(JSONObject obj, boolean withConfusion) {
    	if (obj == null) {
    		return false;
    	}
    	// Set before the try, so it stays true even when the merge fails.
    	mChanged = true;
    	try {
    		_clearCache();
    		if (withConfusion) {
    			obj = confusionToRawObject(obj, false);
    		}
    		checkAndCreate();
	    	// Incoming keys overwrite existing ones and keys absent from obj are kept; e.g.
	    	// {"title":"a","tabId":1} merged with {"title":"b"} gives {"title":"b","tabId":1}.
	    	for (String key : obj.keySet()) {
	    		mObj.put(key, obj.get(key));
	    	}
			if (mObserver != null) {
				// Null tells the observer that several fields may have changed at once.
				mObserver.onChanged(null);
			}
	    	return true;
    	} catch (JSONException e) {
			e.printStackTrace();
		}
    	return false;
    }

    /**
     * let clients to monitor the changes happened to this object. If this
     * method is called when observer is not null, the old observer will be
     * replaced with the new one.
     * @param observer
     */
    public void _setObjectObserver(RpcObjectObserver observer) {
    	mObserver = observer;
    }

    /**
     * indicate if current object has been changed by a setter, _setField or
     * merge since it was last converted from another object.
     */
    public boolean hasChanged() {
    	return mChanged? true: false;
    }

	@Override
	public Object clone() {
		// Undercover true gives the copy a clone of mObj; the cache and observer are not carried
		// over and mChanged starts false. With a null mObj, convertFrom rejects it and the copy
		// also has null mObj.
		return new BXHomepageProductRecommendWrapper(mObj, false, true);
	}

	public BXHomepageProductRecommendWrapper cloneThis() {
		return (BXHomepageProductRecommendWrapper)clone();
	}
	/**
     * same as toString
     */
    public String toJSONString() {
    	return toString();
    }

    /**
     * override the default toString
     */
    public String toString() {
    	if (mObj == null) {
    		// Unlike _getAsObject, this does not create mObj when it is null.
    		return "{}";
    	}
    	return mObj.toString();
    }
	/**
	 * get field type
	 */
	@Override
	public Class<?> _getFieldType(String key) {
		if (key == null) {
			return null;
		}
		checkAndInitial();
		// Unknown keys give null.
		return mFieldTypeMap.get(key);
	}

	@Override
    public Class<?>[] _getGenricFieldType(String key) {
        return _getGenricFieldTypeStatic(key);
    }
    
    public static Class<?>[] _getGenricFieldTypeStatic(String key) {
        if (key == null) {
            return null;
        }
        checkAndInitial();
        return mGenricFieldTypeMap.get(key);
    }

	@Override
    public Set<String> _getAllFields() {
		checkAndInitial();
    	// Returns the live key set of the static map shared by every instance, so removing from it
    	// removes that field for all of them.
    	return mFieldToConfusionMap.keySet();
    }

	/**
	 * set the value to the given field
	 */
	@Override
	public boolean _setField(String key, Object value) {
		// Any key is accepted, not only the four declared fields.
		mChanged = true;
		checkAndCreate();
		// Drops the cached value so the next typed getter converts the new JSON value.
		_setToCache(key, null);
		try {
    	    /**
    	     * do not check the type of value to ensure the same result with JSONObject native program
    	     */
	    	mObj.put(key, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {
			mObserver.onChanged(key);
		}
		return true;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		// Returns mObj itself, possibly null; the static xxxFrom methods read through it.
		return mObj;
	}

	protected void _clearCache() {
		// Reads the field once so a concurrent replacement of mValueCache cannot change the map
		// mid-call.
		ConcurrentHashMap<String, Object> valueCache = mValueCache;

		if (valueCache != null) {
			valueCache.clear();
		}
	}

	protected Object _getFromCache(String key) {
		ConcurrentHashMap<String, Object> valueCache = mValueCache;
		if (valueCache == null) {
			return null;
		}
		return valueCache.get(key);
	}

	protected void _setToCache(String key, Object v) {
		ConcurrentHashMap<String, Object> valueCache = mValueCache;
		if (valueCache == null) {
			// Nothing to remove from a cache that does not exist, so no map is created for null.
			if (v == null) {
				return;
			}
			valueCache = mValueCache = new ConcurrentHashMap<String, Object>();
		}
		// ConcurrentHashMap rejects null values, so null is stored as a removal instead.
		if (v != null) {
			valueCache.put(key, v);
		} else {
			valueCache.remove(key);
		}
	}
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	public BXHomepageProductRecommendWrapper _setJSONObject(JSONObject jsonObj) {
		// Adopts jsonObj without cloning and leaves mChanged and the observer untouched; returns
		// this for chaining.
		_clearCache();
		mObj = jsonObj;
		return this;
	}
}

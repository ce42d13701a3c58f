/*
 * Wraps a fastjson JSONObject that holds three string fields (brandTagIcon, premium, productName)
 * and gives typed instance getters and setters, static accessors that work on any JSONObject, and
 * conversion from a JSONObject, another BaseInterface or JSON text. Instance getters read through
 * a per-instance cache of converted values; setters, _setField, merge and convertFrom update or
 * clear that cache so it stays in step with the backing object. The shared field metadata maps are
 * built once, under the class lock, by checkAndInitial before any lookup. Mutations set the change
 * flag and notify an observer if one is registered, while convertFrom resets the flag. Each
 * confusion name equals its raw name and mHasConfusionField is false, so every confusion
 * conversion hands back the same object or its clone.
 */
package com.sollevia.bxs.model.msg;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GroupMsgProductInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Holds already-converted field values for this instance and is created on the first non-null
	 * put. ConcurrentHashMap cannot store null, so a null value is kept by removing the key.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Backing JSON with fields under their raw names. It stays null until convertFrom, a setter or
	 * checkAndCreate supplies one, and it is the caller's own object when no clone is requested.
	 */
	protected JSONObject mObj;
	/**
	 * Set by the setters, _setField and merge, and cleared only by convertFrom; _setJSONObject
	 * leaves it as it is.
	 */
	protected boolean mChanged;
	protected RpcObjectObserver mObserver;
	
	public static final String FIELD_BRANDTAGICON = "brandTagIcon";
	public static final String FIELD_BRANDTAGICON_CONFUSION = "brandTagIcon";
	public static final String FIELD_PREMIUM = "premium";
	public static final String FIELD_PREMIUM_CONFUSION = "premium";
	public static final String FIELD_PRODUCTNAME = "productName";
	public static final String FIELD_PRODUCTNAME_CONFUSION = "productName";
	
	/**
	 * Shared by all instances; checkAndInitial treats a null mFieldTypeMap as the sign that none
	 * of the four maps has been built yet.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap = null;
	/**
	 * checkAndInitial creates this map but adds no entries to it.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap = null;
	private static HashMap<String, String> mFieldToConfusionMap = null;
	private static HashMap<String, String> mConfusionToFieldMap = null;
	/**
	 * Because this is false, toConfusionObject returns the object or its clone instead of null.
	 */
	private static final boolean mHasConfusionField = false;

    public static Class<?>[] _getGenricFieldTypeStatic(String name)
    {

        // A null name returns before the lock is taken; any other name is looked up in the
        // generic-type map, which holds no entries, so the result is null.
        if (name == null) {
            return null;
        }

        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
    }

    /**
     * field:brandTagIcon
     * 品牌标签icon
     * @return String
     */
    public static String brandTagIconFrom(RpcConvertInterface l) {
        // A null argument, a missing key and a failed conversion all give null.
        if (l == null)
            return null;
        JSONObject obj = l._getRpcJSONObject();
        String ret = getBrandTagIconObj(obj);
        if (ret != null)
            return ret;

        return null;
    }


    /**
     * Every reader of the static maps calls this first, so the lock also publishes the filled
     * maps; after the first call it only takes the lock and returns.
     */
    private static void checkAndInitial() {
        synchronized (GroupMsgProductInfo.class) {
            if(mFieldTypeMap!=null)
                return;

            mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
		    mFieldTypeMap = new HashMap<String, Class<?>>();
		    mFieldToConfusionMap = new HashMap<String, String>();
		    mConfusionToFieldMap = new HashMap<String, String>();
            mFieldToConfusionMap.put(FIELD_BRANDTAGICON, FIELD_BRANDTAGICON_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PREMIUM, FIELD_PREMIUM_CONFUSION);
            mFieldToConfusionMap.put(FIELD_PRODUCTNAME, FIELD_PRODUCTNAME_CONFUSION);
            mConfusionToFieldMap.put(FIELD_BRANDTAGICON_CONFUSION, FIELD_BRANDTAGICON);
            mConfusionToFieldMap.put(FIELD_PREMIUM_CONFUSION, FIELD_PREMIUM);
            mConfusionToFieldMap.put(FIELD_PRODUCTNAME_CONFUSION, FIELD_PRODUCTNAME);
            mFieldTypeMap.put(FIELD_BRANDTAGICON, String.class);
            mFieldTypeMap.put(FIELD_PREMIUM, String.class);
            mFieldTypeMap.put(FIELD_PRODUCTNAME, String.class);
        }
    }

    public static GroupMsgProductInfo createFrom(JSONObject obj, boolean isFromConfusion) {
        // Every createFrom overload ends in the Object version, with clone defaulting to false.
        return createFrom(obj, isFromConfusion, false);
    }

    public static GroupMsgProductInfo createFrom(JSONObject obj, boolean isFromConfusion, boolean clone) {
        return (GroupMsgProductInfo) createFrom((Object)obj, isFromConfusion, clone);
    }

    public static GroupMsgProductInfo createFrom(BaseInterface obj) {
        return createFrom(obj, false, false);
    }

    public static GroupMsgProductInfo createFrom(BaseInterface obj, boolean isFromConfusion) {
        return createFrom(obj, isFromConfusion, false);
    }

    public static GroupMsgProductInfo createFrom(BaseInterface obj, boolean isFromConfusion, boolean clone) {
        return (GroupMsgProductInfo) createFrom((Object)obj, isFromConfusion, clone);
    }

    public static GroupMsgProductInfo createFrom(Object obj, boolean isFromConfusion, boolean clone) {
        // The new instance is returned only when convertFrom accepts obj; null input, an
        // unsupported type or text not starting with '{' yields null.
        GroupMsgProductInfo ret = new GroupMsgProductInfo();
        if (ret.convertFrom(obj, isFromConfusion, clone))
            return ret;
        return null;
    }

    public static GroupMsgProductInfo createFrom(String obj) {
        return createFrom(obj, false, false);
    }

    public static GroupMsgProductInfo createFrom(String obj, boolean isFromConfusion) {
        return createFrom(obj, isFromConfusion, false);
    }

    public static GroupMsgProductInfo createFrom(String obj, boolean isFromConfusion, boolean clone) {
        return (GroupMsgProductInfo) createFrom((Object)obj, isFromConfusion, clone);
    }

    public static String getBrandTagIcon(JSONObject obj) {
        String ret = getBrandTagIconObj(obj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getBrandTagIconObj(JSONObject obj) {
        try {
            // A null object and a missing key both pass null to the converter.
            Object brandtagicon = (obj == null ? null : obj.get(FIELD_BRANDTAGICON));
            // ConvertUtils turns the raw value into a String; if the conversion throws, the stack
            // trace is printed and null is returned.
            String _brandtagicon = (String) ConvertUtils.jsonObjectToObject(brandtagicon, String.class, null, 0, false);
            return _brandtagicon;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPremium(JSONObject obj) {
        String ret = getPremiumObj(obj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getPremiumObj(JSONObject obj) {
        try {
            // Works like getBrandTagIconObj, for the premium key.
            Object premium = (obj == null ? null : obj.get(FIELD_PREMIUM));
            String _premium = (String) ConvertUtils.jsonObjectToObject(premium, String.class, null, 0, false);
            return _premium;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getProductName(JSONObject obj) {
        String ret = getProductNameObj(obj);
        if (ret != null)
            return ret;
        return null;
    }

    public static String getProductNameObj(JSONObject obj) {
        try {
            // Works like getBrandTagIconObj, for the productName key.
            Object productname = (obj == null ? null : obj.get(FIELD_PRODUCTNAME));
            String _productname = (String) ConvertUtils.jsonObjectToObject(productname, String.class, null, 0, false);
            return _productname;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * field:premium
     * 保费
     * @return String
     */
    public static String premiumFrom(RpcConvertInterface l) {
        if (l == null)
            return null;
        JSONObject obj = l._getRpcJSONObject();
        String ret = getPremiumObj(obj);
        if (ret != null)
            return ret;

        return null;
    }

    /**
     * field:productName
     * 产品名称
     * @return String
     */
    public static String productNameFrom(RpcConvertInterface l) {
        if (l == null)
            return null;
        JSONObject obj = l._getRpcJSONObject();
        String ret = getProductNameObj(obj);
        if (ret != null)
            return ret;

        return null;
    }

    public static void setBrandTagIcon(String val, JSONObject obj) {
        // A null object makes this a no-op.
        if (obj == null)
            return;
        try {
            // A null value removes the key instead of storing a JSON null, so an absent field and
            // a cleared field read back the same way.
            if (val == null)
                obj.remove(FIELD_BRANDTAGICON);
            else
                obj.put(FIELD_BRANDTAGICON, val);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPremium(String val, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (val == null)
                obj.remove(FIELD_PREMIUM);
            else
                obj.put(FIELD_PREMIUM, val);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setProductName(String val, JSONObject obj) {
        if (obj == null)
            return;
        try {
            if (val == null)
                obj.remove(FIELD_PRODUCTNAME);
            else
                obj.put(FIELD_PRODUCTNAME, val);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Leaves mObj null, so the getters return null until data is set.
	 */
	public GroupMsgProductInfo() { }
	
	public GroupMsgProductInfo(JSONObject obj, boolean isFromConfusion) {
		this(obj, isFromConfusion, false);
	}
	
	public GroupMsgProductInfo(JSONObject obj, boolean isFromConfusion, boolean clone) {
		this();
		// The result of convertFrom is ignored; unsupported input leaves an instance with no
		// backing object.
		convertFrom(obj, isFromConfusion, clone);
	}
	
	public GroupMsgProductInfo(BaseInterface obj) {
		this(obj, false, false);
	}
	
	public GroupMsgProductInfo(BaseInterface obj, boolean isFromConfusion) {
		this(obj, isFromConfusion, false);
	}
	
	public GroupMsgProductInfo(BaseInterface obj, boolean isFromConfusion, boolean clone) {
		this();
		convertFrom(obj, isFromConfusion, clone);
	}
	
	
	public JSONObject _getRawJSONObject() {
		// Gives out the live backing object, possibly null, and not a copy.
		return mObj;		
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	@Override
	public JSONObject _getAsJsonObject(boolean isFromConfusion) {
		return (JSONObject) _getAsObject(false, isFromConfusion);
	}
	
	@Override
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	
	@Override
	public Object _getAsObject(boolean isFromConfusion) {
		return _getAsObject(isFromConfusion, false);
	}	
	
	@Override
	public Object _getAsObject(boolean isFromConfusion, boolean clone) {
		// Creates an empty object on first use so callers never get null; confusion translation is
		// skipped because the new object has no fields.
		if (mObj == null) {
			checkAndCreate();
			return clone ? mObj.clone() : mObj;
		}
		if (!isFromConfusion) {
			return clone?mObj.clone():mObj;
		}
		else {
			// With mHasConfusionField false this is mObj or its clone.
			return toConfusionObject(mObj, clone);
		}
	}
	
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	
	protected void checkAndCreate() {
		if(mObj==null)
			mObj = new JSONObject();
	}
	
	@Override
	public String _getAsString() {
		// _getDefalutField returns null, so both _getAsString and _getAsNumber always return null
		// here.
		String key = _getDefalutField();
		if (key == null)
			return null;
		try {
			String ret = (String) ConvertUtils.jsonObjectToObject(_getField(key), String.class, null, 0, false);
			return ret;			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public Number _getAsNumber() {
		String key = _getDefalutField();
		if (key == null)
			return null;
		try {
			Number ret = (Number) ConvertUtils.jsonObjectToObject(_getField(key), Number.class, null, 0, false);
			return ret;			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Object _getField(String fieldName) {
        // Null when there is no backing object.
        if(mObj==null)
            return null;
		return mObj.get(fieldName);
	}
	
	@Override
	public boolean _setField(String fieldName, Object obj) {
        // The flag is set and the cached value dropped before the write, so the next typed getter
        // reads from mObj again.
        mChanged = true;
        checkAndCreate();
        _setToCache(fieldName, null);

        try {
            // The value is stored after ConvertUtils converts it by its runtime class, and null is
            // stored as an explicit entry, unlike the typed setters, which remove the key. On a
            // JSONException the flag is already set and the cache already cleared, but the
            // observer is not told and false is returned.
            mObj.put(fieldName, obj == null ? null : ConvertUtils.objectToJSONObject(obj, obj.getClass(), false));
        }
        catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (mObserver != null)
            mObserver.onChanged(fieldName);
        return true;
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the key set of the shared static map, that is the three raw field names.
		return mFieldToConfusionMap.keySet();
	}
	
	/**
	 * The three known names map to themselves; any other name gives null.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String ret = mFieldToConfusionMap.get(rawName);
		if (ret != null)
			return ret;		
		return null;
	}
	
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String ret = mConfusionToFieldMap.get(confusionName);
		if (ret != null)
			return ret;
	
		return null;
	}
	
	@Override
	public Class<?> _getFieldType(String name) {
		// Null names and names other than the three fields give null; the three fields give
		// String.class.
		if (name == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String name) {
        return _getGenricFieldTypeStatic(name);
    }
	
	@Override
	public String _getDefalutField() {
		return null;
	}
	
	@Override
	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean isFromConfusion) {
		return convertFrom(obj, isFromConfusion, false);
	}
	
	@Override
	public boolean convertFrom(Object obj, boolean isFromConfusion, boolean clone) {
		// Null is rejected before the change flag is touched.
		if (obj == null)
			return false;
		// The flag is reset before the type checks, so input that is rejected later still clears
		// it.
		mChanged = false;
		if (obj instanceof JSONObject) {
            _clearCache();
            JSONObject obj1 = (JSONObject) obj;
			// A JSONObject is adopted as it is or cloned; confusion input goes through
			// confusionToRawObject, which also honours clone.
			JSONObject _obj = (JSONObject) (isFromConfusion ? confusionToRawObject(obj1, clone) : (clone?((JSONObject)obj1.clone()):obj1));
			this.mObj = _obj;
			return true;
		}
		if (obj instanceof BaseInterface) {
            _clearCache();
			// Takes the other object's raw view, cloned if requested; isFromConfusion has no
			// effect on this path.
			mObj = (JSONObject) ((BaseInterface)obj)._getAsObject(false, clone);
			return true;
		}
		if (obj instanceof String) {
			String obj2 = (String) obj;
			// Only text beginning with '{' is parsed; a leading space or an array like "[1]" falls
			// through to false.
			if (obj2.startsWith("{")) {
                _clearCache();
				// Malformed text makes parseObject throw, which is not caught here; by then the
				// cache has already been cleared.
				JSONObject obj1 = JSONObject.parseObject(obj2);
				JSONObject _obj = (JSONObject) (isFromConfusion ? confusionToRawObject(obj1, clone) : (clone?((JSONObject)obj1.clone()):obj1));
				this.mObj = _obj;
				return true;
			}
		}
        return false;
	}


    @Override
    public boolean convertFromSuper(BaseInterface m) {
        // With a null argument the object re-reads itself: it takes its own confusion view and
        // converts it back, which here sets mObj to the same object.
        if (m == null)
            m = this;
        return convertFrom(m._getAsObject(true), true);
    }

    @Override
	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj, false);
	}
	
	@Override
	public boolean convertTo(BaseInterface obj, boolean fromConfusion) {
		if (obj == null)
			return false;
		return obj.convertFrom(mObj, false, fromConfusion);
	}
	
	public JSONObject confusionToRawObject(JSONObject obj, boolean clone) {
		// Raw and confusion names coincide, so the object is returned as it is or as its clone.
		if (obj == null)
			return obj;
		
		return (JSONObject) (clone?((JSONObject)obj.clone()):obj);
		
	
	}
	
	public JSONObject toConfusionObject(JSONObject obj, boolean clone) {
		if (obj == null)
			return obj;

		return (JSONObject) (mHasConfusionField?null:(clone?((JSONObject)obj.clone()):obj));
		
	}
	
	@Override
	public Object clone() {
		// The copy is built with clone set to true, so it gets a clone of mObj but neither the
		// cache nor the observer, and its change flag is false. If mObj is null, convertFrom
		// rejects it and the copy has no backing object.
		return new GroupMsgProductInfo(mObj, false, true);
	}
	
	public String toJSONString() {
		return toString();
	}
	
	public boolean hasChanged() {
		return mChanged;
	}
	
	public boolean merge(JSONObject obj, boolean fromConfusion) {
		// Copies each top-level key into mObj and overwrites entries already there; nested values
		// are put as they are, not merged. For example, merging {"premium":"12"} into
		// {"premium":"10","productName":"A"} gives {"premium":"12","productName":"A"}.
		if (obj == null)
			return false;
		mChanged = true;
		try {
            // The cache is cleared first so the getters read the merged values.
            _clearCache();
			if (fromConfusion) {
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for (String key: obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
            if (mObserver != null)
                mObserver.onChanged(null);
			return true;
		}
		catch (com.alibaba.fastjson.JSONException e) {
			e.printStackTrace();
		}
		return false;
	}	
	
	@Override
	public boolean merge(BaseInterface obj) {
		if (obj == null)
			return false;
		// The other object's raw view is taken without cloning, so nested values end up shared by
		// both objects.
		return merge((JSONObject)obj._getAsObject(false), false);
	}
	
	protected void _clearCache() {
        if (mValueCache != null)
            mValueCache.clear();
	}
	
	protected Object _getFromCache(String key) {
        if (mValueCache == null)
            return null;
        return mValueCache.get(key);
	}
	
	protected void _setToCache(String key, Object val) {
        // With no cache yet, clearing a key is a no-op; the map is created only when there is a
        // value to store.
        if (mValueCache == null) {
            if (val == null)
                return;
            mValueCache = new ConcurrentHashMap<String, Object>();
        }

        if (val != null)
            mValueCache.put(key, val);
        else
            mValueCache.remove(key);
    }

    /**
     * field:brandTagIcon
     * 品牌标签icon
     * @return String
     */
    public String getBrandTagIcon() {
        // With no backing object the cache is not consulted.
        if (mObj == null)
            return null;

        Object tmp = _getFromCache(FIELD_BRANDTAGICON);
        boolean setCache = false;
        // A cache hit returns at once; on a miss setCache is always true, so the value read from
        // mObj is cached. A null result removes the key rather than storing it, so an absent field
        // is read again on every call.
        if (tmp != null)
            return (String)tmp;
        else
            setCache = true;
        String ret = getBrandTagIconObj(mObj);
        if (setCache)
            _setToCache(FIELD_BRANDTAGICON, ret);
        if (ret != null)
            return ret;

        return null;
    }

    /**
     * field:premium
     * 保费
     * @return String
     */
    public String getPremium() {
        if (mObj == null)
            return null;

        Object tmp = _getFromCache(FIELD_PREMIUM);
        boolean setCache = false;
        if (tmp != null)
            return (String)tmp;
        else
            setCache = true;
        String ret = getPremiumObj(mObj);
        if (setCache)
            _setToCache(FIELD_PREMIUM, ret);
        if (ret != null)
            return ret;

        return null;
    }

    /**
     * field:productName
     * 产品名称
     * @return String
     */
    public String getProductName() {
        if (mObj == null)
            return null;

        Object tmp = _getFromCache(FIELD_PRODUCTNAME);
        boolean setCache = false;
        if (tmp != null)
            return (String)tmp;
        else
            setCache = true;
        String ret = getProductNameObj(mObj);
        if (setCache)
            _setToCache(FIELD_PRODUCTNAME, ret);
        if (ret != null)
            return ret;

        return null;
    }

	public void setBrandTagIcon(String val) {
        // Marks the change and makes sure a backing object exists before writing.
        mChanged = true;
        checkAndCreate();
        // The cache gets the new value first, so the getter returns it without conversion; a null
        // value removes both the cache entry and the JSON key.
        _setToCache("brandTagIcon", val);
        setBrandTagIcon(val, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_BRANDTAGICON);
    }
	
	public void setPremium(String val) {
        mChanged = true;
        checkAndCreate();
        // Same order as setBrandTagIcon: flag, backing object, cache, JSON, then observer.
        _setToCache("premium", val);
        setPremium(val, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_PREMIUM);
    }
	
	public void setProductName(String val) {
        mChanged = true;
        checkAndCreate();
        // Same order as setBrandTagIcon, for productName.
        _setToCache("productName", val);
        setProductName(val, mObj);
        if (mObserver != null)
            mObserver.onChanged(FIELD_PRODUCTNAME);
    }
	
	public void _setObjectObserver(RpcObjectObserver observer) {
        // Passing null stops further change notifications.
        mObserver = observer;
    }

    /**
     * Replaces the backing object without touching the change flag. The value cache is cleared,
     * so the getters read the new object.
     */
    public GroupMsgProductInfo _setJSONObject(JSONObject obj) {
        _clearCache();
        // A null argument is accepted, after which the getters return null.
        this.mObj = obj;
        return this;
    }

    public GroupMsgProductInfo cloneThis() {
        // Same result as clone, typed as this class.
        return (GroupMsgProductInfo) clone();
    }

    @Override
    public String toString() {
        // With no backing object this prints "{}", otherwise the fastjson text of mObj;
        // toJSONString calls this method.
        if(mObj==null)
            return "{}";
        return mObj.toString();
    }


}

/*
 * Wraps a fastjson JSONObject holding an insurance-check rule entry with three fields: a list of
 * image URL strings, a name and a rule text. Typed getters read from the JSON through a
 * per-instance value cache, and setters write the cache and the JSON together, mark the object
 * changed and notify an optional observer. Static lookup tables describe each field's type and its
 * confusion alias; every alias equals the raw name, so the optimized and raw forms are the same
 * JSON. Objects can be built from a JSONObject, a JSON string or another BaseInterface, and by
 * default share the source JSON rather than copying it.
 */
package com.sollevia.bxs.model.IntelligentAssistant;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXCheckInsuranceRuleDetail implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

	/**
	 * 是否有混淆字段
	 */
	private static final boolean mHasConfusionField = false;

	public static final String FIELD_IMGURLLIST_CONFUSION = "imgUrlList";
	public static final String FIELD_NAME_CONFUSION = "name";
	public static final String FIELD_RULE_CONFUSION = "rule";

	/**
	 * 字段名字
	 */
	public static final String FIELD_IMGURLLIST = "imgUrlList";
	public static final String FIELD_NAME = "name";
	public static final String FIELD_RULE = "rule";


	/**
	 * Static lookup tables built once by checkAndInitial and shared by all instances; all four
	 * stay null until a lookup first needs them.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * Set by each setter, _setField and merge, and reset to false by convertFrom; read through
	 * hasChanged.
	 */
	protected boolean mChanged;
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;

    /**
     * Created lazily by _setToCache on the first non-null value. It holds decoded getter results
     * so repeated reads skip ConvertUtils.
     */
    private ConcurrentHashMap<String,Object> mValueCache = null;

	public BXCheckInsuranceRuleDetail() {
		super();
	}

	public BXCheckInsuranceRuleDetail(JSONObject obj, boolean isOptimized) {
		this(obj, isOptimized, false);
	}

	/**
	 * With force true the source JSONObject is cloned, so later edits to either side do not affect
	 * the other; otherwise the instance shares the caller's object.
	 */
	public BXCheckInsuranceRuleDetail(JSONObject obj, boolean isOptimized, boolean force) {
		this();
		convertFrom(obj, isOptimized, force);
	}

	public BXCheckInsuranceRuleDetail(BaseInterface other) {
		this(other, false, false);
	}

	public BXCheckInsuranceRuleDetail(BaseInterface other, boolean isOptimized) {
		this(other, isOptimized, false);
	}

	public BXCheckInsuranceRuleDetail(BaseInterface other, boolean isOptimized, boolean force) {
		this();
		convertFrom(other, isOptimized, force);
	}

	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) {return null;}
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Runs every time under the class lock, and the null check makes the table build happen only
	 * once. It fills the field-to-alias maps in both directions, the field types, and the String
	 * element type of imgUrlList for generic list decoding.
	 */
	private static void checkAndInitial() {
		synchronized (BXCheckInsuranceRuleDetail.class) {
			if (mFieldTypeMap != null) { return; }
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			mFieldToConfusionMap.put("imgUrlList", FIELD_IMGURLLIST_CONFUSION);
			mFieldToConfusionMap.put("name", FIELD_NAME_CONFUSION);
			mFieldToConfusionMap.put("rule", FIELD_RULE_CONFUSION);
			mConfusionToFieldMap.put(FIELD_IMGURLLIST_CONFUSION, "imgUrlList");
			mConfusionToFieldMap.put(FIELD_NAME_CONFUSION, "name");
			mConfusionToFieldMap.put(FIELD_RULE_CONFUSION, "rule");

			mFieldTypeMap.put("imgUrlList", List.class);
			mFieldTypeMap.put("name", String.class);
			mFieldTypeMap.put("rule", String.class);

			mGenricFieldTypeMap.put("imgUrlList", new Class[] {String.class});
		}
	}

	public static BXCheckInsuranceRuleDetail createFrom(JSONObject obj, boolean isOptimized) {
		return createFrom(obj, isOptimized, false);
	}
	public static BXCheckInsuranceRuleDetail createFrom(JSONObject obj, boolean isOptimized, boolean force) {
		return (BXCheckInsuranceRuleDetail) createFrom((Object) obj, isOptimized, force);
	}

	public static BXCheckInsuranceRuleDetail createFrom(BaseInterface other) {
		return createFrom(other, false, false);
	}
	public static BXCheckInsuranceRuleDetail createFrom(BaseInterface other, boolean isOptimized) {
		return createFrom(other, isOptimized, false);
	}
	public static BXCheckInsuranceRuleDetail createFrom(BaseInterface other, boolean isOptimized, boolean force) {
		return (BXCheckInsuranceRuleDetail) createFrom((Object) other, isOptimized, force);
	}

	/**
	 * Returns null instead of an empty object when convertFrom rejects the input, such as null, a
	 * string not starting with "{", or an unsupported type.
	 */
	public static BXCheckInsuranceRuleDetail createFrom(Object obj, boolean isOptimized, boolean force) {
		BXCheckInsuranceRuleDetail result = new BXCheckInsuranceRuleDetail();
		return result.convertFrom(obj, isOptimized, force) ? result : null;
	}

	public static BXCheckInsuranceRuleDetail createFrom(String string) {
		return createFrom(string, false, false);
	}
	public static BXCheckInsuranceRuleDetail createFrom(String string, boolean isOptimized) {
		return createFrom(string, isOptimized, false);
	}
	public static BXCheckInsuranceRuleDetail createFrom(String string, boolean isOptimized, boolean force) {
		return (BXCheckInsuranceRuleDetail) createFrom((Object) string, isOptimized, force);
	}

	public static List<String> getImgUrlList(JSONObject obj) {
		return getImgUrlListObj(obj);
	}
	/**
	 * Decodes the raw JSON value into a List using String as the element type; a null obj, a
	 * missing key or a conversion exception all give null, and the exception is only printed.
	 */
	public static List<String> getImgUrlListObj(JSONObject obj) {
		try {
			return (List<String>) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("imgUrlList")
					, List.class, _getGenricFieldTypeStatic("imgUrlList"), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getName(JSONObject obj) {
		return getNameObj(obj);
	}
	public static String getNameObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("name")
					, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getRule(JSONObject obj) {
		return getRuleObj(obj);
	}
	public static String getRuleObj(JSONObject obj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("rule")
					, String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads from the other object's backing JSON directly, so it works on any RpcConvertInterface
	 * that stores an imgUrlList key.
	 */
	public static List<String> imgUrlListFrom(RpcConvertInterface obj) {
        List<String> list = obj == null ? null : getImgUrlListObj(obj._getRpcJSONObject());
		return list;
	}

	public static String nameFrom(RpcConvertInterface obj) {
        String string = obj == null ? null : getNameObj(obj._getRpcJSONObject());
		return string;
	}

	public static String ruleFrom(RpcConvertInterface obj) {
        String string = obj == null ? null : getRuleObj(obj._getRpcJSONObject());
		return string;
	}

	/**
	 * A null list removes the key rather than storing JSON null. Otherwise the elements, including
	 * any null entries, are copied into a new JSONArray, so the JSON does not share the caller's
	 * list.
	 */
	public static void setImgUrlList(List<String> list, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (list == null) { 
				obj.remove("imgUrlList");
				return;
			}
			JSONArray array = list == null ? null : new JSONArray();
			if (list != null) {
				for (String value : list) {
					array.add(value);
				}
			}
			obj.put("imgUrlList", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null removes the key, matching setImgUrlList; a null obj makes the call a no-op.
	 */
	public static void setName(String string, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (string == null) { 
				obj.remove("name");
				return;
			}
			obj.put("name", string);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setRule(String string, JSONObject obj) {
		if (obj == null) {
			return;
		}
		try {
			if (string == null) { 
				obj.remove("rule");
				return;
			}
			obj.put("rule", string);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    protected void _clearCache() {
        if (mValueCache != null) {mValueCache.clear();}
    }

	/**
	 * Returns the key view of the shared static map, which holds the three field names; removing
	 * from this set would change the map for every instance.
	 */
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	public JSONObject _getAsJsonObject(boolean isOptimized) {
	    Object object = _getAsObject(false, isOptimized);
		return (JSONObject) object;
	}

	/**
	 * _getDefalutField returns null here, so this and _getAsString always return null without
	 * touching the JSON.
	 */
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if (field == null) {return null;}
		try {
			return (Number) ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public Object _getAsObject() {
		return _getAsObject(false, false);
	}
	public Object _getAsObject(boolean isOptimized) {
		return _getAsObject(isOptimized, false);
	}
	/**
	 * When no JSON exists yet, an empty JSONObject is created and kept, so even a read leaves the
	 * instance with a backing object; that path ignores isOptimized. Otherwise isOptimized goes
	 * through toConfusionObject, and force returns a clone.
	 */
	public Object _getAsObject(boolean isOptimized, boolean force) {
        JSONObject obj = mObj;
		if (obj == null) {
			checkAndCreate();
			obj = mObj;
	        return force ? obj.clone() : obj;
		}
		return isOptimized ? toConfusionObject(obj, force) : force ? obj.clone() : obj;
	}

	public String _getAsString() {
		String field = _getDefalutField();
		if (field == null) {return null;}
		try {
			return (String) ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Gives the same name back for the three known fields, because the aliases match, and null for
	 * any other name.
	 */
	public String _getConfusionName(String name) {
		checkAndInitial();
		String field = mFieldToConfusionMap.get(name);
		return field != null ? field : null;
	}

	public String _getDefalutField() {
		return null;
	}

	public Object _getField(String field) {
		return mObj == null ? null : mObj.get(field);
	}

	public Class<?> _getFieldType(String field) {
		if (field == null) {return null;}
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

    protected Object _getFromCache(String key) {
        return mValueCache == null ? null : mValueCache.get(key);
    }

	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	public String _getRawName(String name) {
		checkAndInitial();
		String field = mConfusionToFieldMap.get(name);
		return field != null ? field : null;
	}

	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Clears this field's cache entry first so the next getter decodes the new JSON value.
	 * mChanged is set before the conversion, so it stays true even when a JSONException makes this
	 * return false and the observer is not called.
	 */
	public boolean _setField(String field, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(field, null);
		try {
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null) {mObserver.onChanged(field);}
		return true;
	}

	/**
	 * Replaces the backing JSON without copying it, dropping all cached values but leaving
	 * mChanged and the observer alone.
	 */
	public BXCheckInsuranceRuleDetail _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

    /**
     * ConcurrentHashMap rejects null values, so null means remove the entry. A null value on an
     * instance with no cache yet does nothing.
     */
    protected void _setToCache(String key, Object value) {
        if (mValueCache == null) {
            if (value == null) {return;}
            mValueCache = new ConcurrentHashMap<String, Object>();
        }
        if (value != null) {
            mValueCache.put(key, value);
        } else {
            mValueCache.remove(key);
        }
    }

	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	}

	public Object clone() {
		// Goes through the forcing constructor, so the copy gets its own cloned JSONObject but
		// none of the cache, observer or changed flag. If mObj is null the copy also has none.
		return new BXCheckInsuranceRuleDetail(mObj, false, true);
	}

	public BXCheckInsuranceRuleDetail cloneThis() {
		return (BXCheckInsuranceRuleDetail) clone();
	}

	/**
	 * Since each alias equals its raw name, no key renaming is needed; force only decides whether
	 * a clone is returned.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean force) {
		if (obj == null) {return obj;}
		return force ? (JSONObject) obj.clone() : obj;
	}

	public boolean convertFrom(Object obj) {
		return convertFrom(obj, false, false);
	}
	public boolean convertFrom(Object obj, boolean isOptimized) {
		return convertFrom(obj, isOptimized, false);
	}
	/**
	 * mChanged is reset even when the type is rejected and false is returned. For a BaseInterface
	 * source, force is passed on so the other object decides whether to copy.
	 */
	public boolean convertFrom(Object obj, boolean isOptimized, boolean force) {
		if (obj == null) {return false;}
		mChanged = false;
		if (obj instanceof JSONObject) {
            _clearCache();
			JSONObject thisObj = (JSONObject) obj;
			thisObj = isOptimized ? confusionToRawObject(thisObj, force) : force ? (JSONObject) thisObj.clone()
					: thisObj;
			mObj = thisObj;
		} else if (obj instanceof BaseInterface) {
            _clearCache();
			mObj =	(JSONObject) ((BaseInterface) obj)._getAsObject(false, force);
		} else if (obj instanceof String) {
            String str = (String) obj;
			// Only a string starting with "{" is parsed; leading whitespace or a JSON array gives
			// false and leaves the current JSON in place.
			if (str.startsWith("{")) {
                _clearCache();
                JSONObject thisObj = (JSONObject) JSONObject.parseObject(str);
				thisObj = isOptimized ? confusionToRawObject(thisObj, force) : force ? (JSONObject) thisObj.clone()
						: thisObj;
				mObj = thisObj;
			} else {return false;}
		} else {return false;}
		return true;
	}

	/**
	 * A null argument converts from this object itself, which keeps the same JSON but clears the
	 * cache and resets mChanged.
	 */
	public boolean convertFromSuper(BaseInterface other) {
		other = other == null ? this : other;
		return convertFrom(other._getAsObject(true), true);
	}

	public boolean convertTo(BaseInterface other) {
		return convertTo(other, false);
	}
	/**
	 * Hands over this object's backing JSON; without force the target ends up sharing it.
	 */
	public boolean convertTo(BaseInterface other, boolean force) {
		if (other == null) {return false;}
		return other.convertFrom(mObj, false, force);
	}

	public List<String> getImgUrlList() {
		if (mObj == null) {return null;}

        // Because the cache never holds null, an absent or undecodable field is decoded again on
        // each call. A list passed to setImgUrlList is cached as that same instance, while the
        // JSON holds the element copy made at set time.
        List<String> result = (java.util.List<java.lang.String>) _getFromCache("imgUrlList");
        if (result != null) {return result;}

		result = getImgUrlListObj(mObj);
        _setToCache("imgUrlList", result);

		return result != null ? result : null;
	}

	public String getName() {
		if (mObj == null) {return null;}

        String result = (java.lang.String) _getFromCache("name");
        if (result != null) {return result;}

		result = getNameObj(mObj);
        _setToCache("name", result);

		return result != null ? result : null;
	}

	public String getRule() {
		if (mObj == null) {return null;}

        String result = (java.lang.String) _getFromCache("rule");
        if (result != null) {return result;}

		result = getRuleObj(mObj);
        _setToCache("rule", result);

		return result != null ? result : null;
	}

	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Copies each top-level key over the current JSON, overwriting existing values without copying
	 * them. The whole cache is dropped, and the observer gets null, meaning several fields may
	 * have changed.
	 */
	public boolean merge(JSONObject obj, boolean isOptimized) {
		if (obj == null) {return false;}
		mChanged = true;
		try {
            _clearCache();
			obj = isOptimized ? confusionToRawObject(obj, false) : obj;
			checkAndCreate();
			for (String key : obj.keySet()) {
				mObj.put(key, obj.get(key));
			}
			if (mObserver != null) {mObserver.onChanged(null);}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Passes the target's own backing JSON, so merged values are shared with the target, not
	 * copied.
	 */
	public boolean merge(BaseInterface target) {
		if (target == null) {return false;}
		return merge((JSONObject) target._getAsObject(false), false);
	}

	/**
	 * Caches the caller's list before writing the JSON copy; passing null removes both the cache
	 * entry and the JSON key.
	 */
	public void setImgUrlList(List<String> list) {
		mChanged = true;
		checkAndCreate();

		_setToCache("imgUrlList", list);

		setImgUrlList(list, mObj);
		if (mObserver != null) {mObserver.onChanged("imgUrlList");}
	}

	public void setName(String string) {
		mChanged = true;
		checkAndCreate();

		_setToCache("name", string);

		setName(string, mObj);
		if (mObserver != null) {mObserver.onChanged("name");}
	}

	public void setRule(String string) {
		mChanged = true;
		checkAndCreate();

		_setToCache("rule", string);

		setRule(string, mObj);
		if (mObserver != null) {mObserver.onChanged("rule");}
	}

	/**
	 * With aliases equal to the raw names, this is the same identity-or-clone step as
	 * confusionToRawObject.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean force) {
		if (obj == null) {return obj;}
		return force ? (JSONObject) obj.clone() : obj;
	}

	public String toJSONString() {
		return toString();
	}

	/**
	 * An instance with no JSON yet prints as "{}" without creating a backing object, unlike
	 * _getAsObject.
	 */
	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}

}

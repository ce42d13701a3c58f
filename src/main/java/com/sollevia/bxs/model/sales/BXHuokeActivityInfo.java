/*
 * Holds one activity record as a fastjson JSONObject and gives typed read and write access to its
 * fourteen keys, along with the generic field lookup, conversion, cloning, merging and
 * serialization that its RPC interfaces ask for. Data comes in through the constructors,
 * convertFrom, _setJSONObject or merge. Each of these replaces or updates mObj and clears the
 * value cache, so later getters read the JSON again. The static field maps are built lazily, once,
 * by checkAndInitial before any field-metadata query reads them.
 */
package com.sollevia.bxs.model.sales;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps one fastjson JSONObject, mObj, and exposes its fourteen keys through typed accessors.
 * Instance getters read through mValueCache. Instance setters write both the cache and the JSON,
 * set mChanged and pass the key name to mObserver. The static get/set/From helpers work on any
 * JSONObject or RpcConvertInterface and never use a cache.
 */
public class BXHuokeActivityInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {

    /**
     * The backing JSON stays null until a constructor, convertFrom, a setter or _getAsObject gives
     * it a value. While it is null, the instance getters return null or false. When convertFrom is
     * called with clone false, the caller's object is kept by reference, so later edits made
     * outside are visible to getters whose keys are not yet cached.
     */
    protected JSONObject mObj;

	/**
	 * Each *_CONFUSION constant holds the same string as its plain FIELD_ counterpart. The two
	 * name maps built from them are therefore identity maps.
	 */
	public static final String FIELD_ACTIVITYTEXT_CONFUSION = "activityText";
	public static final String FIELD_ACTIVITYTEXTSUFFIX_CONFUSION = "activityTextSuffix";
	public static final String FIELD_ACTIVITYTIPSTEXT_CONFUSION = "activityTipsText";
	public static final String FIELD_ID_CONFUSION = "id";
	public static final String FIELD_IMGURL_CONFUSION = "imgUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public static final String FIELD_MAINTEXT_CONFUSION = "mainText";
	public static final String FIELD_MAINTEXTSUFFIX_CONFUSION = "mainTextSuffix";
	public static final String FIELD_PEOPLECOUNT_CONFUSION = "peopleCount";
	public static final String FIELD_REMAINPEOPLECOUNT_CONFUSION = "remainPeopleCount";
	public static final String FIELD_REMAINSECONDS_CONFUSION = "remainSeconds";
	public static final String FIELD_SHOWREMAINSECONDS_CONFUSION = "showRemainSeconds";
	public static final String FIELD_STATUS_CONFUSION = "status";
	public static final String FIELD_STATUSTEXT_CONFUSION = "statusText";
	/**
	 * The static helpers below use string literals equal to these constants, not the constants
	 * themselves, so renaming a key means changing both places.
	 */
	public static final String FIELD_ACTIVITYTEXT = "activityText";
	public static final String FIELD_ACTIVITYTEXTSUFFIX = "activityTextSuffix";
	public static final String FIELD_ACTIVITYTIPSTEXT = "activityTipsText";
	public static final String FIELD_ID = "id";
	public static final String FIELD_IMGURL = "imgUrl";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_MAINTEXT = "mainText";
	public static final String FIELD_MAINTEXTSUFFIX = "mainTextSuffix";
	public static final String FIELD_PEOPLECOUNT = "peopleCount";
	public static final String FIELD_REMAINPEOPLECOUNT = "remainPeopleCount";
	public static final String FIELD_REMAINSECONDS = "remainSeconds";
	public static final String FIELD_SHOWREMAINSECONDS = "showRemainSeconds";
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_STATUSTEXT = "statusText";

	private static final boolean mHasConfusionField = false;

    /**
     * 本地值缓存，用于减少JSON解析
     */
    private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Receives the key name after each typed setter or _setField call, and null after merge. It is
	 * set only through _setObjectObserver, and neither the constructors nor clone copy it.
	 */
	protected RpcObjectObserver mObserver;
    /**
     * Set to true by every setter, by _setField and by merge. convertFrom resets it to false for
     * any non-null input, including input it then rejects and returns false for.
     */
    protected boolean mChanged;

    /**
     * Leaves mObj null, so every getter returns null (or false for showRemainSeconds) until data
     * is supplied.
     */
    public BXHuokeActivityInfo() {
    }
	
	/**
	 * Passes clone as false, so the given JSONObject itself becomes mObj.
	 */
	public BXHuokeActivityInfo(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	/**
	 * The boolean result of convertFrom is dropped. A null or unsupported input therefore yields
	 * an instance with no backing JSON.
	 */
	public BXHuokeActivityInfo(JSONObject obj, boolean confusion, boolean clone) {
		this();
		convertFrom(obj, confusion, clone);
	}
	
	/**
	 * Goes through the BaseInterface branch of convertFrom, which takes the model's plain
	 * (non-confusion) object without cloning it.
	 */
	public BXHuokeActivityInfo(BaseInterface model) {
		this(model, false, false);
	}

	public BXHuokeActivityInfo(BaseInterface model, boolean confusion) {
		this(model, confusion, false);
	}

	/**
	 * A JSONObject passed here is typed as BaseInterface, but convertFrom checks the runtime type
	 * first, so it still takes the JSONObject branch.
	 */
	public BXHuokeActivityInfo(BaseInterface model, boolean confusion, boolean clone) {
		this();
		convertFrom(model, confusion, clone);
	}

	/**
	 * These maps are shared by all instances and stay null until checkAndInitial runs. The generic
	 * type map is created empty and nothing shown fills it, so its lookups return null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	@Override
	public Class<?>[] _getGenricFieldType(String pField) {
		return _getGenricFieldTypeStatic(pField);
	}

	/**
	 * A null name returns null before the maps are built. Any other name forces initialization
	 * first.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String pField) {
        if (pField == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(pField);
	}

    /**
     * Maps id, peopleCount, remainPeopleCount and remainSeconds to Long, status to Integer,
     * showRemainSeconds to primitive boolean and the rest to String. An unknown name gives null.
     */
    @Override
    public Class<?> _getFieldType(String pField) {
        if (pField == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(pField);
    }

	/**
	 * With no default field, _getAsNumber and _getAsString both stop at their null check and
	 * return null.
	 */
	@Override
	public String _getDefalutField() {
		return null;
	}

    /**
     * Returns the keySet view of the shared static map, not a copy. Removing entries from it would
     * change the map for every instance.
     */
    @Override
    public Set<String> _getAllFields() {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

	/**
	 * Because the map is an identity map, a known key comes back unchanged, for example "jumpUrl"
	 * gives "jumpUrl", while an unknown key such as "foo" gives null.
	 */
	public String _getConfusionName(String pName) {
		checkAndInitial();
		return mFieldToConfusionMap.get(pName) != null ? mFieldToConfusionMap.get(pName) : null;
	}

	/**
	 * Reverse lookup through the identity map: known names map to themselves and anything else
	 * gives null.
	 */
	public String _getRawName(String pName) {
		checkAndInitial();
		return mConfusionToFieldMap.get(pName) != null ? mConfusionToFieldMap.get(pName) : null;
	}

	/**
	 * Reads the raw stored value with no type conversion and without touching the cache. It
	 * returns null both when mObj is unset and when the key is absent.
	 */
	@Override
	public Object _getField(String pField) {
		if (mObj == null) {
			return null;
		}
		
		return mObj.get(pField);
	}

	/**
	 * Generic writer used by field-name-driven code. Unlike the typed setters, a null value is
	 * stored as an explicit null entry instead of removing the key. Non-null values go through
	 * ConvertUtils.objectToJSONObject using their runtime class.
	 */
	@Override
	public boolean _setField(String pField, Object pValue) {
        mChanged = true;
		checkAndCreate();
		JSONObject tmpObj = mObj;
		
        // Drops the cached entry before writing so the next typed getter parses the new JSON
        // value. If the put then fails, the cache stays empty and mChanged stays true, but the
        // observer is not called.
        _setToCache(pField, null);

		try {
			tmpObj.put(pField, pValue == null ? null : ConvertUtils.objectToJSONObject(pValue,pValue.getClass(),false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		
		if (mObserver != null) {
			mObserver.onChanged(pField);
		}
		
		return true;
	}

    /**
     * Empties the map but keeps the map object, so later cache writes reuse it.
     */
    protected void _clearCache() {
        if (mValueCache != null) {
            mValueCache.clear();
        }
    }

    /**
     * The map is created lazily and only when there is a non-null value to store. A null value
     * removes the key, which is needed because ConcurrentHashMap rejects null values. For example,
     * a first getter call on an absent key passes null here and no map gets created.
     */
    protected void _setToCache(String pKey, Object pValue) {
        if (mValueCache == null) {
            if (pValue != null) {
                mValueCache = new ConcurrentHashMap<String, Object>();
            } else {
                return;
            }
        }

        if (pValue != null) {
            mValueCache.put(pKey, pValue);
        } else {
            mValueCache.remove(pKey);
        }
    }

    /**
     * A null result cannot tell "not cached" apart from "absent in JSON". Absent keys are
     * therefore looked up in the JSON again on every getter call.
     */
    protected Object _getFromCache(String pKey) {
        return mValueCache != null ? mValueCache.get(pKey) : null;
    }

    /**
     * Swaps in the object by reference and clears the cache. It does not touch mChanged or notify
     * the observer, and it returns this so calls can be chained.
     */
    public BXHuokeActivityInfo _setJSONObject(JSONObject pObj) {
        _clearCache();
        mObj = pObj;
        return this;
    }

    /**
     * Called before any write, so setters and merge work on an instance that never received data.
     */
    protected void checkAndCreate() {
        if (mObj == null) {
            mObj = new JSONObject();
        }
    }
    /**
     * Since the key names are identical in both forms, the only work done is an optional clone. A
     * null input comes back as null.
     */
    public JSONObject confusionToRawObject(JSONObject pConfusionObj, boolean pShouldClone) {
        return pConfusionObj == null ? pConfusionObj : (pShouldClone ? (JSONObject) pConfusionObj.clone() : pConfusionObj);
    }

    /**
     * Mirror of confusionToRawObject: same keys, optional clone, and null in gives null out.
     */
    public JSONObject toConfusionObject(JSONObject pRawObj, boolean pShouldClone) {
        return pRawObj == null ? pRawObj : (pShouldClone ? (JSONObject) pRawObj.clone() : pRawObj);
    }

    /**
     * The null check returns the same value on both paths, so this getter behaves exactly like
     * getIdObj.
     */
    public static Long getId(JSONObject pSource) {
        Long tmpValue = getIdObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * A null source hands null to the converter. Any exception, including a failed Long cast, is
     * printed and turned into null, so a malformed value looks the same as a missing key.
     */
    public static Long getIdObj(JSONObject pSource) {
        Long tmpValue = null;
        try {
            tmpValue = (Long)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("id") : null, Long.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }
    /**
     * A null pDest makes the call do nothing. A null value removes "id" instead of storing a JSON
     * null, so readers then see the key as absent.
     */
    public static void setId(Long pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("id");
                return;
            }
            pDest.put("id", pValue != null ? (((long)(pValue))) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads through _getRpcJSONObject, which for this class is mObj directly. It skips any
     * instance cache and gives null for a null source or an unset object.
     */
    public static Long idFrom(RpcConvertInterface pSource) {
        Long tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getIdObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    /**
     * Same value as getStatusTextObj, since both branches return tmpValue or null.
     */
    public static String getStatusText(JSONObject pSource) {
        String tmpValue = getStatusTextObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * The String cast sits inside the try, so a value the converter returns as another type is
     * printed and reported as null instead of escaping as ClassCastException.
     */
    public static String getStatusTextObj(JSONObject pSource) {
        String tmpValue = null;
        try {
            tmpValue = (String)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("statusText") : null, String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }
    /**
     * Stores the string as given, and an empty string is kept. Only null removes the key.
     */
    public static void setStatusText(String pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("statusText");
                return;
            }
            pDest.put("statusText", pValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Accepts any RpcConvertInterface, not just this class, and reads whatever JSON it exposes
     * under "statusText".
     */
    public static String statusTextFrom(RpcConvertInterface pSource) {
        String tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getStatusTextObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    public static Integer getStatus(JSONObject pSource) {
        Integer tmpValue = getStatusObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Returns the boxed Integer. A missing "status" key and a value that fails conversion both
     * come back as null.
     */
    public static Integer getStatusObj(JSONObject pSource) {
        Integer tmpValue = null;
        try {
            tmpValue = (Integer)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("status") : null, Integer.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }

    /**
     * The value is unboxed to int and boxed again for put, so the JSON holds an Integer.
     */
    public static void setStatus(Integer pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("status");
                return;
            }
            pDest.put("status", pValue != null ? (((int)(pValue))) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null source, unset JSON and a failed conversion all collapse to null.
     */
    public static Integer statusFrom(RpcConvertInterface pSource) {
        Integer tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getStatusObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    public static String getMainText(JSONObject pSource) {
        String tmpValue = getMainTextObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Same read-convert-or-null pattern as the other text keys, applied to "mainText".
     */
    public static String getMainTextObj(JSONObject pSource) {
        String tmpValue = null;
        try {
            tmpValue = (String)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("mainText") : null, String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }
    /**
     * A null pDest leaves nothing to write, and a null value removes "mainText" instead of storing
     * JSON null.
     */
    public static void setMainText(String pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("mainText");
                return;
            }
            pDest.put("mainText", pValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String mainTextFrom(RpcConvertInterface pSource) {
        String tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getMainTextObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    public static String getActivityText(JSONObject pSource) {
        String tmpValue = getActivityTextObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Conversion or cast failures are printed and reported as null, just like an absent
     * "activityText".
     */
    public static String getActivityTextObj(JSONObject pSource) {
        String tmpValue = null;
        try {
            tmpValue = (String)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("activityText") : null, String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }
    /**
     * Writes to whatever JSONObject it is given. The instance setter passes mObj after creating it
     * if needed.
     */
    public static void setActivityText(String pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("activityText");
                return;
            }
            pDest.put("activityText", pValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String activityTextFrom(RpcConvertInterface pSource) {
        String tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getActivityTextObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    public static String getActivityTextSuffix(JSONObject pSource) {
        String tmpValue = getActivityTextSuffixObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Reads "activityTextSuffix" independently of "activityText". The two are never combined here.
     */
    public static String getActivityTextSuffixObj(JSONObject pSource) {
        String tmpValue = null;
        try {
            tmpValue = (String)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("activityTextSuffix") : null, String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }
    public static void setActivityTextSuffix(String pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("activityTextSuffix");
                return;
            }
            pDest.put("activityTextSuffix", pValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String activityTextSuffixFrom(RpcConvertInterface pSource) {
        String tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getActivityTextSuffixObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    /**
     * Gives the stored Long or null. This class does not count the value down; it is only read.
     */
    public static Long getRemainSeconds(JSONObject pSource) {
        Long tmpValue = getRemainSecondsObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * The value is converted as Long. A fractional JSON number depends on ConvertUtils, and a
     * failure shows up as null.
     */
    public static Long getRemainSecondsObj(JSONObject pSource) {
        Long tmpValue = null;
        try {
            tmpValue = (Long)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("remainSeconds") : null, Long.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }

    /**
     * Stores a boxed long. Passing null removes "remainSeconds" instead of writing a zero.
     */
    public static void setRemainSeconds(Long pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("remainSeconds");
                return;
            }
            pDest.put("remainSeconds", pValue != null ? (((long)(pValue))) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static Long remainSecondsFrom(RpcConvertInterface pSource) {
        Long tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getRemainSecondsObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    public static String getMainTextSuffix(JSONObject pSource) {
        String tmpValue = getMainTextSuffixObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Reads "mainTextSuffix" separately from "mainText". Both use the same null-on-failure rule.
     */
    public static String getMainTextSuffixObj(JSONObject pSource) {
        String tmpValue = null;
        try {
            tmpValue = (String)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("mainTextSuffix") : null, String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }
    public static void setMainTextSuffix(String pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("mainTextSuffix");
                return;
            }
            pDest.put("mainTextSuffix", pValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String mainTextSuffixFrom(RpcConvertInterface pSource) {
        String tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getMainTextSuffixObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    public static String getActivityTipsText(JSONObject pSource) {
        String tmpValue = getActivityTipsTextObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Any exception during lookup or conversion is printed and swallowed, so callers only ever get
     * a String or null.
     */
    public static String getActivityTipsTextObj(JSONObject pSource) {
        String tmpValue = null;
        try {
            tmpValue = (String)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("activityTipsText") : null, String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }
    public static void setActivityTipsText(String pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("activityTipsText");
                return;
            }
            pDest.put("activityTipsText", pValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String activityTipsTextFrom(RpcConvertInterface pSource) {
        String tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getActivityTipsTextObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    public static String getImgUrl(JSONObject pSource) {
        String tmpValue = getImgUrlObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Returns the stored text unchanged. No URL parsing or checking happens here.
     */
    public static String getImgUrlObj(JSONObject pSource) {
        String tmpValue = null;
        try {
            tmpValue = (String)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("imgUrl") : null, String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }
    public static void setImgUrl(String pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("imgUrl");
                return;
            }
            pDest.put("imgUrl", pValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String imgUrlFrom(RpcConvertInterface pSource) {
        String tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getImgUrlObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    public static String getJumpUrl(JSONObject pSource) {
        String tmpValue = getJumpUrlObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Same as getImgUrlObj but for "jumpUrl". The string is not checked.
     */
    public static String getJumpUrlObj(JSONObject pSource) {
        String tmpValue = null;
        try {
            tmpValue = (String)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("jumpUrl") : null, String.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }
    public static void setJumpUrl(String pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("jumpUrl");
                return;
            }
            pDest.put("jumpUrl", pValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String jumpUrlFrom(RpcConvertInterface pSource) {
        String tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getJumpUrlObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    /**
     * The primitive result folds absent, null and unconvertible values into false, so callers who
     * need to tell "missing" apart from "false" should use getShowRemainSecondsObj.
     */
    public static boolean getShowRemainSeconds(JSONObject pSource) {
        Boolean tmpValue = getShowRemainSecondsObj(pSource);
        if (tmpValue != null) {
            boolean tmpString = false;

            tmpString = tmpValue.booleanValue();

            return tmpString;
        }
        return false;
    }

    /**
     * The boxed form keeps null for a missing key or a failed Boolean conversion.
     */
    public static Boolean getShowRemainSecondsObj(JSONObject pSource) {
        Boolean tmpValue = null;
        try {
            tmpValue = (Boolean)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("showRemainSeconds") : null, Boolean.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }

    /**
     * Unlike the other static setters there is no removal branch. Every call writes a Boolean, so
     * after any write the key is always present.
     */
    public static void setShowRemainSeconds(boolean pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            pDest.put("showRemainSeconds", Boolean.valueOf(pValue));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The boxed value is auto-unboxed on return, after the null check. A null source or a missing
     * key gives false.
     */
    public static boolean showRemainSecondsFrom(RpcConvertInterface pSource) {
        Boolean tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getShowRemainSecondsObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return false;
    }
    public static Long getRemainPeopleCount(JSONObject pSource) {
        Long tmpValue = getRemainPeopleCountObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Reads "remainPeopleCount" as Long. It is not compared with or derived from "peopleCount".
     */
    public static Long getRemainPeopleCountObj(JSONObject pSource) {
        Long tmpValue = null;
        try {
            tmpValue = (Long)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("remainPeopleCount") : null, Long.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }

    /**
     * Null removes the key. Any other value is stored as a boxed long.
     */
    public static void setRemainPeopleCount(Long pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("remainPeopleCount");
                return;
            }
            pDest.put("remainPeopleCount", pValue != null ? (((long)(pValue))) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static Long remainPeopleCountFrom(RpcConvertInterface pSource) {
        Long tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getRemainPeopleCountObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    public static Long getPeopleCount(JSONObject pSource) {
        Long tmpValue = getPeopleCountObj(pSource);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Same Long conversion as the other counters, and failures are printed and returned as null.
     */
    public static Long getPeopleCountObj(JSONObject pSource) {
        Long tmpValue = null;
        try {
            tmpValue = (Long)ConvertUtils.jsonObjectToObject(pSource != null ? pSource.get("peopleCount") : null, Long.class, null, 0,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpValue;
    }

    /**
     * Writes "peopleCount" as a boxed long, or removes it when given null.
     */
    public static void setPeopleCount(Long pValue, JSONObject pDest) {
        if (pDest == null) {
            return;
        }

        try {
            if (pValue == null) {
                pDest.remove("peopleCount");
                return;
            }
            pDest.put("peopleCount", pValue != null ? (((long)(pValue))) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static Long peopleCountFrom(RpcConvertInterface pSource) {
        Long tmpValue = null;
        if (pSource == null) {
            tmpValue = null;
        } else {
            tmpValue = getPeopleCountObj(pSource._getRpcJSONObject());
        }

        if (tmpValue != null) {
            return tmpValue;
        }


        return null;

    }
    /**
     * Checks for a null mObj before the cache, then the cache, then the JSON. For example, with
     * {"status":2} the first call parses and caches 2 and the second returns the cached 2 without
     * parsing.
     */
    public Integer getStatus() {
        if (mObj == null) return null;
        Integer tmpValue = (Integer)_getFromCache("status");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getStatusObj(mObj);
        _setToCache("status", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * The cache is updated before the JSON. A null value then removes both the cache entry and the
     * "status" key, and the observer is still told "status".
     */
    public void setStatus(Integer pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("status", pValue);
        setStatus(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("status");
        }
    }

    /**
     * Returns null without caching when the key is absent, so each later call looks at the JSON
     * again.
     */
    public String getStatusText() {
        if (mObj == null) return null;
        String tmpValue = (String)_getFromCache("statusText");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getStatusTextObj(mObj);
        _setToCache("statusText", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Order matters here: mObj must exist before the static writer runs, because that writer
     * silently does nothing on a null destination.
     */
    public void setStatusText(String pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("statusText", pValue);
        setStatusText(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("statusText");
        }
    }

    /**
     * The cached Long is returned as-is. Only the typed setter, _setField (which removes the
     * entry) and the clearing methods change what this call sees once the entry is cached.
     */
    public Long getId() {
        if (mObj == null) return null;
        Long tmpValue = (Long)_getFromCache("id");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getIdObj(mObj);
        _setToCache("id", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Setting null removes "id" from both the cache and the JSON. mChanged still becomes true and
     * the observer still gets "id".
     */
    public void setId(Long pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("id", pValue);
        setId(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("id");
        }
    }

    /**
     * Null mObj gives null without creating a backing object, unlike _getAsObject.
     */
    public String getMainText() {
        if (mObj == null) return null;
        String tmpValue = (String)_getFromCache("mainText");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getMainTextObj(mObj);
        _setToCache("mainText", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Overwrites any earlier "mainText". The observer is told after the JSON write, so it can read
     * the new value.
     */
    public void setMainText(String pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("mainText", pValue);
        setMainText(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mainText");
        }
    }

    /**
     * An absent or JSON-null key is never cached, because _setToCache drops nulls. Every such call
     * runs the converter again.
     */
    public String getActivityText() {
        if (mObj == null) return null;
        String tmpValue = (String)_getFromCache("activityText");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getActivityTextObj(mObj);
        _setToCache("activityText", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Updates the cache and the JSON together. Code that changes mObj directly instead would leave
     * this cache entry stale.
     */
    public void setActivityText(String pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("activityText", pValue);
        setActivityText(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("activityText");
        }
    }

    /**
     * Same cache-then-JSON lookup as the other String getters, under the "activityTextSuffix" key.
     */
    public String getActivityTextSuffix() {
        if (mObj == null) return null;
        String tmpValue = (String)_getFromCache("activityTextSuffix");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getActivityTextSuffixObj(mObj);
        _setToCache("activityTextSuffix", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Works on an empty instance too, since checkAndCreate runs before the write.
     */
    public void setActivityTextSuffix(String pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("activityTextSuffix", pValue);
        setActivityTextSuffix(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("activityTextSuffix");
        }
    }

    /**
     * The cast on the cache entry relies on only Long values being cached under "remainSeconds",
     * which the typed setter and getter ensure.
     */
    public Long getRemainSeconds() {
        if (mObj == null) return null;
        Long tmpValue = (Long)_getFromCache("remainSeconds");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getRemainSecondsObj(mObj);
        _setToCache("remainSeconds", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * A null argument removes "remainSeconds". It is not stored as zero.
     */
    public void setRemainSeconds(Long pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("remainSeconds", pValue);
        setRemainSeconds(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("remainSeconds");
        }
    }

    /**
     * Returns null when mObj is unset, before looking at the cache.
     */
    public String getMainTextSuffix() {
        if (mObj == null) return null;
        String tmpValue = (String)_getFromCache("mainTextSuffix");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getMainTextSuffixObj(mObj);
        _setToCache("mainTextSuffix", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Notifies the observer with the key name even when the new value equals the old one. No
     * comparison is made.
     */
    public void setMainTextSuffix(String pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("mainTextSuffix", pValue);
        setMainTextSuffix(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("mainTextSuffix");
        }
    }

    /**
     * A cached entry takes priority over the JSON until the cache is cleared or the key is set
     * again.
     */
    public String getActivityTipsText() {
        if (mObj == null) return null;
        String tmpValue = (String)_getFromCache("activityTipsText");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getActivityTipsTextObj(mObj);
        _setToCache("activityTipsText", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * The same four steps as every typed setter: flag, create, cache, write, then notify.
     */
    public void setActivityTipsText(String pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("activityTipsText", pValue);
        setActivityTipsText(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("activityTipsText");
        }
    }

    /**
     * The stored string is returned exactly as it is. The URL is not checked.
     */
    public String getImgUrl() {
        if (mObj == null) return null;
        String tmpValue = (String)_getFromCache("imgUrl");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getImgUrlObj(mObj);
        _setToCache("imgUrl", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Any string, including an empty one, is stored. Only null clears the key.
     */
    public void setImgUrl(String pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("imgUrl", pValue);
        setImgUrl(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("imgUrl");
        }
    }

    /**
     * Reads "jumpUrl" through the cache, filling it on the first non-null read.
     */
    public String getJumpUrl() {
        if (mObj == null) return null;
        String tmpValue = (String)_getFromCache("jumpUrl");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getJumpUrlObj(mObj);
        _setToCache("jumpUrl", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * After this call the cache and JSON agree on "jumpUrl" until mObj is changed from outside.
     */
    public void setJumpUrl(String pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("jumpUrl", pValue);
        setJumpUrl(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("jumpUrl");
        }
    }

    /**
     * Gives false when mObj is unset, when the key is absent and when conversion fails. A cached
     * Boolean is unboxed directly.
     */
    public boolean getShowRemainSeconds() {
        if (mObj == null) return false;
        Boolean tmpValue = (Boolean)_getFromCache("showRemainSeconds");
        if (tmpValue != null) {
            return tmpValue.booleanValue();
        }
        tmpValue = getShowRemainSecondsObj(mObj);
        _setToCache("showRemainSeconds", tmpValue);
        if (tmpValue != null) {
            boolean tmpString = false;
            tmpString = tmpValue.booleanValue();
            return tmpString;
        }
        return false;
    }

    /**
     * The boolean is autoboxed, so it is never null. It is therefore always cached, and the key is
     * always written to the JSON.
     */
    public void setShowRemainSeconds(boolean pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("showRemainSeconds", pValue);
        setShowRemainSeconds(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("showRemainSeconds");
        }
    }

    /**
     * Same null-then-cache-then-JSON order. A missing key gives null, not zero.
     */
    public Long getRemainPeopleCount() {
        if (mObj == null) return null;
        Long tmpValue = (Long)_getFromCache("remainPeopleCount");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getRemainPeopleCountObj(mObj);
        _setToCache("remainPeopleCount", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Null removes the key from both the cache and the JSON. The observer is still notified.
     */
    public void setRemainPeopleCount(Long pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("remainPeopleCount", pValue);
        setRemainPeopleCount(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("remainPeopleCount");
        }
    }

    /**
     * The counter is returned as stored. It is not checked against "remainPeopleCount".
     */
    public Long getPeopleCount() {
        if (mObj == null) return null;
        Long tmpValue = (Long)_getFromCache("peopleCount");
        if (tmpValue != null) {
            return tmpValue;
        }
        tmpValue = getPeopleCountObj(mObj);
        _setToCache("peopleCount", tmpValue);
        if (tmpValue != null) {
            return tmpValue;
        }
        return null;
    }

    /**
     * Last typed setter. It follows the same flag, create, cache, write, notify sequence as the
     * others.
     */
    public void setPeopleCount(Long pValue) {
        mChanged = true;
        checkAndCreate();
        _setToCache("peopleCount", pValue);
        setPeopleCount(pValue, mObj);
        if (mObserver != null) {
            mObserver.onChanged("peopleCount");
        }
    }

	/**
	 * Every caller takes the class lock, so a thread arriving during the first build waits until
	 * all four maps are filled. The null test on mFieldTypeMap is what makes the build happen only
	 * once.
	 */
	private static void checkAndInitial() {
		// Synchronized on the Generic Class
		synchronized (BXHuokeActivityInfo.class) {
			if (mFieldTypeMap != null) {
				return;
			}

			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

			mFieldToConfusionMap.put(FIELD_ACTIVITYTEXT,FIELD_ACTIVITYTEXT);
			mFieldToConfusionMap.put(FIELD_ACTIVITYTEXTSUFFIX,FIELD_ACTIVITYTEXTSUFFIX);
			mFieldToConfusionMap.put(FIELD_ACTIVITYTIPSTEXT,FIELD_ACTIVITYTIPSTEXT);
			mFieldToConfusionMap.put(FIELD_ID,FIELD_ID);
			mFieldToConfusionMap.put(FIELD_IMGURL,FIELD_IMGURL);
			mFieldToConfusionMap.put(FIELD_JUMPURL,FIELD_JUMPURL);
			mFieldToConfusionMap.put(FIELD_MAINTEXT,FIELD_MAINTEXT);
			mFieldToConfusionMap.put(FIELD_MAINTEXTSUFFIX,FIELD_MAINTEXTSUFFIX);
			mFieldToConfusionMap.put(FIELD_PEOPLECOUNT,FIELD_PEOPLECOUNT);
			mFieldToConfusionMap.put(FIELD_REMAINPEOPLECOUNT,FIELD_REMAINPEOPLECOUNT);
			mFieldToConfusionMap.put(FIELD_REMAINSECONDS,FIELD_REMAINSECONDS);
			mFieldToConfusionMap.put(FIELD_SHOWREMAINSECONDS,FIELD_SHOWREMAINSECONDS);
			mFieldToConfusionMap.put(FIELD_STATUS,FIELD_STATUS);
			mFieldToConfusionMap.put(FIELD_STATUSTEXT,FIELD_STATUSTEXT);

			mConfusionToFieldMap.put(FIELD_ACTIVITYTEXT_CONFUSION,FIELD_ACTIVITYTEXT);
			mConfusionToFieldMap.put(FIELD_ACTIVITYTEXTSUFFIX_CONFUSION,FIELD_ACTIVITYTEXTSUFFIX);
			mConfusionToFieldMap.put(FIELD_ACTIVITYTIPSTEXT_CONFUSION,FIELD_ACTIVITYTIPSTEXT);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION,FIELD_ID);
			mConfusionToFieldMap.put(FIELD_IMGURL_CONFUSION,FIELD_IMGURL);
			mConfusionToFieldMap.put(FIELD_JUMPURL_CONFUSION,FIELD_JUMPURL);
			mConfusionToFieldMap.put(FIELD_MAINTEXT_CONFUSION,FIELD_MAINTEXT);
			mConfusionToFieldMap.put(FIELD_MAINTEXTSUFFIX_CONFUSION,FIELD_MAINTEXTSUFFIX);
			mConfusionToFieldMap.put(FIELD_PEOPLECOUNT_CONFUSION,FIELD_PEOPLECOUNT);
			mConfusionToFieldMap.put(FIELD_REMAINPEOPLECOUNT_CONFUSION,FIELD_REMAINPEOPLECOUNT);
			mConfusionToFieldMap.put(FIELD_REMAINSECONDS_CONFUSION,FIELD_REMAINSECONDS);
			mConfusionToFieldMap.put(FIELD_SHOWREMAINSECONDS_CONFUSION,FIELD_SHOWREMAINSECONDS);
			mConfusionToFieldMap.put(FIELD_STATUS_CONFUSION,FIELD_STATUS);
			mConfusionToFieldMap.put(FIELD_STATUSTEXT_CONFUSION,FIELD_STATUSTEXT);

			// showRemainSeconds is registered as primitive boolean.class while the others use
			// boxed types, which matches its primitive accessors.
			mFieldTypeMap.put(FIELD_ACTIVITYTEXT,String.class);
			mFieldTypeMap.put(FIELD_ACTIVITYTEXTSUFFIX,String.class);
			mFieldTypeMap.put(FIELD_ACTIVITYTIPSTEXT,String.class);
			mFieldTypeMap.put(FIELD_ID,Long.class);
			mFieldTypeMap.put(FIELD_IMGURL,String.class);
			mFieldTypeMap.put(FIELD_JUMPURL,String.class);
			mFieldTypeMap.put(FIELD_MAINTEXT,String.class);
			mFieldTypeMap.put(FIELD_MAINTEXTSUFFIX,String.class);
			mFieldTypeMap.put(FIELD_PEOPLECOUNT,Long.class);
			mFieldTypeMap.put(FIELD_REMAINPEOPLECOUNT,Long.class);
			mFieldTypeMap.put(FIELD_REMAINSECONDS,Long.class);
			mFieldTypeMap.put(FIELD_SHOWREMAINSECONDS,boolean.class);
			mFieldTypeMap.put(FIELD_STATUS,Integer.class);
			mFieldTypeMap.put(FIELD_STATUSTEXT,String.class);

		}
	}

	/**
	 * Typed wrapper around clone, which always builds a BXHuokeActivityInfo, so the cast holds.
	 */
	public BXHuokeActivityInfo cloneThis() {
		return (BXHuokeActivityInfo) this.clone();
	}

	/**
	 * Gives the JSON text of mObj, or "{}" when no object has been set.
	 */
	public String toJSONString() {
		return toString();
	}

	/**
	 * Builds a new instance from a clone of mObj. The observer and the cache are not carried over,
	 * and mChanged starts false. If mObj is null, the copy also has no backing object.
	 */
	@Override
	public Object clone() {
		return new BXHuokeActivityInfo(mObj, false, true);
	}

	@Override
	public boolean convertFrom(Object pObject) {
		return convertFrom(pObject,false,false);
	}

	@Override
	public boolean convertFrom(Object pObject, boolean pIsConfusion) {
		return convertFrom(pObject,pIsConfusion,false);
	}

	/**
	 * A JSONObject is tested before BaseInterface, and a String is accepted only when its first
	 * character is "{". So " {...}" with a leading space, or "[1]", returns false and leaves mObj
	 * and the cache as they were, though mChanged is already reset.
	 */
	@Override
	public boolean convertFrom(Object pObject, boolean pIsConfusion, boolean pShouldClone) {
		if (pObject == null) return false;

		mChanged = false;

		if (pObject instanceof JSONObject) {
            _clearCache();
			JSONObject tmpObj = (JSONObject)pObject;
			if (pIsConfusion) {
				tmpObj = confusionToRawObject(tmpObj, pShouldClone);
			} else if (pShouldClone) {
				tmpObj = (JSONObject)tmpObj.clone();
			}

			mObj = tmpObj;
			return true;
		} else if (pObject instanceof BaseInterface) {
            _clearCache();
			// The pIsConfusion flag is not applied in this branch. Only the clone flag is
			// forwarded to the source model.
			mObj = (JSONObject)((BaseInterface)pObject)._getAsObject(false,pShouldClone);
			return true;
		} else if (pObject instanceof String) {
			String tmpString = (String)pObject;
			if (tmpString.startsWith("{")) {
                _clearCache();
				// Nothing here catches parse errors, so malformed text after the brace throws from
				// fastjson after the cache has already been cleared.
				JSONObject tmpObj = JSONObject.parseObject(tmpString);
				if (pIsConfusion) {
                    tmpObj = confusionToRawObject(tmpObj, pShouldClone);
				} else if (pShouldClone) {
					tmpObj = (JSONObject)tmpObj.clone();
				}

				mObj = tmpObj;
				return true;
			}
		}

		return false;
	}

	/**
	 * A null model means this instance. It then reloads its own object with confusion true and no
	 * clone, so mObj keeps the same reference and only the cache is cleared.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface pModel) {
		if (pModel == null) {
			pModel = this;
		}

		Object tmpObj = pModel._getAsObject(true);
		return convertFrom(tmpObj,true);
	}

	@Override
	public boolean convertTo(BaseInterface pDstModel) {
		return convertTo(pDstModel,false);
	}

	/**
	 * Passes mObj to the destination without naming conversion. With clone false, both models end
	 * up sharing one JSONObject.
	 */
	@Override
	public boolean convertTo(BaseInterface pDstModel, boolean pShouldClone) {
		if (pDstModel == null) return false;

		return pDstModel.convertFrom(mObj,false,pShouldClone);
	}

	/**
	 * Returns the live backing object or null. The static *From helpers read through this.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

	/**
	 * Takes the source's plain object without cloning it and copies its entries in through merge
	 * with confusion false.
	 */
	@Override
	public boolean merge(BaseInterface pSrc) {
		if (pSrc == null) return false;
		return merge((JSONObject)pSrc._getAsObject(false),false);
	}

	/**
	 * A shallow key-by-key overwrite: keys in pObj replace existing ones and other keys stay. For
	 * example, {"id":1,"status":0} merged with {"status":3,"imgUrl":null} gives
	 * {"id":1,"status":3,"imgUrl":null}. The whole cache is cleared, and the observer gets null
	 * because several keys may have changed.
	 */
	public boolean merge(JSONObject pObj, boolean pIsConfusion) {
		if (pObj == null) {
			return false;
		}

		mChanged = true;

        try {
            _clearCache();

            if (pIsConfusion) {
                pObj = confusionToRawObject(pObj, false);
            }

            checkAndCreate();

            for (String tmpKey : pObj.keySet()) {
                mObj.put(tmpKey, pObj.get(tmpKey));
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

	public void _setObjectObserver(RpcObjectObserver pObserver) {
		mObserver = pObserver;
	}

	/**
	 * Because _getDefalutField returns null here, this returns null before any conversion is
	 * tried.
	 */
	@Override
	public Number _getAsNumber() {
		String tmpProp = _getDefalutField();
		if (tmpProp == null) return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(tmpProp), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns null for the same reason as _getAsNumber: this class has no default field.
	 */
	@Override
	public String _getAsString() {
		String tmpProp = _getDefalutField();
		if (tmpProp == null) return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(tmpProp), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

    /**
     * Same live reference as _getRpcJSONObject. Callers who change it should clear or reset the
     * cache.
     */
    public JSONObject _getRawJSONObject() {
        return mObj;
    }

	/**
	 * The argument is forwarded as the clone flag, with confusion fixed to false. True returns a
	 * copy of mObj and false returns mObj itself.
	 */
	@Override
	public JSONObject _getAsJsonObject(boolean pIsConfusion) {
		return (JSONObject)_getAsObject(false, pIsConfusion);
	}

	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	/**
	 * Even as a read, this creates an empty mObj when none exists, so after the call the instance
	 * is no longer empty and its getters read from {}. The confusion branch only decides whether
	 * to clone.
	 */
	@Override
	public Object _getAsObject(boolean pIsConfusion, boolean pShouldClone) {
		if (mObj == null) {
			checkAndCreate();
			return pShouldClone ? mObj.clone() : mObj;
		}

		if (pIsConfusion) {
			return toConfusionObject(mObj, pShouldClone);
		}

		return pShouldClone ? mObj.clone() : mObj;
	}

	@Override
	public Object _getAsObject(boolean pIsConfusion) {
		return _getAsObject(pIsConfusion,false);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false,false);
	}

    /**
     * Tells whether any setter or merge has run since the last successful or rejected convertFrom.
     */
    public boolean hasChanged() {
        return mChanged;
    }

	/**
	 * Returns "{}" when mObj is null without creating one, unlike _getAsObject.
	 */
	@Override
	public String toString() {
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}

}

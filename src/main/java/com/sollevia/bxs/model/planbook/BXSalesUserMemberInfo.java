/*
 * Wraps a fastjson JSONObject that holds a sales member's level, wealth, progress, button and
 * invite fields, and exposes each key through typed getters and setters. The JSONObject in mObj
 * holds all field data; getters convert a key with ConvertUtils and keep the result in a
 * per-instance cache, and setters write the cache and the JSON together, then notify an optional
 * observer. Instances are filled by convertFrom from a JSONObject, another BaseInterface or a JSON
 * string, and the static createFrom overloads wrap that call and return null on failure. Static
 * per-field helpers apply the same read and write rules to any JSONObject or RpcConvertInterface,
 * with no instance or cache. The field name and type tables are static and are built lazily on
 * first lookup.
 */
package com.sollevia.bxs.model.planbook;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.sales.BXLongTermInsureGroupInvite;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSalesUserMemberInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable 
{
    /**
     * Each field has two name constants, the _CONFUSION one and the plain one; here both hold the
     * same JSON key, which matches the identity mapping built in checkAndInitial.
     */
    public final static String FIELD_ACTIVITYTEXT_CONFUSION = "activityText";
    public final static String FIELD_ACTIVITYTEXT = "activityText";

    public final static String FIELD_AWARDPOINTSPAIRLIST_CONFUSION = "awardPointsPairList";
    public final static String FIELD_AWARDPOINTSPAIRLIST = "awardPointsPairList";

    public final static String FIELD_BAOFEI_CONFUSION = "baofei";
    public final static String FIELD_BAOFEI = "baofei";

    public final static String FIELD_BENEFITTEXT_CONFUSION = "benefitText";
    public final static String FIELD_BENEFITTEXT = "benefitText";

    public final static String FIELD_BUTTONJUMPURL_CONFUSION = "buttonJumpUrl";
    public final static String FIELD_BUTTONJUMPURL = "buttonJumpUrl";

    public final static String FIELD_BUTTONTEXT_CONFUSION = "buttonText";
    public final static String FIELD_BUTTONTEXT = "buttonText";

    public final static String FIELD_CURRENTLEVELNAME_CONFUSION = "currentLevelName";
    public final static String FIELD_CURRENTLEVELNAME = "currentLevelName";

    public final static String FIELD_CURRENTWEALTHVALUE_CONFUSION = "currentWealthValue";
    public final static String FIELD_CURRENTWEALTHVALUE = "currentWealthValue";

    public final static String FIELD_ENABLEBUTTON_CONFUSION = "enableButton";
    public final static String FIELD_ENABLEBUTTON = "enableButton";

    public final static String FIELD_EXPIRETEXT_CONFUSION = "expireText";
    public final static String FIELD_EXPIRETEXT = "expireText";

    public final static String FIELD_ISGROUPINVITEMEMBER_CONFUSION = "isGroupInviteMember";
    public final static String FIELD_ISGROUPINVITEMEMBER = "isGroupInviteMember";

    public final static String FIELD_ISTOP_CONFUSION = "isTop";
    public final static String FIELD_ISTOP = "isTop";

    public final static String FIELD_JUMPURL_CONFUSION = "jumpUrl";
    public final static String FIELD_JUMPURL = "jumpUrl";

    public final static String FIELD_LEVELCODE_CONFUSION = "levelCode";
    public final static String FIELD_LEVELCODE = "levelCode";

    public final static String FIELD_LEVELNAME_CONFUSION = "levelName";
    public final static String FIELD_LEVELNAME = "levelName";

    public final static String FIELD_LONGTERMINSUREGROUPINVITE_CONFUSION = "longTermInsureGroupInvite";
    public final static String FIELD_LONGTERMINSUREGROUPINVITE = "longTermInsureGroupInvite";

    public final static String FIELD_NEXTLEVELNAME_CONFUSION = "nextLevelName";
    public final static String FIELD_NEXTLEVELNAME = "nextLevelName";

    public final static String FIELD_PERCENT_CONFUSION = "percent";
    public final static String FIELD_PERCENT = "percent";

    public final static String FIELD_PERCENTTEXT_CONFUSION = "percentText";
    public final static String FIELD_PERCENTTEXT = "percentText";

    public final static String FIELD_TIP_CONFUSION = "tip";
    public final static String FIELD_TIP = "tip";

    public final static String FIELD_UPGRADEPROMPT_CONFUSION = "upgradePrompt";
    public final static String FIELD_UPGRADEPROMPT = "upgradePrompt";

	/**
	 * Receives onChanged with the field name after each typed setter and after _setField, and with
	 * null after merge; when this is null, nobody is told.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Backing JSON for every field; it stays null until a convertFrom, setter, merge or
	 * _getAsObject call creates or adopts one, and when copy is false it may be shared with the
	 * object it came from.
	 */
	protected JSONObject mObj;
	/**
	 * Holds converted getter results keyed by JSON key; it is created only when a non-null value
	 * is first stored and never holds null entries, so missing keys are never cached.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

    private static final boolean mHasConfusionField = false;
    /**
     * Set true by typed setters, merge and _setField; reset to false by convertFrom with a
     * non-null argument, even when that conversion then fails.
     */
    protected boolean mChanged;
	/**
	 * Static lookup tables shared by all instances and built once in checkAndInitial: element
	 * types for generic fields, the declared type per key, and the two name maps.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, Class<?>> mFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap, mConfusionToFieldMap;

	/**
	 * Leaves mObj and the cache null; the first setter or _getAsObject call creates an empty
	 * JSONObject.
	 */
	public BXSalesUserMemberInfo()
	{

	}
	
    /**
     * The result of convertFrom is ignored, so a null or unsupported model leaves an empty
     * instance; createFrom is the form that reports failure as null.
     */
    public BXSalesUserMemberInfo(BaseInterface model)
    {
    	this();
        convertFrom(model, false, false);
    }
	
	/**
	 * Same as the one-argument model form, but the confusion flag is passed through to
	 * convertFrom.
	 */
	public BXSalesUserMemberInfo(BaseInterface model, boolean confusion)
	{
		this();
		convertFrom(model, confusion, false);
	}
	
	/**
	 * Passing copy true makes convertFrom ask the model for a cloned JSON instead of its live one.
	 */
	public BXSalesUserMemberInfo(BaseInterface model, boolean confusion, boolean copy)
	{
		this();
		convertFrom(model, confusion, copy);
	}

    /**
     * With copy false the instance keeps the caller's JSONObject itself, so later edits on either
     * side are seen by the other's getters unless a cached value already hides them.
     */
    public BXSalesUserMemberInfo(JSONObject object, boolean confusion)
    {
        this();
        convertFrom(object, confusion, false);
    }

    /**
     * Same as the two-argument JSONObject form; copy true stores a clone, so edits on the caller's
     * object no longer reach this instance.
     */
    public BXSalesUserMemberInfo(JSONObject object, boolean confusion, boolean copy)
    {
        this();
        convertFrom(object, confusion, copy);
    }

    /**
     * Builds a fresh instance and returns it only when convertFrom accepts the input; for example,
     * null, an Integer or the string [1,2] yields null, while {"tip":"x"} yields an instance whose
     * getTip() is "x".
     */
    public static BXSalesUserMemberInfo createFrom(Object object, boolean confusion, boolean copy)
    {
        BXSalesUserMemberInfo ret = new BXSalesUserMemberInfo();
        if (ret.convertFrom(object, confusion, copy)) return ret;
        return null;
    }

    /**
     * Casts to Object so the call reaches the general createFrom rather than recursing into this
     * overload.
     */
    public static BXSalesUserMemberInfo createFrom(JSONObject object, boolean confusion)
    {
        return createFrom((Object) object, confusion, false);
    }

    public static BXSalesUserMemberInfo createFrom(JSONObject object, boolean confusion, boolean copy)
    {
        return createFrom((Object) object, confusion, copy);
    }

    /**
     * Model overloads defer to the general createFrom; a null model gives null.
     */
    public static BXSalesUserMemberInfo createFrom(BaseInterface model)
    {
        return createFrom((Object) model, false, false);
    }

    public static BXSalesUserMemberInfo createFrom(BaseInterface model, boolean confusion)
    {
        return createFrom((Object) model, confusion, false);
    }

    public static BXSalesUserMemberInfo createFrom(BaseInterface model, boolean confusion, boolean copy)
    {
        return createFrom((Object) model, confusion, copy);
    }

    /**
     * Parses only text that starts with '{'; anything else, including text with leading
     * whitespace, gives null.
     */
    public static BXSalesUserMemberInfo createFrom(String str)
    {
        return createFrom((Object) str, false, false);
    }

    public static BXSalesUserMemberInfo createFrom(String str, boolean confusion)
    {
        return createFrom((Object) str, confusion, false);
    }

    public static BXSalesUserMemberInfo createFrom(String str, boolean confusion, boolean copy)
    {
        return createFrom((Object) str, confusion, copy);
    }


    /**
     * Builds the copy through the JSONObject constructor with copy true, so the result gets
     * mObj.clone() rather than the same object, and starts with an empty cache and no observer; if
     * mObj is null, the clone is empty too.
     */
    public Object clone()
    {
        return new BXSalesUserMemberInfo(mObj, false, true);
    }

    /**
     * 克隆对象
     *
     * @return 复制的对象
     */
    public BXSalesUserMemberInfo cloneThis()
    {
        return (BXSalesUserMemberInfo) clone();
    }

    

	/**
	 * Shorthand for the three-argument form with confusion and copy both false.
	 */
	@Override
    public boolean convertFrom(Object object)
    {
		return convertFrom(object, false, false);
	}
	
	/**
	 * Two-argument form; copy defaults to false, so accepted JSON is shared, not cloned.
	 */
	@Override
    public boolean convertFrom(Object object, boolean confusion)
    {
		return convertFrom(object, confusion, false);
	}
	
	/**
	 * Dispatches on the runtime type of object: a JSONObject, or a String starting with '{', is
	 * adopted and optionally cloned, and any BaseInterface contributes its raw JSON through
	 * _getAsObject(false, copy). Each accepted branch clears the cache first, so getters cannot
	 * return values from the previous JSON. On false, mObj and the cache keep their old contents.
	 */
	@Override
    @SuppressWarnings("rawtypes")
	public boolean convertFrom(Object object, boolean confusion, boolean copy)
	{
		if (object == null) return false;
		mChanged = false;
		if (object instanceof JSONObject)
		{
            _clearCache();
            JSONObject obj = (JSONObject) object;
            // With confusion true, the input goes through confusionToRawObject, which here only
            // clones or passes through, so both paths give the same keys.
            mObj = confusion ? confusionToRawObject(obj, copy) : (copy ? (JSONObject)obj.clone() : obj);
            return true;
        }
        else if (object instanceof BaseInterface)
        {
            _clearCache();
            // For a BXSalesUserMemberInfo source with copy false, this returns that source's own
            // mObj (creating it if null), so the two instances share one JSONObject.
            mObj = (JSONObject) ((BaseInterface) object)._getAsObject(false, copy);
            return true;
        }
        else if (object instanceof String)
		{
			String str = (String) object;
			if (str.startsWith("{"))
			{
				_clearCache();
                // parseObject throws on malformed text, and that exception is not caught here, so
                // it reaches the caller.
                JSONObject obj = JSONObject.parseObject(str);
                mObj = confusion ? confusionToRawObject(obj, copy) : (copy ? (JSONObject) obj.clone() : obj);
				return true;
			}
		}
		// Reached for strings not starting with '{' and for any other type; mChanged has already
		// been reset by this point.
		return false;
	}

	/**
	 * A null target means this object, so convertFromSuper(null) re-reads this object's own JSON
	 * in confusion form. Because the confusion mapping is the identity and no copy is made, mObj
	 * ends up pointing at the target's JSONObject and the cache is cleared.
	 */
	@Override
    public boolean convertFromSuper(BaseInterface target)
    {
		target = target == null ? this : target;
		return convertFrom(target._getAsObject(true), true);
	}
    
	/**
	 * Shares rather than copies: delegates with copy false.
	 */
	@Override
    public boolean convertTo(BaseInterface target)
    {
        return convertTo(target, false);
    }
	
	/**
	 * Pushes mObj into the target through its convertFrom with confusion false; a null target
	 * gives false. With copy false and a BXSalesUserMemberInfo target, both instances then share
	 * this JSONObject, and a null mObj makes the target's convertFrom return false.
	 */
	@Override
    public boolean convertTo(BaseInterface target, boolean copy)
    {
		return target == null ? false : target.convertFrom(mObj, false, copy);
	}
	
	/**
	 * Builds the static tables on first use under the class lock; the early return on a non-null
	 * mFieldTypeMap stops later calls from rebuilding them. Every name maps to itself in both
	 * directions, and the type table lists the 21 JSON keys.
	 */
	private static void checkAndInitial()
	{
        synchronized(BXSalesUserMemberInfo.class)
		{
			if (mFieldTypeMap != null) return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();

            mFieldToConfusionMap.put("activityText", "activityText");
            mFieldToConfusionMap.put("awardPointsPairList", "awardPointsPairList");
            mFieldToConfusionMap.put("baofei", "baofei");
            mFieldToConfusionMap.put("benefitText", "benefitText");
            mFieldToConfusionMap.put("buttonJumpUrl", "buttonJumpUrl");
            mFieldToConfusionMap.put("buttonText", "buttonText");
            mFieldToConfusionMap.put("currentLevelName", "currentLevelName");
            mFieldToConfusionMap.put("currentWealthValue", "currentWealthValue");
            mFieldToConfusionMap.put("enableButton", "enableButton");
            mFieldToConfusionMap.put("expireText", "expireText");
            mFieldToConfusionMap.put("isGroupInviteMember", "isGroupInviteMember");
            mFieldToConfusionMap.put("isTop", "isTop");
            mFieldToConfusionMap.put("jumpUrl", "jumpUrl");
            mFieldToConfusionMap.put("levelCode", "levelCode");
            mFieldToConfusionMap.put("levelName", "levelName");
            mFieldToConfusionMap.put("longTermInsureGroupInvite", "longTermInsureGroupInvite");
            mFieldToConfusionMap.put("nextLevelName", "nextLevelName");
            mFieldToConfusionMap.put("percent", "percent");
            mFieldToConfusionMap.put("percentText", "percentText");
            mFieldToConfusionMap.put("tip", "tip");
            mFieldToConfusionMap.put("upgradePrompt", "upgradePrompt");

            mConfusionToFieldMap.put("activityText", "activityText");
            mConfusionToFieldMap.put("awardPointsPairList", "awardPointsPairList");
            mConfusionToFieldMap.put("baofei", "baofei");
            mConfusionToFieldMap.put("benefitText", "benefitText");
            mConfusionToFieldMap.put("buttonJumpUrl", "buttonJumpUrl");
            mConfusionToFieldMap.put("buttonText", "buttonText");
            mConfusionToFieldMap.put("currentLevelName", "currentLevelName");
            mConfusionToFieldMap.put("currentWealthValue", "currentWealthValue");
            mConfusionToFieldMap.put("enableButton", "enableButton");
            mConfusionToFieldMap.put("expireText", "expireText");
            mConfusionToFieldMap.put("isGroupInviteMember", "isGroupInviteMember");
            mConfusionToFieldMap.put("isTop", "isTop");
            mConfusionToFieldMap.put("jumpUrl", "jumpUrl");
            mConfusionToFieldMap.put("levelCode", "levelCode");
            mConfusionToFieldMap.put("levelName", "levelName");
            mConfusionToFieldMap.put("longTermInsureGroupInvite", "longTermInsureGroupInvite");
            mConfusionToFieldMap.put("nextLevelName", "nextLevelName");
            mConfusionToFieldMap.put("percent", "percent");
            mConfusionToFieldMap.put("percentText", "percentText");
            mConfusionToFieldMap.put("tip", "tip");
            mConfusionToFieldMap.put("upgradePrompt", "upgradePrompt");

            mFieldTypeMap.put("activityText", String.class);
            // Only the raw List type is recorded here; the element type for this key comes from
            // mGenricFieldTypeMap below.
            mFieldTypeMap.put("awardPointsPairList", List.class);
            mFieldTypeMap.put("baofei", String.class);
            mFieldTypeMap.put("benefitText", String.class);
            mFieldTypeMap.put("buttonJumpUrl", String.class);
            mFieldTypeMap.put("buttonText", String.class);
            mFieldTypeMap.put("currentLevelName", String.class);
            mFieldTypeMap.put("currentWealthValue", Long.class);
            // Flag and number fields are registered with primitive classes, while the getters
            // convert them as Boolean and Double and return false or 0.0 when the key is absent.
            mFieldTypeMap.put("enableButton", boolean.class);
            mFieldTypeMap.put("expireText", String.class);
            mFieldTypeMap.put("isGroupInviteMember", boolean.class);
            mFieldTypeMap.put("isTop", boolean.class);
            mFieldTypeMap.put("jumpUrl", String.class);
            mFieldTypeMap.put("levelCode", String.class);
            mFieldTypeMap.put("levelName", String.class);
            // Nested object field; its getter converts it as a whole with ConvertUtils, and its
            // setter stores that object's raw JSON.
            mFieldTypeMap.put("longTermInsureGroupInvite", BXLongTermInsureGroupInvite.class);
            mFieldTypeMap.put("nextLevelName", String.class);
            mFieldTypeMap.put("percent", double.class);
            mFieldTypeMap.put("percentText", String.class);
            mFieldTypeMap.put("tip", String.class);
            mFieldTypeMap.put("upgradePrompt", String.class);

            // The only generic entry: elements of awardPointsPairList are converted to
            // BXAwardAndPointsPair when read.
            mGenricFieldTypeMap.put("awardPointsPairList", new Class[]{BXAwardAndPointsPair.class});
        }
	}

    /**
     * Read path shared by every instance getter: a null mObj gives the default at once; otherwise
     * a cached value wins, and on a miss the static ...Obj helper converts the key and the result
     * is cached. A null result is not stored, so an absent key is looked up again on every call.
     */
    public Long getCurrentWealthValue()
    {
        if (mObj == null) return null;
        // The cast relies on the cache entry for this key having been stored by this getter or by
        // setCurrentWealthValue, which both use Long.
        Long retValue = (Long)_getFromCache("currentWealthValue");
        if (retValue != null) return retValue;
        retValue = getCurrentWealthValueObj(mObj);
        _setToCache("currentWealthValue", retValue);
        return retValue != null ? retValue : null;
    }

    /**
     * Static counterpart that reads any JSONObject directly and uses no cache, so repeated calls
     * convert the value each time.
     */
    public static Long getCurrentWealthValue(JSONObject obj)
    {
        Long retObj = getCurrentWealthValueObj(obj);
        return retObj != null ? retObj : null;
    }
    /**
     * A null RpcConvertInterface yields null instead of throwing. These static readers bypass any instance
     * cache.
     */
    public static Long currentWealthValueFrom(RpcConvertInterface obj)
    {
        Long retObj = obj == null ? null : getCurrentWealthValueObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    /**
     * Converts the raw value at currentWealthValue to Long through ConvertUtils; any exception is
     * printed and becomes a null result, so a value that cannot convert looks the same as a
     * missing key.
     */
    public static Long getCurrentWealthValueObj(JSONObject obj)
    {
        Long retObj = null;
        try
        {
            retObj = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("currentWealthValue"), Long.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Same cached read as getCurrentWealthValue; the String result is null when mObj is null, the
     * key is absent or conversion fails.
     */
    public String getCurrentLevelName()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("currentLevelName");
        if (retValue != null) return retValue;
        retValue = getCurrentLevelNameObj(mObj);
        _setToCache("currentLevelName", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getCurrentLevelName(JSONObject obj)
    {
        String retObj = getCurrentLevelNameObj(obj);
        return retObj != null ? retObj : null;
    }
    /**
     * A null obj gives null without calling _getRpcJSONObject; otherwise this reads that object's
     * live JSON.
     */
    public static String currentLevelNameFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getCurrentLevelNameObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    /**
     * Conversion errors print a stack trace and give null instead of propagating.
     */
    public static String getCurrentLevelNameObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("currentLevelName"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of levelName; a value set by setLevelName is returned straight from the cache
     * without reconversion.
     */
    public String getLevelName()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("levelName");
        if (retValue != null) return retValue;
        retValue = getLevelNameObj(mObj);
        _setToCache("levelName", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getLevelName(JSONObject obj)
    {
        String retObj = getLevelNameObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String levelNameFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getLevelNameObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    /**
     * Reads the levelName key of obj; a null obj passes null to ConvertUtils instead of returning
     * early.
     */
    public static String getLevelNameObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("levelName"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of levelCode, following the same miss, convert and store steps.
     */
    public String getLevelCode()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("levelCode");
        if (retValue != null) return retValue;
        retValue = getLevelCodeObj(mObj);
        _setToCache("levelCode", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getLevelCode(JSONObject obj)
    {
        String retObj = getLevelCodeObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String levelCodeFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getLevelCodeObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getLevelCodeObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("levelCode"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of nextLevelName; while no cache entry exists, the JSON is consulted on each
     * call.
     */
    public String getNextLevelName()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("nextLevelName");
        if (retValue != null) return retValue;
        retValue = getNextLevelNameObj(mObj);
        _setToCache("nextLevelName", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getNextLevelName(JSONObject obj)
    {
        String retObj = getNextLevelNameObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String nextLevelNameFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getNextLevelNameObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getNextLevelNameObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("nextLevelName"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Primitive getter that returns 0.0 when mObj is null or the key is absent or unconvertible.
     * For example, mObj {"percent":0.75} gives 0.75 and caches a Double; with {} the result is 0.0
     * and nothing is cached, so the two cases can be told apart only through getPercentObj.
     */
    public double getPercent()
    {
        if (mObj == null) return 0.0d;
        // The cache holds a Double here, boxed from the double passed to setPercent or returned by
        // getPercentObj.
        Double retValue = (Double)_getFromCache("percent");
        if (retValue != null) return retValue;
        retValue = getPercentObj(mObj);
        _setToCache("percent", retValue);
        return retValue != null ? retValue : 0.0d;
    }

    public static double getPercent(JSONObject obj)
    {
        Double retObj = getPercentObj(obj);
        return retObj != null ? retObj : 0.0d;
    }
    public static double percentFrom(RpcConvertInterface obj)
    {
        Double retObj = obj == null ? null : getPercentObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : 0.0d;
    }

    /**
     * Returns the boxed value so callers can tell absence (null) from a stored zero.
     */
    public static Double getPercentObj(JSONObject obj)
    {
        Double retObj = null;
        try
        {
            retObj = (Double)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("percent"), Double.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Returns false both for an absent key and for a stored false; getIsTopObj keeps those two
     * cases apart.
     */
    public boolean getIsTop()
    {
        if (mObj == null) return false;
        Boolean retValue = (Boolean)_getFromCache("isTop");
        if (retValue != null) return retValue;
        retValue = getIsTopObj(mObj);
        _setToCache("isTop", retValue);
        return retValue != null ? retValue : false;
    }

    public static boolean getIsTop(JSONObject obj)
    {
        Boolean retObj = getIsTopObj(obj);
        return retObj != null ? retObj : false;
    }
    public static boolean isTopFrom(RpcConvertInterface obj)
    {
        Boolean retObj = obj == null ? null : getIsTopObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : false;
    }

    /**
     * Converts the raw isTop value to Boolean; failures print and give null, which the primitive
     * getters map to false.
     */
    public static Boolean getIsTopObj(JSONObject obj)
    {
        Boolean retObj = null;
        try
        {
            retObj = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("isTop"), Boolean.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of percentText, which is kept independently of the numeric percent key.
     */
    public String getPercentText()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("percentText");
        if (retValue != null) return retValue;
        retValue = getPercentTextObj(mObj);
        _setToCache("percentText", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getPercentText(JSONObject obj)
    {
        String retObj = getPercentTextObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String percentTextFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getPercentTextObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getPercentTextObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("percentText"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of tip, null when absent.
     */
    public String getTip()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("tip");
        if (retValue != null) return retValue;
        retValue = getTipObj(mObj);
        _setToCache("tip", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getTip(JSONObject obj)
    {
        String retObj = getTipObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String tipFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getTipObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getTipObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("tip"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of activityText, null when absent.
     */
    public String getActivityText()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("activityText");
        if (retValue != null) return retValue;
        retValue = getActivityTextObj(mObj);
        _setToCache("activityText", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getActivityText(JSONObject obj)
    {
        String retObj = getActivityTextObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String activityTextFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getActivityTextObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getActivityTextObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("activityText"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of the award list; after setAwardPointsPairList, the cache returns the caller's
     * own List object, while after a fresh convertFrom it returns a list converted from the JSON
     * array.
     */
    public List<BXAwardAndPointsPair> getAwardPointsPairList()
    {
        if (mObj == null) return null;
        // Unchecked cast of the cached entry, which holds whatever List was last cached for this
        // key.
        List<BXAwardAndPointsPair> retValue = (List<BXAwardAndPointsPair>)_getFromCache("awardPointsPairList");
        if (retValue != null) return retValue;
        retValue = getAwardPointsPairListObj(mObj);
        _setToCache("awardPointsPairList", retValue);
        return retValue != null ? retValue : null;
    }

    public static List<BXAwardAndPointsPair> getAwardPointsPairList(JSONObject obj)
    {
        List<BXAwardAndPointsPair> retObj = getAwardPointsPairListObj(obj);
        return retObj != null ? retObj : null;
    }
    public static List<BXAwardAndPointsPair> awardPointsPairListFrom(RpcConvertInterface obj)
    {
        List<BXAwardAndPointsPair> retObj = obj == null ? null : getAwardPointsPairListObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    /**
     * Passes the element type from the generic table so ConvertUtils can build
     * BXAwardAndPointsPair items; calling _getGenricFieldTypeStatic also builds the static tables
     * if they do not exist yet.
     */
    public static List<BXAwardAndPointsPair> getAwardPointsPairListObj(JSONObject obj)
    {
        List<BXAwardAndPointsPair> retObj = null;
        try
        {
            retObj = (List<BXAwardAndPointsPair>)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("awardPointsPairList"), List.class, _getGenricFieldTypeStatic("awardPointsPairList"), 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of benefitText, null when absent.
     */
    public String getBenefitText()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("benefitText");
        if (retValue != null) return retValue;
        retValue = getBenefitTextObj(mObj);
        _setToCache("benefitText", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getBenefitText(JSONObject obj)
    {
        String retObj = getBenefitTextObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String benefitTextFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getBenefitTextObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getBenefitTextObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("benefitText"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of upgradePrompt, null when absent.
     */
    public String getUpgradePrompt()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("upgradePrompt");
        if (retValue != null) return retValue;
        retValue = getUpgradePromptObj(mObj);
        _setToCache("upgradePrompt", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getUpgradePrompt(JSONObject obj)
    {
        String retObj = getUpgradePromptObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String upgradePromptFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getUpgradePromptObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getUpgradePromptObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("upgradePrompt"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of the nested invite; on a cache miss, the JSON value at
     * longTermInsureGroupInvite is converted into a BXLongTermInsureGroupInvite.
     */
    public BXLongTermInsureGroupInvite getLongTermInsureGroupInvite()
    {
        if (mObj == null) return null;
        BXLongTermInsureGroupInvite retValue = (BXLongTermInsureGroupInvite)_getFromCache("longTermInsureGroupInvite");
        if (retValue != null) return retValue;
        retValue = getLongTermInsureGroupInviteObj(mObj);
        _setToCache("longTermInsureGroupInvite", retValue);
        return retValue != null ? retValue : null;
    }

    public static BXLongTermInsureGroupInvite getLongTermInsureGroupInvite(JSONObject obj)
    {
        BXLongTermInsureGroupInvite retObj = getLongTermInsureGroupInviteObj(obj);
        return retObj != null ? retObj : null;
    }
    public static BXLongTermInsureGroupInvite longTermInsureGroupInviteFrom(RpcConvertInterface obj)
    {
        BXLongTermInsureGroupInvite retObj = obj == null ? null : getLongTermInsureGroupInviteObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static BXLongTermInsureGroupInvite getLongTermInsureGroupInviteObj(JSONObject obj)
    {
        BXLongTermInsureGroupInvite retObj = null;
        try
        {
            retObj = (BXLongTermInsureGroupInvite)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("longTermInsureGroupInvite"), BXLongTermInsureGroupInvite.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of buttonText, null when absent.
     */
    public String getButtonText()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("buttonText");
        if (retValue != null) return retValue;
        retValue = getButtonTextObj(mObj);
        _setToCache("buttonText", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getButtonText(JSONObject obj)
    {
        String retObj = getButtonTextObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String buttonTextFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getButtonTextObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getButtonTextObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("buttonText"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of buttonJumpUrl, null when absent.
     */
    public String getButtonJumpUrl()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("buttonJumpUrl");
        if (retValue != null) return retValue;
        retValue = getButtonJumpUrlObj(mObj);
        _setToCache("buttonJumpUrl", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getButtonJumpUrl(JSONObject obj)
    {
        String retObj = getButtonJumpUrlObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String buttonJumpUrlFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getButtonJumpUrlObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getButtonJumpUrlObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("buttonJumpUrl"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Primitive flag getter; false when mObj is null, the key is absent or conversion fails.
     */
    public boolean getEnableButton()
    {
        if (mObj == null) return false;
        Boolean retValue = (Boolean)_getFromCache("enableButton");
        if (retValue != null) return retValue;
        retValue = getEnableButtonObj(mObj);
        _setToCache("enableButton", retValue);
        return retValue != null ? retValue : false;
    }

    public static boolean getEnableButton(JSONObject obj)
    {
        Boolean retObj = getEnableButtonObj(obj);
        return retObj != null ? retObj : false;
    }
    public static boolean enableButtonFrom(RpcConvertInterface obj)
    {
        Boolean retObj = obj == null ? null : getEnableButtonObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : false;
    }

    public static Boolean getEnableButtonObj(JSONObject obj)
    {
        Boolean retObj = null;
        try
        {
            retObj = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("enableButton"), Boolean.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of expireText, null when absent.
     */
    public String getExpireText()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("expireText");
        if (retValue != null) return retValue;
        retValue = getExpireTextObj(mObj);
        _setToCache("expireText", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getExpireText(JSONObject obj)
    {
        String retObj = getExpireTextObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String expireTextFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getExpireTextObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getExpireTextObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("expireText"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of the baofei key as a String.
     */
    public String getBaofei()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("baofei");
        if (retValue != null) return retValue;
        retValue = getBaofeiObj(mObj);
        _setToCache("baofei", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getBaofei(JSONObject obj)
    {
        String retObj = getBaofeiObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String baofeiFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getBaofeiObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getBaofeiObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("baofei"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Cached read of jumpUrl, null when absent.
     */
    public String getJumpUrl()
    {
        if (mObj == null) return null;
        String retValue = (String)_getFromCache("jumpUrl");
        if (retValue != null) return retValue;
        retValue = getJumpUrlObj(mObj);
        _setToCache("jumpUrl", retValue);
        return retValue != null ? retValue : null;
    }

    public static String getJumpUrl(JSONObject obj)
    {
        String retObj = getJumpUrlObj(obj);
        return retObj != null ? retObj : null;
    }
    public static String jumpUrlFrom(RpcConvertInterface obj)
    {
        String retObj = obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : null;
    }

    public static String getJumpUrlObj(JSONObject obj)
    {
        String retObj = null;
        try
        {
            retObj = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("jumpUrl"), String.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Primitive flag read for isGroupInviteMember, with false as the default.
     */
    public boolean getIsGroupInviteMember()
    {
        if (mObj == null) return false;
        Boolean retValue = (Boolean)_getFromCache("isGroupInviteMember");
        if (retValue != null) return retValue;
        retValue = getIsGroupInviteMemberObj(mObj);
        _setToCache("isGroupInviteMember", retValue);
        return retValue != null ? retValue : false;
    }

    public static boolean getIsGroupInviteMember(JSONObject obj)
    {
        Boolean retObj = getIsGroupInviteMemberObj(obj);
        return retObj != null ? retObj : false;
    }
    public static boolean isGroupInviteMemberFrom(RpcConvertInterface obj)
    {
        Boolean retObj = obj == null ? null : getIsGroupInviteMemberObj(obj._getRpcJSONObject());
        return retObj != null ? retObj : false;
    }

    public static Boolean getIsGroupInviteMemberObj(JSONObject obj)
    {
        Boolean retObj = null;
        try
        {
            retObj = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("isGroupInviteMember"), Boolean.class, null, 0, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return retObj;
    }

    /**
     * Write path shared by every instance setter: mark the object changed, make sure mObj exists,
     * store val in the cache, write it into the JSON through the static helper, then notify the
     * observer with the key. Because val is cached before the write, the next getter returns val
     * itself; a null val removes both the cache entry and the JSON key.
     */
    public void setCurrentWealthValue(Long val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("currentWealthValue", val);
        setCurrentWealthValue(val, mObj);
        if (mObserver != null) mObserver.onChanged("currentWealthValue");
    }

    /**
     * Static writer for any JSONObject: a null obj is ignored, a null val deletes the key rather
     * than storing JSON null, and any other value is put as a Long.
     */
    public static void setCurrentWealthValue(Long val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("currentWealthValue");
                return;
            }
            obj.put("currentWealthValue", val == null ? null : Long.valueOf(val));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same write path; for example, setCurrentLevelName("Gold") caches "Gold", puts it under
     * currentLevelName and calls onChanged("currentLevelName").
     */
    public void setCurrentLevelName(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("currentLevelName", val);
        setCurrentLevelName(val, mObj);
        if (mObserver != null) mObserver.onChanged("currentLevelName");
    }

    /**
     * A null val removes currentLevelName from obj; a null obj is a no-op.
     */
    public static void setCurrentLevelName(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("currentLevelName");
                return;
            }
            obj.put("currentLevelName", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes levelName, then notifies; null clears it.
     */
    public void setLevelName(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("levelName", val);
        setLevelName(val, mObj);
        if (mObserver != null) mObserver.onChanged("levelName");
    }

    public static void setLevelName(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("levelName");
                return;
            }
            obj.put("levelName", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes levelCode, then notifies; null clears it.
     */
    public void setLevelCode(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("levelCode", val);
        setLevelCode(val, mObj);
        if (mObserver != null) mObserver.onChanged("levelCode");
    }

    public static void setLevelCode(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("levelCode");
                return;
            }
            obj.put("levelCode", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes nextLevelName, then notifies; null clears it.
     */
    public void setNextLevelName(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("nextLevelName", val);
        setNextLevelName(val, mObj);
        if (mObserver != null) mObserver.onChanged("nextLevelName");
    }

    public static void setNextLevelName(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("nextLevelName");
                return;
            }
            obj.put("nextLevelName", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Primitive setter: the value can never be null, so the key is always written, and 0.0 is
     * stored as 0.0 rather than removed.
     */
    public void setPercent(double val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("percent", val);
        setPercent(val, mObj);
        if (mObserver != null) mObserver.onChanged("percent");
    }

    /**
     * Always puts a Double; this key has no removal path.
     */
    public static void setPercent(double val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            obj.put("percent", Double.valueOf(val));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Boolean flags are always written, so setIsTop(false) leaves an explicit false in the JSON.
     */
    public void setIsTop(boolean val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("isTop", val);
        setIsTop(val, mObj);
        if (mObserver != null) mObserver.onChanged("isTop");
    }

    /**
     * Always puts a Boolean, overwriting any earlier value.
     */
    public static void setIsTop(boolean val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            obj.put("isTop", Boolean.valueOf(val));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes percentText; null removes it.
     */
    public void setPercentText(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("percentText", val);
        setPercentText(val, mObj);
        if (mObserver != null) mObserver.onChanged("percentText");
    }

    public static void setPercentText(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("percentText");
                return;
            }
            obj.put("percentText", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes tip; null removes it.
     */
    public void setTip(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("tip", val);
        setTip(val, mObj);
        if (mObserver != null) mObserver.onChanged("tip");
    }

    public static void setTip(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("tip");
                return;
            }
            obj.put("tip", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes activityText; null removes it.
     */
    public void setActivityText(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("activityText", val);
        setActivityText(val, mObj);
        if (mObserver != null) mObserver.onChanged("activityText");
    }

    public static void setActivityText(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("activityText");
                return;
            }
            obj.put("activityText", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches the caller's List itself, while the JSON gets a new JSONArray built from each item's
     * raw JSON; later changes to the List show through the getter but not in mObj.
     */
    public void setAwardPointsPairList(List<BXAwardAndPointsPair> val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("awardPointsPairList", val);
        setAwardPointsPairList(val, mObj);
        if (mObserver != null) mObserver.onChanged("awardPointsPairList");
    }

    /**
     * A null val removes the key; otherwise each element becomes its _getAsObject(false) form, and
     * null elements stay as null entries, so [a, null] gives a two-entry array whose second entry
     * is null.
     */
    public static void setAwardPointsPairList(List<BXAwardAndPointsPair> val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("awardPointsPairList");
                return;
            }
            JSONArray listObj = val == null ? null : new JSONArray();
            if(val != null)
            {
                for(BXAwardAndPointsPair listItem : val)
                {
                    listObj.add(listItem == null ? null : listItem._getAsObject(false));
                }
            }
            obj.put("awardPointsPairList", listObj);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes benefitText; null removes it.
     */
    public void setBenefitText(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("benefitText", val);
        setBenefitText(val, mObj);
        if (mObserver != null) mObserver.onChanged("benefitText");
    }

    public static void setBenefitText(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("benefitText");
                return;
            }
            obj.put("benefitText", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes upgradePrompt; null removes it.
     */
    public void setUpgradePrompt(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("upgradePrompt", val);
        setUpgradePrompt(val, mObj);
        if (mObserver != null) mObserver.onChanged("upgradePrompt");
    }

    public static void setUpgradePrompt(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("upgradePrompt");
                return;
            }
            obj.put("upgradePrompt", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches the passed invite object and stores its raw JSON from _getAsObject(false) under
     * longTermInsureGroupInvite.
     */
    public void setLongTermInsureGroupInvite(BXLongTermInsureGroupInvite val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("longTermInsureGroupInvite", val);
        setLongTermInsureGroupInvite(val, mObj);
        if (mObserver != null) mObserver.onChanged("longTermInsureGroupInvite");
    }

    /**
     * A null val removes the key instead of storing null.
     */
    public static void setLongTermInsureGroupInvite(BXLongTermInsureGroupInvite val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("longTermInsureGroupInvite");
                return;
            }
            obj.put("longTermInsureGroupInvite", val == null ? null : val._getAsObject(false));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes buttonText; null removes it.
     */
    public void setButtonText(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("buttonText", val);
        setButtonText(val, mObj);
        if (mObserver != null) mObserver.onChanged("buttonText");
    }

    public static void setButtonText(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("buttonText");
                return;
            }
            obj.put("buttonText", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes buttonJumpUrl; null removes it.
     */
    public void setButtonJumpUrl(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("buttonJumpUrl", val);
        setButtonJumpUrl(val, mObj);
        if (mObserver != null) mObserver.onChanged("buttonJumpUrl");
    }

    public static void setButtonJumpUrl(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("buttonJumpUrl");
                return;
            }
            obj.put("buttonJumpUrl", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Flag setter that always writes a Boolean and notifies.
     */
    public void setEnableButton(boolean val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("enableButton", val);
        setEnableButton(val, mObj);
        if (mObserver != null) mObserver.onChanged("enableButton");
    }

    public static void setEnableButton(boolean val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            obj.put("enableButton", Boolean.valueOf(val));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes expireText; null removes it.
     */
    public void setExpireText(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("expireText", val);
        setExpireText(val, mObj);
        if (mObserver != null) mObserver.onChanged("expireText");
    }

    public static void setExpireText(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("expireText");
                return;
            }
            obj.put("expireText", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes the baofei key; null removes it.
     */
    public void setBaofei(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("baofei", val);
        setBaofei(val, mObj);
        if (mObserver != null) mObserver.onChanged("baofei");
    }

    public static void setBaofei(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("baofei");
                return;
            }
            obj.put("baofei", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Caches and writes jumpUrl; null removes it.
     */
    public void setJumpUrl(String val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("jumpUrl", val);
        setJumpUrl(val, mObj);
        if (mObserver != null) mObserver.onChanged("jumpUrl");
    }

    public static void setJumpUrl(String val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            if (val == null)
            {
                obj.remove("jumpUrl");
                return;
            }
            obj.put("jumpUrl", val);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Flag setter for isGroupInviteMember; it always writes, even for false.
     */
    public void setIsGroupInviteMember(boolean val)
    {
        mChanged = true;
        checkAndCreate();
        _setToCache("isGroupInviteMember", val);
        setIsGroupInviteMember(val, mObj);
        if (mObserver != null) mObserver.onChanged("isGroupInviteMember");
    }

    /**
     * Always puts a Boolean; unlike the String setters, there is no removal branch.
     */
    public static void setIsGroupInviteMember(boolean val, JSONObject obj)
    {
        if (obj == null) return;
        try
        {
            obj.put("isGroupInviteMember", Boolean.valueOf(val));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
	 * Maps a raw JSON key to its confusion name; with the identity table, a known key maps to
	 * itself and an unknown one such as "foo" gives null.
	 */
	public String _getConfusionName(String name)
	{
        checkAndInitial();
		String ret = mFieldToConfusionMap.get(name);
		return ret != null ? ret: null;
	}
	
	/**
	 * Reverse lookup, with the same identity result and null for unknown names.
	 */
	public String _getRawName(String name)
	{
        checkAndInitial();
		String ret = mConfusionToFieldMap.get(name);
		return ret != null ? ret: null;
	}

    /**
     * Returns the key set of the shared static map, which lists the 21 known keys.
     */
    public Set<String> _getAllFields()
    {
        checkAndInitial();
        return mFieldToConfusionMap.keySet();
    }

	/**
	 * Raw, shared form: delegates with confusion and copy both false.
	 */
	@Override
    public Object _getAsObject()
	{
		return _getAsObject(false, false);
	}
	
	/**
	 * Delegates with copy false, so the live JSON is returned.
	 */
	@Override
    public Object _getAsObject(boolean confusion)
	{
		return _getAsObject(confusion, false);
	}
	
	/**
	 * A null mObj is created empty before returning, so even a read through this method leaves the
	 * instance with a JSONObject. With copy true a clone is returned; confusion true goes through
	 * toConfusionObject, which here yields the same keys.
	 */
	@Override
    public Object _getAsObject(boolean confusion, boolean copy)
	{
        if (mObj == null) 
        {
        	checkAndCreate();
        	return copy ? mObj.clone() : mObj;
        }
        if (!confusion) return copy ? mObj.clone() : mObj;
        return toConfusionObject(mObj, copy);
	}
	
    /**
     * Returns mObj itself, creating it first if it is null.
     */
    public JSONObject _getAsJsonObject()
    {
    	return _getAsJsonObject(false);
    }
    
    public JSONObject _getAsJsonObject(boolean confusion)
    { 
    	return (JSONObject) _getAsObject(false, confusion);
    }
	
	/**
	 * Returns the converted value of the default field; since _getDefalutField here returns null,
	 * this always returns null.
	 */
	public Number _getAsNumber() 
	{
		String name = _getDefalutField();
		if (name == null) return null;
		try
		{
			return (Number) ConvertUtils.jsonObjectToObject(_getField(name), Number.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Same as _getAsNumber but for a String; with no default field, it always yields null.
	 */
	@Override
    public String _getAsString()
	{
		String name = _getDefalutField();
		if (name == null) return null;
		try
		{
			return (String) ConvertUtils.jsonObjectToObject(_getField(name), String.class, null, 0, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * No default field is defined for this type.
	 */
	@Override
    public String _getDefalutField()
	{
		return null;
	}

	/**
	 * Returns the live backing object, possibly null; writes through it skip the cache, mChanged
	 * and the observer, so a cached getter value can differ from the JSON afterwards.
	 */
	public JSONObject _getRawJSONObject()
	{
		return mObj;
	}

	/**
	 * Same live object as _getRawJSONObject; the static ...From helpers read through this.
	 */
	@Override
    public JSONObject _getRpcJSONObject()
	{
		return mObj;
	}
	
	/**
	 * Returns the raw stored value with no conversion or cache, such as the JSONArray the
	 * award-list setter stored rather than a List of pairs.
	 */
	@Override
    public Object _getField(String name)
	{
		return mObj == null ? null : mObj.get(name);
	}
	
	/**
	 * Declared class for a known key, null for a null or unknown name; builds the tables first if
	 * needed.
	 */
	@Override
    public Class<?> _getFieldType(String name)
	{
        if(name == null) return null;
        checkAndInitial();
        return mFieldTypeMap.get(name);
	}
	
	@Override
    public Class<?>[] _getGenricFieldType(String name)
	{
		return _getGenricFieldTypeStatic(name);
	}
	
	/**
	 * Element types for generic fields; only awardPointsPairList has an entry, so every other key
	 * gives null.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String name)
	{
        if(name == null) return null;
        checkAndInitial();
        return mGenricFieldTypeMap.get(name);
	}
	
	/**
	 * Confusion names equal raw names here, so converting only means optionally cloning; a null
	 * obj is returned as null.
	 */
	public JSONObject confusionToRawObject(JSONObject obj, boolean copy)
	{
		if (obj == null) return obj;
		return copy ? (JSONObject) obj.clone() : obj;
	}
	
	/**
	 * Creates an empty JSONObject on demand so writers always have a target; an existing object is
	 * kept.
	 */
	protected void checkAndCreate()
	{
		if (mObj == null) mObj = new JSONObject();
	}

    /**
     * Reports whether a write has happened since the last convertFrom.
     */
    public boolean hasChanged()
    {
        return mChanged;
    }
	
    /**
     * Overlays newState's top-level keys onto mObj, replacing existing values and keeping keys
     * that newState lacks; for example, {"tip":"a","isTop":true} merged with {"tip":"b"} becomes
     * {"tip":"b","isTop":true}. The whole cache is cleared first because any key may change, and
     * the observer gets null to signal a multi-field change.
     */
    public boolean merge(JSONObject newState, boolean confusion)
	{
		if (newState == null) return false;
        // mChanged is set before the try, so it stays true even if a JSONException makes the
        // method return false.
        mChanged = true;
		try
		{
            _clearCache();
            if (confusion) newState = confusionToRawObject(newState, false);
			checkAndCreate();
			Set<String> keys = newState.keySet();
			for (String key : keys)
				mObj.put(key, newState.get(key));
			if (mObserver != null) mObserver.onChanged(null);
			return true;
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Merges the target's raw JSON without copying; a null target gives false and leaves this
	 * object unchanged.
	 */
	@Override
	public boolean merge(BaseInterface target)
	{
		return target == null ? false
			: merge((JSONObject) target._getAsObject(false), false);
	}

	/**
	 * Outbound counterpart of confusionToRawObject: same keys, cloned only when copy is true.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean copy)
	{
		if (obj == null) return obj;
		return copy ? (JSONObject) obj.clone() : obj;
	}
	
	/**
	 * Replaces any previous observer; passing null stops notifications.
	 */
	public void _setObjectObserver(RpcObjectObserver observer)
	{
		mObserver = observer;
	}

	/**
	 * Generic writer by key name: the value is converted by ConvertUtils using its runtime class
	 * before it is stored. On JSONException it returns false, but mChanged has already been set
	 * and mObj already created.
	 */
	@Override
    public boolean _setField(String name, Object value)
	{
        mChanged = true;
		checkAndCreate();
		// The stored JSON is a converted form of value and can differ from it, so the cache entry
		// is dropped instead of filled. The next typed getter reconverts from mObj. A null value
		// clears the field.
		_setToCache(name, null);
        try
        {
            mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
        }
        catch(JSONException e)
        {
            e.printStackTrace();
            return false;
        }
        // The observer is told only after the put succeeds.
        if(mObserver != null) mObserver.onChanged(name);
        return true;
	}
	
	/**
	 * Adopts obj as it is, without copying, without resetting mChanged and without notifying the
	 * observer; passing null makes getters return their defaults. Returns this for chaining.
	 */
	public BXSalesUserMemberInfo _setJSONObject(JSONObject obj)
	{
		_clearCache();
		mObj = obj;
		return this;
	}
	
	/**
	 * Serializes mObj; a null mObj prints {} without creating an object.
	 */
	@Override
    public String toString()
	{
		return mObj == null ? "{}" : mObj.toString();
	}

    /**
     * Alias of toString, giving the same text.
     */
    public String toJSONString()
    {
        return toString();
    }
    
    /**
     * Empties the cache map but keeps it allocated; a null cache needs nothing.
     */
    protected void _clearCache()
    {
    	if (mValueCache != null) mValueCache.clear();
    }
    
    /**
     * Stores non-null values and removes the key for null; the map is allocated on the first
     * non-null value, so setting null on a fresh instance allocates nothing.
     */
    protected void _setToCache(String field, Object value)
    {
    	if (mValueCache == null)
    	{
    		if (value == null) return;
    		mValueCache = new ConcurrentHashMap<String, Object>();
    	}
    	if (value != null) mValueCache.put(field, value);
    	else mValueCache.remove(field);
    }
    
    /**
     * Returns null when no cache exists yet or the key has no entry; callers treat both as a miss.
     */
    protected Object _getFromCache(String field)
    {
    	return mValueCache == null ? null : mValueCache.get(field);
    }
}

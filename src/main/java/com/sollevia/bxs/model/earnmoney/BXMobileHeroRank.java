/*
 * Wraps a fastjson JSONObject and exposes ten of its keys (strings, two ints, a long, a boolean
 * and a list of strings) through typed getters and setters. All instance data lives in mObj.
 * Getters convert values through ConvertUtils and keep non-null results in a per-instance
 * concurrent cache. Setters write both the cache and mObj, set mChanged and notify an optional
 * RpcObjectObserver. Static maps of field names, types and generic element types are built lazily
 * by checkAndInitial. Constructors and createFrom overloads all load data through convertFrom,
 * which accepts a JSONObject, another BaseInterface or a string holding a JSON object.
 */
package com.sollevia.bxs.model.earnmoney;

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

/**
 * clone builds a separate instance over a cloned mObj, so Cloneable is met without Object.clone.
 */
public class BXMobileHeroRank implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {


	private static final boolean mHasConfusionField = false;

	/**
	 * Each FIELD_ constant is the JSON key of one field, and its _CONFUSION twin holds the same
	 * string, so the raw and confusion names of every field coincide.
	 */
	public static final String FIELD_ALLWINNERURL = "allWinnerUrl";
	public static final String FIELD_ALLWINNERURL_CONFUSION = "allWinnerUrl";
	public static final String FIELD_COUNTDOWNWORD = "countDownWord";
	public static final String FIELD_COUNTDOWNWORD_CONFUSION = "countDownWord";
	public static final String FIELD_CURRENTPERIODPRIZENUM = "currentPeriodPrizeNum";
	public static final String FIELD_CURRENTPERIODPRIZENUM_CONFUSION = "currentPeriodPrizeNum";
	public static final String FIELD_ISNEXTPERIOD = "isNextPeriod";
	public static final String FIELD_ISNEXTPERIOD_CONFUSION = "isNextPeriod";
	public static final String FIELD_JUMPURL = "jumpUrl";
	public static final String FIELD_JUMPURL_CONFUSION = "jumpUrl";
	public static final String FIELD_RANKTITLE = "rankTitle";
	public static final String FIELD_RANKTITLE_CONFUSION = "rankTitle";
	public static final String FIELD_REMAINSEC = "remainSec";
	public static final String FIELD_REMAINSEC_CONFUSION = "remainSec";
	public static final String FIELD_STATSSTR = "statsStr";
	public static final String FIELD_STATSSTR_CONFUSION = "statsStr";
	public static final String FIELD_TOTALPRIZENUM = "totalPrizeNum";
	public static final String FIELD_TOTALPRIZENUM_CONFUSION = "totalPrizeNum";
	public static final String FIELD_WINNERLIST = "winnerList";
	public static final String FIELD_WINNERLIST_CONFUSION = "winnerList";
	
	/**
	 * These four maps are null until checkAndInitial fills them, and after that they are only
	 * read; every accessor calls checkAndInitial before touching them.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Maps a field name to the element types of a generic field; only winnerList has an entry.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * Set to true by every instance setter, _setField and merge, and reset to false only at the
	 * start of convertFrom.
	 */
	protected boolean mChanged;
	/**
	 * The backing JSON; it stays null until data is loaded or checkAndCreate runs, and it is held
	 * without copying unless a copy flag asks for a clone.
	 */
	protected JSONObject mObj;
	protected RpcObjectObserver mObserver;
	
	/**
	 * Created only when a first non-null value is cached, so an instance that is never read
	 * through typed getters allocates no map.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	public BXMobileHeroRank() {
		super();
	}

	public BXMobileHeroRank(JSONObject obj, boolean confusion) {
		this(obj, confusion, false);
	}

	/**
	 * If convertFrom rejects obj (for example null), the instance is still built and simply keeps
	 * mObj null.
	 */
	public BXMobileHeroRank(JSONObject obj, boolean confusion, boolean copy) {
		this();
		convertFrom(obj, confusion, copy);
	}

	public BXMobileHeroRank(BaseInterface obj) {
		this(obj, false);
	}

	public BXMobileHeroRank(BaseInterface obj, boolean confusion) {
		this(obj, confusion, false);
	}

	public BXMobileHeroRank(BaseInterface obj, boolean confusion, boolean copy) {
		this();
		convertFrom(obj, confusion, copy);
	}

	/**
	 * Returns obj itself or a clone of it, with no keys renamed, because every confusion name here
	 * equals its raw name; confusionToRawObject below behaves the same way.
	 */
	public JSONObject toConfusionObject(JSONObject obj, boolean copy) {
		if(obj == null)
			return obj;
		return copy ? (JSONObject)obj.clone() : obj;
	}

	public JSONObject confusionToRawObject(JSONObject obj, boolean copy) {
		if(obj == null)
			return obj;
		return copy ? (JSONObject)obj.clone() : obj;
	}

	public static BXMobileHeroRank createFrom(JSONObject obj, boolean confusion) {
		return (BXMobileHeroRank)createFrom(obj, confusion, false);
	}

	public static BXMobileHeroRank createFrom(JSONObject obj, boolean confusion, boolean copy) {
		return (BXMobileHeroRank)createFrom((Object)obj, confusion, copy);
	}

	public static BXMobileHeroRank createFrom(BaseInterface obj) {
		return (BXMobileHeroRank)createFrom(obj, false);
	}

	public static BXMobileHeroRank createFrom(BaseInterface obj, boolean confusion) {
		return (BXMobileHeroRank)createFrom(obj, confusion, false);
	}

	public static BXMobileHeroRank createFrom(BaseInterface obj, boolean confusion, boolean copy) {
		return (BXMobileHeroRank)createFrom((Object)obj, confusion, copy);
	}

	/**
	 * Returns null instead of an empty instance when convertFrom rejects the input:
	 * createFrom("[1,2]") and createFrom(" {}") both give null, since neither string starts with
	 * "{".
	 */
	public static BXMobileHeroRank createFrom(Object rawObj, boolean confusion, boolean copy) {
		BXMobileHeroRank bxmobileheroRank = new BXMobileHeroRank();
		if(bxmobileheroRank.convertFrom(rawObj, confusion, copy))
			return bxmobileheroRank;
		else
			return null;
	}

	public static BXMobileHeroRank createFrom(String jsonString) {
		return (BXMobileHeroRank)createFrom((Object)jsonString, false, false);
	}

	public static BXMobileHeroRank createFrom(String jsonString, boolean confusion) {
		return (BXMobileHeroRank)createFrom((Object)jsonString, confusion, false);
	}

	public static BXMobileHeroRank createFrom(String jsonString, boolean confusion, boolean copy) {
		return (BXMobileHeroRank)createFrom((Object)jsonString, confusion, copy);
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}

    /**
     * The static ...From readers work on any RpcConvertInterface by reading its backing JSON, and
     * a null obj yields the same default as an absent key.
     */
    public static String allWinnerUrlFrom(RpcConvertInterface obj) {
    	
		String allWinnerUrl = obj == null ? null : getAllWinnerUrlObj(obj._getRpcJSONObject());
		if(allWinnerUrl != null)
			return allWinnerUrl;
		return null;
    }
    
    public static String countDownWordFrom(RpcConvertInterface obj) {
    	
		String countDownWord = obj == null ? null : getCountDownWordObj(obj._getRpcJSONObject());
		if(countDownWord != null)
			return countDownWord;
		return null;
    }
    
    /**
     * Gives 0 both when obj is null and when the key is missing or fails to convert, so callers
     * can't tell these cases apart here.
     */
    public static int currentPeriodPrizeNumFrom(RpcConvertInterface obj) {
    	
		Integer currentPeriodPrizeNum = obj == null ? null : getCurrentPeriodPrizeNumObj(obj._getRpcJSONObject());
		if(currentPeriodPrizeNum != null)
			return currentPeriodPrizeNum;
		return 0;
    }
    
    public static boolean isNextPeriodFrom(RpcConvertInterface obj) {
    	
		Boolean isNextPeriod = obj == null ? null : getIsNextPeriodObj(obj._getRpcJSONObject());
		if(isNextPeriod != null)
			return isNextPeriod;
		return false;
    }
    
    public static String jumpUrlFrom(RpcConvertInterface obj) {
    	
		String jumpUrl = obj == null ? null : getJumpUrlObj(obj._getRpcJSONObject());
		if(jumpUrl != null)
			return jumpUrl;
		return null;
    }
    
    public static String rankTitleFrom(RpcConvertInterface obj) {
    	
		String rankTitle = obj == null ? null : getRankTitleObj(obj._getRpcJSONObject());
		if(rankTitle != null)
			return rankTitle;
		return null;
    }
    
    /**
     * Unboxes the Long from getRemainSecObj, falling back to 0L.
     */
    public static long remainSecFrom(RpcConvertInterface obj) {
    	
		Long remainSec = obj == null ? null : getRemainSecObj(obj._getRpcJSONObject());
		if(remainSec != null)
			return remainSec;
		return 0L;
    }
    
    public static String statsStrFrom(RpcConvertInterface obj) {
    	
		String statsStr = obj == null ? null : getStatsStrObj(obj._getRpcJSONObject());
		if(statsStr != null)
			return statsStr;
		return null;
    }
    
    public static int totalPrizeNumFrom(RpcConvertInterface obj) {
    	
		Integer totalPrizeNum = obj == null ? null : getTotalPrizeNumObj(obj._getRpcJSONObject());
		if(totalPrizeNum != null)
			return totalPrizeNum;
		return 0;
    }
    
    public static List<String> winnerListFrom(RpcConvertInterface obj) {
    	
		List<String> winnerList = obj == null ? null : getWinnerListObj(obj._getRpcJSONObject());
		if(winnerList != null)
			return winnerList;
		return null;
    }
    
    
	/**
	 * Every caller takes the class lock, and the mFieldTypeMap null test makes the fill run once;
	 * the other three maps are assigned before that test can pass, since all assignments happen
	 * under the same lock.
	 */
	private static void checkAndInitial() {
		synchronized (BXMobileHeroRank.class) {
			if(mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
			mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
			mConfusionToFieldMap = new HashMap<String, String>();
			
			mFieldToConfusionMap.put(FIELD_ALLWINNERURL, "allWinnerUrl");
			mFieldToConfusionMap.put(FIELD_COUNTDOWNWORD, "countDownWord");
			mFieldToConfusionMap.put(FIELD_CURRENTPERIODPRIZENUM, "currentPeriodPrizeNum");
			mFieldToConfusionMap.put(FIELD_ISNEXTPERIOD, "isNextPeriod");
			mFieldToConfusionMap.put(FIELD_JUMPURL, "jumpUrl");
			mFieldToConfusionMap.put(FIELD_RANKTITLE, "rankTitle");
			mFieldToConfusionMap.put(FIELD_REMAINSEC, "remainSec");
			mFieldToConfusionMap.put(FIELD_STATSSTR, "statsStr");
			mFieldToConfusionMap.put(FIELD_TOTALPRIZENUM, "totalPrizeNum");
			mFieldToConfusionMap.put(FIELD_WINNERLIST, "winnerList");

			mConfusionToFieldMap.put("allWinnerUrl", FIELD_ALLWINNERURL);
			mConfusionToFieldMap.put("countDownWord", FIELD_COUNTDOWNWORD);
			mConfusionToFieldMap.put("currentPeriodPrizeNum", FIELD_CURRENTPERIODPRIZENUM);
			mConfusionToFieldMap.put("isNextPeriod", FIELD_ISNEXTPERIOD);
			mConfusionToFieldMap.put("jumpUrl", FIELD_JUMPURL);
			mConfusionToFieldMap.put("rankTitle", FIELD_RANKTITLE);
			mConfusionToFieldMap.put("remainSec", FIELD_REMAINSEC);
			mConfusionToFieldMap.put("statsStr", FIELD_STATSSTR);
			mConfusionToFieldMap.put("totalPrizeNum", FIELD_TOTALPRIZENUM);
			mConfusionToFieldMap.put("winnerList", FIELD_WINNERLIST);

			mFieldTypeMap.put(FIELD_ALLWINNERURL, String.class);
			mFieldTypeMap.put(FIELD_COUNTDOWNWORD, String.class);
			// Primitive classes are recorded for int, long and boolean fields, so _getFieldType
			// reports int.class even though the getters convert through Integer.class.
			mFieldTypeMap.put(FIELD_CURRENTPERIODPRIZENUM, int.class);
			mFieldTypeMap.put(FIELD_ISNEXTPERIOD, boolean.class);
			mFieldTypeMap.put(FIELD_JUMPURL, String.class);
			mFieldTypeMap.put(FIELD_RANKTITLE, String.class);
			mFieldTypeMap.put(FIELD_REMAINSEC, long.class);
			mFieldTypeMap.put(FIELD_STATSSTR, String.class);
			mFieldTypeMap.put(FIELD_TOTALPRIZENUM, int.class);
			mFieldTypeMap.put(FIELD_WINNERLIST, List.class);
						
			// Keyed by the literal key, which equals FIELD_WINNERLIST; getWinnerListObj passes
			// this array to ConvertUtils as the element types.
			mGenricFieldTypeMap.put("winnerList", new Class[]{String.class});
		}
	}
	
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	@Override
	public Class<?> _getFieldType(String field) {
		if(field == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}
	
	/**
	 * Returns null for a name that is not one of the ten fields.
	 */
	public String _getConfusionName(String rawName) {
		checkAndInitial();
		String confusionName = mFieldToConfusionMap.get(rawName);
		return confusionName != null ? confusionName : null;
	}
	
	/**
	 * Despite its parameter name, this takes a confusion name and returns the matching raw field
	 * name, or null if it is unknown.
	 */
	public String _getRawName(String rawName) {
		checkAndInitial();
		String rawField = mConfusionToFieldMap.get(rawName);
		return rawField != null ? rawField : null;
	}
	
	@Override
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}

	@Override
	public JSONObject _getAsJsonObject(boolean copy) {
		return (JSONObject)_getAsObject(false, copy);
	}

	@Override
	public Object _getAsObject() {
		return _getAsObject(false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	@Override
	public Object _getAsObject(boolean confusion, boolean copy) {
		Object retObj = mObj;
		if (retObj == null) {
			checkAndCreate();
			retObj = mObj;
			retObj = copy ? ((JSONObject)retObj).clone() : retObj;
		}else {
			if(!confusion)
				retObj = copy ? ((JSONObject)mObj).clone() : mObj;
			else {
				retObj = toConfusionObject(mObj, copy);
			}
		}
		return retObj;
	}

	@Override
	public String _getAsString() {
		// In this class _getDefalutField returns null, so this method and _getAsNumber return null
		// before any conversion.
		String field = _getDefalutField();
		if(field == null)
			return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(field), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public Number _getAsNumber() {
		String field = _getDefalutField();
		if(field == null)
			return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(field), Number.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	@Override
	public Object clone() {
		// Passes copy=true, so the new instance holds a clone of mObj. The observer, cache and
		// mChanged are not carried over. With mObj null, convertFrom returns false and the clone
		// also has mObj null.
		return new BXMobileHeroRank(mObj, false, true);
	}

	public BXMobileHeroRank cloneThis() {
		return (BXMobileHeroRank)clone();
	}
	
	// 如果没有默认值（即返回对象就可以了的话），则返回null
	@Override
	public String _getDefalutField() {
		return null;
	}


	public static Class<?>[] _getGenricFieldTypeStatic(String field) {
		if(field == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(field);
	}
	
	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	@Override
	public Object _getField(String name) {
		if(mObj == null)
			return null;
		return mObj.get(name);
	}

	@Override
	public boolean _setField(String name, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(name, null);
		try {
			mObj.put(name, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if(mObserver != null)
			mObserver.onChanged(name);
		return true;
	}

	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	/**
	 * Adopts obj without copying and leaves mChanged and the observer untouched. The cache is
	 * cleared because its values came from the previous object.
	 */
	public BXMobileHeroRank _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}


	protected void _clearCache() {
		if(mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * A null value removes the field's entry rather than storing it, which ConcurrentHashMap would
	 * reject. Callers rely on this so that a cleared or absent value is re-read from mObj.
	 */
	protected void _setToCache(String field, Object obj) {
		if(mValueCache == null) {
			if(obj == null)
				return;// no need new one
			mValueCache = new ConcurrentHashMap<>();
		}
		if(obj != null)
			mValueCache.put(field, obj);
		else {
			mValueCache.remove(field);
		}
	}

	protected Object _getFromCache(String field) {
		if(mValueCache == null)
			return null;
		return mValueCache.get(field);
	}

	@Override
	public boolean convertFrom(Object rawObj) {
		return convertFrom(rawObj, false);
	}

	@Override
	public boolean convertFrom(Object rawObj, boolean confusion) {
		return convertFrom(rawObj, confusion, false);
	}

	@Override
	public boolean convertFrom(Object rawObj, boolean confusion, boolean copy) {
		if(rawObj == null)
			return false;

		mChanged = false;

		if(rawObj instanceof JSONObject) {
			_clearCache();
			JSONObject jsonObj = (JSONObject)rawObj;
			jsonObj = confusion ? confusionToRawObject(jsonObj, copy) : (copy ? (JSONObject)jsonObj.clone() : jsonObj);
			mObj = jsonObj;
			return true;
		}else if(rawObj instanceof BaseInterface) {
			_clearCache();
			// Always takes the other object's raw, non-confusion form, whatever the confusion flag
			// is, and clones only when copy is true.
			mObj = (JSONObject)((BaseInterface)rawObj)._getAsObject(false, copy);
			return true;
		}else if(rawObj instanceof String) {
			String jsonString = (String)rawObj;
			// Only text starting exactly with "{" is parsed; anything else falls through to return
			// false. Malformed JSON after the brace makes parseObject throw out of this method.
			if(jsonString.startsWith("{")) {
				_clearCache();
				JSONObject jsonObj = JSONObject.parseObject(jsonString);
				jsonObj = confusion ? confusionToRawObject(jsonObj, copy) : (copy ? (JSONObject)jsonObj.clone() : jsonObj);
				mObj = jsonObj;
				return true;
			}
		}

		return false;
	}


	@Override
	public boolean convertTo(BaseInterface toObj) {
		return convertTo(toObj, false);
	}

	@Override
	public boolean convertTo(BaseInterface toObj, boolean copy) {
		if(toObj == null)
			return false;
		// Hands this instance's mObj to toObj as raw JSON; whether the two end up sharing it
		// depends on copy and on toObj.convertFrom.
		return toObj.convertFrom(mObj, false, copy);
	}

	@Override
	public boolean convertFromSuper(BaseInterface superObj) {
		// With a null argument the instance reloads itself. Because toConfusionObject and
		// confusionToRawObject return the same object when copy is false, the net effect is a
		// cleared cache, mChanged reset to false and, if mObj was null, a new empty mObj.
		return convertFrom((superObj == null ? this : superObj)._getAsObject(true), true);
	}

	@Override
	public boolean merge(BaseInterface otherModel) {
		if(otherModel == null)
			return false;
		// Reads the other model's raw object without a copy, so the merged values are the other
		// object's own instances.
		return merge((JSONObject)otherModel._getAsObject(false), false);
	}

	/**
	 * Keys in otherObj overwrite matching keys and other keys are kept. For example, mObj
	 * {a:1,b:2} merged with {b:3,c:4} becomes {a:1,b:3,c:4}. Keys outside the ten fields are
	 * copied too, and the observer gets null, not a single field name.
	 */
	public boolean merge(JSONObject otherObj, boolean isConfusion) {
		if(otherObj == null)
			return false;
		mChanged = true;
		try {
			_clearCache();// 全部属性都变了
			otherObj = isConfusion ? confusionToRawObject(otherObj, false) : otherObj;
			checkAndCreate();
			for (String key : otherObj.keySet()) {
				mObj.put(key, otherObj.get(key));
			}
			if(mObserver != null)
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}



	@Override
	public String toString() {
		// An instance with no backing object prints as an empty JSON object instead of "null".
		if(mObj == null)
			return "{}";
		return mObj.toString();
	}

	public String toJSONString() {
		return toString();
	}

    /**
     * The instance setters call this before writing, because the static setters silently do
     * nothing when given a null object.
     */
    protected void checkAndCreate() {
    	if(mObj == null)
    		mObj = new JSONObject();
    }
    
    public boolean hasChanged()  {
    	return mChanged;
    }



	/**
	 * The typed getters all follow the same pattern. A null mObj returns the default without
	 * touching the cache. A cached value is returned as is. Otherwise the JSON value is converted
	 * and cached. Null results are not cached, so an absent key is converted again on each call.
	 */
	public String getAllWinnerUrl() {

		if(mObj == null)
			return null;

		String val = (String)_getFromCache(FIELD_ALLWINNERURL);


		if(val != null)
			return val;

		String allWinnerUrl = getAllWinnerUrlObj(mObj);
		_setToCache(FIELD_ALLWINNERURL, allWinnerUrl);

		if(allWinnerUrl != null)
			return allWinnerUrl;

		return null;
	}

	/**
	 * The static getX(JSONObject) and getXObj(JSONObject) forms differ only in that the former
	 * maps null to the primitive default for the int, long and boolean fields.
	 */
	public static String getAllWinnerUrl(JSONObject obj) {
		String allWinnerUrl = getAllWinnerUrlObj(obj);
		if(allWinnerUrl != null)
			return allWinnerUrl;
		return null;
	}

	/**
	 * Any exception from the conversion is printed and null is returned, so a value of the wrong
	 * type reads the same as an absent key.
	 */
	public static String getAllWinnerUrlObj(JSONObject obj) {
		try {
			String allWinnerUrl = (String)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("allWinnerUrl")), String.class, null, 0, false);
			return allWinnerUrl;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A null value removes the key rather than storing JSON null, so afterwards the key is missing
	 * from toString output.
	 */
	public static void setAllWinnerUrl(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			if(value == null) {
				obj.remove("allWinnerUrl");
			}else {
				obj.put("allWinnerUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Order matters. mObj is created first so the static setter has a target. The cache is updated
	 * before the JSON, so the next getter returns exactly this value without converting. The
	 * observer is told last, once both hold the new value.
	 */
	public void setAllWinnerUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ALLWINNERURL, value);
		setAllWinnerUrl(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ALLWINNERURL);
	}

	public String getCountDownWord() {

		if(mObj == null)
			return null;

		String val = (String)_getFromCache(FIELD_COUNTDOWNWORD);


		if(val != null)
			return val;

		String countDownWord = getCountDownWordObj(mObj);
		_setToCache(FIELD_COUNTDOWNWORD, countDownWord);

		if(countDownWord != null)
			return countDownWord;

		return null;
	}

	public static String getCountDownWord(JSONObject obj) {
		String countDownWord = getCountDownWordObj(obj);
		if(countDownWord != null)
			return countDownWord;
		return null;
	}

	public static String getCountDownWordObj(JSONObject obj) {
		try {
			String countDownWord = (String)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("countDownWord")), String.class, null, 0, false);
			return countDownWord;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setCountDownWord(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			if(value == null) {
				obj.remove("countDownWord");
			}else {
				obj.put("countDownWord", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	public void setCountDownWord(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COUNTDOWNWORD, value);
		setCountDownWord(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_COUNTDOWNWORD);
	}

	/**
	 * Returns 0 for both an absent key and a stored 0; getCurrentPeriodPrizeNumObj returns null
	 * for the absent case.
	 */
	public int getCurrentPeriodPrizeNum() {

		if(mObj == null)
			return 0;

		Integer val = (Integer)_getFromCache(FIELD_CURRENTPERIODPRIZENUM);


		if(val != null)
			return val;

		Integer currentPeriodPrizeNum = getCurrentPeriodPrizeNumObj(mObj);
		_setToCache(FIELD_CURRENTPERIODPRIZENUM, currentPeriodPrizeNum);

		if(currentPeriodPrizeNum != null)
			return currentPeriodPrizeNum;

		return 0;
	}

	public static int getCurrentPeriodPrizeNum(JSONObject obj) {
		Integer currentPeriodPrizeNum = getCurrentPeriodPrizeNumObj(obj);
		if(currentPeriodPrizeNum != null)
			return currentPeriodPrizeNum;
		return 0;
	}

	public static Integer getCurrentPeriodPrizeNumObj(JSONObject obj) {
		try {
			Integer currentPeriodPrizeNum = (Integer)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("currentPeriodPrizeNum")), Integer.class, null, 0, false);
			return currentPeriodPrizeNum;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The primitive parameter can't be null, so unlike the string setters there is no remove
	 * branch and the key is always present afterwards.
	 */
	public static void setCurrentPeriodPrizeNum(int value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			obj.put("currentPeriodPrizeNum", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	public void setCurrentPeriodPrizeNum(int value) {
		mChanged = true;
		checkAndCreate();
		// The int is autoboxed to Integer, which matches the Integer cast in
		// getCurrentPeriodPrizeNum.
		_setToCache(FIELD_CURRENTPERIODPRIZENUM, value);
		setCurrentPeriodPrizeNum(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_CURRENTPERIODPRIZENUM);
	}

	/**
	 * Returns false when mObj is null, when the key is absent and when conversion fails, as well
	 * as for a stored false.
	 */
	public boolean getIsNextPeriod() {

		if(mObj == null)
			return false;

		Boolean val = (Boolean)_getFromCache(FIELD_ISNEXTPERIOD);


		if(val != null)
			return val;

		Boolean isNextPeriod = getIsNextPeriodObj(mObj);
		_setToCache(FIELD_ISNEXTPERIOD, isNextPeriod);

		if(isNextPeriod != null)
			return isNextPeriod;

		return false;
	}

	public static boolean getIsNextPeriod(JSONObject obj) {
		Boolean isNextPeriod = getIsNextPeriodObj(obj);
		if(isNextPeriod != null)
			return isNextPeriod;
		return false;
	}

	/**
	 * Conversion targets Boolean.class; a failure is printed and gives null, which getIsNextPeriod
	 * turns into false.
	 */
	public static Boolean getIsNextPeriodObj(JSONObject obj) {
		try {
			Boolean isNextPeriod = (Boolean)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("isNextPeriod")), Boolean.class, null, 0, false);
			return isNextPeriod;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setIsNextPeriod(boolean value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			obj.put("isNextPeriod", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	public void setIsNextPeriod(boolean value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ISNEXTPERIOD, value);
		setIsNextPeriod(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_ISNEXTPERIOD);
	}

	public String getJumpUrl() {

		if(mObj == null)
			return null;

		String val = (String)_getFromCache(FIELD_JUMPURL);


		if(val != null)
			return val;

		String jumpUrl = getJumpUrlObj(mObj);
		_setToCache(FIELD_JUMPURL, jumpUrl);

		if(jumpUrl != null)
			return jumpUrl;

		return null;
	}

	public static String getJumpUrl(JSONObject obj) {
		String jumpUrl = getJumpUrlObj(obj);
		if(jumpUrl != null)
			return jumpUrl;
		return null;
	}

	public static String getJumpUrlObj(JSONObject obj) {
		try {
			String jumpUrl = (String)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("jumpUrl")), String.class, null, 0, false);
			return jumpUrl;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setJumpUrl(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			if(value == null) {
				obj.remove("jumpUrl");
			}else {
				obj.put("jumpUrl", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	public void setJumpUrl(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_JUMPURL, value);
		setJumpUrl(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_JUMPURL);
	}

	public String getRankTitle() {

		if(mObj == null)
			return null;

		String val = (String)_getFromCache(FIELD_RANKTITLE);


		if(val != null)
			return val;

		String rankTitle = getRankTitleObj(mObj);
		_setToCache(FIELD_RANKTITLE, rankTitle);

		if(rankTitle != null)
			return rankTitle;

		return null;
	}

	public static String getRankTitle(JSONObject obj) {
		String rankTitle = getRankTitleObj(obj);
		if(rankTitle != null)
			return rankTitle;
		return null;
	}

	public static String getRankTitleObj(JSONObject obj) {
		try {
			String rankTitle = (String)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("rankTitle")), String.class, null, 0, false);
			return rankTitle;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setRankTitle(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			if(value == null) {
				obj.remove("rankTitle");
			}else {
				obj.put("rankTitle", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	public void setRankTitle(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_RANKTITLE, value);
		setRankTitle(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_RANKTITLE);
	}

	public long getRemainSec() {

		if(mObj == null)
			return 0L;

		// The cache entry is cast to Long. setRemainSec stores a boxed Long here, and _setField
		// only removes entries, so no other type reaches this cast through the code shown.
		Long val = (Long)_getFromCache(FIELD_REMAINSEC);


		if(val != null)
			return val;

		Long remainSec = getRemainSecObj(mObj);
		_setToCache(FIELD_REMAINSEC, remainSec);

		if(remainSec != null)
			return remainSec;

		return 0L;
	}

	public static long getRemainSec(JSONObject obj) {
		Long remainSec = getRemainSecObj(obj);
		if(remainSec != null)
			return remainSec;
		return 0L;
	}

	/**
	 * Requests Long.class so the cached value and the getter's cast agree, whatever numeric type
	 * fastjson parsed the key into.
	 */
	public static Long getRemainSecObj(JSONObject obj) {
		try {
			Long remainSec = (Long)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("remainSec")), Long.class, null, 0, false);
			return remainSec;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setRemainSec(long value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			obj.put("remainSec", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	public void setRemainSec(long value) {
		mChanged = true;
		checkAndCreate();
		// Boxed to Long before caching, keeping the Long cast in getRemainSec valid.
		_setToCache(FIELD_REMAINSEC, value);
		setRemainSec(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_REMAINSEC);
	}

	public String getStatsStr() {

		if(mObj == null)
			return null;

		String val = (String)_getFromCache(FIELD_STATSSTR);


		if(val != null)
			return val;

		String statsStr = getStatsStrObj(mObj);
		_setToCache(FIELD_STATSSTR, statsStr);

		if(statsStr != null)
			return statsStr;

		return null;
	}

	public static String getStatsStr(JSONObject obj) {
		String statsStr = getStatsStrObj(obj);
		if(statsStr != null)
			return statsStr;
		return null;
	}

	public static String getStatsStrObj(JSONObject obj) {
		try {
			String statsStr = (String)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("statsStr")), String.class, null, 0, false);
			return statsStr;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setStatsStr(String value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			if(value == null) {
				obj.remove("statsStr");
			}else {
				obj.put("statsStr", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	public void setStatsStr(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_STATSSTR, value);
		setStatsStr(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_STATSSTR);
	}

	public int getTotalPrizeNum() {

		if(mObj == null)
			return 0;

		Integer val = (Integer)_getFromCache(FIELD_TOTALPRIZENUM);


		if(val != null)
			return val;

		// Converted through Integer.class; an absent or unconvertible key yields 0 from this
		// getter and nothing is cached.
		Integer totalPrizeNum = getTotalPrizeNumObj(mObj);
		_setToCache(FIELD_TOTALPRIZENUM, totalPrizeNum);

		if(totalPrizeNum != null)
			return totalPrizeNum;

		return 0;
	}

	public static int getTotalPrizeNum(JSONObject obj) {
		Integer totalPrizeNum = getTotalPrizeNumObj(obj);
		if(totalPrizeNum != null)
			return totalPrizeNum;
		return 0;
	}

	public static Integer getTotalPrizeNumObj(JSONObject obj) {
		try {
			Integer totalPrizeNum = (Integer)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("totalPrizeNum")), Integer.class, null, 0, false);
			return totalPrizeNum;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setTotalPrizeNum(int value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			obj.put("totalPrizeNum", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	public void setTotalPrizeNum(int value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALPRIZENUM, value);
		setTotalPrizeNum(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_TOTALPRIZENUM);
	}

	/**
	 * Returns the cached list itself. After setWinnerList(list), this is the caller's own list
	 * object, while mObj holds a separate JSONArray. Later edits to that list show through this
	 * getter but not in mObj or toString.
	 */
	@SuppressWarnings("unchecked")
	public List<String> getWinnerList() {

		if(mObj == null)
			return null;

		List<String> val = (List<String>)_getFromCache(FIELD_WINNERLIST);


		if(val != null)
			return val;

		List<String> winnerList = getWinnerListObj(mObj);
		_setToCache(FIELD_WINNERLIST, winnerList);

		if(winnerList != null)
			return winnerList;

		return null;
	}

	public static List<String> getWinnerList(JSONObject obj) {
		List<String> winnerList = getWinnerListObj(obj);
		if(winnerList != null)
			return winnerList;
		return null;
	}

	@SuppressWarnings("unchecked")
	public static List<String> getWinnerListObj(JSONObject obj) {
		try {
			// The generic element types are fetched from the static map, so ConvertUtils gets
			// String as the element class for the list.
			List<String> winnerList = (List<String>)ConvertUtils.jsonObjectToObject((obj == null ? null : obj.get("winnerList")), List.class, _getGenricFieldTypeStatic("winnerList"), 0, false);
			return winnerList;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setWinnerList(List<String> value, JSONObject obj) {
		if(obj == null) {
			return;
		}
		try {
			if(value == null) {
				obj.remove("winnerList");
			}else {
				// Elements are copied one by one into a new JSONArray, including null elements, so
				// mObj never holds the caller's list.
				JSONArray winnerListArray = (value == null ? null : new JSONArray());
				if(value != null) {
					for (String winnerList : value) {
						winnerListArray.add(winnerList);
					}
				}
				obj.put("winnerList", winnerListArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Caches the caller's list by reference and stores a copy in mObj, so the getter and the JSON
	 * start out with equal contents in different objects.
	 */
	public void setWinnerList(List<String> value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_WINNERLIST, value);
		setWinnerList(value, mObj);
		if(mObserver != null)
			mObserver.onChanged(FIELD_WINNERLIST);
	}


}

package com.sollevia.bxs.model.excellentCourse;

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
 * Holds no typed fields of its own: mObj is the single source of data, and mValueCache only holds
 * decoded copies of its values.
 */
public class BXExcellentCoursePackBuyInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Key-to-declared-type table; it stays null until checkAndInitial runs, and its being non-null
	 * is the test checkAndInitial uses to skip building all four tables again.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	public static final String FIELD_COURSELIST = "courseList";
	/**
	 * Each _CONFUSION constant equals its plain name, so the two name maps built from them map
	 * every key to itself.
	 */
	public static final String FIELD_COURSELIST_CONFUSION = "courseList";

	public static final String FIELD_ID = "id";
	public static final String FIELD_ID_CONFUSION = "id";

	public static final String FIELD_MOREJUMPURL = "moreJumpUrl";
	public static final String FIELD_MOREJUMPURL_CONFUSION = "moreJumpUrl";

	public static final String FIELD_ORIGINTOTALPRICE = "originTotalPrice";
	public static final String FIELD_ORIGINTOTALPRICE_CONFUSION = "originTotalPrice";

	public static final String FIELD_PACKTOTALPRICE = "packTotalPrice";
	public static final String FIELD_PACKTOTALPRICE_CONFUSION = "packTotalPrice";

	public static final String FIELD_PAYCOURSENAMELIST = "payCourseNameList";
	public static final String FIELD_PAYCOURSENAMELIST_CONFUSION = "payCourseNameList";

	public static final String FIELD_REMAINSECONDS = "remainSeconds";
	public static final String FIELD_REMAINSECONDS_CONFUSION = "remainSeconds";

	public static final String FIELD_SHOWMORE = "showMore";
	public static final String FIELD_SHOWMORE_CONFUSION = "showMore";

	public static final String FIELD_TOTALCOURSENUM = "totalCourseNum";
	public static final String FIELD_TOTALCOURSENUM_CONFUSION = "totalCourseNum";

	public static final String FIELD_TOTALCOURSENUMSTR = "totalCourseNumStr";
	public static final String FIELD_TOTALCOURSENUMSTR_CONFUSION = "totalCourseNumStr";

	public static final String FIELD_TOTALCOURSESTR = "totalCourseStr";
	public static final String FIELD_TOTALCOURSESTR_CONFUSION = "totalCourseStr";

	public static final String FIELD_USERLEFTPOINTS = "userLeftPoints";
	public static final String FIELD_USERLEFTPOINTS_CONFUSION = "userLeftPoints";

	private static final boolean mHasConfusionField = false;
	/**
	 * Plain name to alternate name; with the constants above every entry maps a key to the same
	 * string.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	private static HashMap<String, String> mConfusionToFieldMap;

	/**
	 * Element types for list-valued keys; only courseList and payCourseNameList have entries, so
	 * lookups for any other key return null.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;



	/**
	 * Receives onChanged from the instance setters, _setField and merge; while null, changes are
	 * made silently.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Set true by the instance setters, merge and _setField; reset to false by convertFrom for any
	 * non-null value, even one it then rejects.
	 */
	protected boolean mChanged;

	/**
	 * Backing JSON for every getter and setter; it may be null until a setter, merge or
	 * _getAsObject creates it through checkAndCreate, and it is the caller's own object unless a
	 * clone was requested.
	 */
	protected JSONObject mObj;

	/**
	 * Created on the first non-null cache write; null values are never stored because
	 * ConcurrentHashMap rejects them, so absence means "not decoded yet or decoded as null".
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;

	/**
	 * Returns null for a null name before touching the tables; otherwise builds them if needed and
	 * looks the name up.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null) return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}


	/**
	 * Delegates to the three-argument form with clone false, so the instance keeps the caller's
	 * JSONObject.
	 */
	public BXExcellentCoursePackBuyInfo(JSONObject jsonObj, boolean confusion) {
		this(jsonObj, confusion, false);
	}

	/**
	 * The boolean from convertFrom is ignored, so an unsupported value leaves an instance with a
	 * null mObj instead of failing.
	 */
	public BXExcellentCoursePackBuyInfo(JSONObject jsonObj, boolean confusion, boolean clone) {
		this();
		convertFrom(jsonObj, confusion, clone);
	}

	public BXExcellentCoursePackBuyInfo(BaseInterface model) {
		this(model, false, false);
	}

	public BXExcellentCoursePackBuyInfo(BaseInterface model, boolean confusion) {
		this(model, confusion, false);
	}

	/**
	 * convertFrom takes the model's JSON through _getAsObject(false, clone), so without clone both
	 * models share one JSONObject.
	 */
	public BXExcellentCoursePackBuyInfo(BaseInterface model, boolean confusion, boolean clone) {
		this();
		convertFrom(model, confusion, clone);
	}




	/**
	 * Leaves mObj null; getters then return null, 0 or false and toString returns "{}".
	 */
	public BXExcellentCoursePackBuyInfo() {
		
	}

	
	/**
	 * Safe before any value has been cached, since the cache map is only created on the first
	 * non-null write.
	 */
	protected void _clearCache() {
		if (mValueCache != null) {
			mValueCache.clear();
		}
	}
	
	// Fills the field name and type tables once, on first use.
	private static void checkAndInitial() {
		// Every reader calls this method first and waits on the same lock, so assigning
		// mFieldTypeMap before it is filled never lets another thread see a half-built table.
		synchronized(BXExcellentCoursePackBuyInfo.class) {
			if (mFieldTypeMap != null) return;
			
			mGenricFieldTypeMap = new HashMap<>();

			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();

			
			
			mFieldToConfusionMap.put(FIELD_COURSELIST, FIELD_COURSELIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ID, FIELD_ID_CONFUSION);
			mFieldToConfusionMap.put(FIELD_MOREJUMPURL, FIELD_MOREJUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ORIGINTOTALPRICE, FIELD_ORIGINTOTALPRICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PACKTOTALPRICE, FIELD_PACKTOTALPRICE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_PAYCOURSENAMELIST, FIELD_PAYCOURSENAMELIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_REMAINSECONDS, FIELD_REMAINSECONDS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SHOWMORE, FIELD_SHOWMORE_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALCOURSENUM, FIELD_TOTALCOURSENUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALCOURSENUMSTR, FIELD_TOTALCOURSENUMSTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TOTALCOURSESTR, FIELD_TOTALCOURSESTR_CONFUSION);
			mFieldToConfusionMap.put(FIELD_USERLEFTPOINTS, FIELD_USERLEFTPOINTS_CONFUSION);
			
			mConfusionToFieldMap.put(FIELD_COURSELIST_CONFUSION, FIELD_COURSELIST);
			mConfusionToFieldMap.put(FIELD_ID_CONFUSION, FIELD_ID);
			mConfusionToFieldMap.put(FIELD_MOREJUMPURL_CONFUSION, FIELD_MOREJUMPURL);
			mConfusionToFieldMap.put(FIELD_ORIGINTOTALPRICE_CONFUSION, FIELD_ORIGINTOTALPRICE);
			mConfusionToFieldMap.put(FIELD_PACKTOTALPRICE_CONFUSION, FIELD_PACKTOTALPRICE);
			mConfusionToFieldMap.put(FIELD_PAYCOURSENAMELIST_CONFUSION, FIELD_PAYCOURSENAMELIST);
			mConfusionToFieldMap.put(FIELD_REMAINSECONDS_CONFUSION, FIELD_REMAINSECONDS);
			mConfusionToFieldMap.put(FIELD_SHOWMORE_CONFUSION, FIELD_SHOWMORE);
			mConfusionToFieldMap.put(FIELD_TOTALCOURSENUM_CONFUSION, FIELD_TOTALCOURSENUM);
			mConfusionToFieldMap.put(FIELD_TOTALCOURSENUMSTR_CONFUSION, FIELD_TOTALCOURSENUMSTR);
			mConfusionToFieldMap.put(FIELD_TOTALCOURSESTR_CONFUSION, FIELD_TOTALCOURSESTR);
			mConfusionToFieldMap.put(FIELD_USERLEFTPOINTS_CONFUSION, FIELD_USERLEFTPOINTS);
			
			// Prices and showMore are registered as primitive classes, matching their getters that
			// return 0 or false when absent; the other scalar keys use boxed types because their
			// getters can return null.
			mFieldTypeMap.put(FIELD_COURSELIST, List.class);
			mFieldTypeMap.put(FIELD_ID, Long.class);
			mFieldTypeMap.put(FIELD_MOREJUMPURL, String.class);
			mFieldTypeMap.put(FIELD_ORIGINTOTALPRICE, double.class);
			mFieldTypeMap.put(FIELD_PACKTOTALPRICE, double.class);
			mFieldTypeMap.put(FIELD_PAYCOURSENAMELIST, List.class);
			mFieldTypeMap.put(FIELD_REMAINSECONDS, Long.class);
			mFieldTypeMap.put(FIELD_SHOWMORE, boolean.class);
			mFieldTypeMap.put(FIELD_TOTALCOURSENUM, Integer.class);
			mFieldTypeMap.put(FIELD_TOTALCOURSENUMSTR, String.class);
			mFieldTypeMap.put(FIELD_TOTALCOURSESTR, String.class);
			mFieldTypeMap.put(FIELD_USERLEFTPOINTS, Long.class);
			
			
			// These element types are passed to ConvertUtils so courseList items decode as
			// BXExcellentCoursePayCourse and payCourseNameList items as String.
			mGenricFieldTypeMap.put(FIELD_COURSELIST, new Class<?>[] {BXExcellentCoursePayCourse.class});
			mGenricFieldTypeMap.put(FIELD_PAYCOURSENAMELIST, new Class<?>[] {String.class});
		}
	}




	/**
	 * Returns exactly what getCourseListObj returns, null included; list and boxed keys have no
	 * default value.
	 */
	public static List<BXExcellentCoursePayCourse> getCourseList(JSONObject jsonObj) {
		List<BXExcellentCoursePayCourse> temp = getCourseListObj(jsonObj);
		if (temp != null) return temp;
		return null;
	}


	/**
	 * A null jsonObj or an absent key gives ConvertUtils a null value; any exception is printed
	 * and turned into null, so a malformed value reads the same as a missing one.
	 */
	public static List<BXExcellentCoursePayCourse> getCourseListObj(JSONObject jsonObj) {
		try {
			return (List<BXExcellentCoursePayCourse>) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_COURSELIST), List.class, _getGenricFieldTypeStatic(FIELD_COURSELIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	public static Long getId(JSONObject jsonObj) {
		Long temp = getIdObj(jsonObj);
		if (temp != null) return temp;
		return null;
	}


	/**
	 * Same pattern as getCourseListObj with Long as the target and no element types.
	 */
	public static Long getIdObj(JSONObject jsonObj) {
		try {
			return (Long) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_ID), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	public static String getMoreJumpUrl(JSONObject jsonObj) {
		String temp = getMoreJumpUrlObj(jsonObj);
		if (temp != null) return temp;
		return null;
	}


	public static String getMoreJumpUrlObj(JSONObject jsonObj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_MOREJUMPURL), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	/**
	 * Falls back to 0 whenever the Obj reader yields null, so an absent, null or unconvertible
	 * price reads as 0.0.
	 */
	public static double getOriginTotalPrice(JSONObject jsonObj) {
		Double temp = getOriginTotalPriceObj(jsonObj);
		if (temp != null) return temp;
		return 0;
	}


	/**
	 * Requests the boxed Double so that "no value" can be told apart from 0.0; the primitive
	 * wrapper above hides that difference.
	 */
	public static Double getOriginTotalPriceObj(JSONObject jsonObj) {
		try {
			return (Double) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_ORIGINTOTALPRICE), Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	public static double getPackTotalPrice(JSONObject jsonObj) {
		Double temp = getPackTotalPriceObj(jsonObj);
		if (temp != null) return temp;
		return 0;
	}


	public static Double getPackTotalPriceObj(JSONObject jsonObj) {
		try {
			return (Double) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_PACKTOTALPRICE), Double.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	public static List<String> getPayCourseNameList(JSONObject jsonObj) {
		List<String> temp = getPayCourseNameListObj(jsonObj);
		if (temp != null) return temp;
		return null;
	}


	public static List<String> getPayCourseNameListObj(JSONObject jsonObj) {
		try {
			return (List<String>) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_PAYCOURSENAMELIST), List.class, _getGenricFieldTypeStatic(FIELD_PAYCOURSENAMELIST), 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	public static Long getRemainSeconds(JSONObject jsonObj) {
		Long temp = getRemainSecondsObj(jsonObj);
		if (temp != null) return temp;
		return null;
	}


	public static Long getRemainSecondsObj(JSONObject jsonObj) {
		try {
			return (Long) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_REMAINSECONDS), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	/**
	 * Absent or unconvertible values read as false.
	 */
	public static boolean getShowMore(JSONObject jsonObj) {
		Boolean temp = getShowMoreObj(jsonObj);
		if (temp != null) return temp;
		return false;
	}


	public static Boolean getShowMoreObj(JSONObject jsonObj) {
		try {
			return (Boolean) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_SHOWMORE), Boolean.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	/**
	 * Returns null, not 0, when the count is absent, because the declared type is boxed.
	 */
	public static Integer getTotalCourseNum(JSONObject jsonObj) {
		Integer temp = getTotalCourseNumObj(jsonObj);
		if (temp != null) return temp;
		return null;
	}


	public static Integer getTotalCourseNumObj(JSONObject jsonObj) {
		try {
			return (Integer) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_TOTALCOURSENUM), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	public static String getTotalCourseNumStr(JSONObject jsonObj) {
		String temp = getTotalCourseNumStrObj(jsonObj);
		if (temp != null) return temp;
		return null;
	}


	public static String getTotalCourseNumStrObj(JSONObject jsonObj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_TOTALCOURSENUMSTR), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	public static String getTotalCourseStr(JSONObject jsonObj) {
		String temp = getTotalCourseStrObj(jsonObj);
		if (temp != null) return temp;
		return null;
	}


	public static String getTotalCourseStrObj(JSONObject jsonObj) {
		try {
			return (String) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_TOTALCOURSESTR), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	public static Long getUserLeftPoints(JSONObject jsonObj) {
		Long temp = getUserLeftPointsObj(jsonObj);
		if (temp != null) return temp;
		return null;
	}


	public static Long getUserLeftPointsObj(JSONObject jsonObj) {
		try {
			return (Long) ConvertUtils.jsonObjectToObject(jsonObj == null ? null : jsonObj.get(FIELD_USERLEFTPOINTS), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


	/**
	 * A null target is ignored; a null list removes the key rather than storing JSON null. Each
	 * item is stored as its own _getAsObject(false) result, so the array shares the items'
	 * JSONObjects, and null items stay as null entries, e.g. [a, null] becomes [a's JSON, null].
	 */
	public static void setCourseList(List<BXExcellentCoursePayCourse> courseList, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			if (courseList == null) {
				jsonObj.remove(FIELD_COURSELIST);
				return;
			}
			JSONArray jArr = courseList == null ? null : new com.alibaba.fastjson.JSONArray();
			if (courseList != null) {
				for (BXExcellentCoursePayCourse temp : courseList) {
					jArr.add(temp == null ? null : temp._getAsObject(false));
				}
			}
			jsonObj.put(FIELD_COURSELIST, jArr);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	/**
	 * A null id removes the key; otherwise the value is stored as a primitive long.
	 */
	public static void setId(Long id, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			if (id == null) {
				jsonObj.remove(FIELD_ID);
				return;
			}
			jsonObj.put(FIELD_ID, id == null ? null : id.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	public static void setMoreJumpUrl(String moreJumpUrl, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			if (moreJumpUrl == null) {
				jsonObj.remove(FIELD_MOREJUMPURL);
				return;
			}
			jsonObj.put(FIELD_MOREJUMPURL, moreJumpUrl);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	/**
	 * The primitive parameter means this always writes the key; it cannot remove it.
	 */
	public static void setOriginTotalPrice(double originTotalPrice, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			jsonObj.put(FIELD_ORIGINTOTALPRICE, originTotalPrice);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	public static void setPackTotalPrice(double packTotalPrice, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			jsonObj.put(FIELD_PACKTOTALPRICE, packTotalPrice);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	/**
	 * Copies the strings into a new JSONArray, so later changes to the caller's list do not reach
	 * the JSON.
	 */
	public static void setPayCourseNameList(List<String> payCourseNameList, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			if (payCourseNameList == null) {
				jsonObj.remove(FIELD_PAYCOURSENAMELIST);
				return;
			}
			JSONArray jArr = payCourseNameList == null ? null : new com.alibaba.fastjson.JSONArray();
			if (payCourseNameList != null) {
				for (String temp : payCourseNameList) {
					jArr.add(temp);
				}
			}
			jsonObj.put(FIELD_PAYCOURSENAMELIST, jArr);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	public static void setRemainSeconds(Long remainSeconds, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			if (remainSeconds == null) {
				jsonObj.remove(FIELD_REMAINSECONDS);
				return;
			}
			jsonObj.put(FIELD_REMAINSECONDS, remainSeconds == null ? null : remainSeconds.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	/**
	 * Always writes the key, true or false.
	 */
	public static void setShowMore(boolean showMore, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			jsonObj.put(FIELD_SHOWMORE, showMore);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	/**
	 * A null count removes the key; otherwise it is stored as an int.
	 */
	public static void setTotalCourseNum(Integer totalCourseNum, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			if (totalCourseNum == null) {
				jsonObj.remove(FIELD_TOTALCOURSENUM);
				return;
			}
			jsonObj.put(FIELD_TOTALCOURSENUM, totalCourseNum == null ? null : totalCourseNum.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	public static void setTotalCourseNumStr(String totalCourseNumStr, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			if (totalCourseNumStr == null) {
				jsonObj.remove(FIELD_TOTALCOURSENUMSTR);
				return;
			}
			jsonObj.put(FIELD_TOTALCOURSENUMSTR, totalCourseNumStr);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	public static void setTotalCourseStr(String totalCourseStr, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			if (totalCourseStr == null) {
				jsonObj.remove(FIELD_TOTALCOURSESTR);
				return;
			}
			jsonObj.put(FIELD_TOTALCOURSESTR, totalCourseStr);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	public static void setUserLeftPoints(Long userLeftPoints, JSONObject jsonObj) {
		if (jsonObj == null) return;
		try {
			if (userLeftPoints == null) {
				jsonObj.remove(FIELD_USERLEFTPOINTS);
				return;
			}
			jsonObj.put(FIELD_USERLEFTPOINTS, userLeftPoints == null ? null : userLeftPoints.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	/**
	 * Known keys map to themselves; an unknown or null name gives null.
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String temp = mFieldToConfusionMap.get(fieldName);
		if (temp != null) return temp;
		return null;
	}
	
	/**
	 * Reverse lookup with the same results as _getConfusionName, since both maps hold identical
	 * pairs.
	 */
	public String _getRawName(String fieldName) {
		checkAndInitial();
		String temp = mConfusionToFieldMap.get(fieldName);
		if (temp != null) return temp;
		return null;
	}
	

	/**
	 * Returns mObj itself, possibly null; the static *From helpers read through this method.
	 */
	@Override
	public JSONObject _getRpcJSONObject() {
		return mObj;
	}
	

	/**
	 * A null source gives null; otherwise the source's JSON goes through getCourseListObj.
	 */
	public static List<BXExcellentCoursePayCourse> courseListFrom(RpcConvertInterface obj) {
		List<BXExcellentCoursePayCourse> temp = obj == null ? null : getCourseListObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return null;
	}
	

	public static Long idFrom(RpcConvertInterface obj) {
		Long temp = obj == null ? null : getIdObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return null;
	}
	

	public static String moreJumpUrlFrom(RpcConvertInterface obj) {
		String temp = obj == null ? null : getMoreJumpUrlObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return null;
	}
	

	/**
	 * Returns 0 for a null source as well as for a missing or unconvertible price.
	 */
	public static double originTotalPriceFrom(RpcConvertInterface obj) {
		Double temp = obj == null ? null : getOriginTotalPriceObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return 0;
	}
	

	public static double packTotalPriceFrom(RpcConvertInterface obj) {
		Double temp = obj == null ? null : getPackTotalPriceObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return 0;
	}
	

	public static List<String> payCourseNameListFrom(RpcConvertInterface obj) {
		List<String> temp = obj == null ? null : getPayCourseNameListObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return null;
	}
	

	public static Long remainSecondsFrom(RpcConvertInterface obj) {
		Long temp = obj == null ? null : getRemainSecondsObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return null;
	}
	

	/**
	 * Returns false for a null source or when the flag is absent.
	 */
	public static boolean showMoreFrom(RpcConvertInterface obj) {
		Boolean temp = obj == null ? null : getShowMoreObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return false;
	}
	

	public static Integer totalCourseNumFrom(RpcConvertInterface obj) {
		Integer temp = obj == null ? null : getTotalCourseNumObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return null;
	}
	

	public static String totalCourseNumStrFrom(RpcConvertInterface obj) {
		String temp = obj == null ? null : getTotalCourseNumStrObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return null;
	}
	

	public static String totalCourseStrFrom(RpcConvertInterface obj) {
		String temp = obj == null ? null : getTotalCourseStrObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return null;
	}
	

	public static Long userLeftPointsFrom(RpcConvertInterface obj) {
		Long temp = obj == null ? null : getUserLeftPointsObj(obj._getRpcJSONObject());
		if (temp != null) return temp;
		return null;
	}
	
	
	/**
	 * The cast to Object selects the general createFrom below; every overload ends there.
	 */
	public static BXExcellentCoursePackBuyInfo createFrom(JSONObject jsonObj, boolean confusion) {
		return createFrom((Object)(jsonObj), confusion, false);
	}
	
	
	public static BXExcellentCoursePackBuyInfo createFrom(JSONObject jsonObj, boolean confusion, boolean clone) {
		return createFrom((Object)(jsonObj), confusion, clone);
	}
	
	
	public static BXExcellentCoursePackBuyInfo createFrom(String json, boolean confusion) {
		return createFrom((Object)(json), confusion, false);
	}
	
	
	public static BXExcellentCoursePackBuyInfo createFrom(String json, boolean confusion, boolean clone) {
		return createFrom((Object)(json), confusion, clone);
	}
	
	
	public static BXExcellentCoursePackBuyInfo createFrom(BaseInterface model, boolean confusion) {
		return createFrom((Object)(model), confusion, false);
	}
	
	
	public static BXExcellentCoursePackBuyInfo createFrom(BaseInterface model, boolean confusion, boolean clone) {
		return createFrom((Object)(model), confusion, clone);
	}
	
	
	public static BXExcellentCoursePackBuyInfo createFrom(BaseInterface model) {
		return createFrom((Object)(model), false, false);
	}
	
	
	public static BXExcellentCoursePackBuyInfo createFrom(String json) {
		return createFrom((Object)(json), false, false);
	}
	
	
	
	/**
	 * Unlike the constructors, returns null when convertFrom rejects the input: null, an
	 * unsupported type, or a string not starting with "{".
	 */
	public static BXExcellentCoursePackBuyInfo createFrom(Object model, boolean confusion, boolean clone) {
		BXExcellentCoursePackBuyInfo instance = new BXExcellentCoursePackBuyInfo();
		if (instance.convertFrom(model, confusion, clone)) return instance;
		return null;
	}
	
	/**
	 * Same text as toString.
	 */
	public String toJSONString() {
		return toString();
	}

	/**
	 * Returns "{}" for an empty instance without creating mObj.
	 */
	@Override
	public String toString() {
		if (mObj == null) {
			return "{}";
		}
		return mObj.toString();
	}
	

	
	@Override
	public boolean convertFrom(Object value) {
		return convertFrom(value, false, false);
	}
	
	@Override
	public boolean convertFrom(Object value, boolean confusion) {
		return convertFrom(value, confusion, false);
	}

	/**
	 * mChanged is cleared before the type checks, so a rejected value such as "abc" returns false,
	 * keeps the old mObj and cache, and still resets mChanged. Without clone, mObj is the caller's
	 * object, and edits through either reference are seen by the other.
	 */
	@Override
	public boolean convertFrom(Object value, boolean confusion, boolean clone) {
		if (value == null) return false;
		mChanged = false;
		if (value instanceof JSONObject) {
			_clearCache();
			JSONObject jObj = (JSONObject)value;
			if (confusion) {
				jObj = confusionToRawObject(jObj, clone);
			} else {
				if (clone) {
					jObj = (JSONObject) jObj.clone();
				}
			}
			mObj = jObj;
			return true;
		} else if (value instanceof BaseInterface) {
			_clearCache();
			// The model's JSON is taken without the alternate-name step because the confusion flag
			// is not passed on; this branch relies on the model returning a JSONObject.
			mObj = (JSONObject) ((BaseInterface)value)._getAsObject(false, clone);
			return true;
		} else if (value instanceof String) {
			String str = (String) value;
			// Only strings whose first character is "{" are parsed, so " {}" with a leading space
			// is rejected.
			if (str.startsWith("{")) {
				_clearCache();
				JSONObject jObj = JSONObject.parseObject(str);
				if (confusion) {
					jObj = confusionToRawObject(jObj, clone);
				} else {
					if (clone) {
						jObj = (JSONObject) jObj.clone();
					}
				}
				mObj = jObj;
				return true;
			}
		}
		return false;
	}
	
	
	
	/**
	 * With a null argument this reconverts its own mObj: _getAsObject(true) returns mObj itself,
	 * and convertFrom then clears the cache and mChanged.
	 */
	@Override
	public boolean convertFromSuper(BaseInterface superModel) {
		return convertFrom((superModel== null ? this : superModel)._getAsObject(true), true);
	}
	
	
	/**
	 * Called before every write so that setters and merge work on an empty instance.
	 */
	protected void checkAndCreate() {
		if (mObj == null) {
			mObj = new JSONObject();
		}
	} 
	
	/**
	 * Passes the model's JSON without cloning, so nested values end up shared between the two
	 * models.
	 */
	@Override
	public boolean merge(BaseInterface model) {
		if (model == null) return false;
		return merge((JSONObject)model._getAsObject(false), false);
	}
	
	/**
	 * Same reference as _getRpcJSONObject.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}

	@Override
	public boolean convertTo(BaseInterface model) {
		return convertTo(model, false);
	}

	@Override
	public boolean convertTo(BaseInterface model, boolean confusion) {
		// A null target returns false and nothing is written.
		if (model == null) return false;
		return model.convertFrom(mObj, false, confusion);
	}
	
	// Field names are not renamed in this model, so the object is only cloned when asked.
	public JSONObject confusionToRawObject(JSONObject jsonObj, boolean clone) {
		if (jsonObj == null) {
			return jsonObj;
		}
		return clone ? (JSONObject)jsonObj.clone() : jsonObj;
	}
	
	
	/**
	 * Names are not changed for this model; the object is copied only when clone is true.
	 */
	public JSONObject toConfusionObject(JSONObject jsonObj, boolean clone) {
		if (jsonObj == null) {
			return jsonObj;
		}
		return clone ? (JSONObject)jsonObj.clone() : jsonObj;
	}
	
	
	/**
	 * Shallow merge: each top-level key of obj overwrites the same key in mObj, values are
	 * inserted by reference, and keys absent from obj stay. For example {"id":1,"showMore":true}
	 * merged with {"id":2} gives {"id":2,"showMore":true}. The observer gets a null field name
	 * because any number of keys may have changed, and mChanged becomes true even when obj is
	 * empty.
	 */
	public boolean merge(JSONObject obj, boolean confusion) {
		if (obj == null) return false;
		mChanged = true;
		try {
			// Clearing first makes the getters decode the merged values instead of returning
			// earlier cached ones.
			_clearCache();
			if (confusion) { 
				obj = confusionToRawObject(obj, false);
			}
			checkAndCreate();
			for (String str : obj.keySet()) {
				mObj.put(str, obj.get(str));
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
	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}


	@Override
	public JSONObject _getAsJsonObject(boolean confusion) {
		return (JSONObject)_getAsObject(false, confusion);
	}




	/**
	 * Since _getDefalutField returns null in this class, this always returns null before any
	 * conversion.
	 */
	@Override
	public Number _getAsNumber() {
		String defaultField = _getDefalutField();
		if (defaultField == null) return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(defaultField), Number.class, null, 0, false);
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
	public Object _getAsObject() {
		return _getAsObject(false, false);
	}

	@Override
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion, false);
	}

	/**
	 * On an empty instance this creates mObj as a side effect, so a later setter writes into the
	 * object already handed out here; the confusion flag is not consulted in that branch.
	 */
	@Override
	public Object _getAsObject(boolean confusion, boolean clone) {
		if (mObj == null) {
			checkAndCreate();
			return clone ? (JSONObject)mObj.clone() : mObj;
		} else {
			if (confusion) {
				return toConfusionObject(mObj, clone);
			}
			return clone ? (JSONObject)mObj.clone() : mObj;
		}
	}

	/**
	 * Always returns null here, for the same reason as _getAsNumber.
	 */
	@Override
	public String _getAsString() {
		String defaultField = _getDefalutField();
		if (defaultField == null) return null;
		try {
			return (String)ConvertUtils.jsonObjectToObject(_getField(defaultField), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}



	

	/**
	 * Cache hit returns the cached list itself, so changes to it show in later calls. Nulls are
	 * never cached, so a missing list is decoded again on every call.
	 */
	public List<BXExcellentCoursePayCourse> getCourseList() {
		if (mObj == null) return null;
		List<BXExcellentCoursePayCourse> temp = (List<BXExcellentCoursePayCourse>) _getFromCache(FIELD_COURSELIST);
		if (temp != null) return temp;
		temp = getCourseListObj(mObj);
		_setToCache(FIELD_COURSELIST, temp);
		if (temp != null) return temp;
		return null;
	}

	

	public Long getId() {
		if (mObj == null) return null;
		Long temp = (Long) _getFromCache(FIELD_ID);
		if (temp != null) return temp;
		temp = getIdObj(mObj);
		_setToCache(FIELD_ID, temp);
		if (temp != null) return temp;
		return null;
	}

	

	public String getMoreJumpUrl() {
		if (mObj == null) return null;
		String temp = (String) _getFromCache(FIELD_MOREJUMPURL);
		if (temp != null) return temp;
		temp = getMoreJumpUrlObj(mObj);
		_setToCache(FIELD_MOREJUMPURL, temp);
		if (temp != null) return temp;
		return null;
	}

	

	/**
	 * Returns 0 both for an empty instance and for a missing price, caching only values that were
	 * found.
	 */
	public double getOriginTotalPrice() {
		if (mObj == null) return 0;
		Double temp = (Double) _getFromCache(FIELD_ORIGINTOTALPRICE);
		if (temp != null) return temp;
		temp = getOriginTotalPriceObj(mObj);
		_setToCache(FIELD_ORIGINTOTALPRICE, temp);
		if (temp != null) return temp;
		return 0;
	}

	

	public double getPackTotalPrice() {
		if (mObj == null) return 0;
		Double temp = (Double) _getFromCache(FIELD_PACKTOTALPRICE);
		if (temp != null) return temp;
		temp = getPackTotalPriceObj(mObj);
		_setToCache(FIELD_PACKTOTALPRICE, temp);
		if (temp != null) return temp;
		return 0;
	}

	

	public List<String> getPayCourseNameList() {
		if (mObj == null) return null;
		List<String> temp = (List<String>) _getFromCache(FIELD_PAYCOURSENAMELIST);
		if (temp != null) return temp;
		temp = getPayCourseNameListObj(mObj);
		_setToCache(FIELD_PAYCOURSENAMELIST, temp);
		if (temp != null) return temp;
		return null;
	}

	

	public Long getRemainSeconds() {
		if (mObj == null) return null;
		Long temp = (Long) _getFromCache(FIELD_REMAINSECONDS);
		if (temp != null) return temp;
		temp = getRemainSecondsObj(mObj);
		_setToCache(FIELD_REMAINSECONDS, temp);
		if (temp != null) return temp;
		return null;
	}

	

	/**
	 * Returns false for an empty instance or a missing flag.
	 */
	public boolean getShowMore() {
		if (mObj == null) return false;
		Boolean temp = (Boolean) _getFromCache(FIELD_SHOWMORE);
		if (temp != null) return temp;
		temp = getShowMoreObj(mObj);
		_setToCache(FIELD_SHOWMORE, temp);
		if (temp != null) return temp;
		return false;
	}

	

	public Integer getTotalCourseNum() {
		if (mObj == null) return null;
		Integer temp = (Integer) _getFromCache(FIELD_TOTALCOURSENUM);
		if (temp != null) return temp;
		temp = getTotalCourseNumObj(mObj);
		_setToCache(FIELD_TOTALCOURSENUM, temp);
		if (temp != null) return temp;
		return null;
	}

	

	public String getTotalCourseNumStr() {
		if (mObj == null) return null;
		String temp = (String) _getFromCache(FIELD_TOTALCOURSENUMSTR);
		if (temp != null) return temp;
		temp = getTotalCourseNumStrObj(mObj);
		_setToCache(FIELD_TOTALCOURSENUMSTR, temp);
		if (temp != null) return temp;
		return null;
	}

	

	public String getTotalCourseStr() {
		if (mObj == null) return null;
		String temp = (String) _getFromCache(FIELD_TOTALCOURSESTR);
		if (temp != null) return temp;
		temp = getTotalCourseStrObj(mObj);
		_setToCache(FIELD_TOTALCOURSESTR, temp);
		if (temp != null) return temp;
		return null;
	}

	

	public Long getUserLeftPoints() {
		if (mObj == null) return null;
		Long temp = (Long) _getFromCache(FIELD_USERLEFTPOINTS);
		if (temp != null) return temp;
		temp = getUserLeftPointsObj(mObj);
		_setToCache(FIELD_USERLEFTPOINTS, temp);
		if (temp != null) return temp;
		return null;
	}
	
	
	
	
	

	/**
	 * The caller's list object is cached while the JSON gets a new array of the items' objects, so
	 * getCourseList returns this same list. A null list drops both the cache entry and the key.
	 */
	public void setCourseList(List<BXExcellentCoursePayCourse> courseList) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_COURSELIST, courseList);
		setCourseList(courseList, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_COURSELIST);
		}
	}




	public void setId(Long id) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ID, id);
		setId(id, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ID);
		}
	}




	public void setMoreJumpUrl(String moreJumpUrl) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_MOREJUMPURL, moreJumpUrl);
		setMoreJumpUrl(moreJumpUrl, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_MOREJUMPURL);
		}
	}




	/**
	 * The autoboxed price is cached, and the key is present after every call since the primitive
	 * cannot be null.
	 */
	public void setOriginTotalPrice(double originTotalPrice) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_ORIGINTOTALPRICE, originTotalPrice);
		setOriginTotalPrice(originTotalPrice, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_ORIGINTOTALPRICE);
		}
	}




	public void setPackTotalPrice(double packTotalPrice) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PACKTOTALPRICE, packTotalPrice);
		setPackTotalPrice(packTotalPrice, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PACKTOTALPRICE);
		}
	}




	public void setPayCourseNameList(List<String> payCourseNameList) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_PAYCOURSENAMELIST, payCourseNameList);
		setPayCourseNameList(payCourseNameList, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_PAYCOURSENAMELIST);
		}
	}




	/**
	 * Null drops the cache entry and removes the key, so getRemainSeconds then returns null.
	 */
	public void setRemainSeconds(Long remainSeconds) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_REMAINSECONDS, remainSeconds);
		setRemainSeconds(remainSeconds, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_REMAINSECONDS);
		}
	}




	/**
	 * The key is always written, so after this call the flag reads back exactly as given.
	 */
	public void setShowMore(boolean showMore) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_SHOWMORE, showMore);
		setShowMore(showMore, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_SHOWMORE);
		}
	}




	public void setTotalCourseNum(Integer totalCourseNum) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALCOURSENUM, totalCourseNum);
		setTotalCourseNum(totalCourseNum, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TOTALCOURSENUM);
		}
	}




	public void setTotalCourseNumStr(String totalCourseNumStr) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALCOURSENUMSTR, totalCourseNumStr);
		setTotalCourseNumStr(totalCourseNumStr, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TOTALCOURSENUMSTR);
		}
	}




	public void setTotalCourseStr(String totalCourseStr) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_TOTALCOURSESTR, totalCourseStr);
		setTotalCourseStr(totalCourseStr, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_TOTALCOURSESTR);
		}
	}




	/**
	 * Follows the common setter order: mark changed, create mObj, update cache, write JSON, then
	 * notify the observer.
	 */
	public void setUserLeftPoints(Long userLeftPoints) {
		mChanged = true;
		checkAndCreate();
		_setToCache(FIELD_USERLEFTPOINTS, userLeftPoints);
		setUserLeftPoints(userLeftPoints, mObj);
		if (mObserver != null) {
			mObserver.onChanged(FIELD_USERLEFTPOINTS);
		}
	}
	
	
	
	

	
	/**
	 * Skips creating the map when the first value is null; later nulls remove the entry, since
	 * ConcurrentHashMap cannot hold null values.
	 */
	protected void _setToCache(String field, Object value) {
		if (mValueCache == null) {
			if (value == null) return ;
			mValueCache = new ConcurrentHashMap<>();
		}
		if (value != null) {
			mValueCache.put(field, value);
		} else {
			mValueCache.remove(field);
		}
	}
	
	/**
	 * Null means the map was never created, the key was never cached or its value decoded as null.
	 */
	protected Object _getFromCache(String field) {
		if (mValueCache == null) return null;
		return mValueCache.get(field);
	}
	

	
	
	
	/**
	 * The copy gets a clone of mObj's top-level map, so nested values stay shared; the observer,
	 * cache and mChanged are not carried over, and a null mObj gives a copy with null mObj.
	 */
	@Override
	public Object clone() {
		return new BXExcellentCoursePackBuyInfo(mObj, false, true);
	}
	
	public BXExcellentCoursePackBuyInfo cloneThis() {
		return (BXExcellentCoursePackBuyInfo) clone();
	}
	

	/**
	 * Returns the static map's key view, shared by all instances, holding the twelve keys.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
	}

	/**
	 * Null or unknown names give null.
	 */
	@Override
	public Class<?> _getFieldType(String field) {
		if (field == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(field);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}

	/**
	 * Returns the raw JSON value with no conversion and no cache lookup.
	 */
	@Override
	public Object _getField(String field) {
		if (mObj == null) return null;
		return mObj.get(field);
	}



	/**
	 * A null value clears the field. The field's cache entry is dropped first so the next getter
	 * decodes the newly stored value.
	 */
	@Override
	public boolean _setField(String field, Object value) {

		mChanged = true;
		checkAndCreate();
		// The cache entry is dropped before the conversion, so if conversion throws the method
		// returns false with mChanged already true and the entry gone.
		_setToCache(field, null);
		try {
			// Any key is accepted, not only the twelve known ones. The value is converted by its
			// runtime class; a null value is stored under the key instead of removing it, unlike
			// the typed setters.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		} 
		if (mObserver != null) {
			mObserver.onChanged(field);
		}
		return true;
	}
	

	/**
	 * The value cache is cleared, so the getters read the new object. mChanged is not touched.
	 */
	public BXExcellentCoursePackBuyInfo _setJSONObject(JSONObject jsonObj) {
		// mObj becomes the given object itself, and this is returned for chaining.
		_clearCache();
		mObj = jsonObj;
		return this;
	}

	/**
	 * True after any setter, merge or _setField since the last convertFrom with a non-null value.
	 */
	public boolean hasChanged() {
		return mChanged;
	}

	/**
	 * Replaces any previous observer; null turns notifications off.
	 */
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}
	
}

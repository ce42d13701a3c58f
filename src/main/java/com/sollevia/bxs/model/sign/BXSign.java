/*
 * Holds one sign-in result as a fastjson JSONObject (mObj) and gives typed access to its 14 keys,
 * such as points, streak days, medals and a calendar list. Static helpers read or write one key on
 * any JSONObject, turning missing or failed values into null, 0 or false, while the instance
 * getters and setters run through those helpers and add a per-instance value cache, the mChanged
 * flag and observer notification. Lazily built static maps list every field name with its Java
 * type and list element type. Data comes in through the constructors, convertFrom, createFrom and
 * merge, and leaves through _getAsObject, convertTo and toString.
 */
package com.sollevia.bxs.model.sign;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.RpcObjectObserver;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 签到
 */
public class BXSign implements BaseInterface,RpcConvertInterface,Serializable,Cloneable
{
	/**
	 * Maps each of the 14 raw key names to its confusion name; its key set is what _getAllFields
	 * returns. It stays null until checkAndInitial fills it.
	 */
	private static HashMap<String,String> mFieldToConfusionMap;
	
	/**
	 * Reverse of mFieldToConfusionMap, read by _getRawName; unknown names are simply absent.
	 */
	private static HashMap<String,String> mConfusionToFieldMap;
	
	/**
	 * Declared Java type per field, with int.class and boolean.class for the primitive fields,
	 * read through _getFieldType.
	 */
	private static HashMap<String,Class<?>> mFieldTypeMap;
	
	/**
	 * Element types for list fields only: gainHonorMedal and pointsCalendarList have entries, and
	 * every other name maps to nothing.
	 */
	private static HashMap<String,Class<?>[]> mGenricFieldTypeMap;
	
	/**
	 * Constant false, so every ternary below picks the raw FIELD_ name; each _CONFUSION constant
	 * holds the same string anyway, so the key written is identical either way.
	 */
	private static final boolean mHasConfusionField = false;
	
	/**
	 * 根据字段名获取泛型类型，适用于List、Set、Map等字段
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String field){
		// A null name returns before the lock is taken or any map is touched.
		if(field == null){
			return null;
		}
		// Must run before the lookup, because the maps stay null until the first caller fills
		// them.
		checkAndInitial();
		// For example "pointsCalendarList" gives {BXPointsCalendar.class}, while "pointsNum" has
		// no entry and gives null.
		Class<?> []parameterClasses = mGenricFieldTypeMap.get(field);
		return parameterClasses;
	}
	
	private static void checkAndInitial() {
		
		// The lock is taken on every call, not only the first, and every reader reaches the maps
		// through this method, so no reader can see a map that is still being filled.
		synchronized (BXSign.class) {
			// A non-null mFieldTypeMap marks finished setup; it is assigned and filled inside this
			// same lock, so a locked caller that sees it set also sees it complete.
			if (mFieldTypeMap != null) {
				return;
			}
			
			mGenricFieldTypeMap=new HashMap<String, Class<?>[]>();
			mFieldTypeMap=new HashMap<String, Class<?>>();
			mFieldToConfusionMap=new HashMap<String, String>();
			mConfusionToFieldMap=new HashMap<String, String>();
			// The FIELD_ constants referenced here are declared further down, but they are
			// compile-time string constants, so using them before their declaration is legal and
			// already holds the right values.
			mFieldToConfusionMap.put(FIELD_CONTENT,FIELD_CONTENT_CONFUSION);
			mFieldToConfusionMap.put(FIELD_CONTINUESIGNDAYS,FIELD_CONTINUESIGNDAYS_CONFUSION);
			mFieldToConfusionMap.put(FIELD_GAINHONORMEDAL,FIELD_GAINHONORMEDAL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HONORIMGURL,FIELD_HONORIMGURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HONORJUMPURL,FIELD_HONORJUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_HONORLEVEL,FIELD_HONORLEVEL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_ISGAINMEDAL,FIELD_ISGAINMEDAL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_NEXTHONORMEDAL,FIELD_NEXTHONORMEDAL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POINTSCALENDARLIST,FIELD_POINTSCALENDARLIST_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POINTSMALLJUMPURL,FIELD_POINTSMALLJUMPURL_CONFUSION);
			mFieldToConfusionMap.put(FIELD_POINTSNUM,FIELD_POINTSNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SIGNCARDNUM,FIELD_SIGNCARDNUM_CONFUSION);
			mFieldToConfusionMap.put(FIELD_SIGNREMINDPOPUP,FIELD_SIGNREMINDPOPUP_CONFUSION);
			mFieldToConfusionMap.put(FIELD_TODAYSIGNPOINTSNUM,FIELD_TODAYSIGNPOINTSNUM_CONFUSION);
			mConfusionToFieldMap.put(FIELD_CONTENT_CONFUSION,FIELD_CONTENT);
			mConfusionToFieldMap.put(FIELD_CONTINUESIGNDAYS_CONFUSION,FIELD_CONTINUESIGNDAYS);
			mConfusionToFieldMap.put(FIELD_GAINHONORMEDAL_CONFUSION,FIELD_GAINHONORMEDAL);
			mConfusionToFieldMap.put(FIELD_HONORIMGURL_CONFUSION,FIELD_HONORIMGURL);
			mConfusionToFieldMap.put(FIELD_HONORJUMPURL_CONFUSION,FIELD_HONORJUMPURL);
			mConfusionToFieldMap.put(FIELD_HONORLEVEL_CONFUSION,FIELD_HONORLEVEL);
			mConfusionToFieldMap.put(FIELD_ISGAINMEDAL_CONFUSION,FIELD_ISGAINMEDAL);
			mConfusionToFieldMap.put(FIELD_NEXTHONORMEDAL_CONFUSION,FIELD_NEXTHONORMEDAL);
			mConfusionToFieldMap.put(FIELD_POINTSCALENDARLIST_CONFUSION,FIELD_POINTSCALENDARLIST);
			mConfusionToFieldMap.put(FIELD_POINTSMALLJUMPURL_CONFUSION,FIELD_POINTSMALLJUMPURL);
			mConfusionToFieldMap.put(FIELD_POINTSNUM_CONFUSION,FIELD_POINTSNUM);
			mConfusionToFieldMap.put(FIELD_SIGNCARDNUM_CONFUSION,FIELD_SIGNCARDNUM);
			mConfusionToFieldMap.put(FIELD_SIGNREMINDPOPUP_CONFUSION,FIELD_SIGNREMINDPOPUP);
			mConfusionToFieldMap.put(FIELD_TODAYSIGNPOINTSNUM_CONFUSION,FIELD_TODAYSIGNPOINTSNUM);
			// Primitive class tokens match the primitive return types of the instance getters,
			// while the *Obj readers work with the boxed types.
			mFieldTypeMap.put(FIELD_CONTENT,String.class);
			mFieldTypeMap.put(FIELD_CONTINUESIGNDAYS,int.class);
			mFieldTypeMap.put(FIELD_GAINHONORMEDAL,List.class);
			mFieldTypeMap.put(FIELD_HONORIMGURL,String.class);
			mFieldTypeMap.put(FIELD_HONORJUMPURL,String.class);
			mFieldTypeMap.put(FIELD_HONORLEVEL,String.class);
			mFieldTypeMap.put(FIELD_ISGAINMEDAL,boolean.class);
			mFieldTypeMap.put(FIELD_NEXTHONORMEDAL,BXHonorMedalInfo.class);
			mFieldTypeMap.put(FIELD_POINTSCALENDARLIST,List.class);
			mFieldTypeMap.put(FIELD_POINTSMALLJUMPURL,String.class);
			mFieldTypeMap.put(FIELD_POINTSNUM,int.class);
			mFieldTypeMap.put(FIELD_SIGNCARDNUM,int.class);
			mFieldTypeMap.put(FIELD_SIGNREMINDPOPUP,boolean.class);
			mFieldTypeMap.put(FIELD_TODAYSIGNPOINTSNUM,int.class);
			// These arrays reach ConvertUtils from getGainHonorMedalObj and
			// getPointsCalendarListObj so list elements come back as model objects rather than raw
			// JSON.
			mGenricFieldTypeMap.put(FIELD_GAINHONORMEDAL,new Class<?>[]{BXHonorMedalInfo.class});
			mGenricFieldTypeMap.put(FIELD_POINTSCALENDARLIST,new Class<?>[]{BXPointsCalendar.class});
		}
	}
	
	/**
	 * 内容
	 */
	public static final String FIELD_CONTENT ="content";
	
	/**
	 * 内容
	 */
	public static final String FIELD_CONTENT_CONFUSION ="content";
	
	/**
	 * content
	 *            内容
	 */
	public static String contentFrom(RpcConvertInterface from) {
		// Reads the key from another model's RPC JSON object; a null source, a missing key and a
		// failed conversion all give null.
		if (from == null) {
			return null;
		}
		
		// _getRpcJSONObject may return null (for this class, when mObj was never set), and
		// getContentObj then yields null without a lookup.
		String value =getContentObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	/**
	 * 获取 FIELD_CONTENT
	 * 
	 * @param obj
	 */
	public static String getContent(JSONObject obj) {
		// Missing keys, JSON nulls and values that fail conversion all come back as null here.
		String ret =getContentObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	public static String getContentObj(JSONObject obj) {
		String ret=null;
		
		try {
			Object jsonContent=null;
			// With a null obj no lookup happens and null goes on to the converter.
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_CONTENT_CONFUSION:FIELD_CONTENT);
			// The conversion and the cast both sit inside the try, so a value of an unexpected
			// type is printed and turned into null instead of thrown.
			ret = (String)ConvertUtils.jsonObjectToObject(jsonContent, String.class,null,0,false);
		
			
		} catch (Exception e) {
			// Errors are printed and swallowed; callers cannot tell a failed conversion from an
			// absent key.
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_CONTENT
	 * @param content
	 * @param obj
	 */
	public static void setContent(String content, JSONObject obj) {
		// A null target makes the call a silent no-op.
		if(obj == null){
			return;
		}

		try {
			// A null value removes the key rather than storing a JSON null, so later reads treat
			// the field as absent.
			if (content == null) {
				obj.remove(mHasConfusionField?FIELD_CONTENT_CONFUSION:FIELD_CONTENT);
				return;
			}
			String jsonContent = content;

			obj.put(mHasConfusionField?FIELD_CONTENT_CONFUSION:FIELD_CONTENT, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 连续签到天数
	 */
	public static final String FIELD_CONTINUESIGNDAYS ="continueSignDays";
	
	/**
	 * 连续签到天数
	 */
	public static final String FIELD_CONTINUESIGNDAYS_CONFUSION ="continueSignDays";
	
	/**
	 * continueSignDays
	 *            连续签到天数
	 */
	public static int continueSignDaysFrom(RpcConvertInterface from) {
		// Null source, missing key and failed conversion all give 0, so callers cannot tell a real
		// 0 from no value.
		if (from == null) {
			return 0;
		}
		
		// Unboxing happens only after the null check, which keeps a missing key from throwing
		// NullPointerException.
		Integer value =getContinueSignDaysObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return 0;
		
	}
	
	/**
	 * 获取 FIELD_CONTINUESIGNDAYS
	 * 
	 * @param obj
	 */
	public static int getContinueSignDays(JSONObject obj) {
		// Same defaulting rule as continueSignDaysFrom, but applied to a JSONObject passed in
		// directly.
		Integer ret =getContinueSignDaysObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return 0;
	}
	
	public static Integer getContinueSignDaysObj(JSONObject obj) {
		Integer ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_CONTINUESIGNDAYS_CONFUSION:FIELD_CONTINUESIGNDAYS);
			// For example a stored 7 gives 7, and an absent key passes null to the converter and
			// leaves ret null.
			ret = (Integer)ConvertUtils.jsonObjectToObject(jsonContent, Integer.class,null,0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_CONTINUESIGNDAYS
	 * @param continuesigndays
	 * @param obj
	 */
	public static void setContinueSignDays(int continuesigndays, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			// A primitive cannot be null, so there is no remove branch: the value is always
			// written, 0 included.
			int jsonContent = continuesigndays;

			obj.put(mHasConfusionField?FIELD_CONTINUESIGNDAYS_CONFUSION:FIELD_CONTINUESIGNDAYS, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获得的荣誉勋章信息
	 */
	public static final String FIELD_GAINHONORMEDAL ="gainHonorMedal";
	
	/**
	 * 获得的荣誉勋章信息
	 */
	public static final String FIELD_GAINHONORMEDAL_CONFUSION ="gainHonorMedal";
	
	/**
	 * gainHonorMedal
	 *            获得的荣誉勋章信息
	 */
	public static List<BXHonorMedalInfo> gainHonorMedalFrom(RpcConvertInterface from) {
		// Same rule as the other list reader: null source or missing key gives null, not an empty
		// list.
		if (from == null) {
			return null;
		}
		
		List<BXHonorMedalInfo> value =getGainHonorMedalObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	/**
	 * 获取 FIELD_GAINHONORMEDAL
	 * 
	 * @param obj
	 */
	public static List<BXHonorMedalInfo> getGainHonorMedal(JSONObject obj) {
		List<BXHonorMedalInfo> ret =getGainHonorMedalObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	public static List<BXHonorMedalInfo> getGainHonorMedalObj(JSONObject obj) {
		List<BXHonorMedalInfo> ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_GAINHONORMEDAL_CONFUSION:FIELD_GAINHONORMEDAL);
			// List.class plus the element type array from the static map lets ConvertUtils build
			// BXHonorMedalInfo elements; the unchecked cast relies on that.
			ret = (List<BXHonorMedalInfo> )ConvertUtils.jsonObjectToObject(jsonContent, List.class,_getGenricFieldTypeStatic(FIELD_GAINHONORMEDAL),0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_GAINHONORMEDAL
	 * @param gainhonormedal
	 * @param obj
	 */
	public static void setGainHonorMedal(List<BXHonorMedalInfo> gainhonormedal, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			// Null clears the key, so a later read returns null rather than an empty list.
			if (gainhonormedal == null) {
				obj.remove(mHasConfusionField?FIELD_GAINHONORMEDAL_CONFUSION:FIELD_GAINHONORMEDAL);
				return;
			}
			// A fresh JSONArray is built; each element goes in as its
			// _getAsObject(mHasConfusionField) form, and null elements stay as null entries so
			// positions keep their places, e.g. [a, null, b] becomes a three-entry array with null
			// in the middle.
			List<?> jsonContent = gainhonormedal == null?null:new JSONArray(); if(gainhonormedal != null){for(Object tmp: gainhonormedal){ ((JSONArray)jsonContent).add(tmp == null?null:((BXHonorMedalInfo)tmp)._getAsObject(mHasConfusionField));}}

			// The key is replaced as a whole; nothing from an earlier array at this key is kept.
			obj.put(mHasConfusionField?FIELD_GAINHONORMEDAL_CONFUSION:FIELD_GAINHONORMEDAL, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 荣誉勋章图片URL
	 */
	public static final String FIELD_HONORIMGURL ="honorImgUrl";
	
	/**
	 * 荣誉勋章图片URL
	 */
	public static final String FIELD_HONORIMGURL_CONFUSION ="honorImgUrl";
	
	/**
	 * honorImgUrl
	 *            荣誉勋章图片URL
	 */
	public static String honorImgUrlFrom(RpcConvertInterface from) {
		// String field: null is both the missing-value default and the null-source result.
		if (from == null) {
			return null;
		}
		
		String value =getHonorImgUrlObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	/**
	 * 获取 FIELD_HONORIMGURL
	 * 
	 * @param obj
	 */
	public static String getHonorImgUrl(JSONObject obj) {
		String ret =getHonorImgUrlObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	public static String getHonorImgUrlObj(JSONObject obj) {
		String ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_HONORIMGURL_CONFUSION:FIELD_HONORIMGURL);
			// Uses the same String conversion as content; a non-string JSON value depends on what
			// ConvertUtils makes of it, and a failure ends as null.
			ret = (String)ConvertUtils.jsonObjectToObject(jsonContent, String.class,null,0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_HONORIMGURL
	 * @param honorimgurl
	 * @param obj
	 */
	public static void setHonorImgUrl(String honorimgurl, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			// Null removes the key, matching the other String setters.
			if (honorimgurl == null) {
				obj.remove(mHasConfusionField?FIELD_HONORIMGURL_CONFUSION:FIELD_HONORIMGURL);
				return;
			}
			String jsonContent = honorimgurl;

			obj.put(mHasConfusionField?FIELD_HONORIMGURL_CONFUSION:FIELD_HONORIMGURL, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 荣誉勋章跳转URL
	 */
	public static final String FIELD_HONORJUMPURL ="honorJumpUrl";
	
	/**
	 * 荣誉勋章跳转URL
	 */
	public static final String FIELD_HONORJUMPURL_CONFUSION ="honorJumpUrl";
	
	/**
	 * honorJumpUrl
	 *            荣誉勋章跳转URL
	 */
	public static String honorJumpUrlFrom(RpcConvertInterface from) {
		if (from == null) {
			return null;
		}
		
		// Reads through the source's live RPC object; nothing is cached on this path.
		String value =getHonorJumpUrlObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	/**
	 * 获取 FIELD_HONORJUMPURL
	 * 
	 * @param obj
	 */
	public static String getHonorJumpUrl(JSONObject obj) {
		String ret =getHonorJumpUrlObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	public static String getHonorJumpUrlObj(JSONObject obj) {
		String ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_HONORJUMPURL_CONFUSION:FIELD_HONORJUMPURL);
			// Conversion failure is printed and leaves ret null.
			ret = (String)ConvertUtils.jsonObjectToObject(jsonContent, String.class,null,0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_HONORJUMPURL
	 * @param honorjumpurl
	 * @param obj
	 */
	public static void setHonorJumpUrl(String honorjumpurl, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			if (honorjumpurl == null) {
				obj.remove(mHasConfusionField?FIELD_HONORJUMPURL_CONFUSION:FIELD_HONORJUMPURL);
				return;
			}
			String jsonContent = honorjumpurl;

			obj.put(mHasConfusionField?FIELD_HONORJUMPURL_CONFUSION:FIELD_HONORJUMPURL, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 荣誉勋章等级
	 */
	public static final String FIELD_HONORLEVEL ="honorLevel";
	
	/**
	 * 荣誉勋章等级
	 */
	public static final String FIELD_HONORLEVEL_CONFUSION ="honorLevel";
	
	/**
	 * honorLevel
	 *            荣誉勋章等级
	 */
	public static String honorLevelFrom(RpcConvertInterface from) {
		if (from == null) {
			return null;
		}
		
		// The level is handled as a String, not a number, so "3" and 3 in the JSON both pass
		// through ConvertUtils as a String request.
		String value =getHonorLevelObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	/**
	 * 获取 FIELD_HONORLEVEL
	 * 
	 * @param obj
	 */
	public static String getHonorLevel(JSONObject obj) {
		String ret =getHonorLevelObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	public static String getHonorLevelObj(JSONObject obj) {
		String ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_HONORLEVEL_CONFUSION:FIELD_HONORLEVEL);
			ret = (String)ConvertUtils.jsonObjectToObject(jsonContent, String.class,null,0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_HONORLEVEL
	 * @param honorlevel
	 * @param obj
	 */
	public static void setHonorLevel(String honorlevel, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			// Null removes the key rather than storing JSON null.
			if (honorlevel == null) {
				obj.remove(mHasConfusionField?FIELD_HONORLEVEL_CONFUSION:FIELD_HONORLEVEL);
				return;
			}
			String jsonContent = honorlevel;

			obj.put(mHasConfusionField?FIELD_HONORLEVEL_CONFUSION:FIELD_HONORLEVEL, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 本次签到是否获得勋章
	 */
	public static final String FIELD_ISGAINMEDAL ="isGainMedal";
	
	/**
	 * 本次签到是否获得勋章
	 */
	public static final String FIELD_ISGAINMEDAL_CONFUSION ="isGainMedal";
	
	/**
	 * isGainMedal
	 *            本次签到是否获得勋章
	 */
	public static boolean isGainMedalFrom(RpcConvertInterface from) {
		// Boolean fields default to false for a null source, a missing key or a failed conversion
		// alike.
		if (from == null) {
			return false;
		}
		
		Boolean value =getIsGainMedalObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return false;
		
	}
	
	/**
	 * 获取 FIELD_ISGAINMEDAL
	 * 
	 * @param obj
	 */
	public static boolean getIsGainMedal(JSONObject obj) {
		// A JSON false and an absent key both give false here; getIsGainMedalObj keeps the
		// difference as false versus null.
		Boolean ret =getIsGainMedalObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return false;
	}
	
	public static Boolean getIsGainMedalObj(JSONObject obj) {
		Boolean ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_ISGAINMEDAL_CONFUSION:FIELD_ISGAINMEDAL);
			// The converter is asked for Boolean.class; the cast inside the try turns an
			// unexpected result type into null.
			ret = (Boolean)ConvertUtils.jsonObjectToObject(jsonContent, Boolean.class,null,0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_ISGAINMEDAL
	 * @param isgainmedal
	 * @param obj
	 */
	public static void setIsGainMedal(boolean isgainmedal, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			// Always written, false included, since a primitive has no null to trigger removal.
			boolean jsonContent = isgainmedal;

			obj.put(mHasConfusionField?FIELD_ISGAINMEDAL_CONFUSION:FIELD_ISGAINMEDAL, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 下一等级的勋章
	 */
	public static final String FIELD_NEXTHONORMEDAL ="nextHonorMedal";
	
	/**
	 * 下一等级的勋章
	 */
	public static final String FIELD_NEXTHONORMEDAL_CONFUSION ="nextHonorMedal";
	
	/**
	 * nextHonorMedal
	 *            下一等级的勋章
	 */
	public static BXHonorMedalInfo nextHonorMedalFrom(RpcConvertInterface from) {
		// A null source and a missing key both give null; the medal object is built by
		// ConvertUtils from nested JSON.
		if (from == null) {
			return null;
		}
		
		BXHonorMedalInfo value =getNextHonorMedalObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	/**
	 * 获取 FIELD_NEXTHONORMEDAL
	 * 
	 * @param obj
	 */
	public static BXHonorMedalInfo getNextHonorMedal(JSONObject obj) {
		BXHonorMedalInfo ret =getNextHonorMedalObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	public static BXHonorMedalInfo getNextHonorMedalObj(JSONObject obj) {
		BXHonorMedalInfo ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_NEXTHONORMEDAL_CONFUSION:FIELD_NEXTHONORMEDAL);
			// Converts the nested JSON object into a BXHonorMedalInfo; a failure is printed and
			// yields null.
			ret = (BXHonorMedalInfo)ConvertUtils.jsonObjectToObject(jsonContent, BXHonorMedalInfo.class,null,0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_NEXTHONORMEDAL
	 * @param nexthonormedal
	 * @param obj
	 */
	public static void setNextHonorMedal(BXHonorMedalInfo nexthonormedal, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			// Null clears the key, so a later getNextHonorMedal returns null.
			if (nexthonormedal == null) {
				obj.remove(mHasConfusionField?FIELD_NEXTHONORMEDAL_CONFUSION:FIELD_NEXTHONORMEDAL);
				return;
			}
			// Stores the medal's JSON form from _getAsObject, not the model object itself.
			Object jsonContent = nexthonormedal == null?null:nexthonormedal._getAsObject(mHasConfusionField);

			obj.put(mHasConfusionField?FIELD_NEXTHONORMEDAL_CONFUSION:FIELD_NEXTHONORMEDAL, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 积分日历
	 */
	public static final String FIELD_POINTSCALENDARLIST ="pointsCalendarList";
	
	/**
	 * 积分日历
	 */
	public static final String FIELD_POINTSCALENDARLIST_CONFUSION ="pointsCalendarList";
	
	/**
	 * pointsCalendarList
	 *            积分日历
	 */
	public static List<BXPointsCalendar> pointsCalendarListFrom(RpcConvertInterface from) {
		if (from == null) {
			return null;
		}
		
		// Reads through the source's RPC object; a missing key gives null rather than an empty
		// list.
		List<BXPointsCalendar> value =getPointsCalendarListObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	/**
	 * 获取 FIELD_POINTSCALENDARLIST
	 * 
	 * @param obj
	 */
	public static List<BXPointsCalendar> getPointsCalendarList(JSONObject obj) {
		List<BXPointsCalendar> ret =getPointsCalendarListObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	public static List<BXPointsCalendar> getPointsCalendarListObj(JSONObject obj) {
		List<BXPointsCalendar> ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_POINTSCALENDARLIST_CONFUSION:FIELD_POINTSCALENDARLIST);
			// The element type array from the static map makes the list elements BXPointsCalendar
			// objects.
			ret = (List<BXPointsCalendar> )ConvertUtils.jsonObjectToObject(jsonContent, List.class,_getGenricFieldTypeStatic(FIELD_POINTSCALENDARLIST),0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_POINTSCALENDARLIST
	 * @param pointscalendarlist
	 * @param obj
	 */
	public static void setPointsCalendarList(List<BXPointsCalendar> pointscalendarlist, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			if (pointscalendarlist == null) {
				obj.remove(mHasConfusionField?FIELD_POINTSCALENDARLIST_CONFUSION:FIELD_POINTSCALENDARLIST);
				return;
			}
			// Built the same way as gainHonorMedal: a new JSONArray with each element's JSON form,
			// null entries kept.
			List<?> jsonContent = pointscalendarlist == null?null:new JSONArray(); if(pointscalendarlist != null){for(Object tmp: pointscalendarlist){ ((JSONArray)jsonContent).add(tmp == null?null:((BXPointsCalendar)tmp)._getAsObject(mHasConfusionField));}}

			obj.put(mHasConfusionField?FIELD_POINTSCALENDARLIST_CONFUSION:FIELD_POINTSCALENDARLIST, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 积分商城跳转链接
	 */
	public static final String FIELD_POINTSMALLJUMPURL ="pointsMallJumpUrl";
	
	/**
	 * 积分商城跳转链接
	 */
	public static final String FIELD_POINTSMALLJUMPURL_CONFUSION ="pointsMallJumpUrl";
	
	/**
	 * pointsMallJumpUrl
	 *            积分商城跳转链接
	 */
	public static String pointsMallJumpUrlFrom(RpcConvertInterface from) {
		if (from == null) {
			return null;
		}
		
		// A null source, a missing key and a failed conversion all give null.
		String value =getPointsMallJumpUrlObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return null;
		
	}
	
	/**
	 * 获取 FIELD_POINTSMALLJUMPURL
	 * 
	 * @param obj
	 */
	public static String getPointsMallJumpUrl(JSONObject obj) {
		String ret =getPointsMallJumpUrlObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	public static String getPointsMallJumpUrlObj(JSONObject obj) {
		String ret=null;
		
		try {
			Object jsonContent=null;
			// With mHasConfusionField false the lookup key is always "pointsMallJumpUrl".
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_POINTSMALLJUMPURL_CONFUSION:FIELD_POINTSMALLJUMPURL);
			ret = (String)ConvertUtils.jsonObjectToObject(jsonContent, String.class,null,0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_POINTSMALLJUMPURL
	 * @param pointsmalljumpurl
	 * @param obj
	 */
	public static void setPointsMallJumpUrl(String pointsmalljumpurl, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			// Null removes the key rather than storing JSON null.
			if (pointsmalljumpurl == null) {
				obj.remove(mHasConfusionField?FIELD_POINTSMALLJUMPURL_CONFUSION:FIELD_POINTSMALLJUMPURL);
				return;
			}
			String jsonContent = pointsmalljumpurl;

			obj.put(mHasConfusionField?FIELD_POINTSMALLJUMPURL_CONFUSION:FIELD_POINTSMALLJUMPURL, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 积分数
	 */
	public static final String FIELD_POINTSNUM ="pointsNum";
	
	/**
	 * 积分数
	 */
	public static final String FIELD_POINTSNUM_CONFUSION ="pointsNum";
	
	/**
	 * pointsNum
	 *            积分数
	 */
	public static int pointsNumFrom(RpcConvertInterface from) {
		if (from == null) {
			return 0;
		}
		
		// The primitive result uses 0 for a missing key, a null source or a failed conversion.
		Integer value =getPointsNumObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return 0;
		
	}
	
	/**
	 * 获取 FIELD_POINTSNUM
	 * 
	 * @param obj
	 */
	public static int getPointsNum(JSONObject obj) {
		Integer ret =getPointsNumObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return 0;
	}
	
	public static Integer getPointsNumObj(JSONObject obj) {
		Integer ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_POINTSNUM_CONFUSION:FIELD_POINTSNUM);
			// For example a stored 120 gives 120; a missing key gives null, which getPointsNum
			// turns into 0.
			ret = (Integer)ConvertUtils.jsonObjectToObject(jsonContent, Integer.class,null,0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_POINTSNUM
	 * @param pointsnum
	 * @param obj
	 */
	public static void setPointsNum(int pointsnum, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			// Always stored, so setting 0 writes an explicit 0 rather than removing the key.
			int jsonContent = pointsnum;

			obj.put(mHasConfusionField?FIELD_POINTSNUM_CONFUSION:FIELD_POINTSNUM, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 签到卡数量
	 */
	public static final String FIELD_SIGNCARDNUM ="signCardNum";
	
	/**
	 * 签到卡数量
	 */
	public static final String FIELD_SIGNCARDNUM_CONFUSION ="signCardNum";
	
	/**
	 * signCardNum
	 *            签到卡数量
	 */
	public static int signCardNumFrom(RpcConvertInterface from) {
		if (from == null) {
			return 0;
		}
		
		// Defaults to 0 like the other int fields; a stored 0 and an absent key look the same
		// here.
		Integer value =getSignCardNumObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return 0;
		
	}
	
	/**
	 * 获取 FIELD_SIGNCARDNUM
	 * 
	 * @param obj
	 */
	public static int getSignCardNum(JSONObject obj) {
		Integer ret =getSignCardNumObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return 0;
	}
	
	public static Integer getSignCardNumObj(JSONObject obj) {
		Integer ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_SIGNCARDNUM_CONFUSION:FIELD_SIGNCARDNUM);
			// A failed conversion is printed and leaves ret null.
			ret = (Integer)ConvertUtils.jsonObjectToObject(jsonContent, Integer.class,null,0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_SIGNCARDNUM
	 * @param signcardnum
	 * @param obj
	 */
	public static void setSignCardNum(int signcardnum, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			// No removal path: the count is always written.
			int jsonContent = signcardnum;

			obj.put(mHasConfusionField?FIELD_SIGNCARDNUM_CONFUSION:FIELD_SIGNCARDNUM, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 是否弹出签到提醒弹窗
	 */
	public static final String FIELD_SIGNREMINDPOPUP ="signRemindPopup";
	
	/**
	 * 是否弹出签到提醒弹窗
	 */
	public static final String FIELD_SIGNREMINDPOPUP_CONFUSION ="signRemindPopup";
	
	/**
	 * signRemindPopup
	 *            是否弹出签到提醒弹窗
	 */
	public static boolean signRemindPopupFrom(RpcConvertInterface from) {
		if (from == null) {
			return false;
		}
		
		// A null source, a missing key or a failed conversion gives false.
		Boolean value =getSignRemindPopupObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return false;
		
	}
	
	/**
	 * 获取 FIELD_SIGNREMINDPOPUP
	 * 
	 * @param obj
	 */
	public static boolean getSignRemindPopup(JSONObject obj) {
		Boolean ret =getSignRemindPopupObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return false;
	}
	
	public static Boolean getSignRemindPopupObj(JSONObject obj) {
		Boolean ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_SIGNREMINDPOPUP_CONFUSION:FIELD_SIGNREMINDPOPUP);
			// Converts with Boolean.class; a failure is printed and leaves ret null.
			ret = (Boolean)ConvertUtils.jsonObjectToObject(jsonContent, Boolean.class,null,0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_SIGNREMINDPOPUP
	 * @param signremindpopup
	 * @param obj
	 */
	public static void setSignRemindPopup(boolean signremindpopup, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			// Written even when false, so the key is present after any call with a non-null obj.
			boolean jsonContent = signremindpopup;

			obj.put(mHasConfusionField?FIELD_SIGNREMINDPOPUP_CONFUSION:FIELD_SIGNREMINDPOPUP, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 本次签到获得的积分
	 */
	public static final String FIELD_TODAYSIGNPOINTSNUM ="todaySignPointsNum";
	
	/**
	 * 本次签到获得的积分
	 */
	public static final String FIELD_TODAYSIGNPOINTSNUM_CONFUSION ="todaySignPointsNum";
	
	/**
	 * todaySignPointsNum
	 *            本次签到获得的积分
	 */
	public static int todaySignPointsNumFrom(RpcConvertInterface from) {
		if (from == null) {
			return 0;
		}
		
		// Returns 0 when the source is null, the key is missing or the conversion fails.
		Integer value =getTodaySignPointsNumObj(from._getRpcJSONObject());
		if (value != null) {
			return value;
		}
		return 0;
		
	}
	
	/**
	 * 获取 FIELD_TODAYSIGNPOINTSNUM
	 * 
	 * @param obj
	 */
	public static int getTodaySignPointsNum(JSONObject obj) {
		Integer ret =getTodaySignPointsNumObj(obj);
		if (ret != null) {
			return ret;
		}
		
		return 0;
	}
	
	public static Integer getTodaySignPointsNumObj(JSONObject obj) {
		Integer ret=null;
		
		try {
			Object jsonContent=null;
			jsonContent=obj==null?null:obj.get(mHasConfusionField?FIELD_TODAYSIGNPOINTSNUM_CONFUSION:FIELD_TODAYSIGNPOINTSNUM);
			// A failed conversion is printed and leaves ret null.
			ret = (Integer)ConvertUtils.jsonObjectToObject(jsonContent, Integer.class,null,0,false);
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置 FIELD_TODAYSIGNPOINTSNUM
	 * @param todaysignpointsnum
	 * @param obj
	 */
	public static void setTodaySignPointsNum(int todaysignpointsnum, JSONObject obj) {
		if(obj == null){
			return;
		}

		try {
			// Always written, 0 included.
			int jsonContent = todaysignpointsnum;

			obj.put(mHasConfusionField?FIELD_TODAYSIGNPOINTSNUM_CONFUSION:FIELD_TODAYSIGNPOINTSNUM, jsonContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Decoded field values keyed by raw field name, created on the first non-null write;
	 * ConcurrentHashMap accepts no null values, so a missing entry means "not decoded yet or
	 * null".
	 */
	private ConcurrentHashMap<String,Object> mValueCache=null;
	/**
	 * Single listener told the field name after each write, or null after a merge.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Backing JSON; null until a write, a load or _getAsObject creates or sets it, and shared with
	 * the caller whenever it was loaded without assign.
	 */
	protected JSONObject mObj;
	
	/**
	 * Set true by every setter, _setField and merge; reset to false only by convertFrom;
	 * _setJSONObject leaves it as it was.
	 */
	protected boolean mChanged;
	
	protected void _clearCache(){
		// The field is read once into a local so the null check and the clear act on the same map.
		ConcurrentHashMap<String,Object> caches = mValueCache;
		if(caches != null){
			caches.clear();
		}
	}
	
	
	protected Object _getFromCache(String field){
		// No map yet means nothing has been decoded, so the getter falls back to mObj.
		if(mValueCache == null){
			return null;
		}
		else
			return mValueCache.get(field);
	}
	
	protected void _setToCache(String field,Object value){
		if(mValueCache == null){
			// A null write with no map does nothing, so clearing an entry never allocates the map.
			if(value == null){
				return;
			}
			else
				mValueCache = new ConcurrentHashMap<String,Object>();
		}
		
		// Null turns into removal because ConcurrentHashMap rejects null values; for example
		// caching "hi" for content and then writing null drops that entry.
		if(value != null){
			mValueCache.put(field, value);
		}
		else
			mValueCache.remove(field);
	}
	
	
	public Set<String> _getAllFields() {
		checkAndInitial();
		// Returns the live key set of the shared static map: the same 14 raw names for every
		// instance, so changing that set would affect all of them.
		return mFieldToConfusionMap.keySet();
	}
	
	public JSONObject _getAsJsonObject(){
		return _getAsJsonObject(mHasConfusionField);
	}
	public JSONObject _getAsJsonObject(boolean confusion){
		// The argument is passed as the clone flag with confusion false, so _getAsJsonObject(true)
		// returns a copy of mObj and false returns the live object.
		return (JSONObject)_getAsObject(false,confusion);
	}
	
	public Number _getAsNumber() {
		// As declared here _getDefalutField returns null, so this method returns null.
		String field = _getDefalutField();
		if(field == null){
			return null;
		}
		Number value = null;
		try{
			// Only reached when a default field is named; a conversion failure is printed and
			// gives null.
			value =(Number)ConvertUtils.jsonObjectToObject(_getField(field),Number.class,null,0,false);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public Object _getAsObject() {
		// mHasConfusionField is false, so this returns the live mObj without copying.
		return _getAsObject(mHasConfusionField);
	}
	
	public Object _getAsObject(boolean confusion) {
		return _getAsObject(confusion,false);
	}
	
	public Object _getAsObject(boolean confusion,boolean clone) {
		// An empty instance gets a new empty JSONObject here, so callers never receive null and
		// this instance keeps that object from then on.
		if(mObj == null){
			checkAndCreate();
			// The confusion flag is not applied on this branch; only the clone choice matters.
			return clone?mObj.clone():mObj;
		}
		else{
			if(confusion){
				// toConfusionObject renames nothing; it only returns mObj or its clone.
				return this.toConfusionObject(mObj,clone);
			}
			else{
				return clone?mObj.clone():mObj;
			}
		}
	}
	
	public String _getAsString() {
		// Same as _getAsNumber: with no default field this returns null.
		String field = _getDefalutField();
		if(field == null){
			return null;
		}
		String value = null;
		try{
			value =(String)ConvertUtils.jsonObjectToObject(_getField(field),String.class,null,0,false);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public String _getConfusionName(String field){
		checkAndInitial();
		// Known names map to the same string; an unknown name gives null.
		String value=mFieldToConfusionMap.get(field);
		if(value == null){
			return null;
		}
		else
			return value;
	}
	
	public String _getDefalutField() {
		// Null means this model has no single default field.
		return null;
	}
	
	public Object _getField(String field) {
		// Reading an instance with no mObj returns null without creating one.
		if(mObj == null){
			return null;
		}
		// Always false here, so the raw name is used as the key.
		if(mHasConfusionField){
			field = this._getConfusionName(field);
		}
		return mObj.get(field);
	}
	
	public Class<?> _getFieldType(String field) {
		if(field == null){
			return null;
		}
		checkAndInitial();
		// For example "continueSignDays" gives int.class, "nextHonorMedal" gives
		// BXHonorMedalInfo.class, and an unknown name gives null.
		Class<?> fieldClass=mFieldTypeMap.get(field);
		return fieldClass;
	}
	
	public Class<?>[] _getGenricFieldType(String field) {
		return _getGenricFieldTypeStatic(field);
	}
	
	public JSONObject _getRawJSONObject(){
		// Returns the live object: changes made through it skip the cache, mChanged and the
		// observer, and a getter that already cached a value keeps returning it.
		return mObj;
	}
	
	public String _getRawName(String confusionName){
		checkAndInitial();
		// Reverse lookup; an unknown name gives null.
		String value=mConfusionToFieldMap.get(confusionName);
		if(value == null){
			return null;
		}
		else
			return value;
	}
	
	public JSONObject _getRpcJSONObject() {
		// Same live object as _getRawJSONObject; the static *From readers read other models
		// through this method.
		return mObj;
	}
	
	/**
	 * A null value clears the field. Only JSONException is caught here. The cache entry is dropped
	 * first so the next typed getter reads mObj again. The observer receives the stored key name.
	 */
	public boolean _setField(String field, Object value) {
		mChanged = true;
		// Runs before the put so that writing a field on an empty instance starts a new object.
		checkAndCreate();
		this._setToCache(field, null);
		if(mHasConfusionField){
			field = this._getConfusionName(field);
		}
		try{
			// Non-null values go through ConvertUtils by their runtime class; a null value is put
			// as a null entry under the key.
			mObj.put(field, value == null ? null : ConvertUtils.objectToJSONObject(value,value.getClass(),false));
		}catch (JSONException e) {
			e.printStackTrace();
			// On failure mChanged is already true and the cache entry is already gone, but the
			// observer is not told.
			return false;
		}
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(field);
		}
		return true;
	}
	
	public BXSign _setJSONObject(JSONObject json){
		// Clearing the cache first stops values decoded from the old object from being returned;
		// json is kept without copying, and mChanged is left alone.
		_clearCache();
		mObj = json;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observers) {
		// Replaces any earlier observer; passing null detaches it.
		mObserver = observers;
	}
	
	protected void checkAndCreate() {
		if(mObj == null){
			// Every write path calls this first, so mObj exists before any put.
			mObj=new JSONObject();
		}
	
	}
	
	public Object clone(){
		// Built with assign true, so convertFrom stores a clone of mObj: the copy has its own
		// JSONObject, an empty cache, no observer and mChanged false; if mObj is null the copy
		// simply stays empty.
		return new BXSign(mObj,mHasConfusionField,true);
	}
	
	public BXSign cloneThis(){
		// The cast holds because clone always builds a BXSign.
		return (BXSign)this.clone();
	}
	
	public JSONObject confusionToRawObject(JSONObject confusionJson,boolean clone){
		// No key renaming happens; the only effect is an optional clone.
		if(confusionJson == null){
			return confusionJson;
		}
		else
			return clone?(JSONObject)confusionJson.clone():confusionJson;
	}
	
	public boolean convertFrom(Object object){
		// Loads without cloning, so a JSONObject passed in becomes shared.
		return convertFrom(object,mHasConfusionField,false);
	}
	
	public boolean convertFrom(Object object, boolean confusion) {
		return convertFrom(object, confusion,false);
	}
	
	public boolean convertFrom(Object object, boolean confusion,
			boolean assign) {
		// Null returns false before anything changes, so mObj, the cache and mChanged stay as they
		// were.
		if (object == null) {
			return false;
		}
		// Reset before the type checks, so even a rejected input clears the flag: convertFrom(42)
		// returns false but leaves mChanged false.
		mChanged = false;
		// JSONObject is tested before BaseInterface, so a JSON object is taken directly rather
		// than through _getAsObject.
		if (object instanceof JSONObject) {
			_clearCache();
			JSONObject json = (JSONObject) object;
			// With confusion set, confusionToRawObject performs the clone when assign is true, so
			// the else branch keeps it from cloning twice.
			if (confusion) {
				json = confusionToRawObject(json, assign);
			} else if (assign) {
				json = (JSONObject) json.clone();
			}
			// Without assign this is the caller's own object, and later setters write straight
			// into it.
			mObj = json;
			return true;
		} else if (object instanceof BaseInterface) {
			_clearCache();
			// The other model is asked with this class's confusion flag (false), not the confusion
			// argument, and assign serves as its clone flag; the result must be a JSONObject.
			mObj = (JSONObject) ((BaseInterface) object)._getAsObject(
					mHasConfusionField, assign);
			return true;
		} else if (object instanceof String) {
			String tmp = (String) object;
			// Only text whose first character is '{' is parsed: " {}" with a leading space or a
			// JSON array string returns false.
			if (tmp.startsWith("{")) {
				_clearCache();
				// A parse error thrown by parseObject is not caught here and reaches the caller.
				JSONObject json = JSONObject.parseObject(tmp);
				if (confusion) {
					json = confusionToRawObject(json, assign);
				} else if (assign) {
					json = (JSONObject) json.clone();
				}
				mObj = json;
				return true;
			} else
				return false;
		}
		// Any other type, such as a number or a list, is rejected with false.
		return false;
	}
	
	public boolean convertFromSuper(BaseInterface model){
		// With a null model this reads its own object: _getAsObject(true) returns mObj, creating
		// an empty one if needed, and convertFrom stores it back, so the net effect is a cleared
		// cache and mChanged false.
		return convertFrom((model == null?this:model)._getAsObject(true),true);
	}
	
	public boolean convertTo(BaseInterface model) {
		return this.convertTo(model,false);
	}
	
	public boolean convertTo(BaseInterface convertibleModel, boolean assign) {
		// A null target is rejected without touching this instance.
		if(convertibleModel == null){
			return false;
		}
		else{
			// Passes the live mObj with confusion off; with assign false a BXSign target then
			// shares this instance's JSONObject, and if mObj is null a BXSign target returns
			// false.
			return convertibleModel.convertFrom(mObj, false,assign);
		}
	
	}
	
	
	/**
	 * 获取 content
	 */
	public String getContent() {
		// No backing object: the default is returned and nothing is allocated.
		if(mObj == null){
			return null;
		}
		// A cache hit skips conversion entirely.
		String ret = (String)_getFromCache(FIELD_CONTENT);
		if(ret != null){
			return ret;
		}
		ret =getContentObj(mObj);
		// A null result is not stored, so an absent key is looked up again on every call.
		_setToCache(FIELD_CONTENT,ret);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	/**
	 * 获取 continueSignDays
	 */
	public int getContinueSignDays() {
		if(mObj == null){
			return 0;
		}
		// The cast works because setContinueSignDays caches the autoboxed int as an Integer.
		Integer ret = (Integer)_getFromCache(FIELD_CONTINUESIGNDAYS);
		if(ret != null){
			return ret;
		}
		ret =getContinueSignDaysObj(mObj);
		_setToCache(FIELD_CONTINUESIGNDAYS,ret);
		if (ret != null) {
			return ret;
		}
		
		return 0;
	}
	
	/**
	 * 获取 gainHonorMedal
	 */
	public List<BXHonorMedalInfo> getGainHonorMedal() {
		if(mObj == null){
			return null;
		}
		// A cached list may be the very list passed to setGainHonorMedal, not one decoded from
		// mObj.
		List<BXHonorMedalInfo> ret = (List<BXHonorMedalInfo> )_getFromCache(FIELD_GAINHONORMEDAL);
		if(ret != null){
			return ret;
		}
		// First read converts the JSON array into model objects and caches the resulting list.
		ret =getGainHonorMedalObj(mObj);
		_setToCache(FIELD_GAINHONORMEDAL,ret);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	/**
	 * 获取 honorImgUrl
	 */
	public String getHonorImgUrl() {
		if(mObj == null){
			return null;
		}
		String ret = (String)_getFromCache(FIELD_HONORIMGURL);
		if(ret != null){
			return ret;
		}
		// A missing key leaves nothing cached, so the next call reads mObj again.
		ret =getHonorImgUrlObj(mObj);
		_setToCache(FIELD_HONORIMGURL,ret);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	/**
	 * 获取 honorJumpUrl
	 */
	public String getHonorJumpUrl() {
		if(mObj == null){
			return null;
		}
		String ret = (String)_getFromCache(FIELD_HONORJUMPURL);
		if(ret != null){
			return ret;
		}
		// Decoded once, then served from the cache until a set, load or merge clears it.
		ret =getHonorJumpUrlObj(mObj);
		_setToCache(FIELD_HONORJUMPURL,ret);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	/**
	 * 获取 honorLevel
	 */
	public String getHonorLevel() {
		if(mObj == null){
			return null;
		}
		String ret = (String)_getFromCache(FIELD_HONORLEVEL);
		if(ret != null){
			return ret;
		}
		// Stored in the cache under the raw field name.
		ret =getHonorLevelObj(mObj);
		_setToCache(FIELD_HONORLEVEL,ret);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	/**
	 * 获取 isGainMedal
	 */
	public boolean getIsGainMedal() {
		if(mObj == null){
			return false;
		}
		Boolean ret = (Boolean)_getFromCache(FIELD_ISGAINMEDAL);
		if(ret != null){
			return ret;
		}
		// A null here (missing key or failed conversion) ends as false below and is not cached.
		ret =getIsGainMedalObj(mObj);
		_setToCache(FIELD_ISGAINMEDAL,ret);
		if (ret != null) {
			return ret;
		}
		
		return false;
	}
	
	/**
	 * 获取 nextHonorMedal
	 */
	public BXHonorMedalInfo getNextHonorMedal() {
		if(mObj == null){
			return null;
		}
		// May return the model object given to setNextHonorMedal rather than a fresh decode.
		BXHonorMedalInfo ret = (BXHonorMedalInfo)_getFromCache(FIELD_NEXTHONORMEDAL);
		if(ret != null){
			return ret;
		}
		ret =getNextHonorMedalObj(mObj);
		_setToCache(FIELD_NEXTHONORMEDAL,ret);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	/**
	 * 获取 pointsCalendarList
	 */
	public List<BXPointsCalendar> getPointsCalendarList() {
		if(mObj == null){
			return null;
		}
		List<BXPointsCalendar> ret = (List<BXPointsCalendar> )_getFromCache(FIELD_POINTSCALENDARLIST);
		if(ret != null){
			return ret;
		}
		// Converts the array into BXPointsCalendar objects on first read.
		ret =getPointsCalendarListObj(mObj);
		_setToCache(FIELD_POINTSCALENDARLIST,ret);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	/**
	 * 获取 pointsMallJumpUrl
	 */
	public String getPointsMallJumpUrl() {
		if(mObj == null){
			return null;
		}
		String ret = (String)_getFromCache(FIELD_POINTSMALLJUMPURL);
		if(ret != null){
			return ret;
		}
		// Decoded once and then served from the cache.
		ret =getPointsMallJumpUrlObj(mObj);
		_setToCache(FIELD_POINTSMALLJUMPURL,ret);
		if (ret != null) {
			return ret;
		}
		
		return null;
	}
	
	/**
	 * 获取 pointsNum
	 */
	public int getPointsNum() {
		if(mObj == null){
			return 0;
		}
		Integer ret = (Integer)_getFromCache(FIELD_POINTSNUM);
		if(ret != null){
			return ret;
		}
		// A missing key yields 0 below and leaves the cache without an entry.
		ret =getPointsNumObj(mObj);
		_setToCache(FIELD_POINTSNUM,ret);
		if (ret != null) {
			return ret;
		}
		
		return 0;
	}
	
	/**
	 * 获取 signCardNum
	 */
	public int getSignCardNum() {
		if(mObj == null){
			return 0;
		}
		Integer ret = (Integer)_getFromCache(FIELD_SIGNCARDNUM);
		if(ret != null){
			return ret;
		}
		// A decoded count is cached boxed, like the other int fields.
		ret =getSignCardNumObj(mObj);
		_setToCache(FIELD_SIGNCARDNUM,ret);
		if (ret != null) {
			return ret;
		}
		
		return 0;
	}
	
	/**
	 * 获取 signRemindPopup
	 */
	public boolean getSignRemindPopup() {
		if(mObj == null){
			return false;
		}
		Boolean ret = (Boolean)_getFromCache(FIELD_SIGNREMINDPOPUP);
		if(ret != null){
			return ret;
		}
		// False from a missing key is not cached; a stored false is.
		ret =getSignRemindPopupObj(mObj);
		_setToCache(FIELD_SIGNREMINDPOPUP,ret);
		if (ret != null) {
			return ret;
		}
		
		return false;
	}
	
	/**
	 * 获取 todaySignPointsNum
	 */
	public int getTodaySignPointsNum() {
		if(mObj == null){
			return 0;
		}
		Integer ret = (Integer)_getFromCache(FIELD_TODAYSIGNPOINTSNUM);
		if(ret != null){
			return ret;
		}
		// A missing key yields 0 below and leaves the cache without an entry.
		ret =getTodaySignPointsNumObj(mObj);
		_setToCache(FIELD_TODAYSIGNPOINTSNUM,ret);
		if (ret != null) {
			return ret;
		}
		
		return 0;
	}
	
	public BXSign() {
		// Leaves mObj null; the first write or _getAsObject creates it.
		super();
	}
	
	public BXSign(BaseInterface obj) {
		// Loads the model's JSON with this class's confusion flag and without cloning.
		this(obj,false,false);
	}
	
	public BXSign(JSONObject obj,boolean confusioned) {
		this(obj,confusioned,false);
	}
	
	public BXSign(JSONObject obj,boolean confusioned,boolean assign) {
		this();
		// convertFrom's result is ignored, so a null or rejected input leaves an empty instance
		// instead of failing.
		this.convertFrom(obj,confusioned,assign);
	}
	
	public BXSign(BaseInterface obj,boolean confusioned) {
		this(obj,confusioned,false);
	}
	
	public BXSign(BaseInterface obj,boolean confusioned,boolean assign) {
		this();
		// Same as the JSONObject constructor: a null model gives an empty instance.
		this.convertFrom(obj,confusioned,assign);
	}
	
	public static BXSign createFrom(JSONObject json,boolean confusioned) {
		// The cast to Object picks the general createFrom overload.
		return createFrom((Object)json,confusioned,false);
	}
	
	public static BXSign createFrom(BaseInterface model) {
		return createFrom((Object)model,false,false);
	}
	
	public static BXSign createFrom(BaseInterface model,boolean confusioned) {
		return createFrom((Object)model,confusioned,false);
	}
	
	public static BXSign createFrom(String jsonStr,boolean confusioned) {
		return createFrom((Object)jsonStr,confusioned,false);
	}
	
	public static BXSign createFrom(String jsonStr) {
		return createFrom((Object)jsonStr,false,false);
	}
	
	public static BXSign createFrom(JSONObject json,boolean confusioned,boolean assign) {
		// Without the cast to Object this call would resolve to this same overload and recurse
		// without end.
		return createFrom((Object)json,confusioned,assign);
	}
	
	public static BXSign createFrom(BaseInterface model,boolean confusioned,boolean assign) {
		return createFrom((Object)model,confusioned,assign);
	}
	
	public static BXSign createFrom(String jsonStr,boolean confusioned,boolean assign) {
		return createFrom((Object)jsonStr,confusioned,assign);
	}
	
	public static BXSign createFrom(Object object,boolean confusioned,boolean assign){
		BXSign ret = new BXSign();
		// Returns null rather than an empty instance when the input is rejected, e.g.
		// createFrom("[]") gives null.
		if(ret.convertFrom(object,confusioned,assign)){
			return ret;
		}
		else
			return null;
	}
	
	public boolean hasChanged() {
		// True after any setter, _setField or merge since the last convertFrom.
		return mChanged;
	}
	
	public boolean merge(JSONObject json,boolean confusioned) {
		if(json == null){
			return false;
		}

		// Set before the loop, so even merging an empty object counts as a change.
		mChanged = true;
		try {
			this._clearCache();
			if(confusioned){
				// No renaming happens; json stays the same object.
				json = this.confusionToRawObject(json,false);
			}
			this.checkAndCreate();
			Set<String> set = json.keySet();
			// Top-level keys from json overwrite those in mObj, keys absent from json keep their
			// values, and nested values are put by reference, not merged.
			for (String field : set) {
				mObj.put(field, json.get(field));
			}
			RpcObjectObserver observer = mObserver;
			if(observer != null){
				// A null field name tells the observer that any number of fields may have changed.
				observer.onChanged(null);
			}
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public boolean merge(BaseInterface model) {
		if(model == null){
			return false;
		}
		else
			return merge((JSONObject)model._getAsObject(false), mHasConfusionField);
	}
	
	
	/**
	 * 设置 content
	 */
	public void setContent(String value) {
		// Order is flag, ensure mObj, cache, JSON write, notify; the observer runs last so that a
		// read-back sees the new value in both places.
		mChanged = true;
		this.checkAndCreate();
		// A null value drops the cache entry, and the static setter then removes the key.
		_setToCache(FIELD_CONTENT, value);
		BXSign.setContent(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_CONTENT);
		}
	}
	
	/**
	 * 设置 continueSignDays
	 */
	public void setContinueSignDays(int value) {
		mChanged = true;
		this.checkAndCreate();
		// The int is autoboxed into the cache; getContinueSignDays relies on finding an Integer
		// there.
		_setToCache(FIELD_CONTINUESIGNDAYS, value);
		BXSign.setContinueSignDays(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_CONTINUESIGNDAYS);
		}
	}
	
	/**
	 * 设置 gainHonorMedal
	 */
	public void setGainHonorMedal(List<BXHonorMedalInfo> value) {
		mChanged = true;
		this.checkAndCreate();
		// The cache keeps the caller's list while mObj gets a new JSONArray built now, so later
		// changes to that list show in getGainHonorMedal but not in mObj or toString until it is
		// set again.
		_setToCache(FIELD_GAINHONORMEDAL, value);
		BXSign.setGainHonorMedal(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_GAINHONORMEDAL);
		}
	}
	
	/**
	 * 设置 honorImgUrl
	 */
	public void setHonorImgUrl(String value) {
		mChanged = true;
		this.checkAndCreate();
		// Cache and JSON both get the same string or both lose it for null.
		_setToCache(FIELD_HONORIMGURL, value);
		BXSign.setHonorImgUrl(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_HONORIMGURL);
		}
	}
	
	/**
	 * 设置 honorJumpUrl
	 */
	public void setHonorJumpUrl(String value) {
		mChanged = true;
		this.checkAndCreate();
		// Same order as setContent; the observer is told "honorJumpUrl".
		_setToCache(FIELD_HONORJUMPURL, value);
		BXSign.setHonorJumpUrl(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_HONORJUMPURL);
		}
	}
	
	/**
	 * 设置 honorLevel
	 */
	public void setHonorLevel(String value) {
		mChanged = true;
		this.checkAndCreate();
		// Stored as given; no level format is checked.
		_setToCache(FIELD_HONORLEVEL, value);
		BXSign.setHonorLevel(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_HONORLEVEL);
		}
	}
	
	/**
	 * 设置 isGainMedal
	 */
	public void setIsGainMedal(boolean value) {
		mChanged = true;
		this.checkAndCreate();
		// The boolean is cached boxed and also always written to mObj.
		_setToCache(FIELD_ISGAINMEDAL, value);
		BXSign.setIsGainMedal(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_ISGAINMEDAL);
		}
	}
	
	/**
	 * 设置 nextHonorMedal
	 */
	public void setNextHonorMedal(BXHonorMedalInfo value) {
		mChanged = true;
		this.checkAndCreate();
		// The cache holds the model object while mObj holds its JSON form from _getAsObject.
		_setToCache(FIELD_NEXTHONORMEDAL, value);
		BXSign.setNextHonorMedal(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_NEXTHONORMEDAL);
		}
	}
	
	/**
	 * 设置 pointsCalendarList
	 */
	public void setPointsCalendarList(List<BXPointsCalendar> value) {
		mChanged = true;
		this.checkAndCreate();
		// As with gainHonorMedal, the cache keeps the caller's list while mObj holds a JSONArray
		// built at this moment.
		_setToCache(FIELD_POINTSCALENDARLIST, value);
		BXSign.setPointsCalendarList(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_POINTSCALENDARLIST);
		}
	}
	
	/**
	 * 设置 pointsMallJumpUrl
	 */
	public void setPointsMallJumpUrl(String value) {
		mChanged = true;
		this.checkAndCreate();
		// A null value clears both the cache entry and the key.
		_setToCache(FIELD_POINTSMALLJUMPURL, value);
		BXSign.setPointsMallJumpUrl(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_POINTSMALLJUMPURL);
		}
	}
	
	/**
	 * 设置 pointsNum
	 */
	public void setPointsNum(int value) {
		mChanged = true;
		this.checkAndCreate();
		// Written even when 0, keeping the key present in mObj.
		_setToCache(FIELD_POINTSNUM, value);
		BXSign.setPointsNum(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_POINTSNUM);
		}
	}
	
	/**
	 * 设置 signCardNum
	 */
	public void setSignCardNum(int value) {
		mChanged = true;
		this.checkAndCreate();
		// The int is cached boxed and always written.
		_setToCache(FIELD_SIGNCARDNUM, value);
		BXSign.setSignCardNum(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_SIGNCARDNUM);
		}
	}
	
	/**
	 * 设置 signRemindPopup
	 */
	public void setSignRemindPopup(boolean value) {
		mChanged = true;
		this.checkAndCreate();
		// The observer is notified only after mObj holds the value.
		_setToCache(FIELD_SIGNREMINDPOPUP, value);
		BXSign.setSignRemindPopup(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_SIGNREMINDPOPUP);
		}
	}
	
	/**
	 * 设置 todaySignPointsNum
	 */
	public void setTodaySignPointsNum(int value) {
		mChanged = true;
		this.checkAndCreate();
		// Same order as the other int setters.
		_setToCache(FIELD_TODAYSIGNPOINTSNUM, value);
		BXSign.setTodaySignPointsNum(value,mObj);
		RpcObjectObserver observer = mObserver;
		if(observer != null){
			observer.onChanged(FIELD_TODAYSIGNPOINTSNUM);
		}
	}
	
	public JSONObject toConfusionObject(JSONObject orgJson,boolean clone){
		// Mirror of confusionToRawObject: null passes through, otherwise the same object or its
		// clone.
		if(orgJson == null){
			return orgJson;
		}
		else
			return clone?(JSONObject)orgJson.clone():orgJson;
	}
	
	public String toJSONString() {
		// Produces the same text as toString.
		return this.toString();
	}
	@Override
	public String toString() {
		// An empty instance gives "{}" without creating mObj, so callers always get JSON object
		// text.
		if(mObj == null){
			return "{}";
		}
		else
			return mObj.toString();
	}
}

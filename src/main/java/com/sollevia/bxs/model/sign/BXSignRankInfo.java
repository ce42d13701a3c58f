/*
 * Wraps one sign-in ranking entry around a fastjson JSONObject holding eleven keys, such as
 * signRank, signDays and userUuid, and reads and writes them in typed form. Static get and set
 * helpers convert a single key on any JSONObject. The instance getters and setters call those
 * helpers on the backing mObj and keep a per-key cache of non-null results in mValueCache. Each
 * instance setter sets mChanged, writes the cache and then the JSON, and then tells an attached
 * RpcObjectObserver which key changed. Instances are built by createFrom or the constructors,
 * which go through convertFrom to adopt or clone a JSONObject, another BaseInterface or a JSON
 * string.
 */
package com.sollevia.bxs.model.sign;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcConvertInterface;
import com.obbelix.generic.rpc.common.RpcObjectObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BXSignRankInfo implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	private static final boolean mHasConfusionField = false;
	/**
	 * Maps each field name to its _CONFUSION name. With the constants below, each pair holds the
	 * same string, so a lookup returns the name it was given.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Reverse of mFieldToConfusionMap, read by _getRawName; unknown names give null.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Declared Java type per field, read by _getFieldType. Boxed types (Long, Integer) mark fields
	 * whose getters return null when the key is absent; boolean and int mark fields whose getters
	 * fall back to false or 0.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Called by the instance setters, a successful _setField and a successful merge; when it is
	 * null, nothing is notified.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * Backing JSON, null until convertFrom, _setJSONObject or the first write through
	 * checkAndCreate. When shouldClone is false it may be the caller's own object, so changes show
	 * on both sides.
	 */
	protected JSONObject mObj;
	/**
	 * Set true by every instance setter, _setField and merge, and reset to false by convertFrom;
	 * hasChanged reports it.
	 */
	protected boolean mChanged; 
	/**
	 * Created on the first non-null store and never holds nulls, because _setToCache removes the
	 * key instead of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Created empty in checkAndInitial and never filled, so generic type lookups return null for
	 * every name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	
/**
 * Each field has a raw name and a _CONFUSION name. Here the two strings are equal, and
 * checkAndInitial puts both into the name maps.
 */
public static final String FIELD_COMPANYID = "companyId";
public static final String FIELD_COMPANYID_CONFUSION = "companyId";
public static final String FIELD_COMPANYNAME = "companyName";
public static final String FIELD_COMPANYNAME_CONFUSION = "companyName";
public static final String FIELD_ISCURRENTUSER = "isCurrentUser";
public static final String FIELD_ISCURRENTUSER_CONFUSION = "isCurrentUser";
public static final String FIELD_LOGOIMG = "logoImg";
public static final String FIELD_LOGOIMG_CONFUSION = "logoImg";
public static final String FIELD_MEDALIMG = "medalImg";
public static final String FIELD_MEDALIMG_CONFUSION = "medalImg";
public static final String FIELD_PUZZLEPIECENUM = "puzzlePieceNum";
public static final String FIELD_PUZZLEPIECENUM_CONFUSION = "puzzlePieceNum";
public static final String FIELD_SIGNDAYS = "signDays";
public static final String FIELD_SIGNDAYS_CONFUSION = "signDays";
public static final String FIELD_SIGNRANK = "signRank";
public static final String FIELD_SIGNRANK_CONFUSION = "signRank";
public static final String FIELD_SIGNTIME = "signTime";
public static final String FIELD_SIGNTIME_CONFUSION = "signTime";
public static final String FIELD_USERNAME = "userName";
public static final String FIELD_USERNAME_CONFUSION = "userName";
public static final String FIELD_USERUUID = "userUuid";
public static final String FIELD_USERUUID_CONFUSION = "userUuid";
	/**
	 * A null name returns null without touching the maps. Otherwise the maps are initialised
	 * first, so this works before any instance exists.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}
	
	/**
	 * The null test on mFieldTypeMap runs inside the class lock, so only the first caller builds
	 * the maps and later callers return at once. mFieldTypeMap is assigned before it is filled,
	 * but every reader here goes through this method and waits on the same lock until filling
	 * ends.
	 */
	private static void checkAndInitial(){
		synchronized (BXSignRankInfo.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<String, Class<?>[]>();
		mFieldTypeMap = new HashMap<String, Class<?>>();
			mFieldToConfusionMap = new HashMap<String, String>();
		mConfusionToFieldMap = new HashMap<String, String>();
		mFieldToConfusionMap.put(FIELD_COMPANYID, FIELD_COMPANYID_CONFUSION);
		mFieldToConfusionMap.put(FIELD_COMPANYNAME, FIELD_COMPANYNAME_CONFUSION);
		mFieldToConfusionMap.put(FIELD_ISCURRENTUSER, FIELD_ISCURRENTUSER_CONFUSION);
		mFieldToConfusionMap.put(FIELD_LOGOIMG, FIELD_LOGOIMG_CONFUSION);
		mFieldToConfusionMap.put(FIELD_MEDALIMG, FIELD_MEDALIMG_CONFUSION);
		mFieldToConfusionMap.put(FIELD_PUZZLEPIECENUM, FIELD_PUZZLEPIECENUM_CONFUSION);
		mFieldToConfusionMap.put(FIELD_SIGNDAYS, FIELD_SIGNDAYS_CONFUSION);
		mFieldToConfusionMap.put(FIELD_SIGNRANK, FIELD_SIGNRANK_CONFUSION);
		mFieldToConfusionMap.put(FIELD_SIGNTIME, FIELD_SIGNTIME_CONFUSION);
		mFieldToConfusionMap.put(FIELD_USERNAME, FIELD_USERNAME_CONFUSION);
		mFieldToConfusionMap.put(FIELD_USERUUID, FIELD_USERUUID_CONFUSION);
		mConfusionToFieldMap.put(FIELD_COMPANYID_CONFUSION, FIELD_COMPANYID);
		mConfusionToFieldMap.put(FIELD_COMPANYNAME_CONFUSION, FIELD_COMPANYNAME);
		mConfusionToFieldMap.put(FIELD_ISCURRENTUSER_CONFUSION, FIELD_ISCURRENTUSER);
		mConfusionToFieldMap.put(FIELD_LOGOIMG_CONFUSION, FIELD_LOGOIMG);
		mConfusionToFieldMap.put(FIELD_MEDALIMG_CONFUSION, FIELD_MEDALIMG);
		mConfusionToFieldMap.put(FIELD_PUZZLEPIECENUM_CONFUSION, FIELD_PUZZLEPIECENUM);
		mConfusionToFieldMap.put(FIELD_SIGNDAYS_CONFUSION, FIELD_SIGNDAYS);
		mConfusionToFieldMap.put(FIELD_SIGNRANK_CONFUSION, FIELD_SIGNRANK);
		mConfusionToFieldMap.put(FIELD_SIGNTIME_CONFUSION, FIELD_SIGNTIME);
		mConfusionToFieldMap.put(FIELD_USERNAME_CONFUSION, FIELD_USERNAME);
		mConfusionToFieldMap.put(FIELD_USERUUID_CONFUSION, FIELD_USERUUID);
			mFieldTypeMap.put("companyId",Long.class);
			mFieldTypeMap.put("companyName",String.class);
			mFieldTypeMap.put("isCurrentUser",boolean.class);
			mFieldTypeMap.put("logoImg",String.class);
			mFieldTypeMap.put("medalImg",String.class);
			mFieldTypeMap.put("puzzlePieceNum",Integer.class);
			mFieldTypeMap.put("signDays",int.class);
			mFieldTypeMap.put("signRank",int.class);
			mFieldTypeMap.put("signTime",Long.class);
			mFieldTypeMap.put("userName",String.class);
			mFieldTypeMap.put("userUuid",String.class);
		}
	}

	/**
	 * The ...From helpers read one field from any RpcConvertInterface's JSON. A null obj yields
	 * null here, and the int and boolean variants yield 0 or false.
	 */
	public static Long companyIdFrom(RpcConvertInterface obj) {
		Long out = obj == null ? null : getCompanyIdObj(obj._getRpcJSONObject());
		return out != null ? out : null;
 	}

	
 	public static String companyNameFrom(RpcConvertInterface obj) {
		String out = obj == null ? null : getCompanyNameObj(obj._getRpcJSONObject());
		return out != null ? out : null;
 	}

	
 	/**
 	 * Every createFrom overload funnels into the Object version, with isConfusion and shouldClone
 	 * defaulting to false where they are not given.
 	 */
 	public static BXSignRankInfo createFrom(JSONObject rpcObj, boolean isConfusion) {
		return createFrom(rpcObj,isConfusion, false);
 	}

 	public static BXSignRankInfo createFrom(JSONObject rpcObj, boolean isConfusion, boolean shouldClone) {
		return createFrom((Object)rpcObj,isConfusion,shouldClone);
 	}

 	public static BXSignRankInfo createFrom(BaseInterface obj) {
		return createFrom(obj,false, false);
 	}

 	public static BXSignRankInfo createFrom(BaseInterface obj, boolean isConfusion) {
		return createFrom(obj,isConfusion, false);
 	}

 	public static BXSignRankInfo createFrom(BaseInterface obj, boolean isConfusion, boolean shouldClone) {
		return createFrom((Object)obj,isConfusion,shouldClone);
 	}

 	/**
 	 * Builds an empty instance and keeps it only when convertFrom accepts the input. Example: a
 	 * null input, or a string such as "[1]" that does not start with '{', returns null rather than
 	 * an empty object.
 	 */
 	public static BXSignRankInfo createFrom(Object rpcObj, boolean isConfusion,boolean shouldClone) {
		BXSignRankInfo obj = new BXSignRankInfo();
		if (obj.convertFrom(rpcObj,isConfusion,shouldClone))
			return obj;
		return null;
	}

	public static BXSignRankInfo createFrom(String rpcStr) {
		return createFrom(rpcStr,false,false);
 	}

 	public static BXSignRankInfo createFrom(String rpcStr, boolean isConfusion) {
		return createFrom(rpcStr,isConfusion,false);
 	}

 	public static BXSignRankInfo createFrom(String rpcStr, boolean isConfusion, boolean shouldClone) {
		return createFrom((Object)rpcStr,isConfusion,shouldClone);
 	}

 	public static Long getCompanyId(JSONObject obj) {
		Long out = getCompanyIdObj(obj);
		return out != null ? out : null;
	}
	
	/**
	 * Converts the companyId value through ConvertUtils as a Long, passing null when obj is null.
	 * Any exception is printed and leaves null, so an unreadable value and a missing key look the
	 * same to callers.
	 */
	public static Long getCompanyIdObj(JSONObject obj) {
		Long out = null;
		try{
			out = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("companyId"),Long.class,null,0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
 		return out;
 	}

 	public static String getCompanyName(JSONObject obj) {
		String out = getCompanyNameObj(obj);
		return out != null ? out : null;
	}
	
	public static String getCompanyNameObj(JSONObject obj) {
		String out = null;
		try{
			out = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("companyName"),String.class,null,0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
 		return out;
 	}

 	/**
 	 * Unwraps the boxed result, using false for a missing or unreadable key; getSignDays and
 	 * getSignRank do the same with 0.
 	 */
 	public static boolean getIsCurrentUser(JSONObject obj) {
		Boolean out = getIsCurrentUserObj(obj);
		return out != null ? out : false;
	}
	
	public static Boolean getIsCurrentUserObj(JSONObject obj) {
		Boolean out = null;
		try{
			out = (Boolean)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("isCurrentUser"),Boolean.class,null,0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
 		return out;
 	}

 	public static String getLogoImg(JSONObject obj) {
		String out = getLogoImgObj(obj);
		return out != null ? out : null;
	}
	
	public static String getLogoImgObj(JSONObject obj) {
		String out = null;
		try{
			out = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("logoImg"),String.class,null,0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
 		return out;
 	}

 	public static String getMedalImg(JSONObject obj) {
		String out = getMedalImgObj(obj);
		return out != null ? out : null;
	}
	
	public static String getMedalImgObj(JSONObject obj) {
		String out = null;
		try{
			out = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("medalImg"),String.class,null,0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
 		return out;
 	}

 	public static Integer getPuzzlePieceNum(JSONObject obj) {
		Integer out = getPuzzlePieceNumObj(obj);
		return out != null ? out : null;
	}
	
	public static Integer getPuzzlePieceNumObj(JSONObject obj) {
		Integer out = null;
		try{
			out = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("puzzlePieceNum"),Integer.class,null,0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
 		return out;
 	}

 	public static int getSignDays(JSONObject obj) {
		Integer out = getSignDaysObj(obj);
		return out != null ? out : 0;
	}
	
	public static Integer getSignDaysObj(JSONObject obj) {
		Integer out = null;
		try{
			out = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("signDays"),Integer.class,null,0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
 		return out;
 	}

 	public static int getSignRank(JSONObject obj) {
		Integer out = getSignRankObj(obj);
		return out != null ? out : 0;
	}
	
	public static Integer getSignRankObj(JSONObject obj) {
		Integer out = null;
		try{
			out = (Integer)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("signRank"),Integer.class,null,0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
 		return out;
 	}

 	public static Long getSignTime(JSONObject obj) {
		Long out = getSignTimeObj(obj);
		return out != null ? out : null;
	}
	
	public static Long getSignTimeObj(JSONObject obj) {
		Long out = null;
		try{
			out = (Long)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("signTime"),Long.class,null,0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
 		return out;
 	}

 	public static String getUserName(JSONObject obj) {
		String out = getUserNameObj(obj);
		return out != null ? out : null;
	}
	
	public static String getUserNameObj(JSONObject obj) {
		String out = null;
		try{
			out = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("userName"),String.class,null,0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
 		return out;
 	}

 	public static String getUserUuid(JSONObject obj) {
		String out = getUserUuidObj(obj);
		return out != null ? out : null;
	}
	
	public static String getUserUuidObj(JSONObject obj) {
		String out = null;
		try{
			out = (String)ConvertUtils.jsonObjectToObject(obj == null ? null : obj.get("userUuid"),String.class,null,0,false);
		} catch(Exception e){
			e.printStackTrace();
		}
 		return out;
 	}

 	public static boolean isCurrentUserFrom(RpcConvertInterface obj) {
		Boolean out = obj == null ? null : getIsCurrentUserObj(obj._getRpcJSONObject());
		return out != null ? out : false;
 	}

 	public static String logoImgFrom(RpcConvertInterface obj) {
		String out = obj == null ? null : getLogoImgObj(obj._getRpcJSONObject());
		return out != null ? out : null;
 	}

 	public static String medalImgFrom(RpcConvertInterface obj) {
		String out = obj == null ? null : getMedalImgObj(obj._getRpcJSONObject());
		return out != null ? out : null;
 	}

 	public static Integer puzzlePieceNumFrom(RpcConvertInterface obj) {
		Integer out = obj == null ? null : getPuzzlePieceNumObj(obj._getRpcJSONObject());
		return out != null ? out : null;
 	}

	/**
	 * A null value removes the key rather than storing a JSON null, so later reads see it as
	 * absent; a null target is ignored. Example: setCompanyId(null, o) on {"companyId":7} leaves
	 * {}.
	 */
	public static void setCompanyId(Long value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove("companyId");
			else
				obj.put("companyId",value==null?null:value.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
	public static void setCompanyName(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove("companyName");
			else
				obj.put("companyName",value);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
	/**
	 * The value is primitive, so the key is always written and never removed; passing false stores
	 * false instead of clearing the field.
	 */
	public static void setIsCurrentUser(boolean value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			obj.put("isCurrentUser",value);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
	public static void setLogoImg(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove("logoImg");
			else
				obj.put("logoImg",value);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
	public static void setMedalImg(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove("medalImg");
			else
				obj.put("medalImg",value);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
	public static void setPuzzlePieceNum(Integer value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove("puzzlePieceNum");
			else
				obj.put("puzzlePieceNum",value==null?null:value.intValue());
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
	/**
	 * Always stores the int, so a stored 0 reads back the same as a missing key once getSignDays
	 * maps absence to 0.
	 */
	public static void setSignDays(int value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			obj.put("signDays",value);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
	public static void setSignRank(int value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			obj.put("signRank",value);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
	public static void setSignTime(Long value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove("signTime");
			else
				obj.put("signTime",value==null?null:value.longValue());
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
	public static void setUserName(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove("userName");
			else
				obj.put("userName",value);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
	public static void setUserUuid(String value, JSONObject obj) {
		if (obj == null)
			return;
		try {
			if (value == null)
				obj.remove("userUuid");
			else
				obj.put("userUuid",value);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
 	public static int signDaysFrom(RpcConvertInterface obj) {
		Integer out = obj == null ? null : getSignDaysObj(obj._getRpcJSONObject());
		return out != null ? out : 0;
 	}

 	public static int signRankFrom(RpcConvertInterface obj) {
		Integer out = obj == null ? null : getSignRankObj(obj._getRpcJSONObject());
		return out != null ? out : 0;
 	}

 	public static Long signTimeFrom(RpcConvertInterface obj) {
		Long out = obj == null ? null : getSignTimeObj(obj._getRpcJSONObject());
		return out != null ? out : null;
 	}

 	public static String userNameFrom(RpcConvertInterface obj) {
		String out = obj == null ? null : getUserNameObj(obj._getRpcJSONObject());
		return out != null ? out : null;
 	}

 	public static String userUuidFrom(RpcConvertInterface obj) {
		String out = obj == null ? null : getUserUuidObj(obj._getRpcJSONObject());
		return out != null ? out : null;
 	}

 	/**
 	 * Leaves mObj null; the first setter or _getAsObject call creates an empty JSONObject.
 	 */
 	public BXSignRankInfo() {}

 	public BXSignRankInfo(JSONObject obj,boolean isConfusion)
	{ 
		this(obj,isConfusion,false);
	}

	/**
	 * The boolean from convertFrom is dropped, so a null or unsupported input gives an instance
	 * whose mObj stays null, with no error.
	 */
	public BXSignRankInfo(JSONObject obj,boolean isConfusion,boolean shouldClone)
	{
		this();
		convertFrom(obj, isConfusion, shouldClone);
    }	
	
	public BXSignRankInfo(BaseInterface obj)
	{ 
		this(obj,false,false);
	}

	public BXSignRankInfo(BaseInterface obj,boolean isConfusion)
	{ 
		this(obj,isConfusion,false);
	}

	public BXSignRankInfo(BaseInterface obj,boolean isConfusion,boolean shouldClone) {
		this();
		convertFrom(obj, isConfusion,shouldClone);
	}

	/**
	 * Called whenever mObj is replaced or merged, so typed values cached from the old JSON are not
	 * returned.
	 */
	protected void _clearCache(){
		if (mValueCache != null)
			mValueCache.clear();
	}

	/**
	 * Returns the key set of the shared static map itself, the eleven raw names; removing from
	 * this set would change the map for every instance.
	 */
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
 	}

 	public JSONObject _getAsJsonObject() {
		return _getAsJsonObject(false);
	}
	
	public JSONObject _getAsJsonObject(boolean isConfusion) {
		return (JSONObject)_getAsObject(false,isConfusion);
 	}

 	/**
 	 * Converts the default field to a Number. Here _getDefalutField returns null, so this returns
 	 * null at once unless a subclass names a default field.
 	 */
 	public Number _getAsNumber() {
		String defField = _getDefalutField();
		if (defField==null) return null;
		try{
			Object obj = _getField(defField);
			return (Number)ConvertUtils.jsonObjectToObject(obj, Number.class, null, 0, false);
		} catch (Exception e){
			e.printStackTrace();
		}
 		return null;
 	}

 	public Object _getAsObject() {
		return _getAsObject(false,false);
	}
	
	public Object _getAsObject(boolean isConfusion) {
		return _getAsObject(isConfusion,false);
	}
	
	/**
	 * With no backing object, an empty one is created and returned, so the result is never null.
	 * Without isConfusion the live mObj is returned, unless shouldClone asks for a copy; with
	 * isConfusion, toConfusionObject applies the same choice.
	 */
	public Object _getAsObject(boolean isConfusion,boolean shouldClone) {
		if (mObj == null) {
			checkAndCreate();
			return shouldClone ? mObj.clone() : mObj;
		}
		if (!isConfusion)
			return shouldClone ? mObj.clone() : mObj;
		else
			return toConfusionObject(mObj,shouldClone);
	}
 	
 	/**
 	 * Same path as _getAsNumber, converting to String; it also returns null while no default field
 	 * is named.
 	 */
 	public String _getAsString() {
		String defField = _getDefalutField();
		if (defField==null) return null;
		try{
			Object obj = _getField(defField);
			return (String)ConvertUtils.jsonObjectToObject(obj, String.class, null, 0, false);
		} catch (Exception e){
			e.printStackTrace();
		}
 		return null;
 	}

	public String _getConfusionName(String name) {
		checkAndInitial();
		String out = mFieldToConfusionMap.get(name);
		return out != null ? out : null;
	}
	
	public String _getDefalutField() {
		return null;
	}
	
	/**
	 * Reads the key straight from mObj, bypassing the cache and type conversion.
	 */
	public Object _getField(String cn) {
		if (mObj == null)
			return null;
		else
			return mObj.get(cn);
	}

	public Class<?> _getFieldType(String name) {
		if (name == null) return null;
		checkAndInitial();
		return mFieldTypeMap.get(name);
	}

	protected  Object _getFromCache(String key) {
		if (mValueCache == null)
			return null;
		else
			return mValueCache.get(key);
	}
	
	public Class<?>[] _getGenricFieldType(String name) {
		return _getGenricFieldTypeStatic(name);
	}
	


	/**
	 * Both raw accessors return the live backing object. Edits made through it skip mChanged, the
	 * observer and the cache. Example: after setSignDays(5), changing the raw key to 6 still
	 * leaves getSignDays returning the cached 5.
	 */
	public JSONObject _getRawJSONObject() {
		return mObj;
	}
	
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String out = mConfusionToFieldMap.get(confusionName);
		return out != null ? out : null;
	}
	
	public JSONObject _getRpcJSONObject() {
		return mObj;
 	}
	
	/**
	 * Drops the cached value for cn before writing, so the next typed getter converts again from
	 * the JSON. The value is converted with its runtime class. On JSONException the method returns
	 * false and the observer is not told, though mChanged is already true.
	 */
	public boolean _setField(String cn, Object value) {
		mChanged = true;
		checkAndCreate();
		_setToCache(cn, null);
		try {
			mObj.put(cn, value == null ? null : ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		if (mObserver != null)
			mObserver.onChanged(cn);
		return true;
	}

	/**
	 * Replaces the backing object without touching hasChanged. The value cache is cleared, so
	 * the getters read the new object.
	 */
	public BXSignRankInfo _setJSONObject(JSONObject obj) {
		_clearCache();
		mObj = obj;
		return this;
	}
	
	public void _setObjectObserver(RpcObjectObserver observer) {
		mObserver = observer;
	}

	/**
	 * The map is created only for a non-null value, so clearing an entry that was never cached
	 * allocates nothing.
	 */
	protected  void _setToCache(String key, Object value) {
		if (mValueCache == null){
			if (value == null)
				return;
			mValueCache = new ConcurrentHashMap<String, Object>();
		}
		if (value != null)
			mValueCache.put(key, value);
		else
			mValueCache.remove(key);
	}

	/**
	 * Writers call this first so they never write into a null mObj.
	 */
	protected void checkAndCreate() {
		if (mObj == null)
			mObj = new JSONObject();
	}

	/**
	 * Builds the copy through a constructor with shouldClone true, so it gets its own JSONObject
	 * clone and no observer. A null mObj gives a copy whose mObj is also null.
	 */
	@Override
	public Object clone() {
 		return new BXSignRankInfo(mObj,false,true);
 	}

 	public BXSignRankInfo cloneThis() {
		return (BXSignRankInfo)clone();
 	}

 	/**
 	 * No renaming is done here: the input is returned as is, or cloned when shouldClone is set.
 	 * toConfusionObject behaves the same way.
 	 */
 	public JSONObject confusionToRawObject(JSONObject inobj,
			boolean shouldClone) {
		if (inobj == null)
			return inobj;
		return shouldClone ? (JSONObject) inobj.clone() : inobj;
	}
 	
 	public boolean convertFrom(Object in) {
		return convertFrom(in,false,false);
 	}

 	public boolean convertFrom(Object in, boolean isConfusion) {
		return convertFrom(in,isConfusion, false);
 	}

 	/**
 	 * Resets mChanged to false before checking the type, so even a rejected input such as an
 	 * Integer clears it; only a null input returns before that. Each accepted branch clears the
 	 * cache before replacing mObj.
 	 */
 	public boolean convertFrom(Object in, boolean isConfusion, boolean shouldClone) {
		if (in == null) return false;
		mChanged = false;
		if (in instanceof JSONObject) {
			_clearCache();
			JSONObject orin = (JSONObject) in;
			mObj = isConfusion ? confusionToRawObject(orin,shouldClone) 
					: shouldClone ? (JSONObject) orin.clone() : orin;
			return true;
		} else if (in instanceof BaseInterface) {
			_clearCache();
			// The BaseInterface branch ignores isConfusion and takes the source's raw form, cloned
			// only when shouldClone is set.
			mObj = (JSONObject) ((BaseInterface) in)._getAsObject(false,shouldClone);
			return true;
		} else if (in instanceof String) {
			String inStr = (String) in;
			// Only text starting with '{' is parsed, so leading whitespace or an array returns
			// false. Exceptions from JSONObject.parseObject are not caught here and reach the
			// caller.
			if (inStr.startsWith("{")) {
				_clearCache();
				JSONObject orin = JSONObject.parseObject(inStr);
				mObj = isConfusion ? confusionToRawObject(orin,shouldClone) : 
					shouldClone ? (JSONObject) orin.clone() : orin;
				return true;
			}
		}
		return false;
 	}

 	/**
 	 * Reads the source, or this object when obj is null, through _getAsObject(true) and adopts the
 	 * result with isConfusion true and no clone.
 	 */
 	public boolean convertFromSuper(BaseInterface obj) {
		return convertFrom((obj == null ? this : obj)._getAsObject(true),true);
 	}

 	public boolean convertTo(BaseInterface obj) {
		return convertTo(obj,false);
 	}

 	/**
 	 * Hands the backing JSON to obj.convertFrom and returns its result; a null target returns
 	 * false.
 	 */
 	public boolean convertTo(BaseInterface obj, boolean isConfusion) {
		if (obj == null) return false;
		return obj.convertFrom(mObj,false,isConfusion);
 	}

 	/**
 	 * A cached non-null value is returned first. Otherwise the value is converted from mObj and
 	 * cached; a missing key yields null, which is not cached, so it is converted again on each
 	 * call.
 	 */
 	public Long getCompanyId() {
		if (mObj == null)
			return null;
		Long value = (Long)_getFromCache("companyId");
		if (value != null)
			return value ;
		Long out = getCompanyIdObj(mObj);
		_setToCache("companyId", out);
		return out != null ? out : null;
	}

	
 	public String getCompanyName() {
		if (mObj == null)
			return null;
		String value = (String)_getFromCache("companyName");
		if (value != null)
			return value ;
		String out = getCompanyNameObj(mObj);
		_setToCache("companyName", out);
		return out != null ? out : null;
	}

	
 	/**
 	 * A null mObj gives false without any lookup; a cached Boolean is unwrapped.
 	 */
 	public boolean getIsCurrentUser() {
		if (mObj == null)
			return false;
		Boolean value = (Boolean)_getFromCache("isCurrentUser");
		if (value != null)
			return value ;
		Boolean out = getIsCurrentUserObj(mObj);
		_setToCache("isCurrentUser", out);
		return out != null ? out : false;
	}

	
 	public String getLogoImg() {
		if (mObj == null)
			return null;
		String value = (String)_getFromCache("logoImg");
		if (value != null)
			return value ;
		String out = getLogoImgObj(mObj);
		_setToCache("logoImg", out);
		return out != null ? out : null;
	}

	
 	public String getMedalImg() {
		if (mObj == null)
			return null;
		String value = (String)_getFromCache("medalImg");
		if (value != null)
			return value ;
		String out = getMedalImgObj(mObj);
		_setToCache("medalImg", out);
		return out != null ? out : null;
	}

	
 	public Integer getPuzzlePieceNum() {
		if (mObj == null)
			return null;
		Integer value = (Integer)_getFromCache("puzzlePieceNum");
		if (value != null)
			return value ;
		Integer out = getPuzzlePieceNumObj(mObj);
		_setToCache("puzzlePieceNum", out);
		return out != null ? out : null;
	}

	
 	/**
 	 * Example: with mObj {"signDays":3}, the first call converts and caches 3, and later calls
 	 * return 3 from the cache. With no signDays key the result is 0 and nothing is cached.
 	 */
 	public int getSignDays() {
		if (mObj == null)
			return 0;
		Integer value = (Integer)_getFromCache("signDays");
		if (value != null)
			return value ;
		Integer out = getSignDaysObj(mObj);
		_setToCache("signDays", out);
		return out != null ? out : 0;
	}

	
 	public int getSignRank() {
		if (mObj == null)
			return 0;
		Integer value = (Integer)_getFromCache("signRank");
		if (value != null)
			return value ;
		Integer out = getSignRankObj(mObj);
		_setToCache("signRank", out);
		return out != null ? out : 0;
	}

	
 	public Long getSignTime() {
		if (mObj == null)
			return null;
		Long value = (Long)_getFromCache("signTime");
		if (value != null)
			return value ;
		Long out = getSignTimeObj(mObj);
		_setToCache("signTime", out);
		return out != null ? out : null;
	}

	
 	public String getUserName() {
		if (mObj == null)
			return null;
		String value = (String)_getFromCache("userName");
		if (value != null)
			return value ;
		String out = getUserNameObj(mObj);
		_setToCache("userName", out);
		return out != null ? out : null;
	}

	
 	public String getUserUuid() {
		if (mObj == null)
			return null;
		String value = (String)_getFromCache("userUuid");
		if (value != null)
			return value ;
		String out = getUserUuidObj(mObj);
		_setToCache("userUuid", out);
		return out != null ? out : null;
	}

	
 	/**
 	 * Reports whether a write happened since the last convertFrom; _setJSONObject leaves the flag
 	 * as it was.
 	 */
 	public boolean hasChanged() {
		return mChanged;
 	}

 	/**
 	 * Copies each top-level key of inObj into mObj, overwriting keys already there and keeping the
 	 * rest; values are put as the same references. The whole cache is cleared, and the observer
 	 * gets onChanged(null) because many keys may change. Example: {"signRank":2,"userName":"a"}
 	 * merged with {"signRank":1} becomes {"signRank":1,"userName":"a"}.
 	 */
 	public boolean merge(JSONObject inObj, boolean isConfusion) {
		if (inObj == null) return false;
		mChanged = true;
		try {
			_clearCache();
			if (isConfusion) inObj = confusionToRawObject(inObj,false); 
			checkAndCreate();
			Iterator<String> keys = inObj.keySet().iterator();
			while (keys.hasNext())
			{
				String key = keys.next();
				mObj.put(key, inObj.get(key));
			}
			if (mObserver != null) 
				mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
 	}

 	/**
 	 * Merges the other object's raw JSON; a null obj returns false without setting mChanged.
 	 */
 	public boolean merge(BaseInterface obj) {
		if (obj == null) return false;
		return merge((JSONObject)obj._getAsObject(false),false);
 	}

 	/**
 	 * The cache is written before the JSON with the same value. A null value removes both the
 	 * cache entry and the key, so the getter then reads null.
 	 */
 	public void setCompanyId(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("companyId", value);
		setCompanyId(value, mObj);
		if (mObserver != null)
			mObserver.onChanged("companyId");
	}

	
 	public void setCompanyName(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("companyName", value);
		setCompanyName(value, mObj);
		if (mObserver != null)
			mObserver.onChanged("companyName");
	}

	
 	public void setIsCurrentUser(boolean value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("isCurrentUser", value);
		setIsCurrentUser(value, mObj);
		if (mObserver != null)
			mObserver.onChanged("isCurrentUser");
	}

	
 	public void setLogoImg(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("logoImg", value);
		setLogoImg(value, mObj);
		if (mObserver != null)
			mObserver.onChanged("logoImg");
	}

	
 	public void setMedalImg(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("medalImg", value);
		setMedalImg(value, mObj);
		if (mObserver != null)
			mObserver.onChanged("medalImg");
	}

	
 	public void setPuzzlePieceNum(Integer value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("puzzlePieceNum", value);
		setPuzzlePieceNum(value, mObj);
		if (mObserver != null)
			mObserver.onChanged("puzzlePieceNum");
	}

	
 	/**
 	 * The int is boxed into the cache, so getSignDays returns it without converting it again.
 	 */
 	public void setSignDays(int value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("signDays", value);
		setSignDays(value, mObj);
		if (mObserver != null)
			mObserver.onChanged("signDays");
	}

	
 	public void setSignRank(int value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("signRank", value);
		setSignRank(value, mObj);
		if (mObserver != null)
			mObserver.onChanged("signRank");
	}

	
 	public void setSignTime(Long value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("signTime", value);
		setSignTime(value, mObj);
		if (mObserver != null)
			mObserver.onChanged("signTime");
	}

	
 	public void setUserName(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("userName", value);
		setUserName(value, mObj);
		if (mObserver != null)
			mObserver.onChanged("userName");
	}

	
 	public void setUserUuid(String value) {
		mChanged = true;
		checkAndCreate();
		_setToCache("userUuid", value);
		setUserUuid(value, mObj);
		if (mObserver != null)
			mObserver.onChanged("userUuid");
	}

	
 	public JSONObject toConfusionObject(JSONObject inobj,boolean shouldClone) {
		if (inobj == null)
			return inobj;
		return shouldClone ? (JSONObject) inobj.clone() : inobj;
	}
	
 	public String toJSONString() {
 		return toString();
 	}

 	/**
 	 * Serialises the backing JSON, or returns "{}" when there is none; toJSONString gives the same
 	 * text.
 	 */
 	public String toString() {
		return mObj == null ? "{}" : mObj.toString();
	}
}

/*
 * Holds one user record as a single fastjson JSONObject (mObj) and exposes its eleven keys through
 * typed getters and setters. Static helpers read or write one key on any JSONObject, converting
 * values through ConvertUtils and printing exceptions instead of throwing them. Instance getters
 * call those helpers on mObj and keep non-null results in mValueCache. Instance setters update
 * that cache, write mObj, set mChanged and notify the observer. Constructors and every createFrom
 * overload go through convertFrom, which adopts a JSONObject, another BaseInterface's object, or a
 * JSON string starting with "{". The static name and type tables are built once, on first use,
 * under the class lock by checkAndInitial.
 */
package com.sollevia.bxs.model.ask;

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

/**
 * All instance data lives in mObj. A null mObj means there is no data yet, and checkAndCreate puts
 * an empty JSONObject there before the first write.
 */
public class BXAskUser
   implements BaseInterface, RpcConvertInterface, Serializable, Cloneable {
	/**
	 * Created only when the first non-null value is cached. ConcurrentHashMap rejects null values,
	 * so _setToCache removes an entry instead of storing null.
	 */
	private ConcurrentHashMap<String, Object> mValueCache = null;
	/**
	 * Called with the key name after a single-field write, or with null after merge, which may
	 * touch many keys.
	 */
	protected RpcObjectObserver mObserver;
	/**
	 * May be the caller's own object: convertFrom with copy false stores the passed JSONObject
	 * itself, so later edits from either side are seen by both.
	 */
	protected JSONObject mObj;
	/**
	 * Set to true by every setter, by _setField and by merge. It is reset to false only by
	 * convertFrom, and only when the source is non-null.
	 */
	protected boolean mChanged;
	public static final String FIELD_GAINTITLEURL = "gainTitleUrl";
	public static final String FIELD_MEMBERICONURL = "memberIconUrl";
	public static final String FIELD_MEMBERNAME = "memberName";
	public static final String FIELD_USERAVATAR = "userAvatar";
	public static final String FIELD_USERICON = "userIcon";
	public static final String FIELD_USERID = "userId";
	public static final String FIELD_USERINTRODUCE = "userIntroduce";
	public static final String FIELD_USERLEVEL = "userLevel";
	public static final String FIELD_USERNAME = "userName";
	public static final String FIELD_USERRESUME = "userResume";
	public static final String FIELD_USERUUID = "userUUID";
	/**
	 * checkAndInitial creates this map empty and puts nothing in it, so lookups through it return
	 * null for every field name.
	 */
	private static HashMap<String, Class<?>[]> mGenricFieldTypeMap;
	private static final boolean mHasConfusionField = false;
	/**
	 * Maps each key to the class its value is converted to: Long for userId, Integer for
	 * userLevel, String for the rest. It also serves as the flag that tells checkAndInitial
	 * whether the tables are built.
	 */
	private static HashMap<String, Class<?>> mFieldTypeMap;
	/**
	 * Each key maps to the identical string, so translating a name through this map leaves it
	 * unchanged.
	 */
	private static HashMap<String, String> mFieldToConfusionMap;
	/**
	 * Reverse of mFieldToConfusionMap. Because every entry maps a name to itself, _getRawName
	 * returns its argument for known keys.
	 */
	private static HashMap<String, String> mConfusionToFieldMap;
	/**
	 * Each _CONFUSION constant holds the same string as its FIELD_ counterpart.
	 */
	public static final String FIELD_GAINTITLEURL_CONFUSION = "gainTitleUrl";
	public static final String FIELD_MEMBERICONURL_CONFUSION = "memberIconUrl";
	public static final String FIELD_MEMBERNAME_CONFUSION = "memberName";
	public static final String FIELD_USERAVATAR_CONFUSION = "userAvatar";
	public static final String FIELD_USERICON_CONFUSION = "userIcon";
	public static final String FIELD_USERID_CONFUSION = "userId";
	public static final String FIELD_USERINTRODUCE_CONFUSION = "userIntroduce";
	public static final String FIELD_USERLEVEL_CONFUSION = "userLevel";
	public static final String FIELD_USERNAME_CONFUSION = "userName";
	public static final String FIELD_USERRESUME_CONFUSION = "userResume";
	public static final String FIELD_USERUUID_CONFUSION = "userUUID";
	public BXAskUser() {}
	/**
	 * copy is false here, so the given JSONObject is adopted rather than cloned.
	 */
	public BXAskUser(JSONObject json, boolean fromConfusion) { this(json, fromConfusion, false); }

	/**
	 * The boolean result of convertFrom is dropped. A null json leaves mObj null, and later
	 * getters then return null.
	 */
	public BXAskUser(JSONObject json, boolean fromConfusion, boolean copy) {
		this();
		convertFrom(json, fromConfusion, copy);
	}

	/**
	 * mObj becomes whatever model._getAsObject(false, false) returns, cast to JSONObject, so the
	 * model's own object is shared.
	 */
	public BXAskUser(BaseInterface model) {
		this(model, false, false);
	}

	public BXAskUser(BaseInterface model, boolean fromConfusion) {
		this(model, fromConfusion, false);
	}

	public BXAskUser(BaseInterface model, boolean fromConfusion, boolean copy) {
		this();
		convertFrom(model, fromConfusion, copy);
	}

	/**
	 * Returns null for a null name. Otherwise it looks the name up in mGenricFieldTypeMap, which
	 * holds no entries.
	 */
	public static Class<?>[] _getGenricFieldTypeStatic(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mGenricFieldTypeMap.get(fieldName);
	}

	/**
	 * Every caller takes the class lock before testing the flag. A thread that finds mFieldTypeMap
	 * non-null therefore sees all four maps fully filled, even though the flag map is assigned
	 * before its entries are put.
	 */
	private static void checkAndInitial() {
		synchronized (BXAskUser.class) {
			if (mFieldTypeMap != null)
				return;
			mGenricFieldTypeMap = new HashMap<>();
			mFieldTypeMap = new HashMap<>();
			mFieldToConfusionMap = new HashMap<>();
			mConfusionToFieldMap = new HashMap<>();
			mFieldToConfusionMap.put("gainTitleUrl", "gainTitleUrl");
			mFieldToConfusionMap.put("memberIconUrl", "memberIconUrl");
			mFieldToConfusionMap.put("memberName", "memberName");
			mFieldToConfusionMap.put("userAvatar", "userAvatar");
			mFieldToConfusionMap.put("userIcon", "userIcon");
			mFieldToConfusionMap.put("userId", "userId");
			mFieldToConfusionMap.put("userIntroduce", "userIntroduce");
			mFieldToConfusionMap.put("userLevel", "userLevel");
			mFieldToConfusionMap.put("userName", "userName");
			mFieldToConfusionMap.put("userResume", "userResume");
			mFieldToConfusionMap.put("userUUID", "userUUID");
			mConfusionToFieldMap.put("gainTitleUrl", "gainTitleUrl");
			mConfusionToFieldMap.put("memberIconUrl", "memberIconUrl");
			mConfusionToFieldMap.put("memberName", "memberName");
			mConfusionToFieldMap.put("userAvatar", "userAvatar");
			mConfusionToFieldMap.put("userIcon", "userIcon");
			mConfusionToFieldMap.put("userId", "userId");
			mConfusionToFieldMap.put("userIntroduce", "userIntroduce");
			mConfusionToFieldMap.put("userLevel", "userLevel");
			mConfusionToFieldMap.put("userName", "userName");
			mConfusionToFieldMap.put("userResume", "userResume");
			mConfusionToFieldMap.put("userUUID", "userUUID");
			mFieldTypeMap.put("gainTitleUrl", String.class);
			mFieldTypeMap.put("memberIconUrl", String.class);
			mFieldTypeMap.put("memberName", String.class);
			mFieldTypeMap.put("userAvatar", String.class);
			mFieldTypeMap.put("userIcon", String.class);
			mFieldTypeMap.put("userId", Long.class);
			mFieldTypeMap.put("userIntroduce", String.class);
			mFieldTypeMap.put("userLevel", Integer.class);
			mFieldTypeMap.put("userName", String.class);
			mFieldTypeMap.put("userResume", String.class);
			mFieldTypeMap.put("userUUID", String.class);
		}
	}

	/**
	 * The typed overloads all forward to createFrom(Object, boolean, boolean). copy defaults to
	 * false, and for models fromConfusion also defaults to false.
	 */
	public static BXAskUser createFrom(JSONObject json, boolean fromConfusion) {
		return createFrom((Object) json, fromConfusion, false);
	}

	public static BXAskUser createFrom(JSONObject json, boolean fromConfusion, boolean copy) {
		return createFrom((Object) json, fromConfusion, copy);
	}

	public static BXAskUser createFrom(BaseInterface model) {
		return createFrom((Object) model, false, false);
	}

	public static BXAskUser createFrom(BaseInterface model, boolean fromConfusion) {
		return createFrom((Object) model, fromConfusion, false);
	}

	public static BXAskUser createFrom(BaseInterface model, boolean fromConfusion, boolean copy) {
		return createFrom((Object) model, fromConfusion, copy);
	}

	/**
	 * Returns null when convertFrom rejects the source: a null, a String not starting with "{", or
	 * any type other than JSONObject, BaseInterface and String. For example, createFrom("[1]")
	 * gives null, while createFrom("{\"userId\":5}") gives a user whose raw userId entry is 5.
	 */
	public static BXAskUser createFrom(Object source, boolean fromConfusion, boolean copy) {
		BXAskUser user = new BXAskUser();
		if (user.convertFrom(source, fromConfusion, copy))
			return user;
		return null;
	}

	/**
	 * The text is parsed with JSONObject.parseObject. Parse errors are not caught here or in
	 * convertFrom.
	 */
	public static BXAskUser createFrom(String json) {
		return createFrom((Object) json, false, false);
	}

	public static BXAskUser createFrom(String json, boolean fromConfusion) {
		return createFrom((Object) json, fromConfusion, false);
	}

	public static BXAskUser createFrom(String json, boolean fromConfusion, boolean copy) {
		return createFrom((Object) json, fromConfusion, copy);
	}

	/**
	 * A null rpcObject yields null. Otherwise the key is read from the object's _getRpcJSONObject,
	 * which may itself be null and then also yields null.
	 */
	public static String gainTitleUrlFrom(RpcConvertInterface rpcObject) {
		String str = null;
		if (rpcObject == null)
			str = null;
		else
			str = getGainTitleUrlObj(rpcObject._getRpcJSONObject());
		if (str != null)
			return str;
		return null;
	}

	/**
	 * Plain delegate to the Obj variant. The null test does not change the result.
	 */
	public static String getGainTitleUrl(JSONObject json) {
		String str = getGainTitleUrlObj(json);
		if (str != null)
			return str;
		return null;
	}

	/**
	 * A null json passes null into the conversion. Any exception from ConvertUtils is printed and
	 * swallowed, so a null return can mean the key is absent, holds JSON null, or could not be
	 * converted.
	 */
	public static String getGainTitleUrlObj(JSONObject json) {
		String str = null;
		try {
			str = (String) ConvertUtils.jsonObjectToObject(json == null ? null : json.get("gainTitleUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}


	public static String getMemberIconUrl(JSONObject json) {
		String str = getMemberIconUrlObj(json);
		if (str != null)
			return str;
		return null;
	}

	/**
	 * Same read-and-convert pattern as getGainTitleUrlObj, applied to the memberIconUrl key.
	 */
	public static String getMemberIconUrlObj(JSONObject json) {
		String str = null;
		try {
			str = (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("memberIconUrl"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	public static String getMemberName(JSONObject json) {
		String str = getMemberNameObj(json);
		if (str != null)
			return str;
		return null;
	}

	public static String getMemberNameObj(JSONObject json) {
		String str = null;
		try {
			str = (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("memberName"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	public static String getUserAvatar(JSONObject json) {
		String str = getUserAvatarObj(json);
		if (str != null)
			return str;
		return null;
	}

	public static String getUserAvatarObj(JSONObject json) {
		String str = null;
		try {
			str = (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userAvatar"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	public static String getUserIcon(JSONObject json) {
		String str = getUserIconObj(json);
		if (str != null)
			return str;
		return null;
	}

	public static String getUserIconObj(JSONObject json) {
		String str = null;
		try {
			str = (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userIcon"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	public static Long getUserId(JSONObject json) {
		Long userId = getUserIdObj(json);
		if (userId != null)
			return userId;
		return null;
	}

	/**
	 * The converted value is cast to Long inside the try, so a ClassCastException is also printed
	 * and turned into null.
	 */
	public static Long getUserIdObj(JSONObject json) {
		Long userId = null;
		try {
			userId = (Long)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userId"), Long.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userId;
	}

	public static String getUserIntroduce(JSONObject json) {
		String str = getUserIntroduceObj(json);
		if (str != null)
			return str;
		return null;
	}

	public static String getUserIntroduceObj(JSONObject json) {
		String str = null;
		try {
			str = (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userIntroduce"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	public static Integer getUserLevel(JSONObject json) {
		Integer userLevel = getUserLevelObj(json);
		if (userLevel != null)
			return userLevel;
		return null;
	}

	/**
	 * Converts to Integer the same way. Failures, including a failed cast, yield null rather than
	 * an exception.
	 */
	public static Integer getUserLevelObj(JSONObject json) {
		Integer userLevel = null;
		try {
			userLevel = (Integer)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userLevel"), Integer.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userLevel;
	}

	public static String getUserName(JSONObject json) {
		String str = getUserNameObj(json);
		if (str != null)
			return str;
		return null;
	}

	public static String getUserNameObj(JSONObject json) {
		String str = null;
		try {
			str = (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userName"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	public static String getUserResume(JSONObject json) {
		String str = getUserResumeObj(json);
		if (str != null)
			return str;
		return null;
	}

	public static String getUserResumeObj(JSONObject json) {
		String str = null;
		try {
			str = (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userResume"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	public static String getUserUUID(JSONObject json) {
		String str = getUserUUIDObj(json);
		if (str != null)
			return str;
		return null;
	}

	public static String getUserUUIDObj(JSONObject json) {
		String str = null;
		try {
			str = (String)ConvertUtils.jsonObjectToObject(json == null ? null : json.get("userUUID"), String.class, null, 0, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Same null-safe pattern as gainTitleUrlFrom, reading memberIconUrl from the RPC object's
	 * JSON.
	 */
	public static String memberIconUrlFrom(RpcConvertInterface rpcObject) {
		String str = null;
		if (rpcObject == null)
			str = null;
		else
			str = getMemberIconUrlObj(rpcObject._getRpcJSONObject());
		if (str != null)
			return str;
		return null;
	}

	public static String memberNameFrom(RpcConvertInterface rpcObject) {
		String str = null;
		if (rpcObject == null)
			str = null;
		else
			str = getMemberNameObj(rpcObject._getRpcJSONObject());
		if (str != null)
			return str;
		return null;
	}

	/**
	 * A null json is ignored. A null value removes the key, so afterwards an absent key and one
	 * cleared with null cannot be told apart.
	 */
	public static void setGainTitleUrl(String value, JSONObject json) {
		if (json == null)
			return;
		try {
			if (value == null)
				json.remove("gainTitleUrl");
			else
				json.put("gainTitleUrl", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setMemberIconUrl(String value, JSONObject json) {
		if (json == null)
			return;
		try {
			if (value == null)
				json.remove("memberIconUrl");
			else
				json.put("memberIconUrl", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setMemberName(String value, JSONObject json) {
		if (json == null)
			return;
		try {
			if (value == null)
				json.remove("memberName");
			else
				json.put("memberName", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUserAvatar(String value, JSONObject json) {
		if (json == null)
			return;
		try {
			if (value == null)
				json.remove("userAvatar");
			else
				json.put("userAvatar", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUserIcon(String value, JSONObject json) {
		if (json == null)
			return;
		try {
			if (value == null)
				json.remove("userIcon");
			else
				json.put("userIcon", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A non-null value is stored as a boxed Long. Null removes the key, as in the String setters.
	 */
	public static void setUserId(Long value, JSONObject json) {
		if (json == null)
			return;
		try {
			if (value == null)
				json.remove("userId");
			else
				json.put("userId", value == null ? null : Long.valueOf(value.longValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUserIntroduce(String value, JSONObject json) {
		if (json == null)
			return;
		try {
			if (value == null)
				json.remove("userIntroduce");
			else
				json.put("userIntroduce", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the level as a boxed Integer, or removes the key when value is null.
	 */
	public static void setUserLevel(Integer value, JSONObject json) {
		if (json == null)
			return;
		try {
			if (value == null)
				json.remove("userLevel");
			else
				json.put("userLevel", value == null ? null : Integer.valueOf(value.intValue()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUserName(String value, JSONObject json) {
		if (json == null)
			return;
		try {
			if (value == null)
				json.remove("userName");
			else
				json.put("userName", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUserResume(String value, JSONObject json) {
		if (json == null)
			return;
		try {
			if (value == null)
				json.remove("userResume");
			else
				json.put("userResume", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUserUUID(String value, JSONObject json) {
		if (json == null)
			return;
		try {
			if (value == null)
				json.remove("userUUID");
			else
				json.put("userUUID", value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each xxxFrom helper follows one pattern: return null for a null object, otherwise read the
	 * key from its RPC JSON through the matching Obj helper.
	 */
	public static String userAvatarFrom(RpcConvertInterface rpcObject) {
		String str = null;
		if (rpcObject == null)
			str = null;
		else
			str = getUserAvatarObj(rpcObject._getRpcJSONObject());
		if (str != null)
			return str;
		return null;
	}

	public static String userIconFrom(RpcConvertInterface rpcObject) {
		String str = null;
		if (rpcObject == null)
			str = null;
		else
			str = getUserIconObj(rpcObject._getRpcJSONObject());
		if (str != null)
			return str;
		return null;
	}

	public static Long userIdFrom(RpcConvertInterface rpcObject) {
		Long userId = null;
		if (rpcObject == null)
			userId = null;
		else
			userId = getUserIdObj(rpcObject._getRpcJSONObject());
		if (userId != null)
			return userId;
		return null;
	}

	public static String userIntroduceFrom(RpcConvertInterface rpcObject) {
		String str = null;
		if (rpcObject == null)
			str = null;
		else
			str = getUserIntroduceObj(rpcObject._getRpcJSONObject());
		if (str != null)
			return str;
		return null;
	}

	public static Integer userLevelFrom(RpcConvertInterface rpcObject) {
		Integer userLevel = null;
		if (rpcObject == null)
			userLevel = null;
		else
			userLevel = getUserLevelObj(rpcObject._getRpcJSONObject());
		if (userLevel != null)
			return userLevel;
		return null;
	}

	public static String userNameFrom(RpcConvertInterface rpcObject) {
		String str = null;
		if (rpcObject == null)
			str = null;
		else
			str = getUserNameObj(rpcObject._getRpcJSONObject());
		if (str != null)
			return str;
		return null;
	}

	public static String userResumeFrom(RpcConvertInterface rpcObject) {
		String str = null;
		if (rpcObject == null)
			str = null;
		else
			str = getUserResumeObj(rpcObject._getRpcJSONObject());
		if (str != null)
			return str;
		return null;
	}

	public static String userUUIDFrom(RpcConvertInterface rpcObject) {
		String str = null;
		if (rpcObject == null)
			str = null;
		else
			str = getUserUUIDObj(rpcObject._getRpcJSONObject());
		if (str != null)
			return str;
		return null;
	}

	/**
	 * Must run whenever mObj is replaced. Otherwise cached getter results from the previous object
	 * would still be returned.
	 */
	protected void _clearCache() {
		if (this.mValueCache == null)
			return;
		this.mValueCache.clear();
	}

	/**
	 * Returns the key set of the static map shared by all instances. It holds the eleven field
	 * names.
	 */
	@Override
	public Set<String> _getAllFields() {
		checkAndInitial();
		return mFieldToConfusionMap.keySet();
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
	public Number _getAsNumber() {
		// The default field decides which key is read. _getDefalutField here returns null, so the
		// method returns null before any lookup.
		String str = _getDefalutField();
		if (str == null)
			return null;
		try {
			return (Number)ConvertUtils.jsonObjectToObject(_getField(str), Number.class, null, 0, false);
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
	public Object _getAsObject(boolean toConfusion) {
		return _getAsObject(toConfusion, false);
	}

	/**
	 * When mObj is null, an empty object is created and returned without consulting toConfusion,
	 * so callers never get null. Otherwise toConfusion routes through toConfusionObject, which
	 * returns the same object or a clone.
	 */
	@Override
	public Object _getAsObject(boolean toConfusion, boolean copy) {
		if (this.mObj == null) {
			checkAndCreate();
			// copy true hands back a JSONObject.clone of mObj, so the caller can change the
			// top-level map without touching this instance.
			if (copy)
				return this.mObj.clone();
			return this.mObj;
		}
		if (!toConfusion) {
			if (copy)
				return this.mObj.clone();
			return this.mObj;
		}
		return toConfusionObject(this.mObj, copy);
	}

	@Override
	public String _getAsString() {
		String str1 = _getDefalutField();
		if (str1 == null)
			return null;
		try {
			// Converts the default field's raw value to String. Conversion errors are printed and
			// give null.
			String str2 = (String)ConvertUtils.jsonObjectToObject(_getField(str1), String.class, null, 0, false);
			return str2;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Known keys map to themselves; unknown names give null.
	 */
	public String _getConfusionName(String fieldName) {
		checkAndInitial();
		String str = mFieldToConfusionMap.get(fieldName);
		if (str != null)
			return str;
		return null;
	}

	@Override
	public String _getDefalutField() {
		return null;
	}

	/**
	 * Returns the raw stored value, without type conversion and without going through the value
	 * cache.
	 */
	@Override
	public Object _getField(String fieldName) {
		if (this.mObj == null)
			return null;
		return this.mObj.get(fieldName);
	}

	@Override
	public Class<?> _getFieldType(String fieldName) {
		if (fieldName == null)
			return null;
		checkAndInitial();
		return mFieldTypeMap.get(fieldName);
	}

	/**
	 * Null both when nothing is cached for the name and when the cache map was never created.
	 */
	protected Object _getFromCache(String fieldName) {
		if (this.mValueCache == null)
			return null;
		return this.mValueCache.get(fieldName);
	}

	@Override
	public Class<?>[] _getGenricFieldType(String fieldName) {
		return _getGenricFieldTypeStatic(fieldName);
	}

	/**
	 * Exposes the live object, so edits to it bypass mChanged, the cache and the observer.
	 */
	public JSONObject _getRawJSONObject() { return this.mObj; }

	/**
	 * Reverse lookup through mConfusionToFieldMap. Unknown names give null.
	 */
	public String _getRawName(String confusionName) {
		checkAndInitial();
		String str = mConfusionToFieldMap.get(confusionName);
		if (str != null)
			return str;
		return null;
	}

	@Override
	public JSONObject _getRpcJSONObject() {
		return this.mObj;
	}

	/**
	 * mChanged is set before the write is tried, so it stays true even when false is returned. The
	 * cache entry is dropped first, so the next getter re-reads mObj. The value is converted with
	 * its runtime class.
	 */
	@Override
	public boolean _setField(String fieldName, Object value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache(fieldName, null);
		try {
			if (value == null)
				this.mObj.remove(fieldName);
			else
				this.mObj.put(fieldName, ConvertUtils.objectToJSONObject(value, value.getClass(), false));
		} catch (JSONException e) {
			// A conversion failure returns false before the observer is called, so no change
			// notification is sent.
			e.printStackTrace();
			return false;
		}
		if (this.mObserver != null)
			this.mObserver.onChanged(fieldName);
		return true;
	}

	/**
	 * Replaces mObj and clears the cache, but leaves mChanged and the observer as they were.
	 * Passing null makes every getter return null.
	 */
	public BXAskUser _setJSONObject(JSONObject json) {
		_clearCache();
		this.mObj = json;
		return this;
	}

	public void _setObjectObserver(RpcObjectObserver observer) {
		this.mObserver = observer;
	}

	/**
	 * A null value only removes an entry. No cache map is created just to remove from it.
	 */
	protected void _setToCache(String fieldName, Object value) {
		if (this.mValueCache == null) {
			if (value == null)
				return;
			this.mValueCache = new ConcurrentHashMap<>();
		}
		if (value != null)
			this.mValueCache.put(fieldName, value);
		else
			this.mValueCache.remove(fieldName);
	}

	/**
	 * Lazily creates the backing object, so setters and merge can write to an instance built with
	 * no data.
	 */
	protected void checkAndCreate() {
		if (this.mObj == null)
			this.mObj = new JSONObject();
	}

	@Override
	public Object clone() {
		return new BXAskUser(this.mObj, false, true);
	}

	public BXAskUser cloneThis() {
		return (BXAskUser)clone();
	}

	/**
	 * Because the name maps are identities, no keys are renamed: the result is the same object, or
	 * its clone when copy is true.
	 */
	public JSONObject confusionToRawObject(JSONObject json, boolean copy) {
		if (json == null)
			return json;
		if (copy)
			return (JSONObject)json.clone();
		return json;
	}

	@Override
	public boolean convertFrom(Object source) { return convertFrom(source, false, false); }

	@Override
	public boolean convertFrom(Object source, boolean fromConfusion) { return convertFrom(source, fromConfusion, false); }

	/**
	 * mChanged is reset before the type checks. A non-null source that is rejected still clears
	 * the flag, but it keeps the old mObj and cache and returns false.
	 */
	@Override
	public boolean convertFrom(Object source, boolean fromConfusion, boolean copy) {
		if (source == null)
			return false;
		this.mChanged = false;
		if ((source instanceof JSONObject)) {
			_clearCache();
			JSONObject json = (JSONObject)source;
			// For JSONObject input, fromConfusion and copy only decide whether the stored object
			// is the caller's instance or a clone.
			if (fromConfusion)
				json = confusionToRawObject(json, copy);
			else if (copy)
				json = (JSONObject)json.clone();
			this.mObj = json;
			return true;
		}
		if ((source instanceof BaseInterface)) {
			_clearCache();
			// fromConfusion is not used for models. The source's _getAsObject result is cast to
			// JSONObject, so a model returning another type throws ClassCastException here.
			this.mObj = ((JSONObject)((BaseInterface)source)._getAsObject(false, copy));
			return true;
		}
		if ((source instanceof String)) {
			String str = (String)source;
			// Only text whose first character is "{" is accepted. For example, " {..." with a
			// leading space or "[...]" returns false without touching the cache.
			if (str.startsWith("{")) {
				_clearCache();
				// The parsed object is new, so the clone made when copy is true is an extra copy
				// that no other code holds.
				JSONObject json = JSONObject.parseObject(str);
				if (fromConfusion)
					json = confusionToRawObject(json, copy);
				else if (copy)
					json = (JSONObject)json.clone();
				this.mObj = json;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean convertFromSuper(BaseInterface model) {
		// With a null model the source is this instance. _getAsObject(true) then returns mObj
		// itself, and convertFrom re-adopts it, clearing the cache and resetting mChanged.
		BaseInterface source = model == null ? this : model;
		return convertFrom(source._getAsObject(true), true);
	}

	@Override
	public boolean convertTo(BaseInterface target) { return convertTo(target, false); }

	/**
	 * Hands mObj to the target with fromConfusion false. When copy is false the two instances
	 * share one object, and a null mObj makes the target's convertFrom return false.
	 */
	@Override
	public boolean convertTo(BaseInterface target, boolean copy) {
		if (target == null)
			return false;
		return target.convertFrom(this.mObj, false, copy);
	}

	/**
	 * With a null mObj it returns null without touching the cache. On a cache miss it reads
	 * through the static helper and caches the result. A null result removes the entry, so absent
	 * keys are read again on each call.
	 */
	public String getGainTitleUrl() {
		if (this.mObj == null)
			return null;
		String str1 = (String)_getFromCache("gainTitleUrl");
		if (str1 != null)
			return str1;
		String str2 = getGainTitleUrlObj(this.mObj);
		_setToCache("gainTitleUrl", str2);
		if (str2 != null)
			return str2;
		return null;
	}

	public String getMemberIconUrl() {
		if (this.mObj == null)
			return null;
		String str1 = (String)_getFromCache("memberIconUrl");
		if (str1 != null)
			return str1;
		String str2 = getMemberIconUrlObj(this.mObj);
		_setToCache("memberIconUrl", str2);
		if (str2 != null)
			return str2;
		return null;
	}

	public String getMemberName() {
		if (this.mObj == null)
			return null;
		String str1 = (String)_getFromCache("memberName");
		if (str1 != null)
			return str1;
		String str2 = getMemberNameObj(this.mObj);
		_setToCache("memberName", str2);
		if (str2 != null)
			return str2;
		return null;
	}

	public String getUserAvatar() {
		if (this.mObj == null)
			return null;
		String str1 = (String)_getFromCache("userAvatar");
		if (str1 != null)
			return str1;
		String str2 = getUserAvatarObj(this.mObj);
		_setToCache("userAvatar", str2);
		if (str2 != null)
			return str2;
		return null;
	}

	public String getUserIcon() {
		if (this.mObj == null)
			return null;
		String str1 = (String)_getFromCache("userIcon");
		if (str1 != null)
			return str1;
		String str2 = getUserIconObj(this.mObj);
		_setToCache("userIcon", str2);
		if (str2 != null)
			return str2;
		return null;
	}

	/**
	 * Same cache-then-read flow as the String getters, with the cached value cast back to Long.
	 */
	public Long getUserId() {
		if (this.mObj == null)
			return null;
		Long cachedUserId = (Long)_getFromCache("userId");
		if (cachedUserId != null)
			return cachedUserId;
		Long userId = getUserIdObj(this.mObj);
		_setToCache("userId", userId);
		if (userId != null)
			return userId;
		return null;
	}

	public String getUserIntroduce() {
		if (this.mObj == null)
			return null;
		String str1 = (String)_getFromCache("userIntroduce");
		if (str1 != null)
			return str1;
		String str2 = getUserIntroduceObj(this.mObj);
		_setToCache("userIntroduce", str2);
		if (str2 != null)
			return str2;
		return null;
	}

	/**
	 * Same flow for the Integer-typed userLevel.
	 */
	public Integer getUserLevel() {
		if (this.mObj == null)
			return null;
		Integer cachedUserLevel = (Integer)_getFromCache("userLevel");
		if (cachedUserLevel != null)
			return cachedUserLevel;
		Integer userLevel = getUserLevelObj(this.mObj);
		_setToCache("userLevel", userLevel);
		if (userLevel != null)
			return userLevel;
		return null;
	}

	public String getUserName() {
		if (this.mObj == null)
			return null;
		String str1 = (String)_getFromCache("userName");
		if (str1 != null)
			return str1;
		String str2 = getUserNameObj(this.mObj);
		_setToCache("userName", str2);
		if (str2 != null)
			return str2;
		return null;
	}

	public String getUserResume() {
		if (this.mObj == null)
			return null;
		String str1 = (String)_getFromCache("userResume");
		if (str1 != null)
			return str1;
		String str2 = getUserResumeObj(this.mObj);
		_setToCache("userResume", str2);
		if (str2 != null)
			return str2;
		return null;
	}

	/**
	 * Same cached read flow, applied to the userUUID key.
	 */
	public String getUserUUID() {
		if (this.mObj == null)
			return null;
		String str1 = (String)_getFromCache("userUUID");
		if (str1 != null)
			return str1;
		String str2 = getUserUUIDObj(this.mObj);
		_setToCache("userUUID", str2);
		if (str2 != null)
			return str2;
		return null;
	}

	/**
	 * Reports writes made since the last successful convertFrom. It does not compare values, so
	 * setting a field to its current value still marks the record changed.
	 */
	public boolean hasChanged() {
		return this.mChanged;
	}

	/**
	 * Copies each top-level key of json into mObj, overwriting matching keys and keeping the
	 * others. For example, {userId:1,userName:"a"} merged with {userName:"b",userLevel:3} becomes
	 * {userId:1,userName:"b",userLevel:3}. mChanged is set even if the merge fails.
	 */
	public boolean merge(JSONObject json, boolean fromConfusion) {
		if (json == null)
			return false;
		this.mChanged = true;
		try {
			// The whole cache is cleared, since any key may be overwritten and cached values would
			// otherwise go stale.
			_clearCache();
			if (fromConfusion)
				json = confusionToRawObject(json, false);
			checkAndCreate();
			Iterator<String> iterator = json.keySet().iterator();
			while (iterator.hasNext()) {
				String str = iterator.next();
				this.mObj.put(str, json.get(str));
			}
			// Notifies with null because the merge may have changed any number of keys.
			if (this.mObserver != null)
				this.mObserver.onChanged(null);
			return true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean merge(BaseInterface model) {
		if (model == null)
			return false;
		// Merges from the model's own object without copying it first. Entries are copied key by
		// key, so mObj shares the values but not the map.
		return merge((JSONObject)model._getAsObject(false), false);
	}

	/**
	 * Setter order: mark changed, ensure mObj exists, cache the new value (null removes it), write
	 * or remove the key through the static setter, then notify with the key name.
	 */
	public void setGainTitleUrl(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache("gainTitleUrl", value);
		setGainTitleUrl(value, this.mObj);
		if (this.mObserver != null)
			this.mObserver.onChanged("gainTitleUrl");
	}

	public void setMemberIconUrl(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache("memberIconUrl", value);
		setMemberIconUrl(value, this.mObj);
		if (this.mObserver != null)
			this.mObserver.onChanged("memberIconUrl");
	}

	public void setMemberName(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache("memberName", value);
		setMemberName(value, this.mObj);
		if (this.mObserver != null)
			this.mObserver.onChanged("memberName");
	}

	public void setUserAvatar(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache("userAvatar", value);
		setUserAvatar(value, this.mObj);
		if (this.mObserver != null)
			this.mObserver.onChanged("userAvatar");
	}

	public void setUserIcon(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache("userIcon", value);
		setUserIcon(value, this.mObj);
		if (this.mObserver != null)
			this.mObserver.onChanged("userIcon");
	}

	/**
	 * userId follows the same setter order. A null value drops both the cache entry and the JSON
	 * key.
	 */
	public void setUserId(Long value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache("userId", value);
		setUserId(value, this.mObj);
		if (this.mObserver != null)
			this.mObserver.onChanged("userId");
	}

	public void setUserIntroduce(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache("userIntroduce", value);
		setUserIntroduce(value, this.mObj);
		if (this.mObserver != null)
			this.mObserver.onChanged("userIntroduce");
	}

	/**
	 * Same setter sequence for userLevel, caching the Integer and storing it under its key.
	 */
	public void setUserLevel(Integer value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache("userLevel", value);
		setUserLevel(value, this.mObj);
		if (this.mObserver != null)
			this.mObserver.onChanged("userLevel");
	}

	public void setUserName(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache("userName", value);
		setUserName(value, this.mObj);
		if (this.mObserver != null)
			this.mObserver.onChanged("userName");
	}

	public void setUserResume(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache("userResume", value);
		setUserResume(value, this.mObj);
		if (this.mObserver != null)
			this.mObserver.onChanged("userResume");
	}

	public void setUserUUID(String value) {
		this.mChanged = true;
		checkAndCreate();
		_setToCache("userUUID", value);
		setUserUUID(value, this.mObj);
		if (this.mObserver != null)
			this.mObserver.onChanged("userUUID");
	}

	/**
	 * No renaming takes place, since every name maps to itself. The result is json itself or its
	 * clone.
	 */
	public JSONObject toConfusionObject(JSONObject json, boolean copy) {
		if (json == null)
			return json;
		if (copy)
			return (JSONObject)json.clone();
		return json;
	}

	/**
	 * Produces the same text as toString.
	 */
	public String toJSONString() {
		return toString();
	}

	/**
	 * A record with no backing object prints as "{}". Otherwise it returns fastjson's JSON text of
	 * mObj.
	 */
	@Override
	public String toString() {
		if (this.mObj == null)
			return "{}";
		return this.mObj.toString();
	}
}
